/*
 * Unit tests that check the SMA subheader's default field values, its setters and its serialized
 * length, and that every field survives a serialize-then-deserialize round trip. The private
 * serialize helper resets a SerializeContext, writes the subheader into one buffer sized to its
 * reported length and checks the type byte. The deserialize helper then flips that same buffer and
 * reads it into a freshly created subheader, so the two must be called as a pair in that order.
 * Packet types are loaded once before any test, because the prepare tests build a packet of type
 * 912 through the factory and take the SMA subheader from its header.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktSubheaderSMA;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public final class PktSubheaderSMATest
{
	/**
	 * Runs once for the class, before the prepare tests ask the factory for packet type 912.
	 */
	@BeforeClass public static void setup()
	{
		PktTestHelper.loadPacketTypes();
	}
	
	/**
	 * Returns the same context it was given, so the call can be nested directly inside
	 * deserialize.
	 */
	private PktSerializable.SerializeContext serialize(PktSubheaderSMA subheader, PktSerializable.SerializeContext sc)
	{
		// Drops any buffers left from an earlier call, so index 0 below is the buffer added here
		// when one context is reused for both round trips in testFieldPopulation.
		sc.setBufferCount(0);
		// The buffer holds exactly the subheader's reported length, e.g. 23 bytes with no channel
		// name or 34 with "TestChannel".
		sc.addBuffer(IOBuffer.create(subheader.getSerializedLength(), false));
		subheader.serialize(sc);
		// 5 is the SMA subheader type
		Assert.assertEquals(5, PktSubheader.getType(sc.getByteBuffer(0), 0));
		return sc;
	}
	
	/**
	 * Reads back what serialize wrote, so it must receive a context that serialize has just
	 * filled, because it reads buffer 0.
	 */
	private PktSubheaderSMA deserialize(PktSerializable.SerializeContext sc)
	{
		PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
		// Flipping makes the written buffer readable, so reading starts at the first written byte
		// instead of after the last one.
		dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
		PktSubheaderSMA subHeader = (PktSubheaderSMA)PktSubheaderSMA.create();
		// The length handed to deserialize is read from the serialized bytes, not from the empty
		// new object, so a trailing channel name is included.
		subHeader.deserialize(dc, subHeader.getSerializedLength(sc.getByteBuffer(0)), null);
		return subHeader;
	}
	
	@Test public void testIOBufferIsNullOnCreate()
	{
		// A newly created subheader has a buffer wrapper but no IOBuffer behind it yet.
		Assert.assertNull(PktSubheaderSMA.create().getBuffer().getIOBuffer());
	}
	
	@Test public void testFieldPopulation()
	{
		// Fixed part of the encoding; the channel name adds one byte per character, so
		// "TestChannel" gives 23 + 11 = 34.
		final int expectedFixedLength = 23;
		
		PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
		PktSubheaderSMA subheader = (PktSubheaderSMA)PktSubheaderSMA.create();
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertNull(subheader.getChannelName());
		Assert.assertNull(subheader.getChannelNameAsRaw().getValue());
		Assert.assertEquals(0, subheader.getChannelId());
		Assert.assertEquals(0, subheader.getMessageEncodingType());
		Assert.assertEquals(0, subheader.getMessageViewFactoryId());
		Assert.assertEquals(0, subheader.getMessageViewType());
		Assert.assertEquals(0, subheader.getSender());
		Assert.assertEquals(0, subheader.getSno());
		
		// First round trip with all defaults: a null channel name must still be null afterwards
		// through both accessors.
		PktSubheaderSMA deserialized = deserialize(serialize(subheader, sc));	
		Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
		Assert.assertEquals(1, deserialized.getSubheaderVersion());
		Assert.assertNull(deserialized.getChannelName());
		Assert.assertNull(deserialized.getChannelNameAsRaw().getValue());
		Assert.assertEquals(0, deserialized.getChannelId());
		Assert.assertEquals(0, deserialized.getMessageEncodingType());
		Assert.assertEquals(0, deserialized.getMessageViewFactoryId());
		Assert.assertEquals(0, deserialized.getMessageViewType());
		Assert.assertEquals(0, deserialized.getSender());
		Assert.assertEquals(0, deserialized.getSno());
		
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		subheader.setChannelId((short)2);
		subheader.setMessageEncodingType((byte)3);
		subheader.setMessageViewFactoryId((short)4);
		subheader.setMessageViewType((short)5);
		subheader.setSender(6);
		// Long.MAX_VALUE checks that the sequence number keeps all 64 bits across the round trip.
		subheader.setSno(Long.MAX_VALUE);
		
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		// Setting the numeric fields leaves the length at 23; only the channel name changes it.
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		
		subheader.setChannelName(XFactory.createXString("TestChannel"));
		
		Assert.assertEquals(expectedFixedLength + "TestChannel".length(), subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(2, subheader.getChannelId());
		Assert.assertEquals(3, subheader.getMessageEncodingType());
		Assert.assertEquals(4, subheader.getMessageViewFactoryId());
		Assert.assertEquals(5, subheader.getMessageViewType());
		Assert.assertEquals(6, subheader.getSender());
		Assert.assertEquals(Long.MAX_VALUE, subheader.getSno());
		Assert.assertEquals("TestChannel", subheader.getChannelNameAsRaw().getValue());
		Assert.assertEquals("TestChannel", subheader.getChannelName());

		// Second round trip reuses sc, which serialize clears before writing the 34-byte form.
		deserialized = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength + "TestChannel".length(), deserialized.getSerializedLength());
		Assert.assertEquals(1, deserialized.getSubheaderVersion());
		Assert.assertEquals(2, deserialized.getChannelId());
		Assert.assertEquals(3, deserialized.getMessageEncodingType());
		Assert.assertEquals(4, deserialized.getMessageViewFactoryId());
		Assert.assertEquals(5, deserialized.getMessageViewType());
		Assert.assertEquals(6, deserialized.getSender());
		Assert.assertEquals(Long.MAX_VALUE, deserialized.getSno());
		Assert.assertEquals("TestChannel", deserialized.getChannelNameAsRaw().getValue());
		Assert.assertEquals("TestChannel", deserialized.getChannelName());
	}
	
	@Test public void testSubheaderPrepareNoChannelName()
	{
		PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
		// 912 is the type number PktTestBodyVpt12 passes to its superclass.
		PktPacket packet = PktFactory.getInstance().createPacket(912);
		// Sender 1 and sequence number 2 are the only non-zero values, so the assertions can tell
		// them apart from the zeroed fields; the null name must come back null.
		PktSubheaderSMA.prepare(packet, (byte)0, (short)0, (short)0, 1, 2L, (short)0, null);
		PktSubheaderSMA subheader = packet.getHeader().getSMASubheader();
		
		PktSubheaderSMA deserialized = deserialize(serialize(subheader, sc));
		Assert.assertEquals(1, deserialized.getSubheaderVersion());
		Assert.assertNull(deserialized.getChannelName());
		Assert.assertNull(deserialized.getChannelNameAsRaw().getValue());
		Assert.assertEquals(0, deserialized.getChannelId());
		Assert.assertEquals(0, deserialized.getMessageEncodingType());
		Assert.assertEquals(0, deserialized.getMessageViewFactoryId());
		Assert.assertEquals(0, deserialized.getMessageViewType());
		Assert.assertEquals(1, deserialized.getSender());
		Assert.assertEquals(2, deserialized.getSno());
	}
	
	@Test public void testSubheaderPrepareWithChannelName()
	{
		PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
		PktPacket packet = PktFactory.getInstance().createPacket(912);
		// Same arguments as the previous test but with a channel name, which must survive the
		// round trip through both getChannelName and getChannelNameAsRaw.
		PktSubheaderSMA.prepare(packet, (byte)0, (short)0, (short)0, 1, 2L, (short)0, XFactory.createXString("TestChannel!"));
		PktSubheaderSMA subheader = packet.getHeader().getSMASubheader();
		
		PktSubheaderSMA deserialized = deserialize(serialize(subheader, sc));
		Assert.assertEquals(1, deserialized.getSubheaderVersion());
		Assert.assertEquals("TestChannel!", deserialized.getChannelNameAsRaw().getValue());
		Assert.assertEquals("TestChannel!", deserialized.getChannelName());
		Assert.assertEquals(0, deserialized.getChannelId());
		Assert.assertEquals(0, deserialized.getMessageEncodingType());
		Assert.assertEquals(0, deserialized.getMessageViewFactoryId());
		Assert.assertEquals(0, deserialized.getMessageViewType());
		Assert.assertEquals(1, deserialized.getSender());
		Assert.assertEquals(2, deserialized.getSno());
	}
}
