/*
 * Unit tests for RogDirectMetadata that check its setters and getters, its serialize and
 * deserialize round trip, and which fields may still change once the instance has been serialized
 * or filled from a buffer. Most tests follow one path: create an instance, fill every field
 * through populate, call serialize, and sometimes hand the result to a second instance through
 * deserialize, then change or read fields and assert. Flags, numbers and the parent id are
 * expected to stay settable after that point, while the three string fields (bus, channel, key)
 * are expected to throw IllegalStateException. The raw-setter tests build an XString backed by a
 * PktBuffer and check that null, empty and non-empty values each survive the round trip. The
 * pooling test checks that init followed by a second serialize reuses the same backing IOBuffers.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test builds its own instances through RogDirectMetadata.create(), so no instance state is
 * carried between tests; the only shared state is the static messageKeyComponents array, which is
 * never modified.
 */
public class RogDirectMetadataTest extends UnitTest {

	/**
	 * Sets every flag to true and each numeric field to its own value (2 to 7, then 10 and 11), so
	 * a value read back through the wrong getter fails validate instead of matching by chance. It
	 * returns the same instance it was given, which lets testSetGet populate and keep the
	 * reference in one expression.
	 */
	private final RogDirectMetadata populate(RogDirectMetadata metadata, UUID pid) {
		metadata.setInMsgsInTransaction(true);
		metadata.setIsInboundMessage(true);
		metadata.setIsInternal(true);
		metadata.setIsLastTransaction(true);
		metadata.setIsMessage(true);
		metadata.setIsOutboundMessage(true);
		metadata.setIsReplayedMessage(true);
		metadata.setOutMsgsInTransaction(true);
		metadata.setPossibleDuplicate(true);
		metadata.setGraphId(2);
		metadata.setMessageFlow(3);
		metadata.setMessageSender(4);
		metadata.setMessageSequenceNumber(5);
		metadata.setOutTs(6);
		metadata.setPreProcessingTs(7);
		metadata.setTransactionInSequenceNumber(10);
		metadata.setTransactionOutSequenceNumber(11);
		metadata.setParentId(pid);
		metadata.setMessageBus("MyBus");
		metadata.setMessageChannel("MyChannel");
		metadata.setMessageKey("MyKey");
		return metadata;
	}

	/**
	 * Mirrors populate field by field and must stay in step with it: a field added to populate but
	 * not checked here would pass every round-trip test unchecked. pid must be the same UUID that
	 * was passed to populate, since it is compared by equality with the stored parent id.
	 */
	private final void validate(RogDirectMetadata metadata, UUID pid) {
		Assert.assertEquals(true, metadata.getInMsgsInTransaction());
		Assert.assertEquals(true, metadata.getIsInboundMessage());
		Assert.assertEquals(true, metadata.getIsInternal());
		Assert.assertEquals(true, metadata.getIsLastTransaction());
		Assert.assertEquals(true, metadata.getIsMessage());
		Assert.assertEquals(true, metadata.getIsOutboundMessage());
		Assert.assertEquals(true, metadata.getIsReplayedMessage());
		Assert.assertEquals(true, metadata.getOutMsgsInTransaction());
		Assert.assertEquals(true, metadata.isPossibleDuplicate());
		Assert.assertEquals(2, metadata.getGraphId());
		Assert.assertEquals(3, metadata.getMessageFlow());
		Assert.assertEquals(4, metadata.getMessageSender());
		Assert.assertEquals(5, metadata.getMessageSequenceNumber());
		Assert.assertEquals(6, metadata.getOutTs());
		Assert.assertEquals(7, metadata.getPreProcessingTs());
		Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
		Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
		Assert.assertEquals(pid, metadata.getParentId());
		Assert.assertEquals("MyBus", metadata.getMessageBus());
		Assert.assertEquals("MyChannel", metadata.getMessageChannel());
		Assert.assertEquals("MyKey", metadata.getMessageKey());
	}

	/**
	 * Expected state after deserializing null: a serialized length of 9 bytes, every flag false,
	 * every number zero and every object field null. The 9 pins the size the class produces for an
	 * empty instance, so any change to that encoding has to update this constant.
	 */
	private final void validateEmpty(RogDirectMetadata metadata) {
		Assert.assertEquals("Wrong length for empty metadata", 9, metadata.serialize().getLength());
		Assert.assertEquals(false, metadata.getInMsgsInTransaction());
		Assert.assertEquals(false, metadata.getIsInboundMessage());
		Assert.assertEquals(false, metadata.getIsInternal());
		Assert.assertEquals(false, metadata.getIsLastTransaction());
		Assert.assertEquals(false, metadata.getIsMessage());
		Assert.assertEquals(false, metadata.getIsOutboundMessage());
		Assert.assertEquals(false, metadata.getIsReplayedMessage());
		Assert.assertEquals(false, metadata.getOutMsgsInTransaction());
		Assert.assertEquals(false, metadata.isPossibleDuplicate());
		Assert.assertEquals(0, metadata.getGraphId());
		Assert.assertEquals(0, metadata.getMessageFlow());
		Assert.assertEquals(0, metadata.getMessageSender());
		Assert.assertEquals(0, metadata.getMessageSequenceNumber());
		Assert.assertEquals(0, metadata.getOutTs());
		Assert.assertEquals(0, metadata.getPreProcessingTs());
		Assert.assertEquals(0, metadata.getTransactionInSequenceNumber());
		Assert.assertEquals(0, metadata.getTransactionOutSequenceNumber());
		Assert.assertEquals(null, metadata.getParentId());
		Assert.assertEquals(null, metadata.getMessageBus());
		Assert.assertEquals(null, metadata.getMessageChannel());
		Assert.assertEquals(null, metadata.getMessageKey());
	}

	// --------------------------------------------------------------------------------------------------------------------
	// MUTATIONS AFTER SYNC
	// --------------------------------------------------------------------------------------------------------------------
	@Test
	public void testSetInMsgsInTransactionAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		// The returned buffer is discarded; serialize is called only to move the instance into its
		// post-serialize state before the setter runs.
		metadata.serialize();
		metadata.setInMsgsInTransaction(false);
		// Each test in this group changes exactly one field after serialize and reads it straight
		// back, so a failure points at that single setter.
		Assert.assertFalse(metadata.getInMsgsInTransaction());
	}
	@Test
	public void testSetOutMsgsInTransactionAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setOutMsgsInTransaction(false);
		Assert.assertFalse(metadata.getOutMsgsInTransaction());
	}
	@Test
	public void testSetIsMessageAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsMessage(false);
		Assert.assertFalse(metadata.getIsMessage());
	}
	@Test
	public void testSetIsInboundMessageAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsInboundMessage(false);
		Assert.assertFalse(metadata.getIsInboundMessage());
	}
	@Test
	public void testSetIsOutboundMessageAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsOutboundMessage(false);
		Assert.assertFalse(metadata.getIsOutboundMessage());
	}
	@Test
	public void testSetIsReplayedMessageAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsReplayedMessage(false);
		Assert.assertFalse(metadata.getIsReplayedMessage());
	}
	@Test
	public void testSetIsLastTransactionAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsLastTransaction(false);
		Assert.assertFalse(metadata.getIsLastTransaction());
	}
	@Test
	public void testSetIsInternalAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setIsInternal(false);
		Assert.assertFalse(metadata.getIsInternal());
	}
	@Test
	public void testSetPossibleDuplicateAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setPossibleDuplicate(false);
		Assert.assertFalse(metadata.isPossibleDuplicate());
	}
	@Test
	public void testSetTransactionInSequenceNumberAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		// 99 differs from populate's value of 10, so the assertion shows that the new value
		// replaced the serialized one rather than echoing it.
		metadata.setTransactionInSequenceNumber(99);
		Assert.assertEquals(99, metadata.getTransactionInSequenceNumber());
	}
	@Test
	public void testSetTransactionOutSequenceNumberAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setTransactionOutSequenceNumber(99);
		Assert.assertEquals(99, metadata.getTransactionOutSequenceNumber());
	}
	@Test
	public void testSetGraphIdAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setGraphId(99);
		Assert.assertEquals(99, metadata.getGraphId());
	}
	@Test
	public void testSetParentIdAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		// A fresh UUID that differs from the one given to populate, so equality proves the new
		// parent id replaced the old one.
		final UUID uuid = new UUID();
		metadata.setParentId(uuid);
		Assert.assertEquals(uuid, metadata.getParentId());
	}
	@Test
	public void testSetPreProcessingTsAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setPreProcessingTs(99);
		Assert.assertEquals(99, metadata.getPreProcessingTs());
	}
	@Test
	public void testSetOutTsAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setOutTs(99);
		Assert.assertEquals(99, metadata.getOutTs());
	}
	@Test
	public void testSetMessageSenderAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageSender(99);
		Assert.assertEquals(99, metadata.getMessageSender());
	}
	@Test
	public void testSetMessageFlowAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageFlow(99);
		Assert.assertEquals(99, metadata.getMessageFlow());
	}
	@Test
	public void testSetMessageSequenceNumberAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageSequenceNumber(99);
		Assert.assertEquals(99, metadata.getMessageSequenceNumber());
	}
	/**
	 * Unlike the fields above, the bus, channel and key strings are expected to reject changes
	 * once the instance has been serialized; the test passes only if IllegalStateException is
	 * thrown.
	 */
	@Test(expected = IllegalStateException.class)
	public void testSetMessageBusAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageBus("value");
	}
	@Test(expected = IllegalStateException.class)
	public void testSetMessageChannelAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageChannel("value");
	}
	@Test(expected = IllegalStateException.class)
	public void testSetMessageKeyAfterSync() {
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, new UUID());
		metadata.serialize();
		metadata.setMessageKey("value");
	}

	// --------------------------------------------------------------------------------------------------------------------
	// MUTATIONS AFTER DESERIALIZE
	// --------------------------------------------------------------------------------------------------------------------
	@Test
	public void testSetInMsgsInTransactionAfterDeserialize() {
		// In this group metadata1 is populated and serialized, and metadata2 is filled from that
		// buffer; the setter is then applied to metadata2, so these tests cover an instance whose
		// state came from deserialize rather than from setters.
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		// The inner serialize runs first and produces the buffer that deserialize reads, so
		// metadata2 starts with every value that populate set on metadata1.
		metadata2.deserialize(metadata1.serialize());
		metadata2.setInMsgsInTransaction(false);
		Assert.assertFalse(metadata2.getInMsgsInTransaction());
	}
	@Test
	public void testSetOutMsgsInTransactionAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setOutMsgsInTransaction(false);
		Assert.assertFalse(metadata2.getOutMsgsInTransaction());
	}
	@Test
	public void testSetIsMessageAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsMessage(false);
		Assert.assertFalse(metadata2.getIsMessage());
	}
	@Test
	public void testSetIsInboundMessageAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsInboundMessage(false);
		Assert.assertFalse(metadata2.getIsInboundMessage());
	}
	@Test
	public void testSetIsOutboundMessageAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsOutboundMessage(false);
		Assert.assertFalse(metadata2.getIsOutboundMessage());
	}
	@Test
	public void testSetIsReplayedMessageAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsReplayedMessage(false);
		Assert.assertFalse(metadata2.getIsReplayedMessage());
	}
	@Test
	public void testSetIsLastTransactionAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsLastTransaction(false);
		Assert.assertFalse(metadata2.getIsLastTransaction());
	}
	@Test
	public void testSetIsInternalAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setIsInternal(false);
		Assert.assertFalse(metadata2.getIsInternal());
	}
	@Test
	public void testSetPossibleDuplicateAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setPossibleDuplicate(false);
		Assert.assertFalse(metadata2.isPossibleDuplicate());
	}
	@Test
	public void testSetTransactionInSequenceNumberAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setTransactionInSequenceNumber(99);
		Assert.assertEquals(99, metadata2.getTransactionInSequenceNumber());
	}
	@Test
	public void testSetTransactionOutSequenceNumberAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setTransactionOutSequenceNumber(99);
		Assert.assertEquals(99, metadata2.getTransactionOutSequenceNumber());
	}
	@Test
	public void testSetGraphIdAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setGraphId(99);
		Assert.assertEquals(99, metadata2.getGraphId());
	}
	@Test
	public void testSetParentIdAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		final UUID uuid = new UUID();
		metadata2.setParentId(uuid);
		Assert.assertEquals(uuid, metadata2.getParentId());
	}
	@Test
	public void testSetPreProcessingTsAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setPreProcessingTs(99);
		Assert.assertEquals(99, metadata2.getPreProcessingTs());
	}
	@Test
	public void testSetOutTsAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setOutTs(99);
		Assert.assertEquals(99, metadata2.getOutTs());
	}
	@Test
	public void testSetMessageSenderAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageSender(99);
		Assert.assertEquals(99, metadata2.getMessageSender());
	}
	@Test
	public void testSetMessageFlowAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageFlow(99);
		Assert.assertEquals(99, metadata2.getMessageFlow());
	}
	@Test
	public void testSetMessageSequenceNumberAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageSequenceNumber(99);
		Assert.assertEquals(99, metadata2.getMessageSequenceNumber());
	}
	/**
	 * As in the serialize group, the string fields are expected to throw IllegalStateException on
	 * an instance that was filled by deserialize.
	 */
	@Test(expected = IllegalStateException.class)
	public void testSetMessageBusAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageBus("value");
	}
	@Test(expected = IllegalStateException.class)
	public void testSetMessageChannelAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageChannel("value");
	}
	@Test(expected = IllegalStateException.class)
	public void testSetMessageKeyAfterDeserialize() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());
		metadata2.setMessageKey("value");
	}

	@Test
	public void testSetMessageKeyAsRaw() {
		// populate first sets the key to "MyKey", and the raw value set below replaces it, so
		// reading "Value1" after the round trip shows the raw setter took effect.
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		XString rawKey = XString.create("Value1");
		// The buffer is sized to exactly the serialized length of "Value1", so copyInto fills it
		// completely.
		PktBuffer buffer = PktBuffer.create(null, rawKey.getSerializedLength(), false);
		// copyInto returns a buffer, and the later steps use that returned reference rather than
		// the one created on the line above.
		buffer = rawKey.copyInto(buffer, 0);
		// rawKey is replaced by an empty XString and pointed at the buffer's bytes from offset 0
		// to the buffer's length, so its value comes from serialized bytes rather than from a Java
		// string.
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageKeyAsRaw(rawKey);
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		// The raw key has to survive serialize on metadata1 and deserialize into metadata2 for the
		// assertion below to read "Value1".
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("Value1", metadata2.getMessageKeyAsRaw().getValue());
	}

	@Test
	public void testSetMessageKeyAsRawNull() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// A null raw key clears the "MyKey" set by populate; the string getter is expected to
		// report null at once, before any serialize.
		metadata1.setMessageKeyAsRaw(null);
		Assert.assertEquals(null, metadata1.getMessageKey());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		// After the round trip the raw getter is expected to return null, not an empty XString,
		// which keeps null distinct from the empty case tested in the AsRawEmpty tests.
		Assert.assertEquals(null, metadata2.getMessageKeyAsRaw());
	}

	@Test
	public void testSetMessageBusAsRawEmpty() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Builds a raw XString whose value is the empty string, using the same buffer-backed path
		// as the non-empty tests.
		XString emptyRaw = XString.create("");
		// Math.max keeps the requested capacity at 1 or more even when getSerializedLength returns
		// 0.
		PktBuffer buffer = PktBuffer.create(null, Math.max(1, emptyRaw.getSerializedLength()), false);
		// The buffer's length is set to zero before copyInto, so the length read on the next lines
		// is whatever copyInto leaves there.
		buffer.setLength(0);
		buffer = emptyRaw.copyInto(buffer, 0);
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageBusAsRaw(emptyRaw);
		// An empty raw bus must read back as "" and not null, both on metadata1 at once and on
		// metadata2 after the round trip.
		Assert.assertEquals("", metadata1.getMessageBus());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("", metadata2.getMessageBusAsRaw().getValue());
	}

	@Test
	public void testSetMessageBusAsRaw() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Same construction as in testSetMessageKeyAsRaw: "Value1" is written into an exactly
		// sized PktBuffer, and a fresh XString is pointed at those bytes before it replaces the
		// bus "MyBus" set by populate.
		XString rawKey = XString.create("Value1");
		PktBuffer buffer = PktBuffer.create(null, rawKey.getSerializedLength(), false);
		buffer = rawKey.copyInto(buffer, 0);
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageBusAsRaw(rawKey);
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("Value1", metadata2.getMessageBusAsRaw().getValue());
	}

	@Test
	public void testSetMessageBusAsRawNull() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// A null raw bus replaces "MyBus"; the getter must return null both before serialize and,
		// through the raw getter, after deserialize into metadata2.
		metadata1.setMessageBusAsRaw(null);
		Assert.assertEquals(null,  metadata1.getMessageBus());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals(null, metadata2.getMessageBusAsRaw());
	}

	@Test
	public void testSetMessageChannelAsRawEmpty() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Empty-string case for the channel, built the same way as the empty bus test, with the
		// capacity of at least 1 and the length reset to zero.
		XString emptyRaw = XString.create("");
		PktBuffer buffer = PktBuffer.create(null, Math.max(1, emptyRaw.getSerializedLength()), false);
		buffer.setLength(0);
		buffer = emptyRaw.copyInto(buffer, 0);
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageChannelAsRaw(emptyRaw);
		Assert.assertEquals("", metadata1.getMessageChannel());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("", metadata2.getMessageChannelAsRaw().getValue());
	}

	@Test
	public void testSetMessageChannelAsRaw() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Non-empty raw channel: the value "Value1" is read from buffer bytes and replaces
		// "MyChannel" from populate; the round trip must keep it.
		XString rawKey = XString.create("Value1");
		PktBuffer buffer = PktBuffer.create(null, rawKey.getSerializedLength(), false);
		buffer = rawKey.copyInto(buffer, 0);
		rawKey = XString.create();
		rawKey.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageChannelAsRaw(rawKey);
		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("Value1", metadata2.getMessageChannelAsRaw().getValue());
	}

	@Test
	public void testSetMessageChannelAsRawNull() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Null raw channel: it clears "MyChannel", and null must be preserved through serialize
		// and deserialize rather than turning into an empty value.
		metadata1.setMessageChannelAsRaw(null);
		Assert.assertEquals(null, metadata1.getMessageChannel());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals(null, metadata2.getMessageChannelAsRaw());
	}

	@Test
	public void testSetMessageKeyAsRawEmpty() {
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, new UUID());
		// Empty-string case for the key, built like the bus and channel cases; it completes the
		// null, empty and non-empty set for all three string fields.
		XString emptyRaw = XString.create("");
		PktBuffer buffer = PktBuffer.create(null, Math.max(1, emptyRaw.getSerializedLength()), false);
		buffer.setLength(0);
		buffer = emptyRaw.copyInto(buffer, 0);
		emptyRaw = XString.create();
		emptyRaw.setValue(buffer, 0, buffer.getLength());
		metadata1.setMessageKeyAsRaw(emptyRaw);
		Assert.assertEquals("", metadata1.getMessageKey());

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		metadata2.deserialize(metadata1.serialize());

		Assert.assertEquals("", metadata2.getMessageKeyAsRaw().getValue());
	}


	// --------------------------------------------------------------------------------------------------------------------
	// MISC TESTS
	// --------------------------------------------------------------------------------------------------------------------
	@Test
	public void testSetGet() {
		// Setters and getters are checked with no serialize call at all, which separates a setter
		// problem from an encoding problem in the round-trip tests below.
		final UUID pid = new UUID();
		final RogDirectMetadata metadata = populate(RogDirectMetadata.create(), pid);
		validate(metadata, pid);
	}

	@Test
	public void testCreateFromSerialized() {
		final UUID pid = new UUID();
		// Uses the static createFrom factory on the serialized buffer instead of create followed
		// by deserialize; both paths are expected to restore every field that validate checks.
		final RogDirectMetadata metadata = RogDirectMetadata.create();
		populate(metadata, pid);
		validate(RogDirectMetadata.createFrom(metadata.serialize()), pid);
	}

	@Test
	public void testDeserialize() {
		final UUID pid = new UUID();
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, pid);

		final RogDirectMetadata metadata2 = RogDirectMetadata.create();
		// metadata2 is a separate instance, so validate can only pass if every field travelled
		// through the serialized buffer.
		metadata2.deserialize(metadata1.serialize());
		validate(metadata2, pid);
	}

	@Test
	public void testDeserializeNullMetadata() {
		final UUID pid = new UUID();
		final RogDirectMetadata metadata1 = RogDirectMetadata.create();
		populate(metadata1, pid);
		// Serializing before the null deserialize means the reset is checked on an instance that
		// is already in its post-serialize state.
		metadata1.serialize();

		// The cast selects the PktBuffer overload, because a bare null would match both
		// deserialize overloads; deserializing null is expected to leave the empty state that
		// validateEmpty checks.
		metadata1.deserialize((PktBuffer)null);
		validateEmpty(metadata1);

		// init and a second populate restore full values, so the byte[] case below starts from a
		// filled instance; without this, validateEmpty would pass on the state the first case
		// already left behind.
		metadata1.init();
		populate(metadata1, pid);

		// Same check for the byte[] overload, selected by the cast.
		metadata1.deserialize((byte[])null);
		validateEmpty(metadata1);
	}

	@Test
	public void testVariableLengthFieldPooling() {

		// channel and bus are created once and set again in the second pass, so the only change
		// between passes is the init call.
		final XString channel = XString.create("MessageChannel");
		final XString bus = XString.create("MessageBus");
		// The builder is created with a capacity of 256 characters; the four appended parts need
		// only 20 of them.
		final XString messageKeyBuilder = XString.create(256, true, true);

		RogDirectMetadata metadata = RogDirectMetadata.create();
		metadata.setMessageChannelAsRaw(channel);
		metadata.setMessageBusAsRaw(bus);
		// The key is built by appending the four static parts to messageKeyBuilder, giving
		// "part1part2part3part4".
		metadata.setMessageKeyAsRaw(mockBuildMessageKeyNoClean(messageKeyBuilder));

		PktBuffer metadataBuffer = metadata.serialize();
		// The IOBuffer behind the first serialized result is kept so that the second pass can be
		// compared against it by identity.
		IOBuffer metadataBuffer1 = metadataBuffer.getIOBuffer();;
		RogDirectMetadata metadata2 = RogDirectMetadata.create();
		// metadata2 is filled from the first serialized buffer and is then deserialized again in
		// the second pass, so it also goes through a reuse cycle.
		metadata2.deserialize(metadataBuffer);

		// Cache the buffers used for each field
		IOBuffer busBuffer1 = metadata.getMessageBusAsRaw().getBackingBuffer().getIOBuffer();
		// The backing IOBuffer of each raw field is captured after serialize; the test later
		// requires these same objects after init and a second serialize.
		IOBuffer channelBuffer1 = metadata.getMessageChannelAsRaw().getBackingBuffer().getIOBuffer();
		IOBuffer keyBuffer1 = metadata.getMessageKeyAsRaw().getBackingBuffer().getIOBuffer();

		// Verify contents are the same
		Assert.assertEquals(metadata.getMessageBus(), metadata2.getMessageBus());
		// Compares the deserialized copy with the source through the string getters, so the first
		// pass must round-trip correctly before the identity checks mean anything.
		Assert.assertEquals(metadata.getMessageChannel(), metadata2.getMessageChannel());
		Assert.assertEquals(metadata.getMessageKey(), metadata2.getMessageKey());

		// Re-init and sync again..
		metadata.init();
		// After init the same three raw values are set again; mockBuildMessageKeyNoClean resets
		// and refills the same builder, so the key passed in is built in the same storage both
		// times.
		metadata.setMessageChannelAsRaw(channel);
		metadata.setMessageBusAsRaw(bus);
		metadata.setMessageKeyAsRaw(mockBuildMessageKeyNoClean(messageKeyBuilder));
		metadataBuffer = metadata.serialize();
		// IOBuffer of the second serialized result, to be checked for identity against the first.
		IOBuffer metadataBuffer2 = metadataBuffer.getIOBuffer();
		IOBuffer busBuffer2 = metadata.getMessageBusAsRaw().getBackingBuffer().getIOBuffer();
		IOBuffer channelBuffer2 = metadata.getMessageChannelAsRaw().getBackingBuffer().getIOBuffer();
		IOBuffer keyBuffer2 = metadata.getMessageKeyAsRaw().getBackingBuffer().getIOBuffer();

		// serialize is called again here after the call above, and metadata2 reads this result,
		// which also exercises a second deserialize into an instance that already holds data.
		metadata2.deserialize(metadata.serialize());

		// Verify contents are the same
		Assert.assertEquals(metadata.getMessageBus(), metadata2.getMessageBus());
		// The contents must still match after re-init, which shows the reused buffers hold the new
		// values and not leftovers from the first pass.
		Assert.assertEquals(metadata.getMessageChannel(), metadata2.getMessageChannel());
		Assert.assertEquals(metadata.getMessageKey(), metadata2.getMessageKey());

		// Verify the same buffers are reused after re-sync
		Assert.assertSame(busBuffer1, busBuffer2);
		Assert.assertSame(channelBuffer1, channelBuffer2);
		Assert.assertSame(keyBuffer1, keyBuffer2);
		Assert.assertSame(metadataBuffer1, metadataBuffer2);
	}

	/**
	 * Four fixed parts, appended in array order to build the message key; the array is never
	 * modified, so every call to the builder method yields the same text.
	 */
	private static final XString[] messageKeyComponents = new XString[] {XString.create("part1", true, true),
			XString.create("part2", true, true),
			XString.create("part3", true, true),
			XString.create("part4", true, true)};

	/**
	 * Resets the builder, then appends each part in order and returns the result without clearing
	 * the builder again. rc takes each append's return value and does not assume append changes
	 * the builder in place; with the four parts shown, the result is "part1part2part3part4".
	 */
	private static XString mockBuildMessageKeyNoClean(XString messageKeyBuilder) {
		messageKeyBuilder.reset();
		XString rc = messageKeyBuilder;
		for (final XString part : messageKeyComponents) {
			// Each append builds on the previous call's result, so the order of
			// messageKeyComponents decides the order of the parts in the key.
			rc = rc.append(part);
		}
		return rc;
	}
}
