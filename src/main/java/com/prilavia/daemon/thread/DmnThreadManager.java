package com.prilavia.daemon.thread;

import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

/**
 * The root thread manager class for the daemon container.<br>
 * Threads for a daemon container are managed by this class and each thread is given a dedicated EMX
 * dispatcher.
 *
 */
public class DmnThreadManager extends DmnThreadObject {
    /**
     * <p>
     * Initializes a new instance of the DmnThreadManager class
     * </p>
     *
     * @param name Name of the new object
     * @param config Root node configuration object
     */
    protected DmnThreadManager(String name, RootConfig.ObjectConfig config) {
        super(config);
        this.name = name;
        this.config = config;
        this.pool = new DmnThreadPool(name, config);
        this.roundRobinAssignmentIndex = 0;
    }

    /**
     * -1 means round robin over all IO threads. Values below -1 become -1, and values at or above
     * the count become the last thread. With 4 threads, a request for 7 gives thread 3, and
     * dynamic requests cycle 0,1,2,3,0.
     */
    protected final DmnThread getIOThreadByAffinity(int affinity) {

        int resolvedAffinity = affinity;
        // Make sure affinity is valid
        if (affinity < -1) {
            tracer.log("Invalid requested affinity [" + affinity + "]. Using affinity=-1 (dynamic).", Tracer.Level.WARNING);
            resolvedAffinity = -1;
        }

        // Make sure affinity is valid
        if (affinity >= pool.getIOThreadCount()) {
            tracer.log("Invalid requested thread affinity [" + affinity + "]. Using affinity=" + (pool.getIOThreadCount() - 1) + " (last).", Tracer.Level.WARNING);
            resolvedAffinity = pool.getIOThreadCount() - 1;
        }

        // Assign a thread
        final DmnThread thread;
        if (resolvedAffinity < 0) {
            thread = pool.getIOThread(roundRobinAssignmentIndex++);
            // Wraps the index back to 0 after the last thread.
            roundRobinAssignmentIndex = roundRobinAssignmentIndex == pool.getIOThreadCount() ? 0 : roundRobinAssignmentIndex;
        } else {
            thread = pool.getIOThread(resolvedAffinity);
        }
        return thread;
    }

    /**
     * Initializes the DmnThreadManager by creating all its I/O Threads, ensuring that all dispatchers have been
     * created at the same time, before startup of the threads
     *
     * @param numIOThreads Number of I/O threads to create
     * @param ioThreadCpuAffinityMasks CPU affinity mask for each I/O thread
     * @param maxOnDemandThreads Maximum number of on demand threads to allow, use -1 for no limit
     * @throws Exception
     */
    public final void init(int numIOThreads, long[] ioThreadCpuAffinityMasks, int maxOnDemandThreads) throws Exception {
        // At least one thread is required, because thread 0 is the admin thread. More than one is
        // allowed only in threaded mode, and there must be one affinity mask per thread.
        if (numIOThreads < 1) {
            throw new InternalError("Invalid number of threads specified (" + numIOThreads + ")");
        }
        if ((numIOThreads > 1) && !getThreaded()) {
            throw new InternalError("Thread pool started with numIOThreads > 1 but threaded mode is false!");
        }
        if (ioThreadCpuAffinityMasks == null) {
            throw new InternalError("IO thread CPU affinity array musg be non-null");
        }
        if (numIOThreads != ioThreadCpuAffinityMasks.length) {
            throw new InternalError("number of IO threads does not match the length of the CPU affinity array");
        }
        this.pool.init(numIOThreads, ioThreadCpuAffinityMasks, maxOnDemandThreads);
    }

    /**
     * Starts the DmnThreadManager, allowing all threads in its pool to start executing and running
     */
    public final void start() {
        // Must run on the thread that owns the admin dispatcher. The pool runs the admin loop on
        // this thread, so the call blocks until shutdown.
        if (Thread.currentThread() != pool.getAdminThread().getDispatcher().getOwner()) {
            throw new InternalError("Start must be invoked by the admin thread");
        }
        pool.start();
    }

    /**
     * Returns the current thread pool for this thread manager
     *
     * @return The thread pool for this DmnThreadManager
     */
    public final DmnThreadPool getThreadPool() {
        return pool;
    }

    /**
     * Shuts down and destroys this thread manager along with all of its threads and dispatchers
     */
    public final void shutdown() {
        // If the pool never created its admin thread, there is nothing to shut down.
        if (pool.getAdminThread() != null) {
            if (Thread.currentThread() != pool.getAdminThread().getDispatcher().getOwner()) {
                throw new InternalError("Shutdown must be invoked by the admin thread");
            }
            pool.shutdown();
        }
    }

    private final String name;
    private final RootConfig.ObjectConfig config;
    private int roundRobinAssignmentIndex;
    protected final DmnThreadPool pool;
}
