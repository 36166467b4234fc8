/*
 * Caches this package's configuration. getConfig loads it from RootConfig.ObjectConfig under
 * PACKAGE_NAME on first use, and flushConfig clears the cache so the next call reloads it.
 */
package com.prilavia.router.ch.urp;

import com.prilavia.root.RootConfig;

public abstract class RtrChUrpConfig extends RootConfig {
	private static RootConfig.ObjectConfig config;
	public static final String PACKAGE_NAME = "nv.router.ch.urp";
	public static RootConfig.ObjectConfig getConfig() { if(config == null) config = RootConfig.ObjectConfig.get(PACKAGE_NAME); return config; }
	public static void flushConfig() { config = null; }
}
