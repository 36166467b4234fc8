/*
 * Keeps a packet body's serialized bytes in a PktBuffer and moves them between that buffer and
 * external sources. Subclasses report their byte length through doGetSerializedLength and can
 * refresh buffer content in doSync. serialize syncs the buffer, then copies it into the context's
 * byte buffer. Each deserialize overload copies bytes into the buffer at offset 0, records the
 * length and calls postDeserialize while inDeserialize is true. fork lets another body share this
 * body's IO buffer copy-on-write, and that body then takes its length from the buffer.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

/**
 * Base class for packet bodies.
 * <p>
 * A body keeps its serialized content in a {@link PktBuffer}. Bodies that are
 * resettable can be placed back into a state whereby they are ready to be
 * re-populated by calling {@link #reset()}.
 */
public abstract class PktBody extends PktSerializable implements IOElasticBuffer.Initializer
{
    final protected int type;
    final protected PktBuffer buffer;
    final protected boolean isNative;
    /**
     * True only while a deserialize call is running, so subclass hooks can tell they are being
     * filled from bytes.
     */
    protected boolean inDeserialize;
    /**
     * Set on a body that received its content through fork; such a body skips sync and reports the
     * length its buffer was wrapped with.
     */
    protected boolean fromFork;

    protected PktBody(int type, boolean isNative)
    {
        this.type = type;
        // A native buffer is used only when native is requested and the factory marks this packet
        // type as pooled.
        this.isNative = isNative && PktFactory.getInstance().getPacketType(type).pooled();
        buffer = PktBuffer.create(this, 0, this.isNative);
        // Registers this body as the buffer's initializer, so initializeBuffer below is the
        // callback it receives.
        buffer.setInitializer(this);
        // Runs before any subclass constructor body or field initializers, so a subclass override
        // must not rely on its own fields being set yet.
        initialize();
    }
    
    private final int sync()
    {
        // A forked body's buffer already holds another body's synced bytes, so recomputing from
        // subclass state is skipped and the wrapped length is kept.
        if (!fromFork)
        {
            doSync();
            buffer.setLength(this.doGetSerializedLength());
        }
        return buffer.getLength();
    }
    
    /**
     * Does nothing when this body has no IO buffer, so the target keeps its own empty buffer and
     * fromFork stays false.
     */
    final void fork(PktBody body)
    {
        if (buffer.getIOBuffer() != null)
        {
            // The target wraps the same storage at the same offset, using this body's synced
            // length so both see identical content.
            body.buffer.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset(), this.sync());
            // Both sides are marked copy-on-write because they now share one IO buffer.
            buffer.setCopyOnWrite();
            body.buffer.setCopyOnWrite();
            body.fromFork = true;
        }
    }
    
    abstract protected int doGetSerializedLength();
    protected boolean isResettable() { return false; }
    /**
     * Subclasses that override this should call it so the buffer and both flags are cleared as
     * well.
     */
    protected void doReset()
    {
        buffer.reset();
        fromFork = false;
        inDeserialize = false;
    }
    
    
    /**
     * Returns the packet type that this body represents.
     * 
     * @return The packet type that this body represents.
     */
    final public int getType()
    {
        return type;
    }

    /**
     * Whether the body was allocated from native memory.
     * 
     * @return True if the body was allocated from native memory, false otherwise.
     */
    final public boolean isNative()
    {
        return isNative;
    }
    
    /**
     * Returns the buffer wrapping the packet body content in this {@link PktBody}.
     * 
     * @return The buffer wrapping the packet body content in this {@link PktBody}.
     */
    final public PktBuffer getBuffer()
    {
        return buffer;
    }
    
    /**
     * Resets the packet body back to a state ready to be re-populated.
     * 
     * @throws UnsupportedOperationException if this body is not resettable.
     */
    final public void reset()
    {
        // Only bodies whose subclass returns true from isResettable can be reset; all others get
        // UnsupportedOperationException.
        if (isResettable())
        {
            doReset();
            return;
        }
        throw new UnsupportedOperationException("not a resettable packet type");
    }
    
    protected void initialize() {}
    
    @Override
    final public int getSerializedLength()
    {
        // Unlike sync, this does not call doSync or update the buffer length.
        return fromFork ? buffer.getLength() : this.doGetSerializedLength();
    }

    /**
     * Only resolved policy 1 copies; serialize throws IllegalStateException for any other value.
     */
    protected boolean copyOnSerialize(int policy)
    {
        return (policy == 1);
    }

    protected void doSync() {}
    
    @Override
    final public void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException
    {
        if (tracer != null && tracer.debug) tracer.log("...serializing packet body (class='" + this.getClass().getSimpleName() + "', type=" + type + ")...", Tracer.Level.DEBUG);
        int resolvedPolicy = resolveSerializationPolicy(context.getPolicy());
        // Syncing first makes the buffer's length match what is copied below.
        int bodySerializedLength = sync();
        if (tracer != null && tracer.debug)
        {
            tracer.log("......pre-serialize state {", Tracer.Level.DEBUG);
            tracer.log(".........serialization context", Tracer.Level.DEBUG);
            context.trace(tracer, "............");
            tracer.log(".........bodySerializedLength=" + bodySerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
            tracer.log(".........bodyBuffer=" + buffer, Tracer.Level.DEBUG);
            tracer.log("......}", Tracer.Level.DEBUG);
        }
        
        if (copyOnSerialize(resolvedPolicy))
        {
            // The context supplies a ByteBuffer with room for the body, which is then filled from
            // buffer offset 0.
            ByteBuffer contextBuffer = context.getByteBufferForCopy(bodySerializedLength);            
            buffer.getTo(0, contextBuffer, bodySerializedLength);
            // The position is moved past the copied bytes so the next writer appends after them,
            // for example from 40 to 52 for a 12-byte body.
            contextBuffer.position(contextBuffer.position() + bodySerializedLength);
            if (tracer != null && tracer.debug)
            {
                tracer.log("......post-serialize state {", Tracer.Level.DEBUG);
                tracer.log(".........serialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
                tracer.log(".........bodyBuffer=" + buffer, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }
        }
        else
            throw new IllegalStateException("serialize by attach is currently not supported");
    }

    
    protected boolean copyOnDeserialize(int policy)
    {
        return (policy == 1);
    }
    
    protected void postDeserialize(int length) { }
    
    @Override
    final public void deserialize(DeserializeContext context, int length, Tracer tracer) throws EPktDeserializeException
    {
        if (context == null)
            throw new IllegalArgumentException("context cannot be null");

        // The finally block clears the flag even when a copy or postDeserialize throws.
        inDeserialize = true;
        try
        {
            int policy = context.getPolicy();

            ByteBuffer contextBuffer = context.getBuffer();
            int contextBufferPos = contextBuffer.position();
            int contextBufferLimit = contextBuffer.limit();
            // Rejects a body that is cut short, for example 8 bytes remaining when the length says
            // 20.
            if (contextBuffer.remaining() < length)
                throw new InternalError("buffer does not contain a complete serialized body.");

            int resolvedPolicy = resolveDeserializationPolicy(policy);
            if (tracer != null && tracer.debug)
            {
                tracer.log("...deserializing packet body (class=" + this.getClass().getSimpleName() + ")...", Tracer.Level.DEBUG);
                tracer.log("......pre-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
                tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }

            // Policy 1 copies the bytes into this body's own buffer, so the context is told it
            // need not retain its buffer.
            if (resolvedPolicy == 1)
            {
                if (tracer != null && tracer.debug) tracer.log("......copying " + length + " bytes into buffer " + buffer  + "...", Tracer.Level.DEBUG);
                buffer.putFrom(0, contextBuffer, length);
                context.setBufferRetained(false);
            }
            else
            {
                buffer.setCopyOnWrite();
                context.setBufferRetained(true);
                throw new IllegalStateException("deserialize by slice is currently not supported");
            }
            buffer.setLength(length);
            context.setNumBytes(length);
            // The position is set from the saved start, not from wherever putFrom left it:
            // starting at 100 with length 20, it ends at 120.
            contextBuffer.position(contextBufferPos + length);

            if (tracer != null && tracer.debug)
            {
                tracer.log("......post-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
                tracer.log(".........bodyBuffer=" + buffer, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }
            // Runs after the length is recorded, so the hook sees the complete content.
            postDeserialize(length);
        }
        finally
        {
            inDeserialize = false;
        }
    }

    
    /**
     * These overloads copy directly without a policy or remaining-bytes check, so the caller must
     * make sure the source holds length bytes.
     */
    final public void deserialize(long address, int addressOffset, int length) throws EPktDeserializeException
    {
        inDeserialize = true;
        try
        {
            buffer.putFromNative(0, address, addressOffset, length);
            buffer.setLength(length);
            postDeserialize(length);
        }
        finally        
        {            
            inDeserialize = false;
        }
    }

    final public void deserialize(IOElasticBuffer iobuf, int iobufOffset, int length) throws EPktDeserializeException
    {
        inDeserialize = true;
        try
        {
            buffer.putFrom(0, iobuf, iobufOffset, length);
            buffer.setLength(length);
            postDeserialize(length);
        }
        finally
        {
            inDeserialize = false;
        }
    }

    final public void deserialize(ByteBuffer buf, int length) throws EPktDeserializeException
    {
        inDeserialize = true;
        try
        {
            buffer.putFrom(0, buf, length);
            buffer.setLength(length);
            postDeserialize(length);
        }
        finally
        {
            inDeserialize = false;
        }
    }

    final public void deserialize(byte[] array, int arrayOffset, int length) throws EPktDeserializeException
    {
        inDeserialize = true;
        try
        {
            buffer.putFrom(0, array, arrayOffset, length);
            buffer.setLength(length);
            postDeserialize(length);
        }
        finally
        {
            inDeserialize = false;
        }
    }

    /**
     * Empty here, so the buffer's initializer callback has no effect unless a subclass overrides
     * it.
     */
    @Override
    public void initializeBuffer()
    {
    }

}
