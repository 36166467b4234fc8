/*
 * Base of the hosted test applications: the server injects the engine, AEP channel events update
 * per-channel trackers, and the send and receipt paths keep counts and MessageRecords for tests to
 * read. Two monitors split the state. The channels map guards the trackers and wakes
 * waitForChannelUp. The rcvdMessages list guards the held messages, both record lists and the
 * receive count, and wakes waitForMessages. Every message view kept is acquired when stored and
 * disposed by resetMessageCounts, so each acquire is paired with one dispose.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;

/**
 * Base of the applications the AEP server tests host (see {@link AepSingleAppTestServer}): keeps
 * the engine the server injects, tracks the engine's channels as they come up and down, counts
 * the messages the application sends and receives, and lets a test wait for them.
 */
public abstract class AbstractAepServerTestApp {

    /**
     * A channel of the engine, keyed "&lt;channel&gt;@&lt;bus&gt;": the channel while it is up.
     */
    public static final class ChannelMessageTracker {
        /**
         * Set on each up event and left unchanged on a down event, so it holds the last channel
         * that came up.
         */
        public volatile MessageChannel channel;
        /**
         * Volatile, so the unlocked read in waitForChannelUp's assertion sees the latest value.
         */
        public volatile boolean up;
    }

    /**
     * A message the application sent or received: its channel, bus, key and content (json).
     */
    public static final class MessageRecord {
        public final String channel;
        public final String bus;
        public final String key;
        public final String json;
        /**
         * The sent message (held, its key is resolved at send); null for a received one.
         */
        public final MessageView view;

        MessageRecord(String channel, String bus, String key, String json, MessageView view) {
            this.channel = channel;
            this.bus = bus;
            this.key = key;
            this.json = json;
            this.view = view;
        }

        final boolean isOn(String channelKey) {
            // A null key matches every record; otherwise the key must equal channel@bus exactly,
            // e.g. "orders@bus1".
            return channelKey == null || channelKey.equals(channel + "@" + bus);
        }
    }

    protected volatile AepEngine engine;
    protected volatile AepEngineDescriptor engineDescriptor;
    private volatile AepSingleAppTestServer<?> server;
    /**
     * Its own monitor guards tracker updates and the waits for a channel to come up.
     */
    private final Map<String, ChannelMessageTracker> channels = new HashMap<String, ChannelMessageTracker>();
    private final List<MessageView> rcvdMessages = new ArrayList<MessageView>();
    private final List<MessageRecord> sentRecords = new ArrayList<MessageRecord>();
    private final List<MessageRecord> rcvdRecords = new ArrayList<MessageRecord>();
    /**
     * Volatile so the counters can be read without a lock; the receive count changes only under
     * the rcvdMessages lock.
     */
    private volatile int rcvdCount;
    private volatile int sentCount;
    /**
     * True until setHoldMessages changes it, so received views are acquired and kept by default.
     */
    private volatile boolean holdMessages = true;

    @AppInjectionPoint
    protected void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
        this.engineDescriptor = descriptor;
    }

    @AppInjectionPoint
    protected void setAepEngine(AepEngine engine) {
        this.engine = engine;
    }

    public final AepEngine getEngine() {
        return engine;
    }

    public final AepEngineDescriptor getEngineDescriptor() {
        return engineDescriptor;
    }

    final void setServer(AepSingleAppTestServer<?> server) {
        this.server = server;
    }

    /**
     * @return the server hosting the application
     */
    public final AepSingleAppTestServer<?> getServer() {
        return server;
    }

    /**
     * Get-or-create under the lock gives every caller with the same key the same tracker, so a
     * waiter that asks before the channel's event arrives still sees the channel come up.
     */
    private final ChannelMessageTracker tracker(String key) {
        synchronized (channels) {
            ChannelMessageTracker tracker = channels.get(key);
            if (tracker == null) {
                channels.put(key, tracker = new ChannelMessageTracker());
            }
            return tracker;
        }
    }

    @EventHandler
    public void onChannelUp(AepChannelUpEvent event) {
        // Keys join the channel name and the bus binding name, e.g. channel orders on bus bus1
        // gives "orders@bus1".
        final ChannelMessageTracker tracker = tracker(event.getMessageChannel().getName() + "@" + event.getMessageBusBinding().getName());
        synchronized (channels) {
            tracker.channel = event.getMessageChannel();
            tracker.up = true;
            // Wakes waitForChannelUp callers so they recheck their tracker.
            channels.notifyAll();
        }
    }

    @EventHandler
    public void onChannelDown(AepChannelDownEvent event) {
        final ChannelMessageTracker tracker = tracker(event.getMessageChannel().getName() + "@" + event.getMessageBusBinding().getName());
        synchronized (channels) {
            tracker.up = false;
            channels.notifyAll();
        }
    }

    /**
     * @param key "&lt;channel&gt;@&lt;bus&gt;"
     */
    public final ChannelMessageTracker getChannelMessageTracker(String key) {
        return tracker(key);
    }

    /**
     * Waits until the channel is up; fails the test if it isn't after the given seconds.
     */
    public final void waitForChannelUp(String key, int seconds) throws InterruptedException {
        final ChannelMessageTracker tracker = tracker(key);
        // The multiplication is done in long, so a large second count does not overflow int.
        final long deadline = System.currentTimeMillis() + seconds * 1000L;
        synchronized (channels) {
            while (!tracker.up && System.currentTimeMillis() < deadline) {
                // Waits at most the remaining time; the max keeps the timeout at 1 ms or more,
                // because wait(0) blocks until notified and a negative value throws. The loop also
                // absorbs spurious wakeups.
                channels.wait(Math.max(1, deadline - System.currentTimeMillis()));
            }
        }
        Assert.assertTrue("Channel '" + key + "' did not come up in " + seconds + "s", tracker.up);
    }

    /**
     * Sends a message on a channel through the engine (the message names the channel and its bus)
     * and counts it.
     */
    public void sendMessage(MessageChannel channel, IRogMessage message) {
        // an event sourcing engine sends only messages that name their bus and channel
        message.setMessageBus(channel.getMessageBusBinding().getName());
        message.setMessageChannel(channel.getName());
        synchronized (rcvdMessages) {
            // Acquired because the record keeps the message as its view; resetMessageCounts
            // disposes it.
            message.acquire();
            // The key is left null here; comparisons read it from the view instead.
            sentRecords.add(new MessageRecord(channel.getName(), channel.getMessageBusBinding().getName(), null, messageToJson(message), message));
        }
        engine.sendMessage(channel, message);
        // Counted only after engine.sendMessage returns, so a send that throws is not counted.
        sentCount++;
    }

    /**
     * Hands a message to the engine as if it had been received.
     */
    public void injectMessage(IRogMessage message) {
        engine.multiplexMessage(message);
    }

    /**
     * Counts a received message (and keeps it when messages are held).
     */
    protected void recordReceipt(MessageView message) {
        synchronized (rcvdMessages) {
            // A record is added for every receipt whatever holdMessages is; only keeping the view
            // depends on that flag.
            rcvdRecords.add(new MessageRecord(message.getMessageChannel(), message.getMessageBus(), message.getMessageKey(), messageToJson(message), null));
            rcvdCount++;
            if (holdMessages) {
                // Acquired because the view is kept; resetMessageCounts releases it with dispose.
                message.acquire();
                rcvdMessages.add(message);
            }
            // Wakes waitForMessages so it rechecks the count.
            rcvdMessages.notifyAll();
        }
    }

    /**
     * Whether to keep the messages received from now on, for {@link #getRcvdMessages()} (kept by default).
     */
    public final void setHoldMessages(boolean holdMessages) {
        this.holdMessages = holdMessages;
    }

    public final List<MessageView> getRcvdMessages() {
        synchronized (rcvdMessages) {
            // Returns a copy, so callers can iterate without holding the lock while receipts go
            // on.
            return new ArrayList<MessageView>(rcvdMessages);
        }
    }

    public final int getRcvdMessageCount() {
        return rcvdCount;
    }

    public final int getSentMessageCount() {
        return sentCount;
    }

    public void resetMessageCounts() {
        synchronized (rcvdMessages) {
            for (MessageView message : rcvdMessages) {
                // Disposes each held view once, matching the acquire in recordReceipt; sent
                // records' views are disposed too, matching sendMessage.
                message.dispose();
            }
            rcvdMessages.clear();
            for (MessageRecord record : sentRecords) {
                record.view.dispose();
            }
            sentRecords.clear();
            rcvdRecords.clear();
            rcvdCount = 0;
            sentCount = 0;
        }
    }

    /**
     * Builds a new list in record order, so callers never see records added later.
     */
    private static List<MessageRecord> on(List<MessageRecord> records, String channelKey) {
        final List<MessageRecord> on = new ArrayList<MessageRecord>();
        for (MessageRecord record : records) {
            if (record.isOn(channelKey)) {
                on.add(record);
            }
        }
        return on;
    }

    /**
     * @param channelKey "&lt;channel&gt;@&lt;bus&gt;", or null for every channel
     * @return the messages sent on the channel since the counts were last reset, in order
     */
    public final List<MessageRecord> getSentRecords(String channelKey) {
        synchronized (rcvdMessages) {
            return on(sentRecords, channelKey);
        }
    }

    /**
     * @param channelKey "&lt;channel&gt;@&lt;bus&gt;", or null for every channel
     * @return the messages received on the channel since the counts were last reset, in order
     */
    public final List<MessageRecord> getRcvdRecords(String channelKey) {
        synchronized (rcvdMessages) {
            return on(rcvdRecords, channelKey);
        }
    }

    /**
     * @return the message's content as json
     */
    protected static String messageToJson(MessageView message) {
        return message.serializeToJson();
    }

    public final void dumpReceivedMessages(boolean verbose) {
        synchronized (rcvdMessages) {
            System.out.println(getClass().getSimpleName() + " received " + rcvdCount + " message(s)");
            if (verbose) {
                for (MessageView message : rcvdMessages) {
                    System.out.println("  " + message);
                }
            }
        }
    }

    /**
     * Waits until the application has received at least count messages, or the seconds have
     * passed.
     *
     * @return true if count messages were received
     */
    public final boolean waitForMessages(int seconds, int count) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + seconds * 1000L;
        synchronized (rcvdMessages) {
            // Rechecks the count and the deadline after every wake, with the same 1 ms floor on
            // the timeout as waitForChannelUp.
            while (rcvdCount < count && System.currentTimeMillis() < deadline) {
                rcvdMessages.wait(Math.max(1, deadline - System.currentTimeMillis()));
            }
            // Read under the lock, so it matches the last check; e.g. a count of 5 with 3 received
            // at the deadline returns false.
            return rcvdCount >= count;
        }
    }

    /**
     * Waits until every transaction the engine started has completed its commit; fails the test
     * if that doesn't happen in the given seconds.
     */
    public final void waitForTransactionStability(int seconds) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + seconds * 1000L;
        // Polls the engine's commit statistics every 10 ms until started equals completed or the
        // deadline passes.
        while (engine.getStats().getNumCommitsStarted() != engine.getStats().getNumCommitsCompleted()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // The statistics are read again, so the assertion judges the state at this moment, not at
        // the last loop check.
        Assert.assertEquals("Transactions not stable after " + seconds + "s",
                engine.getStats().getNumCommitsStarted(), engine.getStats().getNumCommitsCompleted());
    }

    /**
     * Asserts, after waiting up to the given seconds for them, that the application received
     * exactly count messages.
     */
    public final void assertExpectedReceipt(int seconds, int count) throws InterruptedException {
        // The wait's result is ignored; the exact-count assertion fails on too few receipts and on
        // too many.
        waitForMessages(seconds, count);
        Assert.assertEquals("Unexpected number of received messages", count, rcvdCount);
    }

    /**
     * Asserts, after waiting up to the given seconds for the engine's transactions to complete,
     * that the application sent exactly count messages.
     */
    public final void assertExpectedSends(int seconds, int count) throws InterruptedException {
        // A seconds value of zero or less skips the wait and checks the count immediately.
        if (seconds > 0) {
            waitForTransactionStability(seconds);
        }
        Assert.assertEquals("Unexpected number of sent messages", count, sentCount);
    }
}
