/*
 * Base for discovery providers that stores a name and properties and supplies getName and
 * openCache. openCache rejects a null descriptor and only then delegates to the subclass's
 * doOpenCache.
 */
package com.prilavia.discovery.impl;

import com.prilavia.discovery.DiscoveryObject;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

public abstract class DiscoveryProviderBase extends DiscoveryObject implements IDiscoveryProvider 
{
    protected final String name;
    protected final Properties props;

    protected DiscoveryProviderBase(String name, Properties props) {
        this.name = name;
        this.props = props;
    }

    /**
     * Subclasses receive a descriptor that openCache has already checked is not null.
     */
    protected abstract IDiscoveryCache doOpenCache(UtlAddressDescriptor descriptor) throws EDiscoveryException;

    @Override
    public final String getName() {
        return name;
    }
    
    @Override
    public final IDiscoveryCache openCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        return doOpenCache(descriptor);
    }
}
