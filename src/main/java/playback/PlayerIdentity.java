/*
 * Empty class with no fields or methods.
 */
package playback;

public class PlayerIdentity {
}
