/*
 * Defines the wire format and lifecycle shared by every xbuf field. A field is created unlinked
 * and attached once to a container by init. It then keeps its value in one of three places: the
 * container's value slot, a fixed offset in the container's buffer when pinned, or the received
 * buffer when framed. sync writes a header and then the subclass content; desync parses a header,
 * checks the id, and then frames, pins or passes the content to contentDesync. The static varint
 * and header helpers are shared with the subclasses.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Base of all xbuf fields. On the wire every field entry starts with a varint32 tag holding the
 * field id and the wire type ((id << 3) | wire type). Length delimited entries follow the tag with
 * a varint32 content length, -1 standing for a null value. Repeating fields write one entry per
 * element, each with its own header.
 */
public abstract class XbufField
{
    /**
     * How an entry's content is framed on the wire.
     */
    public static enum WireType
    {
        /**
         * fixedLength is -1 where the content size is not fixed: a VARINT sizes itself, and a
         * HASLEN entry carries its length after the tag.
         */
        VARINT(0, -1), FIXED64(1, 8), HASLEN(2, -1), FIXED8(3, 1), FIXED16(4, 2), FIXED32(5, 4), FIXED128(6, 16);

        public final int value;
        public final int fixedLength;

        private WireType(int value, int fixedLength)
        {
            this.value = value;
            this.fixedLength = fixedLength;
        }

        /**
         * A tag holds the wire type in three bits, so 7 is the only value that reaches the default
         * and throws.
         */
        static final WireType fromValue(int value)
        {
            switch(value)
            {
                case 0: return VARINT;
                case 1: return FIXED64;
                case 2: return HASLEN;
                case 3: return FIXED8;
                case 4: return FIXED16;
                case 5: return FIXED32;
                case 6: return FIXED128;
                default: throw new IllegalArgumentException("invalid xbuf wire type " + value);
            }
        }
    }

    /**
     * variableLength forbids pinning. The fixed-width list types are not variable length, but they
     * still cannot be pinned because they are repeating.
     */
    public static enum Type
    {
        BYTE(WireType.FIXED8, false),
        CHAR(WireType.FIXED16, false),
        SHORT(WireType.FIXED16, false),
        INTEGER(WireType.FIXED32, false),
        LONG(WireType.FIXED64, false),
        FLOAT(WireType.FIXED32, false),
        DOUBLE(WireType.FIXED64, false),
        BOOLEAN(WireType.FIXED8, false),
        DATE(WireType.FIXED64, false),
        CURRENCY(WireType.FIXED64, false),
        UUID(WireType.HASLEN, false),
        VARBYTE(WireType.VARINT, true),
        VARCHAR(WireType.VARINT, true),
        VARSHORT(WireType.VARINT, true),
        VARINTEGER(WireType.VARINT, true),
        VARLONG(WireType.VARINT, true),
        VARBOOLEAN(WireType.VARINT, true),
        VARDATE(WireType.VARINT, true),
        VARENUM(WireType.VARINT, true),
        STRING(WireType.HASLEN, true),
        COMPOUND(WireType.HASLEN, true),
        BYTE_ARRAY(WireType.HASLEN, true),
        CHAR_ARRAY(WireType.HASLEN, true),
        SHORT_ARRAY(WireType.HASLEN, true),
        INTEGER_ARRAY(WireType.HASLEN, true),
        LONG_ARRAY(WireType.HASLEN, true),
        FLOAT_ARRAY(WireType.HASLEN, true),
        DOUBLE_ARRAY(WireType.HASLEN, true),
        BOOLEAN_ARRAY(WireType.HASLEN, true),
        DATE_ARRAY(WireType.HASLEN, true),
        UUID_ARRAY(WireType.HASLEN, true),
        VARBYTE_LIST(WireType.VARINT, true),
        VARCHAR_LIST(WireType.VARINT, true),
        VARSHORT_LIST(WireType.VARINT, true),
        VARINTEGER_LIST(WireType.VARINT, true),
        VARLONG_LIST(WireType.VARINT, true),
        VARBOOLEAN_LIST(WireType.VARINT, true),
        VARDATE_LIST(WireType.VARINT, true),
        VARENUM_LIST(WireType.VARINT, true),
        FLOAT_LIST(WireType.FIXED32, false),
        DOUBLE_LIST(WireType.FIXED64, false),
        CURRENCY_LIST(WireType.FIXED64, false),
        STRING_LIST(WireType.HASLEN, true),
        COMPOUND_LIST(WireType.HASLEN, true);

        public final WireType wireType;
        public final boolean variableLength;

        private Type(WireType wireType, boolean variableLength)
        {
            this.wireType = wireType;
            this.variableLength = variableLength;
        }
    }

    /**
     * What a repeated field does with a null element.
     */
    public static enum NullValueCheckPolicy
    {
        Ignore, Throw
    }

    /**
     * Receives the number of bytes the last varint read took.
     */
    public static final class VarintDesyncLength
    {
        public int value;
    }

    protected final Type type;
    protected final short id;
    protected final String name;
    final boolean pinned;
    /**
     * Set by the list fields, and it makes sync, length and desync treat the content as a run of
     * entries.
     */
    protected final boolean repeating;
    /**
     * Set once by init, and the value accessors throw while it is null.
     */
    protected XbufFieldContainer container;
    /**
     * The slot of this field in the container's per-field arrays such as fieldValues, hasValues,
     * framed and readOnly.
     */
    public int index;
    /**
     * The buffer that pinned and framed content is read from. init and pin take the container's
     * backing buffer, and a framed desync takes the received one.
     */
    protected PktBuffer buffer;
    protected int contentOffset;
    // The content length of a framed length delimited entry.
    protected int framedLength;
    /**
     * Scratch for varint lengths that every read on this field reuses, so each length must be used
     * before the next read.
     */
    protected final VarintDesyncLength varintDesyncLength = new VarintDesyncLength();

    protected XbufField(Type type, short id, String name, boolean pinned)
    {
        this(type, id, name, pinned, false);
    }

    protected XbufField(Type type, short id, String name, boolean pinned, boolean repeating)
    {
        if(type == null)
            throw new IllegalArgumentException("field type cannot be null");
        // Only fixed length values can live at a fixed offset of the container.
        if(pinned && (type.variableLength || repeating))
            throw new IllegalArgumentException("only fixed length fields can be pinned");
        this.type = type;
        this.id = id;
        this.name = name;
        this.pinned = pinned;
        this.repeating = repeating;
    }

    /*
     * Content handling supplied by each field type.
     */
    protected abstract int contentSync(PktBuffer buffer, int offset);

    /**
     * Returns the number of content bytes consumed. length is the value from the header, or the
     * wire type's fixedLength.
     */
    protected abstract int contentDesync(PktBuffer buffer, int offset, int length);

    protected abstract int contentLength();

    protected abstract String contentAsString();

    protected abstract boolean contentClear();

    /**
     * True when the field's current content is a null that is written as a header with length -1.
     */
    protected boolean contentIsNull()
    {
        return false;
    }

    final void init(XbufFieldContainer container, int index)
    {
        // A field belongs to at most one container.
        if(this.container != null)
            throw new EXbufFieldAlreadyPresentException();
        this.container = container;
        this.index = index;
        this.buffer = container.getBackingBuffer();
    }

    public final Type type()
    {
        return type;
    }

    public final short id()
    {
        return id;
    }

    public final String name()
    {
        return name;
    }

    public final boolean pinned()
    {
        return pinned;
    }

    public final boolean repeating()
    {
        return repeating;
    }

    public final boolean variableLength()
    {
        return type.variableLength;
    }

    public final boolean isLinked()
    {
        return container != null;
    }

    final boolean shouldPin()
    {
        return pinned;
    }

    /**
     * Places a pinned field at a fixed offset of its container's buffer and returns its length.
     */
    final int pin(int offset, boolean writeHeader)
    {
        this.buffer = container.getBackingBuffer();
        final int headerLength = headerLength();
        this.contentOffset = offset + headerLength;
        if(writeHeader)
        {
            // Grows the buffer so the header and the fixed content fit. A double pinned with id 5
            // needs 1 + 8 = 9 bytes from offset.
            if(buffer.getLength() < offset + headerLength + contentLength())
                buffer.setLength(offset + headerLength + contentLength());
            syncHeader(buffer, offset, contentLength());
        }
        // Returned whether or not the header was written, so the slot size is the same either way.
        return headerLength + contentLength();
    }

    public boolean hasValue()
    {
        if(container == null)
            throw new IllegalStateException("field is not in a container");
        // A pinned field always counts as set since its bytes exist in the buffer.
        return pinned || container.hasValues[index];
    }

    /**
     * Returns whether the field had a value.
     */
    public final boolean clearValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot clear value for a field not in a container");
        if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        return contentClear();
    }

    public final int headerLength()
    {
        // A null is sized with -1, which varint32Size puts at 5 bytes. A null HASLEN field with id
        // 2 has tag 18 in 1 byte, so its header is 6 bytes.
        return headerLength(id, type, contentIsNull() ? -1 : contentLength());
    }

    /**
     * The length of the field as synced: its header and its content. A repeating field's content
     * already holds one header per element.
     */
    public final int length()
    {
        if(repeating)
            return contentLength();
        return headerLength() + (contentIsNull() ? 0 : contentLength());
    }

    final int syncHeader(PktBuffer buffer, int offset, int contentLength)
    {
        return syncHeader(buffer, offset, id, type, contentLength);
    }

    /**
     * Writes the field at offset and returns the number of bytes written.
     */
    public final int sync(PktBuffer buffer, int offset)
    {
        if(repeating)
            return contentSync(buffer, offset);
        if(contentIsNull())
            return syncHeader(buffer, offset, -1);
        final int headerLength = syncHeader(buffer, offset, contentLength());
        return headerLength + contentSync(buffer, offset + headerLength);
    }

    public final int desync(PktBuffer buffer, int offset)
    {
        return desync(buffer, offset, false);
    }

    /**
     * Reads one entry of this field at offset and returns the number of bytes it takes. With
     * frameOnly, the value is not copied out: the field reads it from the buffer when asked.
     */
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly)
    {
        if(container == null)
            throw new IllegalStateException("cannot desync a field not in a container");
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        int pos = offset + varintDesyncLength.value;
        // The tag must carry this field's own id, so content belonging to another field is never
        // read.
        if(fieldId(tag) != id)
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final WireType wireType = WireType.fromValue(tag & 7);
        int length;
        if(wireType == WireType.HASLEN)
        {
            length = desyncVarint32(buffer, pos, varintDesyncLength);
            pos += varintDesyncLength.value;
        }
        else
            length = wireType.fixedLength;
        final int headerLength = pos - offset;
        // Framing is skipped for repeating fields, which add one element per entry, and for pinned
        // fields, which already read the buffer. It is also skipped for a null HASLEN entry, which
        // has no content to point at.
        if(frameOnly && !repeating && !pinned && !(length < 0 && wireType == WireType.HASLEN))
        {
            // Empties the container slot and sets the framed flag, so getters read from buffer at
            // contentOffset until unframe copies the value out.
            container.setValue(this, null, false);
            container.framed[index] = true;
            this.buffer = buffer;
            this.contentOffset = pos;
            this.framedLength = length;
            // A VARINT entry has length -1 here, so the consumed size falls back to
            // contentLength().
            return headerLength + (length >= 0 ? length : contentLength());
        }
        if(pinned)
        {
            // A pinned field's value stays in the buffer it was read from, and only the offset is
            // recorded.
            this.contentOffset = pos;
            this.buffer = buffer;
            return headerLength + length;
        }
        // contentDesync receives the offset past the header together with the length, which is -1
        // for a null HASLEN entry or a VARINT.
        return headerLength + contentDesync(buffer, pos, length);
    }

    /**
     * Copies a framed value out of the buffer, after which the field no longer reads the buffer.
     */
    final void unframe()
    {
        // Uses the buffer, offset and length recorded by the framing desync, so it has to run
        // while that buffer still holds the same bytes.
        contentDesync(buffer, contentOffset, framedLength);
    }

    @Override
    public String toString()
    {
        // Checks the container first because hasValue throws on an unlinked field.
        return "[" + name + "(" + id + ")=" + (container != null && hasValue() ? contentAsString() : "<unset>") + "]";
    }

    /*
     * Wire helpers
     */
    public static final short fieldId(int tag)
    {
        // Drops the three wire-type bits, so tag 41 gives id 5.
        return (short)(tag >>> 3);
    }

    /**
     * Reads the tag at offset and returns its field id. The tag's length goes to varintDesyncLength.
     */
    public static final short fieldId(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength)
    {
        return fieldId(desyncVarint32(buffer, offset, varintDesyncLength));
    }

    static final int tag(short id, Type type)
    {
        // For id 5 and DOUBLE this is (5 << 3) | 1 = 41.
        return (id << 3) | type.wireType.value;
    }

    public static final int headerLength(short id, Type type, int contentLength)
    {
        final int len = varint32Size(tag(id, type));
        // Only a HASLEN header adds a varint for the content length. The header of a fixed type is
        // the tag alone.
        return type.wireType == WireType.HASLEN ? len + varint32Size(contentLength) : len;
    }

    public static final int syncHeader(PktBuffer buffer, int offset, short id, Type type, int contentLength)
    {
        int len = syncVarint32(tag(id, type), buffer, offset);
        if(type.wireType == WireType.HASLEN)
            len += syncVarint32(contentLength, buffer, offset + len);
        return len;
    }

    /**
     * Skips the entry at offset and returns the number of bytes it takes.
     */
    public static final int skip(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        final int tagLength = varintDesyncLength.value;
        final WireType wireType = WireType.fromValue(tag & 7);
        switch(wireType)
        {
            case VARINT:
                // A VARINT is skipped by decoding it as 64-bit, since its byte count is only known
                // after reading it.
                desyncVarint64(buffer, offset + tagLength, varintDesyncLength);
                return tagLength + varintDesyncLength.value;
            case HASLEN:
                final int length = desyncVarint32(buffer, offset + tagLength, varintDesyncLength);
                // A null entry has length -1 and no content bytes, so nothing beyond the header is
                // skipped.
                return tagLength + varintDesyncLength.value + Math.max(0, length);
            default:
                return tagLength + wireType.fixedLength;
        }
    }

    public static final int varint32Size(int value)
    {
        // Each test asks whether any bit above the lowest 7, 14, 21 or 28 is set. 300 needs 2
        // bytes, and any negative value takes 5.
        if((value & (~0 << 7)) == 0) return 1;
        if((value & (~0 << 14)) == 0) return 2;
        if((value & (~0 << 21)) == 0) return 3;
        if((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static final int varint64Size(long value)
    {
        int n = 1;
        // The shift is unsigned, so a negative long always takes 10 bytes.
        while((value & ~0x7FL) != 0)
        {
            value >>>= 7;
            n++;
        }
        return n;
    }

    public static final int syncVarint32(int value, PktBuffer buffer, int offset)
    {
        int pos = offset;
        // Emits 7 bits per byte, low bits first, with the high bit marking that more bytes follow,
        // so 300 becomes 0xAC 0x02.
        while((value & ~0x7F) != 0)
        {
            buffer.put(pos++, (byte)((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.put(pos++, (byte)value);
        return pos - offset;
    }

    public static final int syncVarint64(long value, PktBuffer buffer, int offset)
    {
        int pos = offset;
        while((value & ~0x7FL) != 0)
        {
            buffer.put(pos++, (byte)((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.put(pos++, (byte)value);
        return pos - offset;
    }

    /**
     * A read past the buffer's length, as in a truncated container, fails with an
     * IndexOutOfBoundsException.
     */
    private static final byte readByte(PktBuffer buffer, int pos)
    {
        if(pos >= buffer.getLength() || pos < 0)
            throw new IndexOutOfBoundsException("xbuf read at " + pos + " past buffer length " + buffer.getLength());
        return buffer.get(pos);
    }

    public static final int desyncVarint32(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength)
    {
        int result = 0;
        int shift = 0;
        int pos = offset;
        while(true)
        {
            final byte b = readByte(buffer, pos++);
            // Bits beyond the 32nd are dropped, so a 10-byte varint written from a negative long
            // still decodes to its low 32 bits.
            if(shift < 32)
                result |= (b & 0x7F) << shift;
            if((b & 0x80) == 0)
                break;
            shift += 7;
            // Gives up after ten bytes that all carry a continuation bit, which is the most any
            // 64-bit varint needs.
            if(shift >= 70)
                throw new IllegalStateException("malformed xbuf varint at " + offset);
        }
        varintDesyncLength.value = pos - offset;
        return result;
    }

    public static final long desyncVarint64(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength)
    {
        long result = 0;
        int shift = 0;
        int pos = offset;
        while(true)
        {
            final byte b = readByte(buffer, pos++);
            // Same limit as desyncVarint32, with bits beyond the 64th dropped.
            if(shift < 64)
                result |= (long)(b & 0x7F) << shift;
            if((b & 0x80) == 0)
                break;
            shift += 7;
            if(shift >= 70)
                throw new IllegalStateException("malformed xbuf varint at " + offset);
        }
        varintDesyncLength.value = pos - offset;
        return result;
    }

    /**
     * Checks that a fixed length content fits the buffer before it is read.
     */
    protected static final void checkRead(PktBuffer buffer, int offset, int length)
    {
        // offset + length is compared against getLength(), so a read that ends exactly at the end
        // is allowed.
        if(offset < 0 || offset + length > buffer.getLength())
            throw new IndexOutOfBoundsException("xbuf read of " + length + " bytes at " + offset + " past buffer length " + buffer.getLength());
    }
}
