/*
 * Event that carries only the binding that lost its connection and is reconnecting.
 * create(binding) obtains an instance of code 109 from EventFactory, casts it and fills it through
 * init, which hands the binding and null to Event.init. create(Properties) makes a bare instance,
 * and reset clears the binding.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Raised when a binding has lost its connection and is reconnecting.
 */
public final class MessageBusBindingReconnectingEvent extends Event implements MessageBusBindingEvent {

	private MessageBusBinding binding;

	private MessageBusBindingReconnectingEvent() {
		super((short) 109);
	}

	public static Event create(Properties props) {
		return new MessageBusBindingReconnectingEvent();
	}

	public static MessageBusBindingReconnectingEvent create(MessageBusBinding binding) {
		return ((MessageBusBindingReconnectingEvent) EventFactory.getInstance().createEvent((short) 109)).init(binding);
	}

	/**
	 * Returns this so that create can chain it onto the cast result.
	 */
	private final MessageBusBindingReconnectingEvent init(MessageBusBinding binding) {
		super.init(binding, null);
		this.binding = binding;
		return this;
	}

	@Override
	protected final void reset() {
		this.binding = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding() {
		return this.binding;
	}

	@Override
	public final String toString() {
		return "[event=MessageBusBindingReconnectingEvent, " + super.toString() + ", binding=" + (binding == null ? "null" : binding.getName()) + "]";
	}
}
