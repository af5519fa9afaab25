/*
 * Mutable record of a PlaybackInfo with pending acks and discontinuity details.
 */
package player;

public class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks, discontinuityReason;
    public boolean positionDiscontinuity;
}
