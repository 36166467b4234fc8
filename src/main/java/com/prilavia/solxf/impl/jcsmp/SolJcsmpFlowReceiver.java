/*
 * Wraps a JCSMP FlowReceiver bound to a queue. The constructor creates the flow with the given
 * listener as its message callback. start and stop control delivery, and close releases the flow.
 * Acknowledgements go by message id through the listener rather than the flow. JCSMPExceptions
 * from creating or starting the flow are rethrown as SmaException.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolFlowReceiver;
import com.prilavia.solxf.ISolQueue;
import com.solacesystems.jcsmp.ConsumerFlowProperties;
import com.solacesystems.jcsmp.FlowReceiver;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPSession;

import java.util.Properties;

/**
 * Receives the guaranteed messages of a queue through a JCSMP flow; a message is acknowledged
 * through the listener that holds it.
 */
final class SolJcsmpFlowReceiver implements ISolFlowReceiver {

    private final FlowReceiver flow;
    private final SolJcsmpMessageListener listener;

    SolJcsmpFlowReceiver(final JCSMPSession session, final ISolQueue queue, final SolJcsmpMessageListener listener, final Properties props) throws SmaException {
        this.listener = listener;
        final ConsumerFlowProperties flowProperties = new ConsumerFlowProperties();
        // The queue must be a SolJcsmpQueue; any other ISolQueue fails this cast with
        // ClassCastException.
        flowProperties.setEndpoint(((SolJcsmpQueue)queue).getQueue());
        try {
            // The listener becomes the flow's callback for every message delivered on it.
            this.flow = session.createFlow(listener, flowProperties);
        }
        catch (JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public final void start() throws SmaException {
        try {
            flow.start();
        }
        catch (JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public final void ack(final long messageId) {
        // Delegates to the listener given at construction, which is also the flow's callback.
        listener.ackMessage(messageId);
    }

    @Override
    public final void stop() {
        flow.stop();
    }

    @Override
    public final void close() {
        flow.close();
    }
}
