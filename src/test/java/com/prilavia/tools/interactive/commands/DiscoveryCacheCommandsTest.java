/*
 * Drives the interactive tool's discovery-cache commands from a scripted input stream and checks
 * both the cache's final state and the text the commands print. One cache backs all five commands
 * registered on a single tool. Standard output is redirected to an in-memory buffer while the
 * script runs, and is restored before that buffer is read.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.tools.interactive.InteractiveTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

public class DiscoveryCacheCommandsTest {

    @Test
    public void testAddListRemoveThroughTheCommands() throws Exception {
        final IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().openCache("local://discoverycachecommandstest&initWaitTime=-1");
        final InteractiveTool tool = new InteractiveTool();
        tool.registerCommand(new DiscoveryCacheAdd(cache));
        tool.registerCommand(new DiscoveryCacheGet(cache));
        tool.registerCommand(new DiscoveryCacheRemove(cache));
        tool.registerCommand(new DiscoveryCacheSize(cache));
        tool.registerCommand(new DiscoveryCacheList(cache));

        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        // Autoflush is on, so text the commands print reaches the buffer as they run.
        System.setOut(new PrintStream(out, true));
        try {
            // The script adds two entries, lists them, then removes the entry named one twice.
            tool.run(new ByteArrayInputStream(("add app one tcp://localhost:12000\n"
                    + "add app two tcp://localhost:12001 loopback://x\n"
                    + "list app t*\n"
                    + "remove app one\n"
                    + "remove app one\n").getBytes("UTF-8")));
            // Two entries were added and only one could be removed, so exactly one is expected to
            // remain.
            Assert.assertEquals(1, cache.size());
        } finally {
            // Restoring System.out and closing the cache sit in finally, so both still happen when
            // the run or the size assertion throws.
            System.setOut(stdout);
            cache.close();
        }
        final String text = out.toString("UTF-8");
        // Only the entry named two matches the pattern t*, so the listing is expected to count a
        // single entity.
        Assert.assertTrue(text, text.contains("1 entities."));
        // The entry named two was added with two addresses, and the listing is expected to show
        // them comma-joined inside angle brackets.
        Assert.assertTrue(text, text.contains("<tcp://localhost:12001,loopback://x>"));
        // By the second remove of one, nothing is left under that name; this is the text the test
        // expects for that case.
        Assert.assertTrue(text, text.contains("No such entity."));
    }
}
