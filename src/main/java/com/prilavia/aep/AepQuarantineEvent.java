package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Event that carries a message view to be quarantined.
 * 
 * The view is acquired when the event is initialized.
 */
public final class AepQuarantineEvent extends Event {
    
    /** the message view that contains the message */
    private MessageView view;
    
    /**
     * Hidden constructor.
     */
    private AepQuarantineEvent() {
        super(AepEventTypes.QUARANTINE);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepQuarantineEvent();
    }

    public static AepQuarantineEvent create(MessageView view, IEventAcknowledger acknowledger) {
        // The cast relies on the factory returning this class for the type passed to createEvent.
        // That type must stay equal to the one in the constructor.
        return ((AepQuarantineEvent)EventFactory.getInstance().createEvent(AepEventTypes.QUARANTINE)).init(view, acknowledger);
    }
    
    /**
     * Initialize the event.
     * @param view the message view to quarantine
     * @param acknowledger the event acknowledger
     * @return this event
     */
    private final AepQuarantineEvent init(MessageView view, IEventAcknowledger acknowledger) {
        super.init(null, acknowledger);
        this.view = view;
        // A null view is allowed and nothing is acquired for it. Otherwise each init acquires the
        // view once.
        if (view != null) {
            view.acquire();
        }
        return this;
    }
    
    @Override
    protected final void reset() {
        // Disposes the view acquired in init, so an instance holds no view between uses.
        if (view != null) {
            view.dispose();
        }
        this.view = null;
    }
    
    public final MessageView getMessageView() {
        return view;
    }
    
    @Override
    public final String toString() {
        return "[event=QUARANTINE"
            +", "+super.toString()
            +", view="+(view != null ? view.getClass().getSimpleName() : "null")
            +"]";
    }
}
