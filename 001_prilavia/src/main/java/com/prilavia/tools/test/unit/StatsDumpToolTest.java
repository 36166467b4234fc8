/*
 * Runs StatsDumpTool over a canned transaction log for a fixed time window and compares the
 * stats.txt it writes beside the log with an expected resource. The @Before step copies the log
 * and its metadata and factories files from classpath resources into the testbed, and the test
 * then runs the tool and reads both outputs as strings. The static helpers close every stream they
 * open.
 */
package com.prilavia.tools.test.unit;

import com.google.common.io.ByteStreams;
import com.prilavia.test.UnitTest;
import com.prilavia.tools.StatsDumpTool;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class StatsDumpToolTest extends UnitTest {
    
    private File txnLogDir;
    private String[] toolArgs;
    
    @Before
    public final void extractStatsDump() throws IOException {
        txnLogDir = new File(getTestbedRoot(), "rdat");
        final File txnLog = new File(txnLogDir, "statsdumptest.log");
        // The arguments are the log path, then -s with the window start and -e with the window
        // end.
        toolArgs = new String[] {
            txnLog.getAbsolutePath(), "-s", "2016-01-27 00:00:00", "-e", "2016-01-27 01:26:39"   
        };
        UtlFile.copyToFile(getResourceAsStream("statsdumptest.log"), txnLog);
        // The metadata and factories files share the log's base name and sit in the same
        // directory.
        UtlFile.copyToFile(getResourceAsStream("statsdumptest.metadata"), new File(txnLogDir, "statsdumptest.metadata"));
        UtlFile.copyToFile(getResourceAsStream("statsdumptest.factories"), new File(txnLogDir, "statsdumptest.factories"));
    }
    
    @Test
    public void testDumpTool() throws Exception {
        final StatsDumpTool tool = new StatsDumpTool();
        tool.run(toolArgs);
        
        // The expected output is decoded as UTF-8.
        final String expectedOutput = new String(getResourceAsByteArray("statsdumptest.out"), "UTF-8");
        Assert.assertEquals(
            expectedOutput,
            new String(getFileAsByteArray(new File(txnLogDir, "stats.txt").getAbsolutePath())));
    }
    
    private static final byte[] getResourceAsByteArray(String path) throws IOException {
        final InputStream in = getResourceAsStream(path);
        // The finally block closes the stream even if reading fails.
        try {
            return ByteStreams.toByteArray(in);
        } finally {
            in.close();
        }
    }
    
    private static final byte[] getFileAsByteArray(String path) throws IOException {
        final FileInputStream in = new FileInputStream(path);
        try {
            return ByteStreams.toByteArray(in);
        } finally {
            in.close();
        }
    }
    
    /**
     * Resource paths are relative to this class's package. A missing resource fails immediately
     * with its name instead of returning null to the callers.
     */
    private static final InputStream getResourceAsStream(String path) {
        final InputStream inputStream = StatsDumpToolTest.class.getResourceAsStream(path);
        if (inputStream == null) {
            throw new IllegalStateException("Resource not found: " + path);
        }
        return inputStream;
    }
}
