/*
 * Base class of Solace-layer objects. A null configuration is replaced by the shared "nv.solxf"
 * configuration from SolConfig.
 */
package com.prilavia.solxf;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base class for objects of the Solace messaging layer. A null configuration binds the object to
 * the nv.solxf configuration.
 */
public abstract class SolObject extends RootObject {

    protected SolObject(RootConfig.ObjectConfig config) {
        // Falls back to SolConfig.getConfig(), which loads and caches that configuration on first
        // use.
        super(config != null ? config : SolConfig.getConfig());
    }
}
