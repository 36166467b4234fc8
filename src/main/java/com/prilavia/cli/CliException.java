/*
 * Checked exception for failures in building a command or parsing its command line, created with
 * or without a cause.
 */
package com.prilavia.cli;

/**
 * Thrown when a command can't be built from its annotations, or when its command line can't be
 * parsed into its options and arguments.
 */
public class CliException extends Exception {

    public CliException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as the cause, so its stack trace is reported along with the
     * message.
     */
    public CliException(String message, Throwable cause) {
        super(message, cause);
    }
}
