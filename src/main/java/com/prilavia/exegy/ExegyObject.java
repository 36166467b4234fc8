package com.prilavia.exegy;

import com.prilavia.root.RootObject;

/**
 * Base class for Exegy objects, bound to the Exegy package configuration.
 */
public abstract class ExegyObject extends RootObject {
	/**
	 * The config is fetched on each construction, so the first ExegyObject built loads the
	 * nv.exegy config.
	 */
	public ExegyObject() {
		super(ExegyConfig.getConfig());
	}
}
