/*
 * Holds the nv.sma configuration wrapper, fetched lazily. getConfig asks ObjectConfig for it once
 * and caches the result, and flushConfig clears the cache so that the next getConfig fetches it
 * again.
 */
package com.prilavia.sma;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the SMA package, read lazily from the "nv.sma" properties.
 */
public abstract class SmaConfig extends RootConfig {

    /**
     * Package root for SMA. The value is "nv.sma".
     */
    public static final String PACKAGE_NAME = "nv.sma";

    /**
     * Cached wrapper, filled on first getConfig and cleared by flushConfig.
     */
    private static ObjectConfig config;

    /**
     * Retrieves the nv.sma configuration wrapper.
     */
    public static ObjectConfig getConfig() {
        // If ObjectConfig.get returns null, nothing is cached and every call fetches again.
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    /**
     * Drops the cached wrapper so the next getConfig fetches nv.sma again.
     */
    public static void flushConfig() {
        config = null;
    }
}
