package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class ProgressLayout extends FrameLayout {
    public int state;

    public ProgressLayout(Context context) {
        super(context);
    }

    public void showState(int state) {
        this.state = state;
    }
}
