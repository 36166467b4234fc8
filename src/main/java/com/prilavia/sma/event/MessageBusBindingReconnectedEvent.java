/*
 * Event that carries only the binding that has reconnected. create(binding) takes an instance of
 * code 110 from EventFactory, casts it and fills it through init, which passes the binding and
 * null to Event.init. create(Properties) builds a bare instance, and reset clears the binding.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Raised when a reconnecting binding has reconnected.
 */
public final class MessageBusBindingReconnectedEvent extends Event implements MessageBusBindingEvent {

	private MessageBusBinding binding;

	private MessageBusBindingReconnectedEvent() {
		super((short) 110);
	}

	public static Event create(Properties props) {
		return new MessageBusBindingReconnectedEvent();
	}

	public static MessageBusBindingReconnectedEvent create(MessageBusBinding binding) {
		return ((MessageBusBindingReconnectedEvent) EventFactory.getInstance().createEvent((short) 110)).init(binding);
	}

	private final MessageBusBindingReconnectedEvent init(MessageBusBinding binding) {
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
		// Guards against a null binding, as after reset, before calling getName.
		return "[event=MessageBusBindingReconnectedEvent, " + super.toString() + ", binding=" + (binding == null ? "null" : binding.getName()) + "]";
	}
}
