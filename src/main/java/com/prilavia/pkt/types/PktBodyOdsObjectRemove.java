/*
 * Defines a field-free body, so a remove entry needs nothing beyond its subheader; the constructor
 * ignores props.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * The body of a store commit entry that removes an object (packet type 759): it carries nothing,
 * the object's id and metadata travel in the packet's ODS subheader.
 */
public final class PktBodyOdsObjectRemove extends PktBodyFixed {

    private PktBodyOdsObjectRemove(Properties props, boolean direct) {
        super(759, direct, 0);
    }

    public static PktBody create(Properties props) {
        return new PktBodyOdsObjectRemove(props, false);
    }
}
