/*
 * Lazily loads and caches the configuration for the package name below, which every object in this
 * package is built with.
 */
package com.prilavia.router.er;

import com.prilavia.root.RootConfig;

public abstract class RtrErConfig extends RootConfig { 
    
    private static ObjectConfig config;
    public static final String PACKAGE_NAME = "nv.router.er";
    
    static public ObjectConfig getConfig() {
        // Loaded on first use; later calls return the cached object until flushConfig clears it.
        if(config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }
    
    static public void flushConfig() {
        config = null;
    }
}
