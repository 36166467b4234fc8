/*
 * Caches the configuration object of the nv.discovery package.
 */
package com.prilavia.discovery;

import com.prilavia.root.RootConfig;

/**
 * Configuration of the discovery package ("nv.discovery").
 */
public abstract class DiscoveryConfig extends RootConfig {
    private static ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.discovery";

    public static ObjectConfig getConfig() {
        // Fetched on the first call and reused after that; once flushConfig clears it, the next
        // call fetches it again.
        if (config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
}
