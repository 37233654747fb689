/*
 * Memberless marker type; ExecutionTask implements it and DefaultController.createTask returns it.
 */
package ads;

public interface AsyncResult {
}
