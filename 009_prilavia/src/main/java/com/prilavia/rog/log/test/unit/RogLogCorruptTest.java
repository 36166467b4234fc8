/*
 * Checks how a RogLog behaves when it is reopened after its file has been damaged. Most tests
 * write 1000 messages through a log and close it. They then use a RandomAccessFile opened on the
 * same .log file to zero byte ranges near the end or to truncate it, and reopen the log by name.
 * With autoRepair off, reopening must throw EPktLogCorruptException; with it on, wasRepaired()
 * must be true and a reader must return the expected packet count. The helpers createLog, log and
 * testCleanup share the log, reader and raf fields, so a test calls createLog before writing or
 * corrupting, and cleanup closes whatever is still open.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.log.EPktLogCorruptException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Properties;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public final class RogLogCorruptTest extends UnitTest {

	@Test
	public void testNoCorrupt() throws Exception {
		// Baseline: a log that was written and closed normally must reopen without repair and
		// replay all 1000 messages.
		String logName = this.createLog(null, false);
		log(1000);
		log.close();
		reader.close();
		
		// Passing the earlier name reopens the existing file instead of creating a fresh one.
		this.createLog(logName, false);
		Assert.assertFalse(log.wasRepaired());
        int count = 0;
        while (reader.next() != null) {
            count++;
        }
        Assert.assertEquals(1000L, count);
	}	
	
	@Test
	public void testCorruptEOFNoRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		log.close();
		raf.close();
		
		// Sizes come from a newly built eofPacket, not from the file. eofBodySize is the
		// serialized length not covered by header or body, and eofHeaderSize is header plus body;
		// e.g. serialized 40, header 30, body 4 gives eofBodySize 6 and eofHeaderSize 34.
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		int eofBodySize = eofSize - eofPacket.getHeader().getSerializedLength() - eofPacket.getBody().getSerializedLength();
		int eofHeaderSize = eofSize - eofBodySize;
		System.out.println("eofSize=" + eofSize + ", header=" + eofHeaderSize + ", body="+ eofBodySize);
		
		// Each pass builds a new log and damages it, with i running from 1 to eofHeaderSize, so
		// every length of zeroed run before the tail is tried once.
		for(int i = 1; i<= eofHeaderSize; i++) {
			System.out.println("for " + i + " bytes...");
			logName = this.createLog(null, false);
			System.out.println("...create '" + logName + "'.");
			log(1000);
			// The size is read before close because both corruption offsets are measured back from
			// this end position.
			long size = log.getSize();
			System.out.println("......size=" + size);
			log.close();
			// First the last eofBodySize bytes are zeroed, then the i bytes just before them,
			// giving one run of eofBodySize + i zeros ending at size; e.g. size 5000, eofBodySize
			// 6, i 3 clears offsets 4991 through 4999.
			raf.seek(size - eofBodySize);
			System.out.println("...body clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<eofBodySize; j++) {
				raf.writeByte(0);
			}
			System.out.println("...body clear end " + raf.getFilePointer() + ".");
			// Syncing the descriptor pushes the zeroed bytes to the file before the log reopens
			// it.
			raf.getFD().sync();
			raf.seek(size - eofBodySize - i);
			System.out.println("...header clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<i; j++) {
				raf.writeByte(0);
			}
			System.out.println("...header clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.close();
			
			try {
				System.out.println("...test '" + logName + "'.");
				// autoRepair is false, so open must throw; reaching the next line fails the test.
				this.createLog(logName, false);
				Assert.fail("log open on a corrupt log succeeded");
			}
			catch(EPktLogCorruptException xe) {
				// createLog assigned the new log before open threw, so it is closed here; both
				// fields are nulled so testCleanup skips them.
				log.close();
				log = null;
				raf.close();
				raf = null;
			}
		}
	}	
	
	@Test
	public void testCorruptEOFRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		log.close();
		raf.close();
		
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		int eofBodySize = eofSize - eofPacket.getHeader().getSerializedLength() - eofPacket.getBody().getSerializedLength();
		int eofHeaderSize = eofSize - eofBodySize;
		System.out.println("eofSize=" + eofSize + ", header=" + eofHeaderSize + ", body="+ eofBodySize);
		
		// Same damage pattern as the no-repair test, except that the zeroed run before the tail
		// starts at 2 bytes.
		for(int i = 2; i<= eofHeaderSize; i++) {
			System.out.println("for " + i + " bytes...");
			logName = this.createLog(null, false);
			System.out.println("...create '" + logName + "'.");
			log(1000);
			long size = log.getSize();
			log.close();
			raf.seek(size - eofBodySize);
			System.out.println("...body clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<eofBodySize; j++) {
				raf.writeByte(0);
			}
			System.out.println("...body clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.seek(size - eofBodySize - i);
			System.out.println("...header clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<i; j++) {
				raf.writeByte(0);
			}
			System.out.println("...header clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.close();
			
			System.out.println("...test '" + logName + "'.");
			// With autoRepair true the open must succeed, report a repair, and still yield all
			// 1000 logged messages.
			this.createLog(logName, true);
			Assert.assertTrue(log.wasRepaired());
			
	        int count = 0;
	        while (reader.next() != null) {
	            count++;
	        }
	        Assert.assertEquals("Wrong number of packets after corrupting " + i + " bytes of eof header", 1000, count);
	        log.close();
	        raf.close();
	        // Each pass deletes its file and nulls the fields, so the next createLog starts fresh
	        // and testCleanup does not close these again.
	        log.delete();
	        reader.close();
	        log = null;
	        raf = null;
		}
	}	

	@Test
	public void testCorruptDataNoRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		log.close();
		raf.close();
		
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		System.out.println("eofSize=" + eofSize);
		// The file is opened at the packet level through PktRecoveryLog, using the same directory
		// and .log name, to measure the first data packet; the offsets below apply those sizes to
		// the data packet at the end of the file.
		PktRecoveryLog rlog = PktRecoveryLog.create(XRuntime.getDataDirectory(false), logName + ".log", PktRecoveryLog.FileOpenMode.rw, 10737418L, 8192, 8192);
		rlog.open();
		PktRecoveryLog.Reader rlogreader = rlog.createReader();
		PktPacket dataPacket = rlogreader.next();
		Assert.assertNotNull(dataPacket);
		int dataSize = dataPacket.getSerializedLength();
		int dataBodySize = dataPacket.getBody().getSerializedLength();
		// Here the header size is everything except the body, unlike the eof arithmetic above.
		int dataHeaderSize = dataSize - dataBodySize;
		System.out.println("dataSize=" + dataSize + ", header=" + dataHeaderSize + ", body="+ dataBodySize);
		rlogreader.close();
		rlog.close();
		
		
		for(int i = 1; i<= dataHeaderSize; i++) {
			System.out.println("for " + i + " bytes...");
			logName = this.createLog(null, false);
			System.out.println("...create '" + logName + "'.");
			log(1000);
			long size = log.getSize();
			log.close();
			// dataBodySize + eofSize bytes ending at size are zeroed, then the i bytes before
			// them, so the damage reaches back from the end into the region taken as the last data
			// packet's header.
			raf.seek(size - (dataBodySize + eofSize));
			System.out.println("...body clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<(dataBodySize + eofSize); j++) {
				raf.writeByte(0);
			}
			System.out.println("...body clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.seek(size - (dataBodySize + eofSize) - i);
			System.out.println("...header clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<i; j++) {
				raf.writeByte(0);
			}
			System.out.println("...header clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.close();
			
			try {
				System.out.println("...test '" + logName + "'.");
				this.createLog(logName, false);
				Assert.fail("log open on a corrupt log succeeded");
			}
			catch(EPktLogCorruptException xe) {
				log.close();
				log = null;
				raf.close();
				raf = null;
			}
		}
	}	
		
	@Test
	public void testCorruptDataRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		log.close();
		raf.close();
		
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		System.out.println("eofSize=" + eofSize);
		PktRecoveryLog rlog = PktRecoveryLog.create(XRuntime.getDataDirectory(false), logName + ".log", PktRecoveryLog.FileOpenMode.rw, 10737418L, 8192, 8192);
		rlog.open();
		PktRecoveryLog.Reader rlogreader = rlog.createReader();
		PktPacket dataPacket = null;
		PktPacket packet = null;
		// All packets are read and only the last kept, so the sizes below come from the final data
		// packet.
		while((packet=rlogreader.next()) != null) {
			dataPacket = packet;
		}
		Assert.assertNotNull(dataPacket);
		int dataSize = dataPacket.getSerializedLength();
		// The header size is taken from the header itself, so dataSize may exceed header plus
		// body.
		int dataHeaderSize = dataPacket.getHeader().getSerializedLength();
		int dataBodySize = dataPacket.getBody().getSerializedLength();
		System.out.println("dataSize=" + dataSize + ", header=" + dataHeaderSize + ", body="+ dataBodySize);
		rlogreader.close();
		rlog.close();
		
		for(int i = 2; i<= 34; i++) {
			System.out.println("for " + i + " bytes...");
			logName = this.createLog(null, false);
			System.out.println("...create '" + logName + "'.");
			log(1000);
			long size = log.getSize();
			System.out.println(".......size=" + size);
			log.close();
			// The body clear starts at the same offset on every pass and zeroes dataBodySize +
			// eofSize bytes from there; e.g. dataHeaderSize 40, dataBodySize 20, eofSize 40 and
			// size 90000 give a start of 89934, clearing through 89993.
			raf.seek(size - (dataHeaderSize -34 + dataBodySize + eofSize));
			System.out.println("...body clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<(dataBodySize + eofSize); j++) {
				raf.writeByte(0);
			}
			System.out.println("...body clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			// The i header bytes just before that fixed offset are zeroed, with i from 2 to 34.
			raf.seek(size - (dataHeaderSize -34 + dataBodySize + eofSize) - i);
			System.out.println("...header clear begin " + raf.getFilePointer() + ".");
			for(int j = 0; j<i; j++) {
				raf.writeByte(0);
			}
			System.out.println("...header clear end " + raf.getFilePointer() + ".");
			raf.getFD().sync();
			raf.close();
			
			System.out.println("...test '" + logName + "'.");
			this.createLog(logName, true);
			Assert.assertTrue(log.wasRepaired());
			
	        int count = 0;
	        while (reader.next() != null) {
	            count++;
	        }
	        reader.close();
	        // Repair is expected to drop only the damaged last message, leaving 999 of 1000.
	        Assert.assertEquals("Wrong number of packets read after clearing header byte " + i, 999, count);
	        log.close();
	        raf.close();
	        log.delete();
	        log = null;
	        raf = null;
		}
	}	
	
	@Test
	public void testMissingEOFNoRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		long logSize = log.getSize();
		log.close();
		
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		int eofBodySize = eofSize - eofPacket.getHeader().getSerializedLength() - eofPacket.getBody().getSerializedLength();
		int eofHeaderSize = eofSize - eofBodySize;
		System.out.println("eofSize=" + eofSize + ", header=" + eofHeaderSize + ", body="+ eofBodySize);
		// Truncating by eofSize removes the trailing packet without zeroing anything, so the file
		// ends right after the last data packet.
		raf.setLength(logSize - eofSize);
		raf.getFD().sync();
		raf.close();
		
		try {
			logName = this.createLog(logName, false);
			Assert.fail("Should have gotten EPktLogCorruptException");
		}
		catch(EPktLogCorruptException plce) {
			// Besides the exception type, the message must contain this phrase, which ties the
			// failure to the missing end marker rather than to other damage.
			if (plce.getMessage().indexOf("EOF but no EOF marker") == -1) {
				Assert.fail("Should have gotten EPktLogCorruptException with 'EOF but no EOF marker', but got: " + plce.getMessage());
			}
		}
	}	
	
	
	@Test
	public void testMissingEOFRepair() throws Exception {
		String logName = this.createLog(null, false);
		log(1000);
		long logSize = log.getSize();
		log.close();
		
		PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
		int eofSize = eofPacket.getSerializedLength();
		int eofBodySize = eofSize - eofPacket.getHeader().getSerializedLength() - eofPacket.getBody().getSerializedLength();
		int eofHeaderSize = eofSize - eofBodySize;
		System.out.println("eofSize=" + eofSize + ", header=" + eofHeaderSize + ", body="+ eofBodySize);
		raf.setLength(logSize - eofSize);
		raf.getFD().sync();
		raf.close();
		
		logName = this.createLog(logName, true);
		Assert.assertTrue("Log should have been repaired", log.wasRepaired());
        // This local reader shadows the field, so testCleanup closes only the reader made in
        // createLog.
        RogLogReader reader = log.createReader();
        for(int i=0; i<1000; i++) {
        	reader.next();
        }
        // Sends are counted from the reader's stats after exactly 1000 next calls, not by reading
        // until null.
        Assert.assertEquals("Wrong number of sends in repaired log", 1000, reader.getStats().getNumSends());
	}	
	
    /**
     * Appended to log names so two logs created in the same millisecond still get distinct names.
     */
    private int logCount;
    private RogLog log;
    private RogLogReader reader;
    private RandomAccessFile raf;   

    private final String logName() {
        return "logCorruptTest-" + System.currentTimeMillis() + "-" + (++logCount);
    }

    /**
     * Opens or creates a log by name and sets log, reader and raf; a null name picks a new unique
     * one, and the returned name lets a test reopen the same file. raf is assigned only after
     * log.open, so if open throws, raf still refers to the previous handle.
     */
    private final String createLog(String logName, boolean autoRepair) throws Exception {
        if (logName == null) {
            logName = this.logName();
        }

        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        props.setProperty("autoRepair", String.valueOf(autoRepair));
        log = RogLog.create(logName, props);
        log.open();
        reader = log.createReader();
        RogLogReader.registerFactory(new Factory());
        // direct file access used to corrupt the log's bytes
        raf = new RandomAccessFile(XRuntime.getDataDirectory(false) + File.separator + logName + ".log", "rw");
        return logName;
    }

    private final OutMessage createMessage() {
        OutMessage message = OutMessage.create();
        message.setVal("test");
        return message;
    }

    /**
     * Writes count messages with stable transaction ids 1 through count, passing true as the
     * second argument to log only for the last one, then flushes with true.
     */
    private final void log(int count) {
        // log a series of messages using the log
        for (int i = 0; i < count; i++) {
            OutMessage message = this.createMessage();
            message.setStableTransactionId(i + 1);
            message.setStableTransactionId(i + 1);
            message.sync();
            log.log(message, i == count - 1);
        }

        log.flush(true);
    }

    /**
     * Runs after every test and closes only fields that are still non-null, which is why tests
     * null the fields they have already closed.
     */
    @After
    public void testCleanup() throws Exception {
        if (log != null) {
            log.close();
            log = null;
        }

        if (reader != null) {
            reader.close();
            reader = null;
        }

        if (raf != null) {
            raf.close();
            raf = null;
        }
    }

}
