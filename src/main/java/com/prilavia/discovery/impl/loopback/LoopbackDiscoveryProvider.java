/*
 * Makes loopback discovery caches available under a given scheme and properties. The static create
 * method is the only way to build a provider, since the constructor is private. The doOpenCache
 * override, inherited as a hook from DiscoveryProviderBase, returns a new LoopbackDiscoveryCache
 * for each parsed address descriptor. Each call therefore yields a distinct cache object.
 */
package com.prilavia.discovery.impl.loopback;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.discovery.impl.DiscoveryProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * Provides loopback discovery caches: the caches of one process opened with the same address
 * (loopback://&lt;name&gt;) see each other's entities.
 */
public final class LoopbackDiscoveryProvider extends DiscoveryProviderBase {
    /**
     * Declared to throw EDiscoveryException, but this body only runs the constructor.
     */
    public static final IDiscoveryProvider create(String scheme, Properties props) throws EDiscoveryException {
        return new LoopbackDiscoveryProvider(scheme, props);
    }

    private LoopbackDiscoveryProvider(String scheme, Properties props) {
        super(scheme, props);
    }

    @Override
    public final IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
        return new LoopbackDiscoveryCache(descriptor);
    }
}
