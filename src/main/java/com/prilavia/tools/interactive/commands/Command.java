package com.prilavia.tools.interactive.commands;

/**
 * A command of an {@link com.prilavia.tools.interactive.InteractiveTool}. The tool finds the
 * command by one of its keywords and hands it the rest of the line, split into arguments.
 */
public abstract class Command {

    /**
     * Runs the command with the arguments that follow its keyword.
     */
    public abstract void run(String[] args) throws Exception;

    /**
     * Prints the command's keywords and what it does.
     */
    public abstract void help();

    /**
     * The keywords that invoke the command.
     */
    public abstract String[] keywords();
}
