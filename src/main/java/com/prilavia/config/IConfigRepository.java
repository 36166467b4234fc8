package com.prilavia.config;

/**
 * A configuration repository: containers of entities, each addressed by a slash separated path
 * such as "/aep/engines" (a container) or "/aep/engines/engine1" (an entity in it). Simple
 * entities hold one property set; complex entities hold named property sets.
 */
public interface IConfigRepository {
    /**
     * @return the simple entity at the address, or null if there is none.
     */
    public IConfigSimpleEntity getSimpleEntity(String address);

    /**
     * @return the complex entity at the address, or null if there is none.
     */
    public IConfigComplexEntity getComplexEntity(String address);

    /**
     * @return the simple entity container at the address, or null if there is none.
     */
    public IConfigSimpleEntityContainer getSimpleEntityContainer(String address);

    /**
     * @return the complex entity container at the address, or null if there is none.
     */
    public IConfigComplexEntityContainer getComplexEntityContainer(String address);

    /**
     * Creates a simple entity container at the address (returns the existing one if present).
     */
    public IConfigSimpleEntityContainer createSimpleEntityContainer(String address) throws EConfigException;

    /**
     * Creates a complex entity container at the address (returns the existing one if present).
     */
    public IConfigComplexEntityContainer createComplexEntityContainer(String address) throws EConfigException;

    /**
     * Writes every entity, including changes made through the property sets that the entities hand
     * out, to the repository's storage.
     */
    public void commit() throws EConfigException;
}
