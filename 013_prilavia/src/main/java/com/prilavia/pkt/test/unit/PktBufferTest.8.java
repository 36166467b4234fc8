package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktSerializeException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktBufferTest extends UnitTest {
    private Random random;

    private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {
        int size;

        SerializableEntity(int size) {
            this.size = size;
        }

        @Override
        public final int getInitialBufferLength() {
            return this.size;
        }

        @Override
        public final int getSerializedLength() {
            return this.size;
        }

        @Override
        public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException {
        }

        @Override
        public final void deserialize(DeserializeContext context, int headerSerializedLength,
                Tracer tracer) {
        }
    }

    private final class BufferInitializer implements IOElasticBuffer.Initializer {
        boolean initializerInvoked;

        /**
         * Read-and-clear: returns whether the initializer ran since the last call, then resets the
         * flag in the finally block. Each assertion therefore sees only the invocations caused by
         * the steps since the previous check, and calling it twice in a row without a write in
         * between yields false.
         */
        final boolean initializerInvoked() {
            try {
                return this.initializerInvoked;
            } finally {
                this.initializerInvoked = false;
            }
        }

        @Override
        public final void initializeBuffer() {
            this.initializerInvoked = true;
        }
    }

    /**
     * Checks that a write past the unallocated buffer's end allocates, initializes and copies.
     * Runs with initial lengths on either side of the expected 256-byte capacity, for heap and
     * native buffers.
     */
    private void testAutoAllocatePutByteArray(boolean initialBufferLengthLessThanNewAllocSize,
            boolean nativeIOBuffer) {
        final PktBuffer buffer =
                PktBuffer.create(new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100
                        : 256), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        byte[] val = randomByteArray(10);
        buffer.putFrom(128, val, 0, 10);
        // The first write allocates the backing buffer, and allocation is expected to run the
        // initializer.
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        // Writing 10 bytes at 128 needs 138 bytes. Capacity is expected to be 256 whether the
        // entity asked for 100 or 256.
        Assert.assertEquals(256, buffer.getIOBuffer().getCapacity());
        for (int i = 0; i < val.length; i++) {
            Assert.assertEquals(val[i], buffer.get(128 + i), 0.0);
        }
        // With an initial length of 100, the length grows to the end of the write (128 + 10 =
        // 138). With an initial length of 256, the write ends inside it and the length stays 256.
        Assert.assertEquals(initialBufferLengthLessThanNewAllocSize
                ? 138
                : 256, buffer.getLength());
    }

    @Test
    public void testAutoAllocatePutByteArray_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer() {
        testAutoAllocatePutByteArray(true, false);
    }

    @Test
    public void testAutoAllocatePutByteArray_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer() {
        testAutoAllocatePutByteArray(true, true);
    }

    @Test
    public void testAutoAllocatePutByteArray_InitialBufferLengthGreaterThanNewAllocSize_HeapIOBuffer() {
        testAutoAllocatePutByteArray(false, false);
    }

    @Test
    public void testAutoAllocatePutByteArray_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer() {
        testAutoAllocatePutByteArray(false, true);
    }

    /**
     * Same as the put case, but the allocation is triggered by setLength alone, with no data
     * written.
     */
    private void testAutoAllocateSetLength(boolean initialBufferLengthLessThanNewAllocSize,
            boolean nativeIOBuffer) {
        final PktBuffer buffer =
                PktBuffer.create(new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100
                        : 256), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.setLength(138);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(138, buffer.getLength());
    }

    @Test
    public void testAutoAllocateSetLength_InitialBufferLengthLessThanNewAllocSize_HeapIOBuffer() {
        testAutoAllocateSetLength(true, false);
    }

    @Test
    public void testAutoAllocateSetLength_InitialBufferLengthLessThanNewAllocSize_NativeIOBuffer() {
        testAutoAllocateSetLength(true, true);
    }

    @Test
    public void testAutoAllocateSetLength_InitialBufferGreaterLessThanNewAllocSize_HeapIOBuffer() {
        testAutoAllocateSetLength(false, false);
    }

    @Test
    public void testAutoAllocateSetLength_InitialBufferLengthGreaterThanNewAllocSize_NativeIOBuffer() {
        testAutoAllocateSetLength(false, true);
    }

    /**
     * Shared reset pattern, repeated for each primitive type. The first put allocates and
     * initializes. A second put reuses the buffer, so the flag stays false. After reset, a get
     * reads 0 and initializes again. After another reset, a put initializes again and the value
     * must round-trip.
     */
    private void testResetGetPutByte(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // nextInt(128) keeps the value in 0..127, so the narrowing cast to byte never changes it.
        byte val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0L, buffer.get(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.get(0));
    }

    @Test
    public void testResetGetPutByte_HeapIOBuffer() {
        testResetGetPutByte(false);
    }

    @Test
    public void testResetGetPutByte_NativeIOBuffer() {
        testResetGetPutByte(true);
    }

    private void testResetGetPutChar(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // nextInt(Short.MAX_VALUE) gives 0..32766, which fits both char and short without sign
        // change.
        char val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0L, buffer.getChar(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getChar(0));
    }

    @Test
    public void testResetGetPutChar_HeapIOBuffer() {
        testResetGetPutChar(false);
    }

    @Test
    public void testResetGetPutChar_NativeIOBuffer() {
        testResetGetPutChar(true);
    }

    private void testResetGetPutShort(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        short val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0L, buffer.getShort(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getShort(0));
    }

    @Test
    public void testResetGetPutShort_HeapIOBuffer() {
        testResetGetPutShort(false);
    }

    @Test
    public void testResetGetPutShort_NativeIOBuffer() {
        testResetGetPutShort(true);
    }

    private void testResetGetPutInt(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        int val = this.random.nextInt();
        buffer.putInt(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = this.random.nextInt();
        buffer.putInt(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0L, buffer.getInt(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = this.random.nextInt();
        buffer.putInt(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getInt(0));
    }

    @Test
    public void testResetGetPutInt_HeapIOBuffer() {
        testResetGetPutInt(false);
    }

    @Test
    public void testResetGetPutInt_NativeIOBuffer() {
        testResetGetPutInt(true);
    }

    private void testResetGetPutFloat(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        float val = this.random.nextFloat();
        buffer.putFloat(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = this.random.nextFloat();
        buffer.putFloat(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        // A delta of 0.0 requires the float to come back exactly as written.
        Assert.assertEquals(0.0, buffer.getFloat(0), 0.0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = this.random.nextFloat();
        buffer.putFloat(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(0), 0.0);
    }

    @Test
    public void testResetGetPutFloat_HeapIOBuffer() {
        testResetGetPutFloat(false);
    }

    @Test
    public void testResetGetPutFloat_NativeIOBuffer() {
        testResetGetPutFloat(true);
    }

    private void testResetGetPutLong(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        long val = this.random.nextLong();
        buffer.putLong(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = this.random.nextLong();
        buffer.putLong(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0L, buffer.getLong(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = this.random.nextLong();
        buffer.putLong(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getLong(0));
    }

    @Test
    public void testResetGetPutLong_HeapIOBuffer() {
        testResetGetPutLong(false);
    }

    @Test
    public void testResetGetPutLong_NativeIOBuffer() {
        testResetGetPutLong(true);
    }

    private void testResetGetPutDouble(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        double val = this.random.nextDouble();
        buffer.putDouble(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = this.random.nextDouble();
        buffer.putDouble(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        Assert.assertEquals(0.0, buffer.getDouble(0), 0.0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = this.random.nextDouble();
        buffer.putDouble(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getDouble(0), 0.0);
    }

    @Test
    public void testResetGetPutDouble_HeapIOBuffer() {
        testResetGetPutDouble(false);
    }

    @Test
    public void testResetGetPutDouble_NativeIOBuffer() {
        testResetGetPutDouble(true);
    }

    private void testResetGetPutString(boolean nativeIOBuffer) throws Exception {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        String val = randomString(50);
        buffer.putString(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = randomString(50);
        buffer.putString(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        // After reset the first five bytes read as zero, which decode to five NUL characters
        // rather than an empty string.
        Assert.assertEquals(new String(new byte[] {0,
                0,
                0,
                0,
                0}, "UTF-8"), buffer.getString(0, 5));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = randomString(50);
        buffer.putString(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getString(0, val.length()));
    }

    @Test
    public void testResetGetPutString_HeapIOBuffer() throws Exception {
        testResetGetPutString(false);
    }

    @Test
    public void testResetGetPutString_NativeIOBuffer() throws Exception {
        testResetGetPutString(true);
    }

    /**
     * Before any write there is no backing IOBuffer. A stream opened at 0 must report end of
     * stream at once, for both read overloads, rather than failing.
     */
    private void testCreateInputStreamEof(boolean nativeIOBuffer) throws Exception {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer());
        Assert.assertEquals(-1L, buffer.inputStream(0).read());
        Assert.assertEquals(-1L, buffer.inputStream(0).read(new byte[100], 0, 100));
    }

    @Test
    public void testCreateInputStreamEof_HeapIOBuffer() throws Exception {
        testCreateInputStreamEof(false);
    }

    @Test
    public void testCreateInputStreamEof_NativeIOBuffer() throws Exception {
        testCreateInputStreamEof(true);
    }

    /**
     * The length is 100 either way: from the entity size, or from the wrapped region. With wrap,
     * the region starts at offset 150 of a 300-byte IOBuffer, so 150 + 100 stays within capacity.
     */
    private void testCreateWrapPutInputStreamEof(boolean wrap, boolean nativeIOBuffer)
            throws Exception {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        // This write allocates the buffer when it was not wrapped. Index 10 is left out of the
        // streamed range, so byte 99 is still 0.
        buffer.put(10, (byte) 1);
        InputStream is = buffer.inputStream(99);
        // A stream opened at 99 holds exactly one byte (index 99 of length 100), followed by end
        // of stream.
        Assert.assertEquals(0L, is.read());
        Assert.assertEquals(-1L, is.read());
        is = buffer.inputStream(99);
        // A bulk read asking for 100 bytes returns only the one byte left before the end.
        Assert.assertEquals(1L, is.read(new byte[100], 0, 100));
        Assert.assertEquals(-1L, is.read());
        is = buffer.inputStream(99);
        Assert.assertEquals(1L, is.read(new byte[100], 0, 100));
        Assert.assertEquals(-1L, is.read(new byte[100], 0, 100));
        is = buffer.inputStream(100);
        Assert.assertEquals(-1L, is.read());
        is = buffer.inputStream(100);
        Assert.assertEquals(-1L, is.read(new byte[1], 0, 1));
    }

    @Test
    public void testCreatePutInputStreamEof_HeapIOBuffer() throws Exception {
        testCreateWrapPutInputStreamEof(false, false);
    }

    @Test
    public void testCreatePutInputStreamEof_NativeIOBuffer() throws Exception {
        testCreateWrapPutInputStreamEof(false, true);
    }

    @Test
    public void testCreateWrapPutInputStreamEof_HeapIOBuffer() throws Exception {
        testCreateWrapPutInputStreamEof(true, false);
    }

    @Test
    public void testCreateWrapPutInputStreamEof_NativeIOBuffer() throws Exception {
        testCreateWrapPutInputStreamEof(true, true);
    }

    /**
     * Copies raw bytes from native memory by address into the buffer, then reads them back as a
     * string.
     */
    private void testNativeCopy(PktBuffer pktBuffer) throws Exception {
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        final String testString = "TestString";
        // "TestString" is ASCII, so it is 10 bytes in any default charset, matching
        // testString.length() below.
        byteBuffer.put(testString.getBytes());
        // flip sets the limit to the 10 bytes written, so remaining() is 10, not the 512-byte
        // capacity.
        byteBuffer.flip();
        final long address = UtlBuffer.getNativeBufferAddress(byteBuffer);
        pktBuffer.putFromNative(0, address, 0, byteBuffer.remaining());
        String strCopy = pktBuffer.getString(0, testString.length());
        Assert.assertEquals("Natively copied string doesn't match", testString, strCopy);
    }

    @Test
    public void testNativeCopyToNativePktBuffer() throws Exception {
        testNativeCopy(PktBuffer.create(null, 1, true));
    }

    @Test
    public void testNativeCopyToHeapPktBuffer() throws Exception {
        testNativeCopy(PktBuffer.create(null, 1, false));
    }

    /**
     * Tests that wrapping a Direct IOBuffer copies correctly with an offset
     */
    @Test
    public void testDirectBufferCopyWithOffset() {
        final IOBuffer ioBuf = IOBuffer.create(256, true);
        final PktBuffer src = PktBuffer.create(null, 1, true);
        // The wrapped view starts at byte 10 of ioBuf, so position 0 of src is byte 10 of the
        // IOBuffer. The copy must apply that offset to read "Test" and not the zeros before it.
        src.wrapIOBuffer(ioBuf, 10, 240);
        src.putString(0, "Test");

        final PktBuffer target = PktBuffer.create(null, 1, true);
        target.putFrom(0, src, 0, 4);
        Assert.assertEquals("Test", target.getString(0, 4));
    }

    @Test
    public void testValidateResumptionLength() {
        final IOBuffer iobuf = IOBuffer.create(256, 0, true);
        final PktBuffer buffer = PktBuffer.create(null, 1, true);
        Assert.assertEquals(0, buffer.getResumptionLength());

        buffer.wrapIOBuffer(iobuf, 10, 32);
        // Diagnostic output only; nothing asserts on the highwater value.
        System.out.println(buffer.getIOBuffer().getHighwater());
        Assert.assertEquals(0, buffer.getResumptionLength());
        buffer.reset();
        // After reset, the resumption length takes the length of the wrapped region, 32.
        Assert.assertEquals(32, buffer.getResumptionLength());

        // set the pkt buffer and validate the resumption length
        buffer.ensureBackingBufferExists();
        // The backing buffer created here is a new IOBuffer sized to the 32-byte resumption
        // length, not the wrapped one. Creating it clears the resumption length back to 0.
        Assert.assertEquals(0, buffer.getResumptionLength());
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertFalse(iobuf == buffer.getIOBuffer());
        Assert.assertEquals(32, buffer.getIOBuffer().getCapacity());

        // validate that setting the length resets the resumption to 0
        buffer.setLength(64);
        Assert.assertEquals(0, buffer.getResumptionLength());
        buffer.reset();
        // Reset records the length set last, 64, and not the earlier 32.
        Assert.assertEquals(64, buffer.getResumptionLength());
    }

    /**
     * On a write in copy-on-write mode, the buffer state should be reset.
     */
    private void testBufferStateAfterCopyOnWrite(boolean isNative) {
        // A buffer of length 100 is made copy-on-write. The first write must then replace the
        // IOBuffer with a new one of the same kind.
        final PktBuffer buffer = PktBuffer.create(null, 256, isNative);
        buffer.setLength(100);
        final IOBuffer iobuf = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        // Even a write of one int is enough to trigger the copy.
        buffer.putInt(0, 0);
        Assert.assertNotSame(iobuf, buffer.getIOBuffer());
        // The new buffer keeps the length of 100 but starts at offset 0. Both copy-on-write and
        // fail-on-write are cleared, so later writes go straight to the new buffer.
        Assert.assertEquals(100, buffer.getLength());
        Assert.assertEquals(0, buffer.getOffset());
        Assert.assertFalse(buffer.isCopyOnWrite());
        Assert.assertFalse(buffer.isFailOnWrite());
        // Native-ness must carry over, so a heap buffer never turns into a native one during the
        // copy, and the reverse holds too.
        Assert.assertEquals(Boolean.valueOf(isNative), Boolean.valueOf(buffer.getIOBuffer().isNative()));
    }

    @Test
    public void testBufferStateAfterCopyOnWrite_HeapIOBuffer() {
        testBufferStateAfterCopyOnWrite(false);
    }

    @Test
    public void testBufferStateAfterCopyOnWrite_NativeIOBuffer() {
        testBufferStateAfterCopyOnWrite(true);
    }
}
