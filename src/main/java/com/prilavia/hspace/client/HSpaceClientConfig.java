/*
 * Lazily fetches and caches the object configuration for PACKAGE_NAME; flushConfig clears the
 * cache so the next getConfig call fetches it again.
 */
package com.prilavia.hspace.client;

import com.prilavia.root.RootConfig;

/**
 * HSpaceClient RootConfig class.
 */
abstract public class HSpaceClientConfig extends RootConfig  
{
    private static ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.hspace.client";
    
    public static ObjectConfig getConfig()
    {
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }
    
    public static void flushConfig()
    {
    	config = null;
    }
}
