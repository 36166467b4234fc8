/*
 * Shell command "remove <type> <name>", which removes one entity from the discovery cache and
 * reports whether it existed.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

/**
 * Discovery cache remove command.
 *
 */
final public class DiscoveryCacheRemove extends Command {

    private final IDiscoveryCache cache;

    public DiscoveryCacheRemove(IDiscoveryCache cache) {
        this.cache = cache;
    }

    @Override
    final public void run(String[] args) {
        if (args.length != 2) {
            System.out.printf("Syntax error: remove <type> <name>%n");
            return;
        }
        // The message shows the name before the type, while the cache call takes type first.
        System.out.printf("Removing entity '%s' of type '%s'...%n", args[1], args[0]);
        try {
            IDiscoveryEntity entity = cache.remove(args[0], args[1]);
            // A non-null return means an entity was removed; null means there was none to remove.
            System.out.println(entity != null ? "Success." : "No such entity.");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("remove <type> <name>%n");
        System.out.printf("  Remove an entity from the discovery cache.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "remove" };
    }

}
