/*
 * Keeps one controller per server name and runs that server's life cycle. getInstance creates or
 * returns the controller from a shared map guarded by its own lock. The init override registers
 * the "server" messaging provider, then opens the application manager, then the inbound link
 * manager built on it, then the optional heartbeat collector. shutdown closes them in reverse
 * order and then removes the controller from the map. The controller traces application load,
 * state and unload events, and it also handles admin clients: onServerCommand turns server-level
 * commands into calls on the application manager, while onAppCommand passes commands through to a
 * named application.
 */
package com.prilavia.server.controller;

import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.root.RootConfig;
import com.prilavia.server.Configurer;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.ISrvAppWatcher;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The controller of a server: one per server name. Its start (see {@link DmnController#start()})
 * initializes the thread manager, opens the application manager, which loads and starts the
 * configured applications, and then runs the admin thread until the server is stopped.
 */
public final class SrvController extends DmnController implements ISrvAppWatcher {

    /**
     * This is the key given to RootConfig.ObjectConfig.get in the constructor to get the base
     * configuration of every controller.
     */
    public static final String PACKAGE_NAME = "nv.server.controller";

    /**
     * Maps server names to controllers. Every read and write synchronizes on this map, so
     * getInstance and shutdown may run on different threads. An entry is removed only by the
     * shutdown of the controller it maps to.
     */
    private static final Map<String, SrvController> instances = new HashMap<String, SrvController>();

    static {
        // the server's monitoring types (heartbeats), so that its heartbeat logs can be read
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new SrvMonFactory());
        // The static block runs once when the class loads, before any controller exists. A
        // separate SrvMonFactory instance goes to each registry.
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonFactory());
    }

    private final SrvConfigDescriptor configDescriptor;
    private final SrvThreadManager threadManager;
    private final Tracer packetTracer;
    /**
     * init sets these fields, and shutdown and the admin command methods read them, possibly from
     * other threads. Each one stays null if init throws before reaching it, which is why shutdown
     * checks each for null.
     */
    private volatile SrvAppManager appManager;
    private volatile SrvLinkInboundManager inboundManager;
    /**
     * This stays null when nv.server.stats.enable is not set.
     */
    private volatile SrvControllerHeartbeatCollector heartbeatCollector;
    private volatile Configurer bootstrapConfigurer;

    private SrvController(SrvConfigDescriptor configDescriptor) {
        super(RootConfig.ObjectConfig.get(PACKAGE_NAME));
        this.configDescriptor = configDescriptor;
        // The thread manager is created per server name, so each controller has its own.
        this.threadManager = SrvThreadManager.create(configDescriptor.getName());
        // The packet trace level comes from the runtime property nv.packet.trace and is OFF when
        // the property is absent.
        this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.packet.trace", Tracer.Level.OFF));
        this.packetTracer.bind("nv.packet");
    }

    /**
     * Gets the controller of the server the descriptor names, creating it on first use.
     */
    public static SrvController getInstance(SrvConfigDescriptor configDescriptor) {
        if (configDescriptor == null) {
            throw new IllegalArgumentException("server configuration descriptor cannot be null");
        }
        // The lookup and the insert happen under one lock, so two callers with the same name
        // always get the same controller. A later descriptor that has an existing name gets the
        // first controller, and its own descriptor is ignored.
        synchronized (instances) {
            SrvController controller = instances.get(configDescriptor.getName());
            if (controller == null) {
                controller = new SrvController(configDescriptor);
                instances.put(configDescriptor.getName(), controller);
            }
            return controller;
        }
    }

    /**
     * Sets the configurer the server was bootstrapped with (see com.prilavia.server.Main).
     */
    public final void setBootstrapConfigurer(Configurer bootstrapConfigurer) {
        this.bootstrapConfigurer = bootstrapConfigurer;
    }

    public final Configurer getBootstrapConfigurer() {
        return bootstrapConfigurer;
    }

    public final SrvConfigDescriptor getServerDescriptor() {
        return configDescriptor;
    }

    /**
     * @return the application manager (null before the server has initialized)
     */
    public final SrvAppManager getAppManager() {
        return appManager;
    }

    @Override
    public final SrvThreadManager getThreadManager() {
        return threadManager;
    }

    public final Tracer getPacketTracer() {
        return packetTracer;
    }

    @Override
    protected final IDmnConfigDescriptor getConfigDescriptor() {
        return configDescriptor;
    }

    @Override
    protected final void init() throws Exception {
        tracer.log("Initializing server '" + configDescriptor.getName() + "'...", Level.INFO);
        // engines hosted here take the "server" provider's presence to mean they run in a server
        com.prilavia.sma.MessagingProviderRegistry.getInstance().registerProvider("server", com.prilavia.server.link.SrvLinkSmaProvider.create("server", new java.util.Properties()));
        // an application asks for the server's stop from its engine's thread, which the admin
        // thread may be waiting for (it stops the engine of an application whose messaging fails
        // to start): a thread of its own asks and waits for the stop instead
        appManager = SrvAppManager.create(configDescriptor, threadManager, this, new ISrvAppServerStopper() {
            // The stop request returns at once. The new thread performs the controller's stop, so
            // the calling engine thread is never the one blocked by it.
            @Override
            public final void stop() {
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        SrvController.this.stop();
                    }
                }, "X-Server-" + configDescriptor.getName() + "-Stopper").start();
            }
        });
        // The order is applications first, then inbound links built on the opened application
        // manager, then the collector that reads from it. If any step throws, the fields after it
        // stay null.
        appManager.open();
        inboundManager = SrvLinkInboundManager.create(configDescriptor, threadManager, appManager);
        inboundManager.open();
        // isEnabled reads nv.server.stats.enable, which defaults to false.
        if (SrvControllerHeartbeatCollector.isEnabled()) {
            heartbeatCollector = new SrvControllerHeartbeatCollector(configDescriptor, appManager);
            heartbeatCollector.start();
        }
        tracer.log("Server '" + configDescriptor.getName() + "' initialized (apps=" + appManager.listApps() + ").", Level.INFO);
    }

    @Override
    protected final void shutdown() {
        tracer.log("Shutting down server '" + configDescriptor.getName() + "'...", Level.INFO);
        // The finally block still removes the map entry and traces the shutdown when a close
        // throws; the exception then propagates to the caller.
        try {
            if (heartbeatCollector != null) {
                heartbeatCollector.stop();
            }
            if (inboundManager != null) {
                inboundManager.close();
            }
            if (appManager != null) {
                appManager.close();
            }
        }
        finally {
            synchronized (instances) {
                // The entry is removed only while it still maps to this controller, so a different
                // controller registered under the same name is left in place.
                if (instances.get(configDescriptor.getName()) == this) {
                    instances.remove(configDescriptor.getName());
                }
            }
            tracer.log("Server '" + configDescriptor.getName() + "' shut down.", Level.INFO);
        }
    }

    /*
     * Application watcher
     */
    @Override
    public final void onAppLoaded(SrvAppLoader loader) {
        tracer.log("Application '" + loader.getAppName() + "' loaded in server '" + configDescriptor.getName() + "'.", Level.VERBOSE);
    }

    @Override
    public final void onAppStateChanged(SrvAppLoader loader) {
        // The engine's state is shown only once an engine exists. Before that, the text reads "not
        // loaded".
        tracer.log("Application '" + loader.getAppName() + "' is " + (loader.getAppEngine() != null ? loader.getAppEngine().getState() : "not loaded") + ".", Level.VERBOSE);
    }

    @Override
    public final void onAppUnloaded(SrvAppLoader loader) {
        tracer.log("Application '" + loader.getAppName() + "' unloaded from server '" + configDescriptor.getName() + "'.", Level.VERBOSE);
    }

    /*
     * Admin clients (see SrvControllerAdminApp)
     */
    final void onClientConnect(SrvControllerAdminClient client) {
        tracer.log("Admin client '" + client.getName() + "' connected to server '" + configDescriptor.getName() + "'.", Level.VERBOSE);
    }

    final void onClientDisconnect(SrvControllerAdminClient client) {
        tracer.log("Admin client '" + client.getName() + "' disconnected from server '" + configDescriptor.getName() + "'.", Level.VERBOSE);
    }

    /**
     * Executes a command an admin client sends to the server itself:
     * <ul>
     * <li>listapps
     * <li>loadapp|unloadapp|reloadapp &lt;app&gt;
     * <li>startapp &lt;app&gt; [async]
     * <li>stopapp &lt;app&gt;
     * <li>installapp &lt;app&gt; &lt;artifact directory&gt;
     * <li>setappver &lt;app&gt; &lt;version&gt;
     * <li>stop
     * </ul>
     *
     * @return the result text
     * @throws Exception if the command is unknown, misses arguments or fails
     */
    final String onServerCommand(SrvControllerAdminClient client, String command, String[] args) throws Exception {
        // The reply joins the names with single spaces. For example, apps [a, b] give "a b", and
        // no apps give an empty string.
        if (command.equalsIgnoreCase("listapps")) {
            List<String> apps = appManager.listApps();
            StringBuilder sb = new StringBuilder();
            for (String app : apps) {
                sb.append(sb.length() > 0 ? " " : "").append(app);
            }
            return sb.toString();
        }
        else if (command.equalsIgnoreCase("stop")) {
            stop();
            return "server '" + configDescriptor.getName() + "' stopping";
        }
        // Any other command, including an unknown one, needs an application name. For example, an
        // unknown command with no arguments is reported as missing its application name, not as
        // unknown.
        if (args.length < 1) {
            throw new Exception("missing application name [format=\"server " + command + " <app> ...\"]");
        }
        final String appName = args[0];
        if (command.equalsIgnoreCase("loadapp")) {
            appManager.loadApp(appName);
            return "application '" + appName + "' loaded";
        }
        else if (command.equalsIgnoreCase("unloadapp")) {
            // Unload and reload are only scheduled here, so the reply reports the scheduling, not
            // the completion.
            appManager.scheduleAppUnload(appName);
            return "application '" + appName + "' unload scheduled";
        }
        else if (command.equalsIgnoreCase("reloadapp")) {
            appManager.scheduleAppReload(appName);
            return "application '" + appName + "' reload scheduled";
        }
        else if (command.equalsIgnoreCase("startapp")) {
            // A second argument means async only if it is "true" in any case. For example,
            // "startapp x yes" or a missing second argument both start the app with false.
            appManager.startApp(appName, args.length > 1 && Boolean.parseBoolean(args[1]));
            return "application '" + appName + "' started";
        }
        else if (command.equalsIgnoreCase("stopapp")) {
            appManager.stopApp(appName);
            return "application '" + appName + "' stopped";
        }
        else if (command.equalsIgnoreCase("installapp")) {
            if (args.length < 2) {
                throw new Exception("missing artifact directory [format=\"server installapp <app> <dir>\"]");
            }
            // A relative directory is resolved against the process's working directory.
            appManager.installApp(appName, new File(args[1]));
            return "application '" + appName + "' installed";
        }
        else if (command.equalsIgnoreCase("setappver")) {
            if (args.length < 2) {
                throw new Exception("missing version [format=\"server setappver <app> <version>\"]");
            }
            // A version that is not an integer makes Integer.parseInt throw NumberFormatException,
            // which reaches the client as the command's failure.
            appManager.setAppVersion(appName, Integer.parseInt(args[1]));
            return "application '" + appName + "' version set to " + args[1];
        }
        throw new Exception("unknown server command '" + command + "'");
    }

    /**
     * Passes a command an admin client sends to an application.
     */
    final String onAppCommand(String appName, String command, String[] args) throws Exception {
        // This adds no checks of its own: an unknown application or command is left to
        // issueAppCommand.
        return appManager.issueAppCommand(appName, command, args);
    }

    @Override
    public final String toString() {
        return "SrvController [" + configDescriptor.getName() + "]";
    }
}
