package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Event carrying a quarantined message view.
 */
public final class AepQuarantineEvent extends Event
{
	private MessageView view;

	/***************************************************************************
	 * Creates an uninitialized event.
	 **************************************************************************/
	private AepQuarantineEvent(){
		super((short)518);
	}

	/***************************************************************************
	 * Creates an uninitialized event.
	 **************************************************************************/
	public final static Event create(Properties props){
		// Properties are ignored. The event stays empty until init supplies the view.
		return new AepQuarantineEvent();
	}

	/**
	 * Creates a quarantine event for the given view.
	 * @param view	- the view to create the event for.
	 * @return	- the newly created quarantine event
	 */
	public final static AepQuarantineEvent create(MessageView view, IEventAcknowledger acknowledger) {
		// The factory must return an AepQuarantineEvent for type 518, otherwise this cast throws
		// ClassCastException.
		return ((AepQuarantineEvent)EventFactory.getInstance().createEvent((short)518)).init(view, acknowledger);
	}

	/**
	 * Initializes the event.
	 */
	private final AepQuarantineEvent init(MessageView view, IEventAcknowledger acknowledger) {
		super.init(null, acknowledger);
		this.view = view;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.event.Event#reset()
	 */
	@Override
	protected final void reset() {
		// The event owns the view. Reset disposes it and clears the field, so a second reset does
		// not dispose it again and getMessageView returns null afterwards.
		if (view != null) {
			view.dispose();
		}
		view =  null;
	}

	/**
	 * @return the message view in the quarantine
	 */
	public final MessageView getMessageView() {
		return view;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public final String toString() {
		return
			"[event=QUARANTINE" +
				", " + super.toString() +
				", view=" + ((view != null) ? view.getClass().getSimpleName() : "null") +
			"]";
	}
}
