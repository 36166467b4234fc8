package com.prilavia.discovery;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

/**
 * Utility class for opening named discovery cache descriptors and obtaining 
 * access to a default descriptor cache
 */
public final class DiscoveryCacheFactory extends DiscoveryObject 
{
	/**
	 * Eagerly built when the class loads, so getInstance needs no locking.
	 */
	private static final DiscoveryCacheFactory instance = new DiscoveryCacheFactory();
	
	private Object defaultCacheLock = new Object();
	/**
	 * Read and written under defaultCacheLock in getDefaultCache and isDefaultCache. Null until
	 * the first getDefaultCache call, and set back to null by close.
	 */
	private IDiscoveryCache defaultCache = null;
	
	/**
	 * The default discovery cache descriptor
	 */
	public static final String DEFAULT_CACHE_DESCRIPTOR = UtlProps.getValue(XRuntime.getProps(), "nv.discovery.descriptor", "mcast://224.0.1.200:4090");
	 
	// deny construction
    private DiscoveryCacheFactory() { }
	
    /**
     * Obtains the singleton DiscoveryCacheFactory instance 
     * @return The singleton factory instance
     */
    public final static DiscoveryCacheFactory getInstance() { return instance; }    
    
    /**
     * Opens a discovery cache using the provided address descriptor. 
     * The address descriptor will be parsed using the UtlAddressDescriptor class and an
     * IDiscoveryProvider of the matching type must be registered with the DiscoveryProviderRegistry. 
     * 
     * @param descriptorStr The string containing the address descriptor.
     *  
     * @return The discovery cache
     * @throws EDiscoveryException 
     */
    public final IDiscoveryCache openCache(String descriptorStr) throws EDiscoveryException
    {
    	// Null is rejected before parsing. Other failures come from descriptor parsing, the
    	// provider lookup or the provider's own open.
    	if (descriptorStr == null) {
    		throw new IllegalArgumentException("descriptor string cannot be null");
    	}

    	// Parse the descriptor
    	UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);

        // Get the provider    
    	IDiscoveryProvider provider = DiscoveryProviderRegistry.getInstance().getProvider(descriptor.type);    
        
    	// Open the cache.
    	return provider.openCache(descriptor);
    }
     
    /**
     * Obtains an IDiscoveryCache for the default discovery cache, opening it on first use.
     * Exits the process if the default cache cannot be opened.
     * 
     * @return The discovery cache 
     */
    public final IDiscoveryCache getDefaultCache()
    {
    	// The lock lets only one thread open the default cache. Callers arriving at the same time
    	// wait and then get that same instance.
    	synchronized(defaultCacheLock) {
		   if (defaultCache == null) {
			   try {
				   defaultCache = openCache(DEFAULT_CACHE_DESCRIPTOR);
			   } catch (Exception ex) {
				   tracer.log("Failed to open discovery cache '" + DEFAULT_CACHE_DESCRIPTOR + "' [" + ex.toString() + "]. Cannot proceed!", Tracer.Level.SEVERE);
				   // Any failure to open, checked or unchecked, ends the process with exit status
				   // 1, so this method does not return after a failed open.
				   System.exit(1);
			   }
		   }
    	}
    	return defaultCache;
    }

    /**
     * Checks if the specified cache is the default cache.
     * 
     * @param cache The cache
     * 
     * @return True if the cache represents the default cache or false otherwise.  
     */
    public final boolean isDefaultCache(IDiscoveryCache cache) {
    	synchronized(defaultCacheLock) {
    		// This is a reference comparison. It stays false until the default cache has been
    		// opened, so this check never opens it. Calling getDefaultCache while holding the lock
    		// works because Java monitors are reentrant.
    		return defaultCache != null ? cache == getDefaultCache() : false;
    	}
    }
    
    /**
     * Closes the default cache if it has not already been.
     */
    public final void close()
    {
        // After close, the next getDefaultCache call opens a new default cache.
        synchronized(defaultCacheLock) {
        if (defaultCache != null)
        {
            if (tracer.debug)
                tracer.log("Closing discovery cache '" + DEFAULT_CACHE_DESCRIPTOR + "'...", Tracer.Level.DEBUG);
            try {
            	defaultCache.close();
            } finally {
            	// Runs even if close throws, so a failed close still drops the reference.
            	defaultCache = null;
            }
        }
        }
    }
}
