/*
 * Gives each user gauge value type a fixed integer code and maps codes back to constants;
 * fromValue depends on the constants being declared in code order, starting at 1.
 */
package com.prilavia.server.mon;

/**
 * The type of value a user defined gauge holds; it names which of SrvMonUserGaugeStat's value
 * fields carries the gauge's value. val is a code from 1 to 9; 0 stands for no type.
 */
public enum SrvMonGaugeType
{
    BOOLEAN(1),
    BYTE(2),
    CHAR(3),
    SHORT(4),
    INT(5),
    LONG(6),
    FLOAT(7),
    DOUBLE(8),
    STRING(9);

    /**
     * Built once as a read-only list, so callers need not copy the array that values() returns on
     * each call.
     */
    public static final java.util.List<com.prilavia.server.mon.SrvMonGaugeType> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonGaugeType[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonGaugeType[0];
    public final int val;

    SrvMonGaugeType(int val)
    {
        this.val = val;
    }

    public static final boolean hasValue(int val)
    {
        return val >= 1 && val <= 9;
    }

    public static final com.prilavia.server.mon.SrvMonGaugeType fromValue(int val)
    {
        if (!hasValue(val))
        {
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
        // A code is one more than its constant's declaration index, so fromValue(5) reads
        // values()[4], which is INT; reordering the constants would break this mapping.
        return values()[val - 1];
    }
}
