package analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
}
