/*
 * Fixed 4-byte body holding a single int address at offset 0, read and written directly through
 * the inherited buffer with no cached copy.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyRouterClientConnectReply extends PktBodyFixed {
    /**
     * The int fills bytes 0 to 3, matching the 4 passed as the constructor's last argument.
     */
    private final int ADDR_POS = 0;

    private PktBodyRouterClientConnectReply(Properties props, boolean direct) {
        super(657, direct, 4);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRouterClientConnectReply(props, false);
    }

    public static PktBody create() {
        return PktBodyRouterClientConnectReply.create(null);
    }

    //
    // user accessors
    //

    final public void setAddr(int addr) {
        buffer.putInt(ADDR_POS, addr);
    }

    final public int getAddr() {
        // Reads the buffer each time, so it reflects the current bytes.
        return buffer.getInt(ADDR_POS);
    }

    @Override
    final public String toString() {
        return "<addr=" + getAddr() + ">";
    }
}
