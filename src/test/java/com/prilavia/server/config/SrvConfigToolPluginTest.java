/*
 * Feeds a script of server commands, one per line, to the interactive configuration tool with the
 * server plugin registered on it. The tool writes into an in-memory repository, and the result is
 * loaded back with the server descriptor loader. configure always points the default repository at
 * the same in-memory name, so both tests work against that one repository name.
 */
package com.prilavia.server.config;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.tools.SrvConfigToolPlugin;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.trace.Tracer;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * A server configured with the configuration tool's server commands is what the server loads from
 * the repository at start.
 */
public class SrvConfigToolPluginTest {

    private static IConfigRepository configure(String script) throws Exception {
        System.setProperty("nv.config.descriptor", "mem://SrvConfigToolPluginTest");
        final IConfigRepository repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();
        final InteractiveTool tool = new InteractiveTool();
        // The plugin is created only for its effect on tool, which then accepts the server
        // commands; the returned object is not kept.
        SrvConfigToolPlugin.create(tool, repo, Tracer.create(Tracer.Level.WARNING));
        // The script is given as UTF-8 bytes and run to its end before the repository is returned.
        tool.run(new ByteArrayInputStream(script.getBytes("UTF-8")));
        return repo;
    }

    @Test
    public void testConfiguredServerLoads() throws Exception {
        final IConfigRepository repo = configure(
              "server_create s1\n"
            + "server_add_acceptor s1 tcp://127.0.0.1:12001\n"
            + "server_add_app s1 hspace com.prilavia.hspace.server.HSpaceSrvApp\n"
            + "server_set_app_autostart s1 hspace false\n"
            + "server_set_multithreaded s1 true\n"
            + "server_set_iothreadcount s1 2\n");
        final SrvConfigDescriptor server = SrvConfigDescriptor.load(repo, "s1");
        // Only hspace was added by the script, yet the loaded server lists admin first. admin has
        // the controller admin class as main class and autostart on, while the script's autostart
        // false applies to hspace only.
        Assert.assertEquals(Arrays.asList("admin", "hspace"), Arrays.asList(server.getAppNames().toArray()));
        Assert.assertEquals("com.prilavia.server.controller.SrvControllerAdminApp", server.getApp("admin").getMainClass());
        Assert.assertTrue(server.getApp("admin").getAutoStart());
        Assert.assertEquals("com.prilavia.hspace.server.HSpaceSrvApp", server.getApp("hspace").getMainClass());
        Assert.assertFalse(server.getApp("hspace").getAutoStart());
        Assert.assertTrue(server.getAcceptors().contains("tcp://127.0.0.1:12001"));
        Assert.assertEquals(2, server.getIOThreadCount());
        // The I/O thread count of 2 set by the script also yields two CPU affinity masks, one per
        // thread.
        Assert.assertEquals(2, server.getIOThreadCPUAffinityMasks().length);
    }

    @Test(expected = ESrvConfigException.class)
    public void testUnknownServerIsReported() throws Exception {
        // An empty script configures nothing, so no server named nosuchserver exists and load
        // throws ESrvConfigException.
        SrvConfigDescriptor.load(configure(""), "nosuchserver");
    }
}
