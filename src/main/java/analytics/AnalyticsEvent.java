/*
 * Holds one analytics event and replays it onto a listener, choosing which callback to call by its
 * numeric kind.
 */
package analytics;

public class AnalyticsEvent {
    private final EventTime eventTime;
    private final String value;
    private final int kind;

    public AnalyticsEvent(EventTime eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    public AnalyticsEvent(EventTime eventTime, int kind) {
        this(eventTime, null, kind);
    }

    public void invoke(AnalyticsListener listener) {
        // Kind 3 calls onAudioDecoderReleased with the stored value as the decoder name, and kind
        // 7 calls onPlayerReleased; any other kind calls nothing.
        if (kind == 3) listener.onAudioDecoderReleased(eventTime, value);
        else if (kind == 7) listener.onPlayerReleased(eventTime);
    }
}
