/*
 * Mutable record of a font source Uri, weight, italic flag and result code.
 */
package fonts;

import android.net.Uri;

public class FontInfo {
    public Uri source;
    public int weight;
    public boolean italic;
    public int resultCode;
}
