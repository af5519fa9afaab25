/*
 * Runs submitted tasks one at a time, in submission order, on another Executor. execute wraps each
 * task in a TaskRunnable that knows this queue, queues it, and starts it only when nothing is
 * active; scheduleNext hands the next queued task to the executor. Both methods lock this object,
 * which guards the deque and active.
 */
package ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.TaskRunnable;

public class TaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new TaskRunnable(this, task, 27));
        // While a task is active, new ones only queue, and each starts when scheduleNext is called
        // again. Example: A runs at once, B and C wait, and each scheduleNext call starts the next
        // one.
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        // With an empty queue, active becomes null, so the next execute starts its task
        // immediately.
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
