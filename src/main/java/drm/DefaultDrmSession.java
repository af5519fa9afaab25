/*
 * Records the looper and format a DRM session was acquired with; both fields are final.
 */
package drm;

import android.os.Looper;

import common.MediaFormat;

public class DefaultDrmSession {
    public final Looper looper;
    public final MediaFormat format;

    public DefaultDrmSession(Looper looper, MediaFormat format) {
        this.looper = looper;
        this.format = format;
    }
}
