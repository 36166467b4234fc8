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

public final class PktBufferTest extends UnitTest
{
    private Random random;

    /**
     * Entity that only reports a fixed size. serialize and deserialize do nothing, so the buffer
     * contents come solely from the put calls under test.
     */
    private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer
    {
        int size;

        SerializableEntity(int size)
        {
            this.size = size;
        }

        public final int getInitialBufferLength()
        {
            return this.size;
        }

        @Override
        public final int getSerializedLength()
        {
            return this.size;
        }

        @Override
        public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException
        {
            // no op
        }

        @Override
        public final void deserialize(DeserializeContext context, int headerSerializedLength, Tracer tracer)
        {
            // no op
        }
    }

    /**
     * Records whether PktBuffer called back into initializeBuffer.
     */
    private final class BufferInitializer implements IOElasticBuffer.Initializer
    {
        boolean initializerInvoked;

        /**
         * Returns whether initializeBuffer ran since the previous call and clears the flag in the
         * finally block. Each assertion therefore sees only invocations made after the last check.
         * Without the reset, a true from one step would leak into the next assertion.
         */
        final boolean initializerInvoked()
        {
            try {
                return this.initializerInvoked;
            } finally {
                this.initializerInvoked = false;
            }
        }

        public final void initializeBuffer()
        {
            this.initializerInvoked = true;
        }
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutString_NativeIOBuffer()
    {
        testWrappedIOBufAutoResizePutString(true);
    }

    /**
     * Shared body for the four combinations of heap or direct source buffer and heap or native
     * IOBuffer.
     */
    private void testWrappedIOBufAutoResizePutByteBuffer(boolean nativeTestBuffer, boolean nativeIOBuffer)
    {
        ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
        int objectSize = val.remaining();

        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());

            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            // Wrapping an external IOBuffer must not invoke the initializer either.
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();

            // The write always runs past the 300-byte wrapped region. With objectSize 10, i = 1
            // gives pos 291 and an end of 301, and i = 11 gives pos 301, starting one byte beyond
            // the end. Every iteration forces a resize.
            int pos = (300 - objectSize) + i;
            buffer.putFrom(pos, val, objectSize);
            // The resize has to replace the wrapped IOBuffer, so the reference taken before the
            // put must differ from the one afterwards.
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            // Growing a wrapped buffer is expected not to call the initializer; only the
            // auto-allocation tests expect it to run.
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());

            for (int j = 0; j < objectSize; j++) {
                // The same val is copied at every offset. The checks read it by absolute index
                // from 0, which leaves its position unchanged.
                Assert.assertEquals(val.get(j), buffer.get(pos + j));
            }

            // Length is the end of the last write, not the 300 that was wrapped; the first
            // iteration gives 291 + 10 = 301.
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteBuffer_HeapTestBuffer_HeapIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteBuffer(false, false);
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteBuffer_NativeTestBuffer_HeapIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteBuffer(true, false);
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteBuffer_HeapTestBuffer_NativeIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteBuffer(false, true);
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteBuffer_NativeTestBuffer_NativeIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteBuffer(true, true);
    }

    /**
     * Same as the ByteBuffer case, but copying from a byte array over heap and native IOBuffers.
     */
    private void testWrappedIOBufAutoResizePutByteArray(boolean nativeIOBuffer)
    {
        byte[] val = randomByteArray(10);
        int objectSize = val.length;

        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());

            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();

            int pos = (300 - objectSize) + i;
            // Offset 0 and length objectSize copy the whole array.
            buffer.putFrom(pos, val, 0, objectSize);
            // As with the ByteBuffer source, the put past 300 must swap in a new IOBuffer.
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            // The array path must not invoke the initializer on a wrapped buffer either.
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());

            for (int j = 0; j < val.length; j++) {
                Assert.assertEquals(val[j], buffer.get(pos + j));
            }

            // The first iteration ends at 291 + 10 = 301.
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteArray_HeapIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteArray(false);
    }

    @Test
    public void testCreateWrappedIOBufAutoResizePutByteArray_NativeIOBuffer()
    {
        testWrappedIOBufAutoResizePutByteArray(true);
    }

    /**
     * The same pattern repeats for every type below: put at offset 128 into a buffer with no
     * storage yet, then check allocation, the value read back and the resulting length.
     */
    private void testAutoAllocatePutByte(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        // The entity size is both the initial buffer length reported through Sizer and the
        // serialized length. 100 and 256 place it below or at the 256-byte capacity the test
        // expects.
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        // nextInt(128) yields 0 to 127, so the cast to byte never wraps to a negative value.
        byte val = (byte) random.nextInt(128);
        int objectSize = 1;

        // No IOBuffer has been supplied, so this put at offset 128 is expected to allocate storage
        // and call the initializer.
        buffer.put(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        // Capacity is expected to be 256 in both cases, even when the entity reports only 100.
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.get(128));
        // With an initial length of 100 the length is the end of the written byte, 128 + 1 = 129.
        // With 256 the byte lands inside that length and the expected value stays 256.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutByte_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutByte(true, false);
    }

    @Test
    public void testAutoAllocatePutByte_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutByte(true, true);
    }

    @Test
    public void testAutoAllocatePutByte_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutByte(false, false);
    }

    @Test
    public void testAutoAllocatePutByte_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutByte(false, true);
    }

    private void testAutoAllocatePutChar(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        // nextInt(Short.MAX_VALUE) yields 0 to 32766, which fits a char without loss.
        char val = (char) random.nextInt(Short.MAX_VALUE);
        int objectSize = 2;

        buffer.putChar(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getChar(128));
        // A char takes two bytes, so the expected length is 128 + 2 = 130 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutChar_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutChar(true, false);
    }

    @Test
    public void testAutoAllocatePutChar_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutChar(true, true);
    }

    @Test
    public void testAutoAllocatePutChar_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutChar(false, false);
    }

    @Test
    public void testAutoAllocatePutChar_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutChar(false, true);
    }

    private void testAutoAllocatePutShort(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        // Values stay in 0 to 32766, so the cast keeps the short positive and unchanged.
        short val = (short) random.nextInt(Short.MAX_VALUE);
        int objectSize = 2;

        buffer.putShort(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getShort(128));
        // The expected length is 128 + 2 = 130 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutShort_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutShort(true, false);
    }

    @Test
    public void testAutoAllocatePutShort_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutShort(true, true);
    }

    @Test
    public void testAutoAllocatePutShort_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutShort(false, false);
    }

    @Test
    public void testAutoAllocatePutShort_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutShort(false, true);
    }

    private void testAutoAllocatePutInt(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        int val = random.nextInt();
        int objectSize = 4;

        buffer.putInt(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getInt(128));
        // The expected length is 128 + 4 = 132 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutInt_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutInt(true, false);
    }

    @Test
    public void testAutoAllocatePutInt_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutInt(true, true);
    }

    @Test
    public void testAutoAllocatePutInt_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutInt(false, false);
    }

    @Test
    public void testAutoAllocatePutInt_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutInt(false, true);
    }

    private void testAutoAllocatePutFloat(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        float val = random.nextFloat();
        int objectSize = 4;

        buffer.putFloat(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        // A delta of 0.0 demands the exact float back.
        Assert.assertEquals(val, buffer.getFloat(128), 0.0);
        // The expected length is 128 + 4 = 132 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutFloat_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutFloat(true, false);
    }

    @Test
    public void testAutoAllocatePutFloat_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutFloat(true, true);
    }

    @Test
    public void testAutoAllocatePutFloat_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutFloat(false, false);
    }

    @Test
    public void testAutoAllocatePutFloat_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutFloat(false, true);
    }

    private void testAutoAllocatePutLong(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        long val = random.nextLong();
        int objectSize = 8;

        buffer.putLong(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getLong(128));
        // The expected length is 128 + 8 = 136 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutLong_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutLong(true, false);
    }

    @Test
    public void testAutoAllocatePutLong_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutLong(true, true);
    }

    @Test
    public void testAutoAllocatePutLong_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutLong(false, false);
    }

    @Test
    public void testAutoAllocatePutLong_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutLong(false, true);
    }

    private void testAutoAllocatePutDouble(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        double val = random.nextDouble();
        int objectSize = 8;

        buffer.putDouble(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        // A delta of 0.0 demands the exact double back.
        Assert.assertEquals(val, buffer.getDouble(128), 0.0);
        // The expected length is 128 + 8 = 136 in the smaller case.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 128 + objectSize : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutDouble_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutDouble(true, false);
    }

    @Test
    public void testAutoAllocatePutDouble_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutDouble(true, true);
    }

    @Test
    public void testAutoAllocatePutDouble_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutDouble(false, false);
    }

    @Test
    public void testAutoAllocatePutDouble_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutDouble(false, true);
    }

    private void testAutoAllocatePutString(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        String val = randomString(10);

        buffer.putString(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        // The string is read back from the same offset by character count.
        Assert.assertEquals(val, buffer.getString(128, val.length()));
        // 138 is 128 plus the 10 characters, so the test relies on each generated character taking
        // one byte.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 138L : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutString_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutString(true, false);
    }

    @Test
    public void testAutoAllocatePutString_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutString(true, true);
    }

    @Test
    public void testAutoAllocatePutString_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer()
    {
        testAutoAllocatePutString(false, false);
    }

    @Test
    public void testAutoAllocatePutString_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer()
    {
        testAutoAllocatePutString(false, true);
    }

    private void testAutoAllocatePutByteBuffer(
        boolean initialBufferLengthLessThanNewAllocSize,
        boolean nativeTestBuffer,
        boolean nativeIOBuffer
    )
    {
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
        int objectSize = val.remaining();

        // objectSize is the source's remaining count, so the whole buffer is copied.
        buffer.putFrom(128, val, objectSize);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        for (int i = 0; i < objectSize; i++) {
            // The bytes go through the double overload with zero tolerance, so they must match
            // exactly.
            Assert.assertEquals(val.get(i), buffer.get(128 + i), 0.0);
        }
        // 138 is 128 plus the 10 copied bytes.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize ? 138L : 256L, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthLessThanNewAllocSize_HeapTestBuffer_HeapIOBuffer()
    {
        testAutoAllocatePutByteBuffer(true, false, false);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthLessThanNewAllocSize_NativeTestBuffer_HeapIOBuffer()
    {
        testAutoAllocatePutByteBuffer(true, true, false);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthLessThanNewAllocSize_HeapTestBuffer_NativeIOBuffer()
    {
        testAutoAllocatePutByteBuffer(true, false, true);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthLessThanNewAllocSize_NativeTestBuffer_NativeIOBuffer()
    {
        testAutoAllocatePutByteBuffer(true, true, true);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferGreaterLessThanNewAllocSize_HeapTestBuffer_HeapIOBuffer()
    {
        testAutoAllocatePutByteBuffer(false, false, false);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferGreaterLessThanNewAllocSize_NativeTestBuffer_HeapIOBuffer()
    {
        testAutoAllocatePutByteBuffer(false, true, false);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthGreaterThanNewAllocSize_HeapTestBuffer_NativeIOBuffer()
    {
        testAutoAllocatePutByteBuffer(false, false, true);
    }

    @Test
    public void testAutoAllocatePutByteBuffer_InitialBufferLengthGreaterThanNewAllocSize_NativeTestBuffer_NativeIOBuffer()
    {
        testAutoAllocatePutByteBuffer(false, true, true);
    }
}
