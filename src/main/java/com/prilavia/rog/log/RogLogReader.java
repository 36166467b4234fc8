/*
 * Reads a recovery log entry by entry and groups the entries into transactions. Each packet from
 * the underlying PktRecoveryLog.Reader becomes a RogLog.Entry and passes through the shared stats.
 * nextTransaction files entries under their transaction id in an insertion-ordered working map. It
 * releases a transaction only when the oldest one in that map is finished, so transactions come
 * out in the order they first appeared. A Transaction's state machine decides when it is finished.
 * seek, rewind and close clear that working map, so partly assembled transactions never carry over
 * to a new read position.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderROGRL;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RogLogReader {

    private final RogLog log;
    private final PktRecoveryLog.Reader reader;

    /**
     * Called by skipTransaction once for each transaction it consumes, with the fully assembled
     * transaction.
     */
    public static interface TransactionSkipCallback {
        public void onTransactionSkip(Transaction transaction);
    }

    /**
     * Called by skip with the entry type of each packet it discards; the stats are only updated
     * for skipped packets when a callback is supplied.
     */
    public static interface SkipCallback {
        public void onSkip(RogLog.Entry.Type entryType);
    }

    /**
     * Collects every entry that shares one transaction id and tracks, through its state, whether
     * all expected parts have arrived; the reader hands it out only once it reaches Done, unless
     * its id is 0.
     */
    public final static class Transaction {

        /**
         * Pending means the message side that opened the transaction has not hit its commit end
         * yet; Complete means that side committed and the opposite direction is still expected.
         */
        public static enum State {
            InboundMessagesPending, InboundMessagesComplete, OutboundMessagesPending, OutboundMessagesComplete, Done,
        }

        private final long id;
        private final List<RogLog.Entry> entries;
        /**
         * Copied from the reader when the transaction is created; together with the entry metadata
         * they decide whether a committed message side must wait for the opposite direction.
         */
        private final boolean containsInboundMessages;
        private final boolean containsOutboundMessages;
        private final Tracer tracer;
        private final String tracePrefix;

        /**
         * Null until an entry sets it; Put, Update and Remove entries without the commit-end flag
         * leave it null, so the first message entry can still choose a direction.
         */
        private State state;

        Transaction(
            long id,
            boolean containsInboundMessages,
            boolean containsOutboundMessages,
            Tracer tracer,
            String tracePrefix
        ) {
            this.id = id;
            this.entries = new ArrayList<RogLog.Entry>();
            this.containsInboundMessages = containsInboundMessages;
            this.containsOutboundMessages = containsOutboundMessages;
            this.tracer = tracer;
            this.tracePrefix = tracePrefix;
        }

        /**
         * An entry counts as inbound whenever its metadata does not flag it as outbound, so any
         * entry without that flag is treated as inbound.
         */
        final boolean isInboundMessage(RogLog.Entry entry) {
            return !entry.getMetadata().getIsOutboundMessage();
        }

        /**
         * Appends the entry and advances the state; an entry that contradicts the current state
         * raises InternalError instead of being silently accepted.
         */
        final void onNext(RogLog.Entry entry) {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix
                        + "...(txn "
                        + id
                        + ") processing next entry (state="
                        + state
                        + ", entryType="
                        + entry.getEntryType()
                        + ")...",
                    Tracer.Level.DEBUG
                );
            }

            try {
                // The entry is recorded before validation, so even an entry that triggers an
                // InternalError is kept in the list.
                entries.add(entry);
                switch (entry.getEntryType()) {
                case Put:
                case Remove:
                case Update:
                    // State-change entries may not follow a finished transaction; their commit end
                    // finishes the transaction whatever message state came before.
                    if (state == State.Done)
                        throw new InternalError("Received state update when in done state");
                    if (entry.isCommitEnd()) {
                        this.state = State.Done;
                    }
                    break;

                case Send:
                case Message:
                    // The first message entry fixes the direction: an inbound entry leads to the
                    // inbound branch, any other entry to the outbound branch.
                    if (this.state == null) {
                        if (isInboundMessage(entry)) {
                            if (entry.isCommitEnd()) {
                                // Example: an inbound commit-end entry whose metadata reports
                                // outbound messages, read with setContainsOutboundMessages(true),
                                // moves to InboundMessagesComplete and waits; with the reader
                                // default of false it goes straight to Done.
                                if (entry.getMetadata().getOutMsgsInTransaction() && containsOutboundMessages) {
                                    this.state = State.InboundMessagesComplete;
                                } else {
                                    this.state = State.Done;
                                }
                            } else {
                                this.state = State.InboundMessagesPending;
                            }
                        } else {
                            if (entry.isCommitEnd()) {
                                if (entry.getMetadata().getInMsgsInTransaction() && containsInboundMessages) {
                                    this.state = State.OutboundMessagesComplete;
                                } else {
                                    this.state = State.Done;
                                }
                            } else {
                                this.state = State.OutboundMessagesPending;
                            }
                        }
                    } else {
                        // After the direction is fixed, each state accepts only one direction. A
                        // commit end either finishes the transaction or switches it to wait for
                        // the other direction.
                        switch (this.state) {
                        case InboundMessagesPending:
                            if (!isInboundMessage(entry))
                                throw new InternalError("received a outbound message when in InboundMessagesPending state");
                            if (entry.isCommitEnd()) {
                                if (entry.getMetadata().getOutMsgsInTransaction() && containsOutboundMessages) {
                                    this.state = State.InboundMessagesComplete;
                                } else {
                                    this.state = State.Done;
                                }
                            }
                            break;
                        // Once inbound messages are complete, only outbound entries are legal, and
                        // the next outbound commit end closes the transaction.
                        case InboundMessagesComplete:
                            if (isInboundMessage(entry))
                                throw new InternalError("received a inbound message when in InboundMessagesComplete state");
                            if (entry.isCommitEnd()) {
                                this.state = State.Done;
                            }
                            break;
                        case OutboundMessagesPending:
                            if (isInboundMessage(entry))
                                throw new InternalError("received an inbound message when in OutboundMessagesPending state");
                            if (entry.isCommitEnd()) {
                                if (entry.getMetadata().getInMsgsInTransaction() && containsInboundMessages) {
                                    this.state = State.OutboundMessagesComplete;
                                } else {
                                    this.state = State.Done;
                                }
                            }
                            break;
                        // The mirror case: after outbound messages are complete, only inbound
                        // entries are legal.
                        case OutboundMessagesComplete:
                            if (!isInboundMessage(entry))
                                throw new InternalError("received a outbound message when in OutboundMessagesComplete state");
                            if (entry.isCommitEnd()) {
                                this.state = State.Done;
                            }
                            break;
                        case Done:
                            throw new InternalError(
                                "onNext() called on a done transaction (#"
                                    + getId()
                                    + ")! (offending entry=["
                                    + entry.toString()
                                    + "])"
                            );
                        }
                    }
                    break;
                default:
                    throw new InternalError("unknown entry type '" + entry.getEntryType() + "'");
                }
            } finally {
                // Logged in finally so the resulting state is traced even when an InternalError is
                // thrown.
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "...(txn " + id + ") processing complete (state=" + state + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }
        }

        public final long getId() {
            return id;
        }

        public final State getState() {
            return state;
        }

        /**
         * When sorted is true, returns a new list with Message entries moved to the end.
         * Collections.sort is stable, so Put, Update, Remove and Send entries keep their log
         * order, and so do the messages. Example: [m1, p1, s1, m2] becomes [p1, s1, m1, m2].
         */
        public final List<RogLog.Entry> getEntries(boolean sorted) {
            if (sorted) {
                ArrayList<RogLog.Entry> copy = new ArrayList<RogLog.Entry>(entries.size());
                for (RogLog.Entry entry : entries) {
                    copy.add(entry);
                }
                // sort message entries to end
                Collections.sort(copy, new Comparator<RogLog.Entry>() {
                    @Override
                    public final int compare(RogLog.Entry e1, RogLog.Entry e2) {
                        if (e1.getEntryType() == e2.getEntryType()) {
                            return 0;
                        } else if (e1.getEntryType() == RogLog.Entry.Type.Message) {
                            return 1;
                        } else if (e2.getEntryType() == RogLog.Entry.Type.Message) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                return copy;
            } else {
                // Returns the internal list itself, so changes made by the caller affect the
                // transaction.
                return entries;
            }
        }

        public final List<RogLog.Entry> getEntries() {
            return getEntries(true);
        }
    }

    /**
     * Updated for every entry read through next() and for packets skipped with a callback; it is
     * reset by seek and rewind.
     */
    private final RogLog.Stats stats = new RogLog.Stats();
    /**
     * Insertion-ordered, so the first value is always the oldest transaction still open;
     * getFirstIfComplete relies on this ordering.
     */
    private final Map<Long, Transaction> transactions;
    private final Tracer tracer;
    private final String tracePrefix;
    /**
     * Defaults to inbound-only; new Transactions copy these flags when they are created, and
     * next() passes them to the stats.
     */
    private boolean containsInboundMessages;
    private boolean containsOutboundMessages;
    private boolean lazyDeserialization = false;

    RogLogReader(RogLog log, PktRecoveryLog.Reader reader, Tracer tracer, String tracePrefix) throws IOException {
        this.log = log;
        this.reader = reader;
        // Rewinds the underlying reader so a new instance always starts reading from the beginning
        // of the log.
        reader.reset();
        this.transactions = new LinkedHashMap<Long, Transaction>();
        this.tracer = tracer;
        this.tracePrefix = tracePrefix;
        this.containsInboundMessages = true;
        this.containsOutboundMessages = false;
    }

    /**
     * Maps the raw subheader codes 1 to 5 to entry types for skip, which never builds entries; an
     * unknown code raises InternalError, whereas toEntry raises OdsException.
     */
    private final RogLog.Entry.Type toEntryType(short logEntryType) {
        switch (logEntryType) {
        case 1:
            return RogLog.Entry.Type.Put;
        case 2:
            return RogLog.Entry.Type.Update;
        case 3:
            return RogLog.Entry.Type.Remove;
        case 4:
            return RogLog.Entry.Type.Send;
        case 5:
            return RogLog.Entry.Type.Message;
        default:
            throw new InternalError("invalid log entry type '" + logEntryType + "'");
        }
    }

    // The returned entry keeps a reference to the packet, which the caller may dispose, so the
    // packet is acquired on behalf of the entry.
    private final RogLog.Entry toEntry(PktPacket packet) throws Exception {
        // A null packet means the reader has reached the end, and it is passed through as a null
        // entry.
        if (packet != null) {
            PktSubheaderROGRL subheader = packet.getHeader().getROGRLSubheader();
            short ofid = subheader.getObjectFactoryId();
            short otype = subheader.getObjectType();
            UUID id = subheader.getObjectId() == null ? null : new UUID(subheader.getObjectId());
            short contentEncodingType = subheader.getContentEncodingType();
            PktBuffer metadata = subheader.getObjectMetadata();
            boolean commitEnd = subheader.getFlagCommitEnd();
            long timestamp = subheader.getTimestamp();
            long transactionId = subheader.getTransactionId();
            long stableTransactionId = subheader.getStableTransactionId();
            long checkpointVersion = subheader.getCheckpointVersion();
            // The file position and serialized size come from the FilePosition object stored in
            // the packet's tag slot 4.
            long filePointer = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getPosition();
            int serializedSize = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getSize();
            RogLog.Entry entry = null;
            switch (subheader.getLogEntryType()) {
            case 1:
                entry =
                    new RogLog.Entry(
                        log(),
                        filePointer,
                        serializedSize,
                        RogLog.Entry.Type.Put,
                        id,
                        ofid,
                        otype,
                        transactionId,
                        stableTransactionId,
                        checkpointVersion,
                        packet,
                        contentEncodingType,
                        metadata,
                        timestamp,
                        commitEnd
                    );
                packet.acquire();
                break;

            case 2:
                entry =
                    new RogLog.Entry(
                        log(),
                        filePointer,
                        serializedSize,
                        RogLog.Entry.Type.Update,
                        id,
                        ofid,
                        otype,
                        transactionId,
                        stableTransactionId,
                        checkpointVersion,
                        packet,
                        contentEncodingType,
                        metadata,
                        timestamp,
                        commitEnd
                    );
                packet.acquire();
                break;

            case 3:
                entry =
                    new RogLog.Entry(
                        log(),
                        filePointer,
                        serializedSize,
                        RogLog.Entry.Type.Remove,
                        id,
                        ofid,
                        otype,
                        transactionId,
                        stableTransactionId,
                        checkpointVersion,
                        packet,
                        (short) -1,
                        metadata,
                        timestamp,
                        commitEnd
                    );
                packet.acquire();
                break;

            case 4:
                entry =
                    new RogLog.Entry(
                        log(),
                        filePointer,
                        serializedSize,
                        RogLog.Entry.Type.Send,
                        id,
                        ofid,
                        otype,
                        transactionId,
                        stableTransactionId,
                        checkpointVersion,
                        packet,
                        contentEncodingType,
                        metadata,
                        timestamp,
                        commitEnd
                    );
                packet.acquire();
                break;

            case 5:
                entry =
                    new RogLog.Entry(
                        log(),
                        filePointer,
                        serializedSize,
                        RogLog.Entry.Type.Message,
                        id,
                        ofid,
                        otype,
                        transactionId,
                        stableTransactionId,
                        checkpointVersion,
                        packet,
                        contentEncodingType,
                        metadata,
                        timestamp,
                        commitEnd
                    );
                packet.acquire();
                break;

            default:
                throw new OdsException("entry in transaction log has unsupported log entry type (type='"
                    + subheader.getLogEntryType() + "')");
            }
            // In eager mode the object is built here, so a failure to deserialize surfaces while
            // reading rather than later when a caller first asks for it.
            if (!lazyDeserialization) {
                entry.getObject();
            }
            return entry;
        }
        return null;
    }

    /**
     * Looks only at the oldest open transaction. A finished transaction behind an unfinished one
     * waits, which keeps the output in log order. A transaction with id 0 is released on whatever
     * its state.
     */
    private final Transaction getFirstIfComplete() {
        Iterator<Transaction> iter = transactions.values().iterator();
        if (iter.hasNext()) {
            Transaction txn = iter.next();
            if (txn.getId() == 0 || txn.getState() == Transaction.State.Done) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "...transaction " + txn.getId() + " is complete.", Tracer.Level.DEBUG);
                }
                iter.remove();
                return txn;
            }
        }
        return null;
    }

    /**
     * Registers the factory with the message view registry, the store object registry, or both,
     * depending on the interfaces it implements; an object implementing neither is accepted and
     * ignored.
     */
    public static final void registerFactory(Object factory) {
        if (factory == null)
            throw new IllegalArgumentException("factory cannot be null");
        if (factory instanceof MessageViewFactory) {
            MessageViewFactoryRegistry.getInstance().registerMessageViewFactory((MessageViewFactory) factory);
        }
        if (factory instanceof IStoreObjectFactory) {
            StoreObjectFactoryRegistry.getInstance().registerObjectFactory((IStoreObjectFactory) factory);
        }
    }

    /**
     * Returns this for chaining; only transactions created after the call pick up the new value.
     */
    public final RogLogReader setContainsOutboundMessages(boolean val) {
        this.containsOutboundMessages = val;
        return this;
    }

    public final RogLogReader setContainsInboundMessages(boolean val) {
        this.containsInboundMessages = val;
        return this;
    }

    /**
     * When true, toEntry leaves object deserialization to the caller instead of calling getObject
     * on every entry.
     */
    public void setLazyDeserialization(boolean lazyDeserialization) {
        this.lazyDeserialization = lazyDeserialization;
    }

    public final RogLog log() {
        return log;
    }

    /**
     * Reads one raw entry without grouping it into a transaction; the stats update's return value
     * is what the caller receives, and it is null at the end of the log.
     */
    public final RogLog.Entry next() throws Exception {
        return stats.update(toEntry(reader.next()), containsInboundMessages, containsOutboundMessages);
    }

    /**
     * A transaction that is already complete in the working map is returned first. Otherwise
     * entries are read until the oldest open transaction finishes. The method returns null at the
     * end of the log, and transactions still pending stay in the working map.
     */
    public final Transaction nextTransaction() throws Exception {
        if (tracer.debug)
            tracer.log(tracePrefix + "Getting next transaction...", Tracer.Level.DEBUG);

        Transaction txn = getFirstIfComplete();
        if (txn != null) {
            if (tracer.debug)
                tracer.log(tracePrefix + "...got from working list.", Tracer.Level.DEBUG);
            return txn;
        } else {
            for (RogLog.Entry entry = next(); entry != null; entry = next()) {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...got an entry (" + entry + ").", Tracer.Level.DEBUG);
                long txnId = entry.getTransactionId();
                if (tracer.debug)
                    tracer.log(tracePrefix + "...transaction id = " + txnId + ".", Tracer.Level.DEBUG);
                // A negative transaction id does not belong to any grouping, so the entry is
                // returned at once as a single-entry transaction.
                if (txnId < 0) {
                    if (tracer.debug)
                        tracer.log(tracePrefix + "...orphaned entry.", Tracer.Level.DEBUG);
                    // Built with both flags false and filled directly, without onNext, so the
                    // returned transaction's state stays null.
                    txn = new Transaction(txnId, false, false, tracer, tracePrefix);
                    txn.entries.add(entry);
                    return txn;
                }

                txn = transactions.get(txnId);
                if (txn == null) {
                    if (tracer.debug)
                        tracer.log(
                            tracePrefix + "...first entry of transaction. added to working transaction list.",
                            Tracer.Level.DEBUG
                        );
                    txn =
                        new Transaction(
                            txnId,
                            containsInboundMessages,
                            containsOutboundMessages,
                            tracer,
                            tracePrefix
                        );
                    // Inserted on first sight, so its position in the map, and thus its release
                    // order, is fixed by its first entry.
                    transactions.put(txnId, txn);
                } else {
                    if (tracer.debug)
                        tracer.log(tracePrefix + "...transaction already in working list.", Tracer.Level.DEBUG);
                }

                txn.onNext(entry);

                // Checked after every entry, because the entry just read may have finished the
                // oldest transaction or a different one.
                txn = getFirstIfComplete();
                if (txn != null)
                    return txn;
            }
        }
        return txn;
    }

    /**
     * Reads and disposes of up to count raw packets without building entries or touching the
     * transaction map; it stops early at the end of the log. The previous lazy setting is restored
     * even if reading throws.
     */
    public final RogLogReader skip(int count, SkipCallback cb) throws IOException {
        for (int i = 0; i < count; ++i) {
            boolean lazy = this.lazyDeserialization;
            try {
                this.lazyDeserialization = true;
                PktPacket packet = reader.next();
                if (packet == null) {
                    break;
                }
                try {
                    if (cb != null) {
                        RogLog.Entry.Type type =
                            toEntryType(packet.getHeader().getROGRLSubheader().getLogEntryType());
                        cb.onSkip(type);
                        stats.update(type);
                    }
                } finally {
                    // The packet is disposed here because no entry was created to take ownership
                    // of it.
                    packet.dispose();
                }
            } finally {
                this.lazyDeserialization = lazy;
            }
        }
        return this;
    }

    /**
     * Consumes up to count whole transactions through nextTransaction with lazy deserialization
     * forced on, so skipped objects are not built; the caller's setting is restored in finally.
     */
    public final RogLogReader skipTransaction(int count, TransactionSkipCallback cb) throws Exception {
        for (int i = 0; i < count; ++i) {
            boolean lazy = this.lazyDeserialization;
            try {
                this.lazyDeserialization = true;
                Transaction transaction = nextTransaction();
                if (transaction == null) {
                    break;
                }
                if (cb != null) {
                    cb.onTransactionSkip(transaction);
                }
            } finally {
                this.lazyDeserialization = lazy;
            }
        }
        return this;
    }

    /**
     * Entries already grouped refer to the old position, so the working map and stats are
     * discarded along with the move.
     */
    public final void seek(long pos) throws IOException {
        reader.seek(pos);
        transactions.clear();
        stats.reset();
    }

    /**
     * Returns to the start of the log and, like seek, drops partial transactions and stats so
     * counts are not doubled on a reread.
     */
    public final RogLogReader rewind() throws IOException {
        this.reader.reset();
        this.transactions.clear();
        this.stats.reset();
        return this;
    }

    public RogLog.Stats getStats() {
        return stats;
    }

    /**
     * Drains every remaining transaction from the current position so the stats cover the rest of
     * the log; afterwards the reader sits at the end, and rewind is needed before reading again.
     */
    public RogLog.Stats computeStats() throws Exception {
        while (nextTransaction() != null);
        return stats;
    }

    /**
     * A random-access read; it neither updates the stats nor groups the entry into any
     * transaction.
     */
    public RogLog.Entry getEntryAt(long filePosition) throws Exception {
        PktPacket packet = reader.readPacketAt(filePosition);
        if (packet != null)
            return toEntry(packet);
        else
            return null;
    }

    /**
     * Drops any transactions still pending together with the closed reader.
     */
    public final void close() throws Exception {
        reader.close();
        transactions.clear();
    }
}
