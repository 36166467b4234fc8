/*
 * Round-trips a data body through the packet serializer a thousand times: each pass fills a fresh
 * packet's body with random bytes, serializes the packet into an IOBuffer, deserializes it from
 * that buffer's backing ByteBuffer, then checks the body's three length views and its bytes
 * against the input before disposing every object it made.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.util.UtlObjectGraph;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class PktBodyDataTest {

    @Test
    public void testSerializeDeserialize() {
        System.setProperty("nv.optimizefor", "latency");

        // A fixed seed makes the thousand random payloads the same on every run, so a failing
        // iteration number can be reproduced.
        final Random random = new Random(1l);
        for (int i=1; i<=1000; i++) {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            PktBodyData body = (PktBodyData)packet.getBody();
            byte[] data = UtlObjectGraph.BuiltInHandler.getRandomValue(byte[].class, random);
            body.deserialize(data, 0, data.length);

            PktSerializer serializer = PktSerializer.create();
            // Twice the packet's serialized length is requested so the serialized form fits in the
            // buffer.
            IOBuffer iobuf = IOBuffer.create(packet.getSerializedLength()*2, false);
            serializer.serialize(packet, iobuf, null);
            PktPacket deserialized = serializer.deserialize(iobuf.getBufferUnsafe(), null);

            PktBodyData deserializedBody = (PktBodyData)deserialized.getBody();
            Assert.assertEquals("Deserialized body length not equals to data length (iteration="+i+")", data.length, deserializedBody.getSerializedLength());
            Assert.assertEquals("Deserialized body recorded length not equals to data length (iteration="+i+")", data.length, deserializedBody.getBufferLength());
            Assert.assertEquals("Deserialized body buffer length not equals to data length (iteration="+i+")", data.length, deserializedBody.getBuffer().getLength());

            byte[] deserializedData = new byte[deserializedBody.getBufferLength()];
            deserializedBody.getBuffer().getTo(0, deserializedData, 0, deserializedData.length);
            // diffObjects returns an empty string when the arrays match, so any text it gives is
            // the failure report.
            String diff = UtlObjectGraph.diffObjects(data, deserializedData);
            if (diff.length() > 0)
                Assert.fail("Deserialized data differs from original:\n"+diff);

            iobuf.dispose();
            packet.dispose();
            deserialized.dispose();
        }
    }
}
