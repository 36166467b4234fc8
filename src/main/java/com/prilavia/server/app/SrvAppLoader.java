/*
 * Loads one server application and then drives it through its AEP engine. open finds the
 * application's descriptor and builds a class loader over its installed jars. It creates the main
 * class by reflection, then prepares and injects the engine descriptor. It creates the engine with
 * the main class and a lifecycle handler as event handler containers, injects the loader and the
 * engine, and runs the initializers. start, stop, issueAppCommand and dispatchEvent use the
 * engine, so they need a successful open first; close stops it and runs the finalizers. The
 * closing flag, set when the loader itself stops the engine, keeps those stops from reaching the
 * manager.
 */
package com.prilavia.server.app;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppFinalizer;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.trace.Tracer.Level;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Loads one application of a server and drives it: creates its main class (from the jars
 * installed for it, see {@link SrvAppManager#installApp}, else from the server's class path),
 * creates the AEP engine that hosts it from the engine descriptor of the same name, hands the
 * main class what its annotated methods ask for ({@link AppInjectionPoint}: the engine descriptor
 * before the engine is created, then this loader and the engine), and starts, stops and closes
 * it.
 */
public final class SrvAppLoader extends SrvAppObject {

    /**
     * Registered with the engine beside the application: tells the manager and the watcher when
     * the engine starts and stops.
     */
    public final class EngineLifecycleHandler {

        /**
         * Called when the engine starts; only the watcher hears of it, the manager is not told.
         */
        @EventHandler
        public final void onEngineStarted(AepEngineStartedEvent event) {
            if (appWatcher != null) {
                appWatcher.onAppStateChanged(SrvAppLoader.this);
            }
        }

        /**
         * Runs for every engine stop, including those releaseEngine causes while a load fails or
         * the application is unloaded.
         */
        @EventHandler
        public final void onEngineStopped(AepEngineStoppedEvent event) {
            if (appWatcher != null) {
                appWatcher.onAppStateChanged(SrvAppLoader.this);
            }
            // closing is set only by releaseEngine and never cleared, so a stop from stop() or
            // from the engine itself reaches the manager, while any stop after a failed open or a
            // close does not.
            if (!closing) {
                appManager.onAppStopped(SrvAppLoader.this);
            }
        }
    }

    private final String appName;
    private final SrvConfigDescriptor serverDescriptor;
    private final SrvAppManager appManager;
    private final ISrvAppWatcher appWatcher;
    private final int memoryReserveAmount;
    private SrvConfigAppDescriptor appDescriptor;
    private Object appMain;
    private AepEngine appEngine;
    private int appVersion;
    /**
     * Allocated by open and dropped to null when open fails or close runs, so the allocation is
     * held while the application is loaded.
     */
    private byte[] memoryReserve;
    private ClassLoader classLoader;
    /**
     * Volatile because the lifecycle handler may read it on another thread than the one running
     * releaseEngine.
     */
    private volatile boolean closing;

    /**
     * Only the name is checked; appWatcher may be null since every call to it is guarded, while
     * serverDescriptor is used by open without a check.
     */
    SrvAppLoader(String appName, SrvConfigDescriptor serverDescriptor, SrvAppManager appManager, ISrvAppWatcher appWatcher, int memoryReserveAmount) {
        if (appName == null) {
            throw new IllegalArgumentException("application name cannot be null");
        }
        this.appName = appName;
        this.serverDescriptor = serverDescriptor;
        this.appManager = appManager;
        this.appWatcher = appWatcher;
        this.memoryReserveAmount = memoryReserveAmount;
    }

    /**
     * The class loader of the application's installed jars (the current version of
     * XRuntime.getJavaLibDirectory()/apps/&lt;name&gt;), else the server's own.
     */
    private final ClassLoader createClassLoader() throws Exception {
        // Parent of any jar loader, and the loader returned when no installed version applies: the
        // calling thread's context loader, else the loader of this class.
        final ClassLoader parent = Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : getClass().getClassLoader();
        final File installDir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + appName);
        final File verinfoFile = new File(installDir, ".verinfo");
        // Without a .verinfo file the application counts as not installed, so its main class must
        // come from the server's own class path.
        if (!verinfoFile.isFile()) {
            return parent;
        }
        final Properties verinfo = new Properties();
        final FileInputStream fis = new FileInputStream(verinfoFile);
        try {
            verinfo.load(fis);
        }
        finally {
            fis.close();
        }
        // "current" wins over "latest"; a .verinfo holding only latest=1.2 makes the jars come
        // from installDir/1.2.
        final String current = verinfo.getProperty("current", verinfo.getProperty("latest"));
        if (current == null) {
            return parent;
        }
        final File[] jars = new File(installDir, current).listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }
        });
        // listFiles returns null when the version directory is missing or not a directory, so that
        // case and an empty directory both fall back to the parent loader.
        if (jars == null || jars.length == 0) {
            return parent;
        }
        final URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        tracer.log("Loading application '" + appName + "' version " + current + " from '" + installDir + "'.", Level.INFO);
        // URLClassLoader asks its parent first, so a class also found on the server's class path
        // is taken from there rather than from the jars; each open builds a new loader.
        return new URLClassLoader(urls, parent);
    }

    /**
     * The public and non public methods of the class and its superclasses that carry the
     * annotation, superclass methods first.
     */
    private static final List<Method> annotatedMethods(Class<?> clazz, Class<? extends Annotation> annotation) {
        // Orders the hierarchy from the topmost superclass below Object down to the class itself,
        // e.g. Main extends Base gives [Base, Main].
        final List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        // Keyed by name plus parameter types, e.g. "init[]". A subclass method with the same
        // signature replaces the superclass entry but keeps its position, so an annotated override
        // runs once, in the superclass's slot. Within one class, getDeclaredMethods gives no
        // defined order.
        final Map<String, Method> methods = new LinkedHashMap<String, Method>();
        for (Class<?> c : classes) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(annotation)) {
                    method.setAccessible(true);
                    methods.put(method.getName() + java.util.Arrays.toString(method.getParameterTypes()), method);
                }
            }
        }
        return new ArrayList<Method>(methods.values());
    }

    /**
     * Rethrows an Exception thrown inside the application's method as itself; an Error cause stays
     * wrapped in the InvocationTargetException, and reflective access failures pass straight
     * through.
     */
    private final Object invoke(Method method, Object... args) throws Exception {
        try {
            return method.invoke(appMain, args);
        }
        catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Calls each injection point whose one parameter takes the given object.
     */
    private final void inject(Object object) throws Exception {
        // open calls this with the engine descriptor, then this loader, then the engine; a method
        // taking a common supertype such as Object matches all three and so runs three times.
        for (Method method : annotatedMethods(appMain.getClass(), AppInjectionPoint.class)) {
            final Class<?>[] params = method.getParameterTypes();
            // Methods with another parameter count, or whose parameter type doesn't accept the
            // object, are skipped without error.
            if (params.length == 1 && params[0].isInstance(object)) {
                invoke(method, object);
            }
        }
    }

    /**
     * Loads the application: creates its main class and its engine.
     *
     * @throws Exception if the application is not configured, or its main class or engine can't
     *             be created.
     */
    final void open() throws Exception {
        tracer.log("Loading application '" + appName + "'...", Level.INFO);
        try {
            // A descriptor found in the server descriptor is used as is, even a default one with
            // no main class, which then fails below. Only an absent entry makes the loader read
            // /server-apps/<server>/<app> from the default repository.
            appDescriptor = serverDescriptor.getApp(appName);
            if (appDescriptor == null) {
                if (SrvConfigAppDescriptor.exists(serverDescriptor.getName(), appName)) {
                    appDescriptor = SrvConfigAppDescriptor.load(serverDescriptor.getName(), appName);
                }
                else {
                    throw new ESrvAppException("application '" + appName + "' is not configured in server '" + serverDescriptor.getName() + "'");
                }
            }
            if (appDescriptor.getMainClass() == null) {
                throw new ESrvAppException("application '" + appName + "' has no main class");
            }

            // reserve memory for the application
            if (memoryReserveAmount > 0) {
                memoryReserve = new byte[memoryReserveAmount];
            }

            // create the main class
            classLoader = createClassLoader();
            final Class<?> mainClass = Class.forName(appDescriptor.getMainClass(), true, classLoader);
            // The main class needs a no-argument constructor of any visibility; without one,
            // NoSuchMethodException is thrown and handled by the catch below like any other load
            // failure.
            final java.lang.reflect.Constructor<?> ctor = mainClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            try {
                appMain = ctor.newInstance();
            }
            catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
            }
            final AppVersion version = mainClass.getAnnotation(AppVersion.class);
            appVersion = version != null ? version.value() : 0;

            // the engine descriptor: the one of the application's name in the repository, else a
            // default one
            final AepEngineDescriptor engineDescriptor = AepEngineDescriptor.exists(appName)
                    ? AepEngineDescriptor.load(appName) : AepEngineDescriptor.create(appName);
            // The annotation overrides whatever HA policy the loaded or created descriptor holds,
            // and is applied before injection, so an injection point can still change it.
            final AppHAPolicy haPolicy = mainClass.getAnnotation(AppHAPolicy.class);
            if (haPolicy != null) {
                engineDescriptor.setHAPolicy(haPolicy.value());
            }
            // Runs before AepEngine.create receives the descriptor, so changes the application
            // makes to it are in place when the engine is created.
            inject(engineDescriptor);

            // the event handlers
            IEventHandler defaultHandler = null;
            // With several accessors the last one called wins, superclass methods first; a result
            // that isn't an IEventHandler throws ClassCastException, which aborts the load.
            for (Method method : annotatedMethods(mainClass, AppEventHandlerAccessor.class)) {
                defaultHandler = (IEventHandler)invoke(method);
            }
            // Passing the lifecycle handler beside the main class is what carries engine start and
            // stop events to the watcher and the manager.
            final Set<Object> eventHandlerContainers = new HashSet<Object>();
            eventHandlerContainers.add(appMain);
            eventHandlerContainers.add(new EngineLifecycleHandler());

            // create the engine
            appEngine = AepEngine.create(
                    engineDescriptor,
                    appMain instanceof IAepApplicationStateFactory ? (IAepApplicationStateFactory)appMain : null,
                    eventHandlerContainers,
                    defaultHandler,
                    null);
            // the loader, once its engine exists (applications take the engine from it), then
            // the engine
            inject(this);
            inject(appEngine);

            // initialize the application
            for (Method method : annotatedMethods(mainClass, AppInitializer.class)) {
                // Initializers run only after all injections and before the engine starts; an
                // exception from one skips the rest and fails the load.
                invoke(method);
            }
        }
        catch (Exception e) {
            // On any failure the engine, if created, is stopped, and the main class and reserve
            // are dropped before rethrowing; the watcher's onAppLoaded is never called.
            tracer.log("Failed to load application '" + appName + "' [" + e.toString() + "].", Level.SEVERE);
            releaseEngine();
            appMain = null;
            memoryReserve = null;
            throw e;
        }
        tracer.log("Application '" + appName + "' loaded (version=" + appVersion + ").", Level.INFO);
        if (appWatcher != null) {
            appWatcher.onAppLoaded(this);
        }
    }

    /**
     * Sets closing before stopping so the stop event isn't passed to the manager, and stops only
     * an engine past Init and not yet Stopped; a failing stop is logged, never thrown, so close
     * can go on to the finalizers.
     */
    private final void releaseEngine() {
        if (appEngine != null) {
            closing = true;
            try {
                if (appEngine.getState() != AepEngine.State.Stopped && appEngine.getState() != AepEngine.State.Init) {
                    appEngine.stop();
                }
            }
            catch (Exception e) {
                tracer.log("Failed to stop engine of application '" + appName + "' [" + e.toString() + "].", Level.WARNING);
            }
        }
    }

    /**
     * Starts the application's engine (and, unless async, waits for its messaging to start).
     */
    final void start(boolean async) throws Exception {
        // With async true this returns once start() returns; otherwise it also blocks until the
        // engine's messaging has started.
        tracer.log("Starting application '" + appName + "'...", Level.INFO);
        appEngine.start();
        if (!async) {
            appEngine.waitForMessagingToStart();
        }
    }

    /**
     * Stops the application's engine.
     */
    final void stop() throws Exception {
        // closing stays false here, so the resulting stop event reaches appManager.onAppStopped
        // through the lifecycle handler.
        tracer.log("Stopping application '" + appName + "'...", Level.INFO);
        appEngine.stop();
    }

    /**
     * Issues an administrative command to the application: "start", "stop" or "state".
     */
    final String issueAppCommand(String command, String[] args) throws Exception {
        // Commands match ignoring case. "start" runs asynchronously only when the first argument
        // parses as true, e.g. ["TRUE"]; null, empty or any other argument waits for messaging.
        if ("start".equalsIgnoreCase(command)) {
            start(args != null && args.length > 0 && Boolean.parseBoolean(args[0]));
            return "application '" + appName + "' started";
        }
        else if ("stop".equalsIgnoreCase(command)) {
            stop();
            return "application '" + appName + "' stopped";
        }
        else if ("state".equalsIgnoreCase(command)) {
            return appEngine.getState().name();
        }
        throw new Exception("unknown application command '" + command + "'");
    }

    /**
     * Hands an event to the application's engine (dispatched in the engine's thread).
     */
    final void dispatchEvent(Object event) throws Exception {
        appEngine.scheduleObject(event);
    }

    /**
     * Unloads the application: stops its engine and calls its finalizers.
     */
    final void close() {
        // Stops the engine before the finalizers run, then drops the reserve and tells the
        // watcher; a failing finalizer is logged and the next one still runs.
        tracer.log("Unloading application '" + appName + "'...", Level.INFO);
        releaseEngine();
        // appMain is null after a failed open, so no finalizer runs then.
        if (appMain != null) {
            for (Method method : annotatedMethods(appMain.getClass(), AppFinalizer.class)) {
                try {
                    invoke(method);
                }
                catch (Exception e) {
                    tracer.log("Finalizer of application '" + appName + "' failed [" + e.toString() + "].", Level.WARNING);
                }
            }
        }
        memoryReserve = null;
        if (appWatcher != null) {
            appWatcher.onAppUnloaded(this);
        }
        tracer.log("Application '" + appName + "' unloaded.", Level.INFO);
    }

    public final String getAppName() {
        return appName;
    }

    public final SrvConfigDescriptor getServerDescriptor() {
        return serverDescriptor;
    }

    public final SrvConfigAppDescriptor getAppDescriptor() {
        return appDescriptor;
    }

    public final Object getAppMain() {
        return appMain;
    }

    public final AepEngine getAppEngine() {
        return appEngine;
    }

    public final int getAppVersion() {
        return appVersion;
    }

    /**
     * @return true if the application is the server's administrative application (its engine
     *         descriptor says so).
     */
    public final boolean isAdminApp() {
        return appEngine != null && appEngine.getDescriptor().getAdministrative();
    }

    @Override
    public final String toString() {
        return appName;
    }
}
