/*
 * Publishes serialized messages through a native session handle and routes publish
 * acknowledgements back to a caller-supplied handler. The constructor registers that handler in
 * SolJniListener's shared table under the session handle, so native ack and nack callbacks for the
 * session reach it, and close removes that entry again. Each send resolves the topic name to its
 * backing bytes, copies any heap (non-direct) body, metadata or topic buffer into a temporary
 * native buffer at offset zero, calls nativeSend, and disposes the temporaries in a finally block
 * whether the call returns or throws.
 */
package com.prilavia.solxf.impl.jni;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.solxf.ISolMessageProducer;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.solxf.ISolTopic;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;

/**
 * {@link SolJniMessageProducer} provides an implementation of {@link ISolMessageProducer} using the Solace JNI binding.
 */
public final class SolJniMessageProducer extends SmaObject implements ISolMessageProducer
{
    // Member vars
    private final long _nsession;
    /**
     * Handler that SolJniListener looks up by _nsession when an ack or nack arrives for this
     * session.
     */
    private final ISolPublishEventHandler _handler;

    /**
     * Creates an instance of SolJniMessageProducer for the specified session
     *
     * @param nsession
     *            the native session used to create the producer
     * @param handler
     *            the event handler used to handle message publish events
     */
    public SolJniMessageProducer(long nsession, ISolPublishEventHandler handler) {
        super(null);
        _nsession = nsession;
        _handler = handler;
        // The handler is registered before any send, so acks for the first message can already be
        // delivered; the key is the session handle, not this producer.
        SolJniListener.registerPublishEventHandler(_nsession, _handler);
    }

    // Send a message via native code
    private final static native long nativeSend(long nsession, ByteBuffer serializedMessage, int serializedMessageOffset, int serializedMessageLength, ByteBuffer serializedMetadata, int serializedMetadataOffset, int serializedMetadataLength, ByteBuffer serializedTopic, int serializedTopicOffset, int serializedTopicLength, long originTs, long ackCorrelator) throws SmaException;

    /*
     * (non-Javadoc)
     * @see com.prilavia.solxf.ISolMessageProducer#send(java.nio.ByteBuffer, int, int, java.nio.ByteBuffer, int, int, com.prilavia.solxf.ISolTopic, long, long)
     */
    @Override
    public final long send(ByteBuffer serializedMessage, int serializedMessageOffset, int serializedMessageLength, ByteBuffer serializedMetadata, int serializedMetadataOffset, int serializedMetadataLength, ISolTopic topic, long originTs, long ackCorrelator) throws SmaException {

        // Optional debugging
        if (tracer.debug) {
            // These lines build their strings only when debug tracing is on, so normal sends pay
            // nothing for them.
            tracer.log("[SolJniMessageProducer] Sending message...", Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMessage=" + serializedMessage, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMessageOffset=" + serializedMessageOffset, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMessageLength=" + serializedMessageLength, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMetadata=" + serializedMetadata, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMetadataOffset=" + serializedMetadataOffset, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...serializedMetadataLength=" + serializedMetadataLength, Tracer.Level.DEBUG);
            tracer.log("[SolJniMessageProducer] ...destination=" + topic.getName(), Tracer.Level.DEBUG);
        }

        // Write message out to a destination
        final XString topicName = topic.getName();
        final IOElasticBuffer topicBuffer = topicName.getBackingBuffer();
        final int serializedTopicLength = topicName.getSerializedLength();
        // The absolute start of the topic bytes is the elastic buffer's own offset plus the
        // string's offset within it; for example, an offset of 16 and a string offset of 4 give
        // 20.
        int serializedTopicOffset = topicBuffer.getOffset() + topicName.getBackingBufferOffset();
        ByteBuffer serializedTopic = topicName.getBackingBuffer().getIOBuffer().getBuffer();

        // Create buffer converters
        IOBuffer bodyHeapBufferConverter = null;
        IOBuffer metadataHeapBufferConverter = null;
        IOBuffer topicHeapBufferConverter = null;

        // The try block makes sure the finally clause releases every converter created below,
        // including when nativeSend throws.
        try {

            // If the body is direct, send it as is
            if (!serializedMessage.isDirect()) {
                // A heap body is copied into a new native buffer of exactly its length, and the
                // offset is reset to 0 because the copy starts at 0 in that buffer.
                bodyHeapBufferConverter = IOBuffer.createNative(serializedMessageLength);
                UtlBuffer.copy(serializedMessage, serializedMessageOffset, bodyHeapBufferConverter.getBuffer(), 0, serializedMessageLength);
                serializedMessage = bodyHeapBufferConverter.getBuffer();
                serializedMessageOffset = 0;
            }

            // If the metadata is direct, send it as is
            if (!serializedMetadata.isDirect()) {
                // Metadata gets the same treatment as the body: copy into a native buffer of the
                // given length, then read from offset 0.
                metadataHeapBufferConverter = IOBuffer.createNative(serializedMetadataLength);
                UtlBuffer.copy(serializedMetadata, serializedMetadataOffset, metadataHeapBufferConverter.getBuffer(), 0, serializedMetadataLength);
                serializedMetadata = metadataHeapBufferConverter.getBuffer();
                serializedMetadataOffset = 0;
            }

            // If the topic is direct, send it as is
            if (!serializedTopic.isDirect()) {
                // The topic buffer is one byte longer than the bytes copied, while the length
                // passed on stays serializedTopicLength; for a 10-byte topic, bytes 0 to 9 are
                // filled in an 11-byte buffer and 10 is sent.
                topicHeapBufferConverter = IOBuffer.createNative(serializedTopicLength + 1);
                UtlBuffer.copy(serializedTopic, serializedTopicOffset, topicHeapBufferConverter.getBuffer(), 0, serializedTopicLength);
                serializedTopic = topicHeapBufferConverter.getBuffer();
                serializedTopicOffset = 0;
            }

            // Call send off to native code
            return nativeSend(_nsession, serializedMessage, serializedMessageOffset, serializedMessageLength, serializedMetadata, serializedMetadataOffset, serializedMetadataLength, serializedTopic, serializedTopicOffset, serializedTopicLength, originTs, ackCorrelator);

        } catch (SmaException smae) {

            // By this point the locals may already refer to the converted native buffers at offset
            // 0, so the log shows what was passed to nativeSend; the exception is then rethrown
            // unchanged.
            tracer.log("[SolJcsmpMessageProducer] Sending message failed...", Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMessage=" + serializedMessage, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMessageOffset=" + serializedMessageOffset, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMessageLength=" + serializedMessageLength, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMetadata=" + serializedMetadata, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataOffset=" + serializedMetadataOffset, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...serializedMetadataLength=" + serializedMetadataLength, Tracer.Level.SEVERE);
            tracer.log("[SolJcsmpMessageProducer] ...destination=" + topic, Tracer.Level.SEVERE);
            throw smae;

        } finally {

            // Dispose buffer converters
            if (null != bodyHeapBufferConverter) {
                // Converters are released only after nativeSend has returned or thrown, and only
                // those that were actually created.
                bodyHeapBufferConverter.dispose();
            }

            if (null != metadataHeapBufferConverter) {
                metadataHeapBufferConverter.dispose();
            }

            if (null != topicHeapBufferConverter) {
                topicHeapBufferConverter.dispose();
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.solxf.ISolMessageProducer#close()
     */
    @Override
    public final void close() {
        // Closing only removes the handler entry for this session; the native session itself is
        // left for its owner to destroy.
        SolJniListener.deregisterPublishEventHandler(_nsession);
    }
}
