/*
 * Base class binding router link objects to the router package configuration.
 */
package com.prilavia.link.router;

import com.prilavia.root.RootObject;

public abstract class LnkRtrObject extends RootObject {
    public LnkRtrObject() {
        super(LnkRtrConfig.getConfig());
    }
}
