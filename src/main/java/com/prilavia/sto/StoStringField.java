/*
 * Encodes a nullable string as a signed 2 byte UTF-8 byte count (-1 for null) followed by those
 * bytes. The static helpers form the string codec that StoStringArrayField and
 * StoFixedLengthStringField reuse. The instance keeps the value in memory. setValue writes through
 * to the backing buffer when backed, and loadValue decodes from a buffer.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A field holding a string: a 2 byte length (-1 for null) and the string's UTF-8 bytes.
 */
public final class StoStringField extends StoField {
    private String value;

    private StoStringField(String name) {
        super(Type.STRING, name);
    }

    public static StoStringField create(String name) {
        return new StoStringField(name);
    }

    public static int getSerializedLength(String v) {
        // Encodes the string to count bytes rather than using its character count; null costs only
        // the 2 byte marker.
        return 2 + (v != null ? utf8(v).length : 0);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        // Clamps the null marker -1 to zero payload bytes, so a null takes 2.
        return 2 + Math.max(0, buffer.getShort(offset));
    }

    public static String get(ByteBuffer buffer, int offset) {
        final int len = buffer.getShort(offset);
        if (len < 0) return null;
        final byte[] bytes = new byte[len];
        // Absolute gets, so the buffer's position is left unchanged.
        for (int i = 0; i < len; i++) bytes[i] = buffer.get(offset + 2 + i);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static int put(ByteBuffer buffer, int offset, String v) {
        if (v == null) {
            buffer.putShort(offset, (short)-1);
            return 2;
        }
        final byte[] bytes = utf8(v);
        // The byte count must fit the signed short prefix, and it is checked before anything is
        // written.
        if (bytes.length > Short.MAX_VALUE) throw new IllegalArgumentException("string too long");
        buffer.putShort(offset, (short)bytes.length);
        for (int i = 0; i < bytes.length; i++) buffer.put(offset + 2 + i, bytes[i]);
        // For example, "abc" writes the prefix 3 plus three bytes and returns 5.
        return 2 + bytes.length;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String val) {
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
        return getSerializedLength(getValue());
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
        ((StoStringField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final String a = getValue(), b = ((StoStringField)field).getValue();
        return a == null ? b == null : a.equals(b);
    }
}
