/*
 * Gives tests a view into and control over in-process loopback buses, looked up by address string.
 * Every call resolves the bus with LoopbackBus.getInstance and delegates to it, so the controller
 * keeps no state of its own. The two wait methods poll the bus against a wall-clock deadline
 * computed once at entry. They return true as soon as the condition holds and false once the
 * deadline has passed. The condition is checked before the deadline, so a bus that is already
 * quiescent, or has no pending acknowledgements, yields true even with a zero timeout.
 */
package com.prilavia.sma.impl.loopback;

import java.util.concurrent.TimeUnit;

/**
 * Looks into and acts on loopback buses, by address, for tests: whether a user's binding is
 * connected and holds subscriptions, failing a user's binding as a lost connection does, and
 * waiting until a bus is quiescent (nothing queued, being handed over or waiting for its
 * processing to complete) or has no pending acknowledgements.
 */
public final class LoopbackMessagingController {

    /**
     * Sleep between polls. A condition that becomes true is seen up to about this many
     * milliseconds late, and a wait can run past its deadline by the same amount.
     */
    private static final long POLL_INTERVAL_MILLIS = 10;

    public final boolean isAgentConnected(String bus, String agentName) {
        return LoopbackBus.getInstance(bus).isConnected(agentName);
    }

    public final boolean agentHasSubscriptions(String bus, String agentName) {
        return LoopbackBus.getInstance(bus).hasSubscriptions(agentName);
    }

    public final void failBinding(String bus, String agentName) {
        LoopbackBus.getInstance(bus).fail(agentName);
    }

    /**
     * @throws IllegalStateException if the bus is not quiescent
     */
    public final void enableWaitForQuiescence(String bus, boolean enable) {
        LoopbackBus.getInstance(bus).enableWaitForQuiescence(enable);
    }

    /**
     * @return whether the bus became quiescent within the timeout
     */
    public final boolean waitForQuiescence(String bus, long timeout, TimeUnit unit) throws InterruptedException {
        final LoopbackBus loopbackBus = LoopbackBus.getInstance(bus);
        // Example: a timeout of 2 seconds started at time T gives a deadline of T + 2000 ms. Every
        // poll afterwards compares the current time against this fixed value.
        final long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!loopbackBus.isQuiescent()) {
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            Thread.sleep(POLL_INTERVAL_MILLIS);
        }
        return true;
    }

    public final void waitForQuiescence(String bus) throws InterruptedException {
        // Waits with no practical limit. Half of Long.MAX_VALUE keeps currentTimeMillis() plus the
        // timeout from overflowing. With Long.MAX_VALUE itself the sum would wrap to a negative
        // deadline, which counts as already passed, so the wait would return false after a single
        // check.
        waitForQuiescence(bus, Long.MAX_VALUE / 2, TimeUnit.MILLISECONDS);
    }

    /**
     * @return whether every guaranteed message handed to a binding of the bus completed its
     *         processing within the timeout
     */
    public final boolean waitForPendingAcks(String bus, long timeout, TimeUnit unit) throws InterruptedException {
        final LoopbackBus loopbackBus = LoopbackBus.getInstance(bus);
        final long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        // Loops while the bus still reports a positive pending acknowledgement count. A count of
        // zero ends the wait with true, even if the deadline has already passed.
        while (loopbackBus.getPendingAckCount() > 0) {
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            Thread.sleep(POLL_INTERVAL_MILLIS);
        }
        return true;
    }

    public final void dumpPendingAck(String bus) {
        // Writes the bus's own rendering of its pending acknowledgements to standard output.
        System.out.println(LoopbackBus.getInstance(bus).dumpPendingAcks());
    }
}
