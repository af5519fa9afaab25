package app.live.holder;

import java.util.List;

import app.live.binding.Binding;

/**
 * A card binding (value is its root view) or a live list (items are its rows, value the adapter
 * that shows them).
 */
public class ItemHolder implements Binding {
    /**
     * Both kinds of holder share this untyped field, so callers cast by context.
     */
    public Object value;
    public List items;
}
