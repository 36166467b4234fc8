package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktSerializeException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that a PktBuffer write which runs past the end of its backing IOBuffer replaces that
 * buffer with a larger one. Each case runs for both heap and native IOBuffers and keeps the bytes
 * written and the length.
 */
public final class PktBufferTest extends UnitTest {

	private Random random;

	/**
	 * Its initial buffer length and serialized length are both the constructor size, so a buffer
	 * created from it starts with exactly that many bytes. serialize and deserialize write and
	 * read nothing, so the buffer holds only what each test puts there.
	 */
	private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {

		int size;
		SerializableEntity(int size) {
			this.size = size;
		}

		public final int getInitialBufferLength() {
			return size;
		}

		@Override
		public final int getSerializedLength() {
			return size;
		}

		@Override
		public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException {
		}

		@Override
		public final void deserialize(DeserializeContext context, int headerSerializedLength, Tracer tracer) {
		}
	}

	/**
	 * Records whether PktBuffer called initializeBuffer, so tests can check when allocation runs
	 * the initializer.
	 */
	private final class BufferInitializer implements IOElasticBuffer.Initializer {
		boolean initializerInvoked;
		// returns whether the initializer ran since the last check and clears the flag
		final boolean initializerInvoked() {
			try {
				return initializerInvoked;
			}
			finally {
				initializerInvoked = false;
			}
		}
		public final void initializeBuffer() {
			initializerInvoked = true;
		}
	}

	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutFloat_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutFloat(true);
	}
	/**
	 * The same pattern is used by every AllocatedBuf helper below: a 256-byte buffer is made, and
	 * each write lands so that it overruns the end.
	 */
	private void testAllocatedBufWithNoRoomToGrowAutoResizePutLong(boolean nativeIOBuffer) {
		int objectSize = 8;
		// i runs from 1 to objectSize+1, so the write first overruns by one byte and finally
		// starts one byte past the end. For a long (8 bytes), i=1 gives pos 249 with the last byte
		// at 256, and i=9 gives pos 257.
		for (int i=1; i<=objectSize+1; i++) {
			// A fresh buffer per iteration keeps each overrun measured against the original 256
			// bytes, not against a buffer grown by the previous iteration.
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			// The first access is what runs the initializer, as the next assertion shows. Reading
			// the flag there also clears it, so the later assertFalse sees only what the growth
			// did.
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			// The reference is kept so identity can be compared after the write.
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 256-objectSize+i;
			long val = random.nextLong();
			buffer.putLong(pos,val);
			// A write past the end must swap in a new IOBuffer rather than write into the old one.
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			// Growing the buffer must not run the initializer again.
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getLong(pos));
			// The length ends at the last byte written, pos+objectSize, not at the grown capacity.
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutLong_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutLong(false);
	}
	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutLong_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutLong(true);
	}
	private void testAllocatedBufWithNoRoomToGrowAutoResizePutDouble(boolean nativeIOBuffer) {
		int objectSize = 8;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 256-objectSize+i;
			double val = random.nextDouble();
			buffer.putDouble(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			// A delta of 0.0 requires the exact value back, since the bytes are stored and read
			// unchanged.
			Assert.assertEquals(val, buffer.getDouble(pos), 0.0);
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutDouble_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutDouble(false);
	}
	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutDouble_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutDouble(true);
	}

	private void testAllocatedBufWithNoRoomToGrowAutoResizePutString(boolean nativeIOBuffer) {
		String val = randomString(10);
		// The string's char count is used as its byte length, both for the read-back at pos and
		// for the expected length.
		int objectSize = val.length();
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 256-objectSize+i;
			buffer.putString(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getString(pos, objectSize));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutString_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutString(false);
	}
	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutString_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutString(true);
	}

	private void testAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer(boolean nativeTestBuffer, boolean nativeIOBuffer) {
		ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
		int objectSize = val.remaining();
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 256-objectSize+i;
			buffer.putFrom(pos,val, objectSize);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			// val is read with absolute indexes from 0, so the comparison matches byte j of val to
			// byte pos+j of the buffer.
			for (int j=0; j<objectSize; j++)
				Assert.assertEquals(val.get(j), buffer.get(pos+j));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer_HeapTestBuffer_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer(false, false);
	}
	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer_NativeTestBuffer_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer(true, false);
	}
	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer_HeapTestBuffer_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer(false, true);
	}
	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer_NativeTestBuffer_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteBuffer(true, true);
	}

	private void testAllocatedBufWithNoRoomToGrowAutoResizePutByteArray(boolean nativeIOBuffer) {
		byte[] val = randomByteArray(10);
		int objectSize = val.length;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 256-objectSize+i;
			buffer.putFrom(pos,val,0,objectSize);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			for (int j=0; j<val.length; j++)
				Assert.assertEquals(val[j], buffer.get(pos+j));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteArray_HeapIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteArray(false);
	}
	@Test
	public void testCreateAllocatedBufWithNoRoomToGrowAutoResizePutByteArray_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutByteArray(true);
	}

	/**
	 * In the WrappedIOBuf helpers the PktBuffer wraps a separate 300-byte IOBuffer that is already
	 * full. The writes then overrun 300 exactly as the allocated cases overrun 256.
	 */
	private void testWrappedIOBufAutoResizeBufPutByte(boolean nativeIOBuffer) {
		int objectSize = 1;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			// Wrapping with offset 0 and length 300 leaves no spare room, so any write ending past
			// byte 300 must grow.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			// Wrapping supplies the storage directly, so the initializer must not have run.
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			// nextInt(128) keeps the value in 0..127, so the cast to byte never yields a negative
			// value.
			byte val = (byte)random.nextInt(128);
			buffer.put(pos,val);
			// A wrapped IOBuffer is replaced on overflow just like an allocated one.
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.get(pos));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}
	@Test
	public void testCreateWrappedIOBufAutoResizePutByte_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutByte(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutByte_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutByte(true);
	}

	private void testWrappedIOBufAutoResizeBufPutChar(boolean nativeIOBuffer) {
		int objectSize = 2;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			// 0..127 fits in a char without change, so the read-back compares the same value.
			char val = (char)random.nextInt(128);
			buffer.putChar(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getChar(pos));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}
	@Test
	public void testCreateWrappedIOBufAutoResizePutChar_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutChar(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutChar_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutChar(true);
	}

	private void testWrappedIOBufAutoResizeBufPutShort(boolean nativeIOBuffer) {
		int objectSize = 2;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			// nextInt(32767) gives 0..32766, which fits in a short without wrapping.
			short val = (short)random.nextInt(32767);
			buffer.putShort(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getShort(pos));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}
	@Test
	public void testCreateWrappedIOBufAutoResizePutShort_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutShort(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutShort_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutShort(true);
	}

	private void testWrappedIOBufAutoResizeBufPutInt(boolean nativeIOBuffer) {
		int objectSize = 4;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			int val = random.nextInt();
			buffer.putInt(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getInt(pos));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateWrappedIOBufAutoResizePutInt_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutInt(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutInt_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutInt(true);
	}

	private void testWrappedIOBufAutoResizeBufPutFloat(boolean nativeIOBuffer) {
		int objectSize = 4;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			float val = random.nextFloat();
			buffer.putFloat(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateWrappedIOBufAutoResizePutFloat_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutFloat(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutFloat_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutFloat(true);
	}

	private void testWrappedIOBufAutoResizeBufPutLong(boolean nativeIOBuffer) {
		int objectSize = 8;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			long val = random.nextLong();
			buffer.putLong(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getLong(pos));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateWrappedIOBufAutoResizePutLong_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutLong(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutLong_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutLong(true);
	}

	private void testWrappedIOBufAutoResizeBufPutDouble(boolean nativeIOBuffer) {
		int objectSize = 8;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			double val = random.nextDouble();
			buffer.putDouble(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getDouble(pos), 0.0);
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateWrappedIOBufAutoResizePutDouble_HeapIOBuffer() {
		testWrappedIOBufAutoResizeBufPutDouble(false);
	}
	@Test
	public void testCreateWrappedIOBufAutoResizeBufPutDouble_NativeIOBuffer() {
		testWrappedIOBufAutoResizeBufPutDouble(true);
	}

	private void testWrappedIOBufAutoResizePutString(boolean nativeIOBuffer) {
		String val = randomString(10);
		int objectSize = val.length();
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			int pos = 300-objectSize+i;
			buffer.putString(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getString(pos, objectSize));
			Assert.assertEquals(pos+objectSize, buffer.getLength());
		}
	}

	@Test
	public void testCreateWrappedIOBufAutoResizePutString_HeapIOBuffer() {
		testWrappedIOBufAutoResizePutString(false);
	}

}
