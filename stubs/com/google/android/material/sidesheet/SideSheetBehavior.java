// Stand-in for Material's SideSheetBehavior: keeps its content and its state.
package com.google.android.material.sidesheet;

import app.content.SideSheetContent;

public class SideSheetBehavior {
    public SideSheetContent OoOo0oO0o0o0oOo0;
    public int OoOoO0O0o0oOoO0O;

    public void oOoO0Oo0OoOoOoOo(int state) {
        OoOoO0O0o0oOoO0O = state;
    }
}
