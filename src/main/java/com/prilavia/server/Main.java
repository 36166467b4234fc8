package com.prilavia.server;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.daemon.DmnMain;
import com.prilavia.root.RootConfig;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;

import jargs.gnu.CmdLineParser;

/**
 * Entry point of a server: loads the named server's configuration from the configuration
 * repository, starts its applications and runs until the server is stopped.
 * <p>
 * A bootstrap {@link Configurer}, named by the property <code>nv.server.configurer</code>, may
 * seed the repository and rewrite the command line first.
 */
public final class Main extends DmnMain {

    /**
     * The property naming the class of the bootstrap configurer (with a public no-argument
     * constructor).
     */
    public static final String PROP_CONFIGURER = "nv.server.configurer";

    private Main(SrvConfigDescriptor configDescriptor, Configurer bootstrapConfigurer) {
        super(createController(configDescriptor, bootstrapConfigurer));
    }

    private static SrvController createController(SrvConfigDescriptor configDescriptor, Configurer bootstrapConfigurer) {
        final SrvController controller = SrvController.getInstance(configDescriptor);
        controller.setBootstrapConfigurer(bootstrapConfigurer);
        return controller;
    }

    private static void printUsage() {
        System.err.println("Usage Main [{-n, --name} server name]");
        System.err.println("             Starts the named server, as configured in the configuration repository.");
        System.err.println("             The server named 'default' is started if this option is not specified.");
        System.err.println("");
        System.err.println("           [{-h, --help} print this help string]");
    }

    /**
     * Creates the bootstrap configurer that the property <code>nv.server.configurer</code> names.
     *
     * @return the configurer, null if the property is not set
     * @throws Exception if the class can't be loaded or created
     */
    public static Configurer loadBootstrapConfigurer() throws Exception {
        final String className = XRuntime.getValue(PROP_CONFIGURER, (String)null);
        if (className == null || className.trim().length() == 0) {
            return null;
        }
        return (Configurer)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
    }

    /**
     * Lets the configurer (if any) seed the configuration and rewrite the command line, then
     * loads the configuration of the server the command line names from the default repository.
     *
     * @return the server's configuration
     * @throws Exception if the command line is invalid or the server is not configured
     */
    public static SrvConfigDescriptor seedServerConfig(Configurer configurer, String[] args) throws Exception {
        if (configurer != null) {
            args = configurer.configure(args);
        }
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option nameOption = parser.addStringOption('n', "name");
        parser.addBooleanOption('h', "help");
        parser.parse(args != null ? args : new String[0]);
        final String name = (String)parser.getOptionValue(nameOption, "default");
        return SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Main entry point.
     *
     * @param args The command line arguments to the server
     */
    public static void main(String[] args) {
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        final CmdLineParser.Option nameOption = parser.addStringOption('n', "name");
        try {
            parser.parse(args);
            if ((Boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
                return;
            }
        }
        catch (CmdLineParser.OptionException oe) {
            System.err.println(oe.getMessage());
            printUsage();
            return;
        }

        String serverName = (String)parser.getOptionValue(nameOption, "default");
        try {
            final Configurer configurer = loadBootstrapConfigurer();
            final SrvConfigDescriptor configDescriptor = seedServerConfig(configurer, args);
            serverName = configDescriptor.getName();

            XRuntime.setAppName(serverName);
            XRuntime.setAppGroup(configDescriptor.getGroup());
            RootConfig.setChecked(null, configDescriptor.isChecked());
            RootConfig.setThreaded(null, configDescriptor.isMultiThreaded());

            System.out.println("");
            System.out.println("   Server");
            System.out.println("");
            DmnMain.printCommonDaemonBanner(ManifestProductInfo.loadProductInfo("nvx-talon"));
            System.out.println("");
            System.out.println("   Server <name=" + serverName + " group=" + configDescriptor.getGroup() + "> [apps=" + configDescriptor.getAppNames() + "]");
            System.out.print("   Checked=" + configDescriptor.isChecked() + ". ");
            System.out.print("MultiThreaded=" + configDescriptor.isMultiThreaded() + " [IO=" + configDescriptor.getIOThreadCount() + "].");
            System.out.println("\n");

            new Main(configDescriptor, configurer).entryPoint(args);
        }
        catch (Exception e) {
            System.out.println("**** Server '" + serverName + "' failed to initialize [" + e.getMessage() + "] ****");
        }
    }
}
