/*
 * Checks that an SMA subheader keeps its field values and serialized length across a
 * serialize/deserialize round trip. Each test builds a subheader, either with create() or with
 * prepare() on packet 912. It then passes the subheader through serialize(), which writes it into
 * a buffer sized to its serialized length and checks that the type read back is 5. Next,
 * deserialize() flips that buffer and reads a fresh subheader from it. The class-level setup loads
 * packet types once before any test runs.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktSubheaderSMA;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public final class PktSubheaderSMATest {

    @Test
    public void testIOBufferIsNullOnCreate() {
        // A newly created subheader's buffer has no IOBuffer attached yet.
        assertNull(PktSubheaderSMA.create().getBuffer().getIOBuffer());
    }

    @Test
    public void testFieldPopulation()
    {
        // Smoke test - create subheader and call getters for all fields. Confirm zero / null defaults
        int fixedFieldsLength = 23;
        // One context with policy 0 is reused for both round trips; serialize() clears its buffers
        // before each use.
        PktSerializable.SerializeContext serializeContext = PktSerializable.SerializeContext.create().setPolicy(0);
        PktSubheaderSMA subheader = (PktSubheaderSMA) PktSubheaderSMA.create();
        assertEquals(23, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertNull(subheader.getChannelName());
        assertNull(subheader.getChannelNameAsRaw().getValue());
        assertEquals(0, subheader.getChannelId());
        assertEquals(0, subheader.getMessageEncodingType());
        assertEquals(0, subheader.getMessageViewFactoryId());
        assertEquals(0, subheader.getMessageViewType());
        assertEquals(0, subheader.getSender());
        assertEquals(0, subheader.getSno());

        // The first round trip covers the all-default case, where the channel name is null and
        // everything else is zero.
        PktSubheaderSMA smaSubheader_fromWire = deserialize(serialize(subheader, serializeContext));
        assertEquals(23, smaSubheader_fromWire.getSerializedLength());
        assertEquals(1, smaSubheader_fromWire.getSubheaderVersion());
        assertNull(smaSubheader_fromWire.getChannelName());
        assertNull(smaSubheader_fromWire.getChannelNameAsRaw().getValue());
        assertEquals(0, smaSubheader_fromWire.getChannelId());
        assertEquals(0, smaSubheader_fromWire.getMessageEncodingType());
        assertEquals(0, smaSubheader_fromWire.getMessageViewFactoryId());
        assertEquals(0, smaSubheader_fromWire.getMessageViewType());
        assertEquals(0, smaSubheader_fromWire.getSender());
        assertEquals(0, smaSubheader_fromWire.getSno());

        assertEquals(23, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        // The fixed-width fields can be changed without changing the length, as the check at 64
        // confirms.
        subheader.setChannelId((short)2);
        subheader.setMessageEncodingType((byte)3);
        subheader.setMessageViewFactoryId((short)4);
        subheader.setMessageViewType((short)5);
        subheader.setSender(6);
        // Long.MAX_VALUE checks that the full 64-bit range of sno survives the round trip.
        subheader.setSno(Long.MAX_VALUE);
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(23, subheader.getSerializedLength());
        // Only the channel name makes the serialized length grow past the fixed 23.
        subheader.setChannelName(XFactory.createXString("TestChannel"));
        assertEquals(fixedFieldsLength + "TestChannel".length(), subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(2, subheader.getChannelId());
        assertEquals(3, subheader.getMessageEncodingType());
        assertEquals(4, subheader.getMessageViewFactoryId());
        assertEquals(5, subheader.getMessageViewType());
        assertEquals(6, subheader.getSender());
        assertEquals(Long.MAX_VALUE, subheader.getSno());
        assertEquals("TestChannel", subheader.getChannelNameAsRaw().getValue());
        assertEquals("TestChannel", subheader.getChannelName());

        // A second round trip with every field set; a wrong field offset would show up as a
        // swapped or corrupted value here.
        smaSubheader_fromWire = deserialize(serialize(subheader, serializeContext));
        assertEquals(fixedFieldsLength + "TestChannel".length(), smaSubheader_fromWire.getSerializedLength());
        assertEquals(1, smaSubheader_fromWire.getSubheaderVersion());
        assertEquals(2, smaSubheader_fromWire.getChannelId());
        assertEquals(3, smaSubheader_fromWire.getMessageEncodingType());
        assertEquals(4, smaSubheader_fromWire.getMessageViewFactoryId());
        assertEquals(5, smaSubheader_fromWire.getMessageViewType());
        assertEquals(6, smaSubheader_fromWire.getSender());
        assertEquals(Long.MAX_VALUE, smaSubheader_fromWire.getSno());
        assertEquals("TestChannel", smaSubheader_fromWire.getChannelNameAsRaw().getValue());
        assertEquals("TestChannel", smaSubheader_fromWire.getChannelName());
    }

    @Test
    public void testSubheaderPrepareNoChannelName() {
        PktSerializable.SerializeContext serializeContext = PktSerializable.SerializeContext.create().setPolicy(0);
        PktPacket msg = (PktFactory.getInstance().createPacket(912));
        // Positional arguments: judging by the asserts, 1 becomes the sender, 2 becomes the sno
        // and null is the channel name; the rest are zero.
        PktSubheaderSMA.prepare(msg, (byte)0, (short)0, (short)0, (int)1, (long)2, (short)0, null);
        // prepare() attaches the subheader to the packet header, so it is read back from there
        // rather than returned.
        PktSubheaderSMA smaSubheader = msg.getHeader().getSMASubheader();
        PktSubheaderSMA smaSubheader_fromWire = deserialize(serialize(smaSubheader, serializeContext));
        assertEquals(1, smaSubheader_fromWire.getSubheaderVersion());
        assertNull(smaSubheader_fromWire.getChannelName());
        assertNull(smaSubheader_fromWire.getChannelNameAsRaw().getValue());
        assertEquals(0, smaSubheader_fromWire.getChannelId());
        assertEquals(0, smaSubheader_fromWire.getMessageEncodingType());
        assertEquals(0, smaSubheader_fromWire.getMessageViewFactoryId());
        assertEquals(0, smaSubheader_fromWire.getMessageViewType());
        assertEquals(1, smaSubheader_fromWire.getSender());
        assertEquals(2, smaSubheader_fromWire.getSno());
    }

    @Test
    public void testSubheaderPrepareWithChannelName() {
        PktSerializable.SerializeContext serializeContext = PktSerializable.SerializeContext.create().setPolicy(0);
        PktPacket msg = (PktFactory.getInstance().createPacket(912));
        // Same as the previous test but with a channel name, including a trailing punctuation
        // character, which must round-trip unchanged.
        PktSubheaderSMA.prepare(msg, (byte)0, (short)0, (short)0, (int)1, (long)2, (short)0, XFactory.createXString("TestChannel!"));
        PktSubheaderSMA smaSubheader = msg.getHeader().getSMASubheader();
        PktSubheaderSMA smaSubheader_fromWire = deserialize(serialize(smaSubheader, serializeContext));
        assertEquals(1, smaSubheader_fromWire.getSubheaderVersion());
        assertEquals("TestChannel!", smaSubheader_fromWire.getChannelNameAsRaw().getValue());
        assertEquals("TestChannel!", smaSubheader_fromWire.getChannelName());
        assertEquals(0, smaSubheader_fromWire.getChannelId());
        assertEquals(0, smaSubheader_fromWire.getMessageEncodingType());
        assertEquals(0, smaSubheader_fromWire.getMessageViewFactoryId());
        assertEquals(0, smaSubheader_fromWire.getMessageViewType());
        assertEquals(1, smaSubheader_fromWire.getSender());
        assertEquals(2, smaSubheader_fromWire.getSno());
    }

    /**
     * Reads a subheader back from the first buffer of a context that serialize() filled.
     */
    private PktSubheaderSMA deserialize(PktSerializable.SerializeContext serializeContext) {
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
        // flipBuffers() turns the written buffer around so it can be read from its start.
        deserializeContext.setBuffer(serializeContext.flipBuffers().getByteBuffer(0));
        PktSubheaderSMA subHeader = (PktSubheaderSMA) PktSubheaderSMA.create();
        // The length comes from the serialized bytes at offset 0, not from the empty new
        // subheader, so that a channel name is included.
        subHeader.deserialize(deserializeContext, subHeader.getSerializedLength(serializeContext.getByteBuffer(0), 0), null);
        return subHeader;
    }

    /**
     * Writes the subheader into a single buffer of exactly its serialized length and returns the
     * context.
     */
    private PktSerializable.SerializeContext serialize(PktSubheaderSMA subHeader, PktSerializable.SerializeContext serializeContext) {
        // Dropping earlier buffers keeps index 0 pointing at this call's buffer when the context
        // is reused.
        serializeContext.setBufferCount(0);
        serializeContext.addBuffer(IOBuffer.create(subHeader.getSerializedLength(), false));
        subHeader.serialize(serializeContext);
        // The type is read from the start of the written bytes; an SMA subheader must report type
        // 5.
        assertEquals(5, PktSubheader.getType(serializeContext.getByteBuffer(0), 0));
        return serializeContext;
    }

    @BeforeClass
    public static void setup() {
        // Runs once before all tests in the class.
        PktTestHelper.loadPacketTypes();
    }
}
