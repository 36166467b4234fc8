/*
 * Connection type for RtrClient. It accepts only group link endpoints. It consumes
 * ROUTER_CONGESTION packets and turns each into a congestion event. Other packets, and all
 * messages and failures, are returned as not handled, and message lists are left as they are.
 */
package com.prilavia.router.client;

import com.prilavia.client.ClientConnection;
import com.prilavia.client.ClientConnectionPoolEvents;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyTypesRouter;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

public final class RtrClientConnection extends ClientConnection {

    RtrClientConnection(String name, RtrClient client, IClientConnectionPoolEventHandler eventHandler) {
        super(name, client, eventHandler);
    }

    @Override
    protected final boolean canSetMessageFactory() {
        return true;
    }

    @Override
    protected final void onLinkOpen(ILnkPeerEndpoint pep) throws Exception {
        // Only group endpoints are acceptable; any other endpoint makes onLinkOpen fail with
        // ERtrClientNotGroupEndpointException.
        if (!pep.isGroupEndpoint())
            throw new ERtrClientNotGroupEndpointException();

    }

    @Override
    protected final String getServerLinkDescriptor(String linkName) {
        return null;
    }

    @Override
    protected final void onOpen() {
    }

    @Override
    protected final boolean handlePacket(PktPacket packet) {
        // Inspect the packet type
        switch (packet.getBody().getType()) {
        // A ROUTER_CONGESTION packet is consumed here and raised as EVENT_CONGESTION with
        // CongestionEventData(0). Returning true marks it handled.
        case PktBodyTypesRouter.ROUTER_CONGESTION:
            dispatchEvent(ClientConnectionPoolEvents.EVENT_CONGESTION,
                    new ClientConnectionPoolEvents.CongestionEventData(0));
            return true;
        }

        return false;

    }

    @Override
    protected final void handlePacketList(UtlList packets) {
        boolean congestionNotificationDispatched = false;
        // Walks the list once and unlinks each packet that handlePacket consumes, so only
        // unhandled packets remain. For example, [data, congestion, data] becomes [data, data] and
        // raises one congestion event.
        UtlListElement element = packets.first();
        while (element != null) {
            PktPacket packet = (PktPacket)element;

            if (handlePacket(packet)) {
                // unlink the handled packet
                element = element.next();
                packet.unlink();
            } else {
                // move to the next packet
                element = element.next();
            }
        }
    }

    @Override
    protected final boolean handleMessage(ILnkMessage message) {
        return false;
    }

    @Override
    protected final void handleMessageList(UtlList messages) {
    }

    @Override
    protected final boolean handleFailure(Exception exception) {
        return false;
    }

    @Override
    protected final void onClose() {
    }
}
