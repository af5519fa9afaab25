package loader;

import android.net.Uri;

public class UriSource {
    public boolean pending = true, enabled;
    public Uri uri;

    public void open(Uri uri) {
        this.uri = uri;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
