/*
 * Small app helpers: recreate an activity, read the app's display metrics, and total the bytes
 * under a file or directory.
 */
package utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.fongmi.android.tv.App;

import java.io.File;

public class Util {

    public static void reload(Activity activity) {
        activity.recreate();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return App.get().getResources().getDisplayMetrics();
    }

    public static long sizeOf(File file) {
        // listFiles gives null for a plain file or an unreadable directory, so its own length
        // counts; a directory counts only its contents, summed recursively. Example: a directory
        // holding one 1536-byte file gives 1536, and an empty one gives 0.
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
