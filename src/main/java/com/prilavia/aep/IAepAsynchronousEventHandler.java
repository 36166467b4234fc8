package com.prilavia.aep;

import com.prilavia.event.Event;

/**
 * A handler of the events an engine raises outside its dispatch thread (e.g. stuck engine alerts
 * raised by its health check). It is called on the raising thread, and must not keep the event.
 */
public interface IAepAsynchronousEventHandler {

    /**
     * Called with an event raised outside the engine's dispatch thread.
     */
    public void onEvent(Event event);
}
