/*
 * Drives the engine's scheduling and multiplexing from inbound trigger messages and records what
 * comes back, for tests to poll. A trigger handler calls schedule, cancel or both. schedule hands
 * the engine's schedule event to keep, which acquires it and makes it lastScheduleEvent, the one
 * that cancel and onMessagingStarted later cancel. onSchedule keeps each dispatched event as well.
 * Test threads read the volatile fields through the polling waits, while cancel and engine stop
 * use this object's monitor to wake waitForCancel and waitForEngineStopped.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepScheduleEvent;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleAndCancelTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleTriggerMessage;
import com.prilavia.rog.IRogMessage;

/**
 * The app of the multiplex and schedule tests. Its trigger messages make it multiplex a message,
 * schedule a message or an object (scheduleObject, scheduleDelay, scheduleHAPolicy), cancel the
 * last schedule, or schedule and cancel at once; it records what it receives. The waits poll the
 * last received message or object (the tests clear them between rounds) for receiptTimeout ms
 * (5 s when 0).
 */
public final class AepEngineScheduleTestApp {

    /**
     * Every handler calls through this engine, so it must be set before the first event is
     * dispatched.
     */
    AepEngine engine;
    boolean scheduleObject;
    int scheduleDelay;
    AepScheduleEvent.HAPolicy scheduleHAPolicy = AepScheduleEvent.HAPolicy.Cancel;
    boolean cancelOnDispatch;
    boolean scheduleOnMessagingStarted;
    boolean cancelOnMessagingStarted;
    volatile int receiptTimeout = 5000;

    volatile IRogMessage lastMessage;
    volatile IRogMessage lastMultiplexedMessage;
    volatile IRogMessage lastScheduledMessage;
    volatile Object lastScheduledObject;
    volatile Object lastObject;
    volatile AepScheduleEvent lastScheduleEvent;
    volatile int messageCount;
    volatile int objectCount;
    private volatile boolean cancelled;
    private volatile boolean stopped;

    /**
     * Records the new message or plain object before scheduling it, so a test can compare it with
     * what onMessage or onSchedule later sees.
     */
    private final void schedule() {
        if (scheduleObject) {
            lastScheduledObject = new Object();
            keep(engine.scheduleObject(lastScheduledObject, scheduleDelay, scheduleHAPolicy));
        }
        else {
            lastScheduledMessage = Message.create();
            keep(engine.scheduleMessage(lastScheduledMessage, scheduleDelay, scheduleHAPolicy));
        }
    }

    /**
     * Holds a reference on the schedule event kept as the last one (the tests release it).
     */
    private final void keep(AepScheduleEvent event) {
        // The identity check stops a second acquire when the event that schedule already kept
        // comes back through onSchedule, so each event is acquired once on its way in.
        if (event != lastScheduleEvent) {
            event.acquire();
            lastScheduleEvent = event;
        }
    }

    /**
     * The flag is set and notified only after cancelSchedule returns, so waitForCancel wakes once
     * the cancel has been issued.
     */
    private final void cancel() {
        engine.cancelSchedule(lastScheduleEvent);
        synchronized (this) {
            cancelled = true;
            notifyAll();
        }
    }

    @EventHandler
    public void onMessage(Message message) {
        messageCount++;
        lastMessage = message;
    }

    @EventHandler
    public void onMultiplexTrigger(MultiplexTriggerMessage message) {
        final Message multiplexed = Message.create();
        lastMultiplexedMessage = multiplexed;
        engine.multiplexMessage(multiplexed);
    }

    @EventHandler
    public void onScheduleTrigger(ScheduleTriggerMessage message) {
        schedule();
    }

    @EventHandler
    public void onScheduleCancelTrigger(ScheduleCancelTriggerMessage message) {
        cancel();
    }

    @EventHandler
    public void onScheduleAndCancelTrigger(ScheduleAndCancelTriggerMessage message) {
        // Schedule must come first: cancel acts on lastScheduleEvent, so in this order it cancels
        // the event just created and not an earlier one.
        schedule();
        cancel();
    }

    @EventHandler
    public void onSchedule(AepScheduleEvent event) {
        keep(event);
        // Events without an object are kept but not counted, so objectCount and lastObject track
        // object schedules only.
        if (event.getObject() != null) {
            objectCount++;
            lastObject = event.getObject();
        }
        if (cancelOnDispatch) {
            engine.cancelSchedule(event);
        }
    }

    @EventHandler
    public void onMessagingStarted(AepMessagingStartedEvent event) {
        if (scheduleOnMessagingStarted) {
            schedule();
        }
        // The null check covers messaging starting before anything was kept; with
        // scheduleOnMessagingStarted also set, the event cancelled is the one scheduled just
        // above.
        if (cancelOnMessagingStarted && lastScheduleEvent != null) {
            engine.cancelSchedule(lastScheduleEvent);
        }
    }

    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent event) {
        synchronized (this) {
            stopped = true;
            notifyAll();
        }
    }

    /**
     * what picks the condition: 0 waits for any message, 1 for any object, and 2 for objectCount
     * to reach count. The condition is tested before the deadline, so it still counts if it came
     * true during the last 5 ms sleep; for example, receiptTimeout 200 gives about 40 checks.
     */
    private final boolean poll(int what, int count) throws InterruptedException {
        // a timeout of 0 (twice an immediate schedule's delay) waits the default time
        final long deadline = System.currentTimeMillis() + (receiptTimeout > 0 ? receiptTimeout : 5000);
        while (true) {
            final boolean done = what == 0 ? lastMessage != null : what == 1 ? lastObject != null : objectCount >= count;
            if (done || System.currentTimeMillis() >= deadline) {
                return done;
            }
            Thread.sleep(5);
        }
    }

    final boolean waitForMessageReceipt() throws InterruptedException {
        return poll(0, 0);
    }

    final boolean waitForObjectReceipt() throws InterruptedException {
        return poll(1, 0);
    }

    final boolean waitForObjectCount(int count) throws InterruptedException {
        return poll(2, count);
    }

    /**
     * Re-waits in 5 s slices until a cancel is signalled, with no overall limit, then clears the
     * flag so the next call waits for a new cancel.
     */
    final synchronized void waitForCancel() throws InterruptedException {
        while (!cancelled) {
            wait(5000);
        }
        cancelled = false;
    }

    /**
     * Returns the flag, not the wake-up, as the result; an engine already stopped returns true at
     * once.
     */
    final synchronized boolean waitForEngineStopped() throws InterruptedException {
        if (!stopped) {
            wait(30000);
        }
        return stopped;
    }
}
