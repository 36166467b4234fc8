package com.prilavia.emx;

/**
 * Handler of events dispatched by an {@link IEmxDispatcher}.
 */
public interface IEmxEventHandler {
    /**
     * Called on the dispatcher's owner thread when the event is dispatched.
     *
     * @return true to keep the event scheduled (a user event is made ready again, an alarm is
     *         re-armed for another interval, a network event waits again), false to unschedule it.
     */
    public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event);
}
