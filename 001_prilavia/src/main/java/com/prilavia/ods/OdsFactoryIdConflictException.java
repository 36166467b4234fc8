package com.prilavia.ods;

/**
 * Thrown when an object factory is registered under an id that another factory already holds.
 */
public class OdsFactoryIdConflictException extends OdsException {
    private static final long serialVersionUID = 1L;

    public OdsFactoryIdConflictException(String message) {
        super(message);
    }
}
