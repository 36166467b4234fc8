package com.prilavia.hspace.client;

import com.prilavia.client.Client;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ELnkOpRequestFailedException;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderHSpace;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.server.client.SrvClient;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

/**
 * The Distributed State client API.
 */
public final class HSpaceClient extends SrvClient<HSpaceClientConnection>
{
	/**
	 * get, post, cancel and remove all rewrite and resend this one packet, so subheader fields a
	 * call does not set keep the previous call's values.
	 */
	private final PktPacket request = createRequest(); 
	
	/**
	 * Sent as the application version by every HSpaceClientConnection.
	 */
	static final short MIN_APP_VERSION = 1;

	/**
	 * Indicates the remove flag for use during GET operations
	 */
	public static final int FLG_REMOVE = 0x01;
	
	/**
	 * Indicates the no-initial image flag for use during POST operations
	 */
	public static final int FLG_NO_INITIAL_IMAGE = 0x02;
	
	/**
	 * Indicates the keys-only (no data) flag for use during GET and POST operations
	 */
	public static final int FLG_KEYONLY = 0x04;

	/**
	 * Indicates a add trigger for use with notification registrations
	 */
	public static final byte NOTIFY_TRIGGER_ADD = 0x01;
	
	/**
	 * Indicates a update trigger for use with notification registrations
	 */
	public static final byte NOTIFY_TRIGGER_UPDATE = 0x02;
	
	/**
	 * Indicates a remove trigger for use with notification registrations
	 */
	public static final byte NOTIFY_TRIGGER_REMOVE = 0x04;
	
	/**
	 * Indicates a add/update/remove trigger for use with notification registrations
	 */
	public static final byte NOTIFY_TRIGGER_ALL = NOTIFY_TRIGGER_ADD | NOTIFY_TRIGGER_UPDATE | NOTIFY_TRIGGER_REMOVE;

	/**
	 * The PUT operation semantics.
	 */
	public static enum PutSemantic {
		/**
		 * Waits for a successful reply before returning.
		 */
		SYNC,
		/**
		 * Currently not supported.
		 */
		PIPELINED,
		/**
		 * Fire and forget; no reply expected.
		 */
		NOREPLY,
		;
	}	

	/**
	 * The GET operation semantics.
	 */
	public static enum GetSemantic {
		/**
		 * Waits for a successful reply before returning.
		 */
		SYNC,
		/**
		 * Returns immediately after the request is queued to be sent to the server.
		 */
		ASYNC,
		;
	}	

	/**
	 * The POST operation semantics.
	 */
	public static enum PostSemantic {
		/**
		 * Waits for a successful reply before returning.
		 */
		SYNC,
		;
	}	

	/**
	 * The CANCEL operation semantics.
	 */
	public static enum CancelSemantic {
		/**
		 * Waits for a successful reply before returning.
		 */
		SYNC,
		;
	}	

	/**
	 * The REMOVE operation semantics.
	 */
	public static enum RemoveSemantic {
		/**
		 * Waits for a successful reply before returning.
		 */
		SYNC,
		/**
		 * Fire and forget; no reply expected.
		 */
		NOREPLY,
		;
	}	

	/**
	 * Constructs a new HSpaceClient.
	 * 
	 * @param name
	 * @param eventHandler
	 */
	HSpaceClient(String name, IClientEventHandler eventHandler) 
	{
		super("hspace", name, eventHandler);
	}

	/**
	 * Creates an HSpaceClient.
	 * 
	 * @param name
	 * @param eventHandler
	 */
	public static HSpaceClient create(String name, IClientEventHandler eventHandler)
	{
		return new HSpaceClient(name, eventHandler);
	}

	/**
	 * Runs during field initialization, so if body type 259 is not configured the client cannot be
	 * constructed at all.
	 */
	private final PktPacket createRequest()
	{
		try {
			// 259 is the HSPACE request packet body type
			return PktFactory.getInstance().createPacket(259);
		} catch (EPktException e) {
			tracer.log("Failed to create the HSPACE request packet [" + e.toString() + "]. Have the packet body types been correctly configured?", Tracer.Level.DIAGNOSE);
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * With create false this returns null when the packet has no HSpace subheader.
	 */
	private final PktSubheaderHSpace getSubheader(PktPacket object, boolean create)
	{
		PktSubheaderHSpace subheaderHSpace = object.getHeader().getHSpaceSubheader();
		if (subheaderHSpace == null && create) {
			subheaderHSpace = object.getHeader().activateHSpaceSubheader(false);
		}
		return subheaderHSpace;
	}
	
	private final void processReply(PktPacket packet) {
	}
	
	/**
	 * An object that no waiting request takes: a post's initial image (opcode 4) or an async get's
	 * match (opcode 2); its request/reply subheader tells its place among the replies.
	 */
	private final void processObject(PktPacket packet)
	{
		PktSubheaderHSpace subheaderHSpace = packet.getHeader().getHSpaceSubheader();
		PktSubheaderRR subheaderRR = packet.getHeader().getRRSubheader();
		HSpaceClientEvents.ReplyImageEventData eventData = new HSpaceClientEvents.ReplyImageEventData(null, subheaderHSpace.getKey(), null, subheaderRR.getNumReplies(), subheaderRR.getReplyNum(), packet);
		dispatchEvent(subheaderHSpace.getOpCode() == 4 ? HSpaceClientEvents.EVENT_POST_IMAGE : HSpaceClientEvents.EVENT_GET_REPLY, eventData);
	}
	
	/**
	 * Only reached from onPacket after the subheader was found non-null; the raw triggers byte is
	 * passed on, possibly with several bits set.
	 */
	private final void processNotification(PktPacket packet)
	{
		PktSubheaderHSpace subheaderHSpace = packet.getHeader().getHSpaceSubheader();
		HSpaceClientEvents.PostNotificationEventData eventData = new HSpaceClientEvents.PostNotificationEventData(subheaderHSpace.getTriggers(), packet);
		dispatchEvent(HSpaceClientEvents.EVENT_POST_NOTIFICATION, eventData);
	}

	@Override
	protected final HSpaceClientConnection doCreateConnection(String name, IClientConnectionPoolEventHandler eventHandler)
	{
		return new HSpaceClientConnection(name, this, eventHandler);
	}

	/**
	 * Reply bodies (type 260) are routed before the subheader check; other packets without an
	 * HSpace subheader, or with other opcodes, are dropped without an event.
	 */
	@Override
	protected final void onPacket(PktPacket packet)
	{
		// 260 is the HSPACE reply packet body type
		if (packet.getBody().getType() == 260) {
			processReply(packet);
		} else {
			PktSubheaderHSpace subheaderHSpace = packet.getHeader().getHSpaceSubheader();
			if (subheaderHSpace != null) {
				byte opcode = subheaderHSpace.getOpCode();
				// opcodes 2 (get) and 4 (post) carry objects, 7 carries a notification
				if (opcode == 2 || opcode == 4) {
					processObject(packet);
				} else if (opcode == 7) {
					processNotification(packet);
				}
			}
		}
	}
	
	/**
	 * Always throws an {@link InternalError}. This method is not supported as HSpaceClient explicitly prevents
	 * message based semantics.
	 */
	@Override
	protected final void onMessage(ILnkMessage message)
	{
		// Message objects are never expected here; this client only handles raw packets.
		throw new InternalError("received a message when message dispatch is explictly not supported!");
	}

	@Override
	protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext)
	{
	}

	/**
	 * Sets the supplied key on the specified object.  
	 * 
	 * @param object A packet previously returned from prepare or get
	 * @param key The key to set 
	 * @return the supplied packet
	 */
	public final PktPacket setKey(PktPacket object, String key)
	{
		// Creates the HSpace subheader if the packet has none, so a later put finds a key.
		getSubheader(object, true).setKey(key);
		return object;
	}

	/**
	 * Gets the key associated with the message.
	 * 
	 * @param object The message object
	 * @return the key or null if not set
	 */
	public final String getKey(PktPacket object)
	{
		PktSubheaderHSpace subheaderHSpace = getSubheader(object, false);
		return subheaderHSpace != null ? subheaderHSpace.getKey() : null;
	}

	/**
	 * Updates the state space with the supplied object using the specified operation semantic and flags.
	 *  
	 * @param object A packet with an attached key
	 * @param semantic the operation semantic
	 * @param flags additional operation flags
	 * @throws EHSpaceClientException
	 */
	public final void put(PktPacket object, PutSemantic semantic, int flags) throws EHSpaceClientException
	{
		// Checked before the packet is touched, so a closed client leaves the caller's packet
		// unchanged.
		if(getState() != Client.State.OPEN) {
			throw prepareIllegalStateException(Client.State.OPEN, state);
		}
		
		PktSubheaderHSpace subheaderHSpace = getSubheader(object, false);
		// A packet never passed to setKey has no subheader and is rejected here.
		if (subheaderHSpace == null || subheaderHSpace.getKey() == null) {
			throw new EHSpaceClientException("no attached key");
		}		
		// Opcodes written by this class: put 1, get 2, post 4, cancel 5, remove 6.
		subheaderHSpace.setOpCode((byte) 1);
		
		// Verify and set the semantic
		switch(semantic)
		{
		// Semantic codes on the wire: SYNC 1, PIPELINED 2, ASYNC 3, NOREPLY 4.
		case SYNC:
			subheaderHSpace.setSemantic((byte) 1);
			break;
		// PIPELINED passes this switch but is rejected further down, after opcode and semantic are
		// already written into the caller's packet.
		case PIPELINED:
			subheaderHSpace.setSemantic((byte) 2);
			break;
		case NOREPLY:
			subheaderHSpace.setSemantic((byte) 4);
			break;
		default:
			throw new UnsupportedOperationException("operation semantic '" + semantic + " is not supported");
		}
		
		
		// put always sends with all flags cleared; its flags argument is not read.
		subheaderHSpace.setFlags(0);
		if (semantic == PutSemantic.SYNC) {
			try {
				sendSync(object, -1);
			} catch (EClientException e) {
				throw new EHSpaceClientException(e);
			}
		}
		else if(semantic == PutSemantic.PIPELINED){
			throw new UnsupportedOperationException("Pipelined puts are currently not supported");
		}
		else{
			try {
				// A fire-and-forget put is sent without a request/reply subheader, so no reply is
				// awaited.
				object.getHeader().deactivateRRSubheader();
				sendStreaming(object, null, 16);
			} catch (EClientException e) {
				throw new EHSpaceClientException(e);
			}
		}
	}
	
	/**
	 * Fetch the message for the specified key in the specified operation semantic and search flags.
	 * With GetSemantic.SYNC the replies are returned; with ASYNC the request is only sent.
	 * @param key The key to search for
	 * @param urid A unique identifier
	 * @param semantic the operation semantic
	 * @param timeout the timeout period
	 * @param flags additional operation flags
	 * @return {@code UtlList} of available {@code PktPackets}, may be null if the operation was semantic was ASYNC
	 * @throws EHSpaceClientException
	 */
	public final UtlList get(String key, Object urid, GetSemantic semantic, int timeout, int flags) throws EHSpaceClientException
	{
		if(getState() != Client.State.OPEN) {
			throw prepareIllegalStateException(Client.State.OPEN, state);
		}
		// Reuses the shared request packet, creating its subheader on the first call.
		PktSubheaderHSpace subheaderHSpace = getSubheader(request, true);
		subheaderHSpace.setOpCode((byte) 2);
		
		// Verify and set the semantic
		switch(semantic)
		{
		case SYNC:
			subheaderHSpace.setSemantic((byte) 1);
			break;
		case ASYNC:
			subheaderHSpace.setSemantic((byte) 3);
			break;
		default:
			throw new UnsupportedOperationException("operation semantic '" + semantic + " is not supported");
		}
		
		subheaderHSpace.setKey(key);
		subheaderHSpace.setTimeout(timeout);
		// Clears all flags first so bits from an earlier call do not leak; only REMOVE and KEYONLY
		// are taken from flags, NO_INITIAL_IMAGE is ignored.
		subheaderHSpace.setFlags(0);
		subheaderHSpace.setFlagRemove((flags & FLG_REMOVE) == FLG_REMOVE);
		subheaderHSpace.setFlagKeyOnly((flags & FLG_KEYONLY) == FLG_KEYONLY);
		if (semantic == GetSemantic.SYNC) {
			try {
				// Blocks until the reply arrives and returns the list of reply packets.
				return sendSync(request, -1).getResult().getReplies();
			} catch (EClientException e) {
				// A failed request with code 2 yields null instead of an exception
				if(e.getCause() instanceof ELnkOpRequestFailedException)
				{
					ELnkOpRequestFailedException e1 = (ELnkOpRequestFailedException)e.getCause();
					// A request failure with code 2 yields null instead of an exception, so a SYNC
					// get can also return null; every other failure is wrapped.
					if(e1.getCode() == 2L)
					{
						return null;
					}
					
				}
				throw new EHSpaceClientException(e);
			}
		} else {
			try {
				// ASYNC sends without a request/reply subheader and always returns null; the
				// matches come back as EVENT_GET_REPLY events.
				request.getHeader().deactivateRRSubheader();
				sendStreaming(request, null, 16);
				return null;
			} catch (EClientException e) {
				throw new EHSpaceClientException(e);
			}
		}
	}
	
	
	/**
	 * Registers a persistent callback on the server. If the semantic {@code SYNC}
	 * is used, a successful return indicates the registration has been accepted with the server.
	 * @param key The key to search for
	 * @param urid A unique identifier
	 * @param semantic the operation semantic
	 * @param triggers an unsigned 8 bit mask indicating how notifications should be triggered (acceptable values are:
	 * {@link #NOTIFY_TRIGGER_ADD}, {@link #NOTIFY_TRIGGER_UPDATE}, {@link #NOTIFY_TRIGGER_REMOVE}, {@link #NOTIFY_TRIGGER_ALL}
	 * @param flags additional operation flags
	 */
	public final void post(String key, Object urid, PostSemantic semantic, int triggers, int flags) throws EHSpaceClientException
	{
		if(getState() != Client.State.OPEN) {
			throw prepareIllegalStateException(Client.State.OPEN, state);
		}
		
		// Flags are read before the switch; only NO_INITIAL_IMAGE and KEYONLY are used.
		boolean flgNoInitialImage = (flags & FLG_NO_INITIAL_IMAGE) == FLG_NO_INITIAL_IMAGE;
		boolean flgKeyOnly = (flags & FLG_KEYONLY) == FLG_KEYONLY;
		
		PktSubheaderHSpace subheaderHSpace = getSubheader(request, true);
		subheaderHSpace.setOpCode((byte) 4);
		
		// Verify and set the semantic
		switch(semantic)
		{
		case SYNC:
			subheaderHSpace.setSemantic((byte) 1);
			subheaderHSpace.setKey(key);
			// Only the three known trigger bits are kept, e.g. 0x0F becomes 0x07 and 0x105 becomes
			// 0x05.
			byte pktTriggers = 0x00;
			if((triggers & NOTIFY_TRIGGER_ADD) == NOTIFY_TRIGGER_ADD)
			{
				pktTriggers |= NOTIFY_TRIGGER_ADD;
			}
			if((triggers & NOTIFY_TRIGGER_UPDATE) == NOTIFY_TRIGGER_UPDATE)
			{
				pktTriggers |= NOTIFY_TRIGGER_UPDATE;
			}
			if((triggers & NOTIFY_TRIGGER_REMOVE) == NOTIFY_TRIGGER_REMOVE)
			{
				pktTriggers |= NOTIFY_TRIGGER_REMOVE;
			}
			subheaderHSpace.setTriggers(pktTriggers);
			// Cleared before the two flags are set, so flags from an earlier call on the shared
			// packet are dropped.
			subheaderHSpace.setFlags(0);
			subheaderHSpace.setFlagNoInitialImage(flgNoInitialImage);
			subheaderHSpace.setFlagKeyOnly(flgKeyOnly);
			break;
		default:
			throw new UnsupportedOperationException("operation semantic '" + semantic + " is not supported");
		}
		
		try {
			sendSync(request, -1);
		} catch (EClientException e) {
			throw new EHSpaceClientException(e);
		}
	}
	
	
	/**
	 * Cancels a subscription at the server.
	 * @param key The key specified during the post operation.
	 * @param semantic the operation semantic
	 * @param flags additional operation flags
	 */
	public final void cancel(String key, CancelSemantic semantic, int flags) throws EHSpaceClientException
	{
		if(getState() != Client.State.OPEN) {
			throw prepareIllegalStateException(Client.State.OPEN, state);
		}
		
		PktSubheaderHSpace subheaderHSpace = getSubheader(request, true);
		// The key is only written in the SYNC branch, which is the only accepted semantic.
		subheaderHSpace.setOpCode((byte) 5);
		
		// Verify and set the semantic
		switch(semantic)
		{
		case SYNC:
			subheaderHSpace.setSemantic((byte) 1);
			subheaderHSpace.setKey(key);
			subheaderHSpace.setFlags(0);
			break;
		default:
			throw new UnsupportedOperationException("operation semantic '" + semantic + " is not supported");
		}
		
		try {
			sendSync(request, -1);
		} catch (EClientException e) {
			throw new EHSpaceClientException(e);
		}
	}
	
	/**
	 * Explicitly removes an object off a service object graph. 
	 * @param key The key which exactly matches the object to remove 
	 * @param semantic the operation semantic
	 * @param flags additional operation flags
	 */
	public final void remove(String key, RemoveSemantic semantic, int flags) throws EHSpaceClientException
	{
		if(getState() != Client.State.OPEN) {
			throw prepareIllegalStateException(Client.State.OPEN, state);
		}
		
		PktSubheaderHSpace subheaderHSpace = getSubheader(request, true);
		subheaderHSpace.setOpCode((byte) 6);
		
		// Verify and set the semantic
		switch(semantic)
		{
		case SYNC:
			subheaderHSpace.setSemantic((byte) 1);
			break;
		case NOREPLY:
			subheaderHSpace.setSemantic((byte) 4);
			break;
		default:
			throw new UnsupportedOperationException("operation semantic '" + semantic + " is not supported");
		}
		
		// Set after the switch so it applies to both SYNC and NOREPLY.
		subheaderHSpace.setKey(key);
		subheaderHSpace.setFlags(0);
		if (semantic == RemoveSemantic.SYNC) {
			try {
				sendSync(request, -1);
			} catch (EClientException e) {
				throw new EHSpaceClientException(e);
			}
		}
		else{
			try {
				// As in put, NOREPLY drops the request/reply subheader so no reply is awaited.
				request.getHeader().deactivateRRSubheader();
				sendStreaming(request, null, 16);
			} catch (EClientException e) {
				throw new EHSpaceClientException(e);
			}
		}
	}
}
