/*
 * Drives one active connection chosen from an ordered pool: open copies the pool, tries each
 * connection with the default timeout and keeps the first that opens, and send, sync send and
 * flush then all go through it. The state and the current connection are both volatile, and
 * openConnection checks both, so operations fail fast unless the client is OPEN with a connection.
 * A failure of the current connection moves the client to FAILED and raises a fail event to the
 * user's handler. close clears the connection before closing it.
 */
package com.prilavia.client;

import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A client of a server (or router) of a given type. Its connection pool holds the connections
 * it may use; open opens the first of them that opens and the client then talks through it.
 * What the connection receives reaches the client type's handlers (onPacket ...), which pass it
 * to the user's handler as the type's events; {@link ClientEvents} are common to all types.
 *
 * @param <C>
 *            the type's connection class.
 */
public abstract class Client<C extends ClientConnection> extends RootObject {
    public enum State {
        INIT,
        OPEN,
        FAILED,
        CLOSED
    }

    /**
     * Default time allowed to open a connection, in milliseconds.
     */
    public static final int DEFAULT_OPEN_TIMEOUT = 10000;

    private final String type;
    private final String name;
    private final IClientEventHandler eventHandler;
    /**
     * Guarded by its own monitor; setConnectionPool replaces it and open copies it under the same
     * lock.
     */
    private final ArrayList<C> pool = new ArrayList<C>();
    /**
     * Set only by a successful open and cleared by close; null whenever no connection is usable.
     */
    private volatile C connection;
    protected volatile State state;

    /**
     * Handed to every connection made through createConnection; it only traces pool events at
     * debug level and forwards nothing to the user's handler.
     */
    private final IClientConnectionPoolEventHandler poolEventHandler = new IClientConnectionPoolEventHandler() {
        @Override
        public void onEvent(ClientConnection connection, int type, Object data) {
            if (tracer.debug)
                tracer.log("Client '" + name + "' connection '" + connection.getName() + "' event " + type + " [" + data + "]", Tracer.Level.DEBUG);
        }
    };

    protected Client(String type, String name, IClientEventHandler eventHandler) {
        super(ClientConfig.getConfig());
        this.type = type;
        this.name = name;
        this.eventHandler = eventHandler;
        this.state = State.INIT;
    }

    public final String getName() {
        return name;
    }

    public final State getState() {
        return state;
    }

    public final C createConnection() {
        return createConnection(name);
    }

    public final C createConnection(String connectionName) {
        return doCreateConnection(connectionName, poolEventHandler);
    }

    /**
     * Sets the connections the client may open, in the order it tries them.
     */
    @SafeVarargs
    public final void setConnectionPool(C... connections) {
        // Clearing and refilling happen under the lock, so open never copies a half-replaced pool.
        synchronized (pool) {
            pool.clear();
            pool.addAll(Arrays.asList(connections));
        }
    }

    /**
     * Opens the first connection of the pool that opens.
     */
    public final void open() throws EClientException {
        // Only an open client is refused; INIT, FAILED and CLOSED clients may all be opened again.
        if (state == State.OPEN) {
            throw prepareIllegalStateException(State.INIT, state);
        }
        final ArrayList<C> connections;
        synchronized (pool) {
            // The loop runs over a copy, so a concurrent setConnectionPool cannot disturb it, and
            // the lock is not held during slow opens.
            connections = new ArrayList<C>(pool);
        }
        if (connections.isEmpty()) {
            throw new EClientException("client '" + name + "' has no connection to open");
        }
        EClientException failure = null;
        for (C c : connections) {
            try {
                c.open(DEFAULT_OPEN_TIMEOUT);
                // The first connection that opens wins and later ones are never tried; for a pool
                // [a, b] where a throws, b becomes the connection and a's failure is only logged.
                connection = c;
                state = State.OPEN;
                return;
            } catch (EClientException e) {
                tracer.log("Client '" + name + "' failed to open connection '" + c.getName() + "' [" + e.toString() + "]", Tracer.Level.DIAGNOSE);
                failure = e;
            }
        }
        // Reached only when every connection failed; the last failure is thrown, and earlier ones
        // are only logged.
        throw failure;
    }

    public final void close() {
        // The connection is detached and the state set before closing, so concurrent operations
        // fail in openConnection instead of using a closing link; a client that was never opened
        // just becomes CLOSED.
        final C c = connection;
        connection = null;
        state = State.CLOSED;
        if (c != null) {
            c.close();
        }
    }

    final void onConnectionFailure(ClientConnection failed, Exception e) {
        // Failures of a connection other than the current one, or failures arriving after close,
        // are ignored, and since the state leaves OPEN here, the fail event is raised at most once
        // per open.
        if (failed == connection && state == State.OPEN) {
            state = State.FAILED;
            dispatchEvent(ClientEvents.EVENT_FAIL, new ClientEvents.FailEventData(e));
        }
    }

    private final C openConnection() throws EClientOpFailedException {
        final C c = connection;
        // Both checks are needed: the state can be FAILED while the connection is still set.
        if (c == null || state != State.OPEN) {
            throw new EClientOpFailedException("client '" + name + "' is not open [state=" + state + "]");
        }
        return c;
    }

    /**
     * Enqueues a packet on the connection's link (flags as for {@link ILnkPeerEndpoint#enque}).
     *
     * @return true if the packet was flushed.
     */
    protected final boolean sendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws EClientOpFailedException {
        return openConnection().send(packet, flushContext, flags);
    }

    /**
     * Sends a request and waits up to timeout milliseconds (-1: no limit) for its reply.
     *
     * @return the request, its result holding the replies.
     */
    protected final LnkRequest sendSync(PktPacket packet, int timeout) throws EClientOpFailedException, EClientOpTimeoutException {
        final LnkRequest request = openConnection().sendSync(packet, timeout);
        final Exception status = request.getResult().getStatus();
        if (status != null) {
            // A status whose message ends in "timed out" becomes EClientOpTimeoutException and any
            // other status EClientOpFailedException; only a null status returns the request.
            if (status.getMessage() != null && status.getMessage().endsWith("timed out")) {
                throw new EClientOpTimeoutException(status);
            }
            throw new EClientOpFailedException(status);
        }
        return request;
    }

    public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws EClientException {
        openConnection().flush(flushContext);
    }

    protected final void dispatchEvent(int type, Object data) {
        if (eventHandler != null) {
            eventHandler.onEvent(this, type, data);
        }
    }

    protected final IllegalStateException prepareIllegalStateException(State expected, State actual) {
        return new IllegalStateException("client '" + name + "' is " + actual + " (expected " + expected + ")");
    }

    /*
     * Client type specifics
     */
    protected abstract C doCreateConnection(String name, IClientConnectionPoolEventHandler eventHandler);

    protected abstract void onPacket(PktPacket packet);

    /**
     * Hands each packet of the list to onPacket, unless the client type handles lists itself.
     */
    protected void onPacketList(UtlList packets) {
        // Elements are cast to PktPacket, so the list must hold only packets.
        for (UtlListElement element = packets.first(); element != null; element = element.next()) {
            onPacket((PktPacket) element);
        }
    }

    protected abstract void onMessage(ILnkMessage message);

    /**
     * Hands each message of the list to onMessage, unless the client type handles lists itself.
     */
    protected void onMessageList(UtlList messages) {
        for (UtlListElement element = messages.first(); element != null; element = element.next()) {
            onMessage((ILnkMessage) element);
        }
    }

    protected abstract void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext);

    @Override
    public String toString() {
        return type + ":" + name;
    }
}
