/*
 * Lookup table from a 7-bit ASCII code to its digit value, up to base 36. It is filled once at
 * class load: every entry starts at -1, '0' to '9' map to 0 to 9, and both cases of 'a' to 'z' map
 * to 10 to 35. Example: digits['f'] and digits['F'] are 15, and digits['!'] is -1.
 */
package primitives;

import java.util.Arrays;

public class AsciiDigits {
    public static final byte[] digits = new byte[128];

    static {
        Arrays.fill(digits, (byte) -1);
        for (int i = 0; i < 10; i++) digits['0' + i] = (byte) i;
        for (int i = 0; i < 26; i++) digits['a' + i] = digits['A' + i] = (byte) (10 + i);
    }
}
