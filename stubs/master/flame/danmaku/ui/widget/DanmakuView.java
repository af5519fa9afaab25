// Stand-in for DanmakuFlameMaster's DanmakuView: a view that owns its draw handler and stops it on release.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import danmaku.DanmakuHandler;

public class DanmakuView extends View {
    public DanmakuHandler oOo0oO0o0O0O0Oo0;
    public Object OoOoO0O0o0oOoO0O;
    public boolean OoOoOo0O0Oo0o0oO;
    public boolean oOoOoO0Oo0oO0o0O;

    public DanmakuView(Context context) {
        super(context);
    }

    public void oOoOoOo0O0O0oO0o() {
        if (oOo0oO0o0O0O0Oo0 == null) oOo0oO0o0O0O0Oo0 = new DanmakuHandler(Looper.getMainLooper());
    }

    public void release() {
        if (oOo0oO0o0O0O0Oo0 != null) oOo0oO0o0O0O0Oo0.quit();
        oOo0oO0o0O0O0Oo0 = null;
    }
}
