/*
 * Base class for package objects, built with this package's cached configuration.
 */
package com.prilavia.router.ch.fuc;

import com.prilavia.root.RootObject;

abstract class RtrChFucObject extends RootObject {
	RtrChFucObject() {
		super(RtrChFucConfig.getConfig());
	}
}
