package ads;

/**
 * Supplies an object on each get call.
 */
public interface ProviderFactory {
    Object get();
}
