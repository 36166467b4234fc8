package com.prilavia.server.app;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.MessageHandlingPolicy;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlGc;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Manages the loading, unloading and dispatching to applications owned by a Prilavia Server.
 * @see SrvAppLoader
 */
public final class SrvAppManager extends SrvAppObject {

    /*======================*
     * Internal Classes 
     *======================*/

    /** State **/
    private static enum State {
        Init,
        Open,
        Closed
    }

    /** 
     * Raised by the admin thread when the application must be loaded.
     */
    private final class AppLoadEventHandler implements IEmxEventHandler {

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            String appName = (String)event.getAttachment();
            if(tracer.debug) {
                tracer.log("Received event to load application '" + appName + "'.", Level.DEBUG);
            }
            try {
                loadApp(appName);
                if(tracer.debug) {
                    tracer.log("Application loaded successfully.", Level.DEBUG);
                }
            }
            catch(Exception ex) {
                if(tracer.debug) {
                    tracer.log("...Failed to load application [" + ex.toString() + "]", Level.DEBUG);
                }
            }
            // Always returns false. A load failure is logged only at debug level and is otherwise
            // dropped, because the scheduling call returned before this ran.
            return false;
        }    	
    }

    /**
     * Raised by the admin thread when the application must be unloaded.
     */
    private final class AppUnloadEventHandler implements IEmxEventHandler {

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            String appName = (String)event.getAttachment();
            if(tracer.debug) {
                tracer.log("Received event to unload application '" + appName + "'.", Level.DEBUG);
            }
            try {
                unloadApp(appName);
                if(tracer.debug) {
                    tracer.log("Application unloaded successfully.", Level.DEBUG);
                }
            }
            catch(Exception ex) {
                if(tracer.debug) {
                    tracer.log("...Failed to unload application [" + ex.toString() + "]", Level.DEBUG);
                }
            }
            return false;
        }    	
    }

    /**
     * Raised by the admin thread when the application must be reloaded.
     */
    private final class AppReloadEventHandler implements IEmxEventHandler {

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            String appName = (String)event.getAttachment();
            if(tracer.debug) {
                tracer.log("Received event to reload application '" + appName + "'.", Level.DEBUG);
            }
            try {
                reloadApp(appName);
                if(tracer.debug) {
                    tracer.log("Application reloaded successfully.", Level.DEBUG);
                }
            }
            catch(Exception ex) {
                if(tracer.debug) {
                    tracer.log("...Failed to reload application [" + ex.toString() + "]", Level.DEBUG);
                }
            }
            return false;
        }    	
    }

    /**
     * Pairs the target app name with the event payload for AppUserEventHandler.
     */
    private final class UserEventContext {
        final String appName;
        final Object event;

        UserEventContext(String appName, Object event) {
            this.appName = appName;
            this.event = event;
        }
    }

    /**
     * Raised by the admin thread when the application must receive the event.
     */
    private final class AppUserEventHandler implements IEmxEventHandler {

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The attachment carries both the app name and the payload.
            UserEventContext context = (UserEventContext)event.getAttachment();
            if(tracer.debug) {
                tracer.log("Received event to dispatch to application '" + context.appName + "'.", Level.DEBUG);
            }
            try {
                dispatchEventToApp(context.appName, context.event);
                if(tracer.debug) {
                    tracer.log("Dispatched event to application successfully.", Level.DEBUG);
                }
            }
            catch(Exception ex) {
                // Unlike the load, unload and reload handlers, a failed dispatch is logged at
                // WARNING even when debug tracing is off.
                tracer.log("...Application event handling encoutered a fault [" + ex.toString() + "]", Level.WARNING);
            }
            return false;
        }    	
    }

    /*======================*
     * Creation Support 
     *======================*/    

    /**
     * Creates an application manager for the associated server.
     * @param configDescriptor The server's configuration descriptor.
     * @param threadManager The thread manager.
     * @param appWatcher The application watcher to utilize
     * @param serverStopper The server stopper.
     * @return An instance of an application manager.
     */
    public final static SrvAppManager create(SrvConfigDescriptor configDescriptor, SrvThreadManager threadManager, 
            ISrvAppWatcher appWatcher, ISrvAppServerStopper serverStopper) {
        return new SrvAppManager(configDescriptor, threadManager, appWatcher, serverStopper);
    }

    /*======================*
     * Instance Data 
     *======================*/    

    /** Environment **/
    private final SrvConfigDescriptor configDescriptor;
    private final SrvThreadManager threadManager;
    private final ISrvAppWatcher appWatcher;
    private final ISrvAppServerStopper serverStopper;

    /* Applications */
    private final Map<String, SrvAppLoader> apps;

    /* App Load/Unload Events */
    private final IEmxUserEvent appLoadEvent;
    private final AppLoadEventHandler appLoadEventHandler;
    private final IEmxUserEvent appUnloadEvent;
    private final AppUnloadEventHandler appUnloadEventHandler;
    private final IEmxUserEvent appReloadEvent;
    private final AppReloadEventHandler appReloadEventHandler;

    /* App events */
    private final AppUserEventHandler appUserEventHandler;

    /* Server Config */
    private final boolean stopServerOnLastApp;

    /* Memory reserve per application */
    private int appMemoryReserveAmount;

    /* State */
    private State state;

    /*=========================*
     * Constructor & Init 
     *=========================*/

    private SrvAppManager(SrvConfigDescriptor configDescriptor,
            SrvThreadManager threadManager, ISrvAppWatcher appWatcher, ISrvAppServerStopper serverStopper) {
        this.configDescriptor = configDescriptor;
        this.threadManager = threadManager;
        this.appWatcher = appWatcher;
        this.serverStopper = serverStopper;
        // LinkedHashMap keeps apps in load order, which fixes the order of auto-start in open and
        // of closing in closeUnprotected.
        this.apps = new LinkedHashMap<String, SrvAppLoader>();
        this.appLoadEventHandler = new AppLoadEventHandler();
        // The load, unload and reload events are created once here and reused by every schedule call.
        this.appLoadEvent = EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, appLoadEventHandler);		
        this.appUnloadEventHandler = new AppUnloadEventHandler();
        this.appUnloadEvent = EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, appUnloadEventHandler);
        this.appReloadEventHandler = new AppReloadEventHandler();
        this.appReloadEvent = EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, appReloadEventHandler);
        this.appUserEventHandler = new AppUserEventHandler();
        // Read once at construction. Later changes to the property have no effect on this manager.
        this.stopServerOnLastApp = UtlProps.getValue(XRuntime.getProps(), "nv.server.autostop.onlastappstop", true);
        this.state = State.Init;
    }

    /*============================================================================*
     * Static helpers for install artifact versioning and unprotected functions 
     *============================================================================*/

    /**
     * Returns true if the specified directory contains at least one jar file.
     * @param dir The directory to check.
     * @return True if the directory contains at least one jar file.
     */
    private final static boolean anyJarsInDir(File dir) {
        // Matches only names ending in lowercase ".jar", so a ".JAR" file does not count.
        return dir.listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }			
        }).length > 0;
    }

    /**
     * Loads the version properties of an application directory
     * @param dir The application's directory.
     * @return The loaded properties.
     */
    private final static Properties loadAppVersionInfo(File dir) throws Exception {
        File verinfoFile = new File(dir + "/.verinfo");
        Properties props = new Properties();
        // A missing .verinfo yields empty properties instead of an error. So does a file that
        // vanishes between the exists check and the open.
        if(verinfoFile.exists()) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(verinfoFile);
            }
            catch(FileNotFoundException ex) {
                return props;            	
            }
            try {
                props.load(fis);
            }
            catch(IOException ex) {
                throw new Exception("I/O exception encountered while loading .verinfo property file '" + verinfoFile + "' [" + ex.toString() + "]");
            }
            finally {
                try {
                    fis.close();
                } catch (Exception ignore) {}
            }
        }
        return props;
    }

    /**
     * Saves the version properties to the application's directory.
     * @param props The properties to save.
     * @param dir The application's directory
     * @throws Exception if the properties could not be saved.
     */
    private final static void saveAppVersionInfo(Properties props, File dir) throws Exception {
        File verinfoFile = new File(dir + "/.verinfo");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(verinfoFile);
        }
        catch(FileNotFoundException ex) {
            throw new Exception("I/O exception encountered while saving .verinfo property file '" + verinfoFile + "' [" + ex.toString() + "]");
        }
        try {
            // Replaces the whole file with the given properties. The null argument adds no comment
            // of its own.
            props.store(fos, null);
        }
        catch(IOException ex) {
            throw new Exception("I/O exception encountered while saving .verinfo property file '" + verinfoFile + "' [" + ex.toString() + "]");
        }
        finally {
            try {
                fos.close();
            } catch (Exception ignore) {}
        }
    }

    /**
     * Returns the list of loaded applications.
     * @return The list of loaded applications.
     */
    private final List<String> listAppsUnprotected() throws Exception {
        // A copy of the keys in load order. Callers can iterate it without holding the lock, and
        // it does not reflect later loads or unloads.
        List<String> ret = new ArrayList<String>();
        for(String app : this.apps.keySet()) {
            ret.add(app);
        }
        return ret;
    }	

    /**
     * Installs an application to be available to be loaded.
     * @param serverName The name of the server (This is checked against the configuration).
     * @param name The name of the application.
     * @param artifactDir The directory from which to obtain artifacts.
     * @throws Exception if the application is unknown, or the directory does not exist or contains no jars.
     */
    private final static void installAppUnprotected(String serverName, String name, File artifactDir) throws Exception {

        final FilenameFilter jarFilter = new FilenameFilter() {
            @Override
            public final boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }			
        };

        // Checks run in a fixed order: known to the configuration for serverName, path exists, is
        // a directory, holds at least one jar. Each check fails with its own message.
        if(SrvConfigAppDescriptor.exists(serverName, name)) {
            if(artifactDir.exists()) {
                if(artifactDir.isDirectory()) {

                    if(!anyJarsInDir(artifactDir)) {
                        throw new Exception("no jars in directory '" + artifactDir + "'");
                    }

                    // get the app install directory based on the name
                    File installDir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + name);
                    if(!installDir.exists()) {
                        installDir.mkdirs();
                    }

                    // load the version info file if it exist
                    Properties verinfo = loadAppVersionInfo(installDir);
                    // Both values are null when .verinfo is absent, because loadAppVersionInfo
                    // then returns empty properties.
                    String currentVerStr = verinfo.getProperty("current");
                    String latestVerStr = verinfo.getProperty("latest");

                    // check for the various scenarios
                    if(latestVerStr == null) {
                        // Check for installed jars that are not a part of
                        // an existing version...
                        if(anyJarsInDir(installDir)) { 
                            // The install directory has jars but they are not
                            // a part of any version, so just make them the core
                            // version 1
                            currentVerStr = "1";
                            // Loose jars in the install directory with no "latest" entry are
                            // adopted as version 1 by copying them into a "1" subdirectory. The
                            // incoming artifacts then become version 2, and current stays at 1.
                            UtlFile.copyDirectory(installDir, new File(installDir + "/" + currentVerStr), jarFilter);
                            latestVerStr = "2";
                        } 
                        else {
                            // The install directory exists (and has no jars) so just make this the core version
                            latestVerStr = "1";
                            // On a first install into a directory without jars, current and latest
                            // are both 1. The new jars go into "1" and are current right away.
                            currentVerStr = "1"; // baseline for future upgrades
                        }
                    }
                    else {
                        // A .verinfo with latest but no current treats latest as current. Each
                        // install then bumps latest by one: current=2 and latest=3 puts the new
                        // jars in "4" and leaves current at 2. Integer.valueOf throws
                        // NumberFormatException if latest is not a decimal number.
                        currentVerStr = currentVerStr == null ? latestVerStr : currentVerStr;
                        latestVerStr = String.valueOf(Integer.valueOf(latestVerStr) + 1);
                    }

                    // Copy the jars...
                    UtlFile.copyDirectory(artifactDir, new File(installDir + "/" + latestVerStr), jarFilter);

                    // Update the version info
                    verinfo.setProperty("current", currentVerStr);
                    verinfo.setProperty("latest", latestVerStr);
                    // Saved only after the copy returns. If the copy throws, .verinfo keeps its
                    // previous values. Any other keys read from the file are written back
                    // unchanged.
                    saveAppVersionInfo(verinfo, installDir);
                }
                else {
                    throw new Exception("'" + artifactDir + "' is not a directory");
                }
            }
            else {
                throw new Exception("directory '" + artifactDir + "' does not exist");
            }
        }
        else {
            throw new Exception("unknown application '" + name + "'");
        }
    }

    /**
     * Switches the application to a new version.
     * @param serverName The name of the server (This is checked against the configuration)
     * @param name The name of the application.
     * @param version The version to set the application to.
     * @throws Exception if the application is not versioned or if the specified version is invalid.
     */
    private final static void setAppVersionUnprotected(String serverName, String name, int version) throws Exception {
        if(SrvConfigAppDescriptor.exists(serverName, name)) {
            // Negative versions are rejected before the file system is touched.
            if(version >= 0) {
                File dir = new File(XRuntime.getJavaLibDirectory() + "/apps/" + name);
                if(dir.exists()) {
                    Properties verinfo = loadAppVersionInfo(dir);
                    String currentVerStr = verinfo.getProperty("current");
                    String latestVerStr = verinfo.getProperty("latest");
                    if(latestVerStr != null) {
                        // Version 0 means latest. Any other value from 1 up to latest is written
                        // as current unchanged. With latest=3, the values 0 (stored as 3), 1, 2
                        // and 3 are accepted and 4 is rejected.
                        if(version == 0) {
                            currentVerStr = latestVerStr;
                        }
                        else {
                            if(version <= Integer.valueOf(latestVerStr)) {
                                currentVerStr = String.valueOf(version);
                            }
                            else {
                                throw new Exception("invalid version (> latest version)");
                            }                    		
                        }
                        // Only current changes. Latest and the version directories are left as
                        // they are.
                        verinfo.setProperty("current", currentVerStr);
                        saveAppVersionInfo(verinfo, dir);
                    }
                    else {
                        throw new Exception("application is not versioned (install the application to automatically version it)");                
                    }
                }
                else {
                    throw new Exception("application is not versioned (install the application to automatically version it)");                
                }
            }
            else {
                throw new Exception("new version must be >= 0 (0 implies latest)");
            }
        }
        else {
            throw new Exception("unknown application '" + name + "'");
        }
    }

    /**
     * Loads an application.
     * @param appName The name of the application.
     * @throws Exception if the application cannot be loaded.
     */
    private final void loadAppUnprotected(String appName) throws Exception {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader == null) {
            // A loader is put into apps only after its open succeeds, so a failed load leaves no
            // entry. An app that is already present is not reopened.
            appLoader = new SrvAppLoader(appName, configDescriptor, this, appWatcher, appMemoryReserveAmount);
            appLoader.open();
            this.apps.put(appName, appLoader);
        }
    }

    /**
     * Starts an application.
     * @param appName The name of the application
     * @param async True to start the application asynchronously.
     * @throws Exception if the application cannot be started.
     */
    private final void startAppUnprotected(String appName, boolean async) throws Exception {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            appLoader.start(async);
        }
        else {
            throw new Exception("app '" + appName + "' is not loaded");
        }
    }

    /**
     * Stops an application
     * @param appName The name of the application
     * @throws Exception if the application is not loaded or if it cannot be stopped.
     */
    private final void stopAppUnprotected(String appName) throws Exception {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            appLoader.stop();
        }
        else {
            throw new Exception("app '" + appName + "' is not loaded");
        }
    }

    /**
     * Issue an app command to a running application
     * @param appName The application's name.
     * @param command The command within the application to execute.
     * @param args The arguments to the command (if any)
     * @return The return value of the application's command execution handler (if any)
     * @throws Exception if the command could not be issued
     */
    private final String issueAppCommandUnprotected(String appName, String command, String[] args) throws Exception {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            return appLoader.issueAppCommand(command, args);
        }
        // Not in apps means not loaded. An app that is loaded but stopped still has the command
        // passed to its loader.
        throw new Exception("application '" + appName + "' is not running");
    }

    
    /**
     * Unloads an application.
     * @param appName The name of the application.
     */
    private final void unloadAppUnprotected(String appName) {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            try {
                appLoader.close();
            }
            finally {
                // Removal is in finally, so a loader whose close throws is still dropped from
                // apps, and a later load creates a fresh loader. The exception still reaches the
                // caller.
                this.apps.remove(appName);						
            }
        }
    }

    /**
     * Reloads an application.
     * @param appName the name of the application.
     * @throws Exception if the application cannot be reloaded.
     */
    private final void reloadAppUnprotected(String appName) throws Exception {
        // If the app was not loaded, the unload does nothing and this just loads it. If close
        // throws, the load is skipped, but the old loader has already been removed.
        unloadAppUnprotected(appName);
        loadAppUnprotected(appName);
    }

    /**
     * Dispatches custom events to applications. Does nothing if the application is not loaded.
     * @param appName The name of the application.
     * @param event The event object.
     * @throws Exception if the event could not be dispatched.
     */
    private final void dispatchEventToAppUnprotected(String appName, Object event) throws Exception {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            appLoader.dispatchEvent(event);
        }
    }

    /**
     * Sets the message handling policy for an application.
     * @param appName The name of the application
     * @param policy The message handling policy.
     */
    private final void setAppMessageHandlingPolicyUnprotected(String appName, MessageHandlingPolicy policy) {
        SrvAppLoader appLoader = this.apps.get(appName);
        if(appLoader != null) {
            // Does nothing for an app that is not loaded.
            appLoader.getAppEngine().setMessageHandlingPolicy(policy);
        }
    }

    /**
     * Closes the application manager.
     */
    private final void closeUnprotected() {
        Iterator<SrvAppLoader> iterator = this.apps.values().iterator();
        while(iterator.hasNext()) {
            // Each loader is closed before it is removed. If a close throws, the loop ends there,
            // and that loader and the ones after it stay in apps.
            iterator.next().close();
            iterator.remove();
        }
    }

    /*=========================*
     * Callback from apps
     *=========================*/

    /**
     * Callback when an application has stopped.
     * @param stoppedAppLoader The application loader that has stopped.
     */
    final void onAppStopped(SrvAppLoader stoppedAppLoader) {
        tracer.log("Application '" + stoppedAppLoader.getAppName() + "' has stopped.", Level.INFO);
        if(!stoppedAppLoader.isAdminApp() && serverStopper != null) {
            // Locks apps regardless of threaded, unlike the public methods, which lock only when
            // threaded is set.
            synchronized(apps) {
                // The server is stopped only if every loaded app is either an admin app or has its
                // engine in the Stopped state. Admin apps never trigger this check and never keep
                // the server running.
                boolean shutdownServer = true;
                Iterator<SrvAppLoader> iterator = this.apps.values().iterator();
                while(iterator.hasNext()) {
                    SrvAppLoader loader = iterator.next();
                    // The &= walks every loader instead of stopping at the first running one. The
                    // result is the same either way.
                    shutdownServer &= loader.isAdminApp() || loader.getAppEngine().getState() == AepEngine.State.Stopped;
                }
                if(shutdownServer) {
                    // Controlled by nv.server.autostop.onlastappstop, which defaults to true.
                    if(stopServerOnLastApp) {
                        tracer.log("All applications have stopped. Stopping server...", Level.INFO);
                        serverStopper.stop();
                    }
                    else {
                        tracer.log("All applications have stopped. Configured to not stop server on last app.", Level.INFO);                            	
                    }
                }
            }
        }
    }

    /*=========================*
     * Lifecycle Methods
     *=========================*/

    /**
     * Gets the serverside binding for the specified application when exists bindings for multiple applications.
     * @param appName The name of the application
     * @param busName The name of the bus (null for the default client bus)
     * 
     * @return The serverside binding of the specified channel, null if none exists.
     */
    private final MessageBusBinding getAppServerBusBindingUnprotected(String appName, String busName) {
        SrvAppLoader appLoader = this.apps.get(appName);
        // A null bus name selects the engine's CLIENT_BUS_NAME. An app that is not loaded yields
        // null rather than an exception.
        return appLoader != null 
                ? appLoader.getAppEngine().getServerBusBinding(busName == null ? appLoader.getAppEngine().CLIENT_BUS_NAME : busName) 
                        : null;    	
    }

    /**
     * Opens the application manager and load its applications.
     * @throws IllegalStateException if the application manager was already opened.
     */
    public final void open() throws ESrvAppException {
        // Only a manager in Init can be opened. Opening it again, or after close, throws.
        if(this.state != State.Init) {
            throw new IllegalStateException("application manager already opened (state '" + this.state + "')");
        }
        Set<String> appSet = this.configDescriptor.getAppNames();
        if(appSet.size() > 0) {
            // Each app's reserve is the configured percent of max heap in bytes, split evenly over
            // the configured app names. For example, 10 percent of 4294967296 with 4 apps gives
            // 10*4294967296/100/4 = 107374182. The count includes apps that later fail to load.
            // This branch guarantees a non-zero divisor.
            this.appMemoryReserveAmount =  (int)(configDescriptor.getMemoryReservePct() * Runtime.getRuntime().maxMemory() / 100 / appSet.size());
            tracer.log("Application memory reserve = " + this.appMemoryReserveAmount + " bytes.", Level.INFO);
            Iterator<String> iterator = appSet.iterator();
            while(iterator.hasNext()) {
                try {
                    // Names are trimmed before loading. A failed load is dropped here, so that app
                    // is simply absent from apps and the remaining apps are still loaded.
                    loadAppUnprotected(iterator.next().trim());
                }
                catch(Exception ignore) {}
            }
        }
        else {
            tracer.log("No applications configured.", Level.INFO);            	
        }
        // State becomes Open before auto-start, so public methods called during a start do not hit
        // the not-open check.
        this.state = State.Open;
        // Auto-start runs synchronously, one app at a time, in load order. A failed start is
        // ignored and the next app is still tried.
        for(SrvAppLoader appLoader : this.apps.values()) {
            try {
                if(appLoader.getAppDescriptor().getAutoStart()) {
                    appLoader.start(false);		                	
                }
            }
            catch(Exception ignore) {}
        }
    }

    /**
     * Gets the list of loaded applications.
     * @return The list of loaded applications.
     */
    public final List<String> listApps() throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    return listAppsUnprotected();
                }
            }
            else {
                return listAppsUnprotected();
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");            	
        }
    }

    /**
     * Installs an application to be available to be loaded.
     * If an existing version of the application exists, this will create a new version directory (allowing the old version to be active)
     * @param name The name of the application.
     * @param artifactDir The directory from which to obtain artifacts.
     * @throws Exception if the application is unknown, or the directory does not exist or contains no jars.
     */
    public final void installApp(String name, File artifactDir) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    installAppUnprotected(configDescriptor.getName(), name, artifactDir);
                }
            }
            else {
                installAppUnprotected(configDescriptor.getName(), name, artifactDir);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }    	
    }

    /**
     * Switches the application to a new version.
     * @param name The name of the application.
     * @param version The version to set the application to.
     * @throws Exception if the application is not versioned or if the specified version is invalid.
     */
    public final void setAppVersion(String name, int version) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    setAppVersionUnprotected(configDescriptor.getName(), name, version);
                }
            }
            else {
                setAppVersionUnprotected(configDescriptor.getName(), name, version);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }    	
    }

    /**
     * Loads the specified application.
     *
     * @param appName The name of the application.
     * @throws Exception if the application could not be loaded.
     */
    public final void loadApp(String appName) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    loadAppUnprotected(appName);
                }
            }
            else {
                loadAppUnprotected(appName);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Gets the application loader for the specified application.
     * @param appName The name of the application to get the loader for.
     * @return The application loader for the specified application, null if not a loaded application.
     */
    public final SrvAppLoader getAppLoader(String appName) {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    return this.apps.get(appName);
                }
            }
            else {
                return this.apps.get(appName);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Checks to see if the application manager is open.
     * @return True if open.
     */
    public final boolean isOpen() {
        return this.state == State.Open;
    }

    /**
     * Checks to see if the specified application is loaded.
     * @param appName The name of the application.
     * @return True if loaded.
     */
    public final boolean isAppLoaded(String appName) {
        if(this.state == State.Open) {
            // getAppLoader repeats the state check and takes the lock when threaded.
            return getAppLoader(appName) != null;
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Issue a command to a running application.
     * @param appName The application to issue the command to.
     * @param command The command to issue.
     * @param args The arguments (if any) for the application
     * @return The return value of the application's command handler (null if none).
     */
    public final String issueAppCommand(String appName, String command, String[] args) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    return issueAppCommandUnprotected(appName, command, args);
                }
            }
            else {
                return issueAppCommandUnprotected(appName, command, args);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }
    
    /**
     * Starts an application
     * @param appName The name of the application to start.
     * @param async True to start the application asynchronously.
     * @throws Exception if the application is not loaded or could not be started.
     */
    public final void startApp(String appName, boolean async) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    startAppUnprotected(appName, async);
                }
            }
            else {
                startAppUnprotected(appName, async);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Stops an application
     * @param appName The name of the application to stop.
     * @throws Exception if the application is not loaded or could not be stopped.
     */
    public final void stopApp(String appName) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    stopAppUnprotected(appName);
                }
            }
            else {
                stopAppUnprotected(appName);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Unloads the specified application (if it was loaded)
     * @param appName The name of the application.
     */
    public final void unloadApp(String appName) {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    unloadAppUnprotected(appName);
                }
            }
            else {
                unloadAppUnprotected(appName);
            }
            // Run GC
            UtlGc.runGc();
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Reloads the specified application, loading it if it was not loaded.
     * @param appName The name of the application.
     * @throws Exception if the application could not be reloaded.
     */
    public final void reloadApp(String appName) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    reloadAppUnprotected(appName);
                }
            }
            else {
                reloadAppUnprotected(appName);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Dispatches custom events to applications. Does nothing if the application is not loaded.
     * @param appName The name of the application.
     * @param event The event object.
     * @throws Exception if the event could not be dispatched.
     */
    public final void dispatchEventToApp(String appName, Object event) throws Exception {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    dispatchEventToAppUnprotected(appName, event);
                }
            }
            else {
                dispatchEventToAppUnprotected(appName, event);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Schedules the unloading of an application. This method can be called at any time (even during dispatch).
     * 
     * @param appName The name of the application.
     * @throws ESrvAppException if unloading could not be initiated.
     */
    public final void scheduleAppUnload(String appName) throws ESrvAppException {
        if(this.state == State.Open) {
            if(this.tracer.debug) {
                tracer.log("Received request to schedule a unload for application '" + appName + "'.", Level.DEBUG);
            }
            // isAppLoaded goes through getAppLoader, which locks only for the lookup. The check
            // and the scheduling are not one atomic step.
            if(isAppLoaded(appName)) {
                if(this.tracer.debug) {
                    tracer.log("Application is loaded. Scheduling the unload...", Level.DEBUG);
                }		
                try {
                    // The shared event carries the app name as its attachment. The unload itself
                    // runs later on the admin thread through unloadApp. Deferring it this way is
                    // what lets this method be called during dispatch.
                    this.appUnloadEvent.setAttachment(appName);
                    this.threadManager.getThreadPool().getAdminThread().getDispatcher().schedUserEv(this.appUnloadEvent);
                }
                catch(Exception ex) {
                    if(tracer.debug) {
                        tracer.log("Failed to schedule application unload [" + ex.toString() + "].", Level.DEBUG);
                    }
                    throw new ESrvAppException(ex);	
                }
            }
            else {
                if(this.tracer.debug) {
                    tracer.log("Application is not loaded. Nothing to be done.", Level.DEBUG);
                }		    		
            }
        }    	
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Schedules the reloading of an application. If the application was unloaded
     * this will cause it to be loaded.
     * This method can be called at any time (even during dispatch).
     *
     * @param appName The name of the application.
     * @throws ESrvAppException if reloading could not be initiated.
     */
    public final void scheduleAppReload(String appName) throws ESrvAppException {
        if(this.state == State.Open) {
            if(this.tracer.debug) {
                tracer.log("Received request to schedule a reload for application '" + appName + "'.", Level.DEBUG);
            }
            if(isAppLoaded(appName)) {
                if(this.tracer.debug) {
                    tracer.log("Application is loaded. Scheduling application reload...", Level.DEBUG);
                }	
                try {
                    this.appReloadEvent.setAttachment(appName);
                    this.threadManager.getThreadPool().getAdminThread().getDispatcher().schedUserEv(this.appReloadEvent);
                }
                catch(Exception ex) {
                    if(tracer.debug) {
                        tracer.log("Failed to schedule application reload [" + ex.toString() + "].", Level.DEBUG);
                    }
                    throw new ESrvAppException(ex);	
                }
            }
            else {
                // When the app is not loaded, a load is scheduled instead. A reload request
                // therefore ends with the app loaded if the load succeeds.
                if(this.tracer.debug) {
                    tracer.log("Application is not loaded. Scheduling application load...", Level.DEBUG);
                }	
                try {
                    this.appLoadEvent.setAttachment(appName);
                    this.threadManager.getThreadPool().getAdminThread().getDispatcher().schedUserEv(this.appLoadEvent);
                }
                catch(Exception ex) {
                    if(tracer.debug) {
                        tracer.log("Failed to schedule application load [" + ex.toString() + "].", Level.DEBUG);
                    }
                    throw new ESrvAppException(ex);	
                }
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Schedules the delivery of an event to an application.
     *
     * This method can be called at any time (even during dispatch).
     *
     * NOTE: If the application is unloaded, this will throw an exception. Consider this API to be used in conjunction with scheduleAppReload.
     *
     * @param appName The name of the application.
     * @param event The event object to deliver.
     * @throws ESrvAppException if the event could not be scheduled.
     */
    public final void scheduleAppEvent(String appName, Object event) throws ESrvAppException {
        if(this.state == State.Open) {
            if(this.tracer.debug) {
                tracer.log("Received request to schedule an event to application '" + appName + "'.", Level.DEBUG);
            }
            if(isAppLoaded(appName)) {
                if(this.tracer.debug) {
                    tracer.log("Application is loaded. Scheduling the event...", Level.DEBUG);
                }	
                try {
                    IEmxUserEvent userEvent = EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, appUserEventHandler);
                    userEvent.setAttachment(new UserEventContext(appName, event));
                    this.threadManager.getThreadPool().getAdminThread().getDispatcher().schedUserEv(userEvent);
                }
                catch(Exception ex) {
                    if(tracer.debug) {
                        tracer.log("Failed to schedule application event [" + ex.toString() + "].", Level.DEBUG);
                    }
                    throw new ESrvAppException(ex);	
                }
            }
            else {
                // Unlike dispatchEventToApp, which ignores unknown apps, scheduling for an
                // unloaded app fails at once. If the app is unloaded between this check and
                // delivery, the delivery does nothing.
                throw new IllegalArgumentException("application '" + appName + "' is not loaded");  		
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Sets the message handling policy for an application.
     * @param appName The name of the application
     * @param policy The message handling policy.
     */
    public final void setAppMessageHandlingPolicy(String appName, MessageHandlingPolicy policy) {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    setAppMessageHandlingPolicyUnprotected(appName, policy);
                }
            }
            else {
                setAppMessageHandlingPolicyUnprotected(appName, policy);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }

    /**
     * Gets the serverside binding for the specified application when exists bindings for multiple applications.
     * @param appName The name of the application
     * @param busName The name of the bus (null for the default client bus)
     * 
     * @return The serverside binding of the specified channel, null if none exists.
     */
    public final MessageBusBinding getAppServerBusBinding(String appName, String busName) {
        if(this.state == State.Open) {
            if(this.threaded) {
                synchronized(this.apps) {
                    return getAppServerBusBindingUnprotected(appName, busName);
                }
            }
            else {
                return getAppServerBusBindingUnprotected(appName, busName);
            }
        }
        else {
            throw new IllegalStateException("application manager not open (state '" + this.state + "')");                        	
        }
    }
    
    /**
     * Closes the application manager.
     */
    public final void close() {
        // Closing a manager that is not Open does nothing, including a second close.
        if(this.state == State.Open) {
            try {
                if(this.threaded) {
                    synchronized(this.apps) {
                        closeUnprotected();
                    }
                }
                else {
                    closeUnprotected();
                }
            }
            finally {
                // Closed is set even if closing a loader threw. The manager then cannot be used or
                // reopened.
                this.state = State.Closed;                	
            }
        }
    }

    /**
     * Prints the command-line usage.
     */
    private final static void usage() {
        System.out.println("SrvAppManager <command> <args...>");
        System.out.println("              command='installapp' args=<server name> <app name> <artifact directory>");
        System.out.println("              command='setappver'  args=<server name> <app name> <version number>");
    }

    /**
     * Command-line interface for offline management.
     * @param args The arguments.
     */
    public final static void main(String[] args) {
        if(args.length >= 1) {
            String command = args[0];
            try {
                // Commands match case-insensitively and need exactly three arguments after the
                // command. An unrecognized command prints nothing. These commands work on the file
                // system only, without creating or opening a manager.
                if(command.equalsIgnoreCase("installapp")) {
                    if(args.length == 4) {
                        installAppUnprotected(args[1], args[2], new File(args[3]));
                    }
                    else {
                        usage();
                    }
                }
                else if(command.equalsIgnoreCase("setappver")) {
                    if(args.length == 4) {
                        // A non-numeric version makes parseInt throw, and it is printed as an
                        // ERROR line like any other failure.
                        setAppVersionUnprotected(args[1], args[2], Integer.parseInt(args[3]));
                    }
                    else {
                        usage();
                    }
                }
            }
            catch(Exception ex) {
                System.out.println("ERROR: " + ex.toString());
            }
        }
        else {
            usage();
        }
    }
}
