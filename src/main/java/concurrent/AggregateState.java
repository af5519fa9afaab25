/*
 * Decrements an aggregate future's remaining count under its lock; from 3, two calls give 2, then
 * 1.
 */
package concurrent;

public class AggregateState {
    public static final AggregateState HELPER = new AggregateState();

    public int decrementAndGetRemaining(AggregateFuture future) {
        synchronized (future) {
            return --future.remaining;
        }
    }
}
