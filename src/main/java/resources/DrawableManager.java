/*
 * Single shared instance, created when the class loads, that fetches drawables through
 * Context.getDrawable, so the context's theme applies. An unknown resource id throws
 * Resources.NotFoundException.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
