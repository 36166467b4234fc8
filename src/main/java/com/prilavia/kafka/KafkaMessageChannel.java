/*
 * Maps a logical messaging channel onto Kafka topics and passes all real I/O to a shared
 * KafkaMessageBusBinding. doJoin and doLeave build topic names from the channel name and the
 * stored filters. doSend serializes a view by its encoding type, packs metadata and picks a topic
 * from the message key. The binding calls back into onMessage for inbound data and onAckNack for
 * send outcomes. Every topic goes through normalizeTopic, and doLeave unsubscribes whatever the
 * last doJoin stored.
 */
package com.prilavia.kafka;

import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlTime;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * A kafka MessageChannel.
 * <p>
 * The Kafka {@link com.prilavia.sma.MessageChannel} implementation uses a one 
 * {@link com.prilavia.sma.MessageBusBinding binding} per {@link com.prilavia.sma.MessageBus}
 * (hereby refererred to as {@link KafkaMessageBusBinding Binding}) 
 * architecture. The {@link KafkaMessageChannel channel} is logical and is used 
 * as entry point for message sending and subscribing but the Binding does the 
 * sending and subscribing.
 */
public final class KafkaMessageChannel extends MessageChannelBase {

	/**
	 * Binding that does the sending and subscribing; the channel only builds topics and payloads
	 * and passes itself along with each call.
	 */
	private final KafkaMessageBusBinding binding;
	/**
	 * Reused buffer for keyed send topics; resolveSendTopic clears and refills it on each call, so
	 * a topic returned from it is only valid until the next resolve on this channel.
	 */
	private final XString sendTopicBuilder = XString.create(32, true);
	/**
	 * Filters from the last doJoin, kept so doLeave can rebuild the same topics; null or empty
	 * means the bare channel topic was joined.
	 */
	private String[] filters;

	/**
	 * Creates an instance of a kafka channel.
	 * 
	 * @param descriptor
	 * @param binding
	 * @throws SmaException
	 */
	protected KafkaMessageChannel(
			final MessageChannelDescriptor descriptor, 
			final KafkaMessageBusBinding binding
	) throws SmaException {
		super(null, descriptor, binding);
		this.binding = binding;
	}
	
	/**
	 * A null filter subscribes to the channel name itself; otherwise the filter is prefixed with
	 * the channel name and '/' when topicStartsWithChannel is set, or used alone. For channel
	 * "orders" and filter "us/east" with the prefix on, the topic is "orders/us/east", normalized
	 * to "orders.us.east".
	 */
	private final void subscribe(final String filter, boolean topicStartsWithChannel) throws SmaException {
		final String topic = normalizeTopic(
			filter == null ? getName() : topicStartsWithChannel ? (getName() + '/' + filter) : filter
		);
		if(tracer.debug) tracer.log(
			tracePrefix + "Subscribing to topic '" 
			+ topic 
			+ "' ("
			+ (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed ? "guaranteed" : "best effort") 
			+ ")..." ,
			Tracer.Level.DEBUG
		);
		binding.subscribe(this, topic);
	}

	/**
	 * Builds the topic exactly as subscribe does, so the same filter and flag yield the topic that
	 * was subscribed.
	 */
	private final void unsubscribe(final String filter, boolean topicStartsWithChannel) throws SmaException {
		String topic = normalizeTopic(
			filter == null ? getName() : topicStartsWithChannel ? (getName() + '/' + filter) : filter
		);
		if(tracer.debug) tracer.log(
			tracePrefix + "Unsubscribing from topic '" 
			+ topic 
			+ "' ("
			+ (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed ? "guaranteed" : "best effort") 
			+ ")..." ,
			Tracer.Level.DEBUG
		);
		binding.unsubscribe(this, topic);
	}

	/**
	 * A null or empty key falls back to the channel name even when topicStartsWithChannel is
	 * false. Otherwise the key is appended to the descriptor name with '/' or used alone. The
	 * result is not normalized here; doSend does that.
	 */
	private final XString resolveSendTopic(final XString keyOrFilter, boolean topicStartsWithChannel) {
		if(tracer.debug) tracer.log(
			tracePrefix + "Constructing topic using [keyOrFilter=" + keyOrFilter + ", topicStartsWithChannel=" + topicStartsWithChannel + "]..." ,
			Tracer.Level.DEBUG
		);
		if(keyOrFilter == null || keyOrFilter.length() == 0) {
			if(tracer.debug) tracer.log(tracePrefix + "...keyOrFilter is null. using static topic", Tracer.Level.DEBUG);
			return getNameAsRaw();
		} else if(topicStartsWithChannel) {
			if(tracer.debug) tracer.log(tracePrefix + "...keyOrFilter is not null and topic starts with channel. preparing topic...", Tracer.Level.DEBUG);
			// Clearing is needed because the builder still holds the previous send's topic.
			sendTopicBuilder.clear();
			sendTopicBuilder.append(descriptor.getName()).append("/").append(keyOrFilter);
			return sendTopicBuilder;
		} else {
			if(tracer.debug) tracer.log(tracePrefix + "...keyOrFilter is not null and topic does not starts with channel. using keyOrFilter as topic...", Tracer.Level.DEBUG);
			return keyOrFilter;
		}
	}

	/**
	 * Inbound path from the binding: runs the d1 waypoint, takes a pre-deserialize timestamp, may
	 * tag the received-channel header, then unpacks the metadata into the base-class dispatch.
	 */
	final void onMessage(
		final byte[] message, 
		final MessageMetadata metadata, 
		final MessageTransportHeaders transportHeaders,
		final String topic,
		final KafkaMessageBusBinding.KafkaAcknowledger ack,
		final long postWireTs
	) {

		if(tracer.debug) tracer.log(
			tracePrefix + "Received from binding. " 
			+ "Payload is " + (message != null ? message.length : "0") + " bytes. "
			+ "Metadata is " + metadata, 
			Tracer.Level.DEBUG
		);
		
		// dispatch to inbound waypoint listener
		MessageWaypointListenerRegistry.dispatch(
			MessageWaypointListener.Waypoint.d1, 
			MessageWaypointListener.MessagingDirection.Inbound, 
			message
		);

		// Stays 0 when latency stats are off.
		final long preDeserializeTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

		if(tracer.debug) 
			tracer.log(tracePrefix + "Dispatching...", Tracer.Level.DEBUG);
		
		// record the originating channel for messages received on channel id 32767
		if (transportHeaders != null && getId() == 32767) {
			// Prefers the sender's channel name; when it is null, marked null or empty, the
			// numeric channel id from the metadata is used instead, so the header is set on this
			// path either way.
			final XString receivedMessageChannel = metadata.getMessageChannelNameAsRaw();
			if (receivedMessageChannel == null || receivedMessageChannel.isNull() || receivedMessageChannel.length() == 0)
				transportHeaders.addHeader(
					MessageBusBinding.TRANSPORT_HEADER_RECEIVED_CHANNEL,
					metadata.getMessageChannelId()
				);
			else
				transportHeaders.addHeader(
					MessageBusBinding.TRANSPORT_HEADER_RECEIVED_CHANNEL,
					receivedMessageChannel
				);
		}

		// The Kafka topic string is wrapped as an XString, and the binding's acknowledger and
		// postWireTs are passed along unchanged.
		onMessage(
			message,
			transportHeaders,
			metadata.getMessageViewFactory(),
			metadata.getMessageViewType(),
			metadata.getMessageEncodingType(),
			metadata.getMessageSender(),
			metadata.getMessageFlow(),
			metadata.getMessageSno(),
			XString.create(topic),
			ack,
			0,
			0, 
			postWireTs,
			preDeserializeTs
		);
	}
	
	/**
	 * Called by the binding when the ack/nack callback is received from Kafka.
	 * 
	 * @param view
	 * @param status
	 */
	final void onAckNack(final MessageView view, final Exception status) {
		// Forwards the binding's send outcome to the base class as it is.
		onMessageStability(view, status);
	}

	/**
	 * Sends a message.
	 */
	@Override
	protected final boolean doSend(
		final MessageView view, 
		final MessageBusBinding.FlushContext flushContext,
		final int flags
	) throws SmaException {
		
		if(tracer.debug) 
			tracer.log(tracePrefix + "Received request to send message...", Tracer.Level.DEBUG);
			
		// dispatch to outbound waypoint listener
		MessageWaypointListenerRegistry.dispatch(
			MessageWaypointListener.Waypoint.s1, 
			MessageWaypointListener.MessagingDirection.Outbound, 
			view
		);

		// Taken before metadata is built, so the serialize interval covers metadata packing,
		// payload encoding and topic resolution up to setPostSerializeTs.
		if(MessageLatencyManager.captureMsgLatencyStats) 
			view.setPreSerializeTs(UtlTime.now());

		byte[] serializedMessage = null;

		// Disposed in the finally block whether serialization, topic resolution or the send
		// throws.
		final MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
		try {
			metadata.serializeV2(
				(byte)view.getMessageEncodingType(),
				view.getVfid(),
				view.getType(),
				view.getMessageSender(),
				view.getMessageFlow(),
				view.getMessageSequenceNumber(),
				wireInfo.getChannelId(),
				wireInfo.getChannelNameAsRaw()
			);
	
			// Every encoding except JSON serializes through the view. For JSON the view's message must
			// be a String. Any other encoding throws before anything reaches the binding.
			switch(view.getMessageEncodingType()) {
				case MessageView.ENCODING_TYPE_CUSTOM:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is CUSTOM.", Tracer.Level.DEBUG);
					if(tracer.debug) tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
					serializedMessage = view.serializeToByteArray();
					break;
				case MessageView.ENCODING_TYPE_XBUF:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is XBUF.", Tracer.Level.DEBUG);
					if(tracer.debug) tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
					serializedMessage = view.serializeToByteArray();
					break;
				// Numeric cases 7 and 6 take the same view serialization path as the named
				// encodings.
				case 7:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is XBUF2.", Tracer.Level.DEBUG);
					if(tracer.debug) tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
					serializedMessage = view.serializeToByteArray();
					break;
				case MessageView.ENCODING_TYPE_PROTOBUF:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is PROTOBUF.", Tracer.Level.DEBUG);
					if(tracer.debug) tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
					serializedMessage = view.serializeToByteArray();
					break;
				case 6:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is QUARK.", Tracer.Level.DEBUG);
					if(tracer.debug) tracer.log(tracePrefix + "...serializing...", Tracer.Level.DEBUG);
					serializedMessage = view.serializeToByteArray();
					break;
				case MessageView.ENCODING_TYPE_JSON:
					if(tracer.debug) tracer.log(tracePrefix + "Encoding type is JSON.", Tracer.Level.DEBUG);
					// The view's message is cast to String and encoded as UTF-8; the checked
					// encoding exception is wrapped as SmaException.
					String message = (String)view.getMessage();
					try {
						serializedMessage = message.getBytes("UTF-8");
					} catch (UnsupportedEncodingException ex) {
						throw new SmaException(ex);
					}
					break;
				default:
					throw new SmaException(
						"unsupported encoding type '" 
						+ view.getMessageEncodingType() 
						+ "'"
					);
			}

			XString key = view.getMessageKeyAsRaw();
			boolean topicStartsWithChannel = binding.topicStartsWithChannel();

			// With no key and no channel prefix, no topic can be built, so the send is rejected
			// before reaching the binding. An empty but non-null key passes this check and
			// resolves to the channel name.
			if (key == null && !topicStartsWithChannel)
				throw new SmaException("send performed with null key but binding configured to not prepend topic with channel");

			// Get topic for send
			String topic = normalizeTopic(resolveSendTopic(key, topicStartsWithChannel).getValue());
			
			if(MessageLatencyManager.captureMsgLatencyStats) 
				view.setPostSerializeTs(UtlTime.now());
	
			// dispatch to outbound waypoint listener
			MessageWaypointListenerRegistry.dispatch(
				MessageWaypointListener.Waypoint.s2, 
				MessageWaypointListener.MessagingDirection.Outbound, 
				view
			);
	
			// The full payload hex dump and timestamps are produced only under debug tracing.
			if(tracer.debug) {
				tracer.log(tracePrefix + "Publishing message. Message is " + serializedMessage.length + " bytes, metadata is " + metadata + ", topic is '" + topic + "'", Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "... ...preSerialize=" + view.getPreSerializeTs(), Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "... ...postSerialize=" + view.getPostSerializeTs(), Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "... }", Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
				tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(serializedMessage)).toString(), Tracer.Level.DEBUG);
				tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
			}

			// Returns the binding's result directly. Normalizing the topic again leaves it
			// unchanged, since no '/' remains after the first pass.
			return binding.send(
				this, 
				view, 
				metadata, 
				serializedMessage, 
				normalizeTopic(topic), 
				descriptor.getChannelQos(),
				flushContext,
				flags
			);
		} finally {
			metadata.dispose();
		}
	}

	/**
	 * Uses the same '.' delimiter as the provider's key normalizer. The replacement is idempotent,
	 * so normalizing twice gives the same topic.
	 */
	private final String normalizeTopic(String destination) {
		// '/' separators are changed to '.' for kafka topics
		return destination.replace('/', '.');
	}

	/**
	 * Called by consuming application to subscribe to a topic.
	 */
	@Override
	protected final void doJoin(final String[] filters, final int flags) throws SmaException {
		boolean topicStartsWithChannel = binding.topicStartsWithChannel();
		
		// No filters means one subscription to the bare channel topic. That requires
		// channel-prefix mode, so without it the join fails before anything is subscribed.
		if(filters == null || filters.length == 0) {
			if(!topicStartsWithChannel) throw new SmaException("join performed with null filter but binding configured to not prepend subscription with channel");
			subscribe(null, topicStartsWithChannel);
			this.filters = filters;
		} else {
			// Each filter becomes its own subscription. If one throws, the earlier ones stay
			// subscribed and this.filters keeps its previous value, so doLeave would use the older
			// list.
			for(String filter : filters)
				subscribe(filter, topicStartsWithChannel);
			this.filters = filters;
		}
	}

	/**
	 * Called by consuming application to unsubscribe a topic.
	 */
	@Override
	protected final void doLeave(final int flags) throws SmaException {
		// The prefix flag is read again here, so leave rebuilds the joined topics only while the
		// binding's setting matches the one used at join time.
		boolean topicStartsWithChannel = binding.topicStartsWithChannel();
		
		if(filters == null || filters.length == 0) {
			if(!topicStartsWithChannel) throw new SmaException("leave performed with null filter but binding configured to not prepend subscription with channel");
			unsubscribe(null, topicStartsWithChannel);
		} else {
			for(String filter : filters)
				unsubscribe(filter, topicStartsWithChannel);
		}
	}

	/**
	 * Called by the management framework to close a channel.
	 */
	@Override
	protected final void doClose() throws SmaException {
		if(tracer.debug) tracer.log(tracePrefix + "Closing channel...", Tracer.Level.DEBUG);
		// Closing is left entirely to the binding, which receives this channel.
		binding.onChannelClose(this);
	}

	/**
	 * @return the fixed type String  "kafka".
	 */
	public final String getType() {
		return "kafka";
	}
}
