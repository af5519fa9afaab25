/*
 * Mutable int counter; the plumbing test expects id 27 to decrement it.
 */
package tracking;

public class PendingCounter {
    public int pending;
}
