package com.prilavia.router;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.daemon.DmnMain;
import com.prilavia.root.RootConfig;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.controller.RtrController;
import com.prilavia.util.UtlAddressDescriptor;

import jargs.gnu.CmdLineParser;

/**
 * Entry point for the Falcon Message Router. 
 */
public final class Main extends DmnMain {

    /**
     * Private constructor.
     * 
     * @param configDescriptor
     *           The configuration of the router to run
     */
    private Main(RtrConfigDescriptor configDescriptor) {
        // The controller for this descriptor is fetched before the daemon base class takes it
        // over.
        super(RtrController.getInstance(configDescriptor));
    }

    /**
     * Private static method that prints the usage information to the system error stream.
     */
    private static void printUsage() {
        System.err.println("Usage Main [{-n, --name} router name] ");
        System.err.println("             Starts a named router. For a router other than the default router , the router must ");
        System.err.println("             be configured in the router repository. The default router is started if this option ");
        System.err.println("             is not specified.");
        System.err.println("");
        System.err.println("           [{-d, --descriptor} router descriptor string]");
        System.err.println("             Starts a router described by a router descriptor string. With this option, a router ");
        System.err.println("             personality is created on the fly using router configuration specified via the descriptor ");
        System.err.println("             string and then started up.");
        System.err.println("             <This option is ignored if the --name option is specified>");
        System.err.println("");
        System.err.println("           [{-h, --help} print this help string]");
    }

    /**
     * Main entry point 
     * 
     * @param args
     *           The command line arguments to the router
     */
    public static void main(String[] args) {

        // Parse the arguments to get the name of the personality

        CmdLineParser parser = new CmdLineParser();
        CmdLineParser.Option routerNameOption = parser.addStringOption('n', "name");
        CmdLineParser.Option routerDescriptorOption = parser.addStringOption('d', "descriptor");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        String routerName = null;
        String routerDescriptorStr = null;
        try {
            parser.parse(args);
            // Help wins over every other option: usage is printed and main returns before any
            // router starts.
            if (!(Boolean) parser.getOptionValue(helpOption, false)) {
                routerName = (String) parser.getOptionValue(routerNameOption, null);
                routerDescriptorStr = (String) parser.getOptionValue(routerDescriptorOption, null);
                // With neither option, the router named "default" is used. If both are given, the
                // name wins and the descriptor is never read.
                if (routerName == null && routerDescriptorStr == null) {
                    routerName = "default";
                }
            } else {
                printUsage();
                return;
            }
        }
        catch (CmdLineParser.OptionException oe) {
            // A bad command line prints the parser message and usage, then returns without
            // starting.
            System.err.println(oe.getMessage());
            printUsage();
            return;
        }

        try {

            // Build a routerDescriptor from the descriptor string
            UtlAddressDescriptor routerDescriptor = null;
            boolean usingDescriptor = false;
            // The descriptor path runs only when no name was set, and the router name comes from
            // the descriptor's address.
            if (routerName == null) {
                routerDescriptor = UtlAddressDescriptor.parse(routerDescriptorStr, null);
                routerName = routerDescriptor.address;
                usingDescriptor = true;
            }

            // Set app name as router name
            XRuntime.setAppName(routerName);

            // Load the router configuration descriptor
            IConfigRepository repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();
            // A descriptor builds the config on the fly; otherwise the named router is loaded from
            // the default repository. The default router needs no configuration of its own.
            RtrConfigDescriptor configDescriptor = usingDescriptor ? RtrConfigDescriptor.create(routerDescriptor)
                    : routerName.equals("default") && repo.getComplexEntity("/routers/default") == null ? RtrConfigDescriptor.create(routerName)
                    : RtrConfigDescriptor.load(repo, routerName);
            // The config is saved back in both cases, so a router made from a descriptor string
            // also ends up in the repository.
            configDescriptor.save(repo);

            // Set the app group property value
            XRuntime.setAppGroup(configDescriptor.getGroup());
            
            // Configure checked
            boolean checked = configDescriptor.isChecked();
            // Checked and threaded settings are applied before the router is built and started
            // below.
            RootConfig.setChecked(null, checked);

            // Configure threading
            boolean threaded = configDescriptor.isMultiThreaded();
            RootConfig.setThreaded(null, threaded);

            // Start the router
            System.out.println("");
            System.out.println("   Falcon Message Router");
            System.out.println("   Copyright (c) 2015 Example Corp.");
            System.out.println("   All Rights Reserved.");
            System.out.println("");
            DmnMain.printCommonDaemonBanner(ManifestProductInfo.loadProductInfo("nvx-falcon"));
            System.out.println("");
            System.out.println("   Router <name=" + configDescriptor.getName() + " group=" + configDescriptor.getGroup() + "> ["
                    + configDescriptor.getAddressStr() + "]");
            System.out.print("   Checked=" + checked + ". ");
            System.out.print("MultiThreaded=" + threaded + " [IO=" + configDescriptor.getIOThreadCount() + "].");
            System.out.println("\n");
            // Instantiate the entry point and let's go!
            new Main(configDescriptor).entryPoint(args);
        }
        catch (Exception e) {
            // Any setup or startup failure is reported and swallowed, so main returns normally.
            // The name prints as null if descriptor parsing failed.
            System.out.println("**** Router '" + routerName + "' failed to initialize [" + e.getMessage() + "] ****");
        }
    }
}
