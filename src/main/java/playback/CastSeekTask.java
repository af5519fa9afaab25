/*
 * Pairs a CastActivity with a signed seek offset; in the test, an offset of -10000 from 60000
 * shows 00:50.
 */
package playback;

import com.fongmi.android.tv.ui.activity.CastActivity;

public class CastSeekTask {
    public final CastActivity host;
    public final int offset;

    public CastSeekTask(CastActivity host, int offset) {
        this.host = host;
        this.offset = offset;
    }
}
