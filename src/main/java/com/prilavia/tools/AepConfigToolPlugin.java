/*
 * Loads every AEP engine descriptor from a config repository into an insertion-ordered cache keyed
 * by name, then registers interactive commands that list, dump, create, delete and edit those
 * cached descriptors. Almost every editing command follows the same path. It looks the engine up
 * in the cache by the given name, logs an INFO line, changes the descriptor, saves it to the
 * repository and logs success, or catches the exception into a SEVERE line. Positional commands
 * check their argument count in run and print a syntax line to stdout on a mismatch. Annotated
 * commands instead read fields that are filled before execute runs. The cache, repository and
 * tracer live on the outer instance and are shared by all commands, and construction goes through
 * create, which fills the cache before registering anything.
 */
package com.prilavia.tools;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.config.IConfigRepository;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlReflection;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Interactive-tool plugin exposing the aep_engine_* commands that create, delete, list and edit
 * AEP engine descriptors in a config repository. All commands share one engine cache, and each
 * change is saved to the repository as soon as it is made.
 */
public class AepConfigToolPlugin {

    /**
     * In-memory cache of the repository's engines, keyed by engine name. Every command looks
     * engines up here, not in the repository. An engine written to the repository by other means
     * after this plugin was built is therefore reported as not existing.
     */
    private final Map<String, AepEngineDescriptor> engines;
    /**
     * Repository that the commands write to through descriptor save and delete calls. The bus,
     * channel and store existence checks also query it before linking those to an engine. It is
     * assigned once in the constructor and, being final, never replaced.
     */
    private final IConfigRepository repo;
    /**
     * Receives the progress, success, warning and failure lines of the commands. Syntax errors
     * mostly go to stdout instead, as do the engine list and the help text. The add-channel syntax
     * error is the one shown syntax message that is written here.
     */
    private final Tracer tracer;

    /**
     * Command aep_engine_create. A name already in the cache is refused with a warning, and
     * nothing is written.
     */
    public final class CreateEngine extends Command {

        /**
         * Public, so a caller holding the command can create an engine without going through run's
         * argument-count check. The name is used exactly as given. Map keys are compared by String
         * equality, so 'Orders' and 'orders' would be two separate engines.
         */
        public final void doCreate(String engineName) {
            // get returns null for an absent name, which is the only case that creates. An
            // existing descriptor is never overwritten by this command.
            if (engines.get(engineName) == null) {
                // Logged before the attempt, so a failed create shows as this INFO line followed
                // by the SEVERE line from the catch below.
                AepConfigToolPlugin.this.tracer.log("Creating new AEP engine '" + engineName + "'...", Level.INFO);
                try {
                    // If create throws, neither the save nor the put runs, and the catch reports
                    // it the same way as a save failure.
                    AepEngineDescriptor engine = AepEngineDescriptor.create(engineName);
                    // Save runs before put. A failed save leaves the cache without the engine, so
                    // the same name can be tried again instead of being refused as existing.
                    engine.save(AepConfigToolPlugin.this.repo);
                    // The key is the argument string rather than engine.getName(). The
                    // constructor, by contrast, keys loaded engines by getName.
                    AepConfigToolPlugin.this.engines.put(engineName, engine);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    // Throwable.toString gives the exception's class name followed by its message,
                    // so the bracketed part names the failure type without a stack trace. Nothing
                    // caught here is rethrown, so run returns to the tool after logging.
                    AepConfigToolPlugin.this.tracer.log("Failed creating new AEP engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' already exists.", Level.WARNING);
            }

        }

        /**
         * args[0] is taken as the engine name, matching the syntax line printed when the count is
         * wrong.
         */
        @Override
        public final void run(String[] args) {
            // Each run checks the exact argument count. A wrong count prints the syntax line to
            // stdout and changes nothing.
            if (args.length != 1) {
                // Goes to stdout rather than the tracer, unlike the progress and failure lines
                // written by doCreate.
                System.out.println("Syntax error: aep_engine_create <engineName>");
            } else {
                doCreate(args[0]);
            }
        }

        /**
         * Prints the keyword and a one-line description to stdout. Like every help method in this
         * class, it reads no state and takes no arguments.
         */
        @Override
        public final void help() {
            System.out.println("aep_engine_create");
            System.out.println("  Creates a new AEP engine in the repository");
        }

        /**
         * Returns a new one-element array on each call. It holds the same word that the syntax and
         * help lines print.
         */
        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_create" };
        }
    }

    /**
     * Command aep_engines. Names go to stdout one per line. The empty-cache notice goes through
     * the tracer instead.
     */
    public final class ListEngines extends Command {

        /**
         * Iterates the keySet of the LinkedHashMap, so names come out in insertion order. Deleting
         * an engine and creating it again moves its name to the end, because remove drops the
         * entry and put then appends a new one.
         */
        public final void doList() {
            // Only the cache is consulted. An empty repository and one whose engines failed to
            // load look the same here.
            if (engines.size() > 0) {
                // The loop only reads the key view, so listing never changes the cache.
                Iterator<String> engineIterator = AepConfigToolPlugin.this.engines.keySet()
                    .iterator();

                while (engineIterator.hasNext()) {
                    // The keys are Strings, whose toString returns the same string, so each
                    // printed line is exactly a cache key.
                    System.out.println(engineIterator.next()
                        .toString());
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("No AEP engines in repository.", Level.INFO);
            }
        }

        /**
         * Any argument is refused, so aep_engines followed by a filter word prints the syntax line
         * and lists nothing.
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: aep_engines");
            } else {
                doList();
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engines");
            System.out.println("  Lists the AEP engines in the repository.");
        }

        /**
         * The one keyword matches the word used in the syntax and help lines.
         */
        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engines" };
        }
    }

    /**
     * Command aep_engine_delete. Removes the descriptor from the repository and then from the
     * cache.
     */
    public final class DeleteEngine extends Command {

        /**
         * Lookup and removal both use the argument string as the key, while the progress line
         * shows engine.getName(). For loaded engines these match, since the constructor keys each
         * one by getName.
         */
        public final void doDelete(String engineName) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                // Written before the repository is touched, so a failing delete shows this INFO
                // line followed by a SEVERE one.
                AepConfigToolPlugin.this.tracer.log("Deleting AEP engine '" + engine.getName() + "'...", Level.INFO);
                try {
                    // The repository delete runs before the cache removal. If it throws, the
                    // engine stays in the cache and every other command still finds it.
                    engine.delete(AepConfigToolPlugin.this.repo);
                    // Reached only after delete returned. Removing the same key as the lookup
                    // drops exactly the entry just deleted from the repository.
                    AepConfigToolPlugin.this.engines.remove(engineName);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed deleting AEP engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // A missing engine is a WARNING, not a failure. Nothing in the repository is
                // touched.
                AepConfigToolPlugin.this.tracer.log("Cannot delete AEP engine '" + engineName + "' because it does not exist.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            // One name per call, so deleting several engines takes several commands.
            if (args.length != 1) {
                System.out.println("Syntax error: aep_engine_delete <engineName>");
            } else {
                doDelete(args[0]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_delete");
            System.out.println("  Deletes an AEP  engine from the repository.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_delete" };
        }
    }

    /**
     * Command aep_engine_dump. Writes the cached descriptor's toString at INFO level. The dump
     * shows the cached state, which can differ from the repository if a save failed earlier.
     */
    public final class DumpEngine extends Command {

        /**
         * Only reads: it neither saves nor changes the cache. The content of the dump is whatever
         * AepEngineDescriptor.toString produces.
         */
        public final void doDump(String engineName) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                // The whole dump is a single tracer call, so it appears as one INFO record however
                // many lines toString produces.
                AepConfigToolPlugin.this.tracer.log(engine.toString(), Level.INFO);
            } else {
                // A missing engine is reported at INFO level here, unlike the WARNING or SEVERE
                // used by the other commands.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist.", Level.INFO);
            }
        }

        @Override
        public final void run(String[] args) {
            // Exactly one name is required; no form of this command dumps every engine at once.
            if (args.length != 1) {
                System.out.println("Syntax error: aep_engine_dump <engineName>");
            } else {
                doDump(args[0]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_dump");
            System.out.println("  Dump the configuration of an AEP engine from the repository.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_dump" };
        }
    }

    /**
     * Command aep_engine_add_state_factory. The class name is stored as given; this code does not
     * load or check the class.
     */
    public final class AddEngineStateFactory extends Command {

        /**
         * Follows the common edit path: cache lookup, INFO line, change, save, success line. Any
         * Exception from the change or the save is caught below.
         */
        public final void doAdd(String engineName, String factoryClassName) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                // Logged before the change is tried, so the factory name appears in the log even
                // when the add or the save then fails.
                AepConfigToolPlugin.this.tracer.log("Adding " + factoryClassName + " to the state factory list for AEP engine '" + engineName + "'...", Level.INFO);
                try {
                    // The descriptor is changed before save. If save throws, the cached descriptor
                    // still holds the added factory, and the next successful save of this engine
                    // by any command writes it too.
                    engine.addStateFactory(factoryClassName);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    // The SEVERE line names both the factory class and the engine, followed by the
                    // exception's toString in brackets.
                    AepConfigToolPlugin.this.tracer.log("Failed to add '" + factoryClassName + "' to the state factory list for AEP engine '" + engineName + "' ["
                            + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // An unknown engine is a WARNING here, whereas most setter commands further down
                // report the same case at SEVERE.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, state factories cannot be added for it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            // Two args: the engine name, then a single class name. Adding several factories takes
            // several commands.
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_add_state_factory <engineName> <factoryClassName>");
            } else {
                doAdd(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_add_state_factory");
            System.out.println("  Add the name of a state factory class to an AEP engine's state factory list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_add_state_factory" };
        }
    }

    /**
     * Command aep_engine_add_message_factory. Like the state factory command, it stores the class
     * name unchecked and saves at once.
     */
    public final class AddEngineMessageFactory extends Command {

        /**
         * Same flow as the state factory command, except that the class name goes to the message
         * factory list through addMessageFactory.
         */
        public final void doAdd(String engineName, String factoryClassName) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                // Logged before the change, so the class name is on record even if
                // addMessageFactory or save throws.
                AepConfigToolPlugin.this.tracer.log("Adding " + factoryClassName + " to the message factory list for AEP engine '" + engineName + "'...", Level.INFO);
                try {
                    // If addMessageFactory throws, the save below is skipped and the catch reports
                    // the failure.
                    engine.addMessageFactory(factoryClassName);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed to add '" + factoryClassName + "' to the message factory list for AEP engine '" + engineName + "' ["
                            + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // WARNING level with no repository access, as in the state factory command.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, message factories cannot be added for it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            // Engine name first, then one class name, in the order doAdd takes them.
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_add_message_factory <engineName> <factoryClassName>");
            } else {
                doAdd(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_add_message_factory");
            System.out.println("  Add the name of a message factory class to an AEP engine's message factory list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_add_message_factory" };
        }
    }

    /**
     * Shared by AddEngineBus and RemoveEngineBus. add chooses between addBus and removeBus, and
     * the engine is saved only if that call returns.
     */
    private final void addRemoveEngineBus(String engineName, String busName, boolean add) {

        // Lookup uses the exact engine name. An unknown name goes straight to the WARNING branch
        // with no repository access.
        AepEngineDescriptor engine = this.engines.get(engineName);
        if (engine != null) {
            // The flag only picks the progress wording here; the real split between adding and
            // removing happens inside the try.
            if (add) {
                AepConfigToolPlugin.this.tracer.log("Adding " + busName + " to the bus list for AEP engine '" + engineName + "'...", Level.INFO);
            } else {
                AepConfigToolPlugin.this.tracer.log("Removing " + busName + " from the bus list for AEP engine '" + engineName + "'...", Level.INFO);
            }

            try {
                if (add) {
                    // An engine may only list a bus that already exists in the repository.
                    // Throwing here sends the refusal through the same SEVERE log as any other
                    // failure, and nothing is saved. Removal skips this check, so a bus already
                    // gone from the repository can still be taken off.
                    if (!MessageBusDescriptor.exists(this.repo, busName)) {
                        // Example: adding bus 'main' to engine 'e' when the bus is absent from the
                        // repository logs Failed to add 'main' to the bus list for AEP engine 'e'
                        // [java.lang.Exception: bus does not exist in repository]. The engine is
                        // left unchanged and unsaved.
                        throw new Exception("bus does not exist in repository");
                    }
                    // addBus gets the bare bus name; no @ form is built, unlike channel entries.
                    engine.addBus(busName);
                } else {
                    // removeBus is called whether or not the engine lists the bus. What happens
                    // for an unlisted name is up to the descriptor.
                    engine.removeBus(busName);
                }
                // Shared by both branches and reached only when the add or remove call returned
                // normally, so a refused add never reaches save.
                engine.save(this.repo);
                AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
            } catch (Exception e) {
                // The failure text says "to the bus list" for both add and remove; only the verb
                // changes with add.
                AepConfigToolPlugin.this.tracer.log("Failed to " + (add ? "add" : "remove") + " '" + busName + "' to the bus list for AEP engine '" + engineName + "' ["
                        + e.toString() + "]", Level.SEVERE);
            }
        } else {
            // The same text serves adding and removing, since the flag is not read on this branch.
            AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, buses can't be added or removed for it.", Level.WARNING);
        }
    }

    /**
     * Command aep_engine_add_bus, a thin wrapper over addRemoveEngineBus with add set to true.
     */
    public final class AddEngineBus extends Command {

        /**
         * Lets callers add a bus with plain strings; all the logic sits in addRemoveEngineBus.
         */
        public final void doAdd(String engineName, String busName) {
            AepConfigToolPlugin.this.addRemoveEngineBus(engineName, busName, true);
        }

        @Override
        public final void run(String[] args) {
            // Exactly two args: engine name, then bus name.
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_add_bus <engineName> <busName>");
            } else {
                doAdd(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_add_bus");
            System.out.println("  Add a messaging bus to an AEP engine's bus list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_add_bus" };
        }
    }

    /**
     * Command aep_engine_remove_bus, a thin wrapper over addRemoveEngineBus with add set to false.
     */
    public final class RemoveEngineBus extends Command {

        /**
         * All logic lives in addRemoveEngineBus. Passing false skips the bus existence check.
         */
        public final void doRemove(String engineName, String busName) {
            AepConfigToolPlugin.this.addRemoveEngineBus(engineName, busName, false);
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // Exactly two args, the same shape as the add form.
                System.out.println("Syntax error: aep_engine_remove_bus <engineName> <busName>");
            } else {
                doRemove(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_remove_bus");
            System.out.println("  Remove a messaging channel from an AEP engine's bus list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_remove_bus" };
        }
    }

    /**
     * Shared by AddEngineChannel and RemoveEngineChannel. channelConfigStr may be null, and it is
     * always null on removal.
     */
    private final void addRemoveEngineChannel(String engineName, String busName, String channelName, String channelConfigStr, boolean add) {

        // Unknown engines are refused before the descriptor string is built.
        AepEngineDescriptor engine = this.engines.get(engineName);
        if (engine != null) {
            // The channel entry is written as channel@bus, with any extra config joined on after
            // an ampersand. For example, channel "orders", bus "main" and config "a=1&b=2" give
            // "orders@main&a=1&b=2". Removal always passes null config, so removeChannel is handed
            // only "orders@main".
            String channelDescriptorStr = channelName + "@" + busName + (channelConfigStr != null ? "&" + channelConfigStr : "");
            // The progress line carries the full descriptor string, config suffix included, so the
            // log shows exactly what addChannel or removeChannel receives.
            if (add) {
                AepConfigToolPlugin.this.tracer.log("Adding " + channelDescriptorStr + " to the channel list for engine '" + engineName + "'...", Level.INFO);
            } else {
                AepConfigToolPlugin.this.tracer.log("Removing " + channelDescriptorStr + " from the channel list for engine '" + engineName + "'...", Level.INFO);
            }

            try {
                if (add) {
                    // The check uses only the bus and channel names; the extra config string is
                    // not checked against anything here. As with buses, removal does no existence
                    // check.
                    if (!MessageChannelDescriptor.exists(this.repo, busName, channelName)) {
                        throw new Exception("channel does not exist in repository");
                    }
                    // addChannel receives the combined string. Adding one channel with two
                    // different config suffixes therefore passes two different strings, such as
                    // 'orders@main&a=1' and 'orders@main&a=2'.
                    engine.addChannel(channelDescriptorStr);
                } else {
                    engine.removeChannel(channelDescriptorStr);
                }
                // Runs for both directions, and only after the add or remove call returned
                // normally.
                engine.save(this.repo);
                AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
            } catch (Exception e) {
                // The failure line names only the channel. The bus, engine and config suffix
                // appear in the INFO line logged before it.
                AepConfigToolPlugin.this.tracer.log("Failed to " + (add ? "add" : "remove") + " channel '" + channelName + "' [" + e.toString() + "]", Level.SEVERE);
            }
        } else {
            // The same WARNING text serves both directions.
            AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, channels can't be added or removed from it.", Level.WARNING);
        }
    }

    /**
     * Command aep_engine_add_channel. It takes engine, bus and channel names, then any number of
     * prop=val pairs, which become the channel's config suffix.
     */
    public final class AddEngineChannel extends Command {

        /**
         * channelConfigStr is null when no prop=val pairs were given, and it is passed on
         * unchanged.
         */
        public final void doAdd(String engineName, String busName, String channelName, String channelConfigStr) {
            AepConfigToolPlugin.this.addRemoveEngineChannel(engineName, busName, channelName, channelConfigStr, true);
        }

        @Override
        public final void run(String[] args) {
            // At least three args are required, and extra args are allowed. Unlike most commands,
            // the syntax error goes to the tracer at SEVERE, not stdout.
            if (args.length < 3) {
                AepConfigToolPlugin.this.tracer.log("Syntax error: aep_engine_add_channel <engineName> <busName> <channelName> <prop1=val1> ... <propN=valN>",
                        Level.SEVERE);
            } else {
                // Arguments after the third are joined with "&", with no separator at either end.
                // For example, args e, main, orders, a=1, b=2 give "a=1&b=2". With exactly three
                // args the builder stays null, so doAdd gets null and the descriptor carries no
                // "&" part.
                StringBuilder builder = args.length > 3 ? new StringBuilder() : null;
                // True only with four or more args, which is when the builder was created.
                if (builder != null) {
                    builder.append("");
                    // Starts at index 3, just past engine, bus and channel. Each pair is appended
                    // as typed, with no check that it holds an '='.
                    for (int i = 3; i < args.length; i++) {
                        builder.append(args[i]);
                        // The '&' goes after every pair but the last. With args e, main, orders,
                        // a=1 the only pair sits at the last index, so the result is just 'a=1'.
                        if (i < (args.length - 1)) {
                            builder.append("&");
                        }
                    }
                }
                // args[0], args[1] and args[2] become engine, bus and channel, the same order as
                // the syntax line.
                doAdd(args[0], args[1], args[2], (builder == null) ? null : builder.toString());
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_add_channel");
            System.out.println("  Add a messaging channel to an AEP engine's channel list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_add_channel" };
        }
    }

    /**
     * Command aep_engine_remove_channel. It takes exactly three args, and no config may be given.
     */
    public final class RemoveEngineChannel extends Command {

        /**
         * Null config makes the descriptor string the bare channel@bus form, and false skips the
         * channel existence check.
         */
        public final void doRemove(String engineName, String busName, String channelName) {
            AepConfigToolPlugin.this.addRemoveEngineChannel(engineName, busName, channelName, null, false);
        }

        @Override
        public final void run(String[] args) {
            // Exactly three args. Any prop=val pairs, which the add form accepts, make this a
            // syntax error.
            if (args.length != 3) {
                System.out.println("Syntax error: aep_engine_remove_channel <engineName> <busName> <channelName>");
            } else {
                doRemove(args[0], args[1], args[2]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_remove_channel");
            System.out.println("  Remove a messaging channel from an AEP engine's channel list.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_remove_channel" };
        }
    }

    /**
     * Shared by SetEngineStore and ClearEngineStore. A null storeName means clear, and the log
     * text and failure verb follow that choice.
     */
    private final void setEngineStore(String engineName, String storeName) {

        // Unknown engines are refused with a WARNING before any store check.
        AepEngineDescriptor engine = this.engines.get(engineName);
        if (engine != null) {
            // storeName serves as both value and mode flag: non-null sets, null clears.
            if (storeName != null) {
                AepConfigToolPlugin.this.tracer.log("Setting " + storeName + " as the store for AEP engine '" + engineName + "'...", Level.INFO);
            } else {
                AepConfigToolPlugin.this.tracer.log("Clearing the store of AEP engine '" + engineName + "'...", Level.INFO);
            }

            try {
                if (storeName != null) {
                    // A store must exist in the repository before it can be set. Clearing passes
                    // null and skips this check.
                    if (!StoreDescriptor.exists(this.repo, storeName)) {
                        // Example: setting store 'ods1' on engine 'e' when the store is absent
                        // from the repository logs Failed to set store for engine 'e'
                        // [java.lang.Exception: store does not exist in repository]. The engine
                        // keeps its current store.
                        throw new Exception("store does not exist in repository");
                    }
                    engine.setStore(storeName);
                } else {
                    // Runs whether or not the engine currently has a store.
                    engine.setStore(null);
                }
                // Reached only after setStore returned, in either mode.
                engine.save(this.repo);
                AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
            } catch (Exception e) {
                // The verb follows the same null test as above, so a failed clear reads 'clear'
                // and a failed set reads 'set'.
                AepConfigToolPlugin.this.tracer.log("Failed to " + (storeName == null ? "clear" : "set") + " store for engine '" + engineName + "' ["
                        + e.toString() + "]", Level.SEVERE);
            }
        } else {
            AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot update its store.", Level.WARNING);
        }
    }

    /**
     * Command aep_engine_set_store. The named store must already exist in the repository.
     */
    public final class SetEngineStore extends Command {

        /**
         * Passes the name through unchanged, so a non-null name takes the set branch with its
         * existence check.
         */
        public final void doSet(String engineName, String storeName) {
            AepConfigToolPlugin.this.setEngineStore(engineName, storeName);
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // Engine name, then store name.
                System.out.println("Syntax error: aep_engine_set_store <engineName> <storeName>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_store");
            System.out.println("  Set an AEP engine's ODS store.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_store" };
        }
    }

    /**
     * Command aep_engine_clear_store. It passes null to setEngineStore, so no repository check is
     * made.
     */
    public final class ClearEngineStore extends Command {

        /**
         * Passing null is what selects clearing inside setEngineStore.
         */
        public final void doClear(String engineName) {
            AepConfigToolPlugin.this.setEngineStore(engineName, null);
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 1) {
                // Only the engine name; no store name is taken.
                System.out.println("Syntax error: aep_engine_clear_store <engineName>");
            } else {
                doClear(args[0]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_clear_store");
            System.out.println("  Clear an AEP engine's ODS store.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_clear_store" };
        }
    }

    /**
     * Command aep_engine_set_ha_policy. The policy text must match an AepEngine.HAPolicy constant
     * name exactly.
     */
    public final class SetEngineHAPolicy extends Command {

        /**
         * Pattern shared by the enum-valued commands. The text goes through the enum's valueOf
         * inside the try, so an invalid name reaches the IllegalArgumentException catch before any
         * change or save.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // The INFO line comes before parsing, so an invalid policy is first logged as
                    // being set and then reported as invalid.
                    AepConfigToolPlugin.this.tracer.log("Setting '" + policy + "' as the HA policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // valueOf accepts only the exact, case-sensitive constant name, so
                    // "eventsourcing" is rejected. Its IllegalArgumentException lands in the first
                    // catch. Any IllegalArgumentException thrown by setHAPolicy or save is
                    // reported with the same invalid-policy text.
                    engine.setHAPolicy(AepEngine.HAPolicy.valueOf(policy));
                    // Reached only when the setter accepted the parsed constant.
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // The valid values in this message are fixed text rather than read from the
                    // enum.
                    AepConfigToolPlugin.this.tracer.log("** Invalid HA policy '" + policy + "' for engine + '" + engineName
                            + "'. Valid policy values are [EventSourcing | StateReplication] **", Level.SEVERE);
                } catch (Exception e) {
                    // Any other Exception, such as a save failure that is not an
                    // IllegalArgumentException, lands here with its toString.
                    AepConfigToolPlugin.this.tracer.log("Failed to set HA Policy for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // An unknown engine is SEVERE here, while the replication policy command below
                // uses WARNING.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its HA Policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // args[1] goes to valueOf as typed, so it must be the bare constant name. Typing
                // the policy= prefix shown in the syntax line is rejected, since '=' cannot appear
                // in a Java constant name.
                System.out.println("Syntax error: aep_engine_set_ha_policy <engineName> <policy=[EventSourcing|StateReplication]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_ha_policy");
            System.out.println("  Set an AEP engine's HA policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_ha_policy" };
        }
    }

    /**
     * Command aep_engine_set_replication_policy. The value must match an
     * AepEngine.ReplicationPolicy constant name exactly.
     */
    public final class SetEngineReplicationPolicy extends Command {

        /**
         * Same pattern as the HA command, with AepEngine.ReplicationPolicy.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // Logged before parsing, so an invalid value is first shown as being set.
                    AepConfigToolPlugin.this.tracer.log("Setting '" + policy + "' as the replication policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // A valueOf failure leaves the descriptor untouched, since the setter is never
                    // reached.
                    engine.setReplicationPolicy(AepEngine.ReplicationPolicy.valueOf(policy));
                    // Skipped when valueOf or the setter throws.
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // This message names the rejected value but not the engine; the engine appears
                    // in the INFO line before it.
                    AepConfigToolPlugin.this.tracer.log("** Invalid replication policy for  '" + policy + "'. Valid policy values are [Asynchronous | Pipelined] **",
                            Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed to set replication policy for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // An unknown engine is a WARNING here, unlike the SEVERE used by the HA policy
                // command.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its replication policy.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // The bare constant name is expected, without the policy= prefix shown in the
                // syntax.
                System.out.println("Syntax error: aep_engine_set_replication_policy <engineName> <policy=[Asynchronous|Pipelined]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_replication_policy");
            System.out.println("  Set an AEP engine's replication policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_replication_policy" };
        }
    }

    /**
     * Command aep_engine_set_bus_manager_property. The bus name is not checked against the
     * repository or the engine's bus list here; any checking is left to setBusManagerProperty.
     */
    public final class SetEngineBusManagerProperty extends Command {

        /**
         * All four values are strings, passed on without parsing.
         */
        public final void doSet(String engineName, String busName, String name, String value) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // The pair is logged as name=value. For engine 'e', bus 'main', name 'x' and
                    // value '5' the line reads Setting 'x=5' property for bus 'main' in AEP engine
                    // 'e'...
                    AepConfigToolPlugin.this.tracer.log("Setting '" + name + "=" + value + "' property for bus '" + busName + "' in AEP engine '" + engineName
                            + "'...", Level.INFO);
                    engine.setBusManagerProperty(busName, name, value);
                    // Skipped when setBusManagerProperty throws.
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set bus manager property on bus manager '" + busName + "' for engine + '" + engineName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            } else {
                // Unknown engines are SEVERE for this command.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its bus manager properties.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            // Exactly four args are required, so a property value containing spaces must reach run
            // as a single argument.
            if (args.length != 4) {
                // The order is engine, bus, property name, value.
                System.out.println("Syntax error: aep_engine_set_bus_manager_property <engineName> <busName> <propname> < propval>");
            } else {
                doSet(args[0], args[1], args[2], args[3]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_bus_manager_property");
            System.out.println("  Set an AEP engine bus manager's property.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_bus_manager_property" };
        }
    }

    /**
     * Command aep_engine_set_messaging_start_fail_policy. The value must match an
     * AepEngine.MessagingStartFailPolicy constant name.
     */
    public final class SetEngineMessagingStartFailPolicy extends Command {

        /**
         * Same enum pattern, with AepEngine.MessagingStartFailPolicy.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + policy + "' as messaging start fail policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // valueOf runs before the setter, so a rejected name leaves the descriptor as
                    // it was.
                    engine.setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // The listed values are fixed text rather than read from the enum.
                    AepConfigToolPlugin.this.tracer.log("** Invalid messaging start fail policy '" + policy + "' for engine + '" + engineName
                            + "'. Valid policy values are [NeverFail | FailIfOneBindingFails | FailIfAllBindingsFail] **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed to set start fail policy for engine + '" + engineName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its start fail policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // The syntax text is built from two literals. The value itself must be the bare
                // constant, without the policy= prefix.
                System.out.println("Syntax error: aep_engine_set_messaging_start_fail_policy <engineName> <policy="
                        + "[NeverFail | FailIfOneBindingFails | FailIfAllBindingsFail]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_messaging_start_fail_policy");
            System.out.println("  Set an AEP engine's messaging start fail policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_messaging_start_fail_policy" };
        }
    }

    /**
     * Command aep_engine_set_message_bus_binding_fail_policy. The value must match an
     * AepEngine.MessageBusBindingFailPolicy constant name.
     */
    public final class SetEngineMessageBusBindingFailPolicy extends Command {

        /**
         * Same enum pattern, with AepEngine.MessageBusBindingFailPolicy.
         */
        public final void doSet(String engineName, String policy) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + policy + "' as message bus binding fail policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // A rejected name throws from valueOf before the setter runs, so neither the
                    // descriptor nor the repository changes.
                    engine.setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // Fixed list of values, not read from the enum.
                    AepConfigToolPlugin.this.tracer.log("** Invalid message bus binding fail policy '" + policy + "'for engine + '" + engineName
                            + "' . Valid policy values are [FailIfAnyBindingFails | Reconnect] **", Level.SEVERE);
                } catch (Exception e) {
                    // Any other Exception, including one from save, is logged here.
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set bus binding fail policy for engine + '" + engineName + "'[" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its binding fail policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_set_message_bus_binding_fail_policy <engineName> "
                        + "<policy=[FailIfAnyBindingFails | Reconnect]>");
            } else {
                // Engine name, then the bare constant name.
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_message_bus_binding_fail_policy");
            System.out.println("  Set an AEP engine's message bus binding fail fail policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_message_bus_binding_fail_policy" };
        }
    }

    /**
     * Annotated command. The argument fields are filled from positions 0 and 1 before execute
     * runs, and both are required.
     */
    @AnnotatedCommand.Command(keywords = "aep_engine_set_inbound_message_logging_policy", description = "Set an AEP engine's inbound message logging policy.")
    public final class SetEngineInboundMessageLoggingPolicy extends AnnotatedCommand {

        /**
         * Built once per command instance from the enum's constants. Arrays.asList(...).toString()
         * gives the bracketed, comma-separated form; for example, constants A and B give "[A, B]".
         */
        final private String validValues = Arrays.asList(AepEngine.InboundMessageLoggingPolicy.values()).toString();

        /**
         * Read only by execute, which hands it to doSet together with policy.
         */
        @AnnotatedCommand.Argument(name = "engineName", position = 0, required = true, description = "The name of the engine to be configured")
        String engineName;

        /**
         * Passed to valueOf unchanged, so it must be an exact, case-sensitive constant name.
         */
        @AnnotatedCommand.Argument(name = "policy", position = 1, required = true, description = "The inbound logging policy")
        String policy;

        /**
         * Uses only its parameters, which shadow the annotated fields of the same names, so it can
         * be called directly without those fields being filled.
         */
        public final void doSet(String engineName, String policy) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + policy + "' as inbound message logging policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // Same order as the other policy commands: parse, set, then save, all inside
                    // the try.
                    engine.setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // The valid values here come from validValues, which is built from the
                    // constants the enum itself declares, not from fixed text.
                    AepConfigToolPlugin.this.tracer
                        .log("** Invalid inbound message logging policy '" + policy + "' for engine + '" + engineName + "'. Valid policy values are " + validValues
                                + " **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set inbound message logging policy for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist cannot set its inbound message logging policy.", Level.SEVERE);
            }
        }

        /**
         * Delegates to doSet with the parsed fields, so doSet can also be called directly with
         * plain strings.
         */
        @Override
        public void execute() throws Exception {
            doSet(engineName, policy);
        }

    }

    /**
     * Annotated command that sets one inbound message logging property. The name and value are
     * passed through unchecked.
     */
    @AnnotatedCommand.Command(keywords = "aep_engine_set_inbound_message_logging_property", description = "Set an AEP engine inbound message logging property.")
    public final class SetEngineInboundMessageLoggingProperty extends AnnotatedCommand {

        /**
         * Compared exactly against the cache keys, as in the positional commands.
         */
        @AnnotatedCommand.Argument(name = "engineName", position = 0, required = true, description = "The name of the engine to be configured")
        String engineName;

        /**
         * Handed to the setter unchecked; which names are valid is up to AepEngineDescriptor.
         */
        @AnnotatedCommand.Argument(name = "propertyName", position = 1, required = true, description = "The name of the property to set")
        String propertyName;

        /**
         * Passed as a string with no parsing here.
         */
        @AnnotatedCommand.Argument(name = "propertyValue", position = 2, required = true, description = "The property value")
        String propertyValue;

        /**
         * Does the whole lookup, set and save inline; there is no separate doSet.
         */
        @Override
        public final void execute() {
            // Reads the engineName field rather than a parameter, so it depends on the fields
            // being filled before execute runs.
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + propertyName + "=" + propertyValue + "' as inbound message logging property for AEP engine '" + engineName + "'...",
                        Level.INFO);
                    // If this setter throws, save is skipped and the catch logs the failure.
                    engine.setInboundMessageLoggingProperty(propertyName, propertyValue);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set inbound message logging property for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot set inbound logging properties.", Level.SEVERE);
            }
        }

    }

    /**
     * Command aep_engine_set_outbound_message_logging_policy. The value must match an
     * AepEngine.OutboundMessageLoggingPolicy constant name.
     */
    public final class SetEngineOutboundMessageLoggingPolicy extends Command {

        /**
         * Same enum pattern, with AepEngine.OutboundMessageLoggingPolicy.
         */
        public final void doSet(String engineName, String policy) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + policy + "' as outbound message logging policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // A rejected name throws from valueOf, so the setter and save are both
                    // skipped.
                    engine.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // The valid list is built from the enum at the moment of failure.
                    // Concatenation calls the list's toString, giving the bracketed,
                    // comma-separated form of the constants.
                    AepConfigToolPlugin.this.tracer
                        .log("** Invalid outbound message logging policy '" + policy + "' for engine + '" + engineName + "'. Valid policy values are "
                                + Arrays.asList(AepEngine.OutboundMessageLoggingPolicy.values()) + " **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set outbound message logging policy for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot set its outbound message logging policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // The value list in this syntax line is fixed text, whereas the rejection message
                // builds its list from the enum.
                System.out.println("Syntax error: aep_engine_set_outbound_message_logging_policy <engineName> "
                        + "<policy=[Off | UseStorePersister]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_outbound_message_logging_policy");
            System.out.println("  Set an AEP engine's outbound message logging policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_outbound_message_logging_policy" };
        }
    }

    /**
     * Annotated command that sets one outbound message logging property. The name and value are
     * passed through unchecked.
     */
    @AnnotatedCommand.Command(keywords = "aep_engine_set_outbound_message_logging_property", description = "Set an AEP engine outbound message logging property.")
    public final class SetEngineOutboundMessageLoggingProperty extends AnnotatedCommand {

        @AnnotatedCommand.Argument(name = "engineName", position = 0, required = true, description = "The name of the engine to be configured")
        String engineName;

        /**
         * Handed to the outbound setter unchecked, as in the inbound property command.
         */
        @AnnotatedCommand.Argument(name = "propertyName", position = 1, required = true, description = "The name of the property to set")
        String propertyName;

        @AnnotatedCommand.Argument(name = "propertyValue", position = 2, required = true, description = "The property value")
        String propertyValue;

        /**
         * Same steps as the inbound property command, using the outbound setter. The work is done
         * inline, with no doSet.
         */
        @Override
        public final void execute() {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + propertyName + "=" + propertyValue + "' as outbound message logging property for AEP engine '" + engineName + "'...",
                        Level.INFO);
                    // If this setter throws, save is skipped.
                    engine.setOutboundMessageLoggingProperty(propertyName, propertyValue);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set outbound logging property for engine + '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot set it outbound logging properties.", Level.SEVERE);
            }
        }
    }

    /**
     * Command aep_engine_set_message_handling_policy. The value must match an
     * AepEngine.MessageHandlingPolicy constant name.
     */
    public final class SetEngineMessageHandlingPolicy extends Command {
        /**
         * Same enum pattern, with AepEngine.MessageHandlingPolicy.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer
                        .log("Setting '" + policy + "' as message handling policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // Parse, set, then save. A failure at any step stops the later ones.
                    engine.setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // Fixed list of values, not read from the enum.
                    AepConfigToolPlugin.this.tracer.log("** Invalid message handling policy '" + policy + "' for engine + '" + engineName
                            + "'. Valid policy values are [Discard | Noop | Normal] **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed to set message handling policy for engine + '" + engineName + "'[" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set it message handling policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // The value must be the bare constant name.
                System.out.println("Syntax error: aep_engine_set_message_handling_policy <engineName> <policy=[Discard | Noop | Normal]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_message_handling_policy");
            System.out.println("  Set an AEP engine's message handling policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_message_handling_policy" };
        }
    }

    /**
     * Command aep_engine_set_app_exception_handling_policy. The value must match an
     * AepEngine.AppExceptionHandlingPolicy constant name.
     */
    public final class SetEngineAppExceptionHandlingPolicy extends Command {

        /**
         * Same enum pattern, with AepEngine.AppExceptionHandlingPolicy.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer
                        .log("Setting '" + policy + "' as app exception handling policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // A rejected name throws before the setter, leaving the descriptor and the
                    // repository unchanged.
                    engine.setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // The valid values here are fixed text.
                    AepConfigToolPlugin.this.tracer.log("** Invalid app exception handling policy '" + policy + "' for engine '" + engineName
                            + "' . Valid policy values are [LogExceptionAndContinue | RollbackAndStop | QuarantineAndStop] **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set app exception handling policy for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its app exception handling policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println(
                    "Syntax error: aep_engine_set_app_exception_handling_policy <engineName> <policy=[LogExceptionAndContinue | RollbackAndStop | QuarantineAndStop]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_app_exception_handling_policy");
            System.out.println("  Set an AEP engine's app exception handling policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_app_exception_handling_policy" };
        }
    }

    /**
     * Command aep_engine_set_message_send_exception_handling_policy. The value must match an
     * AepEngine.MessageSendExceptionHandlingPolicy constant name.
     */
    public final class SetEngineMessageSendExceptionHandlingPolicy extends Command {

        /**
         * Same enum pattern, with AepEngine.MessageSendExceptionHandlingPolicy. Its rejection
         * message lists the same three fixed values as the app exception command.
         */
        public final void doSet(String engineName, String policy) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + policy + "' as message send exception handling policy for AEP engine '" + engineName + "'...", Level.INFO);
                    // Parse, set, then save; each step runs only if the one before returned.
                    engine.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.valueOf(policy));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    AepConfigToolPlugin.this.tracer.log("** Invalid message send exception handling policy '" + policy + "' for engine '" + engineName
                            + "' . Valid policy values are [LogExceptionAndContinue | RollbackAndStop | QuarantineAndStop] **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set message send exception handling policy for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot set message send exception handling policy.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_set_message_send_exception_handling_policy <engineName> "
                        + "<policy=[LogExceptionAndContinue | RollbackAndStop | QuarantineAndStop]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_message_send_exception_handling_policy");
            System.out.println("  Set an AEP engine's message_send exception handling policy.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_message_send_exception_handling_policy" };
        }
    }

    /**
     * Command aep_engine_set_event_multiplexer_type. The value must match an
     * AepEngine.EventMultiplexerType constant name.
     */
    public final class SetEngineEventMultiplexerType extends Command {

        /**
         * Same enum pattern, with AepEngine.EventMultiplexerType. The parameter is named type but
         * is handled like the policy strings.
         */
        public final void doSet(String engineName, String type) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer
                        .log("Setting '" + type + "' as the event multiplexer type for AEP engine '" + engineName + "'...", Level.INFO);
                    // A rejected name throws from valueOf before the setter runs.
                    engine.setEventMultiplexerType(AepEngine.EventMultiplexerType.valueOf(type));
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (IllegalArgumentException e) {
                    // Fixed list of values, not read from the enum.
                    AepConfigToolPlugin.this.tracer.log("** Invalid multiplexer type '" + type + "' for engine '" + engineName
                            + "' . Valid policy values are [DedicatedThreaded | FreeThreadedSerialized] **", Level.SEVERE);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set event multiplexer type for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its event multiplexer type.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_set_event_multiplexer_type <engineName> "
                        + "<policy=[DedicatedThreaded | FreeThreadedSerialized]>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_event_multiplexer_type");
            System.out.println("  Set an AEP engine's event multiplexer type.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_event_multiplexer_type" };
        }
    }

    /**
     * Command aep_engine_set_event_multiplexer_property. It takes exactly one name and one value,
     * both passed through unchecked.
     */
    public final class SetEngineEventMultiplexerProperty extends Command {

        /**
         * Three strings, none parsed; the name and value go straight to the setter.
         */
        public final void doSet(String engineName, String name, String value) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + name + "=" + value + "' event multiplexer property for AEP engine '" + engineName + "'...", Level.INFO);
                    // If this setter throws, save is skipped and the catch logs it.
                    engine.setEventMultiplexerProperty(name, value);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set event multiplexer property for engine '" + engineName + "'[" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its event multiplexer properties.", Level.SEVERE);
            }
        }

        @Override
        public final void run(final String[] args) {
            // Exactly three args: engine, property name, value.
            if (args.length != 3) {
                System.out.println("Syntax error: aep_engine_set_event_multiplexer_property <engineName> <propname> < propval>");
            } else {
                doSet(args[0], args[1], args[2]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_event_multiplexer_property");
            System.out.println("  Set an AEP engine's event multiplexer property.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_event_multiplexer_property" };
        }
    }

    /**
     * Command aep_engine_set_startup_role_expectation. The value is parsed as an
     * IStoreBinding.Role and stored under StartupExpectation.Role.
     */
    public final class SetEngineStartupRoleExpectation extends Command {

        /**
         * Unlike the policy commands, the parsed enum is IStoreBinding.Role rather than a type
         * nested in AepEngine.
         */
        public final void doSet(String engineName, String val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // Unlike the policy commands, an unknown role name gets no special message.
                    // valueOf's IllegalArgumentException falls into the generic catch and is
                    // logged with the exception text. Parsing also comes before the INFO line, so
                    // nothing is reported as being set.
                    final IStoreBinding.Role role = IStoreBinding.Role.valueOf(val);
                    AepConfigToolPlugin.this.tracer
                        .log("Setting startup role expectation for AEP engine '" + engineName + "' to '" + role + "'...", Level.INFO);
                    // The same setter serves several expectations; the first argument picks which
                    // one this value belongs to.
                    engine.setStartupExpectation(AepEngine.StartupExpectation.Role, role);
                    // Reached only after parsing and the setter both succeeded.
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set startup role expectation for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its startup role expectation.", Level.SEVERE);
            }
        }

        @Override
        public final void run(final String[] args) {
            if (args.length != 2) {
                // Engine name, then the bare role constant name.
                System.out.println("Syntax error: aep_engine_set_startup_role_expectation <engineName> <role>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_startup_role_expectation");
            System.out.println("  Set the startup role expectation for an AEP engine.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_startup_role_expectation" };
        }
    }

    /**
     * Command aep_engine_set_startup_log_emptiness_expectation. The value is parsed as an
     * IStorePersister.LogEmptinessExpectation and stored under StartupExpectation.LogEmptiness.
     */
    public final class SetEngineStartupLogEmptinessExpectation extends Command {

        /**
         * Same shape as the role command, with IStorePersister.LogEmptinessExpectation.
         */
        public final void doSet(String engineName, String val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // As with the role command, an unknown expectation name ends in the generic
                    // catch, and the INFO line is never written.
                    final IStorePersister.LogEmptinessExpectation expectation = IStorePersister.LogEmptinessExpectation.valueOf(val);
                    AepConfigToolPlugin.this.tracer
                        .log("Setting startup log emptiness expectation for AEP engine '" + engineName + "' to '" + expectation + "'...", Level.INFO);
                    // Same setter as the role command, keyed by LogEmptiness instead of Role.
                    engine.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, expectation);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set log emptiness expectation for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot set its log emptiness expectation.", Level.SEVERE);
            }
        }

        @Override
        public final void run(final String[] args) {
            if (args.length != 2) {
                // Engine name, then the bare constant name.
                System.out.println("Syntax error: aep_engine_set_startup_log_emptiness_expectation <engineName> <val>");
            } else {
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_startup_log_emptiness_expectation");
            System.out.println("  Set the startup log emptiness expectation for an AEP engine.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_startup_log_emptiness_expectation" };
        }
    }

    /**
     * Command aep_engine_set_adaptive_commit_batch_ceiling. Any int, including zero or a negative
     * number, is handed to the setter unchanged; this code sets no range.
     */
    public final class SetEngineAdaptiveCommitBatchCeiling extends Command {

        /**
         * Receives an int already parsed by run, so this method never sees malformed text.
         */
        public final void doSet(String engineName, int ceiling) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + ceiling + "' as the adaptive commit batch ceiling for AEP engine '" + engineName + "'...", Level.INFO);
                    // If the setter rejects the value by throwing, save is skipped and the SEVERE
                    // catch reports it.
                    engine.setAdaptiveCommitBatchCeiling(ceiling);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set adaptive commit batch ceiling for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot set its adaptive commit batch ceiling.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // Engine name, then a decimal int that parseInt must accept.
                System.out.println("Syntax error: aep_engine_set_adaptive_commit_batch_ceiling <engineName> <ceiling>");
            } else {
                // parseInt runs here, outside doSet's try. A non-numeric ceiling therefore throws
                // NumberFormatException out of run instead of being logged by this class.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_adaptive_commit_batch_ceiling");
            System.out.println("  Set an AEP engine's adaptive commit batch ceiling.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_adaptive_commit_batch_ceiling" };
        }
    }

    /**
     * Command aep_engine_dispatch_transaction_stage_events. It takes a boolean parsed with
     * parseBoolean.
     */
    public final class SetEngineDispatchTransactionStageEvents extends Command {

        /**
         * The boolean only picks the progress wording; the same setter and save run for both
         * values.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to dispatch transaction stage events...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to NOT dispatch transaction stage events...", Level.INFO);
                    }
                    // Save follows only when the setter returned.
                    engine.setDispatchTransactionStageEvents(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    // The failing value is echoed as true or false in the message.
                    AepConfigToolPlugin.this.tracer
                        .log("Failed setting dispatch transaction events for engine '" + engineName + "' to '" + val + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName
                        + "' does not exist, cannot set whether or not it will dispatch transaction stage events.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // Engine name, then the flag text.
                System.out.println("Syntax error: aep_engine_dispatch_transaction_stage_events <engineName> <val>");
            } else {
                // parseBoolean yields true only for "true" in any letter case. "yes", "1" or a
                // typo all set the flag to false, with no error.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_dispatch_transaction_stage_events");
            System.out.println("  Set an AEP engine to dispatch transaction stage events.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_dispatch_transaction_stage_events" };
        }
    }

    /**
     * Command aep_engine_enable_transaction_commit_suspension. It takes a boolean parsed with
     * parseBoolean, so anything but "true" disables it.
     */
    public final class SetEngineEnableTransactionCommitSuspension extends Command {

        /**
         * Same boolean pattern: val picks the wording, then there is one setter call and one save.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to enable transaction commit suspension...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to DISABLE transactiob commit suspension...", Level.INFO);
                    }
                    // Save is skipped if the setter throws.
                    engine.setEnableTransactionCommitSuspension(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to enable/disable transaction commit suspension for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot enable/disable transaction commit suspension.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_enable_transaction_commit_suspension <engineName> <val>");
            } else {
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_enable_transaction_commit_suspension");
            System.out.println("  Set an AEP engine to enable applications to suspend transaction commits.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_enable_transaction_commit_suspension" };
        }
    }

    /**
     * Command aep_engine_replicate_solicited_sends. It takes a boolean parsed with parseBoolean.
     */
    public final class SetEngineReplicateSolicitedSends extends Command {

        /**
         * Same boolean pattern, with setReplicateSolicitedSends.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to replicate solicited sends...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to not replicate solicited sends...", Level.INFO);
                    }
                    // Save runs only after the setter returned.
                    engine.setReplicateSolicitedSends(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed enabling/disabling replicate solicited sends for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot enable/disable replication of solicited sends for it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_replicate_solicited_sends <engineName> <val>");
            } else {
                // parseBoolean yields false for anything but "true" in any letter case, so an
                // unrecognised word turns replication off without an error.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_replicate_solicited_sends");
            System.out.println("  Set an AEP engine to replicate solicited sends.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_replicate_solicited_sends" };
        }
    }

    /**
     * Command aep_engine_replicate_unsolicited_sends. It takes a boolean parsed with parseBoolean.
     */
    public final class SetEngineReplicateUnsolicitedSends extends Command {

        /**
         * Same boolean pattern, with setReplicateUnsolicitedSends.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to replicate unsolicited sends...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to not replicate unsolicited sends...", Level.INFO);
                    }
                    // Save is skipped if the setter throws.
                    engine.setReplicateUnsolicitedSends(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed enabling/disabling replicate unsolicited sends for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot enable/disable replication of unsolicited sends for it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_replicate_unsolicited_sends <engineName> <val>");
            } else {
                // Any value but "true", in any letter case, becomes false.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_replicate_unsolicited_sends");
            System.out.println("  Set an AEP engine to replicate unsolicited sends.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_replicate_unsolicited_sends" };
        }
    }

    /**
     * Command aep_engine_sequence_unsolicited_sends. It takes a boolean parsed with parseBoolean.
     */
    public final class SetEngineSequenceUnsolicitedSends extends Command {

        /**
         * Same boolean pattern, with setSequenceUnsolicitedSends.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to sequence unsolicited sends...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to not sequence unsolicited sends...", Level.INFO);
                    }
                    // Save is skipped if the setter throws.
                    engine.setSequenceUnsolicitedSends(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed enabling/disabling sequencing of solicited sends for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot enable/disable sequencing of solicited sends for it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_sequence_unsolicited_sends <engineName> <val>");
            } else {
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_sequence_unsolicited_sends");
            System.out.println("  Set an AEP engine to sequence unsolicited sends.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_sequence_unsolicited_sends" };
        }
    }

    /**
     * Command aep_engine_sequence_unsolicited_with_solicited_sends. It takes a boolean parsed with
     * parseBoolean.
     */
    public final class SetEngineSequenceUnsolicitedWithSolicitedSends extends Command {

        /**
         * Same boolean pattern, with setSequenceUnsolicitedWithSolicitedSends.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to sequence unsolicited with solicited  sends...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer
                            .log("Setting AEP engine '" + engineName + "' to not sequence unsolicited with solicited  sends...", Level.INFO);
                    }
                    // Save is skipped if the setter throws.
                    engine.setSequenceUnsolicitedWithSolicitedSends(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed enabling/disabling sequencing of unsolicited sends for engine '" + engineName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log(
                    "AEP engine '" + engineName + "' does not exist, cannot enable/disable sequencing of unsolicited sends for it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_sequence_unsolicited_with_solicited_sends <engineName> <val>");
            } else {
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_sequence_unsolicited_with_solicited_sends");
            System.out.println("  Set an AEP engine to sequence unsolicited sends with solicited sends.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_sequence_unsolicited_with_solicited_sends" };
        }
    }

    /**
     * Command aep_engine_dispose_on_send. It takes a boolean parsed with parseBoolean.
     */
    public final class SetEngineDisposeOnSend extends Command {

        /**
         * Same boolean pattern, with setDisposeOnSend.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    if (val) {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to dispose on send...", Level.INFO);
                    } else {
                        AepConfigToolPlugin.this.tracer.log("Setting AEP engine '" + engineName + "' to not dispose on send...", Level.INFO);
                    }
                    // Save is skipped if the setter throws.
                    engine.setDisposeOnSend(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer.log("Failed enabling/disabling dispose on send for '" + engineName + "' [" + e.toString() + "]",
                        Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot enable/disable dispose on send for it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_dispose_on_send <engineName> <val>");
            } else {
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_dispose_on_send");
            System.out.println("  Set an AEP engine to automatically dispose messages on send.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_dispose_on_send" };
        }
    }

    /**
     * Command aep_engine_set_cluster_heartbeat_interval. The int is passed to the setter with no
     * range check here.
     */
    public final class SetEngineClusterHeartbeatInterval extends Command {
        /**
         * Same int pattern as the ceiling command: run parses, and this method only sets and
         * saves.
         */
        public final void doSet(String engineName, int val) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer
                        .log("Setting '" + val + "' as the cluster heartbeat interval for AEP engine '" + engineName + "'...", Level.INFO);
                    // Save is skipped if the setter throws.
                    engine.setClusterHeartbeatInterval(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set cluster heartbeat interval for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its cluster heartbeat interval.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // Engine name, then a decimal int.
                System.out.println("Syntax error: aep_engine_set_cluster_heartbeat_interval <engineName> <interval>");
            } else {
                // parseInt runs outside doSet's try, as in the ceiling command, so non-numeric
                // input leaves run with a NumberFormatException.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_cluster_heartbeat_interval");
            System.out.println("  Set an AEP engine's cluster heartbeat interval.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_cluster_heartbeat_interval" };
        }
    }

    /**
     * Command aep_engine_set_administrative. It takes a boolean parsed with parseBoolean, so any
     * value but "true" marks the engine as not administrative.
     */
    public final class SetEngineAdministrative extends Command {

        /**
         * Same boolean pattern, but the wording is chosen inline by a ternary.
         */
        public final void doSet(String engineName, boolean val) {
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // Example: val false for engine 'e' logs Setting AEP engine 'e' as not
                    // administrative...
                    AepConfigToolPlugin.this.tracer
                        .log("Setting AEP engine '" + engineName + "' as " + (val ? "administrative" : "not administrative") + "...", Level.INFO);
                    // Save is skipped if the setter throws.
                    engine.setAdministrative(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set administative flag for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot set whether or not it is administrative.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: aep_engine_set_administrative <engineName> <val>");
            } else {
                // parseBoolean maps anything but "true", in any letter case, to false.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_administrative");
            System.out.println("  Set an AEP engine as an administrative or normal engine.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_administrative" };
        }
    }

    /**
     * Command aep_engine_set_stuck_alert_event_threshold. The int is passed to the setter with no
     * range check here.
     */
    public final class SetEngineStuckAlertEventThreshold extends Command {
        /**
         * Same int pattern: run parses, and this method sets and saves.
         */
        public final void doSet(String engineName, int val) {

            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    AepConfigToolPlugin.this.tracer
                        .log("Setting '" + val + "' as the stuck alert event threshold for AEP engine '" + engineName + "'...", Level.INFO);
                    // Save is skipped if the setter throws.
                    engine.setStuckAlertEventThreshold(val);
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    AepConfigToolPlugin.this.tracer
                        .log("Failed to set stuck alert threshold for engine '" + engineName + "' [" + e.toString() + "]", Level.SEVERE);
                }
            } else {
                AepConfigToolPlugin.this.tracer.log("AEP engine '" + engineName + "' does not exist, cannot set its stuck alert threshold.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                // The argument named interval in the syntax line is the threshold value passed to
                // doSet.
                System.out.println("Syntax error: aep_engine_set_stuck_alert_event_threshold <engineName> <interval>");
            } else {
                // Parsing happens here, outside the try in doSet, so a non-numeric value is not
                // logged by this class.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("aep_engine_set_stuck_alert_event_threshold");
            System.out.println("  Set an AEP engine's stuck alert event threshold.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {
                "aep_engine_set_stuck_alert_event_threshold" };
        }
    }

    /**
     * Annotated command that sets any descriptor property by name. It covers settings that have no
     * dedicated command; engineName and propertyName are required, and the value is optional.
     */
    @AnnotatedCommand.Command(keywords = "aep_engine_set_descriptor_property", description = "Sets an AepEngineDescriptor properties that have setters.")
    public final class setEngineDescriptorProperty extends AnnotatedCommand {
        /**
         * Compared exactly against the cache keys.
         */
        @AnnotatedCommand.Argument(name = "engineName", position = 0, required = true, description = "The name of the engine to be configured")
        String engineName;

        /**
         * Any name the tool passes reaches setNonNestedProperty, which decides whether the
         * descriptor has such a property.
         */
        @AnnotatedCommand.Argument(name = "propertyName", position = 1, required = true, description = "The name of the property to configure")
        String propertyName;

        /**
         * This argument is optional. A null value is printed as 'null' by the string concatenation
         * in the log lines below.
         */
        @AnnotatedCommand.Argument(name = "propertyValue", position = 2, required = false, description = "The value to set, or omitted for null")
        String propertyValue;

        /**
         * The only try sits inside the found-engine branch, so the lookup and the not-found log
         * run outside it.
         */
        @Override
        public void execute() throws Exception {
            // If the tool leaves propertyValue unset, it keeps Java's default of null, and that
            // null is passed on as is.
            AepEngineDescriptor engine = AepConfigToolPlugin.this.engines.get(engineName);
            if (engine != null) {
                try {
                    // For engine 'e', name 'x' and no value, this logs Setting 'x' to 'null' for
                    // AEP engine 'e'...
                    AepConfigToolPlugin.this.tracer.log(
                        "Setting '" + propertyName + "' to '" + propertyValue + "' for AEP engine '" + engineName + "'...", Level.INFO);

                    // The property name is chosen at run time by the user. If this call throws,
                    // save is skipped and the repository keeps the old value.
                    UtlReflection.setNonNestedProperty(engine, propertyName, propertyValue);
                    // Reached only after the reflective set returned.
                    engine.save(AepConfigToolPlugin.this.repo);
                    AepConfigToolPlugin.this.tracer.log("Success.", Level.INFO);
                } catch (Exception e) {
                    // Names both the property and the value, so the log shows exactly the text
                    // that was tried.
                    AepConfigToolPlugin.this.tracer.log(
                        "Failed to set engine descriptor property '" + propertyName + "' to '" + propertyValue + "' for engine '" + engineName + "' ["
                                + e.toString() + "]",
                        Level.SEVERE);
                }
            } else {
                // SEVERE for an unknown engine.
                AepConfigToolPlugin.this.tracer
                    .log("AEP engine '" + engineName + "' does not exist, cannot set descriptor properties.", Level.SEVERE);
            }
        }

        /**
         * Overrides usage to add the settable names, since propertyName is free text whose
         * annotation lists no choices.
         */
        @Override
        public void usage(PrintStream out) {
            // The standard usage text comes first, and the property list follows it.
            super.usage(out);

            StringBuilder validProperties = new StringBuilder();
            // The list of property names comes from AepEngineDescriptor itself and is printed
            // after the standard usage text.
            validProperties.append("  Where propertyName is one of: " + UtlReflection.getProperties(AepEngineDescriptor.class));
            out.println(validProperties);
        }
    }

    /**
     * Construction goes only through create. The cache is filled before any command is registered,
     * so no command can run against a half-loaded cache. If loadAll throws, the exception leaves
     * the constructor and no command is registered.
     */
    private AepConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception {

        // repo must be assigned before loadAll below, which reads this.repo.
        this.tracer = tracer;
        this.repo = repo;

        // Uses the tracer parameter, which is the same object the field now holds.
        tracer.log("Loading configured AEP engines...", Level.INFO);

        // Insertion order is kept, so aep_engines prints engines in the order loadAll returned
        // them, then any created in this session. If loadAll yields two descriptors with the same
        // name, the later one replaces the earlier in the cache.
        this.engines = new LinkedHashMap<String, AepEngineDescriptor>();
        // The result of loadAll is iterated once here; this plugin never loads engines from the
        // repository again.
        Iterator<AepEngineDescriptor> iterator = AepEngineDescriptor.loadAll(this.repo)
            .iterator();

        // Each loaded engine is logged by name as it is cached, so the startup log shows exactly
        // what the commands will see.
        while (iterator.hasNext()) {
            AepEngineDescriptor engine = iterator.next();
            // Each loaded name is logged under a "...." prefix at INFO level.
            tracer.log("...." + engine.getName(), Level.INFO);
            // Keyed by getName, whereas the create command keys by the typed name.
            this.engines.put(engine.getName(), engine);
        }

        // Each command is an inner-class instance bound to this plugin, so it reaches the shared
        // cache, repository and tracer through the outer reference.
        interactiveTool.registerCommand(new CreateEngine());
        interactiveTool.registerCommand(new ListEngines());
        interactiveTool.registerCommand(new DeleteEngine());
        interactiveTool.registerCommand(new DumpEngine());
        interactiveTool.registerCommand(new AddEngineStateFactory());
        interactiveTool.registerCommand(new AddEngineMessageFactory());
        interactiveTool.registerCommand(new AddEngineBus());
        interactiveTool.registerCommand(new RemoveEngineBus());
        interactiveTool.registerCommand(new AddEngineChannel());
        interactiveTool.registerCommand(new RemoveEngineChannel());
        interactiveTool.registerCommand(new SetEngineStore());
        interactiveTool.registerCommand(new ClearEngineStore());
        interactiveTool.registerCommand(new SetEngineHAPolicy());
        interactiveTool.registerCommand(new SetEngineReplicationPolicy());
        interactiveTool.registerCommand(new SetEngineBusManagerProperty());
        interactiveTool.registerCommand(new SetEngineMessagingStartFailPolicy());
        interactiveTool.registerCommand(new SetEngineMessageBusBindingFailPolicy());
        // This class and the inbound and outbound logging-property classes extend
        // AnnotatedCommand, yet they are passed to registerCommand here.
        // setEngineDescriptorProperty is not in this list.
        interactiveTool.registerCommand(new SetEngineInboundMessageLoggingPolicy());
        interactiveTool.registerCommand(new SetEngineInboundMessageLoggingProperty());
        interactiveTool.registerCommand(new SetEngineOutboundMessageLoggingPolicy());
        interactiveTool.registerCommand(new SetEngineOutboundMessageLoggingProperty());
        interactiveTool.registerCommand(new SetEngineMessageHandlingPolicy());
        interactiveTool.registerCommand(new SetEngineAppExceptionHandlingPolicy());
        interactiveTool.registerCommand(new SetEngineMessageSendExceptionHandlingPolicy());
        interactiveTool.registerCommand(new SetEngineEventMultiplexerType());
        interactiveTool.registerCommand(new SetEngineEventMultiplexerProperty());
        interactiveTool.registerCommand(new SetEngineStartupRoleExpectation());
        interactiveTool.registerCommand(new SetEngineStartupLogEmptinessExpectation());
        interactiveTool.registerCommand(new SetEngineAdaptiveCommitBatchCeiling());
        interactiveTool.registerCommand(new SetEngineDispatchTransactionStageEvents());
        interactiveTool.registerCommand(new SetEngineEnableTransactionCommitSuspension());
        interactiveTool.registerCommand(new SetEngineReplicateSolicitedSends());
        interactiveTool.registerCommand(new SetEngineReplicateUnsolicitedSends());
        interactiveTool.registerCommand(new SetEngineSequenceUnsolicitedSends());
        interactiveTool.registerCommand(new SetEngineSequenceUnsolicitedWithSolicitedSends());
        interactiveTool.registerCommand(new SetEngineDisposeOnSend());
        interactiveTool.registerCommand(new SetEngineClusterHeartbeatInterval());
        interactiveTool.registerCommand(new SetEngineAdministrative());
        interactiveTool.registerCommand(new SetEngineStuckAlertEventThreshold());

        // The AnnotatedCommand subclasses are absent from the list above. They reach the tool only
        // through this call on the plugin instance, so this call must stay after the cache is
        // filled.
        interactiveTool.registerAnnotatedCommands(this);
    }

    /**
     * Entry point for the interactive tool. It returns the plugin as Object, so callers hold no
     * typed handle and work through the registered commands.
     */
    public final static Object create(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception {
        // Each call builds a new plugin, reloads every engine from the repository, and registers a
        // new set of commands on the given tool.
        return new AepConfigToolPlugin(interactiveTool, repo, tracer);
    }
}
