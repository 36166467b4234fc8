/*
 * Routes callbacks from native code to Java handlers, using static maps keyed by native session or
 * flow handles. Register methods add a listener and a reusable XString topic holder for each
 * handle, and deregister methods remove both. The public static entry points look up the handle
 * and forward the event. Messages are validated for a body and metadata before delivery: session
 * messages go out as non-guaranteed with id 0, and flow messages as guaranteed with their message
 * id. Handler exceptions are caught, so none propagate back to the caller.
 */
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

public final class SolJniListener {
	// Map of all active session message listeners active.
	private static final XLongLinkedHashMap<ISolMessageListener> _sessionListeners = new XLongLinkedHashMap<ISolMessageListener>().shared();

	// Map of all active session message listener topic holders
	private static final XLongLinkedHashMap<XString> _sessionTopics = new XLongLinkedHashMap<XString>().shared();

	// Map of flow receivers
	private static final XLongLinkedHashMap<ISolMessageListener> _flowReceivers = new XLongLinkedHashMap<ISolMessageListener>().shared();

	// Map of flow topics
	private static final XLongLinkedHashMap<XString> _flowTopics = new XLongLinkedHashMap<XString>().shared();

	// Map of publish event handlers by session.
	private static final XLongLinkedHashMap<ISolPublishEventHandler> _publishEventHandlers = new XLongLinkedHashMap<ISolPublishEventHandler>().shared();

	// tracer
	private static final Tracer tracer = RootConfig.ObjectConfig.createTracer(SmaConfig.getConfig());

	/**
	 * Registering the same handle again replaces both the listener and its topic holder. The
	 * holder is overwritten on every message, so a listener that keeps the XString sees later
	 * topics.
	 */
	static final void registerSessionListener(long nsession, ISolMessageListener listener) {
		_sessionListeners.put(nsession, listener);
		_sessionTopics.put(nsession, XString.create(256, true, true));
	}

	/**
	 * The listener and topic holder are removed together, so later messages on this handle only
	 * log a warning.
	 */
	static final void deregisterSessionListener(long nsession) {
		_sessionListeners.remove(nsession);
		_sessionTopics.remove(nsession);
	}

	static final void registerFlowReceiver(long nflow, ISolMessageListener listener) {
		_flowReceivers.put(nflow, listener);
		_flowTopics.put(nflow, XString.create(256, true, true));
	}

	static final void deregisterFlowReceiver(long nflow) {
		_flowReceivers.remove(nflow);
		_flowTopics.remove(nflow);
	}

	/**
	 * Publish handlers are kept in a separate map from message listeners, so a session can have
	 * either without the other.
	 */
	static final void registerPublishEventHandler(long nsession, ISolPublishEventHandler handler) {
		_publishEventHandlers.put(nsession, handler);
	}

	static final void deregisterPublishEventHandler(long nsession) {
		_publishEventHandlers.remove(nsession);
	}

	public static final void onMessage(long nsession, IOBuffer serializedMessage, IOBuffer serializedMetadata, long ntopic, int ntopicLen, long originTs, long preWireTs, long postWireTs) {
		ISolMessageListener listener = _sessionListeners.get(nsession);
		if(listener != null) {
			// A zero or negative topic address yields a null topic. The holder can also be null if
			// no holder is registered under this handle.
			XString topic = ntopic > 0 ? _sessionTopics.get(nsession) : null;
			if(topic != null) {
				topic.setValueFromMemory(ntopic, ntopicLen);
			}
			try {
				// validate incoming message.
				if(validateReceivedMessageContents(listener, 0, serializedMessage, serializedMetadata, topic)) {
					listener.onMessage(0, serializedMessage, serializedMetadata, topic, false, originTs, preWireTs, postWireTs);
				}
			} catch (Throwable thrown) {
				tracer.log("[SolJniListener] Error in onMessage: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
			}
		} else {
			tracer.log("[SolJniListener] No listener found for received message on session " + nsession, Tracer.Level.WARNING);
		}
	}

	public static final void onFlowMessage(long nflow, long msgId, IOBuffer serializedMessage, IOBuffer serializedMetadata, long ntopic, int ntopicLen, long originTs, long preWireTs, long postWireTs) {
		ISolMessageListener listener = _flowReceivers.get(nflow);
		if(listener != null) {
			// The flow's shared holder is reused in the same way as the session holder.
			XString topic = ntopic > 0 ? _flowTopics.get(nflow) : null;
			if(topic != null) {
				topic.setValueFromMemory(ntopic, ntopicLen);
			}
			try {
				// validate incoming message.
				if(validateReceivedMessageContents(listener, msgId, serializedMessage, serializedMetadata, topic)) {
					// The real message id is passed to both validation and onMessage, so
					// corrupt-message reports on flows also carry it.
					listener.onMessage(msgId, serializedMessage, serializedMetadata, topic, true, originTs, preWireTs, postWireTs);
				}
			} catch (Throwable thrown) {
				tracer.log("[SolJniListener] Error in onFlowMessage: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
			}
		} else {
			tracer.log("[SolJniListener] No listener found for received message on flow " + nflow, Tracer.Level.WARNING);
		}
	}

	/**
	 * Returns true only when both the body and the metadata are non-null. Otherwise it reports
	 * through onCorruptMessage and returns false. A failure inside that handler is logged here, so
	 * it never reaches the caller's catch.
	 */
	private static final boolean validateReceivedMessageContents(ISolMessageListener listener, long msgId, IOBuffer serializedMessage, IOBuffer serializedMetadata, XString topic) throws Throwable {
		if (serializedMessage == null) {
			String error = "[SolJniListener] Inbound message is corrupt [no body data in message (or unsupported message type)] on topic '"
				+ (topic != null ? topic.getValue() : null) + "' (not a BytesMessage or Data not set?)";
			tracer.log(error, Tracer.Level.WARNING);
			try {
				listener.onCorruptMessage(msgId, topic, serializedMessage, serializedMetadata, new RuntimeException(error));
			} catch (Throwable thrown) {
				tracer.log("[SolJniListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
			}
			return false;
		} else if (serializedMetadata == null) {
			String error =
				"[SolJniListener] Inbound message is corrupt [no SMA metadata in message] on topic '"
					+ topic + "'  ('x-sma-metadata' not set in message properties STDMap?)";
			tracer.log(error, Tracer.Level.WARNING);
			try {
				listener.onCorruptMessage(msgId, topic, serializedMessage, serializedMetadata, new RuntimeException(error));
			} catch (Throwable thrown) {
				tracer.log("[SolJniListener] Error in onCorruptMessage handler: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.SEVERE);
			}
			return false;
		}
		return true;
	}

	/**
	 * An ack for a session with no registered handler is dropped silently. A handler exception
	 * goes to standard error, not to the tracer.
	 */
	public static final void onAck(long nsession, long correlator) {
		ISolPublishEventHandler handler = _publishEventHandlers.get(nsession);
		if (handler != null) {
			try {
				handler.onAck(correlator);
			} catch (Throwable thrown) {
				thrown.printStackTrace();
			}
		}
	}

	/**
	 * Same lookup as onAck. The nack's cause is passed through unchanged, and a missing handler
	 * drops the event.
	 */
	public static final void onNack(long nsession, long correlator, Exception cause) {
		ISolPublishEventHandler handler = _publishEventHandlers.get(nsession);
		if (handler != null) {
			try {
				handler.onNack(correlator, cause);
			} catch (Throwable thrown) {
				thrown.printStackTrace();
			}
		}
	}

	/**
	 * Reconnect and failure events go only to the session listener map, so flow receivers are not
	 * notified through these methods.
	 */
	public static final void onSessionReconnecting(long nsession) {
		ISolMessageListener listener = _sessionListeners.get(nsession);
		if(listener != null) {
			try {
				listener.onSessionReconnecting();
			} catch (Throwable thrown) {
				thrown.printStackTrace();
			}
		}
	}

	public static final void onSessionReconnected(long nsession) {
		ISolMessageListener listener = _sessionListeners.get(nsession);
		if(listener != null) {
			try {
				listener.onSessionReconnected();
			} catch (Throwable thrown) {
				thrown.printStackTrace();
			}
		}
	}

	/**
	 * A session with no registered listener ignores the failure, and a listener exception is
	 * printed to standard error.
	 */
	public static final void onSessionFailed(long nsession, Exception cause) {
		ISolMessageListener listener = _sessionListeners.get(nsession);
		if(listener != null) {
			try {
				listener.onSessionFailed(cause);
			} catch (Throwable thrown) {
				thrown.printStackTrace();
			}
		}
	}
}
