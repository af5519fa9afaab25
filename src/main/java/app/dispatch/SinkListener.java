/*
 * Immutable tag pairing a renderer object with an integer kind; the audio renderers create theirs
 * with kinds 8 and 0.
 */
package app.dispatch;

public class SinkListener {
    public final int kind;
    public final Object renderer;

    public SinkListener(int kind, Object renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }
}
