package ads;

/**
 * Pairs the loader it wraps with the executor its work runs on.
 */
public final class LoaderWrapper {
    public final Object loader;
    public final TaskExecutor executor;

    public LoaderWrapper(Object loader, TaskExecutor executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
