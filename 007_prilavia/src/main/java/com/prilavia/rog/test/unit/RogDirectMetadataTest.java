/*
 * Checks that RogDirectMetadata keeps its fields through a serialize and deserialize round trip,
 * and that it controls when fields may change after deserialization. Every serialize call writes
 * into one shared IOElasticBuffer, so each call overwrites the bytes that later deserialize calls
 * in the same test read; the tests rely on this order. populateForMessage and populateForState set
 * known values, and validateForMessage and validateEmpty check them. Most per-field tests set a
 * field, serialize, and read it back through instances created with true or false, the two sides
 * the tests call copy and non-copy deserialization. Further tests cover raw XString setters,
 * transport headers compared by assertMapEquals, and fixed byte dumps of older layouts.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * Turns off boxing warnings for the autoboxing this class depends on: boolean getter results
 * passed with true or false to Assert.assertEquals, and primitive header values put into a map of
 * Object.
 */
@SuppressWarnings("boxing")
public class RogDirectMetadataTest extends UnitTest {

    /**
     * Hex dump text that UtlBuffer.fromDump turns into bytes for the version 2 deserialize tests.
     * Those tests expect it to decode to the values populateForMessage sets, with a parent id
     * equal to new UUID(10, 10). They do not check the enqueue timestamp.
     */
    String V2_SERIALIZED_METADATA = "<02000001 ff00000f ff000000 0a000000 0b000000 02000000 00000000 0a000000 00000000 0a000000 00000000 07000000 00000000 06000000 04000000 03000000 00000000 05000500 51000900 56000500 5f4d7942 75734d79 4368616e 6e656c4d 794b6579>";
    /**
     * Dump text for the version 3 deserialize tests, which assert the same values and the same
     * fixed parent id as the version 2 tests, for both the plain and the copy deserialize call.
     */
    String V3_SERIALIZED_METADATA = "<0300001f ff000001 ff000000 0a000000 0b000000 02000000 00000000 0a000000 00000000 0a000000 00000000 07000000 00000000 06000000 04000000 03000000 00000000 0500054d 79427573 00094d79 4368616e 6e656c00 054d794b 6579>";
    /**
     * Dump text for the version 4 deserialize tests. Their assertions match those of the version 2
     * and 3 tests, so all three layouts must decode to one set of values.
     */
    String V4_SERIALIZED_METADATA = "<0400003f ff000003 ff000000 0a000000 0b000000 02f60a8e 1055b111 e9b88bae b6d08acc ff000000 0000001b 58000000 00000017 70000000 0000002e e0000000 04000000 03000000 00000000 0500054d 79427573 00094d79 4368616e 6e656c00 054d794b 6579>";
    /**
     * Shared output of serialize(). Each test reuses it, so its content reflects only the most
     * recent serialize call. A deserialize that runs after a later serialize reads the later
     * bytes, which several per-field tests use on purpose.
     */
    private final IOElasticBuffer serializedBuffer = IOElasticBuffer.create(null, 1, false);

    /**
     * Resets the shared buffer and writes the metadata from offset 0. It returns the buffer
     * instance itself, so the result is valid only until the next call, and nested calls such as
     * deserialize(serialize(x)) must finish reading before serialize runs again.
     */
    private final IOElasticBuffer serialize(RogDirectMetadata metadata) {
        // The reset matters because the buffer is reused: validateEmpty expects a length of 5
        // right after testDeserializeNullMetadata has serialized a fully populated message into
        // this same buffer.
        serializedBuffer.reset();
        // Offset 0 lines the written bytes up with the start of the buffer, where the deserialize
        // calls in this class read from.
        metadata.serialize(serializedBuffer, 0);
        return serializedBuffer;
    }

    /**
     * Sets every message field to a known non-default value: all flags true, distinct numbers for
     * the counters and timestamps, and three strings. After a round trip, validateForMessage and
     * the per-field tests can then tell each field apart. It returns its argument so calls can be
     * chained.
     */
    private final RogDirectMetadata populateForMessage(RogDirectMetadata metadata, UUID pid) {
        // Every flag starts true, so each flag test can show the change to false and the buffer's
        // older true value side by side.
        metadata.setInMsgsInTransaction(true);
        metadata.setIsInboundMessage(true);
        metadata.setIsInternal(true);
        metadata.setIsLastTransaction(true);
        metadata.setIsMessage(true);
        metadata.setIsOutboundMessage(true);
        metadata.setIsReplayedMessage(true);
        metadata.setOutMsgsInTransaction(true);
        metadata.setPossibleDuplicate(true);
        // The numeric values differ from one another, so a value read back from the wrong field
        // fails its assertion instead of matching by chance.
        metadata.setGraphId(2);
        metadata.setMessageFlow(3);
        metadata.setMessageSender(4);
        metadata.setMessageSequenceNumber(5);
        // The out and pre-processing timestamps are stored as 6 and 7. The micro getters are
        // expected to report them times 1000.
        metadata.setOutTs(6);
        metadata.setPreProcessingTs(7);
        // 12 is the enqueue value that testSetEqueueTs expects from the buffer before it sets 100
        // and then 101.
        metadata.setEnqueueTs(12);
        metadata.setTransactionInSequenceNumber(10);
        metadata.setTransactionOutSequenceNumber(11);
        // The caller supplies the parent id, so it can compare the same UUID after
        // deserialization. The dump tests pass new UUID(10, 10) here.
        metadata.setParentId(pid);
        // The three strings are the values the string tests expect from the buffer written before
        // each change to "value".
        metadata.setMessageBus("MyBus");
        metadata.setMessageChannel("MyChannel");
        metadata.setMessageKey("MyKey");
        return metadata;
    }

    /**
     * Sets only the graph id and parent id, leaving the message flags, numbers and strings at
     * their defaults. The graph id and parent id tests use it with both the two-argument and the
     * no-argument create.
     */
    private final RogDirectMetadata populateForState(RogDirectMetadata metadata, UUID pid) {
        metadata.setGraphId(2);
        metadata.setParentId(pid);
        return metadata;
    }

    /**
     * Asserts every value that populateForMessage sets, plus the three microsecond getters. Those
     * getters are expected to return the stored value times 1000, so 6 gives 6000, 7 gives 7000
     * and 12 gives 12000.
     */
    private final void validateForMessage(RogDirectMetadata metadata, UUID pid) {
        // The boolean getters are compared against a literal true, which is where the boxing
        // warning suppressed at class level comes from.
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
        // The out timestamp stored as 6 must read back as 6000 from getOutTsMicros, a factor of
        // 1000.
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        // Pre-processing follows the same factor: 7 becomes 7000.
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        // The enqueue timestamp is asserted both as stored, 12, and scaled, 12000. The dump tests
        // leave it out of their checks.
        Assert.assertEquals(12, metadata.getEnqueueTs());
        Assert.assertEquals(12 * 1000, metadata.getEnqueueTsMicros());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        // The UUID is compared with equals, so a deserialized copy with the same value passes even
        // if it is a different object.
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Checks that metadata holds nothing: its serialized form is 5 bytes long, every flag reads
     * false, every number 0, and the parent id and all three strings read null.
     */
    private final void validateEmpty(RogDirectMetadata metadata) {
        // Serializing first sets the shared buffer's length, which the next line reads. It also
        // overwrites whatever the test had written there.
        serialize(metadata);
        // Five bytes is the length accepted for an instance with no fields set.
        // testDeserializeNullMetadata uses this check to confirm that the populated values were
        // dropped.
        Assert.assertEquals("Wrong length for empty metadata", 5, serializedBuffer.getLength());
        Assert.assertEquals(false, metadata.getInMsgsInTransaction());
        Assert.assertEquals(false, metadata.getIsInboundMessage());
        Assert.assertEquals(false, metadata.getIsInternal());
        Assert.assertEquals(false, metadata.getIsLastTransaction());
        Assert.assertEquals(false, metadata.getIsMessage());
        Assert.assertEquals(false, metadata.getIsOutboundMessage());
        Assert.assertEquals(false, metadata.getIsReplayedMessage());
        Assert.assertEquals(false, metadata.getOutMsgsInTransaction());
        Assert.assertEquals(false, metadata.isPossibleDuplicate());
        // Numeric fields are expected back at 0, which is why populateForMessage uses only
        // non-zero values.
        Assert.assertEquals(0, metadata.getGraphId());
        Assert.assertEquals(0, metadata.getMessageFlow());
        Assert.assertEquals(0, metadata.getMessageSender());
        Assert.assertEquals(0, metadata.getMessageSequenceNumber());
        Assert.assertEquals(0, metadata.getOutTs());
        Assert.assertEquals(0, metadata.getPreProcessingTs());
        Assert.assertEquals(0, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(0, metadata.getTransactionOutSequenceNumber());
        // Unset object fields must read as null, not as empty strings or an empty UUID.
        Assert.assertEquals(null, metadata.getParentId());
        Assert.assertEquals(null, metadata.getMessageBus());
        Assert.assertEquals(null, metadata.getMessageChannel());
        Assert.assertEquals(null, metadata.getMessageKey());
    }

    /**
     * Tests setInMsgsInTransaction, getInMsgsInTransaction, serialize and deserialize.
     */
    @Test
    public void testSetInMsgsInTransaction_SetGetSerializeDeserialize() {
        // A no-argument create is used as the source. Setters work on it freely because it has not
        // deserialized anything.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        // The flag is now true, and the serialize call below records that true in the shared
        // buffer.
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setInMsgsInTransaction(false);
        // The live object already reads false, but serializedBuffer still holds the bytes written
        // before the change. Both readers below must therefore report true, which shows that
        // serialize captured a snapshot.
        Assert.assertFalse(metadata.getInMsgsInTransaction());
        // One reader is created with false and one with true. Both must agree, since they only
        // decode the same buffer.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getInMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getInMsgsInTransaction());

        // Check resetting behavior
        serialize(metadata);
        // An instance created with true can still take setter calls after deserialize, which the
        // steps below rely on.
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now holds the false written by the serialize call just above, so a fresh
        // reader sees false.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getInMsgsInTransaction());
        // The change made after deserialize must show up both on this instance and in anything
        // later serialized from it.
        deserializedMetadata.setInMsgsInTransaction(true);
        Assert.assertTrue(deserializedMetadata.getInMsgsInTransaction());
        // Each serialize(deserializedMetadata) overwrites serializedBuffer, so after these two
        // lines the shared buffer holds true.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getInMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getInMsgsInTransaction());

        // This reader is created with false and deserializes the buffer last written by the calls
        // just above. That buffer recorded true, which is why the reader sees true here rather
        // than the earlier false.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getInMsgsInTransaction());
        // This flag setter runs on an instance created with false after deserialize without
        // throwing. That differs from the numeric, id and string setters, which the
        // SetAfterNonCopyDeserialize tests expect to throw IllegalStateException.
        deserializedMetadata.setInMsgsInTransaction(false);
        Assert.assertFalse(deserializedMetadata.getInMsgsInTransaction());
        // The false set on the non-copy reader must survive another round trip through readers of
        // both kinds.
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getInMsgsInTransaction());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getInMsgsInTransaction());
    }

    /**
     * Tests setOutMsgsInTransaction, getOutMsgsInTransaction, serialize and deserialize.
     */
    @Test
    public void testSetOutMsgsInTransaction_SetGetSerializeDeserialize() {
        // The same sequence as the InMsgsInTransaction test, applied to the out-messages flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setOutMsgsInTransaction(false);
        // The instance reads false while the earlier bytes still decode to true for both reader
        // kinds.
        Assert.assertFalse(metadata.getOutMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getOutMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getOutMsgsInTransaction());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // This read sees false because the serialize call just above wrote the changed flag over
        // the shared buffer.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getOutMsgsInTransaction());
        deserializedMetadata.setOutMsgsInTransaction(true);
        Assert.assertTrue(deserializedMetadata.getOutMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getOutMsgsInTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getOutMsgsInTransaction());

        // The shared buffer was last written from deserializedMetadata with the flag true, so this
        // create(false) reader sees true.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getOutMsgsInTransaction());
        // As with the other flags, this setter is called after a non-copy deserialize and is
        // expected to succeed.
        deserializedMetadata.setOutMsgsInTransaction(false);
        Assert.assertFalse(deserializedMetadata.getOutMsgsInTransaction());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getOutMsgsInTransaction());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getOutMsgsInTransaction());
    }

    /**
     * Tests setIsMessage, getIsMessage, serialize and deserialize.
     */
    @Test
    public void testSetIsMessage_SetGetSerializeDeserialize() {
        // Repeats the flag sequence for the is-message flag: snapshot, overwrite, change after
        // deserialize, and a second round trip.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsMessage(false);
        // The buffer, not the live object, decides what the readers below see, so the old true
        // comes back.
        Assert.assertFalse(metadata.getIsMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsMessage());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer has just been rewritten from metadata with the flag false.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsMessage());
        deserializedMetadata.setIsMessage(true);
        Assert.assertTrue(deserializedMetadata.getIsMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsMessage());

        deserializedMetadata = RogDirectMetadata.create(false);
        // The nested serialize calls above left true in the buffer, so a create(false) reader
        // decodes true.
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsMessage());
        deserializedMetadata.setIsMessage(false);
        Assert.assertFalse(deserializedMetadata.getIsMessage());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsMessage());
        // Both reader kinds must see false after the change made on the create(false) instance.
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsMessage());
    }

    /**
     * Tests setIsInboundMessage, getIsInboundMessage, serialize and deserialize.
     */
    @Test
    public void testSetIsInboundMessage_SetGetSerializeDeserialize() {
        // The same checks for the inbound flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsInboundMessage(false);
        // The change to false is local to metadata until the next serialize call.
        Assert.assertFalse(metadata.getIsInboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsInboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsInboundMessage());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // Reads the false that the serialize call above has just written.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsInboundMessage());
        deserializedMetadata.setIsInboundMessage(true);
        Assert.assertTrue(deserializedMetadata.getIsInboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsInboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsInboundMessage());

        // The shared buffer now holds true from serializing the create(true) instance, so this
        // reader starts from true.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsInboundMessage());
        deserializedMetadata.setIsInboundMessage(false);
        Assert.assertFalse(deserializedMetadata.getIsInboundMessage());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsInboundMessage());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsInboundMessage());
    }

    /**
     * Tests setIsOutboundMessage, getIsOutboundMessage, serialize and deserialize.
     */
    @Test
    public void testSetIsOutboundMessage_SetGetSerializeDeserialize() {
        // The same checks for the outbound flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsOutboundMessage(false);
        Assert.assertFalse(metadata.getIsOutboundMessage());
        // The earlier snapshot still decodes to true whichever way the reader was created.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsOutboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsOutboundMessage());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer was refreshed right above and now carries false.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsOutboundMessage());
        deserializedMetadata.setIsOutboundMessage(true);
        Assert.assertTrue(deserializedMetadata.getIsOutboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsOutboundMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsOutboundMessage());

        // Reads the true left by the last serialize of the create(true) instance.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsOutboundMessage());
        // Changing the flag after a non-copy deserialize is accepted here, as for the other flags.
        deserializedMetadata.setIsOutboundMessage(false);
        Assert.assertFalse(deserializedMetadata.getIsOutboundMessage());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsOutboundMessage());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsOutboundMessage());
    }

    /**
     * Tests setIsReplayedMessage, getIsReplayedMessage, serialize and deserialize.
     */
    @Test
    public void testSetIsReplayedMessage_SetGetSerializeDeserialize() {
        // The same checks for the replayed flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsReplayedMessage(false);
        Assert.assertFalse(metadata.getIsReplayedMessage());
        // Decoding the earlier buffer still gives true although the live object now reads false.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsReplayedMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsReplayedMessage());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The serialize call above has replaced the buffer with the false value.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsReplayedMessage());
        deserializedMetadata.setIsReplayedMessage(true);
        Assert.assertTrue(deserializedMetadata.getIsReplayedMessage());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsReplayedMessage());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsReplayedMessage());

        // The buffer holds true from the last nested serialize, so this reader begins at true.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsReplayedMessage());
        deserializedMetadata.setIsReplayedMessage(false);
        Assert.assertFalse(deserializedMetadata.getIsReplayedMessage());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsReplayedMessage());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsReplayedMessage());
    }

    /**
     * Tests setIsLastTransaction, getIsLastTransaction, serialize and deserialize.
     */
    @Test
    public void testSetIsLastTransaction_SetGetSerializeDeserialize() {
        // The same checks for the last-transaction flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsLastTransaction(false);
        Assert.assertFalse(metadata.getIsLastTransaction());
        // The readers see the true that was stored before the live change.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsLastTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsLastTransaction());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // False comes back because the buffer was rewritten from metadata just before this.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsLastTransaction());
        deserializedMetadata.setIsLastTransaction(true);
        Assert.assertTrue(deserializedMetadata.getIsLastTransaction());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsLastTransaction());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsLastTransaction());

        // The last write to the shared buffer carried true, which this reader decodes.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsLastTransaction());
        deserializedMetadata.setIsLastTransaction(false);
        Assert.assertFalse(deserializedMetadata.getIsLastTransaction());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsLastTransaction());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsLastTransaction());
    }

    /**
     * Tests setIsInternal, getIsInternal, serialize and deserialize.
     */
    @Test
    public void testSetIsInternal_SetGetSerializeDeserialize() {
        // The same checks for the internal flag.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setIsInternal(false);
        Assert.assertFalse(metadata.getIsInternal());
        // The snapshot taken before the change still decodes to true.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).getIsInternal());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).getIsInternal());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The rewrite just above put false into the buffer.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).getIsInternal());
        deserializedMetadata.setIsInternal(true);
        Assert.assertTrue(deserializedMetadata.getIsInternal());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsInternal());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsInternal());

        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).getIsInternal());
        // This flag can also be changed on a create(false) instance after deserialize.
        deserializedMetadata.setIsInternal(false);
        Assert.assertFalse(deserializedMetadata.getIsInternal());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getIsInternal());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getIsInternal());
    }

    /**
     * Tests setPossibleDuplicate, isPossibleDuplicate, serialize and deserialize.
     */
    @Test
    public void testSetPossibleDuplicate_SetGetSerializeDeserialize() {
        // The same checks for possible-duplicate, whose getter is named isPossibleDuplicate rather
        // than a get form.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setPossibleDuplicate(false);
        Assert.assertFalse(metadata.isPossibleDuplicate());
        // The earlier bytes decode to true although the live object now reads false.
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serializedBuffer).isPossibleDuplicate());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serializedBuffer).isPossibleDuplicate());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // Reads the false that the serialize call above has just stored.
        Assert.assertFalse(deserializedMetadata.deserialize(serializedBuffer).isPossibleDuplicate());
        deserializedMetadata.setPossibleDuplicate(true);
        Assert.assertTrue(deserializedMetadata.isPossibleDuplicate());
        Assert.assertTrue(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).isPossibleDuplicate());
        Assert.assertTrue(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).isPossibleDuplicate());

        // The buffer holds true from serializing the create(true) instance, so this reader sees
        // true.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertTrue(deserializedMetadata.deserialize(serializedBuffer).isPossibleDuplicate());
        deserializedMetadata.setPossibleDuplicate(false);
        Assert.assertFalse(deserializedMetadata.isPossibleDuplicate());
        Assert.assertFalse(RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).isPossibleDuplicate());
        Assert.assertFalse(RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).isPossibleDuplicate());
    }

    /**
     * Tests setTransactionInSequenceNumber, getTransactionInSequenceNumber, serialize and
     * deserialize.
     */
    @Test
    public void testSetTransactionInSequenceNumber_SetGetSerializeDeserialize() {
        // The numeric variant of the sequence. Unlike the flag tests, it never calls a setter on a
        // non-copy reader, because that throws.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setTransactionInSequenceNumber(99);
        // 99 exists only on the live object. The buffer written before still decodes to 10, the
        // value populateForMessage set.
        Assert.assertEquals(99, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(10, RogDirectMetadata.create(false).deserialize(serializedBuffer).getTransactionInSequenceNumber());
        Assert.assertEquals(10, RogDirectMetadata.create(true).deserialize(serializedBuffer).getTransactionInSequenceNumber());

        // Check resetting behavior
        serialize(metadata);
        // The serialize call above stored 99, which this create(true) reader must return.
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getTransactionInSequenceNumber());
        // Setting 100 after deserialize is allowed on an instance created with true. The next test
        // shows that a create() instance throws instead.
        deserializedMetadata.setTransactionInSequenceNumber(100);
        Assert.assertEquals(100, deserializedMetadata.getTransactionInSequenceNumber());
        // After this pair of lines the shared buffer holds 100 from deserializedMetadata.
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getTransactionInSequenceNumber());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getTransactionInSequenceNumber());

        // Only the getter is used on this reader created with false. It decodes the 100 left by
        // the last serialize.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getTransactionInSequenceNumber());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetTransactionInSequenceNumber_SetAfterNonCopyDeserialize() {
        // Source instance for the exception check. It is populated so that it serializes real
        // field values.
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        // Created with no arguments, which the tests treat as the non-copy kind.
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // IllegalStateException is expected from this call, and the expected attribute on the test
        // turns it into a pass. A setter that returned normally would fail the test.
        metadata2.setTransactionInSequenceNumber(99);
    }

    /**
     * Tests setTransactionOutSequenceNumber, getTransactionOutSequenceNumber, serialize and
     * deserialize.
     */
    @Test
    public void testSetTransactionOutSequenceNumber_SetGetSerializeDeserialize() {
        // The same numeric sequence for the outbound transaction sequence number, starting from
        // 11.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setTransactionOutSequenceNumber(99);
        Assert.assertEquals(99, metadata.getTransactionOutSequenceNumber());
        // The buffer written before the change still decodes to 11.
        Assert.assertEquals(11, RogDirectMetadata.create(false).deserialize(serializedBuffer).getTransactionOutSequenceNumber());
        Assert.assertEquals(11, RogDirectMetadata.create(true).deserialize(serializedBuffer).getTransactionOutSequenceNumber());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now holds 99 from the serialize call just above.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getTransactionOutSequenceNumber());
        // The setter is allowed here because the reader was created with true.
        deserializedMetadata.setTransactionOutSequenceNumber(100);
        Assert.assertEquals(100, deserializedMetadata.getTransactionOutSequenceNumber());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getTransactionOutSequenceNumber());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getTransactionOutSequenceNumber());

        // A read-only reader created with false sees the 100 from the last serialize.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getTransactionOutSequenceNumber());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetTransactionOutSequenceNumber_SetAfterNonCopyDeserialize() {
        // Exception case for the outbound sequence number, built the same way as the inbound case.
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // The setter must throw because metadata2 was filled by a plain deserialize.
        metadata2.setTransactionOutSequenceNumber(99);
        Assert.assertEquals(99, metadata2.getTransactionOutSequenceNumber());
    }

    /**
     * Tests setGraphId, getGraphId, serialize and deserialize.
     */
    @Test
    public void testSetGraphId_SetGetSerializeDeserialize() {
        // Uses the two-argument create with both arguments false. The second argument does what
        // the single argument does in the message tests: the create(false, true) instance below
        // accepts setGraphId after deserialize.
        RogDirectMetadata metadata = RogDirectMetadata.create(false, false);
        // Only graph id and parent id are set, so this serialized buffer carries state rather than
        // message values.
        populateForState(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setGraphId(99);
        // 99 is local to metadata. The buffer still decodes to 2 for readers made with either
        // second argument.
        Assert.assertEquals(99, metadata.getGraphId());
        Assert.assertEquals(2, RogDirectMetadata.create(false, false).deserialize(serializedBuffer).getGraphId());
        Assert.assertEquals(2, RogDirectMetadata.create(false, true).deserialize(serializedBuffer).getGraphId());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(false, true);
        // The serialize call just above stored 99, which this create(false, true) reader returns.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getGraphId());
        // Setting 100 after deserialize is accepted on an instance created with second argument
        // true.
        deserializedMetadata.setGraphId(100);
        Assert.assertEquals(100, deserializedMetadata.getGraphId());
        Assert.assertEquals(100, RogDirectMetadata.create(false, false).deserialize(serialize(deserializedMetadata)).getGraphId());
        Assert.assertEquals(100, RogDirectMetadata.create(false, true).deserialize(serialize(deserializedMetadata)).getGraphId());

        // The buffer was last written with 100 from deserializedMetadata, and this reader only
        // reads it.
        deserializedMetadata = RogDirectMetadata.create(false, false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getGraphId());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetGraphId_SetAfterNonCopyDeserialize() {
        // The exception check uses no-argument create on both sides, not the two-argument form.
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForState(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // setGraphId after a plain deserialize must throw IllegalStateException.
        metadata2.setGraphId(99);
        Assert.assertEquals(99, metadata2.getGraphId());
    }

    /**
     * Tests setParentId, getParentId, serialize and deserialize.
     */
    @Test
    public void testSetParentId_SetGetSerializeDeserialize() {
        // The same pattern with two-argument create, for the parent id.
        RogDirectMetadata metadata = RogDirectMetadata.create(false, false);
        populateForState(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        UUID uuid1 = metadata.getParentId();
        // A newly generated UUID that differs from uuid1, so the reads below show whether a value
        // came from the buffer or from the live object.
        UUID uuid2 = new UUID();
        metadata.setParentId(uuid2);
        Assert.assertEquals(uuid2, metadata.getParentId());
        // Both readers must return uuid1, the value present when the buffer was written.
        Assert.assertEquals(uuid1, RogDirectMetadata.create(false, false).deserialize(serializedBuffer).getParentId());
        Assert.assertEquals(uuid1, RogDirectMetadata.create(false, true).deserialize(serializedBuffer).getParentId());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(false, true);
        // The buffer now carries uuid2 from the serialize call just above.
        Assert.assertEquals(uuid2, deserializedMetadata.deserialize(serializedBuffer).getParentId());
        UUID uuid3 = new UUID();
        // Replacing the parent id after deserialize works on the create(false, true) instance.
        deserializedMetadata.setParentId(uuid3);
        Assert.assertEquals(uuid3, deserializedMetadata.getParentId());
        Assert.assertEquals(uuid3, RogDirectMetadata.create(false, false).deserialize(serialize(deserializedMetadata)).getParentId());
        Assert.assertEquals(uuid3, RogDirectMetadata.create(false, true).deserialize(serialize(deserializedMetadata)).getParentId());

        // This reader decodes uuid3, written by the last nested serialize.
        deserializedMetadata = RogDirectMetadata.create(false, false);
        Assert.assertEquals(uuid3, deserializedMetadata.deserialize(serializedBuffer).getParentId());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetParentId_SetAfterNonCopyDeserialize() {
        // Exception case for the parent id, populated with state values only.
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForState(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        UUID uuid = new UUID();
        // Must throw IllegalStateException because metadata2 came from a plain deserialize.
        metadata2.setParentId(uuid);
        Assert.assertEquals(uuid, metadata2.getParentId());
    }

    /**
     * Tests setPreProcessingTs, getPreProcessingTs, serialize and deserialize.
     */
    @Test
    public void testSetPreProcessingTs_SetGetSerializeDeserialize() {
        // Numeric sequence for the pre-processing timestamp, stored as 7 by populateForMessage.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setPreProcessingTs(99);
        // The live value is 99 while the buffer still decodes to 7.
        Assert.assertEquals(99, metadata.getPreProcessingTs());
        Assert.assertEquals(7, RogDirectMetadata.create(false).deserialize(serializedBuffer).getPreProcessingTs());
        Assert.assertEquals(7, RogDirectMetadata.create(true).deserialize(serializedBuffer).getPreProcessingTs());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The serialize call just above recorded 99.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getPreProcessingTs());
        // The change after deserialize is allowed for this instance created with true.
        deserializedMetadata.setPreProcessingTs(100);
        Assert.assertEquals(100, deserializedMetadata.getPreProcessingTs());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getPreProcessingTs());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getPreProcessingTs());

        // Reads the 100 left by serializing deserializedMetadata.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getPreProcessingTs());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetPreProcessingTs_SetAfterNonCopyDeserialize() {
        // Exception case for the pre-processing timestamp.
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // Expected to throw IllegalStateException after the plain deserialize above.
        metadata2.setPreProcessingTs(99);
        Assert.assertEquals(99, metadata2.getPreProcessingTs());
    }

    /**
     * Tests setOutTs, getOutTs, serialize and deserialize.
     */
    @Test
    public void testSetOutTs_SetGetSerializeDeserialize() {
        // Numeric sequence for the out timestamp, stored as 6.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setOutTs(99);
        // The buffer written before the change still yields 6.
        Assert.assertEquals(99, metadata.getOutTs());
        Assert.assertEquals(6, RogDirectMetadata.create(false).deserialize(serializedBuffer).getOutTs());
        Assert.assertEquals(6, RogDirectMetadata.create(true).deserialize(serializedBuffer).getOutTs());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now holds 99.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getOutTs());
        deserializedMetadata.setOutTs(100);
        Assert.assertEquals(100, deserializedMetadata.getOutTs());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getOutTs());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getOutTs());

        // A create(false) reader decodes 100 from the last write.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getOutTs());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetOutTs_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // setOutTs after a plain deserialize must throw IllegalStateException.
        metadata2.setOutTs(99);
        Assert.assertEquals(99, metadata2.getOutTs());
    }

    /**
     * Tests setEnqueueTs, getEnqueueTs, serialize and deserialize.
     */
    @Test
    public void testSetEqueueTs_SetGetSerializeDeserialize() {
        // Enqueue timestamp sequence. It uses 100 and 101 instead of 99 and 100, and the buffer
        // starts with 12 from populateForMessage.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setEnqueueTs(100);
        // The live object reads 100 while the earlier bytes still decode to 12.
        Assert.assertEquals(100, metadata.getEnqueueTs());
        Assert.assertEquals(12, RogDirectMetadata.create(false).deserialize(serializedBuffer).getEnqueueTs());
        Assert.assertEquals(12, RogDirectMetadata.create(true).deserialize(serializedBuffer).getEnqueueTs());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The rewrite just above stored 100.
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getEnqueueTs());
        // Allowed after deserialize on the instance created with true.
        deserializedMetadata.setEnqueueTs(101);
        Assert.assertEquals(101, deserializedMetadata.getEnqueueTs());
        Assert.assertEquals(101, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getEnqueueTs());
        Assert.assertEquals(101, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getEnqueueTs());

        // Reads the 101 written by the last serialize of deserializedMetadata.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(101, deserializedMetadata.deserialize(serializedBuffer).getEnqueueTs());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetEnqueueTs_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // setEnqueueTs after a plain deserialize must throw IllegalStateException.
        metadata2.setEnqueueTs(100);
        Assert.assertEquals(100, metadata2.getEnqueueTs());
    }

    /**
     * Tests setMessageSender, getMessageSender, serialize and deserialize.
     */
    @Test
    public void testSetMessageSender_SetGetSerializeDeserialize() {
        // Numeric sequence for the message sender, stored as 4.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageSender(99);
        Assert.assertEquals(99, metadata.getMessageSender());
        // The earlier buffer still decodes to 4 although the live value is 99.
        Assert.assertEquals(4, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageSender());
        Assert.assertEquals(4, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageSender());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now holds 99.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getMessageSender());
        deserializedMetadata.setMessageSender(100);
        Assert.assertEquals(100, deserializedMetadata.getMessageSender());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageSender());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageSender());

        // Reads the 100 left by the last serialize call.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getMessageSender());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageSender_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // Must throw IllegalStateException after the plain deserialize.
        metadata2.setMessageSender(99);
        Assert.assertEquals(99, metadata2.getMessageSender());
    }

    /**
     * Tests setMessageFlow, getMessageFlow, serialize and deserialize.
     */
    @Test
    public void testSetMessageFlow_SetGetSerializeDeserialize() {
        // Numeric sequence for the message flow, stored as 3.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageFlow(99);
        Assert.assertEquals(99, metadata.getMessageFlow());
        // The buffer from before the change yields 3 for both reader kinds.
        Assert.assertEquals(3, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageFlow());
        Assert.assertEquals(3, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageFlow());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The serialize call just above wrote 99.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getMessageFlow());
        deserializedMetadata.setMessageFlow(100);
        Assert.assertEquals(100, deserializedMetadata.getMessageFlow());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageFlow());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageFlow());

        // Decodes the 100 from the last write.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getMessageFlow());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageFlow_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // Expected to throw IllegalStateException.
        metadata2.setMessageFlow(99);
        Assert.assertEquals(99, metadata2.getMessageFlow());
    }

    /**
     * Tests setMessageSequenceNumber, getMessageSequenceNumber, serialize and deserialize.
     */
    @Test
    public void testSetMessageSequenceNumber_SetGetSerializeDeserialize() {
        // Numeric sequence for the message sequence number, stored as 5.
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageSequenceNumber(99);
        Assert.assertEquals(99, metadata.getMessageSequenceNumber());
        // The earlier snapshot still decodes to 5.
        Assert.assertEquals(5, RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageSequenceNumber());
        Assert.assertEquals(5, RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageSequenceNumber());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now carries 99.
        Assert.assertEquals(99, deserializedMetadata.deserialize(serializedBuffer).getMessageSequenceNumber());
        deserializedMetadata.setMessageSequenceNumber(100);
        Assert.assertEquals(100, deserializedMetadata.getMessageSequenceNumber());
        Assert.assertEquals(100, RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageSequenceNumber());
        Assert.assertEquals(100, RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageSequenceNumber());

        // Reads 100 from the last serialize of deserializedMetadata.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals(100, deserializedMetadata.deserialize(serializedBuffer).getMessageSequenceNumber());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageSequenceNumber_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // Must throw IllegalStateException after the plain deserialize.
        metadata2.setMessageSequenceNumber(99);
        Assert.assertEquals(99, metadata2.getMessageSequenceNumber());
    }

    /**
     * Tests setMessageBus, getMessageBus, serialize and deserialize.
     */
    @Test
    public void testSetMessageBus_SetGetSerializeDeserialize() {
        // String sequence for the bus name. It uses "value" and "value2", and the buffer starts
        // with "MyBus".
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageBus("value");
        Assert.assertEquals("value", metadata.getMessageBus());
        // The buffer written before the change decodes to "MyBus", compared with equals as a
        // String.
        Assert.assertEquals("MyBus", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageBus());
        Assert.assertEquals("MyBus", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageBus());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The serialize call just above stored "value".
        Assert.assertEquals("value", deserializedMetadata.deserialize(serializedBuffer).getMessageBus());
        // Replacing the string after deserialize is allowed on the instance created with true.
        deserializedMetadata.setMessageBus("value2");
        Assert.assertEquals("value2", deserializedMetadata.getMessageBus());
        Assert.assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageBus());
        Assert.assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageBus());

        // Reads "value2" from the last serialize call.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals("value2", deserializedMetadata.deserialize(serializedBuffer).getMessageBus());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageBus_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // setMessageBus after a plain deserialize must throw IllegalStateException.
        metadata2.setMessageBus("value");
    }

    /**
     * Tests setMessageChannel, getMessageChannel, serialize and deserialize.
     */
    @Test
    public void testSetMessageChannel_SetGetSerializeDeserialize() {
        // String sequence for the channel name, starting from "MyChannel".
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageChannel("value");
        Assert.assertEquals("value", metadata.getMessageChannel());
        // The earlier bytes still decode to "MyChannel".
        Assert.assertEquals("MyChannel", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageChannel());
        Assert.assertEquals("MyChannel", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageChannel());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The buffer now holds "value".
        Assert.assertEquals("value", deserializedMetadata.deserialize(serializedBuffer).getMessageChannel());
        deserializedMetadata.setMessageChannel("value2");
        Assert.assertEquals("value2", deserializedMetadata.getMessageChannel());
        Assert.assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageChannel());
        Assert.assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageChannel());

        // Decodes "value2" from the last write.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals("value2", deserializedMetadata.deserialize(serializedBuffer).getMessageChannel());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageChannel_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // Expected to throw IllegalStateException.
        metadata2.setMessageChannel("value");
    }

    /**
     * Tests setMessageKey, getMessageKey, serialize and deserialize.
     */
    @Test
    public void testSetMessageKey_SetGetSerializeDeserialize() {
        // String sequence for the message key, starting from "MyKey".
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, new UUID());

        // Ensure initial serialized buffer is valid
        serialize(metadata);

        // Check non-resetting behavior
        metadata.setMessageKey("value");
        Assert.assertEquals("value", metadata.getMessageKey());
        // The buffer written before the change still gives "MyKey".
        Assert.assertEquals("MyKey", RogDirectMetadata.create(false).deserialize(serializedBuffer).getMessageKey());
        Assert.assertEquals("MyKey", RogDirectMetadata.create(true).deserialize(serializedBuffer).getMessageKey());

        // Check resetting behavior
        serialize(metadata);
        RogDirectMetadata deserializedMetadata = RogDirectMetadata.create(true);
        // The serialize call just above stored "value".
        Assert.assertEquals("value", deserializedMetadata.deserialize(serializedBuffer).getMessageKey());
        deserializedMetadata.setMessageKey("value2");
        Assert.assertEquals("value2", deserializedMetadata.getMessageKey());
        Assert.assertEquals("value2", RogDirectMetadata.create(false).deserialize(serialize(deserializedMetadata)).getMessageKey());
        Assert.assertEquals("value2", RogDirectMetadata.create(true).deserialize(serialize(deserializedMetadata)).getMessageKey());

        // Reads the "value2" written last.
        deserializedMetadata = RogDirectMetadata.create(false);
        Assert.assertEquals("value2", deserializedMetadata.deserialize(serializedBuffer).getMessageKey());
    }

    /**
     * Makes sure the setter fails if the metadata was deserialized (and not "copy" deserialized.)
     */
    @Test(expected = IllegalStateException.class)
    public void testSetMessageKey_SetAfterNonCopyDeserialize() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // setMessageKey after a plain deserialize must throw IllegalStateException.
        metadata2.setMessageKey("value");
    }

    /**
     * Sets the bus name from an empty XString whose value comes from buffer bytes. It expects an
     * empty string, not null, both on the live object and after a round trip.
     */
    @Test
    public void testSetMessageBusAsRawEmpty() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        // The empty XString only supplies bytes. A second XString built from those bytes is the
        // one handed to the metadata.
        XString rawKey = XString.create("");
        // Math.max raises the size argument to at least 1, whatever the serialized length of the
        // empty string is.
        IOElasticBuffer buffer = IOElasticBuffer.create(null, Math.max(1, rawKey.getSerializedLength()), false);
        // The length is cleared before copying, so the buffer.getLength() call below measures only
        // what copyInto writes.
        buffer.setLength(0);
        // copyInto returns the buffer to use afterwards, and the code assigns that result back
        // instead of keeping the old reference.
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        // The new XString takes its value from the buffer, from offset 0 to the buffer's current
        // length.
        rawKey.setValue(buffer, 0, buffer.getLength());
        // The raw setter must leave the plain getter returning an empty String, which separates
        // this case from the null test below.
        metadata1.setMessageBusAsRaw(rawKey);
        Assert.assertEquals("", metadata1.getMessageBus());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // After the round trip the raw getter returns a non-null XString whose value is empty.
        Assert.assertEquals("", metadata2.getMessageBusAsRaw().getValue());
    }

    /**
     * The same construction for a non-empty value. Setting it replaces "MyBus", and the round trip
     * must return "Value1".
     */
    @Test
    public void testSetMessageBusAsRaw() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        XString rawKey = XString.create("Value1");
        // The buffer size argument is the XString's serialized length, with no lower bound
        // applied.
        IOElasticBuffer buffer = IOElasticBuffer.create(null, rawKey.getSerializedLength(), false);
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        // The value is set from the copied bytes, so the metadata receives an XString backed by
        // this buffer.
        rawKey.setValue(buffer, 0, buffer.getLength());
        metadata1.setMessageBusAsRaw(rawKey);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals("Value1", metadata2.getMessageBusAsRaw().getValue());
    }

    /**
     * Passing null to the raw setter clears the bus name. The plain getter then reads null, and
     * after a round trip the raw getter returns null rather than an empty XString.
     */
    @Test
    public void testSetMessageBusAsRawNull() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        metadata1.setMessageBusAsRaw(null);
        Assert.assertEquals(null, metadata1.getMessageBus());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals(null, metadata2.getMessageBusAsRaw());
    }

    /**
     * The empty-value case for the channel, built the same way as the bus case.
     */
    @Test
    public void testSetMessageChannelAsRawEmpty() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        XString rawKey = XString.create("");
        // Same lower bound of 1 on the buffer size as the bus case.
        IOElasticBuffer buffer = IOElasticBuffer.create(null, Math.max(1, rawKey.getSerializedLength()), false);
        buffer.setLength(0);
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        rawKey.setValue(buffer, 0, buffer.getLength());
        metadata1.setMessageChannelAsRaw(rawKey);
        // The plain getter must report "" after the raw setter receives an empty value.
        Assert.assertEquals("", metadata1.getMessageChannel());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // The deserialized raw channel is present and empty.
        Assert.assertEquals("", metadata2.getMessageChannelAsRaw().getValue());
    }

    /**
     * A non-empty raw channel must come back as "Value1" from the deserialized instance.
     */
    @Test
    public void testSetMessageChannelAsRaw() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        XString rawKey = XString.create("Value1");
        IOElasticBuffer buffer = IOElasticBuffer.create(null, rawKey.getSerializedLength(), false);
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        rawKey.setValue(buffer, 0, buffer.getLength());
        metadata1.setMessageChannelAsRaw(rawKey);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals("Value1", metadata2.getMessageChannelAsRaw().getValue());
    }

    /**
     * Null through the raw channel setter reads null before and after the round trip.
     */
    @Test
    public void testSetMessageChannelAsRawNull() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        metadata1.setMessageChannelAsRaw(null);
        Assert.assertEquals(null, metadata1.getMessageChannel());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals(null, metadata2.getMessageChannelAsRaw());
    }

    /**
     * The empty-value case for the key, built as in the bus case.
     */
    @Test
    public void testSetMessageKeyAsRawEmpty() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        XString rawKey = XString.create("");
        // Same lower bound of 1 on the buffer size.
        IOElasticBuffer buffer = IOElasticBuffer.create(null, Math.max(1, rawKey.getSerializedLength()), false);
        buffer.setLength(0);
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        rawKey.setValue(buffer, 0, buffer.getLength());
        metadata1.setMessageKeyAsRaw(rawKey);
        // The key reads "" on the live object after the raw set.
        Assert.assertEquals("", metadata1.getMessageKey());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        // The deserialized raw key is an XString with an empty value.
        Assert.assertEquals("", metadata2.getMessageKeyAsRaw().getValue());
    }

    /**
     * A non-empty raw key must round-trip as "Value1".
     */
    @Test
    public void testSetMessageKeyAsRaw() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        XString rawKey = XString.create("Value1");
        IOElasticBuffer buffer = IOElasticBuffer.create(null, rawKey.getSerializedLength(), false);
        buffer = rawKey.copyInto(buffer, 0);
        rawKey = XString.create();
        rawKey.setValue(buffer, 0, buffer.getLength());
        metadata1.setMessageKeyAsRaw(rawKey);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals("Value1", metadata2.getMessageKeyAsRaw().getValue());
    }

    /**
     * Null through the raw key setter leaves both getters returning null across the round trip.
     */
    @Test
    public void testSetMessageKeyAsRawNull() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        metadata1.setMessageKeyAsRaw(null);
        Assert.assertEquals(null, metadata1.getMessageKey());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals(null, metadata2.getMessageKeyAsRaw());
    }

    /**
     * A null header object must stay null after serialize and deserialize, rather than becoming an
     * empty header set.
     */
    @Test
    public void testSetTransportHeadersNull() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        metadata1.setMessageTransportHeaders(null);
        Assert.assertEquals(null, metadata1.getMessageTransportHeaders());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals(null, metadata2.getMessageTransportHeaders());
    }

    /**
     * An empty header set stays a present, empty object: after the round trip
     * getMessageTransportHeaders is not null and toMap equals an empty map, unlike the null case
     * above.
     */
    @Test
    public void testSetTransportHeadersNoProps() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        metadata1.setMessageTransportHeaders(MessageTransportHeaders.create());
        Assert.assertEquals(Collections.emptyMap(), metadata1.getMessageTransportHeaders().toMap());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        Assert.assertEquals(Collections.emptyMap(), metadata2.getMessageTransportHeaders().toMap());
    }

    @Test
    public void testSetTransportHeaders() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        // A LinkedHashMap adds the headers in a fixed order, matching the order the toString
        // comparison below sees on both sides.
        LinkedHashMap<String, Object> headerValues = new LinkedHashMap<String, Object>();
        // The entries cover each value type in two forms, plus a byte array. Because
        // assertMapEquals compares boxed values with equals, each value must come back with its
        // original type, for example 7.7f as a Float and 7.7 as a Double.
        headerValues.put("booleanKey", true);
        headerValues.put("byteKey", (byte) 2);
        headerValues.put("charKey", 'c');
        headerValues.put("shortKey", (short) 4);
        headerValues.put("intKey", 5);
        headerValues.put("longKey", 6L);
        headerValues.put("floatKey", 7.7f);
        headerValues.put("doubleKey", 7.7);
        headerValues.put("strKey", "str8");
        headerValues.put("booleanKey2", false);
        // -2 without a cast boxes to Integer, not Byte, so this entry expects the header to come
        // back as an Integer.
        headerValues.put("byteKey2", -2);
        headerValues.put("charKey2", '9');
        headerValues.put("shortKey2", (short) -4);
        headerValues.put("intKey2", -5);
        headerValues.put("longKey2", -6L);
        headerValues.put("floatKey2", -14.4f);
        headerValues.put("doubleKey2", -15.15);
        headerValues.put("strKey2", "str16");
        // Arrays use identity equals, which is why assertMapEquals compares byte[] values with
        // assertArrayEquals.
        headerValues.put("binKey1", new byte[] { 1, 2, 3 });
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        for (Map.Entry<String, Object> header : headerValues.entrySet()) {
            // Each entry is added by its String key. The XString test below adds the same values
            // under XString keys.
            headers.addHeader(header.getKey(), header.getValue());
        }
        metadata1.setMessageTransportHeaders(headers);
        // The headers are checked on the live object first, then again after the round trip.
        assertMapEquals("wrong header values", headerValues, metadata1.getMessageTransportHeaders().toMap());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        assertMapEquals("wrong header values", headerValues, metadata2.getMessageTransportHeaders().toMap());
        // The string forms must match as well, so the deserialized headers keep the text and order
        // of every entry.
        Assert.assertEquals(headers.toString(), metadata2.getMessageTransportHeaders().toString());
        // Prints only when UnitTest's verbose() switch is on, so quiet runs produce no output.
        if (verbose()) {
            System.out.println("Message Transport Headers: " + metadata1.getMessageTransportHeaders().toString());
        }
        // The results are discarded. These calls only have to complete without throwing for
        // metadata that carries headers.
        metadata1.toString();
        // Both values of the metadataToJsonString flag are exercised.
        metadata1.metadataToJsonString(true);
        metadata1.metadataToJsonString(false);
    }

    /**
     * The same header values as the previous test, but with XString keys, checking that toMap
     * still yields String keys equal to the originals.
     */
    @Test
    public void testSetTransportHeadersXString() {
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, new UUID());
        LinkedHashMap<String, Object> headerValues = new LinkedHashMap<String, Object>();
        headerValues.put("booleanKey", true);
        headerValues.put("byteKey", (byte) 2);
        headerValues.put("charKey", 'c');
        headerValues.put("shortKey", (short) 4);
        headerValues.put("intKey", 5);
        headerValues.put("longKey", 6L);
        headerValues.put("floatKey", 7.7f);
        headerValues.put("doubleKey", 7.7);
        headerValues.put("strKey", "str8");
        headerValues.put("booleanKey2", false);
        headerValues.put("byteKey2", -2);
        headerValues.put("charKey2", '9');
        headerValues.put("shortKey2", (short) -4);
        headerValues.put("intKey2", -5);
        headerValues.put("longKey2", -6L);
        headerValues.put("floatKey2", -14.4f);
        headerValues.put("doubleKey2", -15.15);
        headerValues.put("strKey2", "str16");
        headerValues.put("binKey1", new byte[] { 1, 2, 3 });
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        for (Map.Entry<String, Object> header : headerValues.entrySet()) {
            // Each key is wrapped with XString.create(key, true, true) before it is added, while
            // the value objects are the same as in the String-key test.
            headers.addHeader(XString.create(header.getKey(), true, true), header.getValue());
        }
        metadata1.setMessageTransportHeaders(headers);
        // assertMapEquals looks up String keys, so this passes only if toMap returns String keys.
        assertMapEquals("wrong header values", headerValues, metadata1.getMessageTransportHeaders().toMap());
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        metadata2.deserialize(serialize(metadata1));
        assertMapEquals("wrong header values", headerValues, metadata2.getMessageTransportHeaders().toMap());
        // The text of the deserialized headers must equal that of the XString-keyed original.
        Assert.assertEquals(headers.toString(), metadata2.getMessageTransportHeaders().toString());
        if (verbose()) {
            System.out.println("Message Transport Headers: " + metadata1.getMessageTransportHeaders().toString());
        }
        // The results are discarded. The calls only need to complete without throwing.
        metadata1.toString();
        metadata1.metadataToJsonString(true);
        metadata1.metadataToJsonString(false);
    }

    /**
     * Compares two maps entry by entry, comparing byte array values by content.
     */
    public static void assertMapEquals(String message, Map<String, Object> expected, Map<String, Object> actual) {
        // Set once a difference is found. A single failure at the end then reports both whole
        // maps.
        boolean diff = false;
        // Key sets are compared first, so every expected key can then be looked up in actual. A
        // missing or extra key fails without entering the loop.
        if (expected.keySet().equals(actual.keySet())) {
            for (Map.Entry<String, Object> source : expected.entrySet()) {
                Object e = source.getValue();
                Object a = actual.get(source.getKey());
                // A null expected value matches only a null actual. Because the key sets are
                // equal, null from get here means the key is present and maps to null.
                if (e == null) {
                    if (a == null) {
                        continue;
                    }
                    diff = true;
                    break;
                }
                // Array values are compared by content. assertArrayEquals reports a mismatch by
                // throwing AssertionError, which is caught here and folded into the combined
                // failure message.
                if (e instanceof byte[]) {
                    try {
                        Assert.assertArrayEquals((byte[]) e, (byte[]) a);
                    }
                    catch (AssertionError ex) {
                        diff = true;
                        break;
                    }
                }
                else if (!e.equals(a)) {
                    // Boxed equals also checks the type, so Integer 5 against Long 5 counts as a
                    // difference.
                    diff = true;
                    break;
                }
            }
        }
        else {
            // Differing key sets count as a difference without any value being compared.
            diff = true;
        }
        if (diff) {
            // Both maps appear in the message through their toString. Byte arrays print there as
            // identity strings, not as their contents.
            Assert.fail(message + " expected: <" + expected + "> but was <" + actual + ">");
        }
    }

    /**
     * Tests the set and get APIs.
     */
    @Test
    public void testSetGet() {
        // Set and get on one instance, with no serialization involved.
        final UUID pid = new UUID();
        validateForMessage(populateForMessage(RogDirectMetadata.create(), pid), pid);
    }

    /**
     * Tests the createFrom API.
     */
    @Test
    public void testCreateFromSerialized() {
        final UUID pid = new UUID();
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        // createFrom builds a new instance directly from the serialized buffer, and that instance
        // must carry every populated value.
        validateForMessage(RogDirectMetadata.createFrom(serialize(metadata)), pid);
    }

    /**
     * Tests the deserialize API.
     */
    @Test
    public void testDeserialize() {
        final UUID pid = new UUID();
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        // Deserializing into a create() instance recovers every value, including the microsecond
        // getters checked by validateForMessage.
        metadata2.deserialize(serialize(metadata1));
        validateForMessage(metadata2, pid);
    }

    /**
     * Tests the copy deserialize API.
     */
    @Test
    public void testCopyDeserialize() {
        final UUID pid = new UUID();
        // Both sides are created with true. The values read must match those of the non-copy path
        // in the test above.
        RogDirectMetadata metadata1 = RogDirectMetadata.create(true);
        populateForMessage(metadata1, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create(true);
        metadata2.deserialize(serialize(metadata1));
        validateForMessage(metadata2, pid);
    }

    /**
     * Test deserialize with null buffer.
     */
    @Test
    public void testDeserializeNullMetadata() {
        final UUID pid = new UUID();
        RogDirectMetadata metadata1 = RogDirectMetadata.create();
        populateForMessage(metadata1, pid);
        serialize(metadata1);
        // Deserializing null is expected to clear the instance back to its empty state, which
        // validateEmpty then checks by serializing it and reading every getter. The cast selects
        // the IOElasticBuffer overload for the null literal.
        metadata1.deserialize((IOElasticBuffer) null);
        validateEmpty(metadata1);
    }

    /**
     * Tests deserialize version 2 metadata.
     */
    @Test
    public void testDeserializeV2Metadata() {
        // Built from two fixed numbers, so it equals the parent id stored in the dump. The other
        // tests use freshly generated UUIDs instead.
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        // fromDump turns the hex text into a ByteBuffer holding the dump's bytes.
        ByteBuffer buf = UtlBuffer.fromDump(V2_SERIALIZED_METADATA);
        // The buffer is sized to the dump's byte count, and the bytes are copied in at offset 0,
        // where deserialize reads.
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // A plain deserialize of the older layout must yield the values populateForMessage sets.
        metadata2.deserialize(iobuf);
        // The assertions below read metadata2 through this reassignment.
        metadata = metadata2;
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
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        // The transaction sequence numbers, parent id and strings are checked. getEnqueueTs is not
        // asserted for any of the dumps.
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Tests deserialize version 2 metadata with copy deserialization.
     */
    @Test
    public void testDeserializeV2MetadataCopyDeserialize() {
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        ByteBuffer buf = UtlBuffer.fromDump(V2_SERIALIZED_METADATA);
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // The second argument true requests copy deserialization, as this test's description says.
        // It must give the same results as the single-argument call.
        metadata2.deserialize(iobuf, true);
        // The following checks run against the copy-deserialized instance.
        metadata = metadata2;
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
        // The micro getters scale the decoded timestamps by 1000 here as well.
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Tests deserialize version 3 metadata.
     */
    @Test
    public void testDeserializeV3Metadata() {
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        ByteBuffer buf = UtlBuffer.fromDump(V3_SERIALIZED_METADATA);
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // The same decode for the version 3 dump, checked against the same values.
        metadata2.deserialize(iobuf);
        // Assertions read the freshly deserialized instance.
        metadata = metadata2;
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
        // Out timestamp 6 must scale to 6000 after decoding this layout.
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Tests deserialize version 3 metadata with copy deserialization.
     */
    @Test
    public void testDeserializeV3MetadataCopyDeserialize() {
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        ByteBuffer buf = UtlBuffer.fromDump(V3_SERIALIZED_METADATA);
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // Copy deserialization of the version 3 dump must agree with the plain call.
        metadata2.deserialize(iobuf, true);
        metadata = metadata2;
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
        // Microsecond values follow the same factor of 1000.
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Tests deserialize version 4 metadata.
     */
    @Test
    public void testDeserializeV4Metadata() {
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        ByteBuffer buf = UtlBuffer.fromDump(V4_SERIALIZED_METADATA);
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // The version 4 dump must decode to the same values as versions 2 and 3.
        metadata2.deserialize(iobuf);
        // Assertions below read the decoded instance.
        metadata = metadata2;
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
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        // The parent id must equal new UUID(10, 10), like the other dumps.
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }

    /**
     * Tests deserialize version 4 metadata with copy deserialization.
     */
    @Test
    public void testDeserializeV4MetadataCopyDeserialize() {
        final UUID pid = new UUID(10, 10);
        RogDirectMetadata metadata = RogDirectMetadata.create();
        populateForMessage(metadata, pid);
        RogDirectMetadata metadata2 = RogDirectMetadata.create();
        ByteBuffer buf = UtlBuffer.fromDump(V4_SERIALIZED_METADATA);
        IOElasticBuffer iobuf = IOElasticBuffer.create(null, buf.remaining(), false);
        iobuf.putFrom(0, buf, buf.remaining());
        // Copy deserialization of the version 4 dump must match the plain call.
        metadata2.deserialize(iobuf, true);
        metadata = metadata2;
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
        Assert.assertEquals(6 * 1000, metadata.getOutTsMicros());
        Assert.assertEquals(7, metadata.getPreProcessingTs());
        Assert.assertEquals(7 * 1000, metadata.getPreProcessingTsMicros());
        Assert.assertEquals(10, metadata.getTransactionInSequenceNumber());
        Assert.assertEquals(11, metadata.getTransactionOutSequenceNumber());
        // The same fixed parent id is expected after the copy deserialize.
        Assert.assertEquals(pid, metadata.getParentId());
        Assert.assertEquals("MyBus", metadata.getMessageBus());
        Assert.assertEquals("MyChannel", metadata.getMessageChannel());
        // The key string is the last value checked. The enqueue timestamp is left out, as for
        // every dump.
        Assert.assertEquals("MyKey", metadata.getMessageKey());
    }
}
