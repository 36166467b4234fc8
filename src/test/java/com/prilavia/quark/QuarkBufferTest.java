/*
 * Checks that QuarkBuffer copies slices of int and long arrays at given buffer and array offsets,
 * and that a native buffer marked no-wipe goes back to a pool and comes back as the same instance,
 * wiped on the reuse after next.
 */
package com.prilavia.quark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class QuarkBufferTest {

    @Test
    public void testArrayCopyFromArrayOffset() {
        QuarkBuffer buf = QuarkBuffer.createNative(64);
        // Copies 2 ints from index 2, the values 3 and 4, to bytes 0 to 7, and then 2 longs from
        // index 1, the values 6 and 7, to bytes 8 to 23, all inside the 64 bytes.
        buf.putFrom(0, new int[] {1, 2, 3, 4}, 2, 2);
        buf.putFrom(8, new long[] {5, 6, 7}, 1, 2);
        int[] ints = new int[4];
        long[] longs = new long[3];
        // Reading into array index 1 leaves the first and last slots untouched, so they stay 0.
        buf.getTo(0, ints, 1, 2);
        buf.getTo(8, longs, 1, 2);
        assertArrayEquals(new int[] {0, 3, 4, 0}, ints);
        assertArrayEquals(new long[] {0, 6, 7}, longs);
        buf.dispose();
    }

    @Test
    public void testNoWipeAppliesToOneReuseOnly() {
        // setNoWipe returns the buffer itself, so it can be chained.
        QuarkBuffer buf = QuarkBuffer.createNative(100).setNoWipe();
        buf.putFrom(0, new byte[] {7}, 0, 1);
        buf.dispose();
        QuarkBuffer next = QuarkBuffer.createNative(100);
        // A create of the same size after dispose hands back the disposed instance.
        assertSame(buf, next);
        next.dispose();
        next = QuarkBuffer.createNative(100);
        assertSame(buf, next);
        byte[] first = new byte[1];
        next.getTo(0, first, 0, 1);
        // The 7 written before no-wipe was used up is gone on the second reuse: the byte reads 0.
        assertEquals(0, first[0]);
        next.dispose();
    }
}
