/*
 * Audio renderer holding a handler-and-listener event dispatcher and a sink tag of kind 0; it
 * handles no player messages.
 */
package audio;

import android.os.Handler;

import app.dispatch.SinkListener;
import events.HandlerAndListener;

public class DecoderAudioRenderer {
    public final HandlerAndListener eventDispatcher;
    public final SinkListener sinkListener = new SinkListener(0, this);

    public DecoderAudioRenderer(Handler handler, AudioEventListener listener) {
        eventDispatcher = new HandlerAndListener(handler, listener);
    }
}
