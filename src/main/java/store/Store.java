/*
 * Static helpers over the app's default SharedPreferences and over cache files. Each preference
 * call fetches the preferences through App.get(), so the application must already exist. The file
 * helpers report failure by returning null or false instead of throwing: getTempFile creates a
 * cache file, copyToFile and copyResourceToFile fill one, and mapFile memory-maps a content Uri
 * read-only.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class Store {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.get());
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    /**
     * Booleans and Integers keep their types; anything else, including Long and null, is stored as
     * String.valueOf, so 5L reads back only through getString, as "5". apply updates memory at
     * once and writes to disk in the background.
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    public static File getTempFile(Context context) {
        try {
            // The name is .font, then the process id, a dash and a generated part; a null suffix
            // makes File use .tmp. Returns null when the file can't be created.
            return File.createTempFile(".font" + android.os.Process.myPid() + "-", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The stream belongs to the caller and is not closed here, but the output file is. If an
     * IOException strikes mid-copy, the file may hold only part of the data.
     */
    public static boolean copyToFile(File file, InputStream stream) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        // Here the method opens and closes the stream itself, and an unknown id gives false.
        try (InputStream stream = resources.openRawResource(id)) {
            return copyToFile(file, stream);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Maps the whole content, from 0 to its size; the mapping stays usable after the try block
     * closes the stream and its channel.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            FileChannel channel = ((FileInputStream) stream).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
