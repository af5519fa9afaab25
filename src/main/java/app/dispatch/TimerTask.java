/*
 * Plain holder of an integer type and an untyped target.
 */
package app.dispatch;

public class TimerTask {
    public int type;
    public Object target;
}
