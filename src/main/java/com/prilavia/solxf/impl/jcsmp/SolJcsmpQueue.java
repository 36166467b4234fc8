/*
 * Pairs a JCSMP queue, created by name through the factory's single instance, with the session it
 * was made for. The queue object is what SolJcsmpFlowReceiver binds its flow to.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.solxf.ISolQueue;
import com.solacesystems.jcsmp.JCSMPFactory;
import com.solacesystems.jcsmp.Queue;

/**
 * A queue of the JCSMP implementation.
 */
final class SolJcsmpQueue implements ISolQueue {

    private final SolJcsmpSession session;
    private final Queue queue;

    SolJcsmpQueue(final SolJcsmpSession session, final String name) {
        this.session = session;
        this.queue = JCSMPFactory.onlyInstance().createQueue(name);
    }

    /**
     * The session this queue was created for, as passed to the constructor.
     */
    final SolJcsmpSession getSession() {
        return session;
    }

    final Queue getQueue() {
        return queue;
    }

    @Override
    public final String getName() {
        // Reads the name back from the JCSMP queue object.
        return queue.getName();
    }

    @Override
    public final String toString() {
        return "SolJcsmpQueue: " + queue.getName();
    }
}
