/*
 * Marker interface with no methods, implemented by ButtonHolder, RelativeItemBinding and
 * ItemHolder.
 */
package app.live.binding;

public interface Binding {
}
