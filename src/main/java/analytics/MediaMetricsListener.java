/*
 * Analytics listener that keeps the platform PlaybackSession given to it; it overrides no
 * callbacks, so every event reaches the empty defaults.
 */
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public class MediaMetricsListener implements AnalyticsListener {
    public final PlaybackSession playbackSession;

    public MediaMetricsListener(Context context, PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
