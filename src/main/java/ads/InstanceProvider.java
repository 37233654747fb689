package ads;

/**
 * Supplies one of the parts a ProviderFactory builds from.
 */
public interface InstanceProvider {
    Object get();
}
