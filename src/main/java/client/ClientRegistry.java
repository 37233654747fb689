package client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.Flags;

/**
 * The shared client settings. Every flag starts with its default value.
 */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Map<String, Object> flags = new ConcurrentHashMap<>();

    private ClientRegistry() {
        flags.put(Flags.sessionLoaderEnabled, Boolean.FALSE);
    }
}
