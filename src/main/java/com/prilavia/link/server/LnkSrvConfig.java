/*
 * Caches the ObjectConfig for the nv.link.srv package on the first getConfig call; flushConfig
 * drops it so the next call loads it again.
 */
package com.prilavia.link.server;

import com.prilavia.root.RootConfig;

/**
 * Configuration of the server link package ("nv.link.srv").
 */
public abstract class LnkSrvConfig extends RootConfig {
    private static ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.link.srv";

    public static ObjectConfig getConfig() {
        if (config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
}
