package ads;

/**
 * Holds the state of a future: not done until complete is called, then done with that value.
 * Only the first completion counts.
 */
public abstract class BaseFuture<V> {
    private boolean done;
    V value;

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized void complete(V value) {
        if (!done) {
            this.value = value;
            done = true;
        }
    }
}
