package wrapper;

/**
 * Carries an object as an ObjectWrapper; unwrap gives the object back.
 */
public final class WrappedObject<T> implements ObjectWrapper {
    private final T wrapped;

    public WrappedObject(T wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The wrapper must be a WrappedObject, or the cast throws ClassCastException.
     */
    public static Object unwrap(ObjectWrapper wrapper) {
        return ((WrappedObject<?>) wrapper).wrapped;
    }
}
