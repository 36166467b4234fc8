package com.prilavia.discovery.impl.sma;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.discovery.impl.DiscoveryProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * {@linkplain IDiscoveryProvider} implementation that uses
 * SMA to perform discovery.
 *
 */
public final class SmaDiscoveryProvider extends DiscoveryProviderBase {

	/**
	 * Private, so instances come only from create().
	 */
	private SmaDiscoveryProvider(String name, Properties props) {
		super(name, props);
	}

	@Override
	public final IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		// Returns a new cache for each descriptor. The constructor makes no bus connection;
		// connecting happens when the cache is opened.
		return new SmaDiscoveryCache(descriptor);
	}

	/**
	 * Creates a new SMA discovery provider instance with the given properties.
	 *
	 * @param name
	 * 		The name for the created instance.
	 * @param props
	 * 		The properties for the created instance.
	 *
	 * @return The created {@linkplain SmaDiscoveryProvider} instance.
	 *
	 * @throws EDiscoveryException
	 * 		If the instance could not be created.
	 */
	public final static IDiscoveryProvider create(String name, Properties props) throws EDiscoveryException {
		return new SmaDiscoveryProvider(name, props);
	}
}
