/*
 * Runnable that delivers an audio event to the dispatcher's listener, choosing the callback by
 * kind.
 */
package audio;

import events.HandlerAndListener;

public class AudioEventTask implements Runnable {
    private final HandlerAndListener dispatcher;
    private final AudioTrackConfig config;
    private final int kind;

    public AudioEventTask(HandlerAndListener dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 calls the listener, on whatever thread runs this task; any other kind does
        // nothing.
        if (kind == 1) dispatcher.listener.onAudioTrackInitialized(config);
    }
}
