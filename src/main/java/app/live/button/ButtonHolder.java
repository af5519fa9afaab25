/*
 * A Binding that keeps only its root view.
 */
package app.live.button;

import android.view.View;

import app.live.binding.Binding;

public class ButtonHolder implements Binding {
    public View root;
}
