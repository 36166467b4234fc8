/*
 * Adds router-configuration commands to an interactive tool, working on descriptors kept both in a
 * configuration repository and in an in-memory map keyed by router name. The constructor loads
 * every stored descriptor into the map and then registers nine commands, each an inner class that
 * uses the shared map, repository and tracer. Each command's run checks the argument count and
 * either prints a syntax message or calls its do method. That method looks the router up in the
 * map, applies the change, writes the descriptor back to the repository and logs the outcome.
 * Listing and dumping only read, and exceptions caught in the do methods are logged rather than
 * rethrown.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RtrConfigToolPlugin {
    private final InteractiveTool interactiveTool;
    /**
     * Name-keyed view of the repository, filled only in the constructor and afterwards changed
     * only by create and delete. Every command resolves names here, so a router stored in the
     * repository by anyone else after startup is not found. Insertion order is kept, so listings
     * show loaded routers first, then ones created in this session.
     */
    private final Map<String, RtrConfigDescriptor> routers;
    /**
     * Target of every save and delete; it is read only once, at construction, through loadAll.
     */
    private final IConfigRepository repo;
    /**
     * Shared by all commands for progress and failure messages, all logged at INFO, while syntax
     * errors and help text go straight to standard output.
     */
    private final Tracer tracer;
    
    public final class CreateRouter extends Command {
        public final void doCreate(String routerName){
            // The duplicate check is an exact, case-sensitive key match, so 'edge' and 'Edge' can
            // both be created.
            if(routers.get(routerName)==null){        
                tracer.log("Creating new router '" + routerName + "'...", Tracer.Level.INFO);            
                try{
                    RtrConfigDescriptor router = RtrConfigDescriptor.create(routerName);
                    // Saving before the put means a failed save leaves the name absent from the
                    // map, so the same create can simply be retried.
                    router.save(repo);
                    routers.put(routerName, router);                    
                    tracer.log("Success.", Tracer.Level.INFO);
                }
                catch(Exception ex){
                    // Failures are logged at INFO like successes and are not rethrown, so the
                    // interactive loop keeps going.
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);                    
                }                
            }
            else{
                tracer.log("Router '" + routerName + "' already exists.", Tracer.Level.INFO);
            }                                        
        }

        /**
         * run only checks the argument count; a wrong count prints the syntax and does nothing
         * else.
         */
        public final void run(String[] args){
            if(args.length!=1){
                System.out.println("Syntax error: router_create <routerName>");
            }
            else{
                doCreate(args[0]);
            }
        }

        public final void help(){
            System.out.println("router_create");
            System.out.println("  Creates a new router in the repository");                   
        }

        /**
         * The single keyword matches the name printed in the syntax and help messages.
         */
        public final String[] keywords(){
            return new String[]{"router_create"};
        }
    }                         
    
    public final class ListRouters extends Command {
        /**
         * An empty map logs a single message instead of a listing.
         */
        public final void doList(){
            if(routers.size()>0){
                Iterator<String> i = routers.keySet().iterator();
                int maxLen = 0;
                while(i.hasNext())maxLen = Math.max(i.next().length(), maxLen);
                i = routers.keySet().iterator();
                // Each name is looked up again by key and printed one per line with a two-space
                // indent, in insertion order.
                while(i.hasNext()){
                    RtrConfigDescriptor results = routers.get(i.next());
                    tracer.log("  " + results.getName(), Tracer.Level.INFO);
                }
            }
            else{
                tracer.log("No routers in repository.", Tracer.Level.INFO);
            }
        }

        /**
         * Any argument at all makes this a syntax error; the command takes none.
         */
        public final void run(String[] args){
            if(args.length!=0){
                System.out.println("Syntax error: routers");
            }
            else{
                doList();
            }
        }

        public final void help(){
            System.out.println("routers");
            System.out.println("  Lists the routers in the repository.");                                              
        }

        public final String[] keywords(){
            return new String[]{"routers"};
        }
    }        
    
    public final class DeleteRouter extends Command {
        /**
         * Lookup uses the exact name given; an unknown name is only logged, and nothing is thrown.
         */
        public final void doDelete(String routerName){
            RtrConfigDescriptor router = routers.get(routerName);
            if(router!=null) {
                tracer.log("Deleting router '" + router.getName() + "'...", Tracer.Level.INFO);
                try{
                    // The repository delete runs first and the map entry is removed only after it
                    // succeeds, so a failed delete leaves the router still listed and addressable.
                    router.delete(repo);
                    routers.remove(routerName);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }
            }                    
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }
        }

        public final void run(String[] args){
            if(args.length!=1){
                System.out.println("Syntax error: router_delete <routerName>");
            }
            else{
                doDelete(args[0]);
            }
        }

        public final void help(){
            System.out.println("router_delete");
            System.out.println("  Deletes a router from the repository.");
        }

        public final String[] keywords(){
            return new String[]{"router_delete"};
        }
    }    
    
    public final class DumpRouter extends Command {
        /**
         * Reads only: the map and repository are unchanged, and a missing name is just logged.
         */
        public final void doDump(String routerName){
            RtrConfigDescriptor router = routers.get(routerName);                
            if(router!=null){                            
                tracer.log("\n   '" + router.getName() + "' configuration", Tracer.Level.INFO);
                tracer.log("   {", Tracer.Level.INFO);
                // The descriptor's body goes to standard output through its string form, between
                // the two tracer lines that frame it.
                System.out.print(router);                                
                tracer.log("   }\n", Tracer.Level.INFO);                    
            }            
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }
        }

        public final void run(String[] args){
            if(args.length!=1){
                System.out.println("Syntax error: router_dump <routerName>");
            }
            else{
                doDump(args[0]);
            }
        }

        public final void help(){
            System.out.println("router_dump");
            System.out.println("  Prints a router's configuration.");
        }

        public final String[] keywords(){
            return new String[]{"router_dump"};
        }
    }    
    
    public final class SetRouterProperty extends Command {
        /**
         * routerName is looked up first, so an unknown router is reported before the property name
         * or value are examined at all.
         */
        public final void doSet(String routerName, String p, String v){
            RtrConfigDescriptor router = routers.get(routerName);                
            if(router!=null) {                
                tracer.log("Setting " + p + "=" + v + " in router '" + router.getName() + "'...", Tracer.Level.INFO);
                try{
                    // Property names match ignoring case, through compareToIgnoreCase returning 0,
                    // so 'L2Addr' selects the l2addr branch; exactly one setter runs per call.
                    if(p.compareToIgnoreCase("checked")==0){
                        // Boolean.parseBoolean never throws: only 'true' in any case gives true,
                        // so 'yes' or '1' quietly sets false and is still saved.
                        router.setChecked(Boolean.parseBoolean(v));
                    }
                    else if(p.compareToIgnoreCase("group")==0){
                        router.setGroup(v);
                    }
                    else if(p.compareToIgnoreCase("multithreaded")==0){
                        router.setMultiThreaded(Boolean.parseBoolean(v));
                    }
                    else if(p.compareToIgnoreCase("printdesc")==0){
                        router.setPrintDescriptor(Boolean.parseBoolean(v));
                    }
                    else if(p.compareToIgnoreCase("iothreadcount")==0){
                        // Integer.parseInt throws NumberFormatException on non-numeric text, which
                        // the catch below logs as a failure before anything is saved.
                        router.setIOThreadCount(Integer.parseInt(v));
                    }
                    else if(p.compareToIgnoreCase("l2addr")==0){
                        // Short.parseShort accepts only -32768 to 32767, so a value such as 40000
                        // fails here and the descriptor is left unchanged and unsaved.
                        router.setL2Address(Short.parseShort(v));
                    }
                    else if(p.compareToIgnoreCase("l1addr")==0){
                        router.setL1Address(Short.parseShort(v));
                    }
                    else if(p.compareToIgnoreCase("ucfwdtbl")==0){
                        // The forwarding-table initializers are passed through as raw strings,
                        // with no parsing here.
                        router.setUnicastForwardingTableInitializer(v);
                    }
                    else if(p.compareToIgnoreCase("mcfwdtbl")==0){
                        router.setMulticastForwardingTableInitializer(v);
                    }
                    else if(p.compareToIgnoreCase("connectretryinterval")==0){
                        // Retry interval and handshake timeout are plain ints; no range is checked
                        // here, so any value parseInt accepts is handed on.
                        router.setConnectRetryInterval(Integer.parseInt(v));
                    }
                    else if(p.compareToIgnoreCase("handshaketimeout")==0){
                        router.setHandshakeTimeout(Integer.parseInt(v));
                    }
                    else{
                        // Throwing sends an unknown name to the same catch, so it is reported as
                        // Failed and the save is skipped.
                        throw new Exception("unknown property '" + p + "'");
                    }                                                                                
                    // Reached only after a setter returned normally; if the save itself fails, the
                    // in-memory descriptor already holds the new value while the stored copy does
                    // not.
                    router.save(repo);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }                
            }                    
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }            
        }

        public final void run(String[] args){
            // Exactly three arguments are required; any other count prints the syntax line and the
            // list of property names that doSet accepts.
            if(args.length!=3){
                System.out.println("Syntax error: router_set_property <routerName> <propertyName> <propertyValue>");
                System.out.println("   Router properties are:");                
                System.out.println("     checked                     (boolean)");
                System.out.println("     group                       (boolean)");
                System.out.println("     multithreaded               (boolean)");
                System.out.println("     printdesc                   (boolean)");
                System.out.println("     iothreadcount               (integer)");
                System.out.println("     l2addr                      (integer)");
                System.out.println("     l1addr                      (integer)");
                System.out.println("     ucfwdtbl                    (integer)");
                System.out.println("     mcfwdtbl                    (integer)");
                System.out.println("     connectretryinterval        (integer)");
                System.out.println("     handshaketimeout            (integer)");
            }
            else{
                doSet(args[0], args[1], args[2]);
            }
        }

        public final void help(){
            System.out.println("router_set_property, router_setprop");
            System.out.println("  Sets a router configuration property.");
        }

        public final String[] keywords(){
            // Both spellings are returned as names for this one command.
            return new String[]{"router_set_property", "router_setprop"};
        }
    }        
    
    public final class AddAcceptor extends Command {
        public final void doAdd(String routerName, String descriptor){
            RtrConfigDescriptor router = routers.get(routerName);                
            if(router!=null){                
                tracer.log("Adding acceptor '" + descriptor + "' to router '" + router.getName() + "'...", Tracer.Level.INFO);                
                try{
                    // The descriptor is changed before the save, so a save failure leaves the
                    // acceptor added in memory but not in the repository.
                    router.addAcceptor(descriptor);
                    router.save(repo);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }                                                
            }
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }
        }

        /**
         * Exactly two arguments: the router name, then the acceptor descriptor, passed on
         * unparsed.
         */
        public final void run(String[] args){
            if(args.length!=2){
                System.out.println("Syntax error: router_add_acceptor <routerName> <descriptor>");
            }
            else{
                doAdd(args[0], args[1]);
            }
        }

        public final void help(){
            System.out.println("router_add_acceptor");
            System.out.println("  Adds an acceptor to a router.");
        }

        public final String[] keywords(){
            return new String[]{"router_add_acceptor"};
        }
    }    
    
    public final class RemoveAcceptor extends Command {
        public final void doRemove(String routerName, String descriptor){
            RtrConfigDescriptor router = routers.get(routerName);
            if(router!=null){                
                tracer.log("Removing acceptor '" + descriptor + "' from router '" + router.getName() + "'...", Tracer.Level.INFO);
                try{
                    // Same change-then-save order as adding, so an exception from removeAcceptor
                    // skips the save and is logged as a failure.
                    router.removeAcceptor(descriptor);
                    router.save(repo);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }                                                                                            
            }                    
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }
        }

        public final void run(String[] args){
            if(args.length!=2){
                System.out.println("Syntax error: router_remove_acceptor <routerName> <descriptor>");
            }
            else{
                doRemove(args[0], args[1]);
            }
        }

        public final void help(){
            System.out.println("router_remove_acceptor");
            System.out.println("  Removes an acceptor from a router.");
        }

        public final String[] keywords(){
            return new String[]{"router_remove_acceptor"};
        }
    }    
    
    public final class AddConnector extends Command {
        public final void doAdd(String routerName, String descriptor){
            RtrConfigDescriptor router = routers.get(routerName);
            if(router!=null){                
                tracer.log("Adding connector '" + descriptor + "' to router '" + router.getName() + "'...", Tracer.Level.INFO);                
                try{
                    // Connectors follow the acceptor pattern: the string descriptor is handed to
                    // the router descriptor as given, then the whole descriptor is saved.
                    router.addConnector(descriptor);
                    router.save(repo);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }
            }
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }            
        }

        public final void run(String[] args){
            if(args.length!=2){
                System.out.println("Syntax error: router_add_connector <routerName> <descriptor>");
            }
            else{
                doAdd(args[0], args[1]);
            }
        }

        public final void help(){
            System.out.println("router_add_connector");
            System.out.println("  Adds a connector to a router.");
        }

        public final String[] keywords(){
            return new String[]{"router_add_connector"};
        }
    }            
    
    public final class RemoveConnector extends Command {
        public final void doRemove(String routerName, String descriptor){
            RtrConfigDescriptor router = routers.get(routerName);
            if(router!=null){                
                tracer.log("Removing connector '" + descriptor + "' from router '" + router.getName() + "'...", Tracer.Level.INFO);                
                try{
                    // An exception from either the removal or the save is logged, and the map
                    // keeps the same descriptor object.
                    router.removeConnector(descriptor);
                    router.save(repo);
                    tracer.log("Success.", Tracer.Level.INFO);                        
                }
                catch(Exception ex){
                    tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
                }
            }                    
            else{
                tracer.log("Router '" + routerName + "' does not exist.", Tracer.Level.INFO);
            }            
        }

        public final void run(String[] args){
            if(args.length!=2){
                System.out.println("Syntax error: router_remove_connector <routerName> <descriptor>");
            }
            else{
                doRemove(args[0], args[1]);
            }
        }

        public final void help(){
            System.out.println("router_remove_connector");
            System.out.println("  Removes a connector from a router.");
        }

        public final String[] keywords(){
            return new String[]{"router_remove_connector"};
        }
    }                    
    
    /**
     * Loading runs before registration, so every command sees a populated map from its first use;
     * an exception from loadAll propagates out of create and no commands are registered.
     */
    private RtrConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception {
        this.tracer = tracer;
        this.repo = repo;
        tracer.log("Loading configured routers...", Tracer.Level.INFO);
        this.routers = new LinkedHashMap<String, RtrConfigDescriptor>();
        Iterator<RtrConfigDescriptor> i = RtrConfigDescriptor.loadAll(repo).iterator();
        while(i.hasNext()){
            RtrConfigDescriptor router = i.next();
            tracer.log("...." + router.getName(), Tracer.Level.INFO);
            // Keys come from getName; if two stored descriptors share a name, the later one
            // replaces the earlier value but keeps the first one's position in iteration order.
            routers.put(router.getName(), router);
        }                   
        // Each command is an inner class bound to this instance, so all nine share this map,
        // repository and tracer.
        this.interactiveTool = interactiveTool;
        interactiveTool.registerCommand(new CreateRouter());
        interactiveTool.registerCommand(new ListRouters());
        interactiveTool.registerCommand(new DeleteRouter());
        interactiveTool.registerCommand(new DumpRouter());
        interactiveTool.registerCommand(new SetRouterProperty());
        interactiveTool.registerCommand(new AddAcceptor());
        interactiveTool.registerCommand(new RemoveAcceptor());
        interactiveTool.registerCommand(new AddConnector());
        interactiveTool.registerCommand(new RemoveConnector());
    }

    /**
     * Public entry point, since the constructor is private; the result is typed as Object, and the
     * plugin takes effect through the commands registered during construction.
     */
    public static final Object create(InteractiveTool tool, IConfigRepository repo, Tracer tracer) throws Exception {
        return new RtrConfigToolPlugin(tool, repo, tracer);
    }    
}
