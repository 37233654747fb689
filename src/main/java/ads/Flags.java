package ads;

/**
 * Keys of the flags held in client.ClientRegistry.
 */
public final class Flags {
    public static final String sessionLoaderEnabled = "session_loader_enabled";
}
