/*
 * Gives each kind of store event its own short type code, numbered consecutively from 301 to 311
 * so that the codes within this class never collide.
 */
package com.prilavia.ods;

import com.prilavia.event.EventTypes;

/**
 * Event type assignments for {@link IStore IStore} events.
 */
public final class StoreEventTypes extends EventTypes {

    /**
     * The store codes begin at 301 and rise by one for each event kind.
     */
    public static final short BINDING_FAILED = 301;

    public static final short BINDING_ROLE_CHANGED = 302;

    public static final short COMMIT_COMPLETION = 303;

    public static final short MEMBER_UP = 304;

    public static final short MEMBER_INIT_COMPLETE = 305;

    public static final short MEMBER_DOWN = 306;

    public static final short OBJECT_ADDED = 307;

    public static final short OBJECT_REMOVED = 308;

    public static final short OBJECT_RECEIVED = 309;

    public static final short OBJECT_UPDATED = 310;

    public static final short TRANSACTION_LOG_REPAIRED = 311;

}
