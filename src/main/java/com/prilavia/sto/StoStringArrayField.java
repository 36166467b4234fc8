/*
 * Serializes a nullable array of nullable strings as a signed 2 byte count followed by each
 * element in the StoStringField format. Elements differ in size, so computing the length or
 * reading from a buffer means walking every element's own length prefix. The instance holds the
 * array by reference. setValue writes through to the backing buffer when backed, and loadValue
 * decodes a new array.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of strings, each as a string field value is written, after a 2 byte element count (-1 for a null array).
 */
public final class StoStringArrayField extends StoField {
    private String[] value;

    private StoStringArrayField(String name) {
        super(Type.STRING_ARRAY, name);
    }

    public static StoStringArrayField create(String name) {
        return new StoStringArrayField(name);
    }

    public static int getSerializedLength(String[] v) {
        if (v == null) return 2;
        int len = 2;
        // Each element costs 2 + its UTF-8 byte count, and a null element costs 2. For example,
        // {"ab", null} gives 2 + 4 + 2 = 8.
        for (int i = 0; i < v.length; i++) len += StoStringField.getSerializedLength(v[i]);
        return len;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        int pos = offset + 2;
        // A count of -1 skips the loop and gives 2. Otherwise each step adds the element's stored
        // size read from its prefix.
        for (int i = 0; i < count; i++) pos += StoStringField.getSerializedLength(buffer, pos);
        return pos - offset;
    }

    public static String[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        if (count < 0) return null;
        final String[] v = new String[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            v[i] = StoStringField.get(buffer, pos);
            // Advances by the stored size in the buffer rather than re-encoding the decoded
            // string.
            pos += StoStringField.getSerializedLength(buffer, pos);
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, String[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // The element count must fit the signed short header; a single overlong element is refused
        // by StoStringField.put.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            pos += StoStringField.put(buffer, pos, v[i]);
        }
        return pos - offset;
    }

    public final String[] getValue() {
        return value;
    }

    public final void setValue(String[] val) {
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
        // Copies only the array; the String elements are shared, which cannot cause problems
        // because strings are immutable.
        final String[] v = getValue();
        ((StoStringArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final String[] a = getValue(), b = ((StoStringArrayField)field).getValue();
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            // A null element equals only a null element at the same index.
            if (a[i] == null ? b[i] != null : !a[i].equals(b[i])) return false;
        }
        return true;
    }
}
