/*
 * Drives a daemon's lifecycle. start() prints the configuration if asked and reports init start
 * and end to an optional event handler. It then initializes the thread manager, then the subclass
 * through init(), and finally starts the thread manager, which runs the admin dispatcher loop on
 * the calling thread. stop() may be called from any thread: off the admin dispatcher's owner
 * thread it queues itself onto that dispatcher and, for callers outside the pool, waits for the
 * owner thread to end. The private state field records how far start() got, so stop() only undoes
 * completed steps.
 */
package com.prilavia.daemon.controller;

import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.daemon.thread.DmnThreadPool;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

public abstract class DmnController extends DmnControllerObject {

    private final StopEventHandler stopEventHandler;

    private final class StopEventHandler implements IEmxEventHandler {
        @Override
        public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // Runs stop() again on the admin dispatcher's owner thread, where it takes the
            // shutdown branch instead of scheduling once more.
            stop();
            return false;
        }
    }
    /**
     * Optional listener for EVENT_INIT_START and EVENT_INIT_END; exceptions it throws are
     * swallowed so it cannot abort startup.
     */
    private volatile IDmnControllerEventHandler eventHandler;
    /**
     * Optional; when null, restart() throws and kill() halts the JVM directly.
     */
    private volatile IDmnControllerLauncher launcher;

    /**
     * Steps reached by start(), in increasing order; stop() compares them with < and >=, so the
     * numbers must follow the order of the steps.
     */
    private final int STATE_CREATED = 0;
    private final int STATE_THREAD_MANAGER_INIT = 1;
    private final int STATE_DAEMON_INIT = 2;
    private final int STATE_THREAD_MANAGER_START = 3;

    /**
     * Only advances; a failed start leaves it at the step that failed, so start() cannot succeed
     * again on the same instance.
     */
    private int state;

    protected DmnController(RootConfig.ObjectConfig config) {
        super(config);

        this.stopEventHandler = new StopEventHandler();

        // Reset state
        state = STATE_CREATED;
    }

    protected abstract IDmnConfigDescriptor getConfigDescriptor();

    protected abstract DmnThreadManager getThreadManager();

    protected abstract void init() throws Exception;

    protected abstract void shutdown();

    protected final void restart() throws Exception {
        if (launcher != null) {
            launcher.executeVMRestart();
        } else {
            throw new Exception("VM restart is not supported in this execution configuration");
        }
    }

    /**
     * Falls back to Runtime.halt(1), which ends the JVM without running shutdown hooks, both when
     * no launcher is set and when the launcher's kill throws.
     */
    protected final void kill() throws Exception {
        if (launcher != null) {
            try {
                launcher.executeVMKill();
            } catch (Exception e) {
                Runtime.getRuntime().halt(1);
            }
        } else {
            Runtime.getRuntime().halt(1);
        }
    }

    public final void setEventHandler(IDmnControllerEventHandler eventHandler) {
        if (this.state != STATE_CREATED) {
            throw new IllegalStateException("event handler must be set prior to daemon start");
        }
        this.eventHandler = eventHandler;
    }

    public final IDmnControllerEventHandler getEventHandler() {
        return eventHandler;
    }

    public final void setLauncher(IDmnControllerLauncher launcher) {
        if (this.state != STATE_CREATED) {
            throw new IllegalStateException("launcher must be set prior to daemon start");
        }
        this.launcher = launcher;
    }

    public final void start() {

        // Check start state
        if (state != STATE_CREATED) {
            throw new IllegalStateException("daemon has already been started");
        }

        // Print descriptor
        if (getConfigDescriptor().isPrintDescriptor()) {
            System.out.println("   Configuration");
            System.out.println("   {");
            System.out.print(getConfigDescriptor().toString());
            System.out.println("   }\n");
        }

        // Publish init start
        if (eventHandler != null) {
            try {
                eventHandler.onEvent(DmnControllerEvents.EVENT_INIT_START, null);
            } catch (Exception e) {}
        }

        // Read by the finally block, so EVENT_INIT_END carries null on success and the thrown
        // cause on failure; it is assigned before the return, so finally still sees it.
        Throwable initResult = null;
        try {

            // Determine number of threads
            final int numIOThreads = getConfigDescriptor().getIOThreadCount();
            // The thread manager rejects this array unless its length equals numIOThreads, one
            // mask per I/O thread.
            final long[] ioThreadCpuAffinityMasks = getConfigDescriptor().getIOThreadCPUAffinityMasks();
            final int maxOnDemandThreads = getConfigDescriptor().getMaxOnDemandThreadCount();


            // Initialize the thread manager
            tracer.log(
                "Initializing thread manager " +
                "(numIOThreads=" + numIOThreads + " " +
                "maxOnDemandThreads=" + maxOnDemandThreads +
                ")...", Tracer.Level.INFO);

            // Update the state
            state = STATE_THREAD_MANAGER_INIT;

            // Initialize the thread manager
            getThreadManager().init(numIOThreads, ioThreadCpuAffinityMasks, maxOnDemandThreads);

            // Update state
            state = STATE_DAEMON_INIT;

            // Initialize the daemon
            init();

        } catch (Throwable t) {
            // stop() undoes only the steps that state shows were reached, and start() then returns
            // without starting the thread manager.
            tracer.log("Initialization failed [" + UtlThrowable.prepareStackTrace(t) + "]. Exiting...", Tracer.Level.SEVERE);
            stop();
            initResult = t;
            return;
        } finally {
            if (eventHandler != null) {
                try {
                    eventHandler.onEvent(DmnControllerEvents.EVENT_INIT_END, initResult);
                } catch (Exception e) {}
            }
        }

        // The thread manager's start requires the caller to own the admin dispatcher and then runs
        // the admin loop on it, so this call blocks until that loop ends.
        try {

            // Update state
            state = STATE_THREAD_MANAGER_START;

            // Start the thread manager
            getThreadManager().start();

        } catch (Exception e) {
            // Log the exception
            tracer.log("Unhandled runtime fault [" + e.toString() + "].", Tracer.Level.SEVERE);
            e.printStackTrace();
        }
    }

    public final void stop() {

        // Before thread manager initialization began there is nothing to undo.
        if (state < STATE_THREAD_MANAGER_INIT) {
            return;
        }

        DmnThreadPool threadPool = getThreadManager().getThreadPool();
        // The real shutdown must run on the admin dispatcher's owner thread, because the thread
        // manager's shutdown rejects any other caller.
        if (Thread.currentThread() != threadPool.getAdminThread().getDispatcher().getOwner()) {
            tracer.log("Scheduling controller stop in admin thread...", Tracer.Level.INFO);
            IEmxUserEvent userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, stopEventHandler);
            threadPool.getAdminThread().getDispatcher().schedUserEv(userEvent);
            // A pool thread must not wait here: the owner's shutdown joins every I/O and on-demand
            // thread, so that thread joining the owner back would never return.
            if (!threadPool.isManagedThread()) {
                for (;;) {
                    try {
                        // Interrupts are ignored and the join is retried until it returns. The
                        // admin loop runs on the thread that owns the admin dispatcher (the one
                        // that called start()), not on the admin DmnThread object itself.
                        threadPool.getAdminThread().getDispatcher().getOwner().join();
                        break;
                    } catch (InterruptedException e) {
                    }
                }
            }
        } else {
            try {
                // Shutdown threads
                tracer.log("Shutting down thread manager...", Tracer.Level.INFO);
                getThreadManager().shutdown();
            } catch (Exception e) {
                tracer.log("Failed to shut down the thread manager [" + e.getMessage() + "].", Tracer.Level.WARNING);
            }
            // The subclass shutdown() runs only if init() was reached, and after the thread
            // manager is down.
            if (state >= STATE_DAEMON_INIT) {
                try {
                    shutdown();
                } catch (Exception e) {
                    tracer.log("Shutdown failed [" + e.getMessage() + "].", Tracer.Level.WARNING);
                }
            }
        }
    }
}
