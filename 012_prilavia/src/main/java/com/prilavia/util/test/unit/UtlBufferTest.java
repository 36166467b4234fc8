/*
 * Round-trips random primitive arrays through ByteBuffers with UtlBuffer.copy and checks the rest
 * of UtlBuffer: buffer wiping, long read/write in a byte array, native copies against a sliced
 * heap buffer, and buffer release. Each array test builds ten random values with
 * UtlObjectGraph.createRandomArray. It then runs four passes, direct or heap buffer in big- or
 * little-endian order, and each pass gets a fresh buffer and a fresh copy array. A private helper
 * per type writes the array at buffer index 0, reads it back from index 0 and compares each
 * element, so the helpers need no shared state or call order.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlObjectGraph;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Buffer Utilities test
 */
public class UtlBufferTest
{
    @Test
    public void testCharArraySerialization() throws UnsupportedEncodingException
    {
        // The same orig is reused by all four passes; only the buffer and the copy array are
        // replaced.
        char[] orig = (char[]) UtlObjectGraph.createRandomArray(char.class, 10, new Random());
        char[] copy = new char[orig.length];

        // Capacity is (10 * 16) / 8 = 20 bytes, exactly two per char, so the buffer has no slack
        // past the span being written.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 16) / 8);
        // The order is set before the helper runs so the copy sees it; the four passes cover
        // direct/heap times big/little endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 16) / 8);
        // A fresh zeroed array per pass keeps values from the previous pass from hiding a read
        // that fails to fill copy.
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 16) / 8);
        copy = new char[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 16) / 8);
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
    }

    /**
     * The helper writes orig.length values and reads the same count back, so copy must be at least
     * that long.
     */
    private void testCharArraySerialiazation(char[] orig, char[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testByteArraySerialization() throws UnsupportedEncodingException
    {
        byte[] orig = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 10, new Random());
        byte[] copy = new byte[orig.length];

        // At 8 bits per element this is 10 bytes; byte order cannot change single bytes, yet both
        // orders are still run.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 8) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 8) / 8);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 8) / 8);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 8) / 8);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);
    }

    private void testByteArraySerialiazation(byte[] orig, byte[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testShortArraySerialization() throws UnsupportedEncodingException
    {
        short[] orig = (short[]) UtlObjectGraph.createRandomArray(short.class, 10, new Random());
        short[] copy = new short[orig.length];

        // Two bytes per short: (10 * 16) / 8 = 20 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 16) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 16) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 16) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 16) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);
    }

    private void testShortArraySerialiazation(short[] orig, short[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testIntArraySerialization() throws UnsupportedEncodingException
    {
        int[] orig = (int[]) UtlObjectGraph.createRandomArray(int.class, 10, new Random());
        int[] copy = new int[orig.length];

        // Four bytes per int: (10 * 32) / 8 = 40 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 32) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 32) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 32) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 32) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);
    }

    private void testIntArraySerialization(int[] orig, int[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testLongArraySerialization() throws UnsupportedEncodingException
    {
        long[] orig = (long[]) UtlObjectGraph.createRandomArray(long.class, 10, new Random());
        long[] copy = new long[orig.length];

        // Eight bytes per long: (10 * 64) / 8 = 80 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 64) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 64) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 64) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 64) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);
    }

    private void testLongArraySerialization(long[] orig, long[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testFloatArraySerialization() throws UnsupportedEncodingException
    {
        float[] orig = (float[]) UtlObjectGraph.createRandomArray(float.class, 10, new Random());
        float[] copy = new float[orig.length];

        // Four bytes per float: (10 * 32) / 8 = 40 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 32) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 32) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 32) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 32) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);
    }

    private void testFloatArraySerialization(float[] orig, float[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            // A delta of 0.0f demands that the read value equal the written one exactly, as a
            // lossless copy should.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0f);
        }
    }

    @Test
    public void testDoubleArraySerialization() throws UnsupportedEncodingException
    {
        double[] orig = (double[]) UtlObjectGraph.createRandomArray(double.class, 10, new Random());
        double[] copy = new double[orig.length];

        // Eight bytes per double: (10 * 64) / 8 = 80 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * 64) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * 64) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 64) / 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * 64) / 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);
    }

    private void testDoubleArraySerialization(double[] orig, double[] copy, ByteBuffer buffer)
    {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);

        for (int i = 0; i < orig.length; i++) {
            // The zero delta again requires exact equality after the round trip.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0);
        }
    }

    @Test
    public void testBufferWipe()
    {
        Random random = new Random();
        // 1024 random bytes, the same length as each buffer below, so put fills every byte.
        byte[] bytes = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 1024, random);

        // heap buffer
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        // Confirms the zeroed starting state; the helper's final clear leaves position at 0 so the
        // put below fills from the start and ends with position at the limit.
        testBufferWiped(buffer);
        buffer.put(bytes);
        // The wipe length equals the capacity, so every byte written by put must come back zero;
        // the helper's own clear resets the position moved by put.
        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);

        // direct buffer
        buffer = ByteBuffer.allocateDirect(bytes.length);
        testBufferWiped(buffer);
        buffer.put(bytes);
        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);
    }

    /**
     * Relative get walks each byte from 0 to capacity, naming the first non-zero position; the
     * second clear hands the caller position 0 and limit capacity.
     */
    public void testBufferWiped(ByteBuffer buffer)
    {
        buffer.clear();
        while (buffer.hasRemaining()) {
            Assert.assertEquals("Buffer not clear at " + buffer.position(), 0, buffer.get());
        }
        buffer.clear();
    }

    @Test
    public void testWriteLongBytes()
    {
        long l = System.currentTimeMillis();
        // 65 bytes with offset 1, so a write or read that ignores the offset would fail; the long
        // takes bytes 1 to 8.
        byte[] to = new byte[65];
        UtlBuffer.writeLong(l, to, 1, true);
        // Reading with the same flag used for writing shows the pair agree, not which byte lands
        // where.
        Assert.assertEquals("wrong value for serialized/deserialized long (big endian)", l, UtlBuffer.readLong(to, 1, true));

        // Overwrites the same eight bytes in the other byte order.
        UtlBuffer.writeLong(l, to, 1, false);
        Assert.assertEquals("wrong value for serialized/deserialized long (little endian)", l, UtlBuffer.readLong(to, 1, false));
    }

    @Test
    public void testNativeCopySlicedHeapBuffer()
    {
        // A slice starts at index 2 of its array, so native copies must add its array offset.
        ByteBuffer heap = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        heap.position(2);
        ByteBuffer slice = heap.slice();
        ByteBuffer direct = ByteBuffer.allocateDirect(2);
        long address = UtlBuffer.getNativeBufferAddress(direct);
        // If the array offset were ignored, direct would receive 1 and 2 and get(0) would return 1
        // instead of 3.
        UtlBuffer.copyToNative(slice, 0, address, 0, 2);
        Assert.assertEquals(3, direct.get(0));
        // Copies direct byte 1 (value 4) into slice index 0, which is heap index 2, giving {1, 2,
        // 4, 4}; ignoring the offset would give {4, 2, 3, 4}.
        UtlBuffer.copyFromNative(address, 1, slice, 0, 1);
        Assert.assertArrayEquals(new byte[] {1, 2, 4, 4}, heap.array());
    }

    @Test
    public void testBufferCleaner()
    {
        ByteBuffer buffer = ByteBuffer.allocateDirect(32);
        // The test passes as long as releaseBuffer returns without throwing; the buffer is not
        // touched afterward.
        UtlBuffer.releaseBuffer(buffer);
    }
}
