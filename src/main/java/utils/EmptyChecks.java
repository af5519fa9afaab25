/*
 * Null-or-empty checks for strings and collections; a blank string such as a single space counts
 * as not empty.
 */
package utils;

import java.util.Collection;

public class EmptyChecks {

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmptyArray(Collection c) {
        return c == null || c.isEmpty();
    }
}
