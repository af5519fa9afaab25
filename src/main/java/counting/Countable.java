/*
 * Holds a single public remaining count.
 */
package counting;

public class Countable {
    public int remaining;
}
