/*
 * Carries one timedOut flag, false until set.
 */
package app.timer;

public class TimeoutTask {
    public boolean timedOut;
}
