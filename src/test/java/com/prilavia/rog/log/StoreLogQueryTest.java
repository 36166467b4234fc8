/*
 * Runs the perf driver in-process to write a transaction log into a fresh temporary directory,
 * then reads that directory back and queries it. The directory is opened read-only as a log and
 * turned into a repository. That repository is registered with a query engine under the name perf,
 * and the queries check counts, filtering, ordering and the rejection of a bad operator. The log
 * is opened before it becomes a repository, and the repository is opened before it is added to the
 * engine. Closing runs engine, repository, log, the reverse of opening.
 */
package com.prilavia.rog.log;

import com.prilavia.perf.ods.Driver;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

/**
 * A transaction log written by a store (the perf tool's standalone member with persistence on)
 * is read back and queried through the log query engine.
 */
public class StoreLogQueryTest {
    static {
        // members are discovered on this machine only
        com.prilavia.ci.XRuntime.getProps().setProperty("nv.discovery.descriptor", "mcast://224.0.1.200:4094&localIfAddr=127.0.0.1");
    }

    @Test
    public void testQueryLogWrittenByStore() throws Exception {
        final File dir = Files.createTempDirectory("storelog").toFile();
        Driver.main(new String[] { "-p", "-c", "25", "-s", "16", "-d", dir.getAbsolutePath() });

        final Properties props = new Properties();
        props.setProperty(RogLog.PROP_STORE_ROOT, dir.getAbsolutePath());
        props.setProperty("logMode", "r");
        final RogLog log = RogLogFactory.createLog("perf", props);
        log.open();
        final RogLogRepository repo = log.asRepository();
        repo.open();
        final RogLogQueryEngine engine = RogLogFactory.createQueryEngine();
        try {
            engine.addRepository(repo, "perf");
            // The table name logs also reaches the repository registered as perf, and the count
            // must equal the 25 given to the driver above.
            Assert.assertEquals(25, engine.execute("SELECT * FROM logs WHERE entryType = 'Put'").getCount());
            final RogLogResultSet rs = engine.execute("SELECT transactionId FROM perf WHERE entryType = 'Put' AND transactionId BETWEEN 3 AND 7");
            Assert.assertEquals(5, rs.getCount());
            // Starts at 0 so the first id only has to be positive; each later id must be strictly
            // greater, so the five results of the inclusive BETWEEN 3 AND 7 must come back as 3,
            // 4, 5, 6, 7.
            long previous = 0;
            while (rs.next()) {
                Assert.assertTrue(rs.getLogEntry().getTransactionId() > previous);
                previous = rs.getLogEntry().getTransactionId();
            }
            // No removals were written, so a query matching only Remove entries must return an
            // empty result rather than fail.
            Assert.assertEquals(0, engine.execute("SELECT * FROM perf WHERE entryType = 'Remove'").getCount());
            try {
                engine.execute("SELECT * FROM perf WHERE transactionId ~ 3");
                Assert.fail("bad operator accepted");
            }
            catch (com.prilavia.query.QueryException e) {
                // expected
            }
        }
        finally {
            engine.close();
            repo.close();
            log.close();
        }
    }
}
