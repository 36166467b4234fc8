/*
 * Defines a body with no fields, whose only meaning is its type; both factories reach the
 * constructor, which ignores props.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Marks the end of the entries of a recovery log (packet type 262). It carries no field.
 */
public final class PktBodyRecoveryLogEOF extends PktBodyFixed {

    private PktBodyRecoveryLogEOF(Properties props, boolean direct) {
        super(262, direct, 0);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRecoveryLogEOF(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
