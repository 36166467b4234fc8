/*
 * Publishes serialized messages to a Solace topic through a JCSMP producer and passes publish
 * acknowledgements back to an ISolPublishEventHandler. The constructor gets the producer from a
 * session and registers this object as its streaming publish callback, so the producer drives the
 * callback methods below. send copies the body into a bytes message and stores the metadata as a
 * byte property. A positive ackCorrelator both selects persistent delivery and becomes the
 * correlation key. The broker's later response brings that key back through responseReceivedEx or
 * handleErrorEx, which forward it to onAck or onNack.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.io.IOBuffer;
import com.prilavia.sma.MessageWaypointListener.MessagingDirection;
import com.prilavia.sma.MessageWaypointListener.Waypoint;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.solxf.ESolException;
import com.prilavia.solxf.ISolMessageProducer;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.solxf.ISolTopic;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlBuffer;
import com.solacesystems.jcsmp.BytesMessage;
import com.solacesystems.jcsmp.DeliveryMode;
import com.solacesystems.jcsmp.JCSMPErrorResponseException;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPFactory;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.JCSMPStreamingPublishCorrelatingEventHandler;
import com.solacesystems.jcsmp.SDTMap;
import com.solacesystems.jcsmp.XMLMessageProducer;

import java.nio.ByteBuffer;

public final class SolJcsmpMessageProducer extends SmaObject implements ISolMessageProducer, JCSMPStreamingPublishCorrelatingEventHandler {

	private final XMLMessageProducer _producer;
	/**
	 * Receives the correlators from the producer callbacks; it is assigned before the producer is
	 * requested, so it is already set when this object is registered.
	 */
	private final ISolPublishEventHandler _handler;
	
	/**
	 * Instantiates the component.
	 * 
	 * @param session the session to create the underlying producer from
	 * @param handler the handler notified of publish acks and nacks
	 * @throws SmaException if the underlying producer cannot be created
	 */
	public SolJcsmpMessageProducer(JCSMPSession session, ISolPublishEventHandler handler) throws SmaException {
		super(null);
		try {
			_handler = handler;
			// Passing this registers the object as the streaming publish event handler, so acks
			// and errors for messages sent through _producer arrive at this class's callback
			// methods.
			_producer = session.getMessageProducer(this);
		} catch (JCSMPErrorResponseException ex) {
            // Broker error responses keep their subcode by being rethrown as ESolException; any
            // other JCSMP failure is wrapped in a plain SmaException.
            throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolMessageProducer#send(java.nio.ByteBuffer, int, int, java.nio.ByteBuffer, int, int, com.prilavia.solxf.ISolTopic, long, long)
	 */
	@Override
	public final long send(
		ByteBuffer serializedMessage, int serializedMessageOffset, int serializedMessageLength, 
		ByteBuffer serializedMetadata, int serializedMetadataOffset, int serializedMetadataLength, 
		ISolTopic destination, 
		long originTs, long ackCorrelator
	) throws SmaException {
		// Debug output is guarded by tracer.debug so the string building costs nothing when debug
		// tracing is off.
		if (tracer.debug) {
			tracer.log("[SolJcsmpMessageProducer] Sending message...", Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessage=" + serializedMessage, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageOffset=" + serializedMessageOffset, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageLength=" + serializedMessageLength, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadata=" + serializedMetadata, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataOffset=" + serializedMetadataOffset, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataLength=" + serializedMetadataLength, Level.DEBUG);		
			tracer.log("[SolJcsmpMessageProducer] ...destination=" + destination.getName(), Level.DEBUG);		
		}
		try {			
			// turn into byte[]
			final BytesMessage solaceMessage = _producer.createBytesMessage();
			if (tracer.debug) {
				tracer.log("[SolJcsmpMessageProducer] ...copying to byte array....", Level.DEBUG);
			}
			// The body is a new array of exactly serializedMessageLength bytes; for example,
			// offset 16 and length 100 copy source bytes 16 to 115 into positions 0 to 99.
			byte[] serializedMessageBytes =  new byte[serializedMessageLength];
			UtlBuffer.copy(serializedMessage, serializedMessageOffset, serializedMessageBytes, 0, serializedMessageLength);
			if (tracer.debug) {
				tracer.log("[SolJcsmpMessageProducer] ...writing " + serializedMessageLength + " bytes to solace message...", Level.DEBUG);
			}
			solaceMessage.setData(serializedMessageBytes);
			IOBuffer tempIOBuffer = null;
			ByteBuffer heapBufferToCopyFrom = serializedMetadata;
			int heapBufferOffset = serializedMetadataOffset;
			// A direct buffer has no accessible backing array, so the array() call below would
			// throw UnsupportedOperationException; its metadata is first copied into a temporary
			// buffer and then read from offset 0.
			if (serializedMetadata.isDirect()) {
				if (tracer.debug) {
					tracer.log("[SolJcsmpMessageProducer] ...serialized metadata is off-heap. copying to non-direct buffer....", Level.DEBUG);
				}
				tempIOBuffer = IOBuffer.create(serializedMetadataLength, false);
				UtlBuffer.copy(serializedMetadata, serializedMetadataOffset, tempIOBuffer.getBuffer(), 0, serializedMetadataLength);
				heapBufferToCopyFrom = tempIOBuffer.getBuffer();
				heapBufferOffset = 0;
			} 
			if (tracer.debug) {
				tracer.log("[SolJcsmpMessageProducer] ...writing " + serializedMetadataLength + " bytes from offset=" + heapBufferOffset + " to solace message...", Level.DEBUG);
			}
			SDTMap props = _producer.createMap();
			// putBytes reads straight from the backing array at heapBufferOffset, which is why the
			// buffer must be heap-backed here; the metadata travels under the key x-sma-metadata.
			props.putBytes("x-sma-metadata", heapBufferToCopyFrom.array(), heapBufferOffset, serializedMetadataLength);
			solaceMessage.setProperties(props);
			
			// A positive correlator selects PERSISTENT delivery; zero or a negative value selects
			// DIRECT, and then no correlation key is attached.
			DeliveryMode deliveryMode = ackCorrelator > 0 ? DeliveryMode.PERSISTENT : DeliveryMode.DIRECT;
			if (tracer.debug) {
				tracer.log("[SolJcsmpMessageProducer] ...qos=" + deliveryMode, Level.DEBUG);		
			}
			solaceMessage.setDeliveryMode(ackCorrelator > 0 ? DeliveryMode.PERSISTENT : DeliveryMode.DIRECT);
			if (ackCorrelator > 0) {
				// The long is boxed to a Long, which the callbacks unbox again; for ackCorrelator
				// 42, the later ack reaches the handler as onAck(42).
				solaceMessage.setCorrelationKey(ackCorrelator);
			}
			
			// send it
			if (tracer.debug) {
				tracer.log("[SolJcsmpMessageProducer] ...sending...", Level.DEBUG);		
			}
			// Waypoint listeners receive the caller's original buffer: w1 just before the send and
			// w2 only after send returns, so a send that throws dispatches w1 but never w2.
			MessageWaypointListenerRegistry.dispatch(Waypoint.w1, MessagingDirection.Outbound, serializedMessage);
			_producer.send(solaceMessage, JCSMPFactory.onlyInstance().createTopic(destination.getName().getValue()));
			MessageWaypointListenerRegistry.dispatch(Waypoint.w2, MessagingDirection.Outbound, serializedMessage);
			
			// Always returns 0; any acknowledgement is reported later through the callbacks, not
			// through this value.
			return 0;
		} catch (JCSMPErrorResponseException ex) {
			// Failures are logged at SEVERE with every argument, whatever the debug setting, then
			// rethrown in the same two forms as in the constructor.
			tracer.log("[SolJcsmpMessageProducer] Sending message failed...", Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessage=" + serializedMessage, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageOffset=" + serializedMessageOffset, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageLength=" + serializedMessageLength, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadata=" + serializedMetadata, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataOffset=" + serializedMetadataOffset, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataLength=" + serializedMetadataLength, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...destination=" + destination, Level.SEVERE);		
		    throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			tracer.log("[SolJcsmpMessageProducer] Sending message failed...", Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessage=" + serializedMessage, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageOffset=" + serializedMessageOffset, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMessageLength=" + serializedMessageLength, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadata=" + serializedMetadata, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataOffset=" + serializedMetadataOffset, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataLength=" + serializedMetadataLength, Level.SEVERE);		
			tracer.log("[SolJcsmpMessageProducer] ...destination=" + destination, Level.SEVERE);		
			throw new SmaException(e);			
		}
    }

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolMessageProducer#close()
	 */
	@Override
	public final void close() {
		// Closes the JCSMP producer; the session passed to the constructor is not touched here.
		_producer.close();
	}
	
	/* (non-Javadoc)
	 * @see com.solacesystems.jcsmp.JCSMPStreamingPublishCorrelatingEventHandler#responseReceived(java.lang.String)
	 */
	@Override
	public final void responseReceived(String msgId) {
		// Only the Ex variants carry the correlation key, so this one just logs a warning and the
		// handler is not told.
		tracer.log("[SolJcsmpMessageProducer,] Solace responseReceived() callback method called. Expected responseReceivedEx() to be called. Not processing.", Level.WARNING);
	}

	/* (non-Javadoc)
	 * @see com.solacesystems.jcsmp.JCSMPStreamingPublishCorrelatingEventHandler#handleError(java.lang.String, com.solacesystems.jcsmp.JCSMPException, long)
	 */
	@Override
	public final void handleError(String msgId, JCSMPException cause, long timestamp) {
		// Like responseReceived, this only logs; no onNack is issued from here.
		tracer.log("[SolJcsmpMessageProducer,] Solace handleError() callback method called. Expected handleErrorEx() to be called. Not processing.", Level.WARNING);
	}

	/* (non-Javadoc)
	 * @see com.solacesystems.jcsmp.JCSMPStreamingPublishCorrelatingEventHandler#responseReceivedEx(java.lang.Object)
	 */
	@Override
	public final void responseReceivedEx(Object key) {
		// The key is the Long set in send, unboxed back to the caller's ackCorrelator.
		_handler.onAck((long)key);
	}

	/* (non-Javadoc)
	 * @see com.solacesystems.jcsmp.JCSMPStreamingPublishCorrelatingEventHandler#handleErrorEx(java.lang.Object, com.solacesystems.jcsmp.JCSMPException, long)
	 */
	@Override
	public final void handleErrorEx(Object key, JCSMPException cause, long timestamp) {
		// Error responses become ESolException, so the handler sees the broker subcode the same
		// way synchronous failures report it; other causes pass through unchanged.
		Exception ex = cause;
		if (cause instanceof JCSMPErrorResponseException) {
			JCSMPErrorResponseException jcsmpEx = (JCSMPErrorResponseException) cause;
            ex = new ESolException(jcsmpEx.getSubcodeEx(), jcsmpEx.getMessage());
		}
		// A null key, as for a message sent without a correlation key, is reported to the handler
		// as correlator 0.
		_handler.onNack(null != key ? (long)key : 0, ex);
	}
}
