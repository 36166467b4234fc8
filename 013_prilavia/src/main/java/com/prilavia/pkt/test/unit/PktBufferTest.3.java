package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktSerializeException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktBufferTest extends UnitTest {
	
	/**
	 * Test entity whose only role is to size the buffer; the same size is reported as the initial
	 * buffer length and the serialized length, and serialization does nothing.
	 */
	private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {
		int size;
		
		SerializableEntity(int size) {
			this.size = size;
		}

		public final int getInitialBufferLength() {
			return size;
		}

		public final int getSerializedLength() {
			return size;
		}

		public final void serialize(SerializeContext context, Tracer serializeTracer) throws EPktSerializeException {
			
		}

		public final void deserialize(DeserializeContext context, int serializedLength, Tracer deserializeTracer) {
			
		}
	}
	
	private final class BufferInitializer implements IOElasticBuffer.Initializer {
		boolean initializerInvoked;
		
		/**
		 * Read-and-clear: returns whether the initializer ran since the last check, then resets
		 * the flag so the next check only sees later invocations.
		 */
		final boolean initializerInvoked() {
			try {
				return initializerInvoked;
			} finally {
				this.initializerInvoked = false;
			}
		}
		
		public final void initializeBuffer() {
			this.initializerInvoked = true;
		}
	}
	
	private Random random;
	
	/**
	 * Checks that wrapping a buffer that already holds an IOBuffer replaces it with the given one,
	 * at the given offset and length, without running the initializer.
	 */
	private void testCreateGetWrap(boolean nativeIOBuffer) {
		// Create and get value at 0
		int size = random.nextInt(65536);
		// The IOBuffer is created on first access, so the initializer set below still runs for
		// this buffer.
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(10), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		Assert.assertEquals(0, buffer.getInt(0));
		// The first read allocated the IOBuffer and ran the initializer; this check also clears
		// the flag for the post-wrap check.
		Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		
		// Do wrap
		IOBuffer ioBuffer = buffer.getIOBuffer();
		buffer.wrapIOBuffer(IOBuffer.create(size, nativeIOBuffer), size / 2, size / 3);
		
		// Do checks
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		// Wrap leaves both write modes off.
		Assert.assertFalse(buffer.isFailOnWrite());
		Assert.assertFalse(buffer.isCopyOnWrite());
		Assert.assertEquals(size / 2, buffer.getOffset());
		Assert.assertEquals(size / 3, buffer.getLength());
		Assert.assertEquals(nativeIOBuffer, buffer.getIOBuffer().isNative());
		// The earlier lazily created IOBuffer is replaced, not reused.
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
	}

	@Test
	public void testCreateGetWrap_HeapIOBuffer() {
		testCreateGetWrap(false);
	}
	
	@Test
	public void testCreateGetWrap_NativeIOBuffer() {
		testCreateGetWrap(true);
	}
	
	/**
	 * Same as testCreateGetWrap, except a write rather than a read triggers the first allocation.
	 */
	private void testCreatePutWrap(boolean nativeIOBuffer) {
		// Create and put value at 0
		int size = random.nextInt(65536);
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(10), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		buffer.putInt(0, 100);
		
		Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		
		// Do wrap
		IOBuffer ioBuffer = buffer.getIOBuffer();
		buffer.wrapIOBuffer(IOBuffer.create(size, nativeIOBuffer), size / 2, size / 3);
		
		// Do checks
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertFalse(buffer.isFailOnWrite());
		Assert.assertFalse(buffer.isCopyOnWrite());
		Assert.assertEquals(size / 2, buffer.getOffset());
		Assert.assertEquals(size / 3, buffer.getLength());
		Assert.assertEquals(nativeIOBuffer, buffer.getIOBuffer().isNative());
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
	}

	@Test
	public void testCreatePutWrap_HeapIOBuffer() {
		testCreatePutWrap(false);
	}
	
	@Test
	public void testCreatePutWrap_NativeIOBuffer() {
		testCreatePutWrap(true);
	}
	

	@Test
	public void testFailOnWriteOnBufferWithNoIOBuffer() {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, false);
		// No read or write yet, so no IOBuffer has been created; fail-on-write must still be
		// settable.
		Assert.assertNull(buffer.getIOBuffer());
		buffer.setFailOnWrite();
		Assert.assertTrue(buffer.isFailOnWrite());
	}

	@Test
	public void testFailOnWriteOnBufferWithIOBuffer() {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, false);
		// A read forces the IOBuffer to be created before fail-on-write is set.
		buffer.get(0);
		Assert.assertNotNull(buffer.getIOBuffer());
		buffer.setFailOnWrite();
		Assert.assertTrue(buffer.isFailOnWrite());
	}

	/**
	 * Covers three orders: fail-on-write without wrap, set after wrap, or set before wrap. In the
	 * last case the flag must survive the wrap. The final put is expected to throw
	 * IllegalStateException.
	 */
	private void testFailOnWritePutByte(boolean wrap, boolean failOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);

		if (wrap && failOnWriteBeforeWrap) {
			buffer.setFailOnWrite();
		}
		
		if (wrap) {
			// A 300-byte buffer viewed at offset 150 with length 100, so index 0 lies inside the
			// view.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
			if (!failOnWriteBeforeWrap) {
				buffer.setFailOnWrite();
			}
		} else {
			buffer.setFailOnWrite();
		}
		// nextInt(128) keeps the value within 0..127, so the byte cast never goes negative.
		buffer.put(0, (byte) random.nextInt(128));
	}
	
	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWritePutByte_HeapIOBuffer() {
		testFailOnWritePutByte(false, false, false);
	}

	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWritePutByte_NativeIOBuffer() {
		testFailOnWritePutByte(false, false, true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testCreateWrapFailOnWritePutByte_HeapIOBuffer() {
		testFailOnWritePutByte(true, false, false);
	}

	@Test(expected=IllegalStateException.class)
	public void testCreateWrapFailOnWritePutByte_NativeIOBuffer() {
		testFailOnWritePutByte(true, false, true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWriteWrapPutByte_HeapIOBuffer() {
		testFailOnWritePutByte(true, true, false);
	}

	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWriteWrapPutByte_NativeIOBuffer() {
		testFailOnWritePutByte(true, true, true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testCopyOnWriteOnFailOnWriteBuffer() {
		// Fail-on-write and copy-on-write exclude each other; setting copy-on-write after
		// fail-on-write throws IllegalStateException.
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, false);
		buffer.setFailOnWrite();
		buffer.setCopyOnWrite();
	}

	/**
	 * Each write under copy-on-write must move the buffer to a new IOBuffer holding the written
	 * value, without re-running the initializer. Writes go to the first, middle and last byte of a
	 * 300-byte region.
	 */
	private void testCopyOnWritePutByte(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		if (wrap && copyOnWriteBeforeWrap) {
			buffer.setCopyOnWrite();
		}

		if (wrap) {
			// Offset 0 and length 300 make the view cover the whole wrapped buffer.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			if (!copyOnWriteBeforeWrap) {
				buffer.setCopyOnWrite();
			}
		} else {
			// Forces the IOBuffer to exist so copy-on-write has something to copy.
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			buffer.setCopyOnWrite();
		}
		IOBuffer ioBuffer = buffer.getIOBuffer();
		Assert.assertTrue(buffer.isCopyOnWrite());
		
		byte val;
		val = (byte) random.nextInt(128);
		buffer.put(0, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		// A copy keeps the contents, so it must not count as a fresh initialization.
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(0));
		
		ioBuffer = buffer.getIOBuffer();
		// Copy-on-write is set again before each write so each of the three writes is checked for
		// its own new IOBuffer.
		buffer.setCopyOnWrite();
		val = (byte) random.nextInt(128);
		buffer.put(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (byte) random.nextInt(128);
		// 299 is the last valid index of the 300-byte region.
		buffer.put(299, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(299));	
	}
	
	@Test
	public void testCreateCopyOnWritePutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(false, false, false);
	}

	@Test
	public void testCreateCopyOnWritePutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(false, false, true);
	}

	@Test
	public void testCreateWrapCopyOnWritePutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(true, false, false);
	}

	@Test
	public void testCreateWrapCopyOnWritePutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(true, false, true);
	}
	
	@Test
	public void testCreateCopyOnWriteWrapPutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(true, true, false);
	}

	@Test
	public void testCreateCopyOnWriteWrapPutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(true, true, true);
	}
	

	private void testCopyOnWritePutChar(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		if (wrap && copyOnWriteBeforeWrap) {
			buffer.setCopyOnWrite();
		}

		if (wrap) {
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			if (!copyOnWriteBeforeWrap) {
				buffer.setCopyOnWrite();
			}
		} else {
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			buffer.setCopyOnWrite();
		}
		IOBuffer ioBuffer = buffer.getIOBuffer();
		Assert.assertTrue(buffer.isCopyOnWrite());
		
		char val;
		// nextInt(Short.MAX_VALUE) yields 0..32766, which fits in both char and short without sign
		// change.
		val = (char) random.nextInt(Short.MAX_VALUE);
		buffer.putChar(0, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getChar(0));
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (char) random.nextInt(Short.MAX_VALUE);
		buffer.putChar(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getChar(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (char) random.nextInt(Short.MAX_VALUE);
		// A 2-byte value at 298 occupies bytes 298 and 299, the end of the region.
		buffer.putChar(298, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getChar(298));		
	}
	
	@Test
	public void testCreateCopyOnWritePutChar_HeapIOBuffer() {
		testCopyOnWritePutChar(false, false, false);
	}

	@Test
	public void testCreateCopyOnWritePutChar_NativeIOBuffer() {
		testCopyOnWritePutChar(false, false, true);
	}

	@Test
	public void testCreateWrapCopyOnWritePutChar_HeapIOBuffer() {
		testCopyOnWritePutChar(true, false, false);
	}

	@Test
	public void testCreateWrapCopyOnWritePutChar_NativeIOBuffer() {
		testCopyOnWritePutChar(true, false, true);
	}
	
	@Test
	public void testCreateCopyOnWriteWrapPutChar_HeapIOBuffer() {
		testCopyOnWritePutChar(true, true, false);
	}

	@Test
	public void testCreateCopyOnWriteWrapPutChar_NativeIOBuffer() {
		testCopyOnWritePutChar(true, true, true);
	}
	
	private void testCopyOnWritePutShort(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		if (wrap && copyOnWriteBeforeWrap) {
			buffer.setCopyOnWrite();
		}

		if (wrap) {
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			if (!copyOnWriteBeforeWrap) {
				buffer.setCopyOnWrite();
			}
		} else {
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			buffer.setCopyOnWrite();
		}
		IOBuffer ioBuffer = buffer.getIOBuffer();
		Assert.assertTrue(buffer.isCopyOnWrite());
		
		short val;
		val = (short) random.nextInt(Short.MAX_VALUE);
		buffer.putShort(0, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getShort(0));
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (short) random.nextInt(Short.MAX_VALUE);
		buffer.putShort(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getShort(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (short) random.nextInt(Short.MAX_VALUE);
		// A 2-byte value at 298 occupies bytes 298 and 299, the end of the region.
		buffer.putShort(298, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getShort(298));		
	}
	
	@Test
	public void testCreateCopyOnWritePutShort_HeapIOBuffer() {
		testCopyOnWritePutShort(false, false, false);
	}

	@Test
	public void testCreateCopyOnWritePutShort_NativeIOBuffer() {
		testCopyOnWritePutShort(false, false, true);
	}

	@Test
	public void testCreateWrapCopyOnWritePutShort_HeapIOBuffer() {
		testCopyOnWritePutShort(true, false, false);
	}

	@Test
	public void testCreateWrapCopyOnWritePutShort_NativeIOBuffer() {
		testCopyOnWritePutShort(true, false, true);
	}
	
	@Test
	public void testCreateCopyOnWriteWrapPutShort_HeapIOBuffer() {
		testCopyOnWritePutShort(true, true, false);
	}

	@Test
	public void testCreateCopyOnWriteWrapPutShort_NativeIOBuffer() {
		testCopyOnWritePutShort(true, true, true);
	}
	

	private void testCopyOnWritePutInt(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		if (wrap && copyOnWriteBeforeWrap) {
			buffer.setCopyOnWrite();
		}

		if (wrap) {
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			if (!copyOnWriteBeforeWrap) {
				buffer.setCopyOnWrite();
			}
		} else {
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			buffer.setCopyOnWrite();
		}
		IOBuffer ioBuffer = buffer.getIOBuffer();
		Assert.assertTrue(buffer.isCopyOnWrite());
		
		int val;
		val = random.nextInt();
		buffer.putInt(0, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getInt(0));
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = random.nextInt();
		buffer.putInt(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getInt(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = random.nextInt();
		// A 4-byte value at 296 occupies bytes 296 to 299, the end of the region.
		buffer.putInt(296, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getInt(296));		
	}
	
	@Test
	public void testCreateCopyOnWritePutInt_HeapIOBuffer() {
		testCopyOnWritePutInt(false, false, false);
	}

	@Test
	public void testCreateCopyOnWritePutInt_NativeIOBuffer() {
		testCopyOnWritePutInt(false, false, true);
	}

	@Test
	public void testCreateWrapCopyOnWritePutInt_HeapIOBuffer() {
		testCopyOnWritePutInt(true, false, false);
	}

	@Test
	public void testCreateWrapCopyOnWritePutInt_NativeIOBuffer() {
		testCopyOnWritePutInt(true, false, true);
	}
	
	@Test
	public void testCreateCopyOnWriteWrapPutInt_HeapIOBuffer() {
		testCopyOnWritePutInt(true, true, false);
	}

	@Test
	public void testCreateCopyOnWriteWrapPutInt_NativeIOBuffer() {
		testCopyOnWritePutInt(true, true, true);
	}

}
