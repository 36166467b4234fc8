/*
 * Caches the nv.ods package object configuration, which is looked up on first use.
 */
package com.prilavia.ods;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the object data store package, read lazily from the "nv.ods" properties.
 */
public abstract class OdsConfig extends RootConfig {

    private static ObjectConfig config = null;

    /**
     * Returns the cached config. It looks the config up by PACKAGE_NAME whenever the field is
     * null, which it is at start and after flushConfig.
     */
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

    public static final String PACKAGE_NAME = "nv.ods";
}
