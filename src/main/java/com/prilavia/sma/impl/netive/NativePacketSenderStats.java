/*
 * Abstract holder of the counters that NativePacketSender updates directly: acks enqueued, sent
 * and pending, and synchronous and asynchronous flushes with the packets each flush covered.
 */
package com.prilavia.sma.impl.netive;

import com.prilavia.stats.Stats;

public abstract class NativePacketSenderStats extends Stats {
    protected volatile long numAcksEnqueued;
    protected volatile long numAcksSent;
    protected volatile long numFlushesSync;
    protected volatile long numPktsFlushedSync;
    protected volatile long numFlushesAsync;
    protected volatile long numPktsFlushedAsync;
    protected volatile int numAcksPending;

    protected NativePacketSenderStats(String type, String name, String logger, String startProp) {
        super(type, name, logger, startProp);
    }
}
