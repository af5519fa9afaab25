/*
 * Audio renderer target that keeps a handler-and-listener event dispatcher, a sink tag of kind 8,
 * and a volume that player messages update.
 */
package audio;

import android.os.Handler;

import app.dispatch.SinkListener;
import events.HandlerAndListener;
import player.PlayerMessage;

public class CodecAudioRenderer implements PlayerMessage.Target {
    public final HandlerAndListener eventDispatcher;
    public final SinkListener sinkListener = new SinkListener(8, this);
    public float volume = 1;

    public CodecAudioRenderer(Handler handler, AudioEventListener listener) {
        eventDispatcher = new HandlerAndListener(handler, listener);
    }

    @Override
    public void handleMessage(int type, Object payload) {
        // Only type 2 changes the volume; its payload must be a non-null Float or the cast and
        // unboxing throw, and other types are ignored.
        if (type == 2) volume = (Float) payload;
    }
}
