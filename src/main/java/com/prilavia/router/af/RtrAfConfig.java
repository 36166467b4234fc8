/*
 * Lazily loads and caches the ObjectConfig for the "nv.router.af" package. flushConfig clears the
 * cache, so the next getConfig call loads it again.
 */
package com.prilavia.router.af;

import com.prilavia.root.RootConfig;

/**
 * Router handshake configuration constants.
 */
public abstract class RtrAfConfig extends RootConfig {

    private static ObjectConfig config = null;

    public static final String PACKAGE_NAME = "nv.router.af";

    public static ObjectConfig getConfig() {
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    /**
     * Flush the config.
     */
    public static void flushConfig() {
        config = null;
    }
}
