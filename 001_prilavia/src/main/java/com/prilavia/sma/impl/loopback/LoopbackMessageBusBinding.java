package com.prilavia.sma.impl.loopback;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.util.Properties;

/**
 * Binding that publishes through an agent of the LoopbackBus chosen by the Address property.
 * Flushes complete immediately because there is nothing to drain.
 */
public final class LoopbackMessageBusBinding extends MessageBusBindingBase
{
    private static final String TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";
    private static final String SERIALIZE_MESSAGES = "serialize_messages";
    private static final String QUEUE_WAIT_STRATEGY = "queue_wait_strategy";

    private boolean topicStartsWithChannel;
    private boolean serializeMessages;
    private LoopbackBus.AgentQueueWaitStrategy queueWaitStrategy;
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
                latencyManager.update(
                    view.setPreWireTs(UtlTime.now()), MessageLatencyManager.MessagingDirection.Outbound
                    );
            }

            agent.publish(channel, topic, view, message, metadata);
        }
        catch (Exception exception)
        {
            // Any failure from the agent, including runtime exceptions, reaches the caller as
            // SmaException.
            throw new SmaException(exception);
        }
    }

    /**
     * Marks the flush context finished on the spot. A null context does nothing, the result is
     * always true, and an unknown mode throws IllegalStateException.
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
                    // An async flush is reported as finished: no longer in progress, sync
                    // complete, and status cleared to null.
                    asyncFlushContext.inProgress = false;
                    asyncFlushContext.syncComplete = true;
                    asyncFlushContext.status = null;
                    break;
                }
                default : throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
            }
        }
        return true;
    }

    final void onMessage(
        long sno,
        Object message,
        MessageMetadata metadata,
        long originTs,
        long preWireTs
        )
    {
        try
        {
            // The clock is read only when latency capture is on. Otherwise 0 is passed.
            long now = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;
            LoopbackMessageChannel channel =
                (LoopbackMessageChannel) findMessageChannel(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
            // An unknown channel is logged and then thrown into the outer catch, so the message is
            // reported as unhandled rather than silently lost.
            if(channel == null)
            {
                tracer.log(tracePrefix + "Received a message on an unknown channel " +
                    "(name='" + metadata.getMessageChannelName() + ", id=" + metadata.getMessageChannelId() + "). Discarding message...", Tracer.Level.SEVERE);
                throw new Exception("received a message on an unknown channel");
            }
            if(tracer.debug)
                tracer.log(tracePrefix + "Received message is from channel '" + channel.getName() + "'.", Tracer.Level.DEBUG);
            try
            {
                channel.onMessage(sno, message, metadata, originTs, preWireTs, now);
            }
            catch (Exception ex)
            {
                tracer.log(tracePrefix + "Channel threw exception '" + ex + "' " +
                    "on processing received message", Tracer.Level.SEVERE);
                ex.printStackTrace();
                // Rethrown so the outer catch reports the message together with this exception.
                throw ex;
            }
        }
        catch (Throwable ex)
        {
            // Catches Throwable, so onMessage itself never throws back into the agent. Every
            // failure becomes an UnhandledMessageEvent.
            super.onEvent(UnhandledMessageEvent.create(this, metadata, null, message, ex));
        }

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
            // Exceptions are logged and not propagated, so completion handling by the caller
            // continues.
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

        // Defaults to true. serialize_messages falls back to the runtime property
        // nv.sma.loopback.serializemessages, and then to true.
        this.topicStartsWithChannel =
            UtlProps.getValue(providerConfig, TOPIC_STARTS_WITH_CHANNEL_PROPNAME, true);

        this.serializeMessages =
            UtlProps.getValue(
                providerConfig, SERIALIZE_MESSAGES,
                UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.serializemessages", true)
            );
        try
        {
            // The value must exactly match an AgentQueueWaitStrategy constant name, defaulting to
            // "Sleeping". Any other value fails the open with SmaException.
            this.queueWaitStrategy =
                LoopbackBus.AgentQueueWaitStrategy.valueOf(
                    UtlProps.getValue(providerConfig, QUEUE_WAIT_STRATEGY, "Sleeping")
                    );
        }
        catch (Exception ex)
        {
            throw new SmaException(ex);
        }


        // Stays null when Address is not configured. That null is passed straight to getInstance.
        String address = UtlProps.getValue(providerConfig, "Address", null);

        if(tracer.debug)
            tracer.log("Setting agent parameters for '" + getUserName() +
                "' (queueWaitStrategy=" + queueWaitStrategy + ")...", Tracer.Level.DEBUG);
        // Wait strategy parameters are registered under the user name before this binding
        // connects.
        LoopbackBus.getInstance(address).getAgentParameters(getUserName()).setQueueWaitStrategy(queueWaitStrategy);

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
            // The agent starts here, not in doOpen. SmaException passes through unchanged and
            // anything else is wrapped.
            this.agent.start();
        }
        catch (Exception ex)
        {
            if(ex instanceof SmaException)
                throw (SmaException)ex;
            throw new SmaException(ex);
        }
    }

    @Override
    protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException
    {
        // Completes the context right away, since publish hands messages to the agent directly.
        markAsComplete(flushContext);
    }

    @Override
    protected final boolean doCanFail()
    {
        return true;
    }

    @Override
    protected final boolean doAcksRequireFlush() {
        // Acknowledgements do not wait on a flush.
        return false;
    }

    @Override
    protected final void doClose() throws SmaException
    {
        agent.close();
    }
}
