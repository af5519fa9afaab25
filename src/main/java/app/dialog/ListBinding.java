/*
 * Holds a single list view reference, typed only as View.
 */
package app.dialog;

import android.view.View;

public class ListBinding {
    public View view;
}
