/*
 * Defines a body with no fields, built only through create(Properties); the constructor does not
 * use props.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * The body of the EMPTY packet (packet type 256): a packet with no body, e.g. a keyonly HSpace
 * reply, whose headers carry all it says.
 */
public final class PktBodyEmpty extends PktBodyFixed {

    private PktBodyEmpty(Properties props, boolean direct) {
        super(256, direct, 0);
    }

    public static PktBody create(Properties props) {
        return new PktBodyEmpty(props, false);
    }
}
