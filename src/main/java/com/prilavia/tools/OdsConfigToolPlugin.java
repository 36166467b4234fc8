/*
 * Builds a set of interactive console commands that create, list, change and delete the
 * descriptors of data stores and of the store providers, persisters, inter-cluster replicators and
 * object factories, all kept in a configuration repository. Building the plugin through the static
 * create method registers each command with the tool and then fills five in-memory tables from the
 * repository, each keyed by lower-cased name. A command checks its argument count, looks its
 * target up in the matching table, changes the descriptor, and then saves it to or deletes it from
 * the repository. Create and delete commands change a table only after the repository call returns
 * without throwing. Most outcomes are reported through the tracer, while listings, help text and
 * syntax errors are printed to standard output.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreProviderDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Set;

/**
 * Holds the repository, the tracer and the five name-keyed tables that every command shares. Each
 * command is a non-static inner class, so it reaches these fields through the enclosing instance,
 * and it reads them only when it runs, not when it is built.
 */
public class OdsConfigToolPlugin {

    /**
     * Receives progress, success and failure messages. Exceptions thrown inside the commands' try
     * blocks are caught and logged here at SEVERE level rather than passed back to the tool, so a
     * failed command leaves the tool running.
     */
    private final Tracer tracer;
    /**
     * Every save, delete, exists and loadAll call goes to this repository. The tables below hold
     * what it contained at load time plus the changes this plugin made, and changes made to the
     * repository by anything else afterwards are not seen.
     */
    private final IConfigRepository repo;
    /**
     * Provider descriptors keyed by lower-cased name. Besides the provider commands,
     * store_localize reads this table to check a store's Provider property unless forced.
     * LinkedHashMap keeps load order followed by creation order, which is the order
     * store_providers prints.
     */
    private final LinkedHashMap<String, StoreProviderDescriptor> providers;
    /**
     * Store descriptors keyed by lower-cased name. Each store command looks the store up here
     * first and logs an error without touching the repository when the name is absent.
     */
    private final LinkedHashMap<String, StoreDescriptor> stores;
    /**
     * Persister descriptors keyed by lower-cased name. store_set_persister does not consult this
     * table; it checks the repository directly.
     */
    private final LinkedHashMap<String, StorePersisterDescriptor> persisters;
    /**
     * Inter-cluster replicator descriptors keyed by lower-cased name. Like persisters,
     * store_set_icr checks the repository rather than this table when linking a store.
     */
    private final LinkedHashMap<String, StoreInterClusterReplicatorDescriptor> icrs;
    /**
     * Object factory descriptors keyed by lower-cased name, filled from the values of the map that
     * StoreObjectFactoryDescriptor.loadAll returns.
     */
    private final LinkedHashMap<String, StoreObjectFactoryDescriptor> objectFactories;

    /**
     * store_provider_create takes a provider name and a provider class name, and adds the provider
     * to both the repository and the providers table.
     */
    public final class CreateStoreProvider extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly two arguments are required; any other count prints the syntax line and
            // returns without logging or touching the repository.
            if (args.length != 2) {
                System.out.println("Syntax error: store_provider_create <providerName> <providerClassName>");
            } else {
                doCreate(args[0], args[1]);
            }
        }

        /**
         * The duplicate check runs only against the in-memory table and ignores case, so creating
         * 'Fast' is refused after 'fast' was loaded or created.
         */
        public final void doCreate(String providerName, String providerClassName) {
            if (providers.get(providerName.toLowerCase()) == null) {
                tracer.log("Creating new store provider '" + providerName + "'...", Level.INFO);
                try {
                    // Unlike the other create commands, the descriptor itself is built with the
                    // lower-cased name, so creating 'FastProv' saves and later lists a provider
                    // named 'fastprov'.
                    StoreProviderDescriptor providerDescriptor = StoreProviderDescriptor.create(providerName.toLowerCase(), providerClassName);
                    // Saving comes before the table insert; if create or save throws, the catch
                    // logs the failure, the table stays unchanged and the same name can be tried
                    // again.
                    providerDescriptor.save(repo);
                    providers.put(providerName.toLowerCase(), providerDescriptor);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed creating new store provider '" + providerName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store provider '" + providerName + "' already exists.", Level.SEVERE);
            }
        }

        @Override
        public void help() {
            System.out.println("store_provider_create");
            System.out.println("  Creates a new store provider in the repository");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_provider_create" };
        }
    }

    /**
     * store_providers prints one line per cached provider: two spaces, its name, a dash, then the
     * descriptor's own string form.
     */
    public final class ListStoreProviders extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Any argument at all is a syntax error for this listing.
            if (args.length != 0) {
                System.out.println("Syntax error: store_providers");
            } else {
                doList();
            }
        }

        public final void doList() {
            // An empty table is reported through the tracer instead of printing an empty list to
            // standard output.
            if (providers.size() > 0) {
                for (Iterator<String> itr = providers.keySet().iterator(); itr.hasNext();) {
                    // Keys were lower-cased when inserted, so toLowerCase here yields the same key
                    // and the lookup finds the entry being iterated.
                    StoreProviderDescriptor descriptor = providers.get(itr.next().toLowerCase());
                    System.out.println("  " + descriptor.getName() + " - " + descriptor);
                }
            } else {
                tracer.log("No store providers in repository.", Level.INFO);
            }
        }

        @Override
        public void help() {
            System.out.println("store_providers");
            System.out.println("  Lists the store providers in the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_providers" };
        }
    }

    /**
     * store_provider_delete removes one provider, named case-insensitively, from the repository
     * and then from the providers table.
     */
    public final class DeleteStoreProvider extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_provider_delete <providerName>");
            } else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name) {
            // Looking the name up in lower case lets 'FASTPROV' find 'fastprov'; messages below
            // then show the stored name rather than the typed one.
            StoreProviderDescriptor provider = providers.get(name.toLowerCase());
            if (provider != null) {                
                tracer.log("Deleting store provider '" + provider.getName() + "'...", Level.INFO);
                try {
                    // The repository delete runs first; if it throws, the provider stays in the
                    // table, the failure is logged, and the command can be repeated.
                    provider.delete(repo);
                    providers.remove(name.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed deleting store provider '" + provider.getName() + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store provider '" + name + "' does not exist and cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_provider_delete");
            System.out.println("  Deletes a store provider from the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_provider_delete" };
        }
    }

    /**
     * store_persister_create takes a persister name and either the word native or a persister
     * class name.
     */
    public final class CreateStorePersister extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 2) {
                System.out.println("Syntax error: store_persister_create <persisterName> <native | persisterClassName>");
            } else {
                doCreate(args[0], args[1]);
            }
        }

        public final void doCreate(String persisterName, String persisterClassName) {
            // Same case-insensitive duplicate check as for providers, but here the descriptor
            // keeps the name exactly as typed and only the table key is lower-cased: 'Disk1' is
            // saved and listed as 'Disk1', keyed 'disk1'.
            if (persisters.get(persisterName.toLowerCase()) == null) {
                tracer.log("Creating new store persister '" + persisterName + "'...", Level.INFO);
                try {
                    // "native" in any case selects com.prilavia.rog.log.RogLog. Any other value is
                    // used unchanged as the persister class name.
                    persisterClassName = (persisterClassName.equalsIgnoreCase("native")) ? "com.prilavia.rog.log.RogLog" : persisterClassName;
                    StorePersisterDescriptor persister = StorePersisterDescriptor.create(persisterName, persisterClassName);
                    // Saved before being cached, so a failed save leaves no entry in the
                    // persisters table.
                    persister.save(repo);
                    persisters.put(persisterName.toLowerCase(), persister);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed creating new store persister '" + persisterName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store persister '" + persisterName + "' already exists and cannot be created.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_persister_create");
            System.out.println("  Creates a new store persister in the repository");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_persister_create" };
        }
    }

    /**
     * store_persister_set_property sets one named property on an existing persister and saves the
     * whole descriptor again.
     */
    public final class SetStorePersisterProperty extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly three arguments: persister name, property name and value.
            if (args.length != 3) {
                System.out.println("Syntax error: store_persister_set_property <persisterName> <propName> <propVal>");
            } else {
                doSet(args[0], args[1], args[2]);
            }
        }

        public final void doSet(String persisterName, String propName, String propVal) {
            // Only persisters in the cached table can be changed; a name unknown to the table is
            // logged as a warning and nothing is saved.
            StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
            if (persister != null) {
                tracer.log("Setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "'...", Level.INFO);
                try {
                    // The property is set on the cached descriptor before saving, so if save
                    // throws, the in-memory object still carries the new value and a later
                    // successful save of this persister writes it too.
                    persister.setProperty(propName, propVal);
                    persister.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store persister '" + persisterName + "' does not exist, cannot set its properties.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_persister_set_property");
            System.out.println("  Sets a store persister property");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_persister_set_property" };
        }
    }

    /**
     * store_persisters prints each cached persister as its name, a dash and the descriptor's
     * string form.
     */
    public final class ListStorePersisters extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 0) {
                System.out.println("Syntax error: store_persisters");
            } else {
                doList();
            }
        }

        public final void doList() {
            // An empty table logs a message through the tracer instead of printing.
            if (persisters.size() > 0) {
                for (Iterator<String> itr = persisters.keySet().iterator(); itr.hasNext();) {
                    // Keys are already lower case, so this lookup finds the entry being iterated.
                    StorePersisterDescriptor descriptor = persisters.get(itr.next().toLowerCase());
                    System.out.println("  " + descriptor.getName() + " - " + descriptor);
                }
            } else {
                tracer.log("No store persisters in repository.", Level.INFO);
            }
        }

        @Override
        public void help() {
            System.out.println("store_persisters");
            System.out.println("  Lists the store persisters in the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_persisters" };
        }
    }

    /**
     * store_persister_delete removes one persister, found case-insensitively, from the repository
     * and then from the table.
     */
    public final class DeleteStorePersister extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_persister_delete <persisterName>");
            } else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name) {
            StorePersisterDescriptor persister = persisters.get(name.toLowerCase());
            if (persister != null) {
                tracer.log("Deleting store persister '" + persister.getName() + "'...", Level.INFO);
                try {
                    // The repository delete must return normally before the table entry is
                    // removed; on an exception the entry stays and the failure is logged.
                    persister.delete(repo);
                    persisters.remove(name.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed deleting store persister '" + persister.getName() + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store persister '" + name + "' does not exist, it cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_persister_delete");
            System.out.println("  Deletes a store persister from the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_persister_delete" };
        }
    }

    /**
     * store_icr_create takes a replicator name, a role and a URL.
     */
    public final class CreateStoreInterClusterReplicator extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly three arguments; the URL is passed through unchanged to the descriptor.
            if (args.length != 3) {
                System.out.println("Syntax error: store_icr_create <icrName> <icrRole> <icrUrl>");
            } else {
                doCreate(args[0], args[1], args[2]);
            }
        }

        public final void doCreate(String icrName, String icrRole, String icrUrl) {
            // The duplicate check ignores case against the cached table; the descriptor keeps the
            // name as typed.
            if (icrs.get(icrName.toLowerCase()) == null) {
                tracer.log("Creating new store inter-cluster replicator '" + icrName + "'...", Level.INFO);
                try {
                    // The role text goes through the enum's valueOf, which matches constant names
                    // exactly, case included; an unknown role throws IllegalArgumentException into
                    // the catch below, so nothing is saved or cached.
                    StoreInterClusterReplicatorDescriptor icr = StoreInterClusterReplicatorDescriptor.create(icrName, IStoreBinding.InterClusterReplicationRole.valueOf(icrRole), icrUrl);
                    // Saving comes before caching, so a failed create or save leaves the icrs
                    // table as it was.
                    icr.save(repo);
                    icrs.put(icrName.toLowerCase(), icr);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed creating new store inter-cluster replicator '" + icrName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store inter-cluster replicator '" + icrName + "' already exists, it cannot be created.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_icr_create");
            System.out.println("  Creates a new store inter-cluster replicator in the repository");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_icr_create" };
        }
    }

    /**
     * store_icr_set_property sets one named property on an existing inter-cluster replicator and
     * saves it again.
     */
    public final class SetStoreInterClusterReplicatorProperty extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 3) {
                System.out.println("Syntax error: store_icr_set_property <icrName> <propName> <propVal>");
            } else {
                doSet(args[0], args[1], args[2]);
            }
        }

        public final void doSet(String icrName, String propName, String propVal) {
            // Only replicators in the cached table can be changed; an unknown name is logged and
            // nothing is saved.
            StoreInterClusterReplicatorDescriptor icr = icrs.get(icrName.toLowerCase());
            if (icr != null) {
                tracer.log("Setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "'...", Level.INFO);
                try {
                    // As with persisters, the value is set on the cached object before save, so a
                    // save that throws leaves the new value on the in-memory descriptor.
                    icr.setProperty(propName, propVal);
                    icr.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store inter-cluster replicator '" + icrName + "' does not exist, cannot set its properties.", Level.SEVERE);
            }
        }

        @Override
        public void help() {
            System.out.println("store_icr_set_property");
            System.out.println("  Sets a store inter-cluster replicator property");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_icr_set_property" };
        }
    }

    /**
     * store_icrs prints each cached replicator as its name, a dash and the descriptor's string
     * form.
     */
    public final class ListStoreInterClusterReplicators extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 0) {
                System.out.println("Syntax error: store_icrs");
            } else {
                doList();
            }
        }

        public final void doList() {
            // An empty table logs a message instead of printing.
            if (icrs.size() > 0) {
                for (Iterator<String> itr = icrs.keySet().iterator(); itr.hasNext();) {
                    StoreInterClusterReplicatorDescriptor descriptor = icrs.get(itr.next().toLowerCase());
                    System.out.println("  " + descriptor.getName() + " - " + descriptor);
                }
            } else {
                tracer.log("No store inter-cluster replicators in repository.", Level.INFO);
            }
        }

        @Override
        public void help() {
            System.out.println("store_icrs");
            System.out.println("  Lists the store inter-cluster replicators in the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_icrs" };
        }
    }

    /**
     * store_icr_delete removes one replicator, found case-insensitively, from the repository and
     * then from the table.
     */
    public final class DeleteStoreInterClusterReplicator extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_icr_delete <icrName>");
            } else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name) {
            StoreInterClusterReplicatorDescriptor icr = icrs.get(name.toLowerCase());
            if (icr != null) {
                tracer.log("Deleting store inter-cluster replicator '" + icr.getName() + "'...", Level.INFO);
                try {
                    // The table entry is removed only after the repository delete returns
                    // normally.
                    icr.delete(repo);
                    icrs.remove(name.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed deleting store inter-cluster replicator '" + icr.getName() + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store inter-cluster replicator '" + name + "' does not exist, it cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_icr_delete");
            System.out.println("  Deletes a store inter-cluster replicator from the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_icr_delete" };
        }
    }

    /**
     * store_create takes only a store name; its persister, replicator, quorums, checkpointing
     * settings and localization are set afterwards by the other store commands.
     */
    public final class CreateStore extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_create <storeName>");
            } else {
                doCreate(args[0]);
            }
        }

        public final void doCreate(String name) {
            // Case-insensitive duplicate check against the cached stores table.
            if (stores.get(name.toLowerCase()) == null) {
                tracer.log("Creating new data store '" + name + "'...", Level.INFO);
                try {
                    // The descriptor keeps the name as typed and the table key is lower-cased, so
                    // 'Orders' is saved as 'Orders' and found later as 'orders' or 'ORDERS'.
                    StoreDescriptor store = StoreDescriptor.create(name);
                    // Save first, then cache, so a failed save leaves the stores table unchanged.
                    store.save(repo);
                    stores.put(name.toLowerCase(), store);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed creating new data store '" + name + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + name + "' already exists, it cannot be created.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_create");
            System.out.println("  Creates a new data store in the repository");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_create" };
        }
    }

    /**
     * Shared by store_set_persister and store_clear_persister: a non-null persisterName links the
     * store to that persister, and null removes the link. Either way the store is saved
     * afterwards.
     */
    private final void setStorePersister(String storeName, String persisterName)
    {
        // The store is found in the cached table, case-insensitively, while the persister is
        // checked in the repository below.
        StoreDescriptor store = stores.get(storeName.toLowerCase());
        if (store != null) {
            // The null test picks the log wording: setting a persister or clearing one.
            if (persisterName != null) {
                tracer.log("Setting '" + persisterName + "' as the persister for store '" + storeName + "'...", Level.INFO);
            } else {
                tracer.log("Clearing the persister of store '" + storeName + "'...", Level.INFO);
            }
            try {
                // Ensure persister exists
                if (persisterName != null)
                {
                    // The check passes the persister name exactly as typed, not lower-cased, and
                    // the same text is stored on the store.
                    if (StorePersisterDescriptor.exists(repo, persisterName)) {
                        store.setPersister(persisterName);
                    } else {
                        // Throwing here sends a missing persister through the same catch and
                        // failure log as a repository error, and skips the save.
                        throw new Exception("persister does not exist in repository");
                    }
                } else {
                    store.setPersister(null);
                }
                // Save runs after the link is changed on the cached store, so a save that throws
                // leaves the new link in memory.
                store.save(repo);
                tracer.log("Success.", Level.INFO);
            } catch (Exception e) {
                tracer.log("Failed Setting '" + persisterName + "' as the persister for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
            }

        } else {
            // An unknown store is logged and neither the repository nor any table is touched.
            tracer.log("Store '" + storeName + "' does not exist.", Level.SEVERE);
        }
    }

    /**
     * store_set_persister links a store to a named persister through setStorePersister.
     */
    public final class SetStorePersister extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly two arguments: store name and persister name.
            if (args.length != 2) {
                System.out.println("Syntax error: store_set_persister <storeName> <persisterName>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        public final void doSet(String storeName, String persisterName) {
            setStorePersister(storeName, persisterName);
        }

        @Override
        public void help() {
            System.out.println("store_set_persister");
            System.out.println("  Set a data store's persister.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_set_persister" };
        }
    }

    /**
     * store_clear_persister removes a store's persister link by passing null to setStorePersister.
     */
    public final class ClearStorePersister extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly one argument, the store name.
            if (args.length != 1) {
                System.out.println("Syntax error: store_clear_persister <storeName>");
            } else {
                doClear(args[0]);
            }
        }

        public final void doClear(String storeName) {
            setStorePersister(storeName, null);
        }

        @Override
        public void help() {
            System.out.println("store_clear_persister");
            System.out.println("  Clear a data store's persister.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_clear_persister" };
        }
    }

    /**
     * store_set_persistence_quorum sets an integer persistence quorum on a store and saves it.
     */
    public final class SetStorePersistenceQuorum extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 2) {
                System.out.println("Syntax error: store_set_persistence_quorum <storeName> <persistenceQuorum>");
            } else {
                // Integer.parseInt runs here, outside doSet's try block, so a non-numeric quorum
                // such as 'two' throws NumberFormatException out of run instead of being logged,
                // and doSet is never called.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        /**
         * No range check is made here: zero or a negative number is passed to
         * setPersistenceQuorum, and anything that setter or save throws is logged as a failure.
         */
        public final void doSet(String storeName, int quorum) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting persistence quorum for store '" + storeName + "' to '" + quorum + "'...", Level.INFO);
                try {
                    store.setPersistenceQuorum(quorum);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting persistence quorum for store '" + storeName + "' to '" + quorum + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + storeName + "' does not exist, its persistence quorum can't be set.", Level.SEVERE);
            }
        }

        @Override
        public void help() {
            System.out.println("store_set_persistence_quorum");
            System.out.println("  Set a data store's persistence quorum.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_set_persistence_quorum" };
        }
    }

    /**
     * store_set_max_persist_sync_backlog extends AnnotatedCommand, so this class has no run method
     * or argument count check of its own; the store name and backlog are declared on fields by
     * position and read in execute.
     */
    @AnnotatedCommand.Command(keywords = {"store_set_max_persist_sync_backlog"}, description = "Sets the store's max persist sync backlog.")
    public final class SetStoreMaxPersistSyncBacklog extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        // Declared as int, so the backlog is an integer value.
        @AnnotatedCommand.Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
        int backlog;

        @Override
        public final void execute() {
            // The store is found case-insensitively in the cached table; an unknown store is
            // logged and nothing is saved.
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The value is passed to the store without a range check here; a throw from
                    // the setter or save is logged below.
                    store.setMaxPersistSyncBacklog(backlog);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("store '" + storeName + "' does not exist, its max persist sync backlog can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * Shared by store_set_icr and store_clear_icr: a non-null icrName links the store to that
     * inter-cluster replicator, and null removes the link. The store is saved afterwards in both
     * cases.
     */
    private final void setStoreInterClusterReplicator(String storeName, String icrName)
    {
        // The store comes from the cached table, case-insensitively; the replicator is checked in
        // the repository below.
        StoreDescriptor store = stores.get(storeName.toLowerCase());
        if (store != null) {
            if (icrName != null) {
                tracer.log("Setting '" + icrName + "' as the inter-cluster replicator for store '"
                        + storeName + "'...", Level.INFO);
            } else {
                tracer.log("Clearing the inter-cluster replicator of store '" + storeName + "'...", Level.INFO);
            }
            try {
                // Ensure inter-cluster replicator exists
                if (icrName != null)
                {
                    // The existence check and the stored link both use the replicator name exactly
                    // as typed.
                    if (StoreInterClusterReplicatorDescriptor.exists(repo, icrName)) {
                        store.setInterClusterReplicator(icrName);
                    } else {
                        // Throwing here routes a missing replicator through the shared failure log
                        // and skips the save.
                        throw new Exception("inter-cluster replicator does not exist in repository");
                    }
                } else {
                    store.setInterClusterReplicator(null);
                }
                // Save runs after the link is changed on the cached store, so a save that throws
                // leaves the change in memory.
                store.save(repo);
                tracer.log("Success.", Level.INFO);
            } catch (Exception e) {
                tracer.log("Failed setting '" + icrName + "' as the inter-cluster replicator for store '"
                        + storeName + "' [" + e.toString() + "]", Level.SEVERE);
            }

        } else {
            tracer.log("Store '" + storeName + "' does not exist, inter-cluster replicator can't be set.", Level.SEVERE);
        }
    }

    /**
     * store_set_icr links a store to a named inter-cluster replicator through
     * setStoreInterClusterReplicator.
     */
    public final class SetStoreInterClusterReplicator extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly two arguments: store name and replicator name.
            if (args.length != 2) {
                System.out.println("Syntax error: store_set_icr <storeName> <icrName>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        public final void doSet(String storeName, String icrName) {
            setStoreInterClusterReplicator(storeName, icrName);
        }

        @Override
        public void help() {
            System.out.println("store_set_icr");
            System.out.println("  Set a data store's inter-cluster replicator.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_set_icr" };
        }
    }

    /**
     * store_clear_icr removes a store's replicator link by passing null to
     * setStoreInterClusterReplicator.
     */
    public final class ClearStoreInterClusterReplicator extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_clear_icr <storeName>");
            } else {
                doClear(args[0]);
            }
        }

        public final void doClear(String storeName) {
            setStoreInterClusterReplicator(storeName, null);
        }

        @Override
        public void help() {
            System.out.println("store_clear_icr");
            System.out.println("  Clear a data store's inter-cluster replicator.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_clear_icr" };
        }
    }

    /**
     * store_set_icr_quorum sets an integer inter-cluster replication quorum on a store and saves
     * it.
     */
    public final class SetStoreInterClusterReplicationQuorum extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 2) {
                System.out.println("Syntax error: store_set_icr_quorum <storeName> <icrQuorum>");
            } else {
                // As with the persistence quorum, parseInt runs outside doSet's try block, so
                // non-numeric input throws NumberFormatException out of run and is not logged.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        /**
         * Any int reaches setInterClusterReplicationQuorum unchecked here; a throw from it or from
         * save is logged as a failure.
         */
        public final void doSet(String storeName, int quorum) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "'...", Level.INFO);
                try {
                    store.setInterClusterReplicationQuorum(quorum);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + storeName + "' does not exist, its inter-cluster replication quorum can't be set.", Level.SEVERE);
            }
        }

        @Override
        public void help() {
            System.out.println("store_set_icr_quorum");
            System.out.println("  Set a data store's inter-cluster replication quorum.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_set_icr_quorum" };
        }
    }

    /**
     * store_set_max_icr_sync_backlog is an AnnotatedCommand: the store name and backlog are
     * declared on fields by position and read in execute, with no argument count check in this
     * class.
     */
    @AnnotatedCommand.Command(keywords = {"store_set_max_icr_sync_backlog"}, description = "Sets the store's max ICR sync backlog.")
    public final class SetStoreMaxInterClusterReplicationSyncBacklog extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        @AnnotatedCommand.Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
        int backlog;

        @Override
        public final void execute() {
            // An unknown store, looked up case-insensitively, is logged and nothing is saved.
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The backlog goes to the store without a range check; the setter or save may
                    // throw, and that is logged below.
                    store.setMaxInterClusterReplicationSyncBacklog(backlog);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store '" + storeName + "' does not exist, its max icr sync backlog can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * store_set_checkpointing_type sets how a store checkpoints, from the name of an
     * IStoreCheckpointingController.Type constant.
     */
    @AnnotatedCommand.Command(keywords = {"store_set_checkpointing_type"}, description = "Set a store's checkpointing type.")
    public final class StoreSetCheckpointingType extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        // The description lists the expected names, but valueOf below decides which are accepted.
        @AnnotatedCommand.Argument(name = "type", position = 1, required = true, description = "The checkpointing type to set [Default|CDC|Conflation]")
        String type;

        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing type to '" + type + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The text must equal a constant name exactly, case included; otherwise
                    // valueOf throws IllegalArgumentException, which is logged below, and the
                    // store is not saved.
                    store.setCheckpointingType(IStoreCheckpointingController.Type.valueOf(type));
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store checkpointing type to '" + type + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store '" + storeName + "' does not exist, its store checkpointing type can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * store_set_checkpointing_threshold sets an integer checkpoint threshold on a store and saves
     * it.
     */
    @AnnotatedCommand.Command(keywords = {"store_set_checkpointing_threshold"}, description = "Sets the store's checkpointing threshold.")
    public final class SetStoreCheckpointingThreshold extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        @AnnotatedCommand.Argument(name = "threshold", position = 1, required = true, description = "The threshold to set")
        int threshold;

        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The value goes to setCheckpointThreshold without a range check; a throw from
                    // it or from save is logged as a failure.
                    store.setCheckpointThreshold(threshold);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store '" + storeName + "' does not exist, its checkpointing threshold can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * store_set_checkpointing_max_interval sets an integer maximum checkpoint interval on a store
     * and saves it.
     */
    @AnnotatedCommand.Command(keywords = {"store_set_checkpointing_max_interval"}, description = "Sets the store's checkpointing max interval.")
    public final class SetStoreCheckpointingMaxInterval extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        @AnnotatedCommand.Argument(name = "maxInterval", position = 1, required = true, description = "The max interval to set")
        int maxInterval;

        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The value goes to setCheckpointMaxInterval without a range check here;
                    // failures are logged below.
                    store.setCheckpointMaxInterval(maxInterval);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store '" + storeName + "' does not exist, checkpointing max interval can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * store_set_discovery_descriptor stores a discovery descriptor string on a store and saves it.
     */
    @AnnotatedCommand.Command(keywords = { "store_set_discovery_descriptor" }, description = "Sets the store's discovery descriptor.")
    public final class SetStoreDiscoveryDescriptor extends AnnotatedCommand
    {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;

        @AnnotatedCommand.Argument(name = "discoveryDescriptor", position = 1, required = true, description = "The discovery descriptor to set")
        String descriptor;

        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store discovery descriptor to '" + descriptor + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // The string is passed through as given; this code does not parse it, so any
                    // rejection comes from the setter or from save and is logged below.
                    store.setDiscoveryDescriptor(descriptor);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed setting store discovery descriptor to '" + descriptor + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store '" + storeName + "' does not exist, store discovery descriptor can't be set.", Level.SEVERE);
            }
        }
    }

    /**
     * stores prints every cached store using the descriptor's own string form.
     */
    public final class ListStores extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 0) {
                System.out.println("Syntax error: stores");
            } else {
                doList();
            }
        }

        public final void doList() {
            // An empty table logs a message instead of printing.
            if (stores.size() > 0) {
                for (Iterator<String> itr = stores.keySet().iterator(); itr.hasNext();) {
                    // No lower-casing is needed here because the key comes straight from the
                    // table's own key set.
                    StoreDescriptor descriptor = stores.get(itr.next());
                    // Each store is printed after a blank line, and only the descriptor's string
                    // form follows the word Store.
                    System.out.println("\n  Store " + descriptor);
                }
                // Logs an empty line once after the whole listing.
                tracer.log("", Level.INFO);
            } else {
                tracer.log("No stores in repository.", Level.INFO);
            }
        }

        @Override
        public void help() {
            System.out.println("stores, stores");
            System.out.println("  Lists the data stores in the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "stores" };
        }
    }

    /**
     * store_delete removes a store, found case-insensitively, from the repository and then from
     * the table.
     */
    public final class DeleteStore extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_delete <storeName>");
            } else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name) {
            StoreDescriptor store = stores.get(name.toLowerCase());
            if (store != null) {
                tracer.log("Deleting data store '" + store.getName() + "'...", Level.INFO);
                try {
                    // The table entry is removed only after the repository delete returns
                    // normally; on an exception the store stays cached and the failure is logged.
                    store.delete(repo);
                    stores.remove(name.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed deleting data store '" + store.getName() + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + name + "' does not exist, it cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_delete");
            System.out.println("  Deletes a data store from the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_delete" };
        }
    }

    /**
     * store_localize replaces a store's provider configuration with one built from a descriptor
     * string, optionally skipping the provider check.
     */
    public final class LocalizeStore extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Two or three arguments are accepted: the store name, the descriptor string, and an
            // optional third word.
            if (args.length != 2 && args.length != 3) {
                System.out.println("Syntax error: store_localize <storeName> <descriptorStr> [force]");
            } else {
                // The third argument counts as force only when it equals 'force', case ignored:
                // 'store_localize s1 desc FORCE' gives true, while 'store_localize s1 desc yes'
                // gives false rather than a syntax error.
                doSet(args[0], args[1], (args.length == 2) ? false : args[2].equalsIgnoreCase("force"));
            }
        }

        /**
         * Unless forced, the new configuration must name in its Provider property a provider in
         * the providers table; the lookup lower-cases it, so Provider=FastProv matches a provider
         * keyed 'fastprov'.
         */
        public final void doSet(String storeName, String descriptorStr, boolean force) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Localizing data store '" + store.getName() + "' using '" + descriptorStr + "' (force=" + force + ")...", Level.INFO);
                try {
                    // A separate Properties copy keeps the earlier entries alive through the clear
                    // on the next lines, so they can be put back if the provider check fails.
                    Properties previousConfig = new Properties();
                    previousConfig.putAll(store.getProviderConfig());
                    // Clearing first leaves no keys from the earlier localization beside those
                    // descriptorStr supplies.
                    store.getProviderConfig().clear();
                    store.setProviderConfig(descriptorStr);
                    // The provider name is read back from the store's own configuration after
                    // setProviderConfig has filled it from descriptorStr.
                    String provider = store.getProviderConfig().getProperty("Provider");
                    // With force set, the && short-circuits, the providers table is not consulted,
                    // and the configuration is saved whatever provider it names.
                    if (!force && providers.get(provider.toLowerCase()) == null) {
                        tracer.log("Invalid store provider '" + provider + "'", Level.SEVERE);
                        // On rejection the cached store gets back its earlier provider
                        // configuration and nothing is saved, so the repository and later saves
                        // keep the earlier localization.
                        store.getProviderConfig().clear();
                        store.getProviderConfig().putAll(previousConfig);
                        // Returning here skips both the save and the success message.
                        return;
                    } else {
                        // The store is saved only when forced or when the named provider exists in
                        // the cached table.
                        store.save(repo);
                        tracer.log("Success.", Level.INFO);
                    }

                } catch (Exception e) {
                    tracer.log("Failed localizing data store '" + store.getName() + "' using '" + descriptorStr + "' (force=" + force + ") [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + storeName + "' does not exist, it can't be localized.", Level.SEVERE);
            }
        }

        @Override
        public void help() {
            System.out.println("store_localize");
            System.out.println("  Sets a data store's provider configuration.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_localize" };
        }
    }

    /**
     * store_unlocalize empties a store's provider configuration and saves the store.
     */
    public final class UnlocalizeStore extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: store_unlocalize <storeName>");
            } else {
                doClear(args[0]);
            }
        }

        public final void doClear(String storeName) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Clearing data store '" + store.getName() + "' localization information...", Level.INFO);
                try {
                    // The configuration is emptied in place on the cached store, and no provider
                    // check is needed because nothing remains to check.
                    store.getProviderConfig().clear();
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed clearing data store '" + store.getName() + "' localization information [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("Store '" + storeName + "' does not exist, its localization can't be cleared.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("store_unlocalize");
            System.out.println("  Clear a data store's provider configuration.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "store_unlocalize" };
        }
    }

    /**
     * store_object_factory_create takes a factory name, a numeric id and a factory class name.
     */
    public final class CreateObjectFactory extends Command
    {
        @Override
        public void run(String[] args)
        {
            // Exactly three arguments are required.
            if (args.length != 3) {
                System.out.println("Syntax error: object_factory_create <objectFactoryName> <objectFactoryId> <objectFactoryClassName>");
            } else {
                // Short.valueOf runs here, outside doCreate's try block, and accepts only -32768
                // through 32767, so an id such as '40000' or 'abc' throws NumberFormatException
                // out of run; the Short result is unboxed for doCreate.
                doCreate(args[0], Short.valueOf(args[1]), args[2]);
            }
        }

        public final void doCreate(String objectFactoryName, short objectFactoryId, String objectFactoryClassName) {
            // The duplicate check compares names only, case ignored; this code does not compare
            // the id with the ids of existing factories.
            if (objectFactories.get(objectFactoryName.toLowerCase()) == null) {
                tracer.log("Creating new store object factory '" + objectFactoryName + "'...", Level.INFO);
                try {
                    // The descriptor keeps the name as typed; only the table key is lower-cased.
                    StoreObjectFactoryDescriptor objectFactory = StoreObjectFactoryDescriptor.create(objectFactoryName, objectFactoryId, objectFactoryClassName);
                    // Save first, then cache, so a failed create or save leaves the table
                    // unchanged.
                    objectFactory.save(repo);
                    objectFactories.put(objectFactoryName.toLowerCase(), objectFactory);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed creating new store object factory '" + objectFactoryName + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store object factory '" + objectFactoryName + "' already exists.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("object_factory_create");
            System.out.println("  Creates a new store object factory in the repository");
        }

        @Override
        public String[] keywords() {
            return new String[] { "object_factory_create" };
        }
    }

    /**
     * object_factories prints each cached object factory as its name, a dash and the descriptor's
     * string form.
     */
    public final class ListObjectFactories extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 0) {
                System.out.println("Syntax error: object_factories");
            } else {
                doList();
            }
        }

        public final void doList() {
            // An empty table logs a message instead of printing.
            if (objectFactories.size() > 0) {
                for (Iterator<String> itr = objectFactories.keySet().iterator(); itr.hasNext();) {
                    StoreObjectFactoryDescriptor objectFactory = objectFactories.get(itr.next().toLowerCase());
                    System.out.println("  " + objectFactory.getName() + " - " + objectFactory);
                }
            } else {
                tracer.log("No store object factories in repository.", Level.INFO);
            }
        }

        @Override
        public void help() {
            System.out.println("object_factories");
            System.out.println("  Lists the store object factories in the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "object_factories" };
        }
    }

    /**
     * object_factory_delete removes one object factory, found case-insensitively, from the
     * repository and then from the table.
     */
    public final class DeleteObjectFactory extends Command
    {
        @Override
        public void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: object_factory_delete <objectFactoryName>");
            } else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name) {
            StoreObjectFactoryDescriptor objectFactory = objectFactories.get(name.toLowerCase());
            if (objectFactory != null) {
                tracer.log("Deleting store object factory '" + objectFactory.getName() + "'...", Level.INFO);
                try {
                    // The table entry is removed only after the repository delete returns
                    // normally.
                    objectFactory.delete(repo);
                    objectFactories.remove(name.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    tracer.log("Failed deleting store object factory '" + objectFactory.getName() + "' [" + e.toString() + "]", Level.SEVERE);
                }

            } else {
                tracer.log("store object factory '" + name + "' does not exist and cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public void help() {
            System.out.println("object_factory_delete");
            System.out.println("  Deletes a store object factory from the repository.");
        }

        @Override
        public String[] keywords() {
            return new String[] { "object_factory_delete" };
        }
    }

    /**
     * Reached only through create. The tracer and repository are assigned first, then every
     * command is registered, then the five tables are created and loaded; commands read the tables
     * only when they run, so registering them before the tables exist is fine as long as none runs
     * before this constructor returns.
     */
    private OdsConfigToolPlugin(InteractiveTool tool, IConfigRepository repo, Tracer tracer) throws Exception
    {
        this.tracer = tracer;
        this.repo = repo;

        // Register the commands
        tool.registerCommand(new CreateStoreProvider());
        tool.registerCommand(new ListStoreProviders());
        tool.registerCommand(new DeleteStoreProvider());
        tool.registerCommand(new CreateStorePersister());
        tool.registerCommand(new SetStorePersisterProperty());
        tool.registerCommand(new ListStorePersisters());
        tool.registerCommand(new DeleteStorePersister());
        tool.registerCommand(new CreateStoreInterClusterReplicator());
        tool.registerCommand(new SetStoreInterClusterReplicatorProperty());
        tool.registerCommand(new ListStoreInterClusterReplicators());
        tool.registerCommand(new DeleteStoreInterClusterReplicator());
        tool.registerCommand(new CreateStore());
        tool.registerCommand(new SetStorePersister());
        tool.registerCommand(new ClearStorePersister());
        tool.registerCommand(new SetStorePersistenceQuorum());
        tool.registerCommand(new SetStoreMaxPersistSyncBacklog());
        tool.registerCommand(new SetStoreInterClusterReplicator());
        tool.registerCommand(new ClearStoreInterClusterReplicator());
        tool.registerCommand(new SetStoreInterClusterReplicationQuorum());
        tool.registerCommand(new SetStoreMaxInterClusterReplicationSyncBacklog());
        tool.registerCommand(new StoreSetCheckpointingType());
        tool.registerCommand(new SetStoreCheckpointingThreshold());
        tool.registerCommand(new SetStoreCheckpointingMaxInterval());         
        tool.registerCommand(new SetStoreDiscoveryDescriptor());
        tool.registerCommand(new ListStores());
        tool.registerCommand(new DeleteStore());
        tool.registerCommand(new LocalizeStore());
        tool.registerCommand(new UnlocalizeStore());
        tool.registerCommand(new CreateObjectFactory());
        tool.registerCommand(new ListObjectFactories());
        tool.registerCommand(new DeleteObjectFactory());
        
        // Load the descriptor tables from the repository
        providers = new LinkedHashMap<String, StoreProviderDescriptor>();
        // Each table is created just before its loader fills it, in the order providers,
        // persisters, inter-cluster replicators, stores, object factories; an exception from any
        // loader propagates out of this constructor and out of create.
        initProviderDescriptorTable();
        persisters = new LinkedHashMap<String, StorePersisterDescriptor>();
        initPersisterDescriptorTable();
        icrs = new LinkedHashMap<String, StoreInterClusterReplicatorDescriptor>();
        initInterClusterReplicatorDescriptorTable();
        stores = new LinkedHashMap<String, StoreDescriptor>();
        initStoreDescriptorTable();
        objectFactories = new LinkedHashMap<String, StoreObjectFactoryDescriptor>();
        initObjectFactoryDescriptorTable();
    }

    /**
     * Empties the providers table and refills it from the repository. Names differing only in case
     * share one key: if 'Fast' then 'FAST' are loaded, key 'fast' holds the 'FAST' descriptor but
     * keeps the position where 'Fast' was first inserted.
     */
    private final void initProviderDescriptorTable() throws Exception {
        tracer.log("Loading configured store providers...", Level.INFO);
        providers.clear();
        Set<StoreProviderDescriptor> names = StoreProviderDescriptor.loadAll(repo);
        // An empty result leaves the table empty and logs that no providers are configured.
        if (names.size() > 0) {
            for (Iterator<StoreProviderDescriptor> i = names.iterator(); i.hasNext();) {
                StoreProviderDescriptor descriptor = i.next();
                tracer.log("...." + descriptor.getName(), Level.INFO);
                // Keys are lower-cased here, which is what lets every provider command look names
                // up case-insensitively.
                providers.put(descriptor.getName().toLowerCase(), descriptor);
            }
        } else {
            tracer.log("....No configured providers", Level.INFO);
        }
    }

    /**
     * Empties and refills the persisters table from the repository, keyed by lower-cased name; a
     * later name differing only in case replaces the earlier entry.
     */
    private final void initPersisterDescriptorTable() throws Exception {
        tracer.log("Loading configured store persisters...", Level.INFO);
        persisters.clear();
        Set<StorePersisterDescriptor> names = StorePersisterDescriptor.loadAll(repo);
        if (names.size() > 0) {
            for (Iterator<StorePersisterDescriptor> i = names.iterator(); i.hasNext();) {
                StorePersisterDescriptor descriptor = i.next();
                tracer.log("...." + descriptor.getName(), Level.INFO);
                // Lower-cased key, matching the lookups in the persister commands.
                persisters.put(descriptor.getName().toLowerCase(), descriptor);
            }
        } else {
            tracer.log("....No configured persisters", Level.INFO);
        }
    }

    /**
     * Empties and refills the inter-cluster replicator table from the repository, keyed by
     * lower-cased name; case-only duplicates collapse to the last one loaded.
     */
    private final void initInterClusterReplicatorDescriptorTable() throws Exception {
        tracer.log("Loading configured store inter-cluster replicators...", Level.INFO);
        icrs.clear();
        Set<StoreInterClusterReplicatorDescriptor> names = StoreInterClusterReplicatorDescriptor.loadAll(repo);
        if (names.size() > 0) {
            for (Iterator<StoreInterClusterReplicatorDescriptor> i = names.iterator(); i.hasNext();) {
                StoreInterClusterReplicatorDescriptor descriptor = i.next();
                tracer.log("...." + descriptor.getName(), Level.INFO);
                // Lower-cased key, matching the lookups in the replicator commands.
                icrs.put(descriptor.getName().toLowerCase(), descriptor);
            }
        } else {
            tracer.log("....No configured inter-cluster replicators", Level.INFO);
        }
    }

    /**
     * Empties and refills the stores table from the repository, keyed by lower-cased name;
     * case-only duplicates collapse to the last one loaded.
     */
    private final void initStoreDescriptorTable() throws Exception {
        tracer.log("Loading configured stores...", Level.INFO);
        stores.clear();
        Set<StoreDescriptor> names = StoreDescriptor.loadAll(repo);
        if (names.size() > 0) {
            for (Iterator<StoreDescriptor> i = names.iterator(); i.hasNext();) {
                StoreDescriptor descriptor = i.next();
                tracer.log("...." + descriptor.getName(), Level.INFO);
                // Lower-cased key, matching the lookups in every store command and in ListStores.
                stores.put(descriptor.getName().toLowerCase(), descriptor);
            }
        } else {
            tracer.log("....No configured stores", Level.INFO);
        }
    }

    /**
     * Empties and refills the object factory table. Here loadAll returns a map and only its values
     * are used, so the table is keyed by each descriptor's lower-cased name, not by the map's
     * keys.
     */
    private final void initObjectFactoryDescriptorTable() throws Exception {
        tracer.log("Loading configured object factories...", Level.INFO);
        objectFactories.clear();
        Collection<StoreObjectFactoryDescriptor> names = StoreObjectFactoryDescriptor.loadAll(repo).values();
        if (names.size() > 0) {
            for (Iterator<StoreObjectFactoryDescriptor> i = names.iterator(); i.hasNext();) {
                StoreObjectFactoryDescriptor descriptor = i.next();
                tracer.log("...." + descriptor.getName(), Level.INFO);
                objectFactories.put(descriptor.getName().toLowerCase(), descriptor);
            }
        } else {
            tracer.log("....No configured object factories", Level.INFO);
        }
    }

    /**
     * Public entry point returning the plugin as a plain Object. The returned instance needs no
     * further calls, since construction both registers the commands and loads the tables; any
     * loading exception is thrown to the caller.
     */
    public final static Object create(InteractiveTool tool, IConfigRepository repo, Tracer tracer) throws Exception
    {
        return new OdsConfigToolPlugin(tool, repo, tracer);
    }

}
