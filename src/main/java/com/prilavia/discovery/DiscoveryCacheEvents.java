/*
 * Holds the payloads handed to IDiscoveryCacheEventHandler.onEvent as its data argument: an add
 * payload for event type 0 and a remove payload for type 1. Each payload has public final fields,
 * set once in its constructor.
 */
package com.prilavia.discovery;

/**
 * The data of the discovery cache events.
 */
public final class DiscoveryCacheEvents {
    /**
     * Why an entity left the cache.
     */
    public enum EntityRemovalCause {
        /**
         * Removed through this cache.
         */
        ExplicitLocal,
        /**
         * Removed by its owner, another cache.
         */
        ExplicitRemote,
        /**
         * Its owner stopped announcing it.
         */
        Expired
    }

    /**
     * Event 0: newEntity was added, replacing oldEntity (null if it replaced none).
     */
    public static final class DiscoveryCacheAddEventData {
        public final IDiscoveryEntity oldEntity;
        public final IDiscoveryEntity newEntity;

        public DiscoveryCacheAddEventData(IDiscoveryEntity oldEntity, IDiscoveryEntity newEntity) {
            this.oldEntity = oldEntity;
            this.newEntity = newEntity;
        }

        @Override
        public final String toString() {
            // Renders a missing entity as null, so an add that replaced nothing prints as
            // "[old=null new=" followed by the new entity's own text and "]".
            return "[old=" + oldEntity + " new=" + newEntity + "]";
        }
    }

    /**
     * Event 1: removedEntity left the cache for the cause given.
     */
    public static final class DiscoveryCacheRemoveEventData {
        public final IDiscoveryEntity removedEntity;
        public final EntityRemovalCause cause;

        public DiscoveryCacheRemoveEventData(IDiscoveryEntity removedEntity, EntityRemovalCause cause) {
            this.removedEntity = removedEntity;
            this.cause = cause;
        }

        @Override
        public final String toString() {
            return "[removed=" + removedEntity + " cause=" + cause + "]";
        }
    }

    /**
     * Private, so the holder is never instantiated; only its nested types are used.
     */
    private DiscoveryCacheEvents() {
    }
}
