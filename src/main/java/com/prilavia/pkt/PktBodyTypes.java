package com.prilavia.pkt;

/**
 * Packet body type identifiers, grouped into ranges for sub-headers and
 * non sub-header system packets.
 */
public class PktBodyTypes
{
    /* @exclude*/ public static final int INVALID = 0;
    /* @exclude*/ public static final int SUBHDR_BEGIN = 1;
    /* @exclude*/ public static final int SUBHDR_RR = 1;
    /* @exclude*/ public static final int SUBHDR_FMC = 2;
    /* @exclude*/ public static final int SUBHDR_FUC = 3;
    /* @exclude*/ public static final int SUBHDR_HSPACE = 4;
    /* @exclude*/ public static final int SUBHDR_SMA = 5;
    /* @exclude*/ public static final int SUBHDR_ODS=6;
    /* @exclude*/ public static final int SUBHDR_ROGRL = 7;
    /* @exclude*/ public static final int SUBHDR_COUNT = SUBHDR_ROGRL;
    /* @exclude*/ public final static int SUBHDR_MAX_COUNT = 256; // 0...255 subhdr types

    // non-sub hdr system packets
    
    /* @exclude*/ public static final int NON_SUBHDR_SYS_BEGIN = SUBHDR_MAX_COUNT;  // 256 ...
    /* @exclude*/ public static final int PACKET_BEGIN = NON_SUBHDR_SYS_BEGIN;
    /* @exclude*/ public static final int PACKET_MAX_COUNT = 100;
    /* @exclude*/ public static final int LINK_BEGIN = PACKET_BEGIN + PACKET_MAX_COUNT;
    /* @exclude*/ public static final int LINK_MAX_COUNT = 100;
    /* @exclude*/ public static final int SMA_BEGIN = LINK_BEGIN + LINK_MAX_COUNT;
    /* @exclude*/ public static final int SMA_MAX_COUNT = 100;
    /* @exclude*/ public static final int SERVER_BEGIN = SMA_BEGIN + SMA_MAX_COUNT;
    /* @exclude*/ public static final int SERVER_MAX_COUNT = 100;
    /* @exclude*/ public static final int ROUTER_BEGIN = SERVER_BEGIN + SERVER_MAX_COUNT;
    /* @exclude*/ public static final int ROUTER_MAX_COUNT = 100;
    /* @exclude*/ public static final int DATA_BEGIN = ROUTER_BEGIN + ROUTER_MAX_COUNT;
    /* @exclude*/ public static final int DATA_MAX_COUNT = 100;
    /* @exclude*/ public static final int TXN_BEGIN = DATA_BEGIN + DATA_MAX_COUNT;
    /* @exclude*/ public static final int TXN_MAX_COUNT = 100;

    /* @exclude*/ public final static int SYS_MAX_COUNT = 1024; // 0...1023 sys packet types
    /* @exclude*/ public final static int PLATFORM_STATIC_MAX_COUNT = 4096; // 0...4095 - platform static pkt types
}
