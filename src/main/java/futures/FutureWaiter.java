/*
 * Node of a singly linked waiter chain: a thread and the next node, both volatile.
 */
package futures;

public class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
