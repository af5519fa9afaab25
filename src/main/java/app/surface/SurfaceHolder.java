/*
 * Holds a surface, a texture, and callbacks in a copy-on-write list, so iterating it while
 * callbacks are added or removed won't throw.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import app.render.SurfaceCallback;

public class SurfaceHolder {
    public Surface surface;
    public SurfaceTexture texture;
    public final CopyOnWriteArrayList<SurfaceCallback> callbacks = new CopyOnWriteArrayList<>();
}
