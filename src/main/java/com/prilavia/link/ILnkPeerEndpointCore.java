/*
 * Mirrors the peer endpoint without handlers per LTP: the core holds one event handler set through
 * setEventHandler, and join and leave take only the LTP, so fanning events out to each user's
 * handler is left to the wrapper. The core knows its own LTP and the peer's, which is why enque
 * and flush take no LTP.
 */
package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

/**
 * The link type specific part of a peer endpoint, bound to one LTP of an underlying endpoint;
 * {@link LnkPeerEndpoint} makes it an {@link ILnkPeerEndpoint}.
 */
public interface ILnkPeerEndpointCore {
    public String getName();

    public short getLtp();

    public short getPeerLtp();

    public boolean isGroupEndpoint();

    public boolean isRootEndpoint();

    public ILnkRootEndpoint getRootEndpoint();

    public int getEnqueuedSize();

    public void setEventHandler(ILnkEventHandlerCore handler);

    public void join(short ltp) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException;

    public void leave(short ltp);

    public boolean enque(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException;

    public void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException;

    public void close() throws ELnkOpFailedException;
}
