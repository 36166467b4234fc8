/*
 * Adds a critical flag to network readiness events, fixed while the event is scheduled.
 */
package com.prilavia.emx;

/**
 * A network readiness event of a network link endpoint.
 */
public interface IEmxNwEvent extends IEmxEvent {
    public boolean getCritical();

    /**
     * @throws IllegalStateException if the event is scheduled
     */
    public IEmxNwEvent setCritical(boolean critical);
}
