/*
 * Contract for a container of simple entities that are addressed by name and iterated in name
 * order. createEntity returns an existing entity rather than failing, and removeEntity does
 * nothing when the name is absent.
 */
package com.prilavia.config;

import java.util.Iterator;

/**
 * A repository container of simple entities; iterates its entities in name order.
 */
public interface IConfigSimpleEntityContainer extends Iterable<IConfigSimpleEntity> {
    /**
     * @return the entity of the given name, or null.
     */
    public IConfigSimpleEntity getEntity(String name);

    /**
     * Creates an empty entity (returns the existing one if present).
     */
    public IConfigSimpleEntity createEntity(String name) throws EConfigException;

    /**
     * Removes the entity of the given name, if present.
     */
    public void removeEntity(String name);

    public Iterator<IConfigSimpleEntity> iterator();
}
