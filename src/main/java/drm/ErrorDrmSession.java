/*
 * A DRM session that only carries the error it failed with.
 */
package drm;

public class ErrorDrmSession implements DrmSession {
    public final DrmSessionError error;

    public ErrorDrmSession(DrmSessionError error) {
        this.error = error;
    }
}
