/*
 * Adapts JCSMP message and session callbacks to an ISolMessageListener. Each incoming message is
 * first announced to the waypoint registry. A bytes message then has its body and its
 * x-sma-metadata property copied into new IOBuffers and is delivered through onMessage, or is
 * reported through onCorruptMessage when the body, properties or metadata are missing or copying
 * fails; other message types are only logged. Guaranteed bytes messages are held by id so that
 * ackMessage and getMessage can find them later. Exceptions from onMessage and onCorruptMessage
 * are logged and not rethrown, and reconnect events are forwarded unchanged.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.SolObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlThrowable;
import com.solacesystems.jcsmp.BytesMessage;
import com.solacesystems.jcsmp.BytesXMLMessage;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPReconnectEventHandler;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.SDTMap;
import com.solacesystems.jcsmp.XMLMessageListener;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SolJcsmpMessageListener extends SolObject implements XMLMessageListener, JCSMPReconnectEventHandler {

    private final ISolMessageListener _listener;
    /**
     * This store belongs to this listener and is keyed by message id. Entries leave only
     * through ackMessage, which means unacknowledged guaranteed messages stay here.
     */
    private final ConcurrentHashMap<Long, BytesXMLMessage> _tempMessageStore = new ConcurrentHashMap<>();

    /**
     * The session argument is not kept; only the application listener is stored.
     */
    public SolJcsmpMessageListener(final JCSMPSession session, final ISolMessageListener listener) {
        super(null);

        _listener = listener;
    }

    // XMLMessageListener

    @Override
    public final void onException(final JCSMPException e) {
        _listener.onSessionFailed(new SmaException(e));
    }

    @Override
    public abstract void onReceive(BytesXMLMessage message);

    protected final void onReceive(BytesXMLMessage message, final boolean isGuaranteed) {

        // Runs before the type check, so messages of every type, including discarded ones, reach
        // the registry.
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.r, MessageWaypointListener.MessagingDirection.Inbound, message);

        // Check type
        if (message instanceof BytesMessage) {

            if (isGuaranteed) {
                // Stored before any validation, so a guaranteed message reported as corrupt also
                // stays here until ackMessage is called with its id; a repeated id replaces the
                // earlier entry.
                _tempMessageStore.put(message.getMessageIdLong(), message);
            }

            // Log dispatch
            if (tracer.debug) {
                tracer.log("[SolJcsmpMessageListener] Received a bytes message on topic '" + message.getDestination().getName() + "'", Tracer.Level.DEBUG);
            }

            byte[] serializedMessageBytes;
            byte[] serializedMetadataBytes;

            IOBuffer serializedMessage = null;
            IOBuffer serializedMetadata = null;
            // Built outside the try block, so an exception here propagates to the JCSMP caller
            // instead of reaching onCorruptMessage.
            final XString topic = XString.create(message.getDestination().getName(), true, false);

            try {
                // Get on wire data
                serializedMessageBytes = ((BytesMessage) message).getData();
                if (serializedMessageBytes != null) {
                    // The buffer is sized to the body exactly, so 120 body bytes give a 120-byte
                    // IOBuffer; a null body leaves serializedMessage null.
                    serializedMessage = IOBuffer.create(serializedMessageBytes.length, false);
                    UtlBuffer.copy(serializedMessageBytes, 0, serializedMessage.getBuffer(), 0, serializedMessageBytes.length);
                }

                // Extract the metadata
                SDTMap props = message.getProperties();
                if (props != null) {
                    serializedMetadataBytes = props.getBytes("x-sma-metadata");
                    if (serializedMetadataBytes != null) {
                        // Get buffer
                        serializedMetadata = IOBuffer.create(serializedMetadataBytes.length, false);
                        final ByteBuffer serializedMetadataByteBuffer = serializedMetadata.getBuffer();
                        // Copy data
                        UtlBuffer.copy(serializedMetadataBytes, 0, serializedMetadataByteBuffer, 0, serializedMetadataBytes.length);
                    }
                } else {
                    serializedMetadataBytes = null;
                }

                // Check
                if (serializedMessageBytes == null) {
                    // The checks run in the order body, properties, metadata, and each case either
                    // returns or ends the branch, so at most one corrupt callback fires per
                    // message. The destination is read again in its own try so that a failure
                    // there only puts null into the text.
                    String dest = null;
                    try {
                        dest = message.getDestination().getName();
                    } catch (Throwable _thr) {
                    }
                    String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no body data in message] on topic '" + dest + "'";
                    tracer.log(error, Tracer.Level.SEVERE);
                    // Dispatch to corrupt callback
                    try {
                        _listener.onCorruptMessage(message.getMessageIdLong(), serializedMessage, null, new RuntimeException(error));
                    } catch (Throwable thrown) {
                        // Handler failures are logged and swallowed so that this path still
                        // returns normally to the receive callback.
                        tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
                    }
                    return;
                } else if (props == null) {
                    String dest = null;
                    try {
                        dest = message.getDestination().getName();
                    } catch (Throwable _thr) {
                    }
                    String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no properties in message] on topic '" + dest + "'";
                    tracer.log(error, Tracer.Level.SEVERE);
                    // Dispatch to corrupt callback
                    try {
                        // The body buffer has already been built here and is passed on, while the
                        // metadata argument is null.
                        _listener.onCorruptMessage(message.getMessageIdLong(), serializedMessage, null, new RuntimeException(error));
                    } catch (Throwable thrown) {
                        tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
                    }
                    return;
                }

                if (serializedMetadataBytes != null) {
                    // Dispatch
                    try {
                        // This listener always passes zero for the three trailing long arguments.
                        _listener.onMessage(message.getMessageIdLong(), serializedMessage, serializedMetadata, topic, 0L, 0L, 0L);
                    } catch (Throwable thrown) {
                        tracer.log("[SolJcsmpMessageListener] Error in onMessage: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
                    }
                } else {
                    String dest = null;
                    try {
                        dest = message.getDestination().getName();
                    } catch (Throwable _thr) {
                    }
                    String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no SMA metadata in message] on topic '" + dest + "'";
                    tracer.log(error, Tracer.Level.SEVERE);
                    // Dispatch to corrupt callback
                    try {
                        _listener.onCorruptMessage(message.getMessageIdLong(), serializedMessage, null, new RuntimeException(error));
                    } catch (Throwable thrown) {
                        tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
                    }
                }
            } catch (Throwable thrown) {
                // Reached when reading or copying the body or properties throws; the buffers built
                // up to that point, possibly null, are passed to onCorruptMessage with the cause
                // attached.
                String error = "[SolJcsmpMessageListener] Error unmarshalling inbound message: " + thrown.getMessage();
                tracer.log(error, Tracer.Level.SEVERE);
                // Dispatch to corrupt callback
                try {
                    _listener.onCorruptMessage(message.getMessageIdLong(), serializedMessage, serializedMetadata, new RuntimeException(error, thrown));
                } catch (Throwable thrown2) {
                    tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown2), Tracer.Level.SEVERE);
                }
            }
        } else {
            // Log
            tracer.log("[SolJcsmpMessageListener] Inbound message is not meant for me [not of type BytesMessage]. Discarding...", Tracer.Level.SEVERE);
        }
    }

    public final void ackMessage(long messageId) {
        // An id that was never stored, belongs to a best-effort message or was already
        // acknowledged finds nothing, and the call does nothing.
        final BytesXMLMessage message = _tempMessageStore.get(messageId);
        if (null != message) {
            message.ackMessage();
            // Removed only after the acknowledgement call returns, so if ackMessage throws, the
            // entry stays in the store.
            _tempMessageStore.remove(messageId);
        }
    }

    // JCSMPReconnectEventHandler

    @Override
    public final boolean preReconnect() {
        _listener.onSessionReconnecting();
        // Returning true lets JCSMP go on with the reconnect once the listener has been told.
        return true;
    }

    @Override
    public final void postReconnect() {
        _listener.onSessionReconnected();
    }

    public final BytesXMLMessage getMessage(final long messageId) {
        // Returns null for ids not in the store, so best-effort and already acknowledged messages
        // are not found.
        return _tempMessageStore.get(messageId);
    }
}
