/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

import com.solacesystems.jcsmp.statistics.StatType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Counters of a session. */
public final class JCSMPSessionStats {
    private final ConcurrentHashMap<StatType, AtomicLong> stats = new ConcurrentHashMap<StatType, AtomicLong>();

    JCSMPSessionStats() {
        for (StatType t : java.util.Collections.list(StatType.elements())) {
            stats.put(t, new AtomicLong());
        }
    }

    final void increment(StatType type) {
        stats.get(type).incrementAndGet();
    }

    public long getStat(StatType type) {
        final AtomicLong value = stats.get(type);
        return value == null ? 0 : value.get();
    }
}
