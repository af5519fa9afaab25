/*
 * An IOException that also carries an int error code and a cause.
 */
package drm;

import java.io.IOException;

public class DrmSessionError extends IOException {
    public final int errorCode;

    public DrmSessionError(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
