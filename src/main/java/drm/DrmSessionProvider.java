/*
 * The DRM provider contract: bind a looper and player id, prepare, acquire or preacquire sessions
 * for a format, report a format's crypto type, and release.
 */
package drm;

import android.os.Looper;

import media.TrackFormat;
import playback.PlayerIdentity;

public interface DrmSessionProvider {
    void setPlayer(Looper looper, PlayerIdentity playerId);
    void prepare();
    void release();
    DrmSession acquireSession(EventDispatcher dispatcher, TrackFormat format);
    SessionReference preacquireSession(EventDispatcher dispatcher, TrackFormat format);
    int getFormatCryptoType(TrackFormat format);
}
