/*
 * Binds one logical message channel to Solace topics. On send, doSend serializes a MessageView
 * according to its encoding type into an IOBuffer, writes version 1 metadata, resolves a topic
 * from the message key and hands everything to the send session. On receive, onMessage unwraps the
 * metadata, recovers the message view type when the metadata lacks it, and passes the payload to
 * the base class dispatch. doJoin subscribes the receive session to one topic per filter, or to
 * the channel's own topic, and stores the filters so that doLeave can unsubscribe the same set;
 * Guaranteed QoS selects guaranteed subscriptions and a per-message acknowledger.
 */
package com.prilavia.solace;

import com.google.protobuf.Message;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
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
import com.prilavia.solxf.ISolDynamicTopic;
import com.prilavia.solxf.ISolStaticTopic;
import com.prilavia.solxf.ISolTopic;
import com.prilavia.solxf.SolFactory;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlTime;
import com.prilavia.xbuf.XbufField;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class SolaceMessageChannel extends MessageChannelBase
{

    private final SolaceMessageBusBinding binding;
    private final SolaceSession sendSession;
    private final SolaceSession receiveSession;
    /**
     * Channel name plus "/", prepended to keys and filters when the binding asks for it; for
     * example, channel "orders" and key "eu/1" give the topic "orders/eu/1".
     */
    private final XString dynamicTopicPrefix;
    /**
     * Topic named exactly after the channel; resolveTopic uses it whenever the key or filter is
     * null.
     */
    private final ISolStaticTopic staticTopic;
    /**
     * Passed to every IOBuffer.create call on the send path to choose the kind of buffer
     * allocated.
     */
    private final boolean isJNI;
    /**
     * Filters from the last successful doJoin, replayed by doLeave; doLeave does not clear them.
     */
    private String[] filters;

    /**
     * Builds the prefix and the static topic once from the descriptor name, so both stay fixed for
     * the channel's life.
     */
    SolaceMessageChannel(MessageChannelDescriptor descriptor, SolaceMessageBusBinding binding, SolaceSession sendSession, SolaceSession receiveSession, boolean isJNI) throws SmaException
    {
        super(null, descriptor, binding);
        this.binding = binding;
        this.sendSession = sendSession;
        this.receiveSession = receiveSession;
        this.dynamicTopicPrefix = XString.create(descriptor.getName() + "/");
        this.staticTopic = SolFactory.onlyInstance().createStaticTopic(descriptor.getName());
        this.isJNI = isJNI;
    }

    /**
     * Every returned topic must be disposed by the caller: a null key acquires the shared static
     * topic, and any other key gets a fresh dynamic topic from the binding, named either prefix
     * plus key or the key alone.
     */
    private final ISolTopic resolveTopic(XString keyOrFilter, boolean topicStartsWithChannel)
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Constructing topic using [keyOrFilter=" + keyOrFilter + ", topicStartsWithChannel=" + topicStartsWithChannel + "]...", Level.DEBUG);
        if (keyOrFilter == null) 
        {
            if (tracer.debug)
                tracer.log(tracePrefix + "...keyOrFilter is null. using static topic", Level.DEBUG);

            return staticTopic.acquire();
        }
        else
        {
            ISolDynamicTopic dynamicTopic = binding.createDynamicTopic();
            if (topicStartsWithChannel) {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...keyOrFilter is not null and topic starts with channel. preparing topic...", Level.DEBUG);
                XString dynamicTopicName = dynamicTopic.getName();
                // Writes into the name buffer that the dynamic topic itself returns, rather than
                // building a separate string and setting it.
                dynamicTopicName.append(dynamicTopicPrefix).append(keyOrFilter);
            }
            else {
                if (tracer.debug)
                    tracer.log(tracePrefix + "...keyOrFilter is not null and topic does not starts with channel. using keyOrFilter as topic...", Level.DEBUG);
                dynamicTopic.setName(keyOrFilter);
            }
            return dynamicTopic;
        }
    }

    /**
     * The QoS of the descriptor picks guaranteed or best-effort subscription; the resolved topic
     * is disposed in finally whether subscribing succeeds or throws.
     */
    private final void subscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        ISolTopic topic = resolveTopic(filter == null ? null : XString.create(filter), topicStartsWithChannel);
        try
        {
            if (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed)
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Subscribing to (guaranteed) topic '" + topic.getName() + "'...", Level.DEBUG);
                receiveSession.subscribeGuaranteed(this, topic);
            }
            else
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Subscribing to (best effort) topic '" + topic.getName() + "'...", Level.DEBUG);
                receiveSession.subscribe(this, topic);
            }
        }
        finally
        {
            topic.dispose();
        }
    }

    /**
     * Resolves the name with the same rules as subscribe, so the same filter and flag give the
     * same topic name that was subscribed.
     */
    private final void unsubscribe(String filter, boolean topicStartsWithChannel) throws SmaException
    {
        ISolTopic topic = resolveTopic(filter == null ? null : XString.create(filter), topicStartsWithChannel);
        try
        {
            if (descriptor.getChannelQos() == MessageChannel.Qos.Guaranteed)
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Unsubscribing from (guaranteed) topic '" + topic.getName() + "'...", Level.DEBUG);
                receiveSession.unsubscribeGuaranteed(this, topic);
            }
            else
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Unsubscribing from (best effort) topic '" + topic.getName() + "'...", Level.DEBUG);
                receiveSession.unsubscribe(this, topic);
            }
        }
        finally
        {
            topic.dispose();
        }
    }

    /**
     * Scratch buffer reused across calls, so each call re-wraps it and resets it afterwards.
     */
    private final PktBuffer viewTypeExtractionBuffer = PktBuffer.create(null, 1,  false);
    /**
     * Holds the byte length of the varint just decoded, which is also the offset of the next one.
     */
    private final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    /**
     * Reads the view type as the second varint at the start of the payload: the first varint is
     * decoded only for its length, then the second is read from that offset; if the first takes 2
     * bytes, the type is read from offset 2 and cast to short.
     */
    private final short getMessageViewType(IOBuffer ioBuffer)
    {
        viewTypeExtractionBuffer.wrapIOBuffer(ioBuffer, 0, ioBuffer.getLimit());
        try
        {
            XbufField.desyncVarint32(viewTypeExtractionBuffer, 0, desyncLength);
            return (short)XbufField.desyncVarint32(viewTypeExtractionBuffer, desyncLength.value, desyncLength);
        }
        finally {
            // Reset in finally so the scratch buffer drops its view of the inbound IOBuffer even
            // if decoding throws.
            viewTypeExtractionBuffer.reset();
        }
    }
    
    private final short getMessageViewType(String json)
    {
        return RogNode.getTypeFromJson(json); 
    }

    /**
     * Messages on a channel that is not joined are not dispatched; they go to the binding's fault
     * handler along with the message id and both raw buffers.
     */
    final void onMessage(long messageId, IOBuffer serializedMessage, IOBuffer serializedMetadata, XString topic, long originTs, long preWireTs, long postWireTs) throws Exception
    {
        if (isJoined())
        {
            if (tracer.debug)
            {
                tracer.log(tracePrefix + "Received message id '" + messageId + "' from session.", Level.DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                tracer.log(tracePrefix + UtlBuffer.dump(serializedMessage.getBuffer()), Level.DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
            }

            MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.d1, MessageWaypointListener.MessagingDirection.Inbound, serializedMessage);
            long preDeserializeTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

            MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
            metadata.wrap(serializedMetadata);
            Object message = null;
            // Only version 2 metadata carries the view type; 0 marks it as unknown, which makes
            // the cases below extract it from the payload.
            short messageViewType = metadata.getVersion() == MessageMetadata.VERSION_2 ? metadata.getMessageViewType() : 0; 
            switch(metadata.getMessageEncodingType())
            {
                // doSend always announces XBUF as PROTOBUF, so this case is reached only for metadata
                // that carries XBUF itself.
                case MessageView.ENCODING_TYPE_XBUF:
                    if (tracer.debug) 
                        tracer.log(tracePrefix + "Encoding type is XBUF. Dispatching as is...", Level.DEBUG);
                    message = serializedMessage.getBuffer();
                    if (messageViewType == 0)
                    {
                        // must deserialize, type is not in the message metadata (likely, v1 was used)
                        messageViewType = getMessageViewType(serializedMessage);
                    }
                    break;
                // No fallback extraction here, so a CUSTOM message keeps the metadata's view type,
                // which is 0 for version 1 metadata.
                case MessageView.ENCODING_TYPE_CUSTOM:
                    if (tracer.debug) 
                        tracer.log(tracePrefix + "Encoding type is CUSTOM. Dispatching as is...", Level.DEBUG);
                    // These are deserialized on demand, just dispatch it
                    message = serializedMessage.getBuffer();
                    break;
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    if (tracer.debug) 
                        tracer.log(tracePrefix + "Encoding type is PROTOBUF. Dispatching as is...", Level.DEBUG);
                    // These are deserialized on demand, just dispatch it
                    message = serializedMessage.getBuffer();
                    if (messageViewType == 0)
                    {
                        // must deserialize, type is not in the message metadata (likely, v1 was used)
                        messageViewType = getMessageViewType(serializedMessage);
                    }
                    break;
                case MessageView.ENCODING_TYPE_JSON:
                    if (tracer.debug) 
                        tracer.log(tracePrefix + "Encoding type is JSON. Deserializing...", Level.DEBUG);
                    try
                    {
                        // Copies exactly getLimit bytes from index 0 into a heap array so they can
                        // be decoded as a UTF-8 String.
                        byte[] serializedMessageBytes = new byte[serializedMessage.getLimit()];
                        UtlBuffer.copy(serializedMessage.getBuffer(), 0, serializedMessageBytes, 0, serializedMessageBytes.length);
                        message = new String(serializedMessageBytes, "UTF-8");
                        if (messageViewType == 0)
                        {
                            // must deserialize, type is not in the message metadata (likely, v1 was used)
                            messageViewType = getMessageViewType((String)message);
                        }
                    }
                    catch(UnsupportedEncodingException e)
                    {
                        // UTF-8 is a charset every Java platform must support, so this wrap into
                        // an unchecked exception is not expected to run.
                        throw new RuntimeException(e);
                    }
                    break;
                default:
                    throw new RuntimeException("unknown encoding type");
            }

            // The topic is forwarded only when the binding is set to do so, and an acknowledger
            // tied to messageId is created only for Guaranteed QoS.
            onMessage(
                message,
                metadata.getMessageViewFactory(),
                messageViewType,
                metadata.getMessageEncodingType(),
                metadata.getMessageSender(),
                metadata.getMessageFlow(),
                metadata.getMessageSno(),
                binding.isSetTopicInInboundMsg() ? topic : null,
                getQos() == MessageChannel.Qos.Guaranteed ? binding.createAcknowledger(messageId) : null,
                originTs,
                preWireTs,
                postWireTs,
                preDeserializeTs
            );

            // The buffers and the metadata are released only after the dispatch call returns, and
            // only on the joined path.
            serializedMessage.dispose();
            serializedMetadata.dispose();
            metadata.dispose();
        }
        else
        {
            // Logged at WARNING whatever the debug setting, since a message arrived that no
            // subscription of this channel should deliver.
            tracer.log(tracePrefix + "Received a message on channel '" + getName() + "' that has not been joined.", Level.WARNING);
            binding.onInboundMessageHandlingFault(messageId, serializedMessage, serializedMetadata, new SmaException("Received a message on channel '" + getName() + "' that has not been joined"));
        }
	}

    /**
     * Forwards the send-side acknowledgement outcome for a view to the base class stability
     * notification.
     */
    public final void onAckNack(MessageView view, Exception status) {
        onMessageStability(view, status);
    }

    /**
     * Order of steps: waypoint s1, pre-serialize timestamp, metadata, payload serialization, key
     * check and topic, post-serialize timestamp, waypoint s2, session send, then the flush result
     * from the binding.
     */
    @Override
	protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Received request to send message...", Level.DEBUG);

        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s1, MessageWaypointListener.MessagingDirection.Outbound, view);

        if (MessageLatencyManager.captureMsgLatencyStats)
            view.setPreSerializeTs(UtlTime.now());

        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        int messageEncodingType = view.getMessageEncodingType();
        // xbuf messages are announced in the metadata with the protobuf encoding type
        metadata.serializeV1(
            (byte)(messageEncodingType == MessageView.ENCODING_TYPE_XBUF ? MessageView.ENCODING_TYPE_PROTOBUF : messageEncodingType), 
            view.getVfid(), 
            view.getMessageSender(), 
            view.getMessageFlow(),
            view.getMessageSequenceNumber(), 
            wireInfo.getChannelId(), 
            wireInfo.getChannelNameAsRaw()
        );

        IOBuffer serializedMessage;
        ByteBuffer serializedMessageByteBuffer;
        int serializedMessageOffset;
        int serializedMessageLength;
    
        switch(view.getMessageEncodingType())
        {
            // XBUF sends the packet body's own buffer without copying, using its offset and length
            // since the body need not start at 0.
            case MessageView.ENCODING_TYPE_XBUF:
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Encoding type is XBUF. Serializing...", Level.DEBUG);

                PktPacket message = (PktPacket)view.getMessage();
                PktBuffer messageBuffer = message.getBody().getBuffer();
                // When the body has no backing IOBuffer yet, setLength(0) is called before
                // getIOBuffer is read.
                if (messageBuffer.getIOBuffer() == null)
                    messageBuffer.setLength(0);
                serializedMessage = messageBuffer.getIOBuffer();
                // This acquire pairs with the dispose in the finally block below, so that dispose
                // does not consume the packet's own reference.
                serializedMessage.acquire();
                serializedMessageByteBuffer = serializedMessage.getBuffer();
                serializedMessageOffset = messageBuffer.getOffset();
                serializedMessageLength = messageBuffer.getLength();
                break;
            }
            case MessageView.ENCODING_TYPE_PROTOBUF:
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Encoding type is PROTOBUF. Serializing...", Level.DEBUG);

                try {
                    Message message = (Message)view.getMessage();
                    // The size is computed first so the new buffer is allocated to exactly the
                    // serialized length.
                    serializedMessageLength = message.getSerializedSize();

                    serializedMessage = IOBuffer.create(serializedMessageLength, isJNI);
                    serializedMessageByteBuffer = serializedMessage.getBuffer();     
                    message.writeTo(UtlBuffer.outputStream(serializedMessageByteBuffer));
                    serializedMessageByteBuffer.flip();
                    serializedMessageOffset = 0;
                } catch (IOException e) {
                    throw new SmaException(e);
                }
                break;
            case MessageView.ENCODING_TYPE_CUSTOM:
            {
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Encoding type is CUSTOM. Serializing...", Level.DEBUG);

                // The view serializes itself; its bytes from the current position to the limit are
                // copied into a fresh buffer at offset 0.
                ByteBuffer serializedMessageBytes = view.serializeToByteBuffer();
                serializedMessage = IOBuffer.create(serializedMessageBytes.remaining(), isJNI);
                serializedMessageByteBuffer = serializedMessage.getBuffer();                        
                serializedMessageOffset = 0;
                serializedMessageLength = serializedMessageBytes.remaining();

                UtlBuffer.copy(serializedMessageBytes, serializedMessageBytes.position(), serializedMessageByteBuffer, serializedMessageOffset, serializedMessageLength);
                break;
            }
            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug) 
                    tracer.log(tracePrefix + "Encoding type is JSON. Serializing...", Level.DEBUG);
                
                try
                {
                    String message = (String)view.getMessage();
                    // The length is the UTF-8 byte count, not the character count; "é" yields 2
                    // bytes.
                    byte[] serializedMessageBytes = message.getBytes("UTF-8");
                    serializedMessage = IOBuffer.create(serializedMessageBytes.length, isJNI);
                    serializedMessageByteBuffer = serializedMessage.getBuffer();
                    serializedMessageOffset = 0;
                    serializedMessageLength = serializedMessageBytes.length;

                    // copy
                    UtlBuffer.copy(serializedMessageBytes, 0, serializedMessageByteBuffer, serializedMessageOffset, serializedMessageLength);
                } 
                catch(UnsupportedEncodingException e)
                {
                    throw new SmaException(e);
                }
                break;
            default:
                throw new SmaException("unknown encoding type '" + view.getMessageEncodingType() + "'");
        }

        XString key = view.getMessageKeyAsRaw();
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        // A null key resolves to the static channel topic, so the send is refused when the binding
        // is not set to prefix topics with the channel.
        if (key == null && !topicStartsWithChannel)
        {
            throw new SmaException("send performed with null key but binding configured to not prepend topic with channel");
        }

        ISolTopic topic =  resolveTopic(key,  topicStartsWithChannel);
        try
        {
            if (MessageLatencyManager.captureMsgLatencyStats)
                view.setPostSerializeTs(UtlTime.now());

            MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.s2, MessageWaypointListener.MessagingDirection.Outbound, view);

            if (tracer.debug) 
            {
                tracer.log(tracePrefix + "Sending through session", Level.DEBUG);
                tracer.log(tracePrefix + "... Message is " + serializedMessage, Level.DEBUG);
                tracer.log(tracePrefix + "... Metadata is " + metadata, Level.DEBUG);
                tracer.log(tracePrefix + "... Topic is " + topic.getName(), Level.DEBUG);
                tracer.log(tracePrefix + "... Timestamps {", Level.DEBUG);
                tracer.log(tracePrefix + "... ...preSerialize=" + view.getPreSerializeTs(), Level.DEBUG);
                tracer.log(tracePrefix + "... ...postSerialize=" + view.getPostSerializeTs(), Level.DEBUG);
                tracer.log(tracePrefix + "... }", Level.DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
                tracer.log(tracePrefix + UtlBuffer.dump(serializedMessageByteBuffer), Level.DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", Level.DEBUG);
            }

            // The resolved topic, the channel's QoS and the caller's flags go to the session
            // together with the payload range and metadata.
            sendSession.send(
                this,
                view,
                serializedMessage,
                serializedMessageOffset,
                serializedMessageLength,
                metadata,
                null,
                0,
                0,
                topic,
                descriptor.getChannelQos(),
                flags
            );

            // The result of doSend is whatever the binding reports for the flush context.
            return binding.markAsComplete(flushContext);
        }
        finally
        {
            // Releases the payload, metadata and topic references whether the send succeeds or
            // throws.
            serializedMessage.dispose();
            metadata.dispose();
            topic.dispose();
        }
    }

    /**
     * An empty filter array counts as no filters and subscribes to the static channel topic, which
     * is allowed only when topics are prefixed with the channel; filters are stored only after
     * every subscribe returns, so a failure partway keeps the earlier subscriptions but not the
     * new filters.
     */
    @Override
	protected final void doJoin(String[] filters, int flags) throws SmaException
    {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel)
        {
            throw new SmaException("join performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (filters != null && filters.length != 0)
        {
            for(String filter : filters)
            {
                subscribe(filter, topicStartsWithChannel);
            }
        }
        else
        {
            subscribe(null, topicStartsWithChannel);
        }
        this.filters = filters;
    }

    /**
     * Replays the stored filters with the binding's current prefix setting; the same no-filter
     * rule as doJoin applies.
     */
    @Override
	protected final void doLeave(int flags) throws SmaException
    {
        boolean topicStartsWithChannel = binding.topicStartsWithChannel();
        if ((filters == null || filters.length == 0) && !topicStartsWithChannel)
        {
            throw new SmaException("leave performed with null filter but binding configured to not prepend subscription with channel");
        }

        if (filters != null && filters.length != 0)
        {
            for(String filter : filters)
            {
                unsubscribe(filter, topicStartsWithChannel);
            }
        }
        else
        {
            unsubscribe(null, topicStartsWithChannel);
        }
    }

    /**
     * Closing is delegated to the binding; no unsubscribe happens here.
     */
    @Override
	protected final void doClose() throws SmaException
    {
        if (tracer.debug)
            tracer.log(tracePrefix + "Closing channel...", Level.DEBUG);
        binding.onChannelClose(this);
    }

    /**
     * Fixed type identifier for every Solace channel.
     */
    @Override
	public final String getType()
    {
        return "Solace";
    }
    
}
