/*
 * Runnable that, for kind 0, creates an empty profile_installed file in the app's files directory
 * and does nothing for any other kind. createNewFile leaves an existing file alone, so repeated
 * runs change nothing, and any IOException is swallowed.
 */
package profile;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class ProfileWriteTask implements Runnable {
    private final Context context;
    private final int kind;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) new File(context.getFilesDir(), "profile_installed").createNewFile();
        } catch (IOException ignored) {
        }
    }
}
