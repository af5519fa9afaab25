// Stand-in for desugared java.time.OffsetDateTime: wraps the JDK's.
package j$.time;

public final class OffsetDateTime {
    public final java.time.OffsetDateTime value;

    private OffsetDateTime(java.time.OffsetDateTime value) {
        this.value = value;
    }

    public static OffsetDateTime ofInstant(Instant instant, ZoneOffset offset) {
        return new OffsetDateTime(java.time.OffsetDateTime.ofInstant(instant.value, offset.value));
    }
}
