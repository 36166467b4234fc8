/*
 * Reports a failure to log an inbound message. It carries the Throwable that was raised and the
 * message involved. create(exception, messageView) gets this type from the event factory, and init
 * passes null and null to the inherited init and stores both objects as given. No monitoring
 * message is attached, and reset drops both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Dispatched when logging an inbound message fails.
 */
public final class AepInboundLogExceptionEvent extends Event {

    /** the exception raised while logging */
    private Throwable exception;

    /** the message that could not be logged */
    private MessageView messageView;

    /**
     * Hidden constructor.
     */
    private AepInboundLogExceptionEvent() {
        super(AepEventTypes.INBOUND_LOG_EXCEPTION);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepInboundLogExceptionEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepInboundLogExceptionEvent create(Throwable exception, MessageView messageView) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepInboundLogExceptionEvent)EventFactory.getInstance().createEvent(AepEventTypes.INBOUND_LOG_EXCEPTION)).init(exception, messageView);
    }

    /**
     * Both arguments to the inherited init are null, and both objects are kept exactly as given,
     * nulls included.
     */
    private final AepInboundLogExceptionEvent init(Throwable exception, MessageView messageView) {
        super.init(null, null);
        this.exception = exception;
        this.messageView = messageView;
        return this;
    }

    @Override
    protected final void reset() {
        // Clears the two references set in init.
        this.exception = null;
        this.messageView = null;
    }

    /**
     * @return the exception raised while logging
     */
    public final Throwable getException() {
        return exception;
    }

    /**
     * @return the message that could not be logged
     */
    public final MessageView getMessageView() {
        return messageView;
    }

    @Override
    public final String toString() {
        // The exception prints through its toString. The message view prints only its simple class
        // name, so a view of class OrderView shows messageView=OrderView, and a missing one prints
        // null.
        return "[event=INBOUND_LOG_EXCEPTION"
            +", "+super.toString()
            +", exception="+exception
            +", messageView="+(messageView != null ? messageView.getClass().getSimpleName() : "null")
            +"]";
    }
}
