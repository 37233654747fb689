package ads;

/**
 * Holds the client connected to a service; client is null when there is no connection.
 */
public class ServiceHolder {
    public Client client;

    public interface Client {
        void disconnect();
    }
}
