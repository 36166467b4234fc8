package com.prilavia.router.link;

import com.prilavia.root.RootConfig;

/**
 *  The RtrLnkConfig class is the configuration class that
 *  corresponds to nv.router.link
 *  keys.
 */
public abstract class RtrLnkConfig extends RootConfig
{
	/**
	 *  Package root for router link.
	 *  The value is "nv.router.link".
	 */
	public static final String PACKAGE_NAME = "nv.router.link";

	/**
	 * Cached wrapper, filled on first getConfig and cleared by flushConfig.
	 */
	private static ObjectConfig config;

	/**
	 *  Retrieves the nv.router.link configuration wrapper.
	 *  @return the nv.router.link configuration wrapper.
	 */
	public static ObjectConfig getConfig() {
		if (config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Drops the cached wrapper so the next getConfig fetches nv.router.link again.
	 */
	public static void flushConfig() {
		config = null;
	}

}
