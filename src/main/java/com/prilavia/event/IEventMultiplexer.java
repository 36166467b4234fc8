/*
 * Declares a multiplexer that is itself an event handler. Events arrive through multiplexEvent, or
 * the deprecated two-argument onEvent, and reach one handler, while scheduleEvent and
 * unscheduleEvent manage delayed ones. open and close bracket its life, and State names the stages
 * Init, Open, Closing and Closed.
 */
package com.prilavia.event;

/**
 * Multiplexes events from many threads into one handler. Events may also be scheduled to be
 * dispatched once their delay (milliseconds) has passed.
 */
public interface IEventMultiplexer extends IEventHandler {
    public enum State {
        Init,
        Open,
        Closing,
        Closed
    }

    public void open();

    public String getName();

    /**
     * @deprecated use {@link #multiplexEvent(Event, int)}
     */
    @Deprecated
    public void onEvent(Event event, int flags);

    /**
     * Hands an event to the multiplexer's handler; flag 1 asks for a non-blocking hand off.
     */
    public void multiplexEvent(Event event, int flags);

    public void scheduleEvent(Event event);

    public void unscheduleEvent(Event event);

    public int scheduledEventCount();

    public IEventMultiplexerStats getStats();

    public void close();
}
