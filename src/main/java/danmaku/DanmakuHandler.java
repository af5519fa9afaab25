package danmaku;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import common.DanmakuTimer;
import config.DanmakuSettings;
import parser.DanmakuParser;

/**
 * The danmaku view's draw handler.
 */
public class DanmakuHandler extends Handler {
    public DanmakuSettings settings;
    public DanmakuParser parser;
    public DanmakuTimer timer;
    public Object callback;
    public HandlerAction action;
    public boolean ready, quit;
    public List<String> comments;

    public DanmakuHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 5:
                comments = parser.parse();
                ready = true;
                break;
        }
    }
}
