// Stand-in for Material's time-picker RadialViewGroup: its posted layout update runs (keeps that it ran).
package com.google.android.material.timepicker;

public class RadialViewGroup {
    public boolean updated;

    public void updateLayoutParams() {
        updated = true;
    }
}
