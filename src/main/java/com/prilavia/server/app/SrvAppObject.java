/*
 * Gives each application-management object the root object configuration registered under
 * nv.server.app, looked up in the constructor of every instance.
 */
package com.prilavia.server.app;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the server's application management objects, configured under
 * <code>nv.server.app</code>.
 */
public abstract class SrvAppObject extends RootObject {

    public static final String PACKAGE_NAME = "nv.server.app";

    protected SrvAppObject() {
        super(RootConfig.ObjectConfig.get(PACKAGE_NAME));
    }
}
