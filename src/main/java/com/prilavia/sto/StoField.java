/*
 * Base of every field type: it owns the header (type ordinal and name) and the link to a backing
 * buffer, and leaves the value's size, encoding and comparison to subclasses. create reads a
 * serialized header, builds the matching subclass and attaches it, which also loads the value into
 * memory. setBackingBuffer writes an in-memory field into a buffer and only then backs it there,
 * and clearBackingBuffer detaches through onDetach. write lays out the header and then the value,
 * and is shared by sync, setBackingBuffer and the container.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A named, typed value that can live in a byte buffer. Serialized, a field is a header (its type
 * as one byte, then its name as a 2 byte length, -1 for no name, and the name's UTF-8 bytes)
 * followed by its value. A field backed by a buffer reads and writes its value there; an unbacked
 * field keeps it in memory. All buffer access is absolute: no position or limit changes.
 */
public abstract class StoField implements Cloneable {

    /**
     * The ordinal is what is stored as the type byte, so reordering or inserting constants changes
     * the meaning of fields already serialized.
     */
    public enum Type {
        BOOLEAN, BYTE, SHORT, INTEGER, LONG, FLOAT, DOUBLE, DATE, STRING, FIXLEN_STRING,
        BOOLEAN_ARRAY, BYTE_ARRAY, SHORT_ARRAY, INTEGER_ARRAY, LONG_ARRAY, FLOAT_ARRAY, DOUBLE_ARRAY, STRING_ARRAY,
        BUFFER, COMPOUND, COMPOUND_ARRAY
    }

    private final Type type;
    private final String name;
    /**
     * Null while the field is unbacked; when backed, offset points at the field's header, not at
     * its value.
     */
    private ByteBuffer buffer;
    private int offset;

    protected StoField(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Reads the field serialized at offset and returns it backed by buffer.
     */
    public static StoField create(ByteBuffer buffer, int offset) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        // The byte is signed, so stored values of 128 and above come back negative and fail the
        // range check.
        final int typeOrdinal = buffer.get(offset);
        if (typeOrdinal < 0 || typeOrdinal >= Type.values().length) throw new IllegalArgumentException("invalid field type [" + typeOrdinal + "] at offset " + offset);
        final String name = StoStringField.get(buffer, offset + 1);
        final int valueOffset = offset + 1 + StoStringField.getSerializedLength(name);
        final StoField field;
        switch (Type.values()[typeOrdinal]) {
            case BOOLEAN: field = StoBooleanField.create(name); break;
            case BYTE: field = StoByteField.create(name); break;
            case SHORT: field = StoShortField.create(name); break;
            case INTEGER: field = StoIntField.create(name); break;
            case LONG: field = StoLongField.create(name); break;
            case FLOAT: field = StoFloatField.create(name); break;
            case DOUBLE: field = StoDoubleField.create(name); break;
            case DATE: field = StoDateField.create(name); break;
            case STRING: field = StoStringField.create(name); break;
            // Fixed-length strings and buffers need their size read from the value area before the
            // field can be built.
            case FIXLEN_STRING: field = StoFixedLengthStringField.create(name, StoFixedLengthStringField.getMaxLength(buffer, valueOffset)); break;
            case BOOLEAN_ARRAY: field = StoBooleanArrayField.create(name); break;
            case BYTE_ARRAY: field = StoByteArrayField.create(name); break;
            case SHORT_ARRAY: field = StoShortArrayField.create(name); break;
            case INTEGER_ARRAY: field = StoIntArrayField.create(name); break;
            case LONG_ARRAY: field = StoLongArrayField.create(name); break;
            case FLOAT_ARRAY: field = StoFloatArrayField.create(name); break;
            case DOUBLE_ARRAY: field = StoDoubleArrayField.create(name); break;
            case STRING_ARRAY: field = StoStringArrayField.create(name); break;
            case BUFFER: field = StoBufferField.create(name, StoBufferField.getBufferLength(buffer, valueOffset)); break;
            case COMPOUND: field = StoCompoundField.create(name); break;
            case COMPOUND_ARRAY: field = StoCompoundArrayField.create(name); break;
            default: throw new IllegalArgumentException("unsupported field type [" + Type.values()[typeOrdinal] + "] at offset " + offset);
        }
        // attach loads the value, so the returned field holds it in memory as well as in the
        // buffer.
        field.attach(buffer, offset);
        return field;
    }

    /**
     * The serialized length of the field at offset, header included.
     */
    public static int getSerializedFieldLength(ByteBuffer buffer, int offset) {
        // The length is found by building and attaching a field, which also reads its value.
        return create(buffer, offset).getLength();
    }

    public final Type getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final ByteBuffer getBackingBuffer() {
        return buffer;
    }

    public final int getBackingBufferOffset() {
        return offset;
    }

    protected final boolean isBacked() {
        return buffer != null;
    }

    /**
     * The offset of the value in the backing buffer.
     */
    protected final int valueOffset() {
        // Only meaningful while the field is backed.
        return offset + getHeaderLength();
    }

    public final int getHeaderLength() {
        return 1 + StoStringField.getSerializedLength(name);
    }

    /**
     * The offset of the value of this field when it is serialized at offset.
     */
    public final int shiftForHeader(int offset) {
        return offset + getHeaderLength();
    }

    /**
     * The serialized length of the field, header included.
     */
    public final int getLength() {
        return getHeaderLength() + getValueLength();
    }

    public abstract boolean isVariableLength();

    /**
     * The serialized length of the value.
     */
    protected abstract int getValueLength();

    /**
     * Writes the value at offset and returns its length.
     */
    protected abstract int putValue(ByteBuffer buffer, int offset);

    /**
     * Takes the value serialized at offset as the in-memory value.
     */
    protected abstract void loadValue(ByteBuffer buffer, int offset);

    protected abstract boolean valueEquals(StoField other);

    private final int putHeader(ByteBuffer buffer, int offset) {
        buffer.put(offset, (byte)type.ordinal());
        return 1 + StoStringField.put(buffer, offset + 1, name);
    }

    /**
     * Binds the field to the serialized field at offset.
     */
    final void attach(ByteBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
        // Loads after buffer and offset are set, so valueOffset points into the new buffer.
        loadValue(buffer, valueOffset());
    }

    /**
     * Moves the field, unchanged and at the same offset, to buffer, which holds a copy of its
     * bytes.
     */
    final void rebind(ByteBuffer buffer) {
        // Offset and in-memory value stay as they are; only the buffer reference changes.
        this.buffer = buffer;
    }

    /**
     * Writes the field at offset of buffer and backs it there from then on.
     */
    public void setBackingBuffer(ByteBuffer buffer, int offset) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        // Writing comes before the buffer is set: while still unbacked, getValue inside putValue
        // returns the in-memory value, whereas a backed read would take whatever bytes the target
        // buffer already held.
        write(buffer, offset);
        this.buffer = buffer;
        this.offset = offset;
    }

    /**
     * Keeps the value in memory and no longer uses the backing buffer.
     */
    public void clearBackingBuffer() {
        if (buffer != null) {
            // onDetach runs while buffer and offset are still set, so the value can be taken from
            // the buffer before the link is dropped.
            onDetach(buffer, valueOffset());
        }
        buffer = null;
        offset = 0;
    }

    /**
     * Writes the field at offset of buffer without backing it there. A backed field refuses.
     */
    public int sync(ByteBuffer buffer, int offset) {
        if (this.buffer != null) throw new IllegalStateException("cannot sync a field that is backed by a buffer");
        return write(buffer, offset);
    }

    final int write(ByteBuffer buffer, int offset) {
        final int headerLength = putHeader(buffer, offset);
        // The value starts right after the header: a 5-byte header written at offset 10 puts the
        // value at 15, and the sum is the total bytes written.
        return headerLength + putValue(buffer, offset + headerLength);
    }

    /**
     * Takes the value from the backing buffer being given up. A field that keeps its in-memory
     * value in step with the buffer needs nothing.
     */
    protected void onDetach(ByteBuffer buffer, int offset) {
        // Reloads from the bytes being given up, so the in-memory value matches the buffer at the
        // moment of detaching.
        loadValue(buffer, offset);
    }

    /**
     * An unbacked copy with the same name and value.
     */
    @Override
    public Object clone() {
        try {
            final StoField clone = (StoField)super.clone();
            // super.clone copies the buffer reference, so it is cleared here to leave the clone
            // unbacked before copyValueTo fills its in-memory value.
            clone.buffer = null;
            clone.offset = 0;
            copyValueTo(clone);
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot occur, since StoField implements Cloneable.
            throw new InternalError(e);
        }
    }

    /**
     * Gives clone its own copy of the value where the value is mutable.
     */
    protected void copyValueTo(StoField clone) {
    }

    /**
     * Whether other is a field of the same type with the same name and value.
     */
    public boolean contentsEquals(StoField other) {
        // Exact class match comes first, so the cast in valueEquals cannot fail; an instance of a
        // different subclass never matches.
        if (other == null || other.getClass() != getClass()) return false;
        // Two null names count as equal.
        if (name == null ? other.name != null : !name.equals(other.name)) return false;
        return valueEquals(other);
    }

    static final byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "<name=" + name + ">";
    }
}
