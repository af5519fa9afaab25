/*
 * The contract over a media DRM object: open and close sessions named by byte ids, and exchange
 * key and provisioning requests and responses. It also queries key status, restores keys and
 * reports secure decoder needs and crypto type. It takes a listener and a release manager and has
 * its own release. Only openSession declares a checked exception, MediaDrmException.
 */
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypto.CryptoConfig;
import listeners.MediaDrmListener;
import playback.PlayerIdentity;

public interface MediaDrmBridge {
    byte[] openSession() throws MediaDrmException;
    void closeSession(byte[] sessionId);
    void setPlayerIdForSession(byte[] sessionId, PlayerIdentity playerId);
    KeyRequest getKeyRequest(byte[] scope, List<?> schemeDatas, int keyType, HashMap<?, ?> optionalParameters);
    byte[] provideKeyResponse(byte[] scope, byte[] response);
    ProvisionRequest getProvisionRequest();
    void provideProvisionResponse(byte[] response);
    Map<?, ?> queryKeyStatus(byte[] sessionId);
    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);
    void restoreKeys(byte[] sessionId, byte[] keySetId);
    CryptoConfig createCryptoConfig(byte[] sessionId);
    int getCryptoType();
    void setMediaDrmListener(MediaDrmListener listener);
    void setReleaseManager(ReleaseManager releaseManager);
    void release();
}
