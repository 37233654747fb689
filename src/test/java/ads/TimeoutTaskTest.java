/*
 * Checks that a timeout task records a timed-out adapter state and completes the future with
 * false, and that it does nothing once the future is done.
 */
package ads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.AppGlobals;

public class TimeoutTaskTest {
    private final List<String> log = new ArrayList<>();
    private final ResultFuture future = new ResultFuture();
    /**
     * All three callbacks log into one list, so the test can check their order and whether the
     * future was done when the event went out.
     */
    private final LoadSession session = new LoadSession((id, s) -> log.add("tracker " + id + " " + s),
            (id, s) -> log.add("status " + id + " " + s), e -> log.add(e + " done " + future.isDone()));
    private final LoadEvent event = new LoadEvent() {
        public void setErrorMessage(String message) { log.add("message " + message); }
        public void setSuccessful(boolean successful) { log.add("successful " + successful); }
        public Object build() { return "event"; }
    };

    @Test
    public void recordsTimeoutThenCompletesFalse() {
        AppGlobals.Clock saved = AppGlobals.instance.clock;
        // Fixed clock: with a start of 1000, the recorded latency is 1500 - 1000 = 500.
        AppGlobals.instance.clock = () -> 1500;
        try {
            new TimeoutTask(session, new Object(), future, "req", 1000, event).run();
        } finally {
            AppGlobals.instance.clock = saved;
        }
        AdapterState state = session.statuses.get("req");
        assertEquals(Arrays.asList("req", false, 500, "Timeout."),
                Arrays.asList(state.requestId, state.ready, state.latency, state.description));
        assertEquals(Arrays.asList("tracker req timeout", "status req timeout", "message Timeout",
                "successful false", "event done false"), log);
        assertEquals(Boolean.FALSE, future.value);
    }

    @Test
    public void doneFutureIsLeftAlone() {
        future.complete(true);
        new TimeoutTask(session, new Object(), future, "req", 0, event).run();
        assertTrue(session.statuses.isEmpty());
        assertTrue(log.isEmpty());
        assertEquals(Boolean.TRUE, future.value);
    }
}
