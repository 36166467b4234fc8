/*
 * Contract for a repository entity with one property set. setProperty and setProperties store the
 * entity as soon as they change it, but edits made on the set returned by getProperties stay
 * unstored until the repository's commit, so callers that mix the two must still commit.
 */
package com.prilavia.config;

import java.util.Properties;

/**
 * A repository entity holding one property set.
 */
public interface IConfigSimpleEntity {
    public String getName();

    /**
     * @return the value of the property, or defValue if the entity does not hold it.
     */
    public String getProperty(String name, String defValue);

    /**
     * Sets a property and stores the entity.
     */
    public IConfigSimpleEntity setProperty(String name, String value) throws EConfigException;

    /**
     * Replaces all properties by the given ones (null clears them) and stores the entity.
     */
    public IConfigSimpleEntity setProperties(Properties props) throws EConfigException;

    /**
     * @return the entity's live property set; changes to it are stored by {@link IConfigRepository#commit()}.
     */
    public Properties getProperties();
}
