package com.prilavia.pkt.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktConstants;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSerializable.SerializeContext;
import com.prilavia.root.RootConfig;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

public final class PktSerializableTest extends UnitTest
{
    final static Tracer tracer = RootConfig.ObjectConfig.createTracer(RootConfig.ObjectConfig.get("nv.packet"));

    static void checkPoliciesInEntity(String name, PktSerializable entity, int serializationPolicy, int deserializationPolicy)
    {
        // First check the entity, before we use it in various tests, that it has the correct policy
        if(entity.getSerializationPolicy() != serializationPolicy) {
            // Both policies are checked before the entity is used, so a wrong policy is reported
            // here rather than as a confusing serialization failure later.
            testFailure("Incorrect serialization policy in " + name + " [" + PktConstants.serializationPolicyToStr(entity.getSerializationPolicy()) + "]");
        }
        if(entity.getDeserializationPolicy() != deserializationPolicy) {
            testFailure("Incorrect deserialization policy in " + name + " [" + PktConstants.deserializationPolicyToStr(entity.getDeserializationPolicy()) + "]");
        }
    }

    /**
     * Serializes the entity with the given serialization policy into a SerializeContext holding a single buffer. If the enoughSpace
     * flag is set, then the buffer passed in will be big enough to hold the entity, so no more buffers should be claimed by the pkt
     * layer. Otherwise, a buffer big enough will need to be claimed. The number of buffers after serialization: 1 if enough space
     * was pre-allocated, 2 otherwise. The serialization is then repeated into a second context and the results are compared.
     * @param entity
     * @param policy
     * @param direct
     * @param enoughSpace
     * @return the last serialized buffer
     */
    static ByteBuffer testCopySerialization(PktSerializable entity, int policy, boolean direct, boolean enoughSpace)
    {
        final int entitySerializedLength = entity.getSerializedLength();

        // Create the SerializeContext and serialize the entity.
        final int bufferLength = enoughSpace ? entitySerializedLength : (IOBuffer.create(entitySerializedLength - 1, direct).getBufferUnsafe().capacity() / 2);
        // When there is enough space the buffer is exactly the serialized length. Otherwise it is
        // half the capacity of the slab that IOBuffer.create gives for one byte less than that
        // length, which keeps it short of the entity so a second buffer must be claimed. For
        // example, if that slab has a capacity of 1024, the first buffer gets 512 bytes.
        SerializeContext serializeContext1 =
            SerializeContext
                .create()
                .setPolicy(policy)
                .addBuffer(IOBuffer.create(bufferLength, direct));
        // The first buffer is captured before serializing so the check below can tell whether
        // serialization replaced it.
        ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);

        // Serialize
        entity.serialize(serializeContext1);
        // Flipping turns each buffer from writing to reading, so remaining() below is the number
        // of bytes written.
        serializeContext1.flipBuffers();
        ByteBuffer list1buffer1 = serializeContext1.getByteBuffer(0);
        ByteBuffer list1buffer2;
        // A second buffer exists only if serialization had to claim one. It is left null otherwise
        // and is only read when two buffers are expected.
        if(serializeContext1.getBufferCount() > 1) {
            list1buffer2 = serializeContext1.getByteBuffer(1);
        }
        else {
            list1buffer2 = null;
        }

        // Check the first buffer
        if(list1buffer1 != buffer1) {
            testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + list1buffer1 + "]");
        }

        // Check the number of buffers after serialization
        int expectedBufferCount = (enoughSpace ? 1 : 2);
        if(serializeContext1.getBufferCount() != expectedBufferCount) {
            testFailure("Incorrect buffer count after serialization [exp=" + expectedBufferCount + " actual=" + serializeContext1.getBufferCount() + "]");
        }

        // Check the serialized length of the last buffer
        ByteBuffer lastBuffer = serializeContext1.getByteBuffer(serializeContext1.getBufferCount()-1);
        // The whole entity must land in the last buffer and is never split across buffers. With
        // enough space that is the only buffer, otherwise it is the claimed one.
        if(lastBuffer.remaining() != entitySerializedLength) {
            testFailure("Serialized data length is invalid [exp=" + entitySerializedLength + " actual=" + lastBuffer + "]");
        }

        // If there was insufficient space, check that nothing was serialized into the first buffer, and that the second buffer is the same type and appropriate size
        if(expectedBufferCount == 2) {
            // After the flip, any remaining bytes in the undersized first buffer would mean part
            // of the entity was written before the new buffer was claimed.
            if(list1buffer1.remaining() > 0) {
                testFailure("Data serialized into buffer with insufficient space.");
            }
            if(list1buffer1.isDirect() != list1buffer2.isDirect()) {
                testFailure("Appended buffer has different 'direct' attribute from original!");
            }
            // Check that the buffer allocated is a standard slab for the size
            final int slabCapacity = IOBuffer.create(entitySerializedLength, direct).getBufferUnsafe().capacity();
            // The growth buffer must be the standard slab that IOBuffer.create gives for the full
            // serialized length, not one sized to the shortfall.
            if(list1buffer2.capacity() != slabCapacity) {
                testFailure("Buffer allocated for growth is not the right slab for the entity serialized length [cap=" + lastBuffer.capacity() + " slabcap=" + slabCapacity + "]!");
            }
        }

        // Create a second SerializeContext and write the message.
        SerializeContext serializeContext2 =
                SerializeContext
                .create()
                .addBuffer(IOBuffer.create(bufferLength, direct))
                .setPolicy(1);

        // The second context always uses policy 1, whatever policy was passed in, and is filled
        // the same way as the first.
        entity.serialize(serializeContext2);
        @SuppressWarnings("unused")
        ByteBuffer buffer2 = serializeContext2.getByteBuffer(0);
        serializeContext2.flipBuffers();

        if(serializeContext1.getBufferCount() != serializeContext2.getBufferCount()) {
            testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
        }

        // Check that all buffers in serializeContext1 are not the same as serializeContext2, but contain exactly identical content as in that of serializeContext2
        for(int i=0; i<serializeContext1.getBufferCount(); i++) {
            ByteBuffer list1buffer = serializeContext1.getByteBuffer(i);
            ByteBuffer list2buffer = serializeContext2.getByteBuffer(i);
            // Copy serialization must write into fresh buffers each time, so a shared buffer
            // between the two contexts is a failure even if the bytes match.
            if(list1buffer == list2buffer) {
                testFailure("Successive serialization created the same buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
            }

            // ByteBuffer.equals compares only the bytes between position and limit, so both
            // buffers are rewound to compare from the start. This also leaves the returned buffer
            // at position 0.
            if(!list1buffer.rewind().equals(list2buffer.rewind())) {
                testFailure("Successive serialization does not yield the same result. buffer1=" + UtlBuffer.dump(list1buffer) + " buffer2=" + UtlBuffer.dump(list2buffer));
            }
        }

        return serializeContext1.getByteBuffer(serializeContext1.getBufferCount()-1);
    }

    /**
     * Serializes the entity with the given serialization policy into a SerializeContext holding a single buffer of twice the
     * serialized length. After serialization the first buffer must be empty and the serialized data must be in the buffers
     * that follow it. A second serialization must yield the very same buffers.
     * @param entity
     * @param policy
     * @return the buffers following the first one
     */
    static ObjectArrayList testAttachSerialization(PktSerializable entity, int policy)
    {
        final int entitySerializedLength = entity.getSerializedLength();

        // Create the SerializeContext and serialize
        final int bufferLength = entitySerializedLength * 2;
        SerializeContext serializeContext1 =
            SerializeContext
                .create()
                .setPolicy(policy)
                .addBuffer(IOBuffer.create(bufferLength, false));
        ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);

        entity.serialize(serializeContext1);
        serializeContext1.flipBuffers();
        if(serializeContext1.getByteBuffer(0) != buffer1) {
            testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + serializeContext1.getByteBuffer(0) + "]");
        }
        if(serializeContext1.getBufferCount() < 2) {
            testFailure("Incorrect buffer count after serialization [exp=(>=2) actual=" + serializeContext1.getBufferCount() + "]");
        }
        // In attach mode nothing is copied into the supplied buffer, so after the flip it must
        // hold no bytes even though it has twice the needed space.
        if(serializeContext1.getByteBuffer(0).remaining() != 0) {
            testFailure("First buffer in list is not empty [exp=0 actual=" + serializeContext1.getByteBuffer(0).remaining() + "]");
        }
        int remaining = 0;
        // The scan starts at index 1 because the first buffer is required to be empty, so the
        // attached buffers alone must add up to the serialized length.
        for(int i=1; i<serializeContext1.getBufferCount(); i++) {
            remaining += serializeContext1.getByteBuffer(i).remaining();
        }
        if(remaining != entitySerializedLength) {
            testFailure("Total remaining in serialized buffers does not total entity serialized length [exp=" + entitySerializedLength + " actual=" + remaining + "]");
        }

        // Create a second SerializeContext and serialize
        SerializeContext serializeContext2 =
                SerializeContext
                .create()
                .addBuffer(IOBuffer.create(bufferLength, false))
                .setPolicy(3);

        entity.serialize(serializeContext2);
        @SuppressWarnings("unused")
        ByteBuffer buffer2 = serializeContext2.getByteBuffer(0);
        serializeContext2.flipBuffers();

        if(serializeContext1.getBufferCount() != serializeContext2.getBufferCount()) {
            testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
        }

        // Check that all buffers after the first one in serializeContext1 are the same as those in serializeContext2
        for(int i=1; i<serializeContext1.getBufferCount(); i++) {
            ByteBuffer list1buffer = serializeContext1.getByteBuffer(i);
            ByteBuffer list2buffer = serializeContext2.getByteBuffer(i);
            // Attach serialization must hand back the very same buffer objects on every call, so
            // identity is checked here rather than content.
            if(list1buffer != list2buffer) {
                testFailure("Successive serialization created different buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
            }
        }

        // Only the attached buffers are returned; the empty first buffer is left out.
        ObjectArrayList ret = new ObjectArrayList();
        for(int i=1; i<serializeContext1.getBufferCount(); i++) {
            ret.add(serializeContext1.getByteBuffer(i));
        }
        return ret;
    }

    /**
     * Serializes the entity with the given policy into a SerializeContext holding a single buffer of the serialized length, then
     * repeats the serialization into a second context. The buffers following the first one must hold the whole serialized length
     * and the two serializations must yield different buffers with identical content.
     */
    static ObjectArrayList testMixedSerialization(PktSerializable entity, int policy)
    {
        final int entitySerializedLength = entity.getSerializedLength();

        // Create the SerializeContext and serialize
        SerializeContext serializeContext1 =
            SerializeContext
                .create()
                .setPolicy(policy)
                .addBuffer(IOBuffer.create(entitySerializedLength, false));
        ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);

        entity.serialize(serializeContext1);
        serializeContext1.flipBuffers();
        if(serializeContext1.getByteBuffer(0) != buffer1) {
            testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + serializeContext1.getByteBuffer(0) + "]");
        }
        int remaining = 0;
        for(int i=1; i<serializeContext1.getBufferCount(); i++) {
            remaining += serializeContext1.getByteBuffer(i).remaining();
        }
        // Buffer 0 is left out of this sum, so the buffers after it must carry the full serialized
        // length by themselves.
        if(remaining != entitySerializedLength) {
            testFailure("Total remaining in serialized buffers does not total entity serialized length [exp=" + entitySerializedLength + " actual=" + remaining + "]");
        }

        // Create a second SerializeContext and serialize
        SerializeContext serializeContext2 =
                SerializeContext
                .create()
                .addBuffer(IOBuffer.create(entitySerializedLength, false))
                .setPolicy(policy);

        entity.serialize(serializeContext2);
        @SuppressWarnings("unused")
        ByteBuffer buffer2 = serializeContext2.getByteBuffer(0);
        serializeContext2.flipBuffers();

        if(serializeContext1.getBufferCount() != serializeContext2.getBufferCount()) {
            testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
        }

        // Check that all buffers in serializeContext1 are not the same as serializeContext2, but contain exactly identical content as in that of serializeContext2
        for(int i=1; i<serializeContext1.getBufferCount(); i++) {
            ByteBuffer list1buffer = serializeContext1.getByteBuffer(i);
            ByteBuffer list2buffer = serializeContext2.getByteBuffer(i);
            if(list1buffer == list2buffer) {
                testFailure("Successive serialization created the same buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
            }

            if(!list1buffer.rewind().equals(list2buffer.rewind())) {
                testFailure("Successive serialization does not yield the same result. buffer1=" + UtlBuffer.dump(list1buffer) + " buffer2=" + UtlBuffer.dump(list2buffer));
            }
        }

        ObjectArrayList ret = new ObjectArrayList();
        // Unlike attach serialization, the first buffer is included in the returned list.
        for(int i=0; i<serializeContext1.getBufferCount(); i++) {
            ret.add(serializeContext1.getByteBuffer(i));
        }
        return ret;
    }

    /**
     * Serializes the entity in the given mode (1 = copy, 2 = attach, otherwise mixed) and returns a single buffer holding the
     * serialized data, copying the serialized buffers into a newly allocated one if there is more than one.
     */
    static ByteBuffer testDeserializationSerialize(PktSerializable entity, int serializePolicy, int serializeMode)
    {
        ByteBuffer buffer;

        if(serializeMode == 1) {
            // Copy mode always serializes into a heap buffer with enough space, so the whole
            // entity is in the one returned buffer.
            buffer = testCopySerialization(entity, serializePolicy, false, true);
        }
        else {
            // For attach and mixed serialization, get the buffers after serialization, or allocate and copy them yourself if you have to
            ObjectArrayList buffers;
            if(serializeMode == 2) {
                buffers = testAttachSerialization(entity, serializePolicy);
            }
            else {
                buffers = testMixedSerialization(entity, serializePolicy);
            }
            // Several buffers are merged into one heap buffer so the caller can deserialize from a
            // single buffer.
            if(buffers.size() > 1) {
                int size=0;
                for(int i=0; i<buffers.size(); i++) {
                    size += ((ByteBuffer) buffers.get(i)).remaining();
                }
                buffer = ByteBuffer.allocate(size);
                for(int i=0; i<buffers.size(); i++) {
                    // put advances each source buffer to its limit, so the serialized buffers are
                    // consumed and must be rewound before they are read again.
                    buffer.put((ByteBuffer) buffers.get(i));
                }
                // The flip makes the merged buffer readable from 0 to the total size.
                buffer.flip();
            }
            else {
                // A single buffer is returned as it is, sharing storage and position with the
                // serialized buffer.
                buffer = (ByteBuffer) buffers.get(0);
            }
        }

        return buffer;
    }

    /**
     * Deserializes the entity from the deserialize context passed in.
     *
     * This method also makes sure that the context buffer is not replaced.
     * @param entity
     * @param context
     * @param serializedLength
     * @return the entity
     */
    static PktSerializable testDeserializationDeserialize(PktSerializable entity, DeserializeContext context, int serializedLength)
    {
        // Deserialize the entity using the deserialize context passed in
        ByteBuffer buffer = context.getBuffer();
        entity.deserialize(context, serializedLength, tracer);
        // Deserialization must read from the context's buffer in place, so the context must still
        // hold the same buffer object afterwards.
        if(buffer != context.getBuffer()) {
            testFailure("The entity replaced the context buffer post deserialization");
        }

        return entity;
    }

    /**
     * Tests that getting a ByteBuffer for a copy from a SerializeContext fails, if there is no IOBuffer added to the context.
     */
    @Test(expected=IllegalStateException.class)
    public final void testGetByteBufferForCopyWithoutAdd() {
        // A copy target can only come from a buffer already added, so asking with none added is an
        // illegal state rather than an illegal argument.
        SerializeContext.create().getByteBufferForCopy(100);
    }

    /**
     * Tests that setting a buffer count of less than 0 for a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testSetBufferCountLessThanZero() {
        SerializeContext.create().setBufferCount(-1);
    }

    /**
     * Tests that setting a buffer count of more than the current count of a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testSetBufferCountMoreThanCurrent() {
        // The count can only be lowered or kept; raising it from 0 to 1 is rejected.
        SerializeContext.create().setBufferCount(1);
    }

    /**
     * Tests that calling getBuffer with a negative index fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetBufferNegativeIndex() {
        SerializeContext.create().getBuffer(-1);
    }

    /**
     * Tests that calling getBuffer with an index equal to the current count of a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetBufferEqualToCurrentCountIndex() {
        // Valid indices run from 0 to count minus one, so index 0 is out of range on a context
        // with no buffers.
        SerializeContext.create().getBuffer(0);
    }

    /**
     * Tests that calling getBuffer with an index more than the current count of a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetBufferMoreThanCurrentCountIndex() {
        SerializeContext.create().getBuffer(1);
    }

   /**
     * Tests that calling getByteBuffer with a negative index fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetByteBufferNegativeIndex() {
        SerializeContext.create().getByteBuffer(-1);
    }

    /**
     * Tests that calling getByteBuffer with an index equal to the current count of a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetByteBufferEqualToCurrentCountIndex() {
        SerializeContext.create().getByteBuffer(0);
    }

    /**
     * Tests that calling getByteBuffer with an index more than the current count of a fresh context fails
     */
    @Test(expected=IllegalArgumentException.class)
    public final void testGetByteBufferMoreThanCurrentCountIndex() {
        SerializeContext.create().getByteBuffer(1);
    }

    /**
     * Tests that a fresh serialize context is in the correct state.
     */
    @Test
    public final void testFreshCreate()
    {
        SerializeContext context = SerializeContext.create();

        Assert.assertEquals(0, context.getBufferCount());

        ByteBuffer[] byteBuffers = context.getByteBuffers();
        // The arrays are never null, even on a fresh context, and any slots they have are empty.
        Assert.assertNotNull(byteBuffers);
        for(int i=0; i<byteBuffers.length; i++) {
            Assert.assertNull(byteBuffers[i]);
        }

        IOBuffer[] ioBuffers = context.getBuffers();
        Assert.assertNotNull(ioBuffers);
        for(int i=0; i<ioBuffers.length; i++) {
            Assert.assertNull(ioBuffers[i]);
        }

        // With no buffers added, a fresh context has nothing to write into.
        Assert.assertEquals(0, context.getRemaining());
    }

    /**
     * Tests adding buffers, getting buffers and then resetting the buffer count to 1.
     */
    @Test
    public final void testAddBuffer()
    {
        SerializeContext context = SerializeContext.create();

        // Add a buffer, validate it
        IOBuffer ioBuffer1 = IOBuffer.create(5000, false);
        context.addBuffer(ioBuffer1);

        Assert.assertSame(ioBuffer1, context.getBuffer(0));
        // Check that the underlying ByteBuffer also is right
        ioBuffer1.releaseBuffer();
        // The buffer is released so getBufferUnsafe can be read, and taken back in finally even if
        // the assertion fails. That keeps the owner count checked below at 1.
        try {
            Assert.assertSame(ioBuffer1.getBufferUnsafe(), context.getByteBuffer(0));
        }
        finally {
            ioBuffer1.takeBuffer();
        }

        // Remaining is the sum over the added buffers: 5000 here, then 5000 + 4000 = 9000, then
        // 12000.
        Assert.assertEquals(5000, context.getRemaining());
        Assert.assertEquals(1, ioBuffer1.getOwnerCount());

        // Add another buffer, validate it without disturbing the first one
        IOBuffer ioBuffer2 = IOBuffer.create(4000, false);
        context.addBuffer(ioBuffer2);

        Assert.assertSame(ioBuffer2, context.getBuffer(1));
        ioBuffer2.releaseBuffer();
        try {
            Assert.assertSame(ioBuffer2.getBufferUnsafe(), context.getByteBuffer(1));
        }
        finally {
            ioBuffer2.takeBuffer();
        }
        Assert.assertEquals(9000, context.getRemaining());
        Assert.assertEquals(1, ioBuffer2.getOwnerCount());

        // Add another buffer.
        IOBuffer ioBuffer3 = IOBuffer.create(3000, false);
        context.addBuffer(ioBuffer3);

        Assert.assertSame(ioBuffer3, context.getBuffer(2));
        ioBuffer3.releaseBuffer();
        try {
            Assert.assertSame(ioBuffer3.getBufferUnsafe(), context.getByteBuffer(2));
        }
        finally {
            ioBuffer3.takeBuffer();
        }
        Assert.assertEquals(12000, context.getRemaining());
        Assert.assertEquals(1, ioBuffer3.getOwnerCount());

        // Move the buffer count to 1
        context.setBufferCount(1);
        // Check that ioBuffer2 and ioBuffer3 are still owned
        Assert.assertEquals(1, ioBuffer1.getOwnerCount());
        Assert.assertEquals(1, ioBuffer2.getOwnerCount());
        Assert.assertEquals(1, ioBuffer3.getOwnerCount());
        // Only buffers below the current count add to the remaining total: 5000 rather than 12000,
        // even though ioBuffer2 and ioBuffer3 are still owned.
        Assert.assertEquals(5000, context.getRemaining());

        // Add another buffer, and check that it does not reference the original buffer2 or buffer3
        IOBuffer ioBuffer4 = IOBuffer.create(2000, false);
        context.addBuffer(ioBuffer4);

        // After the shrink to one buffer, the next add goes into slot 1 and not slot 3.
        Assert.assertSame(ioBuffer4, context.getBuffer(1));
        ioBuffer4.releaseBuffer();
        try {
            Assert.assertSame(ioBuffer4.getBufferUnsafe(), context.getByteBuffer(1));
        }
        finally {
            ioBuffer4.takeBuffer();
        }
        // 5000 from ioBuffer1 plus 2000 from ioBuffer4.
        Assert.assertEquals(7000, context.getRemaining());

        // Check that buffer 2 has been disowned, while 1, 3 and 4 still have ownership
        Assert.assertEquals(1, ioBuffer1.getOwnerCount());
        // Overwriting slot 1 with ioBuffer4 is what drops ownership of ioBuffer2. Shrinking the
        // count alone left its owner count at 1.
        Assert.assertEquals(0, ioBuffer2.getOwnerCount());
        Assert.assertEquals(1, ioBuffer3.getOwnerCount());
        Assert.assertEquals(1, ioBuffer4.getOwnerCount());

        // Add another buffer and check changes in state.
        IOBuffer ioBuffer5 = IOBuffer.create(1000, false);
        context.addBuffer(ioBuffer5);

        Assert.assertSame(ioBuffer5, context.getBuffer(2));
        ioBuffer5.releaseBuffer();
        try {
            Assert.assertSame(ioBuffer5.getBufferUnsafe(), context.getByteBuffer(2));
        }
        finally {
            ioBuffer5.takeBuffer();
        }
        // 7000 plus 1000 from ioBuffer5.
        Assert.assertEquals(8000, context.getRemaining());

        // Check that only 1, 4, 5 have ownership
        Assert.assertEquals(1, ioBuffer1.getOwnerCount());
        Assert.assertEquals(0, ioBuffer2.getOwnerCount());
        // ioBuffer3 kept its ownership after the shrink and only loses it here, when ioBuffer5
        // overwrites slot 2.
        Assert.assertEquals(0, ioBuffer3.getOwnerCount());
        Assert.assertEquals(1, ioBuffer4.getOwnerCount());
        Assert.assertEquals(1, ioBuffer5.getOwnerCount());
    }

    /**
     * Tests adding buffers, then resetting the buffer count to 1.
     */
    @Test
    public final void testSetBufferCount()
    {
        SerializeContext context = SerializeContext.create();

        // Add 3 buffers, and get remaining
        IOBuffer ioBuffer1 = IOBuffer.create(5000, false);
        context.addBuffer(ioBuffer1);
        IOBuffer ioBuffer2 = IOBuffer.create(4000, false);
        context.addBuffer(ioBuffer2);
        IOBuffer ioBuffer3 = IOBuffer.create(3000, false);
        context.addBuffer(ioBuffer3);
        Assert.assertEquals(12000, context.getRemaining());

        // Move the buffer count to 1
        context.setBufferCount(1);
        // Check that ioBuffer2 and ioBuffer3 are still owned
        Assert.assertEquals(1, ioBuffer1.getOwnerCount());
        // Shrinking the count does not release the buffers beyond it.
        Assert.assertEquals(1, ioBuffer2.getOwnerCount());
        Assert.assertEquals(1, ioBuffer3.getOwnerCount());
        Assert.assertEquals(5000, context.getRemaining());
        Assert.assertEquals(1, context.getBufferCount());
        Assert.assertSame(ioBuffer1, context.getBuffer(0));
    }
}
