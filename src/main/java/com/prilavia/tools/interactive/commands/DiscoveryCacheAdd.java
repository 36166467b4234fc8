/*
 * Shell command "add <type> <name> <descriptor>...", which parses every descriptor string into a
 * UtlAddressDescriptor and then adds the entity, with the whole list, to the discovery cache.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovery cache add command.
 *
 */
final public class DiscoveryCacheAdd extends Command {

    private final IDiscoveryCache cache;

    public DiscoveryCacheAdd(IDiscoveryCache cache) {
        this.cache = cache;
    }

    private void processAdd(String type, String name, String[] descriptors) {
        System.out.printf("Adding entity '%s' of type '%s'...%n", name, type);
        try {
            List<UtlAddressDescriptor> list = new ArrayList<UtlAddressDescriptor>();
            for (String descriptor : descriptors) {
                // Passing null props gives each descriptor its own fresh property map; one
                // malformed descriptor aborts the add before the cache is touched.
                list.add(UtlAddressDescriptor.parse(descriptor, null));
            }
            cache.add(type, name, list);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        if (args.length < 3) {
            System.out.printf("Syntax error: add <type> <name> <descriptor> [<descriptor>...]%n");
            return;
        }
        // For args [t, n, d1, d2] this copies d1 and d2 into a two-element array.
        String[] descriptors = new String[args.length - 2];
        System.arraycopy(args, 2, descriptors, 0, descriptors.length);
        processAdd(args[0], args[1], descriptors);
    }

    @Override
    final public void help() {
        System.out.printf("add <type> <name> <descriptor> [<descriptor>...]%n");
        System.out.printf("  Add an entity with its address descriptors to the discovery cache.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "add" };
    }

}
