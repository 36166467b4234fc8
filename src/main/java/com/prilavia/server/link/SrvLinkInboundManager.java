/*
 * Runs the server side of client links. Acceptors start on the admin thread's dispatcher and
 * report accepts to AcceptHandler, which calls onAccept to start a Handshaker on the link. The
 * Handshaker validates the connect request against the loaded applications and allocates a server
 * LTP in its reply. On completion it builds the SrvLink and client and calls assign, which picks a
 * bus binding, adds a new channel and records the link. It then schedules an AttachHandler on the
 * chosen I/O thread. Any failure after the LTP is allocated releases it and closes the link,
 * through onLinkDown once the link is recorded; the state field makes late accepts after close()
 * drop their links.
 */
package com.prilavia.server.link;

import com.prilavia.daemon.thread.DmnThread;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.link.ELnkAlreadyPresentException;
import com.prilavia.link.ELnkHandshakeException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerClientConnectReply;
import com.prilavia.pkt.types.PktBodyServerClientConnectRequest;
import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server side of client links: accepts the links of the server's acceptors, answers each
 * client's connect request (packet 556, naming the application it wants) with a connect reply
 * (557), and hands the link to a channel of that application's client bus binding (see
 * {@link SrvLinkSmaMessageBusBinding}), served on one of the server's I/O threads. A server with
 * acceptors advertises its loaded applications in the default discovery cache (entity type
 * "Application"), where p2p and direct bus bindings find them.
 * <p>
 * Created, opened and closed by the server controller on the server's admin thread.
 */
public final class SrvLinkInboundManager extends RootObject {

    /**
     * Key under which the manager, its containers, handshakers, links and clients look up their
     * root config.
     */
    public static final String PACKAGE_NAME = "nv.server.link";

    /**
     * The container of the links served on one I/O thread.
     */
    private static final class Container extends LnkSTRContainer {
        /**
         * getContainer creates one container per dispatcher; the trailing 0 is passed to
         * LnkSTRContainer unchanged.
         */
        Container(String name, IEmxDispatcher dispatcher) throws ELnkAlreadyPresentException {
            super(RootConfig.ObjectConfig.get(PACKAGE_NAME), name, dispatcher, 0);
        }
    }

    /**
     * Receives the acceptors' accepted links.
     */
    private final class AcceptHandler implements ILnkEventHandler {
        /**
         * The address of the acceptor that took the link; it is passed on to the handshake and the
         * link.
         */
        private final UtlAddressDescriptor descriptor;

        AcceptHandler(UtlAddressDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Only events of type 4 are handled, because their data is cast to the
            // continuous-accept-complete data below.
            if (type != 4) {
                return;
            }
            final LnkEvents.ContinuousAcceptCompleteEventData acceptData = (LnkEvents.ContinuousAcceptCompleteEventData)data;
            // A failed accept is logged only while the manager is open, so errors raised while
            // close() stops the acceptors stay quiet.
            if (acceptData.status) {
                onAccept(dispatcher, acceptData.pep, descriptor, acceptData.sno);
            }
            else if (state == State.Open) {
                tracer.log("Acceptor [" + descriptor + "] failed [" + acceptData.e + "].", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * The server side of a client's connect handshake.
     */
    private final class Handshaker extends LnkHandshaker {
        private final UtlAddressDescriptor descriptor;
        private final int sno;
        /**
         * -1 means no server LTP has been allocated yet. onComplete releases the LTP on failure
         * only if prepareReply changed this value.
         */
        private short srvLtp = -1;
        /**
         * Set by validateRequest; onComplete reads it only on the success path, which a valid
         * request must have reached.
         */
        private SrvAppLoader appLoader;

        Handshaker(ILnkPeerEndpoint pep, UtlAddressDescriptor descriptor, int sno) {
            // The timeout is configured in seconds and converted to milliseconds. Starting in the
            // ACCEPTED state with the static "srvserver" LTP means this side only waits for a
            // request and replies to it.
            super(RootConfig.ObjectConfig.get(PACKAGE_NAME), pep, serverDescriptor.getClientHandshakeTimeout() * 1000,
                  LnkLTPAuthority.getInstance().getStatic("srvserver"), LnkHandshaker.State.ACCEPTED);
            this.descriptor = descriptor;
            this.sno = sno;
        }

        @Override
        protected final PktPacket prepareRequest() throws Exception {
            // The server never builds a request, because the handshaker starts in the ACCEPTED
            // state.
            throw new InternalError("Server side of the handshake asked for a request!");
        }

        @Override
        protected final void validateRequest(PktPacket request) throws Exception {
            // Any body type other than 556 fails the handshake before the cast below.
            if (request.getBody().getType() != 556) {
                throw new ELnkHandshakeException("Invalid connect request packet type [" + request.getBody().getType() + "]");
            }
            final PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)request.getBody();
            // A closed app manager is treated like an unknown application.
            appLoader = appManager.isOpen() ? appManager.getAppLoader(body.getAppName()) : null;
            if (appLoader == null || appLoader.getAppEngine() == null) {
                throw new ELnkHandshakeException("Application '" + body.getAppName() + "' is not loaded in server '" + serverDescriptor.getName() + "'");
            }
            // A client may need any version up to the loaded one: a loader at version 2 accepts
            // clients needing 1 or 2 and rejects a client needing 3.
            if (body.getAppVersion() > appLoader.getAppVersion()) {
                throw new ELnkHandshakeException("Application '" + body.getAppName() + "' is version " + appLoader.getAppVersion()
                        + ", client needs version " + body.getAppVersion());
            }
        }

        @Override
        protected final PktPacket prepareReply(PktPacket request) throws Exception {
            // Allocated here rather than in validateRequest, so a rejected request never holds an
            // LTP; every later failure path releases it.
            srvLtp = LnkLTPAuthority.getInstance().alloc();
            final PktPacket reply = PktFactory.getInstance().createPacket(557);
            // The source is this handshaker's ltp and the destination is the client's source port,
            // which routes the reply to the client's side of the handshake.
            reply.getHeader().setSrcPort(ltp);
            reply.getHeader().setDestPort(request.getHeader().getSrcPort());
            ((PktBodyServerClientConnectReply)reply.getBody()).setServerLtp(srvLtp);
            ((PktBodyServerClientConnectReply)reply.getBody()).setServerName(serverDescriptor.getName());
            return reply;
        }

        @Override
        protected final void validateReply(PktPacket reply) throws Exception {
            throw new InternalError("Server side of the handshake received a reply!");
        }

        @Override
        protected final void onComplete(LnkHandshaker.CompletionData completionData) {
            // Packets that arrived beyond the handshake are unlinked and disposed, not passed on;
            // the loop stops once the list is empty.
            while (completionData.overflowPacketList.first() != null) {
                final PktPacket packet = (PktPacket)completionData.overflowPacketList.first();
                packet.unlink();
                packet.dispose();
            }
            // A non-null status holds the failure cause.
            if (completionData.status != null) {
                tracer.log("Client handshake on link " + pep.getName() + " failed [" + completionData.status.getMessage() + "].", Tracer.Level.WARNING);
                if (srvLtp != -1) {
                    LnkLTPAuthority.getInstance().release(srvLtp);
                }
                closeLink(pep);
                return;
            }
            final PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)completionData.request.getBody();
            final SrvLink link = new SrvLink(pep, descriptor, sno);
            // The request's source port becomes the client's LTP, and the label takes the form
            // "name (version=N)".
            link.setAgent(new SrvLinkClient(
                    body.getClientName(),
                    link,
                    srvLtp,
                    completionData.request.getHeader().getSrcPort(),
                    appLoader.getAppName() + " (version=" + appLoader.getAppVersion() + ")"));
            // The affinity the client asked for is what assign uses to choose the I/O thread.
            link.setThreadAffinity(body.getThreadAffinity());
            try {
                // If assign fails, for example because the application has no client bus, the LTP
                // is released and the link closed.
                assign(link, appLoader.getAppName(), body.getClientBus());
            }
            catch (Exception e) {
                tracer.log("Failed to attach client '" + body.getClientName() + "' to application '" + appLoader.getAppName() + "' [" + e.toString() + "].", Tracer.Level.WARNING);
                LnkLTPAuthority.getInstance().release(srvLtp);
                closeLink(pep);
            }
        }
    }

    /**
     * Attaches a link to its channel on the I/O thread the link was assigned to.
     */
    private final class AttachHandler implements IEmxEventHandler {
        private final SrvLink link;
        private final SrvLinkSmaMessageChannel channel;

        AttachHandler(SrvLink link, SrvLinkSmaMessageChannel channel) {
            this.link = link;
            this.channel = channel;
        }

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            try {
                // Runs on the dispatcher of the I/O thread chosen in assign, which is the one
                // serving the link's container.
                channel.attachLink(SrvLinkInboundManager.this, link, dispatcher);
            }
            catch (Exception e) {
                tracer.log("Failed to attach link " + link + " to channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
                // assign has already recorded the link, so onLinkDown releases its LTP and closes
                // it.
                onLinkDown(link);
            }
            return false;
        }
    }

    private static enum State {
        Init, Open, Closed
    }

    private final SrvConfigDescriptor serverDescriptor;
    private final SrvThreadManager threadManager;
    private final SrvAppManager appManager;
    private final List<LnkContinuousAcceptor> acceptors = new ArrayList<LnkContinuousAcceptor>();
    /**
     * One container per I/O dispatcher, created on first use under this map's own lock.
     */
    private final Map<IEmxDispatcher, Container> containers = new HashMap<IEmxDispatcher, Container>();
    /**
     * Links assigned to a channel and not yet freed. Removal from this set decides whether
     * onLinkDown frees a link, so each link is freed only once.
     */
    private final Set<SrvLink> links = new HashSet<SrvLink>();
    /**
     * Numbers channel names across all clients, so two clients with the same name still get
     * distinct channels.
     */
    private final AtomicInteger channelCount = new AtomicInteger();
    /**
     * Applications that open() put into the discovery cache; close() removes exactly these.
     */
    private final List<String> advertised = new ArrayList<String>();
    /**
     * Volatile because event handlers read it to drop links after close().
     */
    private volatile State state = State.Init;

    private SrvLinkInboundManager(SrvConfigDescriptor serverDescriptor, SrvThreadManager threadManager, SrvAppManager appManager) {
        super(RootConfig.ObjectConfig.get(PACKAGE_NAME));
        this.serverDescriptor = serverDescriptor;
        this.threadManager = threadManager;
        this.appManager = appManager;
    }

    public static SrvLinkInboundManager create(SrvConfigDescriptor serverDescriptor, SrvThreadManager threadManager, SrvAppManager appManager) {
        return new SrvLinkInboundManager(serverDescriptor, threadManager, appManager);
    }

    private final IEmxDispatcher adminDispatcher() {
        return threadManager.getThreadPool().getAdminThread().getDispatcher();
    }

    /**
     * Starts the server's acceptors (an acceptor that can't start is reported and skipped).
     */
    public final void open() {
        // open() succeeds only from Init; a second call, or a call after close(), throws.
        if (state != State.Init) {
            throw new IllegalStateException("inbound link manager already opened");
        }
        // Set before the acceptors start, so that links accepted at once are not dropped by
        // onAccept.
        state = State.Open;
        final List<UtlAddressDescriptor> addresses = new ArrayList<UtlAddressDescriptor>();
        for (String descriptorStr : serverDescriptor.getAcceptors()) {
            try {
                final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
                final LnkContinuousAcceptor acceptor = LnkContinuousAcceptor.create(config, descriptor, new AcceptHandler(descriptor));
                acceptor.start(adminDispatcher());
                acceptors.add(acceptor);
                // a fresh copy: the acceptor writes its socket settings into its own descriptor
                addresses.add(UtlAddressDescriptor.parse(descriptorStr, null));
                tracer.log("Acceptor [" + descriptorStr + "] started.", Tracer.Level.INFO);
            }
            catch (Exception e) {
                tracer.log("Failed to start acceptor [" + descriptorStr + "] [" + e.toString() + "].", Tracer.Level.WARNING);
            }
        }
        // clients (p2p, direct) find an application by name in the default discovery cache
        for (String appName : serverDescriptor.getAppNames()) {
            // An application is advertised only if it is loaded and at least one acceptor started.
            // With two acceptors of which one failed, each loaded application is published with
            // the single good address.
            if (!addresses.isEmpty() && appManager.getAppLoader(appName) != null) {
                DiscoveryCacheFactory.getInstance().getDefaultCache().add("Application", appName, addresses);
                advertised.add(appName);
            }
        }
    }

    private final void onAccept(IEmxDispatcher dispatcher, ILnkPeerEndpoint pep, UtlAddressDescriptor descriptor, int sno) {
        // After close(), a late accept is closed at once instead of being handshaked.
        if (state != State.Open) {
            closeLink(pep);
            return;
        }
        if (tracer.debug) {
            tracer.log("Accepted link " + pep.getName() + " on [" + descriptor + "], waiting for the client's handshake...", Tracer.Level.DEBUG);
        }
        try {
            // The handshake runs on the dispatcher that delivered the accept event.
            new Handshaker(pep, descriptor, sno).start(dispatcher);
        }
        catch (Exception e) {
            tracer.log("Failed to start the client handshake on link " + pep.getName() + " [" + e.toString() + "].", Tracer.Level.WARNING);
            closeLink(pep);
        }
    }

    private final Container getContainer(IEmxDispatcher dispatcher) throws ELnkAlreadyPresentException {
        // Lookup and creation happen under one lock, so two links on the same dispatcher never
        // create two containers with the same name.
        synchronized (containers) {
            Container container = containers.get(dispatcher);
            if (container == null) {
                container = new Container(serverDescriptor.getName() + "-" + dispatcher.getName(), dispatcher);
                containers.put(dispatcher, container);
            }
            return container;
        }
    }

    /**
     * Gives the link to a channel of the application's client bus binding, on the I/O thread the
     * client asks for.
     */
    private final void assign(SrvLink link, String appName, String clientBus) throws Exception {
        MessageBusBinding binding = appManager.getAppServerBusBinding(appName, clientBus);
        // A client asking for a bus such as "b2" that the application does not serve falls back to
        // the null-named binding. A client that asked for no bus gets no second lookup.
        if (binding == null && clientBus != null) {
            // a client whose bus the application does not serve talks to its client bus
            binding = appManager.getAppServerBusBinding(appName, null);
        }
        // A null binding also fails this check.
        if (!(binding instanceof SrvLinkSmaMessageBusBinding)) {
            throw new Exception("application '" + appName + "' has no client bus" + (clientBus != null ? " '" + clientBus + "'" : ""));
        }
        // a channel of its own for each client link (named after the client and numbered)
        final String channelName = link.getAgent().getName() + "#" + channelCount.incrementAndGet();
        ((SrvLinkSmaMessageBusBinding)binding).getDescriptor().addChannel(
                MessageChannelDescriptor.create(channelName, ((SrvLinkSmaMessageBusBinding)binding).getDescriptor()));
        // The channel is fetched by the name just added to the binding's descriptor.
        final SrvLinkSmaMessageChannel channel = (SrvLinkSmaMessageChannel)binding.getMessageChannel(channelName);
        final DmnThread thread = threadManager.getIOThread(link.getThreadAffinity());
        // The endpoint joins the container of the chosen thread's dispatcher before the attach is
        // scheduled there.
        link.getCommLink().setContainer(getContainer(thread.getDispatcher()));
        synchronized (links) {
            // Recorded before the attach is scheduled, so onLinkDown finds and frees the link
            // whether the attach handler or the channel calls it.
            links.add(link);
        }
        final IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new AttachHandler(link, channel));
        // The attach happens later on the I/O thread, not within this call.
        thread.getDispatcher().schedUserEv(event);
    }

    private final void closeLink(ILnkPeerEndpoint pep) {
        try {
            // -1 is passed as the close argument unchanged; a failure to close is only logged.
            pep.close((short)-1);
        }
        catch (Exception e) {
            tracer.log("Failed to close link " + pep.getName() + " [" + e.toString() + "].", Tracer.Level.WARNING);
        }
    }

    /**
     * Called by a channel when its link went down (or was closed): frees the link.
     */
    final void onLinkDown(SrvLink link) {
        synchronized (links) {
            // Only the first call for a link frees it. Later calls, for example from both close()
            // and the channel, return here.
            if (!links.remove(link)) {
                return;
            }
        }
        // Every link in the set got a SrvLinkClient agent in onComplete before assign, so this
        // cast holds.
        LnkLTPAuthority.getInstance().release(((SrvLinkClient)link.getAgent()).getSrvLtp());
        closeLink(link.getCommLink());
    }

    /**
     * Stops the acceptors and closes the client links.
     */
    public final void close() {
        // Closing before open(), or a second time, only marks the manager closed because nothing
        // was started.
        if (state != State.Open) {
            state = State.Closed;
            return;
        }
        state = State.Closed;
        for (LnkContinuousAcceptor acceptor : acceptors) {
            try {
                // Only started acceptors are stopped; one that fails to stop is logged and the
                // rest are still stopped.
                if (acceptor.getState() == LnkContinuousAcceptor.State.STARTED) {
                    acceptor.stop();
                }
            }
            catch (Exception e) {
                tracer.log("Failed to stop an acceptor [" + e.toString() + "].", Tracer.Level.WARNING);
            }
        }
        acceptors.clear();
        for (String appName : advertised) {
            // the cache's own shutdown hook may close it at any time: check and remove under its lock
            final IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().getDefaultCache();
            synchronized (cache.getCacheLock()) {
                if (!cache.closed()) {
                    cache.remove("Application", appName);
                }
            }
        }
        advertised.clear();
        final List<SrvLink> open;
        synchronized (links) {
            // A copy is taken because onLinkDown removes links from the set under this same lock.
            open = new ArrayList<SrvLink>(links);
        }
        for (SrvLink link : open) {
            onLinkDown(link);
        }
    }
}
