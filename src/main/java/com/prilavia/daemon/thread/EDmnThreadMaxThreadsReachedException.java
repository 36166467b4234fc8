/*
 * Unchecked pool exception with a fixed message, for a request that would go beyond the on-demand
 * thread limit.
 */
package com.prilavia.daemon.thread;

/**
 * Thrown when the maximum number of on-demand threads is reached.
 */
public class EDmnThreadMaxThreadsReachedException extends EDmnThreadException {
    private static final long serialVersionUID = 1L;

    public EDmnThreadMaxThreadsReachedException() {
        super("the maximum number of on-demand threads is reached");
    }
}
