package com.prilavia.router.client;

import com.prilavia.root.RootConfig;

public abstract class RtrClientConfig extends RootConfig {
	private static RootConfig.ObjectConfig config;
	public static final String PACKAGE_NAME = "nv.router.client";
	public static RootConfig.ObjectConfig getConfig() { if(config == null) config = RootConfig.ObjectConfig.get(PACKAGE_NAME); return config; }
	public static void flushConfig() { config = null; }
}
