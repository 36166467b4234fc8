/*
 * Wraps a ReentrantReadWriteLock under a name that appears in toString, with separate acquire and
 * release calls for the read and write sides.
 */
package com.prilavia.util;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A named read/write lock that both readers and writers may take again while they hold it.
 */
public final class UtlReentrantReadWriteLock {
    private final String name;
    /**
     * Built with the no-argument constructor, so the lock is non-fair and a waiting thread may be
     * overtaken.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private UtlReentrantReadWriteLock(String name) {
        this.name = name;
    }

    public static UtlReentrantReadWriteLock create(String name) {
        return new UtlReentrantReadWriteLock(name);
    }

    /**
     * Takes the read lock, ignoring interrupts.
     */
    public void getReadLockUninterrupted() {
        // A thread that holds only the read lock must not call getWriteLockUninterrupted, because
        // the write lock waits for every reader, itself included. A thread holding the write lock
        // may take the read lock.
        lock.readLock().lock();
    }

    public void releaseReadLock() {
        // Must be called by the holding thread, once per acquisition; otherwise the lock throws
        // IllegalMonitorStateException.
        lock.readLock().unlock();
    }

    /**
     * Takes the write lock, ignoring interrupts.
     */
    public void getWriteLockUninterrupted() {
        lock.writeLock().lock();
    }

    public void releaseWriteLock() {
        lock.writeLock().unlock();
    }

    @Override
    public String toString() {
        return "UtlReentrantReadWriteLock[" + name + "]";
    }
}
