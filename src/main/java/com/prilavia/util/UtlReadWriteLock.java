package com.prilavia.util;

/**
 * Performance Read/Write lock.
 * <p>
 * Offers only best effort recursion for writers, and assumes clients do proper fencing otherwise
 * 
 * 
 */
public class UtlReadWriteLock {

    private final String name;
    /**
     * Above 0 it is the number of readers, -n means the write lock is held n times by
     * writeLockOwner, and 0 means free.
     */
    private int lockCount;
    private int waitingWriters;
    private int waitingReaders;
    private Thread writeLockOwner;
    private Object mutex;

    /**
     * Creates a lock
     */
    private UtlReadWriteLock(String name) {
    	this.name = name;
        this.mutex = new Object();
    }

    /**
     * Creates a read write lock
     * 
     * @return a new read write lock
     */
    public static UtlReadWriteLock create(String name) {
	    return new UtlReadWriteLock(name);
	}

	/**
     * Gets the read lock.
     * 
     * @throws InterruptedException
     */
    public final void getReadLock() throws InterruptedException {
        synchronized (mutex) {
            // A waiting writer blocks new readers. A thread that already holds a read lock and
            // asks again while a writer waits will therefore wait forever.
            while (lockCount < 0 || waitingWriters != 0) {
                mutex.wait();
            }
            lockCount++;
        }
    }

    /**
     * Gets the read lock, uninterrupted.
     */
    public final void getReadLockUninterrupted() {
        while(true) {
            try {
                this.getReadLock();
                return;
            }
            catch(InterruptedException err) {
            }
        }
    }

    /**
     * Gets the write lock.
     * 
     * @throws InterruptedException
     */
    public final void getWriteLock() throws InterruptedException {
        synchronized (mutex) {
            // re-entrant acquisition by the thread already owning the write lock
            if(writeLockOwner != null && writeLockOwner == Thread.currentThread()) {
                lockCount--;
                return;
            }
        
            waitingWriters++;
            try {
                // There is no upgrade. A thread holding a read lock that asks for the write lock
                // waits forever.
                while (lockCount != 0) {
                    mutex.wait();
                }
                writeLockOwner = Thread.currentThread();
                lockCount = -1;
            } finally {
                waitingWriters--;
            }
        }
    }

    /**
     * Gets the write lock, uninterrupted.
     */
    public final void getWriteLockUninterrupted() {
        while(true) {
            try {
                this.getWriteLock();
                return;
            }
            catch(InterruptedException err) {
            }
        }
    }

    /**
     * Releases a read or write lock.
     */
    public final void releaseLock() {
        synchronized (mutex) {
            // Releasing an unheld lock does nothing. The caller's ownership is never checked.
            if(lockCount == 0)
            {
                return;
            }
            
            if (lockCount < 0) {
                lockCount++;
                // Only the release matching the outermost write acquisition frees the lock and
                // wakes waiters.
                if (lockCount != 0) {
                    return;
                }
                writeLockOwner = null;
            } else {
                lockCount--;
            }
            mutex.notifyAll();
        }
    }
}
