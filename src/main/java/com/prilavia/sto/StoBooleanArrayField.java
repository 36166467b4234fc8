/*
 * Stores a boolean[] field. The static get, put and getSerializedLength methods read and write the
 * 2 byte count plus one byte per element at a buffer offset, and the instance methods hook these
 * into StoField's backing and copy logic. The array lives in the field object. setValue also
 * rewrites it in the backing buffer when the field is backed, and loadValue decodes it back from a
 * buffer. Clones and equality work element by element, and two null arrays count as equal.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of booleans of 1 byte each, after a 2 byte element count (-1 for a null array).
 */
public final class StoBooleanArrayField extends StoField {
    private boolean[] value;

    private StoBooleanArrayField(String name) {
        super(Type.BOOLEAN_ARRAY, name);
    }

    public static StoBooleanArrayField create(String name) {
        return new StoBooleanArrayField(name);
    }

    /**
     * Example: {true, false, true} needs 2 + 3 = 5 bytes, while null needs only the 2 byte count.
     */
    public static int getSerializedLength(boolean[] v) {
        if (v == null) return 2;
        return 2 + v.length * 1;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // getShort sign-extends, so the -1 null marker gives count -1, which Math.max turns into a
        // 2 byte length.
        final int count = buffer.getShort(offset);
        return 2 + Math.max(0, count) * 1;
    }

    public static boolean[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // A negative count is the null marker written by put.
        if (count < 0) return null;
        final boolean[] v = new boolean[count];
        int pos = offset + 2;
        for (int i = 0; i < count; i++) {
            // Any nonzero byte reads as true; put only writes 0 or 1.
            v[i] = buffer.get(pos) != 0;
            pos += 1;
        }
        return v;
    }

    public static int put(ByteBuffer buffer, int offset, boolean[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        // The count is a signed short, so arrays over 32767 elements can't be encoded; they are
        // rejected before anything is written.
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        int pos = offset + 2;
        for (int i = 0; i < v.length; i++) {
            buffer.put(pos, (byte)(v[i] ? 1 : 0));
            pos += 1;
        }
        // Bytes written, which equals getSerializedLength for the same array.
        return pos - offset;
    }

    /**
     * Returns the held array itself without rereading a backing buffer; later edits to it reach
     * the buffer only through another setValue.
     */
    public final boolean[] getValue() {
        return value;
    }

    public final void setValue(boolean[] val) {
        value = val;
        if (isBacked()) {
            // Rewrites the count and elements at the field's value offset in the backing buffer.
            putValue(getBackingBuffer(), valueOffset());
        }
    }

    @Override
    public final boolean isVariableLength() {
        return true;
    }

    @Override
    protected final int getValueLength() {
        // The length depends on the current array, which is why isVariableLength returns true.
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
        // Replaces the held array with a fresh one decoded from the buffer.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        // The array is cloned so the clone and this field never share element storage.
        final boolean[] v = getValue();
        ((StoBooleanArrayField)clone).value = v != null ? v.clone() : null;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final boolean[] a = getValue(), b = ((StoBooleanArrayField)field).getValue();
        // Two nulls are equal; null against non-null is not.
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }
}
