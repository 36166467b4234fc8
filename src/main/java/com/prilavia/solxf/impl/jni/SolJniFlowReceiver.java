/*
 * Drives a native guaranteed flow on a queue of a native session through static native methods.
 * Construction flattens the properties, creates the flow, and registers the listener with
 * SolJniListener under the flow's handle. start, ack and stop pass that handle to native code.
 * close deregisters the listener and destroys the flow, after which the handle must not be used.
 */
package com.prilavia.solxf.impl.jni;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolFlowReceiver;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.ISolQueue;

import java.util.Properties;

/**
 * Receives the guaranteed messages of a queue through a native flow: native code calls back
 * through SolJniListener.onFlowMessage with the flow's handle, under which this receiver registers
 * its listener.
 */
final class SolJniFlowReceiver implements ISolFlowReceiver {

    // Create a native flow on the queue of a native session
    private final static native long nativeCreateFlow(long nsession, String queueName, String[] properties) throws SmaException;

    // Start the native flow
    private final static native void nativeStart(long nflow) throws SmaException;

    // Acknowledge a message of the native flow
    private final static native void nativeAck(long nflow, long messageId);

    // Stop the native flow
    private final static native void nativeStop(long nflow);

    // Destroy the native flow
    private final static native void nativeDestroy(long nflow);

    /**
     * Native flow handle; it is also the key under which the listener is registered.
     */
    private final long nflow;

    SolJniFlowReceiver(final long nsession, final ISolQueue queue, final ISolMessageListener listener, final Properties properties) throws SmaException {
        // Flattens the properties into name, value pairs. Example: a=1 and b=2 give {a, 1, b, 2}
        // in the order stringPropertyNames returns them. Null properties give an empty array.
        final String[] props = new String[properties == null ? 0 : properties.stringPropertyNames().size() * 2];
        int i = 0;
        if (properties != null) {
            for (String name : properties.stringPropertyNames()) {
                props[i++] = name;
                props[i++] = properties.getProperty(name);
            }
        }
        // The flow is created first because its handle is the registration key. If creation
        // throws, no listener is registered.
        this.nflow = nativeCreateFlow(nsession, queue.getName(), props);
        SolJniListener.registerFlowReceiver(nflow, listener);
    }

    @Override
    public final void start() throws SmaException {
        nativeStart(nflow);
    }

    @Override
    public final void ack(final long messageId) {
        // Acknowledges the message with this id on this flow.
        nativeAck(nflow, messageId);
    }

    @Override
    public final void stop() {
        nativeStop(nflow);
    }

    @Override
    public final void close() {
        // Deregisters the listener first, then destroys the native flow.
        SolJniListener.deregisterFlowReceiver(nflow);
        nativeDestroy(nflow);
    }
}
