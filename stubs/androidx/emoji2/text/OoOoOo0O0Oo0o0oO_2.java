// Stand-in for emoji2's font-request metadata loader (the provider's font, the waiting callback).
package androidx.emoji2.text;

import android.content.Context;

import callbacks.LoadCallback;
import fonts.FontInfo;

public class OoOoOo0O0Oo0o0oO_2 {
    public final Object oOoO0OoO0oOo0oOo = new Object();
    public final Context OoOoO0O0o0oOoO0O;
    public LoadCallback OoOoO0o0oO0O0O0O;
    private final FontInfo font;

    public OoOoOo0O0Oo0o0oO_2(Context context, FontInfo font, LoadCallback callback) {
        OoOoO0O0o0oOoO0O = context;
        this.font = font;
        OoOoO0o0oO0O0O0O = callback;
    }

    public FontInfo oOoOoOo0O0O0oO0o() {
        return font;
    }

    public void oOo0oOo0Oo0oO0Oo() {
        synchronized (oOoO0OoO0oOo0oOo) {
            OoOoO0o0oO0O0O0O = null;
        }
    }
}
