/*
 * Writes entries made of ints to a recovery log, records the file position given to each one,
 * flushes and reads the entries back with a reader. The checks cover position, length and content,
 * then that nothing follows. Further tests show that entries written before a completed checkpoint
 * are not read back, and that backup keeps only the newest archived files.
 */
package com.prilavia.pkt.log;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBodyTypesBase;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;

import java.io.File;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A log that supports tailing and flushes through mapped memory with no auto flush size
 * serializes each entry straight into the file mapping, its magic cleared until the entry is
 * complete: the entries must still land one after the other, where their file positions say.
 */
public class PktRecoveryLogMappedTailTest {
    /**
     * A new temporary folder for each test holds the log files.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds an entry of i ints, each holding i, so entry(3) has a 12-byte body of 3, 3, 3 and
     * both its length and its first int identify it.
     */
    private static PktPacket entry(int i) {
        final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.DATA);
        final IOElasticBuffer body = IOElasticBuffer.create(null, 1, false);
        body.setLength(i * 4);
        for (int j = 0; j < i; j++) {
            body.putInt(j * 4, i);
        }
        // The body takes the buffer's bytes from offset 0 to its full length.
        packet.getBody().deserialize(body, 0, body.getLength());
        return packet;
    }

    @Test
    public void entriesWrittenThroughTheMappingReadBackInOrder() throws Exception {
        final PktRecoveryLog log = PktRecoveryLog.create(folder.getRoot().getPath(), "tail.log",
            PktRecoveryLog.FileOpenMode.rw, 1 << 20, false, true, 0, 8192);
        // FLG_SUPPORT_TAILING selects the tailing mode that this test exercises.
        log.open(PktRecoveryLog.FLG_SUPPORT_TAILING, 0);
        final long[] positions = new long[3];
        try {
            for (int i = 0; i < positions.length; i++) {
                final PktPacket packet = entry(i + 1);
                log.write(packet, 0);
                // After a write, the packet's tag 4 holds the file position the entry was placed
                // at, which is recorded for comparison with the reader.
                positions[i] = ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition();
            }
            // The flush comes before the reader is created, so every written entry is on file when
            // reading starts.
            log.flush(0);
            final PktRecoveryLog.Reader reader = log.createReader();
            try {
                for (int i = 0; i < positions.length; i++) {
                    final PktPacket packet = reader.next();
                    Assert.assertNotNull(packet);
                    // The reader must report each entry at the position it was written to, in
                    // write order.
                    Assert.assertEquals(positions[i], ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition());
                    // Entry i + 1 has (i + 1) * 4 bytes, so the second entry must be 8 bytes long.
                    Assert.assertEquals((i + 1) * 4, packet.getBody().getBuffer().getLength());
                    Assert.assertEquals(i + 1, packet.getBody().getBuffer().getInt(0));
                }
                // null after the third entry shows no stray entry was read past the last one.
                Assert.assertNull(reader.next());
            } finally {
                reader.close();
            }
        } finally {
            log.close();
        }
    }

    /** A checkpoint restarts the log at its preamble: later entries go there through a new mapping. */
    @Test
    public void entriesWrittenAfterCheckpointDoneReadBack() throws Exception {
        final PktRecoveryLog log = PktRecoveryLog.create(folder.getRoot().getPath(), "cp.log",
            PktRecoveryLog.FileOpenMode.rw, 1 << 20, false, true, 0, 8192);
        // Opened without the tailing flag.
        log.open(0, 0);
        try {
            log.write(entry(1), 0);
            log.write(entry(2), 0);
            // Marking the checkpoint done restarts the log, so the first two entries are no longer
            // read.
            log.setCheckpointState(PktRecoveryLog.CheckpointState.DONE);
            log.write(entry(3), 0);
            log.flush(0);
            final PktRecoveryLog.Reader reader = log.createReader();
            try {
                final PktPacket packet = reader.next();
                Assert.assertNotNull(packet);
                // The only entry left is the one written after the checkpoint, whose first int is
                // 3.
                Assert.assertEquals(3, packet.getBody().getBuffer().getInt(0));
                Assert.assertNull(reader.next());
            } finally {
                reader.close();
            }
        } finally {
            log.close();
        }
    }

    /** Backups beyond the retention count are removed oldest first. */
    @Test
    public void backupKeepsTheNewestFiles() throws Exception {
        final File dir = folder.getRoot();
        // The live file to back up.
        Assert.assertTrue(new File(dir, "b.log").createNewFile());
        final File archive = new File(dir, PktRecoveryLog.BACKUP_DIRECTORY);
        Assert.assertTrue(archive.mkdirs());
        // Two existing backups, aged 20 s and 10 s, so oldest is the one to go.
        final File oldest = new File(archive, "b.log.1"), older = new File(archive, "b.log.2");
        Assert.assertTrue(oldest.createNewFile() && older.createNewFile());
        oldest.setLastModified(System.currentTimeMillis() - 20000);
        older.setLastModified(System.currentTimeMillis() - 10000);
        // Keeping 2, the new backup plus the two already archived make three, so one has to be
        // removed; the call returns the new backup's path.
        final String backup = PktRecoveryLog.backup(dir.getPath(), "b.log", false, false, false, 2);
        Assert.assertTrue(new File(backup).exists());
        Assert.assertTrue(older.exists());
        Assert.assertFalse(oldest.exists());
    }
}
