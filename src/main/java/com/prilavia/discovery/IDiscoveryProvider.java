/*
 * Names a provider and opens a discovery cache for a parsed address descriptor.
 */
package com.prilavia.discovery;

import com.prilavia.util.UtlAddressDescriptor;

public interface IDiscoveryProvider 
{
	public String getName();
	public IDiscoveryCache openCache(UtlAddressDescriptor descriptor) throws EDiscoveryException;
}
