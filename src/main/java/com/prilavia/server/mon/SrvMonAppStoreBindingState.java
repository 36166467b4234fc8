/*
 * Maps store binding states to the integer codes 1, 2, 3, 5 and 99. fromCodeString decodes text
 * through fromCode into fromValue, which throws on unlisted codes, and getCodeString encodes a
 * constant back to text. hasValue checks a code against the same set without throwing.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppStoreBindingState
{
    Opening(1),
    Open(2),
    Failed(3),
    /**
     * Code 4 is not assigned, so Closed is 5 and the codes cannot be read as positions in VALUES.
     */
    Closed(5),
    Unknown(99);

    public static final java.util.List<com.prilavia.server.mon.SrvMonAppStoreBindingState> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonAppStoreBindingState[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppStoreBindingState[0];
    public final int val;

    SrvMonAppStoreBindingState(int val)
    {
        this.val = val;
    }

    /**
     * Returns false for the gap at 4 and for anything other than 1, 2, 3, 5 or 99, matching the
     * cases fromValue decodes.
     */
    public static final boolean hasValue(int val)
    {
        switch (val)
        {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 5:
                return true;
            case 99:
                return true;
            default:
                return false;
        }
    }

    /**
     * For example fromValue(5) returns Closed, while fromValue(4) throws IllegalArgumentException
     * with the message invalid value: '4'.
     */
    public static final com.prilavia.server.mon.SrvMonAppStoreBindingState fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return Opening;
            case 2:
                return Open;
            case 3:
                return Failed;
            case 5:
                return Closed;
            case 99:
                return Unknown;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreBindingState fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreBindingState fromCodeString(String value)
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
