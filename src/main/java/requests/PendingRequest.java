/*
 * Pairs a listener with a fixed result and adds itself to its owner's pending set on construction,
 * so creating one is enough to register it. The set compares by identity because equals isn't
 * overridden. finished starts false; the plumbing test expects one run to deliver the result once,
 * leave the set and set finished.
 */
package requests;

import java.util.HashSet;
import java.util.Set;

public class PendingRequest {
    public final Owner owner;
    public final RequestListener listener;
    public final Object result;
    public boolean finished;

    public PendingRequest(Owner owner, RequestListener listener, Object result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
        owner.pending.add(this);
    }

    public static class Owner {
        public final Set<PendingRequest> pending = new HashSet<>();
    }
}
