/*
 * Ids of the data and text bodies, as the first two offsets past PACKET_BEGIN.
 */
package com.prilavia.pkt;

/**
 * The type ids of the base packet bodies: raw data and text.
 */
public final class PktBodyTypesBase extends PktBodyTypes {
    public static final int DATA = PACKET_BEGIN + 1;
    public static final int TEXT = PACKET_BEGIN + 2;
}
