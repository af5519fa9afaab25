/*
 * Holds a SurfaceTexture, its Surface and a list of ComponentListeners. The list is copy-on-write,
 * so iteration walks a snapshot and adding or removing listeners meanwhile doesn't throw, but each
 * change copies the whole array.
 */
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.ComponentListener;

public class SurfaceTextureHolder {
    public final CopyOnWriteArrayList<ComponentListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
