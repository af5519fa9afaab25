/*
 * Checked exception with no fields; PlayerMessage.Target.handleMessage may throw it.
 */
package player;

public class PlaybackException extends Exception {
}
