/*
 * Holds a danmaku view plus a playing flag and position; release frees the view if present and
 * then nulls it, so a second release does nothing.
 */
package app.danmaku;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuController {
    public DanmakuView view;
    public boolean playing;
    public long position;

    public void release() {
        if (view != null) view.release();
        view = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }
}
