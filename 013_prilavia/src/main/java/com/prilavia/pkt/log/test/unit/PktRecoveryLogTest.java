/*
 * Parameterized JUnit tests for a packet recovery log: each run writes a numbered series of
 * packets to two logs, one grown on demand and one preallocated, then reads them back through both
 * the stream Reader and the MemoryMappedReader. Packet i carries i four-byte ints all equal to i,
 * so validatePacket can confirm from content alone which entry came back. before() builds and
 * fills log1 and log2 and records a random sample of entry positions in a shared static list. Most
 * tests read from those logs, while the tailing tests create their own logs and feed them from a
 * background thread. after() closes both logs and deletes their files.
 */
package com.prilavia.pkt.log.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.log.EPktLogInvalidPositionException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Each parameter row from data() builds a separate instance, and before() and after() wrap every
 * test in each instance.
 */
@RunWith(Parameterized.class)
public final class PktRecoveryLogTest extends UnitTest {
	/**
	 * Captures the packet handed over by MemoryMappedReader; the field keeps the last delivered
	 * packet until the next delivery overwrites it.
	 */
	private static final class PacketReceiver implements PktRecoveryLog.IPacketReceiver {
		PktPacket packet;
		
		void
		clear() {
		}
		
		@Override
		public final void
		onPacket(
			PktPacket val
		) {
			packet = val;
		}
	};
	
	/**
	 * Pairs a packet's index with the file position the log reported for it, so a later readAt or
	 * seek can be checked against the expected content.
	 */
	private static final class RandomReadAtContext {
		final int index;
		final long pos;
		
		RandomReadAtContext(int index, long pos) {
			super();
			this.index = index;
			this.pos = pos;
		}
		
		@Override
		public final String
		toString() {
			return "[" + index + ", " + pos + "]";
		}
	}
	
	/**
	 * Sleeps one second and then writes the full series of entries without recording positions, so
	 * a tailing reader opened first sees an empty log and must keep polling.
	 */
	private static final class Writer extends Thread {
		private final PktRecoveryLog log;
		
		Writer(PktRecoveryLog log) {
			this.setDaemon(true);
			this.log = log;
		}
		
		@Override
		public final void
		run() {
			try {
				Thread.sleep(1000);
				writeLog(log, false);				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Rewrites a copied stretch of log bytes back into the file in small timed pieces. The magic
	 * at offset 0 is cleared in the buffer first and restored only at the end, so a concurrent
	 * reader can meet a packet that is partly on disk.
	 */
	private static final class SlowWriter extends Thread {
		private final RandomAccessFile log;
		private final byte[] buf;
		private final int len;

		SlowWriter(RandomAccessFile log, byte [] buf, int len) {
			this.setDaemon(true);
			this.log = log;
			this.buf = buf;
			this.len = len;
		}
		
		@Override
		public final void
		run() {
			try {
				final ByteBuffer bytebuf = ByteBuffer.wrap(buf);
				bytebuf.limit(len);
				PktHeader.clearMagic(bytebuf, 0);
				// Remembered so the first bytes can be rewritten after the body is on disk.
				long fp = log.getFilePointer();
				// Write throttled.
				int pos=0;
				// Splits len as 5 single bytes, one block of len - 45, then 40 single bytes. For
				// example, len 8200 gives 5 + 8155 + 40 = 8200, and len must be at least 45 for
				// the block size to be non-negative.
				int middleChunkSize = len - 45;
				while (pos < 5) {
					Thread.sleep(100);
					if (verbose()) System.out.println("Writing 1 byte from buffer position " + pos + " to file at position " + log.getFilePointer());
					log.write(buf, pos++, 1);
				}
				Thread.sleep(100);
				if (verbose()) System.out.println("Writing " + middleChunkSize + " bytes from buffer position " + pos + " to file at position " + log.getFilePointer());
				log.write(buf, pos, middleChunkSize);
				pos += middleChunkSize;
				while (pos < len) {
					Thread.sleep(100);
					if (verbose()) System.out.println("Writing 1 byte from buffer position " + pos + " to file at position " + log.getFilePointer());
					log.write(buf, pos++, 1);
				}
				// The magic is put back in the buffer, and only the first three bytes are written
				// again at the saved start position.
				PktHeader.restoreClearedMagic(bytebuf, 0);
				log.seek(fp);
				if (verbose()) System.out.println("Writing 3 bytes from buffer position 0 to file at position " + log.getFilePointer());
				log.write(buf, 0, 3);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// The writer owns this file handle and closes it whether or not the writes
					// succeeded.
					log.close();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * Leaves out the "$archive$" entry when counting log files in the data directory.
	 */
	private static final class LogFilenameFilter implements FilenameFilter {
		@Override
		public final boolean
		accept(File dir, String name) {
			return !name.equals("$archive$");
		}
	};

	private static final boolean isUnix =  !System.getProperty("os.name").startsWith("Windows");
	private static final int PAGE_SIZE = 8192;
	/**
	 * Number of packets per filled log, read through XRuntime with 10000 as the default.
	 */
	private static final int NUM_LOG_ENTRIES = XRuntime.getValue("numLogEntries", 10000);
	/**
	 * 512 MiB, which still fits in int arithmetic before it is widened to long.
	 */
	private static final long PREALLOCATED_LOG_SIZE = 512 * 1024 * 1024;	
	/**
	 * Seeded from the clock, so the sampled positions and the ones the tests pick change from run
	 * to run.
	 */
	private static final Random random = new Random(System.currentTimeMillis());
	/**
	 * Shared by every instance. Nothing here removes entries, so it keeps positions from every
	 * writeLog call that has recording on.
	 */
	private static final List<RandomReadAtContext> randomReadAtPos = new ArrayList<PktRecoveryLogTest.RandomReadAtContext>();
	/**
	 * Static so the static writer helpers and after() can reach the logs that the current before()
	 * created.
	 */
	private static PktRecoveryLog log1 = null;
	private static PktRecoveryLog log2 = null;
	
	private final boolean flushUsingMappedMemory;
	private final int autoFlushSize;
	private final boolean supportsTailing;

	@Parameterized.Parameters(
		name="{index}: flushUsingMappedMemory={0}, autoFlushSize={1}, supportsTailing={2}"
	)		
    public static Collection<Object[]>
    data() {
		final Object[][] data;
		
		// Unix gets all eight combinations of the three parameters; other platforms get the four
		// rows with mapped-memory flushing off.
		if (isUnix) {
			// we only support memory mapped flushing on unix
		    data = new Object[][] { 
				{ false, PAGE_SIZE, false}, { false, PAGE_SIZE, true}, { false, 0, false }, { false, 0, true },
				{ true, PAGE_SIZE, false}, { true, PAGE_SIZE, true }, { true, 0, false }, { true, 0, true}
			};
		} else {
			data = new Object[][] { 
				{ false, PAGE_SIZE, false}, { false, PAGE_SIZE, true}, { false, 0, false}, { false, 0, true},
			};
		}
		
		return Arrays.asList(data);
    }

	public PktRecoveryLogTest(
		boolean flushUsingMappedMemory,
		int autoFlushSize,
		boolean supportsTailing
	) {
		this.flushUsingMappedMemory = flushUsingMappedMemory;
		this.autoFlushSize = autoFlushSize;
		this.supportsTailing = supportsTailing;
	}
	
	private final static void
	getPacketBody(
		IOElasticBuffer buf,
		int i
	) {
		// Sets the body length to i ints and fills each one with i. For example, i = 3 gives 12
		// bytes holding 3, 3, 3, and i = 0 gives an empty body.
		buf.setLength(i * 4);
		for (int j=0; j<i; j++) {
			buf.putInt(j * 4, i);
		}
	}
	
	private final static PktPacket
	createPacket(
		int i
	) {
		// Every packet in these tests is made from factory type 257; only the body differs.
		final PktPacket packet = PktFactory.getInstance().createPacket(257);
		final IOElasticBuffer buf = IOElasticBuffer.create(null, 1, false);
		getPacketBody(buf, i);
		
		packet.getBody().deserialize(buf, 0, buf.getLength());

		return packet;
	}
	
	private final static PktPacket
	createPacketWithBodyLen(
		int bodyLen
	) {
		final PktPacket packet = PktFactory.getInstance().createPacket(257);
		// The body has bodyLen bytes of capacity but no content written here. It is used only as
		// the leading packet in testTailSlowWrite.
		final IOElasticBuffer buf = IOElasticBuffer.create(null, bodyLen, false);
		buf.ensureBackingBufferExists();

		packet.getBody().deserialize(buf, 0, buf.getLength());

		return packet;
	}

	private final PktRecoveryLog
	createLog(
		String name, 
		long initialLength, 
		boolean supportTailing
	) {
		final PktRecoveryLog log = PktRecoveryLog.create(
			XRuntime.getDataDirectory(), 
			name, 
			PktRecoveryLog.FileOpenMode.rw,
			initialLength, 
			false, 
			flushUsingMappedMemory, 
			autoFlushSize, 
			PAGE_SIZE
		);
		// Tailing support is chosen by the first open argument, 128 when requested and 0
		// otherwise.
		log.open(supportTailing ? 128 : 0, 0);
		
		return log;
	}

	private final PktRecoveryLog
	createLog(
		long initialLength, 
		boolean supportTailing
	) {
		// The file is named after the current time in milliseconds, so each log created in a run
		// gets its own file.
		return createLog(System.currentTimeMillis() + ".log", initialLength, supportTailing);
	}

	private static final void
	writeLog(
		PktRecoveryLog log,
		boolean recordReadAtPos
	) {
		// populate
		for (int i=0; i<NUM_LOG_ENTRIES; i++) {
			final PktPacket packet = createPacket(i);
			// After the write, the packet's tag 4 holds a FilePosition with its position and size
			// in the log.
			log.write(packet, 0);
			
			// About 30 percent of entries are sampled, each with its index and position.
			if (recordReadAtPos && random.nextInt(100) < 30) {
				randomReadAtPos.add(new RandomReadAtContext(i, ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition()));
			}
		}

		// shuffle
		Collections.shuffle(randomReadAtPos, new Random(System.currentTimeMillis()));
		// Flushed once after all writes so readers opened later see the full series.
		log.flush(0);
	}

	private static final void
	closeLog(
		PktRecoveryLog log
	) {
		if (log != null) {
			log.close();
			// The file is deleted after close, so each test leaves no log behind in the data
			// directory.
			new File(log.getDirname(), log.getFilename()).delete();
		}
	}

	@Before
	public final void
	before() {
		// create non preallocated log
		writeLog(log1 = createLog(0, supportsTailing), true);
		
		// now create a log that is preallocated.
		writeLog(log2 = createLog(PREALLOCATED_LOG_SIZE, supportsTailing), true);
	}
	
	private final void
	validatePacket(
		PktPacket packet, 
		int k
	) {
		// A wrong packet fails on length first, since each index has a different body length (k *
		// 4).
		Assert.assertEquals(k * 4, packet.getBody().getBuffer().getLength());
		for (int i = 0; i<k; i++) {
			Assert.assertEquals(k, packet.getBody().getBuffer().getInt(i * 4));			
		}
	}
	
	private final void
	testRead(
		PktRecoveryLog log
	) throws Exception {
		// test reader
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			for (int i=0; i<NUM_LOG_ENTRIES; i++) {
				// Entries must come back in write order, with index i at the i-th call.
				final PktPacket packet = reader.next();
				Assert.assertNotNull(packet);
				validatePacket(packet, i);
			}
			
			// After the last entry, next returns null instead of throwing.
			Assert.assertNull(reader.next());
		} finally {
			reader.close();
		}
		
		final PacketReceiver receiver = new PacketReceiver();
		final PktRecoveryLog.MemoryMappedReader mmReader = log.createMemoryMappedReader(receiver);
		try {
			for (int i=0; i<NUM_LOG_ENTRIES; i++) {
				// readOne returns null for a successful read and passes the packet to the
				// receiver. The content check with i shows a new packet arrived, since
				// receiver.packet is never cleared.
				Assert.assertNull(mmReader.readOne());
				Assert.assertNotNull(receiver.packet);
				validatePacket(receiver.packet, i);
			}
			
			// One more readOne past the last entry reports EndOfFile as its completion reason.
			Assert.assertEquals(PktRecoveryLog.MemoryMappedReader.ReadCompletionReason.EndOfFile, mmReader.readOne());
		} finally {
			mmReader.close();
		}
	}

	@Test
	public void
	testRead_NotPreallocated() throws Exception {
		testRead(log1);
	}

	@Test
	public void
	testRead_Preallocated() throws Exception {
		testRead(log2);
	}

	private final void
	testReadAtInvalidPosition(
		PktRecoveryLog log,
		long position
	) throws Exception {
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			// Every position passed here is expected to make readAt throw
			// EPktLogInvalidPositionException, which the test annotations check.
			reader.readAt(position);
		} finally {
			reader.close();
		}
	}
	
	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtPositionLessThanZero() throws Exception {
		testReadAtInvalidPosition(log1, -1);
	}

	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtPositionEqualToZero() throws Exception {
		testReadAtInvalidPosition(log1, 0);
	}
	
	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtPositionLessThanPreamble() throws Exception {
		testReadAtInvalidPosition(log1, 1);
	}

	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtPositionGreaterThanFileLength() throws Exception {
		testReadAtInvalidPosition(log1, log1.getSize() + 1000);
	}

	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtJustAfterPacketStart() throws Exception {
		// One byte past a recorded packet start must be rejected rather than parsed as a packet.
		testReadAtInvalidPosition(log1, randomReadAtPos.get(random.nextInt(randomReadAtPos.size())).pos + 1);
	}

	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtJustBeforePacketEnd() throws Exception {
		testReadAtInvalidPosition(log1, randomReadAtPos.get(random.nextInt(randomReadAtPos.size())).pos - 1);
	}

	@Test(expected=EPktLogInvalidPositionException.class)
	public void
	testReadAtMiddleOfEOFMarker() throws Exception {
		// getSize() + 10 lies beyond the written data and is expected to be rejected like any
		// other invalid offset.
		testReadAtInvalidPosition(log1, log1.getSize() + 10);
	}

	private final void
	testReadAtIsolated(
		PktRecoveryLog log
	) throws Exception {
		// test reader
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			// Visits the sampled positions in shuffled order, so each readAt works without any
			// earlier sequential reading.
			for (int i=0; i<randomReadAtPos.size(); i++) {
				RandomReadAtContext readAtContext = randomReadAtPos.get(i);
				final PktPacket packet = reader.readAt(readAtContext.pos);
				Assert.assertNotNull(packet);
				validatePacket(packet, readAtContext.index);
			}
		} finally {
			reader.close();
		}
		
		PacketReceiver receiver = new PacketReceiver();
		PktRecoveryLog.MemoryMappedReader mmReader = log.createMemoryMappedReader(receiver);
		try {
			for (int i=0; i<randomReadAtPos.size(); i++) {
				RandomReadAtContext readAtContext = randomReadAtPos.get(i);
				mmReader.readAt(readAtContext.pos);
				Assert.assertNotNull(receiver.packet);
				validatePacket(receiver.packet, readAtContext.index);
			}
		} finally {
			mmReader.close();
		}
	}

	@Test
	public void
	testReadAtIsolated_NotPreallocated() throws Exception {
		testReadAtIsolated(log1);
	}

	@Test
	public void
	testReadAtIsolated_Preallocated() throws Exception {
		testReadAtIsolated(log2);
	}

	private final void
	testReadAtDuringRead(
		PktRecoveryLog log
	) throws Exception {
		// test reader
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			for (int i=0; i<NUM_LOG_ENTRIES; i++) {
				// At i = 0, 100, 200 and so on, a random readAt is done before next. The next
				// assertion then shows that readAt leaves the sequential cursor where it was.
				if (i % 100 == 0) {
					RandomReadAtContext readAtContext = randomReadAtPos.get(random.nextInt(randomReadAtPos.size()));
					final PktPacket packet = reader.readAt(readAtContext.pos);
					Assert.assertNotNull(packet);
					validatePacket(packet, readAtContext.index);
				}
				final PktPacket packet = reader.next();
				Assert.assertNotNull(packet);
				validatePacket(packet, i);
			}
			
			Assert.assertNull(reader.next());
		} finally {
			reader.close();
		}
	}

	@Test
	public void
	testReadAtDuringRead_NotPreallocated() throws Exception {
		testReadAtDuringRead(log1);
	}

	@Test
	public void
	testReadAtDuringRead_Preallocated() throws Exception {
		testReadAtDuringRead(log2);
	}
	
	private final void
	testReadAtEof(
		PktRecoveryLog log
	) throws Exception {
		// test reader
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			PktPacket packet = null;
			for (int i=0; i<NUM_LOG_ENTRIES; i++) {
				packet = reader.next();
			}
		
			// Position plus size of the last packet is the offset just past it. readAt there must
			// return null, not throw. This needs at least one entry, or packet stays null.
			final long pos = ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition();
			final int size = ((PktRecoveryLog.FilePosition)packet.getTag(4)).getSize();
			
			Assert.assertNull(reader.readAt(pos + size));
		} finally {
			reader.close();
		}
	}

	@Test
	public void
	testReadAtEof_NotPreallocated() throws Exception {
		testReadAtEof(log1);
	}

	@Test
	public void
	testReadAtEof_Preallocated() throws Exception {
		testReadAtEof(log2);
	}

	private final void
	testSeek(
		PktRecoveryLog log
	) throws Exception {
		// test reader
		PktRecoveryLog.Reader reader = log.createReader();
		try {
			for (int i=0; i<randomReadAtPos.size(); i++) {
				RandomReadAtContext readAtContext = randomReadAtPos.get(i);
				// After a seek to a recorded position, the next call to next must return exactly
				// that entry.
				reader.seek(readAtContext.pos);
				final PktPacket packet = reader.next();
				Assert.assertNotNull(packet);
				validatePacket(packet, readAtContext.index);
			}
		} finally {
			reader.close();
		}
		
		PacketReceiver receiver = new PacketReceiver();
		PktRecoveryLog.MemoryMappedReader mmReader = log.createMemoryMappedReader(receiver);
		try {
			for (int i=0; i<randomReadAtPos.size(); i++) {
				RandomReadAtContext readAtContext = randomReadAtPos.get(i);
				mmReader.seek(readAtContext.pos);
				// The return value is ignored; the check relies on the receiver holding the packet
				// with the sampled index.
				mmReader.readOne();
				Assert.assertNotNull(receiver.packet);
				validatePacket(receiver.packet, readAtContext.index);
			}
		} finally {
			mmReader.close();
		}
	}

	@Test
	public void
	testSeek_NotPreallocated() throws Exception {
		testSeek(log1);
	}

	@Test
	public void
	testSeek_Preallocated() throws Exception {
		testSeek(log2);
	}

	private final void
	testTail(
		long initialLength
	) throws Exception {
		final PktRecoveryLog log = createLog(initialLength, true);
		try {
			// The reader is opened before the writer starts, so it begins on a log with no
			// entries.
			final PktRecoveryLog.Reader reader = log.createReader();
			new Writer(log).start();
			try {
				for (int i=0; i<NUM_LOG_ENTRIES; i++) {
					PktPacket packet;
					// Busy-polls because next returns null while the writer has not yet added the
					// next entry.
					do {
						packet = reader.next();
					} while (packet == null);
					validatePacket(packet, i);
				}

				// The writer flushes after its last entry, so nothing follows entry
				// NUM_LOG_ENTRIES - 1.
				Assert.assertNull(reader.next());
			} finally {
				reader.close();
			}	
		} finally {
			closeLog(log);
		}
	}

	@Test
	public final void
	testTail_NotPreallocated() throws Exception {
		testTail(0);
	}

	@Test
	public final void
	testTail_Preallocated() throws Exception {
		testTail(PREALLOCATED_LOG_SIZE);
	}
	
	private final void
	testTailSlowWrite(
		long preallocateLen,
		int initialPacketLen,
		int packetNum
	) throws Exception {
		// Create log and insert initial packet if requested.
		String name = System.currentTimeMillis() + ".log";
		final PktRecoveryLog log = createLog(name, preallocateLen, true);
		try {
			if (initialPacketLen > 0) {
				PktPacket initialPacket = createPacketWithBodyLen(initialPacketLen);
				log.write(initialPacket, 0);
			}
			
			// Create packet and write it to log.
			PktPacket packet = createPacket(packetNum);
			log.write(packet, 0);
			// Position and size come from the FilePosition that the write stored in tag 4.
			long packetPos = ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition();
			int packetSize = ((PktRecoveryLog.FilePosition)packet.getTag(4)).getSize();
			if (verbose()) System.out.println("** packet pos=" + packetPos + ", size=" + packetSize);
			log.flush(0);

			// Read it into buffer plus EOF / start of next packet
			RandomAccessFile raf = new RandomAccessFile(new File(log.getDirname(), name), "rw");
			raf.seek(packetPos);

			// Buffer larger than the log content to copy.
			byte[] buf = new byte[16384];
			// Copies the packet plus the serialized length of a factory type 262 packet, which per
			// the comment above covers what follows the packet. The packet's body length is
			// packetNum * 4, so 2031, 2032 and 2039 give 8124, 8128 and 8156 bytes, short of
			// PAGE_SIZE 8192 by 68, 64 and 36.
			int logContentLength = packetSize + PktFactory.getInstance().createPacket(262).getSerializedLength();
			raf.read(buf, 0, logContentLength);

			// Reset / zero out packet in file
			if (preallocateLen > 0) {
				byte[] zeroBuf = new byte[logContentLength];
				raf.seek(packetPos);
				raf.write(zeroBuf, 0, zeroBuf.length);
			} else {
				raf.setLength(packetPos);
			}
			// Leaves the file pointer at the packet start, where SlowWriter begins.
			raf.seek(packetPos);

			// Test reader
			final PktRecoveryLog.Reader reader = log.createReader();

			// Slow write from buf to log (RandomAccessFile system calls should be unbuffered)
			new SlowWriter(raf, buf, logContentLength).start();

			try {
				// With a leading packet, the first next returns that packet and the second returns
				// the one under test. The test expects one next call to yield the rewritten
				// packet.
				PktPacket nextPacket = reader.next();
				if (initialPacketLen > 0) {
					nextPacket = reader.next();
				}
				Assert.assertNotNull(nextPacket);
				validatePacket(nextPacket, packetNum);
			} finally {
				reader.close();
			}	
		} finally {
			closeLog(log);
		}
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedNoInDoubt_FullPacketLessThanPageSizeByMoreThanEOF() throws Exception {
		// Each case sets preallocation, the length of an optional leading packet, and the packet
		// index, which fixes the body size near the page boundary.
		testTailSlowWrite(0, 0, 1);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedNoInDoubt_FullPacketLessThanPageSizeByEOF() throws Exception {
		testTailSlowWrite(0, 0, 2031);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedNoInDoubt_FullPacketLessThanPageSizeByLessThanEOF() throws Exception {
		testTailSlowWrite(0, 0, 2032);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedNoInDoubt_FullPacketLessThanPageSizeByLessThanMagic() throws Exception {
		testTailSlowWrite(0, 0, 2039);
	}


	@Test
	public final void
	testTailSlowWrite_NotPreallocatedWithInDoubt_FullPacketLessThanPageSizeByMoreThanEOF() throws Exception {
		testTailSlowWrite(0, 1, 1);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedWithInDoubt_FullPacketLessThanPageSizeByEOF() throws Exception {
		testTailSlowWrite(0, 2, 2031);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedWithInDoubt_FullPacketLessThanPageSizeByLessThanEOF() throws Exception {
		testTailSlowWrite(0, 2, 2032);
	}

	@Test
	public final void
	testTailSlowWrite_NotPreallocatedWithInDoubt_FullPacketLessThanPageSizeByLessThanMagic() throws Exception {
		testTailSlowWrite(0, 2, 2039);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedNoInDoubt_FullPacketLessThanPageSizeByMoreThanEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 0, 1);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedNoInDoubt_FullPacketLessThanPageSizeByEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 0, 2031);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedNoInDoubt_FullPacketLessThanPageSizeByLessThanEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 0, 2032);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedNoInDoubt_FullPacketLessThanPageSizeByLessThanMagic() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 0, 2039);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedWithInDoubt_FullPacketLessThanPageSizeByMoreThanEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 1, 1);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedWithInDoubt_FullPacketLessThanPageSizeByEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 2, 2031);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedWithInDoubt_FullPacketLessThanPageSizeByLessThanEOF() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 2, 2032);
	}

	@Test
	public final void
	testTailSlowWrite_PreallocatedWithInDoubt_FullPacketLessThanPageSizeByLessThanMagic() throws Exception {
		testTailSlowWrite(PREALLOCATED_LOG_SIZE, 2, 2039);
	}

	@Test
	public final void
	testBackupLog() throws Exception {
		String log1Dirname = log1.getDirname();
		String log1Filename = log1.getFilename();
		
		// Expects exactly two entries, the files of log1 and log2, besides any "$archive$" entry.
		Assert.assertEquals(2L, new File(log1Dirname).listFiles(new LogFilenameFilter()).length);
				
		log1.close();
		// Set to null so after() does not close log1 again or delete the file, which backup now
		// handles.
		log1 = null;
		
		// test archiving of non-preallocated log
		String log1BackupFilename = PktRecoveryLog.backup(log1Dirname, log1Filename, true, true, false);
		System.out.println("Log 1 backup filename is " + log1BackupFilename);
		try {
			// test archiving of preallocated log
			String log2BackupFilename = PktRecoveryLog.backup(log2.getDirname(), log2.getFilename(), false, true, false);
			System.out.println("Log 2 backup filename is " + log2BackupFilename);
			try {
				File [] files = new File(log1Dirname).listFiles(new LogFilenameFilter());
				for (File file : files) {
					System.out.println("..." + file.getAbsolutePath());
				}
				// After both backups, only one non-archive file remains in the data directory.
				Assert.assertEquals(1L, files.length);
			} finally {
				new File(log2BackupFilename).delete();
			}
		} finally {
			new File(log1BackupFilename).delete();
		}
	}
	
	@After
	public final void
	after() {
		// closeLog ignores null, which covers log1 after testBackupLog.
		closeLog(log1);
		closeLog(log2);
	}	
}
