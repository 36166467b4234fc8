/*
 * Event reporting that a binding's asynchronous flush has finished; it carries the binding and the
 * flush context the flush ran under. create takes an instance of code 108 from EventFactory, and
 * init stores both values and passes the binding and null to Event.init. reset clears both fields.
 * Handlers read the outcome through getFlushContext.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Raised when an asynchronous flush of a binding completes; the flush context holds the outcome.
 */
public final class MessageBusBindingFlushCompletionEvent extends Event implements MessageBusBindingEvent {

	private MessageBusBinding binding;
	/**
	 * The context object given to create, kept as it is; it is null again after reset.
	 */
	private MessageBusBinding.AsynchronousFlushContext flushContext;

	private MessageBusBindingFlushCompletionEvent() {
		super((short) 108);
	}

	public static Event create(Properties props) {
		return new MessageBusBindingFlushCompletionEvent();
	}

	public static MessageBusBindingFlushCompletionEvent create(MessageBusBinding binding, MessageBusBinding.AsynchronousFlushContext flushContext) {
		return ((MessageBusBindingFlushCompletionEvent) EventFactory.getInstance().createEvent((short) 108)).init(binding, flushContext);
	}

	private final MessageBusBindingFlushCompletionEvent init(MessageBusBinding binding, MessageBusBinding.AsynchronousFlushContext flushContext) {
		super.init(binding, null);
		this.binding = binding;
		this.flushContext = flushContext;
		return this;
	}

	@Override
	protected final void reset() {
		this.binding = null;
		this.flushContext = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding() {
		return this.binding;
	}

	public final MessageBusBinding.AsynchronousFlushContext getFlushContext() {
		return this.flushContext;
	}

	@Override
	public final String toString() {
		// flushContext is printed through its own toString, or as null after reset; the binding is
		// guarded before getName.
		return "[event=MessageBusBindingFlushCompletionEvent, " + super.toString() + ", binding=" + (binding == null ? "null" : binding.getName()) + ", flushContext=" + flushContext + "]";
	}
}
