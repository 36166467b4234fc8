/*
 * Supplies router-based discovery caches. The static factory builds a provider for a scheme and
 * its properties, and each doOpenCache call returns a new FalconDiscoveryCache for the given
 * descriptor, which connects to the router when opened.
 */
package com.prilavia.discovery.impl.falcon;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.discovery.impl.DiscoveryProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * 
 * IDiscoveryProvider implementation for Falcon router.
 * 
 */
public final class FalconDiscoveryProvider extends DiscoveryProviderBase {

	/**
	 * Creates a new provider instance.
	 */
	public static final IDiscoveryProvider create(String scheme, Properties props) throws EDiscoveryException {
		return new FalconDiscoveryProvider(scheme, props);
	}

	/**
	 * Constructor
	 */
	private FalconDiscoveryProvider(String scheme, Properties props) {
		super(scheme, props);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.prilavia.discovery.impl.DiscoveryProviderBase#doOpenCache(com.prilavia.util.UtlAddressDescriptor)
	 */
	@Override
	public final IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		// A new cache object is made on every call, and each one gets its own router client once
		// opened.
		return new FalconDiscoveryCache(descriptor);
	}
}
