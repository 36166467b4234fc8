/*
 * Looks up the client package's object configuration on the first getConfig call and keeps it;
 * flushConfig drops the cached value, so the next call looks it up again.
 */
package com.prilavia.client;

import com.prilavia.root.RootConfig;

/**
 * Configuration of the client package ("nv.client").
 */
public abstract class ClientConfig extends RootConfig {
    private static ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.client";

    public static ObjectConfig getConfig() {
        if (config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
}
