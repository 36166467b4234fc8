/*
 * Checks that user counter stats declared with @AppStat show up in the server's heartbeat
 * messages. It covers a stat held as a field of the application and a stat held in a separate
 * container object handed over by an @AppStatContainersAccessor method. Each test app handles
 * heartbeats, picks out the entry for its own engine and finds the counter named "Heartbeats
 * Received". It records the count that heartbeat reports, then increments that same counter. Once
 * five counts are recorded a latch opens, and the test expects the counts 0, 1, 2, 3, 4.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.lang.XIterator;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.app.annotations.AppStatContainersAccessor;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.util.UtlTime;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineUserStatsTest extends AbstractAepServerTest {


	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static class TestUserStatApp extends AbstractAepServerTestApp {

		@AppStat
		IStats.Latencies heartbeatProcTime = StatsFactory.createLatencyStat("Heartbeats ProcTime");

		@AppStat
		IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");

		/**
		 * Opened once all five slots of collectedCounts are filled; the test waits on it with a
		 * timeout.
		 */
		CountDownLatch heartbeatLatch = new CountDownLatch(1);
		/**
		 * Next free slot in collectedCounts; it stops growing at 5, so later heartbeats are no
		 * longer recorded.
		 */
		int collectionIndex = 0;
		private volatile long[] collectedCounts = new long[5];

		@EventHandler
		public void onHeartbeat(SrvMonHeartbeatMessage message) {
			long start = UtlTime.now();
			XIterator<SrvMonAppStats> appStats = message.getAppsStatsIterator();
			while(appStats.hasNext()) {
				SrvMonAppStats appStat = appStats.next();
				// A heartbeat can carry stats for several apps, so only the entry whose name
				// equals this engine's name is read.
				if (appStat.getAppNameUnsafe().compareTo(engine.getName()) == 0) {
					XIterator<SrvMonUserCounterStat> counters = appStat.getUserStats().getCountersIterator();
					while(counters.hasNext()) {
						SrvMonUserCounterStat counter = counters.next();
						if (counter.getNameUnsafe().compareTo(numHeartbeats.getName()) == 0) {
							// The count is stored before the counter is incremented, so each slot
							// holds the value the heartbeat reported, not the value after this
							// handler ran.
							if (collectionIndex < collectedCounts.length)
								collectedCounts[collectionIndex++] = counter.getCount();  
							// Incremented only when the counter was found in the heartbeat, so a
							// heartbeat without it leaves the count unchanged.
							numHeartbeats.increment();
						}
					}
				}
			}
			heartbeatProcTime.add(UtlTime.now() - start);
			// Equality also holds on every heartbeat after the fifth recorded one; counting down
			// an already opened latch has no effect.
			if (collectionIndex == collectedCounts.length)
				heartbeatLatch.countDown();
		}

		public boolean waitForHeartbeat(long seconds) throws InterruptedException {
			return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
		}
	}
	
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static class TestUserStatContainerApp extends AbstractAepServerTestApp {

		/**
		 * Holds the counter outside the app; it is reported only because getStatContainers adds
		 * this object to the set.
		 */
		StatContainer statContainer = new StatContainer();
		CountDownLatch heartbeatLatch = new CountDownLatch(1);
		int collectionIndex = 0;
		private volatile long[] collectedCounts = new long[5];

		@EventHandler
		public void onHeartbeat(SrvMonHeartbeatMessage message) {
			XIterator<SrvMonAppStats> appStats = message.getAppsStatsIterator();
			while(appStats.hasNext()) {
				SrvMonAppStats appStat = appStats.next();
				if (appStat.getAppNameUnsafe().compareTo(engine.getName()) == 0) {
					XIterator<SrvMonUserCounterStat> counters = appStat.getUserStats().getCountersIterator();
					while(counters.hasNext()) {
						SrvMonUserCounterStat counter = counters.next();
						// Same match as in the other app, but against the container counter's raw
						// name.
						if (counter.getNameUnsafe().compareTo(statContainer.numHeartbeats.getNameAsRaw()) == 0) {
							if (collectionIndex < collectedCounts.length)
								collectedCounts[collectionIndex++] = counter.getCount();  
							statContainer.numHeartbeats.increment();
						}
					}
				}
			}
			if (collectionIndex == collectedCounts.length)
				heartbeatLatch.countDown();
		}

		@AppStatContainersAccessor
		public void getStatContainers(Set<Object> containers) {
			containers.add(statContainer);
		}
		
		public boolean waitForHeartbeat(long seconds) throws InterruptedException {
			return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
		}
	}
	
	private static class StatContainer {
		@AppStat
		IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");
	}

	@Test
	public final void testUserCounterStat() throws Throwable {
        AepSingleAppTestServer.Config config = config(TestUserStatApp.class);
        config.withStoreEnabled(false);
        config.put("nv.server.stats.enable", "true");
        config.put("nv.server.stats.interval", "1000");
        
		config.put("nv.pkt.shouldpool", "true");
		config.put("nv.event.shouldpool", "true");
		// Sets the engine stats interval for the app named by this test, next to the server stats
		// interval of 1000 set above.
		config.put("nv.aep." + "testUserCounterStat" + ".stats.interval", "1");
		config.put("nv.aep." + "testUserCounterStat" + ".stats.trace", "debug");

		TestUserStatApp testApp = createApp("testUserCounterStat", "standalone", TestUserStatApp.class, config);
		Assert.assertTrue("Didn't get server heartbeat", testApp.waitForHeartbeat(10));
		// Heartbeat i+1 must report count i; for example the third recorded heartbeat (i = 2) must
		// show 2, the increments from the first two.
		for(int i=0;i < testApp.collectedCounts.length; i++)
		Assert.assertEquals("Unexpected stat count for heartbeat " + (i+1),i,testApp.collectedCounts[i]);
	}
	
	@Test
	public final void testUserCounterStatInContainer() throws Throwable {
        AepSingleAppTestServer.Config config = config(TestUserStatContainerApp.class);
        config.withStoreEnabled(false);
        config.put("nv.server.stats.enable", "true");
        config.put("nv.server.stats.interval", "1000");
        config.put("nv.server.stats.app.trace", "debug");
        
		config.put("nv.pkt.shouldpool", "true");
		config.put("nv.event.shouldpool", "true");
		config.put("nv.aep." + "testUserCounterStatInContainer" + ".stats.interval", "1");
		config.put("nv.aep." + "testUserCounterStatInContainer" + ".stats.trace", "debug");

		TestUserStatContainerApp testApp = createApp("testUserCounterStatInContainer", "standalone", TestUserStatContainerApp.class, config);
		Assert.assertTrue("Didn't get server heartbeats", testApp.waitForHeartbeat(10));
		for(int i=0;i < testApp.collectedCounts.length; i++)
		Assert.assertEquals("Unexpected stat count for heartbeat " + (i+1),i,testApp.collectedCounts[i]);
	}
}
