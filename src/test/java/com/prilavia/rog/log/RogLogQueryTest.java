/*
 * Exercises a transaction log through its query engine and its compactor, and each test works in
 * its own temporary store root. Record is a minimal store object with a fresh UUID whose
 * transaction id and checkpoint version are set together. count opens the log as a repository,
 * registers it with a new query engine under the log's name, runs one query and closes both. The
 * main test writes thirteen single-entry transactions and checks counts before and after
 * compaction. The other tests cover opening again after a failed open, and a compaction reader
 * that allows one active run.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreJournallingPersister;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreObjectBase;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.query.QueryException;
import com.prilavia.rog.impl.RogDirectMetadata;

import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

/**
 * Entries recorded in a transaction log are queried through the log query engine, and a
 * compaction keeps the latest state of every object while dropping the rest.
 */
public class RogLogQueryTest {

    /**
     * A store object with an empty text body.
     */
    private static final class Record extends StoreObjectBase {
        /**
         * Transaction id and checkpoint version start equal to the transaction number that the
         * test passes in.
         */
        Record(long transactionId) throws Exception {
            super(new UUID());
            setTransactionId(transactionId);
            setCheckpointVersion(transactionId);
        }

        public short getOfid() { return 7; }
        public short getType() { return 1; }
        public IStoreObject setFieldValue(int fieldId, Object value) { return this; }
        public EncodingType getContentEncodingType() { return EncodingType.Custom; }
        public PktBuffer serializeMetadata() { return RogDirectMetadata.create().serialize(); }
        public PktPacket serialize() { return PktFactory.getInstance().createPacket(258); }
        public IStoreObject deserializeMetadata(PktBuffer buffer) { return this; }
        public IStoreObject deserializeMetadata(byte[] source) { return this; }
        /**
         * The deserialize methods return this without reading anything, so nothing read back from
         * the log changes a Record.
         */
        public IStoreObject deserialize(PktPacket packet) { return this; }
    }

    /**
     * Every call opens its own repository and engine. The finally closes the engine first, then
     * the repository, even when the query throws.
     */
    private static int count(RogLog log, String query) throws Exception {
        final RogLogRepository repo = log.asRepository();
        repo.open();
        final RogLogQueryEngine engine = RogLogFactory.createQueryEngine();
        try {
            engine.addRepository(repo, log.getName());
            return engine.execute(query).getCount();
        }
        finally {
            engine.close();
            repo.close();
        }
    }

    @Test
    public void testQueryAndCompact() throws Exception {
        final Properties props = new Properties();
        props.setProperty(RogLog.PROP_STORE_ROOT, Files.createTempDirectory("roglogquery").toFile().getAbsolutePath());
        props.setProperty("detachedPersist", "false");
        final RogLog log = RogLogFactory.createLog("querytest", props);
        log.open();
        try {
            // Indexed by transaction number 1 to 13; slot 0 stays unused. Only put transactions
            // fill their slot, so puts[10] and puts[9] exist before transactions 11 and 13 read
            // them.
            final Record[] puts = new Record[14];
            // Traced by transaction: 4, 8 and 12 record a send. 11 records an update and 13
            // records a remove. The other eight (1, 2, 3, 5, 6, 7, 9, 10) record a put, which
            // makes 13 entries.
            for (long txn = 1; txn <= 13; txn++) {
                final Record record = new Record(txn);
                if (txn % 4 == 0) {
                    log.recordSend(record.getId(), record.getOfid(), record.getType(), record, record.serialize(), record.getContentEncodingType(), record.serializeMetadata());
                }
                else if (txn == 11) {
                    // a new state of the object put in transaction 10
                    final Record updated = puts[10];
                    // The update reuses the object put in transaction 10, so both entries carry
                    // one id, now with transaction id and checkpoint version 11.
                    updated.setTransactionId(txn);
                    updated.setCheckpointVersion(txn);
                    log.recordUpdate(updated.getId(), updated.getOfid(), updated.getType(), updated, updated.serialize(), updated.getContentEncodingType(), updated.serializeMetadata());
                }
                else if (txn == 13) {
                    // the object put in transaction 9 goes
                    final Record removed = puts[9];
                    removed.setTransactionId(txn);
                    removed.setCheckpointVersion(txn);
                    log.recordRemove(removed.getId(), removed.getOfid(), removed.getType(), removed, removed.serializeMetadata(), txn, 0, txn);
                }
                else {
                    log.recordPut(record.getId(), record.getOfid(), record.getType(), record, record.serialize(), record.getContentEncodingType(), record.serializeMetadata());
                    puts[(int) txn] = record;
                }
                // Committing after each entry makes every entry its own transaction.
                log.commit(true);
            }
            Assert.assertEquals(13, count(log, "SELECT * FROM logs"));
            Assert.assertEquals(3, count(log, "SELECT * FROM logs WHERE entryType = 'Send'"));
            // The log's own name works as the table, just like logs. The puts between 2 and 7 are
            // 2, 3, 5, 6 and 7, which gives 5.
            Assert.assertEquals(5, count(log, "SELECT entryType, transactionId FROM querytest WHERE entryType = 'Put' AND transactionId BETWEEN 2 AND 7"));
            // Transaction 1 (a put) and transaction 11 (the update) match the IN list. The only
            // update has transaction 11, so the NOT branch adds nothing, for 2 in total.
            Assert.assertEquals(2, count(log, "SELECT * FROM logs WHERE transactionId IN (1, 11) OR (entryType = 'Update' AND NOT transactionId = 11)"));
            try {
                // ~ is not an operator in the query language, so execute must throw
                // QueryException.
                count(log, "SELECT * FROM logs WHERE transactionId ~ 3");
                Assert.fail("unknown operator accepted");
            }
            catch (QueryException e) {
                // expected
            }

            // compact() starts the work and waitForCompactionToComplete blocks until it ends, so
            // the checks below see the compacted log.
            log.getCompactor().compact().waitForCompactionToComplete();
            Assert.assertEquals(RogLogCompactor.State.Completed, log.getCompactor().getState());
            Assert.assertEquals(1, log.getMetadata().getLiveLogNumber());
            // the sends and the object removed in transaction 13 are gone; the object updated in
            // transaction 11 keeps its put
            Assert.assertEquals(0, count(log, "SELECT * FROM logs WHERE entryType = 'Send' OR entryType = 'Remove'"));
            // Of the eight puts, the one from transaction 9 goes with its remove, which leaves 7.
            Assert.assertEquals(7, count(log, "SELECT * FROM logs WHERE entryType = 'Put'"));
            Assert.assertEquals(0, count(log, "SELECT * FROM logs WHERE transactionId = 9"));
            Assert.assertEquals(1, count(log, "SELECT * FROM logs WHERE entryType = 'Update' AND transactionId = 11"));
        }
        finally {
            log.close();
        }
    }

    /**
     * An open that fails on an unmet startup expectation leaves the log closed, so it opens again.
     */
    @Test
    public void testOpenAgainAfterUnmetExpectation() throws Exception {
        final Properties props = new Properties();
        props.setProperty(RogLog.PROP_STORE_ROOT, Files.createTempDirectory("roglogopen").toFile().getAbsolutePath());
        final RogLog log = RogLogFactory.createLog("opentest", props);
        // The store root is a new empty directory, so an expectation that the log is present
        // cannot be met.
        log.setStartupExpectation(IStoreJournallingPersister.StartupExpectation.LogPresence, IStoreJournallingPersister.LogPresenceExpectation.Present);
        try {
            log.open();
            Assert.fail("a log that isn't there opened");
        }
        catch (OdsExpectationNotMetException e) {
            // the log is absent
        }
        // With the expectation set to null, the same log object opens on the same empty root.
        log.setStartupExpectation(IStoreJournallingPersister.StartupExpectation.LogPresence, null);
        log.open();
        log.close();
    }

    /**
     * A second run of a compaction reader while one is active is rejected, and the active run
     * goes on with its readers until the reader closes.
     */
    @Test
    public void testCompactionReaderRejectsSecondRun() throws Exception {
        final Properties props = new Properties();
        props.setProperty(RogLog.PROP_STORE_ROOT, Files.createTempDirectory("roglogreader").toFile().getAbsolutePath());
        final RogLog log = RogLogFactory.createLog("readertest", props);
        log.open();
        try {
            // onWait counts the latch down, which tells the main thread that the first run has
            // reached waiting and is still active.
            final CountDownLatch waiting = new CountDownLatch(1);
            final RogLogCompactionReader reader = RogLogCompactionReader.create(log, new RogLogCompactionReader.ReadHandler() {
                public void onCheckpointStart(long checkpointVersion) {}
                public void handleChange(ChangeType changeType, List<RogLog.Entry> entries) {}
                public void onCheckpointComplete(long checkpointVersion) {}
                public void onWait() { waiting.countDown(); }
            });
            // Holds either what run returned or what it threw, so the main thread can assert on
            // the first run's outcome after the join.
            final Object[] result = new Object[1];
            final Thread first = new Thread(() -> {
                try {
                    result[0] = reader.run();
                }
                catch (Throwable t) {
                    result[0] = t;
                }
            });
            first.start();
            Assert.assertTrue(waiting.await(10, TimeUnit.SECONDS));
            try {
                // A second run started from the main thread while the first is active must throw
                // IllegalStateException.
                reader.run();
                Assert.fail("a second run started");
            }
            catch (IllegalStateException e) {
                // the first run is active
            }
            // the first run reads the log again meanwhile
            Thread.sleep(300);
            // Closing the reader ends the first run, which must return Closed.
            reader.close();
            first.join(10000);
            Assert.assertEquals(RogLogCompactionReader.RunCompletionReason.Closed, result[0]);
        }
        finally {
            log.close();
        }
    }
}
