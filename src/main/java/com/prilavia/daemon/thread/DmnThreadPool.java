package com.prilavia.daemon.thread;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The root thread pool class
 *
 */
public final class DmnThreadPool extends DmnThreadObject {

    /**
     * The pool is unusable until init() creates its threads.
     */
    DmnThreadPool(String name, RootConfig.ObjectConfig config) {
        super(config);
        this.name = name;
        this.state = State.Uninitialized;
    }

    /**
     * init() moves the pool from Uninitialized to Initialized, and start() moves it from
     * Initialized to Started.
     */
    private enum State {
        Uninitialized,
        Initialized,
        Started,
        Stopped
    }

    private final String name;
    private int maxOnDemandThreads;
    private DmnThread admin;
    /**
     * Index 0 is always the admin thread, and index i uses affinity mask i.
     */
    private ObjectArrayList ioThreads;
    private HashSet<DmnThread> odThreads;
    private volatile State state;
    /**
     * Numbers the names of on-demand threads: ODThread-1, ODThread-2, and so on. A number is
     * consumed even when creation fails.
     */
    private int currentOnDemandThreadCreateIndex;

    /**
     * Blocks until run() has set affinity and dispatcher ownership. The thread then waits for
     * go(). Interrupts are ignored while waiting.
     */
    private final void startThread(DmnThread thread) {
        thread.start();
        synchronized (thread) {
            while (!thread.isStarted()) {
                try {
                    thread.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Blocks until the thread has ended, retrying the join after interrupts. It must not be called
     * from the thread being stopped.
     */
    private final void stopThread(DmnThread thread) {
        thread.shutdown();
        for (;;) {
            try {
                thread.join();
                break;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Initializes the DmnThreadPool by creating all its I/O Threads and their dispatchers if the
     * DmnThreadPool is operating in threaded mode. If not, the only created thread is the admin thread and single
     * threaded mode is used.
     *
     * @param numIOThreads Number of I/O threads to create
     * @param ioThreadCpuAffinityMasks CPU affinity mask for each I/O thread
     * @param maxOnDemandThreads Maximum number of on demand threads that can be dynamically created at runtime
     * @throws Exception
     */
    final void init(int numIOThreads, long[] ioThreadCpuAffinityMasks, int maxOnDemandThreads) throws Exception {
        // A second init throws because the state has left Uninitialized.
        if (this.state == State.Uninitialized) {
            // Create threads
            ioThreads = new ObjectArrayList(numIOThreads);

            // Always create admin thread
            admin = new DmnThread("X-Server-" + this.name + "Main", true, tracer);
            // Renames the thread that owns the admin dispatcher.
            admin.getDispatcher().getOwner().setName("X-Server-" + this.name + "-Main");
            ioThreads.add(admin);
            // The admin thread's run() is called directly by start(), so this mask applies to the
            // thread calling start().
            admin.setCPUAffinityMask(ioThreadCpuAffinityMasks[0]);

            // In single-threaded mode only the admin thread exists, and the IO thread count stays
            // 1.
            if (getThreaded()) {
                // Create remainder of threads
                for (int i = 1; i < numIOThreads; i++) {
                    DmnThread thread = new DmnThread("X-Server-" + this.name + "-IOThread-" + i, getThreaded(), tracer);
                    thread.setCPUAffinityMask(ioThreadCpuAffinityMasks[i]);
                    ioThreads.add(thread);
                }
            } else if (numIOThreads > 1) {
                // alert that we are operating in single threaded mode yet started with numThreads > 1
                tracer.log("Thread pool initialized with numThreads > 1 (=" + numIOThreads + ") but daemon is operating in single threaded mode. Initializing with numThreads=1", Tracer.Level.WARNING);
            }

            // Set maximum on demand threads
            this.maxOnDemandThreads = maxOnDemandThreads;

            // Create and init on demand threads hash set
            this.odThreads = new HashSet<DmnThread>();

            // only perform the following steps if the container is requesting threads
            if (getThreaded() && ioThreads.size() > 1) {

                // Start all threads except the admin thread
                ioThreads.forEach(new ObjectProcedure() {

                    @Override
                    public boolean apply(Object element) {
                        DmnThread thread = (DmnThread) element;

                        // Start the thread if it is not the main thread
                        if (thread != admin) {
                            startThread(thread);
                        }
                        return true;
                    }
                });
            }
            this.state = State.Initialized;
        } else {

            throw new EDmnThreadInvalidStateException();
        }
    }

    /**
     * Releases workers and pre-created on-demand threads, then runs the admin loop on the calling
     * thread. That loop only returns after shutdown().
     */
    final void start() {
        if (this.state == State.Initialized) {
            // Do admin thread init
            if (Thread.currentThread() != admin.getDispatcher().getOwner()) {
                throw new InternalError("Start must be invoked by the admin thread");
            }

            // only perform the following steps if the container is in threaded mode
            if (getThreaded() && ioThreads.size() > 1) {

                // Kick off threads
                ioThreads.forEach(new ObjectProcedure() {

                    @Override
                    public boolean apply(Object element) {
                        DmnThread thread = (DmnThread) element;
                        if (thread != admin) {
                            thread.go();
                        }
                        return true;
                    }
                });
            }

            synchronized (odThreads) {
                // Kick off on demand threads
                if (odThreads.size() > 0) {
                    Iterator<DmnThread> iterator = odThreads.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().go();
                    }
                }

                // Set started state
                this.state = State.Started;
            }

            // Go go go
            admin.go();

            // Start the admin thread
            admin.run();
        } else {
            throw new EDmnThreadInvalidStateException();
        }
    }

    /**
     * Shuts down the thread pool and destroys all created dispatchers
     */
    final void shutdown() {
        // Allowed from Initialized or Started. On-demand threads are stopped first, then workers,
        // each joined. The admin thread is only told to stop, because its loop is the caller's
        // own.
        if (this.state == State.Initialized || this.state == State.Started) {
            if (this.admin != null) {
                if (Thread.currentThread() != admin.getDispatcher().getOwner()) {
                    throw new InternalError("Shutdown must be invoked by the admin thread");
                }

                // Shutdown on demand threads
                Iterator<DmnThread> iterator = odThreads.iterator();
                while (iterator.hasNext()) {
                    stopThread(iterator.next());
                    iterator.remove();
                }

                // only perform the following steps if the container is in threaded mode
                if (getThreaded() && ioThreads.size() > 1) {

                    // stop all worker threads
                    ioThreads.forEach(new ObjectProcedure() {

                        @Override
                        public boolean apply(Object element) {
                            DmnThread thread = (DmnThread) element;
                            if (thread != admin) {
                                stopThread(thread);
                            }
                            return true;
                        }
                    });
                }
                // Shut down the admin thread
                admin.shutdown();
            }
        } else {
            throw new EDmnThreadInvalidStateException();
        }
    }

    /**
     * Returns true if this thread is managed by managed pool's IO thread set, false otherwise.
     */
    public final boolean isIOThread() {
        return (ioThreads.contains(Thread.currentThread(), false));
    }

    /**
     * Returns true if this thread is managed by managed pool's on demand threads set, false otherwise.
     */
    public final boolean isOnDemandThread() {
        boolean contains;
        // Shares the lock with createThread() and destroyThread().
        synchronized(odThreads) {
            contains = odThreads.contains(Thread.currentThread());
        }
        return contains;
    }

    /**
     * Returns true if this thread is managed by this managed pool, false otherwise.
     */
    public final boolean isManagedThread() {
        return isIOThread() || isOnDemandThread();
    }

    /**
     * Returns the admin thread responsible for controlling the thread pool
     */
    public final DmnThread getAdminThread() {
        return admin;
    }

    /**
     * Returns the current number of created I/O threads
     */
    public final int getIOThreadCount() {
        // Includes the admin thread.
        return ioThreads.size();
    }

    /**
     * Retrieves a thread by its assigned I/O affinity
     */
    public final DmnThread getIOThread(int num) {
        // Index 0 is the admin thread. An out-of-range index is not clamped here.
        return (DmnThread) ioThreads.get(num);
    }

    /**
     * Creates a dynamic thread instance at runtime for the dispatcher if dispatcher is operating in threaded mode.
     * <b>Note:</b>If the dispatcher is not operating in threaded mode, this method will throw an exception
     *
     * @return New DmnThread instance
     */
    public final DmnThread createThread() throws EDmnThreadInvalidStateException, EDmnThreadInvalidThreadingModeException,
                                                 EDmnThreadMaxThreadsReachedException, EDmnThreadException {
        // Allowed only in Initialized or Started and only in threaded mode. A negative maximum
        // means no limit. With a maximum of 2, the third request throws. The lock is held while
        // the new thread starts up.
        if (this.state == State.Initialized || this.state == State.Started) {
            if (getThreaded()) {
                synchronized (odThreads) {
                    // Make sure we haven't reached the maximum allowable threads
                    if (this.maxOnDemandThreads >= 0 && odThreads.size() >= this.maxOnDemandThreads) {
                        throw new EDmnThreadMaxThreadsReachedException();
                    } else {
                        try {
                            // Create the new thread
                            DmnThread thread = new DmnThread("ODThread-" + ++currentOnDemandThreadCreateIndex, getThreaded(), tracer);
                            odThreads.add(thread);
                            startThread(thread);
                            // Before start(), the new thread keeps waiting until start() releases
                            // the on-demand threads.
                            if (this.state == State.Started) {
                                // Kick the thread in
                                thread.go();
                            }
                            return thread;
                        } catch (Exception e) {
                            throw new EDmnThreadException(e);
                        }
                    }
                }
            } else {
                throw new EDmnThreadInvalidThreadingModeException();
            }
        }
        throw new EDmnThreadInvalidStateException();
    }

    /**
     * Destroys an existing on demand I/O thread and it's assigned dispatcher at runtime.
     * <b>Note:</b>If the dispatcher is not operating in threaded mode, this method will throw an exception
     *
     * @param thread on demand thread to destroy
     * @throws EDmnThreadInvalidStateException
     * @throws EDmnThreadInvalidThreadingModeException
     * @throws EDmnThreadUnmanagedThreadException
     */
    public final void destroyThread(DmnThread thread) throws EDmnThreadInvalidStateException,
                                                             EDmnThreadInvalidThreadingModeException, EDmnThreadUnmanagedThreadException {

        // Allowed only after start(). The thread is removed from the set and joined while the lock
        // is held. Calling this from the thread being destroyed would wait on itself.
        if (this.state == State.Started) {
            if (getThreaded()) {
                synchronized (odThreads) {
                    if (odThreads.contains(thread)) {
                        odThreads.remove(thread);
                        stopThread(thread);
                    } else {
                        throw new EDmnThreadUnmanagedThreadException();
                    }
                }
            } else {
                throw new EDmnThreadInvalidThreadingModeException();
            }
        } else {
            throw new EDmnThreadInvalidStateException();
        }
    }
}
