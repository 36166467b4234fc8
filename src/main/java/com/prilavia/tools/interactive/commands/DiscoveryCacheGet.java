/*
 * Shell command "get <type> <name>", which looks up one entity in the discovery cache and prints
 * it or reports that none exists.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

/**
 * Discovery cache get command.
 *
 */
final public class DiscoveryCacheGet extends Command {

    private final IDiscoveryCache cache;

    public DiscoveryCacheGet(IDiscoveryCache cache) {
        this.cache = cache;
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 2) {
            System.out.printf("Syntax error: get <type> <name>%n");
            return;
        }
        try {
            IDiscoveryEntity entity = cache.get(args[0], args[1]);
            // A null result is reported as a missing entity; any exception from the lookup is
            // printed as a failure.
            System.out.println(entity != null ? entity.toString() : "No such entity.");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("get <type> <name>%n");
        System.out.printf("  Get an entity from the discovery cache.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "get" };
    }

}
