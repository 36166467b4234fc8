/*
 * Sends one message built from a header buffer and a slice of a pooled buffer to a topic,
 * returning a long; close ends the producer.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;

import java.nio.ByteBuffer;

public interface ISolMessageProducer {

    // Send a message
    public long send(ByteBuffer messageHeader, int overheadSize, int messageHeaderSpace, ByteBuffer pooledBuffer, int messagePayloadOffset, int messagePayloadSize, ISolTopic topic, long userData, long expirationTime) throws SmaException;

    public void close();
}
