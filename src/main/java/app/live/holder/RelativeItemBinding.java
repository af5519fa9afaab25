/*
 * Binding that stores nothing but a root view.
 */
package app.live.holder;

import android.view.View;

import app.live.binding.Binding;

public class RelativeItemBinding implements Binding {
    public View root;
}
