/*
 * Sets the PorterDuff blending mode of a drawable's tint through Drawable.setTintMode.
 */
package tint;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableTint {

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
