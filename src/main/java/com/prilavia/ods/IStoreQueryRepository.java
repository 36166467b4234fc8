package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryRepository;

/**
 * A store binding seen as a repository of the query engine: its objects keyed by id.
 */
public interface IStoreQueryRepository extends QueryRepository<UUID, IStoreObject> {
}
