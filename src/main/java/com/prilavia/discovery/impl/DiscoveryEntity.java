/*
 * Holds one cache entry: owner, type, name, host, an instance UUID, reachable address descriptors
 * and an age counter checked against a fixed maximum. Package code drives the mutable state
 * through setAge, incrementAge, hasExpired and setZombie, while the public getters expose each
 * field both as a String and as its raw form.
 */
package com.prilavia.discovery.impl;

import com.prilavia.discovery.DiscoveryObject;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawDataFactory;
import com.prilavia.raw.RawUUID;
import com.prilavia.util.UtlAddressDescriptor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

final class DiscoveryEntity extends DiscoveryObject implements IDiscoveryEntity
{	
	private final IDiscoveryCache cache;
	private final XString owner;
	private final XString type;
	private final XString name;
	private final XString host;
	private final RawUUID instance;
	private final List<UtlAddressDescriptor> descriptors;
	private final boolean discovered;
	private final short maxAge;
	private short age;
	private boolean zombie;
	 	
    DiscoveryEntity(IDiscoveryCache cache, XString owner, XString type, XString name, XString host, RawUUID instance, List<UtlAddressDescriptor> descriptors, boolean discovered, short age, short maxAge) 
	{
    	this.cache = cache;
		// The owner, type and name fields are new XString objects, each sized from its argument's
		// serialized length and then initialized from it, so they are not the caller's objects.
		this.owner = XString.create(owner.getSerializedLength(), true, true);
		this.owner.initializeFrom(owner);
		this.type = XString.create(type.getSerializedLength(), true, true);
		this.type.initializeFrom(type);
		this.name = XString.create(name.getSerializedLength(), true, true);
		this.name.initializeFrom(name);
		
		// A null host falls back to the local machine's host name; the assignment sits in finally
		// so that the final field is still set when the lookup throws.
		if (host == null) {
			String localHost = null;
			try {
				localHost = InetAddress.getLocalHost().getHostName();
			} catch (UnknownHostException ex) {}
			finally {
				this.host = XString.create(localHost, true);
			}
		} else {
			this.host = XString.create(host.getSerializedLength(), true, true);
			this.host.initializeFrom(host);
		}
			
		this.instance = RawDataFactory.createRawUUID(false);
		// A null instance gets a random UUID, so every entity has an instance ID.
		if (instance == null) 
			this.instance.initializeRandom();
		else
			this.instance.initializeFrom(instance);

		// The list is kept by reference, and getAddressDescriptors returns that same list.
		this.descriptors = descriptors;
		this.discovered = discovered;
		this.age = age;
		this.maxAge = maxAge;
		this.zombie = false;
	}
	
    /**
     * Joins the descriptors with commas inside angle brackets, for example "<a,b>"; an empty list
     * gives "<>".
     */
    private final String descriptorsString() {
    	StringBuilder builder = new StringBuilder("<");
    	for(Iterator<UtlAddressDescriptor> iterator = descriptors.iterator(); iterator.hasNext();) {
    		builder.append(iterator.next().toString());
    		if (iterator.hasNext())
    			builder.append(",");
    	}
    	builder.append(">");
    	return builder.toString();
    }
	
	/**
	 * The zombie flag only goes from false to true; nothing in this class clears it.
	 */
	final void setZombie() {
		this.zombie = true;
	}
	
	final boolean isZombie() {
		return zombie;
	}

	@Override
	public final IDiscoveryCache getCache() {
		return cache;
	}
	
	@Override
	public final String getOwner() {
		return owner.getValue();
	}

	@Override
	public final XString getOwnerAsRaw() {
		return owner;
	}

	@Override
	public final String getType() {
		return type.getValue();
	}

	@Override
	public final XString getTypeAsRaw() {
		return type;
	}

	@Override
	public final String getName() {
		return name.getValue();
	}

	@Override
	public final XString getNameAsRaw() {
		return name;
	}

	@Override
	public final String getHost() {
		return host.getValue();
	}
	
	@Override
	public final XString getHostAsRaw() {
		return host;
	}
	
	@Override
	public final UUID getInstance() {
		return instance.getValue();
	}
	
	@Override
	public final RawUUID getInstanceAsRaw() {
		return instance;
	}
	
	@Override
	public final short getMaxAge() {
		return maxAge;
	}
	
	final void setAge(short age) {
		this.age = age;
	}
	
	@Override
	public final short getAge() {
		return age;
	}
	
	/**
	 * Pre-increments and returns the new age; with maxAge 3 and age 2, this returns 3 and
	 * hasExpired then reports true.
	 */
	final short incrementAge() {
		return ++age;
	}
	
	final boolean hasExpired() {
		return age >= maxAge;
	}
	
	@Override
	public final List<UtlAddressDescriptor> getAddressDescriptors() {
		return this.descriptors;
	}
	
	@Override
	public final boolean wasDiscovered() {
		return discovered;
	}
	
	@Override
	public String toString() {
		// Single letters mark state: D for discovered or L otherwise, then Z for zombie or A
		// otherwise.
		return "["+ 
				   getOwner() + 
				   "," + getInstance() +
				   "," + getType() +
				   "," + getName() +
				   "," + getHost() + 
				   "," + descriptorsString() + 
				   "," + getAge() + "/" + getMaxAge() +
				   "," + (wasDiscovered() ? "D" : "L") +
				   "," + (isZombie() ? "Z" : "A") +
				   "]"; 
	}
}
