/*
 * Stores an optional double array as a signed 2-byte count followed by 8 bytes per element, with
 * -1 marking null. Unlike the fixed-size fields, the value always lives in memory: getValue never
 * reads the buffer, and setValue rewrites the whole serialized value at the backed position.
 * Because memory and buffer are kept in step this way, onDetach has nothing to reload and is left
 * empty.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of doubles of 8 bytes each, after a 2 byte element count (-1 for a null array).
 */
public final class StoDoubleArrayField extends StoField {
    private double[] value;

    private StoDoubleArrayField(String name) {
        super(Type.DOUBLE_ARRAY, name);
    }

    public static StoDoubleArrayField create(String name) {
        return new StoDoubleArrayField(name);
    }

    /**
     * Example: three elements take 2 + 3 * 8 = 26 bytes; null takes only the 2-byte count.
     */
    public static int getSerializedLength(double[] v) {
        if (v == null) return 2;
        return 2 + v.length * 8;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // The -1 count of a null array is clamped to zero elements, giving 2 bytes.
        return 2 + Math.max(0, count) * 8;
    }

    public static double[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // Any negative count, not only -1, is read as null.
        if (count < 0) return null;
        final double[] v = new double[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            v[i] = buffer.getDouble(pos);
            pos += 8;
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, double[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // The count must fit a signed short, so at most 32767 elements; longer arrays are rejected
        // before anything is written.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            buffer.putDouble(pos, v[i]);
            pos += 8;
        }
        return pos - offset;
    }

    public final double[] getValue() {
        return value;
    }

    public final void setValue(double[] val) {
        value = val;
        // The whole value is written back because getValue takes the in-memory array, never the
        // buffer.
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
        // Gives the clone its own array, so changing elements of one field does not reach the
        // other.
        final double[] v = getValue();
        ((StoDoubleArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final double[] a = getValue(), b = ((StoDoubleArrayField)field).getValue();
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Double.compare(a[i], b[i]) != 0) return false;
        }
        return true;
    }
}
