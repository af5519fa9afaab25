// Stand-in for desugared java.time.ZoneOffset: wraps the JDK's.
package j$.time;

public final class ZoneOffset {
    public static final ZoneOffset UTC = new ZoneOffset(java.time.ZoneOffset.UTC);
    public final java.time.ZoneOffset value;

    private ZoneOffset(java.time.ZoneOffset value) {
        this.value = value;
    }
}
