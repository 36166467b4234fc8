package com.prilavia.sma.event;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Alert event for if a message hasn't been handled.
 */
public final class UnhandledMessageEvent extends AlertEvent
{
    /**
     * Trace level comes from nv.sma.trace and defaults to INFO.
     */
    private static final Tracer logger = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.sma.trace", Tracer.Level.INFO));

    /**
     * Property used to determine if an unhandled message should be auto acked.
     */
    public final static String PROP_AUTOACK = "nv.sma.unhandledmessageevent.autoAck";

    /**
     * Default value for {@link #PROP_AUTOACK}.
     */
    public final static boolean PROP_AUTOACK_DEFAULT = false;

    /**
     * This value determines the default value of {@link #getAutoAck()} each time this event is initialized.
     */
    static final boolean autoAckDefault = XRuntime.getValue(PROP_AUTOACK, PROP_AUTOACK_DEFAULT);

    /**
     * Runs after the static fields above it, so the logger and autoAckDefault are already set when
     * this logs.
     */
    static
    {
        logger.bind("nv.sma");
        logger.log("SMA Unhandled message auto default is " + autoAckDefault, Tracer.Level.CONFIG);
    }

    /*
     * Private constructor - use create() to get a new instance.
     */
    private UnhandledMessageEvent()
    {
        // 111 is the unhandled message event type
        super((short) 111);
    }

    /*
     * For EventFactory instantiation
     */
    public static Event create(Properties creationContext)
    {
        // Returns a blank instance whose fields hold their defaults until init() runs.
        return new UnhandledMessageEvent();
    }

    /**
     * Factory method used to create a new, initialized instance.
     * 
     * @param messageBus
     *            the message bus binding
     * @param metadata
     *            the message metadata
     * @param messageKey
     *            the message key
     * @param smaTransportMessageId
     *            the transport message id
     * @param unwrappedMessage
     *            the message payload instance
     * @param serializedMetadataBlob
     *            the serialized message metadata
     * @param serializedPayloadBlob
     *            the serialized payload blob
     * @param acknowledger
     *            the acknowledger to use for acknowledging processing or null if no ack required
     * @param t
     *            the cause for why this message is unhandled
     * 
     * @return the newly created and initialized event instance.
     */
    public static UnhandledMessageEvent create(
        MessageBusBinding messageBus,
        MessageMetadata metadata,
        String messageKey,
        String smaTransportMessageId,
        Object unwrappedMessage,
        byte[] serializedMetadataBlob,
        byte[] serializedPayloadBlob,
        IEventAcknowledger acknowledger,
        Throwable t
        )
    {
        // Type 111 must map to create(Properties) in the EventFactory, or this cast fails. init()
        // then fills the blank instance.
        return ((UnhandledMessageEvent) EventFactory.getInstance().createEvent((short) 111)).
            init(
                messageBus,
                metadata,
                messageKey,
                smaTransportMessageId,
                unwrappedMessage,
                serializedMetadataBlob,
                serializedPayloadBlob,
                acknowledger,
                t
           );
    }

    /**
     * Creates an event for a message that carries no transport id, blobs or acknowledger.
     */
    public static UnhandledMessageEvent create(
        MessageBusBinding messageBus,
        MessageMetadata metadata,
        String messageKey,
        Object unwrappedMessage,
        Throwable t
        )
    {
        return create(messageBus, metadata, messageKey, null, unwrappedMessage, null, null, null, t);
    }

    /*
     * Initializes the event for use.
     */
    private final UnhandledMessageEvent init(
        MessageBusBinding messageBus,
        MessageMetadata messageMetadata,
        String messageKey,
        String smaTransportMessageId,
        Object unwrappedMessage,
        byte[] serializedMetadataBlob,
        byte[] serializedPayloadBlob,
        IEventAcknowledger acknowledger,
        Throwable t
        )
    {
        // The base class is set up first. Then every field is assigned, so nothing from an earlier
        // use of this instance survives.
        super.init(messageBus);
        this.serializedPayloadBlob = serializedPayloadBlob;
        this.serializedMetadataBlob = serializedMetadataBlob;
        this.messageMetadata = messageMetadata;
        this.messageBus = messageBus;
        this.messageKey = messageKey;
        this.messageSMATransportMessageId = smaTransportMessageId;
        this.unwrappedMessage = unwrappedMessage;
        this.reason = t;
        // Each init restores the configured default and clears acked, so a reused instance can be
        // acknowledged again.
        this.autoAck = autoAckDefault;
        this.acked.set(false);
        super.setAcknowledger(acknowledger);
        setBackingMessage(createBackingMessage());
        return this;
    }

    /*
     * Creates the monitoring alert that carries this event: the triggering message's metadata,
     * key, transport id and blobs, the bus, and the reason.
     */
    private final SrvMonUnhandledMessageMessage createBackingMessage()
    {
        final SrvMonUnhandledMessageMessage message = SrvMonUnhandledMessageMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        if (messageMetadata != null)
        {
            message.setTriggeringMessageMessageSno(messageMetadata.getMessageSno());
            message.setTriggeringMessageMessageFlowId(messageMetadata.getMessageFlow());
            message.setTriggeringMessageMessageSenderId(messageMetadata.getMessageSender());
            message.setTriggeringMessageMessageFactoryId(messageMetadata.getMessageViewFactory());
            message.setTriggeringMessageMessageViewId(messageMetadata.getMessageViewType());
            message.setTriggeringMessageMessageEncodingType(messageMetadata.getMessageEncodingType());
            message.setTriggeringMessageMessageChannelName(messageMetadata.getMessageChannelName());
            message.setTriggeringMessageMessageChannelId(String.valueOf(messageMetadata.getMessageChannelId()));
        }
        if (messageBus != null)
        {
            message.setTriggeringMessageMessageBusName(messageBus.getName());
            message.setTriggeringMessageMessageBusType(messageBus.getType());
        }
        message.setTriggeringMessageMessageKey(messageKey);
        message.setTriggeringMessageSMATransportMessageId(messageSMATransportMessageId);
        if (serializedMetadataBlob != null)
            message.setTriggeringMessageSMAMessageMetadataBlob(serializedMetadataBlob);
        if (serializedPayloadBlob != null)
            message.setTriggeringMessageSMAMessagePayloadBlob(serializedPayloadBlob);
        if (reason != null)
            message.setException(reason.toString());
        return message;
    }

    @Override
    protected void reset()
    {
        // Drops every reference to the message and restores the flag defaults, so a reset instance
        // holds no payload, metadata or cause.
        super.reset();
        if(serializedMetadataBlob != null)
        {
            serializedMetadataBlob = null;
        }
        if(serializedPayloadBlob != null)
        {
            serializedPayloadBlob = null;
        }
        autoAck = autoAckDefault;
        messageSMATransportMessageId = null;
        this.messageMetadata = null;
        this.messageKey = null;
        this.unwrappedMessage = null;
        this.messageBus = null;
        this.reason=null;
        this.acked.set(false);
    }

    /**
     * Acknowledges this event indicating that it has been processed by the application. The event is acknowledged at most once,
     * and only if it has an acknowledger. Acknowledging sets autoAck to false.
     * 
     * @throws SmaException if an error occurred while ack'ing the event.
     */
    public void acknowledge() throws SmaException
    {
        IEventAcknowledger acknowledger = getAcknowledger();
        // compareAndSet lets at most one caller acknowledge, even when several threads race. With
        // no acknowledger this does nothing and acked stays false.
        if (acknowledger != null && acked.compareAndSet(false, true))
        {
            // Clearing autoAck stops a later final dispose from trying again. acked stays true
            // even if ack() throws, so no later call retries it.
            setAutoAck(false);
            acknowledger.ack(this);
        }
    }

    /**
     * Sets whether to auto {@linkplain #acknowledge() acknowledge} this event when it is finally disposed. The initial value for each
     * instance is determined by {@link #PROP_AUTOACK}.
     * 
     * @param val
     *            true to acknowledge this event on final dispose, false to wait for an explicit acknowledge.
     */
    final public void setAutoAck(boolean val)
    {
        autoAck = val;
    }

    /**
     * Setting of whether to auto {@linkplain #acknowledge() acknowledge} this event or not. Default value is determined by the system
     * property of {@link #PROP_AUTOACK}.
     * 
     * @return true if this event is acknowledged on final dispose.
     */
    final public boolean getAutoAck()
    {
        return autoAck;
    }

    /**
     * Disposes this event. When auto ack is enabled (see {@link UnhandledMessageEvent#PROP_AUTOACK}) and this is the last owner, the
     * event is {@linkplain #acknowledge() acknowledged} first.
     */
    @Override
    final public void dispose()
    {
        try
        {
            // Auto-ack fires only when the last owner disposes. The count is read before
            // super.dispose() releases this owner, so a value of 1 means this call drops the final
            // reference.
            if (ownershipCount.get() == 1 && getAutoAck())
            {
                try
                {
                    acknowledge();
                }
                catch (SmaException e)
                {
                    // A failed auto-ack is only logged, so dispose still reaches super.dispose()
                    // in the finally block.
                    logger.log("auto ack failed for: " + this, Tracer.Level.WARNING);
                }
            }
        }
        finally
        {
            super.dispose();
        }
    }

    /**
     * Returns the message metadata.
     */
    final public MessageMetadata getMessageMetadata()
    {
        return messageMetadata;
    }

    /**
     * Returns the message key.
     */
    final public String getMessageKey()
    {
        return messageKey;
    }

    /**
     * Returns the message SMATransport id.
     */
    final public String getMessageSMATransportMessageId()
    {
        return messageSMATransportMessageId;
    }

    /**
     * Returns the serialized payload blob.
     */
    final public byte[] getSerializedPayloadBlob()
    {
        return serializedPayloadBlob;
    }

    /**
     * Returns the serialized metadata blob.
     */
    final public byte[] getSerializedMetadataBlob()
    {
        return serializedMetadataBlob;
    }

    /**
     * Returns the unwrapped version of the message if available.
     */
    final public Object getUnwrappedMessage()
    {
        return unwrappedMessage;
    }

    /**
     * Gets the message bus binding associated with the event.
     */
    final public MessageBusBinding getMessageBusBinding()
    {
        return messageBus;
    }


    /**
     * The reason for this message being unhandled
     */
    final public Throwable getReason()
    {
        return reason;
    }

    /**
     * For logging
     */
    @Override
    final public String toString()
    {
        // Metadata is checked for null before toString(). The other fields are concatenated
        // directly, so null shows as "null".
        return "[event=UNHANDLED_MESSAGE, " + super.toString() + ", metadata=" + (messageMetadata != null ? messageMetadata.toString() : "null") + ", key=" + messageKey + ", messageId='" + messageSMATransportMessageId   + "', reason=" + reason + "]";
    }

    private MessageMetadata messageMetadata;
    private String messageKey;
    private String messageSMATransportMessageId;
    private MessageBusBinding messageBus;
    private Object unwrappedMessage;
    private Throwable reason;
    /**
     * Matches the value init() and reset() restore.
     */
    private boolean autoAck = autoAckDefault;
    private byte[] serializedPayloadBlob;
    private byte[] serializedMetadataBlob;
    private AtomicBoolean acked = new AtomicBoolean(false);
}
