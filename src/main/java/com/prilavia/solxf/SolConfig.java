/*
 * Holds the "nv.solxf" package configuration, loaded on first use and cached in a static field
 * until flushConfig clears it.
 */
package com.prilavia.solxf;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the Solace messaging layer, read lazily from the "nv.solxf" properties.
 */
public abstract class SolConfig extends RootConfig {

    public static final String PACKAGE_NAME = "nv.solxf";

    private static ObjectConfig config;

    public static ObjectConfig getConfig() {
        // Loads the configuration on the first call after startup or after flushConfig; later
        // calls return the cached object.
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
}
