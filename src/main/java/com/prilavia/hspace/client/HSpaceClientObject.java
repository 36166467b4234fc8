package com.prilavia.hspace.client;

import com.prilavia.root.RootObject;

/**
 * HSpaceClient types must extend this convenience class.
 */
public abstract class HSpaceClientObject extends RootObject
{
	/**
	 * Creates a new HSpaceClientObject.
	 */
	public HSpaceClientObject() {
		// Every instance is built on the shared package config from HSpaceClientConfig, loaded on
		// first use.
		super(HSpaceClientConfig.getConfig());		
	}
}
