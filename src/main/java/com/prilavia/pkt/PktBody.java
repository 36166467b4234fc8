/*
 * Abstract packet body that keeps its serialized bytes in a PktBuffer and copies them to or from
 * serialization contexts, ByteBuffers, arrays, IO buffers, Quark buffers and native addresses.
 * Subclasses supply doGetSerializedLength and optional hooks. Before any serialize, sync runs
 * doSync and resizes the buffer to the subclass length, unless the body came from a fork, whose
 * wrapped bytes are used as they stand. Each deserialize variant fills or wraps the buffer, sets
 * its length and then calls postDeserialize while inDeserialize is true. fork lets two bodies
 * share one IO buffer, with both marked copy-on-write.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.quark.QuarkBuffer;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

public abstract class PktBody extends PktSerializable implements IOElasticBuffer.Initializer {

    /**
     * Packet type code, used in the constructor to look up the factory's packet type.
     */
    protected final int type;
    protected final PktBuffer buffer;
    /**
     * Resolved nativeness: the requested value, unless this body's packet
     * type is known and not pooled, in which case it is false.
     */
    protected final boolean isNative;
    /**
     * True only while a deserialize call is running. It is cleared in each finally block and by
     * doReset.
     */
    protected boolean inDeserialize;
    /**
     * Non-null only during the context-based deserialize; the finally block clears it.
     */
    protected DeserializeContext deserializeContext;

    /**
     * Set on the target of a fork. While set, sync skips doSync and resizing, and the length
     * methods return the buffer's current length.
     */
    protected boolean fromFork;

    /**
     * Nativeness is resolved before the buffer is created. For example, a true request with an
     * unknown type (null lookup) stays true, while a true request with a known, unpooled type
     * becomes false. The buffer starts at length 0 with this body as its owner. initialize runs
     * last, but still before any subclass constructor body, so subclass fields still hold their
     * defaults at that point.
     */
    protected PktBody(int type, boolean isNative) {
        this.type = type;
        final PktFactory.PktType pktType = PktFactory.getInstance().getPacketType(type);
        this.isNative = (isNative && (pktType == null || PktFactory.getInstance().getPacketType(type).pooled()));
        this.buffer = PktBuffer.create(this, 0, this.isNative);
        this.buffer.setInitializer(this);
        this.initialize();
    }

    /**
     * For a normal body, the hook refreshes the source, the backing buffer is made to exist and
     * its length is set to the subclass length. A forked body keeps its length. Both return the
     * buffer length.
     */
    private final int sync() {
        if(!fromFork) {
            this.doSync();
            this.buffer.ensureBackingBufferExists();
            this.buffer.setLength(this.doGetSerializedLength());
        }
        return this.buffer.getLength();
    }

    /**
     * Does nothing until this body has an IO buffer. Otherwise it syncs, wraps the same bytes into
     * b at this buffer's offset and marks both buffers copy-on-write. Unless storageOnly is set,
     * it runs b's postDeserialize with the shared length.
     */
    final void fork(PktBody b, boolean storageOnly) {
        if(this.buffer.getIOBuffer() != null) {
            final int len = sync();
            b.buffer.wrapIOBuffer(this.buffer.getIOBuffer(), this.buffer.getOffset(), len);
            this.buffer.setCopyOnWrite();
            b.buffer.setCopyOnWrite();
            b.fromFork = true;
            if(!storageOnly) {
                b.postDeserialize(len);
            }
        }
    }

    /**
     * By default the initial buffer size equals the serialized length. getInitialBufferLength
     * bypasses this for forked bodies.
     */
    protected int doGetInitialBufferLength() {
        return this.doGetSerializedLength();
    }

    protected abstract int doGetSerializedLength();

    /**
     * Defaults to false, so reset() throws unless a subclass overrides this.
     */
    protected boolean isResettable() {
        return false;
    }

    /**
     * Clears the buffer and both state flags, so a reused body syncs normally again.
     */
    protected void doReset() {
        buffer.reset();
        fromFork = false;
        inDeserialize = false;
    }

    protected void initialize(){
        // hook to allow initialization of the packet
    }

    protected void doSync() {
        // hook to allow updating the source for serialization
    }

    // policy 1 = copy
    protected boolean copyOnSerialize(int policy) {
        return policy == 1;
    }

    /**
     * Only policy 1 (copy) is accepted by deserialize(DeserializeContext, ...); any other resolved
     * policy throws there.
     */
    protected boolean copyOnDeserialize(int policy) {
        return policy == 1;
    }

    protected void postDeserialize(int len){
        // hook to allow post processing once the body is populated
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isNative() {
        return this.isNative;
    }

    public final PktBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * Non-resettable types throw UnsupportedOperationException instead of resetting partly.
     */
    public final void reset() {
        if(this.isResettable()) {
            this.doReset();
        } else {
            throw new UnsupportedOperationException("not a resettable packet type");
        }
    }

    @Override
    public final int getSerializedLength() {
        // A forked body reports the length it wrapped, not the subclass length.
        return this.fromFork ? this.buffer.getLength() : this.doGetSerializedLength();
    }

    @Override
    public final void serialize(SerializeContext context, Tracer tracer)
        throws EPktSerializeException
    {
        // preconditions
        if (tracer != null && tracer.debug) tracer.log("...serializing packet body (class=\'" + getClass().getSimpleName() + "\', type=" + this.type + ")...", Tracer.Level.DEBUG);

        // resolve policy
        final int resolvedPolicy = this.resolveSerializationPolicy(context.getPolicy());

        // sync and get length
        final int bodySerializedLength = this.sync();

        // trace pre-serialize state
        if (tracer != null && tracer.debug) {
            tracer.log("......pre-serialize state {", Tracer.Level.DEBUG);
            tracer.log(".........serialization context", Tracer.Level.DEBUG); context.trace(tracer, "............");
            tracer.log(".........bodySerializedLength=" + bodySerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
            tracer.log(".........bodyBuffer=" + this.buffer, Tracer.Level.DEBUG);
            tracer.log("......}", Tracer.Level.DEBUG);
        }

        // serialize (check serialization policy)
        if (this.copyOnSerialize(resolvedPolicy)) {
            // Copy path: the context supplies a ByteBuffer with room for the body, and the body
            // bytes are copied into it from offset 0.
            final ByteBuffer contextBuffer = context.getByteBufferForCopy(bodySerializedLength);
            this.buffer.getTo(0, contextBuffer, bodySerializedLength);
            // The position is moved forward explicitly by the body length, e.g. from 100 to 8292
            // for 8192 bytes, so the next writer appends after this body.
            contextBuffer.position(contextBuffer.position() + bodySerializedLength);

            // trace post-serialize state
            if (tracer != null && tracer.debug) {
                tracer.log("......post-serialize state {", Tracer.Level.DEBUG);
                tracer.log(".........serialization context", Tracer.Level.DEBUG); context.trace(tracer, "............");
                tracer.log(".........bodyBuffer=" + this.buffer, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }
        } else {
            // Any resolved policy other than copy fails here, after sync has already run.
            throw new IllegalStateException("serialize by attach is currently not supported");
        }
    }

    /**
     * Writes at buf's current position and returns the byte count.
     */
    public final int serialize(ByteBuffer buf){
        return this.serialize(buf, buf.position());
    }

    /**
     * This and each serialize overload below sync first, copy from body offset 0 to the given
     * offset, and return the synced length.
     */
    public final int serialize(ByteBuffer buf, int bufOffset){
        final int bodySerializedLength = this.sync();
        buffer.getTo(0, buf, bufOffset, bodySerializedLength);
        return bodySerializedLength;
    }

    public final int serialize(byte[] array, int arrayOffset){
        final int bodySerializedLength = this.sync();
        buffer.getTo(0, array, arrayOffset, bodySerializedLength);
        return bodySerializedLength;
    }

    public final int serialize(IOBuffer iobuf, int iobufOffset){
        final int bodySerializedLength = this.sync();
        // The IOBuffer's raw backing buffer is written directly at iobufOffset.
        buffer.getTo(0, iobuf.getBufferUnsafe(), iobufOffset, bodySerializedLength);
        return bodySerializedLength;
    }

    public final int serialize(IOElasticBuffer iobuf, int iobufOffset){
        final int bodySerializedLength = this.sync();
        iobuf.putFrom(iobufOffset, buffer, 0, bodySerializedLength);
        return bodySerializedLength;
    }

    public final int serialize(long address, int addressOffset){
        final int bodySerializedLength = this.sync();
        buffer.getToNative(0, address, addressOffset, bodySerializedLength);
        return bodySerializedLength;
    }

    @Override
    public final void deserialize(DeserializeContext context, int length, Tracer tracer)
            throws EPktDeserializeException {
        // A context is required because the copy reads from its buffer and records its byte count
        // and retention.
        if (context == null) throw new IllegalArgumentException("context cannot be null");

        this.inDeserialize = true;
        this.deserializeContext = context;
        try {
            // cache policies, resolve deserialization policy
            final int policy = context.getPolicy();
            final ByteBuffer contextBuffer = context.getBuffer();
            final int contextBufferPos = contextBuffer.position();
            // A short buffer is rejected before any bytes are copied, and the check uses the full
            // length.
            if (contextBuffer.remaining() < length) throw new InternalError("buffer does not contain a complete serialized body.");
            final int resolvedPolicy = this.resolveDeserializationPolicy(policy);

            // trace start
            if (tracer != null && tracer.debug) {
                tracer.log("...deserializing packet body (class=" + this.getClass().getSimpleName() + ")...", Tracer.Level.DEBUG);
                tracer.log("......pre-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG); context.trace(tracer, "............");
                tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }

            // deserialize: only copying from the context (policy 1) is supported
            if (resolvedPolicy == 1) {
                if (tracer != null && tracer.debug) tracer.log("......copying " + length + " bytes into buffer " + this.buffer + "...", Tracer.Level.DEBUG);
                this.buffer.putFrom(0, contextBuffer, length);
                context.setBufferRetained(false);
                this.buffer.setLength(length);
                context.setNumBytes(length);
            } else {
                // The non-copy path marks the buffer copy-on-write and the context as retained,
                // and only then throws.
                this.buffer.setCopyOnWrite();
                context.setBufferRetained(true);
                throw new IllegalStateException("deserialize by slice is currently not supported");
            }

            // update position in parent buffer
            contextBuffer.position(contextBufferPos + length);

            // trace end
            if (tracer != null && tracer.debug) {
                tracer.log("......post-deserialize state {", Tracer.Level.DEBUG);
                tracer.log(".........deserialization context", Tracer.Level.DEBUG); context.trace(tracer, "............");
                tracer.log(".........bodyBuffer=" + this.buffer, Tracer.Level.DEBUG);
                tracer.log("......}", Tracer.Level.DEBUG);
            }

            // finalization hook
            this.postDeserialize(length);

        } finally {
            // Cleared even when deserialization throws, so later calls never see a stale context.
            this.deserializeContext = null;
            this.inDeserialize = false;
        }
    }

    /**
     * Reads length bytes starting at buf's current position.
     */
    public final void deserialize(ByteBuffer buf, int length) {
        this.deserialize(buf, buf.position(), length);
    }

    /**
     * These direct overloads copy into body offset 0, set the length and run postDeserialize. They
     * do not touch fromFork or any deserialize context.
     */
    public final void deserialize(ByteBuffer buf, int bufOffset, int length) {
        this.inDeserialize = true;
        try {
            this.buffer.putFrom(0, buf, bufOffset, length);
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final void deserialize(byte[] array, int arrayOffset, int length)
        throws EPktDeserializeException
    {
        this.inDeserialize = true;
        try {
            this.buffer.putFrom(0, array, arrayOffset, length);
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final void deserialize(IOBuffer iobuf, int iobufOffset, int length, boolean wrap)
        throws EPktDeserializeException
    {
        this.inDeserialize = true;
        try {
            // With wrap set, the body references the IOBuffer region itself instead of copying
            // length bytes out of it.
            if (wrap) {
                this.buffer.wrapIOBuffer(iobuf, iobufOffset, length);
            } else {
                this.buffer.putFrom(0, iobuf.getBufferUnsafe(), iobufOffset, length);
            }
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final void deserialize(QuarkBuffer qbuf, int qbufOffset, int length)
        throws EPktDeserializeException
    {
        this.inDeserialize = true;
        try {
            this.buffer.putFrom(0, qbuf.getBufferUnsafe(), qbufOffset, length);
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final void deserialize(IOElasticBuffer iobuf, int iobufOffset, int length)
        throws EPktDeserializeException
    {
        this.inDeserialize = true;
        try {
            this.buffer.putFrom(0, iobuf, iobufOffset, length);
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final void deserialize(long address, int addressOffset, int length)
        throws EPktDeserializeException
    {
        this.inDeserialize = true;
        try {
            this.buffer.putFromNative(0, address, addressOffset, length);
            this.buffer.setLength(length);
            this.postDeserialize(length);
        } finally {
            this.inDeserialize = false;
        }
    }

    public final String dump(String prefix){
        // Dumps bytes 0 up to the serialized length, so a forked body shows its wrapped length.
        return this.buffer.dump(prefix, 0, this.getSerializedLength());
    }

    public final int getInitialBufferLength() {
        // A forked body already holds its data, so its current length is returned instead of the
        // subclass hint.
        return this.fromFork ? this.buffer.getLength() : doGetInitialBufferLength();
    }

    @Override
    public void initializeBuffer() {
        // hook to allow initialization of the backing buffer before any put operations can occur.
    }
}
