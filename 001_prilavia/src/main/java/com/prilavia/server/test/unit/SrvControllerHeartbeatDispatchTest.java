/*
 * Tests that a server started in-process sends monitoring heartbeat messages to the apps it hosts.
 * Each test builds a server config with one auto-started app and sets runtime stats properties. It
 * then starts the server on a ServerRunner thread, waits for the init-end event and takes the
 * app's main object from the app manager. Each test waits on that app's latch or counters, stops
 * the server and restores the properties it changed. The app classes hold many annotated stat
 * fields, methods and gauges and check what arrives in each heartbeat. One test also replays
 * heartbeats read back from the heartbeat log through a fresh app instance.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.xbuf.PooledStringField;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnControllerEvents;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.stats.BooleanGauge;
import com.prilavia.stats.ByteGauge;
import com.prilavia.stats.CharGauge;
import com.prilavia.stats.DoubleGauge;
import com.prilavia.stats.FloatGauge;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IntGauge;
import com.prilavia.stats.LongGauge;
import com.prilavia.stats.ShortGauge;
import com.prilavia.stats.StatsFactory;
import com.prilavia.stats.StringGauge;

import java.util.Date;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

/**
 * Every test follows the same order: save the server descriptor, create and save the app
 * descriptor under the server's name, add it, and save the server again. Only then are the
 * properties set and the server started.
 */
public class SrvControllerHeartbeatDispatchTest {

    /**
     * Runs the controller's start on its own thread so the test thread can block until the
     * controller reports the end of initialisation through the event handler.
     */
    private static final class ServerRunner extends Thread implements IDmnControllerEventHandler {

        final SrvController controller;

        /**
         * Guarded by this object's monitor; set once by onEvent and read by waitForServerToStart.
         */
        private boolean startComplete;

        /**
         * Data carried by the init-end event; the wait asserts it is null, so any Throwable
         * reported by initialisation fails the test.
         */
        private Throwable startResult;

        ServerRunner(SrvConfigDescriptor descriptor) {
            controller = SrvController.getInstance(descriptor);
            // The handler is registered in the constructor, before run calls start, so the
            // init-end event cannot fire before anyone is listening.
            controller.setEventHandler(this);
        }

        /**
         * Blocks the caller on this object's monitor until onEvent sets startComplete, then
         * asserts that no start error was reported.
         */
        final void waitForServerToStart() throws Exception {
            synchronized (this) {
                while (!startComplete) {
                    // Waits in 30-second slices, but the loop repeats until the flag is set, so
                    // there is no overall timeout here; the loop also absorbs spurious wakeups.
                    wait(30 * 1000L);
                }
                Assert.assertTrue(startComplete);
                Assert.assertNull(startResult);
            }
        }

        final void shutdown() {
            controller.stop();
        }

        @Override
        public void run() {
            controller.start();
        }

        @Override
        public void onEvent(int type, final Object data) {
            // Every event type other than init end is ignored.
            if (type == DmnControllerEvents.EVENT_INIT_END) {
                synchronized (this) {
                    startComplete = true;
                    // The cast succeeds for null or a Throwable; any other payload type would
                    // throw ClassCastException in the event thread.
                    startResult = (Throwable) data;
                    notifyAll();
                }
            }
        }
    }

    /**
     * Superclass of the dispatch test app, so its annotated stats are inherited ones: one private
     * and one public field, and private and public getter methods. The field named as protected is
     * declared private.
     */
    public static class HeartbeatDispatchTestAppBase {

        @AppStat(name = "Private Base Class Int Field")
        private int privateBaseClassIntField = 3;

        @AppStat(name = "Protected Base Class Int Field")
        private int protectedBaseClassIntField = 3;

        @AppStat(name = "Public Base Class Int Field")
        public int publicBaseClassIntField = 3;

        @AppStat(name = "Private Base Class Int Method")
        private int getPrivateBaseClassField() {
            return privateBaseClassIntField;
        }

        @AppStat(name = "Public Base Class Int Method")
        public int getPublicBaseClassField() {
            return publicBaseClassIntField;
        }

        @AppStat(name = "Protected Base Class Int Method")
        public int getProtectedBaseClassField() {
            return protectedBaseClassIntField;
        }
    }

    /**
     * App main class for the dispatch and logging tests. onHeartbeat needs setEngine to have run
     * first, because it filters each message by the injected engine's name.
     */
    public static final class HeartbeatDispatchTestApp extends HeartbeatDispatchTestAppBase {

        /**
         * Incremented once per heartbeat that reports this counter for this app, so each later
         * heartbeat should report a value one higher.
         */
        @AppStat
        IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");

        /**
         * Accumulates queue occupancy taken from each heartbeat: the disruptor's used slots plus
         * every feeder queue's size. The tests never assert on it.
         */
        @AppStat
        IStats.Counter inputMxQueueDepth = StatsFactory.createCounterStat("Input Queue Depth");

        /**
         * Anonymous gauges, one per primitive type plus XString, each returning a constant so the
         * reported values are fixed.
         */
        @AppStat
        BooleanGauge aBooleanGauge = new BooleanGauge("An boolean Gauge") {

            @Override
            public boolean getBooleanValue() {
                return true;
            }

        };

        @AppStat
        ByteGauge aByteGauge = new ByteGauge("An byte Gauge") {

            @Override
            public byte getByteValue() {
                return 1;
            }

        };

        @AppStat
        ShortGauge aShortGauge = new ShortGauge("An short Gauge") {

            @Override
            public short getShortValue() {
                return 2;
            }

        };

        @AppStat
        IntGauge anIntGauge = new IntGauge("An int Gauge") {

            @Override
            public int getIntValue() {
                return 4;
            }

        };

        @AppStat
        LongGauge aLongGauge = new LongGauge("An long Gauge") {

            @Override
            public long getLongValue() {
                return 5;
            }

        };

        @AppStat
        FloatGauge aFloatGauge = new FloatGauge("A float Gauge") {

            @Override
            public float getFloatValue() {
                return 2.345f;
            }

        };

        @AppStat
        DoubleGauge aDoubleGauge = new DoubleGauge("A double Gauge") {

            @Override
            public double getDoubleValue() {
                return 2.345d;
            }

        };

        @AppStat
        CharGauge aCharGauge = new CharGauge("A char Gauge") {

            @Override
            public char getCharValue() {
                return 'c';
            }

        };

        @AppStat
        StringGauge aStringGauge = new StringGauge("A string Gauge") {

            @Override
            public XString getStringValue() {
                // Returns the same XString object held by XStringFieldStat, so the gauge and that
                // field report the same text.
                return XStringFieldStat;
            }

        };

        /**
         * Plain field stats with fixed initial values, one per primitive type plus String and
         * XString.
         */
        @AppStat
        private boolean booleanFieldStat = true;

        @AppStat
        private byte byteFieldStat = 1;

        @AppStat
        private short shortFieldStat = 2;

        @AppStat
        private int intFieldStat = 3;

        @AppStat
        private long longFieldStat = 4;

        @AppStat
        private float floatFieldStat = 5.123f;

        @AppStat
        private double doubleFieldStat = 6.123d;

        @AppStat
        private char charFieldStat = 'a';

        @AppStat
        private String stringFieldStat = "StringField";

        @AppStat
        private XString XStringFieldStat = XFactory.createXString("XStringField");

        /**
         * Boxed and string field stats that are never assigned, so they are always null when read.
         * The float field reuses the name given to the Boolean one.
         */
        @AppStat(name = "A Null Boolean")
        private Boolean nullBooleanFieldStat;

        @AppStat(name = "A Null Byte")
        private Byte nullbyteFieldStat;

        @AppStat(name = "A Null Short")
        private Short nullshortFieldStat;

        @AppStat(name = "A Null Integer")
        private Integer nullintFieldStat;

        @AppStat(name = "A Null Long")
        private Long nulllongFieldStat;

        @AppStat(name = "A Null Boolean")
        private Float nullfloatFieldStat;

        @AppStat(name = "A Null Double")
        private Double nulldoubleFieldStat;

        @AppStat(name = "A Null Character")
        private Character nullcharFieldStat;

        @AppStat(name = "A Null String")
        private String nullstringFieldStat;

        @AppStat(name = "A Null XString")
        private XString nullXStringFieldStat;

        /**
         * Released once collectedCounts has been filled; later heartbeats count it down again,
         * which has no effect once it is at zero.
         */
        CountDownLatch heartbeatLatch = new CountDownLatch(1);

        int collectionIndex = 0;

        /**
         * Counter values reported by the first five matching heartbeats; volatile covers only the
         * array reference, not its elements.
         */
        private volatile long[] collectedCounts = new long[5];

        /**
         * Set through the injection point and used to pick this app's entry out of each
         * heartbeat's per-app stats.
         */
        private AepEngineDescriptor engineDescriptor;

        @EventHandler
        public void onHeartbeat(SrvMonHeartbeatMessage message) {
            for (SrvMonAppStats appStats : message.getAppsStats()) {
                // Heartbeats carry stats for every app on the server; entries for other apps are
                // skipped.
                if (appStats.getAppName().equals(engineDescriptor.getName())) {
                    for (SrvMonUserCounterStat counter : appStats
                            .getUserStats()
                            .getCounters()) {
                        // Matched by the counter's name, ignoring case, since the heartbeat
                        // carries the counter's values rather than the counter object.
                        if (counter.getName().equalsIgnoreCase(numHeartbeats.getName())) {
                            // Stops recording after five slots; the counter keeps incrementing on
                            // later heartbeats.
                            if (collectionIndex < collectedCounts.length) {
                                collectedCounts[collectionIndex++] = counter.getCount();
                            }
                            numHeartbeats.increment();
                        }
                    }
                    SrvMonDisruptorStats disruptorStats = appStats.getEventMultiplexerStats().getDisruptorStats();
                    // Capacity minus remaining gives the occupied ring slots; for example, a
                    // capacity of 1024 with 1000 remaining adds 24.
                    inputMxQueueDepth.increment(disruptorStats.getCapacity() - disruptorStats.getRemaining());
                    for (SrvMonAppEventMultiplexerFeederQueueStats feederStat : appStats.getEventMultiplexerStats().getFeederQueueStats()) {
                        inputMxQueueDepth.increment(feederStat.getSize());
                    }
                }
            }

            // Also true on every heartbeat after the fifth recording, so countDown is repeated;
            // only the first call changes the latch.
            if (collectionIndex == collectedCounts.length) {
                heartbeatLatch.countDown();
            }
        }

        /**
         * Returns false if five matching heartbeats have not arrived within the given seconds,
         * true at once if they already have.
         */
        public boolean waitForHeartbeat(long seconds) throws InterruptedException {
            return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
        }

        @AppInjectionPoint
        public void setEngine(AepEngineDescriptor descriptor) {
            this.engineDescriptor = descriptor;
        }

        /**
         * Stat methods returning fixed values, including private final ones. The null-returning
         * group covers each boxed type plus String and XString.
         */
        @AppStat(name = "A Boolean Method Stat")
        private final boolean getBoolean() {
            return true;
        }

        @AppStat(name = "A Byte Method Stat")
        private final byte getByte() {
            return 1;
        }

        @AppStat(name = "A Short Method Stat")
        private final short getShort() {
            return 2;
        }

        @AppStat(name = "A Int Method Stat")
        private final int getInt() {
            return 3;
        }

        @AppStat(name = "A Long Method Stat")
        private final long getLong() {
            return 4;
        }

        @AppStat(name = "A Float Method Stat")
        private final float getFloat() {
            return 5.456f;
        }

        @AppStat(name = "A Double Method Stat")
        private final double getDouble() {
            return 6.789d;
        }

        @AppStat(name = "A String Method Stat")
        private final String getString() {
            return "A String!";
        }

        @AppStat(name = "A XString Method Stat")
        private final XString getXString() {
            return XStringFieldStat;
        }

        @AppStat(name = "A null Boolean Method Stat")
        private final Boolean getNullBoolean() {
            return null;
        }

        @AppStat(name = "A null Byte Method Stat")
        private final Byte getNullByte() {
            return null;
        }

        @AppStat(name = "A null Short Method Stat")
        private final Short getNullShort() {
            return null;
        }

        @AppStat(name = "A null Int Method Stat")
        private final Integer getNullInt() {
            return null;
        }

        @AppStat(name = "A null Long Method Stat")
        private final Long getNullLong() {
            return null;
        }

        @AppStat(name = "A null Float Method Stat")
        private final Float getNullFloat() {
            return null;
        }

        @AppStat(name = "A null Double Method Stat")
        private final Double getNullDouble() {
            return null;
        }

        @AppStat(name = "A null String Method Stat")
        private final String getNullString() {
            return null;
        }

        @AppStat(name = "A null XString Method")
        private final XString getNullXString() {
            return null;
        }

        /**
         * Returns java.util.Date, a type outside the primitive, boxed, String and XString types
         * used by every other stat.
         */
        @AppStat(name = "An unsupported Type Method")
        private final Date getUnsupportedType() {
            return new Date();
        }
    }

    /**
     * App for the depletion test. It drains its own pool on alternate heartbeats and checks each
     * heartbeat against what the previous drain predicts. A miss, or a pool size that is a
     * multiple of 20, expects a report; otherwise no report is expected.
     */
    public static final class PoolDepletionHeartbeatDispatchTestApp {

        /**
         * Pool named "testpool"; its key prefix identifies this pool among the pool stats of each
         * heartbeat. The check in onHeartBeat expects its preallocated count to be 100.
         */
        final PooledStringField.Factory factory;

        /**
         * One slot per heartbeat for 25 heartbeats; a null slot means the pool was absent from
         * that heartbeat.
         */
        private volatile SrvMonPoolStats[] reportedStats = new SrvMonPoolStats[25];

        private volatile int heartbeatCount = 0;

        CountDownLatch heartbeatLatch = new CountDownLatch(1);

        /**
         * Prediction made at the end of one heartbeat and checked at the start of the next; null
         * means the pool should not be reported.
         */
        private volatile String expectation = null;

        /**
         * First detected mismatch. Once set, the guard in onHeartBeat skips all further checks,
         * and waitForHeartbeats rethrows it.
         */
        private Exception failure;

        public PoolDepletionHeartbeatDispatchTestApp() {
            factory = PooledStringField.newFactory("testpool", 16, true, 100, false, false);
        }

        @EventHandler
        public void onHeartBeat(SrvMonHeartbeatMessage message) {
            if (failure == null && heartbeatCount < reportedStats.length) {
                // Only the first pool entry whose key starts with this pool's key is taken;
                // acquire's result is what gets stored for the checks below.
                for (SrvMonPoolStats poolStats : message.getPoolStatsEmptyIfNull()) {
                    if (poolStats.getKey().startsWith(factory.getPool().key())) {
                        reportedStats[heartbeatCount] = poolStats.acquire();
                        break;
                    }
                }

                System.out.println("RECEIVED HEARTBEAT #" + (heartbeatCount+1));

                // Ensure report as expected
                if (reportedStats[heartbeatCount] == null) {
                    if (expectation != null) {
                        System.out.println(" UNEXPECTEDLY NOT REPORTED: " + expectation);
                        failure = new Exception("HEARTBEAT #" + (heartbeatCount+1) + " UNEXPECTEDLY NOT REPORTED: " + expectation);
                        heartbeatLatch.countDown();
                    } else {
                        System.out.println(" NOT REPORTED (as expected)");
                    }
                } else {
                    if (expectation != null) {
                        System.out.println(" REPORTED (" + expectation + ") reported size " + reportedStats[heartbeatCount].getSize()
                                + ", misses: " + reportedStats[heartbeatCount].getMisses());
                    } else {
                        System.out.println(" UNEXPECTEDLY REPORTED as size " + reportedStats[heartbeatCount].getSize() + " misses: "
                                + reportedStats[heartbeatCount].getMisses());
                        failure = new Exception("HEARTBEAT #" + (heartbeatCount+1) +" WAS UNEXPECTEDLY REPORTED as " + reportedStats[heartbeatCount].getSize() + " misses: "
                                + reportedStats[heartbeatCount].getMisses());
                        heartbeatLatch.countDown();
                    }
                    // Checked on every heartbeat where the pool is reported, whether or not a
                    // report was expected.
                    if (reportedStats[heartbeatCount].getPreallocated() != 100) {
                        failure = new Exception("Preallocation count was expected to be 100");
                        heartbeatLatch.countDown();
                    }
                }

                // Drains on heartbeat indices 0, 2, 4 and so on; odd indices reset the
                // expectation, so the beat after a non-draining beat should carry no report.
                if ((heartbeatCount % 2) == 0) {
                    // Every other heartbeat, take 10 off the pool
                    for (int i = 0; i < 10; i++) {
                        factory.create();
                    }
                    int size = factory.getPool().size();
                    System.out.println(" Took 5 elements, new size: " + size + " remaining");
                    // Expect to be reported on the next beat due to a miss
                    if (factory.getPool().stats().misses() > 0L) {
                        expectation = "Expected pool to be reported due to miss";
                    } else if ((size % 20) == 0) {
                        // Expect the pool to be reported on the next beat due to depletion threshold
                        expectation = "Expected pool to be reported due to threshold at " + size;
                    } else {
                        expectation = null;
                    }
                } else {
                    expectation = null;
                }
            }
            // Counts every heartbeat, even after a failure or past 25; the latch is released when
            // the 25th arrives.
            if (++heartbeatCount == reportedStats.length) {
                heartbeatLatch.countDown();
            }
        }

        /**
         * Fails on timeout; otherwise rethrows any failure recorded before the latch opened, and
         * returns normally if none was recorded.
         */
        public void waitForHeartbeats(long seconds) throws Exception {
            if (!heartbeatLatch.await(seconds, TimeUnit.SECONDS)) {
                Assert.fail("Timed out waiting for hearbeats");
            } else if (failure != null) {
                throw failure;
            }
        }
    }

    /**
     * App for the disablement test: it counts heartbeats and flags whether any heartbeat carried
     * pool stats.
     */
    @SuppressWarnings("unused")
    public static final class HeartbeatDispatchPoolDisablementTestApp {

        volatile int heartbeatCount;

        public volatile boolean foundPoolStats;

        @EventHandler
        public final void onHeartbeat(SrvMonHeartbeatMessage message) {
            heartbeatCount++;
            // Uses the empty-if-null accessor, so a message with no pool stats counts as none
            // found, with no null check needed.
            if (message.getPoolStatsEmptyIfNull().length > 0) {
                foundPoolStats = true;
            }

        }
    }

    /**
     * Checks that five consecutive heartbeats report the app's own heartbeat counter as 0 through
     * 4.
     */
    @Test
    public void testHeartbeatDispatch() throws Exception {
        // Create a server config
        SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("heartbeatDispatchTestServer");
        // Discovery is cleared so the test server runs without it.
        descriptor.setDiscoveryDescriptor(null);
        descriptor.save();
        SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("heartbeatDispatchTestApp");
        appDescriptor.setMainClass(HeartbeatDispatchTestApp.class.getName());
        appDescriptor.setAutoStart(true);
        appDescriptor.save(descriptor.getName());
        descriptor.addApp(appDescriptor);
        descriptor.save();

        // Stats has to be enabled on the server
        String val = XRuntime.getProps().getProperty("nv.server.stats.enable");
        XRuntime.getProps().setProperty("nv.server.stats.enable", "true");
        XRuntime.getProps().setProperty("nv.server.stats.apps.trace", "debug");
        // The one-second interval is keyed by the app name, so it must match the name given to the
        // app descriptor above.
        XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.interval", "1");
        XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.trace", "debug");

        ServerRunner runner = new ServerRunner(descriptor);
        runner.start();
        try {
            // Wait for server to start
            runner.waitForServerToStart();
            // The app manager's main object is the instance the server built from the configured
            // main class, so its fields show what its handlers saw.
            HeartbeatDispatchTestApp app = (HeartbeatDispatchTestApp) runner.controller.getAppManager().getAppLoader("heartbeatDispatchTestApp").getAppMain();
            // The first wait's result is ignored; the asserted second wait returns at once if the
            // latch opened in the first 30 seconds.
            app.waitForHeartbeat(30);
            Assert.assertTrue("Didn't get server heartbeats", app.waitForHeartbeat(10));
            for (int i = 0; i < app.collectedCounts.length; i++) {
                Assert.assertEquals("Unexpected stat count for heartbeat " + (i + 1), i, app.collectedCounts[i]);
            }
        } finally {
            runner.shutdown();
            if (val != null) {
                XRuntime.getProps().setProperty("nv.server.stats.enable", val);
            }
        }
    }

    /**
     * Runs the same dispatch check with heartbeat logging enabled, then reads the logged
     * heartbeats back and checks they give the same 0 to 4 sequence.
     */
    @Test
    public void testHeartbeatLogging() throws Exception {
        // Create a server config
        SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("heartbeatLoggingTestServer");
        descriptor.setDiscoveryDescriptor(null);
        descriptor.setHeartbeatLoggingProperty("enabled", "true");
        // The store root lies under the runtime data directory in a folder named after the server.
        descriptor.setHeartbeatLoggingProperty("storeRoot", XRuntime.getDataDirectory() + "/heartbeatLoggingTestServer");
        descriptor.save();
        SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("heartbeatDispatchTestApp");
        appDescriptor.setMainClass(HeartbeatDispatchTestApp.class.getName());
        appDescriptor.setAutoStart(true);
        appDescriptor.save(descriptor.getName());
        descriptor.addApp(appDescriptor);
        descriptor.save();

        // Stats has to be enabled on the server
        String val = XRuntime.getProps().getProperty("nv.server.stats.enable");
        XRuntime.getProps().setProperty("nv.server.stats.enable", "true");
        XRuntime.getProps().setProperty("nv.server.stats.apps.trace", "debug");
        XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.interval", "1");
        XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.trace", "debug");

        ServerRunner runner = new ServerRunner(descriptor);
        runner.start();
        // Declared outside the try so the engine descriptor and count array can be used again
        // after the server has stopped.
        HeartbeatDispatchTestApp app;
        try {
            // Wait for server to start
            runner.waitForServerToStart();
            app = (HeartbeatDispatchTestApp) runner.controller.getAppManager().getAppLoader("heartbeatDispatchTestApp").getAppMain();
            app.waitForHeartbeat(30);
            Assert.assertTrue("Didn't get server heartbeats", app.waitForHeartbeat(10));
            for (int i = 0; i < app.collectedCounts.length; i++) {
                Assert.assertEquals("Unexpected stat count for heartbeat " + (i + 1), i, app.collectedCounts[i]);
            }
        } finally {
            runner.shutdown();
            if (val != null) {
                XRuntime.getProps().setProperty("nv.server.stats.enable", val);
            }
        }

        RogLog log = null;
        RogLogRepository repo = null;
        RogLogQueryEngine engine = null;
        try {
            // Opens the heartbeat log by the server name with a "-heartbeats" suffix, using the
            // same properties the server was given.
            log = RogLog.create("heartbeatLoggingTestServer-heartbeats", descriptor.getHeartbeatLoggingProperties());
            log.open();
            repo = log.asRepository();
            repo.open();
            engine = RogLogFactory.createQueryEngine();
            engine.addRepository(repo, "heartbeats");
            RogLogResultSet rc = engine.execute("SELECT * FROM logs");
            // The log must hold at least as many entries as the five heartbeats the app recorded.
            Assert.assertTrue("Too few heartbeats: " + rc.getCount() + " expected at least " + app.collectedCounts.length, rc.getCount() >= app.collectedCounts.length);
            // A fresh app replays the logged messages; copying the engine descriptor lets its name
            // filter pick out the same app entry.
            HeartbeatDispatchTestApp app2 = new HeartbeatDispatchTestApp();
            app2.setEngine(app.engineDescriptor);
            // Places the cursor before the first row so the loop's next() calls visit every entry
            // in log order.
            rc.beforeFirst();
            while (rc.next()) {
                app2.onHeartbeat((SrvMonHeartbeatMessage) rc.getLogEntry().getObject());
            }
            // One second is enough because the replay is synchronous; the latch is already open if
            // five matching entries were replayed.
            Assert.assertTrue("Didn't get server heartbeats", app2.waitForHeartbeat(1));
            for (int i = 0; i < app2.collectedCounts.length; i++) {
                Assert.assertEquals("Unexpected stat count for heartbeat " + (i + 1), i, app2.collectedCounts[i]);
            }
        } finally {
            // Closed in reverse order of opening, each only if it was created before any failure.
            if (engine != null) {
                engine.close();
            }
            if (repo != null) {
                repo.close();
            }
            if (log != null) {
                log.close();
            }
        }

    }

    /**
     * Runs 25 heartbeats through the pool-depletion app with a depletion threshold of 20, matching
     * the multiple-of-20 prediction in that app.
     */
    @Test
    public void testPoolDepletionThreshold() throws Exception {
        // Create a server config
        SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("poolDepletionTestServer");
        descriptor.setDiscoveryDescriptor(null);
        descriptor.save();
        SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("poolDepletionTestApp");
        appDescriptor.setMainClass(PoolDepletionHeartbeatDispatchTestApp.class.getName());
        appDescriptor.setAutoStart(true);
        appDescriptor.save(descriptor.getName());
        descriptor.addApp(appDescriptor);
        descriptor.save();

        // Stats has to be enabled on the server
        String val = XRuntime.getProps().getProperty("nv.server.stats.enable");
        XRuntime.getProps().setProperty("nv.server.stats.pool.depletionThreshold", "20");
        XRuntime.getProps().setProperty("nv.server.stats.enable", "true");

        ServerRunner runner = new ServerRunner(descriptor);
        runner.start();
        try {
            // Wait for server to start
            runner.waitForServerToStart();
            PoolDepletionHeartbeatDispatchTestApp app = (PoolDepletionHeartbeatDispatchTestApp) runner.controller.getAppManager()
                    .getAppLoader("poolDepletionTestApp")
                    .getAppMain();
            // Allows 60 seconds for 25 heartbeats; a failure detected earlier ends the wait and is
            // rethrown here.
            app.waitForHeartbeats(60);
        } finally {
            runner.shutdown();
            if (val != null) {
                XRuntime.getProps().setProperty("nv.server.stats.enable", val);
            }
        }
    }

    /**
     * Checks that with pool stats disabled, heartbeats still arrive but never carry pool stats.
     */
    @Test
    public void testHeartbeatPoolDisablement() throws Exception {
        // Create a server config
        SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("testHeartbeatPoolDisablementServer");
        descriptor.setDiscoveryDescriptor(null);
        descriptor.save();
        SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("testHeartbeatPoolDisablementTestApp");
        appDescriptor.setMainClass(HeartbeatDispatchPoolDisablementTestApp.class.getName());
        appDescriptor.setAutoStart(true);
        appDescriptor.save(descriptor.getName());
        descriptor.addApp(appDescriptor);
        descriptor.save();

        // Stats has to be enabled on the server
        Properties orig = (Properties) XRuntime.getProps().clone();
        XRuntime.getProps().setProperty("nv.server.stats.enable", "true");
        XRuntime.getProps().setProperty("nv.server.stats.interval", "1000");
        XRuntime.getProps().setProperty("nv.server.stats.pool.enable", "false");
        XRuntime.getProps().setProperty("nv.server.stats.pool.trace", "debug");

        ServerRunner runner = new ServerRunner(descriptor);
        runner.start();
        try {
            // Wait for server to start
            runner.waitForServerToStart();
            HeartbeatDispatchPoolDisablementTestApp app = (HeartbeatDispatchPoolDisablementTestApp) runner.controller.getAppManager()
                    .getAppLoader("testHeartbeatPoolDisablementTestApp")
                    .getAppMain();
            int count = 0;
            // Polls once per second for up to 30 seconds, stopping early once more than five
            // heartbeats have arrived.
            while (count < 30 && app.heartbeatCount <= 5) {
                Thread.sleep(1000L);
                count++;
            }
            // Passes with even one heartbeat, so a short run still checks that pool stats were
            // left out.
            Assert.assertTrue("Didn't get any heartbeats", app.heartbeatCount > 0);
            Assert.assertFalse("Pool Stats were included", app.foundPoolStats);
        } finally {
            runner.shutdown();
            // Clears and refills the same properties object, putting back exactly the entries that
            // existed before the test.
            XRuntime.getProps().clear();
            XRuntime.getProps().putAll(orig);
        }
    }

}
