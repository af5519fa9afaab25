/*
 * Single-method callback that receives a Typeface.
 */
package text;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
