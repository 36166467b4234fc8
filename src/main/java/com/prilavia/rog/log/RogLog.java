/*
 * Persists store commits and messages as packets in a numbered log file under a store root, next
 * to a metadata file that tracks the live and CDC log numbers and a factories file listing the
 * registered object factory names. A RogLog is built closed. Open reads or seeds the metadata,
 * opens the packet log with flags derived from the startup expectations, then fixes the checkpoint
 * state, deletes old numbered log files and writes the factories file. Packets reach the file
 * through doWrite, which keeps every entry's checkpoint version consistent with the first entry
 * and may start compaction; while compaction runs, writes, flushes and size reads share one lock
 * object. Entry wraps one decoded record and deserializes its object lazily, and Stats tallies
 * entries and transactions as a log is walked. The persister counts as open exactly while the
 * packet log reference is non-null, which close always clears.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreJournallingPersister;
import com.prilavia.ods.IStoreJournallingWriter;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.OdsConfig;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.ods.impl.StorePacketJournaller;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.log.EPktLogExpectationNotMetException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogConfig;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.impl.RogUtil;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RogLog is a physical implementation of in ROG persister.
 * 
 * 
 */
public final class RogLog extends StorePacketJournaller implements
        IStorePersister,
        IRogMessageLogger {

    // Constants
    public static final String PROP_STORE_ROOT = "storeRoot";
    /**
     * When autoRepair is true, open adds flag 2 to the packet log open. compactionThreshold and
     * maxCompactionWindowSize are megabyte counts that the constructor converts to bytes.
     * cdcEnabled only takes effect when open is given no serialized metadata.
     */
    public static final String PROP_AUTO_REPAIR = "autoRepair";
    public static final String PROP_CDC_ENABLED = "cdcEnabled";
    public static final String PROP_COMPACTION_THRESHOLD = "compactionThreshold";
    public static final String PROP_MAX_COMPACTION_WINDOW_SIZE = "maxCompactionWindowSize";
    /**
     * Must name a LogScavengePolicy constant exactly; the constructor's valueOf throws
     * IllegalArgumentException for any other string.
     */
    public static final String PROP_LOG_SCAVENGE_POLICY = "logScavengePolicy";
    /**
     * When true, doWrite skips all checkpoint-version checks for the log.
     */
    public static final String PROP_IS_PURE_MESSAGE_LOGGER = "isPureMessageLogger";
    /**
     * Each commit end closes a checkpoint that is stable once written (a standalone store that
     * checkpoints every commit), so change capture need not wait for a later checkpoint.
     */
    public static final String PROP_CHECKPOINT_PER_COMMIT = "checkpointPerCommit";

    /**
     * Delete is the sole policy: scavenge first truncates each old log file to zero length and
     * then deletes it.
     */
    private enum LogScavengePolicy {
        Delete,
    }

    /**
     * Pending holds until the first entry is read at open or written later. After that, the state
     * is fixed and every new entry must carry a matching kind of checkpoint version.
     */
    public static enum CheckpointState {
        Pending,
        AllEntriesCheckpointed,
        NoEntriesCheckpointed,
    }

    /**
     * Entry represents an entry in the message log.
     * 
     * 
     */
    @JsonPropertyOrder({ "entryType", "checkpointVersion", "className", "commitEnd", "contentEncodingType", "entrySize",  "filePosition", "id", "logName", "payloadSize", "simpleClassName", "stableTransactionId", "timestamp", "transactionId",  "ofid", "otype", "metadata", "object" })
    public final static class Entry {
        // Resolved once at class load from the path "object.class" and used by getClassName and
        // getSimpleClassName to find the payload's class.
        private static IdxField<Entry, Class<?>> PAYLOAD_TYPE;

        static {
            final IdxFieldResolver<Entry> fieldResolver = RogLogFactory.createFieldResolver();
            PAYLOAD_TYPE = fieldResolver.getField(Entry.class, "object.class");
        }

        // Stats.update counts each of these five kinds separately, and toTabular prints them as P,
        // U, R, S and M.
        public enum Type {
            Put,
            Update,
            Remove,
            Send,
            Message,
        }

        // Data
        private final long fpos;
        private final Type type;
        private final UUID id;
        private final short ofid;
        private final short otype;
        private final short contentEncodingType;
        // Not final, because getObject and dispose release the packet and null it. Once it is
        // null, getRawBody returns null and getSerializedObject has to reserialize the object
        // instead.
        private PktPacket packet;
        // Kept after the packet is released. getMetadata decodes it, and getObject hands it to
        // IRogNode.deserializeMetadata.
        private final PktBuffer serializedMetadata;
        private final boolean commitEnd;


        // Derived data
        private int serializedSize = -1;
        // -1 means not yet computed; getPayloadSize and getObject fill it in.
        private int payloadSize = -1;
        private IStoreObject object;
        // Decoded from serializedMetadata only while no IRogNode object is available. It is
        // dropped once the object is deserialized, because the node then owns the metadata.
        private IRogMetadata metadata;
        
        // Recovery metadata
        private final long timestamp;
        // Not final, but within this class only the constructor assigns these. getObject copies
        // them onto the deserialized object.
        private long transactionId;
        private long stableTransactionId;
        private long checkpointVersion;

        // Log
        private final RogLog log;

        // fsize becomes the entry size that getEntrySize reports; the payload size is computed
        // separately on demand.
        Entry (
                final RogLog log,
                final long fpos, 
                final int fsize,
                final Type type,
                final UUID id,
                final short ofid,
                final short otype,
                final long transactionId,
                final long stableTransactionId,
                final long checkpointVersion,
                final PktPacket packet, 
                final short contentEncodingType,
                final PktBuffer serializedMetadata,
                final long timestamp,
                final boolean commitEnd) {
            this.fpos = fpos;
            this.serializedSize = fsize;
            this.type = type;
            this.id = id;
            this.ofid = ofid;
            this.otype = otype;
            this.transactionId = transactionId;
            this.stableTransactionId = stableTransactionId;
            this.checkpointVersion = checkpointVersion;
            this.contentEncodingType = contentEncodingType;
            this.packet = packet;
            this.serializedMetadata = serializedMetadata;
            this.commitEnd = commitEnd;
            this.timestamp = timestamp;
            this.log = log;
        }

        @JsonProperty 
        public final long getFilePosition() {
            return fpos;
        }
        
        @JsonProperty 
        public final String getLogName() {
            // Read from the owning log on each call, so after a rename the entry reports the log's
            // new name.
            return this.log.getName();
        }
        
        // Serialized to JSON through RogUtil.TimestampToDateConverter rather than as a raw long.
        @JsonProperty 
        @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
        public final long getTimestamp() {
            return timestamp;
        }

        @JsonProperty 
        public final Type getEntryType() {
            return type;
        }

        @JsonProperty 
        public final int getEntrySize() {
            return serializedSize;
        }
        
        @JsonProperty 
        public final int getPayloadSize() {
            // For a Remove, the size starts at 0 and stays 0 when no packet is held. Otherwise it
            // takes the packet body's serialized length. A non-Remove entry whose packet is
            // already gone stays at -1 here, but getObject stores the body length before releasing
            // the packet, so a deserialized entry keeps its real size.
            if (payloadSize == -1) {
                if (this.getEntryType() == Entry.Type.Remove) {
                    payloadSize = 0;
                }
                payloadSize = packet == null ? payloadSize : packet.getBody().getSerializedLength();
            }
            return payloadSize;
        }

        @JsonProperty 
        public final String getClassName() {
            // Returns null when the resolver yields no class, for example when there is no object
            // to inspect.
            final Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getCanonicalName();
        }

        @JsonProperty 
        public final String getSimpleClassName() {
            final Class<?> type = PAYLOAD_TYPE.apply(this);
            return type == null ? null : type.getSimpleName();

        }

        @JsonProperty 
        @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
        public final UUID getId() {
            return id;
        }

        @JsonProperty 
        public final long getTransactionId() {
            return transactionId;
        }
        
        @JsonProperty 
        public final long getStableTransactionId() {
            return stableTransactionId;
        }
        
        @JsonProperty 
        public final long getCheckpointVersion() {
            return checkpointVersion;
        }

        @JsonProperty 
        public final IStoreObject getObject() {
            // Deserialization runs only once for non-Remove entries that still hold a packet.
            // Later calls return the cached object. A Remove entry returns null without error.
            if (this.type != Entry.Type.Remove && object == null) {

                // Lazy deserialize if needed
                if (this.packet != null) {

                    // Get factory
                    final IStoreObjectFactory factory =
                            StoreObjectFactoryRegistry.getInstance().getObjectFactory(
                                    ofid);
                    // The object factory id stored in the entry must be registered in
                    // StoreObjectFactoryRegistry before the payload can be rebuilt.
                    if (factory == null) {
                        throw new RuntimeException(
                                "Factory for object with ofid=" + ofid
                                        + " not found");
                    }

                    // The body length is saved first because the packet is disposed right after
                    // the factory builds the object, and getPayloadSize can no longer read it from
                    // the packet.
                    try {

                        // Save payload size
                        payloadSize =
                                packet.getBody().getSerializedLength();

                        // Deserialize
                        this.object =
                                factory.create(
                                        otype,
                                        id, 
                                        IStoreObject.EncodingType.fromMessageViewEncoding(contentEncodingType),
                                        packet);

                        // Free up packet
                        packet.dispose();
                        // Nulling the packet stops dispose from releasing it twice and marks the
                        // entry as deserialized for getRawBody and getSerializedObject.
                        packet = null;

                        // Set metadata and recovery versions
                        if (this.object instanceof IRogNode) {
                            ((IRogNode) this.object).deserializeMetadata(serializedMetadata);
                            // Copies the entry's recovery versions onto the node, then drops any
                            // cached decoded metadata so that getMetadata reads from the node from
                            // now on.
                            object.setCheckpointVersion(this.getCheckpointVersion());
                            object.setStableTransactionId(this.getStableTransactionId());
                            object.setTransactionId(this.getTransactionId());
                            this.metadata = null;
                        }

                    } catch (final Exception e) {
                        // Any failure from the factory or the metadata decode is wrapped
                        // unchecked. The packet may already be released at that point, depending
                        // on where it failed.
                        throw new RuntimeException(
                                "Error deserializing transaction log entry", e);
                    }
                }

            }
            // A non-Remove entry ends up here when it has neither a packet nor an object, for
            // example after dispose was called before any deserialization.
            if (this.object == null && this.type != Entry.Type.Remove) {
                throw new RuntimeException(
                        "Missing object on deserialization of packet for id="
                                + id);
            }
            return this.object;
        }

        @JsonIgnore
        public final boolean isPayloadDeserialized() {
            // True only after a successful getObject, or for objects built elsewhere; a Remove
            // entry always reports false.
            return this.object != null;
        }
        
        @JsonProperty("commitEnd")
        public final boolean isCommitEnd() {
            return this.commitEnd;
        }

        // Prefix
        private static final String headerRowCsv =
            "Type,Class,ObjectId,ParentId,TxnId,StblTxId,InSeq#,OutSeq#,MsgSeq#,ChkPnt#,ContainsInbound,ContainsOutbound,PossibleDup,CommitEnd";

        // Prefix
        private static final String headerRow;
        static {
            // The legend explains the one-letter flag columns. The field widths match the format
            // used by toTabular, so the header aligns with each row.
            headerRow = 
                "I=ContainsInbound?\n" + 
                "O=ContainsOutbound?\n" + 
                "D=PossibleDup?\n" +
                "E=CommitEnd?\n" +
                String.format(
                        "%4s | %30s | %36s | %36s | %7s | %8s| %7s | %7s | %7s | %7s | %s | %s | %s | %s",
                        "Type",
                        "Class",
                        "ObjectId",
                        "ParentId",
                        "TxnId",
                        "StblTxId",
                        "InSeq#",
                        "OutSeq#",
                        "MsgSeq#",
                        "ChkPnt#",
                        "I",
                        "O",
                        "D",
                        "E"
                       );
        }

        // Pairs with toString(boolean): the CSV header lists the same fourteen columns in the same
        // order as toCsv.
        public static final String getHeaderRow(boolean csv) {
            return csv ? headerRowCsv : headerRow;
        }

        @Override
        public final String toString() {
            // Defaults to the tabular form, which may deserialize the payload through getObject.
            return this.toTabular();
        }
        
        public final String toString(boolean csv) {
            return csv ? this.toCsv() : this.toTabular();
        }
        
        private final String toCsv() {
            StringBuilder sb = new StringBuilder();
            // Calling getObject forces deserialization of a non-Remove entry. A Remove entry
            // yields a null node, so its class column is empty. Both forms read metadata through
            // getMetadata, which prefers the node's own metadata.
            IRogNode node = (IRogNode) this.getObject();
            sb.append(String.format("%s,%s,%s,%s,%d,%d,%d,%d,%d,%d,%s,%s,%s,%s", 
                                    this.getEntryType().toString(),
                                    node == null ? "" : node.getClass().getSimpleName(),
                                    this.getId() != null ? this.getId().toString() : "null",
                                    this.getMetadata().getParentId(),
                                    this.getTransactionId(),
                                    this.getStableTransactionId(),
                                    this.getMetadata().getTransactionInSequenceNumber(),
                                    this.getMetadata().getTransactionOutSequenceNumber(),
                                    this.getMetadata().getMessageSequenceNumber(),
                                    this.getCheckpointVersion(),
                                    this.getMetadata().getInMsgsInTransaction() ? "true" : "false",
                                    this.getMetadata().getOutMsgsInTransaction() ? "true" : "false",
                                    this.getMetadata().isPossibleDuplicate() ? "true" : "false",
                                    this.isCommitEnd() ? "true" : "false"
                                    ));
            return sb.toString();

        }
        
        private String toTabular() {
            StringBuilder sb = new StringBuilder();
            char type = '?';
            // The letter stays '?' only if a new Type constant is added without a case here.
            switch (this.getEntryType()) {
                case Put:
                    type = 'P';
                    break;
                case Remove:
                    type = 'R';
                    break;
                case Send:
                    type = 'S';
                    break;
                case Update:
                    type = 'U';
                    break;
                case Message:
                    type = 'M';
                    break;
            }
            IRogNode node = (IRogNode) this.getObject();
                
            // %07d zero-pads numeric columns to seven digits, so transaction id 42 prints as
            // 0000042. Wider values print in full and push the columns out of line.
            sb.append(
                    String.format(
                            "%4s | %30s | %36s | %36s | %07d | %07d | %07d | %07d | %07d | %07d | %s | %s | %s | %s",
                            type,
                            node == null ? "" : node.getClass().getSimpleName(),
                            this.getId() != null ? this.getId().toString() : "null",
                            this.getMetadata().getParentId(),
                            this.getTransactionId(),
                            this.getStableTransactionId(),
                            this.getMetadata().getTransactionInSequenceNumber(),
                            this.getMetadata().getTransactionOutSequenceNumber(),
                            this.getMetadata().getMessageSequenceNumber(),
                            this.getCheckpointVersion(),
                            this.getMetadata().getInMsgsInTransaction() ? "T" : "F",
                            this.getMetadata().getOutMsgsInTransaction() ? "T" : "F",
                            this.getMetadata().isPossibleDuplicate() ? "T" : "F",
                            this.isCommitEnd() ? "T" : "F"
                        ));
            return sb.toString();

        }

        @JsonProperty
        public short getOfid() {
            return ofid;
        }
        
        @JsonProperty
        public short getOtype() {
            return otype;
        }
        
        // Returns the original packet while it is still held. After deserialization it falls back
        // to a fresh serialization of an IRogNode object, and returns null for other objects or
        // for a Remove entry.
        @JsonIgnore
        final PktPacket getSerializedObject() {
            
            // Check if we have serialied the object
            if (this.packet != null) {
                return this.packet;
            }
          
            // Fall back to serializing the object
            if (this.object != null && this.object instanceof IRogNode) {
                return ((IRogNode)this.object).serialize();                
            }
            
            return null;
        }
        
        @JsonIgnore
        public final ByteBuffer getRawBody() {
            
            // Return a duplicate as caller may change memory position
            if (this.packet != null) {
                 // A duplicate shares the bytes but has its own position, so the caller can read
                 // from 0 without disturbing the packet's buffer. After getObject or dispose,
                 // there is no body to return.
                 final ByteBuffer bb = this.packet.getBody().getBuffer().getBufferForRead().duplicate();
                 bb.position(0);
                 return bb;
            }
            return null;
        }
        
        @JsonProperty
        public IStoreObject.EncodingType getContentEncodingType() {
            // The stored short is converted on each call, using the same mapping getObject passes
            // to the factory.
            return IStoreObject.EncodingType.fromMessageViewEncoding(this.contentEncodingType);
        }
        
        @JsonIgnore
        public PktBuffer getSerializedMetadata(){
            return serializedMetadata;
        }
        
        @JsonProperty
        public IRogMetadata getMetadata() {
            // The lookup runs in this order: the deserialized node's metadata, then the cached
            // decode, then a one-time decode of serializedMetadata. It returns null when none of
            // these exist.
            if (this.object != null && this.object instanceof IRogNode) {
                return ((IRogNode)this.object).getMetadata();
            }
            if (this.metadata != null) {
                return this.metadata;
            }
            if (this.serializedMetadata != null) {
                this.metadata = RogDirectMetadata.createFrom(serializedMetadata);
            }
            return this.metadata;
        }
        
        @JsonIgnore
        public RogLog getLog() {
            return this.log;
        }
        
        // Releases the held packet early. Afterwards, getObject on a non-deserialized, non-Remove
        // entry throws for lack of an object.
        public void dispose() {
            if (this.packet != null) {
                this.packet.dispose();
                this.packet = null;
            }
        }
    }
    
    /**
     * LogCounters are summary statistics of an entire log instance.
     * 
     * 
     */
    public final static class Stats implements IStoreJournallingWriter.LogCounters {

        // data
        RogLogReader.Transaction.State state;
        /**
         * -1 means no commit end has been seen yet. The gap check is suppressed while it holds
         * that value, so the first transaction is never counted as a gap.
         */
        long lastTxnId = -1;
        int numTransactions = 0;
        int numOrphans = 0;
        int numPuts = 0;
        int numUpdates = 0;
        int numRemoves = 0;
        int numSends = 0;
        int numMessages = 0;
        int numTxnDups = 0;
        int numTxnGaps = 0;
        /**
         * Created lazily on the first partial transaction. It holds the ids whose closing half has
         * not yet been seen.
         */
        HashSet<Long> partialTxns;

        // Prefix
        private static final String header =
                String.format(
                        "%8s | %8s | %8s | %8s | %8s |%8s | %8s | %8s | %8s",
                        "NumTxns",
                        "Orphans",
                        "TxnGaps",
                        "TxnDups",
                        "Puts",
                        "Updates",
                        "Removes",
                        "Sends",
                        "Messages");

        /**
         * Counts the entry under its type only; the transaction checks live in the three-argument
         * update.
         */
        final void update(Entry.Type type) {
            switch (type) {
                case Put:
                    numPuts++;
                    break;
                case Remove:
                    numRemoves++;
                    break;
                case Send:
                    numSends++;
                    break;
                case Update:
                    numUpdates++;
                    break;
                case Message:
                    numMessages++;
                    break;
            }
        }

        /**
         * Each entry is counted by type. Entries with transaction id -1 are orphans, and only
         * commit-end entries drive the transaction checks. Example: starting from -1, commit ends
         * for transactions 1, 3 and 2 give three transactions. Transaction 1 has no gap because
         * lastTxnId is -1. Transaction 3 records one gap because 3 is not 2. Transaction 2 records
         * one duplicate because 2 <= 3. lastTxnId ends at 3 because the duplicate does not update
         * it.
         */
        final Entry update(
                Entry entry,
                boolean containsInbound,
                boolean containsOutbound) {
            if (entry == null) {
                return entry;
            }

            update(entry.getEntryType());
            long txnId = entry.getTransactionId();

            // Entries without a transaction id are counted as orphans
            if (txnId == -1) {
                // Orphans do not take part in the duplicate, gap or partial checks and do not move
                // lastTxnId.
                numOrphans++;
            }

            // Otherwise, if at the end - cook the dup and gap checks
            else if (entry.isCommitEnd()) {

                // See if we have yet to accrue this txn
                boolean continuation = 
                        partialTxns != null
                        ? partialTxns.remove(txnId) : false;

                // Dup check
                boolean dup = false;
                // A continuation is never a duplicate, even though its id is at or below
                // lastTxnId, because its first half was already stored.
                if (!continuation && txnId <= lastTxnId) {
                    numTxnDups++;
                    dup = true;
                }

                // Gap check
                else {
                    // The gap check is skipped for continuations and before the first transaction.
                    // Otherwise any id other than lastTxnId + 1 counts, for example 7 after 5.
                    if (txnId != lastTxnId + 1 &&
                        lastTxnId != -1 &&
                        !continuation) {
                        numTxnGaps++;
                    }
                }

                // partial txn?
                boolean partial = false;
                // A transaction is held as partial when the log holds inbound messages and this
                // commit end is an outbound message in a transaction that also has inbound
                // messages. The mirror case applies to outbound. Its id waits in partialTxns and
                // is not counted yet. A later commit end with the same id is counted then.
                if (!continuation) {
                    if (containsInbound && 
                        entry.getMetadata().getInMsgsInTransaction() &&
                        entry.getMetadata().getIsOutboundMessage()) {
                        partial = true;
                    }
                    else {
                        if (containsOutbound && 
                            entry.getMetadata().getOutMsgsInTransaction() &&
                            !entry.getMetadata().getIsOutboundMessage()) {
                            partial = true;
                        }
                    }
                }

                // Duplicates still count as transactions here; only partial first halves are
                // deferred.
                if (!partial) {
                    numTransactions++;
                }
                else {
                    if (partialTxns == null) {
                        partialTxns = new HashSet<Long>();
                    }
                    partialTxns.add(txnId);
                }

                // Store
                if (!continuation && !dup) {
                    // A partial first half does update lastTxnId, so the next id is gap-checked
                    // against it. The continuation leaves lastTxnId alone.
                    lastTxnId = txnId;
                }
            }
            return entry;
        }

        /**
         * Copies the counters and lastTxnId only. partialTxns and state are left as they are on
         * this instance.
         */
        final void copy(Stats counters) {
            this.lastTxnId = counters.lastTxnId;
            this.numMessages = counters.numMessages;
            this.numOrphans = counters.numOrphans;
            this.numSends = counters.numSends;
            this.numPuts = counters.numPuts;
            this.numRemoves = counters.numRemoves;
            this.numTransactions = counters.numTransactions;
            this.numUpdates = counters.numUpdates;
            this.numTxnDups = counters.numTxnDups;
            this.numTxnGaps = counters.numTxnGaps;
        }

        /**
         * Restores the freshly built state, including discarding any partial transactions still
         * pending.
         */
        final void reset() {
            lastTxnId = -1;
            numMessages = 0;
            numOrphans = 0;
            numSends = 0;
            numPuts = 0;
            numRemoves = 0;
            numTransactions = 0;
            numUpdates = 0;
            numTxnDups = 0;
            numTxnGaps = 0;
            partialTxns =null;
        }

        public static final String getHeaderRow() {
            return header;
        }

        /**
         * Returns compare minus this for each counter, so call it on the earlier snapshot with the
         * later one as the argument. The result keeps lastTxnId at -1 and has no partial set.
         */
        public final Stats delta(Stats compare) {

            // Perform calc
            final Stats rc = new Stats();

            rc.numMessages = compare.numMessages - this.numMessages;
            rc.numSends = compare.numSends - this.numSends;
            rc.numUpdates = compare.numUpdates - this.numUpdates;
            rc.numRemoves = compare.numRemoves - this.numRemoves;
            rc.numPuts = compare.numPuts - this.numPuts;
            rc.numTxnGaps = compare.numTxnGaps - this.numTxnGaps;
            rc.numTxnDups = compare.numTxnDups - this.numTxnDups;
            rc.numOrphans = compare.numOrphans - this.numOrphans;
            rc.numTransactions = compare.numTransactions - this.numTransactions;
            return rc;
        }

        // Getters
        @Override
        public final int getNumOrphans() {
            return numOrphans;
        }

        @Override
        public final int getNumPuts() {
            return numPuts;
        }

        @Override
        public final int getNumUpdates() {
            return numUpdates;
        }

        @Override
        public final int getNumRemoves() {
            return numRemoves;
        }

        @Override
        public final int getNumSends() {
            return numSends;
        }

        @Override
        public final int getNumMessages() {
            return numMessages;
        }

        @Override
        public final int getNumTransactions() {
            return numTransactions;
        }

        @Override
        public final int getNumDupTransactions() {
            return numTxnDups;
        }

        @Override
        public final int getNumGapTransactions() {
            return numTxnGaps;
        }

        public int getNumEntries() {
            // Orphans are already counted under their types, so they are not added a second time.
            return numPuts + numUpdates + numRemoves + numMessages + numSends;
        }

        @Override
        public final String toString() {
            // Columns follow the same order and widths as the header.
            return String.format(
                    "%8d | %8d | %8s | %8d | %8d |%8d | %8d | %8d | %8d",
                    numTransactions,
                    numOrphans,
                    numTxnGaps,
                    numTxnDups,
                    numPuts,
                    numUpdates,
                    numRemoves,
                    numSends,
                    numMessages);
        }
    }

    // Data
    private static final AtomicInteger counter = new AtomicInteger();
    /**
     * Kept for open, which reads the log mode, CDC, initial length, flush and page size settings
     * here rather than in the constructor.
     */
    private final Properties props;
    private final boolean autoRepair;
    /**
     * Exposed through isCheckpointPerCommit; the class itself does not otherwise consult it.
     */
    private final boolean checkpointPerCommit;
    /**
     * Bytes. Zero disables compaction and also lifts the rule that a compacted log must hold
     * checkpointed entries.
     */
    private final long compactionThreshold;
    private final File root;
    private final RogLogMetadata metadata;
    private final RogLogStats stats;
    private final RogLogCompactor compactor;
    /**
     * Lock that doWrite, doFlush and getSize take only while the compactor reports compaction in
     * progress.
     */
    private final Object compactionSynchronizer;
    private final LogScavengePolicy logScavengePolicy;
    private String name;
    /**
     * Both startup expectations can be set only before open, which turns them into packet log
     * flags 4, 8 or 16.
     */
    private IStoreJournallingPersister.LogEmptinessExpectation logEmptinessStartupExpectation;
    private IStoreJournallingPersister.LogPresenceExpectation logPresenceStartupExpectation;
    /**
     * A null value means closed. isOpen checks only this reference, and close always clears it.
     */
    private PktRecoveryLog log;
    /**
     * Static, so failOpen(true) makes every later open on every instance throw until it is reset.
     */
    private static boolean failOpen;
    /**
     * Volatile, because doFail may run on a thread other than the one that sets the handler.
     */
    private volatile IStorePersister.ErrorHandler errorHandler;
    /**
     * Once set by doFail, every later log and flush call throws a RuntimeException wrapping this
     * cause.
     */
    private Exception failure;
    private boolean containsInboundMessages;
    private boolean containsOutboundMessages;
    private boolean isPureMessageLogger;
    /**
     * Set at open from the first entry, and moved out of Pending by the first write if the log was
     * empty.
     */
    private CheckpointState checkpointState;

    // Constructor
    private RogLog(final String name, final Properties props) {
        // The journaller name gets a process-wide counter, so two logs named orders become
        // Log-orders-1 and Log-orders-2.
        super(
                RogConfig.getConfig(),
                "Log-" + name + "-" + counter.incrementAndGet(),
                props);
        if (tracer.debug)
            tracer.log(
                    tracePrefix() + "Creating store persister '" + name + "...",
                    Level.DEBUG);
        this.name = name;
        this.props = props;

        // Init
        this.autoRepair =
                UtlProps.getValue(props, PROP_AUTO_REPAIR, false);
        this.checkpointPerCommit = UtlProps.getValue(props, PROP_CHECKPOINT_PER_COMMIT, false);
        // The int cast binds to the property value before the multiplication. A threshold of 2.5
        // becomes 2, and 2 * 1024 * 1024 gives 2097152 bytes. The default 0.0 gives 0, which
        // leaves compaction off.
        this.compactionThreshold =
                (int) UtlProps.getValue(props, PROP_COMPACTION_THRESHOLD, 0.0d) * 1024L
                        * 1024L;
        // Defaults to the runtime data directory. The directory is created only at open, by
        // checkAndCreateStoreRoot.
        this.root =
                new File(
                        UtlProps.getValue(
                                props,
                                PROP_STORE_ROOT,
                                XRuntime.getDataDirectory(false)));
        this.metadata = new RogLogMetadata(this.root, this.name);
        // An unknown policy name fails here, at construction, rather than at the first scavenge.
        this.logScavengePolicy =
                LogScavengePolicy
                        .valueOf(UtlProps.getValue(
                                props,
                                PROP_LOG_SCAVENGE_POLICY,
                                String.valueOf(LogScavengePolicy.Delete)));

        // Create the compactor
        this.compactor =
                new RogLogCompactor(
                        this,
                        (int) (UtlProps.getValue(
                                props,
                                PROP_MAX_COMPACTION_WINDOW_SIZE,
                                1024.0d) * 1024.0d * 1024.0d));
        // The compactor created above gets a window size that is cast to int after converting
        // megabytes to bytes: the default 1024.0 gives 1073741824 bytes, and values of 2048 or
        // more saturate at Integer.MAX_VALUE.
        this.compactionSynchronizer = new Object();

        // Is it a pure message logger? (this effects certain behaviors)
        this.isPureMessageLogger = UtlProps.getValue(props, PROP_IS_PURE_MESSAGE_LOGGER, false);

        // Create stats
        super.setStats(this.stats =
                new RogLogStats(
                        this,
                        name,
                        "nv.rog.log." + name + ".stats.interval"));
    }

    // Getters/Setters
    public final static RogLog create(
            final String name,
            final Properties props) throws OdsException {
        // A null property set is replaced by an empty one, so every setting falls back to its
        // default.
        return new RogLog(name, props == null ? new Properties() : props);
    }

    public final static RogLog create(final String name) throws OdsException {
        return RogLog.create(name, null);
    }

    /**
     * Affects all instances because the flag is static.
     */
    public final static void failOpen(final boolean val) {
        failOpen = val;
    }

    /**
     * Builds a temporary, never-opened persister just to back up the named log, and closes it even
     * when the backup throws.
     */
    public final static String backupLog(
            final String logName,
            final Properties props,
            final boolean shrinkToSize) throws Exception {
        final RogLog log = RogLog.create(logName, props);
        try {
            return log.backupLog(shrinkToSize);
        } finally {
            log.close();
        }
    }

    /**
     * Backs up the file named for the current live log number. Callers ensure the packet log is
     * not yet open on that file.
     */
    private final String backupLogCore(final boolean shrinkToSize)
            throws Exception {
        tracer.log(this.tracePrefix() + "Backing up transaction log...", Level.INFO);
        final String backupFilename = 
        PktRecoveryLog.backup(
                this.root.getAbsolutePath(),
                this.logFilename(),
                true,
                shrinkToSize,
                false);
        // A null backup name means there was no log file to back up, and null is returned. The
        // packet log gives the backup's absolute path.
        final String fullBackupFilename = backupFilename;
        if (fullBackupFilename == null) {
            tracer.log(tracePrefix() + "...no log to back up.", Level.INFO);
        } else {
            tracer.log(tracePrefix() + "...backed up log to '" + fullBackupFilename + "'.", Level.INFO);
        }
        return fullBackupFilename;
    }

    /**
     * Records the names of every object factory currently registered, so that a later reader of
     * the log can see which factories its entries need.
     */
    private final void writeFactories() {
        final HashSet<String> factories = new HashSet<String>();
        StoreObjectFactoryRegistry
                .getInstance()
                .getStoreObjectFactoryNames(factories);
        final File file =
                new File(
                        this.root.getAbsolutePath() + File.separator
                                + this.factoriesFilename());
        // An existing factories file is left as it is, so the list reflects the factories
        // registered when that file was first written.
        if (!file.exists()) {
            if (tracer.debug)
                tracer.log(tracePrefix() + "Writing factories...", Level.DEBUG);
            try {
                PrintWriter writer = new PrintWriter(file);
                try {
                    for (String factory : factories) {
                        writer.println(factory);
                    }
                } finally {
                    writer.close();
                }
            } catch (IOException e) {
                // A failure to write is logged and swallowed, so open still succeeds without a
                // factories file.
                tracer.log(tracePrefix()
                        + "Failed to create the factories file [" + e.toString()
                        + "]", Level.INFO);
            }
        }
        else {
            if (tracer.debug)
                tracer.log(tracePrefix() + "Not writing factories (Factories file already exists).", Level.DEBUG);
        }
    }

    /**
     * Only the first entry is read, with lazy deserialization so its payload is not rebuilt. An
     * empty log leaves the state Pending for doWrite to settle.
     */
    private final void
            initCheckpointState() throws Exception {
        RogLogReader reader = this.createReader();
        try {
            reader.setLazyDeserialization(true);
            Entry entry = reader.next();
            this.checkpointState =
                    entry != null ? entry.getCheckpointVersion() > 0
                            ? CheckpointState.AllEntriesCheckpointed
                            : CheckpointState.NoEntriesCheckpointed
                            : CheckpointState.Pending;

            // A log that already holds non-checkpointed entries cannot be opened with compaction
            // enabled.
            if (this.checkpointState == CheckpointState.NoEntriesCheckpointed &&
                this.compactionThreshold > 0) {
                throw new IllegalStateException("cannot enable compaction on a non-checkpointed log");
            }
        } finally {
            reader.close();
        }
    }

    /**
     * All three target names are checked first, so nothing moves if any of them exists. The
     * renames go in order: log, then metadata, then factories. A missing factories file counts as
     * renamed. The in-memory name changes only after all three steps succeed.
     */
    private final void renameTo(String newName) throws IOException {
        File logFile = new File(this.root, logFilename());
        File newLogFile = new File(this.root, logFilename(newName));
        if (newLogFile.exists()) { throw new IOException("Can't rename " + this.getName() + " to " + newName + ", file already exists"); }
        File newMetadataFile = new File(this.root, metadataFilename(newName));
        if (newMetadataFile.exists()) { throw new IOException("Can't rename " + this.getName() + " to " + newName + ", metadata file already exists"); }
        File factoriesFile = new File(this.root, factoriesFilename());
        File newFactoriesFile = new File(this.root, factoriesFilename(newName));
        if (newFactoriesFile.exists()) { throw new IOException("Can't rename " + this.getName() + " to " + newName + ", factories file already exists"); }
        // These flags record which steps completed, so the handler below can undo exactly those.
        boolean logRenamed = false, metadataRenamed = false, factoriesRenamed = false;
        try {
            logRenamed = logFile.renameTo(newLogFile);
            if (!logRenamed) { throw new IOException("Couldn't rename " + logFile + " to " + newLogFile); }
            metadata.renameTo(newName);
            metadataRenamed = true;
            if (factoriesFile.exists()) {
                factoriesRenamed = factoriesFile.renameTo(newFactoriesFile);
                if (!factoriesRenamed) { throw new IOException("Couldn't rename " + factoriesFile + " to " + newFactoriesFile); }
            } else {
                factoriesRenamed = true;
            }
        }
        catch (IOException ioe) {
            // Renames that succeeded are reversed. A flag left false then makes the check below
            // throw, so the caller still sees the failure.
            if (logRenamed) {
                newLogFile.renameTo(logFile);
            }
            if (metadataRenamed) {
                metadata.renameTo(name);
            }
            if (factoriesRenamed && newFactoriesFile.exists()) {
                newFactoriesFile.renameTo(factoriesFile);
            }
        }
        if (!factoriesRenamed || !logRenamed || !metadataRenamed) { throw new IOException("Failed to rename log " + name + " to" + newName); }
        this.name = newName;
    }

    /**
     * Numbered index files have no dot before the number: log orders gives orders.index for number
     * 0 and orders3.index for number 3.
     */
    private final String indexFilename(String name, int number) {
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index";
    }

    private final String indexFilename(String name) {
        return indexFilename(name, getLiveLogNumber());
    }

    private final String indexFilename(int number) {
        return indexFilename(this.getName(), number);
    }

    private final String indexFilename() {
        return indexFilename(this.getLiveLogNumber());
    }

    /**
     * The pending index uses the same numbering with a .index.p suffix, so number 3 gives
     * orders3.index.p.
     */
    private final String indexPFilename(String name, int number) {
        return name + (number == 0 ? "" : String.valueOf(number)) + ".index.p";
    }

    private final String indexPFilename(String name) {
        return indexPFilename(name, getLiveLogNumber());
    }

    private final String indexPFilename(int number) {
        return indexPFilename(this.getName(), number);
    }

    private final String indexPFilename() {
        return indexPFilename(this.getLiveLogNumber());
    }

    /**
     * Metadata and factories files are not numbered; one of each exists per log name.
     */
    private final String metadataFilename(String name) {
        return name + ".metadata";
    }

    private final String metadataFilename() {
        return metadataFilename(this.getName());
    }

    private final String factoriesFilename(String name) {
        return name + ".factories";
    }

    private final String factoriesFilename() {
        return factoriesFilename(this.getName());
    }

    /**
     * Numbered log files put a dot before the number: orders.log for number 0 and orders.3.log for
     * number 3. The no-argument forms use the live log number.
     */
    final String logFilename(String name, int number) {
        return name + (number == 0 ? "" : "." + String.valueOf(number)) + ".log";
    }

    final String logFilename(String name) {
        return logFilename(name, this.getLiveLogNumber());
    }

    final String logFilename(int number) {
        return logFilename(this.getName(), number);
    }

    final String logFilename() {
        return logFilename(this.getLiveLogNumber());
    }

    // Util
    final static void checkAndCreateStoreRoot(final File root) throws Exception {
        // A plain file in place of the root is an error. A missing root is created with its
        // parents, and a root that still does not exist afterwards is reported.
        if (root.exists() && !root.isDirectory()) {
            throw new Exception("root directory ('" + root.getAbsolutePath() + "') is a file");
        }
        if (!root.exists()) {
            root.mkdirs();
            if (!root.exists()) {
                throw new Exception("Failed to create store root directory");
            }
        }
    }

    // Getters/Setters
    final void setPacketLog(final PktRecoveryLog log) {
        // Replacing the packet log closes the previous one unless it is the same instance. Passing
        // null keeps the old one open but marks the persister closed.
        if (this.log != null && this.log != log) {
            this.log.close();
        }
        this.log = log;
    }

    final PktRecoveryLog getPacketLog() {
        return this.log;
    }

    final boolean isCheckpointPerCommit() {
        return this.checkpointPerCommit;
    }

    final Object getCompactionSynchronizer() {
        return this.compactionSynchronizer;
    }

    final IStoreBinding.Role getRole() {
        return this.role;
    }

    // Utils
    final int skipCdcOverMissing() throws Exception {
        // Moves the CDC log number forward past numbered log files that no longer exist, then
        // deletes the files below the result. Example: with CDC at 2 and live at 5, where files 2
        // and 3 are gone and 4 exists, the CDC number becomes 4 with cursor 0. If file 2 exists,
        // nothing changes.
        if (!this.isOpen()) {
            throw new IllegalStateException(
                    "log needs to be open to set next CDC log number");
        }
        tracer.log(
                tracePrefix() + "Setting next CDC log number....",
                Level.INFO);

        // Get CDC log number
        int cdcLogNumber = metadata.getCdcLogNumber();

        // Check the cdc log number
        if (cdcLogNumber >= 0) {
            int liveLogNumber = metadata.getLiveLogNumber();
            // The scan includes the live log. If no file in the range exists, the CDC number stays
            // as it was.
            for (int i = cdcLogNumber; i <= liveLogNumber; i++) {
                File file = new File(root, this.logFilename(i));
                if (file.exists()) {
                    tracer.log(
                            tracePrefix()
                                    + "... #"
                                    + i
                                    + " exists. setting as next CDC log number",
                            Level.INFO);
                    // The cursor is reset only when the log number actually moves, because an
                    // offset into the old file has no meaning in the new one.
                    if (i != cdcLogNumber) {
                        metadata.setCdcLogNumber(i);
                        metadata.setCdcCursor(0);
                    }
                    break;
                } else {
                    tracer.log(
                            tracePrefix() + "... #"
                                    + i
                                    + " does not exist. skipping....",
                            Level.INFO);
                }
            }
        } else {
            tracer.log(
                    tracePrefix() + "... <CDC is not enabled>",
                    Level.INFO);
        }

        // Do a scavenge
        scavenge();

        // Return
        return metadata.getCdcLogNumber();
    }

    /**
     * Deletes every numbered log file below the CDC log number, or below the live log number when
     * CDC is disabled (negative). With CDC at 4, files 0 through 3 go. With CDC off and live 5,
     * files 0 through 4 go. The bound excludes the CDC log in the first case and the live log in
     * the second.
     */
    final void scavenge() throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException(
                    "log needs to be open for scavenging");
        }
        int cdcLogNumber = metadata.getCdcLogNumber();
        int liveLogNumber = metadata.getLiveLogNumber();
        tracer.log(tracePrefix() + "Scavenging old log files....", Level.INFO);
        int successCount = 0, failCount = 0;
        for (
                int i = 0;
                i < (cdcLogNumber >= 0 ? cdcLogNumber : liveLogNumber);
                i++
            ) {
            File file = new File(root, this.logFilename(i));
            if (file.exists()) {
                switch (logScavengePolicy) {
                    case Delete:
                        tracer.log(
                                tracePrefix() + "...truncating and deleting '"
                                        + file.getName() + "'...",
                                Level.INFO);
                        // The file is truncated to zero length before the delete. Its space is
                        // released even when the delete itself fails, which only produces a
                        // warning and a failure count.
                        RandomAccessFile truncate = new RandomAccessFile(file, "rw");
                        try {
                            truncate.setLength(0);
                        } finally {
                            truncate.close();
                        }
                        if (file.delete()) {
                            successCount += 1;
                        } else {
                            failCount += 1;
                            tracer.log(
                                    tracePrefix()
                                            + "......unable to delete '"
                                            + file.getName() + "'",
                                    Level.WARNING);
                        }
                        break;

                    // Reached only if a policy is added without a case here.
                    default:
                        throw new InternalError("unknown scavenge policy '"
                                + logScavengePolicy + "'");
                }
            }
        }
        tracer.log(
                tracePrefix() + "....scavenged " + successCount
                        + " files (" + failCount + " failed).",
                Level.INFO);
    }

    /**
     * Position at which the packet log will write next; open saves it as the last validated
     * position.
     */
    final long getNextWritePointer() {
        if (!this.isOpen()) {
            throw new IllegalStateException("Log is not open");
        }
        return this.log.getNextWritePointer();
    }

    /**
     * While the metadata is closed, a missing metadata file means log 0. Otherwise the file is
     * opened just long enough to read the number and closed again, and any failure is rethrown
     * unchecked.
     */
    final int getLiveLogNumber() {
        if (!metadata.isOpen()) {
            try {
                if (!new File(this.root, metadataFilename(this.name)).exists()) {
                    return 0;
                }
                metadata.open();
                try {
                    return metadata.getLiveLogNumber();
                } finally {
                    metadata.close();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return metadata.getLiveLogNumber();
        }
    }

    // StorePacketJournaller impl
    @Override
    protected final void doChangeRole(final IStoreBinding.Role role) {
        // While closed, only the inherited role changes; open later passes it to the metadata.
        super.doChangeRole(role);
        if (this.isOpen()) {
            this.metadata.setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    /**
     * Metadata from another member is applied only when both sides name the same live log;
     * otherwise the buffer is ignored. If applying it moves the CDC log number, scavenge deletes
     * the files that are now below the new CDC number.
     */
    @Override
    protected final void doWritePersisterMetadata(PktBuffer buffer)
            throws Exception {
        if (tracer.debug)
            tracer.log(
                    tracePrefix() + "Received metadata to write...",
                    Level.DEBUG);
        if (metadata.getLiveLogNumber() == RogLogMetadata.getLiveLogNumber(buffer)) {
            int previousCdcLogNumber = metadata.getCdcLogNumber();
            metadata.deserialize(buffer, this.role);
            if (metadata.getCdcLogNumber() != previousCdcLogNumber) {
                if (tracer.debug)
                    tracer.log(
                            tracePrefix() + "...CDC log number has changed (previous="
                                    + previousCdcLogNumber + ", current="
                                    + metadata.getCdcLogNumber() + ").",
                            Level.DEBUG);
                scavenge();
            } else {
                if (tracer.debug)
                    tracer.log(
                            tracePrefix() + "...no change to CDC log number (#"
                                    + previousCdcLogNumber + ").",
                            Level.DEBUG);
            }
        } else {
            if (tracer.debug)
                tracer.log(
                        tracePrefix()
                                + "...live logs are different (this="
                                + metadata.getLiveLogNumber() + ", that="
                                + RogLogMetadata.getLiveLogNumber(buffer) + ").",
                        Level.DEBUG);
        }
    }

    @Override
    protected final void doWrite(final PktPacket packet) {
        
        // Skip checkpoint verification if it's a pure message logger
        if (!isPureMessageLogger) {

            // The first entry written to a Pending log decides the state. A positive checkpoint
            // version makes it all-checkpointed, and zero or below makes it non-checkpointed,
            // which is refused for that write when compaction is on. After that, an entry of the
            // other kind is rejected before anything reaches the file.
            long checkpointVersion =
                    packet.getHeader().getROGRLSubheader().getCheckpointVersion();
            if (this.checkpointState == CheckpointState.Pending) {
                this.checkpointState =
                        checkpointVersion > 0
                                ? CheckpointState.AllEntriesCheckpointed
                                : CheckpointState.NoEntriesCheckpointed;
                if (this.checkpointState == CheckpointState.NoEntriesCheckpointed
                        && this.compactionThreshold > 0) { throw new IllegalArgumentException(
                        "cannot log a non-checkpointed entry to "
                                + "log on which compaction is enabled"); }
            }
            if (this.checkpointState == CheckpointState.AllEntriesCheckpointed
                    && checkpointVersion <= 0) { throw new IllegalArgumentException(
                    "cannot log a non-checkpointed entry to a checkpointed log"); }
            if (this.checkpointState == CheckpointState.NoEntriesCheckpointed
                    && checkpointVersion > 0) { throw new IllegalArgumentException(
                    "cannot log a checkpointed entry to a non-checkpointed log"); }
        }

        // Check for compaction
        boolean compactInProgress = false;
        // Compaction starts only when a threshold is set, the log has reached it and no compaction
        // is running. The assignment inside the condition records whether one was already running,
        // and a freshly started compaction also counts as running. With a zero threshold, the flag
        // stays false and the write takes no lock.
        if (this.compactionThreshold > 0 &&
                this.getSize() >= this.compactionThreshold &&
               !(compactInProgress = this.compactor.isCompactionInProgress())) {
            this.compactor.compact();
            compactInProgress = true;
        }

        // Perform write. We may have to synchronize with compaction
        if (compactInProgress) {
            // Uses the same lock that doFlush and getSize take while compaction runs.
            synchronized (compactionSynchronizer) {
                this.log.write(packet, 0);
            }
        }

        // Simple call without compaction running
        else {

            this.log.write(packet, 0);
        }
    }

    @Override
    protected final void doFlush(final boolean sync) {
        // With sync set, the packet log gets FLG_SYNC; otherwise it gets no flags. Any error,
        // checked or not, is routed through fail instead of being thrown to the caller.
        try {

            // Check for compaction
            if (compactor.isCompactionInProgress()) {
                // The lock matches doWrite so a flush during compaction does not interleave with a
                // write.
                synchronized (compactionSynchronizer) {
                    this.log.flush(sync ? PktRecoveryLog.FLG_SYNC : 0);
                }
            } else {
                this.log.flush(sync ? PktRecoveryLog.FLG_SYNC : 0);
            }
        } catch (final Throwable e) {
            fail(new OdsException(e));
        }
    }

    @Override
    protected final void doFail(final Exception cause) {
        // Records the cause, so that later log and flush calls throw, runs the journaller's
        // onFailure, then notifies the error handler.
        failure = cause;
        this.onFailure(cause);
        // The volatile handler is read once into a local, so a concurrent setErrorHandler(null)
        // cannot clear it between the check and the call.
        IStorePersister.ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) errorHandler.onError(failure);
    }

    @Override
    protected final String tracePrefix() {
        return "[RogLog->'" + this.getName() + "'] ";
    }

    // API
    public final File getLogFile() {
        // Both branches name the live log. When closed, getLiveLogNumber reads it from the
        // metadata file, opening that file briefly if needed.
        if (!this.isOpen()) {
            return new File(root, this.logFilename(this.getLiveLogNumber()));
        } else {
            return new File(root, this.logFilename());
        }
    }

    public final File getMetadataFile() {
        return new File(root, this.metadataFilename());
    }

    public final RogLogMetadata getMetadata() {
        return metadata;
    }

    /**
     * Only a closed log can be deleted. The metadata is opened first, so the live log number used
     * for the log and index names comes from it. Individual delete results are ignored. The
     * metadata file is deleted a second time after the metadata is closed.
     */
    public final void delete() throws IOException {
        if (this.isOpen()) { throw new IOException("Cannot delete open log"); }
        try {
            this.metadata.open();
        } catch (Exception e) {
            throw new IOException("Error opening metadata: "
                    + e.getLocalizedMessage(), e);
        }
        File metadataFile = new File(root, this.metadataFilename());
        try {
            new File(root, this.logFilename()).delete();
            new File(root, this.indexFilename()).delete();
            new File(root, this.factoriesFilename()).delete();
            new File(root, this.metadataFilename()).delete();
        } finally {
            this.metadata.close();
            metadataFile.delete();
        }
    }

    /**
     * The instance form refuses to back up once open; open itself backs up through backupLogCore
     * when asked to truncate.
     */
    public final String backupLog(final boolean shrinkToSize) throws Exception {
        if (this.isOpen()) { throw new IllegalStateException("the log file cannot be backed up after the persister has been opened"); }
        return backupLogCore(shrinkToSize);
    }

    @Override
    public final void setStartupExpectation(
            final IStoreJournallingPersister.StartupExpectation expectation,
            final Enum<?> value) {
        // Allowed only before open, because open turns these values into packet log flags. A null
        // value clears the expectation, and a value of the wrong enum type is rejected.
        if (expectation == null) { throw new IllegalArgumentException("expectation cannot be null"); }
        if (this.isOpen()) { throw new IllegalStateException("startup expectation can only be set before open"); }
        switch (expectation) {
            case LogPresence:
                if (value != null) {
                    if (value instanceof IStoreJournallingPersister.LogPresenceExpectation) {
                        logPresenceStartupExpectation =
                                ((IStoreJournallingPersister.LogPresenceExpectation) value);
                        break;
                    } else { throw new IllegalArgumentException(
                            "log presence expectation must of type "
                                    + "IStoreJournallingPersister.LogPresenceExpectation"); }
                } else {
                    logPresenceStartupExpectation = null;
                }
                break;
            case LogEmptiness:
                if (value != null) {
                    if (value instanceof IStoreJournallingPersister.LogEmptinessExpectation) {
                        logEmptinessStartupExpectation =
                                ((IStoreJournallingPersister.LogEmptinessExpectation) value);
                        break;
                    } else { throw new IllegalArgumentException(
                            "log emptiness expectation must of type "
                                    + "IStoreJournallingPersister.LogEmptinessExpectation"); }
                } else {
                    logEmptinessStartupExpectation = null;
                }
                break;
            default:
                throw new IllegalArgumentException("unknown expectation '"
                        + expectation + "'");
        }
    }

    @Override
    public final void setContainsInboundMessages(final boolean containsInbound) {
        // The value is held in memory while closed and pushed to the metadata at open, unless open
        // was given serialized metadata. While open, it goes straight to the metadata.
        this.containsInboundMessages = containsInbound;
        if (this.isOpen()) {
            this.metadata.setContainsInbound(containsInbound);
        }
    }

    public final boolean getContainsInboundMessages() {
        // While open, the metadata is the source of truth, and open copies it back into the field.
        if (this.isOpen()) {
            return this.metadata.getContainsInbound();
        } else {
            return this.containsInboundMessages;
        }
    }

    @Override
    public final void
            setContainsOutboundMessages(final boolean containsOutbound) {
        this.containsOutboundMessages = containsOutbound;
        if (this.isOpen()) {
            this.metadata.setContainsOutbound(containsOutbound);
        }
    }

    /**
     * Open pushes this to fresh metadata but does not read it back, so a closed instance keeps its
     * own value.
     */
    public final void setIsPureMessageLogger(final boolean isPureMessageLogger) {
        this.isPureMessageLogger = isPureMessageLogger;
        if (this.isOpen()) {
            this.metadata.setIsPureMessageLogger(isPureMessageLogger);
        }
    }

    public final boolean getContainsOutboundMessages() {
        if (this.isOpen()) {
            return this.metadata.getContainsOutbound();
        } else {
            return this.containsOutboundMessages;
        }
    }

    @Override
    public final void open(
            final PktBuffer serializedMetadata,
            final boolean truncateLive) throws Exception {
        // Open follows a fixed sequence: validate the settings, create the root, open the
        // metadata, optionally back up the live log, open the packet log with flags, then run the
        // post-open checks. Each failure after the metadata is open closes the persister before
        // rethrowing.
        if (this.isOpen()) { throw new IllegalStateException("already open"); }
        if (failOpen) { throw new OdsException("force failed by user"); }

        // Get properties
        String openModeStr =
                UtlProps
                        .getValue(
                                props,
                                "logMode",
                                UtlProps
                                        .getValue(
                                                this.props,
                                                "logOpenMode",
                                                PktRecoveryLog.FileOpenMode.rw
                                                        .toString()));
        // logMode takes precedence over logOpenMode, and the default is rw. A name that is not a
        // FileOpenMode constant becomes an OdsException.
        PktRecoveryLog.FileOpenMode openMode;
        try {
            openMode = PktRecoveryLog.FileOpenMode.valueOf(openModeStr);
        } catch (Exception e) {
            throw new OdsException("Invalid log open mode '" + openModeStr + "'.");
        }
        boolean cdcEnabled =
                UtlProps.getValue(
                        this.props,
                        PROP_CDC_ENABLED,
                        false);
        // Gigabytes to bytes: the default 1.0 gives 1073741824, and fractions are kept, so 0.5
        // gives 536870912.
        long initialLength =
                (long) (UtlProps.getValue(
                        this.props,
                        "initialLogLength",
                        1.0d) * 1024.0d
                        * 1024.0d
                        * 1024.0d);
        boolean zeroOutInitial =
                UtlProps.getValue(
                        this.props,
                        "zeroOutInitial",
                        false);
        // Both sizes are bytes with a default of 8192; fractional values are truncated by the int
        // cast.
        int autoFlushSize =
                (int) UtlProps.getValue(
                        this.props,
                        "autoFlushSize",
                        8192.0d);
        int pageSize =
                (int) UtlProps
                        .getValue(this.props, "pageSize", 8192.0d);

        if (tracer.debug) {
            tracer.log(tracePrefix()
                       + "Transaction log parameters", Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + "logOpenMode" + "=" + openMode,
                       Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + "initialLogLength" + "="
                       + initialLength, Level.DEBUG);
            tracer.log(
                    tracePrefix() + "..."
                            + "zeroOutInitial"
                            + "=" + zeroOutInitial, Level.DEBUG);
            tracer.log(
                    tracePrefix() + "..."
                            + "autoFlushSize" + "="
                            + autoFlushSize, Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + "pageSize" + "=" + pageSize,
                       Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + PROP_AUTO_REPAIR + "=" + this.autoRepair,
                       Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + PROP_CDC_ENABLED + "=" + cdcEnabled,
                       Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + PROP_COMPACTION_THRESHOLD + "=" + compactionThreshold,
                       Level.DEBUG);
            tracer.log(tracePrefix() + "..."
                       + PROP_STORE_ROOT + "=" + this.root,
                       Level.DEBUG);
        }

        if (tracer.debug)
            tracer.log(
                    tracePrefix() + "Opening log (root="
                            + this.root.getAbsolutePath() + ")...",
                    Level.DEBUG);

        // Create the store root
        checkAndCreateStoreRoot(root);

        // Open metadata
        metadata.open(serializedMetadata, role);
        // Local settings are pushed into the metadata only when no serialized metadata is passed
        // in; supplied metadata keeps its own CDC and message flags.
        if (serializedMetadata == null) {
            if (cdcEnabled) {
                metadata.enableCdc();
            } else {
                metadata.disableCdc();
            }
            if (this.containsInboundMessages) {
                metadata.setContainsInbound(true);
            }
            if (this.containsOutboundMessages) {
                metadata.setContainsOutbound(true);
            }
            if (this.isPureMessageLogger) {
                metadata.setIsPureMessageLogger(this.isPureMessageLogger);
            }
        }
        // The flags are read back afterwards, so the fields match whichever metadata is now open.
        this.containsInboundMessages = metadata.getContainsInbound();
        this.containsOutboundMessages = metadata.getContainsOutbound();
        // Backs up the live log, shrunk to size, before the packet log is opened on that file.
        if (truncateLive) {
            this.backupLogCore(true);
        }

        // Open log (flags: 2=auto repair, 4=expect empty, 8=expect present, 16=expect absent,
        // 128=support tailing, so that a CDC tail never reads an entry that is still being written)
        int flags = metadata.isCdcEnabled() ? PktRecoveryLog.FLG_SUPPORT_TAILING : 0;
        // Flag 2 is combined with the tailing flag, which is present only when CDC is enabled in
        // the metadata.
        if (this.autoRepair) {
            flags |= 2;
        }

        // Check if we have emptiness expectation
        if (logEmptinessStartupExpectation != null) {
            // None adds no flag; only Empty asks the packet log to check.
            switch (logEmptinessStartupExpectation) {
                case Empty:
                    flags |= 4;
                    break;
                case None:
                    break;
                default:
                    throw new IllegalArgumentException(
                            "unsupported log emptiness expectation '"
                                    + logEmptinessStartupExpectation + "'");
            }
        }

        // Check if we have presence expectation
        if (logPresenceStartupExpectation != null) {
            // Present and Absent set different flags, 8 and 16, which the handler below maps back
            // to LogPresence.
            switch (logPresenceStartupExpectation) {
                case Present:
                    flags |= 8;
                    break;
                case Absent:
                    flags |= 0x10;
                    break;
                default:
                    throw new IllegalArgumentException(
                            "unsupported log presence expectation '"
                                    + logPresenceStartupExpectation + "'");
            }
        }

        // Attempt to open
        try {
            tracer.log(
                    tracePrefix() + "Live transaction log file is '"
                            + this.logFilename() + "'...",
                    Level.INFO);
            // The file name comes from the live log number in the now-open metadata.
            this.log =
                    PktRecoveryLog.create(
                            OdsConfig.getConfig(),
                            root.getAbsolutePath(),
                            this.logFilename(),
                            openMode,
                            initialLength,
                            zeroOutInitial,
                            autoFlushSize,
                            pageSize);
            // The stored last validated position goes to the packet log, and the position after
            // opening replaces it in the metadata.
            this.log.open(flags, metadata.getLastValidatedPosition());
            metadata.setLastValidatedPosition(log.getNextWritePointer());
        } catch (EPktLogExpectationNotMetException e) {
            // The unmet expectation code is the flag that was set: 4 maps to LogEmptiness, and 8
            // and 16 map to LogPresence. In each case, the persister is closed before the ODS
            // exception is thrown.
            switch (e.getUnmetExpectation()) {
                case 4:
                    this.close();
                    throw new OdsExpectationNotMetException(
                            IStoreJournallingPersister.StartupExpectation.LogEmptiness,
                            logEmptinessStartupExpectation,
                            e.getUnmetExpectationData(),
                            e.getMessage());
                case 8:
                case 16:
                    this.close();
                    throw new OdsExpectationNotMetException(
                            IStoreJournallingPersister.StartupExpectation.LogPresence,
                            logPresenceStartupExpectation,
                            e.getUnmetExpectationData(),
                            e.getMessage());
            }
        } catch (Exception e) {
            // Any other open failure closes the persister, which also closes the metadata opened
            // above, and rethrows.
            this.close();
            throw e;
        }

        // Do checks
        try {

            // Init checkpoint state
            this.initCheckpointState();

            // Do scavenge
            this.scavenge();

            // Write the factories
            this.writeFactories();
        } catch (Exception e) {
            // The checks run in order on the opened log. The checkpoint state is read from the
            // first entry, log files below the CDC or live number are deleted, and the factories
            // file is written if missing. A failure in any of them closes the persister and
            // rethrows.
            this.close();
            throw e;
        }
    }

    @Override
    public final void open() throws Exception {
        // Opens with the local settings and without backing up the live log.
        this.open(null, false);
    }

    public final UUID getLogUUID() {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        return this.metadata.getLogUUID();
    }

    /**
     * Set during open, so it is available only while open.
     */
    public final CheckpointState getCheckpointState() {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        return this.checkpointState;
    }

    @Override
    public final boolean isOpen() {
        return this.log != null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final IStorePersister.Type getType() {
        return IStorePersister.Type.Journalling;
    }

    @Override
    public final void setErrorHandler(IStorePersister.ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final IStorePersister.ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final IStorePersisterStats getStats() {
        return this.stats;
    }

    @Override
    public final boolean wasRepaired() {
        // Delegates to the packet log, which gets the repair flag only when autoRepair was set.
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        return this.log.wasRepaired();
    }

    /**
     * Writes the metadata into the buffer only when compaction or CDC is enabled; otherwise the
     * buffer is left unchanged.
     */
    @Override
    public void readMetadata(PktBuffer buffer) {
        if (this.compactionThreshold > 0 || this.metadata.isCdcEnabled()) {
            this.metadata.serialize(buffer);
        }
    }

    /**
     * Replays the whole live log into the callback. The metadata goes first. Then, each time
     * depacketize returns true, the queued entries go in order and are counted as one transaction.
     * Finally, done(-1) is called.
     */
    @Override
    public final void read(final IStoreReader.ReadCallback cb) throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        final StoreCommitQueue commitQueue =
                new StoreCommitQueue("rog.prstr.rd.cq", this.name);
        final PktBuffer serializedMetadata =
                commitQueue.getSerializedPersisterMetadata();
        metadata.serialize(serializedMetadata);
        cb.metadata(serializedMetadata);
        final PktRecoveryLog.Reader logReader = this.log.createReader();
        try {
            if (tracer.debug)
                tracer.log(
                        tracePrefix() + "Playing back from transaction log...",
                        Level.DEBUG);
            int eCount = 0, tCount = 0;
            long ts = System.currentTimeMillis();
            for (
                    PktPacket packet = logReader.first();
                    packet != null;
                    packet = logReader.next()
                ) {
                eCount += 1;
                if (this.depacketize(packet, commitQueue)) {
                    try {
                        final Iterator<StoreCommitQueue.Entry<?>> commitQueueIterator =
                                commitQueue.iterator();
                        while (commitQueueIterator.hasNext()) {
                            final StoreCommitQueue.Entry<?> entry =
                                    commitQueueIterator.next();
                            switch (entry.type) {
                                case Put:
                                    // The second argument is true only for the queue's last entry,
                                    // telling the callback which entry closes the batch.
                                    cb.put(
                                            (IStoreCommitQueue.IPutEntry) entry.acquire(),
                                            !commitQueueIterator.hasNext());
                                    break;
                                case Update:
                                    cb.update(
                                            (IStoreCommitQueue.IUpdateEntry) entry.acquire(),
                                            !commitQueueIterator.hasNext());
                                    break;
                                case Send:
                                    cb.send(
                                            (IStoreCommitQueue.ISendEntry) entry.acquire(),
                                            !commitQueueIterator.hasNext());
                                    break;
                                case Remove:
                                    cb.remove(
                                            (IStoreCommitQueue.IRemoveEntry) entry.acquire(),
                                            !commitQueueIterator.hasNext());
                                    break;
                                default:
                                    throw new OdsException(
                                            "unknown commit entry type ["
                                                    + entry.type + "]");
                            }
                        }
                    } catch (Throwable e) {
                        // The queue is cleared on both paths, here before the error propagates and
                        // below after a successful batch, so the next packet starts from an empty
                        // queue.
                        commitQueue.clear();
                        throw e;
                    }
                    tCount += 1;
                    commitQueue.clear();
                }
            }
            // Called only after every packet has been read; a thrown error skips it.
            cb.done(-1);
            // Elapsed time is whole seconds by integer division: 1999 ms reports 1 second, and
            // anything under 1000 ms reports "< 1 second".
            long timeInSeconds = ((System.currentTimeMillis() - ts) / 1000);
            tracer.log(
                    tracePrefix() + "Materialized "
                            + eCount + " entries (" + tCount
                            + " transactions) from the transaction log (in "
                            + (timeInSeconds == 0 ? "< 1 second"
                                    : timeInSeconds + " seconds")
                            + ").",
                    Level.INFO);
        } catch (IOException e) {
            // IOExceptions are wrapped as OdsException. The log reader and the commit queue are
            // closed on every path.
            throw new OdsException(e);
        } finally {
            logReader.close();
            commitQueue.close();
        }
    }

    @Override
    public final void log(final IRogMessage message) {
        this.log(message, false);
    }

    @Override
    public final void log(final IRogMessage message, boolean commitEnd) {
        // Throws when closed or after a recorded failure. The message is acquired before it is
        // handed to either write path.
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        if (tracer.debug)
            tracer.log(
                    tracePrefix() + "Logging message " + message
                            + " (commitEnd=" + commitEnd + ")...",
                    Level.DEBUG);
        message.acquire();

        // Log it
        if (ringBuffer != null) {
            // When the journaller has a ring buffer, the message goes into the next claimed slot
            // with no role, its commit-end flag, flush taken from flushOnCommit and sync off, and
            // is then published; this thread does not write it.
            final long sequence = ringBuffer.next();
            final CarrierEvent carrierEvent = ringBuffer.get(sequence);
            carrierEvent.role = null;
            carrierEvent.object = message;
            carrierEvent.commitEnd = commitEnd;
            carrierEvent.flush = this.flushOnCommit;
            carrierEvent.sync = false;
            ringBuffer.publish(sequence);
        }

        // No disruptor.
        else {
            // Without a ring buffer, the caller writes directly, stamped with the current time.
            // Locking on this object serializes concurrent callers.
            synchronized (this) {
                this.packetizeAndWrite(message,
                                       System.currentTimeMillis(),
                                       commitEnd);
            }
        }
    }
    
    @Override
    public final void flush(final boolean sync) {
        if (!this.isOpen())  {
            throw new IllegalStateException("not open");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Flushing the message log (sync="+sync+")...", Level.DEBUG);
        }
        // Uses the same closed and failure checks as log. The flush is scheduled through the
        // journaller rather than performed here.
        scheduleFlush(sync);
    }
    

    /**
     * The reader covers the live packet log and is given the metadata's inbound and outbound
     * flags, so it knows which kinds of messages the log holds.
     */
    public final RogLogReader createReader() throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        RogLogReader reader =
                new RogLogReader(
                        this,
                        this.log.createReader(),
                        this.tracer,
                        this.tracePrefix());
        reader.setContainsInboundMessages(metadata.getContainsInbound());
        reader.setContainsOutboundMessages(metadata.getContainsOutbound());
        return reader;
    }

    public final RogLogReader createReader(int logNumber) throws Exception {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        // The numbered log is opened read-only with no initial length, as a tail of a log that
        // may still be written.
        PktRecoveryLog numberedLog =
                PktRecoveryLog.create(
                        OdsConfig.getConfig(),
                        this.log.getDirname(),
                        this.logFilename(logNumber),
                        PktRecoveryLog.FileOpenMode.r,
                        0,
                        false,
                        this.log.getAutoFlushSize(),
                        this.log.getPageSize());
        numberedLog.open(PktRecoveryLog.FLG_SUPPORT_TAILING, -1L);
        try {
            RogLogReader reader =
                    new RogLogReader(
                            this,
                            numberedLog.createReader(),
                            this.tracer,
                            this.tracePrefix());
            reader.setContainsInboundMessages(metadata.getContainsInbound());
            reader.setContainsOutboundMessages(metadata.getContainsOutbound());
            return reader;
        } finally {
            numberedLog.close();
        }
    }

    public final RogLogCdcProcessor createCdcProcessor(
            IRogChangeDataCaptureHandler handler) throws Exception {
        return new RogLogCdcProcessor(this, handler);
    }

    /**
     * While compaction runs, the size is read under the same lock as writes, so it is not read in
     * the middle of a write.
     */
    public final long getSize() {
        if (!this.isOpen()) {
            throw new IllegalStateException("not open");
        }
        if (this.compactor.isCompactionInProgress()) {
            synchronized (compactionSynchronizer) {
                return this.log.getSize();
            }
        }
        return this.log.getSize();
    }

    /**
     * Goes through doFail, so the failure is recorded and the error handler is notified just as
     * for a flush error.
     */
    @Override
    public final void fail(final Exception cause) {
        this.doFail(cause);
    }

    @Override
    public final void fail() {
        this.fail(new OdsException("force failed by user"));
    }

    /**
     * Each call wraps this log in a new repository object.
     */
    public final RogLogRepository asRepository() {
        return new RogLogRepositoryImpl(this);
    }

    public final RogLogCompactor getCompactor() {
        return this.compactor;
    }

    /**
     * Copies a closed log into archiveFolder under the name "<name>-<archiveId>". The live log is
     * backed up and the backup moved there, then the metadata, factories, index and pending index
     * files are copied. The metadata stays open throughout so that its live and CDC numbers can be
     * read, and it is closed at the end on every path.
     */
    public final File archive(
            final File archiveFolder,
            final String archiveId) throws IOException {
        if (this.isOpen()) { throw new IllegalStateException("Can't archive an open log file"); }
        if (!this.metadata.exists()) {
            throw new IllegalStateException(
                    "Can't archive a transaction log with missing .metadata: "
                            + this.metadataFilename() + " does not exist");
        }

        // Open metadata
        try {
            this.metadata.open();
        } catch (Exception e) {
            throw new IllegalStateException(
                    "Error opening transaction log metadata: "
                            + e.getLocalizedMessage(),
                    e);
        }

        // Do the back up
        try {

            // Do backup
            final String backupFilename =
                    PktRecoveryLog
                            .backup(
                                    this.root.getAbsolutePath(),
                                    this.logFilename(),
                                    false,
                                    true,
                                    false);
            // The backup name is resolved against the store root, and the canonical form is what
            // gets moved.
            final File backupFile =
                    new File(this.root, backupFilename).getCanonicalFile();

            // Move log to archive folder
            String backupName = getName() + "-" + archiveId;
            if (!archiveFolder.exists()) {
                if (!archiveFolder.mkdirs()) { throw new IOException(
                        "Failed to create archive folder " + archiveFolder); }
            }
            // The archived log keeps the live log numbering, so live log 3 archives as
            // orders-A.3.log for archive id A.
            final File archiveLogFile =
                    new File(archiveFolder, this.logFilename(backupName));
            if (!backupFile.renameTo(archiveLogFile)) { throw new IOException(
                    "Failed to move transaction log backup '" + backupFile
                     + "' to '" + archiveLogFile + "'"); }

            // Copy metadata
            final File metadataFile = new File(this.root, this.metadataFilename());
            final File archivedMetadataFile =
                    new File(archiveFolder, this.metadataFilename(backupName));
            // The metadata and factories files are copied, not moved, so the original log stays
            // intact and can still be opened.
            UtlFile.copyFile(metadataFile, archivedMetadataFile);

            // Write the factories
            final File factoriesFile = new File(this.root, this.factoriesFilename());
            final File archivedFactoriesFile =
                    new File(archiveFolder, this.factoriesFilename(backupName));
            UtlFile.copyFile(factoriesFile, archivedFactoriesFile);
            
            // Write the index if it exists
            final File indexFile = new File(this.root, this.indexFilename());
            // The pending index is copied only when the main index exists.
            if (indexFile.exists()) {
                final File archivedIndexFile = new File(archiveFolder, this.indexFilename(backupName));
                UtlFile.copyFile(indexFile, archivedIndexFile);
                
                // Write the pending index if it exists
                final File indexPFile = new File(this.root, this.indexPFilename());
                if (indexPFile.exists()) {
                    final File archivedIndexPFile = new File(archiveFolder, this.indexPFilename(backupName));
                    UtlFile.copyFile(indexPFile, archivedIndexPFile);
                }
            }

            // Write CDC files
            for (
                    int i = Math.max(0, this.metadata.getCdcLogNumber());
                    i < Math.max(0, this.metadata.getLiveLogNumber());
                    i++
                ) {

                // Copy the file
                File cdcFile = new File(this.root, this.logFilename(i));
                // Logs from the CDC number up to, but not including, the live number are copied,
                // with both bounds clamped at 0. With CDC at 2 and live at 5, logs 2, 3 and 4 are
                // copied when present, each named from the backup file name plus ".<i>.log".
                if (cdcFile.exists()) {
                    File archivedCheckpointFile =
                            new File(archiveFolder, backupFilename + "." + i
                                    + ".log");
                    UtlFile.copyFile(cdcFile, archivedCheckpointFile);
                }
            }

            // Return archive file
            return archiveLogFile;
        } finally {
            this.metadata.close();
        }
    }

    @Override
    public final void close() {
        // Stops the journaller and the compactor, then closes the packet log and the metadata. A
        // failure is logged as a warning, not thrown.
        super.stop();
        try {
            this.compactor.stop();
            if (log != null) {
                this.log.close();                
            }
            if (metadata != null) {
                this.metadata.close();
            }
        } catch (Exception e) {
            tracer.log(tracePrefix() + "Failed to close the transaction log [" + e.toString() + "]", Level.WARNING);
        } finally {
            // Cleared in finally, so the persister reads as closed even when closing failed.
            this.log = null;
        }
    }

    @Override
    public String toString() {
        // Shows only the log's name, not its state or file.
        return "RogLog: " + name;
    }
}
