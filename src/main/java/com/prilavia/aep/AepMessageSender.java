package com.prilavia.aep;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;

import java.util.Map;
import java.util.Properties;

/**
 * Convenience class for sending application messages via the engine.
 * <p>
 * This provides a simplified equivalent for looking up the MessageChannel
 * of a configured bus and channel and sending a message via it.
 * </p>
 * <p>
 * The message channel bound for a channel name is set when an
 * AepChannelUpEvent is received and cleared when an AepChannelDownEvent
 * is received.
 * </p>
 */
public final class AepMessageSender {

    /**
     * Represents a message channel bound in AEP.
     */
    private final class MessageChannelContext {

        final XString busName;
        final XString channelName;
        /**
         * This is the only mutable field. It is null until an AepChannelUpEvent for this bus and
         * channel arrives, and it is set back to null on AepChannelDownEvent. One context object
         * is shared by every index, so a single write here is seen by every kind of lookup.
         */
        MessageChannel channel;

        MessageChannelContext(
            XString _busName,
            int channelId,
            XString _channelName
        ) {
            busName = _busName;
            channelName = _channelName;
        }
    }

    //
    // The indexes allow matching from channel ID or name to the channel context which contains
    // the bound MessageChannel. Each index provides a String and XString matching flavor for
    // cases where the caller may use a String object or an XString object, avoiding the need
    // to convert from String to XString at runtime.
    //

    // Cache to lookup channel context info, indexed by channel name
    // For use when callers don't provide a bus name.
    private final XLinkedHashMap<String, MessageChannelContext> channelIndexByChannelNameAsString = new XLinkedHashMap<String, MessageChannelContext>();
    private final XLinkedHashMap<XString, MessageChannelContext> channelIndexByChannelNameAsXString = new XLinkedHashMap<XString, MessageChannelContext>();

    // Cache to lookup channel context info, indexed by bus name and then channel name
    // For use when callers provide a bus name.
    private final XLinkedHashMap<String, XLinkedHashMap<String, MessageChannelContext>> channelIndexByChannelAndBusNameAsString = new XLinkedHashMap<String, XLinkedHashMap<String, MessageChannelContext>>();
    private final XLinkedHashMap<XString, XLinkedHashMap<XString, MessageChannelContext>> channelIndexByChannelAndBusNameAsXString = new XLinkedHashMap<XString, XLinkedHashMap<XString, MessageChannelContext>>();

    // Cache to lookup channel context info, indexed by channel ID.
    // For use when callers don't provide a bus name.
    private final XIntLinkedHashMap<MessageChannelContext> channelIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>();

    // Cache to lookup channel context info, indexed by bus name and then channel ID.
    // For use when callers provide a bus name.
    private final XLinkedHashMap<String, XIntLinkedHashMap<MessageChannelContext>> channelIndexByChannelIdAndBusNameAsString = new XLinkedHashMap<String, XIntLinkedHashMap<MessageChannelContext>>();
    private final XLinkedHashMap<XString, XIntLinkedHashMap<MessageChannelContext>> channelIndexByChannelIdAndBusNameAsXString = new XLinkedHashMap<XString, XIntLinkedHashMap<MessageChannelContext>>();

    // Reference to the parent engine.
    private AepEngine engine;

    /**
     * Hidden constructor 
     * 
     */
    private AepMessageSender() {
    }

    /**
     * Creates an AepMessageSender
     * @return A new AepMessageSender instance
     */
    public static final AepMessageSender create() {
        // The returned sender has no indexes and no engine until init is called. Until then every
        // lookup finds nothing and throws IllegalArgumentException.
        return new AepMessageSender();
    }

    /**
     * Returns the sub-index for a bus, creating and registering an empty one on first use. It is
     * called while preparing the indexes and from the channel up/down handlers. The send-time
     * lookups use get directly instead, so an unknown bus raises IllegalArgumentException rather
     * than adding an empty entry.
     */
    private final XLinkedHashMap<String, MessageChannelContext> getChannelIndexByChannelNameAsString( final String busName ) {
        XLinkedHashMap<String, MessageChannelContext> channelSubIndexByChannelNameAsString = channelIndexByChannelAndBusNameAsString.get( busName );
        if ( channelSubIndexByChannelNameAsString == null ) {
            channelIndexByChannelAndBusNameAsString.put( busName, channelSubIndexByChannelNameAsString = new XLinkedHashMap<String, MessageChannelContext>() );
        }
        return channelSubIndexByChannelNameAsString;
    }

    /**
     * Same create-on-first-use rule as the String flavor, for the XString name sub-index.
     */
    private final XLinkedHashMap<XString, MessageChannelContext> getChannelIndexByChannelNameAsXString( final XString busName ) {
        XLinkedHashMap<XString, MessageChannelContext> channelSubIndexByChannelNameAsXString = channelIndexByChannelAndBusNameAsXString.get( busName );
        if ( channelSubIndexByChannelNameAsXString == null ) {
            channelIndexByChannelAndBusNameAsXString.put( busName, channelSubIndexByChannelNameAsXString = new XLinkedHashMap<XString, MessageChannelContext>() );
        }
        return channelSubIndexByChannelNameAsXString;
    }

    /**
     * Same create-on-first-use rule, for the per-bus id sub-index keyed by String bus name.
     */
    private final XIntLinkedHashMap<MessageChannelContext> getChannelIndexByChannelId( final String busName ) {
        XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsString.get( busName );
        if ( channelSubIndexByChannelId == null ) {
            channelIndexByChannelIdAndBusNameAsString.put( busName, channelSubIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>() );
        }
        return channelSubIndexByChannelId;
    }

    /**
     * Same create-on-first-use rule, for the per-bus id sub-index keyed by XString bus name.
     */
    private final XIntLinkedHashMap<MessageChannelContext> getChannelIndexByChannelId( final XString busName ) {
        XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsXString.get( busName );
        if ( channelSubIndexByChannelId == null ) {
            channelIndexByChannelIdAndBusNameAsXString.put( busName, channelSubIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>() );
        }
        return channelSubIndexByChannelId;
    }

    /**
     * Builds every index once from the configured buses. Each channel gets exactly one
     * MessageChannelContext, and that same instance goes into all name and id indexes, in both
     * String and XString form. The channel up/down handlers depend on this sharing. Example: bus
     * "b" with channel "c" and id 3 yields one context, reachable by "c", by ("b","c"), by 3 and
     * by ("b",3).
     */
    private final void prepareChannelContextIndexes( Map<String, MessageBusDescriptor> busDescriptors ) {
        for ( String key : busDescriptors.keySet() ) {
            for ( MessageChannelDescriptor channelDescriptor : busDescriptors.get( key ).getChannels() ) {
                final String busNameAsString = key;
                // The XString keys are built once here from the String names, so that XString
                // lookups at send time need no conversion.
                final XString busNameAsXString = XString.create(busNameAsString, true, true);
                final int channelId = channelDescriptor.getChannelId();
                final String channelNameAsString = channelDescriptor.getName();
                final XString channelNameAsXString = XString.create(channelNameAsString, true, true);

                final MessageChannelContext channelContext = new MessageChannelContext(busNameAsXString, channelId, channelNameAsXString);

                getChannelIndexByChannelNameAsString(busNameAsString).put(channelNameAsString, channelContext);
                getChannelIndexByChannelNameAsXString(busNameAsXString).put(channelNameAsXString, channelContext);
                // The bus-less indexes are keyed by channel name alone. If two buses define the
                // same channel name, the later put replaces the earlier one. A lookup without a
                // bus then resolves to whichever bus came last in the iteration order of
                // busDescriptors.
                channelIndexByChannelNameAsString.put(channelNameAsString, channelContext);
                channelIndexByChannelNameAsXString.put(channelNameAsXString, channelContext);

                // Skip caching channel id context if channel does not have a valid id.
                if ( channelId >= 0 ) {
                    // Channels with a negative id go only into the name indexes. Sending to them
                    // by id throws IllegalArgumentException as if the channel were not configured.
                    getChannelIndexByChannelId(busNameAsString).put(channelId, channelContext);
                    getChannelIndexByChannelId(busNameAsXString).put(channelId, channelContext);
                    channelIndexByChannelId.put(channelId, channelContext);
                }
            }
        }
    }

    /**
     * Initializes an instance of the AepMessageSender.
     * 
     * @param busDescriptors
     *            Map of message bus descriptors, keyed by bus name.
     * @param engine
     *            the AepEngine instance.
     * @return An initialized and configured instance of AepMessageSender
     */
    final AepMessageSender init( Map<String, MessageBusDescriptor> busDescriptors, AepEngine engine ) {
        // Each call builds fresh contexts with no bound channel and puts them over any existing
        // ones in every index. Channels bound before a repeated call are therefore no longer
        // reachable by lookup.
        prepareChannelContextIndexes(busDescriptors);

        this.engine = engine;

        return this;
    }

    // The channel context indexes are static for the life of the engine, but the actual
    // channel objects themselves are not. Note when the channels come up and go down and
    // keep them in sync with the index.

    @EventHandler
    private final void onChannelUp( AepChannelUpEvent event ) {
        final MessageChannel channel = event.getMessageChannel();
        // Only the String name sub-index is consulted. That is enough because the context found is
        // the same object held by every other index.
        getChannelIndexByChannelNameAsString( channel.getMessageBusBinding().getName() ).get( channel.getName() ).channel = channel;
    }

    @EventHandler
    private final void onChannelDown( AepChannelDownEvent event ) {
        final MessageChannel channel = event.getMessageChannel();
        // The channel is cleared rather than the context removed. A send after the channel goes
        // down still resolves its context and hands the engine a null channel.
        getChannelIndexByChannelNameAsString( channel.getMessageBusBinding().getName() ).get( channel.getName() ).channel = null;
    }

    /**
     * Stamps the bus and channel names from the context onto the message and returns the same
     * message, so the call can sit inline as an argument. The lookup in each sendMessage runs
     * first, so an unknown bus or channel throws before the message is changed.
     */
    private final IRogMessage prepareMessageForSend( IRogMessage message, MessageChannelContext channelContext ) {
        message.setMessageBusAsRaw( channelContext.busName );
        message.setMessageChannelAsRaw( channelContext.channelName );
        return message;
    }

    private final MessageChannelContext getMessageChannelContext(String channelName) {

        MessageChannelContext channelContext = channelIndexByChannelNameAsString.get(channelName);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel '" + channelName + "' is not configured for the engine");
        }
        return channelContext;
    }

    private final MessageChannelContext getMessageChannelContext(XString channelName) {

        MessageChannelContext channelContext = channelIndexByChannelNameAsXString.get(channelName);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel '" + channelName + "' is not configured for the engine");
        }
        return channelContext;
    }

    /**
     * The two-step lookup lets the exception say whether the bus itself or the channel within it
     * is unknown.
     */
    private final MessageChannelContext getMessageChannelContext(String busName, String channelName) {

        final XLinkedHashMap<String, MessageChannelContext> channelSubIndexByChannelNameAsString = channelIndexByChannelAndBusNameAsString.get(busName);
        if ( channelSubIndexByChannelNameAsString == null ) {
            throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
        }

        MessageChannelContext channelContext = channelSubIndexByChannelNameAsString.get(channelName);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel '" + channelName + "' is not configured in the '" + busName + "' bus for the engine");
        }

        return channelContext;
    }

    private final MessageChannelContext getMessageChannelContext(XString busName, XString channelName) {

        final XLinkedHashMap<XString, MessageChannelContext> channelSubIndexByChannelNameAsXString = channelIndexByChannelAndBusNameAsXString.get(busName);
        if ( channelSubIndexByChannelNameAsXString == null ) {
            throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
        }

        MessageChannelContext channelContext = channelSubIndexByChannelNameAsXString.get(channelName);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel '" + channelName + "' is not configured in the '" + busName + "' bus for the engine");
        }

        return channelContext;
    }

    /**
     * Only ids that were zero or greater at init are present.
     */
    private final MessageChannelContext getMessageChannelContext(int channelId) {

        MessageChannelContext channelContext = channelIndexByChannelId.get(channelId);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel id '" + channelId + "' is not configured for the engine");
        }
        return channelContext;
    }

    private final MessageChannelContext getMessageChannelContext(String busName, int channelId) {

        final XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsString.get(busName);
        if ( channelSubIndexByChannelId == null ) {
            throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
        }

        MessageChannelContext channelContext = channelSubIndexByChannelId.get(channelId);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel id '" + channelId + "' is not configured in the '" + busName + "' bus for the engine");
        }

        return channelContext;
    }

    private final MessageChannelContext getMessageChannelContext(XString busName, int channelId) {

        final XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsXString.get(busName);
        if ( channelSubIndexByChannelId == null ) {
            throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
        }

        MessageChannelContext channelContext = channelSubIndexByChannelId.get(channelId);
        if ( channelContext == null ) {
            throw new IllegalArgumentException("channel id '" + channelId + "' is not configured in the '" + busName + "' bus for the engine");
        }

        return channelContext;
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     */
    public final void sendMessage( String channelName, IRogMessage message ) {
        // The channel passed on is whatever the last up/down event left. That is the bound
        // channel, or null before the first AepChannelUpEvent and after an AepChannelDownEvent.
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param key  a string used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String channelName, IRogMessage message, String key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        // The cast tells the compiler which engine overload receives the null table, pairing a
        // String key with a Properties table.
        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param key  an XString used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String channelName, IRogMessage message, XString key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        // The cast selects the engine overload that pairs an XString key with a
        // RawKeyResolutionTable.
        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (MessageChannel.RawKeyResolutionTable)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String channelName, IRogMessage message, Properties keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String channelName, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     */
    public final void sendMessage( XString channelName, IRogMessage message ) {
        // The XString flavor searches the XString index, so callers holding an XString skip a
        // per-send conversion.
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param key  a string used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString channelName, IRogMessage message, String key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param key  an XString used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString channelName, IRogMessage message, XString key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (MessageChannel.RawKeyResolutionTable)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString channelName, IRogMessage message, Properties keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString channelName, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     */
    public final void sendMessage( String busName, String channelName, IRogMessage message ) {
        // The bus-qualified flavor resolves through the per-bus sub-index. A channel name shared
        // by several buses therefore reaches the named bus here, unlike the bus-less overloads.
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param key  a string used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String busName, String channelName, IRogMessage message, String key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param key  an XString used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String busName, String channelName, IRogMessage message, XString key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (MessageChannel.RawKeyResolutionTable)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String busName, String channelName, IRogMessage message, Properties keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( String busName, String channelName, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     */
    public final void sendMessage( XString busName, XString channelName, IRogMessage message ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param key  a string used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString busName, XString channelName, IRogMessage message, String key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param key  an XString used when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString busName, XString channelName, IRogMessage message, XString key ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), key, (MessageChannel.RawKeyResolutionTable)null );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString busName, XString channelName, IRogMessage message, Properties keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelName name of channel to send on
     * @param keyResolutionTable key resolution table to use when message orderedby key is being used (used to partition the message data)
     */
    public final void sendMessage( XString busName, XString channelName, IRogMessage message, MessageChannel.RawKeyResolutionTable keyResolutionTable ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param channelId id of channel to send on
     */
    public final void sendMessage( int channelId, IRogMessage message ) {
        // Looks up by id across all buses. Only channels configured with a non-negative id can be
        // found.
        final MessageChannelContext channelContext = getMessageChannelContext(channelId);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelId id of channel to send on
     */
    public final void sendMessage( String busName, int channelId, IRogMessage message ) {
        // Resolves the id within the named bus, so equal ids on different buses stay distinct.
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelId);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }

    /**
     * Sends a message using AEP.
     * @param message message to send
     * @param busName name of bus to send on
     * @param channelId id of channel to send on
     */
    public final void sendMessage( XString busName, int channelId, IRogMessage message ) {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelId);

        engine.sendMessage( channelContext.channel, prepareMessageForSend(message, channelContext) );
    }
}
