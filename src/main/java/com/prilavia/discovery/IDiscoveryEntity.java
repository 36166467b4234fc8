/*
 * Read-only view of a cache entity. Owner, type, name and host come both as String and as XString,
 * and the instance identifier both as UUID and as RawUUID.
 */
package com.prilavia.discovery;

import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.List;
import java.util.UUID;

/**
 * An entity in a discovery cache: a named object of a type, owned by one cache member, reachable
 * at its address descriptors.
 */
public interface IDiscoveryEntity {
    public IDiscoveryCache getCache();

    public String getOwner();

    public XString getOwnerAsRaw();

    public String getType();

    public XString getTypeAsRaw();

    public String getName();

    public XString getNameAsRaw();

    public String getHost();

    public XString getHostAsRaw();

    public UUID getInstance();

    public RawUUID getInstanceAsRaw();

    public short getMaxAge();

    public short getAge();

    /**
     * Every way the entity can be reached; a list, so an entity may give more than one.
     */
    public List<UtlAddressDescriptor> getAddressDescriptors();

    /**
     * @return true if another member owns the entity and this cache learnt of it.
     */
    public boolean wasDiscovered();
}
