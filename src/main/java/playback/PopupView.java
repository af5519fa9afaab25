/*
 * Plain View that carries a ViewDialog reference and one hideTask that sets the view to GONE.
 * hideTask is created once per view, so that same instance can be posted and later removed from a
 * handler queue.
 */
package playback;

import android.content.Context;
import android.view.View;

import dispatch.ViewDialog;

public class PopupView extends View {
    public ViewDialog dialog;
    public final Runnable hideTask = () -> setVisibility(GONE);

    public PopupView(Context context) {
        super(context);
    }
}
