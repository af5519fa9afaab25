/*
 * A frame whose showState leaves only the child at the given index visible; an index with no child
 * hides every child.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context) {
        super(context);
    }

    public void showState(int state) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == state ? VISIBLE : GONE);
    }
}
