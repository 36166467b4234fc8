package com.prilavia.link.fuc;

import com.prilavia.root.RootConfig;

/**
 * Abstract class for the <code>nv.link.fuc</code> package ObjectConfig singleton.
 * Derived from {@link com.prilavia.root.RootConfig}<p>
 */
public abstract class LnkFucConfig extends RootConfig {
	private static RootConfig.ObjectConfig config;

	/**
	 * default configuration package name for the fabric unicast link package
	 */
	public static final String PACKAGE_NAME = "nv.link.fuc";

	/**
	 * Retrieve the one, system-wide ObjectConfig instance for this config package.
	 * @return <code>RootConfig.ObjectConfig</code>
	 */
	public static RootConfig.ObjectConfig getConfig() {
		// Fetched on first use and cached until flushConfig clears it.
		if (config == null) {
			config = RootConfig.ObjectConfig.get(LnkFucConfig.PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Flush the internal package ObjectConfig instance.
	 */
	public static void flushConfig() {
		// The next getConfig call fetches the package config again.
		config = null;
	}
}
