/*
 * Stores one byte. When the field is backed, getValue reads it from the backing buffer and
 * setValue writes it there as well as to the local copy. When unbacked, only the local copy is
 * used. The length is always 1.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a byte (1 byte).
 */
public final class StoByteField extends StoField {
    private byte value = (byte)0;

    private StoByteField(String name) {
        super(Type.BYTE, name);
    }

    public static StoByteField create(String name) {
        return new StoByteField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // Always 1; the arguments are unused because the length is fixed.
        return 1;
    }

    public static byte get(ByteBuffer buffer, int offset) {
        return buffer.get(offset);
    }

    public static int put(ByteBuffer buffer, int offset, byte val) {
        buffer.put(offset, val);
        return 1;
    }

    public final byte getValue() {
        // When backed, the buffer wins, so direct writes to it are seen here.
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(byte val) {
        // The local copy is kept equal to the buffer even while the field is backed.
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
        // Refreshes the local copy from the byte at offset.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoByteField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        // Compares current values, so backed fields compare what their buffers hold.
        final byte val = getValue(), other = ((StoByteField)field).getValue();
        return val == other;
    }
}
