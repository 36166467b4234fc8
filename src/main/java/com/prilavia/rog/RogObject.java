/*
 * Base class that hands each new object the cached ROG configuration.
 */
package com.prilavia.rog;

import com.prilavia.root.RootObject;

/**
 * Base class for ROG objects, bound to the ROG package configuration.
 */
public abstract class RogObject extends RootObject {
    protected RogObject() {
        super(RogConfig.getConfig());
    }
}
