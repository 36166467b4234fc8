/*
 * Writes a small heartbeat log with RogLog and runs StatsDumpTool on it, checking the text the
 * tool writes to stats.txt beside the log. writeHeartbeats makes one heartbeat per count, each
 * with one app "app1" whose user counter "orders" holds that count, and spaces their collection
 * wall times 2000 apart. The tool's output for later heartbeats shows the counter change and a
 * rate derived from that spacing.
 */
package com.prilavia.tools;

import com.prilavia.aep.AepEngine;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserStats;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * StatsDumpTool on a heartbeat log written the way the server's heartbeat collector writes it.
 */
public class StatsDumpToolJobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The log goes into the temporary folder as srv1-heartbeats; the returned path adds ".log",
     * the name RogLog writes it under.
     */
    private File writeHeartbeats(long... counts) throws Exception {
        // a server's log lists the engine's object factories too (the log's .factories file)
        Class.forName(AepEngine.class.getName());
        final Properties props = new Properties();
        props.setProperty("storeRoot", tmp.getRoot().getAbsolutePath());
        // attached writes: each heartbeat is in the log when log() returns
        props.setProperty("detachedPersist", "false");
        final RogLog log = RogLog.create("srv1-heartbeats", props);
        log.open();
        // Starts at 1000000 and adds 2000 before each heartbeat, so the first gets 1002000 and the
        // second 1004000.
        long wallTime = 1000000L;
        for (long count : counts) {
            final SrvMonHeartbeatMessage heartbeat = SrvMonHeartbeatMessage.create();
            heartbeat.setCollectionStartWallTime(wallTime += 2000);
            heartbeat.setServerName("srv1");
            heartbeat.setServerHostName("host1");
            heartbeat.setServerPid("42");
            final SrvMonUserCounterStat counter = SrvMonUserCounterStat.create();
            counter.setName("orders");
            counter.setCount(count);
            final SrvMonUserStats userStats = SrvMonUserStats.create();
            userStats.addCounters(counter);
            final SrvMonAppStats appStats = SrvMonAppStats.create();
            appStats.setAppName("app1");
            appStats.setUserStats(userStats);
            heartbeat.addAppsStats(appStats);
            log.log(heartbeat);
        }
        // Flushed and closed before the file is handed to the tool, so it is complete.
        log.flush(true);
        log.close();
        return new File(tmp.getRoot(), "srv1-heartbeats.log");
    }

    @Test
    public void dumpsEachHeartbeatWithCounterChanges() throws Exception {
        final File log = writeHeartbeats(5, 12);
        // Only the log path is given; the tool writes stats.txt in the log's folder.
        new StatsDumpTool().run(new String[] { log.getAbsolutePath() });
        final String out = new String(Files.readAllBytes(new File(tmp.getRoot(), "stats.txt").toPath()), "UTF-8");
        // Splitting on [STATS] with limit -1 gives one more piece than there are markers, so 2
        // means exactly two heartbeat blocks.
        Assert.assertEquals(2, out.split("\\[STATS\\]", -1).length - 1);
        Assert.assertTrue(out, out.contains("<42,host1>"));
        Assert.assertTrue(out, out.contains("App app1\n  User counter orders=5\n"));
        // For the second heartbeat, 12 - 5 = 7 over a wall-time step of 2000; 3.50/s is 7 per 2
        // seconds, so the tool reads wall times as milliseconds.
        Assert.assertTrue(out, out.contains("orders=12 (+7, 3.50/s)"));
    }

    @Test
    public void refusesAStartDateInAnotherFormat() throws Exception {
        final File log = writeHeartbeats(1);
        try {
            // The month "1" has one digit, which the required MM does not allow.
            new StatsDumpTool().run(new String[] { log.getAbsolutePath(), "-s", "2016-1-27 00:00:00" });
            Assert.fail("a start date not in yyyy-MM-dd HH:mm:ss was taken");
        }
        catch (Exception e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid date format '2016-1-27 00:00:00'"));
        }
    }
}
