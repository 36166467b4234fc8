/*
 * Builds an interactive command set for editing server and app configuration records in a config
 * repository. Each command has one of two shapes. Most take positional words in run, check only
 * how many there are, and pass them to a do-method. Two declare annotated argument fields and do
 * their work in execute. Server-level commands change the descriptor cached in the servers map and
 * then save it. App-level commands instead load the app record from the repository on every call,
 * change it and save it under the server's name. Progress, success and failure go to the tracer,
 * while syntax errors, help text, listings and dumps go to standard output.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.server.config.ESrvConfigException;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThread;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Interactive commands for editing server configurations in a repository. The servers map is
 * loaded once at construction and then kept in step by create and delete. Every command resolves
 * server names through it. The command classes are inner, not static, so they share this map, repo
 * and tracer.
 */
public class SrvConfigToolPlugin {
    /**
     * Insertion-ordered, so "servers" lists in load order followed by creation order. A server
     * written to the repository by other means after construction is not seen here.
     */
    private final Map<String ,SrvConfigDescriptor> servers;
    /**
     * Every load, save, exists and delete call in the commands goes to this repository. It is set
     * once in the constructor and never replaced.
     */
    private final IConfigRepository repo;
    /**
     * All progress, success and failure messages go here. Syntax errors and help text bypass it
     * and print straight to standard output.
     */
    private final Tracer tracer;

    /**
     * Creates a server record, then gives it an app named "admin" with the controller admin class.
     */
    public final class CreateServer extends Command {
        /**
         * Whether the name is taken is decided by the map alone, so the check sees only servers
         * loaded at construction or created through this plugin.
         */
        public final void doCreate(final String serverName) {
            if (servers.get(serverName) == null) {
                tracer.log("Creating new server '" + serverName + "'...", Level.INFO);
                try {
                    SrvConfigDescriptor server = SrvConfigDescriptor.create(serverName);
                    // Saved to the repository first and put in the map only on success, so a
                    // failed create leaves the map as it was.
                    server.save(repo);
                    servers.put(serverName, server);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    // Any exception from create or save lands here, and ex.toString() puts the
                    // exception's class and message into the SEVERE line.
                    tracer.log("Failed to create server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                    return;
                }
                // Runs only when the save above succeeded, because the catch returns. It must come
                // after servers.put, since doAdd looks the server up in the map and would
                // otherwise log that it does not exist. A failure here is only logged. The new
                // server stays in the repository and the map without its admin app.
                new AddApp().doAdd(serverName, "admin", "com.prilavia.server.controller.SrvControllerAdminApp");
            } else {
                // A duplicate name changes nothing at all. The existing server keeps its settings,
                // and no admin app is added or re-pointed.
                tracer.log("Cannot create server '" + serverName + "', it already exists.", Level.WARNING);
            }
        }

        /**
         * args holds only the words after the keyword. The count is the only check made before the
         * name reaches doCreate.
         */
        @Override
        public final void run(String[] args) {
            // Exactly one argument is required. Otherwise only the syntax line is printed and
            // nothing changes.
            if (args.length != 1) {
                System.out.println("Syntax error: server_create <serverName>");
            } else {
                doCreate(args[0]);
            }
        }

        /**
         * Help prints the keyword and a one-line description. The argument list appears only in
         * the syntax error from run.
         */
        @Override
        public final void help() {
            System.out.println("server_create");
            System.out.println("  Creates a new server in the repository");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_create" };
        }
    }

    /**
     * Prints each server with its app names, one line per server.
     */
    public final class ListServers extends Command {
        /**
         * The listing goes to standard output. The empty case and the corrupt-repository case go
         * to the tracer at INFO instead.
         */
        public final void doList() {
            if (servers.size() > 0) {
                // First pass finds the longest server name. The second pass uses it to line up the
                // app lists.
                Iterator<String> it = servers.keySet().iterator();
                // Starts at 0 but always ends at the length of at least one key, because the size
                // check above rules out an empty map.
                int mlen = 0;
                while (it.hasNext()) {
                    mlen = Math.max(it.next().length(), mlen);
                }
                // A fresh iterator is needed because the first pass left the earlier one
                // exhausted.
                it = servers.keySet().iterator();
                while (it.hasNext()) {
                    // mlen is measured from map keys, but the padding below counts from getName().
                    // The alignment holds when the two are equal, as they are for entries the
                    // constructor puts under server.getName().
                    SrvConfigDescriptor server = servers.get(it.next());
                    System.out.print("  " + server.getName());
                    // App names come from the server descriptor's own list, and each one is then
                    // loaded from the repository before it is printed.
                    Iterator<String> apps = server.getAppNames().iterator();
                    // Pads each name with dots to mlen + 3 characters, so the longest name always
                    // gets three dots. For names "a" and "abcd", mlen is 4: "a" gets 6 dots and
                    // "abcd" gets 3, and both reach 7 characters before "{".
                    for (int ix = server.getName().length(); ix < mlen + 3; ix++) {
                        System.out.print(".");
                    }
                    System.out.print("{");
                    while (apps.hasNext()) {
                        String appName = apps.next();
                        SrvConfigAppDescriptor app = null;
                        try {
                            app = SrvConfigAppDescriptor.load(repo, server.getName(), appName);
                        } catch (ESrvConfigException ex) {
                            // Returning here ends the whole listing. The current line is left open
                            // after "{" with no newline, and servers after this one are not
                            // printed.
                            tracer.log("*** Repository is corrupt [Could not load an app listed in the server app list [" + ex.toString() + "] ***", Level.INFO);
                            return;
                        }
                        // The name printed is taken from the loaded app descriptor, not the listed
                        // name, so this line also confirms that the load worked.
                        System.out.print(app.getName());
                        // The separator goes only between names, so an app list such as [x, y]
                        // prints "{x, y}" and a server with no apps prints "{}".
                        if (apps.hasNext()) {
                            System.out.print(", ");
                        }
                    }
                    System.out.println("}");
                }
            } else {
                tracer.log("No servers in repository.", Level.INFO);
            }
        }

        @Override
        public final void run(String[] args) {
            // servers takes no arguments at all, so any extra word only prints the syntax line.
            if (args.length != 0) {
                System.out.println("Syntax error: servers");
            } else {
                doList();
            }
        }

        @Override
        public final void help() {
            System.out.println("servers");
            System.out.println("  Lists the servers in the repository.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "servers" };
        }
    }

    public final class DeleteServer extends Command {
        public final void doDelete(final String serverName) {
            // The lookup uses the map, so a server stored in the repository but not loaded at
            // construction cannot be deleted through this command.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Deleting server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.delete(repo);
                    // The map entry is dropped only after the repository delete succeeds. On
                    // failure the server is still in the map and the delete can be retried.
                    servers.remove(serverName);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to delete server '" + server.getName() + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                // A missing name is only a warning, and the map and repository are left unchanged.
                tracer.log("Server '" + serverName + "' does not exist so it cannot be deleted.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 1) {
                System.out.println("Syntax error: server_delete <serverName>");
            } else {
                doDelete(args[0]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_delete");
            System.out.println("  Deletes a server from the repository.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_delete" };
        }
    }

    public final class DumpServer extends Command {
        public final void doDump(final String serverName) {
            // The descriptor is printed from the map, so it shows any value a setter changed in
            // memory even when that setter's save then failed.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                // The leading newline here and the trailing one in the closing line put a blank
                // line before and after the block.
                System.out.println("\n   '" + server.getName() + "' configuration");
                System.out.println("   {");
                // Uses print, not println, so the closing brace line follows directly after
                // whatever the descriptor's text ends with.
                System.out.print(server);
                System.out.println("   }\n");
            } else {
                // A missing server is logged at INFO here, while the setters below log the same
                // case at WARNING.
                tracer.log("Server '" + serverName + "' does not exist.", Level.INFO);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 1) {
                System.out.println("Syntax error: server_dump <serverName>");
            } else {
                doDump(args[0]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_dump");
            System.out.println("  Prints a server's configuration.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_dump" };
        }
    }

    public final class SetChecked extends Command {
        /**
         * Same flow as every server setter: look up by name, log the attempt, change the cached
         * descriptor, save, then log success or failure.
         */
        public final void doSet(final String serverName, final boolean val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                // The attempt is logged before the try, so a failure shows the attempt line
                // followed by a SEVERE line carrying the exception text.
                tracer.log("Setting checked=" + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    // Same pattern in every server setter below: change the descriptor held in the
                    // map, then save it. If save throws, the descriptor in the map keeps the new
                    // value while the repository was not written.
                    server.setChecked(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' checked to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set is checked value.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            // Exactly two words are expected, the server name and then the flag. Any other count
            // only prints syntax.
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_checked <serverName> <true|false>");
            } else {
                // Boolean.parseBoolean gives true only for "true" in any letter case. Any other
                // text, including a typo, sets false without an error.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_checked");
            System.out.println("  Sets a server to operate in checked or unchecked mode.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_checked" };
        }
    }

    public final class SetAppGroup extends Command {
        /**
         * The group name is passed to setGroup exactly as typed, and this code checks neither its
         * format nor whether it is empty.
         */
        public final void doSet(final String serverName, final String val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting application group to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setGroup(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' application group to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its application group.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_appgroup <serverName> <groupName>");
            } else {
                // Both words go through unchanged, so the second word becomes the group name
                // verbatim.
                doSet(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_appgroup");
            System.out.println("  Sets the application group to which the server and contained apps belong.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_appgroup" };
        }
    }

    public final class SetMultiThreaded extends Command {
        /**
         * Same look-up, change and save sequence as SetChecked, applied to the multithreaded flag.
         */
        public final void doSet(final String serverName, final boolean val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting multithreaded=" + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setMultiThreaded(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' multithreaded to '" + val + "[" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its multithreaded property.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_multithreaded <serverName> <true|false>");
            } else {
                // The flag is parsed as for server_set_checked, so words like "yes" or "1" set the
                // flag to false.
                doSet(args[0], Boolean.parseBoolean(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_multithreaded");
            System.out.println("  Sets a server to operate in a single or multi-threaded mode.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_multithreaded" };
        }
    }

    public final class SetIOThreadCount extends Command {
        /**
         * This code applies no range check, so zero or negative counts reach setIOThreadCount. Any
         * exception that setter throws is caught below and logged as SEVERE.
         */
        public final void doSet(final String serverName, final int val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting IO thread count to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setIOThreadCount(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' io thread count to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its io thread count.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_iothreadcount <serverName> <threadCount>");
            } else {
                // Integer.parseInt throws NumberFormatException on text that is not a number. It
                // is not caught here, so it leaves run before any lookup or save.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_iothreadcount");
            System.out.println("  Sets the number of threads to start up in the server as IO threads.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_iothreadcount" };
        }
    }

    public final class SetIOThreadCPUAffinityMask extends Command {
        /**
         * threadId picks which IO thread's mask is set, and this code does not compare it with the
         * configured IO thread count.
         */
        public final void doSet(final String serverName, final int threadId, final long val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                // The mask is logged as a decimal long, whatever notation it was typed in.
                tracer.log("Setting CPU affinity mask for IO thread #" + threadId + " to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setIOThreadCPUAffinityMask(threadId, val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' io thread cpu affinity mask [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set io thread cpu affinitiy masks.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 3) {
                System.out.println("Syntax error: server_set_iothreadcpuaffmask <serverName> <threadId> <mask>");
            } else {
                // Arguments are evaluated left to right, so a bad thread id fails in
                // Integer.parseInt before the mask is parsed, and nothing is saved.
                doSet(args[0], Integer.parseInt(args[1]), UtlThread.parseAffinityMask(args[2]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_iothreadcpuaffmask");
            System.out.println("  Sets the CPU affinity mask for a server IO thread.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_iothreadcpuaffmask" };
        }
    }

    public final class SetMaxOnDemandThreadCount extends Command {
        /**
         * Because run parses with Integer.parseInt, val is always within int range. A word such as
         * 3000000000, above 2147483647, throws before doSet is reached.
         */
        public final void doSet(final String serverName, final int val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting max on demand thread count to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setMaxOnDemandThreadCount(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' max on demand thread count to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its max on demand thread count.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_maxodthreadcount <serverName> <threadCount>");
            } else {
                // As with the IO thread count, a non-numeric word ends run with
                // NumberFormatException and nothing is changed.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_maxodthreadcount");
            System.out.println("  Sets the maximum number of threads that can be requested for creation on demand from the server.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_maxodthreadcount" };
        }
    }

    public final class SetAppMemoryReservePct extends Command {
        public final void doSet(final String serverName, final int val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting app memory reserve to " + val + "% in server '" + server.getName() + "'...", Level.INFO);
                try {
                    // The value is logged as a percentage. No range is checked here.
                    server.setMemoryReservePct(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' app memory reserve to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its max app memory reserve.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_appmemoryreservepct <serverName> <val>");
            } else {
                // A value such as 150 parses and is passed on as is, since no bound is applied
                // before setMemoryReservePct.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_appmemoryreservepct");
            System.out.println("  Sets the memory buffer to reserve for each loaded application.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_appmemoryreservepct" };
        }
    }

    public final class SetClientHandshakeTimeout extends Command {
        /**
         * The timeout is logged as a bare number, because this code attaches no unit. The unit is
         * whatever setClientHandshakeTimeout uses.
         */
        public final void doSet(final String serverName, final int val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting client handshake timeout to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setClientHandshakeTimeout(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' client handshake timeout to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its handshake timeout.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_set_clienthandshaketimeout <serverName> <timeout>");
            } else {
                // A non-numeric timeout fails in Integer.parseInt before lookup, as for the other
                // integer setters.
                doSet(args[0], Integer.parseInt(args[1]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_clienthandshaketimeout");
            System.out.println("  Sets the maximum amount of time to wait for handshake with a client to complete.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_clienthandshaketimeout" };
        }
    }

    /**
     * The keyword and description come from this annotation, because this class has no help or
     * keywords overrides. It reaches the tool only through registerAnnotatedCommands in the
     * constructor.
     */
    @com.prilavia.tools.interactive.commands.AnnotatedCommand.Command(keywords="server_set_discoverydescriptor", description="Sets the server's discovery descriptor")
    public final class SetDiscoveryDescriptor extends AnnotatedCommand {
        /**
         * The fields are non-final and package-private, so their values can be assigned from
         * outside before execute runs.
         */
        @Argument(position=1, name="serverName", description="The name of the server")
        String serverName;
        @Argument(position=2, name="descriptor", description="The discovery descriptor")
        String val;

        /**
         * A null serverName finds no entry in the map and is reported as a missing server, so
         * nothing is saved.
         */
        @Override
        public final void execute() {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                // val is concatenated into the log line as is, so an unset descriptor would show
                // as "null".
                tracer.log("Setting discovery descriptor to " + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setDiscoveryDescriptor(val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' discovery descriptor to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set its discovery descriptor.", Level.WARNING);
            }
        }
    }

    public final class SetServerProperty extends Command {
        /**
         * prop and val are free-form strings handed to setOtherProperty. This code checks neither
         * the property name nor the value.
         */
        public final void doSet(final String serverName, final String prop, final String val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Setting " + prop + "=" + val + " in server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.setOtherProperty(prop, val);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set server '" + serverName + "' property '" + prop + "' to '" + val + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set properties on it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 3) {
                System.out.println("Syntax error: server_set_property <serverName> <propertyName> <propertyValue>");
            } else {
                // Only three words are accepted, so a value with spaces passes only if the tool
                // delivers it as a single word.
                doSet(args[0], args[1], args[2]);
            }
        }

        @Override
        public final void help() {
            // Both keywords are printed here because keywords() returns both for the same command
            // object.
            System.out.println("server_set_property, server_setprop");
            System.out.println("  Sets a server 'other' configuration property.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_property", "server_setprop" };
        }
    }

    @com.prilavia.tools.interactive.commands.AnnotatedCommand.Command(keywords="server_set_heartbeat_logging_property", description="Sets a server heartbeat logging property property.")
    public final class SetServerHeartbeatLoggingProperty extends AnnotatedCommand {
        /**
         * All three fields are marked required, and their positions start from 0, unlike
         * SetDiscoveryDescriptor whose positions start from 1.
         */
        @Argument(name="serverName", position=0, required=true, description="The name of the server to be configured")
        String serverName;
        @Argument(name="propertyName", position=1, required=true, description="The name of the property to set")
        String propertyName;
        @Argument(name="propertyValue", position=2, required=true, description="The property value")
        String propertyValue;

        @Override
        public final void execute() {
            // As with every setter, the lookup uses the map, so only servers this plugin knows
            // about can be changed.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                try {
                    // Unlike the other setters, the attempt is logged inside the try and uses
                    // serverName as typed rather than server.getName().
                    tracer.log("Setting '" + propertyName + "=" + propertyValue + "' as heartbeat logging property for server '" + serverName + "'...", Level.INFO);
                    server.setHeartbeatLoggingProperty(propertyName,propertyValue);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set heartbeat logging property for engine + '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                // A missing server is logged as SEVERE here, where most server setters use
                // WARNING.
                tracer.log("Server '" + serverName + "' does not exist, cannot set it heartbeat logging properties.", Level.SEVERE);
            }
        }
    }

    public final class AddAcceptor extends Command {
        /**
         * The acceptor descriptor is passed to addAcceptor unparsed. Whether a duplicate is
         * refused is decided by that method, and any exception it throws is logged below.
         */
        public final void doAdd(final String serverName, final String descriptor) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Adding acceptor '" + descriptor + "' to server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.addAcceptor(descriptor);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to add server '" + serverName + "' acceptor '" + descriptor + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot add acceptors to it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_add_acceptor <serverName> <descriptor>");
            } else {
                doAdd(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_add_acceptor");
            System.out.println("  Adds an acceptor to a server.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_add_acceptor" };
        }
    }

    public final class RemoveAcceptor extends Command {
        /**
         * No check is made first that the acceptor is present, so a missing one is left for
         * removeAcceptor to handle.
         */
        public final void doRemove(final String serverName, final String descriptor) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Removing acceptor '" + descriptor + " from server '" + server.getName() + "'...", Level.INFO);
                try {
                    server.removeAcceptor(descriptor);
                    server.save(repo);
                    // Success means both removeAcceptor and save returned without throwing. Either
                    // one throwing skips this line.
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to remove server '" + serverName + "' acceptor '" + descriptor + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_remove_acceptor <serverName> <descriptor>");
            } else {
                doRemove(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_remove_acceptor");
            System.out.println("  Removes an acceptor from a server.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_remove_acceptor" };
        }
    }

    /**
     * Adds an app to a server or re-points an existing one. CreateServer also uses it for the
     * admin app.
     */
    public final class AddApp extends Command {
        public final void doAdd(final String serverName, final String appName, final String appMainClass) {
            // The server must already be in the map, but the app may be new or already stored.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Adding app '" + appName + "' (class=" + appMainClass + "') to server '" + server.getName() + "'...", Level.INFO);
                try {
                    SrvConfigAppDescriptor appDescriptor;
                    // An app record already in the repository for this server is loaded and
                    // reused, so only its main class changes and its other settings survive.
                    // Otherwise a fresh descriptor is made.
                    if (SrvConfigAppDescriptor.exists(repo, server.getName(), appName)) {
                        // Two repository reads happen on this path: the existence check and then
                        // the load.
                        appDescriptor = SrvConfigAppDescriptor.load(repo, server.getName(), appName);
                    } else {
                        appDescriptor = SrvConfigAppDescriptor.create(appName);
                    }
                    // The main class is set on both paths, so re-adding an app changes its class.
                    // For example, server_add_app s1 web A followed by server_add_app s1 web B
                    // loads the stored record the second time and leaves its main class as B.
                    appDescriptor.setMainClass(appMainClass);
                    // The app record is saved before the server lists it. ListServers loads every
                    // listed app and stops with a corrupt-repository message if one cannot be
                    // loaded, so listing first and then failing to save would leave that state
                    // behind. If a later step fails, the app record exists but is not listed.
                    appDescriptor.save(repo, server.getName());
                    // The server descriptor is changed in memory before its save. If that save
                    // throws, the cached descriptor lists the app while the stored server record
                    // does not.
                    server.addApp(appDescriptor);
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to add app' " + appName + "' to server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                    return;
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot add apps to it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 3) {
                System.out.println("Syntax error: server_add_app <serverName> <appName> <appMainClass>");
            } else {
                // The three words are server name, app name and main class, in that order.
                doAdd(args[0], args[1], args[2]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_add_app");
            System.out.println("  Adds an app to a server.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_add_app" };
        }
    }

    public final class DumpApp extends Command {
        public final void doDump(final String serverName, final String appName) {
            // The server is looked up in the map, but the app is read from the repository, not
            // from the server's app list.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                try {
                    // Checks existence first so a missing app is reported as missing rather than
                    // as a load failure.
                    if (SrvConfigAppDescriptor.exists(repo, server.getName(), appName)) {
                        // The three-space indent applies only to the first line of the
                        // descriptor's text. Because the record is freshly loaded, this shows what
                        // is stored rather than anything cached.
                        System.out.println("   " + SrvConfigAppDescriptor.load(repo, server.getName(), appName).toString());
                    } else {
                        tracer.log("No app '" + appName + "' in server '" + serverName + "'.", Level.INFO);
                    }
                } catch (Exception ex) {
                    tracer.log("Failed to dump app '" + appName + "' in server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                // Both the missing-server case and the load failure log SEVERE, while a missing
                // app logs only INFO.
                tracer.log("Server '" + serverName + "' does not exist, cannot dump app '" + appName + "' in it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_dump_app <serverName> <appName>");
            } else {
                doDump(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_dump_app");
            System.out.println("  Prints a server app's configuration.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_dump_app" };
        }
    }

    /**
     * Removes an app from a server's list and deletes its record.
     */
    public final class RemoveApp extends Command {
        public final void doRemove(final String serverName, final String appName) {
            // Only a known server is handled. An unknown one is logged as a warning and nothing is
            // touched.
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                tracer.log("Removing app '" + appName + "' from server '" + server.getName() + "'...", Level.INFO);
                try {
                    if (SrvConfigAppDescriptor.exists(repo, server.getName(), appName)) {
                        // The record is loaded only so that delete can be called on it with the
                        // owning server's name.
                        SrvConfigAppDescriptor.load(repo, server.getName(), appName).delete(repo, server.getName());
                    }
                    // The app record is deleted only if present, but the name is always removed
                    // from the server's list. This means a listed name whose record is already
                    // gone can still be cleared.
                    server.removeApp(appName);
                    // The server is saved so that the shorter app list is stored. If the record
                    // delete above throws, the catch skips both removeApp and this save, and the
                    // name stays listed.
                    server.save(repo);
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to remove app'" + appName + "' from server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot remove app'" + appName + "' from it.", Level.WARNING);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: server_remove_app <serverName> <appName>");
            } else {
                // Both words are required. The app name need not be in the server's list for the
                // call to proceed.
                doRemove(args[0], args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_remove_app");
            System.out.println("  Deletes an app from the repository.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_remove_app" };
        }
    }
    
    public final class SetAppAutoStart extends Command {
        public final void doSet(final String serverName, final String appName, final boolean val) {
            SrvConfigDescriptor server = servers.get(serverName);
            if (server != null) {
                // The app must already exist in the repository. It is loaded fresh on each call
                // rather than kept in memory.
                if (SrvConfigAppDescriptor.exists(repo, server.getName(), appName)) {
                    tracer.log("Setting autostart=" + val + " in app '" + appName + "' in server '" + server.getName() + "'...", Level.INFO);
                    try {
                        SrvConfigAppDescriptor app = SrvConfigAppDescriptor.load(repo, server.getName(), appName); 
                        app.setAutoStart(val);
                        // Only the app record is saved. The server descriptor and its app list are
                        // not changed.
                        app.save(repo, server.getName());
                        tracer.log("Success.", Level.INFO);
                    } catch (Exception ex) {
                        tracer.log("Failed to set autostart=" + val + " for app '" + appName + " in server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                    }
                } else {
                    tracer.log("Invalid app '" + appName + "' in server '" + serverName + "', cannot set auto start.",  Level.WARNING);
                }
            } else {
                tracer.log("Server '" + serverName + "' does not exist, cannot set autostart="  + val + " for app '" + appName + " in it.", Level.SEVERE);
            }
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 3) {
                System.out.println("Syntax error: server_set_app_autostart <serverName> <appName> <<autoStart>");
            } else {
                // parseBoolean accepts "TRUE" or "True" as true, and every other word, including
                // "on", gives false.
                doSet(args[0], args[1], Boolean.parseBoolean(args[2]));
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_app_autostart");
            System.out.println("  Sets whether an app should be autostarted by a server.");
        }

        @Override
        public final String[] keywords() {
            return new String[]{ "server_set_app_autostart" };
        }
    }

    /**
     * Shared by SetAppProperty and ClearAppProperty. The server must be in the map and the app
     * record must exist in the repository before anything is loaded. The app is loaded fresh,
     * changed and saved on each call, so no app state is held by this plugin.
     */
    private final void setAppProperty(final String serverName, final String appName, final String prop, final String val) {
        SrvConfigDescriptor server = servers.get(serverName);
        if (server != null) {
            // As in SetAppAutoStart, this existence check sits outside the try, so an unchecked
            // exception here escapes instead of being logged.
            if (SrvConfigAppDescriptor.exists(repo, server.getName(), appName)) {
                tracer.log("Setting " + prop + "=" + val + " in app '" + appName + "' in server '" + server.getName() + "'...", Level.INFO);
                try {
                    SrvConfigAppDescriptor app = SrvConfigAppDescriptor.load(repo, server.getName(), appName);
                    // This call is where the set and clear paths meet. A non-null val sets the
                    // property, and a null val comes only from ClearAppProperty.
                    app.setProperty(prop, val);
                    app.save(repo, server.getName());
                    tracer.log("Success.", Level.INFO);
                } catch (Exception ex) {
                    tracer.log("Failed to set prop '" + prop + "' to '" + val + "' for app '" + appName + " in server '" + serverName + "' [" + ex.toString() + "]", Level.SEVERE);
                }
            } else {
                // A missing app is logged as SEVERE here, while SetAppAutoStart logs the same case
                // as a WARNING.
                tracer.log("No app '" + appName + "' in server '" + serverName + "' cannot set prop '" + prop + "' to '" + val + "' for it.", Level.SEVERE);
            }
        } else {
            tracer.log("Server '" + serverName + "' does not exist cannot set prop '" + prop + "' to '" + val + "' for app '" + appName + " in it.", Level.SEVERE);
        }
    }

    public final class SetAppProperty extends Command {
        public final void doSet(final String serverName, final String appName, final String prop, final String val) {
            // Delegates to the shared outer method, so this command and ClearAppProperty follow
            // the same checks and save sequence.
            setAppProperty(serverName, appName, prop, val);
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 4) {
                System.out.println("Syntax error: server_set_app_property <serverName> <appName> <propertyName> <propertyValue>");
            } else {
                doSet(args[0], args[1], args[2], args[3]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_set_app_property");
            System.out.println("  Sets a server app configuration property.");
        }

        @Override
        public final String[] keywords() {
            // Both keywords reach this one object, although help prints only the first.
            return new String[]{ "server_set_app_property", "server_set_appprop" };
        }
    }

    public final class ClearAppProperty extends Command {
        public final void doClear(final String serverName, final String appName, final String prop) {
            // Passes null as the value. This is how a clear is requested, and the log line then
            // shows prop=null.
            setAppProperty(serverName, appName, prop, null);
        }

        @Override
        public final void run(String[] args) {
            if (args.length != 3) {
                // Three words are required. Giving a value as a fourth word only prints this
                // syntax line.
                System.out.println("Syntax error: server_clear_app_property <serverName> <appName> <properyName>");
            } else {
                doClear(args[0], args[1], args[2]);
            }
        }

        @Override
        public final void help() {
            System.out.println("server_clear_app_property");
            System.out.println("  Clears (resets to default) a server app configuration property.");
        }

        @Override
        public final String[] keywords() {
            // Both keywords reach this one object, although help prints only the first.
            return new String[]{ "server_clear_app_property", "server_clear_appprop" };
        }
    }

    /**
     * Private, so instances come only from create. Loads every server once into the map, then
     * registers the commands, which all read that map. An exception while loading propagates, and
     * then no command is registered.
     */
    private SrvConfigToolPlugin(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
        // The command objects built below read these fields through the outer instance, so the
        // fields are assigned before any command is created.
        this.tracer = tracer;
        this.repo = repo;

        tracer.log("Loading configured servers...", Level.INFO);
        this.servers = new LinkedHashMap<String, SrvConfigDescriptor>();
        // Each loaded server name is logged on its own line with a four-dot prefix under the
        // loading message.
        Iterator<SrvConfigDescriptor> it = SrvConfigDescriptor.loadAll(repo).iterator();
        while (it.hasNext()) {
            SrvConfigDescriptor server = it.next();
            tracer.log("...." + server.getName(), Level.INFO);
            // Keyed by name. If two loaded descriptors share a name, the later one replaces the
            // earlier but keeps the first one's place in the order.
            servers.put(server.getName(), server);
        }

        // Top level
        interactiveTool.registerCommand(new CreateServer());
        // Each registration gets one new instance, and all of them share the outer map, repository
        // and tracer rather than copies.
        interactiveTool.registerCommand(new ListServers());
        interactiveTool.registerCommand(new DeleteServer());
        interactiveTool.registerCommand(new DumpServer());

        // server settings
        interactiveTool.registerCommand(new SetChecked());
        // These setters all follow the same look-up, change and save pattern, so registering them
        // in any order has the same effect.
        interactiveTool.registerCommand(new SetAppGroup());
        interactiveTool.registerCommand(new SetMultiThreaded());
        interactiveTool.registerCommand(new SetIOThreadCount());
        interactiveTool.registerCommand(new SetIOThreadCPUAffinityMask());
        interactiveTool.registerCommand(new SetMaxOnDemandThreadCount());
        interactiveTool.registerCommand(new SetAppMemoryReservePct());
        interactiveTool.registerCommand(new SetClientHandshakeTimeout());
        interactiveTool.registerCommand(new SetServerProperty());
        interactiveTool.registerCommand(new AddAcceptor());
        interactiveTool.registerCommand(new RemoveAcceptor());
        // This registered AddApp is separate from the instance CreateServer makes on each create.
        // Both act on the same map.
        interactiveTool.registerCommand(new AddApp());
        interactiveTool.registerCommand(new DumpApp());
        interactiveTool.registerCommand(new RemoveApp());
        interactiveTool.registerCommand(new SetAppAutoStart());
        interactiveTool.registerCommand(new SetAppProperty());
        interactiveTool.registerCommand(new ClearAppProperty());
        // SetDiscoveryDescriptor and SetServerHeartbeatLoggingProperty are not in the list above.
        // This call with the plugin instance is the only place they are handed over.
        interactiveTool.registerAnnotatedCommands(this);
    }

    /**
     * Building the plugin registers its commands with interactiveTool. The instance is returned
     * typed as Object.
     */
    public static final Object create(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
        // Each call builds a new plugin with its own freshly loaded map and registers a full new
        // set of commands with the given tool.
        return new SrvConfigToolPlugin(interactiveTool, repo, tracer);
    }
}
