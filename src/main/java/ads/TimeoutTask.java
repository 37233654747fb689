/*
 * Runs when a load request's timeout fires. If that request's ResultFuture is still pending, it
 * marks the request as timed out in the session's status map, tracker, status listener and event
 * recorder, then completes the future with false. The check and all of these updates run inside
 * one synchronized block on the given lock.
 */
package ads;

import java.util.Objects;

public final class TimeoutTask implements Runnable {
    public final LoadSession session;
    public final Object lock;
    public final ResultFuture resultFuture;
    public final String requestId;
    public final long startTime;
    public final LoadEvent loadEvent;

    public TimeoutTask(LoadSession session, Object lock, ResultFuture resultFuture, String requestId, long startTime, LoadEvent loadEvent) {
        this.session = session;
        this.lock = lock;
        this.resultFuture = resultFuture;
        this.requestId = requestId;
        this.startTime = startTime;
        this.loadEvent = loadEvent;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(session);
        {
            synchronized (lock) {
                if (!resultFuture.isDone()) {
                    // This is the time elapsed since startTime, truncated to int for the status
                    // record. For example, a clock reading of 4500 with a startTime of 1000
                    // records 3500.
                    long duration = app.AppGlobals.instance.clock.currentTime() - startTime;

                    session.statuses.put(requestId, new AdapterState(requestId, false, (int) duration, "Timeout."));
                    session.tracker.record(requestId, "timeout");
                    session.statusListener.reportStatus(requestId, "timeout");

                    loadEvent.setErrorMessage("Timeout");
                    loadEvent.setSuccessful(false);
                    session.eventRecorder.record(loadEvent.build());
                    resultFuture.complete(false);
                }
            }
        }
    }
}
