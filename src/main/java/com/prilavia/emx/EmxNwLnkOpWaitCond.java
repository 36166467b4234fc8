/*
 * Reusable collector of the network events that a would-block link operation needs. The operation
 * fills it, and the caller schedules the listed events. Methods return this so calls can be
 * chained after reset.
 */
package com.prilavia.emx;

import cern.colt.list.ObjectArrayList;

/**
 * Collects the network events that a network link operation that would block waits for. The
 * caller schedules them with a dispatcher and retries the operation once one is dispatched.
 */
public final class EmxNwLnkOpWaitCond {
    /**
     * Starts with room for two events.
     */
    private final ObjectArrayList events = new ObjectArrayList(2);

    public final EmxNwLnkOpWaitCond reset() {
        events.clear();
        return this;
    }

    public final EmxNwLnkOpWaitCond add(IEmxNwEvent event) {
        events.add(event);
        return this;
    }

    /**
     * Returns the live list, not a copy, so a later reset empties it for every holder.
     */
    public final ObjectArrayList list() {
        return events;
    }
}
