/*
 * Mutable item list plus a selected item; getItems returns the live list, so edits through it
 * change this source.
 */
package app.source;

import java.util.ArrayList;
import java.util.List;

public class TrackSource {
    public final List<Object> list = new ArrayList<>();
    public Object selected;

    public List<Object> getItems() {
        return list;
    }

    public Object getSelected() {
        return selected;
    }
}
