/*
 * Builds a field-free discovery solicitation body. Both factories reach the constructor, which
 * does not use props.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Asks the discovery members that receive it to announce their entities again (packet type 356).
 * It carries no field.
 */
public final class PktBodyDiscoveryESASolicitation extends PktBodyFixed {

    private PktBodyDiscoveryESASolicitation(Properties props, boolean direct) {
        super(356, direct, 0);
    }

    public static PktBody create(Properties props) {
        return new PktBodyDiscoveryESASolicitation(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
