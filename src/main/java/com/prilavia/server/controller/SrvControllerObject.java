/*
 * Supplies the root configuration found under nv.server.controller to every server controller
 * object, through the RootObject constructor.
 */
package com.prilavia.server.controller;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the server controller's objects, configured under <code>nv.server.controller</code>.
 */
public abstract class SrvControllerObject extends RootObject {

    public static final String PACKAGE_NAME = "nv.server.controller";

    protected SrvControllerObject() {
        super(RootConfig.ObjectConfig.get(PACKAGE_NAME));
    }
}
