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
 * the transactions that hold the latest entry (put, update or remove) of some object, and any
 * packets of a transaction still being written; the next numbered log then becomes the live log
 * and the old ones are scavenged once CDC no longer needs them. Replaying the compacted log gives
 * the same objects as replaying the original one. Writes to the log wait while a compaction runs.
 */
public final class RogLogCompactor {

    /**
     * The state of the last compaction.
     */
    public enum State {
        Idle, InProgress, Completed, Failed, Stopped
    }

    private final RogLog log;
    private final int maxCompactionWindowSize;
    private volatile State state = State.Idle;
    private volatile Exception failure;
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
        this.failure = failure;
        notifyAll();
    }

    /**
     * Waits until the running compaction, if any, ends.
     */
    public final synchronized RogLogCompactor waitForCompactionToComplete() throws InterruptedException {
        while (state == State.InProgress) {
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
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            }
            catch (InterruptedException e) {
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
            live.flush(PktRecoveryLog.FLG_SYNC);
            final RogLogMetadata metadata = log.getMetadata();
            final int liveNumber = metadata.getLiveLogNumber();
            final long sizeBefore = live.getSize();

            // Find the transactions holding the latest entry of each object
            final List<Set<Long>> transactions = new ArrayList<Set<Long>>();
            final Map<UUID, Integer> latest = new HashMap<UUID, Integer>();
            long lastCompletePosition = -1;
            final RogLogReader reader = log.createReader();
            reader.setLazyDeserialization(true);
            try {
                for (RogLogReader.Transaction txn; (txn = reader.nextTransaction()) != null;) {
                    final Set<Long> positions = new HashSet<Long>();
                    for (RogLog.Entry entry : txn.getEntries(false)) {
                        positions.add(entry.getFilePosition());
                        lastCompletePosition = Math.max(lastCompletePosition, entry.getFilePosition());
                        switch (entry.getEntryType()) {
                            case Put:
                            case Update:
                            case Remove:
                                if (entry.getId() != null) {
                                    latest.put(entry.getId(), transactions.size());
                                }
                                break;
                            default:
                                break;
                        }
                        entry.dispose();
                    }
                    transactions.add(positions);
                }
            }
            finally {
                reader.close();
            }
            final Set<Long> keep = new HashSet<Long>();
            for (Integer i : latest.values()) {
                keep.addAll(transactions.get(i));
            }

            // Write the kept packets and those of incomplete transactions to the next log
            final PktRecoveryLog next = PktRecoveryLog.create(OdsConfig.getConfig(), live.getDirname(), log.logFilename(liveNumber + 1), PktRecoveryLog.FileOpenMode.rw, live.getInitialLength(), live.isZeroOutInitial(), live.getAutoFlushSize(), live.getPageSize());
            next.open();
            int copied = 0;
            try {
                final PktRecoveryLog.Reader packets = live.createReader();
                try {
                    for (PktPacket packet = packets.first(); packet != null; packet = packets.next()) {
                        final long position = ((PktRecoveryLog.FilePosition) packet.getTag(4)).getPosition();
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
                new java.io.File(live.getDirname(), log.logFilename(liveNumber + 1)).delete();
                throw e;
            }

            // Switch to the compacted log
            metadata.setLiveLogNumber(liveNumber + 1);
            metadata.setLastValidatedPosition(next.getNextWritePointer());
            log.setPacketLog(next);
            log.scavenge();
            log.getTracer().log("[RogLogCompactor," + log.getName() + "] Compacted log #" + liveNumber + " (" + sizeBefore + " bytes, " + transactions.size() + " transactions) into log #" + (liveNumber + 1) + " (" + next.getSize() + " bytes, " + copied + " packets).", Tracer.Level.INFO);
        }
    }
}
