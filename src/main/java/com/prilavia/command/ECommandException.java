/*
 * Exception for a failed command. It carries either a message or a cause and hands both unchanged
 * to ERootException.
 */
package com.prilavia.command;

import com.prilavia.root.ERootException;

/**
 * Thrown when a command handler fails to process a command.
 */
public class ECommandException extends ERootException {

    public ECommandException(final Throwable cause) {
        super(cause);
    }

    public ECommandException(final String msg) {
        super(msg);
    }
}
