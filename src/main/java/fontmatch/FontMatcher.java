/*
 * Has no state: the constructor takes an int and keeps nothing.
 */
package fontmatch;

public class FontMatcher {

    public FontMatcher(int kind) {
    }
}
