/*
 * Unit tests for PktSubheaderODS. They check the subheader's default field values and that each
 * setter reads back unchanged. They check how the serialized length is counted: a fixed 61 bytes
 * for version 2 and 59 for version 1, plus the lengths of any object and persister metadata
 * blocks. They also check how the commit entry type relates to the flag getters in each version,
 * and which inputs are rejected. The round-trip tests pass every state through the private
 * serialize and deserialize helpers, which share one SerializeContext. Those helpers must be
 * called nested, serialize first, because deserialize flips and reads the buffer that serialize
 * just filled.
 */
package com.prilavia.pkt.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktSubheaderODS;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test builds its own subheader through PktSubheaderODS.create, so no state carries between
 * tests. A call with no argument gives version 2, as testFieldPopulation asserts, and a call with
 * (short) 1 gives version 1. The result is cast to PktSubheaderODS wherever ODS-specific methods
 * are called. Within a round-trip test one SerializeContext is reused for every pass, and the
 * serialize helper resets its buffer list each time.
 */
public final class PktSubheaderODSTest {

    /**
     * Writes the subheader into a newly allocated buffer held by sc and returns that same context,
     * so the call can sit directly inside deserialize(...). The buffer is sized by
     * getSerializedLength, the same value the tests assert on. A round trip therefore also
     * confirms that the reported length is enough for serialize to write, and that deserialize
     * reads it back with the same metadata lengths.
     */
    private PktSerializable.SerializeContext serialize(PktSubheaderODS subheader, PktSerializable.SerializeContext sc) {
        // Setting the count to zero before adding makes the buffer added next the one at index 0.
        // Both the type check below and the deserialize helper read that index. Because the
        // context is reused across round trips within a test, without this reset index 0 would not
        // be the buffer just written.
        sc.setBufferCount(0);
        // Capacity equals the current serialized length. That is 61 for a bare version 2
        // subheader, 61 + 82 + 22 = 165 once both metadata blocks are set, and 257 in the case
        // that goes one byte past 256.
        sc.addBuffer(IOBuffer.create(subheader.getSerializedLength(), false));
        // serialize writes every field and any metadata into the context's buffer, starting at
        // offset 0, where the type check on the next lines reads.
        subheader.serialize(sc);
        // 7 is the ODS subheader type
        Assert.assertEquals(7, PktSubheader.getType(sc.getByteBuffer(0), 0));
        // The context is returned unflipped. The flip from writing to reading is done only in
        // deserialize, so the two helpers have to be used as a pair.
        return sc;
    }

    /**
     * Reads back what serialize wrote into a separate, freshly created subheader. The assertions
     * made on the result therefore test what survived the byte form, not the fields of the
     * in-memory object that was written. A new DeserializeContext is created on every call, so
     * nothing read on an earlier round trip is carried into this one.
     */
    private PktSubheaderODS deserialize(PktSerializable.SerializeContext sc) {
        final PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
        // flipBuffers turns the written buffers around for reading, and buffer 0 is handed to the
        // deserialize context. This depends on serialize having just placed its output at index 0.
        dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
        // The new instance starts with default values and the default version, 2. The version test
        // shows that deserialize replaces this: a version 1 subheader read back through this
        // helper reports version 1.
        final PktSubheaderODS subHeader = (PktSubheaderODS) PktSubheaderODS.create();
        // The length comes from the serialized bytes, using the overload that takes a buffer and
        // offset 0, and not from the new instance, whose fields are still defaults at this point.
        // This way deserialize is told the full written length, for example 257 in the over-256
        // case or 1391 with both large metadata blocks. The third argument is passed as null.
        subHeader.deserialize(dc, subHeader.getSerializedLength(sc.getByteBuffer(0), 0), null);
        return subHeader;
    }

    /**
     * Tests that getBuffer always leaves null IOBuffer on create.
     */
    @Test
    public void testIOBufferIsNullOnCreate() {
        // A freshly created subheader already returns a buffer object from getBuffer, but no
        // IOBuffer is attached to it. The subheader is created inline, so no earlier calls can
        // have attached one.
        Assert.assertNull(PktSubheaderODS.create().getBuffer().getIOBuffer());
    }

    /**
     * Tests that setting empty object metadata is not allowed.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetEmptyObjectMetadata() {
        ((PktSubheaderODS) PktSubheaderODS.create()).copyObjectMetadataFrom(PktBuffer.create(null, 1, false));
    }

    /**
     * Tests that setting empty persister metadata fails.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetEmptyPersisterMetadata() {
        ((PktSubheaderODS) PktSubheaderODS.create()).copyPersisterMetadataFrom(PktBuffer.create(null, 1, false));
    }

    /**
     * Tests that setting persister metadata on a V1 subheader (without object metadata present) is
     * not allowed.
     */
    @Test(expected = IllegalStateException.class)
    public void testCopyPersisterMetadataOnV1Subheader() {
        ((PktSubheaderODS) PktSubheaderODS.create((short) 1)).copyPersisterMetadataFrom(PktBuffer
            .create(null, 248, false).setLength(248));

    }

    /**
     * Tests that setting commit entry type on a V1 subheader works correctly.
     */
    @Test
    public void testSetCommitEntryTypeOnV1Subheader() {
        // create with (short) 1 gives a version 1 subheader. For this version, the test expects
        // the commit entry type to be kept without raising any of the commit-entry flags.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS
            .create((short) 1);

        // On version 1 the put flag stays false after setting type 1, yet getCommitEntryType still
        // returns 1, so the type is held apart from those flag bits. In the version 2 test the
        // same call makes getFlagCommitEntryIsPut true.
        subheader.setCommitEntryType((short) 1);
        Assert.assertFalse(subheader.getFlagCommitEntryIsPut());
        Assert.assertEquals(1, subheader.getCommitEntryType());
        // Clearing the flags byte after each step keeps this sequence parallel to the version 2
        // test. The next setCommitEntryType call overwrites the stored type anyway, as the value 2
        // read back below shows.
        subheader.setFlags((byte) 0);

        subheader.setCommitEntryType((short) 2);
        // Type 2 leaves the update flag false on version 1, matching the put case above.
        Assert.assertFalse(subheader.getFlagCommitEntryIsUpdate());
        Assert.assertEquals(2, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        subheader.setCommitEntryType((short) 3);
        // Type 3 leaves the remove flag false, while the getter still returns the stored 3.
        Assert.assertFalse(subheader.getFlagCommitEntryIsRemove());
        Assert.assertEquals(3, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        // Type 4 is the last mapped value and pairs with the send flag, which stays false on
        // version 1 just as the other three did.
        subheader.setCommitEntryType((short) 4);
        Assert.assertFalse(subheader.getFlagCommitEntryIsSend());
        Assert.assertEquals(4, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

    }

    /**
     * Tests that setting commit entry type on a V2 subheader works correctly.
     */
    @Test
    public void testSetCommitEntryTypeOnV2Subheader() {
        // With no argument, create gives version 2. On this version the test expects each commit
        // entry type to show up as one of the four flag getters.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();

        // On version 2, type 1 turns the put flag on and getCommitEntryType reports 1. The same
        // pattern follows for 2 with update, 3 with remove and 4 with send.
        subheader.setCommitEntryType((short) 1);
        Assert.assertTrue(subheader.getFlagCommitEntryIsPut());
        Assert.assertEquals(1, subheader.getCommitEntryType());
        // Resetting the flags byte to zero means each step starts with no flag set. A flag left
        // over from the previous step therefore cannot take part in the next check.
        subheader.setFlags((byte) 0);

        subheader.setCommitEntryType((short) 2);
        // Type 2 sets the update flag, and the getter returns 2 after the reset above.
        Assert.assertTrue(subheader.getFlagCommitEntryIsUpdate());
        Assert.assertEquals(2, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        subheader.setCommitEntryType((short) 3);
        // Type 3 sets the remove flag on version 2.
        Assert.assertTrue(subheader.getFlagCommitEntryIsRemove());
        Assert.assertEquals(3, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        subheader.setCommitEntryType((short) 4);
        // Type 4 sets the send flag, which completes the mapping of 1 to put, 2 to update, 3 to
        // remove and 4 to send.
        Assert.assertTrue(subheader.getFlagCommitEntryIsSend());
        Assert.assertEquals(4, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);
    }

    /**
     * Tests that retrieving commit entry type on a V2 subheader works correctly.
     */
    @Test
    public void testGetCommitEntryTypeOnV2Subheader() {
        // Checks the reverse direction of the previous test: a single flag is set directly and the
        // commit entry type is read back from it.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();

        // Setting only the put flag makes getCommitEntryType return 1, without setCommitEntryType
        // ever being called. On version 2 the type is therefore read back from the flags.
        subheader.setFlagCommitEntryIsPut(true);
        Assert.assertTrue(subheader.getFlagCommitEntryIsPut());
        Assert.assertEquals(1, subheader.getCommitEntryType());
        // The reset leaves only the update flag set in the next step, so the expected result of 2
        // depends on that flag alone. What the getter returns with two flags set at once is not
        // exercised here.
        subheader.setFlags((byte) 0);

        subheader.setFlagCommitEntryIsUpdate(true);
        Assert.assertTrue(subheader.getFlagCommitEntryIsUpdate());
        Assert.assertEquals(2, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        // The remove flag alone reads back as type 3.
        subheader.setFlagCommitEntryIsRemove(true);
        Assert.assertTrue(subheader.getFlagCommitEntryIsRemove());
        Assert.assertEquals(3, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);

        // The send flag alone reads back as type 4. The reset after it leaves the flags byte at
        // zero.
        subheader.setFlagCommitEntryIsSend(true);
        Assert.assertTrue(subheader.getFlagCommitEntryIsSend());
        Assert.assertEquals(4, subheader.getCommitEntryType());
        subheader.setFlags((byte) 0);
    }

    /**
     * Tests that the various fields in the subheader are populated as expected.
     */
    @Test
    public void testFieldPopulation() {
        // 61 is the serialized length of a version 2 subheader with no metadata. The assertions
        // show that setting any fixed field leaves the length at 61; only the object and persister
        // metadata blocks add bytes.
        final int expectedFixedLength = 61;
        // 256 is used only as a boundary. The persister metadata length is later chosen so the
        // total lands exactly on 256, and then one byte past it, to show the length keeps growing
        // without a cap.
        final int minBufferSize = 256;

        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();
        // A fresh subheader already reports the full 61 bytes, even though its object id is still
        // null on the next check.
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        // The object id defaults to null, while the other numeric fields default to zero and both
        // metadata blocks are null.
        Assert.assertNull(subheader.getObjectId());
        Assert.assertEquals(0, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        // Metadata is absent, null, until copied in; there is no empty block by default. That is
        // why the length above is exactly the fixed 61.
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // new UUID() from the com.eaio.uuid library creates a new id. The ids are compared through
        // toString, so the checks depend only on the textual form and not on object identity.
        final UUID id = new UUID();
        subheader.setObjectId(id);
        // Setting a non-null id does not change the length, so the id's space is counted in the 61
        // bytes whether or not an id is present.
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(0, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The factory id is passed as a short. 324 is read back unchanged, and every field set
        // earlier keeps its value.
        subheader.setObjectFactoryId((short) 324);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The object type is also a short. Setting it changes no other field and no length.
        subheader.setObjectType((short) 567);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The content encoding type is a short as well. 100 reads back as 100.
        subheader.setContentEncodingType((short) 100);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The timestamp is taken from the current time in milliseconds, so any long value is
        // expected to come back exactly. Later round trips compare it against the deserialized
        // value.
        final long timestamp = System.currentTimeMillis();
        subheader.setTimestamp(timestamp);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The transaction ids and the checkpoint version are asserted as long values (200L, 300L,
        // 400L), while the earlier ids were passed as shorts.
        subheader.setTransactionId(200);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The stable transaction id is stored separately from the transaction id: 200 is still
        // read back for the latter.
        subheader.setStableTransactionId(300);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The checkpoint version is the last fixed numeric field. After it, the length is still
        // 61.
        subheader.setCheckpointVersion(400);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The flags byte is set as a whole to 0x60 and read back as exactly that value. No other
        // field and no length changes.
        subheader.setFlags((byte) 0x60);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // An 82-byte object metadata block is copied in. setLength(82) is called on the source
        // because the subheader takes the size from the buffer's length; the two rejection tests
        // show what happens when a length is not set. The total becomes 61 + 82 = 143.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 82, false).setLength(82));
        Assert.assertEquals(expectedFixedLength + 82, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        // The subheader's own object metadata reports 82 bytes, while the persister metadata is
        // still null.
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertNull(subheader.getPersisterMetadata());

        // A 22-byte persister block is added on top of the object metadata. Both lengths add to
        // the fixed part: 61 + 82 + 22 = 165.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 22, false).setLength(22));
        Assert.assertEquals(expectedFixedLength + 82 + 22, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(22, subheader.getPersisterMetadata().getLength());

        // should fit in buffer
        int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength - subheader.getObjectMetadata().getLength();
        // Worked sizes: 256 - 61 - 82 = 113. Copying persister metadata again replaces the earlier
        // 22 bytes rather than appending to them. The total is therefore 61 + 82 + 113 = 256, not
        // 165 + 113 = 278.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize, false).setLength(
            maxMetadataLengthWithoutResize));
        // The length lands exactly on the boundary, 256.
        Assert.assertEquals(minBufferSize, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        // The persister metadata now reports 113 bytes, the size of the last copy only.
        Assert.assertEquals(maxMetadataLengthWithoutResize, subheader.getPersisterMetadata().getLength());

        // should exceed buffer
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false).setLength(
            maxMetadataLengthWithoutResize + 1));
        // One more byte, 114, gives 61 + 82 + 114 = 257. This shows the reported length is not
        // capped at 256 and follows the metadata size past it.
        Assert.assertEquals(minBufferSize + 1, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        // The replacement again holds only the latest copy, at 114 bytes.
        Assert.assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getPersisterMetadata().getLength());

        // set object metadata to null and ensure it lengths less
        subheader.copyObjectMetadataFrom(null);
        // Copying null as object metadata drops the persister metadata as well; both read back as
        // null below. The length falls all the way back to the fixed 61, not to 61 + 114.
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        // The persister block is gone even though only the object metadata was cleared, so the
        // persister metadata does not outlive the object metadata.
        Assert.assertNull(subheader.getPersisterMetadata());

        // copy object metadata that exceeds the buffer size
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 882, false).setLength(882));
        // 882 bytes, far beyond 256, are accepted in one copy: 61 + 882 = 943. The persister
        // metadata stays null because it was cleared together with the object metadata before.
        Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(882, subheader.getObjectMetadata().getLength());
        // No persister metadata is brought back by copying new object metadata.
        Assert.assertNull(subheader.getPersisterMetadata());

        // set object metadata to null and ensure it lengths less
        subheader.copyObjectMetadataFrom(null);
        // Clearing again brings the length back to 61 from 943, with both blocks null.
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // use the prepare method for object metadata and ensure the length grows accordingly
        IOElasticBuffer objectMetadataSource = PktBuffer.create(null, 1082, false).setLength(1082);
        // prepareForObjectMetadataCopy sizes the object metadata for 1082 bytes and returns the
        // offset at which the caller writes them. The object metadata was null just before this,
        // so this call must come before getObjectMetadata; otherwise there would be no block to
        // write into.
        int offset = subheader.prepareForObjectMetadataCopy(objectMetadataSource.getLength());
        // Copies all 1082 bytes of the source, from its start, into the prepared block at the
        // returned offset. The subheader itself does no copying on this path.
        subheader.getObjectMetadata().putFrom(offset, objectMetadataSource, 0, 1082);

        // After the prepare-and-put path the length is 61 + 1082 = 1143, the same as a direct copy
        // of that size would give.
        Assert.assertEquals(expectedFixedLength + 1082, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertNull(subheader.getPersisterMetadata());

        // Persister metadata can be added after the prepare path as well: 61 + 1082 + 248 = 1391.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 248, false).setLength(248));
        Assert.assertEquals(expectedFixedLength + 1082 + 248, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(248, subheader.getPersisterMetadata().getLength());

        // set the object id to null and ensure object id is not subbed in
        subheader.setObjectId(null);
        // Clearing the id leaves the length at 1391, consistent with the id's space always being
        // part of the fixed 61.
        Assert.assertEquals(expectedFixedLength + 1082 + 248, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        // The id now reads back as null; no earlier or generated id is substituted, and both
        // metadata blocks keep their sizes.
        Assert.assertNull(subheader.getObjectId());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(248, subheader.getPersisterMetadata().getLength());
    }

    /**
     * Tests that the various fields in the subheader are populated as expected after serialization
     * and deserialization.
     */
    @Test
    public void testFieldPopulationWithSerialization() {
        // The same fixed length, 61, and boundary, 256, as in testFieldPopulation. The sequence of
        // steps matches that test, with a round trip added after each one.
        final int expectedFixedLength = 61;
        final int minBufferSize = 256;

        // One context is created with policy 0 and reused for every round trip in this test.
        // setPolicy returns the context, so the call chains. The serialize helper clears the
        // context's buffers before each pass.
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);

        // The starting subheader is a default version 2 instance. Its state before the first round
        // trip is asserted below exactly as in testFieldPopulation.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertNull(subheader.getObjectId());
        Assert.assertEquals(0, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The first round trip covers the all-default subheader: null id, zero fields and no
        // metadata.
        PktSubheaderODS deserialized = deserialize(serialize(subheader, sc));
        // The deserialized copy recomputes the fixed length 61 from its own fields, so metadata
        // that was absent when written comes back as absent.
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        // A null id survives the byte form as null rather than being replaced by some non-null id.
        Assert.assertNull(deserialized.getObjectId());
        Assert.assertEquals(0, deserialized.getObjectFactoryId());
        Assert.assertEquals(0, deserialized.getObjectType());
        Assert.assertEquals(0, deserialized.getContentEncodingType());
        Assert.assertEquals(0, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getFlags());
        // Absent metadata is read back as null, not as an empty block.
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        final UUID id = new UUID();
        subheader.setObjectId(id);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(0, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // After the id is set, a round trip returns the same textual id.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(0, deserialized.getObjectFactoryId());
        Assert.assertEquals(0, deserialized.getObjectType());
        Assert.assertEquals(0, deserialized.getContentEncodingType());
        Assert.assertEquals(0, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setObjectFactoryId((short) 324);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(0, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // From this pass on, the deserialized transaction ids and checkpoint version are also
        // compared, still at zero.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(0, deserialized.getObjectType());
        Assert.assertEquals(0, deserialized.getContentEncodingType());
        Assert.assertEquals(0, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getTransactionId());
        Assert.assertEquals(0, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setObjectType((short) 567);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(0, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The object type is the next field to pass through the round trip.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(0, deserialized.getContentEncodingType());
        Assert.assertEquals(0, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getTransactionId());
        Assert.assertEquals(0, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setContentEncodingType((short) 100);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(0, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The content encoding type, 100, passes through serialization.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(0, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getTransactionId());
        Assert.assertEquals(0, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        final long timestamp = System.currentTimeMillis();
        subheader.setTimestamp(timestamp);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(0, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The exact timestamp from the current time must come back, so the field is written in
        // full and not truncated.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0, deserialized.getTransactionId());
        Assert.assertEquals(0, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setTransactionId(200);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(0, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The transaction id, 200, comes back as a long.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(0, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setStableTransactionId(300);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(0, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The stable transaction id, 300, comes back while the transaction id keeps 200.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(0, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setCheckpointVersion(400);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The checkpoint version, 400, comes back.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(0, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.setFlags((byte) 0x60);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The flags byte 0x60 comes back unchanged while no metadata is present.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 82, false).setLength(82));
        Assert.assertEquals(expectedFixedLength + 82, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertNull(subheader.getPersisterMetadata());

        // The 82-byte object metadata comes back with the same length, giving 143 bytes in total.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 82, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(82, deserialized.getObjectMetadata().getLength());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 22, false).setLength(22));
        Assert.assertEquals(expectedFixedLength + 82 + 22, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(22, subheader.getPersisterMetadata().getLength());

        // Both blocks, 82 and 22 bytes, pass through together, for 165 bytes in total.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 82 + 22, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(82, deserialized.getObjectMetadata().getLength());
        Assert.assertEquals(22, deserialized.getPersisterMetadata().getLength());

        // should fit in buffer
        int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength - subheader.getObjectMetadata().getLength();
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize, false).setLength(
            maxMetadataLengthWithoutResize));
        Assert.assertEquals(minBufferSize, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(maxMetadataLengthWithoutResize, subheader.getPersisterMetadata().getLength());

        // The boundary case: the serialize buffer is exactly 256 bytes and the deserialized copy
        // reports 256, with 113 bytes of persister metadata.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(minBufferSize, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(82, deserialized.getObjectMetadata().getLength());
        Assert.assertEquals(maxMetadataLengthWithoutResize, deserialized.getPersisterMetadata().getLength());

        // should exceed buffer
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false).setLength(
            maxMetadataLengthWithoutResize + 1));
        Assert.assertEquals(minBufferSize + 1, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(82, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getPersisterMetadata().getLength());

        // The case one byte past the boundary: the buffer is allocated at 257 bytes, and the
        // deserialized copy reports the full 114-byte persister block. The round trip does not cut
        // at 256.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(minBufferSize + 1, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        // The ids are compared here as int literals, 200, 300 and 400; the earlier checks used
        // 200L, 300L and 400L.
        Assert.assertEquals(200, deserialized.getTransactionId());
        Assert.assertEquals(300, deserialized.getStableTransactionId());
        Assert.assertEquals(400, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(82, deserialized.getObjectMetadata().getLength());
        Assert.assertEquals(maxMetadataLengthWithoutResize + 1, deserialized.getPersisterMetadata().getLength());

        // set object metadata to null and ensure it lengths less
        subheader.copyObjectMetadataFrom(null);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        // After both blocks are cleared through the object metadata, the round trip yields 61
        // bytes and no metadata in either form.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        // copy object metadata that exceeds the buffer size
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 882, false).setLength(882));
        Assert.assertEquals(expectedFixedLength + 882, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(882, subheader.getObjectMetadata().getLength());
        Assert.assertNull(subheader.getPersisterMetadata());

        // 882 bytes of object metadata pass through on their own, 943 bytes in total, with the
        // persister metadata still null.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 882, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(882, deserialized.getObjectMetadata().getLength());
        Assert.assertNull(deserialized.getPersisterMetadata());

        // set object metadata to null and ensure it lengths less
        subheader.copyObjectMetadataFrom(null);
        Assert.assertEquals(expectedFixedLength, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertNull(subheader.getObjectMetadata());
        Assert.assertNull(subheader.getPersisterMetadata());

        deserialized = deserialize(serialize(subheader, sc));
        // Clearing again and round-tripping returns to the fixed 61 bytes.
        Assert.assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertNull(deserialized.getObjectMetadata());
        Assert.assertNull(deserialized.getPersisterMetadata());

        // use the prepare method for object metadata and ensure the length grows accordingly
        IOElasticBuffer objectMetadataSource = PktBuffer.create(null, 1082, false).setLength(1082);
        // As in testFieldPopulation, the prepare call must come first, because the object metadata
        // is null at this point. The returned offset is where the source bytes go.
        int offset = subheader.prepareForObjectMetadataCopy(objectMetadataSource.getLength());
        // The caller copies all 1082 bytes itself, from the start of the source, into the prepared
        // block.
        subheader.getObjectMetadata().putFrom(offset, objectMetadataSource, 0, 1082);

        Assert.assertEquals(expectedFixedLength + 1082, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertNull(subheader.getPersisterMetadata());

        // Metadata filled through the prepare path serializes like copied metadata: 1143 bytes,
        // with 1082 read back.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 1082, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(1082, deserialized.getObjectMetadata().getLength());
        Assert.assertNull(deserialized.getPersisterMetadata());

        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 248, false).setLength(248));
        Assert.assertEquals(expectedFixedLength + 1082 + 248, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertEquals(id.toString(), subheader.getObjectId().toString());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(248, subheader.getPersisterMetadata().getLength());

        // The largest state in the test, 61 + 1082 + 248 = 1391 bytes, passes through with both
        // block lengths intact.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 1082 + 248, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(1082, deserialized.getObjectMetadata().getLength());
        Assert.assertEquals(248, deserialized.getPersisterMetadata().getLength());

        // set the object id to null and ensure object id is not subbed in
        subheader.setObjectId(null);
        Assert.assertEquals(expectedFixedLength + 1082 + 248, subheader.getSerializedLength());
        Assert.assertEquals(2, subheader.getSubheaderVersion());
        Assert.assertNull(subheader.getObjectId());
        Assert.assertEquals(324, subheader.getObjectFactoryId());
        Assert.assertEquals(567, subheader.getObjectType());
        Assert.assertEquals(100, subheader.getContentEncodingType());
        Assert.assertEquals(timestamp, subheader.getTimestamp());
        Assert.assertEquals(200L, subheader.getTransactionId());
        Assert.assertEquals(300L, subheader.getStableTransactionId());
        Assert.assertEquals(400L, subheader.getCheckpointVersion());
        Assert.assertEquals(0x60, subheader.getFlags());
        Assert.assertEquals(1082, subheader.getObjectMetadata().getLength());
        Assert.assertEquals(248, subheader.getPersisterMetadata().getLength());

        // With a null id and both blocks present, the round trip returns a null id and both
        // lengths. The id being absent does not shift where the metadata is read from.
        deserialized = deserialize(serialize(subheader, sc));
        Assert.assertEquals(expectedFixedLength + 1082 + 248, deserialized.getSerializedLength());
        Assert.assertEquals(2, deserialized.getSubheaderVersion());
        Assert.assertNull(deserialized.getObjectId());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(1082, deserialized.getObjectMetadata().getLength());
        Assert.assertEquals(248, deserialized.getPersisterMetadata().getLength());
    }

    /**
     * Tests that we can deserialize a V1 subheader.
     */
    @Test
    public void testDeserializeV1Subheader() {
        // A version 1 subheader is serialized and then read back through the same helper. That
        // helper always starts from a default version 2 instance.
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
        // The fixed length of a version 1 subheader is 59, two bytes less than the 61 of version
        // 2.
        final int expectedFixedLength = 59;

        // (short) 1 selects version 1. Every fixed field is then filled with the same values used
        // in the version 2 tests.
        PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS
            .create((short) 1);

        // populate the V1 subheader
        UUID id = new UUID();
        subheader.setObjectId(id);
        subheader.setObjectFactoryId((short) 324);
        subheader.setObjectType((short) 567);
        subheader.setContentEncodingType((short) 100);
        long timestamp = System.currentTimeMillis();
        subheader.setTimestamp(timestamp);
        // The commit entry type is set before the flags byte. On version 1 it is kept apart from
        // the flags, so the later setFlags(0x60) does not erase it, and 1 is read back after the
        // round trip.
        subheader.setCommitEntryType((short) 1);
        subheader.setTransactionId(200);
        subheader.setStableTransactionId(300);
        subheader.setCheckpointVersion(400);
        // The flags byte is set as a whole after the commit entry type, and 0x60 is expected back
        // unchanged.
        subheader.setFlags((byte) 0x60);
        // Version 1 accepts object metadata: 59 + 82 = 141 bytes in total. No persister metadata
        // is copied; the rejection test shows that on version 1 persister metadata cannot be
        // copied without object metadata present.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 82, false).setLength(82));

        // The deserialize helper starts from a default version 2 instance, so the version reported
        // afterwards must come from the bytes.
        PktSubheaderODS deserialized = deserialize(serialize(subheader, sc));
        // The deserialized copy computes its length with the version 1 fixed size, 59 + 82 = 141,
        // not with 61.
        Assert.assertEquals(expectedFixedLength + 82, deserialized.getSerializedLength());
        // Version 1 is recovered from the serialized form, overriding the default version of the
        // instance the helper created.
        Assert.assertEquals(1, deserialized.getSubheaderVersion());
        Assert.assertEquals(id.toString(), deserialized.getObjectId().toString());
        Assert.assertEquals(324, deserialized.getObjectFactoryId());
        Assert.assertEquals(567, deserialized.getObjectType());
        Assert.assertEquals(100, deserialized.getContentEncodingType());
        Assert.assertEquals(timestamp, deserialized.getTimestamp());
        // The version 1 commit entry type, 1, survives the round trip alongside the flags value
        // 0x60.
        Assert.assertEquals(1, deserialized.getCommitEntryType());
        Assert.assertEquals(200L, deserialized.getTransactionId());
        Assert.assertEquals(300L, deserialized.getStableTransactionId());
        Assert.assertEquals(400L, deserialized.getCheckpointVersion());
        Assert.assertEquals(0x60, deserialized.getFlags());
        Assert.assertEquals(82, deserialized.getObjectMetadata().getLength());
        // The persister metadata stays null, since none was copied before serializing.
        Assert.assertNull(deserialized.getPersisterMetadata());
    }
}
