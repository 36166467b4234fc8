/*
 * Exercises RogLogReader against freshly created RogLog instances: each test calls createLog,
 * writes entries through helper writers, then reads them back through sequential next(),
 * per-transaction nextTransaction() and positional getEntryAt(). Sends are recorded with
 * recordSend and committed with commit(true), while outbound messages go through log() and
 * flush(true). The fields txnId and sno are shared by writers and validators: every written entry
 * takes the next sno and the current txnId, and the validators compare against this.txnId, so a
 * test must not advance txnId between writing a transaction and validating it. The assertions
 * expect getEntries(false) to keep log order and getEntries() to list Send entries ahead of
 * Message entries.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.pkt.log.EPktLogInvalidPositionException;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLog.Entry.Type;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each test builds its own log, and testCleanup closes whatever that test opened, so no log or
 * reader carries over from one test method to the next.
 */
public final class RogLogReaderTest extends UnitTest {

	/**
	 * Counter folded into the log name together with the current time, so two logs created within
	 * the same millisecond still get distinct names.
	 */
	private int logCount;
	/**
	 * Bumped once per written entry and embedded in each payload; testRawMessagePersist relies on
	 * it counting from zero in that test so the i-th entry carries "test-i".
	 */
	private int valCount;
	/**
	 * Transaction id stamped on every entry written by the helper overloads that take no explicit
	 * id, and the value both validators compare against.
	 */
	private long txnId;
	/**
	 * Last sequence number handed out; writers pre-increment it, so after the reset in
	 * testInitialize the first entry of a test gets 1.
	 */
	private long sno;
	/**
	 * Created before and closed after every test.
	 */
	private StoreCommitQueue scq;
	/**
	 * The log under test, created by createLog and closed in testCleanup.
	 */
	private RogLog log;
	/**
	 * Reader created from the log in createLog; the random-access tests create their own local
	 * readers from the same log instead.
	 */
	private RogLogReader reader;
	/**
	 * Seeded from the clock, so the batch sizes drawn in the randomized tests differ from run to
	 * run.
	 */
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * Must be called at the start of a test before any writer or reader use, because every helper
	 * dereferences log and reader. The factory from the test message package is registered so that
	 * entries can come back as the InMessage and OutMessage types the validators check with
	 * instanceof.
	 */
	private final void createLog() throws Exception {
		Properties props = new Properties();
		props.setProperty("detachedPersist", "false");
		props.setProperty("initialLogLength", "0.01");
		// The name combines the clock with the pre-incremented logCount, so the second log made by
		// one instance ends in "-2".
		this.log = RogLog.create("logReaderTest-" + System.currentTimeMillis() + "-" + (++logCount), props);
		this.log.open();
		this.log.setContainsInboundMessages(true);
		this.reader = log.createReader();
		RogLogReader.registerFactory(new com.prilavia.rog.log.test.unit.messages.proto.Factory());
	}

	/**
	 * Writes count raw inbound sends under the given transaction id and, when commit is true,
	 * commits them together with a single commit(true) after the loop. Each message gets the next
	 * sno and a payload, channel and key built from the same pre-incremented valCount, so with
	 * valCount at 0 and count 3 the payloads are "test-1" to "test-3" with "channel-1" to
	 * "channel-3" and "key-1" to "key-3". With count 0 nothing is recorded, but commit(true) still
	 * runs when commit is true.
	 */
	private final void logRawSends(int count, boolean hasOutMsgsInTransaction, boolean commit, long txnId) {
		for (int i = 0; i < count; i++) {
			IRogRawMessage m = RogRawMessageFactory.createRogRawMessage();
			m.setTransactionId(txnId);
			m.setOutMsgsInTransaction(hasOutMsgsInTransaction);
			m.setMessageSequenceNumber(++sno);
			m.setRawMessage(ByteBuffer.wrap(("test-" + (++valCount)).getBytes()));
			m.setMessageChannel("channel-"+valCount);
			m.setMessageKey("key-"+valCount);
			// Each send gets a fresh UUID, and the packet and metadata passed in are serialized
			// from the message at this point, after all its fields are set.
			this.log.recordSend(new UUID(), m.getOfid(), m.getType(), m, m.serializeToPacket(), m.getContentEncodingType(), m.serializeMetadata());
		}
		if (commit) {
			this.log.commit(true);
		}
	}

	/**
	 * Same shape as logRawSends but with the test InMessage type; its value includes the current
	 * time, so the tests check only the type, transaction id and sequence number of these entries,
	 * never the value.
	 */
	private final void logSends(int count, boolean hasOutMsgsInTransaction, boolean commit, long txnId) {
		for (int i = 0; i < count; i++) {
			com.prilavia.rog.log.test.unit.messages.proto.InMessage m = com.prilavia.rog.log.test.unit.messages.proto.InMessage.create();
			m.setTransactionId(txnId);
			m.setOutMsgsInTransaction(hasOutMsgsInTransaction);
			m.setMessageSequenceNumber(++sno);
			m.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
			this.log.recordSend(new UUID(), m.getOfid(), m.getType(), m, m.serializeToPacket(), m.getContentEncodingType(), m.serializeMetadata());
		}
		if (commit) {
			this.log.commit(true);
		}
	}

	/**
	 * Uses the instance's current txnId, which is what validateSendEntry later compares against.
	 */
	private final void logSends(int count, boolean hasOutMsgsInTransaction, boolean commit) {
		logSends(count, hasOutMsgsInTransaction, commit, this.txnId);
	}

	/**
	 * Writes count outbound OutMessage entries under the given transaction id and flushes the log
	 * once afterwards. Each message is marked outbound and synced before being handed to log(),
	 * and the sno sequence continues from whatever earlier writers left, so messages written after
	 * two sends get 3 and 4.
	 */
	private final void logMessages(int count, boolean hasInMsgsInTransaction, long txnId) {
		for (int i = 0; i < count; i++) {
			com.prilavia.rog.log.test.unit.messages.proto.OutMessage m = com.prilavia.rog.log.test.unit.messages.proto.OutMessage.create();
			m.setTransactionId(txnId);
			m.setInMsgsInTransaction(hasInMsgsInTransaction);
			m.setMessageSequenceNumber(++sno);
			m.setAsOutboundMessage(true);
			m.setVal("test-" + System.currentTimeMillis() + "-" + (++valCount));
			m.sync();
			// The second argument is true only for the last message of the batch; with count 3 the
			// calls pass false, false, true.
			this.log.log(m, i == count - 1);
			// Only the shared field reader is told it contains outbound messages, and only when at
			// least one message is written, since the call sits inside the loop.
			this.reader.setContainsOutboundMessages(true);
		}
		// Runs even when count is 0, so a zero-sized batch still flushes.
		this.log.flush(true);
	}

	private final void logMessages(int count, boolean hasInMsgsInTransaction) {
		logMessages(count, hasInMsgsInTransaction, this.txnId);
	}

	/**
	 * Raw counterpart of logMessages; it draws from the same valCount as logRawSends, so raw
	 * messages and raw sends written alternately keep one gap-free run of "test-N" payloads,
	 * channels and keys.
	 */
	private final void logRawMessages(int count, boolean hasInMsgsInTransaction, long txnId) {
		for (int i = 0; i < count; i++) {
			IRogRawMessage m = RogRawMessageFactory.createRogRawMessage();
			m.setTransactionId(txnId);
			m.setInMsgsInTransaction(hasInMsgsInTransaction);
			m.setMessageSequenceNumber(++sno);
			m.setAsOutboundMessage(true);
			m.setRawMessage(ByteBuffer.wrap(("test-" + (++valCount)).getBytes()));
			m.setMessageChannel("channel-"+valCount);
			m.setMessageKey("key-"+valCount);
			m.sync();
			this.log.log(m, i == count - 1);
			this.reader.setContainsOutboundMessages(true);
		}
		this.log.flush(true);
	}

	/**
	 * Checks that an entry is a Send holding an InMessage with the current txnId and the expected
	 * sno; validating after txnId has been advanced would fail even for an entry written
	 * correctly.
	 */
	private final void validateSendEntry(Entry entry, long sno) {
		Assert.assertNotNull(entry);
		Assert.assertEquals(Type.Send, entry.getEntryType());
		Assert.assertTrue(entry.getObject() instanceof com.prilavia.rog.log.test.unit.messages.proto.InMessage);
		Assert.assertEquals(((IRogNode) entry.getObject()).getTransactionId(), this.txnId);
		Assert.assertEquals(((IRogNode) entry.getObject()).getMessageSequenceNumber(), sno);
	}

	/**
	 * Message-entry twin of validateSendEntry, requiring an OutMessage object instead.
	 */
	private final void validateMessageEntry(Entry entry, long sno) {
		Assert.assertNotNull(entry);
		Assert.assertEquals(Type.Message, entry.getEntryType());
		Assert.assertTrue(entry.getObject() instanceof com.prilavia.rog.log.test.unit.messages.proto.OutMessage);
		Assert.assertEquals(((IRogNode) entry.getObject()).getTransactionId(), this.txnId);
		Assert.assertEquals(((IRogNode) entry.getObject()).getMessageSequenceNumber(), sno);
	}

	@BeforeClass
	public static void initialize() throws Exception {
	}

	@AfterClass
	public static void cleanup() {
	}

	/**
	 * Each test gets a new StoreCommitQueue, a txnId one higher than before and sno reset to 0, so
	 * expected sequence numbers in every test start at 1.
	 */
	@Before
	public void testInitialize() throws Exception {
		this.scq = new StoreCommitQueue("test", "test");
		txnId++;
		sno = 0;
	}

	/**
	 * Each field is null-checked because a test can fail before createLog runs, and each is set to
	 * null after closing so a second cleanup call does nothing. The log is closed first, then the
	 * shared reader, then the commit queue.
	 */
	@After
	public void testCleanup() throws Exception {
		if (this.log != null) {
			this.log.close();
			this.log = null;
		}
		if (this.reader != null) {
			this.reader.close();
			this.reader = null;
		}
		if (this.scq != null) {
			this.scq.close();
			this.scq = null;
		}
	}

	/**
	 * Smallest case: one committed send with no outbound messages, read twice in sequence and then
	 * twice as a transaction.
	 */
	@Test
	public void testSingleTransactionOneReplicateNoMessage() throws Exception {
		createLog();

		// Write it
		logSends(1, false, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		// After the only entry, next() is expected to return null rather than throw.
		Assert.assertNull(reader.next());
		// rewind moves the reader back to the first entry, so the second pass must see the same
		// send with sno 1.
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(1, entries.size());
		validateSendEntry(entries.get(0), 1);
		// The log holds a single transaction, so a second nextTransaction() call returns null.
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		// Second pass through the same transaction uses the no-argument getEntries(), which with
		// only one send must give the same single entry.
		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(1, entries.size());
		validateSendEntry(entries.get(0), 1);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * One send (sno 1) committed, then one outbound message (sno 2) in the same transaction, each
	 * flagged as sharing the transaction with the other kind.
	 */
	@Test
	public void testSingleTransactionOneReplicateOneMessage() throws Exception {
		createLog();

		// Write it
		logSends(1, true, true);
		// Written after the send's commit, yet both entries are expected back as one transaction
		// because they carry the same txnId.
		logMessages(1, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		entry = reader.next();
		validateMessageEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		entry = reader.next();
		validateMessageEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		// With the send written first, both forms of getEntries list the send before the message.
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Outbound message only, written with hasInMsgsInTransaction false; it goes through flush
	 * alone, without any commit call, and is still expected to come back as a transaction.
	 */
	@Test
	public void testSingleTransactionOneMessageNoReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(1, false);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(1, entries.size());
		validateMessageEntry(entries.get(0), 1);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(1, entries.size());
		validateMessageEntry(entries.get(0), 1);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Reversed order: the message is written first and gets sno 1, the send second gets sno 2.
	 */
	@Test
	public void testSingleTransactionOneMessageOneReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(1, true);
		logSends(1, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		entry = reader.next();
		validateSendEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		entry = reader.next();
		validateSendEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(2, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(2, entries.size());
		// Here the two orderings differ: getEntries() puts the send (sno 2) ahead of the message
		// (sno 1), while getEntries(false) above kept log order.
		validateSendEntry(entries.get(0), 2);
		validateMessageEntry(entries.get(1), 1);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two sends in one commit; with no messages both getEntries forms return sno 1 then 2.
	 */
	@Test
	public void testSingleTransactionTwoReplicateNoMessage() throws Exception {
		createLog();

		// Write it
		logSends(2, false, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		// Wrapping next() in assertNotNull makes a premature end of the log fail here instead of
		// inside the validator.
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(2, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two sends (sno 1, 2) then one message (sno 3); since sends already come first in the log,
	 * getEntries() and getEntries(false) agree.
	 */
	@Test
	public void testSingleTransactionTwoReplicateOneMessage() throws Exception {
		createLog();

		// Write it
		logSends(2, true, true);
		logMessages(1, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two sends (1, 2) and two messages (3, 4); the sends-first layout again keeps both orderings
	 * identical.
	 */
	@Test
	public void testSingleTransactionTwoReplicateTwoMessage() throws Exception {
		createLog();

		// Write it
		logSends(2, true, true);
		logMessages(2, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two messages only, written by one logMessages call with no commit; nothing to reorder, so
	 * both getEntries forms return sno 1 then 2.
	 */
	@Test
	public void testSingleTransactionTwoMessageNoReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(2, false);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(2, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(2, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two messages (1, 2) then one send (3): getEntries(false) gives 1, 2, 3 while getEntries()
	 * gives 3, 1, 2.
	 */
	@Test
	public void testSingleTransactionTwoMessageOneReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(2, true);
		logSends(1, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(3, entries.size());
		// The send moves to the front while the two messages keep their relative order.
		validateSendEntry(entries.get(0), 3);
		validateMessageEntry(entries.get(1), 1);
		validateMessageEntry(entries.get(2), 2);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Two messages (1, 2) then two sends (3, 4); getEntries() is expected to yield 3, 4, 1, 2,
	 * keeping the order within each kind.
	 */
	@Test
	public void testSingleTransactionTwoMessageTwoReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(2, true);
		logSends(2, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(4, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 3);
		validateSendEntry(entries.get(1), 4);
		validateMessageEntry(entries.get(2), 1);
		validateMessageEntry(entries.get(3), 2);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three sends in one commit, sno 1 to 3, with no outbound messages.
	 */
	@Test
	public void testSingleTransactionThreeReplicateNoMessage() throws Exception {
		createLog();

		// Write it
		logSends(3, false, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(3, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three sends (1 to 3) and one message (4), all in one transaction.
	 */
	@Test
	public void testSingleTransactionThreeReplicateOneMessage() throws Exception {
		createLog();

		// Write it
		logSends(3, true, true);
		logMessages(1, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three sends (1 to 3) then two messages (4, 5).
	 */
	@Test
	public void testSingleTransactionThreeReplicateTwoMessage() throws Exception {
		createLog();

		// Write it
		logSends(3, true, true);
		logMessages(2, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(5, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(5, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three sends (1 to 3) then three messages (4 to 6); six entries in one transaction.
	 */
	@Test
	public void testSingleTransactionThreeReplicateThreeMessage() throws Exception {
		createLog();

		// Write it
		logSends(3, true, true);
		logMessages(3, true);

		// Double check order
		Entry entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 6);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateSendEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 5);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 6);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(6, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		validateMessageEntry(entries.get(5), 6);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(6, entries.size());
		validateSendEntry(entries.get(0), 1);
		validateSendEntry(entries.get(1), 2);
		validateSendEntry(entries.get(2), 3);
		validateMessageEntry(entries.get(3), 4);
		validateMessageEntry(entries.get(4), 5);
		validateMessageEntry(entries.get(5), 6);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three messages only, sno 1 to 3, written by one logMessages call with no commit.
	 */
	@Test
	public void testSingleTransactionThreeMessageNoReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(3, false);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(3, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three messages (1 to 3) then one send (4): getEntries() is expected to give 4, 1, 2, 3.
	 */
	@Test
	public void testSingleTransactionThreeMessageOneReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(3, true);
		logSends(1, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(4, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(4, entries.size());
		validateSendEntry(entries.get(0), 4);
		validateMessageEntry(entries.get(1), 1);
		validateMessageEntry(entries.get(2), 2);
		validateMessageEntry(entries.get(3), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Three messages (1 to 3) then two sends (4, 5): getEntries() is expected to give 4, 5, 1, 2,
	 * 3.
	 */
	@Test
	public void testSingleTransactionThreeMessageTwoReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(3, true);
		logSends(2, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(5, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		validateSendEntry(entries.get(4), 5);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(5, entries.size());
		validateSendEntry(entries.get(0), 4);
		validateSendEntry(entries.get(1), 5);
		validateMessageEntry(entries.get(2), 1);
		validateMessageEntry(entries.get(3), 2);
		validateMessageEntry(entries.get(4), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Largest fixed case: three messages (1 to 3) then three sends (4 to 6), which getEntries()
	 * reorders to 4, 5, 6, 1, 2, 3.
	 */
	@Test
	public void testSingleTransactionThreeMessageThreeReplicate() throws Exception {
		createLog();

		// Write it
		logMessages(3, true);
		logSends(3, true, true);

		// Double check order
		Entry entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 6);
		Assert.assertNull(reader.next());
		reader.rewind();
		entry = reader.next();
		validateMessageEntry(entry, 1);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 2);
		Assert.assertNotNull(entry = reader.next());
		validateMessageEntry(entry, 3);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 4);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 5);
		Assert.assertNotNull(entry = reader.next());
		validateSendEntry(entry, 6);
		Assert.assertNull(reader.next());
		reader.rewind();

		// Try txn iteration from beginning
		RogLogReader.Transaction transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		List<RogLog.Entry> entries = transaction.getEntries(false);
		Assert.assertEquals(6, entries.size());
		validateMessageEntry(entries.get(0), 1);
		validateMessageEntry(entries.get(1), 2);
		validateMessageEntry(entries.get(2), 3);
		validateSendEntry(entries.get(3), 4);
		validateSendEntry(entries.get(4), 5);
		validateSendEntry(entries.get(5), 6);
		Assert.assertNull(reader.nextTransaction());
		reader.rewind();

		transaction = reader.nextTransaction();
		Assert.assertNotNull(transaction);
		entries = transaction.getEntries();
		Assert.assertEquals(6, entries.size());
		validateSendEntry(entries.get(0), 4);
		validateSendEntry(entries.get(1), 5);
		validateSendEntry(entries.get(2), 6);
		validateMessageEntry(entries.get(3), 1);
		validateMessageEntry(entries.get(4), 2);
		validateMessageEntry(entries.get(5), 3);
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Writes 100 transactions one after another with random batch sizes and reads each back right
	 * after writing it, without rewinding, so the shared reader must resume just past the previous
	 * transaction.
	 */
	@Test
	public void testConsecutiveTransactions() throws Exception {
		createLog();

		for (int i = 0; i < 100; i++) {
			// startSno records sno before the batch; every expected sno below is computed relative
			// to it.
			long startSno = sno;

			// Add some random numbers of sends and messages
			int numMsgs = 0;
			int numSends = 0;
			// Repeats only when both draws were zero; such a round adds no entries, though
			// logMessages still flushes and logSends still calls commit(true), and since sno is
			// unchanged the reset of startSno keeps the arithmetic right.
			do {
				startSno = sno;
				// nextInt(10) gives 0 to 9 for each kind, so one transaction holds up to 18
				// entries.
				numMsgs = this.random.nextInt(10);
				numSends = this.random.nextInt(10);
				// Each kind is flagged as sharing the transaction with the other only when the
				// other batch is non-empty.
				logMessages(numMsgs, numSends > 0);
				logSends(numSends, numMsgs > 0, true);
			} while (numMsgs + numSends <= 0);
			System.out.println("..." + i + "(numMsgs=" + numMsgs + ", numSends=" + numSends + ")");

			// Read back the transaction just written
			RogLogReader.Transaction transaction = reader.nextTransaction();
			Assert.assertNotNull(transaction);
			List<RogLog.Entry> entries = transaction.getEntries(false);
			// With numMsgs 3, numSends 2 and startSno 10, the messages hold sno 11 to 13 and the
			// sends 14 and 15, so getEntries(false) index j maps to startSno + j + 1.
			Assert.assertEquals(numMsgs + numSends, entries.size());
			for (int j = 0; j < numMsgs; j++) {
				validateMessageEntry(entries.get(j), startSno + j + 1);
			}
			for (int j = numMsgs; j < numMsgs + numSends; j++) {
				validateSendEntry(entries.get(j), startSno + j + 1);
			}

			entries = transaction.getEntries();
			Assert.assertEquals(numMsgs + numSends, entries.size());
			// getEntries() puts the sends first: indexes 0 and 1 must hold startSno + numMsgs + j
			// + 1, that is 14 and 15 in the example.
			for (int j = 0; j < numSends; j++) {
				validateSendEntry(entries.get(j), startSno + numMsgs + j + 1);
			}
			// The messages follow from index numSends onward; j - numSends restarts their count,
			// so indexes 2 to 4 expect 11 to 13.
			for (int j = numSends; j < numMsgs + numSends; j++) {
				validateMessageEntry(entries.get(j), startSno + (j - numSends) + 1);
			}
			// Only the just-written transaction is complete, so the reader reports none further
			// until the next round writes more.
			Assert.assertNull(reader.nextTransaction());
			// Advanced only after validation, because the validators compare against this.txnId.
			this.txnId++;
		}
	}

	/**
	 * Progress of one transaction in testInterleavedTransactions. numSends and numMsgs stay -1
	 * until the sizes are drawn; sendsDone and msgsDone become true once the matching batch has
	 * been logged, or at once for an empty batch; numSendsFirst picks which kind is written first.
	 */
	private final class TransactionContext {
		long txnId;
		boolean numSendsFirst;
		boolean sendsDone;
		boolean msgsDone;
		int numSends = -1;
		int numMsgs = -1;
	}

	/**
	 * Keeps 100 transactions open at once and advances them pass by pass in random steps, so their
	 * batches interleave in the log. A context moves through three stages on successive passes:
	 * creation with a txnId, drawing batch sizes, then one or more passes that log whole batches
	 * until both kinds are done. Afterwards the test only counts transactions, expecting one from
	 * nextTransaction() for each non-empty context.
	 */
	@Test
	public void testInterleavedTransactions() throws Exception {
		// One slot per transaction; slots start null and are filled on the first pass.
		final TransactionContext[] contexts = new TransactionContext[100];
		createLog();

		int numComplete = 0;
		// Repeats full passes over all slots until a pass finds all 100 complete; numComplete is
		// recounted from zero each pass, so it reflects the state after that pass.
		while (numComplete < 100) {
			numComplete = 0;
			// Add some random numbers of sends and messages
			for (int i = 0; i < contexts.length; i++) {
				if (contexts[i] == null) {
					contexts[i] = new TransactionContext();
					// Post-increment: the context takes the current txnId and the field moves on,
					// so the 100 contexts get consecutive ids. A slot created on this pass is not
					// counted as complete, so at least one more pass follows.
					contexts[i].txnId = this.txnId++;
				} else {
					TransactionContext c = contexts[i];
					// Second stage: draw 0 to 9 sends and messages, where an empty batch counts as
					// done at once. The order rule below makes sends go first when there are no
					// messages, and otherwise when sends exist and nextInt(1000) exceeds 500;
					// because & does not short-circuit, that number is drawn whenever messages
					// exist, even if there are no sends.
					if (c.numSends == -1 && c.numMsgs == -1) {
						c.numSends = this.random.nextInt(10);
						c.sendsDone = (c.numSends == 0);
						c.numMsgs =  this.random.nextInt(10);
						c.msgsDone = (c.numMsgs == 0);

						// Decide whether sends are logged before messages
						c.numSendsFirst = (c.msgsDone || (!c.sendsDone & (this.random.nextInt(1000) > 500)));
					} else if (!(c.sendsDone && c.msgsDone)) {
						// Continue from where we left off
						if (c.numSendsFirst) {
							// Ensure that if we send sends first, we send them all before we send any messages
							if (!c.sendsDone) {
								// Send them in one batch
								logSends(c.numSends, c.numMsgs > 0, true, c.txnId);
								// Marked done right after the whole send batch was written and
								// committed in one logSends call.
								c.sendsDone = true;
							}

							// If we have messages left, log them 30% of the time
							if (!c.msgsDone && this.random.nextInt(1000) < 300) {
								// Messages are logged as one batch on a pass where nextInt(1000) <
								// 300, that is 300 of the 1000 possible draws; until then the
								// transaction stays open while other contexts write.
								logMessages(c.numMsgs, c.numSends > 0, c.txnId);
								c.msgsDone = true;
							}
						} else {
							// Send messages now
							if (!c.msgsDone) {
								// In messages-first order, all messages go out on the first pass
								// after the sizes were drawn.
								logMessages(c.numMsgs, c.numSends > 0, c.txnId);
								c.msgsDone = true;
							}

							// If we have sends left, log them 30% of the time
							if (!c.sendsDone && this.random.nextInt(1000) < 300) {
								// The sends, and with them the commit for this transaction, follow
								// on the same or a later pass with a 30% chance per pass.
								logSends(c.numSends, c.numMsgs > 0, true, c.txnId);
								c.sendsDone = true;
							}
						}

						// Either not done, or we just finished it
						if (c.sendsDone && c.msgsDone) {
							// Printed only in the pass that completes the transaction.
							System.out.println("Transaction #" + c.txnId + " (numSends=" + c.numSends + ", numMsgs=" + c.numMsgs + ")");
						}
					}

					// Are we done
					if (c.sendsDone && c.msgsDone) {
						// Counts every context complete by now, including ones finished in earlier
						// passes and the empty ones marked done when their sizes were drawn.
						numComplete++;
					}
				}
			}
		}

		// Now iterate them and ensure they roll off
		for (int i = 0; i < 100; i++) {
			// A context whose draws were both zero wrote nothing, so it is expected to produce no
			// transaction.
			if ((contexts[i].numMsgs +  contexts[i].numSends) > 0) {
				// Uses the shared reader from createLog; the loop checks only that enough
				// transactions come back, not which ids or in what order.
				RogLogReader.Transaction transaction = reader.nextTransaction();
				Assert.assertNotNull(transaction);
				System.out.println("Transaction #" + transaction.getId() + " completed");
			}
		}
		// After one transaction per non-empty context, nothing remains.
		Assert.assertNull(reader.nextTransaction());
	}

	/**
	 * Validate that random access matches sequential iteration
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRandomAccess() throws Exception {
		// Create the log
		createLog();

		// Write 100 transactions with 5 messages and 5 sends each
		for (int i = 0; i < 100; i++) {
			// 100 transactions of 5 messages followed by 5 committed sends, 1000 entries in total,
			// each transaction under its own txnId.
			int numMsgs = 5;
			int numSends = 5;
			logMessages(numMsgs, true);
			logSends(numSends, true, true);
			// Advanced so the next 10 entries form a separate transaction.
			txnId++;
		}

		// Do sequential read to build map of expected entries
		HashMap<Long, Entry> sequentialReads = new HashMap<Long, RogLog.Entry>();
		// A local reader shadows the field, so this test reads through a reader separate from the
		// one createLog made.
		RogLogReader reader = log.createReader();
		// rewind puts it at the first entry before the sequential pass.
		reader.rewind();

		// Read the stuff
		RogLog.Entry entry = null;
		while ((entry = reader.next()) != null) {
			// The map is keyed by file position; put returns the previous value, so a non-null
			// result means two entries reported the same position.
			Assert.assertNull("Sequential read return two objects at same position", sequentialReads.put(entry.getFilePosition(), entry));
		}

		// Now do random access and compare
		Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class);
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);
			// Every position seen sequentially is fetched again through getEntryAt, in the
			// HashMap's key order rather than log order.
			RogLog.Entry randomEntry = reader.getEntryAt(position);
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf, comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf.toString());
			}
		}
	}

	/**
	 * Validate that random access matches sequential iteration
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRandomAccessReadInterleavedWithRead() throws Exception {
		// Create the log
		createLog();

		// Write 10 transactions with 5 messages and 5 sends each
		int entryCount = 0;
		// 10 transactions of 10 entries, so entryCount ends at 100.
		for (int i = 0; i < 10; i++) {
			int numMsgs = 5;
			int numSends = 5;
			logMessages(numMsgs, true);
			logSends(numSends, true, true);
			entryCount += (numMsgs + numSends);
			txnId++;
		}

		// Do sequential read to build map of expected entries
		RogLogReader reader = log.createReader();
		// Starts the local reader at the first entry.
		reader.rewind();

		// Read the stuff
		RogLog.Entry entry = null;
		HashMap<Long, Entry> sequentialReads = new HashMap<Long, RogLog.Entry>();
		HashMap<Long, Entry> randomReads = new HashMap<Long, RogLog.Entry>();
		// First half: 50 sequential reads; the log holds 100 entries, so next() is not expected to
		// return null here.
		for (int i = 0; i < entryCount / 2; i++) {
			entry = reader.next();
			Assert.assertNull("Sequential read return two objects at same position", sequentialReads.put(entry.getFilePosition(), entry));
		}

		// Now read the rest and corresponding random positions to the one read above
		HashSet<Long> interleavedReadSeqNos = new HashSet<Long>(sequentialReads.keySet());
		// The positions were copied into a separate set before iterating, because the loop below
		// keeps adding to sequentialReads and iterating its own key set meanwhile would raise
		// ConcurrentModificationException. The remaining 50 next() calls consume exactly the 50
		// copied positions, so readPosIterator.next() does not run out.
		Iterator<Long> readPosIterator = interleavedReadSeqNos.iterator();
		while ((entry = reader.next()) != null) {
			Assert.assertNull("Sequential read return two objects at same position", sequentialReads.put(entry.getFilePosition(), entry));

			// Read a corresponding one randomly
			long randomReadSeqNo = readPosIterator.next();
			// Each sequential step is paired with a getEntryAt on an already-read position, so
			// random access is tested while the same reader is in mid-iteration.
			randomReads.put(randomReadSeqNo, reader.getEntryAt(randomReadSeqNo));
		}

		// Now compare read vs random read
		Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class);
		// Positions from the second half were never random-read, so they are fetched at this point
		// instead.
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);

			// See if we have random read - else we read it after iterating entries of log so do it now (perf don't care)
			RogLog.Entry randomEntry = randomReads.containsKey(position) ? randomReads.get(position) : reader.getEntryAt(position);
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf, comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf.toString());
			}
		}
	}

	/**
	 * Validate that random access matches sequential iteration
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRandomAccessReadInterleavedWithWrite() throws Exception {
		// Create the log
		createLog();

		// Write 5 transactions with 5 messages and 5 sends each
		int entryCount = 0;
		// 5 transactions of 10 entries, 50 in total, whose positions are collected next.
		for (int i = 0; i < 5; i++) {
			int numMsgs = 5;
			int numSends = 5;
			logMessages(numMsgs, true);
			logSends(numSends, true, true);
			entryCount += (numMsgs + numSends);
			txnId++;
		}

		// Collect the positions of the entries written
		HashSet<Long> interleavedReadSeqNos = new HashSet<Long>();
		RogLog.Entry entry = null;
		RogLogReader reader = log.createReader();
		// next() on the fresh reader is called exactly entryCount times, collecting the 50
		// positions that are random-read later while more writes happen.
		for (int i = 0; i < entryCount; i++) {
			interleavedReadSeqNos.add(reader.next().getFilePosition());
		}

		// Now write and read interleaved
		HashMap<Long, Entry> randomReads = new HashMap<Long, RogLog.Entry>();
		Iterator<Long> readPosIterator = interleavedReadSeqNos.iterator();
		// Each round writes 5 messages and then 5 sends, with 5 random reads after each write, so
		// 5 rounds use 50 reads, exactly the 50 collected positions.
		for (int i = 0; i < 5; i++) {
			// Write a message transaction
			int numMsgs = 5;
			int numSends = 5;
			logMessages(numMsgs, true);

			// Read 5 random entries
			for (int r = 0; r < 5; r++) {
				// Reads old positions after new messages were appended but before this
				// transaction's sends are committed.
				long randomReadSeqNo = readPosIterator.next();
				randomReads.put(randomReadSeqNo, reader.getEntryAt(randomReadSeqNo));
			}

			// Write the associated sends
			logSends(numSends, true, true);

			// Read 5 random entries
			for (int r = 0; r < 5; r++) {
				// Reads more old positions after the sends of this round were committed.
				long randomReadSeqNo = readPosIterator.next();
				randomReads.put(randomReadSeqNo, reader.getEntryAt(randomReadSeqNo));
			}

			// Keep track of the count
			entryCount += (numMsgs + numSends);
			// entryCount reaches 100 after the 5 rounds, which the count check below expects.
			txnId++;
		}

		// Do sequential read to build map of expected entries
		reader.rewind();

		// Read the stuff
		HashMap<Long, Entry> sequentialReads = new HashMap<Long, RogLog.Entry>();
		while ((entry = reader.next()) != null) {
			Assert.assertNull("Sequential read return two objects at same position", sequentialReads.put(entry.getFilePosition(), entry));
		}
		// The sequential pass must see all 100 entries, so nothing written while random reads went
		// on may be missing.
		Assert.assertEquals("Wrong number of entries read", entryCount, sequentialReads.size());

		// Now compare
		Collection<Class<?>> comparisonApis = Arrays.asList(RogLog.Entry.class, IRogNode.class);
		// Positions from the second 50 entries had no random read yet, so they are fetched at this
		// point.
		for (Long position : sequentialReads.keySet()) {
			entry = sequentialReads.get(position);

			// See if we have random read - else we read it after iterating entries of log so do it now (perf don't care)
			RogLog.Entry randomEntry = randomReads.containsKey(position) ? randomReads.get(position) : reader.getEntryAt(position);
			StringBuffer buf = new StringBuffer();
			if (!UtlObjectGraph.deepApiEquals(entry, randomEntry, buf, comparisonApis)) {
				Assert.fail("Random Access Entry doesn't match sequential entry for " + entry.getFilePosition() + ": " + buf.toString());
			}
		}
	}

	/**
	 * Validate that random access rejects invalid positions
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRandomAccessReadBounderies() throws Exception {
		// Create the log
		createLog();

		// Write 5 transactions with 5 messages and 5 sends each
		int entryCount = 0;
		// Same 50-entry layout as the previous test: 5 messages then 5 committed sends per
		// transaction.
		for (int i = 0; i < 5; i++) {
			int numMsgs = 5;
			int numSends = 5;
			logMessages(numMsgs, true);
			logSends(numSends, true, true);
			entryCount += (numMsgs + numSends);
			txnId++;
		}

		// Collect the positions of the entries written
		HashSet<Long> logPositions = new HashSet<Long>();
		RogLogReader reader = log.createReader();
		// Collects the position of every entry written.
		for (int i = 0; i < entryCount; i++) {
			logPositions.add(reader.next().getFilePosition());
		}

		// Read an invalid position
		long invalidPosition = 1000;
		for (int i = 0; i < log.getSize() && logPositions.contains(invalidPosition); i++)
			;

		// This should do it
		try {
			// Position 1000 is expected to be rejected with EPktLogInvalidPositionException.
			reader.getEntryAt(invalidPosition);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
		}

		// Try reading way before
		try {
			// Negative positions are rejected the same way.
			reader.getEntryAt(-1);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
		}

		// Try reading just at log size
		try {
			// log.getSize() itself lies past the last valid position and must also be rejected.
			reader.getEntryAt(log.getSize());
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
		}

		// Try reading after log size
		try {
			// Positions beyond the size are rejected as well.
			reader.getEntryAt(log.getSize() + 10);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
		}

		// Try reading first 2 bytes
		try {
			reader.getEntryAt(0);
			Assert.fail("Didn't get expected " + EPktLogInvalidPositionException.class);
		} catch (EPktLogInvalidPositionException e) {
		}

		// Expect null here
		Assert.assertNull(reader.getEntryAt(log.getSize() - 34));
	}
	
	/**
	 * Validate that raw message bytes, channel and key survive persistence
	 * 
	 * @throws Exception
	 */
	@Test
	public void testRawMessagePersist() throws Exception {
		// Create the log
		createLog();

		// Write 5 transactions with 5 messages and 5 sends each
		int entryCount = 0;
		// 5 rounds of 5 raw messages and 5 committed raw sends, 50 entries whose payload index
		// follows write order.
		for (int i = 0; i < 5; i++) {
			int numMsgs = 5;
			int numSends = 5;
			logRawMessages(numMsgs, true, txnId);
			logRawSends(numSends, true, true, txnId);
			entryCount += (numMsgs + numSends);
			txnId++;
		}

		// Read back and verify each entry
		RogLog.Entry entry = null;
		RogLogReader reader = log.createReader();
		// i starts at 1 to match the pre-incremented valCount used when writing, so entry i must
		// carry "test-i", "channel-i" and "key-i".
		for (int i = 1; i <= entryCount; i++) {
			entry = reader.next();
			// The cast succeeds only if the entry decodes into an IRogRawMessage.
			IRogRawMessage message = (IRogRawMessage) entry.getObject();
			String expectedMessage = "test-" + i;
			// Decodes remaining() bytes of the backing array from arrayOffset() with the default
			// charset, the same charset getBytes() used when the payload was written.
			String actual  = new String(message.getRawMessage().array(), message.getRawMessage().arrayOffset(), message.getRawMessage().remaining());
			Assert.assertEquals("Wrong raw bytes", expectedMessage, actual);
			Assert.assertEquals("Wrong message channel", "channel-"+i, message.getMessageChannel());
			Assert.assertEquals("Wrong message key", "key-"+i, message.getMessageKey());
		}
	}	
}
