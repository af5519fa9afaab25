// Stand-in for androidx.core's DrawableCompat: from API 23 a drawable is its own wrapper.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
