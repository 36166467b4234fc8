/*
 * Checks packets of type 912 built by the factory. They must start without header or body
 * IOBuffers, keep tags only in slots 0 to 4, accept policy values 2 and 3 but reject 0 and 4, and
 * fork into a packet whose header and body buffers are not copy-on-write. Class setup loads the
 * packet type definitions and turns the factory tracer off before any packet is built, and each
 * test makes its own fresh packet.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public final class PktPacketTest extends UnitTest {

    @BeforeClass
    public static void createPacketTypeConfigFiles() {
        PktTestHelper.loadPacketTypes();
        PktFactory.getInstance().getTracer().setLevel(Tracer.Level.OFF);
    }

    // Packet Creation via factory

    @Test
    // create with createPacket should yield a packet with no iobuffers for the
    // header or the body
    public void testCreatedPacketHasNullIOBuffers() {
        // Creating a packet allocates no backing storage; the buffer wrappers exist but hold no
        // IOBuffer.
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());
    }

    // Test basic state change
    @Test
    public void testTagSet() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        // Slots 0 to 4 must each return the exact object stored, compared by reference rather than
        // with equals.
        for (int i = 0; i < 5; ++i) {
            Object tag = new Object();
            packet.setTag(i, tag);
            Assert.assertTrue(packet.getTag(i) == tag);
        }
        try {
            // Slot 5 is the first out of range and must throw IllegalArgumentException;
            // testFailure runs only if it does not.
            packet.setTag(5, new Object());
            testFailure("A tag with id=MAX_TAG_COUNT succeeded!");
        } catch (IllegalArgumentException iae) {
            // As expected
        }
    }

    @Test
    public void testSerializationPolicyValidSet() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        // Both policies start at 1; changing serialization must leave deserialization at 1, and
        // the later test checks the reverse.
        PktTestHelper.checkPoliciesInPacket(packet, 1, 1);
        packet.setSerializationPolicy(2);
        PktTestHelper.checkPoliciesInPacket(packet, 2, 1);
        packet.setSerializationPolicy(3);
        PktTestHelper.checkPoliciesInPacket(packet, 3, 1);
    }

    /**
     * Expected-exception tests pass only if the setter throws IllegalArgumentException for the
     * value 0 or 4.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSerializationPolicySetInvalid_SetDefault() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        packet.setSerializationPolicy(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSerializationPolicySetInvalid_SetInvalid() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        packet.setSerializationPolicy(4);
    }

    @Test
    public void testDeserializationPolicyValidSet() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        PktTestHelper.checkPoliciesInPacket(packet, 1, 1);
        packet.setDeserializationPolicy(2);
        PktTestHelper.checkPoliciesInPacket(packet, 1, 2);
        packet.setDeserializationPolicy(3);
        PktTestHelper.checkPoliciesInPacket(packet, 1, 3);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testDeserializationPolicySetInvalid_SetDefault() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        packet.setDeserializationPolicy(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testDeserializationPolicySetInvalid_SetInvalid() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        packet.setDeserializationPolicy(4);
    }

    @Test
    public void testForkOnFreshlyCreatedPacket() {
        PktPacket packet = PktFactory.getInstance().createPacket(912);
        Assert.assertNull(packet.getHeader().getBuffer().getIOBuffer());
        Assert.assertNull(packet.getBody().getBuffer().getIOBuffer());

        // The fork of a packet with no buffers must itself have no header IOBuffer, and neither of
        // its buffers may be flagged copy-on-write.
        PktPacket forked = packet.fork();

        // forked packet has no header buffer and is not copy-on-write
        Assert.assertNull(forked.getHeader().getBuffer().getIOBuffer());
        Assert.assertFalse(forked.getHeader().getBuffer().isCopyOnWrite());
        Assert.assertFalse(forked.getBody().getBuffer().isCopyOnWrite());
    }
}
