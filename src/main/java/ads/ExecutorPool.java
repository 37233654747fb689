/*
 * Memberless type held in ExecutionTask.executorPool and never called there.
 */
package ads;

public interface ExecutorPool {
}
