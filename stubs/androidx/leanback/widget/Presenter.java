// Stand-in for leanback's Presenter: its view holder keeps the view it wraps.
package androidx.leanback.widget;

import android.view.View;

public abstract class Presenter {
    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
