/*
 * Mutable holder of one Timeline; PlayerImpl keeps a list of these.
 */
package player;

import common.Timeline;

public class MediaSourceHolderSnapshot {
    public Timeline timeline;
}
