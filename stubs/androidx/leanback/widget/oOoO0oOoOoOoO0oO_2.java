// Stand-in for leanback's presenter view holder: keeps the view it wraps.
package androidx.leanback.widget;

import android.view.View;

public class oOoO0oOoOoOoO0oO_2 {
    public final View view;

    public oOoO0oOoOoOoO0oO_2(View view) {
        this.view = view;
    }
}
