/*
 * Base class for package objects, built with this package's cached configuration.
 */
package com.prilavia.router.client;

import com.prilavia.root.RootObject;

public abstract class RtrClientObject extends RootObject {
	public RtrClientObject() {
		super(RtrClientConfig.getConfig());
	}
}
