/*
 * Variable-length body type with no fields: doGetSerializedLength reports 0 bytes and toString
 * prints empty brackets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public final class PktBodyRouterCongestion extends PktBodyVariable {
    private PktBodyRouterCongestion(Properties props, boolean direct) {
        super(662, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRouterCongestion(props, false);
    }

    public static PktBody create() {
        return PktBodyRouterCongestion.create(null);
    }

    @Override
    final public int doGetSerializedLength() {
        // There is nothing to lay out or read back, so unlike the other variable bodies it has no
        // initialize or postDeserialize override.
        return 0;
    }

    @Override
    final public String toString() {
        return "<>";
    }
}
