/*
 * Wraps what an application handler threw as the cause, so it can be caught as an EAepException.
 */
package com.prilavia.aep;

/**
 * Exception that wraps what an application's event handler threw.
 */
public class EAepAppException extends EAepException {

    private static final long serialVersionUID = 1L;

    public EAepAppException(Throwable cause) {
        super(cause);
    }
}
