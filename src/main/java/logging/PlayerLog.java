/*
 * Forwards a message to Android's Log at warning level under the given tag.
 */
package logging;

import android.util.Log;

public class PlayerLog {

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
