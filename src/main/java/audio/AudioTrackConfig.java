/*
 * Empty class passed along as an audio track's configuration.
 */
package audio;

public class AudioTrackConfig {
}
