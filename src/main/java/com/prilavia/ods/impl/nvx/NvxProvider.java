package com.prilavia.ods.impl.nvx;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreProviderBase;

import java.util.Properties;

/**
 * Implements a Native ODS Provider
 * 
 */
public final class NvxProvider extends StoreProviderBase {

	/**
	 * Private ctor
	 */
	private NvxProvider(String providerClassName, Properties providerProperties) {
		// Only create builds instances; the null first argument is passed to the base class
		// unchanged.
		super(null, providerClassName, providerProperties);
	}

	@Override
	public final IStoreBinding doCreateBinding(String storeId, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int sessionId) throws OdsException {
		// Each call builds a fresh binding, so nothing is cached or shared between stores or
		// sessions here.
		return new NvxStoreBinding(storeId, descriptor, eventHandler, sessionId);
	}

	/**
	 * Creates a native ODS provider instance for the given name.
	 *
	 * @param providerClassName
	 *            The provider name
	 * @param properties
	 *            The optional provider properties
	 *
	 * @throws OdsException
	 *             On problem creating this provider instance
	 */
	public final static IStoreProvider create(String providerClassName, Properties properties) throws OdsException {
		// Always returns a new provider instance.
		return new NvxProvider(providerClassName, properties);
	}
}
