/*
 * Defines a body with no fields, so the packet's RR subheader carries the whole reply; the
 * constructor ignores props.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * The body of a reply that carries nothing but its RR subheader (packet type 260), e.g. the
 * acknowledgement of a client's request.
 */
public final class PktBodyReply extends PktBodyFixed {

    private PktBodyReply(Properties props, boolean direct) {
        super(260, direct, 0);
    }

    public static PktBody create(Properties props) {
        return new PktBodyReply(props, false);
    }
}
