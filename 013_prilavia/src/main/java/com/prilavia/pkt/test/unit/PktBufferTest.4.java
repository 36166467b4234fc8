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
 * Checks two things for heap and native IOBuffers. Copy-on-write puts must move to a new IOBuffer
 * without rerunning the initializer. Writes past the initial length must grow the buffer in place.
 */
public final class PktBufferTest extends UnitTest {

    private Random random;

    /**
     * Test payload whose only role is its size. The same value feeds both the initial buffer
     * length and the serialized length, and serialize and deserialize write and read nothing.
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
     * Records whether the buffer called back into its initializer, so tests can tell when it ran
     * and when it didn't.
     */
    private final class BufferInitializer implements IOElasticBuffer.Initializer {

        boolean initializerInvoked;

        // Returns whether the initializer ran since the last call and clears the flag
        final boolean initializerInvoked() {
            try {
                // The value is captured before the finally block clears the flag, so the caller
                // sees the old value.
                return this.initializerInvoked;
            } finally {
                this.initializerInvoked = false;
            }
        }

        public final void initializeBuffer() {
            this.initializerInvoked = true;
        }

    }

    /**
     * Builds a 300-byte buffer and puts it in copy-on-write state by one of three routes. It then
     * writes a float at the start, the middle and the last offset that fits. wrap selects wrapping
     * a separate IOBuffer, and copyOnWriteBeforeWrap only matters when wrap is true.
     */
    private void testCopyOnWritePutFloat(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // Setting copy-on-write before wrapping makes the isCopyOnWrite assertion below check that
        // wrapIOBuffer keeps the flag.
        if (wrap && copyOnWriteBeforeWrap)
            buffer.setCopyOnWrite();
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            // In this order the flag is set on the buffer that was just wrapped.
            if (!copyOnWriteBeforeWrap)
                buffer.setCopyOnWrite();
        } else {
            // With nothing wrapped, this first read after the initializer is installed must run
            // it. The assertion below expects that.
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        float val = random.nextFloat();
        buffer.putFloat(0, val);
        // A copy-on-write put must swap in a new IOBuffer rather than write into the one it
        // started with.
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        // The copy is made without running the initializer again. The flag was cleared by the
        // earlier check, or never set on the wrap path.
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(0), 0.0);

        ioBuffer = buffer.getIOBuffer();
        // Copy-on-write is set again before each put, so each put is expected to swap in a fresh
        // IOBuffer.
        buffer.setCopyOnWrite();
        val = random.nextFloat();
        buffer.putFloat(150, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(150), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextFloat();
        // 296 is the last offset where a 4-byte float fits in 300 bytes: 296 + 4 = 300.
        buffer.putFloat(296, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(296), 0.0);
    }

    @Test
    public void testCreateCopyOnWritePutFloat_HeapIOBuffer() {
        testCopyOnWritePutFloat(false, false, false);
    }

    @Test
    public void testCreateCopyOnWritePutFloat_NativeIOBuffer() {
        testCopyOnWritePutFloat(false, false, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutFloat_HeapIOBuffer() {
        testCopyOnWritePutFloat(true, false, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutFloat_NativeIOBuffer() {
        testCopyOnWritePutFloat(true, false, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutFloat_HeapIOBuffer() {
        testCopyOnWritePutFloat(true, true, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutFloat_NativeIOBuffer() {
        testCopyOnWritePutFloat(true, true, true);
    }

    /**
     * Same sequence as the float case, with 8-byte longs, so the last offset moves to 292.
     */
    private void testCopyOnWritePutLong(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        if (wrap && copyOnWriteBeforeWrap)
            buffer.setCopyOnWrite();
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            if (!copyOnWriteBeforeWrap)
                buffer.setCopyOnWrite();
        } else {
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        long val = random.nextLong();
        buffer.putLong(0, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getLong(0), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextLong();
        buffer.putLong(150, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getLong(150), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextLong();
        // 292 + 8 = 300, so the 8-byte long ends exactly at the buffer's initial length.
        buffer.putLong(292, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getLong(292), 0.0);
    }

    @Test
    public void testCreateCopyOnWritePutLong_HeapIOBuffer() {
        testCopyOnWritePutLong(false, false, false);
    }

    @Test
    public void testCreateCopyOnWritePutLong_NativeIOBuffer() {
        testCopyOnWritePutLong(false, false, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutLong_HeapIOBuffer() {
        testCopyOnWritePutLong(true, false, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutLong_NativeIOBuffer() {
        testCopyOnWritePutLong(true, false, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutLong_HeapIOBuffer() {
        testCopyOnWritePutLong(true, true, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutLong_NativeIOBuffer() {
        testCopyOnWritePutLong(true, true, true);
    }

    private void testCopyOnWritePutDouble(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        if (wrap && copyOnWriteBeforeWrap)
            buffer.setCopyOnWrite();
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            if (!copyOnWriteBeforeWrap)
                buffer.setCopyOnWrite();
        } else {
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        double val = random.nextDouble();
        buffer.putDouble(0, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getDouble(0), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextDouble();
        buffer.putDouble(150, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getDouble(150), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextDouble();
        // Same bound as for longs: 292 + 8 = 300 for an 8-byte double.
        buffer.putDouble(292, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getDouble(292), 0.0);
    }

    @Test
    public void testCreateCopyOnWritePutDouble_HeapIOBuffer() {
        testCopyOnWritePutDouble(false, false, false);
    }

    @Test
    public void testCreateCopyOnWritePutDouble_NativeIOBuffer() {
        testCopyOnWritePutDouble(false, false, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutDouble_HeapIOBuffer() {
        testCopyOnWritePutDouble(true, false, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutDouble_NativeIOBuffer() {
        testCopyOnWritePutDouble(true, false, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutDouble_HeapIOBuffer() {
        testCopyOnWritePutDouble(true, true, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutDouble_NativeIOBuffer() {
        testCopyOnWritePutDouble(true, true, true);
    }

    private void testCopyOnWritePutString(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        if (wrap && copyOnWriteBeforeWrap)
            buffer.setCopyOnWrite();
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            if (!copyOnWriteBeforeWrap)
                buffer.setCopyOnWrite();
        } else {
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        String val = randomString(50);
        buffer.putString(0, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getString(0, val.length()));

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = randomString(50);
        buffer.putString(150, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getString(150, val.length()));

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = randomString(50);
        // The offset is 300 minus the string's length, which is 250 for 50 characters. This pushes
        // the write to the end of the initial length.
        buffer.putString(300 - val.length(), val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getString(300 - val.length(), val.length()));
    }

    @Test
    public void testCreateCopyOnWritePutString_HeapIOBuffer() {
        testCopyOnWritePutString(false, false, false);
    }

    @Test
    public void testCreateCopyOnWritePutString_NativeIOBuffer() {
        testCopyOnWritePutString(false, false, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutString_HeapIOBuffer() {
        testCopyOnWritePutString(true, false, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutString_NativeIOBuffer() {
        testCopyOnWritePutString(true, false, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutString_HeapIOBuffer() {
        testCopyOnWritePutString(true, true, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutString_NativeIOBuffer() {
        testCopyOnWritePutString(true, true, true);
    }

    /**
     * nativeTestBuffer picks a heap or direct source ByteBuffer, independent of whether the
     * PktBuffer's IOBuffer is native.
     */
    private void testCopyOnWritePutByteBuffer(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeTestBuffer, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        if (wrap && copyOnWriteBeforeWrap)
            buffer.setCopyOnWrite();
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            if (!copyOnWriteBeforeWrap)
                buffer.setCopyOnWrite();
        } else {
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        ByteBuffer val = this.randomByteBuffer(50, nativeTestBuffer);
        buffer.putFrom(0, val, val.remaining());
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        // Absolute ByteBuffer.get(i) ignores position, so the source can be compared after putFrom
        // whatever it did to val's position.
        for (int i = 0; i < 50; i++)
            Assert.assertEquals(val.get(i), buffer.get(i));

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = this.randomByteBuffer(50, nativeTestBuffer);
        buffer.putFrom(150, val, val.remaining());
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        for (int i = 0; i < 50; i++)
            Assert.assertEquals(val.get(i), buffer.get(150 + i));

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = this.randomByteBuffer(50, nativeTestBuffer);
        // The length is read before putFrom, so the offset and the check loop don't depend on
        // whether the put advances val's position.
        int len = val.remaining();
        buffer.putFrom(300 - len, val, len);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        for (int i = 0; i < 50; i++)
            Assert.assertEquals(val.get(i), buffer.get(300 - len + i));

    }

    @Test
    public void testCreateCopyOnWritePutByteBuffer_HeapTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(false, false, false, false);
    }

    @Test
    public void testCreateCopyOnWritePutByteBuffer_NativeTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(false, false, true, false);
    }

    @Test
    public void testCreateCopyOnWritePutByteBuffer_HeapTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(false, false, false, true);
    }

    @Test
    public void testCreateCopyOnWritePutByteBuffer_NativeTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(false, false, true, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutByteBuffer_HeapTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(true, false, false, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutByteBuffer_NativeTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(true, false, true, false);
    }

    @Test
    public void testCreateWrapCopyOnWritePutByteBuffer_HeapTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(true, false, false, true);
    }

    @Test
    public void testCreateWrapCopyOnWritePutByteBuffer_NativeTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(true, false, true, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutByteBuffer_HeapTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(true, true, false, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutByteBuffer_NativeTestBuffer_HeapIOBuffer() {
        testCopyOnWritePutByteBuffer(true, true, true, false);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutByteBuffer_HeapTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(true, true, false, true);
    }

    @Test
    public void testCreateCopyOnWriteWrapPutByteBuffer_NativeTestBuffer_NativeIOBuffer() {
        testCopyOnWritePutByteBuffer(true, true, true, true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutByte(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 1;
        // objectSize + 1 writes are made, each one byte further out, so the last one starts past
        // the old end.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // pos runs past the initial length of 300: with objectSize 1 it takes 300 and then
            // 301, so every write lands at or beyond the old end.
            int pos = 300 - objectSize + i;
            // nextInt(128) keeps the value within 0..127, so the byte cast never changes it.
            byte val = (byte) this.random.nextInt(128);
            buffer.put(pos, val);
            // Growing within spare capacity must keep the same IOBuffer. A reallocation would fail
            // this assertion.
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.get(pos));
            // Length follows the end of the latest write. For example, a byte at 301 gives a
            // length of 302.
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByte_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByte(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByte_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByte(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutChar(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 2;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // For a 2-byte char, pos takes 299, 300 and 301. The first write straddles the old end
            // at 300, and the lengths become 301, 302 and 303.
            int pos = 300 - objectSize + i;
            char val = (char) this.random.nextInt(128);
            buffer.putChar(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getChar(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

}
