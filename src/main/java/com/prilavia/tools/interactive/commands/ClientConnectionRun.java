/*
 * Shell command "run <timeout>", which services one ClientConnection on the caller's thread for
 * the given number of milliseconds, blocking the tool until connection.run returns.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.ClientConnection;

/**
 * Client connection run command: services the connection's link on the tool's thread, so that
 * the traffic it receives is handled and its events are printed.
 *
 */
final public class ClientConnectionRun extends Command {

    private final ClientConnection connection;

    public ClientConnectionRun(ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 1) {
            System.out.printf("Syntax error: run <timeout>%n");
            return;
        }
        // -1 runs until the connection's link manager is shut down.
        int timeout = Integer.parseInt(args[0]);
        // A non-numeric timeout has already thrown NumberFormatException from parseInt, outside
        // the try, so it escapes run instead of being reported as a failure.
        System.out.printf("Running connection '%s' (timeout=%d)...%n", connection.getName(), timeout);
        try {
            // Blocks here; exceptions thrown while servicing are printed and not rethrown.
            connection.run(timeout);
            System.out.printf("Done.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("run <timeout>%n");
        System.out.printf("  Service the connection for timeout milliseconds (-1 until it is shut down).%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "run" };
    }

}
