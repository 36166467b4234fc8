/*
 * Maps a message channel onto router topic subscriptions through the owning
 * FalconMessageBusBinding. doJoin subscribes once per filter, or once to the bare channel name
 * when there are none. It saves the filter array so that doLeave unsubscribes the same topics.
 * Each subscription topic is the channel name, or the name followed by "/" and the filter.
 */
package com.prilavia.sma.impl.falcon;

import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.trace.Tracer;

/**
 * Message channel implementation for a falcon channel.
 */
public final class FalconMessageChannel extends NativeMessageChannel
{
    /**
     * The same binding object as the one given to the base class, kept with its Falcon type so
     * join and leave can be called.
     */
    private final FalconMessageBusBinding falconBinding;
    /**
     * Holds the filters from the latest doJoin; it is null until the first join.
     */
    private String[] filters;

    FalconMessageChannel(
        MessageChannelDescriptor descriptor,
        FalconMessageBusBinding binding
        ) throws SmaException
    {
        super(null,descriptor,binding);
        this.falconBinding = binding;
    }

    /**
     * Subscribes to the specified filter.
     */
    private final void subscribe(String filter) throws SmaException
    {
        // E.g. channel "orders" with filter "EU" subscribes to "orders/EU"; a null filter
        // subscribes to "orders".
        String subscription = filter == null ? getName() : getName() + "/" + filter;
        if(tracer.debug)
            tracer.log(tracePrefix + "...subscription=" + subscription + ".", Tracer.Level.DEBUG);
        falconBinding.join(this, subscription);
    }

    /**
     * Unsubscribes from the specified filter.
     */
    private final void unsubscribe(String filter) throws SmaException
    {
        String subscription = filter == null ? getName() : getName() + "/" + filter;
        if(tracer.debug)
            tracer.log(tracePrefix + "...subscription=" + subscription + ".", Tracer.Level.DEBUG);
        // The topic is built exactly as in subscribe, so leave matches the earlier join.
        falconBinding.leave(this, subscription);
    }

    @Override
    protected final void doJoin(String[] filters, int flags) throws SmaException
    {
        if(tracer.debug)
            tracer.log(tracePrefix + "Joining channel...", Tracer.Level.DEBUG);

        // remember filters so that leave unsubscribes the same ones
        this.filters = filters;

        // Subscribe to indicated filter
        if(filters == null || filters.length == 0)
            subscribe(null);
        else for(String filter : filters)
            subscribe(filter);
    }

    /**
     * Unsubscribes whatever the last doJoin stored; if there was no join, or the filters were null
     * or empty, it leaves the bare channel name.
     */
    @Override
    protected final void doLeave(int flags) throws SmaException
    {
        if(tracer.debug)
            tracer.log(tracePrefix + "Leaving channel...", Tracer.Level.DEBUG);

        // unsubscribe
        if(filters == null || filters.length == 0)
            unsubscribe(null);
        else for(String filter : filters)
            unsubscribe(filter);
    }

    /**
     * Holds nothing to release; topics are given up in doLeave.
     */
    @Override
    protected final void doClose() throws SmaException
    {
        // nop
    }

    @Override
    public final String getType()
    {
        return "falcon";
    }
}
