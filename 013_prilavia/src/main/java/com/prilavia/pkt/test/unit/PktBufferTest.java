/*
 * Runs JUnit checks on PktBuffer. They cover construction, wrapping a caller's IOBuffer at an
 * offset, typed put/get round trips, lazy creation of the backing buffer, growth past the current
 * length, fail-on-write and copy-on-write modes, reset, end-of-data on input streams, copies from
 * a native address, and resumption length. Most cases live in private helpers that take boolean
 * flags: wrap or not, flag set before or after the wrap, heap or direct test buffer, heap or
 * native IOBuffer. Thin @Test methods each call one helper with one combination of flags.
 * SerializableEntity is passed to PktBuffer.create as the sizer that sets the initial buffer
 * length. BufferInitializer is installed with setInitializer, so a check can read, and clear,
 * whether PktBuffer set up a fresh backing buffer since the previous check. All random inputs come
 * from the per-test Random created in before(), and assertions compare against the values actually
 * drawn.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktSerializeException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;

import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import java.io.InputStream;

public final class PktBufferTest extends UnitTest {
    
    /**
     * Source of every random value in the tests. It is replaced by a fresh instance before each
     * test method, so no drawn sequence carries over from one test to the next.
     */
    private Random random;
    
    /**
     * Minimal PktSerializable whose only job here is to report a fixed size. It is passed to
     * PktBuffer.create as the IOElasticBuffer.Sizer, and both the initial buffer length and the
     * serialized length come from the one size field. Its serialize and deserialize bodies read
     * and write nothing, so the only thing the tests control through it is that size.
     */
    private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {

        /**
         * Byte count returned by both length methods. Tests pick it to steer allocation, for
         * example 100 versus 256 in the auto-allocate cases, 256 in the no-room-to-grow cases and
         * 300 elsewhere.
         */
        int size;

        SerializableEntity(int size) {
            this.size = size;
        }
        
        /**
         * Sizer hook that tells PktBuffer how long a freshly allocated buffer should be. The
         * auto-allocate tests show its effect. After a write of one byte at 128, getLength is 129
         * when this returns 100, but 256 when it returns 256.
         */
        public final int getInitialBufferLength() {
            return size;
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.pkt.PktSerializable#getSerializedLength()
         */
        @Override
        public final int getSerializedLength() {
            return size;
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.pkt.PktSerializable#serialize(com.prilavia.pkt.PktSerializable.SerializeContext, com.prilavia.trace.Tracer)
         */
        @Override
        public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException {
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.pkt.PktSerializable#deserialize(com.prilavia.pkt.PktSerializable.DeserializeContext, int, com.prilavia.trace.Tracer)
         */
        @Override
        public final void deserialize(DeserializeContext context, int headerSerializedLength, Tracer tracer) {
        }
        
    };
    
    /**
     * Test double for the IOElasticBuffer.Initializer that PktBuffer calls when it sets up a new
     * backing buffer of its own. The tests use it to tell apart a buffer PktBuffer allocated,
     * which runs the initializer, from one that was wrapped, copied on write or simply reused,
     * which must not run it.
     */
    private final class BufferInitializer implements IOElasticBuffer.Initializer {

        // state
        boolean initializerInvoked;

        /**
         * Reads the flag and clears it in one call: the finally block runs after the return value
         * is computed but before it reaches the caller. Each assertion therefore sees only
         * initializer calls made since the previous check, and calling this twice in a row gives
         * false the second time. That is why tests often assert false right after an operation
         * that must not reinitialize.
         */
        final boolean initializerInvoked() {
            try {
                return initializerInvoked;
            } finally {
                initializerInvoked = false;
            }
        }
       
        /* (non-Javadoc)
         * @see com.prilavia.io.IOElasticBuffer.Initializer#initializeBuffer()
         */
        public final void initializeBuffer() {
            // Only sets the flag. Clearing happens in the read method, so several initializations
            // between two checks still read as a single true.
            initializerInvoked = true;
        }

    }

    /**
     * Fills len bytes with values from 0 to 127 only. Keeping the top bit clear means a signed
     * Java byte equals the unsigned 0 to 255 int that InputStream.read returns, so tests can
     * compare the two directly without masking.
     */
    private byte[] randomByteArray(int len) {
        byte[] val = new byte[len];
        for (int i = 0; i < val.length; i++) {
            val[i] = (byte) this.random.nextInt(128);
        }
        return val;
    }
    
    /**
     * Uses absolute put(index, value), so the buffer's position stays at 0 and remaining() still
     * equals len afterwards. Several tests rely on that, taking val.remaining() as the byte count
     * (for example 50 or 10) and val.get(i) for the expected bytes.
     */
    private ByteBuffer randomByteBuffer(int len, boolean direct) {
        ByteBuffer buffer = direct ? ByteBuffer.allocateDirect(len) : ByteBuffer.allocate(len);
        for (int i = 0; i < len; i++) {
            buffer.put(i, (byte) this.random.nextInt(128));
        }
        return buffer;
    }
    
    /**
     * Builds a string of len decimal digits. Each digit is a single byte in UTF-8, so the string's
     * length equals its encoded byte count, and tests can use val.length() both as the put size
     * and as the getString length.
     */
    private String randomString(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.valueOf(this.random.nextInt(10)));
        }
        return sb.toString();
    }

    /**
     * Reads len bytes starting at an absolute offset of the underlying ByteBuffer and decodes them
     * as UTF-8. Tests use it to check where putString placed the bytes in the raw IOBuffer, offset
     * included, bypassing PktBuffer's own getString.
     */
    private String getString(ByteBuffer buffer, int offset, int len) throws Exception {
        byte[] bytes = new byte[len];
        UtlBuffer.copy(buffer, offset, bytes, 0, len);
        return new String(bytes, "UTF-8");
    }
    
    @Before
    public void before() {
        // Seeds from the clock, so each run draws different values. Assertions depend only on the
        // values drawn inside the same test.
        this.random = new Random(System.currentTimeMillis());
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testFreshCreateNullIOBufferFactory() {
        // A null sizer together with a second argument of 0 must be rejected. Other tests pass
        // null with 1 or 256 and get a working buffer, so it is this combination of null and 0
        // that throws.
        PktBuffer.create(null, 0, false);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNullIOBuffer() {
        // Wrapping needs a real IOBuffer, and null is rejected with IllegalArgumentException
        // before any offset or length check matters.
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        buffer.wrapIOBuffer(null, 0, 0);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNegativeOffset() {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // An offset of -1 is rejected even though offset plus length (4) would fit inside the
        // 10-byte IOBuffer.
        buffer.wrapIOBuffer(IOBuffer.create(10, false), -1, 5);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNegativeLength() {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // A negative length is rejected even with a valid offset of 0.
        buffer.wrapIOBuffer(IOBuffer.create(10, false), 0, -1);
    }
    
    @Test
    public void testWrapWithLengthLessThanIObufLength( ) {
        // The IOBuffer is created with length 200. The assertions below fix its starting state:
        // limit 200 and a capacity rounded up to 256, which the wrap cases measure against.
        IOBuffer iobuf = IOBuffer.create(200, 0, true);
        Assert.assertEquals(200, iobuf.getLength( ));
        Assert.assertEquals(200, iobuf.getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, iobuf.getCapacity( )); // power of 2
        Assert.assertEquals(256, iobuf.getBufferUnsafe( ).capacity( ));
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // The wrapped range is offset 10 plus length 189, so it ends at 199, inside the IOBuffer's
        // length of 200. The wrap leaves length and limit at 200 and sets the highwater to 199,
        // the end of the wrapped range.
        buffer.wrapIOBuffer(iobuf, 10, 189);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        Assert.assertEquals(199, buffer.getIOBuffer( ).getHighwater( ));
    }
    
    @Test
    public void testWrapWithLengthEqualIObufLength( ) {
        IOBuffer iobuf = IOBuffer.create(200, 0, true);
        Assert.assertEquals(200, iobuf.getLength( ));
        Assert.assertEquals(200, iobuf.getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, iobuf.getCapacity( )); // power of 2
        Assert.assertEquals(256, iobuf.getBufferUnsafe( ).capacity( ));
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // 10 + 190 = 200, exactly the IOBuffer's length, so length, limit and highwater all read
        // 200 and nothing grows.
        buffer.wrapIOBuffer(iobuf, 10, 190);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getHighwater( ));
    }
    
    @Test
    public void testWrapWithLengthBetweenIObufLengthAndCapacity( ) {
        IOBuffer iobuf = IOBuffer.create(200, 0, true);
        Assert.assertEquals(200, iobuf.getLength( ));
        Assert.assertEquals(200, iobuf.getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, iobuf.getCapacity( )); // power of 2
        Assert.assertEquals(256, iobuf.getBufferUnsafe( ).capacity( ));
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // 10 + 191 = 201 goes one byte past the length of 200 but stays within the capacity of
        // 256. The wrap therefore extends the IOBuffer's length and limit to 201 instead of
        // failing, and the highwater follows to 201.
        buffer.wrapIOBuffer(iobuf, 10, 191);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(201, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(201, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        Assert.assertEquals(201, buffer.getIOBuffer( ).getHighwater( ));
    }
    
    @Test
    public void testWrapWithLengthEqualIObufCapacity( ) {
        IOBuffer iobuf = IOBuffer.create(200, 0, true);
        Assert.assertEquals(200, iobuf.getLength( ));
        Assert.assertEquals(200, iobuf.getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, iobuf.getCapacity( )); // power of 2
        Assert.assertEquals(256, iobuf.getBufferUnsafe( ).capacity( ));
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // 10 + 246 = 256 uses the whole capacity. Length, limit and highwater are all pushed to
        // 256, the largest range a wrap can claim on this buffer.
        buffer.wrapIOBuffer(iobuf, 10, 246);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(256, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(256, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, buffer.getIOBuffer( ).getHighwater( ));
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithLengthBeyondIObufCapacity( ) {
        IOBuffer iobuf = IOBuffer.create(256, 0, true);
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // 10 + 247 = 257 is one byte past the 256 bytes the IOBuffer was created with, so the wrap
        // has no room and throws IllegalArgumentException.
        buffer.wrapIOBuffer(iobuf, 10, 247);
    }
    
    /**
     * Checks the state right after create and an optional wrap, before any access. Neither step
     * may run the initializer or set the write modes. offset and length are 0 without a wrap, or
     * exactly the wrap arguments with one, and the backing buffer's nativeness must match the flag
     * given to create.
     */
    private void testCreateWrap(boolean wrap, boolean nativeIOBuffer) {
        
        // Create buffer with initial buffer capacity
        int size = this.random.nextInt(65536);
        // The entity size is random in [0, 65535]. When wrapping, the same value sizes the
        // IOBuffer, so the wrap arguments below stay in range.
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(size), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        // wrap if specified
        IOBuffer ioBuffer = null;
        if (wrap) {
            // Offset size/2 plus length size/3 is at most five sixths of size, so the range always
            // fits. For example, size 600 gives offset 300 and length 200, ending at 500. ioBuffer
            // stays null when not wrapping.
            buffer.wrapIOBuffer(ioBuffer = IOBuffer.create(size,nativeIOBuffer), size/2, size/3);
        }

        // verify buffer state
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        // A newly created or wrapped buffer starts with both write-mode flags off.
        Assert.assertFalse(buffer.isFailOnWrite( ));
        Assert.assertFalse(buffer.isCopyOnWrite( ));
        // Without a wrap, ioBuffer is still null here, so this asserts that create alone allocates
        // no backing buffer. With a wrap, it asserts that PktBuffer holds the very IOBuffer it was
        // given, not a copy.
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        Assert.assertEquals(wrap ? size/2 : 0, buffer.getOffset( ));
        Assert.assertEquals(wrap ? size/3 : 0, buffer.getLength( ));
        // getIOBufferForWrite hands back a buffer even in the unwrapped case, where getIOBuffer
        // was null just above. It runs after the initializer check, so any initialization it
        // triggers is never asserted here.
        Assert.assertEquals(nativeIOBuffer, buffer.getIOBufferForWrite( ).isNative( ));
    }

    @Test
    public void testCreate_HeapIOBuffer() {
        testCreateWrap(false, false);
    }

    @Test
    public void testCreate_NativeIOBuffer( ) {
        testCreateWrap(false, true);
    }
    
    @Test
    public void testCreateWrap_HeapIOBuffer( ) {
        testCreateWrap(true, false);
    }

    @Test
    public void testCreateWrap_NativeIOBuffer( ) {
        testCreateWrap(true, true);
    }

    /**
     * Round-trips a single byte through put, get and inputStream, in a buffer that is either
     * lazily allocated or wrapped at offset 150. The first write at 0 is what allocates, in the
     * unwrapped case. The second write at 99, the last byte of the 100-byte length, must reuse
     * that same IOBuffer without reinitializing it.
     */
    private void testCreateWrapPutByte(boolean wrap, boolean nativeIOBuffer) throws Exception {
        
        // Create buffer with initial buffer capacity
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // Creating the buffer allocates nothing. The backing IOBuffer only appears on first
        // access.
        Assert.assertNull(buffer.getIOBuffer( ));

        // wrap if specified
        if (wrap) {
            // The 300-byte IOBuffer is wrapped at offset 150 with length 100, so logical positions
            // 0 to 99 map to raw indexes 150 to 249.
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        
        // do first write
        int pos = 0;
        byte val = (byte) this.random.nextInt(128);
        // In the unwrapped case this first write is what allocates the backing buffer from the
        // entity's 100-byte initial length.
        buffer.put(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        // put uses absolute indexing, so the underlying ByteBuffer's position is not moved. The
        // same holds after reads through get and inputStream, as checked again below.
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // The initializer runs only when PktBuffer allocates a buffer itself. A wrapped IOBuffer
        // is used as given, so the expected value is !wrap.
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.get(pos));
        // read() returns an unsigned int, and it equals the byte only because
        // randomByteArray-style values stay between 0 and 127.
        Assert.assertEquals(val, buffer.inputStream(pos).read( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // The raw index adds the wrap offset. Position 0 is raw index 150 when wrapped and 0
        // otherwise.
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).get((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // 99 is the last byte of the 100-byte length, so this write needs no growth.
        pos = 99;
        val = (byte) this.random.nextInt(128);
        buffer.put(pos, val);

        // verify result
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        // The backing buffer already exists, so a write inside its length must not call the
        // initializer again.
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.get(pos));
        Assert.assertEquals(val, buffer.inputStream(pos).read( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).get((wrap ? 150 : 0) + pos));
    }
    
    @Test
    public void testCreatePutByte_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutByte(false, false);
    }

    @Test
    public void testCreatePutByte_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutByte(false, true);
    }
    
    @Test
    public void testCreateWrapPutByte_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutByte(true, false);
    }

    @Test
    public void testCreateWrapPutByte_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutByte(true, true);
    }

    /**
     * Same pattern as the byte case for a two-byte char, with the second write at 98 so that it
     * fills bytes 98 and 99, the last two of the 100-byte length.
     */
    private void testCreateWrapPutChar(boolean wrap, boolean nativeIOBuffer) throws Exception {
        
        // Create buffer with initial buffer capacity
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer( ));

        // wrap if specified
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        
        // do first write
        int pos = 0;
        // nextInt(Short.MAX_VALUE) yields 0 to 32766, so the char value fits in 15 bits.
        char val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getChar(pos));
        // DataInputStream.readChar assembles two bytes high byte first. Equality here requires
        // putChar to store the char big-endian, matching ByteBuffer's default order used in the
        // raw check below.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readChar( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // Reads straight from the underlying ByteBuffer at the wrap offset plus pos, which
        // confirms both the placement and the byte order of what putChar stored.
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getChar((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // 98 leaves exactly two bytes, 98 and 99, before the end of the 100-byte length.
        pos = 98;
        val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(pos, val);

        // verify result
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getChar(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readChar( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getChar((wrap ? 150 : 0) + pos));
    }
    
    @Test
    public void testCreatePutChar_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutChar(false, false);
    }

    @Test
    public void testCreatePutChar_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutChar(false, true);
    }
    
    @Test
    public void testCreateWrapPutChar_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutChar(true, false);
    }

    @Test
    public void testCreateWrapPutChar_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutChar(true, true);
    }
    
    /**
     * Two-byte short round trip. It follows the char case, checking against
     * DataInputStream.readShort and the raw ByteBuffer getShort.
     */
    private void testCreateWrapPutShort(boolean wrap, boolean nativeIOBuffer) throws Exception {

        // Create buffer with initial buffer capacity
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer( ));

        // wrap if specified
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }

        // do first write
        int pos = 0;
        // The value is drawn from 0 to 32766 and cast, so it stays non-negative.
        short val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getShort(pos));
        // readShort expects the high byte first, so a match means putShort stored the value
        // big-endian.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readShort( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getShort((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // Bytes 98 and 99 are the last two of the length of 100, so the IOBuffer is reused.
        pos = 98;
        val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(pos, val);

        // verify result
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getShort(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readShort( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getShort((wrap ? 150 : 0) + pos));
    }

    @Test
    public void testCreatePutShort_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutShort(false, false);
    }
    
    @Test
    public void testCreatePutShort_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutShort(false, true);
    }

    @Test
    public void testCreateWrapPutShort_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutShort(true, false);
    }
    
    @Test
    public void testCreateWrapPutShort_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutShort(true, true);
    }

    /**
     * Four-byte int round trip. The first write at 0 may allocate the buffer. The second at 96
     * fills bytes 96 to 99, the tail of the 100-byte length.
     */
    private void testCreateWrapPutInt(boolean wrap, boolean nativeIOBuffer) throws Exception {

        // Create buffer with initial buffer capacity
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer( ));

        // wrap if specified
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        
        // do first write
        int pos = 0;
        // nextInt() spans the full int range, including negative values. Byte order therefore
        // matters for the sign bit as well.
        int val = this.random.nextInt( );
        // The literal 0 here is the same value as pos, which the reads below use.
        buffer.putInt(0, val);
        
        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getInt(pos));
        // A four-byte readInt in big-endian order must rebuild the same value, sign included.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readInt( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getInt((wrap ? 150 : 0) + pos));
        
        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        val = this.random.nextInt( );
        // 96 + 4 = 100, so the int ends exactly at the current length.
        pos = 96;
        buffer.putInt(pos, val);

        // verify result
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getInt(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readInt());
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getInt((wrap ? 150 : 0) + pos));
    }
    
    @Test
    public void testCreatePutInt_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutInt(false, false);
    }

    @Test
    public void testCreatePutInt_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutInt(false, true);
    }
    
    @Test
    public void testCreateWrapPutInt_HeapIOBuffer( ) throws Exception {
        testCreateWrapPutInt(true, false);
    }

    @Test
    public void testCreateWrapPutInt_NativeIOBuffer( ) throws Exception {
        testCreateWrapPutInt(true, true);
    }


    /**
     * Float round trip, with the same four-byte layout and positions as the int case: 0 first,
     * then 96.
     */
    private void testCreateWrapPutFloat(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        float val = random.nextFloat();
        buffer.putFloat(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        // A delta of 0.0 demands the exact bit-for-bit float back from getFloat, not an
        // approximation.
        Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
        // readFloat decodes four big-endian bytes as IEEE 754 bits, so an exact match pins both
        // the byte order and the encoding putFloat used.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readFloat(), 0.0);
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getFloat((wrap ? 150 : 0)+pos), 0.0);

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // 96 through 99 are the last four bytes of the 100-byte length.
        pos = 96;
        val = random.nextFloat();
        buffer.putFloat(pos, val);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readFloat(), 0.0);
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getFloat((wrap ? 150 : 0)+pos), 0.0);
    }

    @Test
    public void testCreatePutFloat_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutFloat(false, false);
    }

    @Test
    public void testCreatePutFloat_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutFloat(false, true);
    }

    @Test
    public void testCreateWrapPutFloat_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutFloat(true, false);
    }

    @Test
    public void testCreateWrapPutFloat_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutFloat(true, true);
    }

    /**
     * Eight-byte long round trip. The second write at 92 fills bytes 92 to 99.
     */
    private void testCreateWrapPutLong(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        // nextLong covers the full signed range, so all eight bytes and the sign are exercised.
        long val = random.nextLong();
        buffer.putLong(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        Assert.assertEquals(val, buffer.getLong(pos));
        // readLong consumes eight bytes high byte first. A match shows putLong wrote them
        // big-endian.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readLong());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getLong((wrap ? 150 : 0) + pos));

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // 92 + 8 = 100, so the long ends exactly at the current length, and no growth or
        // reallocation may happen.
        pos = 92;
        val = random.nextLong();
        buffer.putLong(pos, val);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getLong(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readLong());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getLong((wrap ? 150 : 0) + pos));
    }

    @Test
    public void testCreatePutLong_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutLong(false, false);
    }

    @Test
    public void testCreatePutLong_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutLong(false, true);
    }

    @Test
    public void testCreateWrapPutLong_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutLong(true, false);
    }

    @Test
    public void testCreateWrapPutLong_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutLong(true, true);
    }

    /**
     * Double round trip over eight bytes, at 0 and then at 92.
     */
    private void testCreateWrapPutDouble(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        // nextDouble returns a value in [0, 1), compared exactly with a delta of 0 below.
        double val = random.nextDouble();
        buffer.putDouble(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        Assert.assertEquals(val, buffer.getDouble(pos), 0);
        // readDouble rebuilds the IEEE 754 bits from eight big-endian bytes, so equality confirms
        // that putDouble used the same layout.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readDouble(), 0);
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getDouble((wrap ? 150 : 0) + pos), 0);

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // The double occupies bytes 92 through 99, ending at the 100-byte length.
        pos = 92;
        val = random.nextDouble();
        buffer.putDouble(pos, val);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getDouble(pos), 0);
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readDouble(), 0);
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getDouble((wrap ? 150 : 0) + pos), 0);
    }

    @Test
    public void testCreatePutDouble_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutDouble(false, false);
    }

    @Test
    public void testCreatePutDouble_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutDouble(false, true);
    }

    @Test
    public void testCreateWrapPutDouble_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutDouble(true, false);
    }

    @Test
    public void testCreateWrapPutDouble_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutDouble(true, true);
    }

    /**
     * String round trip with 50 digit characters, first at 0 and then at 50, so the second write
     * ends exactly at the 100-byte length. It is checked through getString, a raw InputStream read
     * and a direct UTF-8 decode of the underlying bytes.
     */
    private void testCreateWrapPutString(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        // 50 digits encode to exactly 50 UTF-8 bytes, so character count and byte count agree.
        String val = randomString(50);
        buffer.putString(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        // getString takes a byte length. Passing val.length() works only because every digit is
        // one byte.
        Assert.assertEquals(val, buffer.getString(pos, val.length()));
        byte[] buf = new byte[val.length()];
        // Reads the same 50 bytes through the stream API. The decode below compares them as UTF-8
        // text.
        buffer.inputStream(pos).read(buf, 0, buf.length);
        Assert.assertEquals(val, new String(buf, "UTF-8"));
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        // Decodes bytes straight from the underlying buffer at the wrap offset, so a string placed
        // at the wrong raw index would fail here even if getString agreed.
        Assert.assertEquals(val, getString(buffer.getIOBuffer().getBufferUnsafe(), (wrap ? 150 : 0) + pos, val.length()));

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        val = randomString(50);
        // 100 - 50 = 50, so the string fills bytes 50 to 99.
        pos = 100 - val.length();
        buffer.putString(pos, val);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getString(pos, val.length()));
        buf = new byte[val.length()];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        Assert.assertEquals(val, new String(buf, "UTF-8"));
        Assert.assertEquals(val, getString(buffer.getIOBuffer().getBufferUnsafe(), (wrap ? 150 : 0) + pos, val.length()));
    }

    @Test
    public void testCreatePutString_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutString(false, false);
    }

    @Test
    public void testCreatePutString_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutString(false, true);
    }

    @Test
    public void testCreateWrapPutString_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutString(true, false);
    }

    @Test
    public void testCreateWrapPutString_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutString(true, true);
    }

    /**
     * Copies from a ByteBuffer, heap or direct, into the PktBuffer. The first write copies only 40
     * of 50 source bytes to position 5 and checks that the bytes after them are still zero. The
     * second copies all 50 to position 50 so that they end at the length of 100.
     */
    private void testCreateWrapPutByteBuffer(boolean wrap, boolean nativeTestBuffer, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // randomByteBuffer leaves position 0, so val.get(i) below addresses the same bytes that
        // putFrom reads.
        ByteBuffer val = randomByteBuffer(50, nativeTestBuffer);
        int pos = 5;
        // Copies the first 40 source bytes to logical positions 5 to 44.
        buffer.putFrom(pos, val, 40);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        InputStream is = buffer.inputStream(pos);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val.get(i), buffer.get(pos+i));
            Assert.assertEquals(val.get(i), is.read());
        }
        // The loop starts at i = 41, so it checks logical positions 46 to 54, which no write has
        // touched and which must read 0. A newly allocated or newly created IOBuffer is
        // zero-filled.
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.get(pos+i));
            Assert.assertEquals(0, is.read());
        }
        byte[] buf = new byte[50];
        // One bulk read of 50 bytes from position 5 covers the 40 copied bytes followed by
        // untouched zeros.
        buffer.inputStream(pos).read(buf, 0, buf.length);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val.get(i), buf[i]);
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buf[i]);
        }
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        // Verifies the copied bytes at raw index wrap offset + 5 + i in the underlying ByteBuffer.
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val.get(i), buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }

        
        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        val = randomByteBuffer(50, nativeTestBuffer);
        // remaining() is 50, so pos is 50 and the copy fills 50 to 99, ending exactly at the
        // current length.
        pos = 100 - val.remaining();
        buffer.putFrom(pos, val, 50);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        // A bulk copy in from another ByteBuffer must also leave the target's position at 0.
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        is = buffer.inputStream(pos);
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val.get(i), buffer.get(pos+i));
            Assert.assertEquals(val.get(i), is.read());
        }
        buf = new byte[50];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val.get(i), buf[i]);
        }
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val.get(i), buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }
    }

    @Test
    public void testCreatePutByteBuffer_HeapTestBuffer_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(false, false, false);
    }

    @Test
    public void testCreatePutByteBuffer_NativeTestBuffer_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(false, true, false);
    }

    @Test
    public void testCreatePutByteBuffer_HeapTestBuffer_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(false, false, true);
    }

    @Test
    public void testCreatePutByteBuffer_NativeTestBuffer_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(false, true, true);
    }

    @Test
    public void testCreateWrapPutByteBuffer_HeapTestBuffer_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(true, false, false);
    }

    @Test
    public void testCreateWrapPutByteBuffer_NativeTestBuffer_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(true, true, false);
    }

    @Test
    public void testCreateWrapPutByteBuffer_HeapTestBuffer_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(true, false, true);
    }

    @Test
    public void testCreateWrapPutByteBuffer_NativeTestBuffer_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteBuffer(true, true, true);
    }

    /**
     * Same checks as the ByteBuffer case for a byte[] source copied from a source offset. The
     * first copy takes source bytes 10 to 49 into positions 5 to 44. The second takes source bytes
     * 5 to 54 into positions 40 to 89.
     */
    private void testCreateWrapPutByteArray(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        int pos = 5;
        byte[] val = randomByteArray(60);
        // Arguments are destination position 5, source array, source offset 10 and count 40. So
        // val[10 + i] must appear at position 5 + i.
        buffer.putFrom(pos, val, 10, 40);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        InputStream is = buffer.inputStream(pos);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val[10+i], buffer.get(pos+i));
            Assert.assertEquals(val[10+i], is.read());
        }
        // As in the ByteBuffer case, positions 46 to 54 were never written and must still read 0.
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.get(pos+i));
            Assert.assertEquals(0, is.read());
        }
        byte[] buf = new byte[50];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val[10+i], buf[i]);
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buf[i]);
        }

        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val[10+i], buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }

        IOBuffer ioBuffer = buffer.getIOBuffer();
        // pos is computed from the old 60-byte array before val is replaced: 100 - 60 = 40.
        pos = 100 - val.length;
        val = randomByteArray(60);
        // Copies val[5] to val[54] into positions 40 to 89, inside the existing length, so the
        // same IOBuffer is kept.
        buffer.putFrom(pos, val, 5, 50);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
        is = buffer.inputStream(pos);
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val[5+i], buffer.get(pos+i));
            Assert.assertEquals(val[5+i], is.read());
        }
        buf = new byte[50];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val[5+i], buf[i]);
        }
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        for (int i=0; i < 50; i++) {
            Assert.assertEquals(val[5+i], buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }
    }

    @Test
    public void testCreatePutByteArray_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteArray(false, false);
    }

    @Test
    public void testCreatePutByteArray_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteArray(false, true);
    }

    @Test
    public void testCreateWrapPutByteArray_HeapIOBuffer() throws Exception
    {
        testCreateWrapPutByteArray(true, false);
    }

    @Test
    public void testCreateWrapPutByteArray_NativeIOBuffer() throws Exception
    {
        testCreateWrapPutByteArray(true, true);
    }

	/**
	 * Checks that a read alone allocates and initializes the backing buffer. A later wrap must
	 * then replace that buffer outright, leaving offset and length exactly as the wrap set them,
	 * without running the initializer.
	 */
	private void testCreateGetWrap(boolean nativeIOBuffer) {
		// Create and get value at 0
		int size = random.nextInt(65536);
		// The entity size of 10 is unrelated to size, which only sizes the IOBuffer wrapped later.
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(10), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		// A read on a buffer with nothing allocated yet returns 0 and, as the next assertion
		// shows, creates and initializes the backing buffer first.
		Assert.assertEquals(0, buffer.getInt(0));
		Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		
		// Do wrap
		IOBuffer ioBuffer = buffer.getIOBuffer();
		// Offset size/2 with length size/3 always fits inside the size-byte IOBuffer.
		buffer.wrapIOBuffer(IOBuffer.create(size, nativeIOBuffer), size / 2, size / 3);
		
		// Do checks
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertFalse(buffer.isFailOnWrite());
		Assert.assertFalse(buffer.isCopyOnWrite());
		Assert.assertEquals(size / 2, buffer.getOffset());
		Assert.assertEquals(size / 3, buffer.getLength());
		Assert.assertEquals(nativeIOBuffer, buffer.getIOBuffer().isNative());
		// The wrapped IOBuffer takes the place of the one allocated by the earlier read. The old
		// reference is not kept.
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
	 * Same as the get-then-wrap case, but it is a write that first allocates the backing buffer.
	 */
	private void testCreatePutWrap(boolean nativeIOBuffer) {
		// Create and put value at 0
		int size = random.nextInt(65536);
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(10), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		// Writes 4 bytes at 0, within the entity's 10-byte initial length, which triggers
		// allocation and initialization.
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
		// Wrapping discards the buffer that the write allocated, so the held IOBuffer is a
		// different object.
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
		Assert.assertNull(buffer.getIOBuffer());
		// Fail-on-write can be set even while there is no backing buffer at all.
		buffer.setFailOnWrite();
		Assert.assertTrue(buffer.isFailOnWrite());
	}

	@Test
	public void testFailOnWriteOnBufferWithIOBuffer() {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, false);
		// The read forces allocation, so the flag is set here on a buffer that already holds
		// storage.
		buffer.get(0);
		Assert.assertNotNull(buffer.getIOBuffer());
		buffer.setFailOnWrite();
		Assert.assertTrue(buffer.isFailOnWrite());
	}

	/**
	 * Sets fail-on-write in one of three orders and then attempts a write, which the calling tests
	 * expect to throw IllegalStateException. The orders are: on an unwrapped buffer, after a wrap,
	 * or before a wrap, in which case the flag must survive the wrap.
	 */
	private void testFailOnWritePutByte(boolean wrap, boolean failOnWriteBeforeWrap, boolean nativeIOBuffer) {
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);

		if (wrap && failOnWriteBeforeWrap) {
			buffer.setFailOnWrite();
		}
		
		if (wrap) {
			// Wraps 100 bytes at offset 150 of a 300-byte IOBuffer, so the write below at 0 would
			// land inside an existing buffer.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
			if (!failOnWriteBeforeWrap) {
				buffer.setFailOnWrite();
			}
		} else {
			buffer.setFailOnWrite();
		}
		// With fail-on-write set, even a one-byte write in range is refused.
		buffer.put(0, (byte) random.nextInt(128));
	}

	/**
	 * Flags (wrap, beforeWrap, native) = (false, false, false): the flag is set on a buffer that
	 * was never wrapped or allocated.
	 */
	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWritePutByte_HeapIOBuffer() {
		testFailOnWritePutByte(false, false, false);
	}

	@Test(expected=IllegalStateException.class)
	public void testCreateFailOnWritePutByte_NativeIOBuffer() {
		testFailOnWritePutByte(false, false, true);
	}

	/**
	 * Flags (true, false, false): the flag is set after wrapping a heap IOBuffer.
	 */
	@Test(expected=IllegalStateException.class)
	public void testCreateWrapFailOnWritePutByte_HeapIOBuffer() {
		testFailOnWritePutByte(true, false, false);
	}

	@Test(expected=IllegalStateException.class)
	public void testCreateWrapFailOnWritePutByte_NativeIOBuffer() {
		testFailOnWritePutByte(true, false, true);
	}

	/**
	 * Flags (true, true, false): the flag is set first and must still be in force after the wrap.
	 */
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
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, false);
		buffer.setFailOnWrite();
		// Copy-on-write cannot be turned on while fail-on-write is set, and the attempt itself
		// throws IllegalStateException.
		buffer.setCopyOnWrite();
	}

	/**
	 * Checks copy-on-write for single bytes. Once the flag is set, each write must replace the
	 * backing IOBuffer with a new one, without running the initializer, and the written value must
	 * read back. The flag is set again before each later write at 150 and 299, so every write is
	 * checked as a copy.
	 */
	private void testCopyOnWritePutByte(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
		// Initial length 300 matches the wrapped IOBuffer's length, so both paths cover positions
		// 0 to 299.
		PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
		buffer.setInitializer(new BufferInitializer());
		
		if (wrap && copyOnWriteBeforeWrap) {
			// Setting the flag before wrapping checks that the wrap keeps it. The isCopyOnWrite
			// assertion below would fail otherwise.
			buffer.setCopyOnWrite();
		}

		if (wrap) {
			// Wraps the whole 300-byte IOBuffer at offset 0, so logical and raw positions
			// coincide.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			if (!copyOnWriteBeforeWrap) {
				buffer.setCopyOnWrite();
			}
		} else {
			// The read forces allocation, so there is an existing buffer for the copy to replace.
			// It also uses up the initializer flag, so later false checks are meaningful.
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			buffer.setCopyOnWrite();
		}
		// Kept only to compare identities after the write.
		IOBuffer ioBuffer = buffer.getIOBuffer();
		Assert.assertTrue(buffer.isCopyOnWrite());
		
		byte val;
		val = (byte) random.nextInt(128);
		buffer.put(0, val);
		// A write under copy-on-write switches to a different IOBuffer, leaving the previous one
		// untouched.
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		// The copy is not a fresh allocation, so the initializer must not run for it.
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(0));
		
		ioBuffer = buffer.getIOBuffer();
		// Set again because the previous write cleared the flag, as
		// testBufferStateAfterCopyOnWrite asserts. Without this the next write would reuse the
		// current buffer and the NotSame check would fail.
		buffer.setCopyOnWrite();
		val = (byte) random.nextInt(128);
		buffer.put(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (byte) random.nextInt(128);
		// 299 is the last byte of the 300-byte length.
		buffer.put(299, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.get(299));	
	}

	/**
	 * Flags (wrap, beforeWrap, native) = (false, false, false): copy-on-write is applied to a
	 * buffer that PktBuffer itself allocated.
	 */
	@Test
	public void testCreateCopyOnWritePutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(false, false, false);
	}

	@Test
	public void testCreateCopyOnWritePutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(false, false, true);
	}

	/**
	 * Flags (true, false, false): the flag is set after wrapping.
	 */
	@Test
	public void testCreateWrapCopyOnWritePutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(true, false, false);
	}

	@Test
	public void testCreateWrapCopyOnWritePutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(true, false, true);
	}

	/**
	 * Flags (true, true, false): the flag is set before the wrap and must survive it.
	 */
	@Test
	public void testCreateCopyOnWriteWrapPutByte_HeapIOBuffer() {
		testCopyOnWritePutByte(true, true, false);
	}

	@Test
	public void testCreateCopyOnWriteWrapPutByte_NativeIOBuffer() {
		testCopyOnWritePutByte(true, true, true);
	}

	/**
	 * Copy-on-write check for two-byte chars at 0, 150 and 298, the last slot that fits within 300
	 * bytes.
	 */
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
		val = (char) random.nextInt(Short.MAX_VALUE);
		// The first char write under copy-on-write moves to a new IOBuffer.
		buffer.putChar(0, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getChar(0));
		
		ioBuffer = buffer.getIOBuffer();
		// Re-armed before each write, since each write clears the mode.
		buffer.setCopyOnWrite();
		val = (char) random.nextInt(Short.MAX_VALUE);
		buffer.putChar(150, val);
		Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
		Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
		Assert.assertEquals(val, buffer.getChar(150));	
		
		ioBuffer = buffer.getIOBuffer();
		buffer.setCopyOnWrite();
		val = (char) random.nextInt(Short.MAX_VALUE);
		// Bytes 298 and 299 end exactly at the 300-byte length.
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

	/**
	 * Copy-on-write check for shorts at 0, 150 and 298.
	 */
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
		// The new IOBuffer must carry the written short, read back from the replacement buffer.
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
		// 298 + 2 = 300, the current length.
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

	/**
	 * Copy-on-write check for ints at 0, 150 and 296.
	 */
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
		// nextInt may be negative, so the copy must keep the full 32 bits.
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
		// 296 + 4 = 300, ending at the current length.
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

    /**
     * Copy-on-write check for floats at 0, 150 and 296, each compared exactly.
     */
    private void testCopyOnWritePutFloat(boolean wrap, boolean copyOnWriteBeforeWrap, boolean nativeIOBuffer) {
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
            // The read above allocated the buffer, and this sets the mode on that existing
            // storage.
            buffer.setCopyOnWrite();

        }
        IOBuffer ioBuffer = buffer.getIOBuffer();
        Assert.assertTrue(buffer.isCopyOnWrite());

        float val = random.nextFloat();
        // The float goes into a new IOBuffer, not the one held in ioBuffer.
        buffer.putFloat(0, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(0), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextFloat();
        buffer.putFloat(150, val);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(val, buffer.getFloat(150), 0.0);

        ioBuffer = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        val = random.nextFloat();
        // The float fills 296 to 299.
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
     * Copy-on-write check for longs at 0, 150 and 292.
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
        // All eight bytes must land in the replacement buffer.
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
        // 292 + 8 = 300, the last eight bytes of the length.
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

    /**
     * Copy-on-write check for doubles at 0, 150 and 292.
     */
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
        // The first write in copy-on-write mode switches buffers.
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
        // The double fills 292 to 299.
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

    /**
     * Copy-on-write check for 50-digit strings at 0, 150 and 250, the last of these ending at byte
     * 299.
     */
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
        // 50 one-byte digits go to 0 to 49 of the new buffer.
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
        // 300 - 50 = 250, so the string ends at the 300-byte length.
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
     * Copy-on-write check for ByteBuffer sources, heap or direct, each copying 50 bytes, to 0, 150
     * and 250.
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
        // val.remaining() is 50 because randomByteBuffer never moves the position.
        buffer.putFrom(0, val, val.remaining());
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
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
        int len = val.remaining();
        // len is taken before the copy, so 300 - 50 = 250 places the block at the end of the
        // length.
        buffer.putFrom(300 - len, val, len);
        Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        for (int i = 0; i < 50; i++)
            Assert.assertEquals(val.get(i), buffer.get(300 - len + i));

    }

    /**
     * Flags (wrap, beforeWrap, nativeTest, nativeIO) = (false, false, false, false): heap source
     * into a heap buffer that PktBuffer allocated.
     */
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

    /**
     * Flags (true, false, false, false): the mode is set after wrapping a heap IOBuffer.
     */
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

    /**
     * Flags (true, true, false, false): the mode is set before wrapping and must survive.
     */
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

    /**
     * Writes that run past the current length of an allocated buffer must grow getLength to pos +
     * size while keeping the same IOBuffer. The allocation made for a 300-byte initial length
     * therefore has spare capacity past 300. Writes start one byte short of the end and step
     * forward once past it.
     */
    private void testAllocatedBufWithRoomToGrowAutoResizePutByte(boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // The read forces allocation at the entity's 300-byte initial length and uses up the
        // initializer flag.
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 1;
        // Runs objectSize + 1 times. For a byte that is 2 iterations, at positions 300 and 301.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // With objectSize 1: i = 1 gives pos 300 and i = 2 gives pos 301. Both lie past the
            // current last byte, 299.
            int pos = 300 - objectSize + i;
            byte val = (byte) this.random.nextInt(128);
            buffer.put(pos, val);
            // Growth within existing capacity keeps the same IOBuffer object.
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.get(pos));
            // The length becomes the end of the last write. The write at 300 gives 301, then the
            // write at 301 gives 302.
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
        // For chars, i = 1 to 3 gives positions 299, 300 and 301. Each write runs at least one
        // byte past the length reached before it.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            char val = (char) this.random.nextInt(128);
            buffer.putChar(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getChar(pos));
            // For example, pos 299 + 2 = 301.
            Assert.assertEquals(pos + objectSize, buffer.getLength());
        }
    }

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
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        int objectSize = 2;
        // Shorts follow the char pattern: positions 299 to 301 with lengths 301 to 303.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            short val = (short) random.nextInt(Short.MAX_VALUE);
            buffer.putShort(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getShort(pos));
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
        // Ints: i = 1 to 5 gives positions 297 to 301, so the first write spans 297 to 300, one
        // byte past 299.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            int val = random.nextInt();
            buffer.putInt(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.getInt(pos));
            // For example, pos 297 + 4 = 301, and the last write gives 301 + 4 = 305.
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
        // Floats use the int positions, 297 to 301, with exact comparison.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            float val = random.nextFloat();
            buffer.putFloat(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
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
        // Longs: i = 1 to 9 gives positions 293 to 301. The first spans 293 to 300, and the length
        // reaches 309 at the end.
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
        // Doubles follow the long positions, 293 to 301.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            double val = random.nextDouble();
            buffer.putDouble(pos, val);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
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
        String val = randomString(10);
        int objectSize = val.length();
        // With a 10-digit string, i = 1 to 11 gives positions 291 to 301, each extending the
        // length to pos + 10.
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

    private void testAllocatedBufWithRoomToGrowAutoResizePutByteBuffer(boolean nativeTestBuffer, boolean nativeIOBuffer) {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        buffer.get(0);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
        int objectSize = val.remaining();
        // Ten source bytes copied 11 times, to positions 291 to 301. The source buffer's position
        // stays 0, so val.get(j) still indexes the same bytes each time.
        for (int i = 1; i <= objectSize + 1; i++) {
            IOBuffer ioBuffer = buffer.getIOBuffer();
            int pos = 300 - objectSize + i;
            buffer.putFrom(pos, val, objectSize);
            Assert.assertSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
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
        int objectSize = val.length;
        // Same positions as the ByteBuffer case, using putFrom with source offset 0 and count 10.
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

    /**
     * Unlike the room-to-grow cases, the buffer here is allocated from a 256-byte initial length.
     * Every write that passes 256 must then move to a new IOBuffer, still without running the
     * initializer, and the length must become pos + size.
     */
    private void testAllocatedBufWithNoRoomToGrowAutoResizePutByte(boolean nativeIOBuffer) {
        int objectSize = 1;
        for (int i = 1; i <= objectSize + 1; i++) {
            // A new PktBuffer in each iteration, because after the first growth the replacement
            // buffer would no longer sit at the 256-byte boundary being tested.
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());
            buffer.get(0);
            Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();
            // With objectSize 1: i = 1 gives pos 256 and i = 2 gives pos 257, both just past the
            // last byte, 255.
            int pos = 256 - objectSize + i;
            byte val = (byte) random.nextInt(128);
            // the write goes past the allocated length, so the underlying buffer is replaced
            buffer.put(pos, val);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            Assert.assertEquals(val, buffer.get(pos));
            // For example, writing at 256 gives length 257.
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
            // For chars, positions 255 to 257. The first spans 255 and 256, one byte past the end.
            int pos = 256 - objectSize + i;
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
            // Shorts: positions 255 to 257, lengths 257 to 259.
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
            // Ints: i = 1 to 5 gives 253 to 257. The first spans 253 to 256.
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
            // Floats: positions 253 to 257, each forcing a new buffer.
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

	@Test
	public void testAllocatedBufWithNoRoomToGrowAutoResizePutFloat_NativeIOBuffer() {
		testAllocatedBufWithNoRoomToGrowAutoResizePutFloat(true);
	}

	private void testAllocatedBufWithNoRoomToGrowAutoResizePutLong(boolean nativeIOBuffer) {
		int objectSize = 8;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			// Longs: i = 1 to 9 gives 249 to 257. The first spans 249 to 256.
			int pos = 256-objectSize+i;
			long val = random.nextLong();
			buffer.putLong(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			Assert.assertEquals(val, buffer.getLong(pos));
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
			// Doubles share the long positions, 249 to 257.
			int pos = 256-objectSize+i;
			double val = random.nextDouble();
			buffer.putDouble(pos,val);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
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
		int objectSize = val.length();
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(256), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			buffer.get(0);
			Assert.assertTrue(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			// A 10-digit string at positions 247 to 257. The first write spans 247 to 256.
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
			// Ten bytes from the ByteBuffer at positions 247 to 257.
			int pos = 256-objectSize+i;
			buffer.putFrom(pos,val, objectSize);
			Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());			
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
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
			// Ten bytes from the array at positions 247 to 257.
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
	 * For a wrapped IOBuffer of exactly 300 bytes at offset 0, a write past byte 299 replaces the
	 * IOBuffer instead of extending the caller's one. The initializer must not run, and the length
	 * must become pos + size. A fresh buffer and wrap are made on each iteration.
	 */
	private void testWrappedIOBufAutoResizeBufPutByte(boolean nativeIOBuffer) {
		int objectSize = 1;
		for (int i=1; i<=objectSize+1; i++) {
			PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
			buffer.setInitializer(new BufferInitializer());
			// Wrapping runs no initializer, and the assertion below uses up the flag so that the
			// post-write false check is meaningful.
			buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
			Assert.assertFalse(((BufferInitializer)buffer.getInitializer()).initializerInvoked());
			IOBuffer ioBuffer = buffer.getIOBuffer();
			// Byte positions 300 and 301, both outside the wrapped 300 bytes.
			int pos = 300-objectSize+i;
			byte val = (byte)random.nextInt(128);
			buffer.put(pos,val);
			// Unlike the allocated buffer with room to grow, the wrapped IOBuffer is not reused
			// once a write goes past its wrapped length.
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
			// Chars at 299 to 301, each crossing the wrapped end.
			int pos = 300-objectSize+i;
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
			// Shorts at 299 to 301.
			int pos = 300-objectSize+i;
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
			// Ints at 297 to 301.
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
			// Floats at 297 to 301.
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
			// Longs at 293 to 301.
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
			// Doubles at 293 to 301.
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
			// A 10-digit string at 291 to 301.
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

    @Test
    public void testCreateWrappedIOBufAutoResizePutString_NativeIOBuffer()
    {
        testWrappedIOBufAutoResizePutString(true);
    }

    private void testWrappedIOBufAutoResizePutByteBuffer(boolean nativeTestBuffer, boolean nativeIOBuffer)
    {
        ByteBuffer val = randomByteBuffer(10, nativeTestBuffer);
        int objectSize = val.remaining();

        for (int i = 1; i <= objectSize + 1; i++) {
            PktBuffer buffer = PktBuffer.create(new SerializableEntity(300), 0, nativeIOBuffer);
            buffer.setInitializer(new BufferInitializer());

            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 0, 300);
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
            IOBuffer ioBuffer = buffer.getIOBuffer();

            // Ten ByteBuffer bytes at 291 to 301, each run crossing the wrapped end at 300.
            int pos = (300 - objectSize) + i;
            buffer.putFrom(pos, val, objectSize);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());

            for (int j = 0; j < objectSize; j++) {
                Assert.assertEquals(val.get(j), buffer.get(pos + j));
            }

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

            // Ten array bytes at 291 to 301.
            int pos = (300 - objectSize) + i;
            buffer.putFrom(pos, val, 0, objectSize);
            Assert.assertNotSame(ioBuffer, buffer.getIOBuffer());
            Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());

            for (int j = 0; j < val.length; j++) {
                Assert.assertEquals(val[j], buffer.get(pos + j));
            }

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
     * First access is a write at 128 on an unallocated buffer. The allocation that follows must
     * have capacity 256 and run the initializer. With an initial length of 100 the length becomes
     * 128 + 1 = 129. With an initial length of 256 it stays 256, since the write falls inside it.
     */
    private void testAutoAllocatePutByte(boolean initialBufferLengthLessThanNewAllocSize, boolean nativeIOBuffer)
    {
        // 100 is shorter than the 129 bytes the write needs, while 256 already covers it.
        PktBuffer buffer = PktBuffer.create(
            new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100 : 256),
            0,
            nativeIOBuffer
        );

        buffer.setInitializer(new BufferInitializer());

        byte val = (byte) random.nextInt(128);
        int objectSize = 1;

        // This write is the first access, so it does the allocation.
        buffer.put(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        // Both initial lengths end with capacity 256, which fits the 129 bytes needed in the
        // smaller case.
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.get(128));
        // For 100, the length grows to just cover the write: 128 + 1. For 256, the initial length
        // already exceeds 129 and is kept.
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

        char val = (char) random.nextInt(Short.MAX_VALUE);
        int objectSize = 2;

        // The char needs bytes 128 and 129, so the length is 130 when starting from 100.
        buffer.putChar(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getChar(128));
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

        short val = (short) random.nextInt(Short.MAX_VALUE);
        int objectSize = 2;

        // The short covers 128 and 129, giving length 130 in the smaller case.
        buffer.putShort(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getShort(128));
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

        // The int covers 128 to 131, giving length 132 when starting from 100.
        buffer.putInt(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getInt(128));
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

        // The float covers 128 to 131, giving length 132 in the smaller case.
        buffer.putFloat(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getFloat(128), 0.0);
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

        // The long covers 128 to 135, giving length 136 in the smaller case.
        buffer.putLong(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getLong(128));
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

        // The double covers 128 to 135, giving length 136 in the smaller case.
        buffer.putDouble(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getDouble(128), 0.0);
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

        // Ten one-byte digits cover 128 to 137, so the smaller case ends at length 138, as
        // asserted below.
        buffer.putString(128, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        Assert.assertEquals(val, buffer.getString(128, val.length()));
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

        // Ten bytes from the source buffer at 128 to 137, giving length 138 when starting from
        // 100.
        buffer.putFrom(128, val, objectSize);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256L, buffer.getIOBuffer().getCapacity());
        for (int i = 0; i < objectSize; i++) {
            Assert.assertEquals(val.get(i), buffer.get(128 + i), 0.0);
        }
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

    private void testAutoAllocatePutByteArray(boolean initialBufferLengthLessThanNewAllocSize,
            boolean nativeIOBuffer) {
        final PktBuffer buffer =
                PktBuffer.create(new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100
                        : 256), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        byte[] val = randomByteArray(10);
        // Copies all ten array bytes to 128 to 137, giving length 138 in the smaller case.
        buffer.putFrom(128, val, 0, 10);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        Assert.assertEquals(256, buffer.getIOBuffer().getCapacity());
        for (int i = 0; i < val.length; i++) {
            Assert.assertEquals(val[i], buffer.get(128 + i), 0.0);
        }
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

    private void testAutoAllocateSetLength(boolean initialBufferLengthLessThanNewAllocSize,
            boolean nativeIOBuffer) {
        final PktBuffer buffer =
                PktBuffer.create(new SerializableEntity(initialBufferLengthLessThanNewAllocSize ? 100
                        : 256), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // setLength with no buffer yet is itself a first access. It allocates with capacity 256,
        // runs the initializer and sets the length to 138 whatever the initial length was.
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
     * reset must drop the backing buffer. After the first write allocates and a second write
     * reuses the buffer, a reset makes the next read return 0 and run the initializer again. A
     * second reset followed by a write must likewise reallocate and initialize.
     */
    private void testResetGetPutByte(boolean nativeIOBuffer) {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        byte val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        // The buffer exists by now, so the second write initializes nothing.
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        // After reset the read sees zeroed storage, not the value written before, and this read is
        // what reallocates.
        Assert.assertEquals(0L, buffer.get(0));
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        val = (byte) this.random.nextInt(128);
        buffer.put(0, val);
        // After the second reset it is the write, not a read, that reallocates and initializes.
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
        char val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(0, val);
        Assert.assertTrue(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(0, val);
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer()).initializerInvoked());
        buffer.reset();
        // The char written before reset is gone, and the read returns 0.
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
        // A short read after reset returns 0 from new storage.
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
        // An int read after reset returns 0 and reallocates.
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
        // Exact 0.0 after reset, since the reallocated bytes are all zero.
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
        // A long read after reset returns 0.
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
        // A double read after reset returns exactly 0.0.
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
        // Five zero bytes decoded as UTF-8 give five NUL characters. The first five bytes after
        // reset must match that.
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
     * With no backing buffer, a stream reads as empty. Both the single-byte read and the bulk read
     * report end of data with -1.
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
     * Checks end of data on streams over a 100-byte logical length, whether allocated or wrapped
     * at offset 150. Position 99 has exactly one byte left, and position 100 has none.
     */
    private void testCreateWrapPutInputStreamEof(boolean wrap, boolean nativeIOBuffer)
            throws Exception {
        final PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) {
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        // This write allocates in the unwrapped case. Position 10 is away from the tail, so byte
        // 99 still holds 0.
        buffer.put(10, (byte) 1);
        InputStream is = buffer.inputStream(99);
        // Position 99 holds one unwritten byte, 0. The next read has passed the length and returns
        // -1.
        Assert.assertEquals(0L, is.read());
        Assert.assertEquals(-1L, is.read());
        is = buffer.inputStream(99);
        // A bulk read asking for 100 bytes from 99 returns only the 1 byte left before the length.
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
     * Copies bytes from raw native memory into a PktBuffer. It takes the address of a direct
     * ByteBuffer holding a known ASCII string and copies its bytes in through putFromNative, then
     * reads them back with getString.
     */
    private void testNativeCopy(PktBuffer pktBuffer) throws Exception {
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        final String testString = "TestString";
        byteBuffer.put(testString.getBytes());
        // flip sets the limit to 10, the number of bytes put, and the position to 0. remaining()
        // below then equals the string's byte count.
        byteBuffer.flip();
        // The native address of the direct buffer's storage. putFromNative reads from it directly,
        // so the source must be a direct buffer and must remain reachable during the copy.
        final long address = UtlBuffer.getNativeBufferAddress(byteBuffer);
        // Copies the 10 bytes starting at the native address to position 0 of the PktBuffer.
        pktBuffer.putFromNative(0, address, 0, byteBuffer.remaining());
        String strCopy = pktBuffer.getString(0, testString.length());
        Assert.assertEquals("Natively copied string doesn't match", testString, strCopy);
    }

    @Test
    public void testNativeCopyToNativePktBuffer() throws Exception {
        // A null sizer with 1 as the second argument yields a usable buffer. Contrast with
        // testFreshCreateNullIOBufferFactory, where 0 throws.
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
        // The wrap starts at offset 10 with length 240, ending at 250 of the 256-byte IOBuffer.
        src.wrapIOBuffer(ioBuf, 10, 240);
        // Logical position 0 is raw index 10, so "Test" occupies raw bytes 10 to 13.
        src.putString(0, "Test");

        final PktBuffer target = PktBuffer.create(null, 1, true);
        // Copies 4 bytes from src's logical position 0. The copy must add src's wrap offset of 10,
        // or the target would receive raw bytes 0 to 3 instead of "Test".
        target.putFrom(0, src, 0, 4);
        Assert.assertEquals("Test", target.getString(0, 4));
    }

    @Test
    public void testValidateResumptionLength() {
        // Native IOBuffer of length 256, wrapped below at offset 10 with length 32.
        final IOBuffer iobuf = IOBuffer.create(256, 0, true);
        final PktBuffer buffer = PktBuffer.create(null, 1, true);
        // A new buffer reports a resumption length of 0.
        Assert.assertEquals(0, buffer.getResumptionLength());

        buffer.wrapIOBuffer(iobuf, 10, 32);
        System.out.println(buffer.getIOBuffer().getHighwater());
        // Wrapping alone does not set the resumption length.
        Assert.assertEquals(0, buffer.getResumptionLength());
        buffer.reset();
        // reset records the length in effect before it, 32 from the wrap, as the resumption
        // length.
        Assert.assertEquals(32, buffer.getResumptionLength());

        // set the pkt buffer and validate the resumption length
        buffer.ensureBackingBufferExists();
        // Creating the backing buffer consumes the recorded value and sets it back to 0.
        Assert.assertEquals(0, buffer.getResumptionLength());
        Assert.assertNotNull(buffer.getIOBuffer());
        // The new backing buffer is not the IOBuffer wrapped earlier, since reset had released it.
        Assert.assertFalse(iobuf == buffer.getIOBuffer());
        // The new buffer is allocated with capacity 32, the resumption length recorded by the
        // earlier reset.
        Assert.assertEquals(32, buffer.getIOBuffer().getCapacity());

        // validate that setting the length resets the resumption to 0
        buffer.setLength(64);
        Assert.assertEquals(0, buffer.getResumptionLength());
        buffer.reset();
        // The next reset records 64, the length set after the backing buffer was recreated.
        Assert.assertEquals(64, buffer.getResumptionLength());
    }

    /**
     * On a write in copy-on-write mode, the buffer state should be reset.
     */
    private void testBufferStateAfterCopyOnWrite(boolean isNative) {
        // Null sizer with 256 as the second argument. setLength(100) below then allocates the
        // backing buffer and sets length 100.
        final PktBuffer buffer = PktBuffer.create(null, 256, isNative);
        buffer.setLength(100);
        final IOBuffer iobuf = buffer.getIOBuffer();
        buffer.setCopyOnWrite();
        // The write of 4 bytes under copy-on-write switches to a new IOBuffer. The assertions that
        // follow describe the buffer afterwards.
        buffer.putInt(0, 0);
        Assert.assertNotSame(iobuf, buffer.getIOBuffer());
        // The copy keeps the logical length of 100 even though only 4 bytes were written.
        Assert.assertEquals(100, buffer.getLength());
        // The replacement starts at offset 0, whatever offset the previous buffer used.
        Assert.assertEquals(0, buffer.getOffset());
        // Both write modes are off after the copy, so the next write goes straight to the new
        // buffer. This is why the copy-on-write helpers set the flag again before each write.
        Assert.assertFalse(buffer.isCopyOnWrite());
        Assert.assertFalse(buffer.isFailOnWrite());
        // The replacement keeps the heap or native kind that was chosen at create.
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
