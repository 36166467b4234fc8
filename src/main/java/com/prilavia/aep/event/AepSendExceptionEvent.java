/*
 * Reports a send that threw, holding the exception and the message that was not sent. create(...)
 * gets an instance from the event factory by type. init then passes null for both base arguments
 * and stores the two values; no monitoring message is attached. The getters return the stored
 * references as they are, and reset() clears them.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;

import java.util.Properties;

/**
 * Dispatched when sending an outbound message fails and the engine logs the failure and continues.
 */
public final class AepSendExceptionEvent extends Event {

    /** the exception raised by the send */
    private Throwable exception;

    /** the message that could not be sent */
    private IRogMessage message;

    /**
     * Hidden constructor.
     */
    private AepSendExceptionEvent() {
        super(AepEventTypes.SEND_EXCEPTION);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepSendExceptionEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepSendExceptionEvent create(Throwable exception, IRogMessage message) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepSendExceptionEvent)EventFactory.getInstance().createEvent(AepEventTypes.SEND_EXCEPTION)).init(exception, message);
    }

    private final AepSendExceptionEvent init(Throwable exception, IRogMessage message) {
        // Both base arguments are null, so the event has no source.
        super.init(null, null);
        this.exception = exception;
        // Neither value is checked for null; getMessage returns whatever was passed to create.
        this.message = message;
        return this;
    }

    @Override
    protected final void reset() {
        // Clearing both references keeps a reset event from holding the failed message or its
        // exception.
        this.exception = null;
        this.message = null;
    }

    /**
     * @return the exception raised by the send
     */
    public final Throwable getException() {
        return exception;
    }

    /**
     * @return the message that could not be sent
     */
    public final IRogMessage getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        // Prints only the message's simple class name, or null, so the string never includes
        // message content.
        return "[event=SEND_EXCEPTION"
            +", "+super.toString()
            +", exception="+exception
            +", message="+(message != null ? message.getClass().getSimpleName() : "null")
            +"]";
    }
}
