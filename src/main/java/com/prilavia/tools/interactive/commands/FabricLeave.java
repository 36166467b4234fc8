/*
 * Implements the leave command, the counterpart of join: run needs exactly three arguments and
 * parses them into a topic, an integer timeout and a boolean sync. processLeave then calls leave
 * on the RtrClient handed to the constructor and reports Success or the exception text.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.router.client.RtrClient;

final public class FabricLeave extends Command {

    private final RtrClient client;

    public FabricLeave(RtrClient client) {
        this.client = client;
    }

    private void processLeave(String topic, int timeout, boolean sync) {
        System.out.printf("Leaving '%s' (timeout=%d)...%n", topic, timeout);
        try {
            // Like join, sync=false passes FLG_NOREPLY. Failures are printed rather than rethrown.
            client.leave(topic, timeout, sync ? 0 : RtrClient.FLG_NOREPLY);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 3) {
            System.out.printf("Syntax error: leave <topic> <timeout> <sync>%n");
            return;
        }
        // "True" gives sync=true, while any text other than "true" (ignoring case) gives false. An
        // unparsable timeout throws NumberFormatException from run itself, because only
        // processLeave catches.
        processLeave(args[0], Integer.parseInt(args[1]), Boolean.parseBoolean(args[2]));
    }

    @Override
    final public void help() {
        System.out.printf("leave <topic> <timeout> <sync>%n");
        System.out.printf("  Leave a fabric communications group.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "leave" };
    }

}
