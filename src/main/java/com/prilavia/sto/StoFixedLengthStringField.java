/*
 * Stores a string whose UTF-8 form must be exactly the declared number of bytes, so its slot in a
 * buffer never changes size and can be rewritten in place. setValue checks the byte count and
 * keeps the value in memory. When the field is backed, setValue also rewrites the slot through
 * putValue at once; loadValue reads the slot back through the StoStringField codec. A null still
 * records the declared length in its marker, so getMaxLength can recover that length from the
 * buffer alone.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a string of exactly its declared number of characters, or null. It is written
 * as a string value (a 2 byte length and the UTF-8 bytes) that always takes the room of its
 * declared length; a null is written as the length -1 - declared length.
 */
public final class StoFixedLengthStringField extends StoField {
    /**
     * Number of UTF-8 bytes, from 1 to Short.MAX_VALUE as the constructor enforces. This bound
     * keeps -1 - length inside a short: 32767 gives -32768.
     */
    private final int length;
    private String value;

    private StoFixedLengthStringField(String name, int length) {
        super(Type.FIXLEN_STRING, name);
        if (length < 1 || length > Short.MAX_VALUE) throw new IllegalArgumentException("invalid fixed string length [" + length + "]");
        this.length = length;
    }

    public static StoFixedLengthStringField create(String name, int length) {
        return new StoFixedLengthStringField(name, length);
    }

    /**
     * The declared length of the serialized value at offset.
     */
    static int getMaxLength(ByteBuffer buffer, int offset) {
        // A value of zero or more is the stored byte length, which equals the declared length. A
        // negative value is the null marker and -1 - len undoes it: declared length 5 is written
        // as -6 for null, and -1 - (-6) = 5.
        final int len = buffer.getShort(offset);
        return len >= 0 ? len : -1 - len;
    }

    public final int getMaxLength() {
        return length;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String val) {
        // Compares the encoded byte count, not the character count, so a 3 character string with
        // one 2 byte character fails against length 3.
        if (val != null && StoField.utf8(val).length != length) throw new IllegalArgumentException("value length [" + val.length() + "] differs from the field's length [" + length + "]");
        value = val;
        if (isBacked()) {
            putValue(getBackingBuffer(), valueOffset());
        }
    }

    @Override
    public final boolean isVariableLength() {
        return false;
    }

    @Override
    protected final int getValueLength() {
        return 2 + length;
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        final String v = getValue();
        if (v == null) {
            buffer.putShort(offset, (short)(-1 - length));
        } else {
            StoStringField.put(buffer, offset, v);
        }
        // Always 2 + length. A non-null value was checked to encode to exactly length bytes, and a
        // null writes only its 2 byte marker but keeps the whole slot.
        return 2 + length;
    }

    @Override
    protected final void onDetach(ByteBuffer buffer, int offset) {
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        value = StoStringField.get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoFixedLengthStringField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final StoFixedLengthStringField other = (StoFixedLengthStringField)field;
        final String a = getValue(), b = other.getValue();
        return a == null ? b == null : a.equals(b);
    }
}
