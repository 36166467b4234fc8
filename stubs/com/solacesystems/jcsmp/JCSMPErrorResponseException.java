/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** A refusal of the router, with its subcode. */
public class JCSMPErrorResponseException extends JCSMPException {
    private static final long serialVersionUID = 1L;

    /**
     * The stub keeps only a subcode; the library's exception also reports the router's response
     * code and phrase.
     */
    private final int subcode;

    public JCSMPErrorResponseException(int subcode, String message) {
        super(message);
        this.subcode = subcode;
    }

    public int getSubcodeEx() {
        return subcode;
    }
}
