/*
 * JNI queue, which is nothing but its name; native code is given this name when a flow is created.
 */
package com.prilavia.solxf.impl.jni;

import com.prilavia.solxf.ISolQueue;

/**
 * A queue of the JNI implementation, known to native code by its name.
 */
final class SolJniQueue implements ISolQueue {

    private final String name;

    /**
     * The name is stored as given; it is not checked or resolved.
     */
    SolJniQueue(final String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return "SolJniQueue: " + name;
    }
}
