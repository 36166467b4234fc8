/*
 * Round-trips each primitive array type through UtlBuffer into a ByteBuffer and back, and checks
 * that every element survives. Each pass covers heap and direct buffers, in both big- and
 * little-endian order. Each array test builds a random ten-element array. For each of the four
 * buffer variants it allocates a buffer sized to exactly the array's bytes and a fresh zeroed copy
 * array, then calls its private round-trip helper. Further tests check three more things:
 * UtlBuffer.wipe zeroes a filled buffer, writeLong and readLong on a byte array agree at a nonzero
 * offset, and releasing a direct buffer does not throw.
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

    // Char array tests
    @Test
    public void testCharArraySerialization() throws UnsupportedEncodingException {
        // Ten random chars; the buffers below are sized at two bytes per char, so each holds
        // exactly 20 bytes with no spare room.
        char[] orig = (char[]) UtlObjectGraph.createRandomArray(char.class, 10, new Random());
        char[] copy = new char[orig.length];
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
        // A new buffer and a new copy array for each variant keep a failed read from passing on
        // values left over from the previous round.
        buffer = ByteBuffer.allocateDirect(orig.length * 2);
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
        // allocate gives a heap buffer backed by an array, while allocateDirect above gives one
        // outside the Java heap, so UtlBuffer.copy is run against both kinds of storage.
        buffer = ByteBuffer.allocate(orig.length * 2);
        copy = new char[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 2);
        copy = new char[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testCharArraySerialiazation(orig, copy, buffer);
    }

    /**
     * Writes orig.length elements from the start of the array into the start of the buffer, reads
     * the same count back into copy, and compares element by element so a failure names the first
     * differing index.
     */
    private void testCharArraySerialiazation(char[] orig, char[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i]);
        }
    }

    // Byte array tests
    @Test
    public void testByteArraySerialization() throws UnsupportedEncodingException {
        byte[] orig = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 10, new Random());
        byte[] copy = new byte[orig.length];
        // One byte per element, so the byte order set next cannot change the stored bytes; the
        // four variants are still run the same way as for the wider types.
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 1);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 1);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 1);
        copy = new byte[orig.length];
        buffer.order(ByteOrder.BIG_ENDIAN);
        testByteArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 1);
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

    // Short array tests
    @Test
    public void testShortArraySerialization() throws UnsupportedEncodingException {
        short[] orig = (short[]) UtlObjectGraph.createRandomArray(short.class, 10, new Random());
        short[] copy = new short[orig.length];
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testShortArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new short[orig.length];
        testShortArraySerialiazation(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 2);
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

    // Int array tests
    @Test
    public void testIntArraySerialization() throws UnsupportedEncodingException {
        int[] orig = (int[]) UtlObjectGraph.createRandomArray(int.class, 10, new Random());
        int[] copy = new int[orig.length];
        // Four bytes per int, so ten ints need a 40-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testIntArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new int[orig.length];
        testIntArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 4);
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

    // Long array tests
    @Test
    public void testLongArraySerialization() throws UnsupportedEncodingException {
        long[] orig = (long[]) UtlObjectGraph.createRandomArray(long.class, 10, new Random());
        long[] copy = new long[orig.length];
        // Eight bytes per long, giving an 80-byte buffer for the ten values.
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testLongArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new long[orig.length];
        testLongArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 8);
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

    // Float array tests
    @Test
    public void testFloatArraySerialization() throws UnsupportedEncodingException {
        float[] orig = (float[]) UtlObjectGraph.createRandomArray(float.class, 10, new Random());
        float[] copy = new float[orig.length];
        // Floats take four bytes each, the same layout size as ints.
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testFloatArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new float[orig.length];
        testFloatArraySerialization(orig, copy, buffer);
    }

    private void testFloatArraySerialization(float[] orig, float[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            // A delta of 0.0f accepts only exactly equal values, so any lossy step in the round
            // trip fails the test.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0f);
        }
    }

    // Double array tests
    @Test
    public void testDoubleArraySerialization() throws UnsupportedEncodingException {
        double[] orig = (double[]) UtlObjectGraph.createRandomArray(double.class, 10, new Random());
        double[] copy = new double[orig.length];
        // Doubles take eight bytes each, giving an 80-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(orig.length * 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        testDoubleArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocateDirect(orig.length * 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);
        buffer = ByteBuffer.allocate(orig.length * 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        copy = new double[orig.length];
        testDoubleArraySerialization(orig, copy, buffer);
    }

    private void testDoubleArraySerialization(double[] orig, double[] copy, ByteBuffer buffer) {
        UtlBuffer.copy(orig, 0, buffer, 0, orig.length);
        UtlBuffer.copy(buffer, 0, copy, 0, orig.length);
        for (int i = 0; i < orig.length; i++) {
            // A delta of 0.0 again demands exact equality for each double.
            Assert.assertEquals("Copied array differs at index " + i, orig[i], copy[i], 0.0);
        }
    }

    // Buffer wipe tests
    @Test
    public void testBufferWipe() {
        // 1024 random bytes, exactly the capacity of each buffer allocated below.
        byte[] bytes = (byte[]) UtlObjectGraph.createRandomArray(byte.class, 1024, new Random());
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        // A freshly allocated buffer is zero-filled, so this first check shows the verifier passes
        // on an untouched buffer before any wipe is tested.
        testBufferWiped(buffer);
        // put advances the position to the capacity; wipe is then asked to clear the full
        // capacity.
        buffer.put(bytes);
        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);
        // Repeats the same fill, wipe and check steps on a direct buffer.
        buffer = ByteBuffer.allocateDirect(bytes.length);
        testBufferWiped(buffer);
        buffer.put(bytes);
        UtlBuffer.wipe(buffer, buffer.capacity());
        testBufferWiped(buffer);
    }

    /**
     * clear resets position to 0 and limit to capacity without erasing data, so the loop reads
     * every byte from the start wherever the caller left the position; each byte is widened to
     * long and compared with 0.
     */
    public void testBufferWiped(ByteBuffer buffer) {
        buffer.clear();
        while (buffer.hasRemaining()) {
            Assert.assertEquals("Buffer not clear at " + buffer.position(), 0, buffer.get());
        }
        // Resetting again leaves the position at 0, which the following put of 1024 bytes needs;
        // without it put would find no room and throw BufferOverflowException.
        buffer.clear();
    }

    // Write/read long tests
    @Test
    public void testWriteLongBytes() {
        // The current time in milliseconds serves as a sample long value.
        long l = System.currentTimeMillis();
        byte[] to = new byte[65];
        // Writing at offset 1 puts the eight bytes in indices 1 to 8, so a read that ignored the
        // offset would disagree; each write is read back with the same flag, the second write
        // overwriting the first.
        UtlBuffer.writeLong(l, to, 1, true);
        Assert.assertEquals("wrong value for serialized/deserialized long (big endian)", l, UtlBuffer.readLong(to, 1, true));
        UtlBuffer.writeLong(l, to, 1, false);
        Assert.assertEquals("wrong value for serialized/deserialized long (little endian)", l, UtlBuffer.readLong(to, 1, false));
    }

    /**
     * Releasing a direct buffer must not fail.
     */
    @Test
    public void testBufferCleaner() {
        // The test passes as long as releaseBuffer returns without throwing; the buffer is not
        // touched afterwards.
        ByteBuffer buffer = ByteBuffer.allocateDirect(32);
        UtlBuffer.releaseBuffer(buffer);
    }
}
