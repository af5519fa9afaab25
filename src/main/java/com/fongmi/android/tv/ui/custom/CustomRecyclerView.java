/*
 * A FrameLayout that records the position passed to setSelectedPosition in the public selected
 * field, without moving anything.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomRecyclerView extends FrameLayout {
    public int selected;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selected = position;
    }
}
