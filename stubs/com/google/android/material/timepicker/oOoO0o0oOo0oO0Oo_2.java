// Stand-in for a Material time-picker part whose posted update is run (keeps that it ran).
package com.google.android.material.timepicker;

public class oOoO0o0oOo0oO0Oo_2 {
    public boolean updated;

    public void OoOoOo0O0o0oO0o0() {
        updated = true;
    }
}
