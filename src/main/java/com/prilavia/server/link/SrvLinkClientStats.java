/*
 * Counts a server client channel's packets and messages, on top of the ack and flush counters
 * inherited from NativePacketSenderStats. It formats all of them in one bracketed line. The
 * constructor starts periodic output right away if the interval property is configured. The
 * counters are volatile longs, read without locking.
 */
package com.prilavia.server.link;

import com.prilavia.sma.impl.netive.NativePacketSenderStats;

/**
 * The counters of a client channel of a server (see SrvLinkSmaMessageChannel), traced every
 * interval the named property sets.
 */
final class SrvLinkClientStats extends NativePacketSenderStats {

    public volatile long numPktsSent;
    public volatile long numPktsRcvd;
    public volatile long numMsgsRcvd;

    SrvLinkClientStats(String name, String intervalPropertyName) {
        super("nv.server.link.client", name, "nv.server.link.client.stats", intervalPropertyName);
        startPeriodicOutputIfConfigured();
    }

    @Override
    protected final void init() {
        // the counters are cumulative: no baseline
    }

    @Override
    public final void get(StringBuilder sb) {
        // Each counter is read separately, so the line is not an atomic snapshot. Stats that were
        // just created print "[pktsSent=0 pktsRcvd=0 msgsRcvd=0 ...]".
        sb.append("[pktsSent=").append(numPktsSent)
          .append(" pktsRcvd=").append(numPktsRcvd)
          .append(" msgsRcvd=").append(numMsgsRcvd)
          .append(" acksEnqueued=").append(numAcksEnqueued)
          .append(" acksSent=").append(numAcksSent)
          .append(" acksPending=").append(numAcksPending)
          .append(" flushesSync=").append(numFlushesSync)
          .append(" pktsFlushedSync=").append(numPktsFlushedSync)
          .append(" flushesAsync=").append(numFlushesAsync)
          .append(" pktsFlushedAsync=").append(numPktsFlushedAsync)
          .append(']');
    }
}
