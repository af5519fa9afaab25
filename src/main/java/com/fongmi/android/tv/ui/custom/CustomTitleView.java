/*
 * A TextView with a public animating flag and no behaviour of its own.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.TextView;

public class CustomTitleView extends TextView {
    public boolean animating;

    public CustomTitleView(Context context) {
        super(context);
    }
}
