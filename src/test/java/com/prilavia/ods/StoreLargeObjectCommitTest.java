/*
 * Drives the object store shell twice against one member directory: the first session creates two
 * objects, one of them 300 characters long, and commits; the second only lists the objects. The
 * second session can only show them if the member recovered them from its log when it reopened.
 */
package com.prilavia.ods;

import com.prilavia.tools.OdsTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An object whose value outgrows the 256 bytes its packet body starts with is committed by the
 * object store shell and recovered from the transaction log when the member opens again.
 */
public class StoreLargeObjectCommitTest {
    static {
        // one member, discovered in this process only
        com.prilavia.ci.XRuntime.getProps().setProperty("nv.discovery.descriptor", "local://.");
    }

    /**
     * A new folder for each test, so every run starts with an empty member directory.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs one shell session on store largeobject: commands are fed as standard input, standard
     * output is captured and returned as a string, and both streams are restored even if the tool
     * throws.
     */
    private String run(String member, String commands) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(output, true));
        try {
            OdsTool.main(new String[] { "-m", member, "-s", "largeobject" });
        }
        finally {
            System.setIn(in);
            System.setOut(out);
        }
        return output.toString();
    }

    @Test(timeout = 60000)
    public void testCommitAndRecoverValueLargerThanDefaultBuffer() throws Exception {
        // 300 characters is more than the 256 bytes the value's packet body starts with.
        final char[] chars = new char[300];
        Arrays.fill(chars, 'x');
        final String value = new String(chars);
        final String member = new File(tmp.getRoot(), "m1").getAbsolutePath();
        // Each command sits on its own line, and close ends the session so main returns.
        final String committed = run(member, "create 1 short\ncreate 2 " + value + "\ncommit sync\nclose\n");
        // The captured output is the assertion message, so a failure shows what the shell printed.
        Assert.assertTrue(committed, committed.contains("Commit has completed"));
        // A new session on the same member directory, with no create commands, so any object it
        // lists came from recovery.
        final String recovered = run(member, "objects\nclose\n");
        Assert.assertTrue(recovered, recovered.contains("{1, short}"));
        Assert.assertTrue(recovered, recovered.contains("{2, " + value + "}"));
    }
}
