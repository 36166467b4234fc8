/*
 * Reports that writing an outbound message to the log failed. It holds the thrown exception and
 * the message, which is null when the failure concerns more than one. create(...) gets an instance
 * from the event factory by type. init then passes null for both base arguments and stores the two
 * values; nothing else is attached. reset() clears both fields.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;

import java.util.Properties;

/**
 * Dispatched when logging an outbound message fails.
 */
public final class AepOutboundLogExceptionEvent extends Event {

    /** the exception raised while logging */
    private Throwable exception;

    /** the message that could not be logged, null when the failure concerns several */
    private IRogMessage message;

    /**
     * Hidden constructor.
     */
    private AepOutboundLogExceptionEvent() {
        super(AepEventTypes.OUTBOUND_LOG_EXCEPTION);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepOutboundLogExceptionEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepOutboundLogExceptionEvent create(Throwable exception, IRogMessage message) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepOutboundLogExceptionEvent)EventFactory.getInstance().createEvent(AepEventTypes.OUTBOUND_LOG_EXCEPTION)).init(exception, message);
    }

    private final AepOutboundLogExceptionEvent init(Throwable exception, IRogMessage message) {
        // Both base arguments are null; this is a plain event rather than an alert, so its base
        // init takes two arguments.
        super.init(null, null);
        this.exception = exception;
        // A null message is allowed and means the failure is not tied to a single message.
        this.message = message;
        return this;
    }

    @Override
    protected final void reset() {
        // Both references are dropped, so a reset event keeps neither the exception nor the
        // message reachable.
        this.exception = null;
        this.message = null;
    }

    /**
     * @return the exception raised while logging
     */
    public final Throwable getException() {
        return exception;
    }

    /**
     * @return the message that could not be logged, null when the failure concerns several
     */
    public final IRogMessage getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        // Prints the exception through its toString but only the message's simple class name,
        // never its content.
        return "[event=OUTBOUND_LOG_EXCEPTION"
            +", "+super.toString()
            +", exception="+exception
            +", message="+(message != null ? message.getClass().getSimpleName() : "null")
            +"]";
    }
}
