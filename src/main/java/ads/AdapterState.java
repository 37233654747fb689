package ads;

/**
 * The outcome of one request: whether it is ready, how long it took and a description.
 */
public final class AdapterState {
    public final String requestId;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterState(String requestId, boolean ready, int latency, String description) {
        this.requestId = requestId;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
