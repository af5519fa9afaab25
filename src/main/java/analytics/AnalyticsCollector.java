/*
 * Passes each analytics event to all registered listeners, and hands out event times stamped at
 * the moment each is asked for.
 */
package analytics;

public class AnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    public EventTime readingPeriodEventTime() {
        return new EventTime();
    }

    public EventTime currentEventTime() {
        return new EventTime();
    }

    public void sendEvent(EventTime eventTime, int eventId, AnalyticsEvent event) {
        // The loop walks a snapshot of the copy-on-write set, so listeners added or removed during
        // dispatch don't affect this pass.
        for (AnalyticsListener listener : listeners) event.invoke(listener);
    }
}
