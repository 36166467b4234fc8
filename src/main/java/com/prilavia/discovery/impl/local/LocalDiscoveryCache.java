/*
 * Discovery cache whose open, broadcast and close steps all do nothing, so it sends and receives
 * no packets through any transport of its own.
 */
package com.prilavia.discovery.impl.local;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlAddressDescriptor;

final class LocalDiscoveryCache extends DiscoveryCacheBase {

	LocalDiscoveryCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		super(descriptor);
	}

	@Override
	protected final void doOpen() throws EDiscoveryException {
	}

	@Override
	protected final void doBroadcast(PktPacket packet) throws EDiscoveryException {
	}

	@Override
	protected final void doClose() {
	}
}
