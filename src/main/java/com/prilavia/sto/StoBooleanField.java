/*
 * Stores one boolean as a single byte, 1 for true and 0 for false. When the field is backed,
 * getValue reads that byte from the backing buffer and setValue writes both the local copy and the
 * byte. When unbacked, only the local copy is used.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a boolean (1 byte).
 */
public final class StoBooleanField extends StoField {
    private boolean value = false;

    private StoBooleanField(String name) {
        super(Type.BOOLEAN, name);
    }

    public static StoBooleanField create(String name) {
        return new StoBooleanField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // Always 1; the buffer and offset are unused because the length is fixed.
        return 1;
    }

    public static boolean get(ByteBuffer buffer, int offset) {
        return buffer.get(offset) != 0;
    }

    public static int put(ByteBuffer buffer, int offset, boolean val) {
        buffer.put(offset, (byte)(val ? 1 : 0));
        return 1;
    }

    public final boolean getValue() {
        // When backed, the buffer is the source of truth, so writes made directly to it are seen
        // here.
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(boolean val) {
        // The local copy is updated even when backed, so it stays equal to the buffer's byte.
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
        return 1;
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, getValue());
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        // Refreshes the local copy from the byte at offset; any nonzero byte reads as true.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoBooleanField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        // Compares the current values, so a backed field compares what its buffer holds.
        final boolean val = getValue(), other = ((StoBooleanField)field).getValue();
        return val == other;
    }
}
