/*
 * Carries what an application handler threw, together with the message it was handling, as an
 * event. Instances come from the event factory by type, are filled by init and emptied by reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;

import java.util.Properties;

/**
 * Dispatched when an application event handler throws while handling a message or event.
 */
public final class AepApplicationExceptionEvent extends Event {

    /** the exception the handler threw */
    private Throwable exception;

    /** the message being handled, null if none */
    private IRogMessage message;

    /**
     * Hidden constructor.
     */
    private AepApplicationExceptionEvent() {
        super(AepEventTypes.APPLICATION_EXCEPTION);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepApplicationExceptionEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepApplicationExceptionEvent create(Throwable exception, IRogMessage message) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepApplicationExceptionEvent)EventFactory.getInstance().createEvent(AepEventTypes.APPLICATION_EXCEPTION)).init(exception, message);
    }

    private final AepApplicationExceptionEvent init(Throwable exception, IRogMessage message) {
        // Neither source nor second argument is set; the event is described only by its exception
        // and message.
        super.init(null, null);
        this.exception = exception;
        // The message may be null when the failure was not tied to a message, and getMessage then
        // returns null.
        this.message = message;
        return this;
    }

    @Override
    protected final void reset() {
        // Both references are dropped so a reset event keeps neither the throwable nor the message
        // alive.
        this.exception = null;
        this.message = null;
    }

    /**
     * @return the exception the handler threw
     */
    public final Throwable getException() {
        return exception;
    }

    /**
     * @return the message being handled, null if none
     */
    public final IRogMessage getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        // The exception is printed through its toString, but the message only by its simple class
        // name, never its contents.
        return "[event=APPLICATION_EXCEPTION"
            +", "+super.toString()
            +", exception="+exception
            +", message="+(message != null ? message.getClass().getSimpleName() : "null")
            +"]";
    }
}
