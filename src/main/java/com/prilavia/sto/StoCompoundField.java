/*
 * Stores one nested container. put writes the container's two type ids, then putBody reserves a 4
 * byte length, lets the container write its fields and fills in that length. get reads the ids and
 * hands the body to getBody, which copies the bytes out and builds the container through a
 * registered factory when one exists. The array field reuses putBody, getBody and the body
 * lengths. copy makes a deep copy through the same write-then-read path.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a nested container. Layout: the container's type factory id (2) and type id
 * (2), then its body: the length of its fields (4, -1 for a null container) and the fields. A
 * container whose factory is registered with the StoTypeFactoryRegistry is read back as its own
 * type.
 */
public final class StoCompoundField extends StoField {
    private StoFieldContainer value;

    private StoCompoundField(String name) {
        super(Type.COMPOUND, name);
    }

    public static StoCompoundField create(String name) {
        return new StoCompoundField(name);
    }

    public static int getSerializedLength(StoFieldContainer v) {
        // 4 bytes of type ids come before the body.
        return 4 + getBodySerializedLength(v);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // Skips the two type ids to reach the body's length.
        return 4 + getBodySerializedLength(buffer, offset + 4);
    }

    public static int getBodySerializedLength(StoFieldContainer v) {
        // A null container's body is just the 4 byte length holding -1.
        return 4 + (v != null ? v.getSerializedLength() : 0);
    }

    static int getBodySerializedLength(ByteBuffer buffer, int offset) {
        // A -1 length is clamped to 0, so a null body counts as 4 bytes.
        return 4 + Math.max(0, buffer.getInt(offset));
    }

    public static int put(ByteBuffer buffer, int offset, StoFieldContainer v) {
        // A null container writes 0 ids, meaning no factory on read.
        buffer.putShort(offset, v != null ? v.getTypeFactoryId() : 0);
        buffer.putShort(offset + 2, v != null ? v.getTypeId() : 0);
        return 4 + putBody(buffer, offset + 4, v);
    }

    static int putBody(ByteBuffer buffer, int offset, StoFieldContainer v) {
        if (v == null) {
            buffer.putInt(offset, -1);
            return 4;
        }
        // Fields are written after a 4 byte gap, and their length is stored in it afterwards.
        // Example: 12 bytes of fields put 12 at offset and return 16.
        final int len = v.writeTo(buffer, offset + 4);
        buffer.putInt(offset, len);
        return 4 + len;
    }

    public static StoFieldContainer get(ByteBuffer buffer, int offset) {
        // The ids sit in the 4 bytes before the body.
        return getBody(buffer, offset + 4, buffer.getShort(offset), buffer.getShort(offset + 2));
    }

    /**
     * Reads the container body at offset as a container of the given type, copied out of buffer.
     */
    static StoFieldContainer getBody(ByteBuffer buffer, int offset, short tfid, short typeId) {
        final int len = buffer.getInt(offset);
        // A negative length is the null marker written by putBody.
        if (len < 0) return null;
        // The copy means the returned container does not share the source buffer.
        final ByteBuffer bytes = ByteBuffer.allocate(len);
        for (int i = 0; i < len; i++) bytes.put(i, buffer.get(offset + 4 + i));
        final StoTypeFactory factory = tfid != 0 ? StoTypeFactoryRegistry.getInstance().getTypeFactory(tfid) : null;
        // Falls back to a plain container when the id is 0 or no factory is registered for it.
        return factory != null ? factory.createCompoundType(typeId, bytes) : StoFieldContainer.create(bytes);
    }

    /**
     * A copy of v that shares no field with it.
     */
    static StoFieldContainer copy(StoFieldContainer v) {
        if (v == null) return null;
        // An exact-size scratch buffer; the copy is decoded from it and shares nothing with v.
        final ByteBuffer buffer = ByteBuffer.allocate(getSerializedLength(v));
        put(buffer, 0, v);
        return get(buffer, 0);
    }

    public final StoFieldContainer getValue() {
        return value;
    }

    public final void setValue(StoFieldContainer val) {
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
        // Varies with the nested container's size, hence variable length.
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
        // Replaces the held container with one decoded and copied out of the buffer.
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoCompoundField)clone).value = copy(value);
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final StoFieldContainer a = value, b = ((StoCompoundField)field).value;
        // Two nulls are equal; otherwise the containers' contents are compared.
        return a == null ? b == null : a.contentsEquals(b);
    }
}
