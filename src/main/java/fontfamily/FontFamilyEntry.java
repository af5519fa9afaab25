/*
 * Holds an array of font infos, null until assigned.
 */
package fontfamily;

import fonts.FontInfo;

public class FontFamilyEntry {
    public FontInfo[] fonts;
}
