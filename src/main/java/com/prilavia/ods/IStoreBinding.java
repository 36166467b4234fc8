package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.event.IEventSource;

import java.util.Map;

/**
 * The main API for binding to a store through which changes to the store can be made and its
 * lifecycle managed.
 */
public interface IStoreBinding extends IEventSource {
    /**
     * Binding flag to indicate that the binding should not issue commit completions.
     */
    public static final int NO_COMMIT_COMPLETIONS = 1;

    /**
     * Binding close flag to indicate that inter-cluster replication should be closed as failed.
     */
    public static final int CLOSE_ICR_AS_FAIL = 2;

    /**
     * Binding flag to indicate that sync completions should not be dispatched through notification
     * dispatch
     */
    public static final int SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION = 8;

    /**
     * Enum defining the allowable states of a StoreBinding.
     */
    public enum State {
        /**
         * The binding's lifecycle states as reported by getState and by the stats object. Failed
         * is a state of its own, separate from Closed, and fail() is documented to put the binding
         * into it. Declaration order fixes each value's ordinal and compareTo result, so
         * reordering the values changes any code that relies on those.
         */
        Opening, Open, Failed, Closing, Closed
    }

    /**
     * Enum defining the role of a StoreBinding.
     */
    public enum Role {
        /**
         * This is the same Role that IStoreWriter.onRoleChange receives. Adding a value therefore
         * reaches every writer and persister that is told about role changes.
         */
        Primary, Backup
    }

    /**
     * Enum defining the InterClusterReplicationRole of a StoreBinding.
     */
    public enum InterClusterReplicationRole {
        /**
         * This role governs inter-cluster replication only, independently of Role. It sits
         * alongside getICRSender and the CLOSE_ICR_AS_FAIL close flag.
         */
        Sender, StandaloneReceiver
    }

    /**
     * Enum defining the aspects of startup expectation.
     */
    public enum StartupExpectation {
        /**
         * These are the keys of the map given to open(Map). The map's values are typed only as
         * Enum<?>, so pairing a key with a value of the wrong enum type is not caught at compile
         * time.
         */
        Role, LogEmptiness
    }

    /**
     * Starts the binding using default expectations.
     * 
     * @throws OdsException
     *             if the binding could not be started.
     */
    void open() throws OdsException;

    /**
     * Starts the binding using custom expectations.
     * 
     * @param expectations
     *            custom startup expectations to use for this store.
     * @throws OdsException
     *             if the binding could not be started.
     */
    void open(Map<StartupExpectation, Enum<?>> expectations) throws OdsException;

    /**
     * Sets whether operations on the binding should be threaded or not
     * 
     * @param threaded
     */
    void setThreaded(boolean threaded);

    /**
     * Gets whether operations on the binding should be threaded or not.
     * 
     * @return true if the binding is threaded, false otherwise.
     */
    boolean getThreaded();

    /**
     * Gets the member being used by this binding.
     * 
     * @return the store memebr
     */
    IStoreMember getMember();

    /**
     * Gets the store's descriptor (the contents of this binding)
     * 
     * @return the store descriptor
     */
    StoreDescriptor getDescriptor();

    /**
     * Gets the event handler that has been set on this binding.
     * 
     * @return the event handler. May be null.
     */
    IStoreEventHandler getEventHandler();

    /**
     * Gets the state of the binding.
     * 
     * @return the state
     */
    State getState();

    /**
     * Gets information and statistics for the store binding.
     * 
     * @return the store binding's stats provider.
     */
    IStoreBindingStats getStats();

    /**
     * Gets the role of the binding
     * 
     * @return the role
     */
    Role getRole();

    /**
     * Gets the Inter-cluster replication role of the binding
     * 
     * @return the InterClusterReplicationRole role
     */
    InterClusterReplicationRole getInterClusterReplicationRole();

    /**
     * Get the member count at the time the binding was bound.
     * 
     * @return the member count
     */
    int getMemberCount();

    /**
     * Gets whether the persistence quorum is met.
     * 
     * @return true if the persistence quorum is met, false otherwise.
     */
    boolean isPersistenceQuorumMet();

    /**
     * Gets the transaction log associated to this binding.
     * 
     * @return the store's transaction log. Null if the binding or store doesn't support/use
     *         transaction logs.
     */
    IStoreTransactionLog getTransactionLog();

    /**
     * Records a field update as part of the binding's active transaction.
     * 
     * @param <T>
     *            The type shape of the field (determined by the field's value type).
     * @param object
     *            The object holding the field.
     * @param fieldId
     *            The id of the field.
     * @param oldValue
     *            The old value of the field.
     * @param newValue
     *            The new value of the field.
     */
    <T> void recordFieldUpdate(IStoreObject object, int fieldId, T oldValue, T newValue);

    /**
     * Records a field update as part of the binding's active transaction.
     * 
     * @param <T>
     *            The type shape of the field (determined by the field's value type).
     * @param object
     *            The object holding the field.
     * @param field
     *            The field token.
     * @param oldValue
     *            The old value of the field.
     * @param newValue
     *            The new value of the field.
     */
    <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T oldValue, T newValue);

    /**
     * Gets a reference to the query engine for the binding
     * 
     * @return the query engine or null, if this is not supported by the current provider.
     */
    IStoreQueryEngine getQueryEngine();

    /**
     * Gets the binding as a repository for the query engine.
     * 
     * @return The repository.
     */
    IStoreQueryRepository asQueryRepository();

    /**
     * Gets the persister used by the binding.
     * 
     * @return the persister. Will be null if the binding or store configuration is not set up to do
     *         persistence.
     */
    IStorePersister getPersister();

    /**
     * Gets the ICR sender writer if applicable to this binding
     * 
     * @return the IStoreICRsender or null.
     */
    IStoreSender getICRSender();

    /**
     * Creates a commit completion event.
     * 
     * @return the commit completion event.
     */
    IStoreCommitCompletionEvent createCommitCompletionEvent();

    /**
     * Adds an object to the store.
     * 
     * @param object
     */
    IStoreBinding put(IStoreObject object);

    /**
     * Sends an object through the binding.
     * 
     * @param object
     *            the object to send.
     */
    IStoreBinding send(IStoreObject object);

    /**
     * Gets an object from the store.
     * 
     * @param id
     *            The id of the object to get.
     * @return The object or null if no object with that id exists in the store.
     */
    IStoreObject get(UUID id);

    /**
     * Removes an object from the store.
     * 
     * @param object
     *            The object to remove.
     */
    IStoreBinding remove(IStoreObject object);

    /**
     * Gets the size of the store.
     * 
     * @return the size of the store or zero.
     */
    int size();

    /**
     * Gets the size of the store without taking a lock on the store.
     * 
     * @return the store size.
     */
    int sizeUnprotected();

    /**
     * Commits the binding's active transaction.
     * 
     * @param transactionId
     *            The transaction id assigned by the unit-of-work.
     * @param lastAppliedTransactionId
     *            The last executed transaction id completed by the unit-of-work.
     * @param completionEvent
     *            The completion event to be notified about the commit status (after it has been
     *            sync'd).
     * 
     * @param flags
     *            Flags to be passed to the under lying implementation.
     * 
     * @return The commit completion event used to signal the completion of the commit.
     */
    IStoreCommitCompletionEvent commit(long transactionId, long lastAppliedTransactionId, IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException;

    /**
     * Commit the binding's active transaction.
     * 
     * @param completionEvent
     */
    IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent completionEvent) throws OdsException;

    /**
     * Rolls the binding's active transaction back.
     */
    IStoreBinding rollback();

    /**
     * Causes the store binding to fail and enter a failed state as a result of an application or
     * service activity.
     * 
     * @param cause
     *            An optional exception referencing/describing the cause. Can be null.
     */
    void fail(Exception cause);

    /**
     * Closes the binding.
     * 
     * @param flags
     *            the flags to use for closing. See the binding closing flags for more information
     */
    void close(int flags);
}
