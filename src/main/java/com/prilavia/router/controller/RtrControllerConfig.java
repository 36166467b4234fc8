package com.prilavia.router.controller;

import com.prilavia.root.RootConfig;

/**
 * The class that represents the configuration for the router itself.
 */
public abstract class RtrControllerConfig extends RootConfig
{
    /**
     * Config package name.
     */
    public static final String PACKAGE_NAME = "nv.router.controller";

    private static ObjectConfig config;

    /**
     * Retrieve the underlying config object.
     * 
     * @return the underlying config object.
     */
    public static ObjectConfig getConfig()
    {
        // The first call loads and caches the package config. Later calls return the cached object
        // until flushConfig.
        if (config == null) config = ObjectConfig.get(PACKAGE_NAME);
        return config;
    }

    /**
     * Resets the cached configuration
     */
    public static void flushConfig()
    {
        // Objects built earlier keep the config they were given; only later getConfig calls reload
        // it.
        config = null;
    }   
}
