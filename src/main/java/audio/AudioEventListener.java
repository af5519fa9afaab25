/*
 * Receives notice that an audio track was initialized, with its config.
 */
package audio;

public interface AudioEventListener {
    void onAudioTrackInitialized(AudioTrackConfig config);
}
