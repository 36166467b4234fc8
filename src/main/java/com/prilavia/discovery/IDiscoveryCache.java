package com.prilavia.discovery;

import com.prilavia.lang.XString;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.List;
import java.util.Set;

/**
 * Represents a discovery cache.
 */
public interface IDiscoveryCache 
{
	/**
	 * Obtain the amount of time that the cache will wait for discovery information to arrive upon creation before returning. 
	 * @return The wait time.
	 */
	public short getInitWaitTime();
	 
	/**
	 * Obtain the maximum age that entities can attain before being evicted from the cache.
	 * @return The max age of an entity.
	 */
 	public short getMaxEntityAge();

 	/**
 	 * Obtained the maximum number of IDs that cache can have lost from a provider.
 	 * @return The maximum number of lost IDS 
 	 */
 	public short getMaxEsaLoss();
 	
 	/**
 	 * Obtains the name of the local member
 	 * @return The name of the local member
 	 */
 	public String getLocalMemberName();
 	
 	/**
 	 * Obtains the name of the local member as raw memory
 	 * @return The name of the local member as raw memory
 	 */
 	public XString getLocalMemberNameAsRaw();
 	
 	/**
 	 * Adds an event handler to the cache
 	 * @param handler A handler for discovery cache events
 	 * @see #removeEventHandler(IDiscoveryCacheEventHandler)
 	 */
 	public void addEventHandler(IDiscoveryCacheEventHandler handler);

 	/**
 	 * Removes the supplied event handler from the cache
 	 * @param handler A handler for discovery cache events
 	 * @see #addEventHandler(IDiscoveryCacheEventHandler)
 	 */
 	public void removeEventHandler(IDiscoveryCacheEventHandler handler);
 	
	/**
	 * Obtains the cache's lock that is used to protect the cache contents and 
	 * to synchronize access to cache event handlers
	 * 
	 * @return The cache lock
	 */
	public Object getCacheLock();

	/**
	 * Adds an entity to the cache with the supplied type and name.
	 * 
	 * @param type The entity type.
	 * @param name The entity name.
	 * @param descriptors Address descriptors indicating how the entity could be reached 
	 */
	public void add(String type, String name, List<UtlAddressDescriptor> descriptors);
	
	/**
	 * Obtains the entity from the cache associated with the supplied type and name.
	 * 
	 * @param type The entity type.
	 * @param name The entity name.
	 * 
	 * @return The discovery information associated with the specified type and name or null if none exists
	 */
	public IDiscoveryEntity get(String type, String name);
	
	/**
	 * Removes the discovery information associated with the specified (type, name)
	 * 
	 * @param type The entity type
	 * @param name The entity name
	 * 
	 * @return The discovery info.
	 */
	public IDiscoveryEntity remove(String type, String name);
	
	/**
	 * Removes the discovery information associated with the discovery info
	 * 
	 * @param entity The discovery info to remove
	 * 
	 * @return True if removed or false if it wasn't present in the cache.
	 */
	public boolean remove(IDiscoveryEntity entity);
	
	/**
	 * Obtains a set of discovery entities that match the supplied type and name. 
	 * 
	 * @param type The type pattern.
	 * @param name The name pattern.
	 * 
	 * @return The matching entities.
	 */
	public  Set<IDiscoveryEntity> matches(String type, String name);

	/**
	 * Obtains all discovery entities of a particular type 
	 * 
	 * @param type The type 
	 * 
	 * @return The matching entities.
	 */
	public Set<IDiscoveryEntity> matches(String type);
	
	/**
	 * Suspends ageing of remote entities
	 */
	public void suspendAgeing();
	
	/**
	 * Resumes ageing of remote entities
	 */
	public void resumeAgeing();
	
	/**
	 * Obtains the number of discovery entities currently stored in the cache.
	 * 
	 * @return The size of the cache
	 */
	public int size();
	
	/**
	 * Determines if the cache has been closed
	 * @return True if the cache has been closed. Otherwise false.
	 */
	public boolean closed();
	
	 /**
     * Closes the cache
     */
	public void close();
}
