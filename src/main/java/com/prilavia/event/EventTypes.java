/*
 * Holds event type codes; subclasses extend it, through the protected constructor, to add more.
 */
package com.prilavia.event;

/**
 * Base of the classes that assign event type codes. Codes below 100 belong to this package.
 */
public class EventTypes {
    /**
     * The multiplexer's internal wakeup event.
     */
    public static final short WAKEUP = 1;

    protected EventTypes() {
    }
}
