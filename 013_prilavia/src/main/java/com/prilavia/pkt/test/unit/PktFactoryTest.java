/*
 * Exercises the packet factory: type names looked up by id, the exception for each kind of
 * unusable type, the policies of created bodies, creation from truncated or corrupted raw buffers,
 * and a long serialize/deserialize walk over one mutated packet. The static Random stays null
 * until the @BeforeClass method loads the packet types, seeds it and silences the factory tracer,
 * so every helper depends on that setup having run. The walk runs from the nine-argument
 * testCreateDeserialization, which changes one packet step by step, into the long-argument
 * overload, which fans out to four round-trip helpers whose results all pass through
 * testCreatePostDeserialize.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktBodyClassInstantiateException;
import com.prilavia.pkt.EPktBodyClassLoadException;
import com.prilavia.pkt.EPktCorruptException;
import com.prilavia.pkt.EPktTypeInvalidException;
import com.prilavia.pkt.EPktVersionInvalidException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheaderFMC;
import com.prilavia.pkt.PktSubheaderFUC;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Tests the PktFactory class
 */
public final class PktFactoryTest extends UnitTest {

    private static Random random = null;

    /**
     * Runs once before any test in the class. The packet types must be loaded first, since every
     * factory call below resolves ids and names against them. The seed is the clock truncated to
     * int, so each run draws different values and does not record the seed. Setting the factory
     * tracer to OFF keeps the many deliberately failing creations from producing trace output.
     */
    @BeforeClass
    public static void createPacketTypeConfigFiles() {
        PktTestHelper.loadPacketTypes();
        random = new Random((int)System.currentTimeMillis());
        PktFactory.getInstance().getTracer().setLevel(Tracer.Level.OFF);
    }

    /**
     * Serializes the packet, overwrites the top three bytes of the buffer's first int with random
     * bits while keeping its low byte, and expects createPacket on that buffer to throw
     * EPktCorruptException. A normal return records a failure. Any other exception type propagates
     * to the calling test's generic catch.
     */
    private void testCreateWithInvalidMagic(final PktPacket packet) throws Exception {
        // Copy Serialize the packet and corrupt the magic in the serialized buffer
        final ByteBuffer buffer = PktSerializableTest.testCopySerialization(packet, 1, false, true);
        // The constant the loop below compares the shifted top bytes against. A draw that compares
        // equal is rejected and drawn again.
        final int origMagic = 12246189;
        // Holds the candidate first word: random upper 24 bits combined with the original low
        // byte.
        int magicWithVer;
        do {
            // Keeps the low byte of the original first int and takes the upper 24 bits from a
            // random int. For example, a random 0x12345678 and an original low byte 0x05 give
            // 0x12345605.
            magicWithVer = (buffer.getInt(0) & 0xFF) | (random.nextInt() & 0xFFFFFF00);
        } while (origMagic == (magicWithVer & 0xFFFFFF00) >> 8);
        // An absolute put at index 0 leaves the buffer's position and limit exactly as the
        // serializer returned them, so createPacket reads the whole packet with only the first
        // word changed.
        buffer.putInt(0, magicWithVer);

        // Now try to create it
        try {
            // The context wraps only the corrupted buffer. A normal return means the factory
            // accepted the changed word.
            PktFactory.getInstance().createPacket(PktSerializable.DeserializeContext.create().setBuffer(buffer));
            testFailure("create did not catch an invalid magic number in a serialized packet");
        }
        catch (EPktCorruptException ePktCorruptException) {
            // The exception's own message is logged, so the report shows how the factory described
            // the corruption.
            testSuccess("Received corrupt packet exception [" + ePktCorruptException.getMessage()
                    + "] when creating a packet using a buffer with an invalid magic");
        }
    }

    /**
     * Counterpart of the magic test: it keeps the top three bytes of the first int, randomizes
     * only the low byte, and expects EPktVersionInvalidException. It reads the valid version from
     * the packet header before touching the buffer, so the loop can reject a draw that happens to
     * reproduce it.
     */
    private void testCreateWithInvalidVersion(final PktPacket packet) throws Exception {
        // Copy Serialize the packet and corrupt the version in the serialized buffer
        final ByteBuffer buffer = PktSerializableTest.testCopySerialization(packet, 1, false, true);
        // Version the freshly created packet's header reports; this is the value the written low
        // byte must avoid.
        final int correctVersion = packet.getHeader().getVersion();
        int magicWithVer;
        do {
            // Keeps the upper 24 bits of the original word and takes the low byte from a random
            // int. For example, upper bytes 0x12345600 with a random low byte 0x2A give
            // 0x1234562A. The loop redraws whenever that low byte equals the header version.
            magicWithVer = (buffer.getInt(0) & 0xFFFFFF00) | (random.nextInt() & 0x000000FF);
        } while (correctVersion == (magicWithVer & 0x000000FF));
        // An absolute put again, so the buffer's markers stay as the serializer left them.
        buffer.putInt(0, magicWithVer);

        // Now try to create it
        try {
            PktFactory.getInstance().createPacket(PktSerializable.DeserializeContext.create().setBuffer(buffer));
            // The message includes the low byte that was written, so a failure shows which version
            // value got through.
            testFailure("create did not catch an invalid version [" + (magicWithVer & 0x000000FF)
                    + " in a serialized packet");
        }
        catch (EPktVersionInvalidException ePktVersionInvalidException) {
            testSuccess("Received invalid version exception [" + ePktVersionInvalidException.getMessage()
                    + "] when creating a packet from a buffer with a valid magic and invalid header version");
        }
    }

    /**
     * Learns the minimum number of bytes createPacket needs by calling it on an empty buffer. It
     * then offers each shorter prefix of a real serialized packet and expects a null packet, a
     * byte request equal to the shortfall, and unchanged position and limit markers.
     */
    private void testCreateWithLessMinLenBuffer(final PktPacket packet) throws Exception {
        // The zero-capacity buffer gives the factory nothing to read, so the byte count it
        // requests is taken as the whole minimum.
        final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(
                ByteBuffer.allocate(0));

        // First of all, create from an empty buffer to learn the minimum length
        PktFactory.getInstance().createPacket(context);
        // The minimum comes from the factory's own request rather than a constant, so the loop
        // bounds follow whatever the factory currently needs.
        final int minLen = context.getNumBytes();

        // Now for each length from zero to minLen, ensure that create
        // returns null with context.getNumBytes set correctly
        final ByteBuffer buffer = PktSerializableTest.testCopySerialization(packet, 1, false, true);
        // The same context is reused with the real serialized buffer. reset() is called on it
        // before every attempt in the loop.
        context.setBuffer(buffer);

        // i runs from 0 up to minLen - 1. If minLen were 12, the pass with i = 5 would have to
        // request exactly 7 more bytes.
        for (int i = 0; i < minLen; i++) {
            // Exposes exactly the first i bytes of the serialized packet, as a partial read would.
            // Both markers are checked again after the call.
            buffer.position(0).limit(i);

            // A non-null packet from fewer than the minimum bytes is a failure. Null is the
            // expected signal that more data is needed.
            if (PktFactory.getInstance().createPacket(context.reset()) != null) {
                testFailure("Creation of a packet from a " + i + " byte buffer returned non-null!");
            }

            // Ensure numBytes in context set correctly
            if (context.getNumBytes() != (minLen - i)) {
                // The request must be exactly minLen - i. A larger or smaller figure would make a
                // caller read the wrong amount before retrying.
                testFailure("Invalid numBytes in context [exp=" + (minLen - i) + " actual="
                        + context.getNumBytes() + "] from creation of a packet from a " + i + " byte buffer");
            }

            // Ensure buffer markers unchanged
            if (buffer.position() != 0) {
                // A failed attempt must not move the position, so a caller can append data and
                // retry from the same starting point.
                testFailure("Packet create from buffer of length=" + i + " changed the buffer position marker [before=0"
                        + " after=" + buffer.position() + "]");
            }
            // The limit must also stay at i; the factory may only inspect the bytes, not change
            // the window it was given.
            if (buffer.limit() != i) {
                testFailure("Packet create from buffer of length=" + i + " changed the buffer limit marker [before=" + i
                        + " after=" + buffer.limit() + "]");
            }

            // Logs each prefix length with the number of bytes the factory asked for, which makes
            // the shortfall arithmetic visible in the output.
            testSuccess("Packet create from a buffer of length=" + i + " bytes returned false and requested "
                    + context.getNumBytes() + " additional bytes");
        }
    }

    /**
     * Covers the band between the header minimum and the full packet. Each prefix from minLen to
     * len - 1 bytes must still give null, a request of len - i bytes, and unchanged markers. After
     * that, preDeserialize on the full buffer must return true and request zero bytes.
     */
    private void testCreateWithLessOrEqualLenBuffer(final PktPacket packet) throws Exception {
        // The copy serialization gives the buffer whose capacity is compared with the slab size
        // and whose prefixes the loop exposes.
        final ByteBuffer buffer = PktSerializableTest.testCopySerialization(packet, 1, false, true);

        // Get serialized length
        int len = packet.getHeader().getLength();
        // Capacity of an IOBuffer created for the header's length value. The check that follows
        // ties the serialized buffer's size to the length field before the loop relies on len.
        int lenSlabCapacity = IOBuffer.create(len, false).getBufferUnsafe().capacity();

        // A mismatch only records a failure; the loop below still runs with the same len.
        if (lenSlabCapacity != buffer.capacity()) {
            testFailure("Incorrect test setup. Serialized buffer capacity is not the same as slab capacity"
                    + " for length in header [hdrLenSlabCapacity=" + lenSlabCapacity + " bufferCapacity="
                    + buffer.capacity() + "]");
        }

        // First of all, predeserialize must return false for incomplete buffer
        final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(
                ByteBuffer.allocate(0));
        // Here the minimum comes from PktHeader.preDeserialize on an empty buffer, not from
        // createPacket. The loop therefore starts at the header's requirement.
        PktHeader.preDeserialize(context);
        // The header minimum, read from the context after the empty-buffer call.
        final int minLen = context.getNumBytes();

        // Now for each length from minLen to len, ensure that create
        // returns null with context.getNumBytes set correctly
        context.setBuffer(buffer);
        // i covers minLen through len - 1. With minLen 20 and len 50, the pass with i = 30 must
        // request 20 more bytes.
        for (int i = minLen; i < len; i++) {
            // Each pass shows the header and part of the body, so the factory must recognise from
            // the header's length that the body is still incomplete.
            buffer.position(0).limit(i);

            // The context is reset before each call, and null is required for every prefix shorter
            // than the full length.
            if (PktFactory.getInstance().createPacket(context.reset()) != null) {
                testFailure("Predeserialise of a " + i + " byte buffer returned true!");
            }

            // Ensure numBytes in context set correctly
            if (context.getNumBytes() != (len - i)) {
                // The expected request is measured from the full packet length, not from the
                // header minimum as in the previous helper.
                testFailure("Invalid numBytes in context [exp=" + (len - i) + " actual=" + context.getNumBytes()
                        + "] from creation of a packet from a " + i + " byte buffer");
            }

            // Ensure buffer markers unchanged
            if (buffer.position() != 0) {
                // The position must not move on an incomplete read, so the caller can retry from
                // the start of the packet.
                testFailure("Packet create from buffer of length=" + i + " changed the buffer position marker [before=0"
                        + " after=" + buffer.position() + "]");
            }
            // The limit must also stay at i after the failed attempt.
            if (buffer.limit() != i) {
                testFailure("Packet create from buffer of length=" + i + " changed the buffer limit marker [before=" + i
                        + " after=" + buffer.limit() + "]");
            }

            // Logs each prefix length with the bytes requested, so the len - i arithmetic can be
            // followed in the output.
            testSuccess("Packet create from a buffer of length=" + i + " bytes returned false and requested "
                    + context.getNumBytes() + " additional bytes");
        }

        // Finally, predeserialize must return true for full length and return numBytes as zero
        buffer.position(0).limit(buffer.capacity());
        // The limit is set to the capacity, which the earlier check matched to the slab size for
        // len, and the context is reset before this final call.
        if (!PktHeader.preDeserialize(context.reset())) {
            // A full buffer that preDeserialize still rejects records a failure.
            testFailure("Predeserialize from fully serialized packet returned false!");
        }
        // A complete buffer must leave the request at zero. A positive value would make a caller
        // wait for bytes that are already present.
        if (context.getNumBytes() != 0) {
            testFailure("Predeserialize from fully serialized packet changed the context.numBytes field [exp=0 actual="
                    + context.getNumBytes() + "]");
        }
    }

    /**
     * The shared check after each deserialization. The buffer must have advanced from pos by
     * exactly len, the context must report len bytes, and the body type read from offset 0 of the
     * new header's buffer must equal type. It then sets the source packet's header fields and body
     * values to random values and back to the passed expectations, and appends to any FMC topic
     * and restores it. This leaves the packet in the state the caller's next serialization depends
     * on.
     */
    private void testCreatePostDeserialize(final PktPacket packet, final PktPacket newPacket,
            final PktSerializable.DeserializeContext context, final int pos, final ByteBuffer buffer, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders, 
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d) {

        // Check that deserialization consumed correct number of bytes
        if (buffer.position() - pos != len) {
            // pos is the position before deserialization. With pos 0 and len 48, the position must
            // be exactly 48 afterwards, which catches a read that stops short of the packet or
            // runs past it.
            testFailure("Deserialization caused buffer pointer to advance by an incorrect amount [exp=" + len + " actual="
                    + (buffer.position() - pos) + "]");
        }
        // The context's byte count must equal the same serialized length that the position check
        // uses.
        if (context.getNumBytes() != len) {
            testFailure("Deserialization did not update context with accurate byte count [exp=" + len + " actual="
                    + context.getNumBytes() + "]");
        }

        // Check incoming buffer of new packet and ensure header buffer has
        // type value
        if (PktHeader.getBodyType(newPacket.getHeader().getBuffer(), 0) != type) {
            // Reads the type from the raw header buffer, not from a parsed field, so the bytes
            // themselves must carry the expected type.
            testFailure("Incorrect TYPE in deserialized header buffer [exp=" + type + " actual="
                    + PktHeader.getBodyType(newPacket.getHeader().getBuffer(), 0) + "]");
        }

        // The next seven setters overwrite the header fields. src, dest and flow take any int, htl
        // and clazz take 0 to 254, and the two flags are inverted. All seven are set back to the
        // passed values further down.
        packet.getHeader().setSrc(random.nextInt());
        packet.getHeader().setDest(random.nextInt());
        packet.getHeader().setFlow(random.nextInt());
        // Inverting the flag, rather than setting it to a fixed value, changes it whatever the
        // packet currently holds.
        packet.getHeader().setNoBuffering(!packet.getHeader().getNoBuffering());
        packet.getHeader().setReplyExpected(!packet.getHeader().getReplyExpected());
        packet.getHeader().setHtl((short)random.nextInt(255));
        packet.getHeader().setClazz((short)random.nextInt(255));

        // topic stays null when no FMC subheader was passed. Otherwise the current topic is saved
        // and then changed by appending "ch", until it is restored at the end.
        String topic = null;
        if (fmcSubheader != null) {
            // The cast to PktSubheaderFMC matches what the walk passes in this slot, namely the
            // object returned by activateFMCSubheader.
            topic = ((PktSubheaderFMC)fmcSubheader).getTopic();
            ((PktSubheaderFMC)fmcSubheader).setTopic(topic + "ch");
        }
        // A separate FMC subheader is created with the static factory method and given the saved
        // topic, which is null when no FMC subheader was passed.
        final PktSubheaderFMC newFmcSubheader = (PktSubheaderFMC)PktSubheaderFMC.create();
        newFmcSubheader.setTopic(topic);

        // Scramble the body values, then restore the expected ones
        ((PktTestBodyVptfxb)packet.getBody()).setByte((byte)(random.nextInt(126) + 1));
        ((PktTestBodyVptfxb)packet.getBody()).setChar((char)(random.nextInt(65534) + 1));
        ((PktTestBodyVptfxb)packet.getBody()).setInt(random.nextInt());
        ((PktTestBodyVptfxb)packet.getBody()).setDouble(random.nextDouble());

        ((PktTestBodyVptfxb)packet.getBody()).setByte(b);
        ((PktTestBodyVptfxb)packet.getBody()).setChar(c);
        ((PktTestBodyVptfxb)packet.getBody()).setInt(i);
        ((PktTestBodyVptfxb)packet.getBody()).setDouble(d);

        // Restoring from the parameters, not from saved values, leaves the header matching the
        // caller's expectations. Later serializations of the same packet in the walk read these
        // fields.
        packet.getHeader().setSrc(src);
        packet.getHeader().setDest(dest);
        packet.getHeader().setFlow(flow);
        // The flags are set explicitly from the expectations, which undoes the inversion above.
        packet.getHeader().setNoBuffering(nobuffer);
        packet.getHeader().setReplyExpected(replyexpected);
        packet.getHeader().setHtl(htl);
        packet.getHeader().setClazz(clazz);

        // Puts the original topic back, so the next serialization carries the unchanged FMC
        // subheader.
        if (fmcSubheader != null) {
            ((PktSubheaderFMC)fmcSubheader).setTopic(topic);
        }
    }

    /**
     * One round trip. It serializes the packet with the shared helper, deserializes into a fresh
     * packet the factory creates for the same body type, and passes the result to the post check.
     * The serializer's third argument comes from the two serialize-copy flags: both true gives 1,
     * exactly one true gives 3, and both false gives 2.
     */
    @SuppressWarnings("unused")
    private void testCreateSimpleDeserialize(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders, 
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d)
            throws Exception {

        // Get serialized packet
        final ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(packet, serializePolicy, 
                (hdrSerializeCopy ? (bodySerializeCopy ? 1 : 3) : (bodySerializeCopy ? 3 : 2)));

        // Deserialize it into a new packet
        final int pos = buffer.position();
        // The deserialize policy under test goes on the context. pos is captured just before, so
        // the post check can measure how far the read moved the buffer.
        final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create()
                .setBuffer(buffer).setPolicy(deserializePolicy);
        // The data is read into a new packet of the same body type, so the checks examine a
        // separate instance rather than the source packet.
        final PktPacket newPacket = (PktPacket)PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance()
                .createPacket(packet.getBody().getType()), context, -1);

        ///////////////////// Check deserialized packet and buffer////////////// 

        testCreatePostDeserialize(packet, newPacket, context, pos, buffer, serializePolicy,
                deserializePolicy, hdrSerializeCopy, hdrDeserializeCopy, bodySerializeCopy,
                bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);
    }

    /**
     * Runs the simple round trip twice on the same packet. Each pass must deserialize correctly
     * and also depends on the previous post check having restored the packet's fields.
     */
    @SuppressWarnings("unused")
    private void testCreateRepeatDeserialize(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders, 
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d)
            throws Exception {

        // Repeat test twice
        for (int k = 0; k < 2; k++) {
            // Every argument is passed through unchanged, so both passes expect identical results.
            testCreateSimpleDeserialize(packet, serializePolicy,
                    deserializePolicy, hdrSerializeCopy, hdrDeserializeCopy, bodySerializeCopy,
                    bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                    len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);
        }
    }

    /**
     * The same round trip, but the serialized bytes are first copied into a new heap buffer with
     * half again the source capacity. For example, capacity 64 becomes 96, and integer division
     * turns 65 into 97.
     */
    @SuppressWarnings("unused")
    private void testCreateDeserializeFromLarger(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders,
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d)
            throws Exception {

        // Store serialized packet in a larger buffer
        final ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(packet, serializePolicy, 
                (hdrSerializeCopy ? (bodySerializeCopy ? 1 : 3) : (bodySerializeCopy ? 3 : 2)));
        // The extra capacity means the backing storage no longer matches the packet length
        // exactly, unlike in the simple round trip.
        final ByteBuffer buffer1 = ByteBuffer.allocate(((buffer.capacity() * 3) / 2));
        // put copies the remaining bytes of the returned buffer and advances the position of both
        // buffers.
        buffer1.put(buffer);
        // flip sets the limit to the number of bytes copied and the position to 0. The spare
        // capacity lies beyond the limit, so deserialization sees only the packet.
        buffer1.flip();

        // Deserialize new packet out of that
        final int pos = buffer1.position();
        // The context wraps the copy, not the serializer's own buffer.
        final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create()
                .setBuffer(buffer1).setPolicy(deserializePolicy);
        // As in the simple case, a fresh packet of the packet's body type receives the data.
        final PktPacket newPacket = (PktPacket)PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance()
                .createPacket(packet.getBody().getType()), context, -1);

        ///////////////////// Check deserialized packet and buffer////////////// 

        testCreatePostDeserialize(packet, newPacket, context, pos, buffer1, serializePolicy,
                deserializePolicy, hdrSerializeCopy, hdrDeserializeCopy, bodySerializeCopy,
                bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);
    }

    /**
     * Serializes the same packet twice, joins both results into one buffer, and deserializes two
     * packets in turn from a single context. The second read begins wherever the first one left
     * the shared buffer's position.
     */
    @SuppressWarnings("unused")
    private void testCreateDeserializeTwice(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders, 
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d)
            throws Exception {

        // Store 1st serialized packet in a larger buffer, then store a 2nd serialized
        // packet after it in the same buffer
        final ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(packet, serializePolicy, 
                (hdrSerializeCopy ? (bodySerializeCopy ? 1 : 3) : (bodySerializeCopy ? 3 : 2)));
        // A second, separate serialization of the same packet provides the bytes that follow the
        // first packet.
        final ByteBuffer buffer1 = PktSerializableTest.testDeserializationSerialize(packet, serializePolicy, 
                (hdrSerializeCopy ? (bodySerializeCopy ? 1 : 3) : (bodySerializeCopy ? 3 : 2)));
        // The capacity is the sum of both capacities. Each put copies only its buffer's remaining
        // bytes, and flip then sets the limit to the bytes actually written.
        ByteBuffer buffer2 = ByteBuffer.allocate(buffer.capacity() + buffer1.capacity());
        buffer2.put(buffer);
        buffer2.put(buffer1);
        // After the flip the position is 0, at the start of the first packet, and the limit sits
        // at the end of the second.
        buffer2.flip();

        // Start of the first packet, recorded before the first read.
        int pos = buffer2.position();
        // One context serves both reads, so its buffer position carries over from the first packet
        // to the second.
        PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create()
                .setBuffer(buffer2).setPolicy(deserializePolicy);

        // Deserialize and create 1st packet
        PktPacket newPacket = (PktPacket)PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance()
                .createPacket(packet.getBody().getType()), context, -1);

        ///////////////////// Check 1st deserialized packet and buffer//////////////

        testCreatePostDeserialize(packet, newPacket, context, pos, buffer1, serializePolicy,
                deserializePolicy, hdrSerializeCopy, hdrDeserializeCopy, bodySerializeCopy,
                bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);

        ///////////////////// Check 2nd deserialized packet and buffer////////////// 

        buffer2 = context.getBuffer();
        // The buffer is taken back from the context, and pos records the start of the second
        // packet as the reference for the second post check. The context is reset before the
        // second read.
        pos = buffer2.position();

        // Deserialize and create 2nd packet
        newPacket = (PktPacket)PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance()
                .createPacket(packet.getBody().getType()), context.reset(), -1);
        // Serializes the source packet once more after the second read, using the same selector as
        // before.
        PktSerializableTest.testDeserializationSerialize(packet, serializePolicy, 
                (hdrSerializeCopy ? (bodySerializeCopy ? 1 : 3) : (bodySerializeCopy ? 3 : 2)));

        // Checks the second packet against the same expectations as the first, since both came
        // from identical serializations.
        testCreatePostDeserialize(packet, newPacket, context, pos, buffer2, serializePolicy,
                deserializePolicy, hdrSerializeCopy, hdrDeserializeCopy, bodySerializeCopy,
                bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);
    }

    /**
     * Puts one set of expectations through every round-trip variant in turn: simple, optionally
     * the doubled repeat, the larger buffer, and back-to-back. With repeat true, one call performs
     * six deserializations: one, two, one and two.
     */
    @SuppressWarnings("unused")
    private void testCreateDeserialization(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int src, final int dest, final int flow, final boolean nobuffer, final boolean replyexpected,
            final short htl, final short clazz, final int type,
            final int len, final int blen, 
            final short numSubheaders, 
            final PktBody rrSubheader, final PktBody fmcSubheader, final PktBody fucSubheader, 
            final byte b, final char c, final int i, final double d, final boolean repeat) throws Exception {

        // Test serialize/deserialize
        testCreateSimpleDeserialize(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type,
                len, blen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);

        // Every caller in this file passes true, so the repeat pass always runs here.
        if (repeat) {
            testCreateRepeatDeserialize(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                    hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, src, dest, 
                    flow, nobuffer, replyexpected, htl, clazz, type, len, blen, numSubheaders, 
                    rrSubheader, fmcSubheader, fucSubheader, b, c, i, d);
        }

        // The larger-buffer variant runs after the simple passes. By then the packet's fields have
        // been scrambled and restored by each earlier post check.
        testCreateDeserializeFromLarger(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, src, dest, flow,
                nobuffer, replyexpected, htl, clazz, type, len, blen, numSubheaders, rrSubheader, 
                fmcSubheader, fucSubheader, b, c, i, d);

        // Back-to-back runs last and contributes two deserializations to the total.
        testCreateDeserializeTwice(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, src, dest, flow, 
                nobuffer, replyexpected, htl, clazz, type, len, blen, numSubheaders, rrSubheader, 
                fmcSubheader, fucSubheader, b, c, i, d);
    }

    /**
     * Mutates one packet cumulatively and calls the driver after each change with every value
     * expected so far. It makes 21 calls: defaults, seven header fields, three subheader
     * activations, three removals, three repeated removals and four body values. Values carry
     * forward, so the dest step still expects the src chosen before it. At six deserializations
     * per call, that is 126 checked round trips for each test that uses this method.
     */
    private void testCreateDeserialization(final PktPacket packet, final int serializePolicy,
            final int deserializePolicy, final boolean hdrSerializeCopy, final boolean hdrDeserializeCopy,
            final boolean bodySerializeCopy, final boolean bodyDeserializeCopy,
            final short hver, final int expectedBodyType)
            throws Exception {

        // header and body are references into packet, so setting a field on either changes what
        // the next serialization of packet writes.
        final PktHeader header = packet.getHeader();
        // The cast requires the created body to be a PktTestBodyVptfxb. Any other class throws
        // ClassCastException, which the calling test's generic catch reports as a failure.
        final PktTestBodyVptfxb body = (PktTestBodyVptfxb)packet.getBody();

        // len is the whole serialized packet and blen the part after the header. For example, a
        // 70-byte packet with a 40-byte header gives blen 30. Both are recomputed after every
        // change in case the change altered a length.
        int len = packet.getSerializedLength();
        // The first call expects a freshly created packet to hold zero src, dest and flow, both
        // flags false, htl 255, clazz 0, no subheaders and zeroed body values.
        int blen = len - packet.getHeader().getSerializedLength();

        ////////////////////// Defaults tests//////////////////////////////////////////

        // Test serialize/deserialize for initial packet
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, 0, 0, 0, false, false, (short)255,
                (short)0, expectedBodyType, len, blen, (short)0, null, null, null, (byte)0, (char)0, 0, (double)0, true);

        ////////////////////// Header tests////////////////////////////////////////////

        // Test src and len changes
        final int newSrc = random.nextInt();
        // src takes any int, negatives included. From here on every call expects this value.
        header.setSrc(newSrc);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, 0, 0, false, false, (short)255,
                (short)0, expectedBodyType, len, blen, (short)0, null, null, null, (byte)0, (char)0, 0, (double)0, true);

        // Test dest
        final int newDest = random.nextInt();
        // dest is added while the earlier src stays in the expectations.
        header.setDest(newDest);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest, 0,
                false, false, (short)255, (short)0, expectedBodyType, len, blen, (short)0, null, null, null, 
                (byte)0, (char)0, 0, (double)0, true);

        // Test flow
        final int newFlow = random.nextInt();
        // flow completes the three integer header fields.
        header.setFlow(newFlow);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, false, false, (short)255, (short)0, expectedBodyType, len, blen, (short)0, null, null, null, 
                (byte)0, (char)0, 0, (double)0, true);

        // Test nobuffer
        final boolean newNoBuffering = !header.getNoBuffering();
        // Inverted from the current value, so the step changes the flag whatever the factory's
        // default was.
        header.setNoBuffering(newNoBuffering);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, false, (short)255, (short)0, expectedBodyType, len, blen, (short)0, null, null, null, 
                (byte)0, (char)0, 0, (double)0, true);

        // Test replyExpected
        final boolean newReplyExpected = !header.getReplyExpected();
        // Same inversion for the reply flag. Both flags are now expected to differ from their
        // defaults.
        header.setReplyExpected(newReplyExpected);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, (short)255, (short)0, expectedBodyType, len, blen, (short)0, 
                null, null, null, 
                (byte)0, (char)0, 0, (double)0, true);

        // Test htl
        final short newHtl = (short)random.nextInt(255);
        // nextInt(255) yields 0 to 254, so the new htl always differs from the 255 expected before
        // it.
        header.setHtl(newHtl);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, (short)0, expectedBodyType, len, blen, (short)0, null, null, null,
                (byte)0, (char)0, 0, (double)0, true);

        // Test clazz
        final short newClazz = (short)random.nextInt(255);
        // clazz is drawn from 0 to 254. A draw of 0 repeats the previous expectation, and then
        // this step changes nothing.
        header.setClazz(newClazz);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, (byte)0, (char)0, 0, (double)0, true);

        // Test RR subheader populated
        final PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
        // The subheader returned by activation is passed as the expected RR subheader, and the
        // expected subheader count rises to 1.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)1, 
                newRRSubheader, null, null, (byte)0, (char)0, 0, (double)0, true);

        // Test FMC subheader populated
        final PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
        // FMC joins RR, so two subheaders are expected and both objects go to the post check,
        // which also exercises the FMC topic save and restore.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)2, 
                newRRSubheader, newFMCSubheader, null, (byte)0, (char)0, 0, (double)0, true);

        // Test FUC subheader populated
        final PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
        // All three subheaders are now active and the expected count is 3.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)3, 
                newRRSubheader, newFMCSubheader, newFUCSubheader, (byte)0, (char)0, 0, (double)0, true);
        
        // Test RR subheader removed
        header.deactivateRRSubheader();
        // Removals follow the activation order, RR first. The expected count falls to 2 and the RR
        // slot is passed as null.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)2, 
                null, newFMCSubheader, newFUCSubheader, (byte)0, (char)0, 0, (double)0, true);
        
        // Test FMC subheader removed
        header.deactivateFMCSubheader();
        // With FMC removed only FUC remains, so the post check no longer touches a topic.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)1, 
                null, null, newFUCSubheader, (byte)0, (char)0, 0, (double)0, true);

        // Test FUC subheader removed
        header.deactivateFUCSubheader();
        // All subheaders are gone and the expectations match the defaults again, apart from the
        // changed header fields.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, (byte)0, (char)0, 0, (double)0, true);

        // Test all subheaders removed again just to check that repeated
        // calls to deactivate don't corrupt body
        header.deactivateFUCSubheader();
        // Deactivating a subheader that is already inactive must leave zero subheaders and a
        // packet that still round-trips. Each of the three types is tried once, in reverse order.
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, (byte)0, (char)0, 0, (double)0, true);
        // Second repeated removal, for FMC.
        header.deactivateFMCSubheader();
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, (byte)0, (char)0, 0, (double)0, true);
        // Third repeated removal, for RR, after which the body tests start from a packet with no
        // subheaders.
        header.deactivateRRSubheader();
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, (byte)0, (char)0, 0, (double)0, true);

        ////////////////////// Body tests//////////////////////////////////////////////

        // Test 'B' value change
        final byte newByte = (byte)(random.nextInt(126) + 1);
        // nextInt(126) + 1 gives 1 to 126, so the byte stays positive and always differs from the
        // zero expected before.
        body.setByte(newByte);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, newByte, (char)0, 0, (double)0, true);

        // Test 'T' value change
        final char newChar = (char)(random.nextInt(65534) + 1);
        // nextInt(65534) + 1 gives 1 to 65534, so the char is never 0 and always differs from the
        // previous expectation.
        body.setChar(newChar);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, newByte, newChar, 0, (double)0, true);

        // Test 'F' value change
        final int newInt = random.nextInt();
        // Any int. A draw of 0 would leave the value equal to the previous expectation.
        body.setInt(newInt);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, newByte, newChar, newInt, (double)0, true);

        // Test 'X' value change
        final double newDouble = random.nextDouble();
        // nextDouble lies in [0, 1). This final step expects all four new body values together
        // with the accumulated header values.
        body.setDouble(newDouble);
        len = packet.getSerializedLength();
        blen = len - packet.getHeader().getSerializedLength();
        testCreateDeserialization(packet, serializePolicy, deserializePolicy, hdrSerializeCopy,
                hdrDeserializeCopy, bodySerializeCopy, bodyDeserializeCopy, hver, newSrc, newDest,
                newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, expectedBodyType, len, blen, (short)0, 
                null, null, null, newByte, newChar, newInt, newDouble, true);
    }

    /**
     * Passes unless id 0 maps to the name "invpt", compared without regard to case; any other name
     * counts as success. A null name would throw inside the try and be reported through the
     * generic catch.
     */
    @Test
    public void testCreate1() {

        // The lookup itself runs outside the try, so an exception thrown by
        // getPacketTypeNameFromId is not caught here.
        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(0);

        try {
            if (typeName.compareToIgnoreCase("invpt") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [0" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [0]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * createPacketBody with id 0 must throw EPktTypeInvalidException. A normal return, or any
     * other exception type, records a failure.
     */
    @Test
    public void testCreate2() {

        try {
            PktFactory.getInstance().createPacketBody(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The same rejection by name: "invpt" must raise EPktTypeInvalidException from body creation.
     */
    @Test
    public void testCreate3() {

        try {
            PktFactory.getInstance().createPacketBody("invpt");
            testFailure("'invpt' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation must reject id 0 with the same exception type as body creation.
     */
    @Test
    public void testCreate4() {

        try {
            PktFactory.getInstance().createPacket(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation by the name "invpt" must also raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate5() {

        try {
            PktFactory.getInstance().createPacket("invpt");
            testFailure("'invpt' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The same check as the first test, except that id 0 must not map to "vpt0".
     */
    @Test
    public void testCreate6() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(0);

        try {
            if (typeName.compareToIgnoreCase("vpt0") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [0" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [0]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 0 is tried again with body creation and must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate7() {

        try {
            PktFactory.getInstance().createPacketBody(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The name "vpt0" must be rejected as an invalid type by body creation.
     */
    @Test
    public void testCreate8() {

        try {
            PktFactory.getInstance().createPacketBody("vpt0");
            testFailure("'vpt0' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation with id 0 again expects EPktTypeInvalidException.
     */
    @Test
    public void testCreate9() {

        try {
            PktFactory.getInstance().createPacket(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation with "vpt0" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate10() {

        try {
            PktFactory.getInstance().createPacket("vpt0");
            testFailure("'vpt0' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 901 must not map to "vpt1". This and the next four tests treat the pair as an invalid
     * type for every lookup and creation path.
     */
    @Test
    public void testCreate11() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(901);

        try {
            if (typeName.compareToIgnoreCase("vpt1") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [901" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [901]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 901 must raise EPktTypeInvalidException from body creation.
     */
    @Test
    public void testCreate12() {

        try {
            PktFactory.getInstance().createPacketBody(901);
            testFailure("901 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The name "vpt1" must raise EPktTypeInvalidException from body creation.
     */
    @Test
    public void testCreate13() {

        try {
            PktFactory.getInstance().createPacketBody("vpt1");
            testFailure("'vpt1' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation with id 901 expects the same invalid-type exception.
     */
    @Test
    public void testCreate14() {

        try {
            PktFactory.getInstance().createPacket(901);
            testFailure("901 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation with "vpt1" expects the same invalid-type exception.
     */
    @Test
    public void testCreate15() {

        try {
            PktFactory.getInstance().createPacket("vpt1");
            testFailure("'vpt1' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 902 must not map to "vpt2"; the following four tests expect EPktTypeInvalidException for
     * both id and name.
     */
    @Test
    public void testCreate16() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(902);

        try {
            if (typeName.compareToIgnoreCase("vpt2") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [902" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [902]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 902 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate17() {

        try {
            PktFactory.getInstance().createPacketBody(902);
            testFailure("902 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt2" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate18() {

        try {
            PktFactory.getInstance().createPacketBody("vpt2");
            testFailure("'vpt2' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 902 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate19() {

        try {
            PktFactory.getInstance().createPacket(902);
            testFailure("902 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt2" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate20() {

        try {
            PktFactory.getInstance().createPacket("vpt2");
            testFailure("'vpt2' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 903 must not map to "vpt3", and the following four tests treat both forms as invalid
     * types.
     */
    @Test
    public void testCreate21() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(903);

        try {
            if (typeName.compareToIgnoreCase("vpt3") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [903" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [903]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 903 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate22() {

        try {
            PktFactory.getInstance().createPacketBody(903);
            testFailure("903 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt3" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate23() {

        try {
            PktFactory.getInstance().createPacketBody("vpt3");
            testFailure("'vpt3' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 903 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate24() {

        try {
            PktFactory.getInstance().createPacket(903);
            testFailure("903 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt3" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate25() {

        try {
            PktFactory.getInstance().createPacket("vpt3");
            testFailure("'vpt3' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 904 must not map to "vpt4"; this is the last pair that every path must reject as invalid.
     */
    @Test
    public void testCreate26() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(904);

        try {
            if (typeName.compareToIgnoreCase("vpt4") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [904" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [904]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 904 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate27() {

        try {
            PktFactory.getInstance().createPacketBody(904);
            testFailure("904 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt4" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate28() {

        try {
            PktFactory.getInstance().createPacketBody("vpt4");
            testFailure("'vpt4' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 904 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate29() {

        try {
            PktFactory.getInstance().createPacket(904);
            testFailure("904 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt4" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate30() {

        try {
            PktFactory.getInstance().createPacket("vpt4");
            testFailure("'vpt4' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Unlike the earlier name tests, this one fails on a mismatch: id 905 must map to exactly
     * "vpt5", ignoring case. The type is therefore known to the factory, and the next four tests
     * expect creation to fail at a later stage.
     */
    @Test
    public void testCreate31() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(905);

        try {
            if (typeName.compareToIgnoreCase("vpt5") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "905" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "905" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Although the type resolves, body creation for id 905 must raise EPktBodyClassLoadException.
     * EPktTypeInvalidException, or any other exception, falls to the generic catch and counts as a
     * failure.
     */
    @Test
    public void testCreate32() {

        try {
            PktFactory.getInstance().createPacketBody(905);
            testFailure("905 passed as a valid packet type id!");
        }
        catch (EPktBodyClassLoadException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The name "vpt5" must fail the same way as its id, with EPktBodyClassLoadException.
     */
    @Test
    public void testCreate33() {

        try {
            PktFactory.getInstance().createPacketBody("vpt5");
            testFailure("'vpt5' passed as a valid packet type name!");
        }
        catch (EPktBodyClassLoadException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation for id 905 must pass on the class-load failure as
     * EPktBodyClassLoadException.
     */
    @Test
    public void testCreate34() {

        try {
            PktFactory.getInstance().createPacket(905);
            testFailure("905 passed as a valid packet type id!");
        }
        catch (EPktBodyClassLoadException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation by name must also raise EPktBodyClassLoadException.
     */
    @Test
    public void testCreate35() {

        try {
            PktFactory.getInstance().createPacket("vpt5");
            testFailure("'vpt5' passed as a valid packet type name!");
        }
        catch (EPktBodyClassLoadException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 906 must map to "vpt6". The following four tests expect creation to fail with
     * EPktBodyClassInstantiateException instead of a class-load failure.
     */
    @Test
    public void testCreate36() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(906);

        try {
            if (typeName.compareToIgnoreCase("vpt6") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "906" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "906" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 906 must raise EPktBodyClassInstantiateException; a class-load
     * exception here counts as a failure.
     */
    @Test
    public void testCreate37() {

        try {
            PktFactory.getInstance().createPacketBody(906);
            testFailure("906 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt6" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate38() {

        try {
            PktFactory.getInstance().createPacketBody("vpt6");
            testFailure("'vpt6' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 906 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate39() {

        try {
            PktFactory.getInstance().createPacket(906);
            testFailure("906 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt6" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate40() {

        try {
            PktFactory.getInstance().createPacket("vpt6");
            testFailure("'vpt6' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 907 must map to "vpt7". The same instantiate-failure pattern repeats for ids 907 through
     * 911.
     */
    @Test
    public void testCreate41() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(907);

        try {
            if (typeName.compareToIgnoreCase("vpt7") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "907" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "907" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 907 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate42() {

        try {
            PktFactory.getInstance().createPacketBody(907);
            testFailure("907 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt7" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate43() {

        try {
            PktFactory.getInstance().createPacketBody("vpt7");
            testFailure("'vpt7' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 907 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate44() {

        try {
            PktFactory.getInstance().createPacket(907);
            testFailure("907 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt7" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate45() {

        try {
            PktFactory.getInstance().createPacket("vpt7");
            testFailure("'vpt7' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 908 must map to "vpt8", a type whose creation is expected to fail at instantiation.
     */
    @Test
    public void testCreate46() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(908);

        try {
            if (typeName.compareToIgnoreCase("vpt8") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "908" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "908" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 908 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate47() {

        try {
            PktFactory.getInstance().createPacketBody(908);
            testFailure("908 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt8" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate48() {

        try {
            PktFactory.getInstance().createPacketBody("vpt8");
            testFailure("'vpt8' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 908 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate49() {

        try {
            PktFactory.getInstance().createPacket(908);
            testFailure("908 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt8" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate50() {

        try {
            PktFactory.getInstance().createPacket("vpt8");
            testFailure("'vpt8' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 909 must map to "vpt9", again followed by four instantiate-failure tests.
     */
    @Test
    public void testCreate51() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(909);

        try {
            if (typeName.compareToIgnoreCase("vpt9") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "909" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "909" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 909 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate52() {

        try {
            PktFactory.getInstance().createPacketBody(909);
            testFailure("909 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt9" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate53() {

        try {
            PktFactory.getInstance().createPacketBody("vpt9");
            testFailure("'vpt9' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 909 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate54() {

        try {
            PktFactory.getInstance().createPacket(909);
            testFailure("909 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt9" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate55() {

        try {
            PktFactory.getInstance().createPacket("vpt9");
            testFailure("'vpt9' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 910 must map to "vpt10"; compareToIgnoreCase needs the full name, so "vpt1" would not
     * match.
     */
    @Test
    public void testCreate56() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(910);

        try {
            if (typeName.compareToIgnoreCase("vpt10") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "910" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "910" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 910 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate57() {

        try {
            PktFactory.getInstance().createPacketBody(910);
            testFailure("910 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt10" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate58() {

        try {
            PktFactory.getInstance().createPacketBody("vpt10");
            testFailure("'vpt10' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 910 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate59() {

        try {
            PktFactory.getInstance().createPacket(910);
            testFailure("910 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt10" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate60() {

        try {
            PktFactory.getInstance().createPacket("vpt10");
            testFailure("'vpt10' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 911 must map to "vpt11", the last type expected to fail at instantiation.
     */
    @Test
    public void testCreate61() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(911);

        try {
            if (typeName.compareToIgnoreCase("vpt11") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "911" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "911" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 911 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate62() {

        try {
            PktFactory.getInstance().createPacketBody(911);
            testFailure("911 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt11" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate63() {

        try {
            PktFactory.getInstance().createPacketBody("vpt11");
            testFailure("'vpt11' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 911 must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate64() {

        try {
            PktFactory.getInstance().createPacket(911);
            testFailure("911 passed as a valid packet type id!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt11" must raise EPktBodyClassInstantiateException.
     */
    @Test
    public void testCreate65() {

        try {
            PktFactory.getInstance().createPacket("vpt11");
            testFailure("'vpt11' passed as a valid packet type name!");
        }
        catch (EPktBodyClassInstantiateException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 912 must map to "vpt12", the first type these tests expect to create successfully.
     */
    @Test
    public void testCreate66() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(912);

        try {
            if (typeName.compareToIgnoreCase("vpt12") == 0) {
                testSuccess("Successfully got type name [" + typeName + "] for type id [" + "912" + "]");
            }
            else {
                testFailure("Got invalid type name [" + typeName + "] for type id [" + "912" + "]!");
            }
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 912 must succeed, and the helper checks the created body against that
     * id. Any exception, including one thrown by the helper, records a failure.
     */
    @Test
    public void testCreate67() {

        try {
            final PktBody pktBody = PktFactory.getInstance().createPacketBody(912);
            PktTestHelper.checkCreatedPacketBody(912, pktBody);
            testSuccess("Successfully instantiated packet body using packet type id [" + 912 + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Creating by the name "vpt12" is checked against id 912, so the name and the id must resolve
     * to the same type.
     */
    @Test
    public void testCreate68() {

        try {
            final PktBody pktBody = PktFactory.getInstance().createPacketBody("vpt12");
            PktTestHelper.checkCreatedPacketBody(912, pktBody);
            testSuccess("Successfully instantiated packet body using packet type name [" + "vpt12" + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Full packet creation for id 912 must succeed and pass the packet-level helper check.
     */
    @Test
    public void testCreate69() {

        try {
            final PktPacket pktPacket = PktFactory.getInstance().createPacket(912);
            PktTestHelper.checkCreatedPacket(912, pktPacket);
            testSuccess("Successfully instantiated packet using packet type id [" + 912 + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The packet created by name is checked against id 912, just as the packet created by id.
     */
    @Test
    public void testCreate70() {

        try {
            final PktPacket pktPacket = PktFactory.getInstance().createPacket("vpt12");
            PktTestHelper.checkCreatedPacket(912, pktPacket);
            testSuccess("Successfully instantiated packet using packet type name [" + "vpt12" + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * A full packet for 912 is created first and its header fetched, then a body is created by id.
     * This checks that body creation still works after a packet of the same type has been built.
     */
    @Test
    public void testCreate71() {

        try {
            PktFactory.getInstance().createPacket(912).getHeader();
            final PktBody pktBody = PktFactory.getInstance().createPacketBody(912);
            PktTestHelper.checkCreatedPacketBody(912, pktBody);
            testSuccess("Successfully instantiated packet body using packet type id [" + 912 + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The same sequence as the previous test, but the body is created by name after the earlier
     * packet creation.
     */
    @Test
    public void testCreate72() {

        try {
            PktFactory.getInstance().createPacket(912).getHeader();
            final PktBody pktBody = PktFactory.getInstance().createPacketBody("vpt12");
            PktTestHelper.checkCreatedPacketBody(912, pktBody);
            testSuccess("Successfully instantiated packet body using packet type name [" + "vpt12" + "]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The body created for 912 must carry the expected policy pair (1, 1) as checked by the
     * helper. The same pair is expected for 913, 922, 914, 917, 923 and 918; 915, 916, 919 and 920
     * expect other pairs.
     */
    @Test
    public void testCreate73() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(912), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 912 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The whole-packet check for 912 expects the same pair as the body alone.
     */
    @Test
    public void testCreate74() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(912), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 912 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 913 must report the pair (1, 1).
     */
    @Test
    public void testCreate75() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(913), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 913 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 913 must report the pair (1, 1).
     */
    @Test
    public void testCreate76() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(913), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 913 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 922 must report the pair (1, 1).
     */
    @Test
    public void testCreate77() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(922), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 922 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 922 must report the pair (1, 1).
     */
    @Test
    public void testCreate78() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(922), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 922 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 914 must report the pair (1, 1).
     */
    @Test
    public void testCreate79() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(914), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 914 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 914 must report the pair (1, 1).
     */
    @Test
    public void testCreate80() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(914), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 914 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 915 must report (2, 1), the first pair in this sequence whose first value is not 1.
     */
    @Test
    public void testCreate81() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(915), 
                2, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 915 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 915 must report the same (2, 1) pair as its body.
     */
    @Test
    public void testCreate82() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(915), 
                2, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 915 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 916 must report (3, 1).
     */
    @Test
    public void testCreate83() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(916), 
                3, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 916 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 916 must report (3, 1).
     */
    @Test
    public void testCreate84() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(916), 
                3, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 916 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 917 must report (1, 1).
     */
    @Test
    public void testCreate85() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(917), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 917 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 917 must report (1, 1).
     */
    @Test
    public void testCreate86() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(917), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 917 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 923 must report (1, 1).
     */
    @Test
    public void testCreate87() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(923), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 923 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 923 must report (1, 1).
     */
    @Test
    public void testCreate88() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(923), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 923 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 918 must report (1, 1).
     */
    @Test
    public void testCreate89() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(918), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 918 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 918 must report (1, 1).
     */
    @Test
    public void testCreate90() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(918), 
                1, 
                1);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 918 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 919 must report (1, 2); here only the second value changes.
     */
    @Test
    public void testCreate91() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(919), 
                1, 
                2);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 919 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 919 must report (1, 2).
     */
    @Test
    public void testCreate92() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(919), 
                1, 
                2);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 919 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body for 920 must report (1, 3).
     */
    @Test
    public void testCreate93() {

        try {
            PktTestHelper.checkPoliciesInPacketBody(
                PktFactory.getInstance().createPacketBody(920), 
                1, 
                3);
            testSuccess("Serialization/deserialization policies for instantiated packet body [type id =" + 920 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet for 920 must report (1, 3), the last pair checked.
     */
    @Test
    public void testCreate94() {

        try {
            PktTestHelper.checkPoliciesInPacket(
                PktFactory.getInstance().createPacket(920), 
                1, 
                3);
            testSuccess("Serialization/deserialization policies for instantiated packet [type id =" + 920 + "] are correct.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Id 0 must not map to "vpt21". The next four tests treat that name, and id 0, as invalid
     * types.
     */
    @Test
    public void testCreate95() {

        final String typeName = PktFactory.getInstance().getPacketTypeNameFromId(0);

        try {
            if (typeName.compareToIgnoreCase("vpt21") == 0) {
                testFailure("Successfully got type name [" + typeName + "] for invalid type id [0" + "]!");
            }
            testSuccess("Successfully failed to get type name for invalid type id [0]");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for id 0 must raise EPktTypeInvalidException once more.
     */
    @Test
    public void testCreate96() {

        try {
            PktFactory.getInstance().createPacketBody(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Body creation for "vpt21" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate97() {

        try {
            PktFactory.getInstance().createPacketBody("vpt21");
            testFailure("'vpt21' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for id 0 must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate98() {

        try {
            PktFactory.getInstance().createPacket(0);
            testFailure("0 passed as a valid packet type id!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Packet creation for "vpt21" must raise EPktTypeInvalidException.
     */
    @Test
    public void testCreate99() {

        try {
            PktFactory.getInstance().createPacket("vpt21");
            testFailure("'vpt21' passed as a valid packet type name!");
        }
        catch (EPktTypeInvalidException e) {
            testSuccess(e.getMessage());
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Creation from an empty buffer must return null and request a positive number of bytes. The
     * minimum-length helper derives its loop bound from this same request.
     */
    @Test
    public void testCreateZeroLenBuffer() {
        try {
            final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(ByteBuffer.allocate(0));
            if (PktFactory.getInstance().createPacket(context) != null) {
                testFailure("Packet creation using a zero len buffer returned non-null value!");
            }

            // Ensure numBytes in context set correctly
            if (context.getNumBytes() <= 0) {
                testFailure("Invalid numBytes in context [exp=(>0)"
                        + " actual=" + context.getNumBytes() + "] from packet creation from a zero len buffer");
            }

            testSuccess("Packet creation from a zero length buffer returned null and requested " + context.getNumBytes()
                    + " additional bytes");

            testSuccess("Packet creation from a zero length buffer is working fine.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Creates the packet by name and hands it to the magic helper. An exception type other than
     * the corrupt-packet one reaches this generic catch and records a failure.
     */
    @Test
    public void testCreateWithInvalidMagic() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket("vptfxb5");
            testCreateWithInvalidMagic(packet);
            testSuccess("Packet creation magic check is working fine.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Creates a packet by the same name and runs the version-corruption helper on it.
     */
    @Test
    public void testCreateWithInvalidVersion() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket("vptfxb5");
            testCreateWithInvalidVersion(packet);
            testSuccess("Packet creation version check is working fine.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Runs the below-minimum prefix checks on a packet created by name.
     */
    @Test
    public void testCreateWithLessMinLenBuffer() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket("vptfxb5");
            testCreateWithLessMinLenBuffer(packet);
            testSuccess("Packet creation min len buffer length check is working fine.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Runs the header-minimum-to-full-length checks on a packet created by name.
     */
    @Test
    public void testCreateWithLessOrEqualLenBuffer() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket("vptfxb5");
            testCreateWithLessOrEqualLenBuffer(packet);
            testSuccess("Packet creation serialized length check is working fine.");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Type 3005 goes through the full walk with serialize policy 1 and deserialize policy 0. Both
     * serialize-copy flags are true, which gives selector 1; every test below also sets both, so
     * all of them serialize with selector 1. The stack trace is printed before the failure so the
     * origin of an unexpected exception is visible.
     */
    @Test
    public void testCreateDeserialization1() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3005);
            testCreateDeserialization(
                packet, 
                1,
                0, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3005);
            testSuccess("Packet deserialization, body=VPTFXB5, 'default' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Same type and flags, but deserialize policy 1.
     */
    @Test
    public void testCreateDeserialization2() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3005);
            testCreateDeserialization(
                packet, 
                1,
                1, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3005);
            testSuccess("Packet deserialization, body=VPTFXB5, 'hdrbodycopy' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization3() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3005);
            testCreateDeserialization(
                packet, 
                1,
                2, 
                true, 
                true, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3005);
            testSuccess("Packet deserialization, body=VPTFXB5, 'hdrcopybodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization4() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3005);
            testCreateDeserialization(
                packet, 
                1,
                3, 
                true, 
                false, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3005);
            testSuccess("Packet deserialization, body=VPTFXB5, 'hdrbodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Type 3006 with deserialize policy 0. For 3005 and 3006, only policies 0 and 1 actually run.
     */
    @Test
    public void testCreateDeserialization5() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3006);
            testCreateDeserialization(
                packet, 
                1,
                0, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3006);
            testSuccess("Packet deserialization, body=VPTFXB6, 'default' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Type 3006 with deserialize policy 1 and all copy flags true.
     */
    @Test
    public void testCreateDeserialization6() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3006);
            testCreateDeserialization(
                packet, 
                1,
                1, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3006);
            testSuccess("Packet deserialization, body=VPTFXB6, 'hdrbodycopy' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization7() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3006);
            testCreateDeserialization(
                packet, 
                1,
                2, 
                true, 
                true, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3006);
            testSuccess("Packet deserialization, body=VPTFXB6, 'hdrcopybodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization8() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3006);
            testCreateDeserialization(
                packet, 
                1,
                3, 
                true, 
                false, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3006);
            testSuccess("Packet deserialization, body=VPTFXB6, 'hdrbodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization9() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3007);
            testCreateDeserialization(
                packet, 
                1,
                0, 
                true, 
                true, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3007);
            testSuccess("Packet deserialization, body=VPTFXB7, 'default' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The only active run for type 3007, using deserialize policy 1 and all copy flags true.
     */
    @Test
    public void testCreateDeserialization10() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3007);
            testCreateDeserialization(
                packet, 
                1,
                1, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3007);
            testSuccess("Packet deserialization, body=VPTFXB7, 'hdrbodycopy' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization11() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3007);
            testCreateDeserialization(
                packet, 
                1,
                2, 
                true, 
                true, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3007);
            testSuccess("Packet deserialization, body=VPTFXB7, 'hdrcopybodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization12() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3007);
            testCreateDeserialization(
                packet, 
                1,
                3, 
                true, 
                false, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3007);
            testSuccess("Packet deserialization, body=VPTFXB7, 'hdrbodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization13() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3008);
            testCreateDeserialization(
                packet, 
                1,
                0, 
                true, 
                false, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3008);
            testSuccess("Packet deserialization, body=VPTFXB8, 'default' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * The only active run for type 3008, again with deserialize policy 1 and all copy flags true.
     */
    @Test
    public void testCreateDeserialization14() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3008);
            testCreateDeserialization(
                packet, 
                1,
                1, 
                true, 
                true, 
                true, 
                true,
                PktHeader.getLatestVersion(), 
                3008);
            testSuccess("Packet deserialization, body=VPTFXB8, 'hdrbodycopy' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization15() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3008);
            testCreateDeserialization(
                packet, 
                1,
                2, 
                true, 
                true, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3008);
            testSuccess("Packet deserialization, body=VPTFXB8, 'hdrcopybodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Ignore
    @Test
    public void testCreateDeserialization16() {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(3008);
            testCreateDeserialization(
                packet, 
                1,
                3, 
                true, 
                false, 
                true, 
                false,
                PktHeader.getLatestVersion(), 
                3008);
            testSuccess("Packet deserialization, body=VPTFXB8, 'hdrbodyslice' deserialization policy is working fine.");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailure("Unhandled exception [" + e + "]");
        }
    }

}
