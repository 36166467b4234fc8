/*
 * Adapts JCSMP callbacks for message arrival, session exceptions and reconnects into calls on one
 * ISolMessageListener. A subclass implements onReceive(message) and forwards each message to
 * onReceive(message, isGuaranteed). That method copies the body and the "x-sma-metadata" property
 * bytes into IOBuffers, then either passes them to onMessage or reports the message through
 * onCorruptMessage. Guaranteed messages are kept in a static map keyed by message id, shared by
 * every instance, until ackMessage acknowledges and removes them. getMessage can read a stored
 * message in the meantime.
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

	/**
	 * Message Listener
	 */
	private final ISolMessageListener _listener;

	/**
	 * Guaranteed messages received, keyed by message id, held until they are acknowledged.
	 */
	private static final ConcurrentHashMap<Long, BytesXMLMessage> _tempMessageStore = new ConcurrentHashMap<Long, BytesXMLMessage>();

	/**
	 * Constructor
	 *
	 * @param session
	 * @param listener
	 */
	public SolJcsmpMessageListener(JCSMPSession session, ISolMessageListener listener) {
		super(null);
		this._listener = listener;
	}

	/**
	 * Handler for exception notification.
	 */
	public final void onException(JCSMPException e) {
		// The JCSMP exception is wrapped in an SmaException and reported as a session failure. The
		// listener is used without a null check, so a null listener given to the constructor fails
		// here.
		this._listener.onSessionFailed(new SmaException(e));
	}

	/**
	 * Implementation should call {@link #onReceive(BytesXMLMessage, boolean)} from this method
	 * with the appropriate value for <code>isGuaranteed</code> value.
	 *
	 * @param message The message
	 */
	public abstract void onReceive(BytesXMLMessage message);

	/**
	 * Handler for message arrivals.
	 *
	 * @param message The message
	 */
	protected final void onReceive(BytesXMLMessage message, boolean isGuaranteed) {
		// The waypoint dispatch runs before the type check, so every inbound message reaches the
		// registry, including ones later reported as corrupt or unsupported.
		MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.r, MessageWaypointListener.MessagingDirection.Inbound, message);
		if (message instanceof BytesMessage) {

			final SDTMap props;
			if (isGuaranteed) {
				// The message is stored before any validation. A guaranteed message that is later
				// reported corrupt still stays in the map until ackMessage is called with its id.
				// A repeated id replaces the earlier entry.
				_tempMessageStore.put(message.getMessageIdLong(), message);
			}
			// The debug check avoids building the log string when debug tracing is off.
			if(tracer.debug) {
				tracer.log("[SolJcsmpMessageListener] Received a bytes message on topic '" + message.getDestination().getName() + "'", Tracer.Level.DEBUG);
			}

			IOBuffer serializedMessage = null, serializedMetadata = null;
			byte[] serializedMetadataBytes, serializedMessageBytes;


			// This call is outside the try, so a failure reading the destination propagates out of
			// onReceive instead of being reported through onCorruptMessage.
			XString topic = XString.create(message.getDestination().getName(), true, false);
			try {
				serializedMessageBytes = ((BytesMessage) message).getData();
				if (serializedMessageBytes != null) {
					// The body is copied into a new IOBuffer of exactly its length. A zero-length
					// body still yields a buffer and can reach onMessage; only a null body is
					// treated as corrupt.
					serializedMessage = IOBuffer.create(serializedMessageBytes.length, false);
					UtlBuffer.copy(serializedMessageBytes, 0, serializedMessage.getBuffer(), 0, serializedMessageBytes.length);
				}



				props = message.getProperties();

				// parse the incoming message for the meta data
				if (props != null) {
					// A null result here means the message has properties but no SMA metadata,
					// which the check chain below rejects.
					serializedMetadataBytes = props.getBytes("x-sma-metadata");
					if (serializedMetadataBytes != null) {
						serializedMetadata = IOBuffer.create(serializedMetadataBytes.length, false);
						ByteBuffer serializedMetadataByteBuffer = serializedMetadata.getBuffer();
						UtlBuffer.copy(serializedMetadataBytes, 0, serializedMetadataByteBuffer, 0, serializedMetadataBytes.length);
					}
				}
				else {
					// This assignment keeps serializedMetadataBytes definitely assigned after the
					// try, because the check chain below reads it when props is null.
					serializedMetadataBytes = null;
				}

			} catch (Throwable thrown) {
				String error = "[SolJcsmpMessageListener] Error unmarshalling inbound message: " + thrown.getMessage();
				tracer.log(error, Tracer.Level.SEVERE);
				try {
					this._listener.onCorruptMessage(message.getMessageIdLong(), topic, serializedMessage, serializedMetadata, new RuntimeException(error, thrown));
				} catch (Throwable thrown2) {
					tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown2), Tracer.Level.SEVERE);
				}
				return;
			}

			// The checks run in a fixed order: body, then properties, then metadata. For example,
			// a message with a body and properties but no "x-sma-metadata" reaches the third
			// branch, and the handler receives the body buffer with null metadata.
			if (serializedMessageBytes == null) {
				String dest = null;
				// The destination is read again in its own try. If that read fails, dest stays
				// null and the error text shows 'null'.
				try {
					dest = message.getDestination().getName();
				} catch (Throwable ignored) {}
				String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no body data in message] on topic '" + dest + "'";
				tracer.log(error, Tracer.Level.SEVERE);
				try {
					this._listener.onCorruptMessage(message.getMessageIdLong(), topic, serializedMessage, serializedMetadata, new RuntimeException(error));
				} catch (Throwable thrown) {
					tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
				}
			} else if (props == null) {
				String dest = null;
				try {
					dest = message.getDestination().getName();
				} catch (Throwable ignored) {}
				String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no properties in message] on topic '" + dest + "'";
				tracer.log(error, Tracer.Level.SEVERE);
				try {
					this._listener.onCorruptMessage(message.getMessageIdLong(), topic, serializedMessage, null, new RuntimeException(error));
				} catch (Throwable thrown) {
					tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
				}
			} else if (serializedMetadataBytes == null) {
				String dest = null;
				try {
					dest = message.getDestination().getName();
				} catch (Throwable ignored) {}
				String error = "[SolJcsmpMessageListener] Inbound message is corrupt [no SMA metadata in message] on topic '" + dest + "'";
				tracer.log(error, Tracer.Level.SEVERE);
				try {
					this._listener.onCorruptMessage(message.getMessageIdLong(), topic, serializedMessage, serializedMetadata, new RuntimeException(error));
				} catch (Throwable thrown) {
					tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
				}
			} else {
				try {
					// The three trailing zeros fill the arguments where the JNI path passes origin
					// and wire timestamps. A handler failure is logged, not rethrown.
					this._listener.onMessage(message.getMessageIdLong(), serializedMessage, serializedMetadata, topic, isGuaranteed, 0, 0, 0);
				} catch (Throwable thrown) {
					tracer.log("[SolJcsmpMessageListener] Error in onMessage: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
				}
			}
		} else {
			// Non-bytes messages are also stored when guaranteed, so they too wait for ackMessage.
			if (isGuaranteed) {
				_tempMessageStore.put(message.getMessageIdLong(), message);
			}

			IOBuffer serializedMetadata = null;

			// The topic stays null if the destination cannot be read, and the handler then
			// receives a null topic.
			XString topic = null;
			try {
				topic = XString.create(message.getDestination().getName(), true, false);
			} catch (Throwable thrown) {
				tracer.log("[SolJcsmpMessageListener] Error getting topic from invalid message type: " + thrown.getMessage(), Tracer.Level.WARNING);
			}

			// Metadata extraction is best effort. A failure logs a warning and the report goes
			// ahead with null metadata.
			try {
				final SDTMap props = message.getProperties();
				if (props != null) {
					final byte serializedMetadataBytes[];
					serializedMetadataBytes = props.getBytes("x-sma-metadata");
					if(serializedMetadataBytes != null) {
						serializedMetadata = IOBuffer.create(serializedMetadataBytes.length, false);
						final ByteBuffer serializedMetadataByteBuffer = serializedMetadata.getBuffer();
						UtlBuffer.copy(serializedMetadataBytes, 0, serializedMetadataByteBuffer, 0, serializedMetadataBytes.length);
					}
				}
			} catch (Throwable thrown) {
				tracer.log("[SolJcsmpMessageListener] Error getting serialized metadata from invalid message type: " + thrown.getMessage(), Tracer.Level.WARNING);
			}

			try {
				// The body is passed as null because only a BytesMessage body is read.
				this._listener.onCorruptMessage(message.getMessageIdLong(), topic, null, serializedMetadata, new RuntimeException("Message is not of type BytesMessage '" + message.getClass() + "' [unsupported message type]"));
			} catch (Throwable thrown2) {
				tracer.log("[SolJcsmpMessageListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown2), Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * The message is acknowledged first and then removed. An unknown or already acknowledged id is
	 * a no-op. If ackMessage throws, the entry stays in the map.
	 */
	public final void ackMessage(long messageId) {
		final BytesXMLMessage message = _tempMessageStore.get(messageId);
		if(null != message) {
			message.ackMessage();
			_tempMessageStore.remove(messageId);
		}
	}

	@Override
	public final boolean preReconnect() {
		this._listener.onSessionReconnecting();
		// Returning true lets JCSMP go ahead with the reconnect attempt after the listener is
		// told.
		return true;
	}

	@Override
	public final void postReconnect() {
		this._listener.onSessionReconnected();
	}

	/**
	 * The stored message is returned without removing it. The result is null when the id was never
	 * stored or has already been acknowledged.
	 */
	public final BytesXMLMessage getMessage(long messageId) {
		return _tempMessageStore.get(messageId);
	}
}
