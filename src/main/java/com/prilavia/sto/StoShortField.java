/*
 * Holds one short as 2 bytes. When the field is backed, getValue reads the buffer on every call
 * and setValue writes through, so the buffer is authoritative. An unbacked field uses the
 * in-memory copy, which loadValue refreshes. The static helpers always read or write exactly 2
 * bytes at an absolute offset.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a short (2 bytes).
 */
public final class StoShortField extends StoField {
    /**
     * getValue reads this only when the field is unbacked; it starts at 0.
     */
    private short value = (short)0;

    private StoShortField(String name) {
        super(Type.SHORT, name);
    }

    public static StoShortField create(String name) {
        return new StoShortField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 2;
    }

    public static short get(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset);
    }

    public static int put(ByteBuffer buffer, int offset, short val) {
        buffer.putShort(offset, val);
        return 2;
    }

    public final short getValue() {
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(short val) {
        // Updated alongside the buffer so the in-memory copy never lags it after a set.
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
        return 2;
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, getValue());
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoShortField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final short val = getValue(), other = ((StoShortField)field).getValue();
        return val == other;
    }
}
