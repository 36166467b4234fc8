/*
 * Contract for a container of complex entities that are looked up, created and removed by name and
 * iterated in name order. createEntity returns an existing entity and removeEntity ignores an
 * absent name, so callers can repeat either call without checking first.
 */
package com.prilavia.config;

import java.util.Iterator;

/**
 * A repository container of complex entities; iterates its entities in name order.
 */
public interface IConfigComplexEntityContainer extends Iterable<IConfigComplexEntity> {
    /**
     * @return the entity of the given name, or null.
     */
    public IConfigComplexEntity getEntity(String name);

    /**
     * Creates an empty entity (returns the existing one if present).
     */
    public IConfigComplexEntity createEntity(String name) throws EConfigException;

    /**
     * Removes the entity of the given name, if present.
     */
    public void removeEntity(String name);

    public Iterator<IConfigComplexEntity> iterator();
}
