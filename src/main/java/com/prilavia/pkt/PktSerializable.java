package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

/**
 * Base for packets and their parts. Each object carries a serialization and a deserialization
 * policy, both 1 by default.
 */
public abstract class PktSerializable extends UtlListElement implements IOElasticBuffer.Sizer {
    
    public static final boolean isValidSerializationPolicy(int value) {
        // Only 1, 2 and 3 are valid object policies. The contexts additionally accept 0 to mean no
        // policy set.
        return value == 1 || value == 2 || value == 3;
    }

    public static final boolean isValidDeserializationPolicy(int value) {
        return value == 1 || value == 2 || value == 3;
    }    
        
    /**
     * SerializeContext
     */
    public static final class SerializeContext {

        /**
         * Allocates a serialization context
         * @return The serialization context
         */
        public static SerializeContext create() {
            return new SerializeContext();
        }

        /**
         * These are parallel arrays: byteBuffers[i] is the ByteBuffer taken from ioBuffers[i].
         * Slots at or beyond bufferCount may still hold buffers left by setBufferCount.
         */
        private IOBuffer[] ioBuffers = new IOBuffer[32];
        private ByteBuffer[] byteBuffers = new ByteBuffer[ioBuffers.length];
        private int bufferCount = 0;
        private int policy = 0;
        private boolean serializeWithoutMagic = false;
        private SerializeContext() {}

        public final SerializeContext setSerializeWithoutMagic(boolean val)
        {
            this.serializeWithoutMagic = val;
            return this;
        }

        /**
         * Gets whether to serialize without magic prefix
         * @return true to serialize without magic, false otherwise
         */
        public final boolean getSerializeWithoutMagic()
        {
            return this.serializeWithoutMagic;
        }


        /**
         * Gets the serialization buffers registered with this serialization context
         *
         * @return The serialization buffers associated with this context
         */
        public final IOBuffer[] getBuffers() {
            return ioBuffers;
        }

        /**
         * Gets the serialization buffer at the specified index
         *
         * @param index The index of the buffer to get, zero based
         *
         * @return The serialization buffer
         */
        public final IOBuffer getBuffer(int index) {
            if(index < 0) {
                throw new IllegalArgumentException("index cannot be negative");
            } else if(index >= bufferCount) {
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount + ")");
            } else {
                return ioBuffers[index];
            }
        }

        /**
         * Gets the serialization byte buffers registered with this serialization context
         *
         * @return The serialization byte buffers associated with this context
         */
        public final ByteBuffer[] getByteBuffers() {
            return byteBuffers;
        }

        /**
         * Gets the serialization byte buffer at the specified index
         *
         * @param index The index of the buffer to get, zero based
         *
         * @return The serialization byte buffer
         */
        public final ByteBuffer getByteBuffer(int index) {
            if(index < 0) {
                throw new IllegalArgumentException("index cannot be negative");
            } else if(index >= bufferCount) {
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount + ")");
            } else {
                return byteBuffers[index];
            }
        }

        /**
         * Gets the number of serialization buffers registered with this serialization context
         *
         * @return The number of serialization buffers associated with this context
         */
        public final int getBufferCount() {
            return bufferCount;
        }

        /**
         * Adds an IOBuffer to this serialization context.
         *
         * @param ioBuffer The buffer to add
         */
        public final SerializeContext addBuffer(IOBuffer ioBuffer)
        {
            // expand capacity if full
            if (bufferCount == ioBuffers.length) {
                // expand ioBuffers
                IOBuffer[] newIOBuffers = new IOBuffer[ioBuffers.length * 2];
                // Both arrays double together so they stay parallel, for example 32 slots become
                // 64. Only the live slots are copied.
                for (int i = 0; i < bufferCount; i++)
                    newIOBuffers[i] = ioBuffers[i];
                ioBuffers = newIOBuffers;

                // expand byte buffers
                ByteBuffer[] newByteBuffers = new ByteBuffer[byteBuffers.length * 2];
                for (int i = 0; i < bufferCount; i++)
                    newByteBuffers[i] = byteBuffers[i];
                byteBuffers = newByteBuffers;
            }

            // associate the buffer
            if (ioBuffers[bufferCount] != null) {
                // A slot beyond the count may still hold a buffer that setBufferCount stopped
                // counting. It is released and disposed before the slot is reused.
                ioBuffers[bufferCount].releaseBuffer().dispose();
            }

            ioBuffers[bufferCount] = ioBuffer;
            // The ByteBuffer is stored beside its IOBuffer, and the count only advances once both
            // slots are filled.
            byteBuffers[bufferCount++] = ioBuffer.takeBuffer();

            return this;
        }
        
        /**
         * Retrieve a {@link ByteBuffer} that is appropriate/available for use by methods that need to copy bytes into the context buffers.
         *
         * @param serializedDataLength  The length of the serialized data to be copied into the buffer!
         * @return The last {@link ByteBuffer} in the context, or a newly added one if the last buffer lacks the capacity
         */
        public final ByteBuffer getByteBufferForCopy(int serializedDataLength) {
            // Copying needs a last buffer to extend, so an empty context is an error.
            if (bufferCount == 0)
                throw new IllegalStateException("serialization buffer list is empty!");

            // Only the last buffer is considered. If the data fits in what remains, the buffer is
            // returned as is. If it fits within capacity, the limit is raised to position plus
            // length. Otherwise a new buffer is added, with the same nativeness and at least the
            // last buffer's capacity. With capacity and limit 1024 and position 1000, 20 bytes
            // fit, 50 bytes get a new 1024 byte buffer, and 2000 bytes get a 2000 byte buffer.
            final IOBuffer lastIOBuffer = ioBuffers[bufferCount - 1];
            final ByteBuffer lastByteBuffer = byteBuffers[bufferCount - 1];

            // if buffer isnt big enough give it due process
            if (serializedDataLength > lastByteBuffer.remaining()) {
                // if no room allocate and add to context
                if (lastByteBuffer.capacity() < (lastByteBuffer.position() + serializedDataLength)) {
                    // using serialized size as a guideline, create a new, more appropriate out buffer
                    addBuffer(IOBuffer.create(Math.max(lastIOBuffer.getCapacity(), serializedDataLength), lastIOBuffer.isNative()));
                    // return the out buffer
                    return byteBuffers[bufferCount - 1];
                }

                // the buffer still has room, just fiddle with the limits
                lastByteBuffer.limit(lastByteBuffer.position() + serializedDataLength);
            }

            return lastByteBuffer;
        }

        /**
         * Grows the buffer at the specified index to the specified size
         * @param index     The index of the buffer to grow
         * @param newSize   The size to grow to
         *
         * @return This context
         */
        public final SerializeContext resizeBuffer(int index, int newSize)
        {
            if(index >= bufferCount)
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount + ")");
            IOBuffer ioBuffer = ioBuffers[index];
            ByteBuffer byteBuffer = byteBuffers[index];
            // Only a full buffer may grow, and a newSize at or below the current limit does
            // nothing. Within capacity only the limit is raised. Beyond capacity the slot gets a
            // new buffer of newSize with the same nativeness, and the old one is released and
            // disposed.
            if(byteBuffer.remaining() > 0) {
                throw new IllegalStateException("buffer is not full");
            } else if(newSize > byteBuffer.limit()) {
                if(newSize <= byteBuffer.capacity()) {
                    byteBuffer.limit(newSize);
                } else {
                    ioBuffers[index] = IOBuffer.create(newSize, ioBuffer.isNative());
                    byteBuffers[index] = ioBuffers[index].takeBuffer();
                    ioBuffer.releaseBuffer().dispose();
                }
                // In both growth branches the position is moved to the buffer's limit.
                byteBuffers[index].position(byteBuffers[index].limit());
            }
            return this;
        }

        /**
         * Flips all buffers in this serialization context
         */
        public final SerializeContext flipBuffers()
        {
            // Only counted buffers are flipped. Slots past the count keep their state.
            for(int i = 0; i < bufferCount; i++)
                byteBuffers[i].flip();
            return this;
        }

        /**
         * Compacts all buffers in this serialization context
         */
        public final SerializeContext compactBuffers()
        {
            for(int i = 0; i < bufferCount; i++)
                byteBuffers[i].compact();
            return this;
        }

        /**
         * Gets the total amount of data that has been buffered so far
         *
         * @return The total amount of data that has been buffered, in bytes
         */
        public final long getBuffered()
        {
            long buffered = 0;
            // Positions are summed into a long, so the total reflects bytes written while the
            // buffers are still in write mode, before flipBuffers.
            for(int i = 0; i < bufferCount; i++)
                buffered += byteBuffers[i].position();
            return buffered;
        }

        /**
         * Gets the total amount of data that remains unfilled in serialization buffers
         *
         * @return The total amount of remaining data in serialization buffers, in bytes
         */
        public final long getRemaining()
        {
            long remaining = 0;
            // This is the sum of limit minus position across the counted buffers.
            for(int i = 0; i < bufferCount; i++)
                remaining += byteBuffers[i].remaining();
            return remaining;
        }

        /**
         * Sets the number of buffers to be assumed on the context. The count may only be decreased;
         * buffers beyond the new count are not released.
         *
         * @param val We set the bufferCount from this parameter
         */
        public final SerializeContext setBufferCount(int val)
        {
            // The count can only shrink. Buffers past the new count stay in the arrays,
            // unreleased, until addBuffer reuses their slot.
            if(val < 0)
                throw new IllegalArgumentException("buffer count must be >= 0");
            else if(val > bufferCount)
                throw new IllegalArgumentException("new buffer count cannot be greater than old buffer count");
            bufferCount = val;

            // return a reference to this context
            return this;
        }

        /**
         * Drops the last buffer in this context (if any), disassociating any resources, if any, held by the context.
         * This is an alternative to setBufferCount(bufferCount - 1)
         */
        public final SerializeContext dropLastBuffer()
        {
            if (bufferCount > 0) {
                // The buffer is released but not disposed. Its slot is cleared so addBuffer will
                // not dispose it later.
                ioBuffers[bufferCount - 1].releaseBuffer();
                ioBuffers[bufferCount - 1] = null;
                byteBuffers[bufferCount - 1] = null;
                bufferCount--;
            }

            // return a reference to this context
            return this;
        }
        
        /**
         * Drops all buffers held in this context - disassociating any resources, if any, held by the context
         * This is an alternative to setBufferCount(0)
         */
        public final SerializeContext dropBuffers()
        {
            // Same as dropLastBuffer for every counted slot. Slots already beyond the count are
            // left as they are.
            for (int i=0;i<bufferCount;i++) {
                ioBuffers[i].releaseBuffer();
                ioBuffers[i] = null;
                byteBuffers[i] = null;
            }
            
            bufferCount = 0;

            // return a reference to this context
            return this;
        }        

        /**
         * Set the serialization policy for the context
         * @param val The policy to set, or 0 for none
         * @return The {@link SerializeContext}
         */
        public final SerializeContext setPolicy(int val)
        {
            // 0 is accepted here as well and means no policy set.
            if ((!isValidSerializationPolicy(val)) && (val != 0))
                throw new IllegalArgumentException("invalid policy");
            else
                policy = val;

            return this;
        }

        /**
         * Gets the serialization policy of the context
         * @return The specified serialization policy, or 0 if none was set
         */
        public final int getPolicy() { return policy; }
                                
        /**
         * Traces the contents of this serialization context
         *
         * @param tracer        The tracer to which to write the trace
         * @param logPrefix     The prefix to prepend to each line in the trace
         */
        public final void trace(Tracer tracer, String logPrefix)
        {
            tracer.log(logPrefix + "policy=" + policy, Tracer.Level.DEBUG);
            tracer.log(logPrefix + "buffers=" + bufferCount, Tracer.Level.DEBUG);
            for(int i = 0; i < bufferCount; i++) {
                tracer.log(logPrefix + "..." + ioBuffers[i], Tracer.Level.DEBUG);
            }
        }

        /**
         * Dumps the contents of this serialization context
         *
         * @param logPrefix     The prefix to prepend to each line in the trace
         * @param to            The string builder to use to hold the dumped data
         */
        public final void dump(String logPrefix, StringBuilder to)
        {
            // Reports array capacity and count, then every non-null slot, including those beyond
            // the count.
            to.append(logPrefix).append("SerializeContext [policy: ").append(policy).append(", buffers ")
            		.append(ioBuffers.length).append(", count:")
            			.append(bufferCount).append("]:\n");

            for(int i = 0; i < ioBuffers.length; i++) {
                if(ioBuffers[i] != null) {
                    to.append(logPrefix).append("  Buffer ").append(i).append(": ").append(ioBuffers[i]);
                	to.append(UtlBuffer.dump(ioBuffers[i].getBuffer()));
                }
            }
        }

    }

    // DeserializationContext
    public static final class DeserializeContext {

        /**
         * Allocates a deserialization context
         *
         * @return The deserialization context
         */
        public static DeserializeContext create() {
            return new DeserializeContext();
        }

        private DeserializeContext() { }

        private ByteBuffer buffer;
        private int policy = 0;
        /**
         * True only when requested and the nv.pkt.allowpacketbodydesyncdisable setting, which
         * defaults to true, allows it.
         */
        private boolean packetBodyDesyncDisabled = false;
        /**
         * Accumulates: setNumBytes adds to it rather than replacing it, and only reset() sets it
         * back to 0.
         */
        private int numBytes;
        /**
         * Sticky: once setBufferRetained(true) is called it stays true until reset().
         */
        private boolean bufferRetained;

        /**
         * Set the deserialization buffer, which may or may not be retained during deserialization based on the specified {@link DeserializeContext} policy;
         * @param val   The underlying Byte Buffer to use
         * @return The {@link DeserializeContext}
         */
        public final DeserializeContext setBuffer(ByteBuffer val) { this.buffer = val; return this; }

        /**
         * The buffer for deserialization
         * @return The {@link ByteBuffer}
         */
        public final ByteBuffer getBuffer() { return buffer; }

        /**
         * Set the deserialization policy for the context
         * @param val The policy to set, or 0 for none
         * @return The {@link DeserializeContext}
         */
        public final DeserializeContext setPolicy(int val)
        {
            if ((!isValidDeserializationPolicy(val)) && (val != 0))
                throw new IllegalArgumentException("invalid policy");
            else
                policy = val;

            return this;
        }

        /**
         * Gets the deserialization policy of the context
         * @return The specified deserialization policy, or 0 if none was set
         */
        public final int getPolicy() { return policy; }

        /**
         * Disable packet-body desync handling. 
         * 
         * When disabled and an exception occurs during deserialization of a packet body prior to it consuming the expected bytes, 
         * any recovery scenario for the desync is left up to the caller of deserialize.
         * Disabling only takes effect if allowed by the 'nv.pkt.allowpacketbodydesyncdisable' environment setting.
         * 
         * @param val   When true, disable desync handling. When false, allow desync handling
         */
        public final void setPacketBodyDesyncDisabled(boolean val) { packetBodyDesyncDisabled = (val && UtlEnv.getValue("nv.pkt.allowpacketbodydesyncdisable", true)); }
        
        /**
         * Whether packet body desync handling is disabled
         * @return the value - true if desync handling is disabled, otherwise false
         */
        public final boolean isPacketBodyDesyncDisabled() { return packetBodyDesyncDisabled; }
        
        /**
         * Add the number of bytes to the deserialization context
         * @param val    The number of bytes to deserialize
         * @return The {@link DeserializeContext} acts like a daisy chain
         */
        final DeserializeContext setNumBytes(int val) { numBytes += val; return this; }
        
        /**
         * Get the number of bytes deserialized via the context
         * @return The cumulative number of bytes deserialized across the deserialization calls since the last call to {@link #reset()}
         */
        public final int getNumBytes() { return numBytes; }

        /**
         * Whether the buffer is retained or copied up
         * @param val    True if the buffer was retained in user objects, otherwise false
         * @return The {@link DeserializeContext} acts like a daisy chain
         */
        final DeserializeContext setBufferRetained(boolean val) { 
            //NB: once set to true, stays true until reset
            bufferRetained |= val; 
            return this; 
        }

        /**
         * Check whether the buffer was retained in the deserialization context
         * @return True if the buffer was retained in user objects, otherwise false
         */
        public final boolean getBufferRetained() { return bufferRetained; }

        /**
         * Reset the Deserialization Context to reuse
         * @return The {@link DeserializeContext}
         */
        public final DeserializeContext reset() { numBytes = 0; bufferRetained = false; return this; }

        /**
         * Traces the contents of this deserialization context
         *
         * @param tracer        The tracer to which to write the trace
         * @param logPrefix     The prefix to prepend to each line in the trace
         */
        public final void trace(Tracer tracer, String logPrefix)
        {
            tracer.log(logPrefix + "policy=" + policy, Tracer.Level.DEBUG);
            tracer.log(logPrefix + "numBytes=" + numBytes, Tracer.Level.DEBUG);
            tracer.log(logPrefix + "buffer=" + UtlBuffer.toString(buffer), Tracer.Level.DEBUG);
            tracer.log(logPrefix + "bufferRetained=" + bufferRetained, Tracer.Level.DEBUG);
        }
        
        /**
         * Dumps the contents of a corrupted packet buffer to a temporary file
         * 
         * @param message               The message to include in the dump
         * @param buffer                The corrupted buffer
         * @param packetBufferPos       The position of the corrupted packet buffer
         * @param packetBufferLimit     The end of the corrupted buffer
         * @param cause                 The cause
         * @param tracer                The tracer to which to log the outcome
         */
        public final static void dumpCorruptedPacketBuffer(final String message, ByteBuffer buffer, int packetBufferPos, int packetBufferLimit, Throwable cause, Tracer tracer)
        {
            try {
                // Each call writes a new uniquely named temporary file, and nothing here deletes
                // it.
                File dumpFile = File.createTempFile("PktCorruption", ".dump");
                PrintStream out = new PrintStream(new FileOutputStream(dumpFile));
                try {
                    out.println("Corrupted Packet Buffer Dump [" + message + "]");
                    out.println("Cause:");
                    out.println(UtlThrowable.prepareStackTrace(cause));
                    out.println("Corrupted packet buffer offset " + packetBufferPos);
                    // Length of the packet region from its start up to the supplied limit.
                    int len = (packetBufferLimit - packetBufferPos);
                    
                    
                    out.println(UtlBuffer.dump("Read buffer contents (at pos=" + packetBufferPos + " of len=" + len + ")", buffer, packetBufferPos, len));
                    if (packetBufferPos > 0) {
                        // Also show up to 100 bytes before the packet. Pos 40 dumps bytes 0 to 39,
                        // and pos 500 dumps bytes 400 to 499.
                        int numBeforePos = Math.min(packetBufferPos, 100);
                        out.println(UtlBuffer.dump("Read buffer contents from " + numBeforePos + " bytes before packet pos (at pos=" + (packetBufferPos - numBeforePos) + " of len=" + numBeforePos + ")", buffer, packetBufferPos - numBeforePos, numBeforePos));
                    } else {
                        out.println("Packet pos already at beginning of buffer. Nothing to dump before packet pos");
                    }
                    out.flush();
                } finally {
                    // Closed in finally so the file handle is released even if writing fails.
                    out.close();
                }
                tracer.log("Corrupted packet dump written to " + dumpFile.getCanonicalPath(), Tracer.Level.WARNING);
            } catch (Throwable t) {
                if (tracer.debug)
                    tracer.log("Failed to dump corrupted packet buffer: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
            }
        }
    }

    // internals
    private int serializationPolicy = 1;
    /**
     * Both policies stay 1 until set.
     */
    private int deserializationPolicy = 1;

    /**
     * Resolve the policy for the object being serialized, under the supplied policy override
     *
     * @param policyOverride    The specified serialization policy override, or 0 to use this object's policy
     *
     * @return The supplied policyOverride, or this object's serialization policy if the override is 0
     */
    protected final int resolveSerializationPolicy(int policyOverride) {
        // 0 means no override. With an object policy of 2, an override of 0 gives 2 and an
        // override of 3 gives 3.
        return policyOverride == 0 ? serializationPolicy : policyOverride;
    }

    /**
     * Resolve the policy for the object being deserialized, under the supplied policy override
     *
     * @param policyOverride    The specified deserialization policy override, or 0 to use this object's policy
     *
     * @return The supplied policyOverride, or this object's deserialization policy if the override is 0
     */
    protected final int resolveDeserializationPolicy(int policyOverride) {
        return policyOverride == 0 ? deserializationPolicy : policyOverride;
    }

    /**
     * Sets the serialization policy that this object should use.
     * <p>
     * The policy is sticky, once set it remains set unless changed again.
     * </p>
     * @param val The policy to set
     */
    public void setSerializationPolicy(int val) {
        // Rejects anything other than 1, 2 or 3, including the 0 that contexts accept.
        if (isValidSerializationPolicy(val))
            serializationPolicy = val;
        else
            throw new IllegalArgumentException("invalid policy specified");
    }
    
    /**
     * Gets the serialization policy that this object mandates
     * @return The policy that this object proposes for Serialization
     */
    public int getSerializationPolicy() { return serializationPolicy; }

    /**
     * Serializes this serializable into the supplied contect
     *
     * @param context   The serialization context to use - never null
     * @param tracer    Optional tracer to use. If null OR tracer.debug=false, nothing will be traced
     *
     * @throws EPktSerializeException - If the object could not be serialized into the supplied context
     */
    public abstract void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException;

    /**
     * Serializes this serializable into the supplied contect without tracing
     *
     * @param context   The serialization context to use - never null
     *
     * @throws EPktSerializeException - If the object could not be serialized into the supplied context
     */
    public final void serialize(SerializeContext context) throws EPktSerializeException {
        // A null tracer turns tracing off.
        serialize(context, null);
    }

    /**
     * Sets the deserialization policy that this object should use.
     * <p>
     * The policy is sticky, once set it remains set unless changed again.
     * </p>
     * @param val The policy to set
     */
    public void setDeserializationPolicy(int val) {
        if(isValidDeserializationPolicy(val))
            deserializationPolicy = val;
        else
            throw new IllegalArgumentException("invalid policy specified");
    }

    /**
     * Gets the deserialization policy that this object mandates
     * @return The policy that this object proposes for deserialization
     */

    public int getDeserializationPolicy() { return deserializationPolicy; }

    /**
     * Deserializes the state of this object from the supplied context
     *
     * @param context                   The deserialization context
     * @param packetSerializedLength    Either -1, or the serialized length of the object 
     * @param tracer                    Optional tracer to use. If null OR tracer.debug=false, nothing will be traced
     *
     * @throws EPktDeserializeException
     */
    public abstract void deserialize(DeserializeContext context, int packetSerializedLength, Tracer tracer) throws EPktDeserializeException;

    /**
     * Deserializes the state of this object from the supplied context
     *
     * @param context The deserialization context
     *
     * @throws EPktDeserializeException
     */
    public final void deserialize(DeserializeContext context) throws EPktDeserializeException {
        // -1 tells the object that no serialized length is supplied.
        deserialize(context, -1, null);
    }

    /**
     * Get the exact serialized length of the PktSerializable in bytes. For packets, this is the sum of the packet header serialized lengths and the byte length as specified by packet header.
     *
     * @return The exact length of the packet in bytes when serialized
     */
    public abstract int getSerializedLength();    
}
