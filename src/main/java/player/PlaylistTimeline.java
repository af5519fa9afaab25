/*
 * Timeline that combines several timelines: each one's periods are copied into this map in
 * argument order, so a later timeline's entry replaces an earlier one with the same key.
 */
package player;

import common.Timeline;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline timeline : timelines) periods.putAll(timeline.periods);
    }
}
