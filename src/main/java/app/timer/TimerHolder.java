/*
 * Pairs an elapsed long value with a TimerTask reference.
 */
package app.timer;

import app.dispatch.TimerTask;

public class TimerHolder {
    public long elapsed;
    public TimerTask task;
}
