/*
 * Abstract holder of a volatile value, a listener and the head of a waiter chain.
 */
package futures;

public abstract class FutureBase {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
