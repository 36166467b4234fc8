/*
 * Base class for package objects, built with this package's cached configuration.
 */
package com.prilavia.router.ch.urp;

import com.prilavia.root.RootObject;

abstract class RtrChUrpObject extends RootObject {
	RtrChUrpObject() {
		super(RtrChUrpConfig.getConfig());
	}
}
