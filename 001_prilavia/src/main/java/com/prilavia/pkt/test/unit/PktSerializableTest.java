/*
 * Unit tests and reusable check helpers for packet serialization through SerializeContext and
 * DeserializeContext. The copy, attach and mixed helpers each serialize an entity twice with a
 * fresh context. They check the buffer list each context builds: that the first buffer is still
 * the caller's, the buffer count, and the bytes remaining after flipBuffers. They then compare the
 * two runs. testDeserializationSerialize picks one of these modes and flattens its output into a
 * single ByteBuffer, and testDeserializationDeserialize deserializes from a given context and
 * checks that the context buffer was not replaced. The JUnit tests cover SerializeContext argument
 * checks, the state of a fresh context, and how addBuffer and setBufferCount track remaining bytes
 * and IOBuffer owner counts.
 */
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

/**
 * PktSerializable tests. This includes tests for PktSerializable.SerializeContext,
 * and PktSerializable.DeserializeContext.
 */
public final class PktSerializableTest extends UnitTest
{	
    /**
     * Shared tracer built from the "nv.packet" configuration; it is the tracer handed to
     * deserialize in testDeserializationDeserialize.
     */
    static final Tracer tracer = RootConfig.ObjectConfig.createTracer(RootConfig.ObjectConfig.get("nv.packet"));

	/**
	 * Checks both policies independently and reports each mismatch through testFailure, naming the
	 * policy actually found via PktConstants so the message shows what the entity holds.
	 */
	static void checkPoliciesInEntity(String msg, PktSerializable entity, int serializationPolicy, int deserializationPolicy)
	{
		if (entity.getSerializationPolicy() != serializationPolicy)
			testFailure("Incorrect serialization policy in " + msg + " [" + PktConstants.serializationPolicyToStr(entity.getSerializationPolicy()) + "]");
		if (entity.getDeserializationPolicy() != deserializationPolicy)
			testFailure("Incorrect deserialization policy in " + msg + " [" + PktConstants.deserializationPolicyToStr(entity.getDeserializationPolicy()) + "]");
	}

	/**
	 * Tests copy serialization on the given entity.
	 */
	static ByteBuffer testCopySerialization(PktSerializable entity, int policy, boolean direct, boolean enoughSpace)
	{
		// The entity's own serialized length is the reference for every size check below.
		int entitySerializedLength = entity.getSerializedLength();
		// With enoughSpace the buffer is exactly the serialized length; otherwise it is half the
		// capacity of the slab IOBuffer picks for one byte less. For example, if a 100-byte
		// entity's 99-byte request gets a 128-byte slab, the buffer is 64 bytes and the context
		// must grow.
		int bufferLength = enoughSpace ? entitySerializedLength : (IOBuffer.create(entitySerializedLength - 1, direct).getBuffer().capacity() / 2);
		PktSerializable.SerializeContext serializeContext1 = 
			SerializeContext.create().setPolicy(policy).addBuffer(IOBuffer.create(bufferLength, direct));
		// Captured before serializing so the check below can prove the context kept the caller's
		// buffer at index 0 rather than replacing it.
		ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);
		entity.serialize(serializeContext1);
		// flipBuffers turns each buffer from write to read mode, so remaining() afterwards is the
		// number of bytes written into it.
		serializeContext1.flipBuffers();		
		ByteBuffer list1buffer1 = serializeContext1.getByteBuffer(0), list1buffer2 = null;
		if (serializeContext1.getBufferCount() > 1) list1buffer2 = serializeContext1.getByteBuffer(1); 
		
		if (list1buffer1 != buffer1)
			testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + list1buffer1 + "]");
		// Copy mode must either fit in the one buffer supplied or append exactly one more.
		int expectedBufferCount = (enoughSpace ? 1 : 2);
		if (serializeContext1.getBufferCount() != expectedBufferCount)
			testFailure("Incorrect buffer count after serialization [exp=" + expectedBufferCount + " actual=" + serializeContext1.getBufferCount() + "]");
		// Whichever buffer is last must hold the whole entity, so copy mode never splits the
		// entity across buffers.
		ByteBuffer lastBuffer = serializeContext1.getByteBuffer(serializeContext1.getBufferCount() - 1);
		if (lastBuffer.remaining() != entitySerializedLength)
			testFailure("Serialized data length is invalid [exp=" + entitySerializedLength + " actual=" + lastBuffer + "]");
		
		if (expectedBufferCount == 2)
		{
			// An empty first buffer after the flip means nothing was written there and the data
			// went wholly into the appended buffer.
			if (list1buffer1.remaining() > 0)
				testFailure("Data serialized into buffer with insufficient space.");
			if (list1buffer1.isDirect() != list1buffer2.isDirect())
				testFailure("Appended buffer has different 'direct' attribute from original!");
			// the buffer appended for growth should be the slab sized for the whole serialized entity
			int slabCapacity = IOBuffer.create(entitySerializedLength, direct).getBuffer().capacity();
			if (list1buffer2.capacity() != slabCapacity)
				testFailure("Buffer allocated for growth is not the right slab for the entity serialized length [cap=" + lastBuffer.capacity() + " slabcap=" + slabCapacity + "]!");
		}			
		
		// try serialization again and check the output is the same
		PktSerializable.SerializeContext serializeContext2 = 
			SerializeContext.create().addBuffer(IOBuffer.create(bufferLength, direct)).setPolicy(1);
		entity.serialize(serializeContext2);
		serializeContext2.getByteBuffer(0);
		serializeContext2.flipBuffers();
		if (serializeContext1.getBufferCount() != serializeContext2.getBufferCount())
			testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
		for (int i = 0; i < serializeContext1.getBufferCount(); i++)
		{
			ByteBuffer list1buffer = serializeContext1.getByteBuffer(i), list2buffer = serializeContext2.getByteBuffer(i);
			// The second context must have its own buffer objects; identical objects would mean
			// output was shared rather than copied.
			if (list1buffer == list2buffer)
				testFailure("Successive serialization created the same buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
			// rewind sets both positions back to 0, so ByteBuffer.equals compares the full written
			// contents up to each limit.
			if (!(list1buffer.rewind().equals(list2buffer.rewind())))
				testFailure("Successive serialization does not yield the same result. buffer1=" + UtlBuffer.dump(list1buffer) + " buffer2=" + UtlBuffer.dump(list2buffer));
		}
		
		// Returns the buffer holding the complete serialized entity, still in read mode.
		return serializeContext1.getByteBuffer(serializeContext1.getBufferCount() - 1);
	}

	/**
	 * Tests attach serialization on the given entity.
	 */
	static ObjectArrayList testAttachSerialization(PktSerializable entity, int policy)
	{
		int entitySerializedLength = entity.getSerializedLength();
		// Twice the serialized length leaves room to spare, so the checks below show that attach
		// mode adds buffers even when the first could hold the data.
		int bufferLength = entitySerializedLength * 2;
		PktSerializable.SerializeContext serializeContext1 = 
			SerializeContext.create().setPolicy(policy).addBuffer(IOBuffer.create(bufferLength, false));
		ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);
		entity.serialize(serializeContext1);
		serializeContext1.flipBuffers();		
		
		if (serializeContext1.getByteBuffer(0) != buffer1)
			testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + serializeContext1.getByteBuffer(0) + "]");
		// Attach mode must add at least one buffer after the caller's first one.
		if (serializeContext1.getBufferCount() < 2)
			testFailure("Incorrect buffer count after serialization [exp=(>=2) actual=" + serializeContext1.getBufferCount() + "]");
		
		// The caller's buffer must stay empty: all of the entity's bytes must be in the added
		// buffers, and their remaining counts must sum to its length.
		if (serializeContext1.getByteBuffer(0).remaining() != 0)
			testFailure("First buffer in list is not empty [exp=0 actual=" + serializeContext1.getByteBuffer(0).remaining() + "]");
		int remaining = 0;
		for (int i = 1; i < serializeContext1.getBufferCount(); i++)
			remaining += serializeContext1.getByteBuffer(i).remaining();
		
		if (remaining != entitySerializedLength)
			testFailure("Total remaining in serialized buffers does not total entity serialized length [exp=" + entitySerializedLength + " actual=" + remaining + "]");
			
		// try serialization again and check the output is the same
		PktSerializable.SerializeContext serializeContext2 = 
			SerializeContext.create().addBuffer(IOBuffer.create(bufferLength, false)).setPolicy(3);
		entity.serialize(serializeContext2);
		serializeContext2.getByteBuffer(0);
		serializeContext2.flipBuffers();
		if (serializeContext1.getBufferCount() != serializeContext2.getBufferCount())
			testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
		for (int i = 1; i < serializeContext1.getBufferCount(); i++)
		{
			ByteBuffer list1buffer = serializeContext1.getByteBuffer(i), list2buffer = serializeContext2.getByteBuffer(i);
			// Here the buffers past index 0 must be the very same objects in both contexts, so
			// attaching reuses a buffer instead of copying into a new one.
			if (list1buffer != list2buffer)
				testFailure("Successive serialization created different buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
		}
		
		// Returns only the added buffers and leaves out the empty first one.
		ObjectArrayList ret = new ObjectArrayList();
		for (int i = 1; i < serializeContext1.getBufferCount(); i++)
			ret.add(serializeContext1.getByteBuffer(i));
		return ret;
	}

	/**
	 * Tests mixed serialization on the given entity.
	 */
	static ObjectArrayList testMixedSerialization(PktSerializable entity, int policy)
	{
		int entitySerializedLength = entity.getSerializedLength();
		// The first buffer is exactly the entity's length, so bytes may land there as well as in
		// added buffers.
		PktSerializable.SerializeContext serializeContext1 = 
			SerializeContext.create().setPolicy(policy).addBuffer(IOBuffer.create(entitySerializedLength, false));
		ByteBuffer buffer1 = serializeContext1.getByteBuffer(0);
		entity.serialize(serializeContext1);
		serializeContext1.flipBuffers();		
		
		if (serializeContext1.getByteBuffer(0) != buffer1)
			testFailure("First buffer in list is incorrect [exp= " + buffer1 + " actual=" + serializeContext1.getByteBuffer(0) + "]");
		
		// The checks require the bytes in all buffers, including index 0, to total the entity
		// length.
		int remaining = 0;
		for (int i = 0; i < serializeContext1.getBufferCount(); i++)
			remaining += serializeContext1.getByteBuffer(i).remaining();
		
		if (remaining != entitySerializedLength)
			testFailure("Total remaining in serialized buffers does not total entity serialized length [exp=" + entitySerializedLength + " actual=" + remaining + "]");
			
		// try serialization again and check the output is the same
		PktSerializable.SerializeContext serializeContext2 = 
			SerializeContext.create().addBuffer(IOBuffer.create(entitySerializedLength, false)).setPolicy(policy);
		entity.serialize(serializeContext2);
		serializeContext2.getByteBuffer(0);
		serializeContext2.flipBuffers();
		if (serializeContext1.getBufferCount() != serializeContext2.getBufferCount())
			testFailure("Successive serialization yields different buffer count [buffers1=" + serializeContext1.getBufferCount() + " buffers2=" + serializeContext2.getBufferCount() + "]");
		// Contents are compared, after rewind, only for buffers past index 0.
		for (int i = 1; i < serializeContext1.getBufferCount(); i++)
		{
			ByteBuffer list1buffer = serializeContext1.getByteBuffer(i), list2buffer = serializeContext2.getByteBuffer(i);
			if (list1buffer == list2buffer)
				testFailure("Successive serialization created the same buffers. buffer1=" + list1buffer + " buffer2=" + list2buffer);
			if (!(list1buffer.rewind().equals(list2buffer.rewind())))
				testFailure("Successive serialization does not yield the same result. buffer1=" + UtlBuffer.dump(list1buffer) + " buffer2=" + UtlBuffer.dump(list2buffer));
		}
		
		ObjectArrayList ret = new ObjectArrayList();
		// Every buffer is returned, index 0 included, because any of them may hold part of the
		// entity.
		for (int i = 0; i < serializeContext1.getBufferCount(); i++)
			ret.add(serializeContext1.getByteBuffer(i));
		return ret;
	}

	/**
	 * Serializes the entity in the chosen mode (1 copy, 2 attach, any other value mixed), runs
	 * that mode's checks, and returns its bytes as one readable buffer.
	 */
	static ByteBuffer testDeserializationSerialize(PktSerializable entity, int serializePolicy, int serializeMode)
	{
		ByteBuffer buffer;
		if (serializeMode == 1) // copy
			buffer = testCopySerialization(entity, serializePolicy, false, true);
		else
		{
			ObjectArrayList buffers;
			if (serializeMode == 2) // attach
				buffers = testAttachSerialization(entity, serializePolicy);
			else // mixed
				buffers = testMixedSerialization(entity, serializePolicy);
			// must re-construct into single buffer for deserialization
			if (buffers.size() > 1)
			{
				// Sums the unread bytes; for example, buffers of 10 and 30 bytes give a 40-byte
				// heap buffer.
				int size = 0; for (int i = 0; i < buffers.size(); i++) size += ((ByteBuffer)buffers.get(i)).remaining();
				buffer = ByteBuffer.allocate(size);
				// put copies each source from position to limit and advances that source's
				// position, so the list buffers are left fully read.
				for (int i = 0; i < buffers.size(); i++) buffer.put((ByteBuffer)buffers.get(i));
				// flip sets limit to the bytes written and position to 0, so the result reads from
				// the start.
				buffer.flip();
			}
			else buffer = (ByteBuffer)buffers.get(0);
		}
		return buffer;
	}

	/**
	 * Deserializes serializedLength bytes from the context into the entity with the shared tracer,
	 * fails if the entity swapped the context's buffer, and returns the same entity for further
	 * checks.
	 */
	static PktSerializable testDeserializationDeserialize(PktSerializable entity, DeserializeContext context, int serializedLength)
	{
		ByteBuffer buffer = context.getBuffer();
		entity.deserialize(context, serializedLength, tracer);
		if (buffer != context.getBuffer())
			testFailure("The entity replaced the context buffer post deserialization");
		return entity;
	}

	// -----------------------------------------------------------------------
	// TESTS: SerializeContext, PktSerializable->SerializationPolicy, addBuffer(IOBuffer)
	//        setBufferCount(int), getByteBuffer(int)
	// -----------------------------------------------------------------------
	@Test(expected = IllegalStateException.class)
	public final void testGetByteBufferForCopyWithoutAdd()
	{
		// Asking for copy space before any buffer is added must throw IllegalStateException.
		SerializeContext.create().getByteBufferForCopy(100);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testSetBufferCountLessThanZero()
	{
		// setBufferCount accepts only values from 0 up to the current count; a fresh context has
		// count 0, so both -1 and 1 are rejected.
		SerializeContext.create().setBufferCount(-1);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testSetBufferCountMoreThanCurrent()
	{
		SerializeContext.create().setBufferCount(1);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetBufferNegativeIndex()
	{
		// Valid indexes for getBuffer and getByteBuffer run from 0 to count-1; a fresh context has
		// none, so -1, 0 and 1 all throw.
		SerializeContext.create().getBuffer(-1);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetBufferEqualToCurrentCountIndex()
	{
		SerializeContext.create().getBuffer(0);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetBufferMoreThanCurrentCountIndex()
	{
		SerializeContext.create().getBuffer(1);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetByteBufferNegativeIndex()
	{
		SerializeContext.create().getByteBuffer(-1);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetByteBufferEqualToCurrentCountIndex()
	{
		SerializeContext.create().getByteBuffer(0);
	}
	@Test(expected = IllegalArgumentException.class)
	public final void testGetByteBufferMoreThanCurrentCountIndex()
	{
		SerializeContext.create().getByteBuffer(1);
	}
	// VALIDATE: Ensure that creation of a fresh serialization context is as expected
	@Test
	public final void testFreshCreate()
	{
		// A fresh context has no buffers in use: its arrays exist but, whatever their length, hold
		// only null slots, and there is no space left to write into.
		SerializeContext context = SerializeContext.create();
		Assert.assertEquals(0, context.getBufferCount());
		ByteBuffer[] byteBuffers = context.getByteBuffers();
		Assert.assertNotNull(byteBuffers);
		for (int i = 0; i < byteBuffers.length; i++)
			Assert.assertNull(byteBuffers[i]);
		IOBuffer[] ioBuffers = context.getBuffers();
		Assert.assertNotNull(ioBuffers);
		for (int i = 0; i < ioBuffers.length; i++)
			Assert.assertNull(ioBuffers[i]);
		Assert.assertEquals(0, context.getRemaining());
	}
	// VALIDATE: Ensure adding buffers works as expected
	@Test
	public final void testAddBuffer()
	{
		SerializeContext context = SerializeContext.create();
		
		// getRemaining adds up the space left in each buffer in use: 5000, then 5000+4000=9000,
		// then 12000 once the 3000-byte buffer is added.
		IOBuffer ioBuffer = IOBuffer.create(5000, false);
		context.addBuffer(ioBuffer);
		Assert.assertSame(ioBuffer, context.getBuffer(0));
		Assert.assertSame(ioBuffer.getBuffer(), context.getByteBuffer(0));
		Assert.assertEquals(5000, context.getRemaining());
		
		// Adding a buffer gives the context one ownership of it.
		Assert.assertEquals(1, ioBuffer.getOwnerCount());
		
		IOBuffer ioBuffer2 = IOBuffer.create(4000, false);
		context.addBuffer(ioBuffer2);
		Assert.assertSame(ioBuffer2, context.getBuffer(1));
		Assert.assertSame(ioBuffer2.getBuffer(), context.getByteBuffer(1));
		Assert.assertEquals(9000, context.getRemaining());
		
		Assert.assertEquals(1, ioBuffer2.getOwnerCount());

		IOBuffer ioBuffer3 = IOBuffer.create(3000, false);
		context.addBuffer(ioBuffer3);
		Assert.assertSame(ioBuffer3, context.getBuffer(2));
		Assert.assertSame(ioBuffer3.getBuffer(), context.getByteBuffer(2));
		Assert.assertEquals(12000, context.getRemaining());
		
		Assert.assertEquals(1, ioBuffer3.getOwnerCount());
		
		// set count to 1, buffers 2 and 3 stay owned until their slots are reused
		context.setBufferCount(1);
		
		Assert.assertEquals(1,ioBuffer.getOwnerCount());
		Assert.assertEquals(1, ioBuffer2.getOwnerCount());
		Assert.assertEquals(1, ioBuffer3.getOwnerCount());
		
		// Only the first buffer now counts, so remaining falls to 5000 even though the other two
		// are still held.
		Assert.assertEquals(5000, context.getRemaining());
		
		IOBuffer ioBuffer4 = IOBuffer.create(2000, false);
		// The new buffer goes into slot 1, which releases ioBuffer2 (owner count 0), and remaining
		// becomes 5000+2000=7000.
		context.addBuffer(ioBuffer4);
		Assert.assertSame(ioBuffer4, context.getBuffer(1));
		Assert.assertSame(ioBuffer4.getBuffer(), context.getByteBuffer(1));
		Assert.assertEquals(7000, context.getRemaining());
		
		Assert.assertEquals(1, ioBuffer.getOwnerCount());
		Assert.assertEquals(0, ioBuffer2.getOwnerCount());
		Assert.assertEquals(1, ioBuffer3.getOwnerCount());
		Assert.assertEquals(1, ioBuffer4.getOwnerCount());

		IOBuffer ioBuffer5 = IOBuffer.create(1000, false);
		// Slot 2 is reused the same way, releasing ioBuffer3, and remaining becomes
		// 7000+1000=8000.
		context.addBuffer(ioBuffer5);
		Assert.assertSame(ioBuffer5, context.getBuffer(2));
		Assert.assertSame(ioBuffer5.getBuffer(), context.getByteBuffer(2));
		Assert.assertEquals(8000, context.getRemaining());
		
		Assert.assertEquals(1, ioBuffer.getOwnerCount());
		Assert.assertEquals(0, ioBuffer2.getOwnerCount());
		Assert.assertEquals(0, ioBuffer3.getOwnerCount());
		Assert.assertEquals(1, ioBuffer4.getOwnerCount());
		Assert.assertEquals(1, ioBuffer5.getOwnerCount());
	}

	// VALIDATE: set count works as expected
	@Test
	public final void testSetBufferCount()
	{
		SerializeContext context = SerializeContext.create();		
		IOBuffer ioBuffer = IOBuffer.create(5000, false);
		context.addBuffer(ioBuffer);
		IOBuffer ioBuffer2 = IOBuffer.create(4000, false);
		context.addBuffer(ioBuffer2);
		IOBuffer ioBuffer3 = IOBuffer.create(3000, false);
		context.addBuffer(ioBuffer3);
		Assert.assertEquals(12000, context.getRemaining());
		
		// Shrinking to one buffer keeps every owner count at 1 and leaves ioBuffer in slot 0, so
		// only the count and remaining change.
		context.setBufferCount(1);
		Assert.assertEquals(1, ioBuffer.getOwnerCount());
		Assert.assertEquals(1, ioBuffer2.getOwnerCount());
		Assert.assertEquals(1, ioBuffer3.getOwnerCount());
		Assert.assertEquals(5000, context.getRemaining());
		Assert.assertEquals(1, context.getBufferCount());
		Assert.assertSame(ioBuffer, context.getBuffer(0));
	}


}
