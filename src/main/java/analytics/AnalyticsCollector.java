package analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    public EventTime readingPeriodEventTime() {
        return new EventTime();
    }

    public void sendEvent(EventTime eventTime, int eventId, AnalyticsEvent event) {
        for (AnalyticsListener listener : listeners) event.invoke(listener);
    }
}
