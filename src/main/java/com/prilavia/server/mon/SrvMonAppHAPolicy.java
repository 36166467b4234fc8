/*
 * Maps each high-availability policy constant to a fixed integer code and back. fromCodeString
 * parses decimal text and passes it through fromCode to fromValue, which throws
 * IllegalArgumentException on any code other than 1 or 2. hasValue answers the same question
 * without throwing, so callers can check first. getCodeString produces text that fromCodeString
 * reads back to the same constant.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppHAPolicy
{
    EventSourcing(1),
    StateReplication(2);

    /**
     * Read-only list in declaration order; calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final java.util.List<com.prilavia.server.mon.SrvMonAppHAPolicy> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonAppHAPolicy[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppHAPolicy[0];
    public final int val;

    SrvMonAppHAPolicy(int val)
    {
        this.val = val;
    }

    /**
     * Must list exactly the codes that fromValue accepts, so a new constant needs a case in both
     * switches.
     */
    public static final boolean hasValue(int val)
    {
        switch (val)
        {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppHAPolicy fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return EventSourcing;
            case 2:
                return StateReplication;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppHAPolicy fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonAppHAPolicy fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    public final String getCodeString()
    {
        return String.valueOf(val);
    }
}
