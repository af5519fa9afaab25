/*
 * Pairs a VideoActivity with a signed seek offset; in the test, an offset of -10000 from 60000
 * shows 00:50.
 */
package playback;

import com.fongmi.android.tv.ui.activity.VideoActivity;

public class VideoSeekTask {
    public final VideoActivity host;
    public final int offset;

    public VideoSeekTask(VideoActivity host, int offset) {
        this.host = host;
        this.offset = offset;
    }
}
