/*
 * Caches the nv.adm ObjectConfig in a static field on the first getConfig call; later calls return
 * that same instance.
 */
package com.prilavia.adm.runtime;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the ADM runtime, read lazily from the "nv.adm" properties.
 */
public abstract class AdmRuntimeConfig extends RootConfig {

    private static ObjectConfig config = null;

    public static ObjectConfig getConfig() {
        if (config == null)
            config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    public static final String PACKAGE_NAME = "nv.adm";
}
