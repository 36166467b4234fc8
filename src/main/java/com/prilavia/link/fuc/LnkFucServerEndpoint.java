package com.prilavia.link.fuc;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkHandshakeException;
import com.prilavia.link.ELnkNotPresentException;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.ILnkServerEndpointCore;
import com.prilavia.link.LnkContainer;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkServerEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyFucConnectReply;
import com.prilavia.pkt.types.PktBodyFucConnectRequest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

/**
 * The fabric unicast link server endpoint.
 * 
 */
public final class LnkFucServerEndpoint extends LnkFucObject implements
	ILnkServerEndpointCore
{
	/**
	 * Events
	 */
	private enum Event
	{
		ON_START,
		ON_HANDSHAKE_SUCCESS,
		ON_HANDSHAKE_FAIL,
		ON_CANCEL,
		ON_CANCEL_COMPLETE,
		ON_CLOSE
	}

	/**
	 * States
	 */
	protected static enum State
	{
		/**
		 * Allowed moves: READY->HANDSHAKING on start; HANDSHAKING->READY on completion or
		 * ->CANCELLING on cancel; CANCELLING->STARTING (deferred start), ->CLOSING (close) or
		 * ->READY (cancel complete); STARTING->READY then restart; CLOSING->CLOSED. Any other
		 * event is an InternalError.
		 */
		READY, HANDSHAKING, CANCELLING, STARTING, CLOSING, CLOSED
	}

	/**
	 * The context associated with an individual accept request
	 */
	private final class AcceptContext
	{
		final ILnkEventHandlerCore handler;
		final IEmxDispatcher dispatcher;
		final Handshaker handshaker;
		final PktPacket reply;

		/**
		 * 0 means no LTP is owned. prepareReply sets it when it allocates one.
		 */
		short ltp;

		AcceptContext(
			final IEmxDispatcher dispatcher,
			final ILnkEventHandlerCore handler,
			final Handshaker handshaker) throws ELnkOpFailedException
		{
			this.dispatcher = dispatcher;
			this.handler = handler;
			this.handshaker = handshaker;

			// Create our reply now so we don't fail later on for want of memory
			try {
				// The reply packet is created when the accept is posted, so a handshake already
				// under way cannot fail for lack of a packet.
				this.reply = PktFactory.getInstance().createPacket(668);
			} catch (Exception e) {
				throw new ELnkOpFailedException(e);
			}
		}

		/**
		 * Cleans up any resources when no longer required
		 */
		final void close()
		{
			// The LTP is released only while the context still owns it. dispatchCompletion clears
			// it once the new peer endpoint has taken it over.
			if (this.ltp != 0) {
				LnkLTPAuthority.getInstance().release(this.ltp);
			}
		}
	}

	/**
	 * The fabric's connection handshake implementation
	 */
	private final class Handshaker extends LnkHandshaker
	{
		Handshaker()
		{
			// This is a server-only handshaker that starts in ACCEPTED on the static server LTP. A
			// request is never prepared and a reply is never validated, so both of those overrides
			// throw.
			super(LnkFucConfig.getConfig(), LnkFucServerEndpoint.this.pep, 0, LnkFucServerEndpoint.this.ltp,
				LnkHandshaker.State.ACCEPTED);
		}

		@Override
		protected final PktPacket prepareRequest() throws Exception
		{
			throw new InternalError("Server side of the handshake received request to prepare handshake request!");
		}

		@Override
		protected final void validateRequest(
			PktPacket request) throws Exception
		{
			switch (request.getBody().getType()) {
				// Only 667 is accepted. createPeerEndpoint relies on this when it casts the body
				// to PktBodyFucConnectRequest.
				case 667:
					return;
				default:
					throw new ELnkHandshakeException("Invalid connect request packet type ["
						+ request.getBody().getType() + "]");
			}
		}

		@Override
		protected final PktPacket prepareReply(
			PktPacket request) throws Exception
		{
			// Prepare the reply packet (it was created earlier)
			PktPacket reply = LnkFucServerEndpoint.this.context.reply;
			// This reads the current accept context, which ON_START set before the handshake
			// began.
			PktHeader header = reply.getHeader();
			PktBodyFucConnectReply body = (PktBodyFucConnectReply) reply.getBody();

			// Fill in header
			header.setDest(request.getHeader().getSrc());
			// The reply goes back to the requester's source address and port, and it carries the
			// server's static LTP as its source port.
			header.setSrcPort(LnkFucServerEndpoint.this.ltp);
			header.setDestPort(request.getHeader().getSrcPort());

			// Fill in packet
			body.setLtp((LnkFucServerEndpoint.this.context.ltp = LnkLTPAuthority.getInstance().alloc()));
			body.setName(LnkFucServerEndpoint.this.pep.getNameInternal());

			// All done
			return reply;
		}

		@Override
		protected final void validateReply(
			PktPacket reply) throws Exception
		{
			throw new InternalError("Server side of the handshake received request to validate handshake reply!");
		}

		@Override
		protected final void onComplete(
			LnkHandshaker.CompletionData completionData)
		{
			// On success, reading must not yet be operational on the shared endpoint.
			if (completionData.status == null && LnkFucServerEndpoint.this.pep.isReadOperational())
				throw new InternalError("Read is operational after successful handshake completion!");

			// A null status means success. A cancelled status ends a cancel. Any other status is a
			// failure.
			if (completionData.status == null) {
				LnkFucServerEndpoint.this.onEvent(LnkFucServerEndpoint.Event.ON_HANDSHAKE_SUCCESS, completionData);
			} else if (completionData.status instanceof ELnkOpCancelledException) {
				LnkFucServerEndpoint.this.onEvent(LnkFucServerEndpoint.Event.ON_CANCEL_COMPLETE, null);
			} else {
				LnkFucServerEndpoint.this.onEvent(LnkFucServerEndpoint.Event.ON_HANDSHAKE_FAIL, completionData.status);
			}
		}
	}

	private final UtlAddressDescriptor descriptor;
	private final ILnkPeerEndpoint pep;
	private final short ltp;

	private State state;
	private AcceptContext context;
	private AcceptContext deferredStartContext;

	/**
	 * Creates a new instance using the given descriptor
	 * 
	 * @param descriptor
	 *            The descriptor for this endpoint
	 * @throws ELnkException
	 */
	private LnkFucServerEndpoint(
		final UtlAddressDescriptor descriptor) throws ELnkException
	{
		// Save descriptor
		this.descriptor = descriptor;

		// Get the underlying endpoint
		this.pep = getPep();

		// Get our static LTP
		this.ltp = LnkLTPAuthority.getInstance().getStatic("fucserver");
		// The server always listens on the static "fucserver" LTP, and every accept shares it.
		if (tracer.debug)
			tracer.log("Using LTP=" + this.ltp, Tracer.Level.DEBUG);

		// Ok
		this.state = State.READY;
	}

	/**
	 * Creates a new server endpoint instance using the given descriptor.
	 * 
	 * @param descriptor
	 *            The descriptor for this endpoint.
	 * 
	 * @return The newly created endpoint.
	 * @throws ELnkException
	 */
	public static ILnkServerEndpoint create(
		final UtlAddressDescriptor descriptor) throws ELnkException
	{
		// Validate
		if (descriptor == null) {
			throw new IllegalArgumentException("network link server endpoint descriptor parameter cannot be null");
		}

		final LnkFucServerEndpoint sep = new LnkFucServerEndpoint(descriptor);
		return LnkServerEndpoint.create(LnkFucConfig.getConfig(), sep);
	}

	/**
	 * Returns the appropriate peer endpoint as determined by the supplied crud
	 */
	private final ILnkPeerEndpoint getPep() throws ELnkException
	{
		// Do we have a container ?
		String containerName = UtlProps.getValue(this.descriptor.props, "container", null);
		// A container is required. The link is looked up by address first.
		if (containerName != null) {
			LnkContainer container = LnkRegistry.getInstance().getContainer(containerName);
			if (container != null) {

				// Ok, allow container to match on address/name
				ILnkPeerEndpoint pep = container.getLink(this.descriptor.address);
				if (pep != null)
					return pep;

				// Our descriptor doesn't actually have an underlying
				// memberhsip set, so its an acceptor only, so there
				// must be a base link on which to provide the acceptor
				if (this.descriptor.address.compareTo("0.0.0") == 0) {

					// Grab the base link from the container
					String baseEpName =
						UtlProps.getValue(this.descriptor.props, "base", null);
					if (baseEpName != null) {

						// Now we need to get the base link
						if ((pep = container.getLink(baseEpName)) != null) {
							return pep;
						}

						// Nope, no such guy, sorry
						throw new ELnkNotPresentException("Base link '" + baseEpName
							+ "' not present in container '" + containerName + "'");
					}
				}

				// The comment in the exception says it all for us :->
				throw new ELnkNotPresentException("Acceptor link '" + descriptor.address
					+ "' not present in container '" + containerName + "'");
			}

			// Either it crud or there wasn't one. how unfortunate for everyone.
			throw new ELnkNotPresentException("Container '" + containerName + "' not found");
		}

		// Sorry, but you must have a configured container (by definition, we're
		// not a membership link
		throw new ELnkException("Container not specified (Use 'container' property in descriptor)");
	}

	/**
	 * Dispatches completion for the current context
	 * 
	 * @param pep
	 *            The accepted peer endpoint.
	 */
	private final void dispatchCompletion(
		final ILnkPeerEndpoint pep) throws Exception
	{
		// Must be in owning thread
		if (this.context.dispatcher.getOwner() != Thread.currentThread())
			throw new InternalError(
				"A completion event is being dispatched in the context of the wrong thread!");

		// Prepare!
		LnkEvents.ConnectAcceptCompleteEventData completionEvent =
			new LnkEvents.ConnectAcceptCompleteEventData(pep);
		// If the handler throws, ltp is not cleared, so the finally block releases it. The
		// exception is rethrown so that the caller closes the rejected endpoint.
		try {

			// Let 'em know
			this.context.handler.onEvent(
				this.context.dispatcher,
				2,
				completionEvent);

			// Do not close ltp, cuz pep is now active
			this.context.ltp = 0;

		} catch (Exception e) {
			tracer.log("Exception thrown by handler of the event indicating successful establishment of "
				+ "a fabric unicast link [" + e.toString() + "].", Tracer.Level.DIAGNOSE);
			throw e;
		} finally {
			// Done with this context
			this.context.close();
		}
	}

	/**
	 * Dispatches completion for the associated context (error completion)
	 * 
	 * @param e
	 *            The error that caused the accept to fail.
	 */
	private final void dispatchCompletion(
		final ELnkOpFailedException e)
	{
		// Must be in owning thread
		if (this.context.dispatcher.getOwner() != Thread.currentThread())
			throw new InternalError(
				"A completion event is being dispatched in the context of the wrong thread!");

		// Let 'em know
		try {
			// A failed accept is reported as the same completion type, 2, but it carries the
			// exception instead of an endpoint.
			this.context.handler.onEvent(
				this.context.dispatcher,
				2,
				new LnkEvents.ConnectAcceptCompleteEventData(e));
		} catch (Exception t) {
			tracer.log("Exception thrown by handler of the event indicating failed establishment of "
				+ "fabric unicast link [" + t.toString() + "]. Ignoring.", Tracer.Level.DIAGNOSE);
			// Handler exceptions on the failure path are logged and dropped. The context is still
			// closed by finally.
			return;
		} finally {
			// Done with this context
			this.context.close();
		}
	}

	/**
	 * Creates the connected endpoint
	 * 
	 * @param completionData
	 *            The data from successful handshake.
	 * 
	 * @return The ready to to rock endpoint
	 * @throws Exception
	 */
	private final ILnkPeerEndpoint createPeerEndpoint(
		final LnkHandshaker.CompletionData completionData) throws Exception
	{
		// Woop de doo
		switch (completionData.request.getBody().getType()) {
			case 667: {
				// Get remote ltp and iid
				final PktHeader requestHeader = completionData.request.getHeader();
				final PktBodyFucConnectRequest requestBody =
					(PktBodyFucConnectRequest) completionData.request.getBody();
				final int peerAddr = requestHeader.getSrc();
				final short peerLtp = requestBody.getLtp();
				final String peerName = requestBody.getName();

				// Create the new endpoint
				try {
					// The LTP allocated in prepareReply becomes the peer endpoint's local LTP.
					// Packets that arrived beyond the handshake are passed along as the overflow
					// list.
					return LnkFucPeerEndpoint.create(
						pep,
						this.context.ltp,
						peerName,
						peerAddr,
						peerLtp,
						completionData.overflowPacketList,
						descriptor);
				} catch (Exception e) {
					tracer.log("Error in creating a fabric unicast link peer endpoint upon "
						+ "successful acceptance of a fabric unicast link [" + e.toString() + "].",
						Tracer.Level.DIAGNOSE);
					throw e;
				}
			}
			default:
				throw new InternalError("Invalid handshake request packet type after successful handshake!");
		}
	}

	/**
	 * Closes the server endpoint
	 */
	private final void closeFinal()
	{
		// Done
		this.state = State.CLOSED;
	}

	/**
	 * Global event handler
	 */
	private final void onEvent(
		final Event event,
		final Object eventData)
	{
		if (tracer.debug)
			tracer.log(
				"Fabric unicast server endpoint state machine ENTRY [state=" + state + " event=" + event + "]",
				Tracer.Level.DEBUG);
		switch (this.state) {
			// Normal passive handshake operation
			case READY: {
				switch (event) {
					case ON_START: {
						// Lock'n'load
						this.context = (AcceptContext) eventData;

						// Start handshake
						this.state = State.HANDSHAKING;
						this.context.handshaker.start(this.context.dispatcher);
						break;
					}
					case ON_CLOSE: {
						// A close is taken at once only when no accept is outstanding. In
						// HANDSHAKING a close is rejected, so the accept must be cancelled first.
						closeFinal();
						break;
					}
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
				break;
			}
			// A handshake has been started
			case HANDSHAKING: {
				switch (event) {
					case ON_HANDSHAKE_SUCCESS: {
						// Ok
						this.state = State.READY;

						// Toss it up, first, create a new endpoint finally.
						try {
							final LnkHandshaker.CompletionData completionData =
								(LnkHandshaker.CompletionData) eventData;
							final ILnkPeerEndpoint pep = createPeerEndpoint(completionData);

							// Got it, now give it away
							try {
								dispatchCompletion(pep);
							} catch (Exception e) {

								// The handler rejected it, so close it
								try {
									// dispatchCompletion has already closed the context. Here only
									// the rejected endpoint is closed.
									pep.close((short) -1);
								} catch (Exception t) {
									tracer.log(
										"Error in closing fabric unicast link peer endpoint upon "
											+ "exception from completion handler [" + t.toString() + "].",
										Tracer.Level.DIAGNOSE);
								}
							}
						} catch (Exception e) {
							// Damn! So close!
							ELnkOpFailedException t;
							if (e instanceof ELnkOpFailedException)
								t = (ELnkOpFailedException) e;
							else
								t = new ELnkOpFailedException(e);
							// This covers endpoint creation failing. It is reported to the accept
							// handler as a failed accept.
							dispatchCompletion(t);
						}
						break;
					}
					case ON_HANDSHAKE_FAIL: {
						// Ok
						this.state = State.READY;

						ELnkOpFailedException e;
						if (eventData instanceof ELnkOpFailedException)
							e = (ELnkOpFailedException) eventData;
						else
							e = new ELnkOpFailedException((Throwable) eventData);
						dispatchCompletion(e);
						break;
					}
					case ON_CANCEL: {
						this.state = State.CANCELLING;
						// Completion now arrives later as ON_CANCEL_COMPLETE. A success or failure
						// reported after stop is rejected in CANCELLING.
						this.context.handshaker.stop();
						break;
					}
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
				break;
			}
			// Handshake cancel in progress
			case CANCELLING: {
				switch (event) {
					// A new accept was posted before the cancel completed, so defer it until the cancel completes
					case ON_START:
						// A new accept posted during a cancel is held until the cancel completes.
						// It must come from the same dispatcher owner thread as the caller.
						this.state = State.STARTING;
						this.deferredStartContext = (AcceptContext) eventData;
						if (this.deferredStartContext.dispatcher.getOwner() != Thread.currentThread()) {
							throw new UnsupportedOperationException(
								"Post, cancel, post with the second post using a different thread than the first is not currently supported!");
						}
						break;
					case ON_CLOSE:
						// The close finishes only when the pending cancel completes.
						this.state = State.CLOSING;
						break;
					case ON_CANCEL_COMPLETE: {
						this.state = State.READY;
						this.context.close();
						break;
					}
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
				break;
			}
			// This is where we are waiting for a cancel completion on the cancel we just
			// issued before starting the next accept
			case STARTING: {
				switch (event) {
					// The deferred accept is cancelled before it started
					case ON_CANCEL: {
						// Cancelling the deferred accept drops it. The original cancel is still
						// awaited.
						this.state = State.CANCELLING;
						this.deferredStartContext = null;
						break;
					}
					case ON_CANCEL_COMPLETE: {
						this.state = State.READY;
						this.context.close();
						// The state is READY first so that the re-entered ON_START is valid. The
						// deferred context is cleared only after it has started.
						onEvent(Event.ON_START, this.deferredStartContext);
						this.deferredStartContext = null;
						break;
					}
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
				break;
			}
			// A close is in progress
			case CLOSING: {
				switch (event) {
					case ON_CANCEL_COMPLETE: {
						this.context.close();
						closeFinal();
						break;
					}
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
				break;
			}
			// Done
			case CLOSED: {
				// Every event is rejected here. The inner switch always throws, so control never
				// falls into the outer default.
				switch (event) {
					default:
						throw new InternalError("Invalid event [" + event.toString() + " for state [" + state.toString()
							+ "]");
				}
			}
			default:
				throw new InternalError("Invalid state [" + state.toString() + "]");
		}
	}

	// ****************************************************************
	// Public API implementation
	// ****************************************************************

	@Override
	public final void acceptPost(
		final IEmxDispatcher dispatcher,
		final ILnkEventHandlerCore handler,
		final int flags) throws ELnkOpFailedException
	{
		// Just start (reposts are ignored)
		if ((flags & 2) == 0) {
			this.onEvent(Event.ON_START, new AcceptContext(dispatcher, handler, new Handshaker()));
		}
	}

	@Override
	public final void acceptCancel(
		final int flags)
	{
		// Just cancel
		this.onEvent(Event.ON_CANCEL, null);
	}

	@Override
	public final void close() throws ELnkOpFailedException
	{
		// Do our deed
		this.onEvent(Event.ON_CLOSE, null);
	}
}
