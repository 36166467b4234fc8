package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * Raised when a message has been deemed "stable", carrying any exception encountered while determining its stability.
 */
public class MessageStabilityEvent extends Event implements MessageChannelEvent {

	private MessageChannel channel;
	private MessageView view;
	private Exception status;

	protected MessageStabilityEvent() {
		// The type code 104 must match the code create passes to the factory, or the cast in
		// create fails.
		super((short) 104);
	}

	public static Event create(Properties props) {
		return new MessageStabilityEvent();
	}

	public static MessageStabilityEvent create(MessageBusBinding binding, MessageChannel channel, MessageView view, Exception status) {
		return ((MessageStabilityEvent) EventFactory.getInstance().createEvent((short) 104)).init(
				binding,
				channel,
				view,
				status);
	}

	protected final MessageStabilityEvent init(MessageBusBinding binding, MessageChannel channel, MessageView view, Exception status) {
		// No acknowledger is passed, so stability events carry nothing to ack.
		super.init(binding, null);
		this.channel = channel;
		this.view = view;
		this.status = status;
		return this;
	}

	/**
	 * @see com.prilavia.event.Event#reset()
	 */
	@Override
	protected final void reset() {
		this.channel = null;
		this.view = null;
	}

	/**
	 * @see com.prilavia.sma.event.MessageChannelEvent#getMessageChannel()
	 */
	@Override
	public final MessageChannel getMessageChannel() {
		return this.channel;
	}

	/**
	 * Gets the message view that has become stable.
	 * 
	 * @return MessageView
	 */
	public final MessageView getMessageView() {
		return this.view;
	}

	/**
	 * Returns any exception that may be associated with the message stability status indicating problems with the binding in determining message
	 * stability.
	 * 
	 * @return Exception
	 */
	public final Exception getStatus() {
		return this.status;
	}

	/**
	 * @see com.prilavia.sma.event.MessageChannelEvent#isLocal()
	 */
	@Override
	public final boolean isLocal() {
		// Always false, whatever view or channel the event holds.
		return false;
	}

	/**
	 * Disposing of a message stability event will reap the message associated with that event.
	 */
	@Override
	public final void dispose() {
		try {
			// Only the last owner disposes the view; a null view is skipped.
			if (this.ownershipCount.get() == 1 && this.view != null) {
				this.view.dispose();
			}
		} finally {
			// Runs in finally so ownership is released even if view.dispose throws.
			super.dispose();
		}
	}

	/**
	 * @return String
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// The status shows its message, or its toString when the message is null, so the text is
		// never empty.
		return "[event=STABILITY" + ", " + super.toString() + ", message=" + this.getMessageView() + ", status="
				+ (this.status == null ? "null" : this.status.getMessage() == null ? this.status.toString() : this.status.getMessage()) + "]";
	}

}
