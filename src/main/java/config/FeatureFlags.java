package config;

import ads.ConfigKeys;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds a value for every ConfigKeys key, starting from the key's default.
 */
public class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public final Map<ConfigKeys, Object> settings = new EnumMap<>(ConfigKeys.class);

    public FeatureFlags() {
        for (ConfigKeys key : ConfigKeys.values()) {
            settings.put(key, key.defaultValue);
        }
    }
}
