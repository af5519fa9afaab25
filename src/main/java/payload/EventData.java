/*
 * Empty class, passed as the event to EventSink.onEvent.
 */
package payload;

public class EventData {
}
