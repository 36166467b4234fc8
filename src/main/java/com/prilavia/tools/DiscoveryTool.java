/*
 * Opens a discovery cache, from a descriptor given with -c or the process-wide default, and drives
 * it from an interactive command shell. The constructor subscribes the tool to the cache's events
 * and registers add, get, remove, size and list commands that all share that one cache. run hands
 * control to the shell, and while commands change the cache, onEvent prints each entity add or
 * remove it reports. main parses the options and prints usage for help or bad options.
 */
package com.prilavia.tools;

import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.DiscoveryCacheAdd;
import com.prilavia.tools.interactive.commands.DiscoveryCacheGet;
import com.prilavia.tools.interactive.commands.DiscoveryCacheList;
import com.prilavia.tools.interactive.commands.DiscoveryCacheRemove;
import com.prilavia.tools.interactive.commands.DiscoveryCacheSize;

import jargs.gnu.CmdLineParser;

/**
 * <p>
 * DiscoveryTool is used to support interactive and script driven
 * interaction with a {@link IDiscoveryCache}.
 * </p>
 */
public class DiscoveryTool implements IDiscoveryCacheEventHandler {
    /**
     * The same cache object is passed to every registered command and to the event subscription.
     */
    private final IDiscoveryCache cache;
    protected final InteractiveTool interactiveTool;

    /**
     * Creates a new {@link DiscoveryTool}.
     * 
     * @param cacheDescriptor
     *             the discovery cache descriptor to open.
     * @throws Exception
     */
    protected DiscoveryTool(String cacheDescriptor) throws Exception {
        if (cacheDescriptor == null)
            System.out.println("Cache not specified. Using default process wide cache");
        cache = cacheDescriptor == null ? DiscoveryCacheFactory.getInstance().getDefaultCache() : DiscoveryCacheFactory.getInstance().openCache(cacheDescriptor);
        // Subscribing before the shell runs means the first command's changes are already printed.
        cache.addEventHandler(this);

        this.interactiveTool = new InteractiveTool();
        this.interactiveTool.registerCommand(new DiscoveryCacheAdd(cache));
        this.interactiveTool.registerCommand(new DiscoveryCacheGet(cache));
        this.interactiveTool.registerCommand(new DiscoveryCacheRemove(cache));
        this.interactiveTool.registerCommand(new DiscoveryCacheSize(cache));
        this.interactiveTool.registerCommand(new DiscoveryCacheList(cache));
    }

    /**
     * Run the discovery tool.
     * 
     * @throws Exception
     */
    protected final void run() throws Exception {
        Thread.currentThread().setName("DiscoveryTool Main");
        interactiveTool.run();
    }

    /**
     * The data object's type depends on the event code, so each case casts to the matching event
     * data class.
     */
    @Override
    public void onEvent(IDiscoveryCache cache, int type, Object data) {
        switch (type) {
            // entity add
            case 0:
                DiscoveryCacheEvents.DiscoveryCacheAddEventData addData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) data;
                System.out.println("");
                System.out.println("ENTITY ADD {");
                // A non-null old entity means the add replaced an existing one, shown as a [-]
                // line before the [+] line.
                if (addData.oldEntity != null)
                    System.out.println("   [-]" + addData.oldEntity);
                System.out.println("   [+]" + addData.newEntity);
                System.out.println("}");
                System.out.println("");
                break;
            // entity remove
            case 1:
                DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) data;
                System.out.println("");
                System.out.println("ENTITY REMOVE {");
                // The cause is printed in angle brackets after the removed entity.
                System.out.println("   [-]" + removeData.removedEntity + "<" + removeData.cause + ">");
                System.out.println("}");
                System.out.println("");
                // Event codes other than 0 and 1 fall through the switch and print nothing.
                break;
        }
    }

    private static void printUsage() {
        System.err.println("Usage DiscoveryTool [{-c, --cache} discovery cache descriptor] ");
        System.err.println("                    [{-h, --help} print this help string]");
    }

    public static void main(String[] args) {
        try {
            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option cacheDescriptorOption = parser.addStringOption('c', "cache");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

            try {
                parser.parse(args);

                // Help takes precedence: with -h, usage is printed and no cache is opened even if
                // -c is given.
                if (!((Boolean) parser.getOptionValue(helpOption, Boolean.valueOf(false)))) {
                    String cacheDescriptor = (String) parser.getOptionValue(cacheDescriptorOption, null);
                    new DiscoveryTool(cacheDescriptor).run();
                } else {
                    printUsage();
                }
            } catch (CmdLineParser.OptionException e) {
                System.err.println(e.getMessage());
                printUsage();
            }
        } catch (Throwable e) {
            // Any other failure, including one from opening the cache, is printed here; main then
            // returns normally without an exit status.
            System.err.println("Unhandled fault [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
