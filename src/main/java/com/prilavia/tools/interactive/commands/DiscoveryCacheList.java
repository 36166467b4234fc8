/*
 * Shell command "list", which prints every discovery-cache entity that matches an optional type
 * pattern and an optional name pattern, followed by a count.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

/**
 * Discovery cache list command.
 *
 */
final public class DiscoveryCacheList extends Command {

    private final IDiscoveryCache cache;

    public DiscoveryCacheList(IDiscoveryCache cache) {
        this.cache = cache;
    }

    @Override
    final public void run(String[] args) {
        if (args.length > 2) {
            System.out.printf("Syntax error: list [<type pattern> [<name pattern>]]%n");
            return;
        }
        try {
            // '*' matches one level of a type or name, '...' any number of levels.
            String types = args.length > 0 ? args[0] : "...";
            int count = 0;
            // With no arguments the type pattern "..." is used; with one argument the name is left
            // to the single-pattern matches overload, and with two both patterns are passed.
            for (IDiscoveryEntity entity : args.length > 1 ? cache.matches(types, args[1]) : cache.matches(types)) {
                System.out.println(entity);
                count++;
            }
            // The count includes only entities printed by this loop, so it is 0 when nothing
            // matches.
            System.out.printf("%d entities.%n", count);
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void help() {
        System.out.printf("list [<type pattern> [<name pattern>]]%n");
        System.out.printf("  List the entities in the discovery cache that match the patterns ('*' one level, '...' any levels).%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "list" };
    }

}
