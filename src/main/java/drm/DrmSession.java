/*
 * A marker interface for DRM sessions, with no methods.
 */
package drm;

public interface DrmSession {
}
