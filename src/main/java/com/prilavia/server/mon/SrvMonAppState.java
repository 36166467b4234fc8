/*
 * Encodes the six application lifecycle states as integer codes 1 through 6, in the order
 * declared. Decoding runs fromCodeString into Integer.parseInt, then fromCode into fromValue, and
 * hasValue reports whether a code is accepted without raising an exception. getCodeString and
 * fromCodeString are inverses for every constant, and getCodeType reports Integer as the code
 * type.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppState
{
    Loaded(1),
    Initialized(2),
    Started(3),
    Active(4),
    Stopped(5),
    Unloaded(6);

    /**
     * Shared immutable list built once from values(), which otherwise returns a fresh array copy
     * on every call.
     */
    public static final java.util.List<com.prilavia.server.mon.SrvMonAppState> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    /**
     * Zero-length array that can be shared, since an empty array has no elements to change.
     */
    public static final com.prilavia.server.mon.SrvMonAppState[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppState[0];
    public final int val;

    SrvMonAppState(int val)
    {
        this.val = val;
    }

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
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * Codes outside 1 to 6, such as 7, reach the default branch and throw
     * IllegalArgumentException.
     */
    public static final com.prilavia.server.mon.SrvMonAppState fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return Loaded;
            case 2:
                return Initialized;
            case 3:
                return Started;
            case 4:
                return Active;
            case 5:
                return Stopped;
            case 6:
                return Unloaded;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppState fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonAppState fromCodeString(String value)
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
