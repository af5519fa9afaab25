/*
 * Completion state with a lock object and a count; finish or fail sets done, and fail also records
 * the error.
 */
package app.count;

public class CountHolder {
    public final Object lock = new Object();
    public boolean done;
    public long count;
    public Throwable error;

    public void finish() {
        done = true;
    }

    public void fail(Throwable error) {
        this.error = error;
        done = true;
    }
}
