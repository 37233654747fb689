package ads;

/**
 * Builds the event recorded for a load.
 */
public interface LoadEvent {
    void setErrorMessage(String errorMessage);

    void setSuccessful(boolean successful);

    Object build();
}
