/*
 * Command failure raised for a command a handler doesn't accept. The message quotes the name, e.g.
 * command 'x' is not supported.
 */
package com.prilavia.command;

/**
 * Thrown when a command handler doesn't support the command it is asked to process.
 */
public class ECommandNotSupportedException extends ECommandException {

    public ECommandNotSupportedException(final String command) {
        super("command '" + command + "' is not supported");
    }
}
