/*
 * Wraps a JCSMP session and its context behind ISolSession, turning each call into the matching
 * JCSMP session call. The constructor creates the context first and then the session inside it,
 * and close destroys that context. Producers, consumers and flow receivers are all built on this
 * class's JCSMP session, with listeners wrapped in guaranteed or best-effort adapters. connect and
 * the four subscription methods rethrow broker error responses as ESolException with their subcode
 * and other JCSMP failures as SmaException.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ESolException;
import com.prilavia.solxf.ISolFlowReceiver;
import com.prilavia.solxf.ISolMessageConsumer;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.ISolMessageProducer;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.solxf.ISolQueue;
import com.prilavia.solxf.ISolSession;
import com.prilavia.solxf.ISolTopic;
import com.solacesystems.jcsmp.Context;
import com.solacesystems.jcsmp.JCSMPErrorResponseException;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPFactory;
import com.solacesystems.jcsmp.JCSMPProperties;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.JCSMPSessionStats;
import com.solacesystems.jcsmp.JCSMPVersion;
import com.solacesystems.jcsmp.statistics.StatType;

import java.util.Collections;
import java.util.Properties;

public final class SolJcsmpSession implements ISolSession {

	private final JCSMPSession _session;
	private final Context _context;
	
	/**
	 * Instantiates the session.
	 * 
	 * @param host the host
	 * @param userName the user name
	 * @param props the properties used to create the underlying session
	 * @throws SmaException if the underlying session cannot be created
	 */
	SolJcsmpSession(String host, String userName, Properties props) throws SmaException {
		// The context is created before the try, so a failure here propagates unchanged and
		// close() is not reached.
		_context = JCSMPFactory.onlyInstance().createContext(null);
		try {
			// Every session setting comes from props, converted to JCSMPProperties.
			JCSMPProperties cprops = JCSMPProperties.fromProperties(props);
			_session = JCSMPFactory.onlyInstance().createSession(cprops, _context);
		} catch (Exception e) {
			// Destroys the context created above so a failed construction does not leave it
			// behind, then rethrows, wrapping anything that is not already an SmaException.
			close();
			throw (e instanceof SmaException) ? (SmaException) e : new SmaException(e);
		}
	}

	/**
	 * Gives classes in this package the raw JCSMP session.
	 */
	final JCSMPSession getSession() {
		return _session;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#connect()
	 */
	@Override
	public final void connect() throws SmaException {
		try {
			_session.connect();
		} catch (JCSMPErrorResponseException ex) {
            throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
	    }
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#isCapable(com.prilavia.solxf.ISolSession.CapabilityType)
	 */
	@Override
	public final boolean isCapable(CapabilityType capability) {
		try {
			switch (capability) {
				// Each supported capability maps to the same-named JCSMP capability, whose value
				// is cast to Boolean; a capability with no case falls through to the
				// IllegalArgumentException below.
				case ENDPOINT_MANAGEMENT : return (Boolean) _session.getCapability(com.solacesystems.jcsmp.CapabilityType.ENDPOINT_MANAGEMENT);
				case QUEUE_SUBSCRIPTIONS : return (Boolean) _session.getCapability(com.solacesystems.jcsmp.CapabilityType.QUEUE_SUBSCRIPTIONS);
			}
			throw new IllegalArgumentException("unknown capability '" + capability + "'");
			
		} catch (JCSMPException e) {
			// isCapable declares no checked exception, so JCSMP failures are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#provision(com.prilavia.solxf.ISolQueue, com.prilavia.solxf.ISolSession.EndpointProperties)
	 */
	@Override
	public final void provision(ISolQueue queue, EndpointProperties properties) throws SmaException {
		com.solacesystems.jcsmp.EndpointProperties ep = new com.solacesystems.jcsmp.EndpointProperties();
		ep.setPermission(EndpointProperties.PERMISSION_CONSUME);
		ep.setPermission(EndpointProperties.PERMISSION_DELETE);
		// Access type, quota and TTL handling are copied from the caller's properties, while the
		// permission comes from the constants set just above.
		ep.setAccessType(properties.getAccessType());
		ep.setQuota(properties.getQuota());
		ep.setRespectsMsgTTL(properties.getRespectsMsgTTL());
		
		try {
			// The queue must be a SolJcsmpQueue, or the cast throws ClassCastException before
			// anything is provisioned.
			_session.provision(((SolJcsmpQueue)queue).getQueue(), ep, 1L);
		} catch (JCSMPErrorResponseException e) {
			// An error response with subcode 33 is swallowed and provision returns normally; every
			// other error becomes a plain SmaException, not the ESolException used elsewhere in
			// this class.
			if (e.getSubcodeEx() != 33) {
				throw new SmaException(e);
			}
		} catch (Exception e) {
			throw new SmaException(e);
		}
	}	

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#createFlow(com.prilavia.solxf.ISolQueue, com.prilavia.solxf.ISolMessageListener, java.util.Properties)
	 */
	@Override
	public final ISolFlowReceiver createFlow(ISolQueue queue, ISolMessageListener listener, Properties props) throws SmaException {
		// The listener is wrapped in a SolJcsmpGuaranteedMessageListener, and the flow receiver
		// for the given queue is built on this session's JCSMP session.
		return new SolJcsmpFlowReceiver(_session, queue, new SolJcsmpGuaranteedMessageListener(_session, listener), props);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#createMessageProducer(com.prilavia.solxf.ISolPublishEventHandler)
	 */
	@Override
	public final ISolMessageProducer createMessageProducer(ISolPublishEventHandler handler) throws SmaException {
		// Each call creates a separate producer whose acks and nacks go to handler.
		return new SolJcsmpMessageProducer(_session, handler);
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#createMessageConsumer(com.prilavia.solxf.ISolMessageListener)
	 */
	@Override
	public final ISolMessageConsumer createMessageConsumer(ISolMessageListener listener) throws SmaException {
		// The listener is wrapped in the best-effort adapter, unlike the guaranteed one used by
		// createFlow.
		return new SolJcsmpMessageConsumer(_session, new SolJcsmpBestEffortMessageListener(_session, listener));
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#addSubscription(com.prilavia.solxf.ISolTopic)
	 */
	@Override
	public final void addSubscription(ISolTopic topic) throws SmaException {
		try {
			// Subscribes the session itself, using a JCSMP topic built from the topic's name.
			_session.addSubscription(JCSMPFactory.onlyInstance().createTopic(topic.getName().getValue()));
		} catch (JCSMPErrorResponseException ex) {
			throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#addSubscription(com.prilavia.solxf.ISolQueue, com.prilavia.solxf.ISolTopic)
	 */
	@Override
	public final void addSubscription(ISolQueue queue, ISolTopic topic) throws SmaException {
		try {
			// Subscribes the queue rather than the session; the flag value 4 is the same one the
			// queue variant of removeSubscription passes.
			_session.addSubscription(((SolJcsmpQueue)queue).getQueue(), JCSMPFactory.onlyInstance().createTopic(topic.getName().getValue()), 4);
		} catch (JCSMPErrorResponseException ex) {
			throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#removeSubscription(com.prilavia.solxf.ISolTopic)
	 */
	@Override
	public final void removeSubscription(ISolTopic topic) throws SmaException {
		try {
			_session.removeSubscription(JCSMPFactory.onlyInstance().createTopic(topic.getName().getValue()));
		} catch (JCSMPErrorResponseException ex) {
			throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#removeSubscription(com.prilavia.solxf.ISolQueue, com.prilavia.solxf.ISolTopic)
	 */
	@Override
	public final void removeSubscription(ISolQueue queue, ISolTopic topic) throws SmaException {
		try {
			// Uses the same queue cast and flag value as the matching addSubscription.
			_session.removeSubscription(((SolJcsmpQueue)queue).getQueue(), JCSMPFactory.onlyInstance().createTopic(topic.getName().getValue()), 4);
		} catch (JCSMPErrorResponseException ex) {
			throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
		} catch (JCSMPException e) {
			throw new SmaException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#close()
	 */
	@Override
	public final void close() {
		// Only the context is destroyed here; the constructor also calls this when session
		// creation fails.
		if (null != _context) {
			_context.destroy();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#getStats(java.lang.String, boolean, java.lang.StringBuilder)
	 */
	@Override
	public final void getStats(String userName, boolean isProducer, StringBuilder builder) {
		final JCSMPSessionStats stats = _session.getSessionStats();
		// Each StatType adds one entry of the form name[P]label=value, with [C] when isProducer is
		// false. Every entry, the last included, ends with a comma; for userName svc and a value
		// of 12, an entry reads svc[P]label=12,.
		for (StatType t : Collections.list(StatType.elements())) {
			builder.append(userName);
			builder.append("[");
			builder.append(isProducer ? "P" : "C");
			builder.append("]");
			builder.append(t.getLabel());
			builder.append("=");
			builder.append(stats.getStat(t));
			builder.append(",");
		}		
	}

	/* (non-Javadoc)
	 * @see com.prilavia.solxf.ISolSession#getVersion()
	 */
	@Override
	public final String getVersion() {
		// Returns the software version reported by the JCSMP library's JCSMPVersion.
		return new JCSMPVersion().getSwVersion();
	}
}
