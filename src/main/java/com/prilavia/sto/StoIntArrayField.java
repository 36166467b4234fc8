/*
 * Serializes a nullable int array as a signed 2 byte count followed by 4 bytes per element, using
 * static helpers that the instance methods delegate to. The instance keeps the array by reference.
 * setValue writes it into the backing buffer immediately when the field is backed, and loadValue
 * replaces it with a freshly decoded array. Element changes made through a returned array reach
 * the buffer only on the next setValue or putValue.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of ints of 4 bytes each, after a 2 byte element count (-1 for a null array).
 */
public final class StoIntArrayField extends StoField {
    private int[] value;

    private StoIntArrayField(String name) {
        super(Type.INTEGER_ARRAY, name);
    }

    public static StoIntArrayField create(String name) {
        return new StoIntArrayField(name);
    }

    public static int getSerializedLength(int[] v) {
        if (v == null) return 2;
        return 2 + v.length * 4;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // The null marker -1 is clamped to zero elements, giving 2 bytes; 5 ints take 2 + 5 * 4 =
        // 22.
        return 2 + Math.max(0, count) * 4;
    }

    public static int[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // Negative counts decode to null, and a zero count decodes to an empty array.
        if (count < 0) return null;
        final int[] v = new int[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            v[i] = buffer.getInt(pos);
            pos += 4;
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, int[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // The element count must fit the signed short header.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            buffer.putInt(pos, v[i]);
            pos += 4;
        }
        // Matches getSerializedLength(v) for the same array.
        return pos - offset;
    }

    public final int[] getValue() {
        return value;
    }

    public final void setValue(int[] val) {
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
        // Clones the array so that the copy is independent of this field.
        final int[] v = getValue();
        ((StoIntArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final int[] a = getValue(), b = ((StoIntArrayField)field).getValue();
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }
}
