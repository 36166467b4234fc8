/*
 * Batch event tied to one binding. create(binding) obtains an instance of code 106 from
 * EventFactory, runs the inherited init with the binding, and then sets the binding field itself;
 * getMessageBusBinding returns that field.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventBatch;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * A batch of message events received together from a binding.
 */
public final class MessageBatchEvent extends EventBatch<MessageBatchEvent> implements MessageBusBindingEvent {

	private MessageBusBinding binding;

	private MessageBatchEvent() {
		super((short) 106);
	}

	/**
	 * Builds an empty instance whose binding stays null until create(binding) fills it.
	 */
	public static Event create(Properties props) {
		return new MessageBatchEvent();
	}

	public static MessageBatchEvent create(MessageBusBinding binding) {
		final MessageBatchEvent event = ((MessageBatchEvent) EventFactory.getInstance().createEvent((short) 106)).init(binding);
		event.binding = binding;
		return event;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding() {
		return this.binding;
	}
}
