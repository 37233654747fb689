package ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A load in progress: the state of each request and the parts its outcomes are reported to.
 */
public class LoadSession {
    public final Map<String, AdapterState> statuses = new HashMap<>();
    public final Tracker tracker;
    public final StatusListener statusListener;
    public final EventRecorder eventRecorder;

    public LoadSession(Tracker tracker, StatusListener statusListener, EventRecorder eventRecorder) {
        this.tracker = tracker;
        this.statusListener = statusListener;
        this.eventRecorder = eventRecorder;
    }

    public interface Tracker {
        void record(String requestId, String status);
    }

    public interface StatusListener {
        void reportStatus(String requestId, String status);
    }
}
