/*
 * Stores an array of nested containers. A single pair of type ids, taken from the first element,
 * is written after the count. Each element is then written as a compound body through
 * StoCompoundField.putBody and read back through getBody with those shared ids. On read, a factory
 * registered for the type factory id builds both the typed array and each element, and a plain
 * StoFieldContainer is used otherwise. Copies are deep, made element by element through
 * StoCompoundField.copy, and equality compares contents.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding an array of nested containers of one type. Layout: the element count (2, -1
 * for a null array); when there are elements, the type factory id (2) and type id (2) of the
 * first, then each element's body as a compound field writes it.
 */
public final class StoCompoundArrayField extends StoField {
    private StoFieldContainer[] value;

    private StoCompoundArrayField(String name) {
        super(Type.COMPOUND_ARRAY, name);
    }

    public static StoCompoundArrayField create(String name) {
        return new StoCompoundArrayField(name);
    }

    public static int getSerializedLength(StoFieldContainer[] v) {
        // Both null and empty take 2 bytes: put writes a -1 or 0 count and nothing else.
        if (v == null || v.length == 0) return 2;
        // 6 covers the count plus the two 2 byte type ids.
        int len = 6;
        // Example: two elements with 10 and 0 bytes of fields give 6 + 14 + 4 = 24.
        for (int i = 0; i < v.length; i++) len += StoCompoundField.getBodySerializedLength(v[i]);
        return len;
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        // A null or empty array has no ids or bodies after the count.
        if (count <= 0) return 2;
        int pos = offset + 6;
        // Walks each body's 4 byte length, because the bodies vary in size.
        for (int i = 0; i < count; i++) pos += StoCompoundField.getBodySerializedLength(buffer, pos);
        return pos - offset;
    }

    public static int put(ByteBuffer buffer, int offset, StoFieldContainer[] v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        if (v.length > Short.MAX_VALUE) throw new IllegalArgumentException("array too long");
        buffer.putShort(offset, (short)v.length);
        if (v.length == 0) return 2;
        final StoFieldContainer first = v[0];
        // Only the first element's ids are stored, so every element is read back as that type; a
        // null first element writes 0, meaning no factory.
        buffer.putShort(offset + 2, first != null ? first.getTypeFactoryId() : 0);
        buffer.putShort(offset + 4, first != null ? first.getTypeId() : 0);
        int pos = offset + 6;
        // A null element is written as a 4 byte body holding -1.
        for (int i = 0; i < v.length; i++) pos += StoCompoundField.putBody(buffer, pos, v[i]);
        return pos - offset;
    }

    public static StoFieldContainer[] get(ByteBuffer buffer, int offset) {
        final int count = buffer.getShort(offset);
        if (count < 0) return null;
        // An empty array carries no type ids, so a plain StoFieldContainer[0] is returned.
        if (count == 0) return new StoFieldContainer[0];
        final short tfid = buffer.getShort(offset + 2), typeId = buffer.getShort(offset + 4);
        // An id of 0 means no factory, and the element types fall back to plain containers.
        final StoTypeFactory factory = tfid != 0 ? StoTypeFactoryRegistry.getInstance().getTypeFactory(tfid) : null;
        final StoFieldContainer[] v = factory != null ? factory.createCompoundArrayType(typeId, count) : new StoFieldContainer[count];
        int pos = offset + 6;
        for (int i = 0; i < count; i++) {
            // Every element is read with the shared ids, so a null body returns null in its slot.
            v[i] = StoCompoundField.getBody(buffer, pos, tfid, typeId);
            // Advances by the body length, which is 4 for a null element.
            pos += StoCompoundField.getBodySerializedLength(buffer, pos);
        }
        return v;
    }

    public final StoFieldContainer[] getValue() {
        return value;
    }

    public final void setValue(StoFieldContainer[] val) {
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
        // Varies with the number and size of elements, hence variable length.
        return getSerializedLength(value);
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, value);
    }

    @Override
    protected final void onDetach(ByteBuffer buffer, int offset) {
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        // Replaces the held array with containers decoded and copied out of the buffer.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        if (value == null) return;
        final StoFieldContainer[] copy = new StoFieldContainer[value.length];
        // Each element is copied through a serialize-and-read round trip, so the clone shares no
        // container with this field.
        for (int i = 0; i < value.length; i++) copy[i] = StoCompoundField.copy(value[i]);
        ((StoCompoundArrayField)clone).value = copy;
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final StoFieldContainer[] a = value, b = ((StoCompoundArrayField)field).value;
        if (a == null || b == null) return a == b;
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            // A null element equals only a null element; otherwise contentsEquals decides.
            if (a[i] == null ? b[i] != null : !a[i].contentsEquals(b[i])) return false;
        }
        return true;
    }
}
