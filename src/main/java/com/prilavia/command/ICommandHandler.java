package com.prilavia.command;

/**
 * Processes commands given by name, such as {@link Command#getprops}.
 */
public interface ICommandHandler {

    /**
     * Processes the named command with its data and returns its result.
     */
    public Object procCommand(String command, Object data) throws ECommandException;
}
