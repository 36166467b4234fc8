/*
 * Gives packet-layer objects a shared constructor that passes their configuration, null allowed,
 * straight up to RootObject.
 */
package com.prilavia.pkt;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the packet layer's long lived objects, such as recovery logs. Their configuration,
 * which may be null, gives their tracer.
 */
public abstract class PktObject extends RootObject {

    protected PktObject(RootConfig.ObjectConfig config) {
        super(config);
    }
}
