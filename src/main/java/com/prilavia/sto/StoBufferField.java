/*
 * Holds a fixed-length byte region that callers edit in place. When unbacked, the bytes live in a
 * private heap buffer. When backed, getValue returns a slice over the backing buffer just past the
 * 2 byte length, so writes through it land directly in the serialized form. That view changes
 * whenever the field is backed or unbacked, so the setBackingBuffer and clearBackingBuffer
 * overrides pass the new view to the single registered ChangeNotifier. Copies take the bytes out
 * into a private buffer and never carry the notifier.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a fixed number of raw bytes that its user reads and writes in place through the
 * ByteBuffer getValue returns. Serialized like a byte array: a 2 byte length, then the bytes.
 */
public final class StoBufferField extends StoField {

    /**
     * Told when the bytes of the field move to another buffer, e.g. when it is backed or
     * unbacked.
     */
    public interface ChangeNotifier {
        public void onChange(ByteBuffer newBuffer);
    }

    /**
     * Fixed at creation and within 0..32767, so it fits the 2 byte length prefix.
     */
    private final int length;
    /**
     * Private bytes used while the field is unbacked; loadValue and copies replace this buffer
     * rather than write into it.
     */
    private ByteBuffer value;
    /**
     * A single listener; each getValue(ChangeNotifier) replaces the previous one.
     */
    private ChangeNotifier notifier;

    private StoBufferField(String name, int length) {
        super(Type.BUFFER, name);
        if (length < 0 || length > Short.MAX_VALUE) throw new IllegalArgumentException("invalid buffer length [" + length + "]");
        this.length = length;
        this.value = ByteBuffer.allocate(length);
    }

    public static StoBufferField create(String name, int length) {
        return new StoBufferField(name, length);
    }

    /**
     * The length of the serialized buffer value at offset.
     */
    static int getBufferLength(ByteBuffer buffer, int offset) {
        // Read as a signed short, matching the length prefix that putValue writes.
        return buffer.getShort(offset);
    }

    /**
     * The field's bytes: a view of the backing buffer when backed, else the field's own buffer.
     */
    public final ByteBuffer getValue() {
        if (isBacked()) {
            // A duplicate leaves the backing buffer's own position and limit untouched.
            final ByteBuffer dup = getBackingBuffer().duplicate();
            dup.limit(valueOffset() + 2 + length);
            dup.position(valueOffset() + 2);
            // Example: value offset 10 and length 4 give a view over bytes 12 to 15, indexed 0 to
            // 3 in the slice.
            return dup.slice();
        }
        return value;
    }

    /**
     * As getValue, and registers notifier to hear of later moves of the bytes.
     */
    public final ByteBuffer getValue(ChangeNotifier notifier) {
        this.notifier = notifier;
        return getValue();
    }

    private final void notifyChange() {
        // The notifier gets the view for the new state, which is either a fresh slice or the
        // private buffer.
        if (notifier != null) notifier.onChange(getValue());
    }

    @Override
    public final void setBackingBuffer(ByteBuffer buffer, int offset) {
        // The super call runs first, so getValue inside notifyChange already sees the new backing.
        super.setBackingBuffer(buffer, offset);
        notifyChange();
    }

    @Override
    public final void clearBackingBuffer() {
        super.clearBackingBuffer();
        notifyChange();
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
        final ByteBuffer v = getValue();
        buffer.putShort(offset, (short)length);
        // Uses absolute gets and puts, so neither buffer's position moves; the source is a slice
        // when backed.
        for (int i = 0; i < length; i++) buffer.put(offset + 2 + i, v.get(i));
        return 2 + length;
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        // Copies into a new buffer so the private value never aliases the source buffer.
        final ByteBuffer v = ByteBuffer.allocate(length);
        for (int i = 0; i < length; i++) v.put(i, buffer.get(offset + 2 + i));
        value = v;
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        final StoBufferField c = (StoBufferField)clone;
        c.loadValueFrom(getValue());
        // The clone starts with no listener, so its later moves don't notify this field's
        // listener.
        c.notifier = null;
    }

    private final void loadValueFrom(ByteBuffer v) {
        value = ByteBuffer.allocate(length);
        for (int i = 0; i < length; i++) value.put(i, v.get(i));
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final StoBufferField other = (StoBufferField)field;
        // Fields of different lengths are never equal; otherwise the bytes are compared one by
        // one.
        if (length != other.length) return false;
        final ByteBuffer a = getValue(), b = other.getValue();
        for (int i = 0; i < length; i++) {
            if (a.get(i) != b.get(i)) return false;
        }
        return true;
    }
}
