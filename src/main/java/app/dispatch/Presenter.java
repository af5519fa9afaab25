/*
 * Refresh invalidates the held view, so the view must be set before the first call.
 */
package app.dispatch;

import android.view.View;

public class Presenter {
    public View view;

    public void refresh() {
        view.invalidate();
    }
}
