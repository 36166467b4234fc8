/*
 * Abstract base for bodies of content-dependent length; it only passes the type and direct flag
 * up.
 */
package com.prilavia.pkt;

/**
 * A body whose serialized length depends on its content; the subclass computes it.
 */
public abstract class PktBodyVariable extends PktBody {

    protected PktBodyVariable(int type, boolean direct) {
        super(type, direct);
    }
}
