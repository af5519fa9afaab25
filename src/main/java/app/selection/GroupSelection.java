/*
 * Mutable item list plus a current item; getItems returns the live list, not a copy, so callers'
 * edits land here.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

public class GroupSelection {
    public final List<Object> items = new ArrayList<>();
    public Object current;

    public List<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }
}
