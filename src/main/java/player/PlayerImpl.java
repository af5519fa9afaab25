/*
 * Holds a player's state and fans updates out to analytics listeners. ComponentListener receives
 * this object at construction and forwards audio events to the same listener list the
 * AnalyticsCollector owns. updatePlaybackInfo replaces the current PlaybackInfo and then notifies
 * the listeners, while setVideoSurface only records the surface. State starts at an empty
 * Timeline, a null period id and position 0.
 */
package player;

import android.view.Surface;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;
import common.Period;
import common.Timeline;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final ComponentListener componentListener = new ComponentListener(this);
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackInfo playbackInfo = new PlaybackInfo(new Timeline(), null, 0, 0);
    public int pendingOperationAcks, pendingDiscontinuityReason, maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingWindowPositionMs;
    public Surface videoSurface;

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeat) {
        // The new info is stored before any listener runs, so a listener that reads playbackInfo
        // during the callback sees the new value, not the old one.
        playbackInfo = info;
        for (AnalyticsListener listener : analyticsCollector.listeners) {
            listener.onPlaybackInfoChanged(info, positionDiscontinuity, discontinuityReason, discontinuityPositionUs);
        }
    }

    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }
}
