// Stand-in for Material's SideSheetBehavior: keeps its content and its state.
package com.google.android.material.sidesheet;

import app.content.SideSheetContent;

public class SideSheetBehavior {
    public SideSheetContent content;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
