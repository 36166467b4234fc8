/*
 * Gives an event source a name by which it can be told apart.
 */
package com.prilavia.event;

/**
 * Something that events come from (a message bus binding, a store binding, an engine).
 */
public interface IEventSource {
    public String getName();
}
