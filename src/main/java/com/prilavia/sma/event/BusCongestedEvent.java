/*
 * Event that carries only the congested binding. create(binding) takes an instance of code 103
 * from EventFactory, casts it and fills it through init, which also passes the binding and null on
 * to Event.init. create(Properties) only builds a bare instance, and reset clears the binding.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Raised when a binding's bus reports congestion.
 */
public final class BusCongestedEvent extends Event implements MessageBusBindingEvent {

	private MessageBusBinding binding;

	private BusCongestedEvent() {
		super((short) 103);
	}

	public static Event create(Properties props) {
		return new BusCongestedEvent();
	}

	public static BusCongestedEvent create(MessageBusBinding binding) {
		return ((BusCongestedEvent) EventFactory.getInstance().createEvent((short) 103)).init(binding);
	}

	private final BusCongestedEvent init(MessageBusBinding binding) {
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
		// The binding is null after reset, hence the guard before getName.
		return "[event=BusCongestedEvent, " + super.toString() + ", binding=" + (binding == null ? "null" : binding.getName()) + "]";
	}
}
