/*
 * Runs a command prompt over the default configuration repository. main opens the repository and
 * passes it, with an INFO tracer, to each plugin, which registers its commands on the shared
 * InteractiveTool. All registration happens before either run method is called. Commands then come
 * from the script file named by the first argument, or from standard input.
 */
package com.prilavia.config;

import com.prilavia.tools.AepConfigToolPlugin;
import com.prilavia.tools.OdsConfigToolPlugin;
import com.prilavia.tools.RtrConfigToolPlugin;
import com.prilavia.tools.SmaConfigToolPlugin;
import com.prilavia.tools.SrvConfigToolPlugin;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.trace.Tracer;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The config tool: a command prompt over a config repository. The *ConfigToolPlugin classes add
 * its commands; they edit the repository's engines, stores, buses, servers and routers.
 * 
 * Usage: ConfigTool [script], which reads the commands from the script, else from standard input.
 */
public final class ConfigTool {

    private final IConfigRepository repository;
    private final Tracer tracer;
    private final InteractiveTool interactiveTool;

    public ConfigTool(IConfigRepository repository, Tracer.Level traceLevel) {
        this.repository = repository;
        // The tracer is built once from the given level and shared with every plugin through
        // getTracer.
        this.tracer = Tracer.create(traceLevel);
        this.interactiveTool = new InteractiveTool("Config Tool", "config> ", null);
    }

    public InteractiveTool getInteractiveTool() {
        return interactiveTool;
    }

    public IConfigRepository getConfigRepository() {
        return repository;
    }

    public Tracer getTracer() {
        return tracer;
    }

    /**
     * Runs the commands read from standard input.
     */
    public void run() throws Exception {
        interactiveTool.run();
    }

    /**
     * Runs the commands of a script, then closes it.
     */
    public void run(InputStream script) throws Exception {
        try {
            interactiveTool.run(script);
        } finally {
            // The script is closed even when a command fails, and the failure still propagates to
            // the caller.
            script.close();
        }
    }

    public static void main(String[] args) throws Exception {
        // The repository is opened here, before any plugin exists, so a bad descriptor fails
        // before the prompt starts.
        final ConfigTool tool = new ConfigTool(ConfigRepositoryFactory.getInstance().getDefaultRepository(), Tracer.Level.INFO);
        SmaConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        OdsConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        AepConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        SrvConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        RtrConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        if (args.length > 0) {
            // Only the first argument is used; any further arguments are ignored.
            tool.run(new FileInputStream(args[0]));
        } else {
            tool.run();
        }
    }
}
