/*
 * Tracks which engine events a test app has seen, using per-binding, per-channel and overall
 * counters and flags that handler subclasses update, and lets a test thread block until one of
 * three overall counters moves. Before triggering an action, the caller reads a counter as a
 * snapshot and passes it to a wait method. The method then waits under this object's monitor, in
 * slices recomputed from a fixed 1000 ms budget, and reports whether the counter passed the
 * snapshot. Updaters must change the overall counters and call notifyAll while holding the same
 * monitor, or waiters wake only at the timeout.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;
import java.util.List;

public abstract class AepEngineTestApp {
    protected boolean bindingEventFailure;
    protected int bindingUpEventCount;
    protected int bindingDownEventCount;
    
    /**
     * Each of the six channel groups has the same layout: up and down counts, the joined state
     * seen at the last up or down event, message and stability counts split by outcome, and the
     * current channel reference.
     */
    protected boolean channel1EventFailure;
    protected int channel1UpEventCount;
    protected int channel1DownEventCount;
    protected boolean channel1Joined;
    protected int channel1MessageCount;
    protected int channel1StabilitySuccessCount;
    protected int channel1StabilityFailCount;
    protected MessageChannel channel1;
    protected List<Message> channel1Messages = new ArrayList();

    protected boolean channel2EventFailure;
    protected int channel2UpEventCount;
    protected int channel2DownEventCount;
    protected boolean channel2Joined;
    protected int channel2MessageCount;
    protected int channel2StabilitySuccessCount;
    protected int channel2StabilityFailCount;
    protected MessageChannel channel2;
    protected List<Message> channel2Messages = new ArrayList();

    protected boolean channel3EventFailure;
    protected int channel3UpEventCount;
    protected int channel3DownEventCount;
    protected boolean channel3Joined;
    protected int channel3MessageCount;
    protected int channel3StabilitySuccessCount;
    protected int channel3StabilityFailCount;
    protected MessageChannel channel3;
    protected List<Message> channel3Messages = new ArrayList();

    protected boolean channel4EventFailure;
    protected int channel4UpEventCount;
    protected int channel4DownEventCount;
    protected boolean channel4Joined;
    protected int channel4MessageCount;
    protected int channel4StabilitySuccessCount;
    protected int channel4StabilityFailCount;
    protected MessageChannel channel4;
    protected List<Message> channel4Messages = new ArrayList();

    protected boolean channel5EventFailure;
    protected int channel5UpEventCount;
    protected int channel5DownEventCount;
    protected boolean channel5Joined;
    protected int channel5MessageCount;
    protected int channel5StabilitySuccessCount;
    protected int channel5StabilityFailCount;
    protected MessageChannel channel5;
    protected List<Message> channel5Messages = new ArrayList();

    protected boolean channel6EventFailure;
    protected int channel6UpEventCount;
    protected int channel6DownEventCount;
    protected boolean channel6Joined;
    protected int channel6MessageCount;
    protected int channel6StabilitySuccessCount;
    protected int channel6StabilityFailCount;
    protected MessageChannel channel6;
    protected List<Message> channel6Messages = new ArrayList();
    
    protected int messagingStartSuccessCount;
    protected int messagingStartFailCount;
    
    protected int messagingFailedCount;

    /**
     * Overall counters read by the wait methods below; they sum across all six channels.
     */
    protected int totalMessageCount;
    protected int totalStabilitySuccessCount;
    protected int totalStabilityFailCount;

    protected int unhandledMessageCount;
    
    /**
     * Returns true once totalMessageCount exceeds the snapshot, or false if about one second
     * passes first. Example: with a snapshot of 3, a handler raises the count to 4 and notifies,
     * so the loop exits and returns true.
     */
    final boolean waitForMessageReceipt(int currentMessageCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis ();
            long remainingTime = 1000;
            while (totalMessageCount <= currentMessageCount && remainingTime > 0) {
                try {
                    // wait releases the monitor so a handler can enter its synchronized increment;
                    // the loop re-checks because a wakeup can happen without the counter changing.
                    wait (remainingTime);
                }
                catch (InterruptedException e) {}
                // Measuring from the fixed start keeps the total wait near 1000 ms however often
                // wait returns early, including after a swallowed interrupt.
                remainingTime = 1000 - (System.currentTimeMillis () - startTime);
            }
            return totalMessageCount > currentMessageCount;
        }
    }

    final boolean waitForStabilityNotification(int currentStabilityNotificationCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis ();
            long remainingTime = 1000;
            // Successes and failures count alike, and the loop runs only while the sum equals the
            // snapshot. With a snapshot of 2, one failure makes the sum 3 and returns true; a sum
            // that already differs skips waiting.
            while (totalStabilitySuccessCount + totalStabilityFailCount == currentStabilityNotificationCount && remainingTime > 0) {
                try {
                    wait (remainingTime);
                }
                catch (InterruptedException e) {}
                remainingTime = 1000 - (System.currentTimeMillis () - startTime);
            }
            return totalStabilitySuccessCount + totalStabilityFailCount > currentStabilityNotificationCount;
        }
    }
    
    final boolean waitForUnhandledNotification(int currentUnhandledMessageCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis ();
            long remainingTime = 1000;
            // Same timed wait, keyed on the unhandled-message count.
            while (unhandledMessageCount == currentUnhandledMessageCount && remainingTime > 0) {
                try {
                    wait (remainingTime);
                }
                catch (InterruptedException e) {}
                remainingTime = 1000 - (System.currentTimeMillis () - startTime);
            }
            return unhandledMessageCount > currentUnhandledMessageCount;
        }
    }
}
