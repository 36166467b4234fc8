package com.prilavia.command;

/**
 * The commands an {@link ICommandHandler} can be asked to process, by name.
 */
public enum Command {
    /**
     * Fills the HashMap&lt;String, Object&gt; passed as data with the handler's properties.
     */
    getprops
}
