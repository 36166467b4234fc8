/*
 * Holds one shared zero-length array for each supported element type: the primitives, String,
 * Date, Currency and UUID. Nothing can create an instance of the class.
 */
package com.prilavia.adm.runtime;

import java.util.Currency;
import java.util.Date;
import java.util.UUID;

/**
 * Shared values used by generated classes. The empty arrays are what an array getter returns for an
 * unset field when the model asks for empty arrays instead of null.
 */
public final class AdmRuntime {
    /**
     * A zero-length array has no elements to change, so one instance can be handed to every caller
     * without copying.
     */
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final char[] EMPTY_CHAR_ARRAY = new char[0];
    public static final short[] EMPTY_SHORT_ARRAY = new short[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final double[] EMPTY_DOUBLE_ARRAY = new double[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Date[] EMPTY_DATE_ARRAY = new Date[0];
    public static final Currency[] EMPTY_CURRENCY_ARRAY = new Currency[0];
    public static final UUID[] EMPTY_UUID_ARRAY = new UUID[0];

    private AdmRuntime() {
    }
}
