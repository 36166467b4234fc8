/*
 * Builds a text snapshot of the process, one line per group: JVM memory, live thread count and
 * processor count, and each garbage collector's count and time. The constructor starts periodic
 * output only when the interval property is configured.
 */
package com.prilavia.aep;

import com.prilavia.stats.Stats;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;

/**
 * The system statistics printed beside an engine's own: memory, threads and garbage collection
 * of the process the engine runs in.
 */
final class AepSysStats extends Stats {

    /**
     * @param engine the engine
     * @param name the engine name
     * @param intervalProp the property holding the periodic output interval (seconds)
     */
    AepSysStats(AepEngine engine, String name, String intervalProp) {
        super("nv.aep.sys", name, "nv.aep.sys.stats", intervalProp);
        startPeriodicOutputIfConfigured();
    }

    @Override
    protected final void init() {
    }

    @Override
    public final void get(StringBuilder sb) {
        final Runtime runtime = Runtime.getRuntime();
        // Used memory is derived as total minus free; with 512 total and 200 free, used is 312.
        sb.append("Memory {used=").append(runtime.totalMemory() - runtime.freeMemory())
          .append(", total=").append(runtime.totalMemory()).append(", max=").append(runtime.maxMemory()).append("}\n");
        sb.append("Threads {count=").append(ManagementFactory.getThreadMXBean().getThreadCount())
          .append(", processors=").append(runtime.availableProcessors()).append("}\n");
        // Writes one line per collector the JVM reports, so the number of GC lines depends on the
        // collectors in use.
        for (GarbageCollectorMXBean gc : ManagementFactory.getGarbageCollectorMXBeans()) {
            sb.append("GC ").append(gc.getName()).append(" {count=").append(gc.getCollectionCount())
              .append(", time=").append(gc.getCollectionTime()).append("}\n");
        }
    }
}
