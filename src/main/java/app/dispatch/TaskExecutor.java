/*
 * Fixed-size thread pool with an unbounded queue, whose threads are daemons when the flag says so.
 */
package app.dispatch;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends ThreadPoolExecutor {

    public TaskExecutor(int size, boolean daemon) {
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in line
        // instead of starting more threads.
        super(size, size, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(daemon);
            return thread;
        });
        // Lets even core threads exit after 60 idle seconds, so an idle pool keeps no threads.
        allowCoreThreadTimeOut(true);
    }
}
