/*
 * Frame layout whose setActive maps onto the view's activated state, which state-list drawables
 * can react to.
 */
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControls extends FrameLayout {

    public PlayerControls(Context context) {
        super(context);
    }

    public void setActive(boolean active) {
        setActivated(active);
    }
}
