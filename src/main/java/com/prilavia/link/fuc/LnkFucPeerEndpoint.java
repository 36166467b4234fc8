package com.prilavia.link.fuc;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkAlreadyJoinedException;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkFlushInProgressException;
import com.prilavia.link.ELnkMaxUsersReachedException;
import com.prilavia.link.ELnkNotJoinedException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/**
 * The fabric unicast link peer endpoint.
 * 
 */
final class LnkFucPeerEndpoint extends LnkFucObject implements ILnkPeerEndpointCore
{
	/**
	 * Our ILnkEndpoint.eventHandler (we wrap all incoming events through this first to perform some processing before
	 * passing them up).
	 */
	private final class LinkEventHandler implements ILnkEventHandler
	{
		/**
		 * Our handler for packet events (must wrap our close packet so the core endpoint doesn't get it :/)
		 */
		private final void onEventPacket(
			final IEmxDispatcher dispatcher,
			final Object data)
		{
			// Packets are delivered only while CONNECTED. After a close or reset marks the link
			// FAILED, later packets are dropped without notice.
			if (state == ILnkPeerEndpoint.State.CONNECTED) {
				switch (((PktPacket) data).getBody().getType()) {
					// 669 is the type that sendClose builds, so it is the peer's close notice.
					// Neither it nor 670 is passed up as a packet.
					case 669:
					case 670:
						// FAILED is set before the handler runs. This stops delivery of the rest
						// of a packet list, and it makes close() skip sending a close back to a
						// peer that already left.
						state = ILnkPeerEndpoint.State.FAILED;
						// Report the close or reset to the user as a failure
						userEventHandler.onEvent(
							dispatcher,
							8,
							new ELnkException(
								((PktPacket) data).getBody().getType() == 669 ? "link closed by peer"
									: "link was reset"));
						break;
					default:
						// All other packet types pass through unchanged as type 5 events.
						userEventHandler.onEvent(dispatcher, 5, data);
						break;
				}
			}
		}

		/**
		 * Our handler for packet list events (must wrap our close packet so the core endpoint doesn't get it :/)
		 */
		private final void onEventPacketList(
			final IEmxDispatcher dispatcher,
			final Object data)
		{
			// Each node is passed on as the packet itself, so every element of the list must be a
			// PktPacket.
			if (state == ILnkPeerEndpoint.State.CONNECTED) {
				UtlListElement node;
				UtlList list = (UtlList) data;
				// Every node is unlinked, even the ones that are not delivered, so the list is
				// always empty on return.
				while ((node = list.first()) != null) {
					node.unlink();
					// This is checked again for each node. A close or reset earlier in the same
					// list, or a handler call, can move the state away from CONNECTED.
					if (state == ILnkPeerEndpoint.State.CONNECTED) {
						onEventPacket(dispatcher, node);
					}
				}
			}
		}

		@Override
		public final void onEvent(
			final IEmxDispatcher dispatcher,
			final ILnkEndpoint ep,
			final int type,
			final Object data)
		{
			switch (type) {
				case 5:
					onEventPacket(dispatcher, data);
					break;
				case 6:
					onEventPacketList(dispatcher, data);
					break;
				default:
					// Events other than packets and packet lists are forwarded unchanged.
					userEventHandler.onEvent(dispatcher, type, data);
					break;
			}
		}
	}

	private final ILnkPeerEndpoint pep;
	private final short myLtp;
	private final int peerAddr;
	private final short peerLtp;
	private final UtlList overflowPacketList;
	private final UtlAddressDescriptor descriptor;
	private final String name;
	private final LinkEventHandler myEventHandler;
	/**
	 * onEvent and closeFinal(true) call this handler without a null check. It must be set before
	 * events arrive or before close().
	 */
	private volatile ILnkEventHandlerCore userEventHandler;
	private volatile ILnkPeerEndpoint.State state;

	/**
	 * Creates a new instance.
	 */
	private LnkFucPeerEndpoint(
		ILnkPeerEndpoint pep,
		short myLtp,
		final String peerName,
		int peerAddr,
		short peerLtp,
		UtlList overflowPacketList,
		final UtlAddressDescriptor descriptor) throws ELnkException
	{
		// Let 'em know who we are
		this.pep = pep;
		this.myLtp = myLtp;
		this.peerAddr = peerAddr;
		this.peerLtp = peerLtp;
		this.overflowPacketList = overflowPacketList;
		this.descriptor = descriptor;
		this.tracer.setLevel(XRuntime.getProps(), "nv.link.fuc.pep.trace");
		// For example, a base named "base" with myLtp 5, peerName "peer" and peerLtp 7 gives
		// "base:5->peer:7".
		this.name = this.pep.getNameInternal() + ":" + myLtp + "->" + peerName + ":" + peerLtp;

		// Now join ourselves so we can start doing some work
		try {
			// The handler field is assigned before join runs, so it is set before any event can be
			// routed to it. The LTP is expected to be freshly allocated, so an already-joined LTP
			// is treated as impossible.
			this.pep.join(myLtp, (this.myEventHandler = new LinkEventHandler()));
		} catch (ELnkAlreadyJoinedException e) {
			throw new InternalError("LTP handed to fabric unicast link peer endpoint is already taken!!");
		}

		// We're in business
		state = ILnkPeerEndpoint.State.CONNECTED;

		// All good
		if (tracer.debug)
			tracer.log(
				"Created fabric unicast link endpoint [name=" + getName() + " numOverflowPackets="
					+ overflowPacketList.count() + "]",
				Tracer.Level.DEBUG);
	}

	/**
	 * Creates a new core endpoint instance wrapper with the given base implementation.
	 * 
	 * @param underlyingPep
	 *            The implementation to use
	 * @return The new core endpoint instance that wraps the given implementation
	 */
	static ILnkPeerEndpoint create(
		ILnkPeerEndpoint underlyingPep,
		short myLtp,
		final String peerName,
		int peerAddr,
		short peerLtp,
		UtlList overflowPacketList,
		final UtlAddressDescriptor descriptor) throws ELnkException
	{
		// The constructor has already joined myLtp. If wrapping fails, closeFinal(false) releases
		// the LTP and leaves, without dispatching closure to a handler that was never set.
		final LnkFucPeerEndpoint pep =
			new LnkFucPeerEndpoint(underlyingPep, myLtp, peerName, peerAddr, peerLtp, overflowPacketList, descriptor);
		try {
			return LnkPeerEndpoint.create(LnkFucConfig.getConfig(), pep, descriptor.props, descriptor.type);
		} catch (ELnkException e) {
			// Unclaimed, so let go back at the pool, ignoring any exception here
			try {
				pep.closeFinal(false);
			} catch (Exception t) {}
			throw e;
		}
	}

	/**
	 * Closes any resources associated with this class.
	 */
	private final void closeFinal(
		boolean dispatchClosure)
	{
		// Release our LTP
		LnkLTPAuthority.getInstance().release(this.myLtp);

		// Now leave
		try {
			// With leave flag 1, none of these three exceptions is expected. Each is escalated to
			// InternalError.
			this.pep.leave(myLtp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError(
				"Received 'not joined' exception when leaving (on close) after a successful join (ltp=" + myLtp + "]!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError(
				"Received 'flush in progress' exception when leaving (on close) with expliclt pending flush allowance (ltp="
					+ myLtp + "]!");
		} catch (ELnkOpFailedException e) {
			throw new InternalError(
				"Received 'op failed' exception when leaving (on close) with explicitly suppressed implicit close (ltp="
					+ myLtp + "]!");
		}
		// Done
		this.state = ILnkPeerEndpoint.State.CLOSED;
		// The closure event is sent as type 9 with a null dispatcher and null data.
		if (dispatchClosure)
			userEventHandler.onEvent(null, 9, null);
	}

	/**
	 * Issues a close notification to our peer.
	 */
	private final void sendClose()
	{
		// Whip up a packet
		PktPacket packet = null;
		// If creation fails, packet stays null. The enque below then fails, and that failure is
		// logged by the second catch.
		try {
			// Get packet instance
			packet = PktFactory.getInstance().createPacket(669);

			// For now, we only assign these header fields
			packet.getHeader().setDest(this.peerAddr);
			packet.getHeader().setDestPort(this.peerLtp);

			// Done
		} catch (Exception e) {
			this.tracer.log(
				"Failed to create a fabric unicast close packet. Is the FUC_CLOSE packet type configured correctly?",
				Tracer.Level.SEVERE);
		}

		// Send close (quite simple, we just go straight ahead)- don't pend
		ILnkPeerEndpoint.SynchronousNonBlockingFlushContext flushContext =
			new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
		try {
			// This is a one-shot, non-blocking send. If congestion leaves it incomplete, the close
			// is only logged and the local close still goes ahead.
			enque(packet, flushContext, ILnkPeerEndpoint.FLG_FLUSH);
			if (!flushContext.complete)
				tracer.log("Fabric unicast close packet could not be sent due to congestion.", Tracer.Level.DIAGNOSE);
		} catch (Exception e) {
			// Close not sent, but we're outta here.
			tracer.log("Failed to send fabric unicast close packet [" + e.toString() + "]", Tracer.Level.DIAGNOSE);
		}
	}

	// ****************************************************************
	// Public API implementation
	// ****************************************************************

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public short getLtp()
	{
		return this.myLtp;
	}

	@Override
	public short getPeerLtp()
	{
		return this.peerLtp;
	}

	@Override
	public final boolean isGroupEndpoint()
	{
		return false;
	}

	@Override
	public final boolean isRootEndpoint()
	{
		return false;
	}

	@Override
	public final ILnkRootEndpoint getRootEndpoint()
	{
		return this.pep.getRootEndpoint();
	}

	@Override
	public final int getEnqueuedSize()
	{
		return this.pep.getEnqueuedSize();
	}

	@Override
	public final void setEventHandler(
		ILnkEventHandlerCore handler)
	{
		if (tracer.debug)
			tracer.log("Setting event handler in fabric unicast endpoint...", Tracer.Level.DEBUG);
		this.userEventHandler = handler;
	}

	@Override
	public final void join(
		short ltp) throws ELnkAlreadyJoinedException,
		ELnkMaxUsersReachedException
	{
		// Joining another LTP routes its events through the same wrapper handler, including its
		// close handling.
		this.pep.join(ltp, this.myEventHandler);
	}

	@Override
	public final void leave(
		short ltp)
	{
		try {
			this.pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception from underlying endpoint for leave with ltp="
				+ ltp);
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception from underlying endpoint for leave with ltp="
				+ ltp + " when expliclty allowed flush to be pending");
		} catch (ELnkOpFailedException e) {
			throw new InternalError("Received 'op failed' exception from underlying endpoint for leave with ltp=" + ltp
				+ " when a join is still pending!");
		}
	}

	@Override
	public final boolean enque(
		PktPacket packet,
		ILnkPeerEndpoint.FlushContext flushContext,
		int flags) throws ELnkOpFailedException
	{
		// Address the packet to our peer
		packet.getHeader().setDest(this.peerAddr);

		// Go!
		try {
			// The destination is always overwritten with peerAddr, and the send always goes out on
			// myLtp. Any destination set by the caller is lost.
			return this.pep.enque(this.myLtp, packet, flushContext, flags);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception on enque from a core endpoint!!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception on enque from a core endpoint!!");
		}
	}

	@Override
	public final void flush(
		ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException
	{
		// Flush it
		try {
			this.pep.flush(this.myLtp, flushContext);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception on flush from a core endpoint!!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception on flush from a core endpoint!!");
		}
	}

	/**
	 * The close notice goes out only while CONNECTED. A link that failed on the peer's close or
	 * reset does not answer it.
	 */
	@Override
	public final void close()
	{
		// Send a close packet to tell the peer about it
		if (state == ILnkPeerEndpoint.State.CONNECTED)
			sendClose();

		// Closed ourselves
		closeFinal(true);
	}
}
