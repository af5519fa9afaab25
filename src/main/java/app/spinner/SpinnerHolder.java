/*
 * Holds a Spinner view and an integer position.
 */
package app.spinner;

import android.widget.Spinner;

public class SpinnerHolder {
    public Spinner spinner;
    public int position;
}
