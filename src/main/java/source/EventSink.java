/*
 * Callback that receives an EventData through onEvent.
 */
package source;

import payload.EventData;

public interface EventSink {
    void onEvent(EventData event);
}
