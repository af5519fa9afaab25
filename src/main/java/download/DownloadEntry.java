/*
 * Holds one download's key, fixed at construction.
 */
package download;

public class DownloadEntry {
    public final String key;

    public DownloadEntry(String key) {
        this.key = key;
    }
}
