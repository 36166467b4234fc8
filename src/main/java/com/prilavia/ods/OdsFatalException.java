/*
 * Marks a store binding error the binding cannot continue past; it adds no state to OdsException,
 * only a narrower type to catch.
 */
package com.prilavia.ods;

/**
 * Thrown for an error after which the store binding cannot continue.
 */
public class OdsFatalException extends OdsException {
    private static final long serialVersionUID = 1L;

    public OdsFatalException(String message) {
        super(message);
    }

    public OdsFatalException(Throwable cause) {
        super(cause);
    }
}
