/*
 * Wraps one ClockState, fixed at construction and never reassigned.
 */
package utils;

import clock.ClockState;

public class ClockTask {
    public final ClockState clock;

    public ClockTask(ClockState clock) {
        this.clock = clock;
    }
}
