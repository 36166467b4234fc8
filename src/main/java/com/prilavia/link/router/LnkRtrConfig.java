/*
 * Lazily loads and caches the ObjectConfig for the router link package; flushConfig clears the
 * cache so the next getConfig reloads it.
 */
package com.prilavia.link.router;

import com.prilavia.root.RootConfig;

public abstract class LnkRtrConfig extends RootConfig {

    private static ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.link.router";

    public static ObjectConfig getConfig() {
        if (config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
}
