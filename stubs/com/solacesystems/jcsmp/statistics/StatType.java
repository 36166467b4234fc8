/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp.statistics;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/** The counters a session keeps. */
public final class StatType {
    public static final StatType TOTAL_MSGS_SENT = new StatType("TotalMsgsSent");
    public static final StatType TOTAL_MSGS_RECVED = new StatType("TotalMsgsRecved");

    private final String label;

    private StatType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Lists only these two counters; the library's StatType defines many more.
     */
    public static Enumeration<StatType> elements() {
        return Collections.enumeration(Arrays.asList(TOTAL_MSGS_SENT, TOTAL_MSGS_RECVED));
    }

    @Override
    public String toString() {
        return label;
    }
}
