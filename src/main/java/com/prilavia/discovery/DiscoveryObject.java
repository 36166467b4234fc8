/*
 * Every subclass constructor hands the discovery package configuration, taken from
 * DiscoveryConfig.getConfig, to RootObject.
 */
package com.prilavia.discovery;

import com.prilavia.root.RootObject;

/**
 * Base of the discovery objects, bound to the discovery configuration.
 */
public abstract class DiscoveryObject extends RootObject {
    protected DiscoveryObject() {
        super(DiscoveryConfig.getConfig());
    }
}
