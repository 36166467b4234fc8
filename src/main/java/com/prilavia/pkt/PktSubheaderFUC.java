/*
 * Defines a subheader made of its preamble alone. Every length method returns PREAMBLE_LENGTH
 * whatever the buffer holds, and all instances are equal and share the type constant as their
 * hash.
 */
package com.prilavia.pkt;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Flow update control subheader. It carries no field beyond its type: its presence marks the
 * packet.
 */
public final class PktSubheaderFUC extends PktSubheader {

    private PktSubheaderFUC(Properties props) {
        super(PktBodyTypes.SUBHDR_FUC, true);
    }

    public static PktBody create(Properties props) {
        return new PktSubheaderFUC(props);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * The length never varies, so addr and offset are not read.
     */
    public static int getSerializedLength(long addr, int offset) {
        return PREAMBLE_LENGTH;
    }

    @Override
    public final int getSerializedLength(ByteBuffer byteBuffer, int offset) {
        return PREAMBLE_LENGTH;
    }

    @Override
    protected final int doGetSerializedLength() {
        return PREAMBLE_LENGTH;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        // With no fields to compare, any two FUC subheaders are equal.
        return o instanceof PktSubheaderFUC;
    }

    @Override
    public final int hashCode() {
        return PktBodyTypes.SUBHDR_FUC;
    }

    @Override
    public final String toString() {
        return "FUC<>";
    }
}
