/*
 * Stores a byte[] field. The static get, put and getSerializedLength methods read and write a 2
 * byte signed count followed by the raw bytes at a buffer offset, and the instance methods connect
 * them to StoField's backing, cloning and equality. The array is kept in the field object and
 * rewritten into the backing buffer on setValue when backed. A count of -1 stands for a null
 * array.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of bytes of 1 byte each, after a 2 byte element count (-1 for a null array).
 */
public final class StoByteArrayField extends StoField {
    private byte[] value;

    private StoByteArrayField(String name) {
        super(Type.BYTE_ARRAY, name);
    }

    public static StoByteArrayField create(String name) {
        return new StoByteArrayField(name);
    }

    public static int getSerializedLength(byte[] v) {
        // Example: a 3 byte array needs 2 + 3 = 5 bytes, while null needs only the 2 byte count.
        if (v == null) return 2;
        return 2 + v.length * 1;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // A null marker reads as -1 after sign extension, and Math.max turns it into a 2 byte
        // length.
        final int count = buffer.getShort(offset);
        return 2 + Math.max(0, count) * 1;
    }

    public static byte[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // A negative count is the null marker written by put.
        if (count < 0) return null;
        final byte[] v = new byte[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            v[i] = buffer.get(pos);
            pos += 1;
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, byte[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // The count is a signed short, so arrays over 32767 bytes are rejected before anything is
        // written.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            buffer.put(pos, v[i]);
            pos += 1;
        }
        // Bytes written, the same as getSerializedLength for this array.
        return pos - offset;
    }

    public final byte[] getValue() {
        // Returns the held array itself; changes to it reach a backing buffer only through another
        // setValue.
        return value;
    }

    public final void setValue(byte[] val) {
        value = val;
        if (isBacked()) {
            // Rewrites the count and bytes at the field's value offset in the backing buffer.
            putValue(getBackingBuffer(), valueOffset());
        }
    }

    @Override
    public final boolean isVariableLength() {
        return true;
    }

    @Override
    protected final int getValueLength() {
        // Varies with the current array, which is why isVariableLength returns true.
        return getSerializedLength(value);
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, getValue());
    }

    @Override
    protected final void onDetach(ByteBuffer buffer, int offset) {
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        // Replaces the held array with a new one decoded from the buffer.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        // The clone receives its own copy of the array, or null.
        final byte[] v = getValue();
        ((StoByteArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final byte[] a = getValue(), b = ((StoByteArrayField)field).getValue();
        // Two nulls are equal; null against non-null is not.
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }
}
