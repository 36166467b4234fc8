/*
 * Single callback through which a controller reports its lifecycle events; implementers switch on
 * eventType to interpret the event argument.
 */
package com.prilavia.daemon.controller;

/**
 * Receives the controller's events (see {@link DmnControllerEvents}): EVENT_INIT_START with no
 * data, EVENT_INIT_END with the initialization failure (null on success).
 */
public interface IDmnControllerEventHandler {

    public void onEvent(int eventType, Object event);
}
