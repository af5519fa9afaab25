// Stand-in for lifecycle's Lifecycle and its Event.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_PAUSE, ON_STOP
    }
}
