package source;

import payload.EventData;

import java.util.ArrayList;
import java.util.List;

public class EventSink {
    public final List<EventData> events = new ArrayList<>();

    public void onEvent(EventData event) {
        events.add(event);
    }
}
