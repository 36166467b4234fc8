/*
 * Connects a message bus binding to an in-process LoopbackBus agent, chosen by the provider
 * config's Address. doOpen reads the topic, serialization and queue-wait options and connects the
 * agent; doStart starts it. Publishing and subscribing go straight to the agent, so they need
 * doOpen first. The agent calls back into onMessage, onPublishComplete and onConnectionFailed. For
 * a guaranteed channel, an inbound message is held on the bus until onProcessingComplete reports
 * it done. Flushes complete at once: markAsComplete only sets the flush context's completion
 * fields.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.Properties;

public final class LoopbackMessageBusBinding extends MessageBusBindingBase
{
    /**
     * Provider config property names read in doOpen.
     */
    private static final String TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";
    private static final String SERIALIZE_MESSAGES = "serialize_messages";
    private static final String QUEUE_WAIT_STRATEGY = "queue_wait_strategy";

    /**
     * Read from the provider config in doOpen; defaults to true.
     */
    private boolean topicStartsWithChannel;
    private boolean serializeMessages;
    private LoopbackBus.AgentQueueWaitStrategy queueWaitStrategy;
    /**
     * Set by connect in doOpen and used by every subscribe, publish, start and close call.
     */
    private LoopbackBus.Agent agent;

    /**
     * Creates a binding.
     *
     * @param userName
     * @param descriptor
     * @param eventHandler
     *
     * @throws SmaException
     */
    LoopbackMessageBusBinding(
        String userName,
        MessageBusDescriptor descriptor,
        IEventHandler eventHandler
        ) throws SmaException
    {
        super(null, userName, descriptor, eventHandler);
    }

    final boolean topicStartsWithChannel()
    {
        return topicStartsWithChannel;
    }

    final boolean serializeMessages()
    {
        return serializeMessages;
    }

    final void subscribe(String topic)
    {
        agent.subscribe(topic);
    }

    final void unsubscribe(String topic)
    {
        agent.unsubscribe(topic);
    }

    final void publish(
        LoopbackMessageChannel channel,
        String topic,
        MessageView view,
        Object message,
        MessageMetadata metadata) throws SmaException
    {
        try
        {
            // notify latency manager on pre-wire stage.
            if (MessageLatencyManager.captureMsgLatencyStats && latencyManager != null) {
                // When latency stats are captured and a latency manager exists, the pre-wire
                // timestamp is stamped on the view and recorded as outbound before the agent gets
                // the message.
                latencyManager.update(
                    view.setPreWireTs(UtlTime.now()), MessageLatencyManager.MessagingDirection.Outbound
                    );
            }

            agent.publish(channel, topic, view, message, metadata);
        }
        catch (Exception exception)
        {
            // Any failure from the latency update or the agent comes back as SmaException.
            throw new SmaException(exception);
        }
    }

    /**
     * Marks a flush context complete according to its mode; a null context is a no-op. Returns
     * true in every case that does not throw.
     */
    final boolean markAsComplete(MessageBusBinding.FlushContext flushContext)
    {
        // handle sync acks
        if (flushContext != null) {
            switch(flushContext.flushMode) {
                case SYNC_BLOCKING : {
                    MessageBusBinding.SynchronousBlockingFlushContext syncBlockingFlushContext = (MessageBusBinding.SynchronousBlockingFlushContext) flushContext;
                    syncBlockingFlushContext.complete = true;
                    break;
                }
                case SYNC_NON_BLOCKING : {
                    MessageBusBinding.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (MessageBusBinding.SynchronousNonBlockingFlushContext) flushContext;
                    syncNonBlockingFlushContext.complete = true;
                    break;
                }
                case ASYNC : {
                    MessageBusBinding.AsynchronousFlushContext asyncFlushContext = (MessageBusBinding.AsynchronousFlushContext) flushContext;
                    // For an async flush: no longer in progress, completed, and a null status,
                    // meaning no error.
                    asyncFlushContext.inProgress = false;
                    asyncFlushContext.syncComplete = true;
                    asyncFlushContext.status = null;
                    break;
                }
                // Any other flush mode is rejected with IllegalStateException.
                default : throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
            }
        }
        return true;
    }

    final void onMessage(
        long sno,
        String topic,
        Object message,
        MessageMetadata metadata,
        long originTs,
        long preWireTs
        )
    {
        // The payload as it arrived, kept aside for the UnhandledMessageEvent should handling fail.
        final ByteBuffer payload = message instanceof ByteBuffer ? ((ByteBuffer)message).duplicate() : null;
        LoopbackMessageChannel channel = null;
        try
        {
            // The receipt time is 0 when latency stats are off, so the clock is read only when
            // needed.
            long now = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
            // A message for an unknown or unjoined channel goes to the joined catch-all channel,
            // if there is one.
            channel =
                (LoopbackMessageChannel) findMessageChannelForInboundMessageDispatch(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
            // Otherwise it is logged and then thrown into the outer catch, so the message is
            // reported as unhandled rather than silently lost.
            if(channel == null)
            {
                final String error = "Channel (name=" + metadata.getMessageChannelName() + ", id=" + metadata.getMessageChannelId() + ") not found (or not joined) " +
                    "for inbound message with [id=" + sno + ", topic=" + topic + "]";
                tracer.log(tracePrefix + error + ". Discarding message...", Tracer.Level.SEVERE);
                throw new Exception(error);
            }
            if(tracer.debug)
                tracer.log(tracePrefix + "Received message is from channel '" + channel.getName() + "'.", Tracer.Level.DEBUG);
            // A guaranteed message is held on the bus until its processing completes.
            if (channel.getQos() == MessageChannel.Qos.Guaranteed)
                agent.holdUntilProcessed(sno, topic, payload != null ? payload.duplicate() : message, metadata, originTs, preWireTs);
            try
            {
                // The receipt time is passed along with the origin and pre-wire timestamps.
                channel.onMessage(sno, topic, message, metadata, originTs, preWireTs, now);
            }
            catch (Exception ex)
            {
                tracer.log(tracePrefix + "Channel threw exception '" + ex + "' " +
                    "on processing received message", Tracer.Level.SEVERE);
                ex.printStackTrace();
                // Rethrown so the outer catch reports the message as unhandled.
                throw ex;
            }
        }
        catch (Throwable ex)
        {
            // Catches Throwable, so onMessage itself never throws back into the agent. Every
            // failure becomes an UnhandledMessageEvent, with the key (topic), the bus sequence
            // number as transport id, the serialized metadata and payload, and, for a guaranteed
            // channel, an acknowledger that completes its processing.
            byte[] serializedMetadata = null;
            if (metadata != null)
            {
                // Copies the metadata's serialized bytes into a new array for the fault report.
                serializedMetadata = new byte[metadata.getSerializedLength()];
                metadata.getBuffer().getTo(0, serializedMetadata, 0, serializedMetadata.length);
            }
            byte[] serializedMessage = null;
            if (payload != null)
            {
                // Reads from the saved duplicate, so the buffer handed to the channel keeps its
                // position. The held guaranteed copy was a separate duplicate, so this read does
                // not touch it. A message that is not a ByteBuffer has no serialized payload.
                serializedMessage = new byte[payload.remaining()];
                payload.get(serializedMessage);
            }
            // The sequence number becomes the string transport id. Only a found guaranteed channel
            // gets an acknowledger; otherwise null is passed.
            onInboundMessageHandlingFault(
                String.valueOf(sno), topic, metadata, message, serializedMetadata, serializedMessage,
                channel != null && channel.getQos() == MessageChannel.Qos.Guaranteed ? new ProcessingAcknowledger(sno) : null,
                ex instanceof Exception ? (Exception)ex : new Exception(ex));
        }

    }

    /**
     * Completes the processing of a guaranteed message when the event that reports it is
     * acknowledged.
     */
    private final class ProcessingAcknowledger implements IEventAcknowledger
    {
        /**
         * The bus sequence number of the held message that an ack releases.
         */
        private final long sno;

        ProcessingAcknowledger(long sno)
        {
            this.sno = sno;
        }

        @Override
        public final void ack(Event ack)
        {
            // Acking the fault event releases the held message on the bus through the agent.
            onProcessingComplete(sno);
        }

        /**
         * Holds nothing to release.
         */
        @Override
        public final void dispose()
        {
        }
    }

    /**
     * Invoked when the bus drops this binding's connection: the binding fails.
     */
    final void onConnectionFailed(Exception cause)
    {
        // Only an open binding fails. A drop seen in any other state is ignored, so closing or
        // opening bindings are not failed.
        if (getState() == State.Open)
        {
            tracer.log(tracePrefix + "Connection failed [" + cause.getMessage() + "]", Tracer.Level.WARNING);
            onFail(cause);
        }
    }

    /**
     * @return whether the key (topic) a message arrives on is set as its message key
     */
    final boolean setKeyOnReceipt()
    {
        // Returns the base binding's setKeyOnReceipt setting.
        return setKeyOnReceipt;
    }

    final void onPublishComplete(
        LoopbackMessageChannel channel,
        MessageView view,
        MessageMetadata metadata,
        Exception status
        )
    {
        try
        {
            // Channel exceptions are logged and swallowed, so they never propagate back into the
            // agent.
            channel.onPublishComplete(view, metadata, status);
        }
        catch (Exception ex)
        {
            tracer.log(tracePrefix + "Channel threw exception '" + ex + "' " +
                "on processing publish completion", Tracer.Level.SEVERE);
            ex.printStackTrace();
        }
    }

    final void onProcessingComplete(
        long sno
        )
    {
        try
        {
            // Agent exceptions are logged with the sequence number and swallowed.
            agent.onProcessingComplete(sno);
        }
        catch (Exception ex)
        {
            tracer.log(tracePrefix + "Bus threw exception '" + ex + "' " +
                "on processing process completion (sno=" + sno + ")", Tracer.Level.SEVERE);
            ex.printStackTrace();
        }
    }

    @Override
    protected final void doOpen() throws SmaException
    {
        Properties providerConfig = descriptor.getProviderConfig();
        if(tracer.debug)
            tracer.log(tracePrefix + "Opening binding (props=" + providerConfig + ")...", Tracer.Level.DEBUG);

        // Defaults to true when the provider config omits it.
        this.topicStartsWithChannel =
            UtlProps.getValue(providerConfig, TOPIC_STARTS_WITH_CHANNEL_PROPNAME, true);

        // The provider config wins. Otherwise the runtime property
        // nv.sma.loopback.serializemessages applies, and it defaults to true.
        this.serializeMessages =
            UtlProps.getValue(
                providerConfig, SERIALIZE_MESSAGES,
                UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.serializemessages", true)
            );
        try
        {
            // The value must match an AgentQueueWaitStrategy constant name exactly; the default is
            // "Sleeping". A bad name throws, and the error is wrapped in SmaException.
            this.queueWaitStrategy =
                LoopbackBus.AgentQueueWaitStrategy.valueOf(
                    UtlProps.getValue(providerConfig, QUEUE_WAIT_STRATEGY, "Sleeping")
                    );
        }
        catch (Exception ex)
        {
            throw new SmaException(ex);
        }


        // Selects which LoopbackBus instance to use; null when not configured.
        String address = UtlProps.getValue(providerConfig, "Address", null);

        if(tracer.debug)
            tracer.log("Setting agent parameters for '" + getUserName() +
                "' (queueWaitStrategy=" + queueWaitStrategy + ")...", Tracer.Level.DEBUG);
        // The wait strategy is set on the bus for this user name before connect is called.
        LoopbackBus.getInstance(address).getAgentParameters(getUserName()).setQueueWaitStrategy(queueWaitStrategy);

        // Connecting registers this binding with the bus; the returned agent is used for all later
        // bus calls.
        this.agent = LoopbackBus.getInstance(address).connect(this);
    }

    @Override
    protected final MessageChannel doGetMessageChannel(
        MessageChannelDescriptor descriptor
        ) throws SmaException
    {
        return new LoopbackMessageChannel(descriptor, this);
    }

    @Override
    protected final void doStart() throws SmaException
    {
        try
        {
            this.agent.start();
        }
        catch (Exception ex)
        {
            // An SmaException is rethrown as is; other failures are wrapped.
            if(ex instanceof SmaException)
                throw (SmaException)ex;
            throw new SmaException(ex);
        }
    }

    @Override
    protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException
    {
        // Nothing is waited for; the context is only marked complete.
        markAsComplete(flushContext);
    }

    @Override
    protected final boolean doCanFail()
    {
        return true;
    }

    @Override
    protected final boolean doAcksRequireFlush() {
        // Acks do not need a flush on this binding.
        return false;
    }

    @Override
    protected final void doClose() throws SmaException
    {
        // Only the agent is closed; no base-class close is called here.
        agent.close();
    }
}
