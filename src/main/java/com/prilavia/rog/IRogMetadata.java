/*
 * Read-only view of a node's metadata: graph placement, message direction and replay flags,
 * transaction sequence numbers, timestamps, routing strings, and text or JSON renderings of all of
 * it. Every member is a getter or a renderer, so nothing here changes a node.
 */
package com.prilavia.rog;

import com.eaio.uuid.UUID;

/**
 * The metadata a ROG node carries beside its content: its place in a graph, its message routing
 * and sequencing values and its transaction flags.
 */
public interface IRogMetadata {
    public boolean getInMsgsInTransaction();
    public boolean getOutMsgsInTransaction();
    public boolean getIsMessage();
    public boolean getIsInboundMessage();
    public boolean getIsOutboundMessage();
    public boolean getIsReplayedMessage();
    public boolean getIsLastTransaction();
    public boolean getIsInternal();
    public boolean isPossibleDuplicate();
    public int getTransactionInSequenceNumber();
    public int getTransactionOutSequenceNumber();
    public int getGraphId();
    /**
     * Uses the eaio UUID type, the same one handleChange uses for ids.
     */
    public UUID getParentId();
    public long getPreProcessingTs();
    public long getOutTs();
    public int getMessageSender();
    public int getMessageFlow();
    public long getMessageSequenceNumber();
    public String getMessageBus();
    public String getMessageChannel();
    public String getMessageKey();
    public String metadataToJsonString();
    public String metadataToJsonString(boolean indentOutput);
    public String metadataToString();
}
