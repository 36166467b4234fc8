package com.prilavia.daemon.thread;

/**
 * Thrown when the maximum number of on-demand threads is reached.
 */
public class EDmnThreadMaxThreadsReachedException extends EDmnThreadException {
    public EDmnThreadMaxThreadsReachedException() {
        super("the maximum number of on-demand threads is reached");
    }
}
