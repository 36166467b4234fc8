/*
 * Adds configuration commands to an InteractiveTool for data stores and for their replicators,
 * persisters, inter-cluster replicators and object factories, all backed by one IConfigRepository.
 * The static create method runs the private constructor. The constructor registers one instance of
 * each inner command class, then fills five case-insensitive maps by loading every descriptor of
 * each kind from the repository. A classic command's run checks the token count and passes the
 * tokens to a do method; an annotated command's execute reads its annotated fields instead. That
 * code looks up the cached descriptor, changes it, writes it back with save or delete, and reports
 * the outcome through the Tracer.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Holds the repository, the tracer and the cached descriptor tables that every inner command reads
 * and updates. The constructor is private, so instances come only from the static create method.
 */
public class OdsConfigToolPlugin {

    //
    // Fields
    //
    private final Tracer tracer;
    /**
     * Target of every save, delete, exists and loadAll call made by the commands and by the table
     * loaders below.
     */
    private final IConfigRepository repo;
    /**
     * Cached store descriptors keyed by lower-cased store name, so "Orders" and "ORDERS" resolve
     * to the same entry. Being a LinkedHashMap, it keeps entries in load order followed by
     * creation order, which is the order the stores listing prints.
     */
    private final LinkedHashMap<String, StoreDescriptor> stores;
    /**
     * Cached replicator descriptors, keyed and ordered like the store table. The
     * store_set_replicator path checks existence against the repository, not against this map.
     */
    private final LinkedHashMap<String, StoreReplicatorDescriptor> replicators;
    /**
     * Cached persister descriptors keyed by lower-cased name. Entries are added only after a
     * successful save and removed only after a successful delete.
     */
    private final LinkedHashMap<String, StorePersisterDescriptor> persisters;
    /**
     * Cached inter-cluster replicator descriptors keyed by lower-cased name, with the same add and
     * remove rules as the other tables.
     */
    private final LinkedHashMap<String, StoreInterClusterReplicatorDescriptor> icrs;
    /**
     * Cached object factory descriptors keyed by lower-cased name. It is filled from the values of
     * the map that StoreObjectFactoryDescriptor.loadAll returns.
     */
    private final LinkedHashMap<String, StoreObjectFactoryDescriptor> objectFactories;


    //
    // Commands
    //
    public final class CreateStoreReplicator extends Command {
        /**
         * Creates a replicator only if no cached one has the same name in any letter case.
         * Otherwise it logs a warning and touches neither the repository nor the map.
         */
        public final void doCreate(String replicatorName) {
            // The lookup lower-cases the name. With "Rep1" cached, a request for "REP1" finds it
            // and is refused.
            if (replicators.get(replicatorName.toLowerCase()) != null) {
                tracer.log("store replicator '" + replicatorName + "' already exists and cannot be created.", Tracer.Level.WARNING);
            }
            else {
                tracer.log("Creating new store replicator '" + replicatorName + "'...", Level.INFO);
                try {
                    // The descriptor is built, saved, and only then cached. If create or save
                    // throws, the map is left without the new entry and the catch below reports
                    // the failure.
                    StoreReplicatorDescriptor replicator = StoreReplicatorDescriptor.create(replicatorName);
                    replicator.save(repo);
                    // Only the key is lower-cased; the descriptor keeps the name as typed, and
                    // that is what getName shows in listings.
                    replicators.put(replicatorName.toLowerCase(), replicator);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    // Any exception from create or save ends here and is logged at SEVERE. Nothing
                    // is rethrown to the interactive tool, so the command simply returns.
                    tracer.log("Failed creating new store replicator '" + replicatorName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
        }


        /**
         * Expects exactly one token, the replicator name; any other count prints the syntax line
         * and nothing else happens. For example, tokens ["rep1"] call doCreate("rep1").
         */
        @Override
        public final void run(String[] tokens) {
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_replicator_create <replicatorName>");
            }
            else {
                doCreate(tokens[0]);
            }
        }


        /**
         * Prints the command word and a one-line description to standard output.
         */
        @Override
        public final void help() {
            System.out.println("store_replicator_create");
            System.out.println("  Creates a new store replicator in the repository");
        }


        /**
         * Returns the single word this command answers to, the same word its syntax message starts
         * with.
         */
        @Override
        public final String[] keywords() {
            return new String[] { "store_replicator_create" };
        }
    }


    public final class SetStoreReplicatorProperty extends Command {
        /**
         * Sets one property on a cached replicator and rewrites the whole descriptor to the
         * repository. A name not in the cache gets only a warning.
         */
        public final void doSet(String replicatorName, String propName, String propVal) {
            StoreReplicatorDescriptor replicator = replicators.get(replicatorName.toLowerCase());
            if (replicator != null) {
                tracer.log("Setting property '" + propName + "=" + propVal + " property in store replicator '" + replicatorName + "'...", Level.INFO);
                try {
                    // setProperty changes the cached descriptor before save runs. If save then
                    // throws, the cached copy still holds the new value even though failure is
                    // logged.
                    replicator.setProperty(propName, propVal);
                    replicator.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store replicator '" + replicatorName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store replicator '" + replicatorName + "' does not exist, cannot set its properties.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Needs exactly three tokens: replicator name, property name and value. For example,
            // ["rep1", "k", "v"] call doSet("rep1", "k", "v").
            if (tokens.length != 3) {
                System.out.println("Syntax error: store_replicator_set_property <replicatorName> <propName> <propVal>");
            }
            else {
                doSet(tokens[0], tokens[1], tokens[2]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_replicator_set_property");
            System.out.println("  Sets a store replicator property");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_replicator_set_property" };
        }
    }


    public final class ListStoreReplicators extends Command {
        /**
         * Prints each cached replicator as two spaces, its name, a dash and its toString text.
         * With an empty table it logs an INFO message instead and prints nothing.
         */
        public final void doList() {
            if (replicators.size() > 0) {
                Iterator<String> iter = replicators.keySet().iterator();
                while (iter.hasNext()) {
                    // Keys are already lower case, so lower-casing them again yields the same key
                    // and the get finds the entry.
                    StoreReplicatorDescriptor replicator = replicators.get(iter.next().toLowerCase());
                    System.out.println("  " + replicator.getName() + " - " + replicator);
                }
            }
            else {
                tracer.log("No store replicators in repository.", Tracer.Level.INFO);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes no arguments; any extra token prints the syntax line instead of the list.
            if (tokens.length != 0) {
                System.out.println("Syntax error: store_replicators");
            }
            else {
                doList();
            }
        }


        @Override
        public final void help() {
            System.out.println("store_replicators");
            System.out.println("  Lists the store replicators in the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_replicators" };
        }
    }


    public final class DeleteStoreReplicator extends Command {
        /**
         * Removes a replicator from the repository and then from the cache, matching the name in
         * any letter case. Stores that name this replicator are not looked at or changed here.
         */
        public final void doDelete(String replicatorName) {
            StoreReplicatorDescriptor replicator = replicators.get(replicatorName.toLowerCase());
            if (replicator != null) {
                tracer.log("Deleting store replicator '" + replicator.getName() + "'...", Level.INFO);
                try {
                    // The map entry goes only after delete succeeds, so a failed delete leaves the
                    // replicator cached and still listed.
                    replicator.delete(repo);
                    replicators.remove(replicatorName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    // Uses the cached descriptor's name, so the message shows the stored spelling
                    // rather than what was typed.
                    tracer.log("Failed deleting store replicator '" + replicator.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store replicator '" + replicatorName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the replicator name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_replicator_delete <replicatorName>");
            }
            else {
                doDelete(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_replicator_delete");
            System.out.println("  Deletes a store replicator from the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_replicator_delete" };
        }
    }


    public final class CreateStorePersister extends Command {
        /**
         * Creates a persister from a name and a class name. A name already cached in any letter
         * case is refused with a warning, and nothing is written.
         */
        public final void doCreate(String persisterName, String persisterClassName) {
            if (persisters.get(persisterName.toLowerCase()) != null) {
                tracer.log("store persister '" + persisterName + "' already exists and cannot be created.", Tracer.Level.WARNING);
            }
            else {
                tracer.log("Creating new store persister '" + persisterName + "'...", Level.INFO);
                try {
                    // The word native, in any letter case, stands for com.prilavia.rog.log.RogLog.
                    // Any other value is passed through unchanged as the persister class name.
                    persisterClassName = (persisterClassName.equalsIgnoreCase("native") ? "com.prilavia.rog.log.RogLog" : persisterClassName);
                    // Receives the class name after the native substitution above, so "native" and
                    // "NATIVE" produce the same stored class name.
                    StorePersisterDescriptor persister = StorePersisterDescriptor.create(persisterName, persisterClassName);
                    persister.save(repo);
                    // Cached under the lower-cased name, and only once save has returned without
                    // throwing.
                    persisters.put(persisterName.toLowerCase(), persister);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    // A failure in create or save is logged here and the cache stays unchanged.
                    tracer.log("Failed creating new store persister '" + persisterName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes two tokens. For example, ["p1", "native"] create persister p1 with the native
            // class, while ["p1", "x.Y"] store x.Y unchanged.
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_persister_create <persisterName> <native | persisterClassName>");
            }
            else {
                doCreate(tokens[0], tokens[1]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_persister_create");
            System.out.println("  Creates a new store persister in the repository");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_persister_create" };
        }
    }


    public final class SetStorePersisterProperty extends Command {
        public final void doSet(String persisterName, String propName, String propVal) {
            // Case-insensitive lookup; a persister not in the cache gets only a warning.
            StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
            if (persister != null) {
                tracer.log("Setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "'...", Level.INFO);
                try {
                    // Same order as for replicators: the cached descriptor changes first and is
                    // then saved, so a failing save leaves the change in the cache.
                    persister.setProperty(propName, propVal);
                    persister.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store persister '" + persisterName + "' does not exist, cannot set its properties.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Three tokens: persister name, property name, value.
            if (tokens.length != 3) {
                System.out.println("Syntax error: store_persister_set_property <persisterName> <propName> <propVal>");
            }
            else {
                doSet(tokens[0], tokens[1], tokens[2]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_persister_set_property");
            System.out.println("  Sets a store persister property");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_persister_set_property" };
        }
    }


    public final class ListStorePersisters extends Command {
        public final void doList() {
            // Same output format as the replicator listing; an empty table yields an INFO message.
            if (persisters.size() > 0) {
                Iterator<String> iter = persisters.keySet().iterator();
                while (iter.hasNext()) {
                    // Keys are stored lower case, so this lookup always matches the key just
                    // iterated.
                    StorePersisterDescriptor persister = persisters.get(iter.next().toLowerCase());
                    System.out.println("  " + persister.getName() + " - " + persister);
                }
            }
            else {
                tracer.log("No store persisters in repository.", Tracer.Level.INFO);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes no arguments.
            if (tokens.length != 0) {
                System.out.println("Syntax error: store_persisters");
            }
            else {
                doList();
            }
        }


        @Override
        public final void help() {
            System.out.println("store_persisters");
            System.out.println("  Lists the store persisters in the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_persisters" };
        }
    }


    public final class DeleteStorePersister extends Command {
        public final void doDelete(String persisterName) {
            // Finds the persister in any letter case before deleting it.
            StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
            if (persister != null) {
                tracer.log("Deleting store persister '" + persister.getName() + "'...", Level.INFO);
                try {
                    // The repository delete must succeed before the entry leaves the map; on
                    // failure both stay as they were.
                    persister.delete(repo);
                    persisters.remove(persisterName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed deleting store persister '" + persister.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store persister '" + persisterName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the persister name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_persister_delete <persisterName>");
            }
            else {
                doDelete(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_persister_delete");
            System.out.println("  Deletes a store persister from the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_persister_delete" };
        }
    }


    public final class CreateStoreInterClusterReplicator extends Command {
        /**
         * Creates an inter-cluster replicator from a name, a role and a URL. The role text must
         * spell an IStoreBinding.InterClusterReplicationRole constant exactly.
         */
        public final void doCreate(String icrName, String icrRole, String icrUrl) {
            // A name already cached in any letter case is refused with a warning.
            if (icrs.get(icrName.toLowerCase()) != null) {
                tracer.log("store inter-cluster replicator '" + icrName + "' already exists, it cannot be created.", Tracer.Level.WARNING);
            }
            else {
                tracer.log("Creating new store inter-cluster replicator '" + icrName + "'...", Level.INFO);
                try {
                    // Enum valueOf is case-sensitive and throws IllegalArgumentException for an
                    // unknown name. The catch below logs that, and nothing is saved or cached.
                    StoreInterClusterReplicatorDescriptor icr = StoreInterClusterReplicatorDescriptor.create(icrName,
                        IStoreBinding.InterClusterReplicationRole.valueOf(icrRole), icrUrl);
                    icr.save(repo);
                    // Reached only after both the role conversion and the save succeed.
                    icrs.put(icrName.toLowerCase(), icr);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed creating new store inter-cluster replicator '" + icrName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Three tokens: name, role and URL, passed in that order to doCreate.
            if (tokens.length != 3) {
                System.out.println("Syntax error: store_icr_create <icrName> <icrRole> <icrUrl>");
            }
            else {
                doCreate(tokens[0], tokens[1], tokens[2]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_icr_create");
            System.out.println("  Creates a new store inter-cluster replicator in the repository");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_icr_create" };
        }
    }


    public final class SetStoreInterClusterReplicatorProperty extends Command {
        public final void doSet(String icrName, String propName, String propVal) {
            // Case-insensitive lookup of the cached inter-cluster replicator.
            StoreInterClusterReplicatorDescriptor icr = icrs.get(icrName.toLowerCase());
            if (icr != null) {
                tracer.log("Setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "'...", Level.INFO);
                try {
                    // The property is changed on the cached descriptor before it is saved, so a
                    // save failure leaves the change in memory.
                    icr.setProperty(propName, propVal);
                    icr.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                // A name not in the cache is reported at SEVERE and nothing else happens.
                tracer.log("store inter-cluster replicator '" + icrName + "' does not exist, cannot set its properties.", Tracer.Level.SEVERE);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Three tokens: name, property name, value.
            if (tokens.length != 3) {
                System.out.println("Syntax error: store_icr_set_property <icrName> <propName> <propVal>");
            }
            else {
                doSet(tokens[0], tokens[1], tokens[2]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_icr_set_property");
            System.out.println("  Sets a store inter-cluster replicator property");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_icr_set_property" };
        }
    }


    public final class ListStoreInterClusterReplicators extends Command {
        public final void doList() {
            // Lists name and toString of each cached inter-cluster replicator; an empty table logs
            // an INFO message.
            if (icrs.size() > 0) {
                Iterator<String> iter = icrs.keySet().iterator();
                while (iter.hasNext()) {
                    StoreInterClusterReplicatorDescriptor icr = icrs.get(iter.next().toLowerCase());
                    System.out.println("  " + icr.getName() + " - " + icr);
                }
            }
            else {
                tracer.log("No store inter-cluster replicators in repository.", Tracer.Level.INFO);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes no arguments.
            if (tokens.length != 0) {
                System.out.println("Syntax error: store_icrs");
            }
            else {
                doList();
            }
        }


        @Override
        public final void help() {
            System.out.println("store_icrs");
            System.out.println("  Lists the store inter-cluster replicators in the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_icrs" };
        }
    }


    public final class DeleteStoreInterClusterReplicator extends Command {
        public final void doDelete(String icrName) {
            // Case-insensitive lookup before deletion.
            StoreInterClusterReplicatorDescriptor icr = icrs.get(icrName.toLowerCase());
            if (icr != null) {
                tracer.log("Deleting store inter-cluster replicator '" + icr.getName() + "'...", Level.INFO);
                try {
                    // Repository delete first; the cache entry goes only if that succeeds.
                    icr.delete(repo);
                    icrs.remove(icrName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed deleting store inter-cluster replicator '" + icr.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store inter-cluster replicator '" + icrName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the name to delete.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_icr_delete <icrName>");
            }
            else {
                doDelete(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_icr_delete");
            System.out.println("  Deletes a store inter-cluster replicator from the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_icr_delete" };
        }
    }


    public final class CreateStore extends Command {
        /**
         * Creates a store from its name alone. Its replicator, persister, quorums, backlogs,
         * checkpointing and queryable settings are set afterwards by the store_set_* commands,
         * each of which saves the whole descriptor again.
         */
        public final void doCreate(String name) {
            // A store with the same name in any letter case already cached is refused with a
            // warning.
            if (stores.get(name.toLowerCase()) != null) {
                tracer.log("Store '" + name + "' already exists, it cannot be created.", Tracer.Level.WARNING);
            }
            else {
                tracer.log("Creating new data store '" + name + "'...", Level.INFO);

                try {
                    // Built, saved, then cached; a failure at either step leaves the cache
                    // untouched and is logged below.
                    StoreDescriptor store = StoreDescriptor.create(name);
                    store.save(repo);
                    stores.put(name.toLowerCase(), store);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed creating new data store '" + name + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the store name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_create <storeName>");
            }
            else {
                doCreate(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_create");
            System.out.println("  Creates a new data store in the repository");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_create" };
        }
    }


    /**
     * Shared by SetStoreReplicator and ClearStoreReplicator. A non-null name attaches that
     * replicator to the store and null detaches it; either way the store is then saved. A store
     * missing from the cache gets a SEVERE log and nothing else.
     */
    private final void setStoreReplicator(String storeName, String replicatorName) {
        StoreDescriptor store = stores.get(storeName.toLowerCase());
        if (store != null) {
            // Only the log text differs between the set and clear paths at this point; the actual
            // change happens in the try block.
            if (replicatorName != null) {
                tracer.log("Setting '" + replicatorName + "' as the replicator for store '" + storeName + "'...", Level.INFO);
            }
            else {
                tracer.log("Clearing the replicator of store '" + storeName + "'...", Level.INFO);
            }

            try {
                if (replicatorName != null) {
                    // The replicator must exist in the repository itself, not merely in the cache.
                    // A missing one throws here, the catch logs it, and the store is neither
                    // changed nor saved.
                    if (!StoreReplicatorDescriptor.exists(repo, replicatorName)) { throw new Exception("replicator does not exist in repository"); }
                    store.setReplicator(replicatorName);
                }
                else {
                    // Clearing needs no existence check and always reaches the save below.
                    store.setReplicator(null);
                }
                // One save covers both the set and the clear case, after the replicator field has
                // been updated.
                store.save(repo);
                tracer.log("Success.", Level.INFO);
            }
            catch (Exception ex) {
                // On the clear path replicatorName is null, so string concatenation prints the
                // word null inside this message.
                tracer.log("Failed Setting '" + replicatorName + "' as the replicator for store '" + storeName + "' [" + ex.toString() + "]", Level.SEVERE);
            }
        }
        else {
            tracer.log("Store '" + storeName + "' does not exist.", Tracer.Level.SEVERE);
        }
    }


    public final class SetStoreReplicator extends Command {
        public final void doSet(String storeName, String replicatorName) {
            // Forwards a non-null replicator name to the shared setStoreReplicator.
            setStoreReplicator(storeName, replicatorName);
        }


        @Override
        public final void run(String[] tokens) {
            // Two tokens: store name, then replicator name.
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_set_replicator <storeName> <replicatorName>");
            }
            else {
                doSet(tokens[0], tokens[1]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_set_replicator");
            System.out.println("  Set a data store's replicator.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_set_replicator" };
        }
    }


    public final class ClearStoreReplicator extends Command {
        public final void doClear(String storeName) {
            // Passing null makes setStoreReplicator take its clear path.
            setStoreReplicator(storeName, null);
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the store name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_clear_replicator <storeName>");
            }
            else {
                doClear(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_clear_replicator");
            System.out.println("  Clear a data store's replicator.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_clear_replicator" };
        }
    }


    /**
     * Shared by SetStorePersister and ClearStorePersister with the same rules as
     * setStoreReplicator. A non-null name attaches, null detaches, and the store is saved in both
     * cases.
     */
    private final void setStorePersister(String storeName, String persisterName) {
        StoreDescriptor store = stores.get(storeName.toLowerCase());
        if (store != null) {
            if (persisterName != null) {
                tracer.log("Setting '" + persisterName + "' as the persister for store '" + storeName + "'...", Level.INFO);
            }
            else {
                tracer.log("Clearing the persister of store '" + storeName + "'...", Level.INFO);
            }

            try {
                if (persisterName != null) {
                    // The persister is checked in the repository, not in the persisters cache. A
                    // missing one throws before the store changes.
                    if (!StorePersisterDescriptor.exists(repo, persisterName)) { throw new Exception("persister does not exist in repository"); }
                    store.setPersister(persisterName);
                }
                else {
                    // Clearing skips the existence check.
                    store.setPersister(null);
                }
                // Saved after the persister field changes, so a failing save leaves the cached
                // store holding the new value.
                store.save(repo);
                tracer.log("Success.", Level.INFO);
            }
            catch (Exception ex) {
                tracer.log("Failed Setting '" + persisterName + "' as the persister for store '" + storeName + "' [" + ex.toString() + "]", Level.SEVERE);
            }
        }
        else {
            tracer.log("Store '" + storeName + "' does not exist.", Tracer.Level.SEVERE);
        }
    }


    public final class SetStorePersister extends Command {
        public final void doSet(String storeName, String persisterName) {
            // Forwards a non-null persister name to setStorePersister.
            setStorePersister(storeName, persisterName);
        }


        @Override
        public final void run(String[] tokens) {
            // Two tokens: store name and persister name.
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_set_persister <storeName> <persisterName>");
            }
            else {
                doSet(tokens[0], tokens[1]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_set_persister");
            System.out.println("  Set a data store's persister.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_set_persister" };
        }
    }


    public final class ClearStorePersister extends Command {
        public final void doClear(String storeName) {
            // Null selects the clear path in setStorePersister.
            setStorePersister(storeName, null);
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the store name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_clear_persister <storeName>");
            }
            else {
                doClear(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_clear_persister");
            System.out.println("  Clear a data store's persister.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_clear_persister" };
        }
    }


    public final class SetStorePersistenceQuorum extends Command {
        /**
         * Puts the quorum on the cached store and saves it. No range check happens here, so any
         * int, including zero or a negative value, reaches setPersistenceQuorum, and anything that
         * throws is logged.
         */
        public final void doSet(String storeName, int quorum) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting persistence quorum for store '" + storeName + "' to '" + quorum + "'...", Level.INFO);
                try {
                    // The value changes in the cached descriptor before save, so a failing save
                    // leaves it changed in memory.
                    store.setPersistenceQuorum(quorum);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed setting persistence quorum for store '" + storeName + "' to '" + quorum + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("Store '" + storeName + "' does not exist, its persistence quorum can't be set.", Tracer.Level.SEVERE);
            }
        }


        @Override
        public final void run(String[] tokens) {
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_set_persistence_quorum <storeName> <persistenceQuorum>");
            }
            else {
                // Integer.parseInt turns "3" into 3. Text such as "two" throws
                // NumberFormatException here, before doSet is entered, so doSet's catch never sees
                // it.
                doSet(tokens[0], Integer.parseInt(tokens[1]));
            }
        }


        @Override
        public final void help() {
            System.out.println("store_set_persistence_quorum");
            System.out.println("  Set a data store's persistence quorum.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_set_persistence_quorum" };
        }
    }


    /**
     * Declared through annotations instead of run, help and keywords. The class annotation gives
     * its keyword and description, and the annotated fields give its arguments.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_max_persist_sync_backlog" },
        description = "Sets the store's max persist sync backlog.")
    public final class SetStoreMaxPersistSyncBacklog extends AnnotatedCommand {
        // Required first positional argument; matched against the cache in any letter case.
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Required second positional argument, declared as int.
        @AnnotatedCommand.Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
        int backlog;


        // Uses the values already held in storeName and backlog. A store not in the cache gets a
        // SEVERE log and nothing is written.
        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // Set on the cached store, then saved; any exception from either step is
                    // logged below.
                    store.setMaxPersistSyncBacklog(backlog);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store '" + storeName + "' does not exist, its max persist sync backlog can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    /**
     * Shared by SetStoreInterClusterReplicator and ClearStoreInterClusterReplicator. A non-null
     * name attaches that inter-cluster replicator, null detaches it, and the store is saved either
     * way.
     */
    private final void setStoreInterClusterReplicator(String storeName, String icrName) {
        StoreDescriptor store = stores.get(storeName.toLowerCase());
        if (store != null) {
            if (icrName != null) {
                tracer.log("Setting '" + icrName + "' as the inter-cluster replicator for store '" + storeName + "'...", Level.INFO);
            }
            else {
                tracer.log("Clearing the inter-cluster replicator of store '" + storeName + "'...", Level.INFO);
            }

            try {
                if (icrName != null) {
                    // Existence is checked in the repository. A missing inter-cluster replicator
                    // throws before the store is changed, so nothing is saved.
                    if (!StoreInterClusterReplicatorDescriptor.exists(repo, icrName)) {
                        throw new Exception("inter-cluster replicator does not exist in repository");
                    }
                    store.setInterClusterReplicator(icrName);
                }
                else {
                    // Clearing skips the existence check.
                    store.setInterClusterReplicator(null);
                }
                // One save after the field update covers both paths.
                store.save(repo);
                tracer.log("Success.", Level.INFO);
            }
            catch (Exception ex) {
                // On the clear path icrName is null and prints as null in this message.
                tracer.log("Failed setting '" + icrName + "' as the inter-cluster replicator for store '" + storeName + "' [" + ex.toString() + "]", Level.SEVERE);
            }
        }
        else {
            tracer.log("Store '" + storeName + "' does not exist, inter-cluster replicator can't be set.", Tracer.Level.SEVERE);
        }
    }


    public final class SetStoreInterClusterReplicator extends Command {
        public final void doSet(String storeName, String icrName) {
            // Forwards a non-null name to setStoreInterClusterReplicator.
            setStoreInterClusterReplicator(storeName, icrName);
        }


        @Override
        public final void run(String[] tokens) {
            // Two tokens: store name, inter-cluster replicator name.
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_set_icr <storeName> <icrName>");
            }
            else {
                doSet(tokens[0], tokens[1]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_set_icr");
            System.out.println("  Set a data store's inter-cluster replicator.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_set_icr" };
        }
    }


    public final class ClearStoreInterClusterReplicator extends Command {
        public final void doClear(String storeName) {
            // Null selects the clear path.
            setStoreInterClusterReplicator(storeName, null);
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the store name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_clear_icr <storeName>");
            }
            else {
                doClear(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_clear_icr");
            System.out.println("  Clear a data store's inter-cluster replicator.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_clear_icr" };
        }
    }


    public final class SetStoreInterClusterReplicationQuorum extends Command {
        /**
         * Sets and saves the store's inter-cluster replication quorum. There is no range check
         * here, so zero and negative values reach setInterClusterReplicationQuorum unchanged.
         */
        public final void doSet(String storeName, int quorum) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "'...", Level.INFO);
                try {
                    // Changed on the cached descriptor before save, as with the persistence
                    // quorum.
                    store.setInterClusterReplicationQuorum(quorum);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("Store '" + storeName + "' does not exist, its inter-cluster replication quorum can't be set.", Tracer.Level.SEVERE);
            }
        }


        @Override
        public final void run(String[] tokens) {
            if (tokens.length != 2) {
                System.out.println("Syntax error: store_set_icr_quorum <storeName> <icrQuorum>");
            }
            else {
                // Integer.parseInt throws NumberFormatException for non-numeric text before doSet
                // runs. "2" becomes 2.
                doSet(tokens[0], Integer.parseInt(tokens[1]));
            }
        }


        @Override
        public final void help() {
            System.out.println("store_set_icr_quorum");
            System.out.println("  Set a data store's inter-cluster replication quorum.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_set_icr_quorum" };
        }
    }


    /**
     * Annotated command; its keyword and description come from this annotation, and its two
     * arguments come from the fields below.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_max_icr_sync_backlog" },
        description = "Sets the store's max ICR sync backlog.")
    public final class SetStoreMaxInterClusterReplicationSyncBacklog extends AnnotatedCommand {
        // Required first positional argument, looked up in any letter case.
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Required second positional argument, declared as int.
        @AnnotatedCommand.Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
        int backlog;


        // Uses storeName and backlog as already held in the fields; an unknown store gets only a
        // SEVERE log.
        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // Set, then saved; a throw from either step is caught and logged below.
                    store.setMaxInterClusterReplicationSyncBacklog(backlog);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store '" + storeName + "' does not exist, its max icr sync backlog can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    /**
     * Annotated command that converts its type argument to an IStoreCheckpointingController.Type
     * before storing it.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_checkpointing_type" },
        description = "Set a store's checkpointing type.")
    public final class StoreSetCheckpointingType extends AnnotatedCommand {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Text to be matched against the Type constant names exactly, including letter case.
        @AnnotatedCommand.Argument(name = "type", position = 1, required = true, description = "The checkpointing type to set [Default|CDC|Conflation]")
        String type;


        // An unknown store logs SEVERE and stops before any conversion.
        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing type to '" + type + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // valueOf throws IllegalArgumentException for text that is not a Type constant
                    // name. That lands in the catch, so the store is neither changed nor saved.
                    store.setCheckpointingType(IStoreCheckpointingController.Type.valueOf(type));
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed setting store checkpointing type to '" + type + "' for store '" + storeName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            }
            else {
                tracer.log("store '" + storeName + "' does not exist, its store checkpointing type can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    /**
     * Annotated command setting the store's checkpointing threshold.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_checkpointing_threshold" },
        description = "Sets the store's checkpointing threshold.")
    public final class SetStoreCheckpointingThreshold extends AnnotatedCommand {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Required second positional argument, declared as int.
        @AnnotatedCommand.Argument(name = "threshold", position = 1, required = true, description = "The threshold to set")
        int threshold;


        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // Passed as given with no range check here; a throw from the setter or from
                    // save is logged below.
                    store.setCheckpointThreshold(threshold);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            }
            else {
                tracer.log("store '" + storeName + "' does not exist, its checkpointing threshold can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    /**
     * Annotated command setting the store's checkpointing max interval.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_checkpointing_max_interval" },
        description = "Sets the store's checkpointing max interval.")
    public final class SetStoreCheckpointingMaxInterval extends AnnotatedCommand {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Required second positional argument, declared as int.
        @AnnotatedCommand.Argument(name = "maxInterval", position = 1, required = true, description = "The max interval to set")
        int maxInterval;


        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // Set on the cached store and then saved; no bounds are applied here.
                    store.setCheckpointMaxInterval(maxInterval);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            }
            else {
                tracer.log("store '" + storeName + "' does not exist, checkpointing max interval can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    /**
     * Annotated command that turns a store's queryable flag on or off.
     */
    @AnnotatedCommand.Command(
        keywords = { "store_set_queryable" },
        description = "Sets whether a store is queryable or not.")
    public final class SetStoreQueryable extends AnnotatedCommand {
        @AnnotatedCommand.Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
        String storeName;
        // Required second positional argument, declared as boolean.
        @AnnotatedCommand.Argument(name = "queryable", position = 1, required = true, description = "Whether queryable or not")
        boolean queryable;


        @Override
        public final void execute() {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Setting store queryability to '" + queryable + "' for store '" + storeName + "'...", Level.INFO);
                try {
                    // Set then saved, like the other store settings.
                    store.setQueryable(queryable);
                    store.save(repo);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed to set store's queryability to '" + queryable + "' for store '" + storeName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            }
            else {
                // An unknown store is logged at SEVERE and nothing changes.
                tracer.log("store '" + storeName + "' does not exist, queryablity can't be set.", Tracer.Level.SEVERE);
            }
        }
    }


    public final class ListStores extends Command {
        /**
         * Prints every cached store's toString, each preceded by a blank line. After the loop it
         * logs an empty INFO message; with no stores it logs a single INFO message instead.
         */
        public final void doList() {
            if (stores.size() > 0) {
                Iterator<String> iter = stores.keySet().iterator();
                while (iter.hasNext()) {
                    // Iterated keys are already the lower-case map keys, so no lower-casing is
                    // needed for this get.
                    StoreDescriptor store = stores.get(iter.next());
                    System.out.println("\n  Store " + store);
                }
                tracer.log("", Tracer.Level.INFO);
            }
            else {
                tracer.log("No stores in repository.", Tracer.Level.INFO);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes no arguments.
            if (tokens.length != 0) {
                System.out.println("Syntax error: stores");
            }
            else {
                doList();
            }
        }


        @Override
        public final void help() {
            System.out.println("stores, stores");
            System.out.println("  Lists the data stores in the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "stores" };
        }
    }


    public final class DeleteStore extends Command {
        /**
         * Deletes a store from the repository and then from the cache; the name is matched in any
         * letter case.
         */
        public final void doDelete(String storeName) {
            StoreDescriptor store = stores.get(storeName.toLowerCase());
            if (store != null) {
                tracer.log("Deleting data store '" + store.getName() + "'...", Level.INFO);
                try {
                    // If delete throws, the catch logs it and the store stays cached.
                    store.delete(repo);
                    stores.remove(storeName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed deleting data store '" + store.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("Store '" + storeName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the store name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: store_delete <storeName>");
            }
            else {
                doDelete(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("store_delete");
            System.out.println("  Deletes a data store from the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "store_delete" };
        }
    }


    public final class CreateObjectFactory extends Command {
        /**
         * Creates an object factory from a name, a short id and a class name. A name already
         * cached in any letter case is refused with a warning.
         */
        public final void doCreate(String objectFactoryName, short objectFactoryId, String objectFactoryClassName) {
            if (objectFactories.get(objectFactoryName.toLowerCase()) != null) {
                tracer.log("store object factory '" + objectFactoryName + "' already exists.", Tracer.Level.WARNING);
            }
            else {
                tracer.log("Creating new store object factory '" + objectFactoryName + "'...", Level.INFO);
                try {
                    // Built, saved, then cached; a failure leaves the cache unchanged and is
                    // logged.
                    StoreObjectFactoryDescriptor objectFactory = StoreObjectFactoryDescriptor.create(objectFactoryName, objectFactoryId,
                        objectFactoryClassName);
                    objectFactory.save(repo);
                    objectFactories.put(objectFactoryName.toLowerCase(), objectFactory);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed creating new store object factory '" + objectFactoryName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
        }


        @Override
        public final void run(String[] tokens) {
            if (tokens.length != 3) {
                System.out.println("Syntax error: object_factory_create <objectFactoryName> <objectFactoryId> <objectFactoryClassName>");
            }
            else {
                // Short.valueOf accepts -32768 to 32767. "70000" or non-numeric text throws
                // NumberFormatException here, before doCreate runs; the result is unboxed to the
                // short parameter.
                doCreate(tokens[0], Short.valueOf(tokens[1]), tokens[2]);
            }
        }


        @Override
        public final void help() {
            System.out.println("object_factory_create");
            System.out.println("  Creates a new store object factory in the repository");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "object_factory_create" };
        }
    }


    public final class ListObjectFactories extends Command {
        /**
         * Prints name and toString of each cached object factory; an empty table logs an INFO
         * message.
         */
        public final void doList() {
            if (objectFactories.size() > 0) {
                Iterator<String> iter = objectFactories.keySet().iterator();
                while (iter.hasNext()) {
                    StoreObjectFactoryDescriptor objectFactory = objectFactories.get(iter.next().toLowerCase());
                    System.out.println("  " + objectFactory.getName() + " - " + objectFactory);
                }
            }
            else {
                tracer.log("No store object factories in repository.", Tracer.Level.INFO);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Takes no arguments.
            if (tokens.length != 0) {
                System.out.println("Syntax error: object_factories");
            }
            else {
                doList();
            }
        }


        @Override
        public final void help() {
            System.out.println("object_factories");
            System.out.println("  Lists the store object factories in the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "object_factories" };
        }
    }


    public final class DeleteObjectFactory extends Command {
        /**
         * Deletes an object factory found in any letter case.
         */
        public final void doDelete(String objectFactoryName) {
            StoreObjectFactoryDescriptor objectFactory = objectFactories.get(objectFactoryName.toLowerCase());
            if (objectFactory != null) {
                tracer.log("Deleting store object factory '" + objectFactory.getName() + "'...", Level.INFO);
                try {
                    // Repository delete first; the cache entry is removed only on success.
                    objectFactory.delete(repo);
                    objectFactories.remove(objectFactoryName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception ex) {
                    tracer.log("Failed deleting store object factory '" + objectFactory.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            }
            else {
                tracer.log("store object factory '" + objectFactoryName + "' does not exist and cannot be deleted.", Tracer.Level.WARNING);
            }
        }


        @Override
        public final void run(String[] tokens) {
            // Exactly one token, the factory name.
            if (tokens.length != 1) {
                System.out.println("Syntax error: object_factory_delete <objectFactoryName>");
            }
            else {
                doDelete(tokens[0]);
            }
        }


        @Override
        public final void help() {
            System.out.println("object_factory_delete");
            System.out.println("  Deletes a store object factory from the repository.");
        }


        @Override
        public final String[] keywords() {
            return new String[] { "object_factory_delete" };
        }
    }


    //
    // Construction
    //
    private OdsConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repository, Tracer tracer) throws Exception {
        // The tracer and repository are set first because the loaders below log through tracer and
        // read from repo.
        this.tracer = tracer;
        this.repo = repository;

        // Command objects are built before the maps are assigned. Their constructors do not touch
        // the maps, which are read only when a command runs. If any loadAll below throws, create
        // fails after every command has already been registered.
        interactiveTool.registerCommand(new CreateStoreReplicator());
        interactiveTool.registerCommand(new SetStoreReplicatorProperty());
        interactiveTool.registerCommand(new ListStoreReplicators());
        interactiveTool.registerCommand(new DeleteStoreReplicator());
        interactiveTool.registerCommand(new CreateStorePersister());
        interactiveTool.registerCommand(new SetStorePersisterProperty());
        interactiveTool.registerCommand(new ListStorePersisters());
        interactiveTool.registerCommand(new DeleteStorePersister());
        interactiveTool.registerCommand(new CreateStoreInterClusterReplicator());
        interactiveTool.registerCommand(new SetStoreInterClusterReplicatorProperty());
        interactiveTool.registerCommand(new ListStoreInterClusterReplicators());
        interactiveTool.registerCommand(new DeleteStoreInterClusterReplicator());
        interactiveTool.registerCommand(new CreateStore());
        interactiveTool.registerCommand(new SetStoreReplicator());
        interactiveTool.registerCommand(new ClearStoreReplicator());
        interactiveTool.registerCommand(new SetStorePersister());
        interactiveTool.registerCommand(new ClearStorePersister());
        interactiveTool.registerCommand(new SetStorePersistenceQuorum());
        interactiveTool.registerCommand(new SetStoreMaxPersistSyncBacklog());
        interactiveTool.registerCommand(new SetStoreInterClusterReplicator());
        interactiveTool.registerCommand(new ClearStoreInterClusterReplicator());
        interactiveTool.registerCommand(new SetStoreInterClusterReplicationQuorum());
        interactiveTool.registerCommand(new SetStoreMaxInterClusterReplicationSyncBacklog());
        interactiveTool.registerCommand(new StoreSetCheckpointingType());
        interactiveTool.registerCommand(new SetStoreCheckpointingThreshold());
        interactiveTool.registerCommand(new SetStoreCheckpointingMaxInterval());
        interactiveTool.registerCommand(new SetStoreQueryable());
        interactiveTool.registerCommand(new ListStores());
        interactiveTool.registerCommand(new DeleteStore());
        interactiveTool.registerCommand(new CreateObjectFactory());
        interactiveTool.registerCommand(new ListObjectFactories());
        interactiveTool.registerCommand(new DeleteObjectFactory());
        // Each final map is assigned and then filled at once. The stores table is loaded after the
        // replicator, persister and inter-cluster replicator tables.
        this.replicators = new LinkedHashMap<String, StoreReplicatorDescriptor>();
        initReplicatorDescriptorTable();
        this.persisters = new LinkedHashMap<String, StorePersisterDescriptor>();
        initPersisterDescriptorTable();
        this.icrs = new LinkedHashMap<String, StoreInterClusterReplicatorDescriptor>();
        initInterClusterReplicatorDescriptorTable();
        this.stores = new LinkedHashMap<String, StoreDescriptor>();
        initStoreDescriptorTable();
        this.objectFactories = new LinkedHashMap<String, StoreObjectFactoryDescriptor>();
        // Object factories are loaded last, from a map of values rather than a set.
        initObjectFactoryDescriptorTable();
    }


    /**
     * Fills the replicator cache from every replicator descriptor in the repository and logs each
     * name. An exception from loadAll propagates to the constructor.
     */
    private final void initReplicatorDescriptorTable() throws Exception {
        tracer.log("Loading configured store replicators...", Level.INFO);
        // Clearing first makes the table hold exactly what loadAll returned; the map is empty
        // anyway when called from the constructor.
        this.replicators.clear();
        // The local set shadows the field of the same name, so the field is reached through this.
        Set<StoreReplicatorDescriptor> replicators = StoreReplicatorDescriptor.loadAll(this.repo);
        if (replicators.size() > 0) {
            Iterator<StoreReplicatorDescriptor> iter = replicators.iterator();
            while (iter.hasNext()) {
                StoreReplicatorDescriptor replicator = iter.next();
                tracer.log("...." + replicator.getName(), Level.INFO);
                // Two descriptors whose names differ only in letter case share one key, and the
                // later one replaces the earlier.
                this.replicators.put(replicator.getName().toLowerCase(), replicator);
            }
        }
        else {
            tracer.log("....No configured replicators", Level.INFO);
        }
    }


    /**
     * Same loading steps as for replicators, applied to persisters.
     */
    private final void initPersisterDescriptorTable() throws Exception {
        tracer.log("Loading configured store persisters...", Level.INFO);
        this.persisters.clear();
        Set<StorePersisterDescriptor> persisters = StorePersisterDescriptor.loadAll(this.repo);
        if (persisters.size() > 0) {
            Iterator<StorePersisterDescriptor> iter = persisters.iterator();
            while (iter.hasNext()) {
                StorePersisterDescriptor persister = iter.next();
                tracer.log("...." + persister.getName(), Level.INFO);
                // Lower-cased key; a case-only name clash keeps the later descriptor.
                this.persisters.put(persister.getName().toLowerCase(), persister);
            }
        }
        else {
            tracer.log("....No configured persisters", Level.INFO);
        }
    }


    /**
     * Loads every inter-cluster replicator descriptor into the cache, logging each name.
     */
    private final void initInterClusterReplicatorDescriptorTable() throws Exception {
        tracer.log("Loading configured store inter-cluster replicators...", Level.INFO);
        this.icrs.clear();
        Set<StoreInterClusterReplicatorDescriptor> icrs = StoreInterClusterReplicatorDescriptor.loadAll(this.repo);
        if (icrs.size() > 0) {
            Iterator<StoreInterClusterReplicatorDescriptor> iter = icrs.iterator();
            while (iter.hasNext()) {
                StoreInterClusterReplicatorDescriptor icr = iter.next();
                tracer.log("...." + icr.getName(), Level.INFO);
                // Lower-cased key, as for every other table.
                this.icrs.put(icr.getName().toLowerCase(), icr);
            }
        }
        else {
            tracer.log("....No configured inter-cluster replicators", Level.INFO);
        }
    }


    /**
     * Loads every store descriptor into the cache, logging each name.
     */
    private final void initStoreDescriptorTable() throws Exception {
        tracer.log("Loading configured stores...", Level.INFO);
        this.stores.clear();
        Set<StoreDescriptor> stores = StoreDescriptor.loadAll(this.repo);
        if (stores.size() > 0) {
            Iterator<StoreDescriptor> iter = stores.iterator();
            while (iter.hasNext()) {
                StoreDescriptor store = iter.next();
                tracer.log("...." + store.getName(), Level.INFO);
                // Lower-cased key, so later lookups of any spelling find this store.
                this.stores.put(store.getName().toLowerCase(), store);
            }
        }
        else {
            tracer.log("....No configured stores", Level.INFO);
        }
    }


    /**
     * Loads object factories; loadAll returns a map here, and only its values are used.
     */
    private final void initObjectFactoryDescriptorTable() throws Exception {
        tracer.log("Loading configured object factories...", Level.INFO);
        this.objectFactories.clear();
        Collection<StoreObjectFactoryDescriptor> objectFactories = StoreObjectFactoryDescriptor.loadAll(
            this.repo).values();
        if (objectFactories.size() > 0) {
            Iterator<StoreObjectFactoryDescriptor> iter = objectFactories.iterator();
            while (iter.hasNext()) {
                StoreObjectFactoryDescriptor objectFactory = iter.next();
                tracer.log("...." + objectFactory.getName(), Level.INFO);
                // Keyed by lower-cased factory name; the keys of the loaded map play no part.
                this.objectFactories.put(objectFactory.getName().toLowerCase(), objectFactory);
            }
        }
        else {
            tracer.log("....No configured object factories", Level.INFO);
        }
    }


    /**
     * Entry point that returns the new plugin as a plain Object. Its work lies in the
     * constructor's side effects: registering commands and loading the tables.
     */
    public final static Object create(InteractiveTool interactiveTool, IConfigRepository repository, Tracer tracer)
        throws Exception {
        return new OdsConfigToolPlugin(interactiveTool, repository, tracer);
    }

}
