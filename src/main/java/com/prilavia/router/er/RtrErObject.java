/*
 * Base for this package's objects, built with the package's shared config.
 */
package com.prilavia.router.er;

import com.prilavia.root.RootObject;

abstract class RtrErObject extends RootObject {

	RtrErObject() {
		super(RtrErConfig.getConfig());
	}
}
