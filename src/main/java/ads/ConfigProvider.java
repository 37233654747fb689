/*
 * Builds a LoaderWrapper around either the session loader or the context loader, chosen on each
 * call by a flag read from the client registry, and pairs it with the shared default executor.
 */
package ads;

public final class ConfigProvider implements ProviderFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider sessionProvider;

    public ConfigProvider(InstanceProvider contextProvider, InstanceProvider executorProvider, InstanceProvider sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ContextLoader contextLoader = (ContextLoader) this.contextProvider.get();
        TaskExecutor executor = AdExecutors.defaultExecutor;
        // A null shared executor fails at this point with a NullPointerException, before the
        // session provider is queried.
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        SessionLoader sessionLoader = (SessionLoader) this.sessionProvider.get();

        return ((Boolean) client.ClientRegistry.instance.flags.get(Flags.sessionLoaderEnabled)).booleanValue() ?
                new LoaderWrapper(sessionLoader, executor) : new LoaderWrapper(contextLoader, executor);
    }
}
