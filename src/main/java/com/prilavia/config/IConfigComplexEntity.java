/*
 * Contract for a repository entity that keeps property sets under names: getProperties reads one
 * set by name, and setProperties replaces or drops that set and stores the entity, returning the
 * entity so calls can be chained.
 */
package com.prilavia.config;

import java.util.Properties;

/**
 * A repository entity holding named property sets.
 */
public interface IConfigComplexEntity {
    public String getName();

    /**
     * @return the named property set, or null if the entity does not hold it.
     */
    public Properties getProperties(String name);

    /**
     * Replaces the named property set by the given one (null removes it) and stores the entity.
     */
    public IConfigComplexEntity setProperties(String name, Properties props) throws EConfigException;
}
