/*
 * Serializes a nullable long array as a signed 2 byte count followed by 8 bytes per element. The
 * static helpers handle any buffer and offset, and the instance methods call them with the held
 * array. setValue writes through to the backing buffer when backed, and loadValue decodes into a
 * new array. The array is held by reference, so element edits reach a buffer only on the next
 * setValue or putValue.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of longs of 8 bytes each, after a 2 byte element count (-1 for a null array).
 */
public final class StoLongArrayField extends StoField {
    private long[] value;

    private StoLongArrayField(String name) {
        super(Type.LONG_ARRAY, name);
    }

    public static StoLongArrayField create(String name) {
        return new StoLongArrayField(name);
    }

    public static int getSerializedLength(long[] v) {
        if (v == null) return 2;
        return 2 + v.length * 8;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // Null (count -1) is clamped to zero elements and takes 2 bytes; 2 longs take 2 + 2 * 8 =
        // 18.
        return 2 + Math.max(0, count) * 8;
    }

    public static long[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // Any negative count decodes to null; zero gives an empty array.
        if (count < 0) return null;
        final long[] v = new long[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            v[i] = buffer.getLong(pos);
            pos += 8;
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, long[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // A signed short header limits the array to Short.MAX_VALUE elements, checked before any
        // byte is written.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            buffer.putLong(pos, v[i]);
            pos += 8;
        }
        // Equal to getSerializedLength(v).
        return pos - offset;
    }

    public final long[] getValue() {
        return value;
    }

    public final void setValue(long[] val) {
        value = val;
        if (isBacked()) {
            putValue(getBackingBuffer(), valueOffset());
        }
    }

    @Override
    public final boolean isVariableLength() {
        return true;
    }

    @Override
    protected final int getValueLength() {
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
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        // The clone receives its own copy of the array, never a shared reference.
        final long[] v = getValue();
        ((StoLongArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final long[] a = getValue(), b = ((StoLongArrayField)field).getValue();
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }
}
