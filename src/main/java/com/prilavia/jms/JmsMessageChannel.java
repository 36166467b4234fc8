/*
 * Connects a messaging channel to JMS. Joining subscribes to destinations built from the channel
 * name and the join filters. Sending turns a MessageView into a bytes or text JMS message, chosen
 * by encoding type, and hands it to the binding on a destination built from the message key. The
 * binding calls onMessage with each received JMS message, which is unpacked into raw bytes or JSON
 * text and passed to the base class. On Guaranteed channels, handler acks are collected in
 * ackQueue and acknowledged by the receiving thread after each dispatch. doLeave relies on the
 * filters stored by the most recent doJoin.
 */
package com.prilavia.jms;

import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.lang.XString;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.jms.Topic;

/**
 * Implementation of MessageChannel for Jms
 */
public class JmsMessageChannel extends MessageChannelBase
{
    /**
     * Kept with its JMS binding type so the subscribe, send, message-creation and configuration
     * calls below can reach JmsMessageBusBinding methods.
     */
    private final JmsMessageBusBinding binding;
    /**
     * Filters from the last doJoin, reused by doLeave to unsubscribe the same destinations; null
     * or empty means only the bare channel name was subscribed.
     */
    private String[] filters;

    /**
     * Attached to each message received on a Guaranteed channel; an ack from an event handler only
     * queues the JMS message, and the real acknowledge call is made later by onMessage on the
     * receiving thread.
     */
    private final class Acknowledger implements IEventAcknowledger
    {
        final Message message;
        volatile int ackCount = 0;

        Acknowledger(Message message)
        {
            this.message = message;
        }

        @Override
        public final void ack(Event event)
        {
            try
            {
                if (tracer.debug) tracer.log("Acknowledging message from: " + message.getJMSDestination().toString(), Tracer.Level.DEBUG);
                // Only the first ack queues the message; any later ack on the same object just
                // logs a duplicate warning.
                if (++ackCount == 1)
                {
                    // Locks the same array that onMessage locks when it swaps lists, so the add
                    // lands in whichever list is current at that moment.
                    synchronized(ackQueue)
                    {
                        ackQueue[ackQueueIndex].add(message);
                    }
                }
                else
                {
                    tracer.log("Duplicate acknowledging message from: " + message.getJMSDestination().toString(), Tracer.Level.WARNING);
                }
            }
            catch (JMSException e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Nothing is held that needs releasing, so disposal does nothing.
         */
        @Override
        public final void dispose()
        {
        }
    }

    /**
     * Selects which of the two ackQueue lists currently receives acks; flipped between 0 and 1
     * under the ackQueue lock in onMessage.
     */
    private int ackQueueIndex = 0;
    /**
     * Double buffer of JMS messages waiting to be acknowledged; allocated only for Guaranteed
     * channels and null otherwise, so its uses sit behind Qos checks.
     */
    private final ArrayList<Message>[] ackQueue;

    /**
     * Protected constructor
     * 
     * @param descriptor
     *            The channel descriptor
     * @param binding
     *            The binding that owns this channel
     */
    protected JmsMessageChannel(MessageChannelDescriptor descriptor, JmsMessageBusBinding binding) throws SmaException
    {
        super(null, descriptor, binding);
        this.binding = binding;
        // Two lists let acks keep arriving in one while onMessage acknowledges the other outside
        // the lock.
        if(descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed)
        {
            ackQueue = new ArrayList[2];
            ackQueue[0] = new ArrayList<Message>();
            ackQueue[1] = new ArrayList<Message>();
        }
        else
        {
            ackQueue = null;
        }

    }

    private final void subscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        // With no filter the channel name itself is used; with filter "A" on channel "Orders", the
        // topic is "Orders/A" if the binding prepends the channel, otherwise just "A".
        final String destination = null == filter ? getName() : topicStartsWithChannel ? (getName() + "/" + filter) : filter;
        // Guaranteed channels use the binding's guaranteed subscription path; every other Qos goes
        // through the best-effort path.
        if (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed)
        {
            if (tracer.debug) tracer.log(tracePrefix + "Subscribing to (guaranteed) topic '" + destination + "'...", Tracer.Level.DEBUG);
            binding.subscribeGuaranteed(this, destination);
        }
        else
        {
            if (tracer.debug) tracer.log(tracePrefix + "Subscribing to (best effort) topic '" + destination + "'...", Tracer.Level.DEBUG);
            binding.subscribe(this, destination);
        }
    }

    private final void unsubscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        // Same rule as subscribe, so leave removes exactly the destinations that join created.
        final String destination = null == filter ? getName() : topicStartsWithChannel ? (getName() + "/" + filter) : filter;

        if (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed)
        {
            if (tracer.debug) tracer.log(tracePrefix + "Unsubscribing from (guaranteed) topic '" + destination + "'...", Tracer.Level.DEBUG);
            binding.unsubscribeGuaranteed(this, destination);
        }
        else
        {
            if (tracer.debug) tracer.log(tracePrefix + "Unsubscribing from (best effort) topic '" + destination + "'...", Tracer.Level.DEBUG);
            binding.unsubscribe(this, destination);
        }

    }

    /*
     * Invoked by the transport to dispatch a message read from transport
     */
    final void onMessage(Message message, MessageMetadata metadata, long postWireTs)
    {
        // postWireTs is passed through to the base dispatch together with a pre-deserialize
        // timestamp, which is 0 unless latency stats are enabled.
        if (tracer.debug) tracer.log(tracePrefix + "Received from binding. Payload is " + message + ". Metadata is " + metadata, Tracer.Level.DEBUG);

        try
        {
            // Messages for an unjoined channel are not dispatched; the else branch acknowledges
            // and drops them.
            if (isJoined())
            {
                // invoke wp listeners
                MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.d1, MessageWaypointListener.MessagingDirection.Inbound, message);

                // timestamp before we likely deserialize the message
                long preDeserializeTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

                // This is not final because we might update it if the encoding is JSON
                short vtype = 0;

                Object smaMessage = null;
                if (message instanceof BytesMessage)
                {
                    final BytesMessage bytesMessage = (BytesMessage) message;
                    // The body length is narrowed to int and the whole body is read into one array
                    // of that size.
                    final int len = (int) bytesMessage.getBodyLength();
                    final byte[] data = new byte[len];

                    bytesMessage.readBytes(data);

                    // For byte bodies the view type always comes from the metadata.
                    vtype = metadata.getMessageViewType();

                    // All three binary encodings pass the raw bytes on unchanged, leaving decoding
                    // to the view factory given to the base onMessage. Any other encoding throws a
                    // RuntimeException, which the JMSException catch below does not handle.
                    switch (metadata.getMessageEncodingType())
                    {
                    case MessageView.ENCODING_TYPE_CUSTOM:
                        if (tracer.debug) tracer.log(tracePrefix + "Encoding type is CUSTOM. Dispatching as is...", Tracer.Level.DEBUG);
                        smaMessage = data;
                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(data)), Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                        }
                        break;
                    case MessageView.ENCODING_TYPE_XBUF:
                        if (tracer.debug) tracer.log(tracePrefix + "Encoding type is XBUF. Dispatching as is...", Tracer.Level.DEBUG);
                        smaMessage = data;
                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(data)), Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                        }
                        break;
                    case MessageView.ENCODING_TYPE_PROTOBUF:
                        if (tracer.debug) tracer.log(tracePrefix + "Encoding type is PROTOBUF. Dispatching as is...", Tracer.Level.DEBUG);
                        smaMessage = data;
                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(data)), Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        throw new RuntimeException("unknown encoding type '" + metadata.getMessageEncodingType() + "'");
                    }

                }
                else if (message instanceof TextMessage)
                {
                    final TextMessage textMessage = (TextMessage) message;
                    switch (metadata.getMessageEncodingType())
                    {
                    case MessageView.ENCODING_TYPE_JSON:
                        if (tracer.debug) tracer.log(tracePrefix + "Encoding type is json.", Tracer.Level.DEBUG);

                        // Version-1 metadata does not supply the view type for JSON, so it is read
                        // from the JSON text itself; later versions take it from the metadata.
                        smaMessage = textMessage.getText();
                        // scan the JSON for the view type for backwards
                        // compatability
                        vtype = metadata.getVersion() == MessageMetadata.VERSION_1 ? RogNode.getTypeFromJson((String) smaMessage) : metadata.getMessageViewType();

                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + smaMessage, Tracer.Level.DEBUG);
                            tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        throw new RuntimeException("unknown encoding type");
                    }
                }
                else
                {
                    throw new RuntimeException("unsupported JMS message type");
                }
                if (tracer.debug) tracer.log(tracePrefix + "Dispatching...", Tracer.Level.DEBUG);
                // The topic name becomes the message key only when the binding asks for keys on
                // receipt and the destination is a Topic; otherwise the key is null. An
                // Acknowledger is created only on Guaranteed channels.
                onMessage(smaMessage, metadata.getMessageViewFactory(), vtype, metadata.getMessageEncodingType(), metadata.getMessageSender(), metadata.getMessageFlow(), metadata.getMessageSno(),
                        binding.setKeyOnReceipt() && message.getJMSDestination() instanceof Topic ? XString.create(((Topic)message.getJMSDestination()).getTopicName()) : null,
                        getQos() == MessageChannel.Qos.Guaranteed ? new Acknowledger(message) : null, 0L, 0L, postWireTs, preDeserializeTs);

                // If guaranteed, ack incoming messages
                if (getQos() == MessageChannel.Qos.Guaranteed)
                {
                    // Acks made by handlers during the dispatch above are acknowledged right after
                    // it; acks that arrive later wait until the next received message.
                    ArrayList<Message> toAck = null;
                    synchronized(ackQueue)
                    {
                        // The lists are swapped only when the current one has entries, so new acks
                        // go to the other list while this one is drained without holding the lock.
                        if (!ackQueue[ackQueueIndex].isEmpty())
                        {
                            toAck = ackQueue[ackQueueIndex];
                            ackQueueIndex = (ackQueueIndex == 0) ? 1 : 0;
                        }
                    }

                    if (null != toAck)
                    {
                        for (int i = 0; i < toAck.size(); i++)
                        {
                            // If acknowledge throws, the loop stops, the rest of the list is left
                            // uncleared and the catch below prints the exception.
                            toAck.get(i).acknowledge();
                        }
                        toAck.clear();
                    }
                }

            }
            else
            {
                // Logged at DEBUG level but without the tracer.debug guard used elsewhere.
                tracer.log(tracePrefix + "Received a message on channel that has not been joined. Acknowledging and discarding...", Tracer.Level.DEBUG);
                message.acknowledge();
            }
        }
        catch (JMSException e)
        {
            // JMS failures are printed and swallowed, so the binding sees a normal return;
            // RuntimeExceptions from unknown encodings or message types still propagate.
            e.printStackTrace();
        }
    }

    /*
     * Called by binding when we receive an ack/nack from JMS
     */
    final void onAckNack(MessageView message, Exception cause)
    {
        // Forwards the binding's ack or nack, with its cause, to the base class stability
        // handling.
        onMessageStability(message, cause);
    }

    /**
     * Fires the s1 waypoint, builds V2 metadata, serializes the body by encoding, resolves the
     * destination, fires s2, sends through the binding and returns the binding's flush completion
     * result.
     */
    @Override
    protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException
    {
        try
        {
            // invoke wp listeners
            MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s1, MessageWaypointListener.MessagingDirection.Outbound, view);

            // capture preSerializeTs if necessary
            if (MessageLatencyManager.captureMsgLatencyStats) view.setPreSerializeTs(UtlTime.now());

            // create metadata
            final MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
            // Metadata records the encoding, factory id, view type, sender, flow, sequence number,
            // and the channel id and raw name from wireInfo.
            metadata.serializeV2((byte) view.getMessageEncodingType(), view.getVfid(), view.getType(), view.getMessageSender(), view.getMessageFlow(), view.getMessageSequenceNumber(), wireInfo.getChannelId(),
                    wireInfo.getChannelNameAsRaw());

            Message message = null;
            // CUSTOM and XBUF serialize through the view, PROTOBUF serializes the underlying
            // protobuf message directly, and JSON requires the view's message to be a String sent
            // as text.
            switch (view.getMessageEncodingType())
            {
            case MessageView.ENCODING_TYPE_CUSTOM:
                if (tracer.debug) tracer.log(tracePrefix + "Encoding type is CUSTOM. Serializing...", Tracer.Level.DEBUG);
                final byte[] serializedCustomMessage = view.serializeToByteArray();
                message = binding.createBytesMessage();
                ((BytesMessage) message).writeBytes(serializedCustomMessage);
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(serializedCustomMessage)), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                }
                break;
            case MessageView.ENCODING_TYPE_XBUF:
                if (tracer.debug) tracer.log(tracePrefix + "Encoding type is XBUF. Serializing...", Tracer.Level.DEBUG);
                message = binding.createBytesMessage();
                ((BytesMessage) message).writeBytes(view.serializeToByteArray());
                break;
            case MessageView.ENCODING_TYPE_PROTOBUF:
                if (tracer.debug) tracer.log(tracePrefix + "Encoding type is PROTOBUF. Serializing...", Tracer.Level.DEBUG);
                final com.google.protobuf.Message protoMessage = (com.google.protobuf.Message) view.getMessage();
                final byte[] serializedProtoMessage = protoMessage.toByteArray();
                message = binding.createBytesMessage();
                ((BytesMessage) message).writeBytes(serializedProtoMessage);
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + UtlBuffer.dump(ByteBuffer.wrap(serializedProtoMessage)), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                }
                break;
            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug) tracer.log(tracePrefix + "Encoding type is JSON.", Tracer.Level.DEBUG);
                message = binding.createTextMessage();
                ((TextMessage) message).setText((String) view.getMessage());
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + ((TextMessage) message).getText(), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                }
                break;
            default:
                throw new SmaException( "unknown encoding type");
            }

            // Determine the topic we will send this message on
            final String key = view.getMessageKey();
            final boolean topicStartsWithChannel = binding.topicStartsWithChannel();

            // A null key needs the channel-prefix mode, because without it there would be no
            // destination name.
            if (null == key && !topicStartsWithChannel)
            {
                throw new SmaException( "send performed with null key but binding configured to not prepend topic with channel");
            }

            // For channel "Orders": a null key gives "Orders", key "K" gives "Orders/K" when
            // prefixing, and just "K" otherwise.
            final String destination = null == key ? getName() : topicStartsWithChannel ? (getName() + "/" + key) : key;

            // capture postSerializeTs if necessary
            if (MessageLatencyManager.captureMsgLatencyStats) view.setPostSerializeTs(UtlTime.now());

            // invoke wp listeners
            MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s2, MessageWaypointListener.MessagingDirection.Outbound, message);

            // send the message
            if (tracer.debug) tracer.log(tracePrefix + "Sending through binding. Payload is " + message + ". Metadata is " + metadata + ", topic is '" + destination + "'", Tracer.Level.DEBUG);
            // The descriptor's Qos goes with the send. For Guaranteed channels, stability is
            // reported right after this call returns rather than waiting for onAckNack.
            binding.send(this, view, message, metadata, destination, descriptor.getChannelQos(), flags);

            // for guaranteed channels, fire stability now
            if (getQos() == MessageChannel.Qos.Guaranteed) onMessageStability(view);
            return binding.markAsComplete(flushContext);
        }
        catch (JMSException e)
        {
            // JMS errors from creating or filling the message are rethrown as SmaException to the
            // caller.
            throw new SmaException(e);
        }

    }

    @Override
    protected final void doJoin(String[] filters, int flags) throws SmaException
    {
        final boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        // Same rule as for sending: with no filters the channel name is the only possible
        // subscription, which requires the channel-prefix mode.
        if ((null == filters || filters.length == 0) && !topicStartsWithChannel)
        {
            throw new SmaException( "join performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (null != filters && filters.length != 0)
        {
            for (String filter : filters)
            {
                subscribe(filter, topicStartsWithChannel);
            }
        }
        else
        {
            subscribe(null, topicStartsWithChannel);
        }
        // Stored only after every subscribe has returned, so doLeave undoes the same set.
        this.filters = filters;
    }

    @Override
    protected final void doLeave(int flags) throws SmaException
    {
        final boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        // The prefix mode is read from the binding again at leave time; the stored filters are not
        // cleared afterwards.
        if ((null == filters || filters.length == 0) && !topicStartsWithChannel)
        {
            throw new SmaException( "leave performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (null != filters && filters.length != 0)
        {
            for (String filter : filters)
            {
                unsubscribe(filter, topicStartsWithChannel);
            }
        }
        else
        {
            unsubscribe(null, topicStartsWithChannel);
        }

    }

    @Override
    protected final void doClose() throws SmaException
    {
        if (tracer.debug) tracer.log(tracePrefix + "Closing channel...", Tracer.Level.DEBUG);
        // The binding is told of the close so it can drop whatever it holds for this channel.
        binding.onChannelClose(this);
    }

    @Override
    public final String getType()
    {
        // Fixed type name reported for every channel of this kind.
        return "Jms";
    }

}
