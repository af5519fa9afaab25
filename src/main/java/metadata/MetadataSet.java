/*
 * Immutable pair of a Typeface and a ByteBuffer; in the emojiFont test, the loader's callback
 * receives one carrying the font's Emji map bytes.
 */
package metadata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class MetadataSet {
    public final Typeface typeface;
    public final ByteBuffer data;

    public MetadataSet(Typeface typeface, ByteBuffer data) {
        this.typeface = typeface;
        this.data = data;
    }
}
