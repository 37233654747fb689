/*
 * Checks that submit wraps the callable in an ExecutionTask run through the given executor,
 * carrying the factory's pool and main-thread flag.
 */
package ads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskFactoryTest {
    private final ExecutorPool pool = new ExecutorPool() {};
    private final TaskFactory factory = new TaskFactory(true, pool);

    @Test
    public void submitRunsCallableOnExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues, so the task stays pending until the test runs it.
        ExecutionTask task = (ExecutionTask) factory.submit(() -> "done", queued::add);
        assertFalse(task.isDone());
        queued.get(0).run();
        assertEquals("done", task.get());
        assertSame(pool, task.executorPool);
        assertTrue(task.useMainThread);
    }
}
