/*
 * Pairs an audio event listener with its handler, both final.
 */
package events;

import android.os.Handler;

import audio.AudioEventListener;

public class HandlerAndListener {
    public final Handler handler;
    public final AudioEventListener listener;

    public HandlerAndListener(Handler handler, AudioEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
