package wrapper;

/**
 * Carries an object as a WebViewDelegate; unwrap gives the object back.
 */
public final class WrappedObject<T> implements WebViewDelegate {
    private final T wrapped;

    public WrappedObject(T wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The delegate must be a WrappedObject, or the cast throws ClassCastException.
     */
    public static Object unwrap(WebViewDelegate delegate) {
        return ((WrappedObject<?>) delegate).wrapped;
    }
}
