/*
 * Caches the package's ObjectConfig in a static field: getConfig loads it on first use, and
 * flushConfig empties it so the next call reloads it.
 */
package com.prilavia.rog;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the ROG package, read lazily from the "nv.rog" properties.
 */
public abstract class RogConfig extends RootConfig {

    private static ObjectConfig config = null;

    public static ObjectConfig getConfig() {
        if (config == null)
            config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    /**
     * Drops the cached config so that it is read again on the next access.
     */
    public static void flushConfig() {
        config = null;
    }

    /**
     * The key that getConfig looks the config up by.
     */
    public static final String PACKAGE_NAME = "nv.rog";
}
