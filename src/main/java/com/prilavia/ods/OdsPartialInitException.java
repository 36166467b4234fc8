/*
 * Carries a fixed message, so the type alone tells callers the binding was only partially
 * initialized.
 */
package com.prilavia.ods;

/**
 * Thrown when a binding that was only partially initialized is opened again.
 */
public class OdsPartialInitException extends OdsException {
    private static final long serialVersionUID = 1L;

    public OdsPartialInitException() {
        super("the store binding was partially initialized");
    }
}
