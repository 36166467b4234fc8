package com.prilavia.hspace.server;

import com.prilavia.pkt.PktPacket;

/**
 * The event wrapper for {@link PktPacket packet} recovery.
 * 
 */
public final class HSpaceSrvRecoveryPacketEvent {

    // recovery packet
    private PktPacket packet;

    /**
     * The constructor is package local to prevent member instantiation outside of HSpace
     */
    HSpaceSrvRecoveryPacketEvent() {
        // Only code in this package can create instances. The packet stays null until setPacket()
        // is called.
        super();
    }

    /**
     * Sets the {@link PktPacket packet}
     * 
     * @param pkt
     *            the {@link PktPacket packet}
     */
    public final void setPacket(PktPacket pkt) {
        this.packet = pkt;
    }

    /**
     * Gets the {@link PktPacket packet}
     * 
     * @return the {@link PktPacket packet}
     */
    public final PktPacket getPacket() {
        return this.packet;
    }

    @Override
    public String toString() {
        StringBuilder stringBuffer = new StringBuilder();
        // Prints "[packet=null]" when no packet has been set.
        stringBuffer.append("[packet=").append(getPacket());
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
