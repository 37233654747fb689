package ads;

/**
 * The settings that FeatureFlags holds, each with the value it starts with.
 */
public enum ConfigKeys {
    /** Whether the multi-window check runs at all. */
    MULTI_WINDOW_CHECK_ENABLED(true),
    /** Whether the activity's own isInMultiWindowMode answers, instead of comparing sizes. */
    USE_SYSTEM_MULTI_WINDOW_MODE(false),
    /** How far, in dp, the window may differ from the display and still count as full screen. */
    MULTI_WINDOW_TOLERANCE_DP(10);

    public final Object defaultValue;

    ConfigKeys(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
