package player;

import analytics.AnalyticsCollector;

public class PlayerImpl {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
}
