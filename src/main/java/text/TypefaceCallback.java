package text;

import android.graphics.Typeface;

public class TypefaceCallback {
    public Typeface typeface;

    public void onTypefaceReady(Typeface typeface) {
        this.typeface = typeface;
    }
}
