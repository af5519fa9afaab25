// Stand-in for desugared java.time.Instant: wraps the JDK's.
package j$.time;

import j$.time.format.DateTimeParseException;

public final class Instant {
    public final java.time.Instant value;

    private Instant(java.time.Instant value) {
        this.value = value;
    }

    public static Instant parse(CharSequence text) {
        try {
            return new Instant(java.time.Instant.parse(text));
        } catch (java.time.format.DateTimeParseException e) {
            throw new DateTimeParseException(e);
        }
    }
}
