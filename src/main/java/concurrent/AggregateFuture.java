/*
 * A future completed from a list of input futures. It counts the inputs still pending and builds
 * one CombinedTask from the executor and combiner. When each input finishes, it runs a
 * TaskRunnable over this future and the list. handleException and setException both complete it
 * exceptionally.
 */
package concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import app.dispatch.TaskRunnable;
import collect.FutureList;

public class AggregateFuture extends CompletableFuture<Object> {
    public final CombinedTask task;
    public CombinedTask runningTask;
    public FutureList futures;
    public int remaining;

    public AggregateFuture(FutureList futures, Executor executor, Callable<?> combiner) {
        this.futures = futures;
        // Set before the callbacks are attached, since an input that has already finished runs its
        // callback at once.
        remaining = futures.size();
        // task and runningTask start as the same object.
        task = runningTask = new CombinedTask(executor, this, combiner);
        for (CompletableFuture<?> future : futures) {
            future.whenComplete((value, error) -> new TaskRunnable(this, futures, 23).run());
        }
    }

    public void handleException(Throwable error) {
        setException(error);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
