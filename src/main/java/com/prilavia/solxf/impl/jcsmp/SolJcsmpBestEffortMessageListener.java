/*
 * Feeds every received message into the shared handler as best-effort, so the message is processed
 * but not kept in the store used by ackMessage.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.solxf.ISolMessageListener;
import com.solacesystems.jcsmp.BytesXMLMessage;
import com.solacesystems.jcsmp.JCSMPSession;

public final class SolJcsmpBestEffortMessageListener extends SolJcsmpMessageListener {

    public SolJcsmpBestEffortMessageListener(final JCSMPSession session, final ISolMessageListener listener) {
        super(session, listener);
    }

    @Override
    public final void onReceive(BytesXMLMessage message) {
        onReceive(message, false);
    }

}
