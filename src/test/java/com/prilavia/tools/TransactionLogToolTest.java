/*
 * Builds a three-transaction outbound message log, then drives TransactionLogTool's main through a
 * scripted standard input and checks the captured output and the dump file. run swaps System.in
 * and System.out for the call and restores both in finally, so each test sees only what its own
 * commands printed. The script opens the log, turns on outbound messages, prints stats, dumps,
 * closes, and asks for stats again to see the refusal.
 */
package com.prilavia.tools;

import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransactionLogTool driven through its standard input, as a user types the commands.
 */
public class TransactionLogToolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Script bytes and captured text both use the platform's default charset.
     */
    private String run(String commands) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(output, true));
        try {
            TransactionLogTool.main(new String[0]);
        }
        finally {
            System.setIn(in);
            System.setOut(out);
        }
        return output.toString();
    }

    @Test
    public void opensCountsDumpsAndCloses() throws Exception {
        // Registers the test message factory so the reader can decode the OutMessage entries.
        RogLogReader.registerFactory(new Factory());
        final Properties props = new Properties();
        props.setProperty("storeRoot", tmp.getRoot().getAbsolutePath());
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        final RogLog log = RogLog.create("app1.out", props);
        log.open();
        for (int txn = 1; txn <= 3; txn++) {
            final OutMessage message = OutMessage.create();
            message.setTransactionId(txn);
            message.setMessageSequenceNumber(txn);
            message.setAsOutboundMessage(true);
            message.setVal("v" + txn);
            message.sync();
            log.log(message, true);
        }
        log.flush(true);
        log.close();

        // Given without ".log"; as reportsAMissingLog shows, the open command adds it.
        final File logFile = new File(tmp.getRoot(), "app1.out");
        final File dump = new File(tmp.getRoot(), "app1.dump");
        final String output = run("open " + logFile + "\ncontainsOutboundMessages on\nstats -a\ndump -g " + dump + "\nclose\nstats\n");

        // The prompt shows the path with forward slashes, so on Windows backslashes are turned
        // around before the comparison.
        final String prompt = logFile.getPath().replace('\\', '/') + "> ";
        Assert.assertTrue(output, output.contains(prompt));
        // 3 transactions, no orphans, gaps or dups, no state entries, 3 messages
        Assert.assertTrue(output, output.matches("(?s).*\\s3 \\|\\s+0 \\|\\s+0 \\|\\s+0 \\|\\s+0 \\|\\s+0 \\|\\s+0 \\|\\s+0 \\|\\s+3\\s.*"));
        final String dumped = new String(Files.readAllBytes(dump.toPath()));
        for (int txn = 1; txn <= 3; txn++) {
            // Each transaction heads a block whose next line starts with "   M |", one message
            // row, and the dump ends its lines with the platform separator.
            Assert.assertTrue(dumped, dumped.contains("Transaction " + txn + System.lineSeparator() + "   M |"));
        }
        // after close the bare prompt is back and the log commands refuse
        Assert.assertTrue(output, output.contains(prompt + "> Command 'stats' failed [java.lang.IllegalStateException: no log open]"));
    }

    @Test
    public void reportsAMissingLog() throws Exception {
        // "none" names no file in the new temporary folder.
        final String output = run("open " + new File(tmp.getRoot(), "none") + "\n");
        // The error names the file with ".log" added and the folder it searched.
        Assert.assertTrue(output, output.contains("Error: no transaction log 'none.log' in " + tmp.getRoot()));
    }
}
