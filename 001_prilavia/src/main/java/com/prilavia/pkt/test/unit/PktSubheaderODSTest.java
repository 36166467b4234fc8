/*
 * Exercises PktSubheaderODS by changing one field at a time and checking after each change that
 * every field and the serialized length hold the expected values. The first field test works only
 * in memory. The second repeats the same sequence of changes and, after each one, runs a round
 * trip through the two private helpers. In that round trip, serialize resets a shared
 * SerializeContext to one IOBuffer sized by getSerializedLength, writes the subheader and checks
 * the type code at offset 0; deserialize then hands that buffer to a fresh subheader. The fixed
 * part is expected to stay at 79 bytes, while object and persister metadata each add their own
 * length.
 */
package com.prilavia.pkt.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktSubheaderODS;

import org.junit.Test;

public final class PktSubheaderODSTest {

    /**
     * Writes the subheader into the context and returns that same context, so the result can go
     * straight into deserialize. The caller passes one context to every round trip, so whatever
     * the previous write left in it must be cleared before the new buffer is added.
     */
    private PktSerializable.SerializeContext serialize(final PktSubheaderODS subheader, final PktSerializable.SerializeContext sc) {
        // Resetting the count first makes the buffer added next become buffer 0. The type check
        // below and the deserialize helper both read index 0, so without this reset they could see
        // an earlier encoding instead of the current one.
        sc.setBufferCount(0);
        // The buffer gets exactly getSerializedLength() bytes, with no spare room. The write
        // therefore has to fill precisely the length the subheader reports. That is 79 bytes for a
        // default subheader and 79 + 882 + 248 = 1209 bytes for the largest case in the test.
        sc.addBuffer(IOBuffer.create(subheader.getSerializedLength(), false));
        // The bytes reflect the subheader's current state, which includes every setter and
        // metadata call made earlier in the test, not just the latest one.
        subheader.serialize(sc);
        // Every encoding produced here must carry type code 6 at offset 0, whatever the field
        // values or metadata lengths. A write that shifted the header or put in a different type
        // would fail here, before any field is decoded.
        assertEquals(6, PktSubheader.getType(sc.getByteBuffer(0), 0));
        return sc;
    }

    /**
     * Decodes the context returned by serialize into a new subheader. It reads buffer 0 of that
     * context, so it must be called on the context serialize filled, and only after serialize has
     * run.
     */
    private PktSubheaderODS deserialize(final PktSerializable.SerializeContext sc) {
        // A new DeserializeContext is made on every call, so nothing from an earlier decode
        // carries into this one.
        final PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
        // flipBuffers returns the same context, which allows the chained getByteBuffer call. The
        // written buffer is flipped before the reader gets it, in the manner of ByteBuffer.flip,
        // so the read covers the bytes just encoded rather than starting after them.
        dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
        // The cast is needed because create is declared to return a wider type than
        // PktSubheaderODS. The same cast appears wherever the tests create a subheader.
        final PktSubheaderODS subHeader = (PktSubheaderODS) PktSubheaderODS.create();
        // The length handed to deserialize comes from the encoded bytes, through the ByteBuffer
        // overload of getSerializedLength, and not from the source object. The encoding itself
        // must therefore carry enough to recover its full size, including both metadata lengths.
        // The third argument is passed as null.
        subHeader.deserialize(dc, subHeader.getSerializedLength(sc.getByteBuffer(0)), null);
        return subHeader;
    }

    // This test verifies that the IO buffer is null on create
    @Test
    public void testIOBufferIsNullOnCreate() {
        // The chained call shows that getBuffer() returns an object even on a fresh subheader.
        // Only the IOBuffer behind it is expected to be null, so code that reads it right after
        // create must allow for null.
        assertNull(PktSubheaderODS.create().getBuffer().getIOBuffer());
    }

    /**
     * The buffer passed here gets a size argument of 1 but no setLength call, unlike every buffer
     * the field tests pass in. The test expects copyObjectMetadataFrom to reject it with
     * IllegalArgumentException. A plain null, by contrast, is accepted later and removes the
     * metadata.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetEmptyObjectMetadata() {
        ((PktSubheaderODS) PktSubheaderODS.create()).copyObjectMetadataFrom(PktBuffer.create(null, 1, false));
    }

    /**
     * Same expectation for the persister side: a PktBuffer created with size argument 1 and no
     * length set must make copyPersisterMetadataFrom throw IllegalArgumentException instead of
     * storing it.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetEmptyPersisterMetadata() {
        ((PktSubheaderODS) PktSubheaderODS.create()).copyPersisterMetadataFrom(PktBuffer.create(null, 1, false));
    }

    // This test verifies the internal behavior of field population for the PktSubheaderODS class
    @Test
    public void testFieldPopulation() {
        // 79 is the encoded size of a subheader with no metadata. Every length assertion below
        // adds the current metadata lengths to this base, so changing the fixed layout means
        // changing this one constant.
        final int expectedFixedLength = 79;
        // Used only to work out the persister metadata length that brings the total to exactly 256
        // bytes. The test then goes one byte past that mark.
        final int minBufferSize = 256;

        // All checks in this test act on this single instance, so each block's expectations
        // include every change made in the blocks before it.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();

        // Verify initial state
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        // Version reads 1 from creation. No setter for it is called anywhere in the test, so every
        // block below expects 1.
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(0, subheader.getLeaderRound());
        assertEquals(0, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        // The object id and both metadata buffers start as null, not as empty values. The later
        // checks rely on null as the "not set" state for all three.
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 5764982647282 is above 2^32 (4294967296), so a field kept in fewer than 64 bits would
        // lose its upper bits and the leader round check below would fail.
        subheader.setLeaderRound(5764982647282L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        // Each block repeats the full set of checks. A setter that wrote into a neighbouring field
        // therefore shows up as a wrong value somewhere else, not only as a wrong value in its own
        // field.
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(0, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 76292372023218 also needs more than 32 bits. Setting it must leave the leader round set
        // just before it unchanged.
        subheader.setCurrentCommitSno(76292372023218L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        // The two values set so far differ, so a getter returning the wrong one of the pair would
        // fail here.
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 237489818763761236 is about 2.4e17. That is below Long.MAX_VALUE (about 9.2e18) but far
        // above the previous two values, so this check needs the upper bytes of the field.
        subheader.setStableCommitSno(237489818763761236L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // A newly generated UUID, so its value differs from run to run. The checks therefore
        // compare it with whatever was set, never with a literal.
        final UUID id = new UUID();
        // Setting the id leaves the length at 79. The id takes its space in the fixed part whether
        // or not it is set, and clearing it at the end of the test keeps the length unchanged as
        // well.
        subheader.setObjectId(id);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        // The id is compared through toString, so the check holds whether the getter returns the
        // same UUID instance or an equal one.
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x144 is 324, which does not fit in one byte. Getting it back in full shows the stored
        // field keeps more than eight bits.
        subheader.setObjectFactoryId((short) 0x144);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x237 is 567, which also needs more than eight bits. It is set after the factory id and
        // must leave that value intact.
        subheader.setObjectType((short) 0x237);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        // The two short values, 324 and 567, are checked side by side, so swapped getters would
        // show here.
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x64 is 100, which fits in one byte. It differs from every other value set in the test.
        subheader.setContentEncodingType((short) 0x64);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0xC8 is 200, passed as an int literal with no cast. The length stays 79 because only a
        // value in the fixed part changes, not its size.
        subheader.setTransactionId(0xC8);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x12C is 300. Every value set in this test is distinct (324, 567, 100, 200, 300, 400,
        // 96), so a setter or getter bound to the wrong field produces a visible mismatch instead
        // of a lucky match.
        subheader.setStableTransactionId(0x12C);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x190 is 400. The checkpoint version is set after both transaction ids, and the checks
        // confirm neither of them is overwritten.
        subheader.setCheckpointVersion(0x190);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // 0x60 is 96, with bits 5 and 6 set. The value must come back unchanged, with no bits
        // added or removed.
        subheader.setFlags(0x60);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        // This is the last block in which both metadata buffers are null. From the next call on,
        // the expected length grows by the metadata lengths.
        assertNull(subheader.getPersisterMetadata());

        // Attaches 0x52 (82) bytes of object metadata, so the expected total becomes 79 + 82 =
        // 161. The length is set explicitly, because the exception tests expect a buffer whose
        // length was never set to be refused.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 0x52, false).setLength(0x52));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        // The stored object metadata reports the same length as the buffer that was passed in.
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        // Attaching object metadata leaves the persister metadata null; the two buffers are held
        // separately.
        assertNull(subheader.getPersisterMetadata());


        // Adds 0x16 (22) bytes of persister metadata on top of the object metadata, so the total
        // becomes 79 + 82 + 22 = 183.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 0x16, false).setLength(0x16));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + 0x16, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        // Both buffers now report their own lengths, 82 and 22, independently of each other.
        assertEquals(0x16, subheader.getPersisterMetadata().getLength());

        // Works out the persister length that makes the total exactly 256: 256 - 79 - 82 = 95. The
        // object metadata length is read back from the subheader, so the object metadata must
        // already be set at this point.
        final int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength - subheader.getObjectMetadata().getLength();
        // A second persister call replaces the earlier 22 bytes rather than adding to them. The
        // expected total is 79 + 82 + 95 = 256, not 278.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize, false).setLength(maxMetadataLengthWithoutResize));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        // The persister length now reads 95, which confirms the earlier 22-byte value is gone.
        assertEquals(maxMetadataLengthWithoutResize, subheader.getPersisterMetadata().getLength());

        // One byte more than the previous call: 79 + 82 + 96 = 257, one past the 256-byte mark.
        // The reported length must keep tracking the metadata exactly beyond it.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false).setLength(maxMetadataLengthWithoutResize + 1));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize + 1, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        // 96 bytes are stored, one more than before, and the object metadata still reads 82.
        assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getPersisterMetadata().getLength());

        // Null is accepted here, unlike the buffer with no length in the exception test. It
        // removes the object metadata, and the length drops back to the fixed 79.
        subheader.copyObjectMetadataFrom(null);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        // The test expects the persister metadata to read null as well, although only the object
        // metadata was cleared. A caller that clears object metadata must set persister metadata
        // again afterwards if it still needs it.
        assertNull(subheader.getPersisterMetadata());

        // 0x372 is 882 bytes, far beyond the 256 reached above, so the total becomes 79 + 882 =
        // 961. The persister metadata stays null, as the clear left it.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 0x372, false).setLength(0x372));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        // Setting object metadata again does not bring back the persister metadata that the clear
        // removed.
        assertNull(subheader.getPersisterMetadata());

        // Adds 0xF8 (248) bytes of persister metadata, for a total of 79 + 882 + 248 = 1209.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 0xF8, false).setLength(0xF8));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372 + 0xF8, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        assertEquals(0xF8, subheader.getPersisterMetadata().getLength());

        // Clearing the object id does not change the length, which stays 1209: a null id takes the
        // same fixed space as a set one.
        subheader.setObjectId(null);

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372 + 0xF8, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        // Only the id changes here; both metadata buffers keep their lengths of 882 and 248.
        assertNull(subheader.getObjectId());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        assertEquals(0xF8, subheader.getPersisterMetadata().getLength());

    }

    // This test verifies the serialization/deserialization process for the PktSubheaderODS class. It verifies the basic
    // fields survive the round trip.
    @Test
    public void testFieldPopulationWithSerialization() {
        // Same base length as the in-memory test. Every round trip is expected to reproduce these
        // lengths from the encoded bytes, not just from the source object.
        final int expectedFixedLength = 79;
        // Used once, to derive the 95-byte persister length exactly as in the in-memory test.
        final int minBufferSize = 256;

        // One context serves the whole test and is passed to every round trip; the serialize
        // helper resets its buffers each time. The policy is set to 0 before the first use.
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);

        // This is the source object, changed step by step. Each round trip decodes its current
        // state into a separate object held in deserialized.
        final PktSubheaderODS subheader = (PktSubheaderODS) PktSubheaderODS.create();

        // Verify initial state
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(0, subheader.getLeaderRound());
        assertEquals(0, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // Round trip of the all-default subheader. The 79-byte encoding has to decode to nulls for
        // the id and both metadata buffers, and to zero for the numeric fields.
        PktSubheaderODS deserialized = this.deserialize(this.serialize(subheader, sc));
        // The decoded object computes its own length from what it decoded. Getting 79 back means
        // no metadata was read from the bytes.
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        // The version comes back as 1 on the decoded side as well as the source side.
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(0, deserialized.getLeaderRound());
        assertEquals(0, deserialized.getCurrentCommitSno());
        assertEquals(0, deserialized.getStableCommitSno());
        assertNull(deserialized.getObjectId());
        assertEquals(0, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // Same value and order as the in-memory test. Here each change is checked first on the
        // source and then on a freshly decoded object.
        subheader.setLeaderRound(5764982647282L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(0, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // deserialized is reassigned on every round trip, so each block checks a new decode and
        // earlier results play no part.
        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        // A value above 2^32 must decode unchanged, so the encoded leader round carries more than
        // 32 bits.
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(0, deserialized.getCurrentCommitSno());
        assertEquals(0, deserialized.getStableCommitSno());
        assertNull(deserialized.getObjectId());
        assertEquals(0, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // The second 64-bit field. Decoding it must leave the leader round in its own slot.
        subheader.setCurrentCommitSno(76292372023218L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(0, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        // Both large values come back in their own places, which checks the order in which these
        // fields are written and read.
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(0, deserialized.getStableCommitSno());
        assertNull(deserialized.getObjectId());
        assertEquals(0, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // This value uses the highest bits of the three large values. A narrower encoding, or a
        // sign mix-up, would change it after decoding.
        subheader.setStableCommitSno(237489818763761236L);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        // The largest of the three longs decodes exactly.
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertNull(deserialized.getObjectId());
        assertEquals(0, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        final UUID id = new UUID();
        // The id is set and then run through a round trip. The encoding stays at 79 bytes, because
        // the id has a fixed place whether or not it is set.
        subheader.setObjectId(id);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        // The decoded id is compared as text, so the check needs only equal text, not the same
        // instance.
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 324 again, set before its round trip. The encoded factory id must keep more than one
        // byte.
        subheader.setObjectFactoryId((short) 0x144);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        // The value above 255 comes back in full after encoding.
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 567 set on the source, then checked through the encoding.
        subheader.setObjectType((short) 0x237);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        // Like the factory id, a value above 255 must decode unchanged, and the factory id beside
        // it must stay at 324.
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 100 is set, then checked through the encoding.
        subheader.setContentEncodingType((short) 0x64);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        // A value that fits in one byte also round-trips, next to the two wider values checked
        // just above.
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 200 is set as an int, then checked through the encoding.
        subheader.setTransactionId(0xC8);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        // The transaction id decodes as 200, and the stable transaction id is still 0 after
        // decoding.
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 300 is set, then checked through the encoding.
        subheader.setStableTransactionId(0x12C);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        // The two transaction ids decode into their own fields, 200 and 300, with no swap.
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 400 is set, then checked through the encoding.
        subheader.setCheckpointVersion(0x190);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        // The checkpoint version comes back as 400, and the flags are still 0 on the decoded side.
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 96 is set, then checked through the encoding. After this, every fixed field holds a
        // nonzero value.
        subheader.setFlags(0x60);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        // Every fixed field now round-trips with a distinct nonzero value, and the length is still
        // 79.
        assertEquals(0x60, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // The first round trip with metadata: 82 bytes of object metadata, 161 bytes in all.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 0x52, false).setLength(0x52));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // The decoder must recover the full 82-byte object metadata, not only the fixed part, for
        // the decoded object to report 161.
        assertEquals(expectedFixedLength + 0x52, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x52, deserialized.getObjectMetadata().getLength());
        // Absent persister metadata still decodes as null while object metadata is present, so the
        // encoding keeps the two buffers apart.
        assertNull(deserialized.getPersisterMetadata());

        // 22 bytes of persister metadata are added before the next round trip, for 183 bytes in
        // all.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 0x16, false).setLength(0x16));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + 0x16, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        assertEquals(0x16, subheader.getPersisterMetadata().getLength());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // 183 = 79 + 82 + 22, now worked out from the decoded object.
        assertEquals(expectedFixedLength + 0x52 + 0x16, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x52, deserialized.getObjectMetadata().getLength());
        // Each decoded buffer reports its own length, 82 and 22, showing that the decoder splits
        // the metadata at the right point.
        assertEquals(0x16, deserialized.getPersisterMetadata().getLength());

        // 95 again, derived in the same way as in the in-memory test: 256 - 79 - 82.
        final int maxMetadataLengthWithoutResize = minBufferSize - expectedFixedLength - subheader.getObjectMetadata().getLength();
        // Replaces the 22-byte persister metadata, so the encoding is exactly 256 bytes long.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize, false).setLength(maxMetadataLengthWithoutResize));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        assertEquals(maxMetadataLengthWithoutResize, subheader.getPersisterMetadata().getLength());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // An encoding of exactly 256 bytes decodes back to 256, with both metadata lengths intact.
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x52, deserialized.getObjectMetadata().getLength());
        // The replaced 95-byte value comes back, not the earlier 22-byte one.
        assertEquals(maxMetadataLengthWithoutResize, deserialized.getPersisterMetadata().getLength());

        // 96 bytes, which makes the encoding 257 bytes, one past the 256-byte mark.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, maxMetadataLengthWithoutResize + 1, false).setLength(maxMetadataLengthWithoutResize + 1));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize + 1, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x52, subheader.getObjectMetadata().getLength());
        assertEquals(maxMetadataLengthWithoutResize + 1, subheader.getPersisterMetadata().getLength());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // The 257-byte encoding decodes to the same total, and the persister length comes back as
        // 96.
        assertEquals(expectedFixedLength + 0x52 + maxMetadataLengthWithoutResize + 1, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x52, deserialized.getObjectMetadata().getLength());
        assertEquals(maxMetadataLengthWithoutResize + 1, deserialized.getPersisterMetadata().getLength());

        // Clears the object metadata on the source. As in the in-memory test, persister metadata
        // is expected to read null afterwards too.
        subheader.copyObjectMetadataFrom(null);

        // Verify state that was just set
        assertEquals(expectedFixedLength, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertNull(subheader.getObjectMetadata());
        assertNull(subheader.getPersisterMetadata());

        // After the clear, the encoding is back to 79 bytes and both metadata buffers decode as
        // null.
        deserialized = this.deserialize(this.serialize(subheader, sc));
        // The decoded object matches the source's reduced length, so no leftover metadata was
        // carried into the encoding.
        assertEquals(expectedFixedLength, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertNull(deserialized.getObjectMetadata());
        assertNull(deserialized.getPersisterMetadata());

        // 882 bytes of object metadata, for an encoding of 961 bytes, many times the fixed part.
        subheader.copyObjectMetadataFrom(PktBuffer.create(null, 0x372, false).setLength(0x372));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        assertNull(subheader.getPersisterMetadata());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // The 961-byte encoding decodes to the same length, with the object metadata intact and
        // the persister metadata still null.
        assertEquals(expectedFixedLength + 0x372, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x372, deserialized.getObjectMetadata().getLength());
        assertNull(deserialized.getPersisterMetadata());

        // 248 bytes of persister metadata, making the largest encoding in the test: 1209 bytes,
        // which is also the size the serialize helper allocates.
        subheader.copyPersisterMetadataFrom(PktBuffer.create(null, 0xF8, false).setLength(0xF8));

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372 + 0xF8, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertEquals(id.toString(), subheader.getObjectId().toString());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        assertEquals(0xF8, subheader.getPersisterMetadata().getLength());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        // 1209 bytes are recovered on the decoded side: 79 fixed, 882 object metadata and 248
        // persister metadata.
        assertEquals(expectedFixedLength + 0x372 + 0xF8, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        assertEquals(id.toString(), deserialized.getObjectId().toString());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x372, deserialized.getObjectMetadata().getLength());
        assertEquals(0xF8, deserialized.getPersisterMetadata().getLength());

        // The id, set earlier, is cleared before the last round trip. The length stays 1209.
        subheader.setObjectId(null);

        // Verify state that was just set
        assertEquals(expectedFixedLength + 0x372 + 0xF8, subheader.getSerializedLength());
        assertEquals(1, subheader.getSubheaderVersion());
        assertEquals(5764982647282L, subheader.getLeaderRound());
        assertEquals(76292372023218L, subheader.getCurrentCommitSno());
        assertEquals(237489818763761236L, subheader.getStableCommitSno());
        assertNull(subheader.getObjectId());
        assertEquals(0x144, subheader.getObjectFactoryId());
        assertEquals(0x237, subheader.getObjectType());
        assertEquals(0x64, subheader.getContentEncodingType());
        assertEquals(0xC8, subheader.getTransactionId());
        assertEquals(0x12C, subheader.getStableTransactionId());
        assertEquals(0x190, subheader.getCheckpointVersion());
        assertEquals(0x60, subheader.getFlags());
        assertEquals(0x372, subheader.getObjectMetadata().getLength());
        assertEquals(0xF8, subheader.getPersisterMetadata().getLength());

        deserialized = this.deserialize(this.serialize(subheader, sc));
        assertEquals(expectedFixedLength + 0x372 + 0xF8, deserialized.getSerializedLength());
        assertEquals(1, deserialized.getSubheaderVersion());
        assertEquals(5764982647282L, deserialized.getLeaderRound());
        assertEquals(76292372023218L, deserialized.getCurrentCommitSno());
        assertEquals(237489818763761236L, deserialized.getStableCommitSno());
        // A cleared id must decode as null, not as the id it held before, while both metadata
        // buffers keep their lengths.
        assertNull(deserialized.getObjectId());
        assertEquals(0x144, deserialized.getObjectFactoryId());
        assertEquals(0x237, deserialized.getObjectType());
        assertEquals(0x64, deserialized.getContentEncodingType());
        assertEquals(0xC8, deserialized.getTransactionId());
        assertEquals(0x12C, deserialized.getStableTransactionId());
        assertEquals(0x190, deserialized.getCheckpointVersion());
        assertEquals(0x60, deserialized.getFlags());
        assertEquals(0x372, deserialized.getObjectMetadata().getLength());
        // The last check: with the id null and both metadata buffers at full size, every field
        // matches the source after decoding.
        assertEquals(0xF8, deserialized.getPersisterMetadata().getLength());
    }
}
