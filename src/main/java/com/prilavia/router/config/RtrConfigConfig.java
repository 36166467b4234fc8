package com.prilavia.router.config;

import com.prilavia.root.RootConfig;

/**
 * Internal use class which provides configuration to {@link RtrConfigObject}
 */
public abstract class RtrConfigConfig extends RootConfig {

    /**
     * The name of the package to look up configuration under.
     */
    public final static String PACKAGE_NAME = "nv.router.config";

    /**
     * Returns the configuration for this package
     * 
     * @return The configuration for this package
     */
    public static ObjectConfig getConfig() {
        // The lookup runs once and is then cached until flushConfig. It is not synchronized, so
        // concurrent first calls may each perform it.
        if (config == null) {
            config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    /**
     * Flushes the internal config object. Subsequent calls to getConfig()
     * look up the configuration again.
     */
    public static void flushConfig() {
        // Only later getConfig calls are affected; they look the configuration up again.
        config = null;
    }

    /**
     * Shared by every caller of getConfig in this package.
     */
    private static ObjectConfig config = null;
}
