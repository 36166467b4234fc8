package com.prilavia.exegy;

import com.prilavia.root.RootConfig;

/**
 * Configuration for the Exegy package, read lazily from the "nv.exegy" properties.
 */
public abstract class ExegyConfig extends RootConfig {

	/**
	 * Filled lazily by getConfig without synchronization, so concurrent first calls may each call
	 * ObjectConfig.get.
	 */
	private static ObjectConfig config = null;

	public static ObjectConfig getConfig() {
		if(config == null)
			config = ObjectConfig.get(PACKAGE_NAME);
		return config;
	}

	/**
	 * Drops the cached config so that it is read again on the next access.
	 */
	public static void flushConfig() {
		config = null;
	}

	public static final String PACKAGE_NAME = "nv.exegy";
}
