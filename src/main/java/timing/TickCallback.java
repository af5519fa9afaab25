/*
 * Empty interface; ClockListener extends it and adds onTick.
 */
package timing;

public interface TickCallback {
}
