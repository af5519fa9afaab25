/*
 * Holds the downloader this task belongs to.
 */
package download;

public class DownloadTask {
    public final Downloader downloader;

    public DownloadTask(Downloader downloader) {
        this.downloader = downloader;
    }
}
