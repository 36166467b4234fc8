/*
 * Carries what handlers supply just before messaging begins: an optional message to process first
 * and an ordered list of messages to process after it. The static create() gets an instance from
 * the event factory by its type, attaches a monitoring message stamped with the current time as
 * its backing message, and returns it for dispatch. Handlers then call setFirstMessage or add to
 * the live list from getInitialMessages. reset() empties both fields, so a reset instance holds no
 * message from an earlier dispatch.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingPrestartMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Dispatched just before messaging starts. A handler may set a first message, which the engine
 * processes before any other.
 */
public final class AepMessagingPrestartEvent extends LifecycleEvent {

    /** the message to process first, null if none */
    private IRogMessage firstMessage;

    /** the messages to process after the first, in order */
    private final List<MessageView> initialMessages = new ArrayList<MessageView>();

    /**
     * Hidden constructor.
     */
    private AepMessagingPrestartEvent() {
        // The type passed here is the one create() asks the factory for, so the cast in create()
        // holds only while the two match.
        super(AepEventTypes.MESSAGING_PRESTART);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        // The properties are ignored; the new instance has a null first message and an empty list.
        return new AepMessagingPrestartEvent();
    }

    /**
     * Creates a new event, with no source.
     */
    public static AepMessagingPrestartEvent create() {
        // The cast depends on the factory creating this class for the type used in the
        // constructor. The factory has already initialized the event.
        final AepMessagingPrestartEvent event = (AepMessagingPrestartEvent)EventFactory.getInstance().createEvent(AepEventTypes.MESSAGING_PRESTART);
        // the monitoring message that backs the event
        final SrvMonAppMessagingPrestartMessage message = SrvMonAppMessagingPrestartMessage.create();
        // The timestamp is taken when the event is built, not when it is dispatched.
        message.setTimestamp(System.currentTimeMillis());
        event.setBackingMessage(message);
        return event;
    }

    @Override
    protected final void reset() {
        // Both fields are cleared here, so a handler's first message and its list entries don't
        // survive into the next use of this instance.
        this.firstMessage = null;
        this.initialMessages.clear();
    }

    /**
     * Sets the message to process first, null if none
     */
    public final void setFirstMessage(IRogMessage firstMessage) {
        this.firstMessage = firstMessage;
    }

    /**
     * @return the message to process first, null if none
     */
    public final IRogMessage getFirstMessage() {
        return firstMessage;
    }

    /**
     * @return the messages to process, in order, after the first and before any other; handlers
     * add to it
     */
    public final List<MessageView> getInitialMessages() {
        // Returns the live list, not a copy, so additions by handlers are seen by anyone who reads
        // the event afterward; the order of addition is the processing order.
        return initialMessages;
    }

    @Override
    public final String toString() {
        // Only the simple class name of the first message and the count of initial messages are
        // printed, so the string stays short whatever the messages hold.
        return "[event=MESSAGING_PRESTART"
            +", "+super.toString()
            +", firstMessage="+(firstMessage != null ? firstMessage.getClass().getSimpleName() : "null")
            +", initialMessages="+initialMessages.size()
            +"]";
    }
}
