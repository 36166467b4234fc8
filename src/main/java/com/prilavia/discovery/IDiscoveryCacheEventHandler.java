/*
 * The type argument tells which payload class data holds, so implementations check it before
 * casting data.
 */
package com.prilavia.discovery;

/**
 * Receives the events of a discovery cache: 0 when an entity is added
 * ({@link DiscoveryCacheEvents.DiscoveryCacheAddEventData}), 1 when one is removed
 * ({@link DiscoveryCacheEvents.DiscoveryCacheRemoveEventData}).
 */
public interface IDiscoveryCacheEventHandler {
    public void onEvent(IDiscoveryCache cache, int type, Object data);
}
