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
 * Tests that writes past a PktBuffer's current length extend it. A 300-byte entity must grow
 * inside the same IOBuffer; a 256-byte entity must get a new IOBuffer. In both cases growth must
 * not rerun the initializer, and each case runs once with heap backing and once with native
 * backing.
 */
public final class PktBufferTest extends UnitTest {

    private Random random;

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutChar_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutChar(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutChar_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutChar(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutShort(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // Reading index 0 is what runs the initializer here. The assert below also clears the
        // flag, so the later assertFalse checks only see a run caused by the writes.
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 2;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // pos runs from 300 - objectSize + 1 to 301, so every write ends past the initial
            // length of 300. With objectSize 2, pos is 299, 300 and 301, and the writes end at
            // 301, 302 and 303.
            int pos = 300 - objectSize + i;
            // nextInt(Short.MAX_VALUE) gives 0 to 32766, which fits in a short with no change of
            // sign.
            short val = (short) random.nextInt(Short.MAX_VALUE);
            buffer.putShort(pos, val);
            // The test expects the storage allocated for a 300-byte entity to take writes ending
            // at 301 + objectSize without replacing the IOBuffer; for a long that is 309.
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            // Extending the length through a write must not run the initializer a second time.
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getShort(pos));
            // Length tracks the end of the latest write. Because the same buffer is reused and pos
            // rises by one each pass, the length grows by exactly one per pass.
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutShort_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutShort(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutShort_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutShort(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutInt(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 4;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            int val = random.nextInt();
            buffer.putInt(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getInt(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutInt_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutInt(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutInt_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutInt(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutFloat(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 4;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            float val = random.nextFloat();
            buffer.putFloat(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            // A delta of 0.0 demands that the float read back is exactly the value written.
            Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutFloat_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutFloat(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutFloat_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutFloat(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutLong(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 8;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            long val = random.nextLong();
            buffer.putLong(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getLong(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutLong_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutLong(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutLong_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutLong(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutDouble(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 8;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            double val = random.nextDouble();
            buffer.putDouble(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            // A delta of 0.0 demands an exact round trip of the double.
            Assert.assertEquals(val, buffer.getDouble(pos), 0.0);
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutDouble_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutDouble(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutDouble_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutDouble(true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutString(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        // objectSize is the character count of the string. It also serves as the byte length
        // passed to getString and as the length step in the final assert.
        String val = randomString(10);
        int objectSize = val.length();
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            buffer.putString(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getString(pos, objectSize));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutString_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutString(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutString_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutString(true);
    }

    /**
     * nativeTestBuffer picks the kind of source ByteBuffer and nativeIOBuffer picks the PktBuffer
     * backing. The four tests below cover every pair.
     */
    private void testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(boolean nativeTestBuffer, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
        // This is read once before the loop. The check below reads val by absolute index, so it
        // does not depend on where putFrom leaves val's position.
        int objectSize = val.remaining();
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            buffer.putFrom(pos, val, objectSize);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            // Each byte written is compared one by one, because PktBuffer is read back by
            // single-byte get here.
            for (int j = 0; j < objectSize; j++) {
                Assert.assertEquals(val.get(j), buffer.get(pos + j));
            }
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteBuffer_HeapTestBuffer_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(false, false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteBuffer_NativeTestBuffer_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(true, false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteBuffer_HeapTestBuffer_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(false, true);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteBuffer_NativeTestBuffer_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(true, true);
    }

    private void testAllocatedBufWithRoomToGrowAutoResizePutByteArray(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        byte[] val = randomByteArray(10);
        // The whole array is written from offset 0 on each pass, so objectSize bytes land at pos.
        int objectSize = val.length;
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            buffer.putFrom(pos, val, 0, objectSize);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            for (int j = 0; j < val.length; j++) {
                Assert.assertEquals(val[j], buffer.get(pos + j));
            }
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteArray_HeapIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteArray(false);
    }

    @Test
    public void testCreateAllocatedBufWithRoomToGrowAutoResizePutByteArray_NativeIOBuffer() {
        testAllocatedBufWithRoomToGrowAutoResizePutByteArray(true);
    }

    private void testAllocatedBufWithNoRoomToGrowAutoResizePutByte(boolean nativeIOBuffer) {
        int objectSize = 1;
        for (int i = 1; i <= objectSize + 1; i++) {
            // A new buffer is created on every pass. A buffer that had already been replaced would
            // hold more than 256 bytes, so the next write might not swap the IOBuffer and
            // assertNotSame would not apply.
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // With size 256 and objectSize 1, pos is 256 and then 257, so each write lies wholly
            // past the 256 bytes first allocated.
            int pos = 256 - objectSize + i;
            // nextInt(128) gives 0 to 127, so the cast to byte never turns the value negative.
            byte val = (byte) random.nextInt(128);
            // the write goes past the allocated length, so the underlying buffer is replaced
            buffer.put(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.get(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutByte_HeapIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutByte(false);
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutByte_NativeIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutByte(true);
    }

    private void testAllocatedBufWithNoRoomToGrowAutoResizePutChar(boolean nativeIOBuffer) {
        int objectSize = 2;
        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 256 - objectSize + i;
            // Values 0 to 127 keep the char within one byte's range.
            char val = (char) random.nextInt(128);
            buffer.putChar(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getChar(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutChar_HeapIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutChar(false);
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutChar_NativeIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutChar(true);
    }

    private void testAllocatedBufWithNoRoomToGrowAutoResizePutShort(boolean nativeIOBuffer) {
        int objectSize = 2;
        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 256 - objectSize + i;
            short val = (short) random.nextInt(Short.MAX_VALUE);
            buffer.putShort(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getShort(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutShort_HeapIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutShort(false);
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutShort_NativeIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutShort(true);
    }

    private void testAllocatedBufWithNoRoomToGrowAutoResizePutInt(boolean nativeIOBuffer) {
        int objectSize = 4;
        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // pos runs 253 to 257. Even the first int, at 253, ends at 257, one byte past the
            // allocation, which is enough to force a new IOBuffer.
            int pos = 256 - objectSize + i;
            int val = random.nextInt();
            buffer.putInt(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getInt(pos));
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutInt_HeapIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutInt(false);
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutInt_NativeIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutInt(true);
    }

    private void testAllocatedBufWithNoRoomToGrowAutoResizePutFloat(boolean nativeIOBuffer) {
        int objectSize = 4;
        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 256 - objectSize + i;
            float val = random.nextFloat();
            buffer.putFloat(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

    @Test
    public void testAllocatedBufWithNoRoomToGrowAutoResizePutFloat_HeapIOBuffer() {
        testAllocatedBufWithNoRoomToGrowAutoResizePutFloat(false);
    }

    /**
     * Test entity that reports one size both as its initial buffer length and as its serialized
     * length. That size alone sets how large the PktBuffer starts. Serialize and deserialize read
     * and write nothing.
     */
    private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {

        int size;

        SerializableEntity(int size) {
            this.size = size;
        }

        /**
         * Used as the starting length of the elastic buffer created for this entity.
         */
        public final int getInitialBufferLength() {
            return size;
        }

        @Override
        public final int getSerializedLength() {
            return size;
        }

        @Override
        public final void serialize(PktSerializable.SerializeContext context, Tracer tracer) throws EPktSerializeException {
        }

        @Override
        public final void deserialize(PktSerializable.DeserializeContext context, int headerSerializedLength, Tracer tracer) {
        }
    }

    /**
     * Initializer that only records that it ran, so the tests can tell when the buffer was
     * initialized.
     */
    private final class BufferInitializer implements IOElasticBuffer.Initializer {

        boolean initializerInvoked;

        /** Returns whether the initializer ran since the last call, and clears the flag. */
        final boolean initializerInvoked() {
            // The return value is read before the finally block clears the flag, so the caller
            // gets the old state and the next call starts from false.
            try {
                return initializerInvoked;
            } finally {
                initializerInvoked = false;
            }
        }

        /**
         * Only sets the flag; it leaves the buffer contents as they are.
         */
        public final void initializeBuffer() {
            initializerInvoked = true;
        }
    }

}
