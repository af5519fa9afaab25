/*
 * Frame layout whose isHidden is true whenever it isn't VISIBLE, so INVISIBLE and GONE both count
 * as hidden.
 */
package app.content;

import android.content.Context;
import android.widget.FrameLayout;

public class SideSheetContent extends FrameLayout {

    public SideSheetContent(Context context) {
        super(context);
    }

    public boolean isHidden() {
        return getVisibility() != VISIBLE;
    }
}
