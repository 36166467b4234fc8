/*
 * Wraps a packet as a pooled, reference-counted message view that also carries a set of header
 * fields and processing timestamps. Views come from a threaded pool through create(), which moves
 * the count from 0 (pooled) to 1. dispose lowers the count, and at zero it disposes the held
 * packet and returns the view to its pool. Every serialize method first calls sync, which creates
 * an empty packet when none is held, so a fresh view serializes without a null check. The
 * deserialize methods replace the held packet, and init resets the message and every header and
 * timestamp field.
 */
package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;

/**
 * As a pool item the view records its owning pool for return on dispose, and as a link message it
 * exposes its packet through getPacket.
 */
public final class RawMessageViewImpl extends MessageViewImpl implements UtlPool.Item<RawMessageViewImpl>, ILnkMessage {

    /**
     * Factory for creating instances of raw message view implementations.
     */
    private final static class Factory implements UtlPool.Factory<RawMessageViewImpl> {
        @Override
        public RawMessageViewImpl createItem(Object args) {
            // The base constructor leaves the ownership count at 1, and because isPooled is not
            // overridden here, a tracker, when one is enabled, is started with a count of 1 as
            // well.
            final RawMessageViewImpl object = new RawMessageViewImpl();
            // Force counts down back to zero while pooled
            object.ownershipCount.set(0);
            // A count of 0 is what undispose in create() requires; any other value makes it throw
            // IllegalStateException.
            return object;
        }

        @Override
        public RawMessageViewImpl[] createItemArray(int size) {
            // Gives generic pool code a typed array, which it could not build itself with new
            // T[size].
            return new RawMessageViewImpl[size];
        }
    }

    /**
     * Pool of raw message view implementations
     */
    private final static UtlPool<RawMessageViewImpl> POOL = UtlPool.create("sma_rawmessageview", "default", new Factory(), UtlPool.Params.create().setThreaded(true));

    /**
     * Static create method, which obtain a raw message view from the pool.
     *
     * @return a newly obtained RawMessageViewImpl
     */
    final static RawMessageViewImpl create() {
        // Obtain a raw message view.
        final RawMessageViewImpl rawView = POOL.get(null);

        // Reset the ownership count from 0 (pooled) to 1
        rawView.undispose();

        // Return raw view
        return rawView;
    }

    /**
     * Constructor
     */
    private RawMessageViewImpl() {
        // Every raw view shares this fixed vfid and type. No message is set here, so the message
        // stays null until init, sync or a deserialize call sets it.
        super((short) 1, (short) 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RawMessageViewImpl init() {
        // Only the reference to any previous packet is dropped here; the packet itself is released
        // by dispose when the count reaches zero.
        setMessage(ENCODING_TYPE_CUSTOM, null);

        // General header
        messageBus = null;
        messageChannel = null;
        messageKey = null;
        messageSender = 0;
        messageFlow = 0;
        messageSno = 0;
        isPossibleDuplicate = false;
        originTs = 0;

        // SMA processing timestamps
        createTs = 0;
        // createTs may have been set by the base constructor when latency capture is on; init
        // zeroes it along with the rest.
        sendTs = 0;
        outTs = 0;
        preSerializeTs = 0;
        postSerializeTs = 0;
        preWireTs = 0;
        postWireTs = 0;
        postWireSendTs = 0;
        preDeserializeTs = 0;
        postDeserializeTs = 0;
        receiveTs = 0;
        preProcessingTs = 0;
        postProcessingTs = 0;

        // Return this object
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RawMessageViewImpl setPool(UtlPool<RawMessageViewImpl> pool) {
        // A null pool means dispose at count zero releases the packet but keeps the view out of
        // any pool.
        this.pool = pool;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final UtlPool<RawMessageViewImpl> getPool() {
        return pool;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int dispose() {
        // Get current reference count
        final int rc = super.dispose();

        // Are we being put back in the pool?
        if (rc == 0) {
            // Dispose of the contained packet
            final PktPacket packet = (PktPacket) getMessage();
            // Release happens only for the last owner. For example, after one acquire the count is
            // 2: the first dispose returns 1 and keeps the packet, and the second returns 0,
            // disposes the packet and puts the view back. If super.dispose throws on a negative
            // count, none of this runs.
            if (packet != null) {
                packet.dispose();
            }

            // put back in pool (if applicable)
            if (pool != null) {
                // return to pool
                pool.put(this);
            }
        }
        return rc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView setMessageBus(String value) {
        messageBus = value;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessageBus() {
        return messageBus;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setMessageBusAsRaw(com.prilavia.lang.XString)
     */
    @Override
    public final MessageView setMessageBusAsRaw(XString value) {
        if (value != null) {
            // The XString setters store a plain String copy of the value, so the view keeps no
            // reference to the XString passed in.
            messageBus = value.getValue();
        } else {
            messageBus = null;
        }
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageBusAsRaw()
     */
    @Override
    public final XString getMessageBusAsRaw() {
        // A new XString is created from the stored String on each call; a null field gives null.
        return messageBus == null ? null : XString.create(messageBus);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setMessageChannel(java.lang.String)
     */
    @Override
    public final MessageView setMessageChannel(String value) {
        messageChannel = value;
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageChannel()
     */
    @Override
    public final String getMessageChannel() {
        return messageChannel;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setMessageChannelAsRaw(com.prilavia.lang.XString)
     */
    @Override
    public final MessageView setMessageChannelAsRaw(XString value) {
        if (value != null) {
            messageChannel = value.getValue();
        } else {
            messageChannel = null;
        }
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageChannelAsRaw()
     */
    @Override
    public final XString getMessageChannelAsRaw() {
        return messageChannel == null ? null : XString.create(messageChannel);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setMessageKey(java.lang.String)
     */
    @Override
    public final MessageView setMessageKey(String value) {
        messageKey = value;
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageKey()
     */
    @Override
    public final String getMessageKey() {
        return messageKey;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setMessageKeyAsRaw(com.prilavia.lang.XString)
     */
    @Override
    public final MessageView setMessageKeyAsRaw(XString value) {
        if (value != null) {
            messageKey = value.getValue();
        } else {
            messageKey = null;
        }
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageKeyAsRaw()
     */
    @Override
    public final XString getMessageKeyAsRaw() {
        return messageKey == null ? null : XString.create(messageKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView setMessageSender(int value) {
        messageSender = value;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getMessageSender() {
        return messageSender;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView setMessageFlow(int value) {
        messageFlow = value;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getMessageFlow() {
        return messageFlow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView setMessageSequenceNumber(long value) {
        messageSno = value;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getMessageSequenceNumber() {
        return messageSno;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView setPossibleDuplicate() {
        // No setter clears this flag; only init resets it to false.
        isPossibleDuplicate = true;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isPossibleDuplicate() {
        return isPossibleDuplicate;
    }

    @Override
    public final MessageView setOriginTs(long value) {
        originTs = value;
        return this;
    }

    @Override
    public final long getOriginTs() {
        return originTs;
    }

    @Override
    public final MessageView setCreateTs(long value) {
        // The base constructor also calls this when latency capture is on. createTs has no field
        // initialiser, so that value survives the subclass field setup that runs afterwards.
        createTs = value;
        return this;
    }

    @Override
    public final long getCreateTs() {
        return createTs;
    }

    @Override
    public final MessageView setSendTs(long value) {
        sendTs = value;
        return this;
    }

    @Override
    public final long getSendTs() {
        return sendTs;
    }

    @Override
    public final MessageView setOutTs(long value) {
        outTs = value;
        return this;
    }

    @Override
    public final long getOutTs() {
        return outTs;
    }

    @Override
    public final MessageView setPreSerializeTs(long value) {
        preSerializeTs = value;
        return this;
    }

    @Override
    public final long getPreSerializeTs() {
        return preSerializeTs;
    }

    @Override
    public final MessageView setPostSerializeTs(long value) {
        postSerializeTs = value;
        return this;
    }

    @Override
    public final long getPostSerializeTs() {
        return postSerializeTs;
    }

    @Override
    public final MessageView setPreWireTs(long value) {
        preWireTs = value;
        return this;
    }

    @Override
    public final long getPreWireTs() {
        return preWireTs;
    }

    @Override
    public final MessageView setPostWireTs(long value) {
        postWireTs = value;
        return this;
    }

    @Override
    public final long getPostWireTs() {
        return postWireTs;
    }

    @Override
    public final MessageView setPostWireSendTs(long value) {
        postWireSendTs = value;
        return this;
    }

    @Override
    public final long getPostWireSendTs() {
        return postWireSendTs;
    }

    @Override
    public final MessageView setPreDeserializeTs(long value) {
        preDeserializeTs = value;
        return this;
    }

    @Override
    public final long getPreDeserializeTs() {
        return preDeserializeTs;
    }

    @Override
    public final MessageView setPostDeserializeTs(long value) {
        postDeserializeTs = value;
        return this;
    }

    @Override
    public final long getPostDeserializeTs() {
        return postDeserializeTs;
    }

    @Override
    public final MessageView setReceiveTs(long value) {
        receiveTs = value;
        return this;
    }

    @Override
    public final long getReceiveTs() {
        return receiveTs;
    }

    @Override
    public final MessageView setPreProcessingTs(long value) {
        preProcessingTs = value;
        return this;
    }

    @Override
    public final long getPreProcessingTs() {
        return preProcessingTs;
    }

    @Override
    public final MessageView setPostProcessingTs(long value) {
        postProcessingTs = value;
        return this;
    }

    @Override
    public final long getPostProcessingTs() {
        return postProcessingTs;
    }

    @Override
    public final void sync() {
        // Make sure the view holds a packet
        if (getMessage() == null) {
            // Creates the packet only when none is held, so each serialize path has a packet to
            // work on; a view that already holds a packet keeps it unchanged.
            setMessage(ENCODING_TYPE_CUSTOM, PktFactory.getInstance().createPacket(256));
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#serializeToByteArray()
     */
    @Override
    public final byte[] serializeToByteArray() {
        final ByteBuffer serializedData = serializeToByteBuffer();
        final byte[] bytes = new byte[serializedData.remaining()];
        // After the flip in serializeToByteBuffer the position is 0 and remaining equals the
        // serialized length, so copying from index 0 takes exactly the serialized bytes.
        UtlBuffer.copy(serializedData, 0, bytes, 0, bytes.length);
        return bytes;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#serializeToByteBuffer()
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktPacket packet = (PktPacket) getMessage();
        // The buffer is sized from the packet's own serialized length and is heap-backed (false),
        // unlike serializeToIOBuffer, which lets the caller choose.
        final IOBuffer ioBuffer = IOBuffer.create(packet.getSerializedLength(), false);
        this.packetSerializer.serialize(packet, ioBuffer, null);
        // The flip turns the written buffer into a readable one: the limit becomes the bytes
        // written and the position returns to 0.
        ioBuffer.getBuffer().flip();
        return ioBuffer.getBuffer();
    }

    /**
     * This overrides the base version, which serializes to a ByteBuffer and then copies into a new
     * IOBuffer; here the packet is written straight into an IOBuffer of the requested kind.
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean isNative) {
        sync();
        final PktPacket packet = (PktPacket) getMessage();
        final IOBuffer ioBuffer = IOBuffer.create(packet.getSerializedLength(), isNative);
        this.packetSerializer.serialize(packet, ioBuffer, null);
        ioBuffer.getBuffer().flip();
        return ioBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final PktPacket packet = (PktPacket) getMessage();
        // The caller receives its own ownership of the packet and must dispose it, while the view
        // keeps its own ownership until it is disposed.
        packet.acquire();
        return packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeToJson() {
        // An empty JSON object is returned whatever the packet holds.
        return "{}";
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#deserializeFromByteArray(byte[])
     */
    @Override
    public final RawMessageViewImpl deserializeFromByteArray(byte[] serializedData) {
        try {
            // Checked exceptions from the serializer are wrapped in RuntimeException so the method
            // keeps the interface signature.
            setMessage(ENCODING_TYPE_CUSTOM, this.packetSerializer.deserialize(ByteBuffer.wrap(serializedData), null));
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RawMessageViewImpl deserializeFromByteBuffer(ByteBuffer serializedData) {
        // mark and reset in the finally block leave the caller's buffer position where it was,
        // whether deserialization succeeds or throws.
        serializedData.mark();
        try {
            setMessage(ENCODING_TYPE_CUSTOM, this.packetSerializer.deserialize(serializedData, false, null));
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            serializedData.reset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RawMessageViewImpl deserializeFromPacket(PktPacket packet) {
        // Nothing to do if this view already holds the packet
        if (getMessage() == packet) {
            // Acquiring the same packet again would add an ownership beyond the single packet
            // dispose this view makes at count zero, so the identity check skips it.
            return this;
        }

        // Deserialize from the packet
        packet.acquire();
        // The acquire above comes first, so the view holds its own count on the packet and the
        // caller keeps its own.
        setMessage(ENCODING_TYPE_CUSTOM, packet);
        return this;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final RawMessageViewImpl deserializeFromJson(String serializedData) {
        // JSON input is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    /*
     * Helper objects
     */
    final private PktSerializer packetSerializer = PktSerializer.create();

    /*
     * State
     */
    private String messageBus;
    private String messageChannel;
    private String messageKey;
    private int messageSender;
    private int messageFlow;
    private long messageSno;
    private boolean isPossibleDuplicate;
    private long originTs;

    // SMA processing timestamps
    private long createTs;
    /**
     * Each timestamp is a plain long set only through its setter, and init puts every one of them
     * back to zero.
     */
    private long sendTs;
    private long outTs;
    private long preSerializeTs;
    private long postSerializeTs;
    private long preWireTs;
    private long postWireTs;
    private long postWireSendTs;
    private long preDeserializeTs;
    private long postDeserializeTs;
    private long receiveTs;
    private long preProcessingTs;
    private long postProcessingTs;

    // Pool this view belongs to
    private UtlPool<RawMessageViewImpl> pool;

    /**
     * @return The packet the view holds: a native binding receives a raw view as a link message.
     */
    @Override
    public final PktPacket getPacket() {
        // This does not call sync, so it returns null until sync or a deserialize call has set a
        // packet.
        return (PktPacket) getMessage();
    }
}
