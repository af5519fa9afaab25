// Stand-in for media3's DefaultTimeBar: a view that knows whether it is being scrubbed.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static int classInit;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /**
     * Ignores canceled; notifies no listeners.
     */
    public void stopScrubbing(boolean canceled) {
        scrubbing = false;
    }
}
