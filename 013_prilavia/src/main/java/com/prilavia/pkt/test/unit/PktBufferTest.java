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

public final class PktBufferTest extends UnitTest {
    
    private Random random;
    
    /**
     * The test entity only supplies sizes. The same size is used as the initial buffer length
     * (Sizer) and the serialized length, and serialize/deserialize write and read nothing.
     */
    private final class SerializableEntity extends PktSerializable implements IOElasticBuffer.Sizer {

        int size;

        SerializableEntity(int size) {
            this.size = size;
        }
        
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
    
    private final class BufferInitializer implements IOElasticBuffer.Initializer {

        // state
        boolean initializerInvoked;

        /**
         * Read-and-reset: the finally clears the flag after the value is read, so each assertion
         * sees only initializer calls made since the previous check.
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
            initializerInvoked = true;
        }

    }

    private byte[] randomByteArray(int len) {
        byte[] val = new byte[len];
        for (int i = 0; i < val.length; i++) {
            // The range 0..127 keeps every byte non-negative.
            val[i] = (byte) this.random.nextInt(128);
        }
        return val;
    }
    
    private ByteBuffer randomByteBuffer(int len, boolean direct) {
        ByteBuffer buffer = direct ? ByteBuffer.allocateDirect(len) : ByteBuffer.allocate(len);
        for (int i = 0; i < len; i++) {
            // Absolute puts leave the position at 0 and the limit at len.
            buffer.put(i, (byte) this.random.nextInt(128));
        }
        return buffer;
    }
    
    private String randomString(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Each appended digit is one ASCII character, so the UTF-8 form has len bytes.
            sb.append(String.valueOf(this.random.nextInt(10)));
        }
        return sb.toString();
    }

    private String getString(ByteBuffer buffer, int offset, int len) throws Exception {
        byte[] bytes = new byte[len];
        UtlBuffer.copy(buffer, offset, bytes, 0, len);
        // The bytes are decoded as UTF-8, so len counts bytes, not characters.
        return new String(bytes, "UTF-8");
    }
    
    @Before
    public void before() {
        // The time-based seed gives different values on each run, so a failure may not reproduce
        // with the same data.
        this.random = new Random(System.currentTimeMillis());
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testFreshCreateNullIOBufferFactory() {
        // A null first argument to create must be rejected.
        PktBuffer.create(null, 0, false);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNullIOBuffer() {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // Wrapping a null IOBuffer must be rejected.
        buffer.wrapIOBuffer(null, 0, 0);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNegativeOffset() {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // A negative offset must be rejected even when the length fits.
        buffer.wrapIOBuffer(IOBuffer.create(10, false), -1, 5);
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithNegativeLength() {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // A negative length must be rejected.
        buffer.wrapIOBuffer(IOBuffer.create(10, false), 0, -1);
    }
    
    @Test
    public void testWrapWithLengthLessThanIObufLength( ) {
        IOBuffer iobuf = IOBuffer.create(200, 0, true);
        Assert.assertEquals(200, iobuf.getLength( ));
        Assert.assertEquals(200, iobuf.getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, iobuf.getCapacity( )); // power of 2
        Assert.assertEquals(256, iobuf.getBufferUnsafe( ).capacity( ));
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        buffer.wrapIOBuffer(iobuf, 10, 189);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        // Highwater tracks offset + length (10 + 189 = 199), while length and limit stay at 200
        // because the wrapped region fits.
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
        buffer.wrapIOBuffer(iobuf, 10, 190);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(200, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        // 10 + 190 = 200 ends exactly at the current length, so nothing grows.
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
        buffer.wrapIOBuffer(iobuf, 10, 191);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        // 10 + 191 = 201 is past the length of 200 but within capacity 256, so length, limit and
        // highwater all grow to 201.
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
        buffer.wrapIOBuffer(iobuf, 10, 246);
        Assert.assertNotNull(buffer.getIOBuffer( ));
        // 10 + 246 = 256 fills the capacity exactly, so length, limit and highwater all become
        // 256.
        Assert.assertEquals(256, buffer.getIOBuffer( ).getLength( ));
        Assert.assertEquals(256, buffer.getIOBuffer( ).getBufferUnsafe( ).limit( ));
        Assert.assertEquals(256, buffer.getIOBuffer( ).getHighwater( ));
    }
    
    @Test(expected=IllegalArgumentException.class)
    public void testWrapWithLengthBeyondIObufCapacity( ) {
        IOBuffer iobuf = IOBuffer.create(256, 0, true);
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(1), 0, false);
        // 10 + 247 = 257 is past the capacity of 256, so the wrap is rejected rather than grown.
        buffer.wrapIOBuffer(iobuf, 10, 247);
    }
    
    private void testCreateWrap(boolean wrap, boolean nativeIOBuffer) {
        
        // Create buffer with initial buffer capacity
        int size = this.random.nextInt(65536);
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(size), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        // wrap if specified
        IOBuffer ioBuffer = null;
        if (wrap) {
            // size/2 + size/3 never exceeds size, so the wrapped region fits. For example, size
            // 600 gives offset 300 and length 200, ending at 500.
            buffer.wrapIOBuffer(ioBuffer = IOBuffer.create(size,nativeIOBuffer), size/2, size/3);
        }

        // verify buffer state
        Assert.assertFalse(((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertFalse(buffer.isFailOnWrite( ));
        Assert.assertFalse(buffer.isCopyOnWrite( ));
        // Without a wrap nothing has been written yet, so the IOBuffer is still null.
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        Assert.assertEquals(wrap ? size/2 : 0, buffer.getOffset( ));
        Assert.assertEquals(wrap ? size/3 : 0, buffer.getLength( ));
        // This is called after the checks above, which cover state before any write access. The
        // buffer it returns must match the native flag passed to create.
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

    private void testCreateWrapPutByte(boolean wrap, boolean nativeIOBuffer) throws Exception {
        
        // Create buffer with initial buffer capacity
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        // No IOBuffer exists until the first write or wrap.
        Assert.assertNull(buffer.getIOBuffer( ));

        // wrap if specified
        if (wrap) {
            // Offset 150 + length 100 = 250 fits inside the 300-byte IOBuffer.
            buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);
        }
        
        // do first write
        int pos = 0;
        // Values are kept in 0..127 so the byte is non-negative; inputStream().read() returns
        // 0..255 and equals val only for such bytes.
        byte val = (byte) this.random.nextInt(128);
        buffer.put(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        // Absolute put/get must leave the underlying ByteBuffer position at 0.
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // Without a wrap, the first write allocates a buffer and runs the initializer. With a
        // wrap, the supplied IOBuffer is used and the initializer is not called.
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.get(pos));
        Assert.assertEquals(val, buffer.inputStream(pos).read( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // A wrapped buffer stores logical position pos at 150 + pos in the underlying IOBuffer. An
        // unwrapped one starts at 0.
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).get((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // Position 99 is the last byte inside the 100-byte length.
        pos = 99;
        val = (byte) this.random.nextInt(128);
        buffer.put(pos, val);

        // verify result
        Assert.assertSame(ioBuffer, buffer.getIOBuffer( ));
        // The second write reuses the same IOBuffer, so the initializer must not run again.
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
        // The bound of Short.MAX_VALUE keeps the value in 0..32766.
        char val = (char) this.random.nextInt(Short.MAX_VALUE);
        buffer.putChar(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getChar(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readChar( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        // ByteBuffer.getChar reads big-endian by default, matching DataInputStream.readChar above.
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getChar((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // Position 98 is the last char slot in the 100-byte length: its two bytes span 98..99.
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
        // The bound of Short.MAX_VALUE keeps the short non-negative.
        short val = (short) this.random.nextInt(Short.MAX_VALUE);
        buffer.putShort(pos, val);

        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getShort(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readShort( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getShort((wrap ? 150 : 0) + pos));

        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        // Position 98 is the last short slot in the 100-byte length: its two bytes span 98..99.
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
        int val = this.random.nextInt( );
        buffer.putInt(0, val);
        
        // verify result
        Assert.assertNotNull(buffer.getIOBuffer( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(!wrap, ((BufferInitializer) buffer.getInitializer( )).initializerInvoked( ));
        Assert.assertEquals(val, buffer.getInt(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readInt( ));
        Assert.assertEquals(0, buffer.getIOBuffer( ).getBufferUnsafe( ).position( ));
        Assert.assertEquals(val, buffer.getIOBuffer( ).getBufferUnsafe( ).getInt((wrap ? 150 : 0) + pos));
        
        // do second write
        IOBuffer ioBuffer = buffer.getIOBuffer( );
        val = this.random.nextInt( );
        // Position 96 is the last int slot in the 100-byte length: its four bytes span 96..99.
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

}
