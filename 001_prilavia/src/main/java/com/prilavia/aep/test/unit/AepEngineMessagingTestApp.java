/*
 * Acts as an engine test application whose annotated handlers track what arrives on six named
 * channels of "aeptest1" and on the handlers that name no source. Up and down events store or
 * clear each channel's MessageChannel. Xbuf, proto, json and raw messages for a channel all go
 * through one private handler per channel, which records the message and bumps a shared total
 * under this object's monitor with notifyAll. Stability events are counted as success when their
 * status is null and as failure otherwise, per channel and in shared totals. Test code calls the
 * waitFor and noStabilityReceived methods, which block on that same monitor until a deadline.
 * Shutdown trigger messages ask the engine to end after the current transaction, and the
 * engine-stopped event releases waitForEngineToStop through a separate lock.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.impl.RogRawMessageImpl;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class AepEngineMessagingTestApp implements IAepEngineTestApp {

    /**
     * Read only by the shutdown trigger handlers, so it must be set before a trigger message
     * arrives, or those handlers throw NullPointerException.
     */
    AepEngine engine;
    /**
     * Seeded from the clock, so the jitter pattern differs from run to run.
     */
    private final Random random = new Random(System.currentTimeMillis());

    /**
     * Per-channel fields are written by the handlers without holding the monitor; only the total
     * fields below are read and written under synchronized(this).
     */
    int channel1MessageCount;
    int channel1StabilitySuccessCount;
    int channel1StabilityFailCount;
    MessageChannel channel1;
    List<IRogMessage> channel1Messages = new ArrayList<IRogMessage>();

    int channel2MessageCount;
    int channel2StabilitySuccessCount;
    int channel2StabilityFailCount;
    MessageChannel channel2;
    List<IRogMessage> channel2Messages = new ArrayList<IRogMessage>();

    int channel3MessageCount;
    int channel3StabilitySuccessCount;
    int channel3StabilityFailCount;
    MessageChannel channel3;
    List<IRogMessage> channel3Messages = new ArrayList<IRogMessage>();

    int channel4MessageCount;
    int channel4StabilitySuccessCount;
    int channel4StabilityFailCount;
    MessageChannel channel4;
    List<IRogMessage> channel4Messages = new ArrayList<IRogMessage>();

    int channel5MessageCount;
    int channel5StabilitySuccessCount;
    int channel5StabilityFailCount;
    MessageChannel channel5;
    List<IRogMessage> channel5Messages = new ArrayList<IRogMessage>();

    int channel6MessageCount;
    int channel6StabilitySuccessCount;
    int channel6StabilityFailCount;
    MessageChannel channel6;
    List<IRogMessage> channel6Messages = new ArrayList<IRogMessage>();

    /**
     * Counts messages that reach the handlers whose annotation names no source; unlike channels 1
     * to 6, these messages are acquired before they are stored.
     */
    int channelGMessageCount;
    List<IRogMessage> channelGMessages = new ArrayList<IRogMessage>();

    /**
     * Shared totals, guarded by this object's monitor; every increment is followed by notifyAll so
     * the waiting methods re-check them.
     */
    int totalMessageCount;
    int totalStabilitySuccessCount;
    int totalStabilityFailCount;

    /**
     * On by default. nextInt(100) yields 0 to 99 and only 0 to 19 pass, so about 20 of every 100
     * receives call Thread.sleep(0) before counting.
     */
    boolean introduceReceiveJitter = true;
    private final void jitter() {
        if (introduceReceiveJitter) {
            if (random.nextInt(100) < 20) {
                try {
                    Thread.sleep(0);
                } catch (InterruptedException ok) {
                }
            }
        }
    }

    /**
     * Waits at most 5000 ms in total, and the result requires an exact match. For example, with
     * count 3 and 4 messages already received, the loop exits at once and the method returns
     * false. Interrupts are swallowed, and the loop keeps waiting until the deadline.
     */
    final boolean waitForMessageReceipt(int count) {
        synchronized (this) {
            long endTime = System.currentTimeMillis() + 5000;
            long remainingWait = 5000;
            while ((totalMessageCount < count) && (remainingWait > 0)) {
                try {
                    this.wait(remainingWait);
                }
                catch (InterruptedException okIgnore){}
                // Recomputed from the fixed deadline, so repeated wakeups from notifyAll on every
                // message cannot stretch the total wait past 5 s. A zero or negative result ends
                // the loop before wait(0) could block forever.
                remainingWait = (endTime - System.currentTimeMillis());
            }
            return (totalMessageCount == count);

        }
    }

    /**
     * Passes only by waiting out the full 1000 ms with no success or failure counted. The first
     * stability event of either kind wakes it early and makes it return false.
     */
    final boolean noStabilityReceived() {
        synchronized (this) {
            long endTime = System.currentTimeMillis() + 1000;
            long remainingWait = 1000;
            while (((totalStabilitySuccessCount + totalStabilityFailCount) == 0) && (remainingWait > 0)) {
                try {
                    this.wait(remainingWait);
                }
                catch (InterruptedException okIgnore){}
                remainingWait = (endTime - System.currentTimeMillis());
            }
            return ((totalStabilitySuccessCount + totalStabilityFailCount) == 0);
        }
    }

    /**
     * Success and failure both count toward the target, and the result requires an exact match.
     * For example, with count 2, two successes or one success plus one failure return true, while
     * three events return false.
     */
    final boolean waitForStabilityNotification(int count) {
        synchronized (this) {
            long endTime = System.currentTimeMillis() + 5000;
            long remainingWait = 5000;
            while (((totalStabilitySuccessCount + totalStabilityFailCount) < count) && (remainingWait > 0)) {
                try {
                    this.wait(remainingWait);
                }
                catch (InterruptedException okIgnore){}
                remainingWait = (endTime - System.currentTimeMillis());
            }

            return ((totalStabilitySuccessCount + totalStabilityFailCount) == count);
        }
    }

    /**
     * A separate lock from the counter monitor, so waiting for stop never contends with message
     * handlers.
     */
    Object engineStoppedObject = new Object();
    boolean stopReceived;
    /**
     * Has no timeout and swallows interrupts; it blocks until onEngineStopped sets the flag, and
     * it returns true on every path that returns.
     */
    boolean waitForEngineToStop() {
        synchronized (engineStoppedObject) {
            while (!stopReceived) {
                try {
                    engineStoppedObject.wait();
                } catch (InterruptedException e) {
                }
            }
        }

        return true;
    }

    /**
     * The up handler stores the event's channel and the paired down handler sets it back to null,
     * so a null field means the channel is not currently up. Channels 2 to 6 repeat this pair.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent e) {
        channel1 = e.getMessageChannel();
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1DownEventHandler(AepChannelDownEvent e) {
        channel1 = null;
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2UpEventHandler(AepChannelUpEvent e) {
        channel2 = e.getMessageChannel();
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2DownEventHandler(AepChannelDownEvent e) {
        channel2 = null;
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3UpEventHandler(AepChannelUpEvent e) {
        channel3 = e.getMessageChannel();
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3DownEventHandler(AepChannelDownEvent e) {
        channel3 = null;
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent e) {
        channel4 = e.getMessageChannel();
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4DownEventHandler(AepChannelDownEvent e) {
        channel4 = null;
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5UpEventHandler(AepChannelUpEvent e) {
        channel5 = e.getMessageChannel();
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5DownEventHandler(AepChannelDownEvent e) {
        channel5 = null;
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6UpEventHandler(AepChannelUpEvent e) {
        channel6 = e.getMessageChannel();
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6DownEventHandler(AepChannelDownEvent e) {
        channel6 = null;
    }

    /**
     * Jitter runs before counting, so the moment the total rises varies between receives. The
     * count and list update happen outside the lock, and only the total increment plus notifyAll
     * are synchronized to wake the waiting methods.
     */
    private final void onChannel1MessageHandler(IRogMessage message) {
        jitter();
        channel1MessageCount++;
        channel1Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    /**
     * The four public handlers of each channel differ only in the generated message type. They
     * share one counter, so a test can use any encoding and check the same totals.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1XbufMessageHandler(Message message) {
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1RawfMessageHandler(RogRawMessageImpl message) {
        onChannel1MessageHandler(message);
    }

    /**
     * A null status counts as success and any non-null status as failure. The status is checked
     * twice: once for the channel counters outside the lock, then again inside it for the totals.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel1StabilitySuccessCount++;
        }
        else {
            channel1StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Same flow as channel 1, writing channel 2's count and list.
     */
    private final void onChannel2MessageHandler(IRogMessage message) {
        jitter();
        channel2MessageCount++;
        channel2Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2XbufMessageHandler(Message message) {
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2RawMessageHandler(RogRawMessageImpl message) {
        onChannel2MessageHandler(message);
    }

    /**
     * Same success or failure split as channel 1, applied to channel 2's counters and the shared
     * totals.
     */
    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel2StabilitySuccessCount++;
        }
        else {
            channel2StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Same flow as channel 1, writing channel 3's count and list.
     */
    private final void onChannel3MessageHandler(IRogMessage message) {
        jitter();
        channel3MessageCount++;
        channel3Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3XbufMessageHandler(Message message) {
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3RawMessageHandler(RogRawMessageImpl message) {
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel3StabilitySuccessCount++;
        }
        else {
            channel3StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Same flow as channel 1, writing channel 4's count and list.
     */
    private final void onChannel4MessageHandler(IRogMessage message) {
        jitter();
        channel4MessageCount++;
        channel4Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4XbufMessageHandler(Message message) {
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4RawMessageHandler(RogRawMessageImpl message) {
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel4StabilitySuccessCount++;
        }
        else {
            channel4StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Same flow as channel 1, writing channel 5's count and list.
     */
    private final void onChannel5MessageHandler(IRogMessage message) {
        jitter();
        channel5MessageCount++;
        channel5Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5XbufMessageHandler(Message message) {
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5RawMessageHandler(RogRawMessageImpl message) {
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel5StabilitySuccessCount++;
        }
        else {
            channel5StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Same flow as channel 1, writing channel 6's count and list.
     */
    private final void onChannel6MessageHandler(IRogMessage message) {
        jitter();
        channel6MessageCount++;
        channel6Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6XbufMessageHandler(Message message) {
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6ProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6JsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6RawMessageHandler(RogRawMessageImpl message) {
        onChannel6MessageHandler(message);
    }

    /**
     * Same success or failure split as channel 1, applied to channel 6's counters and the shared
     * totals.
     */
    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6StabilityNotificationHandler(MessageStabilityEvent msgStability) {
        if (msgStability.getStatus() == null) {
            channel6StabilitySuccessCount++;
        }
        else {
            channel6StabilityFailCount++;
        }
        synchronized (this) {
            if (msgStability.getStatus() == null) {
                totalStabilitySuccessCount++;
            }
            else {
                totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Only this path calls acquire() on a message before keeping it; the channel 1 to 6 lists
     * store messages without it.
     */
    private final void onChannelGMessageHandler(IRogMessage message) {
        jitter();
        channelGMessageCount++;

        message.acquire();
        channelGMessages.add(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    /**
     * These four handlers carry no source in their annotation, and each forwards to the channel G
     * counter.
     */
    @EventHandler
    public void onChannelGXbufMessageHandler(Message message) {
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGJsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGRawMessageHandler(RogRawMessageImpl message) {
        onChannelGMessageHandler(message);
    }

    /**
     * There is one overload per encoding, and each makes the same setAsLastTransaction(null, true,
     * true) call on engine.
     */
    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(GracefulShutdownTriggerMessage message) {
        // issue a graceful shutdown
        engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage message) {
        // issue a graceful shutdown
        engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage message) {
        // issue a graceful shutdown
        engine.setAsLastTransaction(null, true, true);
    }

    /**
     * The flag is set under the same lock that waitForEngineToStop waits on. It is never reset, so
     * any later call to that method returns at once.
     */
    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent stopMessage) {
        synchronized (engineStoppedObject) {
            stopReceived = true;
            engineStoppedObject.notifyAll();
        }
    }

    /**
     * Empties only the seven message lists. Counters, totals, channel references and stopReceived
     * keep their values.
     */
    @Override
    public void clear() {
        channel1Messages.clear();
        channel2Messages.clear();
        channel3Messages.clear();
        channel4Messages.clear();
        channel5Messages.clear();
        channel6Messages.clear();
        channelGMessages.clear();
    }
}
