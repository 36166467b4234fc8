package com.prilavia.hspace.server;

import com.prilavia.root.ERootException;

/**
 * Root exception for all HSpace server exceptions
 *
 */
public class EHSpaceSrvException extends ERootException {
    
    /**
     * {@inheritDoc}
     */
    public EHSpaceSrvException (Throwable throwable) {
        // Wraps the given cause so that failures from lower layers surface as HSpace server
        // exceptions.
        super(throwable);
    }

    /**
     * {@inheritDoc}
     */
    public EHSpaceSrvException (String msg) {
        super(msg);
    }

}
