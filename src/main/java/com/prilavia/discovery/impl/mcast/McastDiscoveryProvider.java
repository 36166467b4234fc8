package com.prilavia.discovery.impl.mcast;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.discovery.impl.DiscoveryProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * IDiscoveryProvider implementation for Multicast-based discovery space.
 * <p>
 * NOTE: The descriptor's address names the multicast group and port; the
 * local interface address may be given with the localIfAddr property.
 * <p>
 * NOTE: specifying localIfAddr can be omitted, in which case the implementation
 * will enumerate network interfaces until a suitable multicast enabled
 * interface is found.
 * 
 */
public final class McastDiscoveryProvider extends DiscoveryProviderBase {

	/**
	 * Creates a new provider instance.
	 */
	public static final IDiscoveryProvider create(String scheme, Properties props) throws EDiscoveryException {
		// Factory used in place of the private constructor. Each call returns a new provider.
		return new McastDiscoveryProvider(scheme, props);
	}

	/**
	 * Constructor
	 */
	private McastDiscoveryProvider(String scheme, Properties props) {
		super(scheme, props);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.prilavia.discovery.impl.DiscoveryProviderBase#doOpenCache(com.prilavia.util.UtlAddressDescriptor)
	 */
	@Override
	public final IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		// The address is parsed and the interface chosen only when the cache is opened, so a bad
		// group address or a missing interface fails in doOpen, not here.
		return new McastDiscoveryCache(descriptor);
	}
}
