package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

/**
 * Router service connect reply packet.
 */
public final class PktBodyRouterServiceConnectReply extends PktBodyFixed {

    /**
     * The body holds only this 4-byte int address, so the offset is fixed and there is no layout
     * to recompute.
     */
    private final int ADDR_POS = 0;

    private PktBodyRouterServiceConnectReply(
        java.util.Properties props
      , boolean direct) {
        // 4 is the body size, exactly one int address. props is not used, and direct comes from
        // create, which always passes false.
        super(PktBodyTypesRouter.ROUTER_SERVICE_CONNECT_REPLY, direct, 4);
    }

    /**
     * Creates a router service connect reply packet.
     * @param props The properties to use when creating the packet.
     * @return A new packet.
     */
    public static PktBody create(java.util.Properties props) {
        return new PktBodyRouterServiceConnectReply(props, false);
    }

    /**
     * Creates a router service connect reply packet with default properties.
     * @return A new packet.
     */
    public static PktBody create() {
        return PktBodyRouterServiceConnectReply.create(null);
    }

    /**
     * Set the address for the peer represented by this connect reply.
     * @param val The peer address.
     */
    public final void setAddr(int val) {
        this.buffer.putInt(ADDR_POS, val);
    }

    /**
     * Returns the address for the peer represemented by this connect reply.
     * @return The peer address.
     */
    public final int getAddr() {
        return buffer.getInt(ADDR_POS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return "<addr=" + getAddr() + ">";
    }
}
