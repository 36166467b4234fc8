/*
 * Presents one ltp on a shared underlying peer endpoint, pep, as a peer endpoint of its own.
 * create builds the instance, whose constructor joins pep at myLtp with a LinkEventHandler, and
 * then wraps it with LnkPeerEndpoint.create. Events from pep pass through LinkEventHandler to the
 * volatile userEventHandler set by setEventHandler, while enque and flush go to pep under myLtp.
 * close releases myLtp, leaves pep and sends closure event 9 to the user handler.
 */
package com.prilavia.link.server;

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
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;

final class LnkSrvPeerEndpoint extends LnkSrvObject implements ILnkPeerEndpointCore
{	
	private final String myName;
	private final short myLtp;
	private final ILnkPeerEndpoint pep;
	private final String peerName;
	private final short peerLtp;
	private final UtlList overflowPacketList;
	private final UtlAddressDescriptor descriptor;
	private final String name;
	private final LinkEventHandler myEventHandler;
	
	/**
	 * Volatile, so a handler set on one thread is visible to the thread that delivers events. It
	 * is used without a null check, so it must be set before pep delivers any event or close runs.
	 */
	private volatile ILnkEventHandlerCore userEventHandler;

	private final class LinkEventHandler implements ILnkEventHandler 
	{
		@Override
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) 
		{
			// Every event type is forwarded. The endpoint argument is dropped, so the user handler
			// receives only the dispatcher, type and data.
			switch(type)
			{
				default:
				userEventHandler.onEvent(dispatcher, type, data);
				return;
			}
		}
	}

	private LnkSrvPeerEndpoint(
			final RootConfig.ObjectConfig config,
			final ILnkPeerEndpoint pep,
			final String myName, 
			final short myLtp, 
			final String peerName, 
			final short peerLtp,
			final UtlList overflowPacketList,
			final UtlAddressDescriptor descriptor) throws ELnkException
	{
		super(config, null);
		this.pep = pep;
		this.myName = myName;
		this.myLtp = myLtp;
		this.peerName = peerName;
		this.peerLtp = peerLtp;
		this.overflowPacketList = overflowPacketList;
		this.descriptor = descriptor;

		// The trace level comes from a runtime property keyed by the descriptor type; for example,
		// type "srv" reads "nv.link.srv.pep.trace".
		this.tracer.setLevel(XRuntime.getProps(), "nv.link." + descriptor.type + ".pep.trace");
		
		// Build the name
		this.name = myName + ":" + myLtp + "->" + peerName + ":" + peerLtp;
		
		// Join the endpoint
		try {
			// myLtp is handed over by the client endpoint and must be free here, so an already
			// joined ltp counts as an internal error.
			this.pep.join(myLtp, myEventHandler = new LinkEventHandler());
		} catch (ELnkAlreadyJoinedException e) {			
			throw new InternalError("LTP handed to server link peer endpoint is already taken!!");
		}
		
		if (this.tracer.debug) {
			this.tracer.log("Created server link endpoint [name=" + this.getName() + " numOverflowPackets=" + overflowPacketList.count() + "]", Tracer.Level.DEBUG);
		}
	}

	static ILnkPeerEndpoint create(
			final RootConfig.ObjectConfig config,
			final ILnkPeerEndpoint underlyingPep,
			final String myName, 
			final short myLtp, 
			final String peerName, 
			final short peerLtp,
			final UtlList overflowPacketList,
			final UtlAddressDescriptor descriptor) throws ELnkException 
	{
		// The new instance has already joined pep when construction returns. If wrapping fails, it
		// is closed with dispatchClosure false, so the user handler is not told, and the wrapping
		// exception is rethrown.
		LnkSrvPeerEndpoint pep =  new LnkSrvPeerEndpoint(
				config,
				underlyingPep,
				myName, 
				myLtp, 
				peerName, 
				peerLtp, 
				overflowPacketList,
				descriptor);			

		try {
			return LnkPeerEndpoint.create(
					config, 
					pep, 
					pep.descriptor.props, 
					pep.descriptor.type);
		} catch (ELnkException e) {
			try {
				pep.closeFinal(false);
			} catch (Exception e1) {
				// Ignore cleanup failure, the original exception is rethrown below
			}
			throw e;
		}
	}

	private final void closeFinal(boolean dispatchClosure)
	{
		// myLtp goes back to the authority before leave. leave passes
		// FLG_LEAVE_ALLOW_PENDING_FLUSH, and each checked exception from leave becomes an
		// InternalError instead of reaching the caller.
		LnkLTPAuthority.getInstance().release(myLtp);
		try {
			pep.leave(myLtp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception when leaving (on close) after a successful join (ltp=" + myLtp + "]!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception when leaving (on close) with expliclt pending flush allowance (ltp=" + myLtp + "]!");
		} catch (ELnkOpFailedException e) {
			throw new InternalError("Received 'op failed' exception when leaving (on close) with explicitly suppressed implicit close (ltp=" + myLtp + "]!");
		}
		
		// Dispatch closure event (type 9) to user handler
		if (dispatchClosure) {
			// Closure event 9 goes straight to the user handler, with no dispatcher and no data.
			userEventHandler.onEvent(null, 9, null);
		}
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public short getLtp() {
		return myLtp;
	}
	
	@Override
	public short getPeerLtp() {
		return peerLtp;
	}

	@Override
	public final boolean isGroupEndpoint() {
		return false;
	}

	@Override
	public final boolean isRootEndpoint() {
		return false;
	}

	@Override
	public final ILnkRootEndpoint getRootEndpoint() {
		return pep.getRootEndpoint();
	}

	@Override
	public final int getEnqueuedSize() {
		return pep.getEnqueuedSize();
	}

	@Override
	public final void setEventHandler(ILnkEventHandlerCore handler) {
		if (this.tracer.debug) {
			this.tracer.log("Setting event handler in server endpoint...", Tracer.Level.DEBUG);
		}
		userEventHandler = handler;
	}
	
	@Override
	public final void join(short ltp) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException {
		// Joins another ltp on the same pep with the same forwarding handler, so its events also
		// reach userEventHandler; enque and flush still use only myLtp.
		pep.join(ltp, myEventHandler);
	}

	@Override
	public final void leave(short ltp) {
		try {
			// Like closeFinal, leave allows a pending flush, but here the ltp is not released to
			// the authority.
			pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception from underlying endpoint for leave with ltp=" + ltp);
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception from underlying endpoint for leave with ltp=" + ltp + " when expliclty allowed flush to be pending");
		} catch (ELnkOpFailedException e) {
			throw new InternalError("Received 'op failed' exception from underlying endpoint for leave with ltp=" + ltp + " when a join is still pending!");
		}
	}

	@Override
	public final boolean enque(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException {
		try {
			// The packet is always enqueued under myLtp and pep's result is returned unchanged.
			// ELnkOpFailedException reaches the caller, while not-joined and flush-in-progress
			// become InternalError.
			return pep.enque(myLtp, packet, flushContext, flags);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception on enque from a core endpoint!!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception on enque from a core endpoint!!");
		}
	}
	
	@Override
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException {
		try {
			pep.flush(myLtp, flushContext);
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception on flush from a core endpoint!!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception on flush from a core endpoint!!");
		}
	}

	@Override
	public final void close() throws ELnkOpFailedException {
		// Unlike the failure path in create, close notifies the user handler with event 9 after
		// leaving.
		closeFinal(true);
	}
}
