/*
 * Callbacks for analytics events; every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package analytics;

import audio.AudioTrackConfig;
import player.PlaybackInfo;

public interface AnalyticsListener {

    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onAudioTrackInitialized(AudioTrackConfig config) {
    }

    default void onPlaybackInfoChanged(PlaybackInfo info, boolean positionDiscontinuity, int reason, long positionUs) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }
}
