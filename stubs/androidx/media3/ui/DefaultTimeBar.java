// Stand-in for media3's DefaultTimeBar: a view that knows whether it is being scrubbed.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static int OoO0oOo0Oo0oOo0o;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void oOoOoOo0O0O0oO0o(boolean canceled) {
        scrubbing = false;
    }
}
