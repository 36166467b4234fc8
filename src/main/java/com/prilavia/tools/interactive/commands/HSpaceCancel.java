/*
 * Implements the cancel command: run requires exactly a key and a semantic name.
 * processHSpaceCancel maps the name onto HSpaceClient.CancelSemantic, calls cancel on the client,
 * and prints Success, or Failure with the exception text.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.hspace.client.HSpaceClient;

/**
 * HSpace client cancel command.
 *
 */
final public class HSpaceCancel extends Command {

    private final HSpaceClient client;

    public HSpaceCancel(HSpaceClient client) {
        this.client = client;
    }

    private void processHSpaceCancel(String key, String semanticStr) {
        System.out.printf("Cancelling a watch on the space using key='%s and semantic='%s'...%n", key, semanticStr);
        try {
            HSpaceClient.CancelSemantic semantic;
            try {
                // The name is upper-cased first, so any case of a constant's name works. An
                // unknown name becomes a plain Exception, caught below and printed as "Failure
                // [java.lang.Exception: invalid semantic 'x']".
                semantic = HSpaceClient.CancelSemantic.valueOf(semanticStr.toUpperCase());
            } catch (IllegalArgumentException ex) {
                throw new Exception("invalid semantic '" + semanticStr + "'");
            }

            // Passes 0 as the last argument. An exception from cancel ends in the same catch as a
            // bad semantic.
            client.cancel(key, semantic, 0);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 2) {
            System.out.printf("Syntax error: cancel <key> <semantic>%n");
            return;
        }

        processHSpaceCancel(args[0], args[1]);
    }

    @Override
    final public void help() {
        System.out.printf("cancel <key> <semantic>%n");
        System.out.printf("  Cancel a watch on a space.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "cancel" };
    }

}
