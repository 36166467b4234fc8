/*
 * Stores an optional Date as a fixed 8-byte millisecond time, with static get and put for raw
 * buffer access that the instance methods reuse. When the field is backed, getValue reads the
 * buffer and setValue writes both the buffer and the in-memory copy, so the two agree when
 * StoField's default onDetach reloads the value.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * A field holding a date, as its time in milliseconds (8 bytes); null is written as Long.MIN_VALUE.
 */
public final class StoDateField extends StoField {
    // A null date is written as this time.
    private static final long NULL_TIME = Long.MIN_VALUE;

    /**
     * Long.MIN_VALUE maps back to null, so a Date whose time is exactly Long.MIN_VALUE reads back
     * as null.
     */
    private static Date toDate(long time) {
        return time == NULL_TIME ? null : new Date(time);
    }

    private Date value = null;

    private StoDateField(String name) {
        super(Type.DATE, name);
    }

    public static StoDateField create(String name) {
        return new StoDateField(name);
    }

    /**
     * The length is fixed, so the buffer and offset are not read.
     */
    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 8;
    }

    public static Date get(ByteBuffer buffer, int offset) {
        return toDate(buffer.getLong(offset));
    }

    public static int put(ByteBuffer buffer, int offset, Date val) {
        buffer.putLong(offset, val != null ? val.getTime() : NULL_TIME);
        return 8;
    }

    public final Date getValue() {
        // A backed field reads its bytes on each call, so changes other code makes to those bytes
        // show up here.
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(Date val) {
        value = val;
        if (isBacked()) {
            put(getBackingBuffer(), valueOffset(), val);
        }
    }

    @Override
    public final boolean isVariableLength() {
        return false;
    }

    @Override
    protected final int getValueLength() {
        return 8;
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, getValue());
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        value = get(buffer, offset);
    }

    /**
     * Reads through getValue, so a backed source gives the clone the value held in its buffer.
     */
    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoDateField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final Date val = getValue(), other = ((StoDateField)field).getValue();
        // Two null dates are equal; a null date and a non-null date are not.
        return val == null ? other == null : val.equals(other);
    }
}
