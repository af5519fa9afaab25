/*
 * Immutable snapshot of a timeline, a period id and two positions. Because every field is final, a
 * change means building a new instance, as PlayerImpl.updatePlaybackInfo does by replacing the
 * whole object. periodId may be null, as PlayerImpl's initial value shows.
 */
package player;

import common.Timeline;
import source.MediaPeriodId;

public class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs, discontinuityStartPositionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionUs, long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
