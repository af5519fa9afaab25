package player;

import android.view.Surface;

import analytics.AnalyticsCollector;

public class PlayerImpl {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public Surface surface;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
