/*
 * Shell command "close", which closes the Client passed to its constructor, printing progress and
 * the outcome of the close.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.Client;

/**
 * Client close command.
 *
 */
final public class ClientClose extends Command {

    private final Client<?> client;

    public ClientClose(Client<?> client) {
        this.client = client;
    }

    @Override
    final public void run(String[] args) {
        // Any argument counts as a syntax error and nothing is closed.
        if (args.length != 0) {
            System.out.printf("Syntax error: close%n");
            return;
        }
        System.out.printf("Closing client '%s'...%n", client.getName());
        try {
            client.close();
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            // Failures from close are printed rather than thrown, so the interactive session keeps
            // running.
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("close%n");
        System.out.printf("  Close the client and its connections.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "close" };
    }

}
