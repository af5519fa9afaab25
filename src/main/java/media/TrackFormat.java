/*
 * Mutable holder of a single untyped drmInitData value, null until it is set.
 */
package media;

public class TrackFormat {
    public Object drmInitData;
}
