/*
 * Implements the remove command: run requires a key and a semantic name. processHSpaceRemove maps
 * the name to HSpaceClient.RemoveSemantic, calls remove on the client, and prints Success, or
 * Failure with the exception text.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.hspace.client.HSpaceClient;

/**
 * HSpace client remove command.
 *
 */
final public class HSpaceRemove extends Command {

    private final HSpaceClient client;

    public HSpaceRemove(HSpaceClient client) {
        this.client = client;
    }

    private void processHSpaceRemove(String key, String semanticStr) {
        System.out.printf("Removing from the space using '%s' and semantic '%s'...%n", key, semanticStr);
        try {
            HSpaceClient.RemoveSemantic semantic;
            try {
                // Upper-casing makes the semantic name case-insensitive. An unknown name becomes
                // an Exception carrying the bad text, handled by the outer catch like any failure
                // from remove.
                semantic = HSpaceClient.RemoveSemantic.valueOf(semanticStr.toUpperCase());
            } catch (IllegalArgumentException ex) {
                throw new Exception("invalid semantic '" + semanticStr + "'");
            }

            // Called with 0 as the last argument. Success is printed only if remove returns
            // without throwing.
            client.remove(key, semantic, 0);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 2) {
            System.out.printf("Syntax error: remove <key> <semantic>%n");
            return;
        }

        processHSpaceRemove(args[0], args[1]);
    }

    @Override
    final public void help() {
        System.out.printf("remove <key> <semantic>%n");
        System.out.printf("  Remove object(s) from a space.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "remove" };
    }

}
