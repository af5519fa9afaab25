/*
 * Tracks the playback looper and how many times prepare ran. preacquireSession returns a session
 * at once and posts a TaskRunnable over it and the format to the playback looper. acquireSession
 * builds a DefaultDrmSession from its arguments.
 */
package drm;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import app.dispatch.TaskRunnable;
import common.MediaFormat;

public class DrmManager {
    public final Set<PreacquiredSession> preacquiredSessions = new HashSet<>();
    public Looper playbackLooper;
    public int prepareCount;

    public void prepare(Looper looper) {
        playbackLooper = looper;
        prepareCount++;
    }

    public PreacquiredSession preacquireSession(EventDispatcher dispatcher, MediaFormat format) {
        PreacquiredSession session = new PreacquiredSession(this, dispatcher);
        // prepare must have run first, because Handler throws NullPointerException on a null
        // looper.
        new Handler(playbackLooper).post(new TaskRunnable(session, format, 22));
        return session;
    }

    public DefaultDrmSession acquireSession(Looper looper, EventDispatcher dispatcher, MediaFormat format,
            boolean shouldReportAcquire) {
        return new DefaultDrmSession(looper, format);
    }
}
