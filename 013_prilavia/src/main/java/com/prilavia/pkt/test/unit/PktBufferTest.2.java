package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktSerializeException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktBufferTest extends UnitTest
{
    /**
     * Stub entity whose only role is reporting a fixed size. Serialize and deserialize write and
     * read nothing, so the buffer holds only what the tests put there.
     */
    private final class SerializableEntity extends PktSerializable
                                           implements IOElasticBuffer.Sizer
    {
        int size;
        SerializableEntity(int size)
        {
            this.size = size;
        }

        /**
         * The Sizer length used when the IOBuffer is allocated on first write.
         */
        public final int getInitialBufferLength()
        {
            return size;
        }

        @Override
        public final int getSerializedLength()
        {
            return size;
        }

        @Override
        public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException 
        {
        }

        @Override
        public final void deserialize(DeserializeContext context, int headerSerializedLength, Tracer tracer)
        {
        }
    }

    private Random random;
    /**
     * Records whether the buffer asked for initialization, so the tests can tell allocation on
     * first write apart from reuse.
     */
    private final class BufferInitializer implements IOElasticBuffer.Initializer
    {
        boolean initializerInvoked;

        // Returns whether the initializer ran since the last call and clears the flag
        final boolean initializerInvoked()
        {
            // The return value is read before the finally block clears the flag, so each check
            // reports only invocations since the previous check.
            try {
                return initializerInvoked;
            } finally {
                initializerInvoked = false;
            }
        }
        public final void initializeBuffer()
        {
            initializerInvoked = true;
        }
    }

    /**
     * Writes a float at the first and last valid positions of a 100-byte entity, then checks it
     * through the typed getter, the input stream and the raw backing ByteBuffer. wrap selects
     * caller-supplied storage, and nativeIOBuffer selects the IOBuffer kind.
     */
    private void testCreateWrapPutFloat(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        // The IOBuffer stays null until the first write or wrap, as the next assert checks.
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        // The entity's 100 bytes are placed at offset 150 of a 300-byte IOBuffer, so entity
        // position p maps to backing index 150 + p, and 150 + 100 = 250 stays inside the 300
        // bytes.
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        float val = random.nextFloat();
        buffer.putFloat(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        // Puts must be absolute and leave the backing ByteBuffer's position at 0, or later
        // relative reads on it would start in the wrong place.
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        // Expects the initializer to run only when nothing was wrapped. In that case the first put
        // must create the IOBuffer itself and initialize it, while a wrapped IOBuffer is used as
        // given.
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        // Delta 0.0 because the stored bits must come back exactly.
        Assert.assertEquals(val, buffer.getFloat(pos), 0.0);
        // DataInputStream decodes big-endian, so this matches only if putFloat wrote the bytes in
        // that order.
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readFloat(), 0.0);
        // Reading through inputStream must not move the backing position either.
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getFloat((wrap ? 150 : 0)+pos), 0.0);

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // A float is 4 bytes, so pos 96 covers bytes 96..99, the last four of the 100-byte length.
        pos = 96;
        val = random.nextFloat();
        buffer.putFloat(pos, val);
        // A put within the existing 100 bytes must keep the same IOBuffer, with no reallocation
        // and no second initializer call.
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
     * Same sequence as the float case for an 8-byte long.
     */
    private void testCreateWrapPutLong(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        long val = random.nextLong();
        buffer.putLong(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        Assert.assertEquals(val, buffer.getLong(pos));
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readLong());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getLong((wrap ? 150 : 0) + pos));

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // A long is 8 bytes, so pos 92 covers bytes 92..99.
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
     * Same sequence as the float case for an 8-byte double.
     */
    private void testCreateWrapPutDouble(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        double val = random.nextDouble();
        buffer.putDouble(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        Assert.assertEquals(val, buffer.getDouble(pos), 0);
        Assert.assertEquals(val, new DataInputStream(buffer.inputStream(pos)).readDouble(), 0);
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, buffer.getIOBuffer().getBufferUnsafe().getDouble((wrap ? 150 : 0) + pos), 0);

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        // A double is 8 bytes, so pos 92 covers bytes 92..99.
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
     * Same sequence for a 50-character string. It is read back by length, since putString is given
     * no terminator.
     */
    private void testCreateWrapPutString(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        // Set at pos zero
        int pos = 0;
        String val = randomString(50);
        buffer.putString(pos, val);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        Assert.assertEquals(val, buffer.getString(pos, val.length()));
        // Sized by character count, so this matches only while every character encodes to a single
        // UTF-8 byte.
        byte[] buf = new byte[val.length()];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        Assert.assertEquals(val, new String(buf, "UTF-8"));
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(val, getString(buffer.getIOBuffer().getBufferUnsafe(), (wrap ? 150 : 0) + pos, val.length()));

        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        val = randomString(50);
        // With a 50-character string, pos = 100 - 50 = 50, so the string fills bytes 50..99.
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
     * Covers every mix of heap or direct source buffer, heap or native IOBuffer, and created or
     * wrapped storage. The backing index is offset by 150 only when wrapped.
     */
    private void testCreateWrapPutByteBuffer(boolean wrap, boolean nativeTestBuffer, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        ByteBuffer val = randomByteBuffer(50, nativeTestBuffer);
        int pos = 5;
        // Copies the first 40 of the 50 source bytes into positions 5..44. The checks below expect
        // the rest of the 50-byte window to read as zero.
        buffer.putFrom(pos, val, 40);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        InputStream is = buffer.inputStream(pos);
        for (int i=0; i < 40; i++) {
            // ByteBuffer.get(int) is absolute, so reading the expected bytes does not depend on
            // val's position after putFrom.
            Assert.assertEquals(val.get(i), buffer.get(pos+i));
            Assert.assertEquals(val.get(i), is.read());
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.get(pos+i));
            Assert.assertEquals(0, is.read());
        }
        byte[] buf = new byte[50];
        buffer.inputStream(pos).read(buf, 0, buf.length);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val.get(i), buf[i]);
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buf[i]);
        }
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val.get(i), buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }
        for (int i=41; i < 50; i++) {
            Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().get((wrap ? 150 : 0) + pos+i));
        }

        
        // Set at the end of the buffer
        IOBuffer ioBuffer = buffer.getIOBuffer();
        val = randomByteBuffer(50, nativeTestBuffer);
        // pos is chosen so the copy ends exactly at the 100-byte limit.
        pos = 100 - val.remaining();
        buffer.putFrom(pos, val, 50);
        Assert.assertSame(ioBuffer, buffer.getIOBuffer());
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
     * Same sequence as the ByteBuffer case, with the source given as an array slice with an offset
     * and a length.
     */
    private void testCreateWrapPutByteArray(boolean wrap, boolean nativeIOBuffer) throws Exception
    {
        PktBuffer buffer = PktBuffer.create(new SerializableEntity(100), 0, nativeIOBuffer);
        buffer.setInitializer(new BufferInitializer());
        
        Assert.assertNull(buffer.getIOBuffer());
        if (wrap) buffer.wrapIOBuffer(IOBuffer.create(300, nativeIOBuffer), 150, 100);

        int pos = 5;
        byte[] val = randomByteArray(60);
        // Copies val[10..49], which is 40 bytes, into positions 5..44. The bytes after that are
        // expected to read as zero.
        buffer.putFrom(pos, val, 10, 40);
        Assert.assertNotNull(buffer.getIOBuffer());
        Assert.assertEquals(0, buffer.getIOBuffer().getBufferUnsafe().position());
        Assert.assertEquals(Boolean.valueOf(!wrap), Boolean.valueOf(((BufferInitializer)buffer.getInitializer()).initializerInvoked()));
        InputStream is = buffer.inputStream(pos);
        for (int i=0; i < 40; i++) {
            Assert.assertEquals(val[10+i], buffer.get(pos+i));
            Assert.assertEquals(val[10+i], is.read());
        }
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
        // val.length is read before val is replaced, so pos = 100 - 60 = 40, and the 50 copied
        // bytes land at 40..89.
        pos = 100 - val.length;
        val = randomByteArray(60);
        // Copies val[5..54] into the buffer starting at pos.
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

}
