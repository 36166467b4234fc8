/*
 * Builds and distributes a server's periodic heartbeats. start opens the optional heartbeat log
 * and schedules run at a fixed rate on the daemon scheduler; stop cancels that task and closes the
 * log. Each run gathers the loaders of applications that have a main object and computes the pool
 * statistics once. It then calls collect, which reflects over each application's AppStat members
 * and stat containers and copies the pool entries, once for the log and again for each started
 * non-admin engine. Between runs, per-pool sizes and miss counts are kept in a weak map so that
 * pools no one references drop out.
 */
package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.thread.DmnScheduler;
import com.prilavia.lang.XString;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.app.annotations.AppStatContainersAccessor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonGaugeType;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.stats.IStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Collects the server's heartbeats when <code>nv.server.stats.enable</code> is set: every
 * <code>nv.server.stats.interval</code> milliseconds (default 1000) a
 * {@link SrvMonHeartbeatMessage} with the server's identity and each loaded application's
 * statistics (its name and its user statistics, the values of its {@link AppStat} fields and
 * methods and those of its stat containers, and its engine's event multiplexer's queue depths)
 * and the statistics of the process's object pools (see {@link #poolStats}) is handed to each
 * running application's engine, and
 * logged to the server's heartbeat log when its heartbeat logging property "enabled" is true.
 */
final class SrvControllerHeartbeatCollector extends SrvControllerObject implements Runnable {

    /**
     * An application's statistics: the annotated fields and methods of its main class and its
     * stat containers.
     */
    private static final class AppStatSource {
        /**
         * This is the object whose field is read or whose method is invoked, either the
         * application main or one of its stat containers.
         */
        final Object target;
        /**
         * This is always a Field or a no-argument Method, because addSources adds nothing else,
         * and value() relies on that to pick between get and invoke.
         */
        final AccessibleObject member;
        final String name;

        AppStatSource(Object target, AccessibleObject member, String name) {
            this.target = target;
            this.member = member;
            this.name = name;
        }

        final Object value() throws Exception {
            // The value is read again on every heartbeat, so it is always current. If the member
            // throws, the exception propagates, and userStats skips that source.
            return member instanceof Field ? ((Field)member).get(target) : ((Method)member).invoke(target);
        }
    }

    private final SrvConfigDescriptor serverDescriptor;
    private final SrvAppManager appManager;
    /**
     * The interval is in milliseconds and is used as both the initial delay and the period.
     */
    private final int interval;
    private final boolean poolStatsEnabled;
    /**
     * At 0, the default, or less, every pool is reported on every heartbeat.
     */
    private final int poolDepletionThreshold;
    /**
     * For each pool this holds {size, misses} as of the previous heartbeat. It is used only when
     * the threshold is positive, and the weak keys let a discarded pool leave the map.
     */
    private final Map<UtlPool<?>, long[]> poolsSeen = new WeakHashMap<UtlPool<?>, long[]>();
    /**
     * This stays null unless heartbeat logging is enabled, and stop closes and clears it.
     */
    private RogLog heartbeatLog;
    private ScheduledFuture<?> task;

    SrvControllerHeartbeatCollector(SrvConfigDescriptor serverDescriptor, SrvAppManager appManager) {
        this.serverDescriptor = serverDescriptor;
        this.appManager = appManager;
        this.interval = UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.interval", 1000);
        this.poolStatsEnabled = UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.pool.enable", true);
        this.poolDepletionThreshold = UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.pool.depletionThreshold", 0);
    }

    /**
     * @return true if the server collects heartbeats
     */
    static boolean isEnabled() {
        return UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.enable", false);
    }

    final void start() throws Exception {
        final Properties logProps = serverDescriptor.getHeartbeatLoggingProperties();
        if (UtlProps.getValue(logProps, "enabled", false)) {
            heartbeatLog = RogLog.create(serverDescriptor.getName() + "-heartbeats", logProps);
            heartbeatLog.open();
        }
        // With the 1000 ms default, the first heartbeat runs about one second after start and then
        // about every second.
        task = DmnScheduler.getExecutor().scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
        tracer.log("Collecting heartbeats of server '" + serverDescriptor.getName() + "' every " + interval + "ms.", Tracer.Level.INFO);
    }

    final void stop() {
        if (task != null) {
            // cancel(false) lets a collection already in progress finish instead of interrupting
            // it.
            task.cancel(false);
            task = null;
        }
        if (heartbeatLog != null) {
            heartbeatLog.close();
            heartbeatLog = null;
        }
    }

    private static String statName(AccessibleObject member, String memberName) {
        final String name = member.getAnnotation(AppStat.class).name();
        // An empty annotation name falls back to the member's name. For example, @AppStat on a
        // field "orders" with no name gives the stat name "orders".
        return name.length() > 0 ? name : memberName;
    }

    /**
     * The annotated fields and no-argument methods of the object's class and superclasses.
     */
    private static void addSources(Object target, List<AppStatSource> sources) {
        // The walk goes from the runtime class up to, but not including, Object, subclass first,
        // adding fields before methods for each class. Methods that take parameters are skipped
        // because value() invokes with no arguments.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(AppStat.class)) {
                    // setAccessible lets private and protected members be read by the reflective
                    // calls.
                    field.setAccessible(true);
                    sources.add(new AppStatSource(target, field, statName(field, field.getName())));
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(AppStat.class) && method.getParameterTypes().length == 0) {
                    method.setAccessible(true);
                    sources.add(new AppStatSource(target, method, statName(method, method.getName())));
                }
            }
        }
    }

    private final List<AppStatSource> appStatSources(Object appMain) {
        final List<AppStatSource> sources = new ArrayList<AppStatSource>();
        addSources(appMain, sources);
        // Each accessor is handed an empty set to fill. The LinkedHashSet drops a container added
        // twice and keeps the order of addition. If the accessor throws, the failure is traced,
        // and the containers it added before failing are still scanned.
        for (Class<?> c = appMain.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(AppStatContainersAccessor.class)) {
                    final Set<Object> containers = new LinkedHashSet<Object>();
                    try {
                        method.setAccessible(true);
                        method.invoke(appMain, containers);
                    }
                    catch (Exception e) {
                        tracer.log("Stat containers accessor " + method + " failed [" + e + "].", Tracer.Level.WARNING);
                    }
                    for (Object container : containers) {
                        addSources(container, sources);
                    }
                }
            }
        }
        return sources;
    }

    /**
     * Only primitive wrappers, String and XString become gauges, and an XString is stored through
     * its toString. For any other type this returns null, and the callers then drop the stat.
     */
    private static SrvMonUserGaugeStat gauge(String name, Object value) {
        final SrvMonUserGaugeStat gauge = SrvMonUserGaugeStat.create();
        gauge.setName(name);
        if (value instanceof Boolean) {
            gauge.setGuageType(SrvMonGaugeType.BOOLEAN);
            gauge.setBooleanValue((Boolean)value);
        }
        else if (value instanceof Byte) {
            gauge.setGuageType(SrvMonGaugeType.BYTE);
            gauge.setByteValue((Byte)value);
        }
        else if (value instanceof Character) {
            gauge.setGuageType(SrvMonGaugeType.CHAR);
            gauge.setCharValue((Character)value);
        }
        else if (value instanceof Short) {
            gauge.setGuageType(SrvMonGaugeType.SHORT);
            gauge.setShortValue((Short)value);
        }
        else if (value instanceof Integer) {
            gauge.setGuageType(SrvMonGaugeType.INT);
            gauge.setIntValue((Integer)value);
        }
        else if (value instanceof Long) {
            gauge.setGuageType(SrvMonGaugeType.LONG);
            gauge.setLongValue((Long)value);
        }
        else if (value instanceof Float) {
            gauge.setGuageType(SrvMonGaugeType.FLOAT);
            gauge.setFloatValue((Float)value);
        }
        else if (value instanceof Double) {
            gauge.setGuageType(SrvMonGaugeType.DOUBLE);
            gauge.setDoubleValue((Double)value);
        }
        else if (value instanceof String || value instanceof XString) {
            gauge.setGuageType(SrvMonGaugeType.STRING);
            gauge.setStringValue(value.toString());
        }
        else {
            return null;
        }
        return gauge;
    }

    /**
     * The application's user statistics: a counter per IStats.Counter, a gauge per IStats.Gauge
     * and per primitive, boxed or string value (null and other values are left out).
     */
    private final SrvMonUserStats userStats(SrvAppLoader loader) {
        final SrvMonUserStats stats = SrvMonUserStats.create();
        for (AppStatSource source : appStatSources(loader.getAppMain())) {
            final Object value;
            try {
                value = source.value();
            }
            catch (Exception e) {
                continue;
            }
            // Counters and gauges are checked first and reported under their own names. Other
            // IStats.Stat values and null are skipped, and a member whose read throws is skipped
            // without a trace.
            if (value instanceof IStats.Counter) {
                final SrvMonUserCounterStat counter = SrvMonUserCounterStat.create();
                counter.setName(((IStats.Counter)value).getName());
                counter.setCount(((IStats.Counter)value).getCount());
                stats.addCounters(counter);
            }
            else if (value instanceof IStats.Gauge) {
                final SrvMonUserGaugeStat gauge = gauge(((IStats.Gauge)value).getName(), ((IStats.Gauge)value).getValue());
                if (gauge != null) {
                    stats.addGauges(gauge);
                }
            }
            else if (value != null && !(value instanceof IStats.Stat)) {
                // A plain value is reported as a gauge under the source's stat name, meaning the
                // annotation name or the member name.
                final SrvMonUserGaugeStat gauge = gauge(source.name, value);
                if (gauge != null) {
                    stats.addGauges(gauge);
                }
            }
        }
        return stats;
    }

    /**
     * The depths of an engine's event multiplexer: its disruptor's capacity and remaining slots,
     * and the size of each feeder queue.
     */
    private static SrvMonAppEventMultiplexerStats multiplexerStats(IEventMultiplexerStats stats) {
        final SrvMonAppEventMultiplexerStats mxStats = SrvMonAppEventMultiplexerStats.create();
        final SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
        disruptorStats.setCapacity(stats.getCapacity());
        disruptorStats.setRemaining(stats.getCapacityRemaining());
        mxStats.setDisruptorStats(disruptorStats);
        final List<IEventMultiplexerStats.IFeederQueueStats> feeders = new ArrayList<IEventMultiplexerStats.IFeederQueueStats>();
        // The stats object fills the given list with one entry per feeder queue.
        stats.getFeederQueueStats(feeders);
        for (IEventMultiplexerStats.IFeederQueueStats feeder : feeders) {
            final SrvMonAppEventMultiplexerFeederQueueStats feederStats = SrvMonAppEventMultiplexerFeederQueueStats.create();
            feederStats.setSize(feeder.getSize());
            feederStats.setDecongestCount(feeder.getDecongestCount());
            // A feeder queue with no owner is reported without an owner name.
            if (feeder.getOwner() != null) {
                feederStats.setOwner(feeder.getOwner().getName());
            }
            mxStats.addFeederQueueStats(feederStats);
        }
        return mxStats;
    }

    /**
     * The pools to report in this heartbeat (unless nv.server.stats.pool.enable is false): every
     * pool, or, with a depletion threshold (nv.server.stats.pool.depletionThreshold), a pool that
     * missed since the last heartbeat or whose size changed to a multiple of the threshold (a pool
     * seen for the first time is not reported).
     */
    private final List<SrvMonPoolStats> poolStats() {
        final List<SrvMonPoolStats> reported = new ArrayList<SrvMonPoolStats>();
        // When pool statistics are disabled, the empty list gives heartbeats with no pool entries.
        if (!poolStatsEnabled) {
            return reported;
        }
        for (UtlPool<?> pool : UtlPool.getPools()) {
            final int size = pool.size();
            final long misses = pool.stats().misses();
            boolean report = true;
            // Take a threshold of 10. The first heartbeat records {12, 0} and does not report the
            // pool. Size 10 with misses 0 is reported, because the size changed and 10 % 10 == 0.
            // Size 10 with misses 3 is reported because the misses grew. Then {10, 3} again is not
            // reported.
            if (poolDepletionThreshold > 0) {
                final long[] seen = poolsSeen.get(pool);
                report = seen != null && (misses > seen[1] || (size != seen[0] && size % poolDepletionThreshold == 0));
                // The pool's current state is stored on every heartbeat, reported or not, so each
                // check compares against the previous heartbeat only.
                poolsSeen.put(pool, new long[] {size, misses});
            }
            if (report) {
                final SrvMonPoolStats stats = SrvMonPoolStats.create();
                stats.setKey(pool.key());
                stats.setSize(size);
                stats.setCapacity(pool.capacity());
                stats.setPreallocated(pool.stats().preallocated());
                stats.setPuts(pool.stats().puts());
                stats.setGets(pool.stats().gets());
                stats.setHits(pool.stats().hits());
                stats.setMisses(misses);
                stats.setGrowths(pool.stats().growths());
                stats.setEvicts(pool.stats().evicts());
                reported.add(stats);
            }
        }
        return reported;
    }

    private final SrvMonHeartbeatMessage collect(List<SrvAppLoader> loaders, List<SrvMonPoolStats> pools) {
        final SrvMonHeartbeatMessage heartbeat = SrvMonHeartbeatMessage.create();
        // The start times are taken before any statistics are gathered and the end time after
        // them, so the pair brackets the whole collection.
        heartbeat.setCollectionStartWallTime(System.currentTimeMillis());
        heartbeat.setCollectionStartTime(UtlTime.now());
        heartbeat.setServerName(serverDescriptor.getName());
        heartbeat.setServerHostName(XRuntime.getLocalHost());
        heartbeat.setServerPid(XRuntime.getPid());
        for (SrvAppLoader loader : loaders) {
            final SrvMonAppStats appStats = SrvMonAppStats.create();
            appStats.setAppName(loader.getAppName());
            appStats.setUserStats(userStats(loader));
            // An application whose engine or event multiplexer is still null is reported without
            // multiplexer statistics.
            if (loader.getAppEngine() != null && loader.getAppEngine().getEventMultiplexer() != null) {
                appStats.setEventMultiplexerStats(multiplexerStats(loader.getAppEngine().getEventMultiplexer().getStats()));
            }
            heartbeat.addAppsStats(appStats);
        }
        // The same pool list feeds several heartbeats in one run, so each heartbeat is given its
        // own copy of every pool entry.
        for (SrvMonPoolStats pool : pools) {
            final SrvMonPoolStats copy = SrvMonPoolStats.create();
            copy.setKey(pool.getKey());
            copy.setSize(pool.getSize());
            copy.setCapacity(pool.getCapacity());
            copy.setPreallocated(pool.getPreallocated());
            copy.setPuts(pool.getPuts());
            copy.setGets(pool.getGets());
            copy.setHits(pool.getHits());
            copy.setMisses(pool.getMisses());
            copy.setGrowths(pool.getGrowths());
            copy.setEvicts(pool.getEvicts());
            heartbeat.addPoolStats(copy);
        }
        heartbeat.setCollectionEndTime(UtlTime.now());
        return heartbeat;
    }

    /**
     * Collects a heartbeat, logs it, and hands one to each running application.
     */
    @Override
    public final void run() {
        try {
            // Nothing is collected while the application manager is closed, for example during
            // shutdown.
            if (!appManager.isOpen()) {
                return;
            }
            final List<SrvAppLoader> loaders = new ArrayList<SrvAppLoader>();
            for (String appName : appManager.listApps()) {
                final SrvAppLoader loader = appManager.getAppLoader(appName);
                // Loaders without a main object are left out, since userStats reflects over the
                // main object's class.
                if (loader != null && loader.getAppMain() != null) {
                    loaders.add(loader);
                }
            }
            final List<SrvMonPoolStats> pools = poolStats();
            if (heartbeatLog != null) {
                heartbeatLog.log(collect(loaders, pools));
                heartbeatLog.flush(false);
            }
            for (SrvAppLoader loader : loaders) {
                final AepEngine engine = loader.getAppEngine();
                // Admin applications and engines that are not Started get no heartbeat. Each
                // qualifying engine gets its own freshly collected message, so application
                // statistics are read again for each recipient.
                if (!loader.isAdminApp() && engine != null && engine.getState() == AepEngine.State.Started) {
                    engine.multiplexMessage(collect(loaders, pools));
                }
            }
        }
        catch (Throwable t) {
            tracer.log("Heartbeat collection of server '" + serverDescriptor.getName() + "' failed [" + t + "].", Tracer.Level.WARNING);
        }
    }
}
