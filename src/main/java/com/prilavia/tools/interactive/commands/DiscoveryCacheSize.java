/*
 * Shell command "size", which prints the number of entities in the discovery cache and takes no
 * arguments.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;

/**
 * Discovery cache size command.
 *
 */
final public class DiscoveryCacheSize extends Command {

    private final IDiscoveryCache cache;

    public DiscoveryCacheSize(IDiscoveryCache cache) {
        this.cache = cache;
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 0) {
            System.out.printf("Syntax error: size%n");
            return;
        }
        // Prints the bare number so it can be read directly.
        System.out.printf("%d%n", cache.size());
    }

    @Override
    final public void help() {
        System.out.printf("size%n");
        System.out.printf("  Print the number of entities in the discovery cache.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "size" };
    }

}
