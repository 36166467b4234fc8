/*
 * Message channel that reports its type as "p2p". Its join, leave and close hooks do nothing, so
 * all channel behaviour comes from NativeMessageChannel and the binding it is built with.
 */
package com.prilavia.sma.impl.p2p;

import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageChannel;

public final class P2pMessageChannel extends NativeMessageChannel {
	
	@SuppressWarnings("unused")
	private final P2pMessageBusBinding p2pBinding;
	
	P2pMessageChannel(MessageChannelDescriptor descriptor, P2pMessageBusBinding binding) throws SmaException {
		super(null, descriptor, binding);
		p2pBinding = binding;
	}

	@Override
	protected final void doJoin(String[] barriers, int contentGroups) throws SmaException {}

	@Override
	protected final void doLeave(int contentGroups) throws SmaException {}

	@Override
	protected final void doClose() throws SmaException {}
	
	@Override
	public final String getType() {
		return "p2p";
	}
}
