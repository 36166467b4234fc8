/*
 * Implements the interactive join command: run checks for exactly three arguments and parses them
 * into a topic, an integer timeout and a boolean sync. processJoin then asks the RtrClient given
 * to the constructor to join that topic, printing progress and the outcome to standard output.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.router.client.RtrClient;

/**
 * Fabric client Join command.
 *
 */
final public class FabricJoin extends Command {

    private final RtrClient client;

    public FabricJoin(RtrClient client) {
        this.client = client;
    }

    private void processJoin(String topic, int timeout, boolean sync) {
        System.out.printf("Joining '%s' (timeout=%d)...%n", topic, timeout);
        try {
            // sync=false passes FLG_NOREPLY. Any failure is printed, not rethrown.
            client.join(topic, timeout, sync ? 0 : RtrClient.FLG_NOREPLY);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 3) {
            System.out.printf("Syntax error: join <topic> <timeout> <sync>%n");
            return;
        }
        // Boolean.parseBoolean gives true only for "true" in any case, so "yes" or "1" means
        // sync=false. A non-numeric timeout makes Integer.parseInt throw here in run, before the
        // catch in processJoin is reached.
        processJoin(args[0], Integer.parseInt(args[1]), Boolean.parseBoolean(args[2]));
    }

    @Override
    final public void help() {
        System.out.printf("join <topic> <timeout> <sync>%n");
        System.out.printf("  Join a fabric communications group.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "join" };
    }

}
