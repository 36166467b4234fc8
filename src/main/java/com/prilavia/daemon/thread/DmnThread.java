/*
 * Wraps one dispatcher in a daemon thread with a two-step startup handshake. After start() the
 * thread sets the dispatcher owner, signals isStarted on its own monitor, then waits for go()
 * before looping on the dispatcher until shutdown() sets done. The pool waits on isStarted so each
 * thread is ready before any receives go(). Any throwable escaping this sequence exits the JVM.
 */
package com.prilavia.daemon.thread;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;

/**
 * Represents a dispatcher thread.
 *
 */
public final class DmnThread extends Thread {

    private final IEmxDispatcher dispatcher;
    private final Tracer tracer;
    private volatile boolean isStarted;
    private volatile boolean go;
    private volatile boolean done;
    private final ShutdownEventHandler shutdownEventHandler;

    /**
     * Does nothing; shutdown() queues its event only to wake the running dispatcher so the loop
     * can re-check done.
     */
    private final class ShutdownEventHandler implements IEmxEventHandler {
        @Override
        public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            return false;
        }
    }

    /**
     * -1 by default; only non-negative masks are applied, once at the start of run(), so it must
     * be set before the thread runs.
     */
    private long cpuAffinityMask = -1;

    public DmnThread(String name, boolean threaded, Tracer tracer) throws Exception {
        this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, IEmxDispatcher.Params.create(false, threaded));
        this.tracer = tracer;
        this.shutdownEventHandler = new ShutdownEventHandler();
        this.setName(name);
        // A daemon thread, so these threads alone do not keep the JVM alive.
        this.setDaemon(true);
        tracer.log("Thread [" + this.getName() + "] created.", Tracer.Level.DEBUG);
    }

    final void setCPUAffinityMask(long mask) {
        cpuAffinityMask = mask;
    }

    final boolean isStarted() {
        return isStarted;
    }

    final void go() {
        synchronized (this) {
            go = true;
            notify();
        }
    }

    final void shutdown() {
        // Set before waking the thread, so a thread still waiting for go skips the dispatch loop
        // and ends at once.
        done = true;
        synchronized (this) {
            if (!go) {
                go = true;
                notify();
            } else {
                final IEmxUserEvent userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, shutdownEventHandler);
                dispatcher.schedUserEv(userEvent);
            }
        }
    }

    public final IEmxDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public final void run() {
        try {

            // Set CPU affinity
            if (cpuAffinityMask >= 0L) {
                UtlThread.setCPUAffinityMask(cpuAffinityMask);
            }

            // Set the dispatcher owner
            dispatcher.setOwner(1);

            // Let owner know we are ready
            synchronized (this) {
                isStarted = true;
                notify();
            }

            // Wait
            tracer.log("Thread [" + this.getName() + "] waiting for go signal.", Tracer.Level.DEBUG);
            // Interrupts are ignored; only go() or shutdown() ends this wait, and the while loop
            // guards against spurious wakeups.
            synchronized (this) {
                while (!go) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            tracer.log("Thread [" + this.getName() + "] started.", Tracer.Level.VERBOSE);

            // Run
            while (!done) {
                dispatcher.run(-1);
            }

            tracer.log("Thread [" + this.getName() + "] stopped.", Tracer.Level.VERBOSE);

        } catch (Throwable e) {
            // Log the exception
            try {
                if (e instanceof OutOfMemoryError) {
                    System.out.println("*** The NVX Daemon has run out of memory!! Exiting the JVM... ***");
                } else {
                    tracer.log("Unhandled exception in thread [" + this.getName() + "] [" + e.toString() + "]", Tracer.Level.SEVERE);
                    e.printStackTrace();
                }
            } finally {
                // Placed in finally so the JVM exits even if the logging above throws.
                System.exit(1);
            }
        }
    }
}
