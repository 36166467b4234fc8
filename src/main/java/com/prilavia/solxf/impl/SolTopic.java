/*
 * Base for pooled, reference-counted topics. The count starts at one for the creator, acquire adds
 * an owner, and dispose removes one and hands the topic back to its pool when the count reaches
 * zero. init clears subclass state and restores the count before reuse. The disposed-state checks
 * and the return to a pool apply only once setPool has given the topic a pool.
 */
package com.prilavia.solxf.impl;

import com.prilavia.solxf.ISolTopic;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SolTopic extends UtlListElement implements UtlPool.Item<SolTopic>, ISolTopic {
    private UtlPool<SolTopic> pool;
    private AtomicInteger ownershipCount = new AtomicInteger(1);
    private final UtlReferenceTracker refTracker;

    protected static final int MAX_TOPIC_LEN = 256;

    protected SolTopic() {
        if (UtlReferenceTracker.enabled(getClass())) {
            refTracker = new UtlReferenceTracker(this);
        } else {
            refTracker = null;
        }
    }

    protected abstract void reset();

    @Override
    public final ISolTopic acquire() {
        // A result of one or less means the count was already zero or below, so the topic had been
        // returned to its pool; for example 0 becomes 1 here and the call throws.
        final int val = ownershipCount.incrementAndGet();

        // Track acquire
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
            refTracker.onAcquire(val);

        // Check
        if (val <= 1 && pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed topic");

        return this;
    }

    @Override
    public final void dispose() {
        // With two owners the count goes from 2 to 1, then from 1 to 0, which puts the topic in
        // the pool; a third call gives -1 and throws.
        final int val = ownershipCount.decrementAndGet();
        // Track the dispose
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
            refTracker.onDispose(val);

        // Check
        if (val < 0 && pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed topic");

        // Return to pool once fully disposed
        if (val == 0 && pool != null)
            pool.put(this);

    }

    @Override
    public final SolTopic init() {
        reset();
        ownershipCount.set(1);

        // Track init
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

        return this;
    }

    @Override
    public final SolTopic setPool(final UtlPool<SolTopic> pool) {
        this.pool = pool;
        return this;
    }

    @Override
    public final UtlPool<SolTopic> getPool() {
        return pool;
    }

}
