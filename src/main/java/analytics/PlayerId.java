/*
 * Immutable pair of a platform metrics LogSessionId and a name string, both set once.
 */
package analytics;

import android.media.metrics.LogSessionId;

public class PlayerId {
    public final LogSessionId logSessionId;
    public final String name;

    public PlayerId(LogSessionId logSessionId, String name) {
        this.logSessionId = logSessionId;
        this.name = name;
    }
}
