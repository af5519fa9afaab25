/*
 * Checked exception with no extra state, declared by createHolder.
 */
package app.live.error;

public class HolderException extends Exception {
}
