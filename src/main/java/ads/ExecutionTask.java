package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs a callable on the given executor as soon as it is made, and holds its result or the
 * exception it threw.
 */
public final class ExecutionTask extends FutureTask<Object> implements AsyncResult {
    public final ExecutorPool executorPool;
    public final boolean useMainThread;

    public ExecutionTask(ExecutorPool executorPool, boolean useMainThread, Executor executor, Callable callable) {
        super(callable);
        this.executorPool = executorPool;
        this.useMainThread = useMainThread;
        executor.execute(this);
    }
}
