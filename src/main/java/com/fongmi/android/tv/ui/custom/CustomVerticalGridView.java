/*
 * A GridView whose moveToPosition just calls setSelection with the given position.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.GridView;

public class CustomVerticalGridView extends GridView {

    public CustomVerticalGridView(Context context) {
        super(context);
    }

    public void moveToPosition(int position) {
        setSelection(position);
    }
}
