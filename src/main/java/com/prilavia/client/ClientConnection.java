/*
 * Owns one link of a client: the first link context, given or discovered, creates the link
 * manager, and open connects the context's link, optionally a server link over it, joins an event
 * handler, starts reading and only then publishes the link as pep. Received events run through the
 * connection type's handlers before the client's, so the type can consume packets and messages.
 * send, flush and sendSync read pep once and fail when it is null. A link failure the type does
 * not handle clears pep and notifies both the pool handler and the client.
 */
package com.prilavia.client;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.link.LnkSender;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;

import java.util.Map;
import java.util.Properties;

/**
 * A connection of a client: the link to the server (or router) the client talks to. The link is
 * set by a link context, given (setLinkContext) or discovered (discoverLinkContext), and lives in
 * the connection's link manager. When the connection type names a server link
 * ({@link #getServerLinkDescriptor}), that link is opened over the link of the context. Received
 * packets and messages go to the connection type's handlers first, then to the client.
 */
public abstract class ClientConnection extends RootObject {
    /**
     * A link context: the descriptor of the link to open and the properties of its link manager.
     */
    public static final class LinkContext {
        public final String descriptorStr;
        public final Properties linkManagerProps;

        LinkContext(String descriptorStr, Properties linkManagerProps) {
            this.descriptorStr = descriptorStr;
            // A null property set becomes an empty one, so the link manager always receives
            // properties.
            this.linkManagerProps = linkManagerProps != null ? linkManagerProps : new Properties();
        }

        @Override
        public final String toString() {
            return "[descriptor=" + descriptorStr + " linkManagerProps=" + linkManagerProps + "]";
        }
    }

    /**
     * Handles each event type by casting data to that type's payload. A single packet or message
     * reaches the client only when the connection type did not consume it, while a packet list
     * goes to the client after the type has removed what it consumed. Other event types are
     * ignored.
     */
    private final class LinkEventHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            switch (type) {
                case 5:
                    if (!handlePacket((PktPacket) data)) {
                        client.onPacket((PktPacket) data);
                    }
                    break;
                case 6:
                    handlePacketList((UtlList) data);
                    client.onPacketList((UtlList) data);
                    break;
                case 7:
                    client.onFlushCompletion((ILnkPeerEndpoint.AsynchronousFlushContext) data);
                    break;
                case 8:
                    onLinkFailure((Exception) data);
                    break;
                case 11:
                    if (!handleMessage((ILnkMessage) data)) {
                        client.onMessage((ILnkMessage) data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private final String name;
    protected final Client<?> client;
    private final IClientConnectionPoolEventHandler poolEventHandler;
    private String group;
    private short threadAffinity = -1;
    private boolean faultTolerant;
    private ILnkMessageFactory messageFactory;
    /**
     * The context open uses: the last one set by setLinkContext or discoverLinkContext.
     */
    private LinkContext linkContext;
    /**
     * Set only by discoverLinkContext; a later setLinkContext replaces linkContext but leaves this
     * one.
     */
    private LinkContext discoveredLinkContext;
    private ClientLinkManager linkManager;
    /**
     * Non-null exactly while the connection is usable: set last in open, and cleared by close and
     * by an unhandled link failure.
     */
    private volatile ILnkPeerEndpoint pep;
    /**
     * Created on the first sendSync and discarded on reopen and close, since it is bound to the
     * link it was created on.
     */
    private LnkSender sender;

    protected ClientConnection(String name, Client<?> client, IClientConnectionPoolEventHandler eventHandler) {
        super(ClientConfig.getConfig());
        this.name = name;
        this.client = client;
        this.poolEventHandler = eventHandler;
    }

    public final String getName() {
        return name;
    }

    public final Client<?> getClient() {
        return client;
    }

    public final String getGroup() {
        return group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final short getThreadAffinity() {
        return threadAffinity;
    }

    public final void setThreadAffinity(short threadAffinity) {
        this.threadAffinity = threadAffinity;
    }

    /**
     * A fault tolerant connection reports a lost link as a failure of the client.
     */
    public final void setFaultTolerant(boolean faultTolerant) {
        this.faultTolerant = faultTolerant;
    }

    /**
     * Sets the factory that turns received packets into messages.
     *
     * @throws UnsupportedOperationException if the connection type takes no message factory
     */
    public final void setMessageFactory(ILnkMessageFactory messageFactory) {
        if (!canSetMessageFactory()) {
            throw new UnsupportedOperationException("connection '" + name + "' does not take a message factory");
        }
        this.messageFactory = messageFactory;
    }

    /**
     * Sets the link to open: its descriptor, and the properties of the link manager.
     */
    public final void setLinkContext(String descriptorStr, Properties linkManagerProps) throws EClientLinkException {
        // A null descriptor is rejected before validation; a rejected descriptor leaves the
        // previous context and manager unchanged.
        if (descriptorStr == null || !UtlAddressDescriptor.isValid(descriptorStr)) {
            throw new EClientLinkException("invalid link descriptor '" + descriptorStr + "'");
        }
        this.linkContext = new LinkContext(descriptorStr, linkManagerProps);
        createLinkManager();
    }

    /**
     * Finds the link to open in the default discovery cache: the first address of the entity of
     * the given type and name, with the descriptor properties added.
     */
    public final void discoverLinkContext(String entityType, String entityName, Properties descriptorProps, Properties linkManagerProps) throws EClientLinkException {
        final IDiscoveryEntity entity = DiscoveryCacheFactory.getInstance().getDefaultCache().get(entityType, entityName);
        if (entity == null || entity.getAddressDescriptors() == null || entity.getAddressDescriptors().isEmpty()) {
            throw new EClientLinkException("no " + entityType + " named '" + entityName + "' discovered");
        }
        // Builds the descriptor as the first address plus one &key=value per property; for address
        // A and {mode=x} it is A&mode=x. Properties iterates in no fixed order, so with several
        // properties their order varies.
        final StringBuilder sb = new StringBuilder(entity.getAddressDescriptors().get(0).toFullString());
        if (descriptorProps != null) {
            for (Map.Entry<Object, Object> entry : descriptorProps.entrySet()) {
                sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        this.discoveredLinkContext = new LinkContext(sb.toString(), linkManagerProps);
        this.linkContext = discoveredLinkContext;
        createLinkManager();
    }

    public final LinkContext getDiscoveredLinkContext() {
        return discoveredLinkContext;
    }

    public final ClientLinkManager getLinkManager() {
        return linkManager;
    }

    private final void createLinkManager() throws EClientLinkException {
        // Only the first context creates a manager, so later contexts change the descriptor but
        // never the manager's properties.
        if (linkManager == null) {
            linkManager = ClientLinkManager.create(ClientConfig.getConfig(), name, linkContext.linkManagerProps);
        }
    }

    /**
     * Services the connection's link on the calling thread for up to timeout milliseconds (-1
     * until the link manager is shut down), when the link manager is not detached.
     */
    public final void run(int timeout) throws EClientLinkException {
        // No manager exists until a link context is set; a detached manager refuses with
        // IllegalStateException in its own run.
        if (linkManager == null) {
            throw new IllegalStateException("connection '" + name + "' has no link context");
        }
        linkManager.run(timeout);
    }

    protected final void dispatchEvent(int type, Object data) {
        if (poolEventHandler != null) {
            poolEventHandler.onEvent(this, type, data);
        }
    }

    final ILnkPeerEndpoint getPeerEndpoint() {
        return pep;
    }

    /**
     * Opens the link: connects the link of the context, and the server link over it when the
     * connection type names one, then starts reading it.
     */
    final void open(int timeout) throws EClientException {
        if (linkContext == null) {
            throw new EClientException("connection '" + name + "' has no link context");
        }
        ILnkPeerEndpoint link = null;
        try {
            // The timeout applies to each connect separately, so with a server link, open may take
            // up to twice the timeout.
            link = linkManager.connect(linkContext.descriptorStr, timeout);
            final String serverLinkDescriptor = getServerLinkDescriptor(link.getName());
            if (serverLinkDescriptor != null) {
                // From here on, link names the server link, and that is the link joined, read,
                // published and, on failure, closed.
                link = linkManager.connect(serverLinkDescriptor, timeout);
            }
            // Runs before the link is published, so a type that refuses the link by throwing
            // leaves the connection unopened.
            onLinkOpen(link);
            if (messageFactory != null) {
                final ILnkRootEndpoint root = link.getRootEndpoint();
                // Reached only when a factory was set; types that take none never have one,
                // because setMessageFactory refuses it.
                root.registerMessageFactory(messageFactory);
            }
            link.join((short) -1, new LinkEventHandler());
            // Reading starts only when the link is not already read, and the link is attached to
            // this manager's container if it has none.
            if (!link.isReadOperational()) {
                if (link.getContainer() == null) {
                    link.setContainer(linkManager);
                }
                linkManager.startRead(link);
            }
            synchronized (this) {
                // A sender from an earlier open is bound to the previous link, so it is closed
                // here and sendSync creates a new one.
                if (sender != null) {
                    sender.close();
                    sender = null;
                }
            }
            // Published last, so send, flush and sendSync never see a half-set-up link.
            this.pep = link;
        } catch (Exception e) {
            // Closes whichever link was last connected; a close error is dropped so that the
            // original cause is thrown.
            if (link != null) {
                try {
                    link.close((short) -1);
                } catch (Exception e1) {
                }
            }
            // Exceptions that are not EClientException are wrapped, so callers see a single
            // exception type.
            throw e instanceof EClientException ? (EClientException) e : new EClientException(e);
        }
        // Reached only on success, after pep is set, so onOpen and the open event see a usable
        // connection.
        onOpen();
        dispatchEvent(ClientConnectionPoolEvents.EVENT_OPEN, null);
    }

    final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws EClientOpFailedException {
        // pep is read once, so a concurrent close cannot null it between the check and the use.
        final ILnkPeerEndpoint link = pep;
        if (link == null) {
            throw new EClientOpFailedException("connection '" + name + "' is not open");
        }
        try {
            return link.enque((short) -1, packet, flushContext, flags);
        } catch (ELnkException e) {
            throw new EClientOpFailedException(e);
        }
    }

    final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws EClientOpFailedException {
        final ILnkPeerEndpoint link = pep;
        if (link == null) {
            throw new EClientOpFailedException("connection '" + name + "' is not open");
        }
        try {
            link.flush((short) -1, flushContext);
        } catch (ELnkException e) {
            throw new EClientOpFailedException(e);
        }
    }

    final LnkRequest sendSync(PktPacket packet, int timeout) throws EClientOpFailedException {
        final ILnkPeerEndpoint link = pep;
        if (link == null) {
            throw new EClientOpFailedException("connection '" + name + "' is not open");
        }
        try {
            // The lock makes concurrent first callers share one sender; the request itself is sent
            // outside the lock.
            synchronized (this) {
                if (sender == null) {
                    sender = LnkSender.create(link, new LinkEventHandler());
                    sender.open();
                }
            }
            final LnkRequest request = sender.createRequest(packet);
            // A negative timeout means no limit and is passed as Integer.MAX_VALUE; for -1 the
            // call waits up to Integer.MAX_VALUE milliseconds.
            sender.sendSync(request, timeout < 0 ? Integer.MAX_VALUE : timeout);
            // The request is returned whatever its status; Client.sendSync turns a failed status
            // into an exception.
            return request;
        } catch (ELnkException e) {
            throw new EClientOpFailedException(e);
        }
    }

    private final void onLinkFailure(Exception e) {
        if (tracer.debug)
            tracer.log("Link of client connection '" + name + "' failed [" + e + "]", Tracer.Level.DEBUG);
        // When the type handles the failure, the link stays published; otherwise pep is cleared,
        // the pool handler gets EVENT_FAIL, and the client fails only if this is its current open
        // connection.
        if (!handleFailure(e)) {
            pep = null;
            dispatchEvent(ClientConnectionPoolEvents.EVENT_FAIL, new ClientEvents.FailEventData(e));
            client.onConnectionFailure(this, e);
        }
    }

    final void close() {
        final ILnkPeerEndpoint link = pep;
        // pep is cleared before anything is closed, so new operations fail with "not open".
        pep = null;
        if (sender != null) {
            sender.close();
            sender = null;
        }
        if (link != null) {
            try {
                link.close((short) -1);
            } catch (Exception e) {
                // A close error is logged, not thrown, so onClose and the close event always
                // follow, even for a connection that never opened.
                tracer.log("Failed to close the link of client connection '" + name + "' [" + e.toString() + "]", Tracer.Level.WARNING);
            }
        }
        onClose();
        dispatchEvent(ClientConnectionPoolEvents.EVENT_CLOSE, null);
    }

    /*
     * Connection type specifics
     */
    protected abstract boolean canSetMessageFactory();

    /**
     * Checks the link once open; an exception refuses it.
     */
    protected abstract void onLinkOpen(ILnkPeerEndpoint pep) throws Exception;

    /**
     * @return the descriptor of the server link to open over the named link (in the link
     *         manager's container), null to use that link itself.
     */
    protected abstract String getServerLinkDescriptor(String linkName);

    /**
     * Called after the link is published and before the pool's open event.
     */
    protected abstract void onOpen();

    /**
     * @return true if the connection consumed the packet.
     */
    protected abstract boolean handlePacket(PktPacket packet);

    /**
     * Takes out of the list the packets the connection consumes.
     */
    protected abstract void handlePacketList(UtlList packets);

    /**
     * Returning false hands the message to the client's onMessage.
     */
    protected abstract boolean handleMessage(ILnkMessage message);

    protected abstract void handleMessageList(UtlList messages);

    /**
     * @return true if the connection dealt with the link failure itself.
     */
    protected abstract boolean handleFailure(Exception exception);

    /**
     * Called after the link is closed and before the pool's close event.
     */
    protected abstract void onClose();

    @Override
    public String toString() {
        return name;
    }
}
