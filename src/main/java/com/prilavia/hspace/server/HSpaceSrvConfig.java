package com.prilavia.hspace.server;

import com.prilavia.root.RootConfig;

/**
 * The <code>ObjectConfig</code> singleton for the <code>com.prilavia.hspace.server</code>
 * package.
 * 
 */
public abstract class HSpaceSrvConfig extends RootConfig {

    private static ObjectConfig config;

    /**
     * Gets this package's <code>ObjectConfig</code> singleton
     * 
     * @return this package's <code>ObjectConfig</code>
     */
    public static ObjectConfig getConfig() {
        // Fetched lazily and cached. Access is unsynchronized, so concurrent first calls may each
        // fetch it.
        if (HSpaceSrvConfig.config == null) {
            HSpaceSrvConfig.config = ObjectConfig.get(PACKAGE_NAME);
        }
        return HSpaceSrvConfig.config;
    }

    /**
     * Flushes this package's <code>ObjectConfig</code> singleton. This method should be called
     * <em>only</em> when multiple JVM containers are instantiated sequentially within the same
     * overarching program, after changes are made to system properties, in order to force the
     * container to re-read and apply the changed property settings. It should only be invoked after
     * the current container has been stopped, and immediately preceding its re-initialization.
     */
    public static void flushConfig() {
        // The next getConfig() call fetches the configuration again under PACKAGE_NAME.
        HSpaceSrvConfig.config = null;
    }

    /**
     * The package being configured
     */
    public static final String PACKAGE_NAME = "nv.hspace.server";
}
