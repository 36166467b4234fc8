package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * The packet body type codes recognized by the Router.
 */
public final class PktBodyTypesRouter extends PktBodyTypes {

    /**
     * Packet body type used by clients to connect to a router.
     */
    public static final int ROUTER_CLIENT_CONNECT_REQUEST = 656;

    /**
     * Packet body type used by router to accept client connect requests.
     */
    public static final int ROUTER_CLIENT_CONNECT_REPLY = 657;

    /**
     * Packet body type used by services connecting to a router.
     */
    public static final int ROUTER_SERVICE_CONNECT_REQUEST = 658;

    /**
     * Packet body type used by a router to accept connect requests from a service.
     */
    public static final int ROUTER_SERVICE_CONNECT_REPLY = 659;

    /**
     * Packet body type used by a client to handshake with the Router.
     */
    public static final int ROUTER_HANDSHAKE_REQUEST = 660;

    /**
     * Packet body type used by a router to handshake with clients.
     */
    public static final int ROUTER_HANDSHAKE_REPLY = 661;

    /**
     * Packet used to notify clients of congestion.
     */
    public static final int ROUTER_CONGESTION = 662;

    /**
     * Packet body type used by clients to join an ordered set of engines.
     */
    public static final int JOIN_REQUEST = 663;

    /**
     * Packet body type used to reply to join requests.
     */
    public static final int JOIN_REPLY = 664;

    /**
     * Packet body type used by clients to leave an ordered set of engines.
     */
    public static final int LEAVE_REQUEST = 665;

    /**
     * Packet body type used to reply to leave requests.
     */
    public static final int LEAVE_REPLY = 666;

    /**
     * Packet body type sent by clients to establish a flow-controlled socketed stream with
     * a server.
     */
    public static final int FUC_CONNECT_REQUEST = 667;

    /**
     * Packet body type sent by servers to a client to acknowledge
     * acceptance of a flow-controlled socketed stream request.
     */
    public static final int FUC_CONNECT_REPLY = 668;

    /**
     * Packet body type sent by clients to terminate an established stream
     * with a server.
     */
    public static final int FUC_CLOSE = 669;

    /**
     * Packet body type used to reset flow-controlled streams.
     */
    public static final int FUC_RESET = 670;

    /**
     * Packet used to acknowledge router messages.
     */
    public static final int RMC_ACK = 671;
}
