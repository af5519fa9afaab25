// Stand-in for DanmakuFlameMaster's DanmakuView: a view that owns its draw handler and stops it on release.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import danmaku.DanmakuHandler;

public class DanmakuView extends View {
    public DanmakuHandler handler;
    public Object callback;
    public boolean danmakuVisible;
    public boolean clearFlag;

    public DanmakuView(Context context) {
        super(context);
    }

    public void prepare() {
        if (handler == null) handler = new DanmakuHandler(Looper.getMainLooper());
    }

    public void release() {
        if (handler != null) handler.quit();
        handler = null;
    }
}
