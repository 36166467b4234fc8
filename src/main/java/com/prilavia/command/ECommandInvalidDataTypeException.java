/*
 * Command failure raised when a command's data has the wrong type. The message names the command,
 * the expected type and the received type.
 */
package com.prilavia.command;

/**
 * Thrown when a command is given data of a type it doesn't take.
 */
public class ECommandInvalidDataTypeException extends ECommandException {

    public ECommandInvalidDataTypeException(final String command, final String expectedType, final String actualType) {
        // For example ("getprops", "HashMap", "String") gives: invalid data type for command
        // 'getprops': expected 'HashMap' but got 'String'.
        super("invalid data type for command '" + command + "': expected '" + expectedType + "' but got '" + actualType + "'");
    }
}
