/*
 * Holds a single long position that Timeline fills in.
 */
package common;

public class Period {
    public long positionInWindowUs;
}
