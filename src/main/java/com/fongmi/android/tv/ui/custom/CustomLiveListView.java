/*
 * A ListView that adds nothing but a context constructor.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.ListView;

public class CustomLiveListView extends ListView {

    public CustomLiveListView(Context context) {
        super(context);
    }
}
