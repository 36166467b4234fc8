package com.prilavia.router.lf;

import com.prilavia.root.RootConfig;

/**
 *  The RtrLfConfig class is the configuration class that
 *  corresponds to nv.router.lf
 *  keys.
 */
public abstract class RtrLfConfig extends RootConfig
{
	/**
	 *  Package root name.
	 *  The value is "nv.router.lf".
	 */
	public static final String PACKAGE_NAME = "nv.router.lf";

	/**
	 * Cached wrapper, filled on first getConfig and cleared by flushConfig.
	 */
	private static ObjectConfig config;

	/**
	 *  Retrieves the nv.router.lf configuration wrapper.
	 *  @return the nv.router.lf configuration wrapper.
	 */
	public static ObjectConfig getConfig() {
		if (config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Drops the cached wrapper so the next getConfig fetches nv.router.lf again.
	 */
	public static void flushConfig() {
		config = null;
	}

}
