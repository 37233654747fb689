package ads;

/**
 * Records built load events.
 */
public interface EventRecorder {
    void record(Object event);
}
