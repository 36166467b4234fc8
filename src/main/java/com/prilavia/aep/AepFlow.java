/*
 * Roots the object graph of one flow, whose graph id is the flow id, and tracks for each sender
 * the last sequence number taken. getLastSno prefers a number set in the current transaction over
 * the committed one. rollfwd merges the pending map into the committed map and rollback discards
 * it, so one of them must run at each transaction end to keep pending numbers out of the next
 * transaction. The flow's own content is an empty custom packet; the application state is its
 * single child, kept in step by addChild, removeChild and the rollback hooks.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageEvent;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * A message flow of an engine: the root of the object graph whose graph id is the flow id. It
 * holds the flow's application state (its one child) and, per sender, the sequence number of the
 * last message of the flow taken from that sender. The sequence numbers set in a transaction take
 * effect when the transaction commits (rollfwd) and are dropped when it rolls back. The engine links
 * the flows of its current transaction into the transaction's flow list.
 */
final class AepFlow extends RogRootNode {

    /**
     * The type of flows in the flow factory.
     */
    static final short TYPE = 1;

    /**
     * The packet type of a flow's (empty) content.
     */
    private static final int PKTID_CONTENT = 257;

    private AepEngine engine;
    private IRogNode applicationState;
    /**
     * Keys are sender ids and values are the committed last sequence numbers.
     */
    private final HashMap<Integer, Long> lastSnos = new HashMap<Integer, Long>();
    /**
     * Holds the numbers set in the current transaction; getLastSno looks here first.
     */
    private final HashMap<Integer, Long> pendingLastSnos = new HashMap<Integer, Long>();

    /**
     * Creates a new flow.
     */
    AepFlow(int flowId) {
        // A new flow gets a fresh UUID and an empty content packet.
        this(new UUID(), PktFactory.getInstance().createPacket(PKTID_CONTENT), flowId);
    }

    /**
     * Creates a flow from its serialized content; its graph id comes with its metadata.
     */
    AepFlow(UUID id, PktPacket packet) {
        this(id, packet, 0);
    }

    private AepFlow(UUID id, PktPacket packet, int flowId) {
        super(AepFlowFactory.OFID, AepFlowFactory.OFID, TYPE, id, true, flowId);
        setMessage(MessageView.ENCODING_TYPE_CUSTOM, packet);
    }

    /**
     * @return the flow id (the graph id of the flow's object graph)
     */
    final int getFlowId() {
        return getGraphId();
    }

    final AepEngine getAepEngine() {
        return engine;
    }

    final void setAepEngine(AepEngine engine) {
        this.engine = engine;
    }

    /**
     * @return the flow's application state, null if it has none yet
     */
    final IRogNode getApplicationState() {
        return applicationState;
    }

    /**
     * Sets the flow's application state: the state becomes the flow's child and, when the flow is
     * in a store, is put into that store with it.
     */
    final void setApplicationState(IRogNode state) {
        this.applicationState = state;
        // The child's parent id is the flow's id as returned by ensureId.
        state.setParentId(ensureId());
        final IStoreBinding binding = getBinding();
        // The state is put only when the flow is bound and the state is not, so a state already in
        // a store is not put a second time.
        if (binding != null && state.getBinding() == null) {
            binding.put(state);
        }
    }

    /**
     * @return the sequence number of the last message taken from the sender, 0 if none
     */
    final long getLastSno(int sender) {
        // Example: with 40 committed for sender 7, a call to setLastSno(7, 41) makes this return
        // 41 until rollback, after which it returns 40 again.
        Long sno = pendingLastSnos.get(sender);
        if (sno == null) {
            sno = lastSnos.get(sender);
        }
        // A sender that was never seen gives 0.
        return sno != null ? sno : 0;
    }

    /**
     * Sets the sequence number of the last message taken from the sender, in the current
     * transaction.
     */
    final void setLastSno(int sender, long sno) {
        // Only the pending value changes; the committed map stays untouched until rollfwd.
        pendingLastSnos.put(sender, sno);
    }

    /**
     * Queues an event of the flow for processing and returns the event to process next. Events of
     * a flow are processed one at a time on the engine's thread, so that is the event itself.
     */
    final MessageEvent enque(MessageEvent event) {
        return event;
    }

    /**
     * Commits the sequence numbers set in the transaction.
     */
    final void rollfwd() {
        // putAll overwrites the committed entries of senders seen in the transaction and keeps all
        // the others.
        lastSnos.putAll(pendingLastSnos);
        pendingLastSnos.clear();
    }

    /**
     * Drops the sequence numbers set in the transaction.
     */
    final void rollback() {
        pendingLastSnos.clear();
    }

    @Override
    public final void addChild(IRogNode child) {
        // The flow holds one child, so adding a node replaces the earlier state reference.
        applicationState = child;
    }

    @Override
    public final void removeChild(IRogNode child) {
        // Removing any other node leaves the state in place.
        if (child == applicationState) {
            applicationState = null;
        }
    }

    @Override
    protected final void onChildAddRollback(RogNode element) {
        // A rolled back add drops the child it added, but only if that child is still the current
        // state.
        if (element == applicationState) {
            applicationState = null;
        }
    }

    @Override
    protected final void onChildRemoveRollback(RogNode element) {
        // A rolled back remove restores the removed element as the state.
        applicationState = element;
    }

    @Override
    public final void sync() {
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Custom;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final AepFlow deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * The content is an empty packet (the flow id travels in the metadata). The caller gets its
     * own reference.
     */
    @Override
    public final PktPacket serializeToPacket() {
        ((PktPacket)getMessage()).acquire();
        return (PktPacket)getMessage();
    }

    @Override
    public final AepFlow deserializeFromPacket(PktPacket packet) {
        // The content carries no fields to read; the packet is only stored as the flow's message.
        setMessage(MessageView.ENCODING_TYPE_CUSTOM, packet);
        return this;
    }

    @Override
    public final byte[] serializeToByteArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepFlow deserializeFromByteArray(byte[] serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepFlow deserializeFromByteBuffer(ByteBuffer serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepFlow deserializeFromJson(String serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepFlow deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Shows only the state's simple class name, or "null" when there is no state.
        return "AepFlow [id=" + getFlowId() + ", state=" + (applicationState != null ? applicationState.getClass().getSimpleName() : "null") + "]";
    }
}
