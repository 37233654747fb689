/*
 * Memberless class; AdExecutors.defaultExecutor and LoaderWrapper.executor hold instances of it.
 */
package ads;

public class TaskExecutor {
}
