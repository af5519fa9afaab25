/*
 * Reads a color state list attribute. A resource reference is resolved through the context, which
 * applies its theme; otherwise the inline value is read from the TypedArray, which gives null when
 * the attribute is unset.
 */
package theming;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceReader {
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        int id = a.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : a.getColorStateList(index);
    }
}
