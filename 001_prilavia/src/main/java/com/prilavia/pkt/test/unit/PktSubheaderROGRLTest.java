/*
 * Tests PktSubheaderROGRL by setting its fields one at a time and checking, after each change,
 * that the getters report the expected values. It also checks that getSerializedLength stays at a
 * fixed 59 bytes plus the length of any object metadata. The first field test works only on the
 * in-memory object. The second repeats the same sequence and, after each step, runs the subheader
 * through the private serialize and deserialize helpers, which share one SerializeContext.
 * serialize must run before deserialize, because deserialize flips and reads the buffers that
 * serialize just filled. Two smaller tests cover a fresh subheader and a metadata buffer whose
 * length was never set.
 */
package com.prilavia.pkt.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktSubheaderROGRL;

import org.junit.Assert;
import org.junit.Test;

/**
 * Holds no state between tests: each test builds its own subheader through
 * PktSubheaderROGRL.create(). The cast at each call site shows that create returns a wider type
 * than the concrete subheader class.
 */
public final class PktSubheaderROGRLTest {

	/**
	 * Writes the subheader into one freshly allocated IOBuffer attached to the given context and
	 * returns that same context, so a call can be chained straight into deserialize. The
	 * serialization test passes the same context on every call, which is why the buffer list is
	 * reset before anything is added.
	 */
	private PktSerializable.SerializeContext serialize(PktSubheaderROGRL subheader, PktSerializable.SerializeContext sc) {
		// Drops any buffers left from the previous round trip, so the buffer added next sits at
		// index 0. Both the type check below and deserialize read index 0; without the reset, they
		// could read an older buffer than the one just written.
		sc.setBufferCount(0);
		// Sizes the buffer to exactly what the subheader reports it needs. For example, that is 59
		// bytes with no metadata, 59 + 82 = 141 with the small metadata, or 59 + 882 = 941 with
		// the largest metadata used here, so there is no spare room after the serialized form.
		sc.addBuffer(IOBuffer.create(subheader.getSerializedLength(), false));
		subheader.serialize(sc);
		// Reads the type field back from offset 0 of the bytes just written. Each ROGRL subheader
		// serialized here must carry the value 7 at that position, so a change to the layout's
		// start or to the type value makes every round trip fail at this point, before any field
		// is compared.
		Assert.assertEquals(7, PktSubheader.getType(sc.getByteBuffer(0), 0));
		return sc;
	}

	/**
	 * Second half of each round trip: builds a new subheader purely from the bytes held in the
	 * context. It relies on serialize having just written the context's buffer 0, and it returns
	 * the new instance for the caller to compare against the source.
	 */
	private PktSubheaderROGRL deserialize(PktSerializable.SerializeContext sc) {
		// A new deserialize context is created on every call, so each round trip reads through its
		// own context instead of one shared across the test.
		final PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
		// The chained call shows that flipBuffers returns the context itself, so buffer 0 is
		// fetched only after the flip. The same flipped buffer is used again on the next line that
		// reads the length.
		dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
		// A brand-new instance is the target, so any non-default value seen afterwards can only
		// have come from the bytes, never from the source subheader.
		final PktSubheaderROGRL subHeader = (PktSubheaderROGRL) PktSubheaderROGRL.create();
		// The length handed to deserialize comes from the serialized bytes through the buffer
		// overload of getSerializedLength, not from the source object. A metadata length that was
		// not written recoverably therefore changes what gets read. The third argument is passed
		// as null.
		subHeader.deserialize(dc, subHeader.getSerializedLength(sc.getByteBuffer(0)), null);
		return subHeader;
	}

	/**
	 * Checks that creating a subheader does not by itself attach an IOBuffer to the PktBuffer it
	 * exposes through getBuffer().
	 */
	@Test
	public void testIOBufferIsNullOnCreate() {
		final PktSubheaderROGRL hdr = (PktSubheaderROGRL) PktSubheaderROGRL.create();
		// getBuffer() must itself return a non-null PktBuffer here; otherwise the chained call
		// throws a NullPointerException before the null check on the IOBuffer is reached.
		Assert.assertNull(hdr.getBuffer().getIOBuffer());
	}

	/**
	 * Expects copyObjectMetadataFrom to throw IllegalArgumentException when given a metadata
	 * buffer whose length was never set. Passing null, by contrast, is accepted by the field tests
	 * and clears the metadata.
	 */
	@Test(expected = java.lang.IllegalArgumentException.class)
	public void testSetEmptyMetadata() {
		final PktSubheaderROGRL subheader = (PktSubheaderROGRL) PktSubheaderROGRL.create();
		// The buffer is created with a capacity of 1, but setLength is never called on it, unlike
		// each other metadata buffer in this class. That unset length is the only difference, and
		// it is what the expected exception depends on.
		subheader.copyObjectMetadataFrom(PktBuffer.create(null, 1, false));
	}

	/**
	 * Walks through each setter on one in-memory subheader. After every call it checks that only
	 * the field just set changed, that earlier values are kept, and that the serialized length
	 * moves only when metadata is added or cleared.
	 */
	@Test
	public void testFieldPopulation() {
		// Serialized size of the fixed part with no metadata. Each setter below leaves the length
		// at this value, including setting and later clearing the object id, so each of these
		// fields occupies a fixed amount of space.
		final int expectedFixedLength = 59;
		// The size the test treats as the subheader's initial buffer. It is used only to derive
		// the metadata length that fills that size exactly, and the cases one byte on either side
		// of it.
		final int minBufferSize = 256;
		PktSubheaderROGRL subheader = (PktSubheaderROGRL) PktSubheaderROGRL.create();

		// The length is already 59 before any object id is set, so the space for the id is counted
		// whether or not an id is present.
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		// The subheader version is 1 at creation, and no setter in this class changes it. Every
		// block re-checks it, so a setter that overwrote the version would be caught at the step
		// where it ran.
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertNull(subheader.getObjectId());
		Assert.assertEquals(0, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		// A new subheader has null metadata, not an empty buffer; only copyObjectMetadataFrom with
		// a buffer of set length gives it some.
		Assert.assertNull(subheader.getObjectMetadata());

		// A freshly generated UUID from the com.eaio library. It is compared below through its
		// string form rather than by reference.
		UUID id = new com.eaio.uuid.UUID();

		subheader.setObjectId(id);
		// Setting the id leaves the length at 59, confirming that the id's slot was already
		// included in the fixed size.
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		// Comparing string forms means the getter may return the same UUID object or an equal one;
		// either passes.
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(0, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// 324 lies within the short range of -32768 to 32767, so the cast keeps the value
		// unchanged and the getter compares equal to the int 324.
		subheader.setObjectFactoryId((short) 324);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		// Each later block re-checks the fields set earlier. A setter that wrote over a
		// neighbouring field would therefore break the expected values at the first step after it,
		// not only at the end.
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// 567 also fits in a short unchanged. It differs from the factory id 324, so writing the
		// wrong one of these two short fields would be visible.
		subheader.setObjectType((short) 567);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Content encoding type is the third short-valued field set in a row. Setting it must not
		// disturb the factory id or object type set just before.
		subheader.setContentEncodingType((short) 100);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Current epoch milliseconds exceed the int range, so the exact long comparisons that
		// follow would fail if the timestamp were kept in only 32 bits.
		long timestamp = System.currentTimeMillis();
		subheader.setTimestamp(timestamp);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		// The timestamp is compared exactly as a long, with no tolerance, so it must come back bit
		// for bit as it was set.
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Like each numeric value set in this test (324, 567, 100, 69, 200, 300, 400 and 0x60), 69
		// differs from every other, so two swapped fields could not pass the checks by
		// coincidence.
		subheader.setLogEntryType((short) 69);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// The transaction id is passed as a plain int literal without a cast, unlike the
		// short-valued fields above.
		subheader.setTransactionId(200);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// The stable transaction id 300 differs from the transaction id 200, so storing either
		// value in the other field would fail the checks on the next line.
		subheader.setStableTransactionId(300);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// The checkpoint version is the last numeric field. After this, only the flags and the
		// metadata are still at their initial values.
		subheader.setCheckpointVersion(400);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// (byte) 0x60 is 96, below 128, so the cast keeps it positive. That is why it compares
		// equal to the int literal 0x60 in the checks that follow; a value with the top bit set
		// would not.
		subheader.setFlags((byte) 0x60);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Small metadata =================================================
		PktBuffer metadata = PktBuffer.create(null, 82, false);
		// setLength marks all 82 bytes as in use. Without it the buffer would be in the same state
		// as in the exception test, which copyObjectMetadataFrom rejects.
		metadata.setLength(82);
		// Only the byte count matters to the assertions here; the buffer contents are left as
		// PktBuffer.create produced them.
		subheader.copyObjectMetadataFrom(metadata);
		// Metadata adds exactly its own length to the fixed part: 59 + 82 = 141.
		Assert.assertEquals(expectedFixedLength + 82, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		// The stored metadata reports the same 82 bytes that were copied in, matching the extra
		// length counted above.
		Assert.assertEquals(82, subheader.getObjectMetadata().getLength());

		// 256 - 59 = 197, the most metadata that fits beside the fixed fields within the 256 bytes
		// treated as the initial buffer size.
		int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength;

		// Fits exactly into current buffer ====================================================
		metadata = PktBuffer.create(null, maxMetadataLengthWithoutResize, false);
		// With 197 bytes the total is 59 + 197 = 256, landing exactly on the assumed initial size.
		metadata.setLength(maxMetadataLengthWithoutResize);
		subheader.copyObjectMetadataFrom(metadata);
		// The expected value is 256, not 59 + 82 + 197. So copying new metadata replaces the
		// previous metadata rather than appending to it.
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(maxMetadataLengthWithoutResize, subheader.getObjectMetadata().getLength());

		// Exceeds current buffer by one byte ============================================================
		metadata = PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false);
		// 198 bytes gives 59 + 198 = 257, one byte past the 256 figure, so the other side of the
		// boundary is covered as well.
		metadata.setLength(maxMetadataLengthWithoutResize + 1);
		subheader.copyObjectMetadataFrom(metadata);
		// The expected total is 257. The length must stay right whether or not the subheader has
		// to grow its storage to hold the extra byte.
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize + 1, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getObjectMetadata().getLength());

		// unset metadata =======================================================================
		subheader.copyObjectMetadataFrom(null);
		// Passing null clears the metadata. The length falls back to the fixed 59, even though 198
		// bytes were held just before.
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		// After clearing, the getter returns null again rather than a zero-length buffer, the same
		// state as a new subheader.
		Assert.assertNull(subheader.getObjectMetadata());

		// Metadata requires new buffer =======================================================
		metadata = PktBuffer.create(null, 882, false);
		// 882 bytes is far past the 256 figure and gives a total of 59 + 882 = 941. This growth
		// starts from no metadata, not from a smaller buffer.
		metadata.setLength(882);
		subheader.copyObjectMetadataFrom(metadata);
		Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		// All 882 bytes are reported back, so growing from no metadata to a large amount keeps the
		// full length.
		Assert.assertEquals(882, subheader.getObjectMetadata().getLength());

		// unset uuid ==================================================
		subheader.setObjectId(null);
		// Clearing the object id does not shrink the length: it stays 59 + 882 = 941, since the
		// id's slot is part of the fixed 59 bytes.
		Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		// setObjectId(null) is accepted and the getter returns null again, so null serves as "no
		// id" rather than being rejected.
		Assert.assertNull(subheader.getObjectId());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		// The metadata is left untouched by the id change and still reports 882 bytes.
		Assert.assertEquals(882, subheader.getObjectMetadata().getLength());
	}

	/**
	 * Runs the same field sequence as the in-memory test. After each step, the subheader is also
	 * written to bytes and read into a new instance, and that copy is checked against the expected
	 * values too.
	 */
	@Test
	public void testFieldPopulationWithSerialization() {
		final int expectedFixedLength = 59;
		final int minBufferSize = 256;
		// One context serves the whole test. The serialize helper empties its buffer list on every
		// call, so index 0 always holds the newest bytes. Policy 0 is set once here and never
		// changed.
		PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
		PktSubheaderROGRL subheader = (PktSubheaderROGRL) PktSubheaderROGRL.create();
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertNull(subheader.getObjectId());
		Assert.assertEquals(0, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Round trip of a default subheader: 59 bytes are written, and the null id and null
		// metadata both come back as null.
		PktSubheaderROGRL deSubheader = deserialize(serialize(subheader, sc));
		// The copy reports the same 59-byte length as the source, so the length recovered from the
		// bytes matches the fixed size.
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		// A null id is written and read back as null, even though its slot still takes space
		// within the 59 bytes.
		Assert.assertNull(deSubheader.getObjectId());
		Assert.assertEquals(0, deSubheader.getObjectFactoryId());
		Assert.assertEquals(0, deSubheader.getObjectType());
		Assert.assertEquals(0, deSubheader.getContentEncodingType());
		Assert.assertEquals(0, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		// From here on, the source subheader is changed in place and serialized again after each
		// change. Each trip produces a new copy, so the copies share no state with one another.
		UUID id = new com.eaio.uuid.UUID();

		subheader.setObjectId(id);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(0, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// Each round trip allocates a new buffer sized to the current length, so the 59-byte
		// buffer from the previous trip is dropped by the reset in serialize.
		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		// The id written into the bytes reads back with the same string form as the generated
		// UUID.
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(0, deSubheader.getObjectFactoryId());
		Assert.assertEquals(0, deSubheader.getObjectType());
		Assert.assertEquals(0, deSubheader.getContentEncodingType());
		Assert.assertEquals(0, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setObjectFactoryId((short) 324);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(0, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		// 324 read from bytes equals 324, so the short field keeps its sign and value when written
		// and read.
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(0, deSubheader.getObjectType());
		Assert.assertEquals(0, deSubheader.getContentEncodingType());
		Assert.assertEquals(0, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		// Fields never set, such as the transaction ids and the checkpoint version, read back as
		// zero. Unset numeric fields are therefore written with their zero values.
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setObjectType((short) 567);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(0, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		// 567 comes back alongside 324. This also shows that the two short fields are written to
		// separate positions in the bytes.
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(0, deSubheader.getContentEncodingType());
		Assert.assertEquals(0, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setContentEncodingType((short) 100);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(0, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		// The content encoding type 100 is recovered without disturbing the two short fields
		// written before it.
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(0, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		long timestamp = System.currentTimeMillis();
		subheader.setTimestamp(timestamp);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(0, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		// The full epoch-millisecond value must come back from the bytes. Since that value exceeds
		// the int range, a 32-bit encoding of the timestamp would fail this check.
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(0, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setLogEntryType((short) 69);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(0, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		// 69 round-trips as a short, next to the timestamp that was set just before it.
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setTransactionId(200);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(0, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		// 200 is read back into the transaction id, and in the next trip 300 into the stable
		// transaction id. Each must land in its own field.
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(0, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setStableTransactionId(300);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(0, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		// The stable transaction id reads back as 300, while the transaction id stays 200.
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(0, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setCheckpointVersion(400);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		// The checkpoint version 400 survives the trip, and the flags are still zero.
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(0, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		subheader.setFlags((byte) 0x60);
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());

		// With every fixed field set, the round trip still writes exactly 59 bytes, the same as
		// for a default subheader.
		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		// 0x60 read back from the bytes compares equal to the int 0x60, so the flags byte stays
		// positive through the trip.
		Assert.assertEquals(0x60, deSubheader.getFlags());
		Assert.assertNull(deSubheader.getObjectMetadata());

		// Small metadata =================================================
		PktBuffer metadata = PktBuffer.create(null, 82, false);
		// 82 bytes of metadata make serialize allocate a 141-byte buffer this time instead of 59.
		metadata.setLength(82);
		subheader.copyObjectMetadataFrom(metadata);
		Assert.assertEquals(expectedFixedLength + 82, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(82, subheader.getObjectMetadata().getLength());

		// deserialize takes its length from getSerializedLength on the bytes alone. A result of
		// 141 here shows that the metadata length can be recovered from the serialized form.
		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength + 82, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		// The copy holds metadata of the same 82-byte length that was copied into the source.
		Assert.assertEquals(82, deSubheader.getObjectMetadata().getLength());

		// The same boundary as in the in-memory test: 256 - 59 = 197 bytes of metadata.
		int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength;

		// Fits exactly into current buffer ====================================================
		metadata = PktBuffer.create(null, maxMetadataLengthWithoutResize, false);
		// Marks all 197 bytes as used, so the subheader totals exactly 256 bytes.
		metadata.setLength(maxMetadataLengthWithoutResize);
		subheader.copyObjectMetadataFrom(metadata);
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(maxMetadataLengthWithoutResize, subheader.getObjectMetadata().getLength());
		// Round trip with exactly 256 bytes written and read back.
		deSubheader = deserialize(serialize(subheader, sc));
		// The copy reports 256, so the boundary case is recovered from the bytes as well.
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		// All 197 metadata bytes are present on the copy.
		Assert.assertEquals(maxMetadataLengthWithoutResize, deSubheader.getObjectMetadata().getLength());

		// Exceeds current buffer by one byte ============================================================
		metadata = PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false);
		// 198 bytes makes the written buffer 257 bytes, one past the boundary.
		metadata.setLength(maxMetadataLengthWithoutResize + 1);
		subheader.copyObjectMetadataFrom(metadata);
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize + 1, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getObjectMetadata().getLength());
		// Round trip one byte past the 256 mark. The 257-byte buffer is allocated afresh by
		// serialize.
		deSubheader = deserialize(serialize(subheader, sc));
		// The copy reports 257, matching the source's length byte for byte.
		Assert.assertEquals(expectedFixedLength + maxMetadataLengthWithoutResize + 1, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		// The copy's metadata holds all 198 bytes.
		Assert.assertEquals(maxMetadataLengthWithoutResize + 1, deSubheader.getObjectMetadata().getLength());

		// unset metadata ===================================================================
		subheader.copyObjectMetadataFrom(null);
		// After the metadata is cleared, the source is back to 59 bytes, and serialize allocates
		// only that much for the next trip.
		Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertNull(subheader.getObjectMetadata());
		// Reading back shows the cleared state survives serialization: the copy has no metadata.
		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		// The copy's metadata is null rather than a zero-length buffer, the same as for a default
		// subheader read back at the start.
		Assert.assertNull(deSubheader.getObjectMetadata());

		// Metadata requires new buffer =======================================================
		metadata = PktBuffer.create(null, 882, false);
		// 882 bytes of metadata; serialize will allocate 59 + 882 = 941 bytes.
		metadata.setLength(882);
		subheader.copyObjectMetadataFrom(metadata);
		Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(882, subheader.getObjectMetadata().getLength());
		deSubheader = deserialize(serialize(subheader, sc));
		// 941 is recovered from the bytes, so even a large metadata length is carried through the
		// serialized form.
		Assert.assertEquals(expectedFixedLength + 882, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		Assert.assertEquals(id.toString(), deSubheader.getObjectId().toString());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		// The copy holds all 882 metadata bytes.
		Assert.assertEquals(882, deSubheader.getObjectMetadata().getLength());

		// unset uuid ===========================================================================
		subheader.setObjectId(null);
		// The id is cleared while the metadata stays, so the length remains 941, since the id's
		// slot is fixed.
		Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
		Assert.assertEquals(1, subheader.getSubheaderVersion());
		Assert.assertNull(subheader.getObjectId());
		Assert.assertEquals(324, subheader.getObjectFactoryId());
		Assert.assertEquals(567, subheader.getObjectType());
		Assert.assertEquals(100, subheader.getContentEncodingType());
		Assert.assertEquals(timestamp, subheader.getTimestamp());
		Assert.assertEquals(69, subheader.getLogEntryType());
		Assert.assertEquals(200, subheader.getTransactionId());
		Assert.assertEquals(300, subheader.getStableTransactionId());
		Assert.assertEquals(400, subheader.getCheckpointVersion());
		Assert.assertEquals(0x60, subheader.getFlags());
		Assert.assertEquals(882, subheader.getObjectMetadata().getLength());
		// Round trip with metadata but no id: clearing one does not affect how the other is
		// written or read.
		deSubheader = deserialize(serialize(subheader, sc));
		Assert.assertEquals(expectedFixedLength + 882, deSubheader.getSerializedLength());
		Assert.assertEquals(1, deSubheader.getSubheaderVersion());
		// A cleared id reads back as null even while metadata is present in the same bytes.
		Assert.assertNull(deSubheader.getObjectId());
		Assert.assertEquals(324, deSubheader.getObjectFactoryId());
		Assert.assertEquals(567, deSubheader.getObjectType());
		Assert.assertEquals(100, deSubheader.getContentEncodingType());
		Assert.assertEquals(200, deSubheader.getTransactionId());
		Assert.assertEquals(300, deSubheader.getStableTransactionId());
		Assert.assertEquals(400, deSubheader.getCheckpointVersion());
		Assert.assertEquals(timestamp, deSubheader.getTimestamp());
		Assert.assertEquals(69, deSubheader.getLogEntryType());
		Assert.assertEquals(0x60, deSubheader.getFlags());
		Assert.assertEquals(882, deSubheader.getObjectMetadata().getLength());
	}
}
