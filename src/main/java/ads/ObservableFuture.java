/*
 * Generic interface with no members; V is unused by it.
 */
package ads;

public interface ObservableFuture<V> {
}
