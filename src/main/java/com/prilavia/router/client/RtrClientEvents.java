/*
 * Event codes 251 to 254, which RtrClient uses to raise received packets, packet lists, messages
 * and message lists.
 */
package com.prilavia.router.client;

import com.prilavia.client.ClientEvents;

public final class RtrClientEvents extends ClientEvents {
    // rtr events
    public static final int EVENT_PACKET = 251;
    public static final int EVENT_PACKET_LIST = 252;

    public static final int EVENT_MESSAGE = 253;
    public static final int EVENT_MESSAGE_LIST = 254;
}
