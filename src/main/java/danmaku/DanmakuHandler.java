/*
 * A Handler on the given looper that keeps danmaku state and updates it from messages: 5 parses
 * comments and marks ready, 1 stores a Long position, 8 shows and 9 hides. pause clears started,
 * drops pending 8s and queues a 9. quit drops every pending message and hides at once, and other
 * message codes are ignored.
 */
package danmaku;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import common.DanmakuTimer;
import config.DanmakuSettings;
import parser.DanmakuParser;

public class DanmakuHandler extends Handler {
    public DanmakuSettings settings;
    public DanmakuParser parser;
    public DanmakuTimer timer;
    public Object callback;
    public HandlerAction action;
    public boolean ready, quit;
    public List<String> comments;
    public boolean started;
    public boolean shown;
    public long position;

    public DanmakuHandler(Looper looper) {
        super(looper);
    }

    public void quit() {
        quit = true;
        shown = false;
        removeCallbacksAndMessages(null);
    }

    public void pause() {
        started = false;
        // Removing pending 8s first keeps a queued show from undoing the hide.
        removeMessages(8);
        sendEmptyMessage(9);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 5:
                comments = parser.parse();
                ready = true;
                break;
            case 1:
                // msg.obj must be a Long, or the cast throws ClassCastException.
                position = (Long) msg.obj;
                break;
            case 8:
                shown = true;
                break;
            case 9:
                shown = false;
                break;
        }
    }
}
