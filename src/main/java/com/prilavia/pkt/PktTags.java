/*
 * Holds named tag slot numbers as constants; the class cannot be instantiated.
 */
package com.prilavia.pkt;

/**
 * Slots of a packet's tags (0 to 4) with a fixed use.
 */
public final class PktTags {
    /**
     * The ROG node a packet carries, set by the node when it binds to the packet.
     */
    public static final int TAG_ROG_ENVELOPE = 3;

    private PktTags() {
    }
}
