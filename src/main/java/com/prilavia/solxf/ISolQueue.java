/*
 * Durable queue, known to its implementation by name.
 */
package com.prilavia.solxf;

/**
 * A durable queue of the Solace messaging layer.
 */
public interface ISolQueue {

    public String getName();
}
