/*
 * Holds one long as 8 bytes. While the field is backed, getValue decodes the buffer each time and
 * setValue writes through, so the buffer is authoritative. Otherwise the in-memory copy is used,
 * and loadValue refreshes that copy from a buffer. The static helpers always move exactly 8 bytes
 * at an absolute offset.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a long (8 bytes).
 */
public final class StoLongField extends StoField {
    /**
     * getValue reads this only when the field is unbacked; it starts at 0.
     */
    private long value = 0L;

    private StoLongField(String name) {
        super(Type.LONG, name);
    }

    public static StoLongField create(String name) {
        return new StoLongField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 8;
    }

    public static long get(ByteBuffer buffer, int offset) {
        return buffer.getLong(offset);
    }

    public static int put(ByteBuffer buffer, int offset, long val) {
        buffer.putLong(offset, val);
        return 8;
    }

    public final long getValue() {
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(long val) {
        // Set before the buffer write so the copy and the buffer agree afterwards.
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

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoLongField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final long val = getValue(), other = ((StoLongField)field).getValue();
        return val == other;
    }
}
