/*
 * Supplies discovery caches that use no network. The static factory builds a provider for a scheme
 * and its properties, and each doOpenCache call returns a new LocalDiscoveryCache for the
 * descriptor.
 */
package com.prilavia.discovery.impl.local;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.discovery.impl.DiscoveryProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 *
 * IDiscoveryProvider implementation for a no-op (local) discovery space.
 * 
 */
public final class LocalDiscoveryProvider extends DiscoveryProviderBase {

	/**
	 * Creates a new provider instance.
	 */
	public static final IDiscoveryProvider create(String scheme, Properties props) throws EDiscoveryException {
		return new LocalDiscoveryProvider(scheme, props);
	}

	/**
	 * Constructor
	 */
	private LocalDiscoveryProvider(String scheme, Properties props) {
		super(scheme, props);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.prilavia.discovery.impl.DiscoveryProviderBase#doOpenCache(com.prilavia.util.UtlAddressDescriptor)
	 */
	@Override
	public final IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		// Every call yields a fresh cache, whose open, broadcast and close hooks have empty bodies
		// and never throw.
		return new LocalDiscoveryCache(descriptor);
	}
}
