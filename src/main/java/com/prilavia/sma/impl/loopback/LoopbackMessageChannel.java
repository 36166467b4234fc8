/*
 * Connects a channel to the loopback bus binding in both directions. doSend builds metadata, picks
 * the payload by encoding type, derives a topic from the message key and passes it all to the
 * binding's publish; the binding then calls back onPublishComplete for stability and onMessage for
 * delivery. doJoin subscribes one topic per filter and stores the filters so doLeave unsubscribes
 * the same topics. Sending, subscribing and unsubscribing all derive topics the same way, from the
 * channel name, the key or filter, and the binding's topicStartsWithChannel setting.
 */
package com.prilavia.sma.impl.loopback;

import static com.prilavia.sma.MessageWaypointListener.MessagingDirection.Inbound;
import static com.prilavia.sma.MessageWaypointListener.MessagingDirection.Outbound;

import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener.Waypoint;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;

public final class LoopbackMessageChannel extends MessageChannelBase {

    /**
     * Kept as the loopback type so that binding-specific calls such as subscribe, publish,
     * markAsComplete and onProcessingComplete can be made.
     */
    private final LoopbackMessageBusBinding binding;
    private final PktSerializer packetSerializer;
    /**
     * Set by doJoin and read by doLeave; null or empty means the single channel-name topic was
     * subscribed. It is assigned only after every subscribe call returns, so a failing subscribe
     * leaves the earlier value in place.
     */
    private String[] filters;

    /**
     * Passed with each inbound message on a Guaranteed channel; ack ignores its event argument and
     * reports the binding's own sequence number as processed, and dispose does nothing.
     */
    private final class Acknowledger implements IEventAcknowledger {
        final long sno;
        final Object message;

        Acknowledger(long sno, Object message) {
            this.sno = sno;
            this.message = message;
        }

        @Override
        public final void ack(Event ack) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Processing for message (sno=" + sno + ") is complete. Acknowledging...", Level.DEBUG);
            }
            binding.onProcessingComplete(sno);
        }

        @Override
        public final void dispose() {
        }
    }

    LoopbackMessageChannel(MessageChannelDescriptor channelDescriptor, LoopbackMessageBusBinding binding) throws SmaException {
        super(null, channelDescriptor, binding);
        this.binding = binding;
        this.packetSerializer = PktSerializer.create();
    }

    /**
     * Topic rule, e.g. channel "orders" with filter "eu": "orders/eu" when the binding prepends
     * the channel, "eu" when it does not, and "orders" when the filter is null.
     */
    private final void subscribe(String filter, boolean topicStartsWithChannel) throws SmaException {
        String topic = (filter == null) ? getName() : (topicStartsWithChannel) ? getName() + '/' + filter : filter;
        if (tracer.debug) {
            tracer.log(tracePrefix + "Subscribing to '" + topic + "'...", Level.DEBUG);
        }
        binding.subscribe(topic);
    }

    /**
     * Uses the same topic rule as subscribe, so the topic removed matches the one added for the
     * same filter.
     */
    private final void unsubscribe(String filter, boolean topicStartsWithChannel) throws SmaException {
        String topic = (filter == null) ? getName() : (topicStartsWithChannel) ? getName() + '/' + filter : filter;
        if (tracer.debug) {
            tracer.log(tracePrefix + "Unsubscribing from '" + topic + "'...", Level.DEBUG);
        }
        binding.unsubscribe(topic);
    }

    /**
     * Called by the binding for each delivered message; sno is the binding's delivery number used
     * for acknowledgement, separate from the message sequence number carried in the metadata.
     */
    final void onMessage(long sno, String topic, Object message, MessageMetadata metadata, long sendTs, long preWireTs, long postWireTs) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received message (sno=" + sno + ") is " + message + ". Metadata is " + metadata, Level.DEBUG);
        }
        // Zero when latency stats are off; the value is passed on as the pre-deserialize timestamp
        // even though no deserialization happens here.
        long preDeserializeTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
        if (isJoined()) {
            MessageWaypointListenerRegistry.dispatch(Waypoint.d1, Inbound, message);
            Object smaMessage;
            // Every supported encoding passes the payload through unchanged; the switch only
            // rejects unknown encoding types and chooses how the payload is dumped in debug
            // output.
            switch (metadata.getMessageEncodingType()) {
            case MessageView.ENCODING_TYPE_CUSTOM:
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF:
                if (tracer.debug) {
                    switch (metadata.getMessageEncodingType()) {
                    case MessageView.ENCODING_TYPE_CUSTOM:
                        tracer.log(tracePrefix + "Encoding type is CUSTOM. Dispatching as is...", Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_XBUF:
                        tracer.log(tracePrefix + "Encoding type is XBUF. Dispatching as is...", Level.DEBUG);
                        break;
                    case MessageView.ENCODING_TYPE_PROTOBUF:
                        tracer.log(tracePrefix + "Encoding type is PROTOBUF. Dispatching as is...", Level.DEBUG);
                        break;
                    default:
                        break;
                    }
                }
                smaMessage = message;
                // A buffer is dumped only when the binding delivered one; an unserialized object
                // is not dumped.
                if (message instanceof ByteBuffer && tracer.debug) {
                    tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                    tracer.log(tracePrefix + UtlBuffer.dump((ByteBuffer) message), Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                }
                break;
            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Encoding type is JSON. Dispatching as is...", Level.DEBUG);
                }
                smaMessage = message;
                if (message instanceof String && tracer.debug) {
                    tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                    tracer.log(tracePrefix + (String) message, Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                }
                break;
            default:
                throw new RuntimeException("unknown encoding type");
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + "Dispatching...", Level.DEBUG);
                tracer.log(tracePrefix + "... Timestamps {", Level.DEBUG);
                tracer.log(tracePrefix + "... ...preDeserialize=" + preDeserializeTs, Level.DEBUG);
                tracer.log(tracePrefix + "... }", Level.DEBUG);
            }
            // The key, when the binding asks for it, is the full received topic including any
            // channel prefix, such as "orders/eu". Non-Guaranteed channels get a null
            // acknowledger, so no completion is reported for them.
            onMessage(smaMessage, metadata.getMessageViewFactory(), metadata.getMessageViewType(),
                    metadata.getMessageEncodingType(), metadata.getMessageSender(), metadata.getMessageFlow(),
                    metadata.getMessageSno(), binding.setKeyOnReceipt() ? XString.create(topic) : null,
                    (getQos() == MessageChannel.Qos.Guaranteed) ? new Acknowledger(sno, message) : null,
                    sendTs, preWireTs, postWireTs, preDeserializeTs);
        } else {
            /*
             * The channel has not been joined: acknowledge the message so it is released, then report the error.
             */
            tracer.log(tracePrefix + "Received a message on channel that has not been joined. Acknowledging and discarding...",
                    Tracer.Level.DEBUG);
            // Releases the message in the binding before throwing, so it does not stay outstanding
            // even though the exception goes back to the binding's caller.
            binding.onProcessingComplete(sno);
            throw new RuntimeException("Received a message on channel '" + getName() + "' that has not been joined");
        }
    }

    /**
     * Called by the binding once a publish finishes; a null status means success, and either
     * outcome is passed to onMessageStability.
     */
    final void onPublishComplete(MessageView msg, MessageMetadata msgMetaData, Exception status) {
        if (tracer.debug) {
            if (status == null) {
                tracer.log(tracePrefix + "Publish for sno=" + msgMetaData.getMessageSno() + " positively acknowledged", Level.DEBUG);
            } else {
                tracer.log(tracePrefix + "Publish for sno=" + msgMetaData.getMessageSno() + " negatively acknowledged (status=" + status
                        + ").", Level.DEBUG);
            }
        }
        onMessageStability(msg, status);
    }

    /**
     * Runs waypoint s1, then metadata, payload and topic, then waypoint s2, publish and
     * markAsComplete. Each check that can throw runs before publish, so a rejected send publishes
     * nothing.
     */
    @Override
    protected final boolean doSend(MessageView msg, MessageBusBinding.FlushContext ctx, int flags) throws SmaException {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received request to send message...", Level.DEBUG);
        }

        MessageWaypointListenerRegistry.dispatch(Waypoint.s1, Outbound, msg);
        // The pre- and post-serialize timestamps bracket the metadata, payload and topic steps,
        // and are set only when latency stats are on.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            msg.setPreSerializeTs(UtlTime.now());
        }

        // onMessage later reads the encoding, view factory, type, sender, flow and sequence number
        // back from this metadata to rebuild the message view.
        MessageMetadata msgMetaData = MessageMetadataFactory.getInstance().createMessageMetadata();
        msgMetaData.serializeV2((byte) msg.getMessageEncodingType(), msg.getVfid(), msg.getType(), msg.getMessageSender(),
                msg.getMessageFlow(), msg.getMessageSequenceNumber(), wireInfo.getChannelId(), wireInfo.getChannelNameAsRaw());

        // Get the appropriate message based on encoding type
        Object message;
        switch (msg.getMessageEncodingType()) {
        case MessageView.ENCODING_TYPE_CUSTOM:
        case MessageView.ENCODING_TYPE_XBUF:
        case MessageView.ENCODING_TYPE_PROTOBUF:
            if (tracer.debug) {
                switch (msg.getMessageEncodingType()) {
                case MessageView.ENCODING_TYPE_CUSTOM:
                    tracer.log(tracePrefix + "Encoding type is CUSTOM.", Level.DEBUG);
                    break;
                case MessageView.ENCODING_TYPE_XBUF:
                    tracer.log(tracePrefix + "Encoding type is XBUF.", Level.DEBUG);
                    break;
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    tracer.log(tracePrefix + "Encoding type is PROTOBUF.", Level.DEBUG);
                    break;
                default:
                    break;
                }
            }
            // The binding decides whether the payload crosses as a serialized ByteBuffer or as the
            // original message object; JSON always uses the original.
            if (binding.serializeMessages()) {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...serializing...", Level.DEBUG);
                message = msg.serializeToByteBuffer();
            } else {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...not serializing...", Level.DEBUG);
                message = msg.getMessage();
            }
            break;
        case MessageView.ENCODING_TYPE_JSON:
            if (tracer.debug) {
                tracer.log(tracePrefix + "Encoding type is JSON.", Level.DEBUG);
            }
            message = msg.getMessage();
            break;
        default:
            // Reached only after waypoint s1 and the pre-serialize timestamp have run.
            throw new SmaException("unsupported encoding type '" + msg.getMessageEncodingType() + "'");
        }

        // Get the message key
        String key = msg.getMessageKey();
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        // With no key and no channel prefix there would be no topic to publish on, so such a send
        // fails.
        if (key == null && !topicStartsWithChannel) {
            throw new SmaException(
                    "send performed with null key but binding configured to not prepend topic with channel");
        }

        // For channel "orders": key "eu" gives "orders/eu" with prefixing and "eu" without, and a
        // null key gives "orders".
        String topic = (key == null) ? getName() : (topicStartsWithChannel) ? getName() + '/' + key : key;

        if (MessageLatencyManager.captureMsgLatencyStats) {
            msg.setPostSerializeTs(UtlTime.now());
        }

        MessageWaypointListenerRegistry.dispatch(Waypoint.s2, Outbound, msg);
        if (tracer.debug) {
            tracer.log(tracePrefix + "Publishing message. Message is " + message + ", metadata is " + msgMetaData + ", topic is '"
                    + topic + "'", Level.DEBUG);
            tracer.log(tracePrefix + "... Timestamps {", Level.DEBUG);
            tracer.log(tracePrefix + "... ...preSerialize=" + msg.getPreSerializeTs(), Level.DEBUG);
            tracer.log(tracePrefix + "... ...postSerialize=" + msg.getPostSerializeTs(), Level.DEBUG);
            tracer.log(tracePrefix + "... }", Level.DEBUG);
        }

        binding.publish(this, topic, msg, message, msgMetaData);
        // The result comes from the binding's markAsComplete for the flush context, not from
        // publish itself.
        return binding.markAsComplete(ctx);
    }

    /**
     * A null filter array and an empty one are treated the same: one subscription to the channel
     * name, which needs channel prefixing enabled. Filters {"a","b"} on channel "orders" with
     * prefixing subscribe "orders/a" and "orders/b".
     */
    @Override
    protected final void doJoin(String[] filters, int flags) throws SmaException {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel) {
            throw new SmaException(
                    "join performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (filters == null || filters.length == 0) {
            subscribe(null, topicStartsWithChannel);
        } else {
            for (String filter : filters) {
                subscribe(filter, topicStartsWithChannel);
            }
        }

        this.filters = filters;
    }

    /**
     * Unsubscribes using the filters stored by the last doJoin, repeating its prefix check; the
     * stored filters are not reset here.
     */
    @Override
    protected final void doLeave(int flags) throws SmaException {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel) {
            throw new SmaException(
                    "leave performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (filters == null || filters.length == 0) {
            unsubscribe(null, topicStartsWithChannel);
        } else {
            for (String filter : filters) {
                unsubscribe(filter, topicStartsWithChannel);
            }
        }
    }

    /**
     * Only logs; subscriptions are removed by doLeave, not here.
     */
    @Override
    protected final void doClose() throws SmaException {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Closing channel...", Level.DEBUG);
        }
    }

    @Override
    public final String getType() {
        return "Loopback";
    }
}
