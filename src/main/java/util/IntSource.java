/*
 * Mutable int holder; get returns the current value, which is zero by default.
 */
package util;

public class IntSource {
    public int value;

    public int get() {
        return value;
    }
}
