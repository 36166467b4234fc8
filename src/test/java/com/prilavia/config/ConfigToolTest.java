/*
 * Drives the config tool with scripted commands over a folder-backed repository, then checks what
 * it printed and what it saved. Each runTool call builds a new tool with the SMA, ODS and AEP
 * plugins on a new FileConfigRepository. A second call on the same folder therefore sees only what
 * the first one persisted.
 */
package com.prilavia.config;

import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.tools.AepConfigToolPlugin;
import com.prilavia.tools.OdsConfigToolPlugin;
import com.prilavia.tools.SmaConfigToolPlugin;
import com.prilavia.trace.Tracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;

public class ConfigToolTest {

    /**
     * Runs the script in a config tool over a repository opened on dir, as a new start of the
     * tool would, and returns what it printed.
     */
    private static String runTool(File dir, String script) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        // Standard output is redirected into out, and the finally restores it even when the script
        // run throws.
        System.setOut(new PrintStream(out, true));
        try {
            final ConfigTool tool = new ConfigTool(new FileConfigRepository(dir), Tracer.Level.INFO);
            SmaConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
            OdsConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
            AepConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
            tool.run(new ByteArrayInputStream(script.getBytes("UTF-8")));
        } finally {
            System.setOut(stdout);
        }
        // The captured text is decoded with the same UTF-8 that encoded the script.
        return out.toString("UTF-8");
    }

    @Test
    public void testCreatedEngineAndStoreAreListedAndStayAfterRestart() throws Exception {
        final File dir = Files.createTempDirectory("configtool").toFile();
        // store_create without a name must print its syntax error yet let the rest of the script
        // run, since the later listings are asserted too.
        final String first = runTool(dir, "aep_engine_create e1\nstore_create s1\nstore_create\naep_engines\nstores\n");
        Assert.assertTrue(first, first.contains("Syntax error: store_create <storeName>"));
        // e1 must stand on a line of its own in the engine listing.
        Assert.assertTrue(first, first.contains("\ne1\n"));
        Assert.assertTrue(first, first.contains("Store 's1' Configuration"));

        // A fresh tool on the same folder lists the same engine and store.
        final String second = runTool(dir, "aep_engines\nstores\n");
        Assert.assertTrue(second, second.contains("\ne1\n"));
        Assert.assertTrue(second, second.contains("Store 's1' Configuration"));
    }

    /**
     * A rejected localization (unknown provider, or a descriptor that does not parse) leaves the
     * bus's earlier localization in place, so a later channel command does not save an empty one.
     */
    @Test
    public void testRejectedLocalizationKeepsTheBusProvider() throws Exception {
        final File dir = Files.createTempDirectory("configtool").toFile();
        // Sets a loopback localization and adds a channel, then tries an unknown provider and a
        // descriptor that does not parse, each followed by a channel command.
        runTool(dir, "bus_provider_create loopback com.prilavia.sma.impl.loopback.LoopbackProvider\nbus_create b1\n"
            + "bus_localize b1 loopback://b1\nchannel_add b1 c1\nbus_localize b1 nosuch://b1\nchannel_set_id b1 c1 5\n"
            + "bus_localize b1 garbage\nchannel_set_id b1 c1 6\n");
        // Loaded through a new repository, the bus still names the first provider.
        Assert.assertEquals("loopback", MessageBusDescriptor.load(new FileConfigRepository(dir), "b1", null).getProviderConfig().getProperty("Provider"));
    }
}
