/*
 * Carries one idle flag, false until set.
 */
package app.timer;

public class IdleTask {
    public boolean idle;
}
