/*
 * Records the elapsed realtime in milliseconds since boot, taken when constructed.
 */
package analytics;

import android.os.SystemClock;

public class EventTime {
    public final long realtimeMs = SystemClock.elapsedRealtime();
}
