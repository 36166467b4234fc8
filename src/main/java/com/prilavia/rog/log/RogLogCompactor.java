/*
 * Runs compaction of a RogLog on its own daemon thread and tracks the outcome in a volatile state
 * that callers poll or wait on. compact starts the thread, which runs doCompact under the log's
 * compaction synchronizer and then calls finish; finish records the final state and failure and
 * wakes waiters, and waitForCompactionToComplete and stop block until then. doCompact works in
 * three passes. It reads every transaction to follow each object's incarnations, marks which
 * transactions can go, then copies the kept packets into the next log and switches the metadata
 * and the log over to it.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ods.OdsConfig;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.trace.Tracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compacts a transaction log. The live log is rewritten into the next numbered log keeping only
 * the transactions that some object's final state needs (its put and latest update), and any
 * packets of a transaction still being written; messages, superseded updates and objects that
 * were removed are dropped. The next numbered log then becomes the live log and the old ones are
 * scavenged once CDC no longer needs them. Replaying the compacted log gives the same objects as
 * replaying the original one. Writes to the log wait while a compaction runs.
 */
public final class RogLogCompactor {

    /**
     * The state of the last compaction.
     */
    public enum State {
        Idle, InProgress, Completed, Failed, Stopped
    }

    /**
     * One incarnation of an object in the log: the transactions (indexes) of its put, its last
     * update and its remove, -1 where there is none.
     */
    private static final class Incarnation {
        /**
         * Index of the transaction holding the put, or -1 when the object's first entry in an
         * incarnation is an update or a remove.
         */
        final int put;
        int lastUpdate = -1;
        int remove = -1;

        Incarnation(int put) {
            this.put = put;
        }
    }

    private final RogLog log;
    private final int maxCompactionWindowSize;
    private volatile State state = State.Idle;
    private volatile Exception failure;
    /**
     * The last compaction thread started, read and written only under this object's monitor.
     */
    private Thread thread;

    RogLogCompactor(RogLog log, int maxCompactionWindowSize) {
        this.log = log;
        this.maxCompactionWindowSize = maxCompactionWindowSize;
    }

    /**
     * Gets the largest window compacted at once, in bytes.
     */
    public final int getMaxCompactionWindowSize() {
        return maxCompactionWindowSize;
    }

    public final State getState() {
        return state;
    }

    /**
     * Gets the failure of the last compaction, if it failed.
     */
    public final Exception getFailure() {
        return failure;
    }

    public final boolean isCompactionInProgress() {
        return state == State.InProgress;
    }

    /**
     * Starts compacting the log, unless a compaction runs already.
     * 
     * @return this compactor, to wait on.
     */
    public final synchronized RogLogCompactor compact() {
        if (state == State.InProgress) {
            return this;
        }
        state = State.InProgress;
        failure = null;
        // A request made while a compaction runs returns this same compactor instead of starting a
        // second thread, so callers can always chain waitForCompactionToComplete.
        thread = new Thread("X-RogLogCompactor-" + log.getName()) {
            @Override
            public void run() {
                try {
                    doCompact();
                    finish(RogLogCompactor.State.Completed, null);
                }
                catch (Exception e) {
                    log.getTracer().log("[RogLogCompactor," + log.getName() + "] Compaction failed: " + e, Tracer.Level.SEVERE);
                    finish(RogLogCompactor.State.Failed, e);
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    private final synchronized void finish(State state, Exception failure) {
        if (this.state == State.InProgress) {
            this.state = state;
        }
        // The failure is stored even if the state has already left InProgress, and notifyAll wakes
        // every thread blocked in waitForCompactionToComplete.
        this.failure = failure;
        notifyAll();
    }

    /**
     * Waits until the running compaction, if any, ends.
     */
    public final synchronized RogLogCompactor waitForCompactionToComplete() throws InterruptedException {
        while (state == State.InProgress) {
            // Loops because wait can return spuriously; only finish moves the state away from
            // InProgress.
            wait();
        }
        return this;
    }

    /**
     * Stops the compactor: waits for a running compaction to end.
     */
    public final void stop() {
        final Thread t;
        synchronized (this) {
            t = thread;
        }
        // The join happens outside the monitor, because the compaction thread needs that monitor
        // in finish and would block forever if stop held it. The join is skipped on the compaction
        // thread itself, since a thread can't wait for its own end.
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            }
            catch (InterruptedException e) {
                // On interrupt the flag is restored and stop goes on without waiting, so a
                // compaction still running keeps its InProgress state below.
                Thread.currentThread().interrupt();
            }
        }
        synchronized (this) {
            if (state != State.InProgress) {
                state = State.Stopped;
            }
        }
    }

    private final void doCompact() throws Exception {
        synchronized (log.getCompactionSynchronizer()) {
            if (!log.isOpen()) {
                throw new IllegalStateException("log is not open");
            }
            final PktRecoveryLog live = log.getPacketLog();
            // The live log is synced first so that the reader below sees every packet written so
            // far.
            live.flush(PktRecoveryLog.FLG_SYNC);
            final RogLogMetadata metadata = log.getMetadata();
            final int liveNumber = metadata.getLiveLogNumber();
            final long sizeBefore = live.getSize();

            // Read the transactions and follow each object through its incarnations (a put, its
            // updates and the remove that ends it)
            final List<Set<Long>> positions = new ArrayList<Set<Long>>();
            final List<List<Object[]>> entries = new ArrayList<List<Object[]>>();
            final Map<UUID, Incarnation> current = new HashMap<UUID, Incarnation>();
            // Highest file position of any entry in a complete transaction; every packet past it
            // is copied unchanged in the write pass.
            long lastCompletePosition = -1;
            final RogLogReader reader = log.createReader();
            reader.setLazyDeserialization(true);
            try {
                for (RogLogReader.Transaction txn; (txn = reader.nextTransaction()) != null;) {
                    final int t = positions.size();
                    final Set<Long> txnPositions = new HashSet<Long>();
                    final List<Object[]> txnEntries = new ArrayList<Object[]>();
                    for (RogLog.Entry entry : txn.getEntries(false)) {
                        txnPositions.add(entry.getFilePosition());
                        lastCompletePosition = Math.max(lastCompletePosition, entry.getFilePosition());
                        final UUID id = entry.getId();
                        Incarnation incarnation = null;
                        switch (entry.getEntryType()) {
                            case Put:
                                incarnation = new Incarnation(t);
                                // A put opens a new incarnation and replaces any open one for the
                                // same id; the replaced incarnation never gets a remove, so its
                                // put stays needed.
                                current.put(id, incarnation);
                                break;
                            case Update:
                                incarnation = current.get(id);
                                if (incarnation == null) {
                                    // An update with no open incarnation gets one with put -1, so
                                    // the marking pass knows there is no put to pair it with.
                                    current.put(id, incarnation = new Incarnation(-1));
                                }
                                incarnation.lastUpdate = t;
                                break;
                            case Remove:
                                // A remove closes the incarnation, so a later put of the same id
                                // starts a new one.
                                incarnation = current.remove(id);
                                if (incarnation == null) {
                                    incarnation = new Incarnation(-1);
                                }
                                incarnation.remove = t;
                                break;
                            default:
                                break;
                        }
                        // Only the type, the incarnation and the transaction index are needed for
                        // marking, so the entry is disposed right away.
                        txnEntries.add(new Object[] { entry.getEntryType(), incarnation, t });
                        entry.dispose();
                    }
                    positions.add(txnPositions);
                    entries.add(txnEntries);
                }
            }
            finally {
                reader.close();
            }

            // A transaction is dropped when none of its entries is needed: messages aren't, nor
            // the states of an object that a later update replaces, nor a whole incarnation that
            // ends in a remove (its put and remove go together).
            final boolean[] drop = new boolean[positions.size()];
            final List<Incarnation> removed = new ArrayList<Incarnation>();
            for (int t = 0; t < drop.length; t++) {
                // A transaction starts out droppable and each entry can only make it needed, so
                // one needed entry keeps the whole transaction; entries of other types, such as
                // messages, leave the flag as it is.
                drop[t] = true;
                for (Object[] e : entries.get(t)) {
                    final Incarnation incarnation = (Incarnation) e[1];
                    switch ((RogLog.Entry.Type) e[0]) {
                        case Put:
                            drop[t] &= incarnation.remove >= 0;
                            break;
                        case Update:
                            drop[t] &= incarnation.remove >= 0 || incarnation.lastUpdate != t;
                            break;
                        case Remove:
                            // A remove is droppable only when its put is in this log; a remove
                            // with put -1 is kept, so replay still deletes the object.
                            drop[t] &= incarnation.put >= 0;
                            if (incarnation.put >= 0) {
                                removed.add(incarnation);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // The put and remove of a removed incarnation must be kept or dropped together.
            // Keeping one can force its partner to be kept, which can force others, so the loop
            // repeats until nothing changes; flags only go from dropped to kept, so it ends.
            // Example: txn 0 puts A and B, and txn 1 removes A. Txn 0 is kept for B and txn 1
            // starts dropped, so this loop keeps txn 1 and A's replayed put is removed again.
            for (boolean changed = true; changed;) {
                changed = false;
                for (Incarnation incarnation : removed) {
                    if (drop[incarnation.put] != drop[incarnation.remove]) {
                        drop[incarnation.put] = drop[incarnation.remove] = false;
                        changed = true;
                    }
                }
            }
            // Positions of every packet in a kept transaction, matched against each packet's own
            // position in the copy below.
            final Set<Long> keep = new HashSet<Long>();
            int kept = 0;
            for (int t = 0; t < drop.length; t++) {
                if (!drop[t]) {
                    keep.addAll(positions.get(t));
                    kept++;
                }
            }

            // Write the kept packets and those of incomplete transactions to the next log
            final PktRecoveryLog next = PktRecoveryLog.create(OdsConfig.getConfig(), live.getDirname(), log.logFilename(liveNumber + 1), PktRecoveryLog.FileOpenMode.rw, live.getInitialLength(), live.isZeroOutInitial(), live.getAutoFlushSize(), live.getPageSize());
            next.open(live.supportsTailing() ? PktRecoveryLog.FLG_SUPPORT_TAILING : 0, -1L);
            int copied = 0;
            try {
                final PktRecoveryLog.Reader packets = live.createReader();
                try {
                    for (PktPacket packet = packets.first(); packet != null; packet = packets.next()) {
                        final long position = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getPosition();
                        // A packet is copied when its transaction is kept or when it lies past the
                        // last complete position, and copies keep the old log's order.
                        if (keep.contains(position) || position > lastCompletePosition) {
                            next.write(packet, 0);
                            copied++;
                        }
                        packet.dispose();
                    }
                }
                finally {
                    packets.close();
                }
                next.flush(PktRecoveryLog.FLG_SYNC);
            }
            catch (Exception e) {
                next.close();
                // On any failure the partial next log is closed and deleted and the error rethrown
                // before the metadata or the packet log are switched, so the live log stays in
                // use.
                new java.io.File(live.getDirname(), log.logFilename(liveNumber + 1)).delete();
                throw e;
            }

            // Switch to the compacted log
            metadata.setLiveLogNumber(liveNumber + 1);
            metadata.setLastValidatedPosition(next.getNextWritePointer());
            log.setPacketLog(next);
            // Runs only after the switch, so the log just replaced is no longer the live one.
            log.scavenge();
            log.getTracer().log("[RogLogCompactor," + log.getName() + "] Compacted log #" + liveNumber + " (" + sizeBefore + " bytes, " + drop.length + " transactions) into log #" + (liveNumber + 1) + " (" + next.getSize() + " bytes, " + kept + " transactions, " + copied + " packets).", Tracer.Level.INFO);
        }
    }
}
