/*
 * Event that pairs a failed binding with the exception that caused the failure. create(binding,
 * cause) takes an instance of code 102 from EventFactory, and init stores both values and passes
 * the binding and null to Event.init. reset clears both fields, so the getters return null
 * afterwards.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Raised when a binding fails; the cause is the failure.
 */
public final class MessageBusBindingFailedEvent extends Event implements MessageBusBindingEvent {

	private MessageBusBinding binding;
	private Exception cause;

	private MessageBusBindingFailedEvent() {
		super((short) 102);
	}

	public static Event create(Properties props) {
		return new MessageBusBindingFailedEvent();
	}

	public static MessageBusBindingFailedEvent create(MessageBusBinding binding, Exception cause) {
		return ((MessageBusBindingFailedEvent) EventFactory.getInstance().createEvent((short) 102)).init(binding, cause);
	}

	private final MessageBusBindingFailedEvent init(MessageBusBinding binding, Exception cause) {
		super.init(binding, null);
		this.binding = binding;
		this.cause = cause;
		return this;
	}

	@Override
	protected final void reset() {
		this.binding = null;
		this.cause = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding() {
		return this.binding;
	}

	public final Exception getCause() {
		return this.cause;
	}

	@Override
	public final String toString() {
		// Both fields may be null after reset. String concatenation prints a null cause as the
		// text null, and the binding is guarded before getName.
		return "[event=MessageBusBindingFailedEvent, " + super.toString() + ", binding=" + (binding == null ? "null" : binding.getName()) + ", cause=" + cause + "]";
	}
}
