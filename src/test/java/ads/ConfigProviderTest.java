/*
 * Checks that the provider returns a LoaderWrapper whose loader is picked by the shared
 * session-loader flag and whose executor is the global default, and that a null default executor
 * makes get() fail.
 */
package ads;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import client.ClientRegistry;

public class ConfigProviderTest {
    private final ContextLoader context = new ContextLoader() {};
    private final SessionLoader session = new SessionLoader() {};
    /**
     * Counts supplier calls; both lambdas bump it, so the test can see how many loaders each get()
     * asks for.
     */
    private int asked;
    private final ConfigProvider provider = new ConfigProvider(() -> { asked++; return context; }, null,
            () -> { asked++; return session; });

    @Test
    public void wrapsTheLoaderTheFlagChooses() {
        Map<String, Object> flags = ClientRegistry.instance.flags;
        try {
            flags.put(Flags.sessionLoaderEnabled, true);
            LoaderWrapper wrapper = (LoaderWrapper) provider.get();
            assertSame(session, wrapper.loader);
            assertSame(AdExecutors.defaultExecutor, wrapper.executor);
            flags.put(Flags.sessionLoaderEnabled, false);
            assertSame(context, ((LoaderWrapper) provider.get()).loader);
            // Two get() calls give 4, so each call asks both suppliers, whichever loader the flag
            // picks.
            assertEquals(4, asked);
        } finally {
            // The flag map is shared global state, so it is reset even when an assertion fails.
            flags.put(Flags.sessionLoaderEnabled, false);
        }
    }

    @Test
    public void nullExecutorThrows() {
        TaskExecutor saved = AdExecutors.defaultExecutor;
        AdExecutors.defaultExecutor = null;
        try {
            provider.get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        } finally {
            AdExecutors.defaultExecutor = saved;
        }
    }
}
