/*
 * Wraps the JCSMP message consumer of a session, with the given listener as its callback.
 * JCSMPExceptions from obtaining or starting the consumer are rethrown as SmaException.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolMessageConsumer;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.XMLMessageConsumer;

/**
 * Receives the best effort messages of a JCSMP session's topic subscriptions.
 */
final class SolJcsmpMessageConsumer implements ISolMessageConsumer {

    private final XMLMessageConsumer consumer;

    SolJcsmpMessageConsumer(final JCSMPSession session, final SolJcsmpMessageListener listener) throws SmaException {
        try {
            // Obtains the session's consumer, registering the listener for the messages it
            // receives.
            this.consumer = session.getMessageConsumer(listener);
        }
        catch (JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public final void start() throws SmaException {
        try {
            // Messages reach the listener only after this call succeeds.
            consumer.start();
        }
        catch (JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public final void close() {
        consumer.close();
    }
}
