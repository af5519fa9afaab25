/*
 * Holds an input stream opened from a Uri through the app's ContentResolver, plus pending and
 * enabled flags that start as true and false. When opening fails, open leaves the stream field
 * unchanged, so it stays null if no earlier open succeeded, and open touches neither flag.
 */
package loader;

import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.io.InputStream;

public class UriSource {
    public boolean pending = true, enabled;
    public InputStream stream;

    public void open(Uri uri) {
        try {
            stream = App.get().getContentResolver().openInputStream(uri);
        } catch (IOException ignored) {
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
