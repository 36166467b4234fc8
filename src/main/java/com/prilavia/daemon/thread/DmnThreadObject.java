/*
 * Abstract base for daemon thread objects that passes its configuration to RootObject and lets
 * subclasses read the inherited threaded flag through getThreaded.
 */
package com.prilavia.daemon.thread;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the daemon's thread objects: a root object whose configuration tells whether the daemon
 * runs threaded.
 */
public abstract class DmnThreadObject extends RootObject {
    protected DmnThreadObject(RootConfig.ObjectConfig config) {
        super(config);
    }

    /**
     * @return true if the daemon operates in threaded mode.
     */
    protected final boolean getThreaded() {
        return threaded;
    }
}
