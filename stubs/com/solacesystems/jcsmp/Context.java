/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Groups sessions; destroying it closes them. */
public final class Context {
    private final java.util.List<JCSMPSession> sessions = new java.util.ArrayList<JCSMPSession>();

    Context() {
    }

    final synchronized void add(JCSMPSession session) {
        sessions.add(session);
    }

    public synchronized void destroy() {
        for (JCSMPSession session : sessions) {
            session.closeSession();
        }
        sessions.clear();
    }
}
