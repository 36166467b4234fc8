package com.prilavia.server.config;

import com.prilavia.root.ERootException;

/**
 *
 * Exception thrown if an error occurs while preparing or servicing server configuration.
 *
 */
public class ESrvConfigException extends ERootException {

    /**
     * Constructor
     *
     * @param cause
     */
    public ESrvConfigException(
        final Throwable cause) {

        // Keeps the cause so the original failure stays available to whoever catches this.
        super(cause);
    }

    /**
     * Constructor
     *
     * @param msg
     */
    public ESrvConfigException(
        final String msg) {

        super(msg);
    }
}
