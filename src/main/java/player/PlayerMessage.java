/*
 * A message to a Target carrying an int type and an untyped payload, plus flags for its
 * processing. markAsProcessed runs under this object's monitor and wakes every thread waiting on
 * it, so a waiter must call wait inside a block synchronized on the same message.
 */
package player;

public class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed, delivered, canceled;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        // The OR keeps delivered true once any call has passed true; a later call with false
        // doesn't undo it.
        this.delivered |= delivered;
        processed = true;
        notifyAll();
    }

    /**
     * Receiver of messages; handleMessage may fail with the checked PlaybackException.
     */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }
}
