/*
 * Holds one int as 4 bytes. getValue reads the backing buffer on every call when the field is
 * backed, and otherwise returns the in-memory copy. setValue updates both the copy and, if backed,
 * the buffer. loadValue only refreshes the copy. The static helpers always read or write exactly 4
 * bytes at an absolute offset.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a int (4 bytes).
 */
public final class StoIntField extends StoField {
    /**
     * getValue uses this only when the field is unbacked; it starts at 0.
     */
    private int value = 0;

    private StoIntField(String name) {
        super(Type.INTEGER, name);
    }

    public static StoIntField create(String name) {
        return new StoIntField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 4;
    }

    public static int get(ByteBuffer buffer, int offset) {
        return buffer.getInt(offset);
    }

    public static int put(ByteBuffer buffer, int offset, int val) {
        buffer.putInt(offset, val);
        return 4;
    }

    public final int getValue() {
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(int val) {
        // Kept in step with the buffer so the value stays correct if the field later stops being
        // backed.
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
        return 4;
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
        ((StoIntField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final int val = getValue(), other = ((StoIntField)field).getValue();
        return val == other;
    }
}
