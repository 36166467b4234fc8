/*
 * Keeps all the state a ROG node carries apart from its content. That state is the identity (ofid,
 * vfid, type, id), a parent link mirrored into the metadata's parent id, an ownership count, the
 * store binding and transaction ids, message-view metadata, tags and transport timestamps.
 * Subclass setters call recordFieldUpdate so that a bound transactional store can log old values
 * for rollback. Ownership runs through acquire and dispose: the count starts at 1, and reaching 0
 * hands the node to its pooling listener, after which undispose resets it for reuse. Graph walking
 * goes accept, then the subclass's visitFields, then visitField, which recurses into child nodes
 * when the visitor agrees.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageView;
import com.prilavia.io.IOBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReferenceTracker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of all ROG nodes: objects and messages with an id, a type, metadata, transport stamps and
 * an ownership count. The content and its encodings (the serialize and deserialize members) come
 * from the subclass, typically generated; this class holds everything around the content. A node
 * can be an element of a UtlList, such as the flows of a transaction.
 */
public abstract class RogNode extends UtlListElement implements IRogNode {
    /**
     * The highest field id a node of this class uses itself; subclasses number their fields after
     * it.
     */
    public static final int LAST_ROG_FID = 3;

    /**
     * One shared immutable empty list, so getFields returns the same instance on every call, and
     * any attempt to add to it throws UnsupportedOperationException.
     */
    private static final List<RogField<? extends RogNode, ?>> fields = Collections.emptyList();

    private final short ofid;
    private final short vfid;
    private final short type;
    private final boolean transactional;
    private UUID id;
    private IRogContainerNode parent;
    private Object attachment;
    private PoolingListener poolingListener;
    protected boolean readOnly;
    private boolean priority;
    private final RogDirectMetadata metadata;
    /**
     * Five slots indexed directly by the tag id in setTag and getTag, so only ids 0 to 4 are
     * usable; undispose clears every slot.
     */
    private final Object[] tags = new Object[5];
    private int messageEncodingType;
    private Object message;
    private MessageReflector messageReflector;
    /**
     * Starts at 1 because the creator is the first owner. It is atomic so that acquire and dispose
     * called from different threads never lose a count.
     */
    private final AtomicInteger ownershipCount = new AtomicInteger(1);
    /**
     * Null unless tracking was enabled for the concrete class when the node was built; every
     * tracker call below checks for null first.
     */
    private final UtlReferenceTracker refTracker;
    private long transactionId;
    private long stableTransactionId;
    private long checkpointVersion;
    private IStoreBinding binding;
    /**
     * These stamps live in plain fields rather than in the metadata, so they are not part of
     * serializeMetadata's buffer and are not copied by copyCopyableFieldsToCopy; undispose sets
     * them all back to 0.
     */
    private long originTs, createTs, sendTs, preSerializeTs, postSerializeTs, preWireTs, postWireTs, postWireSendTs, preDeserializeTs, postDeserializeTs, receiveTs, postProcessingTs;

    protected RogNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        this.ofid = ofid;
        this.vfid = vfid;
        this.type = type;
        this.id = id;
        this.transactional = transactional;
        // Each node owns its own metadata object. Copies receive the values through a serialize
        // and deserialize round trip, never a shared instance.
        this.metadata = RogDirectMetadata.create();
        // Whether tracking applies is decided once here, per instance, from the class; enabling
        // tracking later does not give existing nodes a tracker.
        this.refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    }

    /**
     * The fields every node has, before those of its own type: none.
     */
    public static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    /**
     * Reads the node type from a node's JSON form, its "xRogType" property. A JSON text without it
     * gives 0.
     */
    public static short getTypeFromJson(String json) {
        try {
            // Each call builds a new ObjectMapper and parses the whole text; get returns null when
            // the top level has no such property. A value such as {"xRogType":12} gives 12, asInt
            // gives 0 for a non-numeric value, and the short cast truncates large values, so 70000
            // becomes 4464.
            final com.fasterxml.jackson.databind.JsonNode type = new com.fasterxml.jackson.databind.ObjectMapper().readTree(json).get("xRogType");
            return type != null ? (short)type.asInt() : 0;
        }
        catch (java.io.IOException e) {
            // Jackson reports malformed JSON as an IOException, which is rethrown unchecked with
            // the original as its cause.
            throw new IllegalArgumentException("invalid json [" + e.getMessage() + "]", e);
        }
    }

    /**
     * The highest field id that this class uses; a subclass numbers its own fields after it.
     */
    protected int getLastFid() {
        return LAST_ROG_FID;
    }

    /**
     * Releases what the node holds only to be fast and can rebuild from its serialized form; a
     * plain node holds nothing of the kind.
     */
    public void saveMemory() {
    }

    /**
     * Whether this node's storage comes from a pool; a plain node's does not.
     */
    protected boolean isPooled() {
        return false;
    }

    public final boolean isTransactional() {
        return transactional;
    }

    // ----- content -----

    /**
     * Records the object holding this node's serialized content and its encoding (one of the
     * MessageView encoding types).
     */
    protected final void setMessage(int encodingType, Object message) {
        // No check is made on encodingType; getContentEncodingType later treats 0 as "no content"
        // and maps every other value.
        this.messageEncodingType = encodingType;
        this.message = message;
    }

    @Override
    public Object getMessage() {
        return message;
    }

    @Override
    public int getMessageEncodingType() {
        return messageEncodingType;
    }

    @Override
    public IStoreObject.EncodingType getContentEncodingType() {
        // 0, the value before any setMessage call, gives null instead of a mapped type; any other
        // value goes through IStoreObject.EncodingType.fromMessageViewEncoding.
        return messageEncodingType == 0 ? null : IStoreObject.EncodingType.fromMessageViewEncoding(messageEncodingType);
    }

    protected final void setMessageReflector(MessageReflector messageReflector) {
        this.messageReflector = messageReflector;
    }

    @Override
    public MessageReflector getMessageReflector() {
        return messageReflector;
    }

    /**
     * Sets the value of the field with the given id. This class has no settable fields.
     */
    @Override
    public IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        // Throws for every id, and the message names the concrete class so an id that no subclass
        // override handled can be traced.
        throw new IllegalArgumentException("unknown field id [" + fieldId + "] for " + getClass().getName());
    }

    @Override
    public boolean isValid() {
        // A node of this class has no constraints, so it is always valid, and getValidationErrors
        // adds nothing to results.
        return true;
    }

    @Override
    public void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // ----- identity -----

    @Override
    public short getType() {
        return type;
    }

    @Override
    public short getOfid() {
        return ofid;
    }

    @Override
    public short getVfid() {
        return vfid;
    }

    @Override
    public void setId(UUID id) {
        // Overwrites without checks. Null is accepted, and a later ensureId then generates a fresh
        // id.
        this.id = id;
    }

    @Override
    public UUID ensureId() {
        // The id is generated only on first need, so a node built with a null id (as raw messages
        // are) gets one when first asked; later calls return that same id.
        if (id == null) {
            id = new UUID();
        }
        return id;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public IRogContainerNode getParent() {
        return parent;
    }

    protected final void setParent(IRogContainerNode parent) {
        // Sets the link and the metadata's parent id together, so the parent id is serialized with
        // the metadata; a null parent clears both.
        this.parent = parent;
        metadata.setParentId(parent != null ? parent.getId() : null);
    }

    protected final void setGraphId(int graphId) {
        metadata.setGraphId(graphId);
    }

    @Override
    public void setParentId(UUID parentId) {
        // Changes only the metadata. The reference returned by getParent is left as it was, so the
        // two can name different parents.
        metadata.setParentId(parentId);
    }

    @Override
    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    @Override
    public void setPoolingListener(PoolingListener listener) {
        this.poolingListener = listener;
    }

    @Override
    public PoolingListener getPoolingListener() {
        return poolingListener;
    }

    @Override
    public void setAsReadOnly() {
        // A one-way flag: no method here clears it except undispose.
        this.readOnly = true;
    }

    @Override
    public boolean getIsReadOnly() {
        return readOnly;
    }

    @Override
    public void setAsPriority() {
        this.priority = true;
    }

    @Override
    public boolean getIsPriority() {
        return priority;
    }

    // ----- store object -----

    @Override
    public IStoreObject setTransactionId(long transactionId) {
        // Returns this so that store calls can be chained.
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public long getTransactionId() {
        return transactionId;
    }

    @Override
    public IStoreObject setStableTransactionId(long stableTransactionId) {
        this.stableTransactionId = stableTransactionId;
        return this;
    }

    @Override
    public long getStableTransactionId() {
        return stableTransactionId;
    }

    @Override
    public void setCheckpointVersion(long checkpointVersion) {
        this.checkpointVersion = checkpointVersion;
    }

    @Override
    public long getCheckpointVersion() {
        return checkpointVersion;
    }

    @Override
    public IStoreObject setBinding(IStoreBinding binding) {
        this.binding = binding;
        return this;
    }

    @Override
    public IStoreBinding getBinding() {
        return binding;
    }

    /**
     * The metadata as it is now, in a buffer of its own: a store's detached writer writes it after
     * the commit has returned, when the node may have changed (a removed map entry loses its
     * parent id).
     */
    @Override
    public PktBuffer serializeMetadata() {
        // Takes the metadata's current serialized form, which reflects the node's state at this
        // call.
        final PktBuffer serialized = metadata.serialize();
        // The capacity is at least 1 even when the serialized length is 0, so the copy is always a
        // usable buffer.
        final PktBuffer copy = PktBuffer.create(null, Math.max(1, serialized.getLength()), false);
        // Only getLength bytes are copied, from offset 0 of each buffer, so the caller's buffer
        // holds exactly the metadata and nothing more.
        copy.putFrom(0, serialized, 0, serialized.getLength());
        return copy;
    }

    @Override
    public IStoreObject deserializeMetadata(PktBuffer buffer) {
        // Overwrites the metadata values in place from the buffer and returns this for chaining.
        metadata.deserialize(buffer);
        return this;
    }

    @Override
    public IStoreObject deserializeMetadata(byte[] source) {
        metadata.deserialize(source);
        return this;
    }

    /**
     * Records, in the store this node is bound to, the value a field had before a change, so a
     * rolled back transaction can restore it. Nothing is recorded for a node that is not
     * transactional or not in a store, nor while the store is opening (its log replays the node's
     * changes).
     */
    protected final void recordFieldUpdate(int fid, Object oldValue) {
        // The checks run cheapest first, and the null test on binding must come before getState.
        // Only the old value is passed here, with null for the new value.
        if (transactional && binding != null && binding.getState() != IStoreBinding.State.Opening) {
            binding.recordFieldUpdate(this, fid, oldValue, null);
        }
    }

    protected final <T> void recordFieldUpdate(RogField<?, T> field, T oldValue, T newValue) {
        if (transactional && binding != null && binding.getState() != IStoreBinding.State.Opening) {
            // The typed variant passes both the old and the new value to the binding, under the
            // same three conditions as the int-id variant.
            binding.recordFieldUpdate(this, field, oldValue, newValue);
        }
    }

    // ----- ownership -----

    @Override
    public void acquire() {
        // The count is incremented first, and the tracker is told the new count. For example, a
        // node held by one owner reports 2.
        final int count = ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onAcquire(count);
    }

    @Override
    public int getOwnershipCount() {
        return ownershipCount.get();
    }

    /**
     * Gives up one ownership and returns the count left. The last owner's dispose tells the
     * pooling listener.
     */
    @Override
    public int dispose() {
        final int count = ownershipCount.decrementAndGet();
        // The tracker hears the new count before the negative check, so it also sees a dispose
        // that goes past zero.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onDispose(count);
        // For example, a node with count 1 disposed twice goes 1 to 0 on the first call and 0 to
        // -1 on the second, and the second call throws.
        if (count < 0) {
            throw new IllegalStateException("attempt to dispose an already disposed node");
        }
        // Only the step to exactly 0 notifies the listener, so the listener receives the node once
        // for each time its count falls from 1 to 0.
        if (count == 0 && poolingListener != null) {
            poolingListener.onDispose(this);
        }
        return count;
    }

    /**
     * Makes a disposed node usable again, under the given id, with a single owner and cleared
     * metadata, tags and stamps.
     */
    public void undispose(UUID id) {
        // Resets the ownership count to exactly 1 whatever its value was, so a node disposed past
        // zero also comes back with one owner.
        this.id = id;
        ownershipCount.set(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onInit(1);
        // The binding, pooling listener, message content and message reflector are not cleared
        // here, so a reused node keeps them.
        metadata.init();
        java.util.Arrays.fill(tags, null);
        readOnly = false;
        priority = false;
        attachment = null;
        parent = null;
        transactionId = stableTransactionId = checkpointVersion = 0;
        originTs = createTs = sendTs = preSerializeTs = postSerializeTs = preWireTs = postWireTs = postWireSendTs = preDeserializeTs = postDeserializeTs = receiveTs = postProcessingTs = 0;
        // The listener is told last, after every reset, so it sees the node in its reused state.
        if (poolingListener != null) {
            poolingListener.onUndispose(this);
        }
    }

    @Override
    public UtlReferenceTracker referenceTracker() {
        return refTracker;
    }

    // ----- metadata -----

    @Override
    public IRogMetadata getMetadata() {
        return metadata;
    }

    /**
     * Gives copy the metadata values of this node.
     */
    protected final void copyCopyableFieldsToCopy(RogNode copy) {
        // Copies by round trip through the serialized form, so the copy gets values and not a
        // shared object. Priority is copied too, while the id, read-only flag, tags and stamps are
        // not.
        copy.metadata.deserialize(metadata.serialize());
        copy.priority = priority;
    }

    @Override public void setInMsgsInTransaction(boolean val) { metadata.setInMsgsInTransaction(val); }
    @Override public void setOutMsgsInTransaction(boolean val) { metadata.setOutMsgsInTransaction(val); }
    @Override public IRogNode setTransactionInSequenceNumber(int sequenceNumber) { metadata.setTransactionInSequenceNumber(sequenceNumber); return this; }
    @Override public IRogNode setTransactionOutSequenceNumber(int sequenceNumber) { metadata.setTransactionOutSequenceNumber(sequenceNumber); return this; }
    @Override public void setAsMessage(boolean val) { metadata.setIsMessage(val); }
    @Override public void setAsInboundMessage(boolean val) { metadata.setIsInboundMessage(val); }
    @Override public void setAsOutboundMessage(boolean val) { metadata.setIsOutboundMessage(val); }
    @Override public void setAsReplayedMessage(boolean val) { metadata.setIsReplayedMessage(val); }
    @Override public void setAsLastTransaction(boolean val) { metadata.setIsLastTransaction(val); }
    @Override public void setAsInternal(boolean val) { metadata.setIsInternal(val); }

    @Override public boolean getInMsgsInTransaction() { return metadata.getInMsgsInTransaction(); }
    @Override public boolean getOutMsgsInTransaction() { return metadata.getOutMsgsInTransaction(); }
    @Override public boolean getIsMessage() { return metadata.getIsMessage(); }
    @Override public boolean getIsInboundMessage() { return metadata.getIsInboundMessage(); }
    @Override public boolean getIsOutboundMessage() { return metadata.getIsOutboundMessage(); }
    @Override public boolean getIsReplayedMessage() { return metadata.getIsReplayedMessage(); }
    @Override public boolean getIsLastTransaction() { return metadata.getIsLastTransaction(); }
    @Override public boolean getIsInternal() { return metadata.getIsInternal(); }
    @Override public boolean isPossibleDuplicate() { return metadata.isPossibleDuplicate(); }
    @Override public int getTransactionInSequenceNumber() { return metadata.getTransactionInSequenceNumber(); }
    @Override public int getTransactionOutSequenceNumber() { return metadata.getTransactionOutSequenceNumber(); }
    @Override public int getGraphId() { return metadata.getGraphId(); }
    @Override public UUID getParentId() { return metadata.getParentId(); }
    @Override public String metadataToJsonString() { return metadata.metadataToJsonString(); }
    @Override public String metadataToJsonString(boolean indentOutput) { return metadata.metadataToJsonString(indentOutput); }
    @Override public String metadataToString() { return metadata.metadataToString(); }

    // ----- message view -----

    @Override
    public void setTag(int id, Object value) {
        // The id is a raw array index; any id outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        tags[id] = value;
    }

    @Override
    public Object getTag(int id) {
        return tags[id];
    }

    @Override public MessageView setMessageBus(String value) { metadata.setMessageBus(value); return this; }
    @Override public String getMessageBus() { return metadata.getMessageBus(); }
    @Override public MessageView setMessageBusAsRaw(XString value) { metadata.setMessageBusAsRaw(value); return this; }
    @Override public XString getMessageBusAsRaw() { return metadata.getMessageBusAsRaw(); }
    @Override public MessageView setMessageChannel(String value) { metadata.setMessageChannel(value); return this; }
    @Override public String getMessageChannel() { return metadata.getMessageChannel(); }
    @Override public MessageView setMessageChannelAsRaw(XString value) { metadata.setMessageChannelAsRaw(value); return this; }
    @Override public XString getMessageChannelAsRaw() { return metadata.getMessageChannelAsRaw(); }
    @Override public MessageView setMessageKey(String value) { metadata.setMessageKey(value); return this; }
    @Override public String getMessageKey() { return metadata.getMessageKey(); }
    @Override public MessageView setMessageKeyAsRaw(XString value) { metadata.setMessageKeyAsRaw(value); return this; }
    @Override public XString getMessageKeyAsRaw() { return metadata.getMessageKeyAsRaw(); }
    @Override public MessageView setMessageSender(int value) { metadata.setMessageSender(value); return this; }
    @Override public int getMessageSender() { return metadata.getMessageSender(); }
    @Override public MessageView setMessageFlow(int value) { metadata.setMessageFlow(value); return this; }
    @Override public int getMessageFlow() { return metadata.getMessageFlow(); }
    @Override public MessageView setMessageSequenceNumber(long value) { metadata.setMessageSequenceNumber(value); return this; }
    @Override public long getMessageSequenceNumber() { return metadata.getMessageSequenceNumber(); }
    @Override public MessageView setPossibleDuplicate() { metadata.setPossibleDuplicate(true); return this; }
    @Override public MessageView setOutTs(long value) { metadata.setOutTs(value); return this; }
    @Override public long getOutTs() { return metadata.getOutTs(); }
    @Override public MessageView setPreProcessingTs(long value) { metadata.setPreProcessingTs(value); return this; }
    @Override public long getPreProcessingTs() { return metadata.getPreProcessingTs(); }
    /**
     * From here down, the transport stamps are read and written in this node's own fields instead
     * of the metadata, unlike the out and pre-processing stamps above.
     */
    @Override public MessageView setOriginTs(long value) { originTs = value; return this; }
    @Override public long getOriginTs() { return originTs; }
    @Override public MessageView setCreateTs(long value) { createTs = value; return this; }
    @Override public long getCreateTs() { return createTs; }
    @Override public MessageView setSendTs(long value) { sendTs = value; return this; }
    @Override public long getSendTs() { return sendTs; }
    @Override public MessageView setPreSerializeTs(long value) { preSerializeTs = value; return this; }
    @Override public long getPreSerializeTs() { return preSerializeTs; }
    @Override public MessageView setPostSerializeTs(long value) { postSerializeTs = value; return this; }
    @Override public long getPostSerializeTs() { return postSerializeTs; }
    @Override public MessageView setPreWireTs(long value) { preWireTs = value; return this; }
    @Override public long getPreWireTs() { return preWireTs; }
    @Override public MessageView setPostWireTs(long value) { postWireTs = value; return this; }
    @Override public long getPostWireTs() { return postWireTs; }
    @Override public MessageView setPostWireSendTs(long value) { postWireSendTs = value; return this; }
    @Override public long getPostWireSendTs() { return postWireSendTs; }
    @Override public MessageView setPreDeserializeTs(long value) { preDeserializeTs = value; return this; }
    @Override public long getPreDeserializeTs() { return preDeserializeTs; }
    @Override public MessageView setPostDeserializeTs(long value) { postDeserializeTs = value; return this; }
    @Override public long getPostDeserializeTs() { return postDeserializeTs; }
    @Override public MessageView setReceiveTs(long value) { receiveTs = value; return this; }
    @Override public long getReceiveTs() { return receiveTs; }
    @Override public MessageView setPostProcessingTs(long value) { postProcessingTs = value; return this; }
    @Override public long getPostProcessingTs() { return postProcessingTs; }

    /**
     * The serialized node in a new IOBuffer, positioned at 0 with its limit at the end.
     */
    @Override
    public IOBuffer serializeToIOBuffer(boolean isNative) {
        // The bytes come from the subclass's serializeToByteArray, so the buffer holds exactly the
        // content encoding.
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buffer = IOBuffer.create(bytes.length, isNative);
        buffer.getBuffer().put(bytes, 0, bytes.length);
        // flip sets the limit to bytes.length and the position to 0, so a reader sees exactly the
        // bytes just put.
        buffer.getBuffer().flip();
        return buffer;
    }

    // ----- graph walking -----

    /**
     * Visits each field of this node; a node without fields visits none.
     */
    protected void visitFields(RogGraphVisitor visitor) {
    }

    protected final void visitField(RogGraphVisitor visitor, String name, Object value) {
        // A RogNode passed as an Object is sent to the child overload so it is walked instead of
        // reported as a value. A null value is not an instance of RogNode, so it is reported
        // through visitor.visitField.
        if (value instanceof RogNode) {
            visitField(visitor, name, (RogNode)value);
        }
        else {
            visitor.visitField(this, name, value);
        }
    }

    protected final void visitField(RogGraphVisitor visitor, String name, RogNode value) {
        // visitChild is called even for a null child, and its return value decides descent; accept
        // runs only on a non-null child the visitor agreed to enter.
        if (visitor.visitChild(this, name, value) && value != null) {
            value.accept(visitor);
        }
    }

    public final void accept(RogGraphVisitor visitor) {
        // visitNodeStart and visitNodeEnd bracket the fields, so a child's whole walk falls
        // between its parent's start and end.
        visitor.visitNodeStart(this);
        visitFields(visitor);
        visitor.visitNodeEnd(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void dump(StringBuilder buffer, String indent, String prefix) {
        // Walks the node and every child it descends into, writing their text form into buffer
        // with the given indent and prefix.
        accept(new ToStringVisitor(buffer, true, indent, prefix));
    }

    @Override
    public String toString() {
        // Shows identity and the ownership count only, never the content, so it is cheap to call
        // on any node.
        return getClass().getSimpleName() + "<id=" + id + ", ofid=" + ofid + ", vfid=" + vfid + ", type=" + type + ", owners=" + ownershipCount.get() + ">";
    }
}
