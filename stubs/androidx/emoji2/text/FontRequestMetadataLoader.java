// Stand-in for emoji2's font-request metadata loader (the provider's font, the waiting callback).
package androidx.emoji2.text;

import android.content.Context;

import callbacks.LoadCallback;
import fonts.FontInfo;

public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public LoadCallback callback;
    private final FontInfo font;

    public FontRequestMetadataLoader(Context context, FontInfo font, LoadCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    /**
     * Returns the given font; emoji2 fetches one from the provider, throwing on failure.
     */
    public FontInfo retrieveFontInfo() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
