/*
 * Exercises the pooled byte buffer: heap versus direct creation, rounding a requested size up to a
 * power-of-two slab capacity, rejecting bad lengths and limits, one pool per slab and memory kind,
 * owner counting, and data integrity under load. Each scenario is a helper that takes a direct
 * flag, wrapped by two JUnit tests, one for direct memory and one for heap memory. The lifecycle
 * test depends on call order: acquire and dispose move the owner count, and the final dispose
 * returns the buffer to its pool, which clears it and hands the same object to the next create.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlPool;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktIOBufferTest extends UnitTest {
    
    /**************************************************
     * Creation tests
     **************************************************/

    @Test public void testDirectVsHeapCreation() {
        IOBuffer buf1 = IOBuffer.create(1, false);
        Assert.assertFalse(buf1.isNative());
        Assert.assertFalse(buf1.getBuffer().isDirect());
        buf1.dispose();
        
        IOBuffer buf2 = IOBuffer.create(1, true);
        Assert.assertTrue(buf2.isNative());
        Assert.assertTrue(buf2.getBuffer().isDirect());
        
        // buf1 was disposed before buf2 was created, yet a different object and pool are expected,
        // because heap and direct buffers come from separate pools.
        Assert.assertNotSame(buf1, buf2);
        Assert.assertNotSame(buf1.getPool(), buf2.getPool());
        
    
    }
    
    /** Tests that a negative length is rejected on create */
    public void testNegativeLengthOnCreate(boolean direct) { IOBuffer.create(-1, direct); }
    
    @Test(expected = IllegalArgumentException.class)
    public void testNegativeLengthOnCreate_Direct() { testNegativeLengthOnCreate(true); }

    @Test(expected = IllegalArgumentException.class)
    public void testNegativeLengthOnCreate_Heap() { testNegativeLengthOnCreate(false); }
    
    /** Tests that a negative limit is rejected */
    public void testNegativeLengthOnSetLimit(boolean direct) { IOBuffer.create(1, direct).setLimit(-1); }
    
    @Test(expected = IllegalArgumentException.class)
    public void testNegativeLengthOnSetLimit_Direct() { testNegativeLengthOnSetLimit(true); }

    @Test(expected = IllegalArgumentException.class)
    public void testNegativeLengthOnSetLimit_Heap() { testNegativeLengthOnSetLimit(false); }
    
    /** Tests that a limit beyond the capacity is rejected */
    public void testCapacityExceedLengthOnSetLimit(boolean direct) { IOBuffer.create(1, direct).setLimit(IOBuffer.smallestSlabSize()+1); }
    
    /**
     * create(1) rounds up to the smallest slab, so the capacity is smallestSlabSize and a limit
     * one past it must throw.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testCapacityExceedLengthOnSetLimit_Direct() { testCapacityExceedLengthOnSetLimit(true); }

    @Test(expected = IllegalArgumentException.class)
    public void testCapacityExceedLengthOnSetLimit_Heap() { testCapacityExceedLengthOnSetLimit(false); }
    
    /** Tests that sizes are rounded up to nearest capacity */
    private void testRoundToSlab(boolean direct) {
        // With smallest slab size S, each slab index c gets three requests: just over the previous
        // slab (S*2^(c-1)+1, or 1 when c is 0), one under this slab, and exactly this slab; all
        // three must give capacity S*2^c. For c = 2 the requests 2S+1, 4S-1 and 4S all give 4S.
        for (int c = 0; c < IOBuffer.numSlabs(); c++) {
            Assert.assertEquals((int) (IOBuffer.smallestSlabSize() * Math.pow(2, c)),  IOBuffer.create((int) (IOBuffer.smallestSlabSize() * (c == 0 ? 0 : Math.pow(2, c - 1))) + 1, direct).getBuffer().capacity());
            Assert.assertEquals((int) (IOBuffer.smallestSlabSize() * Math.pow(2, c)),  IOBuffer.create((int) (IOBuffer.smallestSlabSize() * Math.pow(2, c))-1, direct).getBuffer().capacity());
            Assert.assertEquals((int) (IOBuffer.smallestSlabSize() * Math.pow(2, c)),  IOBuffer.create((int) (IOBuffer.smallestSlabSize() * Math.pow(2, c)), direct).getBuffer().capacity());
        }
    }
    
    @Test
    public void testRoundToSlab_Direct() { testRoundToSlab(true); }
    
    @Test
    public void testRoundToSlab_Heap() { testRoundToSlab(false); }
    
    private void testMarkersOnCreate(boolean direct) {
        for (int c = 0; c < IOBuffer.numSlabs(); c++) {
            // Uses the same sizes as the rounding test, but here the limit must equal the
            // requested size while only the capacity is rounded up, and both values must agree
            // with the underlying ByteBuffer.
            int cap = (int) (IOBuffer.smallestSlabSize() * Math.pow(2, c));
            int size = (int) (IOBuffer.smallestSlabSize() * (c == 0 ? 0 : Math.pow(2, c - 1))) + 1;

            IOBuffer buf = IOBuffer.create(size, direct);
            Assert.assertEquals(size, buf.getLimit());
            Assert.assertEquals(buf.getLimit(), buf.getBuffer().limit());
            Assert.assertEquals(cap, buf.getCapacity());
            Assert.assertEquals(buf.getCapacity(), buf.getBuffer().capacity());

            size = (int) (IOBuffer.smallestSlabSize() * Math.pow(2, c))-1;
            buf = IOBuffer.create(size, direct);
            Assert.assertEquals(size, buf.getLimit());
            Assert.assertEquals(buf.getLimit(), buf.getBuffer().limit());
            Assert.assertEquals(cap, buf.getCapacity());
            Assert.assertEquals(buf.getCapacity(), buf.getBuffer().capacity());

            size = (int) (IOBuffer.smallestSlabSize() * Math.pow(2, c));
            buf = IOBuffer.create(size, direct);
            Assert.assertEquals(size, buf.getLimit());
            Assert.assertEquals(buf.getLimit(), buf.getBuffer().limit());
            Assert.assertEquals(cap, buf.getCapacity());
            Assert.assertEquals(buf.getCapacity(), buf.getBuffer().capacity());
        }        
    }
    
    @Test
    public void testMarkersOnCreate_Direct() { testMarkersOnCreate(true); }

    @Test
    public void testMarkersOnCreate_Heap() { testMarkersOnCreate(false); }
    
    /** Tests that different sizes can be allocated from the same pool - if they are in the same slab */
    private void testDifferentSizeButSameSlabUseSamePool(boolean direct) {
        // S/2 and S/3 both round up to the smallest slab, so they must share its pool.
        UtlPool<IOBuffer> pool1 = IOBuffer.create(IOBuffer.smallestSlabSize() / 2, direct).getPool();
        UtlPool<IOBuffer> pool2 = IOBuffer.create(IOBuffer.smallestSlabSize() / 3, direct).getPool();
        Assert.assertSame(pool1, pool2);        
    }

    @Test
    public void testDifferentSizeButSameSlabUseSamePool_Direct() { testDifferentSizeButSameSlabUseSamePool(true); }

    @Test
    public void testDifferentSizeButSameSlabUseSamePool_Heap() { testDifferentSizeButSameSlabUseSamePool(false); }
    
    /** Tests that sizes in different slabs are allocated from different pools */
    private void testDifferentSlabsUseDifferentPools(boolean direct) {

        // S fits the smallest slab exactly, while S+1 rounds up to 2S, so the second request must
        // come from the next slab's pool.
        UtlPool<IOBuffer> pool1 = IOBuffer.create(IOBuffer.smallestSlabSize(), direct).getPool();
        UtlPool<IOBuffer> pool2 = IOBuffer.create(IOBuffer.smallestSlabSize() + 1, direct).getPool();
        Assert.assertNotSame(pool1, pool2);        
    }

    @Test
    public void testDifferentSlabsUseDifferentPools_Direct() { testDifferentSlabsUseDifferentPools(true); }

    @Test
    public void testDifferentSlabsUseDifferentPools_Heap() { testDifferentSlabsUseDifferentPools(false); }

    /**************************************************
     * Life-cycle tests
     **************************************************/
    
    private void testLifecycle(boolean direct) {
        final IOBuffer buf1 = IOBuffer.create(1, direct);
        Assert.assertEquals(1, buf1.getOwnerCount());
        
        final UtlPool<IOBuffer> pool = buf1.getPool();
        Assert.assertNotNull(pool);
        // The pool counters are read after buf1 was obtained, so its get is already included;
        // later checks count only the gets and puts this test causes.
        final long origGets   = pool.stats().gets();
        final long origPuts   = pool.stats().puts();
        
        // acquire adds an owner without touching the pool, and the dispose that follows only
        // removes that extra owner; the put count moves only when the count reaches zero.
        buf1.acquire();
        Assert.assertEquals(2, buf1.getOwnerCount());
        Assert.assertSame(pool, buf1.getPool());
        Assert.assertEquals(origGets, pool.stats().gets());
        Assert.assertEquals(origPuts, pool.stats().puts());

        buf1.dispose();
        Assert.assertEquals(1, buf1.getOwnerCount());
        Assert.assertSame(pool, buf1.getPool());
        Assert.assertEquals(origGets, pool.stats().gets());
        Assert.assertEquals(origPuts, pool.stats().puts());

        // Integer arithmetic: a capacity of 64 would give 128/3 = 42, a limit strictly inside the
        // capacity.
        final int newLimit = buf1.getCapacity() * 2/3;
        buf1.setLimit(newLimit);
        Assert.assertEquals(newLimit, buf1.getLimit());
        Assert.assertEquals(newLimit, buf1.getBuffer().limit());

        // Raising the ByteBuffer's own limit by one, past the wrapper's limit, allows a sentinel
        // byte at index newLimit, outside the region the wrapper treats as in use.
        buf1.getBuffer().limit(newLimit+1);
        buf1.getBuffer().put(0,                (byte) 0x2e);
        buf1.getBuffer().put(newLimit/2-1,     (byte) 0x66);
        buf1.getBuffer().put(newLimit/2+1,     (byte) 0x67);
        buf1.getBuffer().put(newLimit-1,       (byte) 0xd5);
        buf1.getBuffer().put(newLimit,         (byte) 0xc8);
        
        Assert.assertEquals(0x2e, buf1.getBuffer().get(0));
        Assert.assertEquals(0x66, buf1.getBuffer().get(newLimit/2-1));
        Assert.assertEquals(0x67, buf1.getBuffer().get(newLimit/2+1));
        // 0xd5 and 0xc8 lie outside the signed byte range, so the expected values are cast to
        // byte; 0x2e, 0x66 and 0x67 fit and compare directly as ints.
        Assert.assertEquals((byte) 0xd5, buf1.getBuffer().get(newLimit-1));
        Assert.assertEquals((byte) 0xc8, buf1.getBuffer().get(newLimit));
        
        // Now set to smaller size
        buf1.getBuffer().limit(newLimit);
        // The test expects this smaller setLimit call to leave both limits at newLimit.
        buf1.setLimit(newLimit/2);
        Assert.assertEquals(newLimit, buf1.getLimit());
        Assert.assertEquals(newLimit, buf1.getBuffer().limit());

        // This dispose drops the owner count to zero, which returns the buffer to its pool and is
        // recorded as one more put.
        buf1.dispose();
        Assert.assertEquals(0, buf1.getOwnerCount());
        Assert.assertSame(pool, buf1.getPool());
        Assert.assertEquals(origGets, pool.stats().gets());
        Assert.assertEquals(origPuts+1, pool.stats().puts());

        // Now check the contents are cleared
        Assert.assertEquals(0, buf1.getBuffer().get(0));
        // Bytes written inside the limit must read as zero after release.
        Assert.assertEquals(0, buf1.getBuffer().get(newLimit/2-1));
        Assert.assertEquals(0, buf1.getBuffer().get(newLimit/2+1));
        Assert.assertEquals(0, buf1.getBuffer().get(newLimit-1));
        
        // The ByteBuffer limit has to be raised again to read the sentinel, and that byte is
        // expected to survive release, so clearing reaches only up to the limit.
        buf1.getBuffer().limit(newLimit+1);
        Assert.assertEquals((byte)0xc8, buf1.getBuffer().get(newLimit));
        
        // Now get a new one and it should get the same buf
        final IOBuffer buf2 = IOBuffer.create(1, direct);
        Assert.assertEquals(1, buf2.getOwnerCount());
        // The pool hands back the very object just released, which counts as one more get and no
        // extra put.
        Assert.assertSame(buf1, buf2);
        Assert.assertSame(pool, buf2.getPool());
        Assert.assertEquals(origGets+1, pool.stats().gets());
        Assert.assertEquals(origPuts+1, pool.stats().puts());
    }
    
    @Test public void testLifecycle_Direct() { testLifecycle(true); }
    
    @Test public void testLifecycle_Heap() { testLifecycle(false); }

    /**************************************************
     * Stress test
     **************************************************/
    
    private Random random = new Random(System.currentTimeMillis());
    private void initWithRandom(byte[] val) {
        // nextInt(256) yields 0 to 255, and the byte cast maps this onto the full signed range
        // -128 to 127.
        for (int c = 0; c < val.length; c++) val[c] = (byte) random.nextInt(256);
    }
    
    private void testStress(boolean direct) {
        // 10000 rows of S random bytes each, one row per buffer.
        final byte[][] vals = new byte[10000][IOBuffer.smallestSlabSize()];
        for (int c = 0; c< 10000; c++) initWithRandom(vals[c]);

        final IOBuffer[] bufs = new IOBuffer[10000];
        for (int c = 0; c < bufs.length; c++) {
            // No buffer is disposed, so all 10000 are live at once; if two shared storage, a later
            // put would overwrite an earlier buffer's bytes and the check below would fail.
            bufs[c] = IOBuffer.create(IOBuffer.smallestSlabSize(), direct);
            bufs[c].getBuffer().put(vals[c]);
        }
        
        for (int c = 0; c < bufs.length; c++) {
            // Reads use absolute indexes, so the check does not depend on the position left by the
            // bulk put.
            for (int c2 = 0;c2 < vals[c].length; c2++)
                Assert.assertEquals(vals[c][c2],  bufs[c].getBuffer().get(c2));
        }
    }
    
    @Test public void testStress_Direct() { testStress(true); }
    
    @Test public void testStress_Heap() { testStress(false); }
}
