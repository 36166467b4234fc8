/*
 * Exposes the list of events carried by a batch event.
 */
package com.prilavia.event;

import com.prilavia.util.UtlList;

/**
 * An event that carries a batch of events.
 */
public interface IEventBatch {
    public UtlList getEventBatch();
}
