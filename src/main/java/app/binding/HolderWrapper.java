/*
 * Pairs an untyped holder with an untyped adapter, so callers must cast both.
 */
package app.binding;

public class HolderWrapper {
    public Object holder;
    public Object adapter;
}
