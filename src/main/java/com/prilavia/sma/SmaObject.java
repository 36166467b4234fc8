/*
 * Gives RootObject a configuration: a non-null config from the caller is used as it is, and a null
 * one is replaced by the shared nv.sma wrapper from SmaConfig.getConfig.
 */
package com.prilavia.sma;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base class for SMA objects. A null configuration binds the object to the nv.sma configuration.
 */
public abstract class SmaObject extends RootObject {

    protected SmaObject(RootConfig.ObjectConfig config) {
        super(config != null ? config : SmaConfig.getConfig());
    }

    protected SmaObject() {
        this(null);
    }
}
