/*
 * Writes batches of sends into a fresh log, reads the whole log back through a callback handler,
 * and checks both the counts and the metadata it decodes. Each `logSends` call records one to
 * twenty messages and commits them once, so every batch becomes one transaction. The test reads
 * after 100 batches, then sets the CDC fields on the live metadata, writes 100 more batches and
 * reads again. The second read must report the new CDC values and cumulative totals of entries and
 * transactions.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreReader;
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
	 * Combined with the current time, this counter keeps the name of each log created in this
	 * class distinct.
	 */
	private int logCount;
	private int valCount;
	/**
	 * Increments in `testInitialize` and after every commit, so each committed batch carries its
	 * own transaction id.
	 */
	private long txnId;
	/**
	 * Reset before each test and pre-incremented per message, so the first sequence number in a
	 * test is 1.
	 */
	private long sno;
	private RogLog log;
	
	/**
	 * Each `put`, `update`, `send` or `remove` callback counts one entry and counts one
	 * transaction when `endOfCommit` is set, so `numTransactions` equals the number of commits
	 * read back.
	 */
	private final class ReadCallbackHandler implements IStoreReader.ReadCallback {
		
		RogLogMetadata metadata;
		int metadataCount;
		int numTransactions;
		int numEntries;

		public ReadCallbackHandler() {
			super();
		}


		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#metadata(com.prilavia.pkt.PktBuffer)
		 */
		@Override
		public final void metadata(PktBuffer buffer) {
			metadataCount++;
			// Decodes the buffer into a new metadata object, separate from `log.getMetadata()`,
			// under the live log's root with a random UUID name. If decoding throws, `metadata` is
			// left null and the test's later metadata asserts fail with a NullPointerException.
			metadata = new RogLogMetadata(log.getMetadata().getRoot(), new UUID().toString());
			try {
				metadata.open(buffer, null);
			} catch (Throwable e) {
				metadata = null;
				e.printStackTrace();
			}
		}

		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#put(com.prilavia.ods.IStoreCommitQueue.IPutEntry, boolean)
		 */
		@Override
		public final void put(IStoreCommitQueue.IPutEntry entry, boolean endOfCommit) {
			numEntries++;
			if(endOfCommit) {
				numTransactions++;
			}
		}

		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#update(com.prilavia.ods.IStoreCommitQueue.IUpdateEntry, boolean)
		 */
		@Override
		public final void update(IStoreCommitQueue.IUpdateEntry entry, boolean endOfCommit) {
			numEntries++;
			if(endOfCommit) {
				numTransactions++;
			}
		}

		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#send(com.prilavia.ods.IStoreCommitQueue.ISendEntry, boolean)
		 */
		@Override
		public final void send(IStoreCommitQueue.ISendEntry entry, boolean endOfCommit) {
			numEntries++;
			if(endOfCommit) {
				numTransactions++;
			}
		}

		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#remove(com.prilavia.ods.IStoreCommitQueue.IRemoveEntry, boolean)
		 */
		@Override
		public final void remove(IStoreCommitQueue.IRemoveEntry entry, boolean endOfCommit) {
			numEntries++;
			if(endOfCommit) {
				numTransactions++;
			}
		}

		/* (non-Javadoc)
		 * @see com.prilavia.ods.IStoreReader.ReadCallback#done(long)
		 */
		@Override
		public final void done(long lastTransactionId) {
		}
	}
	
	private Random random = new Random(System.currentTimeMillis());

	private final void createLog() throws Exception {
		Properties props = new Properties();
		props.setProperty("detachedPersist", "false");
		props.setProperty("initialLogLength", "0.01");
		this.log = RogLog.create("logStoreReaderTest-" + System.currentTimeMillis() + "-" + ++logCount, props);
		log.open();
	}
	
	private final void logSends(int count) {
		for(int i = 0; i < count; i++) {
			InMessage message = InMessage.create();
			message.setTransactionId(txnId);
			// Pre-increment, so the first message sent after the reset in `testInitialize` gets
			// sequence number 1.
			message.setMessageSequenceNumber(++sno);
			message.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
			log.recordSend(
				new UUID(), 
				message.getOfid(), 
				message.getType(), 
				message, 
				message.serializeToPacket(), 
				message.getContentEncodingType(), 
				message.serializeMetadata()
			);
		}
		// Only one commit per call, so the last entry of the batch is the one the reader reports
		// with `endOfCommit` set.
		log.commit(true);
		txnId++;
	}

	@Before
	public void testInitialize() throws Exception {
		txnId++;
		sno = 0;
	}
	
	@After
	public void testCleanup() throws Exception {
		// Closes the log after each test and drops the reference.
		if(log != null) {
			log.close();
			log = null;
		}
	}
	
	@Test
	public void testRead() throws Exception {
		createLog();
		int count = 0;
		for(int i = 0; i < 100; i++) {
			// `num` lies in 1..20 and is never 0: `nextInt` returning 0 gives 1 message, and
			// returning 19 gives 20. Every batch therefore commits at least one entry and adds
			// exactly one transaction.
			int num = 1 + this.random.nextInt(20);
			logSends(num);
			count += num;
		}
		
		log.flush(false);
		
		ReadCallbackHandler handler = new ReadCallbackHandler();
		log.read(handler);
		// One metadata callback per read, and these values are what a fresh log holds before any
		// CDC fields are set.
		Assert.assertEquals(1, handler.metadataCount);
		Assert.assertEquals("Wrong checkpoint version", 0, handler.metadata.getCdcCheckpointVersion());
		Assert.assertEquals("Wrong cdc cursor", -1, handler.metadata.getCdcCursor());
		Assert.assertEquals("Wrong cdc log number", -1, handler.metadata.getCdcLogNumber());
		Assert.assertEquals("Wrong containes inbound value", false, handler.metadata.getContainsInbound());
		Assert.assertEquals("Wrong contains outbound value", false, handler.metadata.getContainsOutbound());
		Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
		Assert.assertNotNull(handler.metadata.getLogUUID());
		Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
		Assert.assertEquals(count, handler.numEntries);
		Assert.assertEquals(100, handler.numTransactions);
		
		// These metadata changes go in before the next batches and the flush, so the second read
		// must decode the new values.
		log.getMetadata().setCdcLogNumber(0);
		final long cdcCheckpointVersion = this.random.nextInt(100000);
		log.getMetadata().setCdcCheckpointVersion(cdcCheckpointVersion);
		// `nextInt` returns at most `Integer.MAX_VALUE - 1`, and adding `1000L` in long arithmetic
		// cannot overflow. The cursor is therefore at least 1000 and distinct from the default -1.
		final long cdcCursor = this.random.nextInt(Integer.MAX_VALUE) + 1000L;
		log.getMetadata().setCdcCursor(cdcCursor);

		for(int i = 0; i < 100; i++) {
			int num = 1 + this.random.nextInt(20);
			logSends(num);
			count += num;
		}
		
		log.flush(false);
		
		handler = new ReadCallbackHandler();
		log.read(handler);
		Assert.assertEquals(1, handler.metadataCount);
		Assert.assertEquals("Wrong checkpoint version", cdcCheckpointVersion, handler.metadata.getCdcCheckpointVersion());
		Assert.assertEquals("Wrong cdc cursor", cdcCursor, handler.metadata.getCdcCursor());
		Assert.assertEquals("Wrong cdc log number", 0, handler.metadata.getCdcLogNumber());
		Assert.assertEquals("Wrong containes inbound value", false, handler.metadata.getContainsInbound());
		Assert.assertEquals("Wrong contains outbound value", false, handler.metadata.getContainsOutbound());
		Assert.assertEquals("Wrong live log number", 0, handler.metadata.getLiveLogNumber());
		Assert.assertNotNull(handler.metadata.getLogUUID());
		Assert.assertEquals("Wrong log version", 1, handler.metadata.getVersion());
		// `count` holds both rounds, so the read replays the log from its start: 100 + 100 commits
		// give 200 transactions.
		Assert.assertEquals(count, handler.numEntries);
		Assert.assertEquals(200, handler.numTransactions);
	}
}
