/*
 * Reports two object factories claiming one factory id and hands back both, so the caller can see
 * which registration failed and which holds the id.
 */
package com.prilavia.ods;

/**
 * Thrown when an object factory is registered under an id that another factory already holds.
 */
public class OdsFactoryIdConflictException extends OdsException {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so the factories are not serialized, and both getters return null on a
     * deserialized copy of the exception.
     */
    private final transient IStoreObjectFactory existingFactory;
    private final transient IStoreObjectFactory conflictingFactory;

    public OdsFactoryIdConflictException(String message, IStoreObjectFactory existingFactory, IStoreObjectFactory conflictingFactory) {
        super(message);
        this.existingFactory = existingFactory;
        this.conflictingFactory = conflictingFactory;
    }

    /**
     * Gets the factory registered under the id.
     */
    public final IStoreObjectFactory getExistingFactory() {
        return existingFactory;
    }

    /**
     * Gets the factory whose registration failed.
     */
    public final IStoreObjectFactory getConflictingFactory() {
        return conflictingFactory;
    }
}
