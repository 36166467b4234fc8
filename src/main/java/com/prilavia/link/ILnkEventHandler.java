/*
 * Every endpoint kind reports through this single callback, and the handler switches on the
 * integer type and casts data accordingly; a wrong cast fails with ClassCastException. The
 * dispatcher argument is the one delivering the event, and ep is the wrapping endpoint, never a
 * core.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * Handler of link endpoint events. The event types are:
 * <ul>
 * <li>1: connect complete ({@link LnkEvents.ConnectAcceptCompleteEventData})</li>
 * <li>2: accept complete ({@link LnkEvents.ConnectAcceptCompleteEventData})</li>
 * <li>3: continuous connect complete ({@link LnkEvents.ContinuousConnectCompleteEventData})</li>
 * <li>4: continuous accept complete ({@link LnkEvents.ContinuousAcceptCompleteEventData})</li>
 * <li>5: packet received (a PktPacket, owned by the handler for the call)</li>
 * <li>6: packets received (a UtlList of PktPackets)</li>
 * <li>7: asynchronous flush complete (the {@link ILnkPeerEndpoint.AsynchronousFlushContext})</li>
 * <li>8: link failed (the {@link ELnkException})</li>
 * <li>9: link closed</li>
 * <li>11: message received (an {@link ILnkMessage} made by the registered message factory)</li>
 * </ul>
 */
public interface ILnkEventHandler {
    /**
     * LnkClientEndpoint forwards core events here unchanged, except that it may replace the data
     * of event 1.
     */
    public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data);
}
