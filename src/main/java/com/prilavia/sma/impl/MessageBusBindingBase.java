package com.prilavia.sma.impl;

import cern.colt.map.OpenIntIntHashMap;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.event.BusCongestedEvent;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An abstract base class for all {@link MessageBusBinding} implementations.
 */
public abstract class MessageBusBindingBase extends SmaObject implements MessageBusBinding
{

    /**
     * Base of the pooled acknowledgers that bindings hand out with received messages: ack runs
     * doAck, and dispose runs doReset and returns the acknowledger to its pool.
     */
    public static abstract class Acknowledger<T extends Acknowledger<T>> implements IEventAcknowledger, UtlPool.Item<T>
    {
        protected final MessageBusBindingBase binding;

        private UtlPool<T> pool;

        protected Acknowledger()
        {
            this(null);
        }

        protected Acknowledger(final MessageBusBindingBase binding)
        {
            this.binding = binding;
        }

        /**
         * Acknowledges the message to the bus.
         */
        protected abstract void doAck();

        /**
         * Clears the state of the message acknowledged.
         */
        protected abstract void doReset();

        @Override
        public void ack(final Event event)
        {
            doAck();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void dispose()
        {
            doReset();
            if (pool != null)
            {
                pool.put((T)this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public T init()
        {
            return (T)this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T setPool(final UtlPool<T> pool)
        {
            this.pool = pool;
            return (T)this;
        }

        @Override
        public UtlPool<T> getPool()
        {
            return pool;
        }
    }

    /**
     * SetBusAndChannelOnReceipt property 
     */
    static public final String PROP_SET_BUS_AND_CHANNEL_ON_RECEIPT = "nv.sma.setBusAndChannelOnReceipt";

    /**
     * SetKeyOnReceipt property: the binding sets the key (topic) a message was received on as its message key
     */
    static public final String PROP_SET_KEY_ON_RECEIPT = "nv.sma.setKeyOnReceipt";

    /**
     * Bus property asking for a catch-all channel, which takes the messages of unknown or unjoined channels
     */
    static public final String PROPNAME_AUTO_ADD_CATCHALL_CHANNEL = "auto_add_catchall_channel";

    /**
     * The name of the catch-all channel added when the bus has no channel with id Short.MAX_VALUE
     */
    static public final String CATCHALL_CHANNEL_NAME = "_CATCHALL_";

    /**
     * A fixed list of the known property names
     */
    static protected final List<String> knownProperties = Arrays.asList("Provider", "Address", "initWaitTime");

    /**
     * The user name associated with this binding
     */
    protected final String userName;

    /**
     * The unique id for this binding
     */
    protected final int id;

    /**
     * The {@link MessageBusDescriptor} for this binding
     */
    protected final MessageBusDescriptor descriptor;

    /**
     * The {@link MessageLatencyManager} used to manage the latency manager tasks for this binding
     */
    protected final MessageLatencyManager latencyManager;

    /**
     * The {@link com.prilavia.event.IEventHandler} to be invoked on 
     * binding events
     */
    protected final IEventHandler eventHandler;

    /**
     * The trace prefix to be prepended to all trace statments for this binding
     */
    protected final String tracePrefix;

    /**
     *  The current state of this binding
     */
    protected volatile State state;

    /**
     * An index of channels created on this binding by channel name
     */
    private final XLinkedHashMap<String, MessageChannel> channelsByName;

    /**
     * An index of channels created on this binding by channel name in XString form
     */
    private final XLinkedHashMap<XString, MessageChannel> channelsByXString;

    /**
     * An index of channels created on this binding by channel id
     */
    private final OpenIntObjectHashMap channelsById;

    /**
     * The message view factory registry to be used for obtaining view factories
     */
    private final MessageViewFactoryRegistry viewFactoryRegistry;

    /**
     * The global sno for this binding
     */
    private final AtomicLong sno;

    /**
     * Cache of the binding name in XString form
     */
    private final XString name;

    /**
     * An attachment (can be used by callers to temporarily associate application state with this object).
     */
    private Object attachment;

    /**
     * A hash table of channel ids that have been blackilsted by this binding due to inconsistency with remote bindings.
     * Inconsistency can happen due to lax restrictions that multiple channels can be defined with the same
     * name and id. The binding must return to a consistent state (as per the binding contract) by using
     * the channelId consistently for a given channel.
     */
    private final OpenIntIntHashMap blacklistedChannelIds;

    /**
     * The lock on all channel tables
     */
    private final ReentrantReadWriteLock channelTablesLock;

    /**
     * The read lock on all channel tables
     */
    private final Lock channelTablesReadLock;

    /**
     * The write lock on all channel tables
     */
    private final Lock channelTablesWriteLock;

    /**
     * flag indicating whether the binding should set messageBus and channel on message view on receipt
     */
    private final boolean setBusAndChannelOnReceipt;

    /**
     * flag indicating whether the binding should set the received key (topic) as the message key on receipt
     */
    protected final boolean setKeyOnReceipt;

    /**
     * Constructs a new {@link MessageBusBindingBase} instance.
     * 
     * @param objectConfig
     *            The object config to be used when creating and configuring the binding.
     * @param userName
     *            The user name associated with the bus binding.
     * @param descriptor
     *            The {@link MessageBusDescriptor} for the bus being bound.
     * @param eventHandler
     *            The {@link com.prilavia.event.IEventHandler} for the bus 
     *            binding.
     */
    protected MessageBusBindingBase(
        final RootConfig.ObjectConfig objectConfig,
        final String userName,
        final MessageBusDescriptor descriptor,
        final IEventHandler eventHandler)
    throws SmaException
    {
        // The constructor ends by calling open(), so doOpen() and the latency manager start run
        // before a subclass constructor has run its own body. Subclass fields still hold their
        // default values at that point. A failure there propagates out of the constructor.
        super(objectConfig);

        this.userName = userName;

        this.descriptor = descriptor;

        this.eventHandler = eventHandler;

        // Cache the binding name
        this.name = XString.create(descriptor.getName(), true, true);

        // Set the unique id
        this.id = (this.getUserName() + "@" + this.getName()).hashCode();

        // Create a latency manager
        latencyManager = new MessageLatencyManager(this, this.userName + "@" + descriptor.getName());

        // Store the view factory registry
        viewFactoryRegistry = MessageViewFactoryRegistry.getInstance();

        // Create the channel map
        channelsByXString = new XLinkedHashMap<XString, MessageChannel>();

        // Create the channel map
        channelsByName = new XLinkedHashMap<String, MessageChannel>();

        // Create the channel map
        channelsById = new OpenIntObjectHashMap();

        // Create the black listed ids
        blacklistedChannelIds = new OpenIntIntHashMap();

        // create lock on tables
        channelTablesLock = new ReentrantReadWriteLock();

        // Both views share one lock. Lookups under the read lock can run concurrently, while
        // channel creation, removal and close exclude them.
        this.channelTablesReadLock = channelTablesLock.readLock();

        this.channelTablesWriteLock = channelTablesLock.writeLock();

        // Create the trace prefix for this binding instance
        tracePrefix = "[MsgBusBinding<" + getUserName() + "." + getName() + ">] ";

        sno = new AtomicLong(0);

        // The provider config key "SetBusAndChannelOnReceipt" wins; only if it is absent is the
        // runtime property nv.sma.setBusAndChannelOnReceipt (or its lower case form) used,
        // defaulting to false.
        // Boolean.valueOf yields true only for "true" in any letter case, so any other text means
        // false.
        this.setBusAndChannelOnReceipt = Boolean.valueOf(this.descriptor.getProviderConfig()
            .getProperty(
                "SetBusAndChannelOnReceipt",
                "" + XRuntime.getValue(PROP_SET_BUS_AND_CHANNEL_ON_RECEIPT, XRuntime.getValue(PROP_SET_BUS_AND_CHANNEL_ON_RECEIPT.toLowerCase(), false))));
        this.setKeyOnReceipt = Boolean.valueOf(this.descriptor.getProviderConfig()
            .getProperty(
                "SetKeyOnReceipt",
                "" + XRuntime.getValue(PROP_SET_KEY_ON_RECEIPT, XRuntime.getValue(PROP_SET_KEY_ON_RECEIPT.toLowerCase(), false))));

        // Set the binding state to closed
        this.state = State.Closed;

        // Open the bus binding
        this.open();
    }

    /**
     * Prepares the exception describing the binding's current state.
     * 
     * @return The validation error.
     */
    final private SmaException prepareStateValidationErrorException()
    {
        // The message names the current state. Callers throw it when the state is not the one they
        // require; for example, open() on an open binding reports "binding is open".
        switch (this.state)
        {
            case Open :
                return new SmaException("binding is open");
            case Failed :
                return new SmaException("binding has failed");
            case Closed :
                return new SmaException("binding is closed");
            default :
                throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Internal helper to extract a channel Qos from the specified system property.
     * 
     * @param property The property to extract the qos from
     * @return The extracted qos or null.
     */
    final private MessageChannel.Qos channelQosFromProperty(final String property)
    {
        // Extract qos override property
        MessageChannel.Qos qos = null;

        String qosStr = UtlProps.getValue(XRuntime.getProps(), property, null);

        if (qosStr != null)
        {
            try
            {
                // Enum valueOf matches the exact constant name, case included. An unknown name is
                // dropped and null is returned, so callers fall back to the next source instead of
                // failing.
                qos = MessageChannel.Qos.valueOf(qosStr);
            }
            catch (Exception e)
            {
            }
        }
        return qos;
    }

    /**
     * Uses the registry to wrap the specified message in a message view.
     * 
     * @param encodingType
     *            The encoding type for the message.
     * @param message
     *            The message to be wrapped.
     * @param vfid
     *            The view factory id corresponding to the view factory that should be used to wrap the message.
     * @param vtype
     *            The view type within the view factory as indicated by the wrapping view factory.
     * @return 
     *            The wrapped view.
     */
    final private MessageView createMessageView(
        final int encodingType,
        final Object message,
        final short vfid,
        final short vtype)
    {
        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Creating message view for message (" + "encodingType=" + encodingType + ", vfid=" + vfid + ", vtype=" + vtype + ")", Tracer.Level.DEBUG);
        }

        // Get the message view factory
        MessageViewFactory factory = this.viewFactoryRegistry.getMessageViewFactory(vfid);

        if (factory != null)
        {
            return factory.wrap(vtype, encodingType, message);
        }
        else
        {
            // An unknown view factory id raises an unchecked exception out of wrap to the
            // receiving implementation.
            throw new RuntimeException("View factory '" + vfid + "' could not be found");
        }
    }

    /**
     * Invoked when a {@link MessageChannel} of this binding closes itself.
     * 
     * @param channel The channel that closed itself.
     */
    final void onChannelClose(final MessageChannel channel)
    {
        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Removing channel '" + channel.getName() + "' from binding channel table.", Tracer.Level.DEBUG);
        }

        // The write lock keeps this removal from interleaving with lookups or with channel
        // creation.
        channelTablesWriteLock.lock();

        try
        {
            channelsByXString.remove(channel.getNameAsRaw());

            channelsByName.remove(channel.getName());

            if (MessageChannelBase.hasValidId(channel))
            {
                // Mirrors the insertion rule in getMessageChannel: only channels with a valid id
                // were put in channelsById.
                channelsById.removeKey(channel.getId());
            }
        }
        finally
        {
            channelTablesWriteLock.unlock();
        }
    }

    /**
     * Gets the next global sno for this binding.
     * 
     * @return
     *             The next global sno for this binding.
     */
    final long getNextSno()
    {
        // Starts from 0, so the first sno handed out is 1; the atomic increment gives each caller
        // a distinct value across threads.
        return sno.incrementAndGet();
    }

    /**
     * Invoked to open provider specific resources for the binding.
     * 
     * @throws SmaException
     */
    abstract protected void doOpen()
    throws SmaException;

    /**
     * Invoked to complete initialization of the binding (after all pre-configured channels have been created)
     * 
     * @throws SmaException
     */
    abstract protected void doStart()
    throws SmaException;

    /**
     * Client must implement this method and return an instance of {@link MessageChannel} based on the specified
     * {@link MessageChannelDescriptor}
     * 
     * @param channelDescriptor
     *            The channel descriptor for the required channel.
     */
    abstract protected MessageChannel doGetMessageChannel(MessageChannelDescriptor channelDescriptor)
    throws SmaException;

    /**
     * Invoked to flush any pending messages to the bus in accordance with the specified {@link FlushContext}
     * @throws SmaException
     */
    abstract protected void doFlush(FlushContext flushContext)
    throws SmaException;

    /**
     * @returns
     *          Whether this binding can transition to the failed state.
     */
    abstract protected boolean doCanFail();

    /**
     * @returns
     *          Whether acking messages need to invoke flush.
     */
    abstract protected boolean doAcksRequireFlush();

    /**
     * Invoked to closed provider specific resources for the binding.
     * 
     * @throws SmaException
     */
    abstract protected void doClose()
    throws SmaException;

    /**
     * Uses the registry to wrap the specified data into a message view with the specified attribtues.
     * 
     * @param data
     *            The data to be wrapped (message or byte array representing message).
     * @param vfid
     *            The view factory id corresponding to the view factory that should be used to wrap the message.
     * @param vtype
     *            The view type within the view factory as indicated by the wrapping view factory.
     * @param encodingType
     *            The encoding type for the message.
     * @param sender
     *            The sender id associated with the specified message.
     * @param flow
     *            The flow id associated with the specified message.
     * @param sno
     *            A sno to be associated with the mesage.
     * @param key
     *            The key of the message being wrapped.
     * @param originTs
     *            The origin timestamp of the message
     * @param preWireTs
     *            The pre-wire timestamp of the message
     * @param postWireTs
     *            The post-wire timestamp of the message
     * @param preDeserializeTs
     *            The pre-deserialize timestamp of the message
     * @return
     *            The wrapped view.
     */
    final protected MessageView wrap(
        final Object data,
        final short vfid,
        final short vtype,
        final int encodingType,
        final int sender,
        final int flow,
        final long sno,
        final XString key,
        final long originTs,
        final long preWireTs,
        final long postWireTs,
        final long preDeserializeTs)
    {
        // Create a view with the specified view attributes set
        MessageView view = createMessageView(encodingType, data, vfid, vtype);

        // Set the attrs
        view.setMessageSender(sender);
        view.setMessageFlow(flow);
        view.setMessageSequenceNumber(sno);
        view.setMessageKeyAsRaw(key);
        view.setOriginTs(originTs);
        view.setPreWireTs(preWireTs);
        view.setPostWireTs(postWireTs);
        view.setPreDeserializeTs(preDeserializeTs);

        // Note the deserialize latency
        if (MessageLatencyManager.captureMsgLatencyStats)
        {
            // Set only when latency stats capture is enabled. Otherwise the view keeps whatever
            // post-deserialize value the factory gave it, and the debug trace below prints that
            // value.
            view.setPostDeserializeTs(UtlTime.now());
        }

        // Dispatch before handling.
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.d2, MessageWaypointListener.MessagingDirection.Inbound, view);

        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Deserialize complete...", Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... ...origin=" + originTs, Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... ...preWire=" + preWireTs, Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... ...postWire=" + postWireTs, Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... ...preDeserialize=" + preDeserializeTs, Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... ...postDeserialize=" + view.getPostDeserializeTs(), Tracer.Level.DEBUG);

            tracer.log(tracePrefix + "... }", Tracer.Level.DEBUG);
        }

        // Return the view
        return view;
    }

    /**
     * Uses the registry to wrap the specified data into a message view with the specified attribtues.
     * 
     * @param data
     *            The data to be wrapped (message or byte array representing message).
     * @param vfid
     *            The view factory id corresponding to the view factory that should be used to wrap the message.
     * @param vtype
     *            The view type within the view factory as indicated by the wrapping view factory.
     * @param encodingType
     *            The encoding type for the message.
     * @param sender
     *            The sender id associated with the specified message.
     * @param flow
     *            The flow id associated with the specified message.
     * @param sno
     *            A sno to be associated with the mesage.
     * @param originTs
     *            The origin timestamp of the message
     * @param preWireTs
     *            The pre-wire timestamp of the message
     * @param postWireTs
     *            The post-wire timestamp of the message
     * @param preDeserializeTs
     *            The pre-deserialize timestamp of the message
     * @return
     *            The wrapped view.
     */
    final protected MessageView wrap(
        final Object data,
        final short vfid,
        final short vtype,
        final int encodingType,
        final int sender,
        final int flow,
        final long sno,
        final long originTs,
        final long preWireTs,
        final long postWireTs,
        final long preDeserializeTs)
    {
        // The key-less overload passes a null key.
        return wrap(data, vfid, vtype, encodingType, sender, flow, sno, null, originTs, preWireTs, postWireTs, preDeserializeTs);
    }

    /**
     * Invoked by concrete implementation of this base class to dispatch an sma event.
     * 
     * @param event
     *            The event to be dispatched.
     * @param trapException 
     *            Whether to trap exceptions thrown by the event handler (false rethrows them after logging)
     */
    final protected void onEvent(final Event event, boolean trapException)
    {
        try
        {
            // With no handler, the event is only disposed.
            if (eventHandler != null)
                eventHandler.onEvent(event);
        }
        catch (Throwable e)
        {
            // Errors are always propagated
            if (e instanceof Error)
            {
                // Errors pass through regardless of trapException, and are not logged here.
                throw (Error)e;
            }

            final StringBuilder sb = new StringBuilder();

            sb.append("SMA event handler [" + eventHandler + "] faulted with error [" + e.toString() + "] on event {" + event + "} with the following stack trace:\n");

            // Install stack trace and trim as necessary.
            sb.append(UtlThrowable.prepareStackTrace(e));

            // Log the error.
            tracer.log(tracePrefix + sb.toString(), Tracer.Level.SEVERE);

            if (!trapException)
            {
                // Reached only with trapException false. The failure has already been logged at
                // SEVERE, so it is both logged and rethrown.
                throw (RuntimeException)e;
            }
        }
        finally
        {
            // The event is disposed after every dispatch, even when the handler throws. A handler
            // must not keep or use the event after it returns.
            event.dispose();
        }
    }

    /**
     * Invoked by concrete implementation of this base class to dispatch an sma event.
     * 
     * @param event
     *            The event to be dispatched.
     */
    final protected void onEvent(Event event)
    {
        // Handler failures are logged and swallowed by default. onMessage passes false instead, so
        // a failing message handler propagates to the receiving implementation.
        onEvent(event, true);
    }

    /**
     * Invoked by concrete implementation of this base class to prepare a message event instance.
     * 
     * @param channel
     *            The channel through which the message was received.
     * @param view
     *            The message view for the message received.
     * 
     * @param acknowledger
     *            The {@link IEventAcknowledger} used for acking the event
     * 
     * @return
     *             The provisioned message event to ve dispatched.
     */
    final protected MessageEvent prepareMessageEvent(final MessageChannel channel, final MessageView view, final IEventAcknowledger acknowledger)
    {
        // Create the view instance
        MessageEvent event = MessageEvent.create(this, channel, view, acknowledger);

        // Attach the message event to the view (tag slot 0)
        view.setTag(0, event);

        // Attach the latency manager to the view (tag slot 3)
        view.setTag(3, this.latencyManager);

        return event;
    }

    /**
     * Invoked by concrete implementation of this base class to dispatch a message event.
     * 
     * @param view
     *            The message view for the message received.
     */
    final protected void onMessage(final MessageChannel channel, final MessageView view, final IEventAcknowledger acknowledger)
    {
        if (setBusAndChannelOnReceipt)
        {
            view.setMessageChannelAsRaw(channel.getNameAsRaw());
            // Uses the name of the binding the channel reports, which is read from the channel
            // rather than from this object.
            view.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
        }

        // Dispatch the event
        onEvent(prepareMessageEvent(channel, view, acknowledger), false);
    }

    /**
     * Invoked by concrete implementation to dispatch a bus congested event.
     */
    final protected void onCongestion()
    {
        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Received congestion notification.", Tracer.Level.DEBUG);
        }

        // Dispatch the event
        onEvent(BusCongestedEvent.create(this));
    }

    /**
     * Invoked when the binding fails; fails all channels and optionally dispatches a failure event.
     * @param e
     */
    protected void onFail(final Exception e, boolean dispatchFailureEvent)
    {
        // Set before channels are failed and before the event is dispatched, so handlers see
        // Failed. From here on, flush, start and getMessageChannel throw "binding has failed".
        state = State.Failed;

        // Lock on the tables
        channelTablesReadLock.lock();

        try
        {
            if (tracer.debug)
            {
                tracer.log(tracePrefix + "Failing channels (count=" + channelsByXString.size() + ").", Tracer.Level.DEBUG);
            }

            // Fail all channels that were previously opened.
            Iterator<MessageChannel> iterator = channelsByXString.reuseableValueIterator();

            while (iterator.hasNext())
            {
                ((MessageChannelBase)iterator.next()).onFail(e);
            }

        }
        finally
        {
            // Unlock the tables
            channelTablesReadLock.unlock();
        }

        if (dispatchFailureEvent)
        {
            // Dispatch the event
            onEvent(MessageBusBindingFailedEvent.create(this, e));
        }
    }

    /**
     * Invoked when the binding fails; fails all channels and dispatches a failure event.
     * @param e
     */
    protected void onFail(final Exception e)
    {
        onFail(e, true);
    }

    /**
     * Invoked to find the specified channel name, channel and combination (method will perform consistency check on id and name)
     * 
     * @param channelName
     * @param channelId
     */
    final protected MessageChannel findMessageChannel(XString channelName, final short channelId)
    {
        if (tracer.debug)
        {
            tracer.log(tracePrefix + "Finding message channel using <channelName=" + channelName + ", channelId=" + channelId + ">...", Tracer.Level.DEBUG);
        }

        // Whether the supplied id is usable
        boolean validId = MessageChannelBase.isValidId(channelId);

        // Lock for reading
        this.channelTablesReadLock.lock();

        try
        {
            MessageChannel channel = null;

            // A null, uninitialized or empty XString counts as no name.
            boolean hasChannelName = channelName != null && channelName.isInitialized() && channelName.length() > 0;

            // If we got both a name and id, check them
            if (hasChannelName && validId)
            {
                channel = channelsByXString.get(channelName);

                if (channel != null)
                {
                    if (channelId == channel.getId())
                    {
                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "Found message channel with supplied name and id.", Tracer.Level.DEBUG);
                        }
                        return channel;
                    }
                    else
                    {
                        // On mismatch, blacklist the id and fall through to the catch-all lookup
                        tracer.log(tracePrefix + "Received channel <name, id> combination does not match local one " + //
                            "[channel='" + channelName + "' <receivedId=" + channelId + ", localId=" + channel.getId() + ">]. " + //
                            "Blackilisting channelId=" + channelId + "...",//
                            Tracer.Level.WARNING);

                        // From now on an id-only lookup with this id skips channelsById and goes
                        // to the catch-all for as long as the binding lives. Only key presence is
                        // checked; the stored value merely repeats the key. A later name-plus-id
                        // lookup with a matching pair still succeeds, since that branch does not
                        // consult the blacklist.
                        blacklistedChannelIds.put(channelId, channelId);
                    }
                }
                else
                {
                    if (tracer.debug)
                    {
                        tracer.log(tracePrefix + "No local message channel with name=" + channelName + ".", Tracer.Level.DEBUG);
                    }
                }
            }
            // If we only have name, we look it up by name
            else if (hasChannelName && !validId)
            {
                channel = channelsByXString.get(channelName);

                if (channel != null)
                {
                    if (tracer.debug)
                    {
                        tracer.log(tracePrefix + "Found message channel with supplied name.", Tracer.Level.DEBUG);
                    }
                    return channel;
                }
                else if (tracer.debug)
                {
                    tracer.log(tracePrefix + "No local message channel with name=" + channelName + ".", Tracer.Level.DEBUG);
                }
            }
            // if we only have channel id and it is not blacklisted, we look it up by id
            else if (!hasChannelName && validId)
            {
                if (!blacklistedChannelIds.containsKey(channelId))
                {
                    channel = (MessageChannel)channelsById.get(channelId);

                    if (channel != null)
                    {
                        if (tracer.debug)
                        {
                            tracer.log(tracePrefix + "Found message channel with supplied id.", Tracer.Level.DEBUG);
                        }
                        return channel;
                    }
                    else if (tracer.debug)
                    {
                        tracer.log(tracePrefix + "No local message channel with id=" + channelId + ".", Tracer.Level.DEBUG);
                    }
                }
                else if (tracer.debug)
                {
                    tracer.log(tracePrefix + "Received channel id is blacklisted!", Tracer.Level.DEBUG);
                }
            }

            // Otherwise look for a 'catch all' channel with id Short.MAX_VALUE
            channel = (MessageChannel)channelsById.get(Short.MAX_VALUE);

            if (channel != null)
            {
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "Found message channel with catch-all id.", Tracer.Level.DEBUG);
                }

                return channel;
            }

            if (tracer.debug)
            {
                tracer.log(tracePrefix + "No message channel with catch-all id.", Tracer.Level.DEBUG);
            }

            return null;
        }
        finally
        {
            // Unlock for reading
            this.channelTablesReadLock.unlock();
        }
    }

    /**
     * Finds the channel that an inbound message is to be dispatched to: the one that
     * findMessageChannel resolves, if it is joined, else the catch-all channel (id
     * Short.MAX_VALUE), if it is joined.
     *
     * @return The channel, or null if none is found or it is not joined.
     */
    final protected MessageChannel findMessageChannelForInboundMessageDispatch(final XString channelName, final short channelId)
    {
        MessageChannel channel = findMessageChannel(channelName, channelId);
        if (channel != null && !channel.isJoined())
        {
            channel = findMessageChannel(null, Short.MAX_VALUE);
        }
        return channel != null && channel.isJoined() ? channel : null;
    }

    /**
     * Reports an inbound message that could not be handled as an {@link UnhandledMessageEvent}.
     *
     * @param messageId The transport's id of the message.
     * @param messageKey The key (topic) the message was received on.
     * @param metadata The message's metadata, or null if it could not be read.
     * @param unwrappedMessage The message as the transport delivered it.
     * @param serializedMetadata The serialized metadata, or null.
     * @param serializedMessage The serialized payload, or null.
     * @param acknowledger The acknowledger of the message, or null.
     * @param status Why the message could not be handled.
     */
    final protected void onInboundMessageHandlingFault(
        final String messageId,
        final String messageKey,
        final MessageMetadata metadata,
        final Object unwrappedMessage,
        final byte[] serializedMetadata,
        final byte[] serializedMessage,
        final IEventAcknowledger acknowledger,
        final Exception status)
    {
        tracer.log(tracePrefix + "Failed to handle inbound message [id=" + messageId + ", key=" + messageKey + "]: " + status, Tracer.Level.WARNING);
        onEvent(UnhandledMessageEvent.create(this, metadata, messageKey, messageId, unwrappedMessage, serializedMetadata, serializedMessage, acknowledger, status));
    }

    @Override
    final protected void finalize()
    {
        try
        {
            // Exceptions from close() are ignored, since a finalizer has no caller to report to.
            close();
        }
        catch (SmaException e)
        {
            // ignore
        }
    }

    //******************************************************************
    // Implementation of AttachmentHolder
    //******************************************************************

    /*
     * (non-Javadoc)
     * @see com.prilavia.sma.MessageBusBinding#setAttachment(java.lang.Object)
     */
    @Override
    final public void setAttachment(Object object)
    {
        this.attachment = object;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.sma.MessageBusBinding#getAttachment()
     */
    @Override
    final public Object getAttachment()
    {
        return this.attachment;
    }

    //******************************************************************
    // Implementation of MessageBusBinding
    //******************************************************************

    /**
     * Helper.
     * @throws SmaException
     */
    final private void open()
    throws SmaException
    {
        // open() is allowed only from Closed. Its one caller, the constructor, sets Closed just
        // before calling it.
        if (this.state == State.Closed)
        {
            // If doOpen() throws, the state stays Closed and the latency manager is not started.
            doOpen();

            // Set the state
            this.state = State.Open;

            // Start
            if (latencyManager != null)
            {
                try
                {
                    latencyManager.start();
                }
                catch (Throwable e)
                {
                    // The state is Open here, so close() tears down channels and provider
                    // resources and ends Closed; the start failure is then wrapped. If close()
                    // itself throws, that exception replaces the start failure.
                    close();

                    throw new SmaException(e);
                }
            }

            // A bus that asks for it (auto_add_catchall_channel=true) gets a joined catch-all
            // channel: its channel with id Short.MAX_VALUE, else one added as _CATCHALL_.
            if (UtlProps.getValue(descriptor.getProviderConfig(), PROPNAME_AUTO_ADD_CATCHALL_CHANNEL, false))
            {
                MessageChannelDescriptor catchall = null;
                for (MessageChannelDescriptor channelDescriptor : descriptor.getChannels())
                {
                    if (channelDescriptor.getChannelId() == Short.MAX_VALUE)
                        catchall = channelDescriptor;
                }
                if (catchall == null)
                    descriptor.addChannel(catchall = MessageChannelDescriptor.create(CATCHALL_CHANNEL_NAME, descriptor).setChannelId(Short.MAX_VALUE));
                getMessageChannel(catchall.getName()).join(0);
            }
        }
        else
        {
            throw this.prepareStateValidationErrorException();
        }
    }

    @Override
    final public String getName()
    {
        return name.getValue();
    }

    @Override
    final public XString getNameAsRaw()
    {
        return this.name;
    }

    @Override
    final public int getId()
    {
        return this.id;
    }

    @Override
    final public String getUserName()
    {
        return userName;
    }

    @Override
    public String getType()
    {
        return descriptor.getProviderConfig().getProperty(MessageBusDescriptor.PROPNAME_PROVIDER_NAME);
    }

    @Override
    final public MessageBusDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public void getStats(StringBuilder sb)
    {
        // Default for bindings that keep no statistics; subclasses may override it to append their
        // own.
        sb.append("<No Stats Available>");
    }

    @Override
    final public MessageLatencyManager getLatencyManager()
    {
        return this.latencyManager;
    }

    @Override
    public IEventHandler getEventHandler()
    {
        return this.eventHandler;
    }

    @Override
    public State getState()
    {
        return this.state;
    }

    @Override
    final public MessageChannel getMessageChannel(String channelName)
    throws SmaException
    {
        // Check whether the channel is valid
        if (channelName == null)
        {
            // Checked before the state, so a null name gets IllegalArgumentException even on a
            // closed binding.
            throw new IllegalArgumentException("channel name cannot be null");
        }

        // If we've stared, we can search for channel
        if (this.state == State.Open)
        {
            // The write lock, not the read lock, because check-then-create must be one step.
            // Otherwise two threads asking for the same new name could both call
            // doGetMessageChannel and overwrite each other's entries.
            this.channelTablesWriteLock.lock();

            try
            {
                // Find the channel
                MessageChannel channel = channelsByName.get(channelName);

                // If not create it
                if (channel == null)
                {
                    // Get the channel descriptor.
                    MessageChannelDescriptor channelDescriptor = this.descriptor.getChannel(channelName);

                    if (channelDescriptor != null)
                    {
                        // Extract system property overrides for channel Qos
                        MessageChannel.Qos qosOverride =
                            channelQosFromProperty("nv.sma." + getName() + "." + channelName + ".qosoverride");

                        if (qosOverride == null)
                        {
                            qosOverride = channelQosFromProperty("nv.sma." + getName() + ".qosoverride");
                        }

                        if (qosOverride == null)
                        {
                            qosOverride = channelQosFromProperty("nv.sma.qosoverride");
                        }

                        // Process qos override
                        if (qosOverride != null && channelDescriptor.getChannelQos() != qosOverride)
                        {
                            tracer.log(tracePrefix + "Overriding QOS of channel '" + channelName + "' in bus '" + getName() + "' " + //
                                "(configured=" + channelDescriptor.getChannelQos() + ", " + //
                                "override=" + qosOverride + ")", Tracer.Level.WARNING);

                            // The descriptor obtained from this.descriptor is changed in place
                            // before doGetMessageChannel sees it, so the channel is created with
                            // the overriding Qos.
                            channelDescriptor.setChannelQos(qosOverride);
                        }

                        // Create the channel
                        channel = doGetMessageChannel(channelDescriptor);

                        // Add the channel to the internal map
                        channelsByName.put(channelName, channel);

                        // Add the channel to the internal map
                        channelsByXString.put(channel.getNameAsRaw(), channel);

                        // Add the channel
                        if (MessageChannelBase.hasValidId(channel))
                        {
                            // Channels without a valid id go only into the name tables, so id-only
                            // lookups in findMessageChannel never find them.
                            this.channelsById.put(channel.getId(), channel);
                        }
                    }
                    else
                    {
                        // Nothing is cached for an unconfigured name, so every call with it fails
                        // the same way.
                        throw new SmaException("channel '" + channelName + "' not configured in bus '" + getName() + "'");
                    }
                }

                // Return the channel
                return channel;
            }
            finally
            {
                this.channelTablesWriteLock.unlock();
            }
        }
        else
        {
            throw this.prepareStateValidationErrorException();
        }
    }

    @Override
    final public void start()
    throws SmaException
    {
        // Perform pre-condition checks.
        if (this.state == State.Open)
        {
            // Allowed only in Open, and the state is left unchanged.
            doStart();
        }
        else
        {
            throw this.prepareStateValidationErrorException();
        }
    }

    @Override
    final public void flush(FlushContext flushContext)
    throws SmaException
    {
        // Flush is refused once the binding has failed or closed.
        if (this.state == State.Open)
        {
            // Invoke parent
            doFlush(flushContext);
        }
        else
        {
            throw this.prepareStateValidationErrorException();
        }
    }

    @Override
    public final boolean canFail()
    {
        return doCanFail();
    }

    @Override
    public final boolean acksRequireFlush()
    {
        return doAcksRequireFlush();
    }

    @Override
    public final void fail(Exception e, boolean dispatchFailureEvent)
        throws SmaException
    {
        if (this.state == State.Open)
        {
            if (doCanFail())
            {
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "Failing binding...", Tracer.Level.DEBUG);
                }

                // Provider resources are closed before the channels are failed and the failure
                // event is sent. The state ends as Failed, not Closed. A later close() therefore
                // still runs its full sequence, including latency manager shutdown and a second
                // doClose().
                doClose();

                // Notify bus...
                onFail(e, dispatchFailureEvent);
            }
            else
            {
                // Unsupported failure raises IllegalStateException rather than SmaException, and
                // the state stays Open.
                throw new IllegalStateException("binding does not support failed state.");
            }
        }
        else
        {
            throw this.prepareStateValidationErrorException();
        }
    }

    @Override
    final public void close()
    throws SmaException
    {
        // Does nothing when already Closed, so repeated calls and the finalizer are no-ops after
        // the first close. It runs from both Open and Failed.
        if (this.state != State.Closed)
        {
            // Close the latency manager
            if (latencyManager != null)
            {
                // The latency manager is stopped before the channels are closed and before
                // doClose().
                latencyManager.shutdown();
            }

            this.channelTablesWriteLock.lock();

            try
            {
                if (tracer.debug)
                {
                    tracer.log(tracePrefix + "Closing channels (count=" + channelsByXString.size() + ").", Tracer.Level.DEBUG);
                }

                // Close and remove all channels that were previously opened.
                XIterator<MessageChannel> iterator = channelsByXString.reuseableValueIterator();

                while (iterator.hasNext())
                {
                    final MessageChannel channel = iterator.next();
                    channel.close();

                    // we are ok since the channelon close will remove itself safely from the map
                    iterator.toFirst();
                }
            }
            finally
            {
                this.channelTablesWriteLock.unlock();
            }

            // Close the bus binding
            doClose();

            // Set as closed
            this.state = State.Closed;
        }
    }
}
