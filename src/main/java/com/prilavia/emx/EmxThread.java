/*
 * Holds the dispatcher associated with each thread; every thread starts with null.
 */
package com.prilavia.emx;

/**
 * Thread-level EMX state: the dispatcher owned by the current thread, or null on a thread that
 * owns no dispatcher.
 */
public final class EmxThread {
    public static final ThreadLocal<IEmxDispatcher> dispatcher = new ThreadLocal<IEmxDispatcher>();

    private EmxThread() {
    }
}
