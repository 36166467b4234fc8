/*
 * Keeps an in-memory table of store objects keyed by UUID and turns the primary's logged puts,
 * sends, removes and field updates into a commit queue. That queue goes to the subclass's doCommit
 * and is also recorded with an optional persister and inter-cluster sender, and indexed by an
 * optional query repository. Backups and receivers go the other way: incoming init entries or
 * commit queues pass through onInitOrCommit, which applies, records and dispatches them. State
 * runs from null through Opening and Open to Failed, Closing or Closed. A single ReentrantLock
 * guards the table, transaction log and pending member initializations.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreJournallingPersister;
import com.prilavia.ods.IStoreJournallingWriter;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.IStoreWriter;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.OdsPartialInitException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.stats.IStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements common aspects of a store binding. The subclass is responsible for implementing
 * membership, replication and synchronization.
 */
public abstract class StoreBindingBase extends OdsObject implements IStoreBinding {

    /**
     * Name of the local member; it becomes part of the transaction log name and is returned by the
     * synthetic standalone member.
     */
    private final String memberName;
    private final StoreDescriptor descriptor;
    private final IStoreEventHandler eventHandler;
    /**
     * Insertion-ordered table of live objects. On the primary, put, remove and rollback change it
     * under the lock. On backups and during replay, the onObject* helpers change it through
     * getUnprotected.
     */
    protected final Map<UUID, StoreEntry> objects;
    /**
     * Guards objects, txnlog and pendingInitMemberSet. It is reentrant, so commit and rollback can
     * call checkAndDoMemberInit while already holding it.
     */
    private final ReentrantLock lock;
    /**
     * Members waiting for a full state transfer. A LinkedHashSet keeps scheduling order and
     * collapses a member scheduled twice into one transfer.
     */
    private final Set<IStoreMember> pendingInitMemberSet;
    /**
     * Collects the uncommitted operations of the current primary transaction; commit turns it into
     * a commit queue and rollback replays it backwards; both clear it on success.
     */
    private final StoreTransactionLog txnlog;
    /**
     * Null when the descriptor names no persister; every use below checks for null first.
     */
    private final IStorePersister persister;
    /**
     * Null exactly when persister is null; a Journalling value selects the journalling record
     * policies.
     */
    private final IStorePersister.Type persisterType;
    /**
     * Non-null only for a journalling persister; the constructor throws if such a persister
     * reports none.
     */
    private final IStoreJournallingWriter.JournallingParameters persisterJournallingParameters;
    /**
     * Monitor on which waitForBindingToOpen waits; open() notifies it in its finally block
     * whatever the outcome.
     */
    private final Object openCompletionNotifier;
    private final Object closeCompletionNotifier;
    /**
     * From flag bit 0x1. When set, commit records puts, updates and removes straight with the
     * persister and sender instead of adding them to the commit queue, so only sends reach
     * doCommit.
     */
    private final boolean eventSourcing;
    /**
     * Present only for the Sender inter-cluster role; never set together with receiver.
     */
    private final StoreSender sender;
    private final IStoreJournallingWriter.JournallingParameters senderJournallingParameters;
    /**
     * Present only for the StandaloneReceiver role; it feeds remote transactions into onCommit.
     */
    private final StoreReceiver receiver;
    /**
     * Synthetic member returned by getMember when the binding is standalone, so a binding with no
     * cluster membership still reports a member.
     */
    private final IStoreMember standaloneMember;
    private final StoreBindingStats stats;
    /**
     * Read once from a property. When false, every timestamp stays 0 and no latency series is fed.
     */
    private final boolean captureStoreLatencyStats;
    private final IStoreQueryEngine queryEngine;
    private final StoreQueryRepositoryImpl queryRepository;
    /**
     * Null disables checkpoint version tracking; replay and commit then leave object checkpoint
     * versions as they are.
     */
    private final IStoreCheckpointingController checkpointingController;
    /**
     * Checked only on the first role assignment in onRoleChange; a mismatch fails the open.
     */
    private Role startupRoleExpectation;
    /**
     * Passed to the persister by setPersisterExpectations just before the persister is opened.
     */
    private IStoreJournallingPersister.LogEmptinessExpectation startupLogEmptinessExpectation;
    /**
     * Tracks a backup's state transfer from the primary. Becoming primary while this is InProgress
     * during open aborts with OdsPartialInitException.
     */
    private InitializationState initializationState;
    /**
     * Set by fail() only while Opening; open() closes the binding and rethrows it.
     */
    private Exception openException;
    /**
     * Background flushing thread; created by open() only when a sync backlog is configured and the
     * runtime does not optimize for latency.
     */
    private Syncer syncer;
    /**
     * Wall-clock milliseconds of the last persister or sender sync; Syncer compares them against
     * the configured backlogs in seconds.
     */
    private long lastPersisterSyncTime;
    private long lastSenderSyncTime;
    /**
     * Number of transactions in progress; member initialization waits until it is zero.
     */
    private AtomicInteger activeTxnCount;
    /**
     * Live member count including this one. When it is below a quorum, commits to the persister or
     * sender are made synchronous.
     */
    private int memberCount;
    /**
     * Highest transaction id applied or committed. isDuplicate discards incoming entries at or
     * below it, and member initialization completes at it.
     */
    private long lastTransactionId;
    /**
     * Flags given to close(); onClose reads bit 0x2 to close the receiver and sender
     * synchronously.
     */
    private int closeFlags;
    /**
     * Volatile so waiters and unlocked readers see transitions made by open, fail and onClose;
     * null means not yet opened.
     */
    private volatile State state;
    /**
     * Property, default true; when false, duplicates are only logged and then applied.
     */
    private boolean duplicateChecking;
    /**
     * Property, default true; when true, every referential integrity error during initialization
     * is fatal, whatever the exception says.
     */
    private boolean treatNonFatalInitRIErrorsAsFatal;
    /**
     * Provider config property; a standalone binding replays its own persister and reports the
     * synthetic member.
     */
    private boolean standalone;
    /**
     * Only ever raised, through checkAndUpdateCheckpointVersion; stamped onto each object
     * committed by the primary.
     */
    private long checkpointVersion;

    /**
     * Initialization state of the binding
     */
    private enum InitializationState {
        /**
         * NotStarted comes from the constructor, InProgress from onInitStart, and Complete from
         * onInitComplete or from a standalone receiver's open.
         */
        NotStarted, InProgress, Complete
    };

    /**
     * PassThrough rethrows, TrapAndDiscard only adds the trace to the message, TrapAndFail fails
     * the binding.
     */
    private enum ExceptionHandlingPolicy {
        TrapAndDiscard, TrapAndFail, PassThrough
    }

    /**
     * Routes asynchronous sender or receiver errors into fail(), so they move an open binding to
     * Failed.
     */
    private final class SenderReceiverErrorHandler implements StoreSenderReceiver.ErrorHandler {

        @Override
        public final void onError(Exception cause) {
            fail(cause);
        }
    }

    /**
     * Routes asynchronous persister errors into fail() in the same way.
     */
    private final class PersisterErrorHandler implements IStorePersister.ErrorHandler {

        @Override
        public final void onError(Exception cause) {
            fail(cause);
        }
    }

    /**
     * A remote transaction from the receiver is handled as a backup commit with zero wire
     * timestamps, so onCommit skips the wire latency series.
     */
    private final class ReceiverTransactionHandler implements StoreReceiver.TransactionHandler {

        @Override
        public final void onTransaction(StoreCommitQueue commitQueue, boolean ackedOnReturn) {
            onCommit(commitQueue, ackedOnReturn, 0, 0);
        }
    }

    /**
     * Replays the persister's log into the table during open on a primary or standalone binding.
     * Unlike onInitOrCommit it does not record entries back to the persister or sender, because
     * they were read from there.
     */
    protected final class PersisterReadCallbackHandler implements IStoreReader.ReadCallback {

        public PersisterReadCallbackHandler() {
        }

        /**
         * Metadata from the persister needs no action while replaying it.
         */
        @Override
        public final void metadata(PktBuffer serializedMetadata) {
        }

        @Override
        public final void put(IStoreCommitQueue.IPutEntry e, boolean lastEntry) {
            // The cast needs the persister to hand back StoreCommitQueue entries; another entry
            // class would raise ClassCastException.
            StoreCommitQueue.PutEntry entry = (StoreCommitQueue.PutEntry) e;
            try {
                // Dispatch happens only when the entry was applied, so discarded duplicates raise
                // no application event.
                if (onObjectPut(entry, lastEntry)) {
                    dispatchObjectPut(entry, lastEntry);
                }
            }
            catch (OdsReferentialIntegrityException rie) {
                // A fatal error is rethrown and ends the read; a non-fatal one is logged and
                // replay goes on with the next entry.
                handleReferentialIntegrityError(rie, "Processing of entry (id=" + e.getId() + ", type=" + e.getType() + ") during initialization from transaction log encountered a referential integrity error (fatal=" + rie.isFatal() + ")");
            }
            finally {
                // The entry is disposed even when applying it throws; onObjectPut has already
                // taken its own reference on the object.
                entry.dispose();
            }
        }

        @Override
        public final void update(IStoreCommitQueue.IUpdateEntry e, boolean lastEntry) {
            // Same apply, dispatch and dispose sequence as put, for an update of an existing
            // object.
            StoreCommitQueue.UpdateEntry entry = (StoreCommitQueue.UpdateEntry) e;
            try {
                if (onObjectUpdate(entry, lastEntry)) {
                    dispatchObjectUpdate(entry, lastEntry);
                }
            }
            catch (OdsReferentialIntegrityException rie) {
                handleReferentialIntegrityError(rie, "Processing of entry (id=" + e.getId() + ", type=" + e.getType() + ") during initialization from transaction log encountered a referential integrity error (fatal=" + rie.isFatal() + ")");
            }
            finally {
                entry.dispose();
            }
        }

        @Override
        public final void send(IStoreCommitQueue.ISendEntry e, boolean lastEntry) {
            StoreCommitQueue.SendEntry entry = (StoreCommitQueue.SendEntry) e;
            try {
                if (onObjectReceive(entry, lastEntry)) {
                    dispatchObjectReceive(entry, lastEntry);
                }
            }
            catch (OdsReferentialIntegrityException rie) {
                handleReferentialIntegrityError(rie, "Processing of entry (id=" + e.getId() + ", type=" + e.getType() + ") during initialization from transaction log encountered a referential integrity error (fatal=" + rie.isFatal() + ")");
            }
            finally {
                entry.dispose();
            }
        }

        @Override
        public final void remove(IStoreCommitQueue.IRemoveEntry e, boolean lastEntry) {
            StoreCommitQueue.RemoveEntry entry = (StoreCommitQueue.RemoveEntry) e;
            try {
                if (onObjectRemove(entry, lastEntry)) {
                    dispatchObjectRemove(entry, lastEntry);
                }
            }
            catch (OdsReferentialIntegrityException rie) {
                handleReferentialIntegrityError(rie, "Processing of entry (id=" + e.getId() + ", type=" + e.getType() + ") during initialization from transaction log encountered a referential integrity error (fatal=" + rie.isFatal() + ")");
            }
            finally {
                entry.dispose();
            }
        }

        @Override
        public final void done(long lastTransactionId) {
            // Only a non-negative id replaces lastTransactionId; otherwise the value set by the
            // per-entry handlers stays.
            if (lastTransactionId >= 0) {
                StoreBindingBase.this.lastTransactionId = lastTransactionId;
            }
        }
    }

    /**
     * Builds, without throwing, the exception that guards report for the current state; a null
     * state reads as initializing. An unlisted state raises InternalError here instead.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        if (state == null) {
            return new IllegalStateException("binding is initializing");
        }
        switch (state) {
            case Opening: {
                return new IllegalStateException("binding is opening");
            }
            case Open: {
                return new IllegalStateException("binding is open");
            }
            case Failed: {
                return new IllegalStateException("binding has failed");
            }
            case Closing: {
                return new IllegalStateException("binding is closing");
            }
            case Closed: {
                return new IllegalStateException("binding is closed");
            }
        }
        throw new InternalError("Unknown state!!");
    }

    /**
     * A null map sets nothing. Each key must carry a value of its matching enum type or
     * IllegalArgumentException is thrown. Role is kept for onRoleChange and LogEmptiness for
     * setPersisterExpectations.
     */
    private final void setStartupExpectations(Map<StartupExpectation, Enum<?>> expectations) {
        if (expectations != null) {
            for (StartupExpectation expectation : expectations.keySet()) {
                Enum<?> expectationValue = expectations.get(expectation);
                switch (expectation) {
                    case Role: {
                        if (expectationValue instanceof Role) {
                            startupRoleExpectation = (Role) expectationValue;
                        }
                        else {
                            throw new IllegalArgumentException("role expectation must of type IStoreBinding.Role");
                        }
                        break;
                    }
                    case LogEmptiness: {
                        if (expectationValue instanceof IStoreJournallingPersister.LogEmptinessExpectation) {
                            startupLogEmptinessExpectation = (IStoreJournallingPersister.LogEmptinessExpectation) expectationValue;
                        }
                        else {
                            throw new IllegalArgumentException("checkpoint expectation must of type IStorePersister.LogEmptinessExpectation");
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Called right before persister.open in onRoleChange; the value may be null when no
     * expectation was given.
     */
    private final void setPersisterExpectations() {
        persister.setStartupExpectation(IStoreJournallingPersister.StartupExpectation.LogEmptiness, startupLogEmptinessExpectation);
    }

    /**
     * True only when a receiver exists and is configured for the StandaloneReceiver role.
     */
    private final boolean isStandaloneReceiver() {
        return this.receiver != null ? this.receiver.getDescriptor().getRole() == InterClusterReplicationRole.StandaloneReceiver : false;
    }

    /**
     * Standalone means either the provider property or a standalone receiver; such bindings replay
     * their persister and use the synthetic member.
     */
    private final boolean isStandalone() {
        return standalone || isStandaloneReceiver();
    }

    /**
     * Method used to wait for binding to open
     */
    private final void waitForBindingToOpen() {
        // The unlocked check avoids the monitor when not opening. The loop tolerates spurious
        // wakeups and swallowed interrupts, and exits once open() leaves Opening and notifies.
        if (state == State.Opening) {
            synchronized (openCompletionNotifier) {
                while (state == State.Opening) {
                    try {
                        openCompletionNotifier.wait();
                    }
                    catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * Method used to wait for binding to close
     */
    private final void waitForBindingToClose() {
        // Blocks until onClose sets Closed and notifies; interrupts are swallowed, so only that
        // transition ends the wait.
        if (state != State.Closed) {
            synchronized (closeCompletionNotifier) {
                while (state != State.Closed) {
                    try {
                        closeCompletionNotifier.wait();
                    }
                    catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * Gets an object from the store without acquiring the lock
     */
    private final IStoreObject getUnprotected(UUID id) {
        // Returns null when the id is unknown; callers hold the lock or run on a replay path.
        StoreEntry storeEntry = objects.get(id);
        return storeEntry != null ? storeEntry.getObject() : null;
    }

    /**
     * Send init start
     */
    private final void sendToPendingInitMembers(PktBuffer serializedPersisterMetadata) {
        // Metadata goes to each pending member first. A member whose send fails or throws is
        // dropped from the set, so it receives no later entries and no completion.
        Iterator<IStoreMember> memberIterator = pendingInitMemberSet.iterator();
        while (memberIterator.hasNext()) {
            IStoreMember member = memberIterator.next();
            // Checked per member, so a binding that stops being Open aborts the persister read
            // with an exception.
            if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            try {
                if (!doMemberInitStart(member, serializedPersisterMetadata)) {
                    tracer.log(getTracePrefix("StoreBinding") + " Failed to send initialization start to member '" + member.getName() + "'", Tracer.Level.SEVERE);
                    memberIterator.remove();
                }
            }
            catch (Exception e) {
                memberIterator.remove();
                StringBuilder sb = new StringBuilder();
                sb.append(getTracePrefix("StoreBinding") + " Failed to send initialization start to member '" + member.getName() + "' [" + e.toString() + "]").append("\n");
                sb.append("Stack Trace:").append("\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(sb.toString(), Tracer.Level.SEVERE);
            }
        }

    }

    /**
     * Send init
     */
    private final void sendToPendingInitMembers(IStoreCommitQueue.IEntry ce, boolean lastEntry) {
        // Same per-member forwarding for one log entry; the entry is disposed once, after every
        // member has been tried.
        try {
            Iterator<IStoreMember> memberIterator = pendingInitMemberSet.iterator();
            while (memberIterator.hasNext()) {
                IStoreMember member = memberIterator.next();
                if (state != State.Open) {
                    throw prepareStateValidationErrorException();
                }
                try {
                    if (!doMemberInit(member, ce, lastEntry)) {
                        tracer.log(getTracePrefix("StoreBinding") + " Failed to send initialization entry to member '" + member.getName() + "'", Tracer.Level.SEVERE);
                        memberIterator.remove();
                    }
                }
                catch (Exception e) {
                    memberIterator.remove();
                    StringBuilder sb = new StringBuilder();
                    sb.append(getTracePrefix("StoreBinding") + " Failed to send initialization entry to member '" + member.getName() + "' [" + e.toString() + "]").append("\n");
                    sb.append("Stack Trace:").append("\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                }
            }
        }
        finally {
            ce.dispose();
        }
    }

    /**
     * Method used to check and perform member initialization if any members are pending
     * initialization
     */
    private final void checkAndDoMemberInit() {
        // Runs with the lock held. If nothing is pending commit, it syncs the persister and reads
        // its whole log back, forwarding metadata and entries to each pending member. It then
        // completes each member at lastTransactionId. Without a persister, members only receive
        // the completion.
        try {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Checking for pending member initializations...", Tracer.Level.DEBUG);
            }
            // While a transaction is in progress the transfer is postponed; commit and rollback
            // call this again when they finish.
            if (activeTxnCount.get() == 0) {
                if (pendingInitMemberSet.size() > 0) {
                    tracer.log(getTracePrefix("StoreBinding") + " Initializing new members (" + pendingInitMemberSet.size() + " new members)...", Tracer.Level.INFO);
                    StoreCommitQueue commitQueue = new StoreCommitQueue("ods.meminit.cq", null);
                    try {
                        // Syncing first makes the log read back include everything committed so
                        // far.
                        if (persister != null) {
                            persister.sync();
                            Thread.sleep(100);
                            persister.read(new IStoreReader.ReadCallback() {

                                @Override
                                public final void metadata(PktBuffer serializedMetadata) {
                                    sendToPendingInitMembers(serializedMetadata);
                                }

                                @Override
                                public final void put(IStoreCommitQueue.IPutEntry entry, boolean lastEntry) {
                                    sendToPendingInitMembers(entry, lastEntry);
                                }

                                @Override
                                public final void update(IStoreCommitQueue.IUpdateEntry entry, boolean lastEntry) {
                                    sendToPendingInitMembers(entry, lastEntry);
                                }

                                @Override
                                public final void send(IStoreCommitQueue.ISendEntry entry, boolean lastEntry) {
                                    sendToPendingInitMembers(entry, lastEntry);
                                }

                                @Override
                                public final void remove(IStoreCommitQueue.IRemoveEntry entry, boolean lastEntry) {
                                    sendToPendingInitMembers(entry, lastEntry);
                                }

                                @Override
                                public final void done(long lastTransactionId) {
                                }
                            });
                        }
                        // Completing at lastTransactionId lets the new member discard as
                        // duplicates any later commit at or below that id.
                        for (IStoreMember member : pendingInitMemberSet) {
                            doMemberInitComplete(member, lastTransactionId);
                            tracer.log(getTracePrefix("StoreBinding") + " Member '" + member.getName() + "' initialization complete (transaction id=" + lastTransactionId + ")...", Tracer.Level.INFO);
                            onEvent(StoreMemberInitCompleteEvent.create(this, member, lastTransactionId), ExceptionHandlingPolicy.TrapAndDiscard);
                        }
                    }
                    finally {
                        commitQueue.close();
                    }

                    // The set is cleared only after the full pass, so members scheduled during it
                    // would be lost; members dropped on failure never get a completion.
                    pendingInitMemberSet.clear();
                }
            }
            else {
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " ...transactions pending commit (count=" + activeTxnCount.get() + "). Postponing member initialization till transactions are committed...", Tracer.Level.DEBUG);
                }
            }
        }
        catch (Throwable t) {
            // Any failure in the transfer fails the binding.
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Determines whether the transaction is a duplicate
     */
    private final boolean isDuplicate(IStoreObject ob) {
        return isDuplicate(ob.getTransactionId());
    }

    /**
     * Determines whether the transaction id is a duplicate
     */
    private final boolean isDuplicate(long transactionId) {
        // Example: with lastTransactionId 10, ids 5 and 10 are duplicates and 11 is not. Id 0,
        // which commit(event) uses, is never a duplicate.
        boolean isDuplicate = transactionId > 0 && transactionId <= lastTransactionId;
        if (isDuplicate && !duplicateChecking) {
            tracer.log(getTracePrefix("StoreBinding") + " Detected duplicate transaction #" + transactionId + ". Ignoring since duplicate checking is disabled...", Tracer.Level.WARNING);
        }
        // With checking disabled, the duplicate is logged and then applied like any other entry.
        return isDuplicate && duplicateChecking;
    }

    /**
     * Dispatch object added event
     */
    private final void dispatchObjectPut(StoreCommitQueue.PutEntry e, boolean lastEntry) {
        if (tracer.debug) {
            tracer.log(getTracePrefix("StoreBinding") + " ...dispatching PUT event to application...", Tracer.Level.DEBUG);
        }
        // Uses PassThrough, so an application handler error propagates to the replay or commit
        // caller.
        onEvent(StoreObjectAddedEvent.create(this, e.object, e.transactionId, e.stableTransactionId, lastEntry));
    }

    /**
     * Checks and updates the checkpoint version
     */
    private final void checkAndUpdateCheckpointVersion(long checkpointVersion) {
        // Only raises the version. From 5, an argument of 4 is ignored, while 6 is adopted and
        // resets the controller's countdown through onVersionChange.
        if (checkpointingController != null && this.checkpointVersion < checkpointVersion) {
            this.checkpointVersion = checkpointVersion;
            if (checkpointingController != null) {
                checkpointingController.onVersionChange();
            }
            if ((state == State.Opening || state == State.Open) && tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Updated to checkpoint #" + this.checkpointVersion + " at commit of transaction #" + lastTransactionId, Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Method used to increment the checkpoint sequence
     */
    private final void incrementCheckpointVersion() {
        // A new version is one above the current one; called after a primary's replay and when a
        // commit reaches a checkpoint.
        checkAndUpdateCheckpointVersion(checkpointVersion + 1);
    }

    /**
     * Handles object added events for replay
     */
    private final boolean onObjectPut(StoreCommitQueue.PutEntry e, boolean lastEntry) {
        try {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ...entry is a PUT. Adding new object to store (ofid=" + e.ofid + ", otype=" + e.otype + ", id=" + e.id + ")...", Tracer.Level.DEBUG);
            }
            // The object factory id carried in the entry selects the factory; an unregistered id
            // aborts the entry with a RuntimeException.
            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(e.ofid);
            if (factory == null) {
                tracer.log(getTracePrefix("StoreBinding") + " Unable to add replicated/materialized object to store [Cannot find object factory (id=" + e.ofid + ")].", Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object factory to deserialize put object (id=" + e.ofid + ")");
            }
            // The factory rebuilds the object from its type, id, encoding and serialized payload.
            IStoreObject object = factory.create(e.otype, e.id, e.contentEncodingType, e.serializedObject);

            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);
            }
            // Metadata and ids are restored before the duplicate check, because isDuplicate reads
            // the object's transaction id.
            object.deserializeMetadata(e.serializedMetadata);
            object.setCheckpointVersion(e.getCheckpointVersion());
            object.setStableTransactionId(e.getStableTransactionId());
            object.setTransactionId(e.getTransactionId());

            // A duplicate object is disposed and never enters the table.
            if (isDuplicate(object)) {
                tracer.log(getTracePrefix("StoreBinding") + " Duplicate object PUT (object=" + object.getClass().getSimpleName() + ", transactionId=" + object.getTransactionId() + ", lastTransactionId=" + lastTransactionId + "). Discarding...", Tracer.Level.WARNING);
                object.dispose();
                return false;
            }

            // The object is bound to this binding before it is stored, so later updates and
            // removes find it by id.
            object.setBinding(this);
            // An existing entry with the same id is replaced.
            objects.put(object.getId(), new StoreEntry(object.getId()).setObject(object));
            // Takes another reference on the object before setObject attaches it to the commit
            // entry.
            object.acquire();
            e.setObject(object);
            if (checkpointingController != null) {
                checkpointingController.onPut();
            }
            // Entries of one commit queue share a transaction id. Advancing lastTransactionId
            // before the last entry would make the queue's remaining entries look like duplicates.
            if (lastEntry) {
                checkAndUpdateCheckpointVersion(object.getCheckpointVersion());
                lastTransactionId = object.getTransactionId();
            }
            if (queryRepository != null) {
                queryRepository.onPut(object);
            }
            return true;
        }
        catch (Exception exception) {
            // Checked exceptions are wrapped so callers only deal with unchecked ones.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    /**
     * Dispatch object update event
     */
    private final void dispatchObjectUpdate(StoreCommitQueue.UpdateEntry e, boolean lastEntry) {
        if (tracer.debug) {
            tracer.log(getTracePrefix("StoreBinding") + " ...dispatching UPDATE event to application...", Tracer.Level.DEBUG);
        }
        onEvent(StoreObjectUpdatedEvent.create(this, e.object, e.transactionId, e.stableTransactionId, lastEntry));
    }

    /**
     * Handles object update events for replay
     */
    private final boolean onObjectUpdate(StoreCommitQueue.UpdateEntry e, boolean lastEntry) {
        try {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ...entry is an UPDATE. Updating existing object in store (id=" + e.id + ")...", Tracer.Level.DEBUG);
            }
            // An update needs the object to be present; a missing id aborts with a
            // RuntimeException.
            IStoreObject object = getUnprotected(e.id);
            if (object == null) {
                tracer.log(getTracePrefix("StoreBinding") + " Unable to apply replicated/materialized update to object [Cannot find object (id=" + e.id + ")].", Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object to update (id=" + e.id + ")");
            }

            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);
            }

            // The object leaves the query index before its state changes and is re-indexed
            // afterwards, so index keys match the new state.
            if (queryRepository != null) {
                queryRepository.onRemove(object);
            }

            // Metadata and ids are overwritten before the duplicate check, which reads them from
            // the object.
            object.deserializeMetadata(e.serializedMetadata);
            object.setCheckpointVersion(e.getCheckpointVersion());
            object.setStableTransactionId(e.getStableTransactionId());
            object.setTransactionId(e.getTransactionId());

            // A duplicate keeps its old payload: the unused serialized form is disposed and the
            // object goes back into the index.
            if (isDuplicate(object)) {
                tracer.log(getTracePrefix("StoreBinding") + " Duplicate object UPDATE (object=" + object.getClass().getSimpleName() + ", transactionId=" + object.getTransactionId() + ", lastTransactionId=" + lastTransactionId + "). Discarding...", Tracer.Level.WARNING);
                // The payload is not applied, so this is the last use of it.
                e.serializedObject.dispose();
                if (queryRepository != null) {
                    queryRepository.onPut(object);
                }
                return false;
            }

            // The object is updated in place, so references already held by the application see
            // the new state.
            object.deserialize(e.serializedObject);
            object.acquire();
            e.setObject(object);

            if (queryRepository != null) {
                queryRepository.onPut(object);
            }

            if (checkpointingController != null) {
                checkpointingController.onUpdate();
            }
            // As with put, only the last entry of a queue advances the checkpoint version and
            // lastTransactionId.
            if (lastEntry) {
                checkAndUpdateCheckpointVersion(object.getCheckpointVersion());
                lastTransactionId = object.getTransactionId();
            }

            return true;
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    /**
     * Dispatch object received event
     */
    private final void dispatchObjectReceive(StoreCommitQueue.SendEntry e, boolean lastEntry) {
        if (tracer.debug) {
            tracer.log(getTracePrefix("StoreBinding") + " ...dispatching RECEIVE event to application...", Tracer.Level.DEBUG);
        }
        onEvent(StoreObjectReceivedEvent.create(this, e.object, e.transactionId, e.stableTransactionId, lastEntry));
    }

    /**
     * Handles object received events for replay
     */
    private final boolean onObjectReceive(StoreCommitQueue.SendEntry e, boolean lastEntry) {
        // A received message is rebuilt like a put but never enters the table; it exists only to
        // be dispatched and recorded.
        try {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ...entry is a SEND. Processing (ofid=" + e.ofid + ", otype=" + e.otype + ", id=" + e.id + ")...", Tracer.Level.DEBUG);
            }
            IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(e.ofid);
            if (factory == null) {
                tracer.log(getTracePrefix("StoreBinding") + " Unable to instantiate message object [Cannot find object factory (id=" + e.ofid + ")].", Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object factory for deserializing received object (id=" + e.ofid + ")");
            }
            // The factory builds the message object from the serialized payload carried by the
            // entry.
            IStoreObject object = factory.create(e.otype, e.id, e.contentEncodingType, e.serializedObject);

            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);
            }
            object.deserializeMetadata(e.serializedMetadata);
            object.setCheckpointVersion(e.getCheckpointVersion());
            object.setStableTransactionId(e.getStableTransactionId());
            object.setTransactionId(e.getTransactionId());

            if (isDuplicate(object)) {
                tracer.log(getTracePrefix("StoreBinding") + " Duplicate object RECEIVE (object=" + object.getClass().getSimpleName() + ", transactionId=" + object.getTransactionId() + ", lastTransactionId=" + lastTransactionId + "). Discarding...", Tracer.Level.WARNING);
                object.dispose();
                return false;
            }

            // Attached to the entry so dispatch and recording can reach it; the binding is not set
            // on it.
            e.setObject(object);
            if (checkpointingController != null) {
                checkpointingController.onSend();
            }
            // The last entry advances the checkpoint version and lastTransactionId, just as for
            // put.
            if (lastEntry) {
                checkAndUpdateCheckpointVersion(object.getCheckpointVersion());
                lastTransactionId = object.getTransactionId();
            }

            return true;
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    /**
     * Dispatch object removed event
     */
    private final void dispatchObjectRemove(StoreCommitQueue.RemoveEntry e, boolean lastEntry) {
        if (tracer.debug) {
            tracer.log(getTracePrefix("StoreBinding") + " ...dispatching REMOVE event to application...", Tracer.Level.DEBUG);
        }
        onEvent(StoreObjectRemovedEvent.create(this, e.object, e.transactionId, e.stableTransactionId, lastEntry));
    }

    /**
     * Handles object remove events for replay
     */
    private final boolean onObjectRemove(StoreCommitQueue.RemoveEntry e, boolean lastEntry) {
        try {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ...entry is a REMOVE. Removing object from store (id=" + e.id + ")...", Tracer.Level.DEBUG);
            }
            // A remove needs the object to be present; a missing id aborts with a
            // RuntimeException.
            IStoreObject object = getUnprotected(e.id);
            if (object == null) {
                tracer.log(getTracePrefix("StoreBinding") + " Unable to remove replicated/materialized object from store [Cannot find object (id=" + e.id + ")].", Tracer.Level.SEVERE);
                throw new RuntimeException("cannot find object to remove (id=" + e.id + ")");
            }

            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ......object is '" + object.getClass().getSimpleName() + "'.", Tracer.Level.DEBUG);
            }

            // Uses the entry's id rather than the object's, so a discarded remove leaves the
            // stored object untouched.
            if (isDuplicate(e.getTransactionId())) {
                tracer.log(getTracePrefix("StoreBinding") + " Duplicate object REMOVE (object=" + object.getClass().getSimpleName() + ", transactionId=" + e.getTransactionId() + ", lastTransactionId=" + lastTransactionId + "). Discarding...", Tracer.Level.WARNING);
                return false;
            }

            // Dropped from the query index before it leaves the table.
            if (queryRepository != null) {
                queryRepository.onRemove(object);
            }

            object.deserializeMetadata(e.serializedMetadata);
            object.setCheckpointVersion(e.getCheckpointVersion());
            object.setStableTransactionId(e.getStableTransactionId());
            object.setTransactionId(e.getTransactionId());

            // Unbinding and removing it from the table make it absent for later lookups; the entry
            // still holds it for dispatch and recording.
            object.setBinding(null);
            objects.remove(object.getId());
            e.setObject(object);

            if (checkpointingController != null) {
                checkpointingController.onRemove();
            }
            if (lastEntry) {
                checkAndUpdateCheckpointVersion(object.getCheckpointVersion());
                lastTransactionId = object.getTransactionId();
            }

            return true;
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    /**
     * Handle initialization/commit entries
     */
    private final void onInitOrCommit(StoreCommitQueue.Entry<?> entry, boolean lastEntry) {
        // Apply first, then record with the persister and sender, then dispatch. Recording needs
        // entry.object, which only the apply step sets. Skipped duplicates are neither recorded
        // nor dispatched.
        switch (entry.type) {
            case Put: {
                StoreCommitQueue.PutEntry e = ((StoreCommitQueue.PutEntry) entry);
                if (onObjectPut(e, lastEntry)) {
                    recordPut(e);
                    dispatchObjectPut(e, lastEntry);
                }
                break;
            }
            case Update: {
                StoreCommitQueue.UpdateEntry e = ((StoreCommitQueue.UpdateEntry) entry);
                if (onObjectUpdate(e, lastEntry)) {
                    recordUpdate(e);
                    dispatchObjectUpdate(e, lastEntry);
                }
                break;
            }
            case Send: {
                StoreCommitQueue.SendEntry e = ((StoreCommitQueue.SendEntry) entry);
                if (onObjectReceive(e, lastEntry)) {
                    recordSend(e);
                    dispatchObjectReceive(e, lastEntry);
                }
                break;
            }
            case Remove: {
                StoreCommitQueue.RemoveEntry e = ((StoreCommitQueue.RemoveEntry) entry);
                if (onObjectRemove(e, lastEntry)) {
                    recordRemove(e);
                    dispatchObjectRemove(e, lastEntry);
                }
                break;
            }
            default: {
                // Entry types other than the four above are rejected.
                throw new RuntimeException("unknown commit entry type [" + entry.type + "]");
            }
        }
    }

    /**
     * Private method used commit queue to persist/replicate
     */
    private final long commitPersisterAndSender(long prePersistTs) {
        // Commits the persister, then the sender, then the query index. It returns the last
        // timestamp taken, or the input one when stats are off.
        if (persister != null) {
            // Example: persistence quorum 2 with only this member (count 1) gives a synchronous
            // commit; once a backup joins, commits become asynchronous.
            boolean sync = memberCount < descriptor.getPersistenceQuorum();
            persister.commit(sync);
            if (sync) {
                lastPersisterSyncTime = System.currentTimeMillis();
            }
        }
        // Each stage's latency is measured from the previous stage's end; a stage that is absent
        // passes its start time through unchanged.
        long postPersistTs = (captureStoreLatencyStats && persister != null) ? UtlTime.now() : prePersistTs;
        if (captureStoreLatencyStats && persister != null) {
            stats.per.add(postPersistTs - prePersistTs);
        }
        if (sender != null) {
            // Same quorum rule for the inter-cluster sender, with its own quorum value.
            boolean sync = memberCount < descriptor.getInterClusterReplicationQuorum();
            sender.commit(sync);
            if (sync) {
                lastSenderSyncTime = System.currentTimeMillis();
            }
        }
        long postSendTs = (captureStoreLatencyStats && sender != null) ? UtlTime.now() : postPersistTs;
        if (captureStoreLatencyStats && sender != null) {
            stats.icr.add(postSendTs - postPersistTs);
        }
        if (queryRepository != null) {
            queryRepository.commit();
        }
        long postIdxTs = (captureStoreLatencyStats && queryRepository != null) ? UtlTime.now() : postSendTs;
        if (captureStoreLatencyStats && queryRepository != null) {
            stats.idx.add(postIdxTs - postSendTs);
        }
        return postIdxTs;
    }

    /**
     * With checkOpen true, a persister that is not open is skipped. An error while checking is
     * logged and the sync is still attempted.
     */
    private final void syncPersister(boolean checkOpen) {
        if (persister != null) {
            try {
                if (checkOpen) {
                    if (!persister.isOpen()) {
                        return;
                    }
                }
            }
            catch (Exception e) {
                tracer.log("Error checking if persister is open: " + e.getMessage(), Tracer.Level.WARNING);
            }

            // The sync time is stamped so Syncer waits a full backlog period before flushing
            // again.
            persister.sync();
            lastPersisterSyncTime = System.currentTimeMillis();

        }
    }

    /**
     * Same as syncPersister, for the inter-cluster sender.
     */
    private final void syncSender(boolean checkOpen) {
        if (sender != null) {
            try {
                if (checkOpen) {
                    if (!sender.isOpen()) {
                        return;
                    }
                }
            }
            catch (Exception e) {
                tracer.log("Error checking if sender is open: " + e.getMessage(), Tracer.Level.WARNING);
            }
            sender.sync();
            lastSenderSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Helper mehod that decides how a writable should record full object changes
     */
    private final int getRecordPolicyForJournallingWriter(IStoreJournallingWriter.JournallingParameters jparams, boolean foreignWriterPresent) {
        // Detached journalling means clone for concurrent read and write. A foreign writer that
        // may read concurrently means clone for concurrent read. Otherwise the entry's packet is
        // shared.
        if (jparams.isDetached()) {
            // Journalling and detached
            return RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE;
        }
        else if (foreignWriterPresent) {
            // Journalling and non-detached but another writer may read concurrently - need to clone for concurrent read
            return RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ;
        }
        else {
            // Journalling, non-detached and no other writer present
            return RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS;
        }
    }

    /**
     * Helper mehod that decides how the persister should record full object changes
     */
    private final int getRecordPolicyForPersister() {
        // A non-journalling persister always shares the packet.
        if (persisterType == IStorePersister.Type.Journalling) {
            return getRecordPolicyForJournallingWriter(persisterJournallingParameters, role == Role.Backup);
        }
        else {
            return RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS;
        }
    }

    /**
     * Helper mehod that decides how the sender should record full object changes
     */
    private final int getRecordPolicyForSender() {
        // For the sender, a foreign writer is present on a backup or when the persister journals
        // in detached mode. Call only when sender is non-null, since its parameters are read
        // unchecked.
        return getRecordPolicyForJournallingWriter(senderJournallingParameters, role == Role.Backup || (persisterJournallingParameters != null && persisterJournallingParameters.isDetached()));
    }

    /**
     * Helper method that records a put entry using appropriate policy
     */
    private final void recordPutWithWriter(IStoreWriter writer, StoreCommitQueue.PutEntry entry, int recordPolicy) {
        // Sharing passes the entry's packet with one more reference acquired. Both cloned policies
        // pass a fork of it instead, so the writer is not handed the entry's own packet.
        switch (recordPolicy) {
            case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                writer.recordPut(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.acquire(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ:
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                writer.recordPut(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.fork(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            default: {
                throw new InternalError("unknown record policy '" + recordPolicy + "'");
            }
        }
    }

    /**
     * Helper method that records a put using the appropriate policy
     */
    private final void recordPut(StoreCommitQueue.PutEntry entry) {
        if (persister != null) {
            recordPutWithWriter(persister, entry, getRecordPolicyForPersister());
        }
        if (sender != null) {
            recordPutWithWriter(sender, entry, getRecordPolicyForSender());
        }
    }

    /**
     * Method that records a put with serialization requested from persister
     */
    private final void recordPut(UUID id, IStoreObject object) {
        // Used when event sourcing leaves no commit-queue entry. Metadata is serialized once and
        // shared. The persister's returned entry, when there is one, is reused for the sender so
        // its serialized form is recorded again.
        PktBuffer smd = (persister != null || sender != null) ? object.serializeMetadata() : null;
        IStoreCommitQueue.IPutEntry ce = null;
        if (persister != null) {
            switch (getRecordPolicyForPersister()) {
                case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                    // A non-journalling persister gets no payload, only the object and metadata.
                    PktPacket so = (persisterType == IStorePersister.Type.Journalling) ? object.serialize() : null;
                    ce = (IStoreCommitQueue.IPutEntry) persister.recordPut(id, object.getOfid(), object.getType(), object, so, object.getContentEncodingType(), smd);
                    break;
                }
                case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ: {
                    // Concurrent read only arises from a backup role, and this path runs only on a
                    // primary's commit, so it is treated as impossible.
                    throw new InternalError("resolved record policy for persister for non-replicated entry was 'concurrent read'!");
                }
                case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                    PktPacket so = object.serialize();
                    // The persister gets a fork and the locally serialized packet is disposed once
                    // handed off.
                    ce = (IStoreCommitQueue.IPutEntry) persister.recordPut(id, object.getOfid(), object.getType(), object, so.fork(), object.getContentEncodingType(), smd);
                    so.dispose();
                    break;
                }
                default: {
                    throw new InternalError("unknown record policy");
                }
            }
        }
        if (sender != null) {
            // Reusing the persister's entry avoids serializing the object a second time for the
            // sender.
            if (ce != null) {
                recordPutWithWriter(sender, (StoreCommitQueue.PutEntry) ce, getRecordPolicyForSender());
            }
            else {
                switch (getRecordPolicyForSender()) {
                    case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                        PktPacket so = object.serialize();
                        sender.recordPut(id, object.getOfid(), object.getType(), object, so, object.getContentEncodingType(), smd);
                        break;
                    }
                    case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ: {
                        throw new InternalError("resolved record policy for sender for non-replicated entry was 'concurrent read'!");
                    }
                    case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                        PktPacket so = object.serialize();
                        sender.recordPut(id, object.getOfid(), object.getType(), object, so.fork(), object.getContentEncodingType(), smd);
                        so.dispose();
                        break;
                    }
                    default: {
                        throw new InternalError("unknown record policy");
                    }
                }

            }
        }
    }

    /**
     * Helper method that records an update entry using appropriate policy
     */
    private final void recordUpdateWithWriter(IStoreWriter writer, StoreCommitQueue.UpdateEntry entry, int recordPolicy) {
        switch (recordPolicy) {
            case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                writer.recordUpdate(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.acquire(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ:
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                writer.recordUpdate(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.fork(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            default: {
                throw new InternalError("unknown record policy '" + recordPolicy + "'");
            }
        }
    }

    /**
     * Private helper method that records update entry using the proper policy
     */
    private final void recordUpdate(StoreCommitQueue.UpdateEntry entry) {
        if (persister != null) {
            recordUpdateWithWriter(persister, entry, getRecordPolicyForPersister());
        }
        if (sender != null) {
            recordUpdateWithWriter(sender, entry, getRecordPolicyForSender());
        }
    }

    /**
     * Method to record by-id
     */
    private final void recordUpdate(UUID id, IStoreObject object) {
        // Same structure as recordPut(UUID, IStoreObject), using the writers' recordUpdate.
        PktBuffer smd = (persister != null || sender != null) ? object.serializeMetadata() : null;
        IStoreCommitQueue.IUpdateEntry ce = null;
        if (persister != null) {
            switch (getRecordPolicyForPersister()) {
                case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                    PktPacket so = (persisterType == IStorePersister.Type.Journalling) ? object.serialize() : null;
                    ce = (IStoreCommitQueue.IUpdateEntry) persister.recordUpdate(id, object.getOfid(), object.getType(), object, so, object.getContentEncodingType(), smd);
                    break;
                }
                case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ: {
                    throw new InternalError("resolved record policy for persister for non-replicated entry was 'concurrent read'!");
                }
                case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                    PktPacket so = object.serialize();
                    ce = (IStoreCommitQueue.IUpdateEntry) persister.recordUpdate(id, object.getOfid(), object.getType(), object, so.fork(), object.getContentEncodingType(), smd);
                    so.dispose();
                    break;
                }
                default: {
                    throw new InternalError("unknown record policy");
                }
            }
        }
        if (sender != null) {
            if (ce != null) {
                recordUpdateWithWriter(sender, (StoreCommitQueue.UpdateEntry) ce, getRecordPolicyForSender());
            }
            else {
                switch (getRecordPolicyForSender()) {
                    case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                        PktPacket so = object.serialize();
                        sender.recordUpdate(id, object.getOfid(), object.getType(), object, so, object.getContentEncodingType(), smd);
                        break;
                    }
                    case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ: {
                        throw new InternalError("resolved record policy for sender for non-replicated entry was 'concurrent read'!");
                    }
                    case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                        PktPacket so = object.serialize();
                        sender.recordUpdate(id, object.getOfid(), object.getType(), object, so.fork(), object.getContentEncodingType(), smd);
                        so.dispose();
                        break;
                    }
                    default: {
                        throw new InternalError("unknown record policy");
                    }
                }
            }
        }
    }

    /**
     * Helper method that records a message entry using appropriate policy
     */
    private final void recordSendWithWriter(IStoreWriter writer, StoreCommitQueue.SendEntry entry, int recordPolicy) {
        // Same acquire-or-fork choice as recordPutWithWriter, for messages.
        switch (recordPolicy) {
            case RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS: {
                writer.recordSend(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.acquire(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ:
            case RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE: {
                writer.recordSend(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedObject.fork(), entry.contentEncodingType, entry.serializedMetadata);
                break;
            }
            default: {
                throw new InternalError("unknown record policy '" + recordPolicy + "'");
            }
        }
    }

    /**
     * Private helper method that records messages using the proper policy
     */
    private final void recordSend(StoreCommitQueue.SendEntry entry) {
        if (persister != null) {
            recordSendWithWriter(persister, entry, getRecordPolicyForPersister());
        }
        if (sender != null) {
            recordSendWithWriter(sender, entry, getRecordPolicyForSender());
        }
    }

    /**
     * Private helper method that records remove entry using the proper policy
     */
    private final void recordRemove(StoreCommitQueue.RemoveEntry entry) {
        // A remove carries no payload, only identity, metadata, ids and the checkpoint version
        // from the entry.
        if (persister != null) {
            persister.recordRemove(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedMetadata, entry.getTransactionId(), entry.getStableTransactionId(), entry.getCheckpointVersion());
        }
        if (sender != null) {
            sender.recordRemove(entry.id, entry.ofid, entry.otype, entry.object, entry.serializedMetadata, entry.getTransactionId(), entry.getStableTransactionId(), entry.getCheckpointVersion());
        }
    }

    /**
     * Composite method that records by-id
     */
    private final void recordRemove(UUID id, IStoreObject object) {
        // The event-sourcing variant takes everything from the object and serializes metadata
        // separately for each writer.
        if (persister != null) {
            persister.recordRemove(id, object.getOfid(), object.getType(), object, object.serializeMetadata(), object.getTransactionId(), object.getStableTransactionId(), object.getCheckpointVersion());
        }
        if (sender != null) {
            sender.recordRemove(id, object.getOfid(), object.getType(), object, object.serializeMetadata(), object.getTransactionId(), object.getStableTransactionId(), object.getCheckpointVersion());
        }
    }

    /**
     * Private helper method that handles metadata
     */
    private final void recordPersisterMetadata(PktBuffer serializedMetadata, boolean recordWithPersister) {
        // Empty metadata is never recorded. The primary's commit passes false because its
        // persister produced the metadata itself; backups pass true so both writers get it.
        if (serializedMetadata.getLength() > 0) {
            if (recordWithPersister) {
                if (persister != null) {
                    persister.recordPersisterMetadata(serializedMetadata);
                }
                if (sender != null) {
                    sender.recordPersisterMetadata(serializedMetadata);
                }
            }
            else if (sender != null) {
                sender.recordPersisterMetadata(serializedMetadata);
            }
        }
    }

    /**
     * Handle the exception specified as per the provided by the policy
     */
    private final void handleExceptionByPolicy(Throwable t, ExceptionHandlingPolicy policy, StringBuilder errorMessage) {
        // A non-null errorMessage collects the stack trace and the chosen action for the caller to
        // log.
        switch (policy) {
            case PassThrough: {
                if (errorMessage != null) {
                    errorMessage.append(UtlThrowable.prepareStackTrace(t)).append("");
                    errorMessage.append("Rethrowing...");
                }
                // Errors are rethrown as they are; anything else is thrown as a RuntimeException.
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw (RuntimeException) t;
            }
            case TrapAndDiscard: {
                if (errorMessage != null) {
                    errorMessage.append(UtlThrowable.prepareStackTrace(t)).append("");
                    errorMessage.append("Ignoring...");
                }
            }
                break;
            // An Error is wrapped in OdsException because fail() takes an Exception.
            case TrapAndFail: {
                if (errorMessage != null) {
                    errorMessage.append(UtlThrowable.prepareStackTrace(t)).append("");
                    errorMessage.append("Failing...");
                }
                fail(t instanceof Error ? new OdsException(t) : (Exception) t);
                break;
            }
        }
    }

    /**
     * Appends the message to a buffer and logs it in the finally block, at SEVERE when fatal and
     * WARNING otherwise. A fatal error is rethrown, a non-fatal one is swallowed.
     */
    private final void handleReferentialIntegrityError(OdsReferentialIntegrityException rie, String errorMessage) {
        StringBuilder sb = new StringBuilder();

        sb.append(errorMessage + ":\n");
        // With the property at its default of true, every referential integrity error is fatal.
        boolean fatal = treatNonFatalInitRIErrorsAsFatal || rie.isFatal();
        try {
            if (fatal) {
                throw rie;
            }
            else {
                handleExceptionByPolicy(rie, ExceptionHandlingPolicy.TrapAndDiscard, sb);
            }
        }
        finally {
            tracer.log(getTracePrefix("StoreBinding") + sb.toString(), fatal ? Tracer.Level.SEVERE : Tracer.Level.WARNING);
        }

    }

    /**
     * Helper method used to dispatch events to the registered event handler
     */
    private final void onEvent(IStoreEvent event, ExceptionHandlingPolicy policy) {
        // Events reach the handler only while Opening or Open; once Failed, only the failure event
        // does. A null handler receives nothing.
        if (state == State.Opening || state == State.Open || (state == State.Failed && event instanceof IStoreBindingFailedEvent)) {
            if (eventHandler != null) {
                try {
                    eventHandler.onEvent(event);
                }
                catch (Throwable t) {
                    StringBuilder sb = new StringBuilder();
                    // The message names the handler, the error and the event, and
                    // handleExceptionByPolicy appends the trace and the chosen action.
                    sb.append("ODS store binding event handler [" + eventHandler + "] faulted with error [" + t.toString() + "] on event {" + event + "} with the following stack trace:\n");
                    try {
                        handleExceptionByPolicy(t, policy, sb);
                    }
                    finally {
                        tracer.log(getTracePrefix("StoreBinding") + sb.toString(), Tracer.Level.SEVERE);
                    }
                }
                finally {
                    // Disposed after the handler returns or throws, so the handler must not keep
                    // the event.
                    event.dispose();
                }
            }
        }
    }

    /**
     * Shortcut for on-event using pass through policy
     */
    private final void onEvent(StoreEvent event) {
        // PassThrough lets a handler error on a replayed or committed entry propagate; onCommit
        // and onInit then trap it and fail the binding.
        onEvent(event, ExceptionHandlingPolicy.PassThrough);
    }

    /**
     * Package-private; callers bracket a transaction with these so checkAndDoMemberInit postpones
     * transfers.
     */
    final void incrementActiveTxnCount() {
        activeTxnCount.incrementAndGet();
    }

    final void decrementActiveTxnCount() {
        activeTxnCount.decrementAndGet();
    }

    /**
     * Protected so subclasses can take the same lock as the public operations.
     */
    protected final void acquireLock() {
        this.lock.lock();
    }

    protected final void releaseLock() {
        this.lock.unlock();
    }

    /**
     * Synchronizer
     */
    private final class Syncer extends Thread {

        /**
         * Checked by run each second; volatile so the flag set by shutdown is seen.
         */
        private volatile boolean done;

        /**
         * The interrupt cuts the sleep short. Join is retried on interrupt so this returns only
         * after the thread has exited.
         */
        final void shutdown() {
            done = true;
            interrupt();
            while (true) {
                try {
                    join();
                    return;
                }
                catch (InterruptedException e) {
                }
            }
        }

        @Override
        public final void run() {
            // Polls once a second and flushes a writer whose last sync is older than its backlog.
            while (!done) {
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e) {
                    // An interrupted sleep goes straight back to the done check, which is how
                    // shutdown stops the loop.
                    continue;
                }
                // Example: a persist backlog of 5 seconds triggers a sync once more than 5000 ms
                // have passed since the last sync; 0 disables the check.
                if (descriptor.getMaxPersistSyncBacklog() > 0 && (System.currentTimeMillis() - lastPersisterSyncTime) > descriptor.getMaxPersistSyncBacklog() * 1000) {
                    try {
                        // Sync errors are logged and polling continues.
                        syncPersister(false);
                    }
                    catch (Throwable e) {
                        tracer.log("Failed to sync store persister [" + e.toString() + "].", Tracer.Level.SEVERE);
                        e.printStackTrace();
                    }
                }
                if (descriptor.getMaxInterClusterReplicationSyncBacklog() > 0 && (System.currentTimeMillis() - lastSenderSyncTime) > descriptor.getMaxInterClusterReplicationSyncBacklog() * 1000) {
                    try {
                        syncSender(false);
                    }
                    catch (Throwable e) {
                        tracer.log("Failed to sync store sender [" + e.toString() + "].", Tracer.Level.SEVERE);
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Base checkpoint controller that closes on count thresholds or max interval
     */
    private class StoreCheckpointControllerBase implements IStoreCheckpointingController {

        /**
         * Counts operations down from the threshold and reports a checkpoint from onCommit. The
         * version bump that follows resets it through onVersionChange.
         */
        private final IStoreCheckpointingController.Type type;
        private final int checkpointThreshold;
        /**
         * Starts at the threshold and decreases with each counted operation; it can go below zero.
         */
        private int checkpointCountdown;
        /**
         * The -1 default is always replaced by the descriptor's value in the constructor.
         */
        private long checkpointMaxInterval = -1;
        private long lastCheckpointTs;

        public StoreCheckpointControllerBase(StoreDescriptor descriptor) {
            checkpointThreshold = descriptor.getCheckpointThreshold();
            checkpointCountdown = this.checkpointThreshold;
            checkpointMaxInterval = descriptor.getCheckpointMaxInterval();
            type = descriptor.getCheckpointingType();
        }

        /**
         * Always returns true; subclasses that exclude an operation return false without counting.
         */
        protected boolean countdown() {
            checkpointCountdown--;
            return true;
        }

        @Override
        public boolean onPut() {
            return countdown();
        }

        @Override
        public boolean onRemove() {
            return countdown();
        }

        @Override
        public boolean onUpdate() {
            return countdown();
        }

        @Override
        public boolean onSend() {
            return countdown();
        }

        @Override
        public boolean onCommit() {
            // Called once per commit after the operations have been counted.
            long currentTs = System.currentTimeMillis();
            // The first commit seeds the timestamp, so the interval runs from then rather than
            // from the epoch.
            if (lastCheckpointTs == 0) {
                lastCheckpointTs = currentTs;
            }
            // Example: threshold 100 and interval 60000 ms. After 100 operations this is true;
            // after 10 operations and 61 s it is also true. With no operations since the last
            // checkpoint it stays false.
            return (((checkpointThreshold > 0) && (checkpointCountdown <= 0)) || ((checkpointMaxInterval > 0) && ((currentTs - lastCheckpointTs) >= checkpointMaxInterval) && checkpointCountdown < checkpointThreshold));
        }

        @Override
        public void onVersionChange() {
            // A new version restarts both the count and the interval.
            checkpointCountdown = this.checkpointThreshold;
            lastCheckpointTs = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return "[Type=" + type + ", threshold=" + checkpointThreshold + ", interval=" + checkpointMaxInterval + "]";
        }

    }

    /**
     * Default checkpoint controller
     */
    private final class StoreCheckpointControllerDefault extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerDefault(StoreDescriptor descriptor) {
            super(descriptor);
        }
    }

    /**
     * CDC checkpoint controller that does not count sends towards the threshold
     */
    private final class StoreCheckpointControllerCDC extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerCDC(StoreDescriptor descriptor) {
            super(descriptor);
        }

        /**
         * Change-data-capture mode does not count messages toward the threshold.
         */
        @Override
        public boolean onSend() {
            return false;
        }

    }

    /**
     * Conflation controller that does not count puts towards the threshold
     */
    private final class StoreCheckpointControllerConflation extends StoreCheckpointControllerBase {

        public StoreCheckpointControllerConflation(StoreDescriptor descriptor) {
            super(descriptor);
        }

        /**
         * Conflation mode does not count puts toward the threshold.
         */
        @Override
        public boolean onPut() {
            return false;
        }
    }

    /**
     * Binding constructor
     */
    protected StoreBindingBase(RootConfig.ObjectConfig objectConfig, String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException {
        // Reads properties, builds the persister, checkpoint controller, inter-cluster side, stats
        // and query index, then opens unless flag 0x2 defers it.
        super(objectConfig);
        this.memberName = memberName;
        this.descriptor = descriptor;
        this.eventHandler = eventHandler;
        this.captureStoreLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.ods.latency.stats", false);
        // flag 0x1: event sourcing
        this.eventSourcing = ((flags & 1) == 1);
        // The serial number makes transaction log names unique when the same store and member are
        // bound more than once.
        this.serialNo = serialNoGenerator.incrementAndGet();
        this.lock = new ReentrantLock();
        this.objects = new LinkedHashMap<UUID, StoreEntry>();
        this.pendingInitMemberSet = new LinkedHashSet<IStoreMember>();
        this.txnlog = new StoreTransactionLog(descriptor.getName() + "." + memberName + "." + this.serialNo, this);
        this.activeTxnCount = new AtomicInteger();
        this.duplicateChecking = UtlProps.getValue(XRuntime.getProps(), "nv.ods.duplicate.checking", true);
        this.treatNonFatalInitRIErrorsAsFatal = UtlProps.getValue(XRuntime.getProps(), "nv.ods.init.treatnonfatalriasfatal", true);
        // Any value other than a case-insensitive "true" leaves the binding clustered.
        this.standalone = new Boolean(descriptor.getProviderConfig().getProperty("standalone", "false"));

        // configure persister
        this.persister = descriptor.getPersister() != null ? StorePersisterFactory.getInstance().createPersister(descriptor.getPersister()) : null;
        // The persister's type and journalling parameters are validated here, so later code can
        // rely on them.
        if (this.persister != null) {
            this.persisterType = this.persister.getType();
            if (this.persisterType == null) {
                throw new IllegalStateException("store persister indicated a 'null' persister type");
            }
            this.persisterJournallingParameters = (this.persisterType == IStorePersister.Type.Journalling) ? this.persister.getJournallingParameters() : null;
            if (this.persisterType == IStorePersister.Type.Journalling && this.persisterJournallingParameters == null) {
                throw new IllegalStateException("store persister indicated a 'null' journalling parameters");
            }
            // Persister errors then reach fail().
            this.persister.setErrorHandler(new PersisterErrorHandler());
        }
        else {
            this.persisterType = null;
            this.persisterJournallingParameters = null;
        }

        // configure checkpointing controller
        if (descriptor.getCheckpointingType() != null) {
            // An unrecognised checkpointing type leaves checkpointing off.
            switch (descriptor.getCheckpointingType()) {
                case Default: {
                    this.checkpointingController = new StoreCheckpointControllerDefault(descriptor);
                    break;
                }
                case CDC: {
                    this.checkpointingController = new StoreCheckpointControllerCDC(descriptor);
                    break;
                }
                case Conflation: {
                    this.checkpointingController = new StoreCheckpointControllerConflation(descriptor);
                    break;
                }
                default: {
                    this.checkpointingController = null;
                    break;
                }
            }
            if (this.checkpointingController != null) {
                tracer.log(getTracePrefix("StoreBinding") + " Checkpointing enabled: " + this.checkpointingController.toString(), Tracer.Level.INFO);
            }
        }
        else {
            this.checkpointingController = null;
        }
        if (descriptor.getInterClusterReplicator() != null) {
            // The descriptor's inter-cluster replicator entry decides between sender and
            // standalone receiver; any other role is rejected.
            StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.load(descriptor.getInterClusterReplicator());
            switch (icrDescriptor.getRole()) {
                case Sender: {
                    this.sender = StoreSender.create(getStoreName(), icrDescriptor);
                    this.senderJournallingParameters = this.sender.getJournallingParameters();
                    this.sender.setErrorHandler(new SenderReceiverErrorHandler());
                    this.receiver = null;
                    this.standaloneMember = null;
                    break;
                }
                case StandaloneReceiver: {
                    this.sender = null;
                    this.senderJournallingParameters = null;
                    this.receiver = StoreReceiver.create(getStoreName(), icrDescriptor, new ReceiverTransactionHandler());
                    this.receiver.setErrorHandler(new SenderReceiverErrorHandler());
                    this.standaloneMember = new IStoreMember() {

                        @Override
                        public final String getName() {
                            return StoreBindingBase.this.getMemberName();
                        }

                        @Override
                        public final StoreMemberReplicationStatus createReplicationStatus() {
                            return new StoreMemberReplicationStatus(this);
                        }
                    };
                    break;
                }
                default: {
                    throw new OdsException("unknown ICR role '" + icrDescriptor.getRole() + "'");
                }
            }
        }
        else {
            this.sender = null;
            this.senderJournallingParameters = null;
            this.receiver = null;
            if (standalone) {
                this.standaloneMember = new IStoreMember() {

                    @Override
                    public final String getName() {
                        return StoreBindingBase.this.getMemberName();
                    }

                    @Override
                    public final StoreMemberReplicationStatus createReplicationStatus() {
                        return new StoreMemberReplicationStatus(this);
                    }
                };
            }
            else {
                this.standaloneMember = null;
            }
        }
        this.openCompletionNotifier = new Object();
        this.closeCompletionNotifier = new Object();
        this.initializationState = InitializationState.NotStarted;

        // Stats are reported on the interval named by a per-store property key.
        this.stats = new StoreBindingStats(this, this.descriptor.getName(), "nv.ods." + this.descriptor.getName() + ".stats.interval");

        // The engine and repository are created together, which is why later code sometimes checks
        // one and uses the other.
        if (Boolean.valueOf(descriptor.getProviderConfig().getProperty("queryable", "false"))) {
            this.queryEngine = new StoreQueryEngineImpl();
            this.queryRepository = new StoreQueryRepositoryImpl(this);
        }
        else {
            this.queryEngine = null;
            this.queryRepository = null;
        }

        // flag 0x2: defer open
        if ((flags & 2) != 2) {
            open();
        }
    }

    /**
     * Gets the stats
     */
    protected abstract IStats doGetStats();

    /**
     * Gets provider type-specific member info
     */
    protected abstract IStoreMember doGetMember();

    /**
     * Binding open
     */
    protected abstract void doOpen() throws OdsException;

    /**
     * Get the prefix for traces
     */
    protected final String getTracePrefix(String originatorName) {
        // Example output: "[StoreBinding->'S'(thr=T)]" for descriptor name S on thread T.
        return "[" + originatorName + "->'" + getDescriptor().getName() + "'(thr=" + Thread.currentThread().getName() + ")]";
    }

    /**
     * Getter to member name
     */
    protected final String getMemberName() {
        return this.memberName;
    }

    /**
     * Gets the store name
     */
    protected String getStoreName() {
        // The provider's storeName property overrides the descriptor name.
        return getDescriptor().getProviderConfig().getProperty("storeName", getDescriptor().getName());
    }

    /**
     * Schedules a member for init
     */
    protected final void scheduleMemberInit(IStoreMember member) {
        // Called by subclasses when a member needs state. It waits out an open in progress and
        // does nothing unless the binding ends up Open.
        waitForBindingToOpen();

        if (state == State.Open) {
            acquireLock();
            try {
                pendingInitMemberSet.add(member);
                // Runs the transfer at once when no transaction is in progress; otherwise the next
                // commit or rollback does it.
                checkAndDoMemberInit();
            }
            finally {
                releaseLock();
            }
        }
    }

    /**
     * Unschedule member init
     */
    protected final boolean unscheduleMemberInit(IStoreMember member) {
        // Returns whether the member was still pending. Any error fails the binding and returns
        // false.
        try {
            acquireLock();
            try {
                return this.pendingInitMemberSet.remove(member);
            }
            finally {
                releaseLock();
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
            return false;
        }
    }

    /**
     * Member init start
     */
    protected abstract boolean doMemberInitStart(IStoreMember member, PktBuffer serializedPersisterMetadata);

    /**
     * Init send
     */
    protected abstract boolean doMemberInit(IStoreMember member, IStoreCommitQueue.IEntry ce, boolean lastEntry);

    /**
     * Member init complete
     */
    protected abstract void doMemberInitComplete(IStoreMember member, long transactionId);

    /**
     * Method invoked on transaction commit
     */
    protected abstract boolean doCommit(StoreCommitQueue commitQueue, StoreCommitCompletionStatus commitCompletionStatus);

    /**
     * Implemented by subclasses to fail the underlying provider binding
     */
    protected abstract void doFail(Exception e);

    /**
     * Called when the replication provider post a member up notification
     */
    protected final void onMemberUp(IStoreMember member) {
        try {
            // Members are counted only while opening or open, which is also what the quorum checks
            // read.
            if (state == State.Opening || state == State.Open) {
                memberCount++;
                onEvent(StoreMemberUpEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Called when the replication provider post a member down notification
     */
    protected final void onMemberDown(IStoreMember member) {
        // Losing a member can drop below quorum, so the persister and sender are flushed. While
        // opening they may not be open yet, hence the openness check.
        try {
            if (state == State.Opening || state == State.Open) {
                memberCount--;
                syncPersister(state == State.Opening);
                syncSender(state == State.Opening);
                onEvent(StoreMemberDownEvent.create(this, member), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Handles role change
     */
    protected final void onRoleChange(Role role) {
        try {
            // The expectation applies only to the first assignment, while role is still null; the
            // exception is trapped below and fails the binding.
            if ((this.role == null) && (startupRoleExpectation != null) && (role != startupRoleExpectation)) {
                throw new OdsExpectationNotMetException(StartupExpectation.Role, startupRoleExpectation, null, "mismatch startup role expectation (expected=" + startupRoleExpectation + ", actual=" + role + ")");
            }
            this.role = role;
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Role changed to '" + this.role + "'....", Tracer.Level.DEBUG);
            }
            // A backup that becomes primary before its transfer completes cannot serve;
            // OdsPartialInitException fails the open.
            if (state == State.Opening && role == Role.Primary && initializationState == InitializationState.InProgress) {
                throw new OdsPartialInitException();
            }
            else if (state == State.Opening || state == State.Open) {
                if (persister != null) {
                    if (role == Role.Primary && state == State.Open) {
                        // A new primary starts a new checkpoint version (an opening one does so
                        // in open(), once its log is read: the replay sets the version it reads).
                        incrementCheckpointVersion();
                    }
                    persister.onRoleChange(role);
                    // The persister is opened for standalone bindings, and for a primary whose
                    // persister is not yet open. A failover primary with an open persister keeps
                    // it.
                    if (isStandalone() || (role == Role.Primary && !persister.isOpen())) {
                        // Only open persister on role change for primary or standalone
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Opening persister....", Tracer.Level.DEBUG);
                        }

                        try {
                            setPersisterExpectations();
                            persister.open();
                            syncPersister(false);
                            if (persister.wasRepaired()) {
                                onEvent(StoreTransactionLogRepairedEvent.create(this), ExceptionHandlingPolicy.TrapAndDiscard);
                            }
                        }
                        catch (OdsExpectationNotMetException onme) {
                            // Only the LogEmptiness expectation is translated; any other unmet
                            // expectation propagates unchanged.
                            if (onme.getUnmetExpectationType() == IStoreJournallingPersister.StartupExpectation.LogEmptiness) {
                                // Translate the persister's LogEmptiness expectation into the binding's
                                throw new OdsExpectationNotMetException(StartupExpectation.LogEmptiness, onme.getUnmetExpectationValue(), onme.getUnmetExpectationData(), onme.getMessage());
                            }
                            else { // Otherwise rethrow as is
                                throw onme;
                            }
                        }
                    }
                    else if (role == Role.Backup) {
                        // A backup with a dedicated persister opens it in onInitStart with the
                        // primary's metadata; one with a shared persister does not open it here.
                        if (!persister.isShared()) {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " Not opening persister [member is backup and persister is shared]....", Tracer.Level.DEBUG);
                            }
                        }
                        else {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " Not opening persister [member is backup and persister will be opened on receipt of init start]....", Tracer.Level.DEBUG);
                            }
                        }
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Not opening persister [member is primary but persister is already open (failover)]....", Tracer.Level.DEBUG);
                        }
                    }
                }

                // The query repository is opened and registered under the store name on each role
                // change while opening or open.
                if (queryRepository != null) {
                    queryRepository.open();
                    queryEngine.addRepository(queryRepository, getStoreName());
                }

                if (sender != null) {
                    sender.onRoleChange(role);
                    // A shared sender is opened only by the primary; a dedicated one is opened
                    // whenever it is not yet open.
                    if ((sender.isShared() && role == Role.Primary) || (!sender.isShared() && !sender.isOpen())) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Opening ICR sender....", Tracer.Level.DEBUG);
                        }
                        sender.open();
                        syncSender(false);
                    }
                    else if (sender.isShared()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Not opening ICR sender [sender is shared and member is backup]....", Tracer.Level.DEBUG);
                        }
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Not opening ICR sender [sender is dedicated but already open]....", Tracer.Level.DEBUG);
                        }
                    }
                }
                if (receiver != null) {
                    receiver.onRoleChange(role);
                    // The receiver is opened on the primary or on a standalone receiver; a
                    // clustered backup leaves it closed.
                    if (role == Role.Primary || isStandaloneReceiver()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Opening ICR receiver....", Tracer.Level.DEBUG);
                        }
                        receiver.open();
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Not opening ICR receiver [receiver is not standalone and member is backup]....", Tracer.Level.DEBUG);
                        }
                    }
                }

                // Applications hear of role changes only once the binding is open; the first
                // assignment during open raises no event.
                if (state == State.Open) {
                    onEvent(StoreBindingRoleChangedEvent.create(this, role), ExceptionHandlingPolicy.TrapAndDiscard);
                }
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Handles inits
     */
    protected final void onInitStart(IStoreMember primary, PktBuffer serializedPersisterMetadata) {
        try {
            // Only backups receive state transfers; a primary here is an internal error, which
            // fails the binding.
            if (role == Role.Primary) {
                throw new InternalError("init handler invoked on a primary store binding!");
            }
            // Set even outside Opening, so onRoleChange can refuse promotion while a transfer is
            // incomplete.
            initializationState = InitializationState.InProgress;
            if (state == State.Opening) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Received init start.", Tracer.Level.DEBUG);
                }

                if (persister != null) {
                    // A shared persister already holds the primary's data, so only a dedicated one
                    // is opened, seeded with the primary's persister metadata.
                    if (!persister.isShared()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " Opening persister....", Tracer.Level.DEBUG);
                        }
                        persister.open(serializedPersisterMetadata, true);
                    }
                }
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Handles inits
     */
    protected final void onInit(StoreCommitQueue.Entry<?> initEntry, boolean lastEntry) {
        try {
            // Each init entry is applied, recorded and dispatched like a commit entry, while the
            // backup is still opening.
            if (role == Role.Primary) {
                throw new InternalError("init handler invoked on a primary store binding!");
            }
            if (state == State.Opening) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Received init entry for local application....", Tracer.Level.DEBUG);
                }
                // Entries arriving without a preceding init start are rejected.
                if (initializationState != InitializationState.InProgress) {
                    throw new InternalError("Received an init entry in the '" + initializationState + " initialization state!");
                }
                try {
                    onInitOrCommit(initEntry, lastEntry);
                }
                catch (OdsReferentialIntegrityException rie) {
                    // A non-fatal integrity error skips the entry and the transfer continues.
                    handleReferentialIntegrityError(rie, "Processing of entry (id=" + initEntry.id + ", type=" + initEntry.type + ") during initialization from primary encountered a referential integrity error (fatal=" + rie.isFatal() + ")");
                }
                // Commits are asynchronous at the end of each batch; onInitComplete makes the
                // final commit.
                if (lastEntry) {
                    if (persister != null) {
                        persister.commit(false);
                    }
                    if (sender != null) {
                        sender.commit(false);
                    }
                    if (queryRepository != null) {
                        queryRepository.commit();
                    }
                }
            }
            else if (state == State.Open || state == State.Closed) {
                // Entries arriving while Failed or Closing are ignored without error.
                throw new InternalError("Received an init entry in the '" + state + " state!");
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Handles init completion
     */
    protected final void onInitComplete(IStoreMember primary, long transactionId) {
        try {
            if (role == Role.Primary) {
                throw new InternalError("init handler invoked on a primary store binding!");
            }
            // Marked complete before the state check, so a completion that arrives late still
            // clears InProgress.
            initializationState = InitializationState.Complete;
            if (state == State.Opening) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Received init completion (transactionId=" + transactionId + ").", Tracer.Level.DEBUG);
                }
                long preCommitTs = captureStoreLatencyStats ? UtlTime.now() : 0;
                // The return value is not needed; the call flushes what the init entries recorded.
                commitPersisterAndSender(preCommitTs);
                IStoreMember member = getMember();
                // Adopting the primary's transaction id makes its later commits at or below it
                // duplicates here.
                lastTransactionId = transactionId;
                onEvent(StoreMemberInitCompleteEvent.create(this, member, transactionId), ExceptionHandlingPolicy.TrapAndDiscard);
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    /**
     * Handles new commit queue arrival
     */
    protected final long onCommit(StoreCommitQueue commitQueue, boolean ackOnReturn, long preWireTs, long postWireTs) {
        try {
            // Only backups apply replicated commits.
            if (role == Role.Primary) {
                throw new InternalError("commit request handler invoked on a primary store binding!");
            }
            // A commit that arrives during open waits here; if the open fails, the commit is
            // dropped by the state check below.
            waitForBindingToOpen();

            // Wire latency is counted only when both wire timestamps are positive; the receiver
            // passes zeros.
            long preCommitTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            if (captureStoreLatencyStats) {
                stats.cqs.add(commitQueue.size());
                if (preWireTs > 0 && postWireTs > 0) {
                    stats.w.add(postWireTs - preWireTs);
                }
                if (postWireTs > 0) {
                    stats.w2d.add(preCommitTs - postWireTs);
                }
            }

            // Not open, so nothing is applied; the timestamp is returned as it is.
            if (state != State.Open) {
                return preCommitTs;
            }

            stats.numCommitsReceived++;
            stats.numCommitEntriesReceived += commitQueue.size();
            if (ackOnReturn) {
                // Counted when the caller will acknowledge the commit once this method returns.
                stats.numCommitCompletionsSent++;
            }

            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Received commit queue for local application....", Tracer.Level.DEBUG);
            }

            if (commitQueue.size() > 0) {
                // Metadata goes to both the persister and the sender, since a backup's persister
                // did not produce it.
                recordPersisterMetadata(commitQueue.getSerializedPersisterMetadata(), true);
                Iterator<StoreCommitQueue.Entry<?>> it = commitQueue.iterator();
                while (it.hasNext()) {
                    // The last-entry flag is true only for the final entry, which advances
                    // lastTransactionId and the checkpoint version.
                    onInitOrCommit(it.next(), !it.hasNext());
                }

                long postCommitTs = captureStoreLatencyStats ? UtlTime.now() : 0;
                if (captureStoreLatencyStats) {
                    stats.d.add(postCommitTs - preCommitTs);
                }
                // Returns the timestamp after persisting, replicating and indexing.
                return commitPersisterAndSender(postCommitTs);
            }
            else if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " ...commit queue is empty. Nothing to be done.", Tracer.Level.DEBUG);
            }
            return preCommitTs;
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
        // Reached only after a trapped failure, which has already failed the binding.
        return 0;
    }

    /**
     * Method used to handle replication completion
     */
    private final void onCommitComplete(StoreCommitCompletionStatus commitCompletionStatus, boolean sync, boolean dispatchEvent) {
        try {
            // Completes the event, dispatches it unless the binding failed or dispatch is
            // suppressed, and records per-stage latency for serialize, wire, commit, dispatch and
            // total.
            long postCommitTs = captureStoreLatencyStats ? UtlTime.now() : 0;
            StoreCommitCompletionEvent completionEvent = (StoreCommitCompletionEvent) commitCompletionStatus.getCompletionEvent();
            long startTs = completionEvent.getStartTs();
            long postSerializeTs = completionEvent.getPostSerializeTs();
            long preWireTs = completionEvent.getPreWireTs();
            long postWireTs = completionEvent.getPostWireTs();
            // Completed even when it will not be dispatched, so anyone waiting on the event is
            // released.
            completionEvent.complete(sync);
            // The event's own dispatch flag can also suppress delivery.
            if (dispatchEvent && state != State.Failed && completionEvent.getDispatch()) {
                onEvent(completionEvent, ExceptionHandlingPolicy.TrapAndDiscard);
            }
            stats.numCommitCompletionsReceived++;
            if (captureStoreLatencyStats) {
                long postDispatchTs = UtlTime.now();

                // Each series is fed only when both of its timestamps are positive; zero means a
                // stage was not measured.
                if (startTs > 0 && postSerializeTs > 0) {
                    stats.s.add(postSerializeTs - startTs);
                }

                if (postSerializeTs > 0 && preWireTs > 0) {
                    stats.s2w.add(preWireTs - postSerializeTs);
                }

                if (preWireTs > 0 && postWireTs > 0) {
                    stats.w.add(postWireTs - preWireTs);
                }

                if (postWireTs > 0 && postCommitTs > 0) {
                    stats.w2d.add(postCommitTs - postWireTs);
                }

                if (postCommitTs > 0 && postDispatchTs > 0) {
                    stats.d.add(postDispatchTs - postCommitTs);
                }

                if (postDispatchTs > 0 && startTs > 0) {
                    stats.c.add(postDispatchTs - startTs);
                }
            }
        }
        catch (Throwable t) {
            handleExceptionByPolicy(t, ExceptionHandlingPolicy.TrapAndFail, null);
        }
    }

    protected final void onCommitComplete(StoreCommitCompletionStatus commitCompletionStatus) {
        // Entry point for asynchronous completions from the provider: not synchronous, with
        // dispatch allowed.
        onCommitComplete(commitCompletionStatus, false, true);
    }

    /**
     * Method used to handle replication acks on msg ack ICR
     */
    protected final void onCommitAcked(long postCommitTs, long preWireTs) {
        // Serialize-to-wire latency for acknowledged inter-cluster commits; skipped when either
        // time is unknown.
        if (captureStoreLatencyStats && postCommitTs > 0 && preWireTs > 0) {
            stats.s2w.add(preWireTs - postCommitTs);
        }
    }

    /**
     * Called when the binding fails
     */
    protected final void onFail(Exception e) {
        // Failed is set first, because onEvent delivers the failure event only in that state.
        state = State.Failed;
        onEvent(StoreBindingFailedEvent.create(this, e), ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * Called when the binding closes or fails to open
     */
    protected final void onClose() {
        // Closes in the order receiver, persister, sender, query index, transaction log. The
        // finally block marks Closed and wakes close() waiters even if a step throws.
        synchronized (closeCompletionNotifier) {
            try {
                // close flag 0x2: synchronous close of receiver/sender
                if (receiver != null) {
                    // Bit 0x2 of the close flags asks for a synchronous close.
                    receiver.close((closeFlags & 2) > 0);
                }

                if (persister != null) {
                    persister.close();
                }

                if (sender != null) {
                    sender.close((closeFlags & 2) > 0);
                }

                // Errors from the query side are logged so the transaction log still gets closed.
                if (queryEngine != null) {
                    try {
                        queryRepository.close();
                    }
                    catch (Exception ex) {
                        tracer.log(getTracePrefix("StoreBinding") + " Error closing query repository", Tracer.Level.SEVERE);
                    }
                    try {
                        queryEngine.close();
                    }
                    catch (Exception ex) {
                        tracer.log(getTracePrefix("StoreBinding") + " Error closing query engine", Tracer.Level.SEVERE);
                    }
                }

                txnlog.close();
            }
            finally {
                state = State.Closed;
                closeCompletionNotifier.notifyAll();
            }
        }
    }

    @Override
    public final void open(Map<StartupExpectation, Enum<?>> expectations) throws OdsException {
        // Only a never-opened binding can open. The monitor is held throughout, so the final
        // notifyAll wakes waitForBindingToOpen callers only once the outcome is settled.
        if (state == null) {
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Opening store...", Tracer.Level.DEBUG);
            }
            synchronized (openCompletionNotifier) {
                try {
                    this.state = State.Opening;
                    setStartupExpectations(expectations);
                    // A standalone receiver skips the cluster and gives itself the Backup role.
                    if (!isStandaloneReceiver()) {
                        doOpen();
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " I am a standalone receiver. Not joining cluster....", Tracer.Level.DEBUG);
                        }
                        onRoleChange(Role.Backup);
                        initializationState = InitializationState.Complete;
                    }

                    if (this.state == State.Opening) {
                        // Clustered backups get their state from the primary through init, not
                        // from the persister.
                        if (role != Role.Primary && !isStandalone()) {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " I am backup (role=" + role + "). Not reading from persister.", Tracer.Level.DEBUG);
                            }
                        }
                        else {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " I am " + (this.isStandaloneReceiver() ? "standalone receiver" : "primary") + ". Reading from persister....", Tracer.Level.DEBUG);
                            }
                            if (persister != null) {
                                try {
                                    // Replay sets lastTransactionId and the checkpoint version
                                    // from the log; a failure here moves the binding to Failed.
                                    persister.read(new PersisterReadCallbackHandler());
                                    // A new primary starts the version above the highest one
                                    // replayed, so its commits do not share a version with old
                                    // ones.
                                    if (role == Role.Primary) {
                                        incrementCheckpointVersion();
                                    }
                                    if (tracer.debug) {
                                        tracer.log(getTracePrefix("StoreBinding") + " Persister read complete.", Tracer.Level.DEBUG);
                                    }
                                }
                                catch (Exception e) {
                                    fail(e);
                                }
                            }
                            else if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " ...No persister attached", Tracer.Level.DEBUG);
                            }
                            if (this.state != State.Failed) {
                                // TrapAndFail means a handler error on this event fails the open.
                                onEvent(StoreMemberInitCompleteEvent.create(this, getMember(), lastTransactionId), ExceptionHandlingPolicy.TrapAndFail);
                            }
                        }
                    }
                    else if (this.state != State.Failed) {
                        // Only Opening or Failed are expected after doOpen; any other state is an
                        // internal error.
                        throw new InternalError("state change to invalid state '" + this.state + "' during doOpen()!");
                    }
                    // A failure while opening is reported by closing the binding and rethrowing
                    // the recorded exception.
                    if (state == State.Failed) {
                        if (openException == null) {
                            throw new InternalError("state changed to Failed during doOpen() but openException was not set!");
                        }
                        try {
                            close(1);
                        }
                        catch (Exception e) {
                            tracer.log(getTracePrefix("StoreBinding") + " Failed to close the store after an open failure [" + e.toString() + "].", Tracer.Level.WARNING);
                        }
                        if (openException instanceof OdsException) {
                            throw (OdsException) openException;
                        }
                        throw new OdsException(openException);
                    }

                    if (this.state == State.Opening) {
                        this.state = State.Open;
                    }
                }
                finally {
                    // Any exception thrown out of this block leaves a binding that was still
                    // Opening in Failed.
                    if (this.state == State.Opening) {
                        this.state = State.Failed;
                    }
                    openCompletionNotifier.notifyAll();
                }
            }
            // Counts this member once open; the quorum rules compare against this count.
            memberCount++;
            // The background flusher is needed only when a backlog limit is set and the runtime
            // does not optimize for latency.
            if ((descriptor.getMaxPersistSyncBacklog() > 0 || descriptor.getMaxInterClusterReplicationSyncBacklog() > 0) && !XRuntime.optimizeForLatency()) {
                syncer = new Syncer();
                syncer.start();
            }
        }
        else {
            throw new IllegalStateException("store already opened");
        }
    }

    @Override
    public final void open() throws OdsException {
        open(null);
    }

    @Override
    public final String getName() {
        return getMember().getName();
    }

    @Override
    public final void setThreaded(boolean val) {
        this.threaded = val;
    }

    @Override
    public final boolean getThreaded() {
        return this.threaded;
    }

    @Override
    public final IStoreMember getMember() {
        return isStandalone() ? this.standaloneMember : doGetMember();
    }

    @Override
    public final StoreDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final IStoreEventHandler getEventHandler() {
        return this.eventHandler;
    }

    @Override
    public final State getState() {
        return this.state;
    }

    @Override
    public final IStoreBindingStats getStats() {
        return this.stats;
    }

    @Override
    public final Role getRole() {
        // Allowed in every state except Closed; null means not yet opened.
        if (this.state != null && this.state != State.Opening && this.state != State.Open && this.state != State.Closing && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        return this.role;
    }

    @Override
    public final InterClusterReplicationRole getInterClusterReplicationRole() {
        if (this.sender != null) {
            return InterClusterReplicationRole.Sender;
        }
        if (this.receiver != null) {
            return this.receiver.getDescriptor().getRole();
        }
        return null;
    }

    @Override
    public final int getMemberCount() {
        // Allowed before opening, while opening or open, and after failure.
        if (this.state != null && this.state != State.Opening && this.state != State.Open && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        return memberCount;
    }

    @Override
    public final boolean isPersistenceQuorumMet() {
        if (this.state != null && this.state != State.Opening && this.state != State.Open && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        // Example: persistence quorum 2 with a count of 1 gives false.
        return memberCount >= descriptor.getPersistenceQuorum();
    }

    @Override
    public final IStoreTransactionLog getTransactionLog() {
        // Only an open or failed binding exposes its log, so field updates outside those states
        // throw.
        if (this.state != State.Open && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        return txnlog;
    }

    @Override
    public final <T> void recordFieldUpdate(IStoreObject object, int fid, T fieldOldValue, T fieldNewValue) {
        // Only the old value is logged, which is all rollback needs to restore the field.
        getTransactionLog().recordFieldUpdate(object, fid, fieldOldValue);
    }

    @Override
    public final <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T fieldOldValue, T fieldNewValue) {
        // The query index also receives both values to re-key the object.
        getTransactionLog().recordFieldUpdate(object, field.getFid(), fieldOldValue);
        if (queryRepository != null) {
            queryRepository.onFieldUpdated(object, field, fieldOldValue, fieldNewValue);
        }
    }

    @Override
    public final IStorePersister getPersister() {
        if (this.state != null && this.state != State.Opening && this.state != State.Open && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        return persister;
    }

    @Override
    public final IStoreSender getICRSender() {
        if (this.state != null && this.state != State.Opening && this.state != State.Open && this.state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
        return sender;
    }

    @Override
    public final IStoreQueryEngine getQueryEngine() {
        return queryEngine;
    }

    @Override
    public final IStoreQueryRepository asQueryRepository() {
        return queryRepository;
    }

    @Override
    public final IStoreCommitCompletionEvent createCommitCompletionEvent() {
        return StoreCommitCompletionEvent.create(this);
    }

    @Override
    public final IStoreBinding put(IStoreObject object) {
        // Rejects null, then takes the lock for the whole operation.
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        acquireLock();
        try {
            // A failed binding silently ignores the put and returns itself.
            if (state == State.Failed) {
                return this;
            }
            if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            if (role != Role.Primary) {
                throw new IllegalStateException("this operation can only be performed on primary stores");
            }
            // An object bound elsewhere, or already here, is rejected.
            if (object.getBinding() != null) {
                throw new IllegalArgumentException("object already in a store");
            }
            // In checked mode, an unbound object that is nonetheless in the table is an internal
            // inconsistency.
            if (checked) {
                if (objects.get(object.getId()) != null) {
                    throw new InternalError("store object's binding is not set but object is in store");
                }
            }
            // Ids are assigned here when missing, before the log and the table need them.
            if (object.getId() == null) {
                object.ensureId();
            }
            // Logged first, so commit replicates the put and rollback can undo it.
            txnlog.recordObjectPut(object);
            object.setBinding(this);
            // The table changes at once, so get sees the object before the commit.
            objects.put(object.getId(), new StoreEntry(object.getId()).setObject(object));
            if (queryEngine != null) {
                queryRepository.onPut(object);
            }
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Put object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") into store...", Tracer.Level.DEBUG);
            }
        }
        finally {
            releaseLock();
        }
        return this;
    }

    @Override
    public final IStoreBinding send(IStoreObject object) {
        // Like put, but a message never enters the table; it stays bound until commit records it
        // and unbinds it.
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        acquireLock();
        try {
            if (state == State.Failed) {
                return this;
            }
            if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            if (role != Role.Primary) {
                throw new IllegalStateException("this operation can only be performed on primary stores");
            }
            if (object.getBinding() != null) {
                throw new IllegalArgumentException("object (message) already in a store");
            }
            if (object.getId() == null) {
                object.ensureId();
            }
            // Logged so commit turns it into a send entry; rollback unbinds it.
            txnlog.recordObjectSend(object);
            object.setBinding(this);
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Put object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") into store...", Tracer.Level.DEBUG);
            }
        }
        finally {
            releaseLock();
        }
        return this;
    }

    @Override
    public final IStoreObject get(UUID id) {
        // Reads are allowed while opening, open or failed, so replay handlers and failed bindings
        // can still look up objects.
        if (id == null) {
            throw new IllegalArgumentException("id cannot be null");
        }
        acquireLock();
        try {
            if (state != State.Opening && state != State.Open && state != State.Failed) {
                throw prepareStateValidationErrorException();
            }
            return getUnprotected(id);
        }
        finally {
            releaseLock();
        }
    }

    @Override
    public final IStoreBinding remove(IStoreObject object) {
        // Removal checks identity: a different instance with the same id is "not in store".
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        acquireLock();
        try {
            if (state == State.Failed) {
                return this;
            }
            else if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            else if (role != Role.Primary) {
                throw new IllegalStateException("this operation can only be performed on primary stores");
            }
            // Compares by reference, so only the exact stored instance can be removed.
            StoreEntry obe = objects.get(object.getId());
            if (obe == null || obe.getObject() != object) {
                throw new IllegalArgumentException("object not in store");
            }
            if (checked) {
                if (object.getBinding() == null) {
                    throw new InternalError("object is in store but object's binding is null");
                }
                if (object.getBinding() != this) {
                    throw new InternalError("object's binding is incorrect!");
                }
            }
            // Logged before unbinding, so rollback can restore the same instance.
            txnlog.recordObjectRemove(object);
            object.setBinding(null);
            objects.remove(object.getId());
            if (queryRepository != null) {
                queryRepository.onRemove(object);
            }
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Removed object '" + object.getId() + "' (" + object.getClass().getSimpleName() + ") from store...", Tracer.Level.DEBUG);
            }
        }
        finally {
            releaseLock();
        }
        return this;
    }

    @Override
    public final int size() {
        acquireLock();
        try {
            // Taken under the lock so the count is consistent with concurrent changes.
            return objects.size();
        }
        finally {
            releaseLock();
        }
    }

    @Override
    public final int sizeUnprotected() {
        // No lock, for callers that already hold it or accept a stale count.
        return objects.size();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public final IStoreCommitCompletionEvent commit(long currentVersion, long currentToken, IStoreCommitCompletionEvent commitCompletionEvent, int flags) throws OdsException {
        // Collapses each object's log into at most one entry: put then remove gives nothing; a
        // leading put gives a put of the current state; a trailing remove gives a remove;
        // otherwise an update; a leading send gives a send. The queue is then replicated and
        // persisted.
        long preCommitTs = captureStoreLatencyStats ? UtlTime.now() : 0;
        if (captureStoreLatencyStats && commitCompletionEvent != null) {
            commitCompletionEvent.setStartTs(preCommitTs);
        }
        acquireLock();
        try {
            // A failed binding returns the event without committing or completing it.
            if (state == State.Failed) {
                return commitCompletionEvent;
            }
            if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            if (role != Role.Primary) {
                throw new IllegalStateException("this operation can only be performed on primary bindings");
            }
            // The event must come from this binding, and in checked mode be of this binding's own
            // event class.
            if (commitCompletionEvent != null && this != commitCompletionEvent.getSource()) {
                throw new IllegalStateException("completion event is associated with a different binding");
            }
            if (checked && commitCompletionEvent != null && !(commitCompletionEvent instanceof StoreCommitCompletionEvent)) {
                throw new IllegalArgumentException("completion event was not created by this binding");
            }
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Starting commit...", Tracer.Level.DEBUG);
            }
            // The queue lives in the transaction log and is reused across commits; the failure
            // path clears it.
            StoreCommitQueue commitQueue = txnlog.getCommitQueue();
            try {
                // The persister fills the queue's metadata buffer, so only the sender needs it
                // recorded.
                if (persister != null) {
                    PktBuffer smd = commitQueue.getSerializedPersisterMetadata();
                    persister.readMetadata(smd);
                    recordPersisterMetadata(smd, false);
                }
                // Walks one list of logged operations per object id.
                Iterator<Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList>> logIterator = (Iterator<Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList>>) (Iterator) txnlog.getLog().fastIterator().toFirst();
                while (logIterator.hasNext()) {
                    Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList> objectEntries = logIterator.next();
                    UUID id = objectEntries.getKey();
                    StoreTransactionLog.ObjectEntriesList list = objectEntries.getValue();
                    if (tracer.debug) {
                        tracer.log(getTracePrefix("StoreBinding") + " ...Processing log for '" + id + "' (#entries=" + list.count() + ")...", Tracer.Level.DEBUG);
                    }
                    // An empty list means the object's operations were removed and there is
                    // nothing to commit.
                    if (list.count() > 0) {
                        StoreTransactionLog.Entry<?> firstEntry = (StoreTransactionLog.Entry<?>) list.first();
                        StoreTransactionLog.Entry<?> lastEntry = (StoreTransactionLog.Entry<?>) list.last();
                        // A message's log starts with its send; it is stamped and sent even in
                        // event-sourcing mode.
                        if (firstEntry.type == StoreTransactionLog.Entry.Type.Send) {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " ......send - log starts with send.", Tracer.Level.DEBUG);
                            }
                            IStoreObject object = ((StoreTransactionLog.SendEntry) firstEntry).object.setTransactionId(currentVersion).setStableTransactionId(currentToken);
                            // Without a controller, objects keep their checkpoint version and
                            // nothing is counted.
                            if (checkpointingController != null) {
                                object.setCheckpointVersion(checkpointVersion);
                                checkpointingController.onSend();
                            }
                            PktPacket so = object.serialize();
                            StoreCommitQueue.SendEntry ce = commitQueue.addSend(id, object.getOfid(), object.getType(), currentVersion, currentToken, checkpointVersion, object, so, object.getContentEncodingType(), object.serializeMetadata());
                            recordSend(ce);
                            so.dispose();
                            // Unbinding after recording lets the message object be sent again in a
                            // later transaction.
                            object.setBinding(null);
                        }
                        else if (firstEntry.type == StoreTransactionLog.Entry.Type.Put) {
                            // Put then remove in one transaction cancels out: nothing is
                            // replicated or persisted.
                            if (lastEntry.type == StoreTransactionLog.Entry.Type.Remove) {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " ......noop - log starts with put and ends with remove.", Tracer.Level.DEBUG);
                                }
                            }
                            else {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " ......put - log starts with put but does not end with remove (last=" + lastEntry.type + ").", Tracer.Level.DEBUG);
                                }
                                // The current table state is committed, which already includes
                                // every field update made after the put.
                                IStoreObject object = getUnprotected(id).setTransactionId(currentVersion).setStableTransactionId(currentToken);
                                if (checkpointingController != null) {
                                    object.setCheckpointVersion(checkpointVersion);
                                    checkpointingController.onPut();
                                }
                                // In event-sourcing mode the put is only recorded with the
                                // writers, so doCommit never replicates it.
                                if (!eventSourcing) {
                                    PktPacket so = object.serialize();
                                    StoreCommitQueue.PutEntry ce = commitQueue.addPut(id, object.getOfid(), object.getType(), currentVersion, currentToken, checkpointVersion, object, so, object.getContentEncodingType(), object.serializeMetadata());
                                    recordPut(ce);
                                    so.dispose();
                                }
                                else {
                                    recordPut(id, object);
                                }
                            }
                        }
                        else if (lastEntry.type == StoreTransactionLog.Entry.Type.Remove) {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " ......remove - log does not start with put but ends with remove.", Tracer.Level.DEBUG);
                            }
                            // The removed object is no longer in the table, so it comes from the
                            // logged remove entry.
                            IStoreObject object = ((StoreTransactionLog.RemoveEntry) lastEntry).object.setTransactionId(currentVersion).setStableTransactionId(currentToken);
                            if (checkpointingController != null) {
                                object.setCheckpointVersion(checkpointVersion);
                                checkpointingController.onRemove();
                            }
                            if (!eventSourcing) {
                                StoreCommitQueue.RemoveEntry ce = commitQueue.addRemove(id, object.getOfid(), object.getType(), currentVersion, currentToken, checkpointVersion, object, object.serializeMetadata());
                                recordRemove(ce);
                            }
                            else {
                                recordRemove(id, object);
                            }
                        }
                        else {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix("StoreBinding") + " ......update - log does not start with put and does not end with remove.", Tracer.Level.DEBUG);
                            }
                            // Updates commit the object's full current state, not the individual
                            // field changes.
                            IStoreObject object = getUnprotected(id).setTransactionId(currentVersion).setStableTransactionId(currentToken);
                            if (checkpointingController != null) {
                                object.setCheckpointVersion(checkpointVersion);
                                checkpointingController.onUpdate();
                            }
                            if (!eventSourcing) {
                                PktPacket so = object.serialize();
                                StoreCommitQueue.UpdateEntry ce = commitQueue.addUpdate(id, object.getOfid(), object.getType(), currentVersion, currentToken, checkpointVersion, object, so, object.getContentEncodingType(), object.serializeMetadata());
                                recordUpdate(ce);
                                so.dispose();
                            }
                            else {
                                recordUpdate(id, object);
                            }
                        }
                    }
                }

                if (captureStoreLatencyStats) {
                    stats.cqs.add(commitQueue.size());
                }

                long postSerializeTs = captureStoreLatencyStats ? UtlTime.now() : 0;
                if (captureStoreLatencyStats && commitCompletionEvent != null) {
                    commitCompletionEvent.setPostSerializeTs(postSerializeTs);
                }

                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " ...Replicating the commit...", Tracer.Level.DEBUG);
                }
                // With a completion event, doCommit reports whether replication finished
                // synchronously; if not, the status waits for provider callbacks into
                // onCommitComplete.
                if (commitCompletionEvent != null) {
                    if (tracer.debug) {
                        tracer.log(getTracePrefix("StoreBinding") + " ......sync/pipelined replication.", Tracer.Level.DEBUG);
                    }
                    StoreCommitCompletionStatus commitCompletionStatus = ((StoreCommitCompletionEvent) commitCompletionEvent).getHiddenCompletionStatus();
                    boolean completeSync = false;
                    try {
                        // A throwing provider still closes member addition, then the outer catch
                        // fails the binding.
                        completeSync = doCommit(commitQueue, commitCompletionStatus);
                    }
                    catch (Throwable t) {
                        if (commitCompletionStatus != null) {
                            tracer.log(getTracePrefix("StoreBinding") + " ......closing member addition after provider commit failure.", Tracer.Level.SEVERE);
                            commitCompletionStatus.closeMemberAddition();
                        }
                        throw t;
                    }
                    stats.numCommitsSent++;
                    stats.numCommitEntriesSent += commitQueue.size();
                    // Closing member addition lets the asynchronous completion fire once the
                    // registered members acknowledge.
                    if (!completeSync) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " ......replication completion scheduled for async completion.", Tracer.Level.DEBUG);
                        }
                        commitCompletionStatus.closeMemberAddition();
                    }

                    long preCommitTsLocal = captureStoreLatencyStats ? UtlTime.now() : 0;
                    if (captureStoreLatencyStats) {
                        stats.s2p.add(preCommitTsLocal - postSerializeTs);
                    }
                    // The local writers are committed after replication has been handed to the
                    // provider.
                    commitPersisterAndSender(preCommitTsLocal);
                    if (completeSync) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " ......replication completed synchronously. Dispatching completion event...", Tracer.Level.DEBUG);
                        }
                        // commit flag 0x8 suppresses dispatch of the completion event
                        onCommitComplete(commitCompletionStatus, true, (flags & 8) == 0);
                    }
                }
                else {
                    if (captureStoreLatencyStats) {
                        stats.s.add(postSerializeTs - preCommitTs);
                    }
                    if (tracer.debug) {
                        tracer.log(getTracePrefix("StoreBinding") + " ......async replication.", Tracer.Level.DEBUG);
                    }
                    // Without an event nothing is tracked; the queue is replicated and persisted
                    // without completion.
                    doCommit(commitQueue, null);
                    long preCommitTsLocal = captureStoreLatencyStats ? UtlTime.now() : 0;
                    if (captureStoreLatencyStats) {
                        stats.s2p.add(preCommitTsLocal - postSerializeTs);
                    }
                    commitPersisterAndSender(preCommitTsLocal);
                }
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Commit done.", Tracer.Level.DEBUG);
                }

                // Clears the log only on success; commit(event) passes version 0, so
                // lastTransactionId then becomes 0.
                txnlog.clearUnprotected();
                lastTransactionId = currentVersion;

                // The controller decides from the operations counted above whether this commit
                // ends a checkpoint.
                if (checkpointingController != null && checkpointingController.onCommit()) {
                    incrementCheckpointVersion();
                }
                // A finished transaction may unblock a pending member transfer.
                checkAndDoMemberInit();
            }
            catch (Throwable t) {
                tracer.log(getTracePrefix("StoreBinding") + " Exception encountered during commit [" + t.toString() + "]!", Tracer.Level.SEVERE);
                t.printStackTrace();
                // On failure the queue is discarded and the binding failed. Messages named by the
                // log get their binding back, undoing the unbind done during queue building.
                Iterator<Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList>> logIterator = txnlog.getLog().entrySet().iterator();
                while (logIterator.hasNext()) {
                    Map.Entry<UUID, StoreTransactionLog.ObjectEntriesList> objectEntries = logIterator.next();
                    StoreTransactionLog.ObjectEntriesList list = objectEntries.getValue();
                    if (list.count() > 0) {
                        StoreTransactionLog.Entry<?> firstEntry = (StoreTransactionLog.Entry<?>) list.first();
                        if (firstEntry.type == StoreTransactionLog.Entry.Type.Send) {
                            ((StoreTransactionLog.SendEntry) firstEntry).object.setBinding(this);
                        }
                    }
                }
                // The log itself is not cleared here.
                commitQueue.clear();
                if (t instanceof Error) {
                    fail(new RuntimeException(t));
                }
                else {
                    fail((Exception) t);
                }
            }
        }
        finally {
            releaseLock();
        }
        return commitCompletionEvent;
    }

    @Override
    public final IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent commitCompletionEvent) throws OdsException {
        return commit(0, 0, commitCompletionEvent, 0);
    }

    @Override
    public final IStoreBinding rollback() {
        // Undoes the log from newest to oldest: puts leave the table, removes are restored, field
        // updates get their old values back, sends are unbound. Any failure is raised as
        // InternalError.
        acquireLock();
        try {
            if (state == State.Failed) {
                return this;
            }
            if (state != State.Open) {
                throw prepareStateValidationErrorException();
            }
            if (role != Role.Primary) {
                throw new IllegalStateException("this operation can only be performed on primary stores");
            }
            if (tracer.debug) {
                tracer.log(getTracePrefix("StoreBinding") + " Starting rollback...", Tracer.Level.DEBUG);
            }
            try {
                // The ordered log keeps the operations in their original order across objects, so
                // undoing from the end reverses them exactly.
                UtlList olog = txnlog.getOrderedLog();
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " ...Processing log for (#entries=" + olog.count() + ") ...", Tracer.Level.DEBUG);
                }
                if (olog.count() > 0) {
                    StoreTransactionLog.OrderedEntry orderedEntry = (StoreTransactionLog.OrderedEntry) olog.last();
                    while (orderedEntry != null) {
                        StoreTransactionLog.Entry<?> entry = orderedEntry.entry;
                        UUID id = ((StoreTransactionLog.ObjectEntriesList) entry.head).id;
                        if (tracer.debug) {
                            tracer.log(getTracePrefix("StoreBinding") + " ......entry is for object with id=" + id + ".", Tracer.Level.DEBUG);
                        }
                        switch (entry.type) {
                            case Put: {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " .........put - removing object from table.", Tracer.Level.DEBUG);
                                }
                                // The put added the object to the table, so it is unbound and
                                // dropped.
                                objects.get(id).getObject().setBinding(null);
                                objects.remove(id);
                                break;
                            }
                            case Remove: {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " .........remove - restoring object in table.", Tracer.Level.DEBUG);
                                }
                                StoreEntry storeEntry = new StoreEntry(id);
                                // The logged instance is rebound and put back, so references the
                                // application holds stay valid.
                                objects.put(id, storeEntry.setObject(((StoreTransactionLog.RemoveEntry) entry).object.setBinding(this)));
                                break;
                            }
                            case FieldUpdate: {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " .........field update - restoring field value in object.", Tracer.Level.DEBUG);
                                }
                                StoreTransactionLog.FieldUpdateEntry e = (StoreTransactionLog.FieldUpdateEntry) entry;
                                // The field gets back the old value logged by recordFieldUpdate.
                                objects.get(id).getObject().setFieldValue(e.fieldId, e.fieldVal);
                                break;
                            }
                            case Send: {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix("StoreBinding") + " .........send - clearing object's binding.", Tracer.Level.DEBUG);
                                }
                                ((StoreTransactionLog.SendEntry) entry).object.setBinding(null);
                                break;
                            }
                            default: {
                                // nothing
                            }
                        }

                        // Unlinking the processed entry makes olog.last() return the next older
                        // one, which ends the loop once the log is empty.
                        entry.unlink();
                        orderedEntry.unlink();
                        orderedEntry.dispose();

                        orderedEntry = (StoreTransactionLog.OrderedEntry) olog.last();
                    }
                }
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Rollback done.", Tracer.Level.DEBUG);
                }

                // The query index undoes its own changes after the table is restored.
                txnlog.clearUnprotected();
                if (queryRepository != null) {
                    queryRepository.rollback();
                }

                // A rolled-back transaction may unblock a pending member transfer.
                checkAndDoMemberInit();
            }
            catch (Throwable t) {
                StringBuilder sb = new StringBuilder();
                sb.append("Rollback faulted with error [" + t.toString() + "] with the following stack trace:\n");
                sb.append(UtlThrowable.prepareStackTrace(t));
                tracer.log(getTracePrefix("StoreBinding") + " " + sb.toString(), Tracer.Level.SEVERE);
                tracer.log(getTracePrefix("StoreBinding") + " Rollback exceptions are treated fatal!", Tracer.Level.SEVERE);
                // Rollback failures are always reported as InternalError, not as a failed binding.
                throw new InternalError("Exception encountered during rollback [" + t.toString() + "]");
            }
        }
        finally {
            releaseLock();
        }
        return this;
    }

    /**
     * Iterates the live table without the lock; callers synchronize themselves.
     */
    final Iterator<StoreEntry> entries() {
        return objects.values().iterator();
    }

    @Override
    public final void fail(Exception e) {
        // Outside opening, only an open binding may fail; a failed or closing one ignores the
        // call, and other states throw. A standalone receiver reports the failure itself; other
        // bindings hand it to the subclass.
        if (state != State.Opening) {
            synchronized (state) {
                if (state == State.Failed || state == State.Closing) {
                    return;
                }
                if (state != State.Open) {
                    throw prepareStateValidationErrorException();
                }
                state = State.Failed;
            }

            if (!isStandaloneReceiver()) {
                doFail(e);
            }
            else {
                onFail(e);
            }
        }
        else {
            // While opening, the failure is only recorded; open() closes the binding and rethrows
            // openException.
            state = State.Failed;
            openException = e;
            tracer.log("Failure occurred while opening store: " + (e == null ? "null" : UtlThrowable.prepareStackTrace(e)), Tracer.Level.SEVERE);
        }
    }

    /**
     * Implemented by subclasses to close the underlying provider binding
     */
    protected abstract void doClose(int flags);

    @Override
    public final void close(int flags) {
        // The first call moves to Closing, keeps the flags, stops stats and the flusher, and
        // starts the provider close. Later calls only wait.
        acquireLock();
        try {
            if (state != State.Closed) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Closing store...", Tracer.Level.DEBUG);
                }
                if (state != State.Closing) {
                    state = State.Closing;
                    closeFlags = flags;
                    stats.close();
                    // The flusher is stopped before the writers close, so no sync runs against a
                    // closing writer.
                    if (syncer != null) {
                        syncer.shutdown();
                        syncer = null;
                    }
                    // A standalone receiver has no provider, so it closes its own resources
                    // directly.
                    if (!isStandaloneReceiver()) {
                        doClose(flags);
                    }
                    else {
                        onClose();
                    }
                }
                else if (tracer.debug) {
                    tracer.log(getTracePrefix("StoreBinding") + " Store already closing...", Tracer.Level.DEBUG);
                }
            }
        }
        finally {
            releaseLock();
        }

        // Waits after releasing the lock until onClose has set Closed.
        waitForBindingToClose();
    }

    @Override
    protected final void finalize() {
        // Closes with flag 1 when the object is finalized; an already closed binding returns at
        // once.
        close(1);
    }

    /**
     * Shared across all bindings; supplies each binding's serialNo.
     */
    private static AtomicInteger serialNoGenerator = new AtomicInteger();
    /**
     * Record policies returned by the getRecordPolicy methods and switched on by the record
     * helpers.
     */
    private static final int RECORD_WITH_SERIALIZED_OBJECT_NO_CONCURRENT_ACCESS = 0x01;
    private static final int RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READ = 0x02;
    private static final int RECORD_WITH_SERIALIZED_OBJECT_CLONED_FOR_CONCURRENT_READWRITE = 0x03;
    protected final int serialNo;
    /**
     * Volatile so unlocked readers see role changes; null until the first onRoleChange.
     */
    protected volatile Role role;
}
