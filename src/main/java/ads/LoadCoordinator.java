package ads;

/**
 * Receives the outcome of a load, keyed by the style it was made for.
 */
public interface LoadCoordinator {
    /**
     * The text a failure is reported with: the error's code and its message.
     */
    static String describeError(api.LoadError error) {
        return StringFormatter.format("Error %d: %s", error.code, error.message);
    }

    void handleFailure(String error, String style);

    void handleLoaded(String family, loading.LoadedAd loadedAd, String style);
}
