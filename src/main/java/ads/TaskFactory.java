/*
 * Creates ExecutionTask instances that all share this factory's executor pool and main-thread
 * flag, while each call supplies its own executor and callable.
 */
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskFactory {
    public final boolean useMainThread;
    public final ExecutorPool executorPool;

    public TaskFactory(boolean useMainThread, ExecutorPool executorPool) {
        this.useMainThread = useMainThread;
        this.executorPool = executorPool;
    }

    public final AsyncResult submit(Callable callable, Executor executor) {
        return new ExecutionTask(executorPool, useMainThread, executor, callable);
    }
}
