package com.prilavia.pkt;

import cern.colt.bitvector.QuickBitVector;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.quark.QuarkBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFabricAddress;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * A packet header, made of a static part followed by any active subheaders.
 */
public final class PktHeader extends PktSerializable implements IOElasticBuffer.Initializer {
    // fields
    private static final int MAGIC_POS = 0;
    /**
     * MAGIC_SIZE is declared further down. Naming it as PktHeader.MAGIC_SIZE is what lets this
     * static initializer refer to it before its declaration, and as a compile-time constant its
     * value 3 is already known here. The chain puts version at 3, length at 4, src at 8, dest at
     * 12, ports at 16 and 18, flow at 20, flags at 24, htl at 27, clazz at 28, subheader count at
     * 29 and body type at 30.
     */
    private static final int VERSION_POS = MAGIC_POS + PktHeader.MAGIC_SIZE;
    private static final int LEN_POS = VERSION_POS + 1;
    private static final int SRC_POS = LEN_POS + 4;
    private static final int DEST_POS = SRC_POS + 4;
    private static final int SPORT_POS = DEST_POS + 4;
    private static final int DPORT_POS = SPORT_POS + 2;
    private static final int FLOW_POS = DPORT_POS + 2;
    private static final int FLAGS_POS = FLOW_POS + 4;
    /**
     * Flags take only 3 bytes, so the int read and written at FLAGS_POS covers bytes 24 to 27 and
     * ends on the htl byte.
     */
    private static final int HTL_POS = FLAGS_POS + 3;
    private static final int CLAZZ_POS = HTL_POS + 1;
    private static final int NUM_SH_POS = CLAZZ_POS + 1;
    private static final int BODY_TYPE_POS = NUM_SH_POS + 1;

    // flags
    private static final int FLAG_NO_BUFFERING = 1 << 8;
    private static final int FLAG_REPLY_EXPECTED = 1 << 9;

    // default constant field values
    private static final byte V1 = 0x01;
    /**
     * VERSION is what initializeBuffer writes into new headers; getLatestVersion returns the same
     * value as a literal.
     */
    private static final byte VERSION = V1;

    private static final int STATIC_HEADER_LENGTH_V1 =
            PktHeader.MAGIC_SIZE + // magic
                    1 + // version
                    4 + // len
                    8 + // src, dest
                    4 + // srcport, destport
                    4 + // flow
                    3 + // flags (the last byte of the flags int is shared with htl)
                    1 + // htl
                    1 + // clazz
                    1 + // subheaders
                    4; // body type

    public static final int STATIC_HEADER_LENGTH = STATIC_HEADER_LENGTH_V1;

    // subheader arrays are indexed by subheader type
    private static final int SUBHDR_ARRAY_LENGTH = 8;

    // instance fields
    private final PktBuffer buffer;
    /**
     * Indexed by subheader type, filled lazily and kept for the life of the header.
     */
    private final PktSubheader[] subheaders;
    private final PktBody body;
    /**
     * One long gives one bit per subheader type, for up to 64 types; cloneActiveSubheaderMask
     * relies on there being only this single word.
     */
    private final long[] activeSubheaders;
    /**
     * Set only for the duration of a deserialize call.
     */
    private boolean inDeserialize;

    /**
     * Private constructor for creating packet headers.
     *
     * @param body
     *            Associated body or null
     * @param props
     *            Properties for creating the header or null
     */
    private PktHeader(final PktBody body, final Properties props) {
        // A header without a body gets a buffer that is not native.
        final boolean isNative = ((body != null) ? body.isNative() : false);
        buffer = PktBuffer.create(this, PktHeader.STATIC_HEADER_LENGTH, isNative);
        // Registering this object lets the buffer call back getInitialBufferLength and
        // initializeBuffer.
        buffer.setInitializer(this);

        // create subheader array
        subheaders = new PktSubheader[SUBHDR_ARRAY_LENGTH];

        // create active subeader array
        activeSubheaders = new long[1];

        // remember body
        this.body = body;
    }

    /**
     * Creates a PktHeader. 
     * @param body
     *   The associated body or null
     * @param props
     *   Properties for creating the header or null
     * @return PktHeader
     */
    public static PktHeader create(final PktBody body, final Properties props) {
        return new PktHeader(body, props);
    }

    // length of magic
    public static final int MAGIC_SIZE = 3;
    /**
     * Only the low 24 bits are used; they occupy the first three bytes of the header, written as
     * MAGIC << 8.
     */
    public static final int MAGIC = 0x00BADCAD;

    // max hop to live limit
    public static final short MAX_HTL = 0xFF;

    /**
     * Gets the magic field (first 3 bytes)
     *
     * @param buffer
     *            the byte buffer
     * @param offset
     *            the offset
     * @return the magic field
     */
    private static int getMagic(final ByteBuffer buffer, final int offset) {
        // The int read covers the three magic bytes plus the version byte, so 4 bytes must be
        // readable at offset. The unsigned shift by 8 drops the version and leaves the 24-bit
        // magic to compare with MAGIC.
        return buffer.getInt(offset + MAGIC_POS) >>> 8;
    }

    /**
     * Gets the version field
     *
     * @param buffer
     *            the byte buffer
     * @param offset
     *            the offset
     * @return the version field
     */
    private static short getVersion(final ByteBuffer buffer, final int offset) {
        return (short) (0xFF & buffer.get(offset + VERSION_POS));
    }

    /**
     * Gets the version field
     *
     * @param addr
     *            the memory address
     * @param offset
     *            the offset
     * @return the version field
     */
    private static short getVersion(final long addr, final int offset) {
        return (short) (0xFF & QuarkBuffer.getByte(addr, offset + VERSION_POS));
    }

    /**
     * Gets the length field
     *
     * @param buffer
     *            the byte buffer
     * @param offset
     *            the offset
     * @return the length field
     */
    private static int getLength(final ByteBuffer buffer, final int offset) {
        return buffer.getInt(offset + LEN_POS);
    }

    /**
     * Converts a {@link #preDeserializeNoException(ByteBuffer, int, int)} error return code to a
     * corresponding exception.
     * 
     * @param buf
     *            the buffer
     * @param bufOffset
     *            the offset within the buffer pointing to the start of the header to
     *            convert the error code on
     * @param code
     *            the code from the call to {@link #preDeserializeNoException(ByteBuffer, int, int)}
     * @return an exception corresponding to the error code
     */
    public static EPktException convertPreDeserializeErrorCodeToException(final ByteBuffer buf, final int bufOffset, final int code) {
        // Only -1, -2 and -3 map to exceptions; 0 or any packet length throws
        // IllegalArgumentException instead of returning. The magic and version in the messages are
        // re-read from buf at bufOffset, so the buffer must be unchanged since the check.
        switch (code) {
            case -3:
                return new EPktVersionInvalidException("Invalid header version [max supported=" + PktHeader.getLatestVersion() + " received=" + PktHeader.getVersion(buf, bufOffset));
            case -2:
                return new EPktCorruptException("Invalid header version [" + PktHeader.getVersion(buf, bufOffset) + "]");
            case -1:
                return new EPktCorruptException("invalid header magic number: " + PktHeader.getMagic(buf, bufOffset));
            default:
                throw new IllegalArgumentException(code + " does not represent a valid error returned by preDeserializeNoException");

        }
    }

    
    /**
     * Validates the magic and version of a serialized header and throws the
     * corresponding exception if they are invalid.
     * 
     * @param buf
     *            the buffer to validate
     * @param bufOffset
     *            the offset within the buffer to start validate (generally 0)
     * @param length
     *            the number of bytes available in the buffer
     * @return the deserialized length from the packet header (length of the packet), or 0
     *         if there are not enough bytes to read it
     * @throws EPktCorruptException
     *             if the packet is corrupt (bad magic or version)
     * @throws EPktVersionInvalidException
     *             if the version of packet header is not supported
     */
    public static int preDeserialize(final ByteBuffer buf, final int bufOffset, final int length) {
        // 8 bytes is magic (3) plus version (1) plus length (4), the minimum needed to read the
        // length field. Returning 0 means more data is needed, not that the packet is empty.
        if (length < 8) return 0; // not enough data to read the length
        final int magic = PktHeader.getMagic(buf, bufOffset);
        if (magic != PktHeader.MAGIC) {
            throw new EPktCorruptException("invalid header magic number: " + magic);
        }
        final int version = PktHeader.getVersion(buf, bufOffset);
        // getVersion masks to 0 to 255, so only 0 fails here. Versions above getLatestVersion
        // raise a separate, version-specific error.
        if (version <= 0) throw new EPktCorruptException("Invalid header version [" + version + "]");
        if (version > PktHeader.getLatestVersion())
            throw new EPktVersionInvalidException("Invalid header version [max supported=" +
                    PktHeader.getLatestVersion() + " received=" + version);
        return PktHeader.getLength(buf, bufOffset);
    }

    /**
     * Low level preDeserialize support that reports errors as return codes
     * instead of exceptions.
     * 
     * @param buf
     *            the buffer to validate
     * @param bufOffset
     *            the offset within the buffer to start validate (generally 0)
     * @param length
     *            the number of bytes available in the buffer
     * @return the packet length, 0 if there are not enough bytes to read it, -1 for a bad magic,
     *         -2 for an invalid version or -3 for an unsupported version
     */
    public static int preDeserializeNoException(final ByteBuffer buf, final int bufOffset, final int length) {
        // These codes must stay in step with convertPreDeserializeErrorCodeToException. 0 and
        // positive values are not errors.
        if (length < 8) return 0;
        if (PktHeader.getMagic(buf, bufOffset) != PktHeader.MAGIC) return -1;
        final int version = PktHeader.getVersion(buf, bufOffset);
        if (version <= 0) return -2;
        if (version > PktHeader.getLatestVersion()) return -3;
        return PktHeader.getLength(buf, bufOffset);
    }

    /**
     * Converts a {@link #preDeserializeNoException(IOBuffer, int, int)} error return code to a
     * corresponding exception.
     * 
     * @param iobuf
     *            the buffer
     * @param iobufOffset
     *            the offset within the buffer pointing to the start of the header to
     *            convert the error code on
     * @param code
     *            the code from the call to {@link #preDeserializeNoException(IOBuffer, int, int)}
     * @return an exception corresponding to the error code
     */
    public static EPktException convertPreDeserializeErrorCodeToException(final IOBuffer iobuf, final int iobufOffset, final int code) {
        return PktHeader.convertPreDeserializeErrorCodeToException(iobuf.getBufferUnsafe(), iobufOffset, code);
    }

    /**
     * Same as {@link #preDeserialize(ByteBuffer, int, int)} on the backing buffer of an iobuffer.
     * 
     * @param iobuf
     *            the iobuffer of the buffer to validate
     * @param iobufOffset
     *            the offset within the iobuffer to start validate (generally 0)
     * @param length
     *            the number of bytes available in the buffer
     * @return this method returns {@link #preDeserialize(ByteBuffer, int, int)}
     */
    public static int preDeserialize(final IOBuffer iobuf, final int iobufOffset, final int length) {
        return preDeserialize(iobuf.getBufferUnsafe(), iobufOffset, length);
    }

    /**
     * Same as {@link #preDeserializeNoException(ByteBuffer, int, int)} on the backing buffer
     * of an iobuffer.
     * 
     * @param iobuf
     *            the iobuffer of the buffer to validate
     * @param iobufOffset
     *            the offset within the iobuffer to start validate (generally 0)
     * @param length
     *            the number of bytes available in the buffer
     * @return this method returns {@link #preDeserializeNoException(ByteBuffer, int, int)}
     */
    public static int preDeserializeNoException(final IOBuffer iobuf, final int iobufOffset, final int length) {
        return preDeserializeNoException(iobuf.getBufferUnsafe(), iobufOffset, length);
    }

    /**
     * Checks whether the context buffer holds a complete packet. If not, the number
     * of missing bytes is set on the context.
     *
     * @param context
     *            the deserialization context
     * @return true if the buffer holds the whole packet, false otherwise
     */
    public static boolean preDeserialize(final DeserializeContext context) throws EPktCorruptException, EPktVersionInvalidException {
        final ByteBuffer buffer = context.getBuffer();
        final int bufferPos = buffer.position();

        int magicPlusVersionLen = PktHeader.MAGIC_SIZE + 1;

        // At least 5 bytes must remain before the magic and version are checked. All reads use
        // absolute offsets, so the buffer position never moves here.
        if (buffer.remaining() > magicPlusVersionLen) {
            int magic = PktHeader.getMagic(buffer, bufferPos);
            if (magic != PktHeader.MAGIC)
                throw new EPktCorruptException("invalid header magic number: " + magic);

            int version = PktHeader.getVersion(buffer, bufferPos);
            if (version <= 0)
                throw new EPktCorruptException("Invalid header version [" + version + "]");
            if (version > PktHeader.getLatestVersion())
                throw new EPktVersionInvalidException("Invalid header version [max supported=" +
                        PktHeader.getLatestVersion() + " received=" + version);

            // make sure we have the static header before reading the packet length
            if (buffer.remaining() >= PktHeader.STATIC_HEADER_LENGTH) {
                // we have the minimal required size...
                int len = PktHeader.getLength(buffer, bufferPos);
                // len counts the whole packet from its start. For example, len 100 with 60 bytes
                // remaining asks for 40 more.
                if (buffer.remaining() >= len) {
                    // all good, leting rest of the deserialize layer figure everything out
                    return true;
                } else {
                    // need the remaining length of the packet
                    context.setNumBytes(len - buffer.remaining());
                }
            } else {
                // For example, 20 remaining bytes asks for 14 more to complete the 34-byte static
                // header.
                context.setNumBytes(PktHeader.STATIC_HEADER_LENGTH - buffer.remaining());
            }
        } else {
            // With 4 or fewer bytes, the missing count is figured against the full static header;
            // for example, 3 remaining asks for 31 more.
            context.setNumBytes(PktHeader.STATIC_HEADER_LENGTH - buffer.remaining());
        }
        return false;
    }

    /**
     * Clears the first byte of the magic in the serialized header so that it is
     * no longer recognized as a header. A prior call to hasMagic() should be done
     * to verify the magic is still set prior to invocation.
     * 
     * @param buffer
     *            the raw buffer
     * @param offset
     *        offset
     */
    public static void clearMagic(final ByteBuffer buffer, final int offset) {
        // clear the most significant byte of the magic
        buffer.put(offset + MAGIC_POS , (byte) 0x00);
    }

    /**
     * Same as {@link #clearMagic(ByteBuffer, int)}
     * 
     * @param buffer
     *            the internal buffer of the packet
     * @param offset
     *            offset
     */
    public static void clearMagic(final PktBuffer buffer, final int offset) {
        buffer.put(offset + MAGIC_POS, (byte) 0x00);
    }

    /**
     * Restores the first byte of the magic cleared by {@link #clearMagic(ByteBuffer, int)}.
     * 
     * @param buffer
     *            the raw buffer
     * @param offset
     *        offset
     */
    public static void restoreClearedMagic(final ByteBuffer buffer, final int offset) {
        // 0xBA is the most significant byte of MAGIC << 8, the byte initializeBuffer writes at
        // position 0 and clearMagic zeroes. Writing it back makes getMagic match MAGIC again.
        buffer.put(offset + MAGIC_POS, (byte) 0xBA);
    }

    /**
     * Restores the first byte of the magic cleared by {@link #clearMagic(PktBuffer, int)}.
     * 
     * @param buffer
     *            the internal pkt buffer
     * @param offset
     *        offset
     */
    public static void restoreClearedMagic(final PktBuffer buffer, final int offset) {
        buffer.put(offset + MAGIC_POS, (byte) 0xBA);
    }

    /**
     * Inspects the buffer to see if there is a magic representation.
     * returns false if fewer than 4 bytes remain in the buffer or
     * the magic is not set.
     * 
     * @param buffer
     *            the raw buffer
     * @param offset
     *            the buffer offset
     * @return true if the magic is set, false otherwise
     */
    public static boolean hasMagic(final ByteBuffer buffer, final int offset) {
        // getInt reads 4 bytes (magic plus version), hence the check. remaining() counts from the
        // buffer position, not from offset.
        return (buffer.remaining() >= 4 && getMagic(buffer, offset) == PktHeader.MAGIC);
    }

    /**
     * Gets latest version supported
     *
     * @return the latest version supported
     */
    public static short getLatestVersion() {
        // This must equal the VERSION written by initializeBuffer, since preDeserialize refuses
        // any header whose version is above this value.
        return 0x01;
    }

    /**
     * Sets the packet length field in the header.
     *
     * @param length
     *            the packet length
     */
    private void setLength(final int length) {
        buffer.putInt(LEN_POS, length);
    }

    /**
     * Internal method that sets the packet length field in the header. This
     * method is invoked on packet serialization to resolve the actual
     * serialized packet size.
     */
    private void setLength() {
        final int headerSerializedLength = getSerializedLength();
        final int bodySerializedLength = ((body != null) ? body.getSerializedLength() : 0);
        final int packetSerializedLength = headerSerializedLength + bodySerializedLength;
        // The length is written only when it changes, so an up-to-date header causes no buffer
        // write. For example, a 34-byte static header, a 12-byte subheader and a 100-byte body
        // give 146.
        if (getLength() != packetSerializedLength) {
            setLength(packetSerializedLength);
        }
    }

    /**
     * Sets the number of subheaders for this header.
     *
     * @param num
     *            the number of subheaders
     */
    private void setNumSubheaders(final short num) {
        // The count is stored in one byte, so values above 255 would wrap.
        buffer.put(NUM_SH_POS, (byte) num);
    }

    /**
     * Internal method that manages active subheaders status and syncing of the serialized
     * subheader count in the native buffer give the subheader type and desired
     * state.
     *
     * @param type
     *            the subheader type
     * @param reset
     *            whether to reset the subheader when it gets activated
     * @return the subheader
     */
    private PktSubheader activateSubheader(final int type, final boolean reset) {
        // Only the inactive-to-active transition counts. Activating an already active subheader
        // again neither resets it nor bumps the count.
        if (!QuickBitVector.get(activeSubheaders, type)) {
            QuickBitVector.set(activeSubheaders, type);
            initializeSubheader(type);
            if (reset) {
                subheaders[type].reset();
            }
            // The count is stored in one byte; with at most 8 types it stays at or below 8.
            setNumSubheaders((short)(getNumSubheaders() + 1));
        }
        return subheaders[type];
    }

    /**
     * Internal method that constructs a subheader if its represented in the
     * packet factory and not yet cached for subsequent access.
     *
     * @param type
     *            the subheader type
     */
    private void initializeSubheader(final int type) {
        // Each subheader object is created once per type and cached, taking the header's policies
        // at that moment. Later policy changes reach it through the setSerializationPolicy and
        // setDeserializationPolicy overrides.
        if (subheaders[type] == null && PktFactory.getInstance().getPacketType(type) != null) {
            // there's a sub header in this packet
            subheaders[type] = (PktSubheader) PktFactory.getInstance().createPacketBody(type);
            subheaders[type].setSerializationPolicy(super.getSerializationPolicy());
            subheaders[type].setDeserializationPolicy(super.getDeserializationPolicy());
        }
    }

    /**
     * Internal method that deactivates an active subheader for a header.
     *
     * @param type
     *            the subheader type
     */
    private void deactivateSubheader(final int type) {
        // Deactivating an inactive type does nothing, so the count always matches the set bits.
        // The cached subheader object is kept along with its contents.
        if (QuickBitVector.get(activeSubheaders, type)) {
            QuickBitVector.clear(activeSubheaders, type);
            setNumSubheaders((short)(getNumSubheaders() - 1));
        }
    }

    /**
     * Internal method that returns the static serialized length of this header given
     * the desired version.
     *
     * @param version
     *            the desired version
     * @return the static serialized length of the header
     */
    private static int getStaticSerializedLength(final short version) {
        // Returns 0 for any version other than V1. Callers reading the version from serialized
        // bytes get 0 for anything unsupported.
        int length = 0;
        switch (version) {
            case V1:
                length = STATIC_HEADER_LENGTH_V1;
                break;
        }
        return length;
    }

    /**
     *
     * Internal method for retrieving a specific subheader.
     *
     * @param type
     *            the subheader type
     * @param ignoreInactive
     *            if an inactive subheader should be retrieved
     * @return the subheader associated with the specified type
     */
    PktSubheader getSubheader(final int type, final boolean ignoreInactive) {
        // With ignoreInactive true, the subheader is created and returned even when inactive; this
        // does not activate it or change the count.
        if (!ignoreInactive && !QuickBitVector.get(activeSubheaders, type)) {
            return null; // not present
        }
        initializeSubheader(type);
        return subheaders[type];
    }

    /**
     * Internal method for determining if a specific subheader is active.
     *
     * @param type
     *            the subheader type
     * @return true if the specified subheader is active, false otherwise
     */
    boolean isSubheaderActive(final int type) {
        return QuickBitVector.get(activeSubheaders, type);
    }

    /**
     * Internal method for cloning (via a member copy) the active subheader mask
     * from this whader to the specified header.
     *
     * @param header
     *            the header to clone the active subheader mask to
     */
    void cloneActiveSubheaderMask(final PktHeader header) {
        // clone the active subheaders mask
        header.activeSubheaders[0] = this.activeSubheaders[0];
        // The constructor allocates a single long, giving 64 bits, which covers the
        // SUBHDR_ARRAY_LENGTH of 8. Only that one word is copied.
        if (this.activeSubheaders.length > 1) {
            // if this ever occurs, we'll need to adjust this method to support
            // more than 64 subheaders.
            throw new InternalError("active subheader mask clone needs to be updated!");
        }
    }

    /**
     * Forks (borrows) all the contents of a header by wrapping (sharing) header and subheader buffers 
     * with the specified header.
     *
     * @param header
     *            the header to fork into
     * @param storageOnly
     *            if only allow storage ops on the state
     */
    void fork(final PktHeader header, final boolean storageOnly) {
        // Forking only happens when an iobuffer is attached; otherwise there is nothing to share
        // and the method does nothing.
        if (buffer.getIOBuffer() != null) {
            // share the iobuffer
            header.buffer.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset(), buffer.getLength());

            // fork the subheaders
            final short numSubheaders = getNumSubheaders();
            int numProcessed = 0;
            for (int i = 0; i < subheaders.length && numProcessed < numSubheaders; i++) {
                final PktSubheader subheader = getSubheader(i, false);
                if (subheader != null) {
                    // The bit is set on the fork before header.getSubheader(i, false), because
                    // that call returns null for an inactive type. The fork's subheader count byte
                    // comes from the wrapped bytes.
                    QuickBitVector.set(header.activeSubheaders, i);
                    subheader.fork(header.getSubheader(i, false), storageOnly);
                    numProcessed++;
                }
            }

            // set the length on this
            final int headerSerializedLength = getSerializedLength();
            final int bodySerializedLength = body != null ? body.getSerializedLength() : 0;
            final int serializedLength = headerSerializedLength + bodySerializedLength;
            // The length is written while both headers wrap the same bytes and before
            // copy-on-write is set, so the write lands in the shared bytes.
            setLength(serializedLength);

            // set this and fork to COW
            buffer.setCopyOnWrite();
            header.buffer.setCopyOnWrite();
        }
    }

    /**
     * Internal method for setting the send timestamp for this header. The timestamp
     * is written over the source and destination address fields.
     *
     * @param buffer
     *            the buffer
     * @param pos
     *            the position within the buffer
     * @param ts
     *            the send timestamp
     */
    void setOutTs(final ByteBuffer buffer, final int pos, final long ts) {
        // The timestamp replaces the address fields: the high 32 bits go into src and the low 32
        // bits into dest. For example, ts 0x0000000500000007 puts 5 in src and 7 in dest. It
        // writes to the given buffer at pos, not to this header's own buffer.
        buffer.putInt(pos + SRC_POS, (int) ((ts >> 32) & 0xFFFFFFFFL));
        buffer.putInt(pos + DEST_POS, (int) (ts & 0xFFFFFFFFL));
    }

    /**
     * Internal method for getting the send timestamp for this header, read from the
     * source and destination address fields.
     *
     * @return the send timestamp for this header
     */
    long getOutTs() {
        // Masking with 0xFFFFFFFFL stops the dest half from sign-extending into the high word. For
        // example, dest 0xFFFFFFFF with src 0 gives 4294967295, not -1.
        return (buffer.getInt(DEST_POS) & 0xFFFFFFFFL) | (((buffer.getInt(SRC_POS) & 0xFFFFFFFFL) << 32));
    }

    /**
     * Gets the version of this packets header serialized form.
     *
     * @return the version
     */
    public short getVersion() {
        return (short) (0xFF & buffer.get(VERSION_POS));
    }

    /**
     * Gets the serialized packet length.
     *
     * @return the length of serialized packet
     */
    public int getLength() {
        return buffer.getInt(LEN_POS);
    }

    /**
     * Sets the source address for this packet.
     *
     * @param addr
     *            the source address
     */
    public void setSrc(final int addr) {
        buffer.putInt(SRC_POS, addr);
    }

    /**
     * Gets the source address for this packet.
     *
     * @return the source address for this packet
     */
    public int getSrc() {
        return buffer.getInt(SRC_POS);
    }

    /**
     * Sets the destination address for this packet.
     *
     * @param addr
     *            the destination address
     */
    public void setDest(final int addr) {
        buffer.putInt(DEST_POS, addr);
    }

    /**
     * Gets the destination address for this packet.
     *
     * @return the destination address for this packet
     */
    public int getDest() {
        return buffer.getInt(DEST_POS);
    }

    /**
     * Sets the source port for this packet.
     *
     * @param port
     *            the source port
     */
    public void setSrcPort(final short port) {
        buffer.putShort(SPORT_POS, port);
    }

    /**
     * Gets the source port for this packet.
     *
     * @return the source port for this packet
     */
    public short getSrcPort() {
        return buffer.getShort(SPORT_POS);
    }

    /**
     * Sets the destination port for this packet.
     *
     * @param port
     *            the destination port
     */
    public void setDestPort(final short port) {
        buffer.putShort(DPORT_POS, port);
    }

    /**
     * Gets the destination port for this packet.
     *
     * @return the destination port for this packet
     */
    public short getDestPort() {
        return buffer.getShort(DPORT_POS);
    }

    /**
     * Sets the flow id for this packet.
     *
     * @param flow
     *            the flow id
     */
    public void setFlow(final int flow) {
        buffer.putInt(FLOW_POS, flow);
    }

    /**
     * Gets the flow id for this packet.
     *
     * @return the flow id for this packet
     */
    public int getFlow() {
        return buffer.getInt(FLOW_POS);
    }

    /**
     * Sets the no buffering flag for this packet.
     *
     * @param val
     *            the no buffering flag value
     */
    public void setNoBuffering(final boolean val) {
        // Flags are a read-modify-write of the whole int, so the htl byte is rewritten with its
        // own current value.
        int flags = buffer.getInt(FLAGS_POS);
        if (val) {
            flags |= FLAG_NO_BUFFERING;
        } else {
            flags &= ~FLAG_NO_BUFFERING;
        }
        buffer.putInt(FLAGS_POS, flags);
    }

    /**
     * Gets the no buffering flag value for this packet.
     *
     * @return the no buffering flag value for this packet
     */
    public boolean getNoBuffering() {
        final int flags = buffer.getInt(FLAGS_POS);
        return (flags & FLAG_NO_BUFFERING) == FLAG_NO_BUFFERING;
    }

    /**
     * Sets the reply expected flag for this packet.
     *
     * @param val
     *            the reply expected flag value
     */
    public void setReplyExpected(final boolean val) {
        int flags = buffer.getInt(FLAGS_POS);
        if (val) {
            flags |= FLAG_REPLY_EXPECTED;
        } else {
            flags &= ~FLAG_REPLY_EXPECTED;
        }
        buffer.putInt(FLAGS_POS, flags);
    }

    /**
     * Gets the reply expected flag value for this packet.
     *
     * @return the reply expected flag value for this packet
     */
    public boolean getReplyExpected() {
        final int flags = buffer.getInt(FLAGS_POS);
        return (flags & FLAG_REPLY_EXPECTED) == FLAG_REPLY_EXPECTED;
    }

    /**
     * Sets the hop to live (htl) field in the header
     *
     * @param htl
     *            the hop to live
     */
    public void setHtl(final short htl) {
        // Only the low 8 bits are stored, so 256 becomes 0; getHtl always returns 0 to 255.
        buffer.put(HTL_POS, (byte) htl);
    }

    /**
     * Gets the hop to live (htl) field in the header
     *
     * @return the hop to live
     */
    public short getHtl() {
        return (short) (0xFF & buffer.get(HTL_POS));
    }

    /**
     * Sets the class field in the header
     *
     * @param clazz
     *            the class
     */
    public void setClazz(final short clazz) {
        buffer.put(CLAZZ_POS, (byte) clazz);
    }

    /**
     * Gets the class field in the header
     *
     * @return the class
     */
    public short getClazz() {
        return (short) (0xFF & buffer.get(CLAZZ_POS));
    }

    /**
     * Gets the type of the body in this header
     *
     * @return the body type in this packet
     */
    public int getBodyType() {
        return buffer.getInt(BODY_TYPE_POS);
    }

    /**
     * Gets the type of the body in this header
     *
     * @param buffer
     *            the byte buffer
     * @param offset
     *            the buffer offset
     * @return the body type in this packet
     */
    public static int getBodyType(final PktBuffer buffer, final int offset) {
        return buffer.getInt(offset + BODY_TYPE_POS);
    }

    /**
     * Gets the type of the body in this header
     *
     * @param buffer
     *            the buffer
     * @param offset
     *            the offset
     * @return the type of the body in the header
     */
    public static int getBodyType(final ByteBuffer buffer, final int offset) {
        return buffer.getInt(offset + BODY_TYPE_POS);
    }

    /**
     * Gets the number of subheaders carried by the serialized form of this header object.
     *
     * @param addr
     *            the address
     * @param offset
     *            the offset
     * @return the number of subheaders carried by the serialized form of this header object
     */
    public static short getNumSubheaders(final long addr, final int offset) {
        return (short) (0xFF & QuarkBuffer.getByte(addr, offset + NUM_SH_POS));
    }

    /**
     * Gets the number of subheaders in this header object.
     *
     * @return the number of subheaders in this header object
     */
    public short getNumSubheaders() {
        // With no iobuffer this returns 0 without reading, so the counting loops do nothing on a
        // header that has never been backed.
        return buffer.getIOBuffer() == null ? 0 : (short) (0xFF & buffer.get(NUM_SH_POS));
    }

    /**
     * Gets the underlying native buffer for this header.
     *
     * @return the underlying native buffer for this header
     */
    public PktBuffer getBuffer() {
        return buffer;
    }

    /**
     * Activates and return the rr subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the rr subheader
     */
    public PktSubheaderRR activateRRSubheader(final boolean reset) {
        // Type ids 1, 2, 3, 5, 6 and 7 index both the subheader array and the active bit vector. They
        // must stay below SUBHDR_ARRAY_LENGTH and match the cases in getSubheaderOffset.
        return (PktSubheaderRR) activateSubheader(1, reset);
    }

    /**
     * Deactivates the rr subheader
     */
    public void deactivateRRSubheader() {
        deactivateSubheader(1);
    }

    /**
     * Gets this header's rr subheader
     *
     * @return the rr subheader or null if not active in this header
     */
    public PktSubheaderRR getRRSubheader() {
        return (PktSubheaderRR) getSubheader(1, false);
    }

    /**
     * Activates and returns the fmc subheader.
     *
     * @param reset
     *            whether to reset the subheader
     * @return the fmc subheader
     */
    public PktSubheaderFMC activateFMCSubheader(final boolean reset) {
        return (PktSubheaderFMC) activateSubheader(2, reset);
    }

    /**
     * Deactivates the fmc subheader
     */
    public void deactivateFMCSubheader() {
        deactivateSubheader(2);
    }

    /**
     * Gets this header's fmc subheader
     *
     * @return the fmc subheader or null if not active in this header
     */
    public PktSubheaderFMC getFMCSubheader() {
        return (PktSubheaderFMC) getSubheader(2, false);
    }

    /**
     * Activates and return the fuc subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the fuc subheader
     */
    public PktSubheaderFUC activateFUCSubheader(final boolean reset) {
        return (PktSubheaderFUC) activateSubheader(3, reset);
    }

    /**
     * Deactivates the fuc subheader
     */
    public void deactivateFUCSubheader() {
        deactivateSubheader(3);
    }

    /**
     * Gets this header's fuc subheader
     *
     * @return the fuc subheader or null if not active in this header
     */
    public PktSubheaderFUC getFUCSubheader() {
        return (PktSubheaderFUC) getSubheader(3, false);
    }

    /**
     * Activates and return the sma subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the sma subheader
     */
    public PktSubheaderSMA activateSMASubheader(final boolean reset) {
        return (PktSubheaderSMA) activateSubheader(5, reset);
    }

    /**
     * Deactivates the sma subheader
     */
    public void deactivateSMASubheader() {
        deactivateSubheader(5);
    }

    /**
     * Gets this header's sma subheader
     *
     * @return the sma subheader or null if not active in this header
     */
    public PktSubheaderSMA getSMASubheader() {
        return (PktSubheaderSMA) getSubheader(5, false);
    }

    /**
     * Gets the offset in the buffer of the specified subheader type.
     *
     * @param addr
     *            the address
     * @param offset
     *            the offset
     * @param subheaderType
     *            the subheader type
     * @return the offset in the buffer of the specified subheader type or -1 if the subheader
     *         is not present
     */
    public static int getSubheaderOffset(final long addr, final int offset, final int subheaderType) {
        // Walks the subheaders in serialized order from the end of the static header, summing
        // their lengths until the type is found. The result is an absolute offset: with a 34-byte
        // static header and a 10-byte rr subheader ahead of fmc, fmc is at offset + 44. Any new
        // subheader type needs its own case here, or packets carrying it are reported corrupt. The
        // result is -1 when the type is absent or the count is 0.
        final int headerStaticSerializedLength = getStaticSerializedLength(getVersion(addr, offset));
        final short numSubheaders = getNumSubheaders(addr, offset);
        int headerSerializedLength = headerStaticSerializedLength;
        for (int i = 0; i < numSubheaders; i++) {
            final int pktTypeId = PktSubheader.getType(addr, offset + headerSerializedLength);
            if (pktTypeId == subheaderType) {
                return offset + headerSerializedLength;
            }
            int subheaderSerializedLength;
            switch (pktTypeId) {
                case 1: // rr
                    subheaderSerializedLength = PktSubheaderRR.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                case 2: // fmc
                    subheaderSerializedLength = PktSubheaderFMC.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                case 3: // fuc
                    subheaderSerializedLength = PktSubheaderFUC.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                case 5: // sma
                    subheaderSerializedLength = PktSubheaderSMA.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                case 6: // ods
                    subheaderSerializedLength = PktSubheaderODS.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                case 7: // rog recovery log
                    subheaderSerializedLength = PktSubheaderROGRL.getSerializedLength(addr, offset + headerSerializedLength);
                    break;
                default:
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
            }
            headerSerializedLength += subheaderSerializedLength;
        }
        return -1;
    }

    /**
     * Activates and return the ods subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the ods subheader
     */
    public PktSubheaderODS activateODSSubheader(final boolean reset) {
        return (PktSubheaderODS) activateSubheader(6, reset);
    }

    /**
     * Deactivates the ods subheader
     */
    public void deactivateODSSubheader() {
        deactivateSubheader(6);
    }

    /**
     * Gets this header's ods subheader
     *
     * @return the ods subheader or null if not active in this header
     */
    public PktSubheaderODS getODSSubheader() {
        return (PktSubheaderODS) getSubheader(6, false);
    }

    /**
     * Activates and return the hash space subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the hash space subheader
     */
    public PktSubheaderHSpace activateHSpaceSubheader(final boolean reset) {
        return (PktSubheaderHSpace) activateSubheader(4, reset);
    }

    /**
     * Gets this header's hash space subheader
     *
     * @return the hash space subheader or null if not active in this header
     */
    public PktSubheaderHSpace getHSpaceSubheader() {
        return (PktSubheaderHSpace) getSubheader(4, false);
    }

    /**
     * Activates and return the rog recovery log subheader
     *
     * @param reset
     *            whether to reset the subheader
     * @return the rog recovery log subheader
     */
    public PktSubheaderROGRL activateROGRLSubheader(final boolean reset) {
        return (PktSubheaderROGRL) activateSubheader(7, reset);
    }

    /**
     * Gets this header's rog recovery log subheader
     *
     * @return the rog recovery log subheader or null if not active in this header
     */
    public PktSubheaderROGRL getROGRLSubheader() {
        return (PktSubheaderROGRL) getSubheader(7, false);
    }

    /**
     * Gets this internal body instance representative of the serialized
     * body.
     *
     * @return the associated body instance or null if no body
     */
    public PktBody getBody() {
        return body;
    }

    /**
     * Resets the contents of a header.
     */
    public void reset() {
        this.getNumSubheaders();
        // wipe the static representation
        buffer.wipe(0, STATIC_HEADER_LENGTH);
        // The wipe zeroes the subheader count byte, and initializeBuffer restores magic, version,
        // htl and body type. Clearing the active bits below keeps them in agreement with the zero
        // count, and cached subheader objects are reset and kept for reuse.
        initializeBuffer();
        for (int i=1;i<subheaders.length;i++) {
            if (subheaders[i] != null) {
                this.subheaders[i].reset();
            }
            QuickBitVector.clear(activeSubheaders, i);
        }           
    }

    /*
     * Policy overrides
     */

    /**
     * {@inheritDoc}
     *
     * @param serializationPolicy
     *            the policy, also applied to the subheaders
     */
    @Override
    public void setSerializationPolicy(final int serializationPolicy) {
        super.setSerializationPolicy(serializationPolicy);
        // Only subheaders already cached are updated here; those created later pick up the policy
        // in initializeSubheader.
        for (int i=1;i<subheaders.length;i++) {
            if (subheaders[i] != null) {
                this.subheaders[i].setSerializationPolicy(serializationPolicy);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * Serializes the header and its active subheaders into the context.
     *
     * @param context the serialization context
     * @param tracer the tracer to trace serialization events in the form of entry & detail logs
     */
    @Override
    public void serialize(final SerializeContext context, final Tracer tracer) throws EPktSerializeException {

        if (tracer != null && tracer.debug) {
            tracer.log("...serializing packet header...", Tracer.Level.DEBUG);
        }

        final int policy = context.getPolicy();
        final int headerStaticSerializedLength = getStaticSerializedLength();
        final int headerSerializedLength = getSerializedLength();
        final int bodySerializedLength = body != null ? body.getSerializedLength() : 0;
        final int resolvedPolicy = resolveSerializationPolicy(policy);
        final boolean serializeWithoutMagic = context.getSerializeWithoutMagic();

        final int numSubheaders = getNumSubheaders(); //Get the number of subheaders

        if (tracer != null && tracer.debug) {
            tracer.log("......pre-serialize state {", Tracer.Level.DEBUG);
            tracer.log(".........serialization context", Tracer.Level.DEBUG);
            context.trace(tracer, "............");
            tracer.log(".........headerStaticSerializedLength=" + headerStaticSerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........headerSerializedLength=" + headerSerializedLength, Tracer.Level.DEBUG);
            tracer.log("............numSubheaders=" + numSubheaders, Tracer.Level.DEBUG);
            tracer.log(".........bodySerializedLength=" + bodySerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
            tracer.log(".........hdrBuffer=" + buffer, Tracer.Level.DEBUG);
            tracer.log("......}", Tracer.Level.DEBUG);
        }

        final int packetSerializedLength = headerSerializedLength + bodySerializedLength;
        // The length must be synced before the static bytes are copied, because the copy captures
        // the length field as it stands. The packet length counts the static header, all active
        // subheaders and the body.
        if (getLength() != packetSerializedLength) {
            if (tracer != null && tracer.debug) {
                tracer.log("......setting packet length from " + getLength() + " to " + packetSerializedLength + ".", Tracer.Level.DEBUG);
            }
            setLength(packetSerializedLength);
        }
        else {
            if (tracer != null && tracer.debug) {
                tracer.log("......packet length already set to " + getLength(), Tracer.Level.DEBUG);
            }
        }

        //
        // Handle the static serialized length (in packet head)
        //
        switch (resolvedPolicy) {
            // copy based policies
            case 1:
            // Policies 1 and 2 copy the static header into the context; any other resolved policy
            // throws.
            case 2: {
                // Acquire a buffer suitable for a copy.
                final ByteBuffer contextBuffer = context.getByteBufferForCopy(headerSerializedLength);

                if (serializeWithoutMagic) {
                    // If asked to only put everything from version index
                    // (don't include magic) skip the magic index index
                    contextBuffer.put(contextBuffer.position(), (byte) 0x00);
                    // Only the first magic byte is left out. A zero goes at the current position
                    // and the copy skips byte 0 of the header, so the output matches what
                    // clearMagic produces, and hasMagic fails on it until restoreClearedMagic is
                    // applied.
                    buffer.getTo(1, contextBuffer, contextBuffer.position() + 1, headerStaticSerializedLength - 1);
                } else {
                    // Else (normal mode) put everything - include magic
                    buffer.getTo(0, contextBuffer, headerStaticSerializedLength);
                }

                // The position is advanced explicitly so that the subheaders, which serialize at
                // the current position, land right after the static header.
                contextBuffer.position(contextBuffer.position() + headerStaticSerializedLength);

                break;
            }

            default: {
                throw new IllegalStateException("serialize by attach is currently not supported");
            }
        }

        if (tracer != null && tracer.debug) {
            tracer.log("......post-serialize state {", Tracer.Level.DEBUG);
            tracer.log(".........serialization context", Tracer.Level.DEBUG);
            context.trace(tracer, "............");
            tracer.log(".........hdrBuffer=" + buffer, Tracer.Level.DEBUG);
            tracer.log("......}", Tracer.Level.DEBUG);
        }

        //
        // Pre-process sub headers (if any)...
        //
        // NOTE: We don't write anything into buffer here,
        // all modifications to ByteBuffer position, etc is
        // processed directly by PktSubheader.serialize.
        //
        int numProcessed = 0;
        // Types are visited in index order, not activation order, so subheaders always go out
        // sorted by type. The loop stops once numSubheaders active ones have been found, and with
        // no iobuffer the count is 0 and nothing is written.
        for (int i = 0; i < subheaders.length && numProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                subheader.serialize(context, tracer);
                numProcessed++;
            }
        }

    }

    /**
     * Serializes this header at the current position of the buffer.
     *
     * @param buf
     *            the target buffer
     * @return the serialized length of the header
     */
    public int serialize(final ByteBuffer buf) {
        return serialize(buf, buf.position());
    }

    /**
     * Serializes this header into the buffer at the specified offset.
     *
     * @param buf
     *            the target buffer
     * @param bufOffset
     *            the offset to serialize at
     * @return the serialized length of the header
     */
    public int serialize(final ByteBuffer buf, final int bufOffset) {
        // synch length of packet in serialized header
        setLength();

        // get length of static header...
        final int headerStaticSerializedLength = getStaticSerializedLength();

        // copy the bytes into the buffer...
        buffer.getTo(0, buf, bufOffset, headerStaticSerializedLength);

        // get the number of subheaders
        final int numSubheaders = getNumSubheaders();

        // start with the length of the static header and start accumulating.
        int headerSerializedLength = headerStaticSerializedLength;
        int numSubheadersProcessed = 0;
        for (int i = 0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                // Each subheader writes at the running offset and returns its length, which places
                // the next one. The total is the static length plus all active subheaders, in the
                // same order getSerializedLength counts them.
                headerSerializedLength += subheader.serialize(buf, bufOffset+headerSerializedLength);
                numSubheadersProcessed++;
            }
        }

        return headerSerializedLength;
    }

    /**
     * Serializes this header into the array at the specified offset.
     *
     * @param array
     *            the target array
     * @param arrayOffset
     *            the offset to serialize at
     * @return the serialized length of the header
     */
    public int serialize(final byte[] array, final int arrayOffset) {
        // synch length of packet in serialized header
        setLength();

        // get length of static header...
        final int headerStaticSerializedLength = getStaticSerializedLength();

        // copy the bytes into the buffer...
        buffer.getTo(0, array, arrayOffset, headerStaticSerializedLength);

        // get the number of subheaders
        final int numSubheaders = getNumSubheaders();

        // start with the length of the static header and start accumulating.
        int headerSerializedLength = headerStaticSerializedLength;
        int numSubheadersProcessed = 0;
        for (int i = 0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                headerSerializedLength += subheader.serialize(array, arrayOffset+headerSerializedLength);
                numSubheadersProcessed++;
            }
        }

        return headerSerializedLength;
    }


    /**
     * Serializes this header into the iobuffer at the specified offset.
     *
     * @param iobuf
     *            the target iobuffer
     * @param iobufOffset
     *            the offset to serialize at
     * @return the serialized length of the header
     */
    public int serialize(final IOBuffer iobuf, final int iobufOffset) {
        // synch length of packet in serialized header
        setLength();

        // get length of static header...
        final int headerStaticSerializedLength = getStaticSerializedLength();

        // copy the bytes into the buffer...
        buffer.getTo(0, iobuf.getBufferUnsafe(), iobufOffset, headerStaticSerializedLength);

        // get the number of subheaders
        final int numSubheaders = getNumSubheaders();

        // start with the length of the static header and start accumulating.
        int headerSerializedLength = headerStaticSerializedLength;
        int numSubheadersProcessed = 0;
        for (int i = 0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                headerSerializedLength += subheader.serialize(iobuf, iobufOffset+headerSerializedLength);
                numSubheadersProcessed++;
            }
        }

        return headerSerializedLength;
    }

    /**
     * Serializes this header into the elastic iobuffer at the specified offset.
     *
     * @param iobuf
     *            the target iobuffer
     * @param iobufOffset
     *            the offset to serialize at
     * @return the serialized length of the header
     */
    public int serialize(final IOElasticBuffer iobuf, final int iobufOffset) {
        // synch length of packet in serialized header
        setLength();

        // get length of static header...
        final int headerStaticSerializedLength = getStaticSerializedLength();

        // copy the bytes into the buffer...
        iobuf.putFrom(iobufOffset, buffer, 0, headerStaticSerializedLength);

        // get the number of subheaders
        final int numSubheaders = getNumSubheaders();

        // start with the length of the static header and start accumulating.
        int headerSerializedLength = headerStaticSerializedLength;
        int numSubheadersProcessed = 0;
        for (int i = 0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                headerSerializedLength += subheader.serialize(iobuf, iobufOffset + headerSerializedLength);
                numSubheadersProcessed++;
            }
        }

        return headerSerializedLength;
    }

    /**
     * Serializes this header into native memory at the specified offset.
     *
     * @param address
     *            the target address
     * @param addressOffset
     *            the offset to serialize at
     * @return the serialized length of the header
     */
    public int serialize(final long address, final int addressOffset) {
        // synch length of packet in serialized header
        setLength();

        // get length of static header...
        final int headerStaticSerializedLength = getStaticSerializedLength();

        // copy the bytes into the buffer...
        buffer.getToNative(0, address, addressOffset, headerStaticSerializedLength);

        // get the number of subheaders
        final int numSubheaders = getNumSubheaders();

        // start with the length of the static header and start accumulating.
        int headerSerializedLength = headerStaticSerializedLength;
        int numSubheadersProcessed = 0;
        for (int i = 0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                headerSerializedLength += subheader.serialize(address, addressOffset+headerSerializedLength);
                numSubheadersProcessed++;
            }
        }

        return headerSerializedLength;
    }


    /**
     * {@inheritDoc}
     *
     * @param deserializationPolicy
     *            the policy, also applied to the subheaders
     */
    @Override
    public void setDeserializationPolicy(final int deserializationPolicy) {
        super.setDeserializationPolicy(deserializationPolicy);
        for (int i=1;i<subheaders.length;i++) {
            if (subheaders[i] != null) {
                this.subheaders[i].setDeserializationPolicy(deserializationPolicy);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * Deserializes the header and its subheaders from the context.
     *
     * @param context the deserialization context.
     * @param serializedLength must be -1, the length is read from the serialized form.
     * @param tracer the tracer to trace serialization events in the form of entry & detail logs
     */
    @Override
    public void deserialize(final DeserializeContext context, final int serializedLength, final Tracer tracer) throws EPktDeserializeException {
        if (context == null) throw new IllegalArgumentException("context cannot be null");
        // The header's length is read from its own serialized form, so -1 is the only accepted
        // value.
        if (serializedLength != -1) throw new IllegalArgumentException("serialized length must be -1 since header lengths are pulled from the serialized form");

        // While set, initializeBuffer writes no defaults, so the static header comes only from the
        // serialized bytes. The finally block clears the flag even when parsing throws.
        inDeserialize = true;
        try {
            final ByteBuffer contextBuffer = context.getBuffer();
            final int contextBufferPos = contextBuffer.position();
            final int contextBufferLim = contextBuffer.limit();

            final int policy = context.getPolicy();

            // This is checked before the version byte is read. It is an InternalError because
            // preDeserialize is expected to have ensured the static header is present.
            if (contextBuffer.remaining() < STATIC_HEADER_LENGTH) {
                throw new InternalError(
                    "buffer does not contain a complete serialized packet header " +
                    "{preDeserialize() should be invoked prior to invoking deserialize() for this to be a non-fatal error}.");
            }

            final int headerStaticSerializedLength = getStaticSerializedLength(getVersion(contextBuffer, contextBufferPos));
            // getStaticSerializedLength returns 0 for any version other than V1.
            if (headerStaticSerializedLength <= 0) {
                throw new InternalError("Unsupported version in serialized header. preDeserialize() should be invoked prior to invoking deserialize() for this to be a non-fatal error");
            }
            if (contextBuffer.remaining() < headerStaticSerializedLength) {
                throw new InternalError(
                    "buffer does not contain a complete serialized packet header " +
                    "{preDeserialize() should be invoked prior to invoking deserialize() for this to be a non-fatal error}.");
            }
            final int resolvedPolicy = resolveDeserializationPolicy(policy);

            if (tracer != null && tracer.debug) {
                tracer.log("...deserializing packet header...", Tracer.Level.DEBUG);
                tracer.log("......pre-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
                tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }

            switch (resolvedPolicy) {
                // deserialize by a copy operation
                case 1:
                case 2: {
                    // copy the packet header into the buffer
                    if (tracer != null && tracer.debug) {
                        tracer.log("......copying into buffer " + buffer + "...", Tracer.Level.DEBUG);
                    }

                    // The limit is narrowed to the end of the static header so the copy cannot
                    // take more than those bytes. It is restored right after so that subheader
                    // parsing sees the rest of the packet.
                    contextBuffer.limit(contextBuffer.position() + headerStaticSerializedLength);

                    buffer.putFrom(0, contextBuffer, headerStaticSerializedLength);

                    contextBuffer.limit(contextBufferLim);

                    // buffer is not shared
                    context.setBufferRetained(false);

                    // the number of bytes consumed is the header
                    context.setNumBytes(headerStaticSerializedLength);

                    // now advance context buffer
                    contextBuffer.position(contextBufferPos + headerStaticSerializedLength);

                    break;
                }

                default: {
                    // as soon as we touch this we have a retained buffer.
                    buffer.setCopyOnWrite();

                    // buffer is shared because deserializing head by slice.
                    context.setBufferRetained(true);

                    throw new IllegalStateException("deserialize by slice is currently not supported");
                }
            }

            if (tracer != null && tracer.debug) {
                tracer.log("......post-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
                tracer.log(".........hdrBuffer=" + buffer, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }

            //
            // Handle parsing any sub headers...
            //
            final short numSubheaders = getNumSubheaders();
            // The count read from the serialized form is zeroed here because activateSubheader
            // adds one for each subheader it turns on. Without this the count would end at twice
            // the serialized value. If parsing throws midway, the count reflects only the
            // subheaders activated so far.
            setNumSubheaders((short) 0);
            if (tracer != null && tracer.debug) {
                tracer.log("......num subheaders=" + numSubheaders + ".", Tracer.Level.DEBUG);
            } //end if

            for (int i = 0; i < numSubheaders; i++) {
                final int pktTypeId = PktSubheader.getType(contextBuffer, contextBuffer.position());

                if (tracer != null && tracer.debug) {
                    tracer.log("......subheader '" + pktTypeId + "'...", Tracer.Level.DEBUG);
                } //end if

                // The range check comes before any array or bit-vector access, so a type outside 0
                // to 7 is reported as corruption rather than as an index error.
                if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }

                // A set bit means the header still had active subheaders when deserialize started,
                // or that the packet carries the same type twice. The first occurrence sets the
                // bit, so a repeated type always lands here.
                if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
                    throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
                }

                initializeSubheader(pktTypeId);
                final PktSubheader subheader = subheaders[pktTypeId];
                // Null after initializeSubheader means the packet factory has no type with this
                // id.
                if (subheader == null) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }

                final int subheaderSerializedLength = subheader.getSerializedLength(contextBuffer, contextBuffer.position());
                subheader.deserialize(context, subheaderSerializedLength, tracer);

                activateSubheader(pktTypeId, false);
            }

        }
        finally {
            inDeserialize = false;
        }
    }

    /**
     * Deserializes this header and its subheaders from the specified buffer.
     *
     * @param buf
     *            the source buffer to deserialize from
     * @param bufOffset
     *            the offset of the serialized header in the buffer
     *
     * @return int
     *              the serialized length of the header including its subheaders
     */    
    public int deserialize(final ByteBuffer buf, final int bufOffset) {
        inDeserialize = true;
        try {
            // get the serialized length of the static header...
            final int headerStaticSerializedLength = getStaticSerializedLength(getVersion(buf, bufOffset));

            // copy the static header
            buffer.putFrom(0, buf, bufOffset, headerStaticSerializedLength);

            // get the number of subheaders
            final short numSubheaders = getNumSubheaders();

            // reset on deserialize...
            setNumSubheaders((short) 0);

            // deserialize and count subheaders...
            int headerSerializedLength = headerStaticSerializedLength;
            // Subheaders are read in the order they appear in the serialized form. The returned
            // length is the distance from bufOffset to the end of the last subheader.
            for (int i = 0; i < numSubheaders; i++) {
                final int pktTypeId = PktSubheader.getType(buf, bufOffset + headerSerializedLength);
                if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }
                if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
                    throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
                }
                // extract length and deserialize
                initializeSubheader(pktTypeId);
                final PktSubheader subheader = subheaders[pktTypeId];
                if (subheader == null) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }
                final int subheaderSerializedLength = subheader.getSerializedLength(buf, bufOffset + headerSerializedLength);
                subheader.deserialize(buf, bufOffset + headerSerializedLength, subheaderSerializedLength);

                headerSerializedLength += subheaderSerializedLength;

                activateSubheader(pktTypeId, false);
            }

            return headerSerializedLength;
        }
        finally {
            inDeserialize = false;
        }
    }

    /**
     * Deserializes this header and its subheaders from the given IOBuffer,
     * either by copying or by wrapping (sharing) the backing iobuffer.
     *
     * @param iobuf
     *            the serialized buffer
     * @param iobufOffset
     *            the buffer offset
     * @param wrap
     *            whether to share the backing iobuffer
     *
     * @return the serialized length of the header including its subheaders
     */    
    public int deserialize(final IOBuffer iobuf, final int iobufOffset, final boolean wrap) {
        inDeserialize = true;
        try {
            final ByteBuffer bytebuf = iobuf.getBufferUnsafe();

            // get the serialized length of the static header...
            final int headerStaticSerializedLength = getStaticSerializedLength(getVersion(bytebuf, iobufOffset));

            // With wrap, the iobuffer's bytes are shared rather than copied, and the same flag is
            // passed to each subheader.
            if (wrap) {
                // wrap (share) the static header
                buffer.wrapIOBuffer(iobuf, iobufOffset, headerStaticSerializedLength);
            } else {
                // copy the static header
                buffer.putFrom(0, iobuf, iobufOffset, headerStaticSerializedLength);
            }

            // get the number of subheaders
            final short numSubheaders = getNumSubheaders();

            // reset on deserialize...
            setNumSubheaders((short) 0);

            // deserialize and count subheaders...
            int headerSerializedLength = headerStaticSerializedLength;
            for (int i = 0; i < numSubheaders; i++) {
                final int pktTypeId = PktSubheader.getType(bytebuf, iobufOffset + headerSerializedLength);
                if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }
                if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
                    throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
                }

                // extract length and deserialize
                initializeSubheader(pktTypeId);
                final PktSubheader subheader = subheaders[pktTypeId];
                if (subheader == null) {
                    throw new EPktCorruptException("invalid header type '" + pktTypeId + "' in serialized header");
                }

                final int subheaderSerializedLength = subheader.getSerializedLength(bytebuf, iobufOffset + headerSerializedLength);
                subheader.deserialize(iobuf, iobufOffset + headerSerializedLength, subheaderSerializedLength, wrap);

                headerSerializedLength += subheaderSerializedLength;

                activateSubheader(pktTypeId, false);
            }

            return headerSerializedLength;
        }
        finally {
            inDeserialize = false;
        }
    }

    /**
     * Gets the static serialized length for this header's version.
     *
     * @return the length in bytes of the static header.
     */
    public int getStaticSerializedLength() {
        return getStaticSerializedLength(this.getVersion());
    }

    /**
     * {@inheritDoc}
     *
     * @return the total length in bytes of this header
     * as it would be serialized when all sub headers
     * are accounted for in the return value.
     */
    @Override
    public int getSerializedLength() {
        int size = getStaticSerializedLength();

        final int numSubheaders = getNumSubheaders(); //Get the number of subheaders
        int numProcessed = 0;
        // This uses the same type-order walk as serialize, so the size matches the bytes written.
        for (int i = 0; i < subheaders.length && numProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                size += subheader.getSerializedLength();
                numProcessed++;
            }
        }

        return size;
    }

    public int getInitialBufferLength() { 
        return getStaticSerializedLength();
    }

    /**
     * Writes the defaults of a fresh header: magic, version, htl at MAX_HTL (0xFF) and the body
     * type, which is 0 when there is no body. The constructor registers this as the buffer's
     * initializer, and reset calls it after the wipe.
     */
    public void initializeBuffer() {
        if (!inDeserialize) {
            // MAGIC << 8 puts the three magic bytes at positions 0 to 2 and writes a zero into the
            // version byte at 3. The version must therefore be written after it; swapping these
            // two lines leaves version 0, which preDeserialize rejects as corrupt.
            buffer.putInt(MAGIC_POS, MAGIC << 8);
            buffer.put(VERSION_POS, VERSION);
            buffer.put(HTL_POS, (byte) 0xFF);
            buffer.putInt(BODY_TYPE_POS, body != null ? body.getType() : 0);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return string representation of this header's current state
     */
    @Override
    public String toString() {
        String result = "";
        result += "[";
        result += getVersion() + "," + getLength() + ",<" + UtlFabricAddress.toString(getSrc()) + ":" + getSrcPort() + ">,<" + UtlFabricAddress.toString(getDest()) + ":" + getDestPort() + ">," + getFlow() + ",<nb=" + getNoBuffering() + " re=" + getReplyExpected() + ">," + getHtl() + "," + getClazz() + "," + getNumSubheaders() + "," + getBodyType();
        final int numSubheaders = this.getNumSubheaders();
        int numProcessed = 0;
        for (int i = 0; i < subheaders.length && numProcessed < numSubheaders; i++) {
            final PktSubheader subheader = PktHeader.this.getSubheader(i, false);
            if (subheader != null) {
                result += " " + subheader.toString();
                numProcessed++;
            }
        }
        result += "]";
        return result;
    }
}
