package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;

import java.util.Properties;

/**
 * An event raised when a message is detected as being unhandled.
 */
public final class UnhandledMessageEvent extends AlertEvent {

	private MessageMetadata messageMetadata;
	private String messageKey;
	private MessageBusBinding messageBus;
	private Object unwrappedMessage;
	private Throwable reason;

	private UnhandledMessageEvent() {
		// The type code 111 must match the code create passes to the factory, or the cast in
		// create fails.
		super((short) 111);
	}

	public static Event create(Properties props) {
		return new UnhandledMessageEvent();
	}

	/**
	 * Creates an unhandled message event.
	 *
	 * @param binding Message binding that delivered the message leading to the raising of this event
	 * @param messageMetadata Metadata associated with the message
	 * @param messageKey Key of message
	 * @param unwrappedMessage Unwrapped instance of the message
	 * @param reason Cause for this event
	 *
	 * @return UnhandledMessageEvent
	 */
	public static UnhandledMessageEvent create(MessageBusBinding binding, MessageMetadata messageMetadata, String messageKey, Object unwrappedMessage, Throwable reason) {
		return ((UnhandledMessageEvent) EventFactory.getInstance().createEvent((short) 111)).init(
				binding,
				messageMetadata,
				messageKey,
				unwrappedMessage,
				reason);
	}

	private final UnhandledMessageEvent init(MessageBusBinding binding, MessageMetadata messageMetadata, String messageKey, Object unwrappedMessage, Throwable reason) {
		// The binding goes to AlertEvent and is also kept in messageBus, which is what
		// getMessageBusBinding returns.
		super.init(binding);
		this.messageMetadata = messageMetadata;
		this.messageBus = binding;
		this.messageKey = messageKey;
		this.unwrappedMessage = unwrappedMessage;
		this.reason = reason;
		return this;
	}

	/**
	 * @see com.prilavia.event.alert.AlertEvent#reset()
	 */
	@Override
	protected void reset() {
		// The parent state is cleared first, then every field init set, so a reused instance keeps
		// no previous message or cause.
		super.reset();
		this.messageMetadata = null;
		this.messageKey = null;
		this.unwrappedMessage = null;
		this.messageBus = null;
		this.reason = null;
	}

	/**
	 * Returns the metadata associated with the message.
	 *
	 * @return MessageMetadata
	 */
	public final MessageMetadata getMessageMetadata() {
		return this.messageMetadata;
	}

	/**
	 * Returns the key associated with the message being delivered
	 *
	 * @return String
	 */
	public final String getMessageKey() {
		return this.messageKey;
	}

	/**
	 * Returns the unwrapped instance of the object delivered by a message binding
	 *
	 * @return Object
	 */
	public final Object getUnwrappedMessage() {
		return this.unwrappedMessage;
	}

	/**
	 * Returns the binding that delivered the message associated with this event.
	 *
	 * @return MessageBusBinding
	 */
	public final MessageBusBinding getMessageBusBinding() {
		return this.messageBus;
	}

	/**
	 * Returns the cause of the failed delivery.
	 *
	 * @return Throwable
	 */
	public final Throwable getReason() {
		return this.reason;
	}

	/**
	 * @return String
	 * @see Object#toString()
	 */
	@Override
	public final String toString() {
		// Every field may be null: metadata is checked explicitly, while key and reason print as
		// "null" through string concatenation.
		return "[event=UNHANDLED_MESSAGE" + ", " + super.toString() + ", metadata="
				+ (this.messageMetadata != null ? this.messageMetadata.toString() : "null") + ", key=" + this.messageKey + ", reason=" + this.reason + "]";

	}
}
