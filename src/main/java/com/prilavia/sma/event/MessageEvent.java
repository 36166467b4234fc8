package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;

import java.util.Properties;

/**
 * An Event that is used to send updates to subscribers if new messages arrive on the channel to which they are subscribed.
 *
 */
public final class MessageEvent extends Event implements MessageChannelEvent {

	private MessageChannel channel;
	private MessageView view;
	private boolean autoAck;

	private MessageEvent() {
		// The type code 105 must match the code create passes to the factory, because create casts
		// whatever the factory returns to MessageEvent.
		super((short) 105);
	}

	public static Event create(Properties props) {
		return new MessageEvent();
	}

	public static MessageEvent create(MessageBusBinding binding, MessageChannel channel, MessageView view, IEventAcknowledger acknowledger) {
		return ((MessageEvent) EventFactory.getInstance().createEvent((short) 105)).init(binding, channel, view, acknowledger);
	}

	private final MessageEvent init(MessageBusBinding binding, MessageChannel channel, MessageView view, IEventAcknowledger acknowledger) {
		super.init(binding, acknowledger);
		this.channel = channel;
		this.view = view;
		// Set on every init because reset clears autoAck to false, so a reused instance would
		// otherwise skip the ack.
		this.autoAck = true;
		return this;
	}

	/**
	 * @see com.prilavia.event.Event#reset()
	 */
	@Override
	protected final void reset() {
		this.channel = null;
		this.view = null;
		this.autoAck = false;
	}

	/**
	 * Disposing of a message event will ack the message associated with that event if <code>getAutoAck</code> is
	 * <code>true</code> (it is by default) and reap the message associated with that event.
	 */
	@Override
	public final void dispose() {
		try {
			// Only the last owner acks and disposes the view; when other owners remain, dispose
			// only hands off to super.dispose.
			if (this.ownershipCount.get() == 1) {
				final IEventAcknowledger acknowledger = getAcknowledger();
				if (acknowledger != null && this.getAutoAck()) {
					// A failed ack is swallowed so the view is still disposed and super.dispose
					// still runs.
					try {
						acknowledger.ack(this);
					} catch (final Throwable e) {
					}
				}
				if (this.view != null) {
					this.view.dispose();
				}
			}
		} finally {
			// Runs in finally so ownership is released even if view.dispose throws.
			super.dispose();
		}
	}

	/**
	 * @see com.prilavia.sma.event.MessageChannelEvent#getMessageChannel()
	 */
	@Override
	public final MessageChannel getMessageChannel() {
		return this.channel;
	}

	/**
	 * Gets the view that wraps the message that triggered this event.
	 *
	 * @return MessageView
	 */
	public final MessageView getMessageView() {
		return this.view;
	}

	/**
	 * Sets whether acknowledgment should be enabled.
	 *
	 * @param val Boolean flag indicating whether or not acknowledgment should be enabled
	 */
	public final void setAutoAck(boolean val) {
		this.autoAck = val;
	}

	/**
	 * Returns whether acknowledgment is enabled for this event.
	 *
	 * @return Boolean flag indicating whether or not acknowledgment is enabled
	 */
	public final boolean getAutoAck() {
		return this.autoAck;
	}

	@Override
	public final boolean isLocal() {
		// An event counts as local when it has no view, or when the view's raw channel is absent
		// or null.
		return view == null ||
				view.getMessageChannelAsRaw() == null ||
				view.getMessageChannelAsRaw().isNull();
	}

	/**
	 * @return String
	 * @see Object#toString()
	 */
	@Override
	public final String toString() {
		return "[event=MESSAGE"
				+ ", " + super.toString()
				+ ", channel=" + (this.channel == null ? "null" : this.channel.getName())
				+ ", view=" + (this.view != null ? this.view.getClass().getName() : "null")
				+ ", autoAck=" + this.getAutoAck()
				+ ", local=" + this.isLocal()
				+ "]";
	}
}
