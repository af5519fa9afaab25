/*
 * Creates a Handler whose messages are asynchronous, so synchronization barriers don't hold them
 * back.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandler {

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
