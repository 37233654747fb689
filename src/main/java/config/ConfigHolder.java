package config;

import ads.DisplayUtils;

public class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public final DisplayUtils displayUtils = new DisplayUtils();
}
