/*
 * Declared by startRead on a single-reader root endpoint when reading has already been started on
 * it.
 */
package com.prilavia.link;

/**
 * Reading is already operational on the link.
 */
public class ELnkReadOperationalException extends ELnkException {
    public ELnkReadOperationalException() {
        super("link read is operational");
    }

    public ELnkReadOperationalException(String message) {
        super(message);
    }
}
