/*
 * Accumulates four per-binding latency measures from timestamps held on message views, two on the
 * outbound side and two on the inbound side. Nothing is recorded before start or after shutdown;
 * update checks only that flag, not captureMsgLatencyStats. Each Latency synchronizes on itself,
 * so updates from several threads don't lose counts.
 */
package com.prilavia.sma;

import com.prilavia.ci.XRuntime;

/**
 * Collects the message latencies of a binding from the timestamps its views carry, when latency
 * statistics capture (nv.msg.latency.stats) is on.
 */
public final class MessageLatencyManager extends SmaObject {

    /**
     * Whether message latency statistics are captured; read once at class load.
     */
    public static final boolean captureMsgLatencyStats = XRuntime.getValue("nv.msg.latency.stats", false);

    public static enum MessagingDirection {
        Inbound,
        Outbound
    }

    /**
     * Count and total (microseconds) of one latency.
     */
    public static final class Latency {
        private long count;
        private long total;

        final synchronized void add(long from, long to) {
            // Skips a pair whose start is unset (non-positive) or whose end comes before its
            // start: from=100, to=130 adds count 1 and total 30, while from=0 adds nothing.
            if (from > 0 && to >= from) {
                count++;
                total += to - from;
            }
        }

        public final synchronized long getCount() {
            return count;
        }

        public final synchronized long getMean() {
            // Integer division truncates, so a total of 7 over a count of 2 gives 3; a zero count
            // gives 0 instead of dividing by zero.
            return count == 0 ? 0 : total / count;
        }

        @Override
        public final synchronized String toString() {
            return "count=" + count + " mean=" + getMean();
        }
    }

    private final MessageBusBinding binding;
    private final String name;
    /**
     * Volatile, so a start or shutdown on one thread is seen by threads calling update.
     */
    private volatile boolean started;

    /** Serialization (pre to post serialize) and send-to-wire (create to pre-wire) latencies. */
    private final Latency serialize = new Latency();
    private final Latency send = new Latency();
    /** Wire (pre to post wire) and deserialization (pre to post deserialize) latencies. */
    private final Latency wire = new Latency();
    private final Latency deserialize = new Latency();

    public MessageLatencyManager(MessageBusBinding binding, String name) {
        super(null);
        this.binding = binding;
        this.name = name;
    }

    public final MessageBusBinding getBinding() {
        return binding;
    }

    public final String getName() {
        return name;
    }

    public final void start() {
        started = true;
    }

    public final void shutdown() {
        started = false;
    }

    /**
     * Records the latencies of a view that has gone out or come in.
     */
    public final void update(MessageView view, MessagingDirection direction) {
        if (!started || view == null) {
            return;
        }
        // Any direction other than Outbound, null included, is treated as inbound.
        if (direction == MessagingDirection.Outbound) {
            serialize.add(view.getPreSerializeTs(), view.getPostSerializeTs());
            send.add(view.getCreateTs(), view.getPreWireTs());
        }
        else {
            wire.add(view.getPreWireTs(), view.getPostWireTs());
            deserialize.add(view.getPreDeserializeTs(), view.getPostDeserializeTs());
        }
    }

    @Override
    public final String toString() {
        return "[" + name + "] serialize{" + serialize + "} send{" + send + "} wire{" + wire + "} deserialize{" + deserialize + "}";
    }
}
