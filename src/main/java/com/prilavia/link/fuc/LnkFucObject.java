/*
 * Base class that hands RootObject the fabric unicast package configuration.
 */
package com.prilavia.link.fuc;

import com.prilavia.root.RootObject;

public abstract class LnkFucObject extends RootObject {
	public LnkFucObject() {
		super(LnkFucConfig.getConfig());
	}
}
