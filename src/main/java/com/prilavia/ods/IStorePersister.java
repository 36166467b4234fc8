package com.prilavia.ods;

import com.prilavia.pkt.PktBuffer;

/**
 * A persister used by a store binding to persist store changes.
 */
public interface IStorePersister extends IStoreJournallingPersister {
    /**
     * Defines the types of persisters currently available.
     */
    public enum Type {
        /**
         * Whatever its type, a persister is an IStoreJournallingPersister through this interface,
         * so Imaging persisters also expose read and wasRepaired.
         */
        Imaging, Journalling
    }

    /**
     * Defines an error handler for the persister.
     */
    public interface ErrorHandler {
        /**
         * This handler receives persister failures. getErrorHandler returns null when none has
         * been set, so check for null before calling onError.
         */
        void onError(Exception cause);
    }

    /**
     * Returns the name of the persister.
     * 
     * @return name of persister
     */
    String getName();

    /**
     * Returns the type of persister.
     * 
     * @return the type
     */
    Type getType();

    /**
     * Sets a store startup expectation on the persister.
     * 
     * @param expectation
     * @param value
     */
    void setStartupExpectation(IStoreJournallingPersister.StartupExpectation expectation, Enum<?> value);

    /**
     * Opens the persister using the supplied persister descriptor buffer.
     * 
     * @param descriptor the descriptor for the persister to open.
     * @param create whether to create the persister.
     * @throws Exception An error occurred opening the persister.
     */
    void open(PktBuffer descriptor, boolean create) throws Exception;

    /**
     * Opens the persister.
     * 
     * @throws Exception An error occurred opening the persister.
     */
    void open() throws Exception;

    /**
     * Determines whether the persister is already open.
     * 
     * @return true if persister is open, false otherwise.
     */
    boolean isOpen() throws Exception;

    /**
     * Sets the error handler for the persister.
     * 
     * @param handler the handler
     */
    void setErrorHandler(ErrorHandler handler);

    /**
     * Gets the handler set as the persister's store error handler.
     * 
     * @return The error handler, or null if none has been set.
     */
    ErrorHandler getErrorHandler();

    /**
     * Gets the stats for this persister.
     * 
     * @return the persister stats.
     */
    IStorePersisterStats getStats();

    /**
     * Fails the persister with the given cause.
     * 
     * @param cause
     */
    void fail(Exception cause);

    /**
     * Fails the persister.
     */
    void fail();

    /**
     * Closes the persister.
     */
    void close();
}
