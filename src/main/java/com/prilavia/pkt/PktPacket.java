package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Defines the top level packet that is the fusion of a PktHeader and PktBody
 *
 */
public final class PktPacket extends PktSerializable implements UtlPool.Item<PktPacket>, UtlReferenceTracker.HasReferenceTracker
{
    // internals
    private UtlReferenceTracker refTracker;
    /**
     * Number of current owners. It starts at 0 after init. For a pooled packet, 0 means it sits in
     * the pool, and reaching 0 in dispose is what puts it back.
     */
    private AtomicInteger ownershipCount;
    private PktHeader header;
    private PktBody body;
    /**
     * Always five slots, allocated by the constructor, so valid tag ids are 0 to 4.
     */
    private Object tags[];
    private UtlPool<PktPacket> pool;
    private long inTs;
    private long outTs;

    /**
     * Defines a set of optional initialization parameters that
     * can be used when creating a PktPacket instance
     *
     */
    static final class Parameters implements Cloneable {
        // internals
        private Parameters() {
        }

        static Parameters create() {
            return new Parameters();
        }

        @Override
        public final Object clone() {
            try {
                Parameters clonee = (Parameters)super.clone();
                return clonee;
            } catch(CloneNotSupportedException e) {
                throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
            }
        }
    }

    /**
     * Constructor
     *
     */
    private PktPacket(PktHeader header, PktBody body, Parameters parameters, int flags) {
        // check input
        if(header == null) {
            throw new IllegalArgumentException("header cannot be null");
        } else if(body == null) {
            throw new IllegalArgumentException("body cannot be null");
        } else if(header.getBody() != body) {
            // The header must already refer to this exact body instance. A different body object
            // is rejected even if it holds the same data.
            throw new IllegalStateException("supplied body does not match with body associated with supplied header");
        }

        // init
        init(header, body, (parameters == null ? new Parameters() : parameters), new Object[5]);
    }

    /**
     * @hidden
     *
     * Factory method which creates and returns a new instance of type PktPacket.
     * <p>
     *
     */
    static PktPacket create(PktHeader header, PktBody body, Parameters parameters, int flags) {
        return new PktPacket(header, body, parameters, flags);
    }

    /**
     * Initialize this serializable packet
     *
     * @param header        The packet header
     * @param body          The packet body
     * @param parameters    The parameters with which to initialize the packet
     * @param tags          The tags list (must be of size 5)
     */
    private final void init(PktHeader header, PktBody body, Parameters parameters, Object[] tags) {            
        // init header
        this.ownershipCount = new AtomicInteger(0);
        this.header = header;
        this.body = body;
        this.tags = tags;
        // The tracker stays null unless tracking is enabled for this class. setPool may still
        // create one later, so every use checks for null.
        this.refTracker = (UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this):null);
    }
    
    /**
     * Forks this packet, either including lookup data or only storage data
     *
     * @param storageOnly       true if only storage fields should be copied, false otherwise
     * @param forceNonPooled    true if the forked packet should be created without a pool
     * 
     * @return The forked packet
     */
    private final PktPacket fork(boolean storageOnly, boolean forceNonPooled) {
        // The new packet comes from the factory by body type, so it gets its own header and body.
        // It is pooled unless forceNonPooled is set.
        PktPacket packet = (forceNonPooled ? PktFactory.getInstance().createPacketNonPooled(body.getType()) : PktFactory.getInstance().createPacket(body.getType()));
        // Header and body each copy their fields into the fork's own parts, and storageOnly limits
        // the copy to storage fields. This packet's tags and timestamps are not copied here.
        this.header.fork(packet.getHeader(), storageOnly);
        this.body.fork(packet.getBody(), storageOnly);
        return packet;
    }

    /**
     * @return The header associated with this packet
     */
    public final PktHeader getHeader() {
        return this.header;
    }

    /**
     * @return The body associated with this packet
     */
    public final PktBody getBody() {
        return this.body;
    }

    /**
     * Associate a user data tag with this packet - cannot be propagated to clones or forks
     *
     * @param id    The id of the tag associated with the data. Must be between 0 and 4, inclusive
     * @param tag   The tag data to associate with the packet
     */
    public final void setTag(int id, Object tag) {
        // The bounds come from the array length, which is 5, so ids outside 0 to 4 throw before
        // anything is stored.
        if (id < 0 || id >= tags.length)
            throw new IllegalArgumentException("invalid tag id=" + id);

        this.tags[id] = tag;

        if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (refTracker != null)) {
            // Tag slot 3 links trackers. A tracked object stored there becomes the associated
            // tracker, and null clears the link. Any other object in slot 3 leaves the previous
            // link in place.
            if (id == 3) {
                if (tag == null) {
                    refTracker.setAssociatedTracker(null);
                } else if (tag instanceof UtlReferenceTracker.HasReferenceTracker) {
                    refTracker.setAssociatedTracker(((UtlReferenceTracker.HasReferenceTracker) tag).referenceTracker());
                }
            }
        }

    }

    /**
     * Gets a user data tag associated with this packet
     *
     * @param id    The id of the tag associated with the data. Must be between 0 and 4, inclusive
     *
     * @return The tag data associated with the packet
     */
    public final Object getTag(int id) {
        if (id < 0 || id >= tags.length)
            throw new IllegalArgumentException("invalid tag id=" + id);
        else
            return this.tags[id];
    }
    
    /**
     * Sets the inbound timestamp associated with this packet
     *
     * @param ts The timestamp
     */
    public final void setInTs(long ts) {
        inTs = ts;
    }

    /**
     * Gets the inbound timestamp associated with this packet
     *
     * @return The timestamp
     */
    public final long getInTs() {
        return inTs;
    }
    
    /**
     * Sets the outbound timestamp associated with this packet and writes it
     * through the packet header into the supplied buffer.
     *
     * @param buffer        The buffer to which the timestamp is to be written
     * @param bufferOffset  The buffer offset to which the timestamp is to be written
     * @param ts            The timestamp
     */
    public final void setOutTs(ByteBuffer buffer, int bufferOffset, long ts) {
        outTs = ts;
        // The header writes the value into the caller's buffer at bufferOffset. The cached copy
        // lets getOutTs skip reading it back.
        header.setOutTs(buffer, bufferOffset, ts);
    }

    /**
     * Gets the outbound timestamp associated with this packet
     * <p>
     * If not yet set, the timestamp is read from the packet header.
     *
     * @return The timestamp
     */
    public final long getOutTs() {
        // Zero means not yet known, so the value is read from the header once and then cached. A
        // real timestamp of 0 is re-read from the header on every call.
        if (outTs == 0) {
            outTs = header.getOutTs();
        }

        return outTs;
    }

    /**
     * Explicitly increase ownership for this packet
     *
     * @return This packet instance
     *
     * @throws IllegalStateException raised if this packet instance is associated with a pool and ownership was not already greater than zero
     */
    public final PktPacket acquire() {

        // The count is raised before the check. For a pooled packet a result of 1 means the count
        // was 0, so the packet was already disposed into its pool. For example 2 becomes 3 and
        // passes, while 0 becomes 1 and throws. Non-pooled packets are never checked.
        int val = this.ownershipCount.incrementAndGet();
        if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (this.refTracker != null)) {
            this.refTracker.onAcquire(val);
        }

        if (val <= 1 && this.pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed packet (packet='" + this.body.getClass().getName() + "')");
        }

        return this;
    }

    /**
     * Get the current number of owners of this packet
     *
     * @return Number of users that currently own this packet
     */
    public final int getOwnerCount() {
        return this.ownershipCount.get();
    }

    /**
     * Explicitly release ownership of this packet. When the ownership count
     * drops to zero and this packet is associated with a pool, it is returned to its pool.
     *
     * @throws IllegalStateException raised if this packet instance is associated with a pool and was already disposed
    */
    public final void dispose() {

        // Only the call that brings the count to exactly 0 returns a pooled packet, so it is put
        // back at most once per cycle. A further dispose gives -1 and throws. Non-pooled packets
        // may go negative without error.
        int val = this.ownershipCount.decrementAndGet();
        
        if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (this.refTracker != null)) {
            this.refTracker.onDispose(val);  
        }

        if (val < 0 && this.pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed packet (packet='" + this.body.getClass().getName() + "')");
        } else if (val == 0 && this.pool != null) {
            this.pool.put(this);
        }

    }

    /**
     * Resets the ownership count of a disposed packet to one, making it ready for use again.
     *<p>
     * Fields are not reset by this method.
     *
     * @throws IllegalStateException raised if this packet instance is associated with a pool and was not disposed
     */
     final PktPacket undispose() {
        
        // Swapping in 1 atomically and checking the old value means two racing undispose calls
        // cannot both see 0. Fields keep whatever values they had.
        int val = this.ownershipCount.getAndSet(1);
        
        if ((UtlReferenceTracker.TYPE_TRACKING_ENABLED) && (this.refTracker != null)) {
            this.refTracker.onInit(1);
        }

        if (val != 0 && this.pool != null) {
            throw new IllegalStateException("attempt to undispose a packet that's not disposed (packet='" + this.body.getClass().getName() + "')");
        }
        
        return this;
     }
     

    @Override
    public final UtlReferenceTracker referenceTracker() {
        return refTracker;
    }

    /**
     * Create a fork of this packet.
     *
     * @param storageOnly   Whether only storage fields should be included in the fork (true), or all fields (false).
     *
     * @return The forked packet
     */
    public final PktPacket fork(boolean storageOnly)
    {
        return fork(storageOnly, false);
    }

    /**
     * Create a fork of this packet including all fields.
     *
     * @return The forked packet
     */
    public final PktPacket fork()
    {
        return fork(false);
    }

    /**
     * Create a non-pooled fork of this packet including all fields. The newly created packet
     * will not have a pool associated with it.
     *
     * @return The forked packet
     */
    public final PktPacket forkNonPooled()
    {
        return fork(false, true);
    }

    @Override public final void setSerializationPolicy(int policy) {
        // The base call validates first, so an invalid policy throws before header or body change.
        // On success the packet, header and body share one policy.
        super.setSerializationPolicy(policy);
        header.setSerializationPolicy(policy);
        body.setSerializationPolicy(policy);
    }

    @Override public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException {
        if ((tracer != null) && tracer.debug)
            tracer.log("Serializing packet (body=" + body.getClass().getSimpleName() + " bufferCount=" + context.getBufferCount() + ")...", Tracer.Level.DEBUG);
        // Header goes before body because the serialized form is the header followed directly by
        // the body.
        header.serialize(context, tracer);
        body.serialize(context, tracer);
    }

    /**
     * Serializes the packet at current buffer "position" and returns the number of bytes serialized
     * @param buf  The buffer on which to serialize the packet
     * @return the number of bytes serialized
     */
    public final int serialize(ByteBuffer buf) {
        return serialize(buf, buf.position());
    }

    /**
     * Serializes the packet at the specified offset and returns the number of bytes serialized
     * @param buf       The buffer on which to serialize the packet
     * @param bufOffset The offset within the supplied buffer
     * @return the number of bytes serialized
     */
    public final int serialize(ByteBuffer buf, int bufOffset) {
        // The body starts right after the header bytes. A 24 byte header at offset 100 puts the
        // body at 124, and the result is 24 plus the body length.
        int serializedLength = header.serialize(buf, bufOffset);
        serializedLength += body.serialize(buf, bufOffset + serializedLength);
        return serializedLength;
    }

    /**
     * Serializes the packet at the specified offset and returns the number of bytes serialized
     * @param array         The array into which to serialize the packet
     * @param arrayOffset   The offset within the supplied array
     *
     */
    public final int serialize(byte[] array, int arrayOffset) {
        int serializedLength = header.serialize(array, arrayOffset);
        serializedLength += body.serialize(array, arrayOffset + serializedLength);
        return serializedLength;
    }

    /**
     * Serializes the packet at the specified offset and returns the number of bytes serialized
     * @param iobuf       The buffer on which to serialize the packet
     * @param iobufOffset The offset within the supplied buffer
     *
     */
    public final int serialize(IOBuffer iobuf, int iobufOffset) {
        int serializedLength = header.serialize(iobuf, iobufOffset);
        serializedLength += body.serialize(iobuf, iobufOffset + serializedLength);
        return serializedLength;
    }

    /**
     * Serializes the packet at the specified offset and returns the number of bytes serialized
     * @param iobuf       The buffer on which to serialize the packet
     * @param iobufOffset The offset within the supplied buffer
     *
     */
    public final int serialize(IOElasticBuffer iobuf, int iobufOffset) {
        int serializedLength = header.serialize(iobuf, iobufOffset);
        serializedLength += body.serialize(iobuf, iobufOffset + serializedLength);
        return serializedLength;
    }

    /**
     * Serializes the packet at the specified offset and returns the number of bytes serialized
     * @param address   The address of the buffer on which to serialize the packet
     * @param offset    The offset at which the buffer on which to serialize the packet
     *
     */
    public final int serialize(long address, int offset) {
        int serializedLength = header.serialize(address, offset);
        serializedLength += body.serialize(address, offset + serializedLength);
        return serializedLength;
    }

    @Override public final void setDeserializationPolicy(int policy) {
        super.setDeserializationPolicy(policy);
        header.setDeserializationPolicy(policy);
        body.setDeserializationPolicy(policy);
    }

    @Override public final void deserialize(DeserializeContext context, int packetSerializedLength, Tracer tracer) throws EPktDeserializeException {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        } else if (packetSerializedLength != -1) { //NB: For packets, must always be -1 since their lengths are pulled from the serialized form
            throw new IllegalArgumentException("serialized length must be -1 since packet lengths are pulled from the serialized form");
        }
        if ((tracer != null) && tracer.debug)
            tracer.log("Deserializing packet (body=" + body.getClass().getSimpleName() + ")...", Tracer.Level.DEBUG);

        final ByteBuffer buffer = context.getBuffer();
        // Remember where the header starts so the bytes it consumed can be measured. The header
        // length field covers the whole packet, so the body gets the rest: a length of 200 with 32
        // header bytes leaves 168 for the body.
        final int pos = buffer.position();
        header.deserialize(context, -1, tracer);
        body.deserialize(context, header.getLength() - (buffer.position() - pos), tracer);
    }

    /**
     * Deserializes a packet from the supplied buffer and offset, returning the number of bytes consumed
     * @param buf       The buffer from which to deserialize the packet
     * @param bufOffset The position within the buffer from which to deserialize the packet
     *
     * @return The number of bytes consumed from the buffer, which is equal to the packets real (ie, possibly sparse) serialized length
     */
    public final int deserialize(ByteBuffer buf, int bufOffset) {
        int headerSerializedLength = header.deserialize(buf, bufOffset);
        // Body length is the header's total length less the header bytes read, so the value
        // returned always equals header.getLength().
        int bodySerializedLength = header.getLength() - headerSerializedLength;
        body.deserialize(buf, bufOffset + headerSerializedLength, bodySerializedLength);
        return headerSerializedLength + bodySerializedLength;
    }

    /**
     * Deserializes a packet from the supplied buffer and offset, returning the number of bytes consumed
     * @param iobuf       The buffer from which to deserialize the packet
     * @param iobufOffset The position within the buffer from which to deserialize the packet
     * @param wrap        Whether to wrap the supplied buffer or to make a local copy
     *
     * @return The number of bytes consumed from the buffer, which is equal to the packets real (ie, possibly sparse) serialized length
     */
    public final int deserialize(IOBuffer iobuf, int iobufOffset, boolean wrap) {
        int headerSerializedLength = header.deserialize(iobuf, iobufOffset, wrap);
        int bodySerializedLength = header.getLength() - headerSerializedLength;
        body.deserialize(iobuf, iobufOffset + headerSerializedLength, bodySerializedLength, wrap);
        return headerSerializedLength + bodySerializedLength;
    }

    @Override
    public final int getSerializedLength() {
        return header.getSerializedLength() + body.getSerializedLength();
    }
    
    public final int getInitialBufferLength() {
        return header.getInitialBufferLength() + body.getInitialBufferLength();
    }

    @Override final public PktPacket init() {
        // The header is reset before the body check, so it is already reset when a non-resettable
        // body makes this throw. Timestamps are cleared only on the success path.
        header.reset();
        if (body.isResettable()) {
            body.reset();
            outTs = 0;
            inTs = 0;
            return this;
        } else {
            throw new IllegalStateException("packet type '" + PktFactory.getInstance().getPacketTypeNameFromId(body.getType()) + "' is not a poolable packet type");
        }
    }

    @Override final public PktPacket setPool(UtlPool<PktPacket> pool) {
        // A tracker is created only when all three hold: the packet joins a different pool, it has
        // no tracker yet, and tracking is enabled for the pool's type. It is seeded with the
        // current count so later acquire and dispose calls balance.
        if (pool != null && this.pool != pool && refTracker == null) {
            refTracker = (UtlReferenceTracker.enabled(pool.type()) ? new UtlReferenceTracker(this):null);
            if (refTracker != null) {
                refTracker.onInit(this.ownershipCount.get());
            }
        }
        // A null pool detaches the packet. dispose then never returns it anywhere, and acquire,
        // dispose and undispose skip their state checks.
        this.pool = pool;
        return this;
    }

    public final UtlPool<PktPacket> getPool() {
        return pool;
    }
    
    @Override
    public final String toString() {
        return "pkt<hdr=" + this.header + " body=" + this.body + ">";
    }
}
