/*
 * checkState throws an IllegalStateException with no message when its argument is false; logError
 * logs at error level along with the throwable.
 */
package util;

import android.util.Log;

public class Debug {

    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
