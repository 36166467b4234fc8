/*
 * Runs the router's side of the link handshake on a newly opened link and turns a successful
 * exchange into a client, service or router agent. The private constructor, reached through
 * create, passes the link's comm link and a starting state of ACCEPTED or CONNECTED to the base
 * handshaker, then starts it on the dispatcher. Incoming requests are routed by body type to a
 * matching validator and reply builder. Client and service replies carry an address taken from the
 * manager and combined with this router's L2 and L1 addresses. The outgoing side sends only a
 * router handshake request and accepts only a router handshake reply. onComplete builds the agent
 * and reports success or failure to the completion handler.
 */
package com.prilavia.router.af;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyRouterClientConnectReply;
import com.prilavia.pkt.types.PktBodyRouterClientConnectRequest;
import com.prilavia.pkt.types.PktBodyRouterHandshakeReply;
import com.prilavia.pkt.types.PktBodyRouterHandshakeRequest;
import com.prilavia.pkt.types.PktBodyRouterServiceConnectReply;
import com.prilavia.pkt.types.PktBodyRouterServiceConnectRequest;
import com.prilavia.pkt.types.PktBodyTypesRouter;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.er.RtrErAgent;
import com.prilavia.router.er.RtrErLink;
import com.prilavia.router.er.RtrErManager;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlProps;

final public class RtrAfHandshaker extends LnkHandshaker {
	/**
	 * Supplies this router's address, L2 and L1 parts, name and group; these both fill outgoing
	 * packets and are the reference values every peer check compares against.
	 */
	private final RtrConfigDescriptor configDescriptor;
	/**
	 * Hands out and takes back agent addresses, and creates the agent objects once the handshake
	 * finishes.
	 */
	private final RtrErManager erManager;
	private final RtrErLink link;
	@SuppressWarnings("unused")
	private final IEmxDispatcher dispatcher;
	/**
	 * Receives the single outcome report from onComplete, carrying either the new agent or the
	 * failure cause.
	 */
	private IRtrAfHandshakeCompletionHandler completionHandler;

	/**
	 * The starting state depends on whether the link was accepted or connected, and createAgent
	 * later uses it to decide whether a router peer's identity is read from the request or the
	 * reply. All fields are assigned before start is called, so the hooks can use them. Reading
	 * must not yet be operational on the comm link, or an InternalError is thrown before the
	 * handshake begins.
	 */
	private RtrAfHandshaker(RtrErLink link, IEmxDispatcher dispatcher,
			int timeout, IRtrAfHandshakeCompletionHandler completionHandler,
			RtrErManager erManager, RtrConfigDescriptor configDescriptor) {
		// construct super
		super(RtrAfConfig.getConfig(), link.getCommLink(), timeout,
				(short) -1, link.wasAccepted() ? State.ACCEPTED : State.CONNECTED);

		// Set attributes
		this.configDescriptor = configDescriptor;
		this.erManager = erManager;
		this.link = link;
		this.dispatcher = dispatcher;
		this.completionHandler = completionHandler;

		// Check for bad state
		if (link.getCommLink().isReadOperational()) {
			throw new InternalError(
					"Read cannot be operational on link when handshake is kicked off");
		}

		// Kick off handshake
		start(dispatcher);
	}

	/**
	 * Static factory: the returned handshaker has already been started by its constructor, so the
	 * caller only keeps it and waits for the completion handler.
	 */
	public static RtrAfHandshaker create(RtrErLink link,
			IEmxDispatcher dispatcher, int timeout,
			IRtrAfHandshakeCompletionHandler completionHandler,
			RtrErManager erManager, RtrConfigDescriptor configDescriptor) {
		return new RtrAfHandshaker(link, dispatcher, timeout, completionHandler,
				erManager, configDescriptor);
	}

	/**
	 * Accepts a client only when it names a group equal to ours ignoring case: "Alpha" against
	 * "alpha" passes, while a null or different group fails.
	 */
	private final void validateClientConnectRequest(PktPacket request)
			throws Exception {
		PktBodyRouterClientConnectRequest body = (PktBodyRouterClientConnectRequest) request
				.getBody();
		String peerGroup = body.getGroup();
		if (peerGroup == null
				|| this.configDescriptor.getGroup().compareToIgnoreCase(
						peerGroup) != 0) {
			throw new ERtrAfHandshakeFailureException("Group mismatch [this='"
					+ this.configDescriptor.getGroup() + "' client='"
					+ peerGroup + "']");
		}
	}

	/**
	 * Uses the same group rule as client requests; only the wording of the error message differs.
	 */
	private final void validateServiceConnectRequest(PktPacket request)
			throws Exception {
		PktBodyRouterServiceConnectRequest body = (PktBodyRouterServiceConnectRequest) request
				.getBody();
		String peerGroup = body.getGroup();
		if (peerGroup == null
				|| this.configDescriptor.getGroup().compareToIgnoreCase(
						peerGroup) != 0) {
			throw new ERtrAfHandshakeFailureException("Group mismatch [this='"
					+ this.configDescriptor.getGroup() + "' service='"
					+ peerGroup + "']");
		}
	}

	/**
	 * Each address part is checked for validity first, and any exception from those checks is
	 * wrapped in a handshake failure. Then the peer's L2 must equal ours and its L1 must differ.
	 * Example: with our L2=3 and L1=5, a peer at L2=3, L1=7 passes, L2=4 fails, and L1=5 fails.
	 * The group is compared last, ignoring case.
	 */
	private final void validateRouterHandshakeRequest(PktPacket request)
			throws Exception {
		PktBodyRouterHandshakeRequest body = (PktBodyRouterHandshakeRequest) request
				.getBody();

		// Validate L2 address
		int addr = body.getAddr();
		try {
			UtlFabricAddress.validateRouterL2(UtlFabricAddress
					.extractRouterL2(addr));
		} catch (Exception e) {
			throw new ERtrAfHandshakeFailureException(e);
		}

		// Validate L1 address
		try {
			UtlFabricAddress.validateRouterL1(UtlFabricAddress
					.extractRouterL1(addr));
		} catch (Exception e) {
			throw new ERtrAfHandshakeFailureException(e);
		}

		// L2 must match ours, L1 must differ from ours
		if (UtlFabricAddress.extractRouterL2(addr) != this.configDescriptor
				.getL2Address()) {
			throw new ERtrAfHandshakeFailureException(
					"L2 address mismatch [this="
							+ this.configDescriptor.getL2Address() + " peer="
							+ UtlFabricAddress.extractRouterL2(addr) + "]");
		}
		if (UtlFabricAddress.extractRouterL1(addr) == this.configDescriptor
				.getL1Address()) {
			throw new ERtrAfHandshakeFailureException("same L1 address [this="
					+ this.configDescriptor.getL1Address() + " peer="
					+ UtlFabricAddress.extractRouterL1(addr) + "]");
		}

		// check group
		String peerGroup = body.getGroup();
		if (this.configDescriptor.getGroup().compareToIgnoreCase(peerGroup) != 0) {
			throw new ERtrAfHandshakeFailureException("group mismatch [this='"
					+ this.configDescriptor.getGroup() + "' peer='"
					+ peerGroup + "']");
		}
	}

	/**
	 * A positive short from the manager is a usable address; 0 or a negative value means the pool
	 * is exhausted and ends in a failure. If composing the full address or building the reply
	 * throws, the address is handed back before rethrowing, so a failed handshake does not keep
	 * it.
	 */
	private final PktPacket prepareClientConnectReply(PktPacket request)
			throws Exception {
		// On a client connect request, assign a client agent address
		short addr = erManager.allocateClientAddress();
		if (addr > 0) {
			try {
				int fullAddr = UtlFabricAddress.create(
						this.configDescriptor.getL2Address(),
						this.configDescriptor.getL1Address(), addr);

				// create reply
				PktPacket reply = PktFactory.getInstance().createPacket(PktBodyTypesRouter.ROUTER_CLIENT_CONNECT_REPLY);
				((PktBodyRouterClientConnectReply) reply.getBody())
						.setAddr(fullAddr);
				return reply;
			} catch (Exception e) {
				erManager.deallocateClientAddress(addr);
				throw e;
			}
		}

		throw new ERtrAfHandshakeFailureException(
				"No more dynamic addresses available");
	}

	/**
	 * A positive requested address must be free: a false result means it is taken, and an
	 * IndexOutOfBoundsException, for example when the value lies outside the manager's range, is
	 * turned into a handshake failure. Zero or a negative request instead draws a dynamic address
	 * from the same pool used for clients, where 0 means none are left.
	 */
	private final PktPacket prepareServiceConnectReply(PktPacket request)
			throws Exception {
		// On a service connect request, assign a service agent address
		PktBodyRouterServiceConnectRequest body = (PktBodyRouterServiceConnectRequest) request
				.getBody();
		short addr = body.getAddr();
		if (addr > 0) {
			// Create service using specific or provided address
			try {
				if (!erManager.allocateServiceAddress(addr)) {
					throw new ERtrAfHandshakeFailureException(
							"Requested address [" + addr
									+ "] is already taken");
				}
			} catch (IndexOutOfBoundsException e) {
				throw new ERtrAfHandshakeFailureException(e);
			}
		} else {
			// Assign a dynamic address
			addr = erManager.allocateClientAddress();
			if (addr == 0) {
				throw new ERtrAfHandshakeFailureException(
						"No more dynamic addresses available");
			}
		}

		// Now create packet
		try {
			// The local part from the request or the pool is combined with this router's L2 and
			// L1, so the peer learns its full fabric address from the reply.
			int fullAddr = UtlFabricAddress.create(
					this.configDescriptor.getL2Address(),
					this.configDescriptor.getL1Address(), addr);

			// create reply
			PktPacket reply = PktFactory.getInstance().createPacket(PktBodyTypesRouter.ROUTER_SERVICE_CONNECT_REPLY);
			((PktBodyRouterServiceConnectReply) reply.getBody()).setAddr(fullAddr);
			return reply;
		} catch (Exception e) {
			erManager.deallocateClientAddress(addr);
			throw e;
		}
	}

	/**
	 * Mirrors prepareRequest, so both sides of a router handshake exchange the same identity
	 * fields: address, name, group and thread affinity.
	 */
	private final PktPacket prepareRouterHandshakeReply(PktPacket request)
			throws Exception {
		PktPacket reply = PktFactory.getInstance().createPacket(PktBodyTypesRouter.ROUTER_HANDSHAKE_REPLY);
		((PktBodyRouterHandshakeReply) reply.getBody())
				.setAddr(this.configDescriptor.getAddress());
		((PktBodyRouterHandshakeReply) reply.getBody())
				.setName(this.configDescriptor.getName());
		((PktBodyRouterHandshakeReply) reply.getBody())
				.setGroup(this.configDescriptor.getGroup());
		// Thread affinity comes from the link descriptor's "threadaff" property and defaults to -1
		// when the property is not set.
		short threadAff = UtlProps
				.getValue(this.link.getDescriptor().props,
						"threadaff",
						(short) -1);
		((PktBodyRouterHandshakeReply) reply.getBody())
				.setThreadAffinity(threadAff);
		return reply;
	}

	/**
	 * Used on the connecting side; it applies the same L2, L1 and group rules as
	 * validateRouterHandshakeRequest, but to the accepting router's reply.
	 */
	private final void validateRouterHandshakeReply(PktPacket reply)
			throws Exception {
		// Validate L2 address
		int addr = ((PktBodyRouterHandshakeReply) reply.getBody()).getAddr();
		try {
			UtlFabricAddress.validateRouterL2(UtlFabricAddress
					.extractRouterL2(addr));
		} catch (Exception e) {
			throw new ERtrAfHandshakeFailureException(e);
		}

		// Validate L1 address
		try {
			UtlFabricAddress.validateRouterL1(UtlFabricAddress
					.extractRouterL1(addr));
		} catch (Exception e) {
			throw new ERtrAfHandshakeFailureException(e);
		}

		// L2 must match ours, L1 must differ from ours
		if (UtlFabricAddress.extractRouterL2(addr) != this.configDescriptor
				.getL2Address()) {
			throw new ERtrAfHandshakeFailureException(
					"L2 address mismatch [this="
							+ this.configDescriptor.getL2Address() + " peer="
							+ UtlFabricAddress.extractRouterL2(addr) + "]");
		}
		if (UtlFabricAddress.extractRouterL1(addr) == this.configDescriptor
				.getL1Address()) {
			throw new ERtrAfHandshakeFailureException("same L1 address [this="
					+ this.configDescriptor.getL1Address() + " peer="
					+ UtlFabricAddress.extractRouterL1(addr) + "]");
		}

		// check group
		String peerGroup = ((PktBodyRouterHandshakeReply) reply.getBody())
				.getGroup();
		if (this.configDescriptor.getGroup().compareToIgnoreCase(peerGroup) != 0) {
			throw new ERtrAfHandshakeFailureException("group mismatch [this='"
					+ this.configDescriptor.getGroup() + "' peer='"
					+ peerGroup + "']");
		}
	}

	/**
	 * The reply type selects the kind of agent. When the peer sent no name, the textual form of
	 * its address is used instead. The peer's thread affinity, taken from the packet it sent, is
	 * applied to the link. Any other reply type returns null.
	 */
	private final RtrErAgent createAgent(State initialState, PktPacket request,
			PktPacket reply) {
		RtrErAgent agent = null;
		if (reply.getBody().getType() == PktBodyTypesRouter.ROUTER_CLIENT_CONNECT_REPLY) {
			PktBodyRouterClientConnectRequest creq = (PktBodyRouterClientConnectRequest) request
					.getBody();
			PktBodyRouterClientConnectReply crep = (PktBodyRouterClientConnectReply) reply
					.getBody();
			String name = creq.getName();
			int id = crep.getAddr();

			agent = erManager.createClient(name == null ? UtlFabricAddress
					.toString(id) : name, id, link);
			link.setThreadAffinity(creq.getThreadAffinity());
		} else if (reply.getBody().getType() == PktBodyTypesRouter.ROUTER_SERVICE_CONNECT_REPLY) {
			PktBodyRouterServiceConnectRequest creq = (PktBodyRouterServiceConnectRequest) request
					.getBody();
			PktBodyRouterServiceConnectReply crep = (PktBodyRouterServiceConnectReply) reply
					.getBody();
			String name = creq.getName();
			int id = crep.getAddr();

			agent = erManager.createService(name == null ? UtlFabricAddress
					.toString(id) : name, id, link);
			link.setThreadAffinity(creq.getThreadAffinity());
		} else if (reply.getBody().getType() == PktBodyTypesRouter.ROUTER_HANDSHAKE_REPLY) {
			// On the accepted side the peer described itself in its request, because our reply
			// carries our own identity. On the connecting side the peer's identity is in the
			// reply.
			if (initialState == State.ACCEPTED) {
				PktBodyRouterHandshakeRequest hreq = (PktBodyRouterHandshakeRequest) request
						.getBody();
				PktBodyRouterHandshakeReply hrep = (PktBodyRouterHandshakeReply) reply
						.getBody();
				String name = hreq.getName();
				int id = hreq.getAddr();

				agent = erManager.createRouter(name == null ? UtlFabricAddress
						.toString(id) : name, id, link);
				link.setThreadAffinity(((PktBodyRouterHandshakeRequest) request
						.getBody()).getThreadAffinity());
			} else {
				PktBodyRouterHandshakeReply hrep = (PktBodyRouterHandshakeReply) reply
						.getBody();
				String name = hrep.getName();
				int id = hrep.getAddr();

				agent = erManager.createRouter(name == null ? UtlFabricAddress
						.toString(id) : name, id, link);
				link.setThreadAffinity(((PktBodyRouterHandshakeReply) reply
						.getBody()).getThreadAffinity());
			}
		}
		return agent;
	}

	/**
	 * This side only ever starts a router handshake; client and service connect requests are only
	 * received and never sent from here.
	 */
	@Override
	final protected PktPacket prepareRequest() throws Exception {
		// Prepare a router handshake request
		PktPacket request = PktFactory.getInstance().createPacket(PktBodyTypesRouter.ROUTER_HANDSHAKE_REQUEST);
		((PktBodyRouterHandshakeRequest) request.getBody())
				.setAddr(this.configDescriptor.getAddress());
		((PktBodyRouterHandshakeRequest) request.getBody())
				.setName(this.configDescriptor.getName());
		((PktBodyRouterHandshakeRequest) request.getBody())
				.setGroup(this.configDescriptor.getGroup());
		short threadAff = UtlProps
				.getValue(this.link.getDescriptor().props,
						"threadaff",
						(short) -1);
		((PktBodyRouterHandshakeRequest) request.getBody())
				.setThreadAffinity(threadAff);
		return request;
	}

	@Override
	final protected void validateRequest(PktPacket request) throws Exception {
		// Any body type other than the three handled here fails the handshake before a reply is
		// built.
		switch (request.getBody().getType()) {
		case PktBodyTypesRouter.ROUTER_CLIENT_CONNECT_REQUEST:
			validateClientConnectRequest(request);
			break;

		case PktBodyTypesRouter.ROUTER_SERVICE_CONNECT_REQUEST:
			validateServiceConnectRequest(request);
			break;

		case PktBodyTypesRouter.ROUTER_HANDSHAKE_REQUEST:
			validateRouterHandshakeRequest(request);
			break;

		default:
			throw new ERtrAfHandshakeFailureException(
					"Invalid connect request packet received ["
							+ request.getBody().getType() + "]");
		}
	}

	@Override
	final protected PktPacket prepareReply(PktPacket request) throws Exception {
		PktPacket reply = null;
		// Each helper either returns a reply or throws, so reply is never returned as null from
		// this switch.
		switch (request.getBody().getType()) {
		case PktBodyTypesRouter.ROUTER_CLIENT_CONNECT_REQUEST:
			reply = prepareClientConnectReply(request);
			break;

		case PktBodyTypesRouter.ROUTER_SERVICE_CONNECT_REQUEST:
			reply = prepareServiceConnectReply(request);
			break;

		case PktBodyTypesRouter.ROUTER_HANDSHAKE_REQUEST:
			reply = prepareRouterHandshakeReply(request);
			break;

		default:
			throw new ERtrAfHandshakeFailureException(
					"Invalid connect request packet received ["
							+ request.getBody().getType() + "]");
		}
		return reply;
	}

	@Override
	final protected void validateReply(PktPacket reply) throws Exception {
		// A connecting router accepts only a router handshake reply; any other type fails the
		// handshake.
		switch (reply.getBody().getType()) {
		case PktBodyTypesRouter.ROUTER_HANDSHAKE_REPLY:
			validateRouterHandshakeReply(reply);
			break;

		default:
			throw new ERtrAfHandshakeFailureException(
					"Invalid connect reply packet received ["
							+ reply.getBody().getType() + "]");
		}
	}

	/**
	 * A null status means the base handshake succeeded. Agent creation can still fail, and that
	 * exception then becomes the status, so the handler hears of one outcome only. On success the
	 * handler receives the agent together with the completion data's overflow packet list.
	 */
	@Override
	final protected void onComplete(
			com.prilavia.link.LnkHandshaker.CompletionData completionData) {
		// Ensure that the read isn't enabled
		if (link.getCommLink().isReadOperational()) {
			// Read must still be off when the handshake completes, the same precondition the
			// constructor checks before starting.
			throw new InternalError(
					"Read is operational on handshake completion");
		}

		RtrErAgent agent = null;
		if (completionData.status == null) {
			// Create agent from reply
			try {
				agent = createAgent(completionData.initialState,
						completionData.request, completionData.reply);
			} catch (Exception e) {
				// The debug flag is checked first, so the message string is only built when debug
				// tracing is on.
				if (tracer.debug)
					tracer.log("Failed to create agent after successful handshake completion ["
							+ e.toString() + "]", Tracer.Level.DEBUG);
				completionData.status = e;
			}
		}

		// Exceptions thrown by the handler are caught here and do not reach the base handshaker
		// that invoked onComplete.
		try {
			if (completionData.status != null) {
				this.completionHandler.onHandshakeComplete(link, false,
						new RtrAfHandshakeFailureCompletionData(
								completionData.status));
			} else {
				this.completionHandler.onHandshakeComplete(link, true,
						new RtrAfHandshakeSuccessCompletionData(agent,
								completionData.overflowPacketList));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Delegating to the link lets trace output identify a handshaker by the link it runs on.
	 */
	@Override
	public final String toString() {
		return link.toString();
	}
}
