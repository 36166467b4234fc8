/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

public class JCSMPException extends Exception {
    private static final long serialVersionUID = 1L;

    public JCSMPException(String message) {
        super(message);
    }

    public JCSMPException(String message, Throwable cause) {
        super(message, cause);
    }
}
