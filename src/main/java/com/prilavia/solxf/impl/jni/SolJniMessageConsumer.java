/*
 * Connects a native session's best-effort messages to a listener by means of SolJniListener. start
 * registers the listener under the session handle, and close deregisters it. No native call is
 * made here.
 */
package com.prilavia.solxf.impl.jni;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolMessageConsumer;
import com.prilavia.solxf.ISolMessageListener;

/**
 * Receives the best effort messages of a native session: native code calls back through
 * SolJniListener.onMessage with the session's handle, which this consumer registers its listener
 * under once started.
 */
final class SolJniMessageConsumer implements ISolMessageConsumer {

    private final long nsession;
    private final ISolMessageListener listener;

    SolJniMessageConsumer(final long nsession, final ISolMessageListener listener) {
        this.nsession = nsession;
        this.listener = listener;
    }

    @Override
    public final void start() throws SmaException {
        // Starting does nothing but register the listener under the session handle; close removes
        // that registration.
        SolJniListener.registerSessionListener(nsession, listener);
    }

    @Override
    public final void close() {
        SolJniListener.deregisterSessionListener(nsession);
    }
}
