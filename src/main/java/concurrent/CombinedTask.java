/*
 * Runs the combiner through the given executor and completes the owning future with its result, or
 * exceptionally with any Exception it throws.
 */
package concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CombinedTask {
    public final Executor executor;
    public final AggregateFuture future;
    private final Callable<?> combiner;

    public CombinedTask(Executor executor, AggregateFuture future, Callable<?> combiner) {
        this.executor = executor;
        this.future = future;
        this.combiner = combiner;
    }

    public void run() {
        executor.execute(() -> {
            try {
                future.complete(combiner.call());
            } catch (Exception e) {
                future.setException(e);
            }
        });
    }
}
