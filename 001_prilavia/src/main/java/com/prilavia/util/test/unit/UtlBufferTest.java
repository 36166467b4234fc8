/*
 * Round-trips each primitive array type through a ByteBuffer with UtlBuffer.copy, and checks that
 * UtlBuffer.wipe zeroes a buffer. Every array test builds ten random values and then runs the same
 * write-then-read helper four times: direct and heap buffers, each in big- and little-endian
 * order. The helper writes the array into the buffer from index 0, reads it back from index 0 into
 * a new array of the same length, and compares the two element by element. The wipe test fills
 * buffers of both kinds with random bytes, wipes their whole capacity and reads every byte back.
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

public class UtlBufferTest {

    @Test
    public void testCharArraySerialization() throws UnsupportedEncodingException {
        // Random is unseeded, so the ten values differ on every run. A failure message names the
        // index but not the values.
        char[] orig = (char[]) UtlObjectGraph.createRandomArray(char.class, 10, new Random());
        char[] copy = new char[orig.length];

        // Capacity is the exact byte size of the array: 10 chars times 16 bits, divided by 8 bits
        // per byte, gives 20 bytes, which leaves no spare room.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Character.SIZE) / Byte.SIZE);
        // order sets the byte order that multi-byte values use in this buffer. Each of the four
        // runs gets a new buffer with its own order.
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Character.SIZE) / Byte.SIZE);
        // A new destination array for each run stops values copied by an earlier run from hiding a
        // failed read.
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        // allocate gives a heap buffer backed by an array, unlike the direct buffers above, so
        // both kinds of storage are covered.
        buffer = ByteBuffer.allocate((orig.length * Character.SIZE) / Byte.SIZE);
        copy = new char[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Character.SIZE) / Byte.SIZE);
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
    }

    private void testCharArraySerialiazation(char[] orig, char[] copy, ByteBuffer buffer) {
        // Both calls name offset 0 for the array and for the buffer, so the read starts where the
        // write began.
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testByteArraySerialization() throws UnsupportedEncodingException {
        byte[] orig = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 10, new Random());
        byte[] copy = new byte[orig.length];

        // For bytes the size formula reduces to the element count: 10 * 8 / 8 = 10 bytes. Byte
        // order does not affect single bytes, so these four runs differ only in buffer kind.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Byte.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Byte.SIZE) / Byte.SIZE);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Byte.SIZE) / Byte.SIZE);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Byte.SIZE) / Byte.SIZE);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);
    }

    private void testByteArraySerialiazation(byte[] orig, byte[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testShortArraySerialization() throws UnsupportedEncodingException {
        short[] orig = (short[]) UtlObjectGraph.createRandomArray(short.class, 10, new Random());
        short[] copy = new short[orig.length];

        // Short.SIZE is 16 bits, so ten shorts need 10 * 16 / 8 = 20 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Short.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Short.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Short.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Short.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);
    }

    private void testShortArraySerialiazation(short[] orig, short[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testIntArraySerialization() throws UnsupportedEncodingException {
        int[] orig = (int[]) UtlObjectGraph.createRandomArray(int.class, 10, new Random());
        int[] copy = new int[orig.length];

        // Integer.SIZE is 32 bits: 10 * 32 / 8 = 40 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Integer.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Integer.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Integer.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Integer.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);
    }

    private void testIntArraySerialization(int[] orig, int[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testLongArraySerialization() throws UnsupportedEncodingException {
        long[] orig = (long[]) UtlObjectGraph.createRandomArray(long.class, 10, new Random());
        long[] copy = new long[orig.length];

        // Long.SIZE is 64 bits: 10 * 64 / 8 = 80 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Long.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Long.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Long.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Long.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);
    }

    private void testLongArraySerialization(long[] orig, long[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    @Test
    public void testFloatArraySerialization() throws UnsupportedEncodingException {
        float[] orig = (float[]) UtlObjectGraph.createRandomArray(float.class, 10, new Random());
        float[] copy = new float[orig.length];

        // Float.SIZE is 32 bits, giving 40 bytes for ten floats.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Float.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Float.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Float.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Float.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);
    }

    private void testFloatArraySerialization(float[] orig, float[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            // A delta of zero demands that each float read back equals the one written, not merely
            // that it comes close.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0f);
        }
    }

    @Test
    public void testDoubleArraySerialization() throws UnsupportedEncodingException {
        double[] orig = (double[]) UtlObjectGraph.createRandomArray(double.class, 10, new Random());
        double[] copy = new double[orig.length];

        // Double.SIZE is 64 bits, giving 80 bytes for ten doubles.
        ByteBuffer buffer = ByteBuffer.allocateDirect((orig.length * Double.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocateDirect((orig.length * Double.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Double.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);

        buffer = ByteBuffer.allocate((orig.length * Double.SIZE) / Byte.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);
    }

    private void testDoubleArraySerialization(double[] orig, double[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            // The zero delta again requires each double to come back unchanged.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0);
        }
    }

    /**
     * Tests a heap buffer and then a direct buffer of 1024 bytes. Each must read as all zeros when
     * new, and again after random bytes are written and wipe is called with the full capacity.
     */
    @Test
    public void testBufferWipe() {
        byte[] bytes = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 1024, new Random());
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        // A new ByteBuffer starts zero-filled, so this first check sets the baseline before wipe
        // is involved.
        testBufferWiped(buffer);

        // This put starts at position 0 only because testBufferWiped cleared the buffer on return.
        // Afterwards the position is at capacity.
        buffer.put(bytes);

        // The wipe count equals the capacity, so every byte that put wrote must read as zero
        // afterwards. The random data may already hold some zero bytes, and the check cannot tell
        // those apart.
        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);

        buffer = ByteBuffer.allocateDirect(bytes.length);
        testBufferWiped(buffer);

        buffer.put(bytes);

        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);
    }

    public void testBufferWiped(ByteBuffer buffer) {
        // clear resets position to 0 and limit to capacity, so the loop walks the whole buffer
        // wherever put or wipe left the position.
        buffer.clear();
        while (buffer.hasRemaining()) {
            Assert.assertEquals("Buffer not clear at " + buffer.position(), 0, buffer.get());
        }
        // The loop ends with position at capacity. Clearing again lets the caller put the full
        // array next.
        buffer.clear();
    }

}
