/*
 * Abstract future that combines BaseFuture's behavior with the ObservableFuture interface and adds
 * no members of its own.
 */
package ads;

public abstract class ValueFuture<V> extends BaseFuture<V> implements ObservableFuture<V> {
}
