package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Packet unit tests
 */
public final class PktPacketTest extends UnitTest {

    /**
     * Packet types must be loaded before any createPacket call in this class. Turning the factory
     * tracer off keeps the multi-million-iteration stress tests below from producing tracer
     * output.
     */
    @BeforeClass public static void createPacketTypeConfigFiles() {
        PktTestHelper.loadPacketTypes();
        PktFactory.getInstance().getTracer().setLevel(Tracer.Level.OFF);
    }

    /**
     * A new packet allocates no IO buffers. The fork tests below show that the first write
     * (setFlow, setBufferLength) is what creates one.
     */
    @Test public void testCreatedPacketHasNullIOBuffers() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
    }

    /**
     * Tag ids 0 to 4 are accepted and 5 is the first rejected id. If the tag limit changes, both
     * the loop bound and the rejected id here must change.
     */
    @Test public void testTagSet() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        for (int i=0; i < 5; ++i) {
            final Object tag = new Object();
            packet.setTag(i, tag);
            Assert.assertTrue(packet.getTag(i) == tag);
        }
        // The empty catch absorbs the expected IllegalArgumentException. Reaching testFailure
        // means setTag accepted an out-of-range id.
        try {
            packet.setTag(5, new Object());
            testFailure(
                "A tag with id=MAX_TAG_COUNT succeeded!"
            );
        } catch(IllegalArgumentException e) {}
    }

    /**
     * Both policies default to 1, and 1 to 3 are valid. Setting the serialization policy must
     * leave the deserialization policy at 1.
     */
    @Test public void testSerializationPolicyValidSet() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)1, (byte)1);
        packet.setSerializationPolicy((byte)2);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)2, (byte)1);
        packet.setSerializationPolicy((byte)3);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)3, (byte)1);
    }


    /**
     * 0 is just below the valid range 1 to 3, so it is rejected rather than treated as a default.
     */
    @Test(expected=IllegalArgumentException.class)
    public void testSerializationPolicySetInvalid_SetDefault() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        packet.setSerializationPolicy((byte)0);
    }


    /**
     * 4 is just above the valid range 1 to 3.
     */
    @Test(expected=IllegalArgumentException.class)
    public void testSerializationPolicySetInvalid_SetInvalid() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        packet.setSerializationPolicy((byte)4);
    }

    /**
     * Setting the deserialization policy must leave the serialization policy at its default of 1.
     */
    @Test public void testDeserializationPolicyValidSet() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)1, (byte)1);
        packet.setDeserializationPolicy((byte)2);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)1, (byte)2);
        packet.setDeserializationPolicy((byte)3);
        PktTestHelper.checkPoliciesInPacket(packet, (byte)1, (byte)3);
    }


    @Test(expected=IllegalArgumentException.class)
    public void testDeserializationPolicySetInvalid_SetDefault() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        packet.setDeserializationPolicy((byte)0);
    }


    @Test(expected=IllegalArgumentException.class)
    public void testDeserializationPolicySetInvalid_SetInvalid() {
        PktPacket packet = PktFactory.getInstance().createPacket((short)912);
        packet.setDeserializationPolicy((byte)4);
    }


    /**
     * With no IO buffers on the source there is nothing to share. The fork is not marked
     * copy-on-write, and each side allocates its own buffer on its first write.
     */
    @Test public void testForkOnFreshlyCreatedPacket() {

        // Create the packet.
        PktPacket packet = PktFactory.getInstance().createPacketNonPooled((short)257);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());


        // 1. Fork and compare the IO buffers.
        PktPacket forked = packet.forkNonPooled();
        Assert.assertTrue( packet != forked);
        Assert.assertTrue( packet.getHeader () != forked.getHeader ());
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNull( forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody() != forked.getBody());
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNull( forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getBody().getBuffer().isCopyOnWrite());


        // 2. Ensure that updating the header on the source leads to the forked not
        // getting updated.
        packet.getHeader().setFlow(0x1);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull( forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());


        // 3. Ensure that updating the header on the forked lead to the source not
        // getting updated as well.
        forked.getHeader().setFlow(0x1);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNotNull(forked.getHeader().getBuffer().getIOBuffer());
        // Both sides allocated independently, so after both writes they must hold different IO
        // buffers.
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());

        // 4. Ensure that updating the body on the source leads to the forked not
        // getting updated.
        ((PktBodyData) packet.getBody()).setBufferLength(128);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNotNull( packet.getBody().getBuffer().getIOBuffer());
        Assert.assertNull( forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getBody().getBuffer().isCopyOnWrite());


        // 5. Ensure that updating the body on the forked lead to the source not
        // getting updated as well.
        ((PktBodyData) forked.getBody()).setBufferLength(128);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNotNull( packet.getBody().getBuffer().getIOBuffer());
        Assert.assertNotNull( forked.getBody().getBuffer().getIOBuffer());
        Assert.assertTrue( packet.getBody().getBuffer().getIOBuffer() != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getBody().getBuffer().isCopyOnWrite());
    }


    /**
     * Once the source has a header buffer, forking shares that IOBuffer instead of copying it, and
     * the flag makes whichever side writes first take a private copy.
     */
    @Test public void testForkOnPacketWithHeaderBufferNoBodyBuffer_UpdateSourceThenForked() {


        // Create the packet and update the flow header to force a buffer to be created.
        final PktPacket packet = PktFactory.getInstance().createPacketNonPooled((short)257);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
        packet.getHeader().setFlow(0x1);



        // 1. Fork and ensure that the IO buffers are the same.
        final PktPacket forked = packet.forkNonPooled();
        Assert.assertTrue( packet != forked);
        Assert.assertTrue( packet.getHeader () != forked.getHeader ());
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(forked.getHeader().getBuffer().getIOBuffer());
        // Same instance, not an equal copy: the fork does not copy bytes up front.
        Assert.assertSame(packet.getHeader().getBuffer().getIOBuffer(), forked.getHeader().getBuffer().getIOBuffer());
        // The source is flagged too, as the mirror test shows. Either side writing first must
        // copy.
        Assert.assertTrue( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody() != forked.getBody());
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNull(forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse( forked.getBody().getBuffer().isCopyOnWrite());


        // 2. Ensure that updating the source buffer should lead to the buffers no longer being
        // the same.
        packet.getHeader().setFlow(0x2);
        Assert.assertTrue( packet.getHeader  ().getBuffer() !=  forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        // The writer took a private copy and lost the flag. The other side keeps its flag even
        // though it is now the only holder of the old buffer.
        Assert.assertFalse( packet.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue(forked.getHeader().getBuffer().isCopyOnWrite());
        // The old shared buffer is kept to prove that the fork's next write still copies it
        // instead of writing in place.
        final IOBuffer src = forked.getHeader().getBuffer().getIOBuffer();


        // 3. Ensure that updating the forked buffer doesn't lead to the original still being
        // the same since the forked buffer won't be marked as copy on write.
        forked.getHeader().setFlow(0x2);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        // The fork copied again despite being the last holder, so the flag is only cleared by a
        // write, never by the other side diverging.
        Assert.assertTrue(src != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());
    }


    /**
     * Same as the previous test with the write order reversed, which proves the source is flagged
     * copy-on-write on fork as well.
     */
    @Test public void testForkOnPacketWithHeaderBufferNoBodyBuffer_UpdateForkedThenSource() {
        // Create the packet and update the flow header to force a buffer to be created.
        final PktPacket packet = PktFactory.getInstance().createPacketNonPooled((short)257);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
        packet.getHeader().setFlow(0x1);


        // 1. Fork and ensure that the IO buffers are the same.
        final PktPacket forked = packet.forkNonPooled();
        Assert.assertTrue( packet != forked);
        Assert.assertTrue( packet.getHeader () != forked.getHeader ());
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertSame(packet.getHeader().getBuffer().getIOBuffer(), forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody() != forked.getBody());
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNull(forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse( forked.getBody().getBuffer().isCopyOnWrite());


        // 2. Ensure that updating the forked buffer should lead to the buffers no longer being
        // the same.
        forked.getHeader().setFlow(0x1);
        Assert.assertTrue( packet.getHeader  ().getBuffer() !=  forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue(packet.getHeader().getBuffer().isCopyOnWrite());
        final IOBuffer src = packet.getHeader().getBuffer().getIOBuffer();


        // 3. Ensure that updating the source buffer doesn't lead to the forked still being
        // the same since the forked buffer won't be marked as copy on write.
        packet.getHeader().setFlow(0x2);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue(src != packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(packet.getHeader().getBuffer().isCopyOnWrite());
    }


    /**
     * setBufferLength(128) gives the body a buffer too, so the fork shares both header and body
     * IOBuffers. Each must diverge independently.
     */
    @Test public void testForkOnPacketWithHeaderBufferAndBodyBuffer_UpdateSourceThenForked() {


        // Create the packet and update the flow header to force a buffer to be created.
        final PktPacket packet = PktFactory.getInstance().createPacketNonPooled((short)257);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
        packet.getHeader().setFlow(0x1);
        ((PktBodyData) packet.getBody()).setBufferLength(128);


        // 1. Fork and ensure that the IO buffers are the same.
        final PktPacket forked = packet.forkNonPooled();
        Assert.assertTrue( packet != forked);
        Assert.assertTrue( packet.getHeader () != forked.getHeader ());
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertSame(packet.getHeader().getBuffer().getIOBuffer(), forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody() != forked.getBody());
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNotNull(forked.getBody().getBuffer().getIOBuffer());
        Assert.assertTrue( forked.getBody().getBuffer().isCopyOnWrite());
        Assert.assertSame(packet.getBody().getBuffer().getIOBuffer(), forked.getBody().getBuffer().getIOBuffer());


        // 2. Ensure that updating the source buffer should lead to the buffers no longer being
        // the same.
        packet.getHeader().setFlow(0x2);
        Assert.assertTrue( packet.getHeader  ().getBuffer() !=  forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse( packet.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue(forked.getHeader().getBuffer().isCopyOnWrite());
        IOBuffer src = forked.getHeader().getBuffer().getIOBuffer();


        // 3. Ensure that updating the forked buffer doesn't lead to the original still being
        // the same since the forked buffer won't be marked as copy on write.
        forked.getHeader().setFlow(0x3);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue(src != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());


        // 4. Ensure that the updating the source body buffer should lead to the buffers no longer
        // being the same.
        ((PktBodyData) packet.getBody()).getBuffer().putInt(0, 0);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertTrue( packet.getBody().getBuffer().getIOBuffer() != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse( packet.getBody().getBuffer().isCopyOnWrite());
        Assert.assertTrue( forked.getBody().getBuffer().isCopyOnWrite());
        src = forked.getBody().getBuffer().getIOBuffer();


        // 5. Ensure that updating the forked buffer doesn't lead to the original still being
        // the same since the forked buffer won't be marked as copy on write.
        forked.getBody().getBuffer().putInt(0, 0);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertTrue( packet.getBody().getBuffer().getIOBuffer() != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertTrue(src != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getBody().getBuffer().isCopyOnWrite());
    }


    @Test public void testForkOnPacketWithHeaderBufferAndBodyBuffer_UpdateForkedThenSource() {


        // Create the packet and update the flow header to force a buffer to be created.
        final PktPacket packet = PktFactory.getInstance().createPacketNonPooled((short)257);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
        packet.getHeader().setFlow(0x1);
        ((PktBodyData) packet.getBody()).setBufferLength(128);


        // 1. Fork and ensure that the IO buffers are the same.
        final PktPacket forked = packet.forkNonPooled();
        Assert.assertTrue( packet != forked);
        Assert.assertTrue( packet.getHeader () != forked.getHeader ());
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertNotNull(forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertSame(packet.getHeader().getBuffer().getIOBuffer(), forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody() != forked.getBody());
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertNotNull(forked.getBody().getBuffer().getIOBuffer());
        Assert.assertTrue( forked.getBody().getBuffer().isCopyOnWrite());
        Assert.assertSame(packet.getBody().getBuffer().getIOBuffer(), forked.getBody().getBuffer().getIOBuffer());


        // 2. Ensure that updating the forked buffer should lead to the buffers no longer being
        // the same.
        forked.getHeader().setFlow(0x2);
        Assert.assertTrue( packet.getHeader  ().getBuffer() !=  forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse( forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertTrue(packet.getHeader().getBuffer().isCopyOnWrite());
        IOBuffer src = packet.getHeader().getBuffer().getIOBuffer();


        // 3. Ensure that updating the source buffer doesn't lead to the forked still being
        // the same since the forked buffer won't be marked as copy on write.
        packet.getHeader().setFlow(0x3);
        Assert.assertTrue( packet.getHeader().getBuffer() != forked.getHeader().getBuffer());
        Assert.assertTrue( packet.getHeader().getBuffer().getIOBuffer() != forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertTrue(src != packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(packet.getHeader().getBuffer().isCopyOnWrite());


        // 4. Ensure that the updating the forked body buffer should lead to the buffers no longer
        // being the same.
        ((PktBodyData) forked.getBody()).getBuffer().putInt(0, 0);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertTrue( packet.getBody().getBuffer().getIOBuffer() != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse( forked.getBody().getBuffer().isCopyOnWrite());
        Assert.assertTrue( packet.getBody().getBuffer().isCopyOnWrite());
        src = packet.getBody().getBuffer().getIOBuffer();


        // 5. Ensure that updating the source buffer doesn't lead to the forked still being
        // the same since the forked buffer won't be marked as copy on write.
        packet.getBody().getBuffer().putInt(0, 0);
        Assert.assertTrue( packet.getBody().getBuffer() != forked.getBody().getBuffer());
        Assert.assertTrue( packet.getBody().getBuffer().getIOBuffer() != forked.getBody().getBuffer().getIOBuffer());
        Assert.assertTrue(src != packet.getBody().getBuffer().getIOBuffer());
        Assert.assertFalse(packet.getBody().getBuffer().isCopyOnWrite());
    }


    /**
     * Resets the body length, then writes 100 ints at offsets 0, 4, ..., 396, 400 bytes in all.
     * Every write goes through the packet's body buffer, so a shared buffer is copied first.
     */
    private final void updatePacket(final PktPacket packet, final int val) {
        final PktBuffer buffer = packet.getBody().getBuffer();
        buffer.setLength(0);
        for(int j=0; j < 100; ++j) {
            buffer.putInt(j*4, val);
        }
    }


    /**
     * Checks only the first 10 ints, offsets 0 to 36, which is enough to catch a fork seeing a
     * later value.
     */
    private final void validatePacket(final PktPacket packet, final int val) {
        final PktBuffer buffer = packet.getBody().getBuffer();
        for(int k=0; k < 10; ++k) {
            Assert.assertEquals(val, buffer.getInt(k*4));
        }
    }

    
    /**
     * One source packet is rewritten after every fork while another thread reads the forks. A fork
     * holding the wrong value means a source write leaked into a buffer the fork still shares.
     */
    @Test public void testForkStress_UpdateForkAndHandoffForkedToSeparateThread() throws Exception {


        // Create the random number generator.
        final Random random = new Random(System.currentTimeMillis());

        final class QueueElement {
            final PktPacket packet;
            final int val;

            QueueElement(final PktPacket packet, final int val) {
                this.packet = packet;
                this.val = val;
            }
        }

        // Our packet and synchronization buffers.
        final ArrayDeque<QueueElement> queue = new ArrayDeque<QueueElement>();
        // ArrayDeque is not thread-safe and is only touched inside synchronized(queue). This
        // counter lets both threads spin without taking the lock.
        final AtomicInteger queueCount = new AtomicInteger(0);


        final PktPacket packet = PktFactory.getInstance().createPacket((short)257);
        final Thread thread = new Thread() {

            // Consume, validate and dispose the forked packets; the main thread stops
            // producing once this thread is done.
            @Override
            public final void run() {
                // The bound must match the producer's 10,000,000. A consumer expecting more items
                // spins forever on an empty queue, and the join never returns.
                for(int j=0; j < 10000000; ++j) {
                    // The producer increments only after offering, so a nonzero count guarantees
                    // poll finds an element.
                    while(queueCount.get()==0){}
                    final QueueElement element;
                    synchronized(queue) {
                        element = queue.poll();
                    }
                    // Decremented after the poll. The producer's throttle reads this count.
                    queueCount.decrementAndGet();
                    validatePacket(element.packet, element.val);
                    // The consumer owns each fork and disposes it once it has been validated.
                    element.packet.dispose();
                    if(j%100000==0) {
                        System.out.println("<-- (" +j +"," +queueCount.get() +")");
                    }
                }
            }
        };
        thread.start();

        // Declared outside the loop so the final assertion can see how far the producer got.
        int i=0;
        try {

            // Produce data until the consumer thread finishes.
            for(; i < 10000000 && thread.isAlive(); ++i) {

                // Wait so that the consumer thread doesn't get behind in case of a very fast
                // producer.
                while(queueCount.get() > 1000){}

                // Update the packet with some random value.
                final int val = random.nextInt(100);
                updatePacket(packet, val);

                // Fork the packet.
                synchronized(queue) {
                    // The fork is taken after the update, so it must carry val even though the
                    // source is rewritten on the next iteration.
                    queue.offer(
                        new QueueElement(packet.fork(), val));
                }

                // Increment the count of items in the queue.
                queueCount.incrementAndGet();
                // Forking must not disturb the source's own contents.
                validatePacket(packet, val);
                if(i%100000==0) {
                    System.out.println("--> (" +i +"," +queueCount.get() +")");
                }
            }

        } finally {

            // To ensure we cleanup the thread in case of a failure
            thread.join();
        }

        // Assert that the thread did actually get to finish.
        Assert.assertEquals((long) 10000000, (long) i);
    }

    /**
     * Each thread owns its 1024-byte IOBuffer and contexts, but all threads serialize the same
     * packet, so only the shared packet is under concurrent use.
     */
    private final class SerializerThread extends Thread {

        private final PktPacket packet;
        private final int packetVal;
        private final boolean serializeWithoutMagic;
        private final IOBuffer buffer;
        private final ByteBuffer byteBuffer;
        private final PktSerializable.SerializeContext serializeContext;
        private final PktSerializable.DeserializeContext deserializeContext;
        private Throwable result;

        SerializerThread(
            final PktPacket packet,
            final int packetVal,
            final boolean serializeWithoutMagic
        ) {
            this.packet = packet;
            this.packetVal = packetVal;
            this.serializeWithoutMagic = serializeWithoutMagic;

            // One buffer serves as both the serialize target and the deserialize source. The
            // deserialize context is bound to it once, here.
            this.buffer = IOBuffer.create(1024, false);
            this.byteBuffer = buffer.getBufferUnsafe();
            this.serializeContext =
                PktSerializable.SerializeContext.
                    create().
                        setPolicy((byte)1).
                        addBuffer(buffer).
                        setSerializeWithoutMagic(serializeWithoutMagic);

            this.deserializeContext =
                PktSerializable.DeserializeContext.
                    create().
                    setPolicy((byte)1).
                    setBuffer(this.buffer.getBuffer());
        }


        final Throwable result() {
            return result;
        }


        @Override
        public final void run() {
            // The return value is unused. Only the call itself happens per thread.
            Tracer.get("nv.pkt");
            for(int i=0; i < 1000000; ++i) {
                try  {
                    packet.serialize(serializeContext, null);
                    if(serializeWithoutMagic) {
                        // Serializing without magic leaves it cleared at offset 0. It is restored
                        // so deserialization accepts the bytes.
                        PktHeader.restoreClearedMagic(byteBuffer, 0);
                    }

                    // Flip switches the shared buffer to reading before deserialization. The
                    // compact below returns it to writing, so the same buffer is reused for all
                    // 1,000,000 iterations.
                    serializeContext.flipBuffers();
                    final PktPacket deserialized = PktFactory.getInstance().createPacket(deserializeContext);
                    // A packetVal of 0 marks the empty-packet case, whose body has nothing to
                    // validate.
                    if(packetVal > 0) {
                        validatePacket(deserialized, packetVal);
                    }
                    serializeContext.compactBuffers();

                    if(i%1000==0) {
                        System.out.println("count=" +i);
                    }

                } catch(Throwable e) {
                    System.out.println(
                        new StringBuilder().
                            append("***** ERROR ").
                            append("(tid=").
                            append(Thread.currentThread().getId()).
                            append(") [serializeWithoutMagic=").
                            append(serializeWithoutMagic).
                            append(", ").
                            append("i=").
                            append(i).
                            append("] ******").
                            append("\n").
                            append(UtlThrowable.prepareStackTrace(e)).
                            toString()
                    );

                    // Stops at the first failure. The field is read only after join, which makes
                    // the write visible to the reading thread.
                    result = e;
                    return;
                }
            }
        }
    }


    private final void testConcurrentSerialization(
        boolean emptyPacket,
        boolean serializeWithoutMagic1,
        boolean serializeWithoutMagic2
    ) throws Exception {

        // Create the packet and set a byte buffer body on it. We are going to stress
        // test serialization and deserialization in this test.
        final PktPacket packet = PktFactory.getInstance().createPacket((short)257);


        // Fills the body with 100 ints of 857237, 400 bytes, which both threads then check through
        // validatePacket.
        if(!emptyPacket) {
            final ByteBuffer buffer = ByteBuffer.allocate(1024);
            for(int i=0; i < 100; ++i) {
                buffer.putInt(857237);
            }
            buffer.flip();
            packet.getBody().deserialize(buffer, buffer.remaining());
        }


        // Create the two serializer threads.
        final SerializerThread serializer1 = new SerializerThread(
            packet,
            emptyPacket ? 0 : 857237,
            serializeWithoutMagic1
        );

        final SerializerThread serializer2 = new SerializerThread(
            packet,
            emptyPacket ? 0 : 857237,
            serializeWithoutMagic2
        );

        // Start the threads.
        serializer1.start();
        serializer2.start();

        // Both joins must finish before result() is read, or a failure could still be in flight.
        serializer1.join();
        serializer2.join();

        Assert.assertNull(serializer1.result());
        Assert.assertNull(serializer2.result());
    }


    /**
     * Arguments are emptyPacket, then whether each of the two threads serializes without magic.
     */
    @Test public void testConcurrentSerialization_BothThreadsSerializeWithMagic_EmptyPacket() throws Exception {
        testConcurrentSerialization(true, false, false);
    }

    @Test public void testConcurrentSerialization_BothThreadsSerializeWithMagic_NonEmptyPacket() throws Exception {
        testConcurrentSerialization(false, false, false);
    }

    @Test public void testConcurrentSerialization_OneThreadSerializeWithoutMagic_NonEmptyPacket() throws Exception {
        testConcurrentSerialization(false, true, false);
    }

    @Test public void testConcurrentSerialization_BothThreadsSerializeWithoutMagic_NonEmptyPacket() throws Exception {
        testConcurrentSerialization(false, true, true);
    }
}
