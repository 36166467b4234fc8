/*
 * Writes batches of send entries through a RogLog's commit-entry path and checks what read()
 * reports back through a callback. ReadCallbackHandler counts metadata callbacks, entries, and
 * entries marked commitEnd, and decodes the metadata buffer into a RogLogMetadata. logSends writes
 * one batch under a single transaction id and then advances it, so the test expects one
 * transaction per batch. testRead reads once after 100 batches, then changes the log's CDC
 * metadata, writes 100 more, and reads again, checking the decoded metadata and the cumulative
 * counts.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogMetadata;
import com.prilavia.rog.log.test.unit.messages.proto.InMessage;
import com.prilavia.test.UnitTest;

import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public final class RogLogStoreReaderTest extends UnitTest {

    /**
     * Holds plain counters; a new handler is created for each read so the counts start at zero.
     */
    private final class ReadCallbackHandler implements IStoreReader.ReadCallback {
        RogLogMetadata metadata;
        int metadataCount;
        int numTransactions;
        int numEntries;

        public ReadCallbackHandler() {
            super();
        }

        @Override
        public final void metadata(PktBuffer buffer) {
            this.metadataCount++;
            // Each decoded metadata object is built on the open log's metadata root with a fresh
            // UUID string. If decoding throws, metadata stays null and the trace is printed, so
            // the later assertions on it fail with a NullPointerException.
            metadata = new RogLogMetadata(log.getMetadata().getRoot(), new UUID().toString());
            try {
                metadata.open(buffer, null);
            } catch (Throwable xt) {
                metadata = null;
                xt.printStackTrace();
            }
        }

        @Override
        public final void entry(StoreCommitEntry commitEntry) {
            numEntries++;
            // Only entries flagged commitEnd end a transaction, so numTransactions counts batches
            // rather than entries.
            if (commitEntry.commitEnd) {
                numTransactions++;
            }
        }

        @Override
        public final void done(long lastTransactionId) {
        }
    }

    private Random random = new Random(System.currentTimeMillis());
    private int logCount;
    private int valCount;
    private long txnId;
    private long sno;
    private RogLog log;

    /**
     * Creates and opens a log whose name is made unique by time and logCount, and stores it in the
     * field that cleanup closes.
     */
    private final void createLog() throws Exception {
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        log = RogLog.create("logStoreReaderTest-" + System.currentTimeMillis() + "-" + (++logCount), props);
        log.open();
    }

    /**
     * All entries in a batch share txnId and get increasing sequence numbers. Only the last entry
     * passes true both to init and to writeCommitEntry, and txnId advances once after the batch.
     */
    private final void logSends(int count) {
        for (int i = 0; i < count; i++) {
            InMessage message = InMessage.create();
            message.setTransactionId(txnId);
            message.setMessageSequenceNumber(++sno);
            message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));

            log.writeCommitEntry(StoreCommitEntry.create().init(
                    IStoreBinding.Operation.Send,
                    new UUID(),
                    message.getOfid(),
                    message.getType(),
                    message.getTransactionId(),
                    message.getStableTransactionId(),
                    message.getCheckpointVersion(),
                    message,
                    message.serializeToPacket(),
                    message.getContentEncodingType(),
                    false,
                    (i == count - 1)), false, (i == count - 1));
        }
        txnId++;
    }

    /**
     * txnId keeps growing across tests while sno restarts at 0, so the first send of each test
     * gets sequence number 1.
     */
    @Before
    public void testInitialize() throws Exception {
        this.txnId++;
        this.sno = 0;
    }

    @After
    public void testCleanup() throws Exception {
        if (log != null) {
            log.close();
            log = null;
        }
    }

    @Test
    public void testRead() throws Exception {
        this.createLog();

        int count = 0;
        for (int i = 0; i < 100; i++) {
            // 1 + nextInt(20) gives 1 to 20 entries per batch, so no batch is empty.
            int num = 1 + random.nextInt(20);
            logSends(num);
            count += num;
        }
        log.flush(false);

        ReadCallbackHandler handler = new ReadCallbackHandler();
        log.read(handler);
        // Metadata is expected exactly once per read, and this first read must show the defaults
        // before any CDC field is set.
        Assert.assertEquals(1, handler.metadataCount);
        Assert.assertEquals("Wrong checkpoint version", 0, handler.metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, handler.metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, handler.metadata.getCdcLogNumber());
        Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
        Assert.assertNotNull(handler.metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
        Assert.assertEquals(count, handler.numEntries);
        Assert.assertEquals(100, handler.numTransactions);

        log.getMetadata().setCdcLogNumber(0);
        long cdcCheckpointVersion = random.nextInt(100000);
        log.getMetadata().setCdcCheckpointVersion(cdcCheckpointVersion);
        // Adding 1000L makes the sum a long, so even nextInt's largest result, 2147483646, gives
        // 2147484646 without int overflow.
        long cdcCursor = random.nextInt(Integer.MAX_VALUE) + 1000L;
        log.getMetadata().setCdcCursor(cdcCursor);

        for (int i = 0; i < 100; i++) {
            int num = 1 + random.nextInt(20);
            logSends(num);
            count += num;
        }
        log.flush(false);

        // A new handler restarts the counts, but entries and transactions cover the whole log, so
        // count and 200 are cumulative.
        handler = new ReadCallbackHandler();
        log.read(handler);
        Assert.assertEquals(1, handler.metadataCount);
        Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion, handler.metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", cdcCursor, handler.metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 0, handler.metadata.getCdcLogNumber());
        Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
        Assert.assertNotNull(handler.metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
        Assert.assertEquals(count, handler.numEntries);
        Assert.assertEquals(200, handler.numTransactions);
    }
}
