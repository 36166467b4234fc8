/*
 * Runs the AEP sender, forwarder and receiver tests over loopback buses, supplying loopback
 * descriptors for the receiver and forwarder buses and a loopback TCK helper for a bus binding.
 */
package com.prilavia.sma.tck;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.impl.loopback.LoopbackSMATckHelper;

public class SMATckAepLoopbackBusTest extends SMATckAepTests {
	
	@Override
	protected String getReceiverBusDescriptor() {
		return "loopback://receiver&amp;topic_starts_with_channel=false";
	}

	@Override
	protected String getForwarderBusDescriptor() {
		return "loopback://fowarder&amp;topic_starts_with_channel=false";
	}

	@Override
	protected SMATckProviderHelper getTckHelper(MessageBusBinding bus) {
		return new LoopbackSMATckHelper(bus);
	}

}
