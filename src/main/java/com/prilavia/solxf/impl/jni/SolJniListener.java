package com.prilavia.solxf.impl.jni;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.SmaConfig;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

/**
 * {@link SolJniListener} implements callbacks used when messages or acks are received.
 */
public final class SolJniListener
{
    // Tracers
    private static final Tracer tracer = RootConfig.ObjectConfig.createTracer(SmaConfig.getConfig());

    // Message Handlers
    private static final XLongLinkedHashMap<ISolMessageListener> _sessionListeners = new XLongLinkedHashMap<ISolMessageListener>().shared();
    /**
     * One reusable topic string per session handle, overwritten on each message for that session.
     * A listener that keeps the reference after onMessage returns will see it change.
     */
    private static final XLongLinkedHashMap<XString> _sessionTopics = new XLongLinkedHashMap<XString>().shared();
    private static final XLongLinkedHashMap<ISolMessageListener> _flowReceivers = new XLongLinkedHashMap<ISolMessageListener>().shared();
    private static final XLongLinkedHashMap<XString> _flowTopics = new XLongLinkedHashMap<XString>().shared();

    // Ack/Nack Handlers
    private static final XLongLinkedHashMap<ISolPublishEventHandler> _publishEventHandlers = new XLongLinkedHashMap<ISolPublishEventHandler>().shared();

    /**
     * Register a messaging event listener for a session
     *
     * @param nsession
     *            the session to register
     * @param listener
     *            the listener to register
     */
    static final void registerSessionListener(long nsession, ISolMessageListener listener) {
        // Registering a handle again replaces both its listener and its topic buffer.
        _sessionListeners.put(nsession, listener);
        _sessionTopics.put(nsession, XString.create(256, true, true));
    }

    /**
     * Deregister a messaging event listener for a session
     *
     * @param nsession
     *            the session to deregister
     */
    static final void deregisterSessionListener(long nsession) {
        // Listener and topic entries are always removed together, so both maps hold the same keys.
        _sessionListeners.remove(nsession);
        _sessionTopics.remove(nsession);
    }

    /**
     * Register a messaging event listener for a flow
     *
     * @param nflow
     *            the flow to register
     * @param listener
     *            the listener to register
     */
    static final void registerFlowReceiver(long nflow, ISolMessageListener listener) {
        _flowReceivers.put(nflow, listener);
        _flowTopics.put(nflow, XString.create(256, true, true));
    }

    /**
     * Deregister a messaging event listener for a flow
     *
     * @param nflow
     *            the flow to deregister
     */
    static final void deregisterFlowReceiver(long nflow) {
        _flowReceivers.remove(nflow);
        _flowTopics.remove(nflow);
    }

    /**
     * Register a messaging event handler for a session
     *
     * @param session
     *            the session to register
     * @param handler
     *            the handler to register
     */
    static final void registerPublishEventHandler(long session, ISolPublishEventHandler handler) {
        // Keyed by session handle only. A second producer on the same session replaces the first
        // handler, and closing either producer removes it for both.
        _publishEventHandlers.put(session, handler);
    }

    /**
     * Deregister a messaging event handler for a session
     *
     * @param session
     *            the session to deregister
     */
    static final void deregisterPublishEventHandler(long session) {
        _publishEventHandlers.remove(session);
    }

    // native callback - on receipt of a session message
    public final static void onMessage(long nsession, IOBuffer serializedMessage, IOBuffer serializedMetadata, long ntopic, int ntopicLen, long originTs, long preWireTs, long postWireTs) {
        ISolMessageListener listener = _sessionListeners.get(nsession);
        if (null != listener) {
            // ntopic is a native address, and 0 means the message has no topic, so the listener
            // receives null. Otherwise ntopicLen bytes are read from that address into the reused
            // string.
            final XString topic = (ntopic > 0 ? _sessionTopics.get(nsession) : null);
            if (null != topic) {
                topic.setValueFromMemory(ntopic, ntopicLen);
            }
            try {
                // Session messages carry no message id, so 0 is passed.
                listener.onMessage(0, serializedMessage, serializedMetadata, topic, originTs, preWireTs, postWireTs);
            } catch (Throwable t) {
                tracer.log("[SolJniListener] Error in onMessage: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
            }
        }
        else {
            // Messages for a session with no registered listener, for example after
            // deregistration, are dropped with a warning.
            tracer.log("[SolJniListener] No listener found for received message on session " + nsession, Tracer.Level.WARNING);
        }
    }

    // native callback - on receipt of a flow message
    public final static void onFlowMessage(long nflow, long msgId, IOBuffer serializedMessage, IOBuffer serializedMetadata, long ntopic, int ntopicLen, long originTs, long preWireTs, long postWireTs) {
        // Unlike session messages, a flow message with no registered receiver is dropped without
        // any log.
        ISolMessageListener listener = _flowReceivers.get(nflow);
        if (null != listener) {
            final XString topic = (ntopic > 0 ? _flowTopics.get(nflow) : null);
            if (null != topic) {
                topic.setValueFromMemory(ntopic, ntopicLen);
            }
            try {
                listener.onMessage(msgId, serializedMessage, serializedMetadata, topic, originTs, preWireTs, postWireTs);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }    
    
    // native callback - on ack
    public final static void onAck(long nsession, long correlator) {
        // Acks and nacks for a session without a handler are dropped.
        ISolPublishEventHandler handler = _publishEventHandlers.get(nsession);
        if (null != handler) {
            try {
                handler.onAck(correlator);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    // native callback - on nack
    public final static void onNack(long nsession, long correlator, Exception cause) {
        ISolPublishEventHandler handler = _publishEventHandlers.get(nsession);
        if (null != handler) {
            try {
                handler.onNack(correlator, cause);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    // native callback - on session reconnecting after lost connection
    public final static void onSessionReconnecting(long nsession) {
        ISolMessageListener listener = _sessionListeners.get(nsession);
        if (null != listener) {
            try {
                listener.onSessionReconnecting();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    // native callback - on session reconnected
    public final static void onSessionReconnected(long nsession) {
        ISolMessageListener listener = _sessionListeners.get(nsession);
        if (null != listener) {
            try {
                listener.onSessionReconnected();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
    
    // native callback - on session failed
    public final static void onSessionFailed(long nsession, Exception cause) {
        ISolMessageListener listener = _sessionListeners.get(nsession);
        if (null != listener) {
            try {
                listener.onSessionFailed(cause);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
