/*
 * Binds a message bus to a router client. doOpen builds the client and its connection from the bus
 * descriptor's provider config, then connects. join, leave and send use that client, so they work
 * only after doOpen has set it. Outbound packets go out on topics built from the channel name and
 * optional key. Router events come back through the inner handler into the native base binding's
 * message, packet and failure handling. Only blocking flushes are supported: any non-null flush
 * context is rejected with UnsupportedOperationException.
 */
package com.prilavia.sma.impl.falcon;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.router.client.ERtrClientException;
import com.prilavia.router.client.RtrClient;
import com.prilavia.router.client.RtrClientConnection;
import com.prilavia.router.client.RtrClientEvents;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

public final class FalconMessageBusBinding extends NativeMessageBusBinding
{
    /**
     * Non-static inner class, so it can reach the outer binding's tracer and its base-class
     * message, packet and failure handling; doOpen installs one instance on the router client.
     */
    private final class RtrClientEventHandler implements IClientEventHandler
    {
        @Override
        public final void onEvent(
            Client<?> client,
            final int type,
            final Object data
            )
        {
            // The types below are handled and return. Any other type falls through to a
            // warning and is otherwise dropped.
            switch(type)
            {
                case 1 :
                    // connection has gone into a state of congestion.
                   onCongestion();
                    return;

                case ClientEvents.EVENT_FAIL :
                    onFail(((ClientEvents.FailEventData)data).e);
                    return;

                case RtrClientEvents.EVENT_MESSAGE :
                    // Goes through FalconMessageBusBinding.super, so the native base class's
                    // message handling runs with a null second argument.
                    FalconMessageBusBinding.super.onMessage((ILnkMessage)data, null);
                    return;

                case RtrClientEvents.EVENT_PACKET :
                    FalconMessageBusBinding.super.onPacket((PktPacket)data, null);
                    return;
            }

            // Unknown event types are only logged at WARNING with the type, data and client name,
            // and nothing else is done with them.
            tracer.log(tracePrefix + "Received unknown ROUTER EVENT\n{\n type=" + type + "\n data=" + data  + "\n source='" + client.getName() + "'\n}", Tracer.Level.WARNING);

        }
    }

    /**
     * Router client.
     */
    private RtrClient client;

    /**
     * The client's connection
     */
    private RtrClientConnection clientConnection;

    /**
     * Creates a binding.
     *
     * @param userName
     * @param descriptor
     * @param eventHandler
     *
     * @throws SmaException
     */
    FalconMessageBusBinding(
        String userName,
        MessageBusDescriptor descriptor,
        IEventHandler eventHandler
        ) throws SmaException
    {
        // Passes null as the first base-class argument; nothing else is set up here, and the
        // client is created later in doOpen.
        super(null, userName, descriptor, eventHandler);
    }

    /**
     * Joins the indicated topic.
     *
     * @param channel
     * @param topic
     *
     * @throws SmaException
     */
    final void join(FalconMessageChannel channel, String topic) throws SmaException
    {
        if(tracer.debug)
            tracer.log(tracePrefix + "Joining topic '" + topic + "'...", Tracer.Level.DEBUG);

        try
        {
            // Subscribes the router client to the topic as given; the caller builds the topic
            // string.
            client.join(topic, -1, 0);
        }
        catch (ERtrClientException ex)
        {
            // Router client failures are wrapped in SmaException, so callers deal with a single
            // exception type.
            throw new SmaException(ex);
        }
    }

    /**
     * Leaves the indicated topic
     *
     * @param channel
     * @param topic
     *
     * @throws SmaException
     */
    final void leave(FalconMessageChannel channel, String topic) throws SmaException
    {
        if(tracer.debug)
            tracer.log(tracePrefix + "Leaving topic '" + topic + "'...", Tracer.Level.DEBUG);

        try
        {
            // Unsubscribes the exact topic string; it must match the one passed to join for the
            // same subscription.
            client.leave(topic, -1, 0);
        }
        catch (ERtrClientException ex)
        {
            throw new SmaException(ex);
        }
    }

    /**
     * Sends the indicted packet on the specified topic.
     *
     * @param packet
     * @param topic
     *
     * @throws SmaException
     */
    final boolean send(PktPacket packet, String topic, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException
    {
        // only blocking flushes are supported
        if (flushContext != null) {
            // The check runs before anything is sent, so a non-blocking flush request sends
            // nothing.
            throw new UnsupportedOperationException("the falcon SMA binding currently only supports blocking flushes");
        }

        try
        {
            client.send(packet, topic, flags);
            // Returns true whenever client.send does not throw; flags pass through unchanged.
            return true;
        }
        catch (ERtrClientException ex)
        {
            throw new SmaException(ex);
        }
    }

    @Override
    protected final void doOpen() throws SmaException
    {
        if(tracer.debug)
            tracer.log(tracePrefix + "Opening binding [bus=" + descriptor.getName() + "].", Tracer.Level.DEBUG);

        // The base binding opens first, before any router client exists.
        super.doOpen();


        UtlAddressDescriptor linkDescriptor = descriptor.getProviderConfigAsAddressDescriptor();
        // The agent name defaults to the binding's user name only when the provider config does
        // not set one, e.g. a config without agentname gets agentname=userName.
        if(linkDescriptor.props.get("agentname") == null)
            linkDescriptor.props.put("agentname", userName);


        // create client
        if(tracer.debug)
            tracer.log(tracePrefix + "Creating client object {name=" + userName + "}.", Tracer.Level.DEBUG);
        // The client reports its events to a new inner handler, which feeds them into this
        // binding.
        client = RtrClient.create(userName, new RtrClientEventHandler());
        clientConnection = client.createConnection();
        // The binding itself is the connection's message factory.
        clientConnection.setMessageFactory(this);

        // link manager properties
        Properties linkManagerProps = new Properties();
        linkManagerProps.setProperty("ThreadingModel","strmtw");
        linkManagerProps.setProperty("Detached","true");

        // set peer link context
        try
        {
            // Any failure here is logged and wrapped; the client has not been opened yet at this
            // point.
            clientConnection.setLinkContext(linkDescriptor.toFullString(), linkManagerProps);
        }
        catch (Exception ex)
        {
            tracer.log(tracePrefix + "Failed to set link context in client " +
                "connection [" + ex.toString() + "].", Tracer.Level.WARNING);
            throw new SmaException(ex);
        }

        // set client connection pool
        client.setConnectionPool(clientConnection);

        // connect to router
        try
        {
            if(tracer.debug)
                tracer.log(tracePrefix + "Using descriptor '" + linkDescriptor.toFullString() + " and link manager properies "
                    + linkManagerProps + " to connect to router.", Tracer.Level.DEBUG);
            // Opening the client is what connects to the router.
            client.open();
        }
        catch (Exception ex)
        {
            tracer.log(tracePrefix + "Failed to connect to router " +
                "[" + ex.toString() + "].", Tracer.Level.WARNING);

            // On connect failure the binding closes itself, which also closes the client and shuts
            // down its link manager, before the wrapped error is thrown.
            doClose();
            throw new SmaException(ex);
        }
    }

    @Override
    protected final MessageChannel doGetMessageChannel(
        MessageChannelDescriptor channelDescriptor
        ) throws SmaException
    {
        // Each requested channel is a FalconMessageChannel bound to this binding, which later
        // calls join and leave.
        return new FalconMessageChannel(channelDescriptor, this);
    }

    /**
     * Nothing to start, because doOpen already connected the client.
     */
    @Override
    protected final void doStart() throws SmaException
    {
        // nop
    }

    @Override
    protected final boolean doSend(NativeMessageChannel channel, PktPacket packet, XString key, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException
    {
        String name = channel.getName();
        // E.g. channel "orders" with key "EU" gives topic "/orders/EU"; with a null key it gives
        // "/orders".
        String topic = key == null ? "/" + name : "/" + name + "/" + key.getValue();
        if(tracer.debug)
            tracer.log(tracePrefix + "Sending packet " + packet + " to topic '" + topic + "'...", Tracer.Level.DEBUG);
        return send(packet, topic, flushContext, flags);
    }

    @Override
    protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException
    {
        // falcon provider only supports blocking flushes
        if (flushContext != null) {
            throw new UnsupportedOperationException("the falcon SMA binding currently only supports blocking flushes");
        }

        try
        {
            // Performs a blocking flush on the client; client failures are wrapped in
            // SmaException.
            client.flush(null);
        }
        catch(EClientException ex)
        {
            throw new SmaException(ex);
        }
    }

    @Override
    protected final boolean doCanFail()
    {
        return true;
    }

    @Override
    protected final void doClose() throws SmaException
    {
        // The base binding closes first; then the client, and finally the link manager of the
        // client's connection.
        super.doClose();

        // close client and its connection
        client.close();

        // clean up link manager resources
        try
        {
            clientConnection.getLinkManager().shutdown();
        }
        catch (EClientLinkException ex)
        {
            // A link manager shutdown failure is only logged, so close still completes without
            // throwing.
            tracer.log(tracePrefix + "Failure to shut down router link's " +
            "manager [" + ex.toString() + "].", Tracer.Level.WARNING);
        }
    }
}
