/*
 * Packet body whose serialized length is fixed when it is constructed. Unlike the base body, it
 * can be reset, which clears its buffer and state flags.
 */
package com.prilavia.pkt;

public abstract class PktBodyFixed extends PktBody {

    private int len;

    protected PktBodyFixed(int type, boolean direct, int len) {
        super(type, direct);
        this.init(len);
    }

    private final void init(int len) {
        this.len = len;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    public final int doGetSerializedLength() {
        return this.len;
    }
}
