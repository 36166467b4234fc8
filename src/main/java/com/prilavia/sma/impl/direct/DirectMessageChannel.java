/*
 * Channel type for the direct bus. It passes a null config, the descriptor and the binding to
 * NativeMessageChannel, and overrides join, leave and close with no-ops, so membership changes do
 * no transport work here.
 */
package com.prilavia.sma.impl.direct;

import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageChannel;

/**
 * Channel for the direct bus. Join, leave and close do no work of their own, because traffic flows
 * over the binding's single client connection.
 */
public final class DirectMessageChannel extends NativeMessageChannel {
	
	@SuppressWarnings("unused")
	private final DirectMessageBusBinding directBinding;
	
	/**
	 * Package-private, so only classes of the direct package can build one.
	 */
	DirectMessageChannel(MessageChannelDescriptor descriptor, DirectMessageBusBinding binding) throws SmaException {
		super(null, descriptor, binding);
		directBinding = binding;
	}

	@Override
	protected final void doJoin(String[] barriers, int contentGroups) throws SmaException {}

	@Override
	protected final void doLeave(int contentGroups) throws SmaException {}

	@Override
	protected final void doClose() throws SmaException {}
	
	@Override
	public final String getType() {
		return "direct";
	}
}
