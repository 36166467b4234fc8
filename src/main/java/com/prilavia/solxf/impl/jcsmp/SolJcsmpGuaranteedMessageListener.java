/*
 * Feeds every received message into the shared handler as guaranteed, so a bytes message is kept
 * by its id until ackMessage acknowledges it to the broker.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.solxf.ISolMessageListener;
import com.solacesystems.jcsmp.BytesXMLMessage;
import com.solacesystems.jcsmp.JCSMPSession;

public final class SolJcsmpGuaranteedMessageListener extends SolJcsmpMessageListener {

    public SolJcsmpGuaranteedMessageListener(final JCSMPSession session, final ISolMessageListener listener) {
        super(session, listener);
    }

    @Override
    public final void onReceive(BytesXMLMessage message) {
        onReceive(message, true);
    }

}
