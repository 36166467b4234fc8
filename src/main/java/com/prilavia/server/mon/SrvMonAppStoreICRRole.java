/*
 * Converts between the store ICR role constants and their integer codes 1 to 3, with None taking
 * code 1 rather than 0. fromCodeString parses decimal text, fromCode delegates to fromValue, and
 * fromValue throws IllegalArgumentException for any other code. hasValue tests the same range
 * without throwing.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppStoreICRRole
{
    /**
     * Because None is 1, an int left at its default of 0 does not decode to any constant, and
     * fromValue(0) throws.
     */
    None(1),
    Sender(2),
    StandaloneReceiver(3);

    public static final java.util.List<com.prilavia.server.mon.SrvMonAppStoreICRRole> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonAppStoreICRRole[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppStoreICRRole[0];
    public final int val;

    SrvMonAppStoreICRRole(int val)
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
            default:
                return false;
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreICRRole fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return None;
            case 2:
                return Sender;
            case 3:
                return StandaloneReceiver;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreICRRole fromCode(int code)
    {
        return fromValue(code);
    }

    /**
     * "2" decodes to Sender, and "+2" also parses to 2, while text like "2.0" throws
     * NumberFormatException before any lookup.
     */
    public static final com.prilavia.server.mon.SrvMonAppStoreICRRole fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    /**
     * Returns the code in decimal, for example "3" for StandaloneReceiver.
     */
    public final String getCodeString()
    {
        return String.valueOf(val);
    }
}
