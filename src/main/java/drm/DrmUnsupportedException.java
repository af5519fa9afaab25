/*
 * A checked exception with no message or fields of its own.
 */
package drm;

public class DrmUnsupportedException extends Exception {
}
