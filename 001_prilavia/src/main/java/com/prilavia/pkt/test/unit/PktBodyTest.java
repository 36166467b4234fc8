/*
 * Checks that a packet body accepts serialization and deserialization policy values 2 and 3 and
 * rejects 0 and 4, for bodies of type 2001 made two ways: standalone by the factory, and as part
 * of a whole packet. A one-time class setup loads the packet type definitions and silences the
 * factory tracer before any test runs. Each test then builds a fresh body and passes it to one of
 * four shared static checkers, so each checker runs once for each creation route.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

public final class PktBodyTest extends UnitTest {

    private static Random random;

    @BeforeClass
    public static void createPacketTypeConfigFiles() {
        PktTestHelper.loadPacketTypes();
        random = new Random((int) System.currentTimeMillis());
        PktFactory.getInstance().getTracer().setLevel(Tracer.Level.OFF);
    }

    static void testSerializationPolicyValidSet(PktBody body) {
        // A new body starts with both policies at 1; each setter call below must change only its
        // own policy, so the deserialization argument stays 1 throughout.
        PktTestHelper.checkPoliciesInPacketBody(body, 1, 1);
        body.setSerializationPolicy(2);
        PktTestHelper.checkPoliciesInPacketBody(body, 2, 1);
        body.setSerializationPolicy(3);
        PktTestHelper.checkPoliciesInPacketBody(body, 3, 1);
    }

    static void testSerializationPolicyInvalidSet(PktBody body) {
        // testFailure is reached only if the setter returns normally; the expected
        // IllegalArgumentException skips it, and any other exception type escapes and fails the
        // test.
        try {
            body.setSerializationPolicy(0);
            testFailure("Allowed serialization policy to be set to SERIALIZE_POLICY_DEFAULT");
        }
        catch (IllegalArgumentException iae) {
            // As expected
        }
        try {
            body.setSerializationPolicy(4);
            testFailure("Allowed serialization policy to be set to SERIALIZE_POLICY_HEADER_ATTACH_BODY_ATTACH + 1");
        }
        catch (IllegalArgumentException iae) {
            // As expected
        }
    }

    static void testDeserializationPolicyValidSet(PktBody body) {
        // Mirror of the serialization check: the serialization argument must stay 1 while the
        // deserialization value moves 1, 2, 3.
        PktTestHelper.checkPoliciesInPacketBody(body, 1, 1);
        body.setDeserializationPolicy(2);
        PktTestHelper.checkPoliciesInPacketBody(body, 1, 2);
        body.setDeserializationPolicy(3);
        PktTestHelper.checkPoliciesInPacketBody(body, 1, 3);
    }

    static void testDeserializationPolicyInvalidSet(PktBody body) {
        try {
            body.setDeserializationPolicy(0);
            testFailure("Allowed deserialization policy to be set to DESERIALIZE_POLICY_DEFAULT");
        }
        catch (IllegalArgumentException iae) {
            // As expected
        }
        try {
            body.setDeserializationPolicy(4);
            testFailure("Allowed deserialization policy to be set to DESERIALIZE_POLICY_HEADER_SLICE_BODY_SLICE + 1");
        }
        catch (IllegalArgumentException iae) {
            // As expected
        }
    }

    @Test
    public void testSerializationPolicyValidSet1() {
        // Standalone body from createPacketBody; the paired test takes the body of a whole packet,
        // so each rule is checked on both routes.
        PktBody body = PktFactory.getInstance().createPacketBody(2001);
        testSerializationPolicyValidSet(body);
    }

    @Test
    public void testSerializationPolicyValidSet2() {
        PktBody body = PktFactory.getInstance().createPacket(2001).getBody();
        testSerializationPolicyValidSet(body);
    }

    @Test
    public void testSerializationPolicyInvalidSet1() {
        PktBody body = PktFactory.getInstance().createPacketBody(2001);
        testSerializationPolicyInvalidSet(body);
    }

    @Test
    public void testSerializationPolicyInvalidSet2() {
        PktBody body = PktFactory.getInstance().createPacket(2001).getBody();
        testSerializationPolicyInvalidSet(body);
    }

    @Test
    public void testDeserializationPolicyValidSet1() {
        PktBody body = PktFactory.getInstance().createPacketBody(2001);
        testDeserializationPolicyValidSet(body);
    }

    @Test
    public void testDeserializationPolicyValidSet2() {
        PktBody body = PktFactory.getInstance().createPacket(2001).getBody();
        testDeserializationPolicyValidSet(body);
    }

    @Test
    public void testDeserializationPolicyInvalidSet1() {
        PktBody body = PktFactory.getInstance().createPacketBody(2001);
        testDeserializationPolicyInvalidSet(body);
    }

    @Test
    public void testDeserializationPolicyInvalidSet2() {
        PktBody body = PktFactory.getInstance().createPacket(2001).getBody();
        testDeserializationPolicyInvalidSet(body);
    }


}
