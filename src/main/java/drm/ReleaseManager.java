/*
 * A marker interface with no methods.
 */
package drm;

public interface ReleaseManager {
}
