package com.prilavia.ods;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;

import java.util.Collection;

/**
 * Queries and indexes the objects of store bindings. A field path may start with the simple name
 * of an object class ("Parent.fixlenField"), which then limits it to objects of that class;
 * "Object." or no class name applies it to objects of any class.
 */
public interface IStoreQueryEngine {
    /**
     * Resolves a field path.
     */
    <T> IStoreField<T> getField(String path) throws QueryException;

    /**
     * Resolves an entity field of an object class.
     */
    <T> IStoreField<T> getField(Class<?> objectClass, String name) throws QueryException;

    /**
     * Creates an index on a field path in every repository.
     */
    void createIndex(String path, boolean unique) throws QueryException;

    /**
     * Creates an index on a field in every repository.
     */
    void createIndex(IStoreField<?> field, boolean unique) throws QueryException;

    /**
     * Runs a query.
     */
    IStoreQueryResultSet execute(String query) throws QueryException;

    /**
     * Adds a repository under a name.
     */
    void addRepository(IStoreQueryRepository repository, String name);

    /**
     * Gets the repositories.
     */
    Collection<QueryRepository<com.eaio.uuid.UUID, IStoreObject>> getRepositories();

    /**
     * Closes the engine.
     */
    void close();
}
