/*
 * Tick callback with one onTick method; the clock test counts its calls.
 */
package utils;

public interface ClockListener extends timing.TickCallback {
    void onTick();
}
