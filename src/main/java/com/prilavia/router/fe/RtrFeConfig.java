package com.prilavia.router.fe;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the fe library
 */
public abstract class RtrFeConfig extends RootConfig {

	// our package name
	public final static String PACKAGE_NAME = "nv.router.fe";
	
	// our config object
	private static ObjectConfig config;
	
	/**
	 * Initializes our configuration if needed
	 * @return The configuration
	 */
	public static ObjectConfig getConfig() {
		// Loaded on first call and cached; later calls reuse it until flushConfig clears it.
		if (config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Flushes the cached configuration
	 */
	public static void flushConfig() {
		// The next getConfig call reloads the configuration from ObjectConfig.
		config = null;
	}
}
