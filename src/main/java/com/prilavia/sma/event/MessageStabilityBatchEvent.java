/*
 * Batch of stability events for one binding. create(binding) obtains an instance of code 107 from
 * EventFactory, runs the inherited init with the binding, and then sets the binding field that
 * getMessageBusBinding returns.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventBatch;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * A batch of message stability events of a binding.
 */
public final class MessageStabilityBatchEvent extends EventBatch<MessageStabilityBatchEvent> implements MessageBusBindingEvent {

	private MessageBusBinding binding;

	private MessageStabilityBatchEvent() {
		super((short) 107);
	}

	/**
	 * Bare instance; its binding stays null until create(binding) sets it.
	 */
	public static Event create(Properties props) {
		return new MessageStabilityBatchEvent();
	}

	public static MessageStabilityBatchEvent create(MessageBusBinding binding) {
		final MessageStabilityBatchEvent event = ((MessageStabilityBatchEvent) EventFactory.getInstance().createEvent((short) 107)).init(binding);
		event.binding = binding;
		return event;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding() {
		return this.binding;
	}
}
