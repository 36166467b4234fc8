/*
 * Unit tests for IOBuffer; most checks are written once as a method taking a direct flag and run
 * by a pair of @Test wrappers for native and heap storage. They check that create rejects negative
 * sizes, rounds a request up to a power-of-two multiple of the smallest slab, sets highwater,
 * length and ByteBuffer limit from the request, and draws from one pool per slab size and storage
 * kind. testLifecycle traces owner counts and pool statistics through acquire and dispose, and
 * testStress keeps many buffers live to show each holds its own bytes.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlPool;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktIOBufferTest extends UnitTest {

    @Test
    public void testDirectVsHeapCreation()
    {
        // Heap
        IOBuffer hbufA = IOBuffer.create(1, false);
        Assert.assertFalse(hbufA.isNative());
        Assert.assertFalse(hbufA.getBufferUnsafe().isDirect());

        hbufA.dispose();

        // Direct
        IOBuffer dbufA = IOBuffer.create(1, true);
        Assert.assertTrue(dbufA.isNative());
        Assert.assertTrue(dbufA.getBufferUnsafe().isDirect());

        Assert.assertNotSame(hbufA, dbufA);
        // Heap and direct buffers of the same one-byte size come from different pools, so the pool
        // depends on storage kind as well as slab.
        Assert.assertNotSame(hbufA.getPool(), dbufA.getPool());
    }

    public void testNegativeLengthOnCreate(boolean direct)
    {
        // No @Test here; the two wrappers below call it and expect IllegalArgumentException for a
        // length of -1.
        IOBuffer.create(-1, direct);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testNegativeLengthOnCreate_Direct()
    {
        testNegativeLengthOnCreate(true);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testNegativeLengthOnCreate_Heap()
    {
        testNegativeLengthOnCreate(false);
    }

    public void testNegativeLengthOnAdjustHighwater(boolean direct)
    {
        IOBuffer.create(1, direct).adjustHighwater(-1);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testNegativeLengthOnAdjustHighwater_Direct()
    {
        testNegativeLengthOnAdjustHighwater(true);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testNegativeLengthOnAdjustHighwater_Heap()
    {
        testNegativeLengthOnAdjustHighwater(false);
    }

    public void testHighwaterExceedCapacityOnAdjustHighwater(boolean direct)
    {
        // A one-byte request rounds up to the smallest slab, as testRoundToSlab shows for i = 0,
        // so asking for one byte more than that slab exceeds capacity and must throw.
        IOBuffer.create(1, direct).adjustHighwater(IOBuffer.smallestSlabSize()+1);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testHighwaterExceedCapacityOnAdjustHighwater_Direct()
    {
        testHighwaterExceedCapacityOnAdjustHighwater(true);
    }

    @Test(expected=IllegalArgumentException.class)
    public void testHighwaterExceedCapacityOnAdjustHighwater_Heap()
    {
        //noinspection ConstantConditions
        testHighwaterExceedCapacityOnAdjustHighwater(false);
    }

    private void testRoundToSlab(boolean direct)
    {
        // With S as smallestSlabSize, slab i has capacity S·2^i, and three requests must all land
        // on it: one past the previous slab (1 when i is 0), one short of it, and exactly it. With
        // i = 2 the requests are 2S+1, 4S-1 and 4S, each giving capacity 4S.
        for (int i = 0; i < IOBuffer.numSlabs(); i++)
        {
            // Rounding up
            Assert.assertEquals((int)(IOBuffer.smallestSlabSize()*Math.pow(2, i)), IOBuffer.create(((int)(IOBuffer.smallestSlabSize() * (i == 0 ? 0 : Math.pow(2, i-1)))) + 1, direct).getBufferUnsafe().capacity());

            // Enough to fill
            Assert.assertEquals((int)(IOBuffer.smallestSlabSize()*Math.pow(2, i)), IOBuffer.create(((int)(IOBuffer.smallestSlabSize()*Math.pow(2, i))) - 1, direct).getBufferUnsafe().capacity());

            // Exactly
            Assert.assertEquals((int)(IOBuffer.smallestSlabSize()*Math.pow(2, i)), IOBuffer.create((int)(IOBuffer.smallestSlabSize()*Math.pow(2, i)), direct).getBufferUnsafe().capacity());
        }
    }

    @Test
    public void testRoundToSlab_Direct()
    {
        testRoundToSlab(true);
    }

    @Test
    public void testRoundToSlab_Heap()
    {
        //noinspection ConstantConditions
        testRoundToSlab(false);
    }

    private void testMarkersOnCreate(boolean direct)
    {
        for (int i = 0; i < IOBuffer.numSlabs(); i++)
        {
            // Rounding up
            int expectedCapacity = (int)(IOBuffer.smallestSlabSize()*Math.pow(2, i));
            // With no explicit highwater, create sets highwater and length both to the request,
            // the ByteBuffer limit equals that length, and capacity is the whole slab.
            int toCreate = ((int)(IOBuffer.smallestSlabSize() * (i == 0 ? 0 : Math.pow(2, i-1)))) + 1;
            IOBuffer iobuf = IOBuffer.create(toCreate, direct);
            Assert.assertEquals(toCreate, iobuf.getHighwater());
            Assert.assertEquals(toCreate, iobuf.getLength());
            Assert.assertEquals(iobuf.getLength(), iobuf.getBufferUnsafe().limit());
            Assert.assertEquals(expectedCapacity, iobuf.getCapacity());
            Assert.assertEquals(iobuf.getCapacity(), iobuf.getBufferUnsafe().capacity());

            // Enough to fill
            expectedCapacity = (int)(IOBuffer.smallestSlabSize()*Math.pow(2, i));
            toCreate = (int)(IOBuffer.smallestSlabSize()*Math.pow(2, i)) - 1;
            // The three-argument form takes a separate highwater: here it is half the request
            // while length and limit still follow the full request, so the two markers are
            // independent.
            iobuf = IOBuffer.create(toCreate, toCreate / 2, direct);
            Assert.assertEquals(toCreate / 2, iobuf.getHighwater());
            Assert.assertEquals(toCreate, iobuf.getLength());
            Assert.assertEquals(iobuf.getLength(), iobuf.getBufferUnsafe().limit());
            Assert.assertEquals(expectedCapacity, iobuf.getCapacity());
            Assert.assertEquals(iobuf.getCapacity(), iobuf.getBufferUnsafe().capacity());

            // Exactly
            expectedCapacity = (int)(IOBuffer.smallestSlabSize()*Math.pow(2, i));
            toCreate = (int)(IOBuffer.smallestSlabSize()*Math.pow(2, i));
            iobuf = IOBuffer.create(toCreate, toCreate / 3, direct);
            Assert.assertEquals(toCreate / 3, iobuf.getHighwater());
            Assert.assertEquals(toCreate, iobuf.getLength());
            Assert.assertEquals(iobuf.getLength(), iobuf.getBufferUnsafe().limit());
            Assert.assertEquals(expectedCapacity, iobuf.getCapacity());
            Assert.assertEquals(iobuf.getCapacity(), iobuf.getBufferUnsafe().capacity());
        }
    }

    @Test
    public void testMarkersOnCreate_Direct()
    {
        testMarkersOnCreate(true);
    }

    @Test
    public void testMarkersOnCreate_Heap()
    {
        //noinspection ConstantConditions
        testMarkersOnCreate(false);
    }

    private void testDifferentSizeButSameSlabUseSamePool(boolean direct)
    {
        // S/2 and S/3 both round up to the smallest slab, so both creates must hand back buffers
        // from the same pool object.
        IOBuffer iobuf1 = IOBuffer.create(IOBuffer.smallestSlabSize() / 2, direct);
        UtlPool<IOBuffer> pool1 = iobuf1.getPool();
        IOBuffer iobuf2 = IOBuffer.create(IOBuffer.smallestSlabSize() / 3, direct);
        UtlPool<IOBuffer> pool2 = iobuf2.getPool();

        Assert.assertSame(pool1, pool2);
    }

    @Test
    public void testDifferentSizeButSameSlabUseSamePool_Direct()
    {
        testDifferentSizeButSameSlabUseSamePool(true);
    }

    @Test
    public void testDifferentSizeButSameSlabUseSamePool_Heap()
    {
        //noinspection ConstantConditions
        testDifferentSizeButSameSlabUseSamePool(false);
    }

    private void testDifferentSlabsUseDifferentPools(boolean direct)
    {
        IOBuffer iobuf1 = IOBuffer.create(IOBuffer.smallestSlabSize(), direct);
        UtlPool<IOBuffer> pool1 = iobuf1.getPool();
        // S fills the smallest slab exactly, while S+1 rounds up to the next, so the two buffers
        // must belong to different pools.
        IOBuffer iobuf2 = IOBuffer.create(IOBuffer.smallestSlabSize() + 1, direct);
        UtlPool<IOBuffer> pool2 = iobuf2.getPool();

        Assert.assertNotSame(pool1, pool2);
    }

    @Test
    public void testDifferentSlabsUseDifferentPools_Direct()
    {
        testDifferentSlabsUseDifferentPools(true);
    }

    @Test
    public void testDifferentSlabsUseDifferentPools_Heap()
    {
        //noinspection ConstantConditions
        testDifferentSlabsUseDifferentPools(false);
    }

    private void testLifecycle(boolean direct)
    {
        IOBuffer iobuf1 = IOBuffer.create(1, direct);
        // A fresh buffer has one owner; gets and puts are snapshotted here so later steps can
        // check that only the final release and the next create touch the pool.
        Assert.assertEquals(1, iobuf1.getOwnerCount());
        UtlPool<IOBuffer> pool = iobuf1.getPool();
        Assert.assertNotNull(pool);
        long poolGets = pool.stats().gets();
        long poolPuts = pool.stats().puts();

        // acquire and the matching dispose only move the owner count between 2 and 1; the pool
        // counters stay unchanged while an owner remains.
        iobuf1.acquire();
        Assert.assertEquals(2, iobuf1.getOwnerCount());
        Assert.assertSame(pool, iobuf1.getPool());
        Assert.assertEquals(poolGets, pool.stats().gets());
        Assert.assertEquals(poolPuts, pool.stats().puts());

        iobuf1.dispose();
        Assert.assertEquals(1, iobuf1.getOwnerCount());
        Assert.assertSame(pool, iobuf1.getPool());
        Assert.assertEquals(poolGets, pool.stats().gets());
        Assert.assertEquals(poolPuts, pool.stats().puts());

        // Two thirds of capacity stays within the slab, so adjustHighwater accepts it and length
        // and limit both move up to it.
        final int NEW_LIMIT = iobuf1.getCapacity()*2/3;
        iobuf1.adjustHighwater(NEW_LIMIT);
        Assert.assertEquals(NEW_LIMIT, iobuf1.getLength());
        Assert.assertEquals(iobuf1.getLength(), iobuf1.getBufferUnsafe().limit());

        // Load up content to verify that it's reset for future use
        iobuf1.getBufferUnsafe().limit(NEW_LIMIT+1);
        // With the limit just raised one past NEW_LIMIT, absolute puts may reach index NEW_LIMIT,
        // a byte beyond the highwater used later to see what dispose leaves alone.
        iobuf1.getBufferUnsafe().put(0, (byte)46);
        iobuf1.getBufferUnsafe().put(NEW_LIMIT/2-1, (byte)102);
        iobuf1.getBufferUnsafe().put(NEW_LIMIT/2+1, (byte)103);
        iobuf1.getBufferUnsafe().put(NEW_LIMIT-1, (byte)213);
        iobuf1.getBufferUnsafe().put(NEW_LIMIT, (byte)200);
        Assert.assertEquals(46, iobuf1.getBufferUnsafe().get(0));
        Assert.assertEquals(102, iobuf1.getBufferUnsafe().get(NEW_LIMIT / 2 - 1));
        Assert.assertEquals(103, iobuf1.getBufferUnsafe().get(NEW_LIMIT/2+1));
        // ByteBuffer bytes are signed, so the 213 and 200 written above read back as 213-256 = -43
        // and 200-256 = -56.
        Assert.assertEquals(-43, iobuf1.getBufferUnsafe().get(NEW_LIMIT-1));
        Assert.assertEquals(-56, iobuf1.getBufferUnsafe().get(NEW_LIMIT));

        // Lowering the highwater does not shrink it
        iobuf1.adjustHighwater(NEW_LIMIT/2);
        // Length and limit also stay at NEW_LIMIT rather than NEW_LIMIT/2, so the ByteBuffer view
        // does not narrow either.
        Assert.assertEquals(NEW_LIMIT, iobuf1.getHighwater());
        Assert.assertEquals(NEW_LIMIT, iobuf1.getLength());
        Assert.assertEquals(iobuf1.getLength(), iobuf1.getBufferUnsafe().limit());

        iobuf1.dispose();
        // The last owner's dispose returns the buffer to its pool: puts rises by one, gets does
        // not, and the buffer still reports the same pool.
        Assert.assertEquals(0, iobuf1.getOwnerCount());
        Assert.assertSame(pool, iobuf1.getPool());
        Assert.assertEquals(poolGets, pool.stats().gets());
        Assert.assertEquals(poolPuts+1, pool.stats().puts());
        // Bytes written earlier below the highwater read back as zero, so releasing clears the
        // used region.
        Assert.assertEquals(0, iobuf1.getBufferUnsafe().get(0));
        Assert.assertEquals(0, iobuf1.getBufferUnsafe().get(NEW_LIMIT/2-1));
        Assert.assertEquals(0, iobuf1.getBufferUnsafe().get(NEW_LIMIT/2+1));
        Assert.assertEquals(0, iobuf1.getBufferUnsafe().get(NEW_LIMIT-1));

        // Content beyond the highwater is not cleared on dispose
        iobuf1.getBufferUnsafe().limit(NEW_LIMIT+1);
        Assert.assertEquals(-56, iobuf1.getBufferUnsafe().get(NEW_LIMIT));

        // Next request for create EXACTLY 1 byte would re-use this guy
        IOBuffer iobuf2 = IOBuffer.create(1, direct);
        Assert.assertEquals(1, iobuf2.getOwnerCount());
        // The one-byte create is served by the pool: it returns the very instance just released,
        // bumps gets by one, and reports one owner and a highwater of 1 instead of NEW_LIMIT.
        Assert.assertSame(iobuf1, iobuf2);
        Assert.assertSame(pool, iobuf2.getPool());
        Assert.assertEquals(poolGets+1, pool.stats().gets());
        Assert.assertEquals(poolPuts+1, pool.stats().puts());
        Assert.assertEquals(1, iobuf2.getHighwater());
    }

    @Test
    public void testLifecycle_Direct()
    {
        testLifecycle(true);
    }

    @Test
    public void testLifecycle_Heap()
    {
        //noinspection ConstantConditions
        testLifecycle(false);
    }

    /**
     * Seeded from the clock, so the stress payloads differ between runs.
     */
    private Random random = new Random(System.currentTimeMillis());
    private void initWithRandom(byte[] val)
    {
        for (int i = 0; i < val.length; i++)
        {
            // nextInt(256) gives 0 to 255; the cast maps 128 to 255 onto -128 to -1, covering
            // every byte value.
            val[i] = (byte) random.nextInt(256);
        }
    }

    private void testStress(boolean direct)
    {
        // None of the 10000 buffers is disposed, so all are live together and each must keep its
        // own bytes.
        final int MAX_STRESS = 10000;

        // Generate values
        byte[][] vals = new byte[MAX_STRESS][IOBuffer.smallestSlabSize()];
        for (int i = 0; i < MAX_STRESS; ++i)
        {
            initWithRandom(vals[i]);
        }

        // Write new buffers with these same values
        IOBuffer[] buffers = new IOBuffer[MAX_STRESS];
        for (int i = 0; i < buffers.length; ++i)
        {
            buffers[i] = IOBuffer.create(IOBuffer.smallestSlabSize(), direct);
            // Length and limit equal S after this create, as testMarkersOnCreate checks, so the
            // S-byte relative put has room to fill the buffer.
            buffers[i].getBufferUnsafe().put(vals[i]);
        }

        // Verify that data is retained across buffers
        for (int i = 0; i < buffers.length; i++)
        {
            for (int j = 0; j < vals[i].length; j++)
            {
                // Absolute get ignores the position moved by the put, so each index from 0 to S-1
                // is compared against its source array.
                Assert.assertEquals(vals[i][j], buffers[i].getBufferUnsafe().get(j));
            }
        }
    }

    @Test
    public void testStress_Direct()
    {
        testStress(true);
    }

    @Test
    public void testStress_Heap()
    {
        //noinspection ConstantConditions
        testStress(false);
    }
}
