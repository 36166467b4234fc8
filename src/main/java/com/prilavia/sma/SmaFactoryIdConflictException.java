/*
 * Besides the message, carries the two view factories whose ids clashed: the one already
 * registered and the one being added.
 */
package com.prilavia.sma;

/**
 * Thrown when a view factory is registered under an id that another factory class already holds.
 */
public class SmaFactoryIdConflictException extends SmaException {

    private static final long serialVersionUID = 1L;

    /**
     * Both factories are transient, so a deserialized copy of this exception has them null; read
     * them before the exception is serialized.
     */
    private final transient MessageViewFactory existingFactory;
    private final transient MessageViewFactory conflictingFactory;

    public SmaFactoryIdConflictException(String message, MessageViewFactory existingFactory, MessageViewFactory conflictingFactory) {
        super(message);
        this.existingFactory = existingFactory;
        this.conflictingFactory = conflictingFactory;
    }

    public final MessageViewFactory getExistingFactory() {
        return existingFactory;
    }

    public final MessageViewFactory getConflictingFactory() {
        return conflictingFactory;
    }
}
