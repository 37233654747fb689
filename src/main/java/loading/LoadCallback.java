package loading;

/**
 * Receives the outcome of a load: an error or the loaded object.
 */
public abstract class LoadCallback {
    public abstract void onFailure(api.LoadError error);

    public abstract void onLoaded(Object loaded);
}
