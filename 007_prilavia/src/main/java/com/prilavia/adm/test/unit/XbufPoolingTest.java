/*
 * Checks how pooled xbuf objects behave when a Message holding nested Child2 and Child3 entities
 * is built, serialized and disposed. The static initializer turns pooling on through system
 * properties, giving the Message pool a max capacity of 2048 and the Child2 and Child3 pools a max
 * capacity of 0. The main test asserts those pool parameters and the pool counters after building
 * the tree, then prints the counters after each dispose step. The packet is acquired before the
 * message is disposed and is then serialized a second time, and both copies are read back and
 * compared. A second, ignored test times dispose() on large messages.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.xbuf.Child2;
import com.prilavia.adm.test.unit.xbuf.Child3;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.config.Config;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;
import java.text.NumberFormat;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class XbufPoolingTest extends UnitTest {
    
    static {
        // These are set at class load, before any Message, Child2 or Child3 is created in this
        // class.
        System.getProperties().setProperty("nv.pkt.shouldpool", "true");
        // Each property name embeds the fully qualified name of the xbuf type it applies to.
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.desyncpolicy", "FrameFields");
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.shouldpool", "true");
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.maxCapacity", "2048");
        // With max capacity 0 for Child2 and Child3, the assertions below expect every get to be a
        // miss and the pool to hold nothing.
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child2.pool.maxCapacity", "0");
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child3.pool.maxCapacity", "0");
    }
        
    @Test
	public void testXbufEmbeddedEntityPooling() throws Exception {
        // An IOBuffer is created only to reach its pool for the stats printouts, and is disposed
        // straight away.
        IOBuffer iobuf = IOBuffer.create(32, true);
        UtlPool<IOBuffer> ioBufferPool = iobuf.getPool();
        System.out.println(iobuf.getPool().stats());
        iobuf.dispose();
        
        // detachedWash is compared only against the Message packet pool's params; the child pool
        // expectations leave it at the Params.create() default.
        boolean detachedWash = true;
        Message message = Message.create();
        
        // create a hierarchy of nodes
        int numChild2PerMessage = 10;
        int numChild3PerChild2 = 10;
        // The Message pool is reached through the packet behind the message. Its expected params
        // are max 2048 (matching the property), initial 1024, threaded and detached wash.
        UtlPool<PktPacket> messagePool = ((PktPacket) message.getMessage()).getPool();
        UtlPool<Child2> child2Pool = null;
        UtlPool<Child3> child3Pool = null;
        // Builds 10 Child2, each holding 10 Child3, so 10 Child2 and 100 Child3 objects are taken.
        for (int i = 0; i < numChild2PerMessage; i++) {
            Child2 c2 = Child2.create();
            // Each pass overwrites the pool reference, so the assertions read the pool of the last
            // instance created.
            child2Pool = c2.getPool();
            for (int j = 0; j < numChild3PerChild2; j++) {
                Child3 c3 = Child3.create();
                child3Pool = c3.getPool();
                c2.addChildArrayField(c3);
            }    
            message.addChildArrayField(c2);
        }    

        // verify correct pool params
        assertPoolParamsEqual(
            "Message Packet Pool", 
            UtlPool.Params.create().setMaxCapacity(2048).setInitialCapacity(1024).setThreaded(true).setDetachedWash(detachedWash),
            messagePool.params());
        // None of the three expected Params sets preallocate, so each pool is checked against
        // whatever Params.create() defaults to.
        assertPoolParamsEqual(
            "Child2 Pool", 
            UtlPool.Params.create().setMaxCapacity(0).setInitialCapacity(0).setThreaded(true),
            child2Pool.params());
        assertPoolParamsEqual(
            "Child3 Pool", 
            UtlPool.Params.create().setMaxCapacity(0).setInitialCapacity(0).setThreaded(true),
            child3Pool.params());        
            
        // print pool stats after creating the tree
        System.out.println("Stats after create:");
        System.out.println(ioBufferPool.stats());
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());

        // since we've just created the tree we will have misses after creating nodes of each type (due to no preallocation)      
        int expectedChild2Creates = numChild2PerMessage;
        // Nothing is preallocated and nothing has been returned yet, so each of the 10 gets is a
        // miss: misses = gets = 10; hits, puts and evicts are 0; size is 0; and capacity equals
        // the initial capacity (0 per the checked params).
        int expectedChild2Evicts = 0;
        Assert.assertEquals("Wrong number of misses after taking "+expectedChild2Creates+" Child2 without preallocation",expectedChild2Creates,child2Pool.stats().misses());
        Assert.assertEquals("Wrong number of hits after taking "+expectedChild2Creates+" Child2 without preallocation",0,child2Pool.stats().hits());
        Assert.assertEquals("Wrong number of puts after taking "+expectedChild2Creates+" Child2 without preallocation",0,child2Pool.stats().puts());
        Assert.assertEquals("Wrong number of gets after taking "+expectedChild2Creates+" Child2 without preallocation",expectedChild2Creates,child2Pool.stats().gets());
        Assert.assertEquals("Wrong number of evicts after taking "+expectedChild2Creates+" Child2 without preallocation",expectedChild2Evicts,child2Pool.stats().evicts());
        Assert.assertEquals("Wrong size after taking "+expectedChild2Creates+" Child2 without preallocation",0,child2Pool.size());
        Assert.assertEquals("Wrong capacity after taking "+expectedChild2Creates+" Child2 without preallocation",child2Pool.params().getInitialCapacity(),child2Pool.capacity());
        
        // Child3 follows the same pattern with 10 × 10 = 100 gets, all of them misses.
        int expectedChild3Creates = numChild2PerMessage * numChild3PerChild2;
        int expectedChild3Evicts = 0;
        Assert.assertEquals("Wrong number of misses after taking "+expectedChild3Creates+" Child3 without preallocation",expectedChild3Creates,child3Pool.stats().misses());
        Assert.assertEquals("Wrong number of hits after taking "+expectedChild3Creates+" Child3 without preallocation",0,child3Pool.stats().hits());
        Assert.assertEquals("Wrong number of puts after taking "+expectedChild3Creates+" Child3 without preallocation",0,child3Pool.stats().puts());
        Assert.assertEquals("Wrong number of gets after taking "+expectedChild3Creates+" Child3 without preallocation",expectedChild3Creates,child3Pool.stats().gets());
        Assert.assertEquals("Wrong number of evicts after taking "+expectedChild3Creates+" Child3 without preallocation",expectedChild3Evicts,child3Pool.stats().evicts());
        Assert.assertEquals("Wrong size after taking "+expectedChild3Creates+" Child3 without preallocation",0,child3Pool.size());
        Assert.assertEquals("Wrong capacity after taking "+expectedChild3Creates+" Child3 without preallocation",child3Pool.params().getInitialCapacity(),child3Pool.capacity());

        // sync and serialize... 
        message.sync();
        PktPacket packet = message.serialize();

        // serialize into buffer
        ByteBuffer buf1 = ByteBuffer.allocate(packet.getSerializedLength());
        // buf1 is sized exactly from getSerializedLength(), read before the message is disposed.
        packet.serialize(buf1);
        
        // acquire the packet and dispose the message
        packet.acquire();
        // The packet was acquired on the line above, so it is still used for the second serialize
        // into buf2 after this dispose; it is then disposed separately.
        message.dispose();

        System.out.println("Stats after message dispose:");
        System.out.println(ioBufferPool.stats());        
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());
        
        // serialize again
        ByteBuffer buf2 = ByteBuffer.allocate(packet.getSerializedLength());
        packet.serialize(buf2);
        
        // dispose packet
        packet.dispose();

        // Counters after each dispose step are printed, not asserted, so changes made by the
        // dispose path show up only in the output.
        System.out.println("Stats after packet dispose:");
        System.out.println(ioBufferPool.stats());        
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());
        
        // now deserialize again and compare to get a sanity check
        Message deserialized1 = Message.createFromSerializedXbufContainerPacket(buf1);
        // Both buffers are read back as new Message objects; a difference between them is printed
        // but does not fail the test.
        Message deserialized2 = Message.createFromSerializedXbufContainerPacket(buf2);
        StringBuffer comp = new StringBuffer();
        if (!RogLogUtil.compareRogNodes(deserialized1, deserialized2, null, comp)) {
            System.out.println("Serialized and deserialized differ: "+comp);
        }
        deserialized1.dispose();
        deserialized2.dispose();        
    }
    
    @Test
    @Ignore
    public void testEntityArrayDisposePerf() throws Exception {
        // The threaded pool properties are set at run time, and Config.resetEnvironment() is
        // called only after all three are in place.
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.threaded", "true");
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child2.pool.threaded", "true");
        System.getProperties().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child3.pool.threaded", "true");
        Config.resetEnvironment();
        
        int numChild2PerMessage = 1000;
        
        // 40 cycles of 10,240 messages, each holding 1,000 Child2, which gives 10,240,000 Child2
        // creates per cycle.
        int cycles = 40;
        int numPerCycle = 10240;
        IStats.Latencies disposeLatencies = StatsFactory.createLatencyStat("Dispose Latencies", numPerCycle);
        for (int c = 1; c <= cycles; c++) {
            for (int m = 0; m < numPerCycle; m++) {
                Message message = Message.create();
                for (int i = 0; i < numChild2PerMessage; i++) {
                    Child2 c2 = Child2.create();
                    message.addChildArrayField(c2);
                }    
                // Only dispose() falls inside the nanoTime window; building the message is
                // excluded from the measurement.
                long start = System.nanoTime();
                message.dispose();
                long dur = System.nanoTime() - start;    
                disposeLatencies.add(dur);
            }
            StringBuilder sb = new StringBuilder();
            // compute() and get() format this cycle's latencies, and reset() after printing clears
            // them before the next cycle.
            disposeLatencies.compute();
            disposeLatencies.get(sb, NumberFormat.getIntegerInstance());
            System.out.println("Cycle:"+c+" "+sb);
            disposeLatencies.reset();
        }
    }
    
    /**
     * Compares five fields one at a time, naming the pool and the field in each failure message.
     */
    private static void assertPoolParamsEqual(String actualParamsDescription, UtlPool.Params expectedParams, UtlPool.Params actualParams) {
        Assert.assertEquals(
            actualParamsDescription + " initialCapacity is incorrect",
            expectedParams.getInitialCapacity(), actualParams.getInitialCapacity());
        Assert.assertEquals(
            actualParamsDescription + " maxCapacity is incorrect",
            expectedParams.getMaxCapacity(), actualParams.getMaxCapacity());
        // Booleans are wrapped with Boolean.valueOf, so the assertEquals(String, Object, Object)
        // overload carries the message.
        Assert.assertEquals(
            actualParamsDescription + " detachedWash is incorrect",
            Boolean.valueOf(expectedParams.isDetachedWash()), Boolean.valueOf(actualParams.isDetachedWash()));
        Assert.assertEquals(
            actualParamsDescription + " preallocate is incorrect",
            Boolean.valueOf(expectedParams.isPreallocate()), Boolean.valueOf(actualParams.isPreallocate()));
        Assert.assertEquals(
            actualParamsDescription + " threaded is incorrect",
            Boolean.valueOf(expectedParams.isThreaded()), Boolean.valueOf(actualParams.isThreaded()));
    }    

}
