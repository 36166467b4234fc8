/*
 * Shell command "open", which opens the Client passed to its constructor and prints whether
 * opening succeeded.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.Client;

/**
 * Client open command.
 *
 */
final public class ClientOpen extends Command {

    private final Client<?> client;

    public ClientOpen(Client<?> client) {
        this.client = client;
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 0) {
            System.out.printf("Syntax error: open%n");
            return;
        }
        System.out.printf("Opening client '%s'...%n", client.getName());
        try {
            // Any exception from open is printed as a failure, not propagated to the tool.
            client.open();
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("open%n");
        System.out.printf("  Open the client, connecting its connections.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "open" };
    }

}
