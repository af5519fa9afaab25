/*
 * Holds a popup text view and a showing flag; setPopupShowing reflects showing through the view's
 * activated state, so popup must be set first.
 */
package app.widget;

import android.widget.AutoCompleteTextView;

public class PopupHolder {
    public AutoCompleteTextView popup;
    public boolean wasPopupShowing;

    public void setPopupShowing(boolean showing) {
        popup.setActivated(showing);
    }
}
