/*
 * Converts between application role constants and their integer codes 1 to 3. Lookup by code goes
 * from fromCodeString to fromCode to fromValue, where an unlisted code raises
 * IllegalArgumentException. hasValue gives a check over the same three codes that does not throw.
 * The code is held in val rather than taken from ordinal(), so reordering the constants leaves the
 * codes unchanged.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppRole
{
    Primary(1),
    Backup(2),
    Standalone(3);

    public static final java.util.List<com.prilavia.server.mon.SrvMonAppRole> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonAppRole[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppRole[0];
    public final int val;

    SrvMonAppRole(int val)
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

    /**
     * For example fromValue(2) returns Backup, while fromValue(0) throws with the message invalid
     * value: '0'.
     */
    public static final com.prilavia.server.mon.SrvMonAppRole fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return Primary;
            case 2:
                return Backup;
            case 3:
                return Standalone;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppRole fromCode(int code)
    {
        return fromValue(code);
    }

    /**
     * Text such as "3" yields Standalone; non-numeric or null text fails earlier, with
     * NumberFormatException from Integer.parseInt.
     */
    public static final com.prilavia.server.mon.SrvMonAppRole fromCodeString(String value)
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
