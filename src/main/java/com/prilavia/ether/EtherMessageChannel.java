/*
 * Gives each channel a handle onto its binding. Sends go straight to the binding, which stamps
 * this channel's id into the frame metadata so the peer's recv can route the frame to its channel
 * with that id. Join, leave and close do nothing, because one shared connection carries every
 * channel.
 */
package com.prilavia.ether;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;

public final class EtherMessageChannel extends MessageChannelBase
{
    /*************************************************************************
     * Private members
     **/
    private final EtherMessageBusBinding _binding;

    /*************************************************************************
     * Creates the channel
     */
    /* package */ EtherMessageChannel(MessageChannelDescriptor descriptor, EtherMessageBusBinding binding) throws SmaException
    {
        super(null, descriptor, binding);
        _binding = binding;
    }

    protected final boolean doSend(MessageView view, MessageBusBinding.FlushContext fctx, int flags) throws SmaException
    {
        // The binding writes the whole frame before this returns, so no queued work is left for
        // the flush context.
        _binding.send(view, this);
        return false;
    }

    protected final void doJoin(String[] filters, int flags) throws SmaException
    {
    }

    protected final void doLeave(int flags) throws SmaException
    {
    }

    protected final void doClose() throws SmaException
    {
    }

    /**
     * {@inheritDoc}
     */
    public final String getType()
    {
        return "ether";
    }
}
