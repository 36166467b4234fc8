/*
 * Runs JUnit scenarios against AepEngine's message multiplexing and its schedule facility for
 * messages and objects, under both the EventSourcing and StateReplication HA policies. Most
 * scenarios start a first engine on its own data subdirectory, drive it with multiplexed trigger
 * messages, start a second engine under the same application name on another subdirectory, and
 * then stop both and restart the first one from its directory. The test application object is the
 * shared state: each scenario sets its public options before start() and then reads and clears its
 * counters and last-seen fields between phases. Every engine follows the same order: create,
 * assign app.engine and options, register the message factory, start, and usually
 * waitForMessagingToStart before any message is multiplexed.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepScheduleEvent;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogMessage;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineScheduleTest extends AepEngineTest {

    // ===============================================================
    // Helpers
    // ===============================================================
    static final void validateScheduleEvent(
            AepScheduleEvent event,
            AepScheduleEvent.State state,
            IRogMessage message,
            Object object,
            boolean repeating,
            int delay) {
        // Checks five properties of a schedule event in a fixed order, and the first mismatch
        // fails the test. Object schedules pass a null message and message schedules pass a null
        // object, so the same helper covers both kinds. Most callers pass delay > 0 as the
        // expected repeating flag for objects and false for messages.
        Assert.assertEquals(state, event.getState());
        Assert.assertEquals(message, event.getMessage());
        Assert.assertEquals(object, event.getObject());
        // Both booleans are wrapped explicitly, so assertEquals compares them as objects and
        // reports the two Boolean values when they differ.
        Assert.assertEquals(Boolean.valueOf(repeating), Boolean.valueOf(event.isRepeating()));
        // The expected delay is the value the test application was configured with. For example,
        // 1000 in the delayed cases and 0 in the immediate ones, so the event has to keep the
        // delay it was created with, even after it is cancelled.
        Assert.assertEquals(delay, event.getDelay());
    }

    /**
     * Each create* helper builds a new wrapper object on every call, so each multiplexed trigger
     * is a distinct message instance. That is what allows the assertSame checks to tell the
     * locally delivered original apart from a copy that the other engine replays, which
     * assertNotSame expects.
     */
    private final AepEngineTestMultiplexTriggerMessage createMultiplexTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
        return new AepEngineTestMultiplexTriggerMessage(encodingType);
    }

    private final AepEngineTestScheduleTriggerMessage createScheduleTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
        return new AepEngineTestScheduleTriggerMessage(encodingType);
    }

    private final AepEngineTestScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
        return new AepEngineTestScheduleCancelTriggerMessage(encodingType);
    }

    private final AepEngineTestScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
        return new AepEngineTestScheduleAndCancelTriggerMessage(encodingType);
    }

    /**
     * Builds a plain test message with no trigger role; the outside-of-handler tests multiplex it
     * directly and the schedule-outside-handler test tries to schedule it.
     */
    private final AepEngineTestMessage createMessage(AepEngineTestObject.EncodingType encodingType) {
        return new AepEngineTestMessage(encodingType);
    }

    // ===========================================================
    // Event Multiplexing Tests
    // ===========================================================

    @Test(expected = IllegalArgumentException.class)
    public void testMultiplexNullMessage() throws Exception {
        // The test passes only if IllegalArgumentException escapes. The engine is created but
        // never started, so a null argument has to be rejected with that exception even on an
        // engine that has not started, before any state check could raise a different error.
        final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();
        // Appending the current time in milliseconds gives each test its own application name, so
        // engines from earlier tests that used the same prefix are not picked up under the same
        // name.
        final String appName = "engine-" + System.currentTimeMillis();
        // This engine gets null in place of a data directory, and false for the two flags that the
        // replicated scenarios below set to true; it only serves as the target of an argument
        // check.
        final AepEngine engine =
                createEngine(
                        appName,
                        HAPolicy.StateReplication,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        1,
                        1,
                        app,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // multiplexMessage(null) must throw; if it returns normally, or throws any other exception
        // type, the expected-exception test fails.
        engine.multiplexMessage(null);
    }

    /**
     * Scenario for a message multiplexed by the test thread rather than from a handler: it is
     * delivered to app1, checked on app2 as a second engine with the same name, sent again, and
     * then checked after app1's engine restarts from its m1 directory. The assertions define the
     * policy difference: EventSourcing replays equal copies on the second engine and on restart,
     * while StateReplication delivers nothing to either.
     */
    private void testMultiplexMessageFromOutsideOfHandler(HAPolicy haPolicy, EncodingType encodingType) throws Exception {

        // This first application instance lives only until the restart phase, where a fresh
        // instance replaces it so that its counters start again from zero.
        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        // Data directory m1 under the runtime data directory belongs to the first engine. The
        // restart phase reuses exactly this path, so what the restarted engine recovers is what
        // was written here.
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // The app holds a reference to its engine, and every scenario assigns it before start(),
        // together with any scheduling options.
        app1.engine = engine1;
        // The factory registered is always the Proto one, independent of the encodingType
        // argument; every entry point in this class also passes Proto, so the two agree.
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        // Multiplexing only begins after messaging has started, so the message below is not sent
        // to an engine that is still coming up.
        engine1.waitForMessagingToStart();
        // A freshly built message, so assertSame below can only pass if the handler was given this
        // exact instance.
        IRogMessage message = this.createMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        // waitForMessageReceipt must return true, meaning app1 saw a delivery before the app's
        // wait gave up; the next two checks then expect exactly one delivery, and the very object
        // that was multiplexed.
        Assert.assertTrue(app1.waitForMessageReceipt());
        Assert.assertEquals(1, app1.messageCount);
        Assert.assertSame(message, app1.lastMessage);

        // Second application on the same application name; whether it sees anything depends on the
        // HA policy being tested.
        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        // Same arguments as engine1 except the app object and the data subdirectory m2, so the two
        // engines do not share files on disk.
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        // No waitForMessagingToStart here: the checks that follow expect that under EventSourcing,
        // app2 has already handled the earlier message by the time start() returns.
        engine2.start();
        // EventSourcing expects app2 to have received an equal copy: a different instance with the
        // same preProcessingTs as the original. StateReplication expects nothing delivered to
        // app2's handler.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertEquals(1, app2.messageCount);
            Assert.assertNotSame(message, app2.lastMessage);
            Assert.assertEquals(message.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());
            break;
        case StateReplication:
            Assert.assertNull(app2.lastMessage);
            break;
        }
        // Last-message fields are cleared, but the counters are not; counts keep accumulating, so
        // the next phase expects 2 on app1.
        app2.lastMessage = null;
        app1.lastMessage = null;

        // The second message, multiplexed only to app1's engine. Its preProcessingTs is kept below
        // for comparison after the restart.
        message = this.createMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        Assert.assertTrue(app1.waitForMessageReceipt());
        Assert.assertEquals(2, app1.messageCount);
        Assert.assertSame(message, app1.lastMessage);
        // The second engine is stopped first and the first engine last, each followed by a wait
        // for its app to report the stop, so the restart below begins with no engine running under
        // this name.
        engine2.stop();
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the first engine
        final long preProcessingTs = haPolicy == HAPolicy.EventSourcing ? message.getPreProcessingTs() : 0;
        // preProcessingTs, computed just above, is read from the second message only for
        // EventSourcing and is 0 otherwise, where it is not used. A new app instance then starts
        // with zero counters, so any count seen after restart must come from what the engine
        // recovers from m1.
        app1 = new AepEngineScheduleTestApp();
        // The same name and the same m1 path as the first run, so the engine starts from that
        // earlier run's data.
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // EventSourcing expects both earlier messages to be replayed into the fresh app: a count
        // of 2, with the last one a new instance carrying the second message's preProcessingTs.
        // StateReplication expects no message delivered to the handler on restart.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertNotNull(app1.lastMessage);
            Assert.assertEquals(2, app1.messageCount);
            Assert.assertNotSame(message, app1.lastMessage);
            Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());
            break;
        case StateReplication:
            Assert.assertNull(app1.lastMessage);
            break;
        }
    }

    /**
     * Runs the outside-of-handler multiplex scenario under EventSourcing, where both the second
     * engine and the restarted engine must see replayed copies.
     */
    @Test
    public void testMultiplexMessageFromOutsideOfHandlerEventSourcingProto() throws Exception {
        this.testMultiplexMessageFromOutsideOfHandler(HAPolicy.EventSourcing, EncodingType.Proto);
    }

    /**
     * Runs the same scenario under StateReplication, where neither the second engine nor the
     * restarted engine may deliver any message to its app.
     */
    @Test
    public void testMultiplexMessageFromOutsideOfHandlerStateReplicationProto() throws Exception {
        this.testMultiplexMessageFromOutsideOfHandler(HAPolicy.StateReplication, EncodingType.Proto);
    }

    /**
     * Like the outside-of-handler scenario, except that what is multiplexed is a trigger message,
     * and the checks compare against lastMultiplexedMessage, which the app records for the message
     * it multiplexed while handling the trigger. The assertions expect one counted delivery per
     * trigger, and lastMessage to be the message the app multiplexed. This phase also checks app2
     * live, while app1 is still running.
     */
    private void testMultiplexMessageFromInsideOfMessageHandler(HAPolicy haPolicy, EncodingType encodingType) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // A multiplex trigger goes in from outside; the delivery that counts is the message the
        // app multiplexes in response to it.
        IRogMessage message = this.createMultiplexTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        Assert.assertTrue(app1.waitForMessageReceipt());
        Assert.assertEquals(1, app1.messageCount);
        // assertSame shows that, locally, the message multiplexed from inside the handler is the
        // very instance delivered back to the app.
        Assert.assertSame(app1.lastMultiplexedMessage, app1.lastMessage);

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertEquals(1, app2.messageCount);
            // On the second engine, the replayed delivery is not the instance app2 recorded as
            // multiplexed, but it carries the same preProcessingTs as the message app1
            // multiplexed.
            Assert.assertNotSame(app2.lastMultiplexedMessage, app2.lastMessage);
            Assert.assertEquals(app1.lastMultiplexedMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());
            break;
        case StateReplication:
            Assert.assertNull(app2.lastMessage);
            break;
        }
        // Message and object fields on both apps are cleared, but counts are kept, so app1 must
        // reach 2 and, under EventSourcing, app2 must reach 2 too.
        app2.lastMessage = null;
        app1.lastMessage = null;
        app2.lastObject = null;
        app1.lastObject = null;

        // A second trigger while both engines are running tests live propagation rather than
        // recovery at startup.
        message = this.createMultiplexTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        Assert.assertTrue(app1.waitForMessageReceipt());
        Assert.assertEquals(2, app1.messageCount);
        Assert.assertSame(app1.lastMultiplexedMessage, app1.lastMessage);

        // EventSourcing expects app2 to receive the second multiplexed message while running.
        // StateReplication expects waitForMessageReceipt to give up and return false, because no
        // delivery reaches app2's handler.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertTrue(app2.waitForMessageReceipt());
            Assert.assertEquals(2, app2.messageCount);
            Assert.assertNotSame(app2.lastMultiplexedMessage, app2.lastMessage);
            Assert.assertEquals(app1.lastMultiplexedMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());
            break;
        case StateReplication:
            Assert.assertFalse(app2.waitForMessageReceipt());
            break;
        }
        // Both engines stop in the same order as in the other scenarios: the second first, then
        // the first.
        engine2.stop();
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the first engine
        final long preProcessingTs = haPolicy == HAPolicy.EventSourcing ? app1.lastMultiplexedMessage.getPreProcessingTs() : 0;
        // The preProcessingTs computed above is taken from app1's recorded multiplexed message
        // before app1 is replaced by a new instance; it is 0 for StateReplication, where it is not
        // used.
        app1 = new AepEngineScheduleTestApp();
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // The new app is wired to the restarted engine before start(), as in the first run.
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // After restart under EventSourcing, two deliveries must have been replayed, the last with
        // the preProcessingTs captured before the restart; under StateReplication the fresh app
        // must have received no message.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertNotNull(app1.lastMessage);
            Assert.assertEquals(2, app1.messageCount);
            Assert.assertNotSame(app1.lastMultiplexedMessage, app1.lastMessage);
            Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());
            break;
        case StateReplication:
            Assert.assertNull(app1.lastMessage);
            break;
        }
    }

    /**
     * Runs the inside-of-handler multiplex scenario under EventSourcing.
     */
    @Test
    public void testMultiplexMessageFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testMultiplexMessageFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto);
    }

    /**
     * Runs the inside-of-handler multiplex scenario under StateReplication.
     */
    @Test
    public void testMultiplexMessageFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testMultiplexMessageFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto);
    }

    // ===========================================================
    // Schedule Tests
    // ===========================================================

    @Test(expected = IllegalArgumentException.class)
    public void testScheduleNullMessage() throws Exception {
        // Expects IllegalArgumentException from a null message passed to scheduleMessage, on an
        // engine that was never started.
        final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();
        final String appName = "engine-" + System.currentTimeMillis();
        final AepEngine engine =
                createEngine(
                        appName,
                        HAPolicy.StateReplication,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        1,
                        1,
                        app,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // The cast fixes the static parameter type to IRogMessage, so the null goes to the message
        // form of scheduleMessage and not to another overload.
        engine.scheduleMessage((IRogMessage)null);
    }

    @Test(expected = IllegalStateException.class)
    public void testScheduleMessageFromOutsideOfHandler() throws Exception {
        // The engine is never started, and the call comes from the test thread rather than a
        // handler; the test passes only if scheduleMessage throws IllegalStateException.
        final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();
        final String appName = "engine-" + System.currentTimeMillis();
        final AepEngine engine =
                createEngine(
                        appName,
                        HAPolicy.StateReplication,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        1,
                        1,
                        app,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // A valid, non-null message, so an IllegalArgumentException for a null argument cannot be
        // what satisfies the test; the state check has to fire.
        engine.scheduleMessage(createMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
    }

    /**
     * One schedule per trigger. With scheduleObject false, a message is scheduled; the checks
     * expect a non-repeating event that is Cancelled after its single delivery, for both delay 0
     * and 1000. With scheduleObject true, a delay of 0 gives a non-repeating, auto-cancelled
     * event, and a delay above 0 gives a repeating event that stays Activated until a cancel
     * trigger. Each phase also checks the multiplexer's count of scheduled events.
     */
    private void testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy haPolicy,
                                                                      EncodingType encodingType,
                                                                      boolean scheduleObject,
                                                                      int scheduleDelay) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        // The app reads these options when handling the schedule trigger, so they are set before
        // start(), and they are set again on every new app instance below.
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // The schedule trigger is multiplexed from outside; the scheduling itself happens inside
        // the app's handler for it.
        IRogMessage message = this.createScheduleTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        // ts is read after multiplexMessage returns, so the printed time runs from that return to
        // the first delivery the test observed.
        long ts = System.currentTimeMillis();
        long ts1 = 0;
        if (scheduleObject) {
            // The loop runs exactly once (i < 1), so one object delivery is awaited.
            for (int i = 0; i < 1; i++) {
                Assert.assertTrue(app1.waitForObjectReceipt());
            }
            Assert.assertEquals(1, app1.objectCount);
            // The delivered object must be the exact instance the app scheduled; the scheduling
            // facility hands back the same object rather than a copy.
            Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
            ts1 = System.currentTimeMillis();
            // A positive delay makes the object schedule repeating, so after the first dispatch
            // the event is still Activated, with repeating true and the configured delay.
            if (scheduleDelay > 0) {
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Activated,
                                           null,
                                           app1.lastScheduledObject,
                                           true,
                                           scheduleDelay);
                // After a 100 ms pause, the multiplexer must still hold exactly one scheduled
                // event, this repeating schedule.
                Thread.currentThread().sleep(100);
                Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
                // Cancelling also goes through a multiplexed trigger, so the cancel is issued from
                // inside a handler; waitForCancel then blocks on the app's cancel signal.
                engine1.multiplexMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
                app1.waitForCancel();
                // Right after the cancel, the event is expected to be Cancelling, not yet
                // Cancelled, so cancellation finishes in a later step.
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelling,
                                           null,
                                           app1.lastScheduledObject,
                                           true,
                                           scheduleDelay);
                // The test sleeps a fixed 2000 ms rather than polling. The Cancelled check and the
                // zero count therefore assume cancellation completes within those two seconds.
                Thread.currentThread().sleep(2000);
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app1.lastScheduledObject,
                                           true,
                                           scheduleDelay);
                Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
            } else { // Immediate schedule - auto canceled
                // Immediate object schedule: non-repeating, with delay 0 recorded, and no
                // scheduled event left in the multiplexer.
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app1.lastScheduledObject,
                                           false,
                                           scheduleDelay);
                Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
            }
        } else {
            // Message schedules are checked the same way for delay 0 and 1000. After the single
            // delivery and a one-second sleep, the event must be Cancelled and non-repeating, with
            // no scheduled event left.
            Assert.assertTrue(app1.waitForMessageReceipt());
            Assert.assertEquals(1, app1.messageCount);
            Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
            ts1 = System.currentTimeMillis();
            Thread.sleep(1000);
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       app1.lastScheduledMessage,
                                       null,
                                       false,
                                       scheduleDelay);
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        }
        // Prints the elapsed milliseconds from ts to ts1; for example, 1040 would be reported for
        // a delivery observed about a second after the trigger.
        System.out.println("*** Time for app11 to receive first multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
        // After the test releases its hold with dispose(), the event must report zero owners, so
        // that hold must have been the last one remaining.
        app1.lastScheduleEvent.dispose();
        Assert.assertEquals(0, app1.lastScheduleEvent.owners());

        // Second engine on the same name and directory m2, with the same schedule options, so any
        // handling replayed there schedules in the same way.
        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = scheduleObject;
        app2.scheduleDelay = scheduleDelay;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        // Under EventSourcing, starting app2 replays the first trigger. App2 must see one delivery
        // of the instance it scheduled itself, and its own schedule event must end Cancelled; for
        // messages, the replayed message also keeps app1's preProcessingTs. Under
        // StateReplication, app2's handler receives nothing.
        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertNotNull(app2.lastObject);
                Assert.assertEquals(1, app2.objectCount);
                Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertNotNull(app2.lastMessage);
                Assert.assertEquals(1, app2.messageCount);
                Assert.assertSame(app2.lastScheduledMessage, app2.lastMessage);
                Assert.assertEquals(app1.lastScheduledMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            // App2's event is released here after the EventSourcing checks; under StateReplication
            // app2 never has one to release.
            app2.lastScheduleEvent.dispose();
            Assert.assertEquals(0, app1.lastScheduleEvent.owners());

            break;
        case StateReplication:
            Assert.assertNull(app2.lastMessage);
            Assert.assertEquals(0, app2.messageCount);
            break;
        }
        // The last-seen fields are cleared on both apps, but the counts are kept, so the second
        // round expects totals of 2.
        app2.lastMessage = null;
        app1.lastMessage = null;
        app2.lastObject = null;
        app1.lastObject = null;

        // The second round checks only delivery and the scheduled-event count on app1, not every
        // state step, and then checks live propagation to app2.
        message = this.createScheduleTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        ts = System.currentTimeMillis();
        ts1 = 0;
        if (scheduleObject) {
            for (int i = 0; i < 1; i++) {
                Assert.assertTrue(app1.waitForObjectReceipt());
            }
            Assert.assertEquals(2, app1.objectCount);
            Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
            ts1 = System.currentTimeMillis();
            // A repeating object schedule is cancelled the same way as before: a 100 ms pause with
            // one scheduled event, a cancel trigger, the wait, and a two-second sleep before the
            // count must be 0.
            if (scheduleDelay > 0) {
                Thread.currentThread().sleep(100);
                Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
                engine1.multiplexMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
                app1.waitForCancel();
                Thread.currentThread().sleep(2000);
                Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
            } else {
                Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
            }
        } else {
            // Message path: the second delivery raises app1's count to 2, and the multiplexer is
            // checked for no remaining scheduled events right after receipt.
            Assert.assertTrue(app1.waitForMessageReceipt());
            Assert.assertEquals(2, app1.messageCount);
            Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
            ts1 = System.currentTimeMillis();
        }
        System.out.println("*** Time for app11 to receive second multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
        // The second-round event is released in the same way, again expecting no owners
        // afterwards.
        app1.lastScheduleEvent.dispose();
        Assert.assertEquals(0, app1.lastScheduleEvent.owners());

        // EventSourcing expects app2 to receive the second scheduled delivery live, reaching a
        // count of 2. It then sleeps 2000 ms for objects or 1000 ms for messages before requiring
        // its event to be Cancelled. StateReplication expects both waits to give up and return
        // false.
        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertTrue(app2.waitForObjectReceipt());
                Assert.assertEquals(2, app2.objectCount);
                Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
                Thread.currentThread().sleep(2000);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertTrue(app2.waitForMessageReceipt());
                Assert.assertEquals(2, app2.messageCount);
                Assert.assertSame(app2.lastScheduledMessage, app2.lastMessage);
                Assert.assertEquals(app1.lastScheduledMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());
                Thread.sleep(1000);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            app2.lastScheduleEvent.dispose();
            Assert.assertEquals(0, app2.lastScheduleEvent.owners());
            break;
        case StateReplication:
            if (scheduleObject) {
                Assert.assertFalse(app2.waitForObjectReceipt());
            } else {
                Assert.assertFalse(app2.waitForMessageReceipt());
            }
            break;
        }
        // Both engines stop, the second first, and each stop is awaited before the restart.
        engine2.stop();
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the first engine
        final long preProcessingTs =
                haPolicy == HAPolicy.EventSourcing && !scheduleObject ? app1.lastScheduledMessage.getPreProcessingTs() : 0;
        // preProcessingTs, computed just above, is kept only for the EventSourcing message case,
        // from app1's last scheduled message; otherwise it is 0 and unused. A fresh app then
        // replaces app1 for the restart.
        app1 = new AepEngineScheduleTestApp();
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // The schedule options are set before start(), so handlers run while the engine recovers
        // make the same scheduling choices as in the first run.
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // After recovery the multiplexer must hold no scheduled events, so schedules that had
        // already completed or been cancelled are not revived.
        Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        // EventSourcing expects both rounds replayed into the fresh app, a count of 2, with the
        // last event Cancelled; for messages, the replayed message keeps the preProcessingTs
        // captured before restart. StateReplication expects no deliveries.
        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertNotNull(app1.lastObject);
                Assert.assertEquals(2, app1.objectCount);
                Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app1.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertNotNull(app1.lastMessage);
                Assert.assertEquals(2, app1.messageCount);
                Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
                Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app1.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            break;
        case StateReplication:
            Assert.assertEquals(0, app1.messageCount);
            Assert.assertNull(app1.lastMessage);
            break;
        }
    }

    /**
     * Immediate message schedule (delay 0) under EventSourcing.
     */
    @Test
    public void testScheduleMessageImmediateFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
    }

    /**
     * Immediate message schedule (delay 0) under StateReplication.
     */
    @Test
    public void testScheduleMessageImmediateFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
    }

    /**
     * Message schedule with delay 1000 under EventSourcing; the event must still end up
     * non-repeating and Cancelled after its single delivery.
     */
    @Test
    public void testScheduleMessageDelayedFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 1000);
    }

    /**
     * Message schedule with delay 1000 under StateReplication.
     */
    @Test
    public void testScheduleMessageDelayedFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 1000);
    }

    @Test(expected = IllegalStateException.class)
    public void testScheduleObjectFromOutsideOfHandler() throws Exception {
        // Object counterpart of the outside-of-handler message check: scheduleObject from the test
        // thread must throw IllegalStateException.
        final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();
        final String appName = "engine-" + System.currentTimeMillis();
        final AepEngine engine =
                createEngine(
                        appName,
                        HAPolicy.StateReplication,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        1,
                        1,
                        app,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        // Any plain Object is accepted as a payload; here only the call context decides the
        // outcome.
        engine.scheduleObject(new Object());
    }

    /**
     * Immediate object schedule under EventSourcing: one dispatch, then auto-cancelled.
     */
    @Test
    public void testScheduleObjectImmediateFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
    }

    /**
     * Immediate object schedule under StateReplication.
     */
    @Test
    public void testScheduleObjectImmediateFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
    }

    /**
     * Repeating object schedule with delay 1000 under EventSourcing; the test takes the first
     * dispatch and then cancels it through a trigger.
     */
    @Test
    public void testScheduleObjectPeriodicSingleDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 1000);
    }

    /**
     * Repeating object schedule with delay 1000 under StateReplication.
     */
    @Test
    public void testScheduleObjectPeriodicSingleDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 1000);
    }

    /**
     * A repeating object schedule is left running for ten dispatches before it is cancelled,
     * twice, so totals grow 10, then 20. It checks that app2 replays or receives the same totals
     * under EventSourcing and nothing under StateReplication, and that no schedule is active after
     * app1's engine restarts.
     */
    private void testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy haPolicy,
                                                                     EncodingType encodingType,
                                                                     int scheduleDelay) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        // This scenario always schedules objects; scheduleObject is hard-wired to true for every
        // app.
        app1.scheduleObject = true;
        app1.scheduleDelay = scheduleDelay;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        IRogMessage message = this.createScheduleTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        long ts = System.currentTimeMillis();
        long ts1 = 0;
        // Each iteration awaits one dispatch and checks the instance, then clears lastObject. If a
        // wait returned without a new delivery, the next assertSame would see null and fail, so
        // each pass proves a fresh dispatch.
        for (int i = 0; i < 10; i++) {
            Assert.assertTrue(app1.waitForObjectReceipt());
            Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
            app1.lastObject = null;
        }
        // Ten awaited dispatches must give an object count of exactly 10, so no extra dispatches
        // were counted.
        Assert.assertEquals(10, app1.objectCount);
        ts1 = System.currentTimeMillis();
        System.out.println("*** Time for app11 to receive first multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
        // After ten dispatches the repeating event is still Activated, with its original delay.
        this.validateScheduleEvent(app1.lastScheduleEvent,
                                   AepScheduleEvent.State.Activated,
                                   null,
                                   app1.lastScheduledObject,
                                   true,
                                   scheduleDelay);
        // The multiplexer still holds exactly one scheduled event, this repeating schedule, before
        // it is cancelled.
        Thread.currentThread().sleep(100);
        Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
        // Cancellation is issued through a multiplexed trigger and then checked in two steps:
        // Cancelling right after the app signals the cancel, and Cancelled after a two-second
        // sleep.
        engine1.multiplexMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
        app1.waitForCancel();
        this.validateScheduleEvent(app1.lastScheduleEvent,
                                   AepScheduleEvent.State.Cancelling,
                                   null,
                                   app1.lastScheduledObject,
                                   true,
                                   scheduleDelay);
        Thread.currentThread().sleep(2000);
        this.validateScheduleEvent(app1.lastScheduleEvent,
                                   AepScheduleEvent.State.Cancelled,
                                   null,
                                   app1.lastScheduledObject,
                                   true,
                                   scheduleDelay);
        // Once Cancelled, the schedule no longer appears in the multiplexer's count.
        Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = true;
        app2.scheduleDelay = scheduleDelay;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        // Under EventSourcing, starting the second engine must replay all ten dispatches into
        // app2. Under StateReplication app2 must have no object at all.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertEquals(10, app2.objectCount);
            Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
            break;
        case StateReplication:
            Assert.assertNull(app2.lastObject);
            break;
        }
        app2.lastObject = null;
        app1.lastObject = null;

        message = this.createScheduleTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        ts = System.currentTimeMillis();
        ts1 = 0;
        // Same ten-dispatch loop on app1 for the second trigger; the count carries over, so 10
        // plus 10 gives 20.
        for (int i = 0; i < 10; i++) {
            Assert.assertTrue(app1.waitForObjectReceipt());
            Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
            app1.lastObject = null;
        }
        Assert.assertEquals(20, app1.objectCount);

        ts1 = System.currentTimeMillis();
        Thread.currentThread().sleep(100);
        // One scheduled event again, the second trigger's schedule, which is then cancelled and
        // must be gone after the two-second sleep.
        Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
        engine1.multiplexMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
        app1.waitForCancel();
        Thread.currentThread().sleep(2000);
        Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        System.out.println("*** Time for app11 to receive second multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");

        // waitForObjectCount(20) must succeed on app2 under EventSourcing. Under StateReplication,
        // even a single object must never arrive, so waitForObjectCount(1) must return false.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertTrue(app2.waitForObjectCount(20));
            Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
            break;
        case StateReplication:
            Assert.assertFalse(app2.waitForObjectCount(1));
            break;
        }

        // Both engines stop before app1's engine restarts from m1.
        engine2.stop();
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the first engine
        app1 = new AepEngineScheduleTestApp();
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.scheduleObject = true;
        app1.scheduleDelay = scheduleDelay;
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // After recovery no schedule is active: the two cancelled repeating schedules are not
        // re-armed.
        Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());

        // EventSourcing expects the restarted app to have replayed all 20 dispatches.
        // StateReplication expects no message on the fresh app.
        switch (haPolicy) {
        case EventSourcing:
            Assert.assertNotNull(app1.lastObject);
            Assert.assertEquals(20, app1.objectCount);
            Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
            break;
        case StateReplication:
            Assert.assertNull(app1.lastMessage);
            break;
        }
    }

    /**
     * Ten-dispatch repeating object schedule with delay 1000 under EventSourcing.
     */
    @Test
    public void testScheduleObjectPeriodicMultiDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, 1000);
    }

    /**
     * Ten-dispatch repeating object schedule with delay 1000 under StateReplication.
     */
    @Test
    public void testScheduleObjectPeriodicMultiDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, 1000);
    }

    /**
     * The trigger used here makes the app schedule and cancel within a single handling, so no
     * dispatch may ever reach the app, neither locally, nor on the second engine, nor after
     * restart. The event must nonetheless exist and be Cancelled, with the configured delay, and
     * repeating only for objects with a positive delay.
     */
    private void testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy haPolicy,
                                                                 EncodingType encodingType,
                                                                 boolean scheduleObject,
                                                                 int scheduleDelay) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // Schedule-and-cancel trigger; everything observable afterwards is the absence of a
        // delivery plus the cancelled event the app recorded.
        IRogMessage message = this.createScheduleAndCancelTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        if (scheduleObject) {
            // The wait must give up (false) with no object and a count of 0. The event is
            // Cancelled; its repeating flag follows delay > 0, so 100 gives true and 0 gives
            // false.
            Assert.assertFalse(app1.waitForObjectReceipt());
            Assert.assertNull(app1.lastObject);
            Assert.assertEquals(0, app1.objectCount);
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       null,
                                       app1.lastScheduledObject,
                                       (scheduleDelay > 0),
                                       scheduleDelay);
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        } else {
            // For messages, no delivery and a count of 0 are expected, and the event holds the
            // scheduled message, is non-repeating, and is Cancelled.
            Assert.assertFalse(app1.waitForMessageReceipt());
            Assert.assertNull(app1.lastMessage);
            Assert.assertEquals(0, app1.messageCount);
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       app1.lastScheduledMessage,
                                       null,
                                       false,
                                       scheduleDelay);
            // With the schedule cancelled in the same handling, the multiplexer is left with no
            // scheduled event.
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        }

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = scheduleObject;
        app2.scheduleDelay = scheduleDelay;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        // EventSourcing replay on app2 must recreate the same result: a cancelled event and zero
        // deliveries. The default branch, reached here only by StateReplication, checks only that
        // nothing arrived.
        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertNull(app2.lastObject);
                Assert.assertEquals(0, app2.objectCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertNull(app2.lastMessage);
                Assert.assertEquals(0, app2.messageCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            break;
        default:
            Assert.assertNull(app2.lastObject);
            Assert.assertEquals(0, app1.objectCount);
            Assert.assertNull(app2.lastMessage);
            Assert.assertEquals(0, app1.messageCount);
        }

        // A second schedule-and-cancel trigger must again produce no delivery; app1's counts stay
        // at 0 because nothing was ever dispatched.
        message = this.createScheduleAndCancelTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);
        if (scheduleObject) {
            Assert.assertFalse(app1.waitForObjectReceipt());
            Assert.assertNull(app1.lastObject);
            Assert.assertEquals(0, app1.objectCount);
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       null,
                                       app1.lastScheduledObject,
                                       (scheduleDelay > 0),
                                       scheduleDelay);
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        } else {
            Assert.assertFalse(app1.waitForMessageReceipt());
            Assert.assertNull(app1.lastMessage);
            Assert.assertEquals(0, app1.messageCount);
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       app1.lastScheduledMessage,
                                       null,
                                       false,
                                       scheduleDelay);
            Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
        }
        // App2 is checked live for the second trigger: under EventSourcing the wait must return
        // false, the count must stay 0 and the event must be Cancelled; otherwise app2's last-seen
        // fields must still be null.
        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertFalse(app2.waitForObjectReceipt());
                Assert.assertEquals(0, app2.objectCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertFalse(app2.waitForMessageReceipt());
                Assert.assertEquals(0, app2.messageCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            break;
        default:
            Assert.assertNull(app2.lastObject);
            Assert.assertNull(app2.lastMessage);
        }

        // Both engines stop before app1's engine restarts from m1.
        engine2.stop();
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the first engine
        app1 = new AepEngineScheduleTestApp();
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // Recovering from m1 must leave no scheduled events, since every schedule was cancelled in
        // the same handling that created it.
        Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());

        switch (haPolicy) {
        case EventSourcing:
            if (scheduleObject) {
                Assert.assertNull(app2.lastObject);
                Assert.assertEquals(0, app2.objectCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                Assert.assertNull(app2.lastMessage);
                Assert.assertEquals(0, app2.messageCount);
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
            break;
        default:
            Assert.assertNull(app2.lastObject);
            Assert.assertEquals(0, app1.objectCount);
            Assert.assertNull(app2.lastMessage);
            Assert.assertEquals(0, app1.messageCount);
        }
    }

    /**
     * Schedule-and-cancel of an immediate message (delay 0) under EventSourcing.
     */
    @Test
    public void testScheduleAndCancelMessageImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
    }

    /**
     * Schedule-and-cancel of an immediate message (delay 0) under StateReplication.
     */
    @Test
    public void testScheduleAndCancelMessageImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
    }

    /**
     * Schedule-and-cancel of a message with delay 100 under EventSourcing.
     */
    @Test
    public void testScheduleAndCancelMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 100);
    }

    /**
     * Schedule-and-cancel of a message with delay 100 under StateReplication.
     */
    @Test
    public void testScheduleAndCancelMessageDelayedDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 100);
    }

    /**
     * Schedule-and-cancel of an immediate object (delay 0) under EventSourcing.
     */
    @Test
    public void testScheduleAndCancelObjectImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
    }

    /**
     * Schedule-and-cancel of an immediate object (delay 0) under StateReplication.
     */
    @Test
    public void testScheduleAndCancelObjectImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
    }

    /**
     * Schedule-and-cancel of a repeating object with delay 100 under EventSourcing; the cancelled
     * event must report repeating true.
     */
    @Test
    public void testScheduleAndCancelObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 100);
    }

    /**
     * Schedule-and-cancel of a repeating object with delay 100 under StateReplication.
     */
    @Test
    public void testScheduleAndCancelObjectPeriodicDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 100);
    }

    /**
     * Two engines run together; both schedule with a long delay, then the first is stopped so the
     * second takes over, and finally the first restarts alone. scheduleHAPolicy is left at the
     * app's default here, unlike the Reactivate scenario. Without scheduleOnMessagingStarted, the
     * takeover must leave the event Cancelled, and releasing it must drop its owners to 0. With
     * it, the event must be Activated and must actually deliver.
     */
    private void testCancelHAPolicy(HAPolicy haPolicy,
                                    EncodingType encodingType,
                                    boolean scheduleObject,
                                    boolean scheduleOnMessagingStarted) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        app1.scheduleObject = scheduleObject;
        // A delay of 30000 must outlast the set-up phase, which waits up to ten one-second polls
        // per app plus a five-second pause, because both events are required to still be Activated
        // afterwards.
        app1.scheduleDelay = 30000;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = scheduleObject;
        app2.scheduleDelay = 30000;
        // Only app2, the engine that takes over, is given scheduleOnMessagingStarted; app1 gets it
        // only for the later restart.
        app2.scheduleOnMessagingStarted = scheduleOnMessagingStarted;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // trigger schedule
        IRogMessage message = this.createScheduleTriggerMessage(encodingType).getMessage();
        // A single trigger on engine1; app2 is expected to schedule too, so the trigger must reach
        // engine2's handler.
        engine1.multiplexMessage(message);

        // make sure that both engines have scheduled
        int i;
        // Polls once per second, at most ten times, for app1's event to become Activated. If the
        // event is Activated on the third poll, the loop breaks with i = 2; if it never is, i ends
        // at 10 and the assertion fails.
        for (i = 0; i < 10; i++) {
            Thread.currentThread().sleep(1000);
            if (app1.lastScheduleEvent != null && app1.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
                break;
            }
        }
        Assert.assertTrue(i < 10);
        // Same bounded one-second polling for app2's event.
        for (i = 0; i < 10; i++) {
            Thread.currentThread().sleep(1000);
            if (app2.lastScheduleEvent != null && app2.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
                break;
            }
        }
        Assert.assertTrue(i < 10);
        // A five-second pause, after which both events must still be Activated: neither fired nor
        // was cancelled in the meantime.
        Thread.currentThread().sleep(5000);
        Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
        Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());

        // stop the first engine so the second one takes over
        engine1.stop();
        app1.waitForEngineStopped();

        // Blocks until engine2 has started messaging after engine1's stop; the checks that follow
        // describe the schedule after the takeover.
        engine2.waitForMessagingToStart();
        // With scheduleOnMessagingStarted, a second later the event must be Activated and must
        // deliver within the 30000 receipt timeout. Otherwise the event must already be Cancelled
        // when messaging starts.
        if (scheduleOnMessagingStarted) {
            Thread.currentThread().sleep(1000);
            // After the one-second sleep, app2's last event must be Activated rather than left
            // cancelled by the takeover.
            Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
            // make sure that second level reactivation works
            app2.receiptTimeout = 30000;
            // The receipt timeout was just raised to 30000, so the wait can outlast the long
            // schedule delay before it gives up.
            if (scheduleObject) {
                Assert.assertTrue(app2.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app2.waitForMessageReceipt());
            }
        } else {
            // No wait here: the Cancelled state must already hold when waitForMessagingToStart
            // returns.
            Assert.assertEquals(AepScheduleEvent.State.Cancelled, app2.lastScheduleEvent.getState());
            // make sure the schedule was released
            app2.lastScheduleEvent.dispose();
            Assert.assertEquals(0, app2.lastScheduleEvent.owners());
        }
        // Engine2 is stopped and awaited before engine1 restarts, so the restarted engine runs on
        // its own.
        engine2.stop();
        app2.waitForEngineStopped();

        // restart the first engine
        app1 = new AepEngineScheduleTestApp();
        // Same name and m1 directory, so engine1 starts again from its data from the first phase.
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = 30000;
        app1.engine = engine1;
        // The restarted app gets scheduleOnMessagingStarted, so the same two outcomes are checked
        // for the restarted engine.
        app1.scheduleOnMessagingStarted = scheduleOnMessagingStarted;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // Same pair of outcomes as on the takeover: Activated with a real delivery within 30000,
        // or Cancelled and releasable to zero owners.
        if (scheduleOnMessagingStarted) {
            Thread.currentThread().sleep(1000);
            Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
            // make sure that second level reactivation works
            app1.receiptTimeout = 30000;
            if (scheduleObject) {
                Assert.assertTrue(app1.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app1.waitForMessageReceipt());
            }
        } else {
            Assert.assertEquals(AepScheduleEvent.State.Cancelled, app1.lastScheduleEvent.getState());
            // make sure the schedule was released
            app1.lastScheduleEvent.dispose();
            Assert.assertEquals(0, app1.lastScheduleEvent.owners());
        }
    }

    /**
     * Cancel-policy takeover for a delayed message under EventSourcing.
     */
    @Test
    public void testCancelHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, false);
    }

    /**
     * Cancel-policy takeover for a repeating object under EventSourcing.
     */
    @Test
    public void testCancelHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, false);
    }

    /**
     * Takeover for a delayed message with scheduleOnMessagingStarted, which must yield an
     * Activated schedule that delivers.
     */
    @Test
    public void testCancelHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerScheduleOnMessagingStartedEventSourcingProto()
            throws Exception {
        this.testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, true);
    }

    /**
     * Takeover for a repeating object with scheduleOnMessagingStarted.
     */
    @Test
    public void testCancelHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerScheduleOnMessagingStartedEventSourcingProto()
            throws Exception {
        this.testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, true);
    }

    /**
     * Same two-engine takeover as the cancel scenario, but each app schedules with
     * HAPolicy.Reactivate. Without cancelOnMessagingStarted, the schedule must survive the
     * takeover and the restart Activated, and it must deliver. With that flag set, the event must
     * already be Cancelled when waitForMessagingToStart returns.
     */
    private void testReactivateHAPolicy(HAPolicy haPolicy,
                                        EncodingType encodingType,
                                        boolean scheduleObject,
                                        boolean cancelOnMessagingStarted) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = 30000;
        // Reactivate is set on every app instance, including the restarted one, so all schedules
        // here carry the same schedule HA policy.
        app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = scheduleObject;
        app2.scheduleDelay = 30000;
        app2.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        // Only the app that takes over, and later the restarted app, gets
        // cancelOnMessagingStarted; app1 in the first phase does not.
        app2.cancelOnMessagingStarted = cancelOnMessagingStarted;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // trigger schedule
        IRogMessage message = this.createScheduleTriggerMessage(encodingType).getMessage();
        engine1.multiplexMessage(message);

        // make sure that both engines have scheduled
        int i = 0;
        // One-second polls, at most ten, for app1's event to be Activated; i reaching 10 fails the
        // following assertion.
        for (i = 0; i < 10; i++) {
            Thread.currentThread().sleep(1000);
            if (app1.lastScheduleEvent != null && app1.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
                break;
            }
        }
        Assert.assertTrue(i < 10);
        // Same bounded polling for app2's event before the five-second pause and the double
        // Activated check.
        for (i = 0; i < 10; i++) {
            Thread.currentThread().sleep(1000);
            if (app2.lastScheduleEvent != null && app2.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
                break;
            }
        }
        Assert.assertTrue(i < 10);
        Thread.currentThread().sleep(5000);
        Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
        Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());

        // stop the first engine so the second one takes over
        engine1.stop();
        app1.waitForEngineStopped();

        // Blocks until engine2 has started messaging after engine1 has stopped.
        engine2.waitForMessagingToStart();
        // With cancelOnMessagingStarted, the event must already be Cancelled when messaging has
        // started. Otherwise, a second later it must be Activated and must deliver within the
        // raised 30000 timeout.
        if (cancelOnMessagingStarted) {
            Assert.assertEquals(AepScheduleEvent.State.Cancelled, app2.lastScheduleEvent.getState());
        } else {
            Thread.currentThread().sleep(1000);
            Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
            // make sure that second level reactivation works
            app2.receiptTimeout = 30000;
            if (scheduleObject) {
                Assert.assertTrue(app2.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app2.waitForMessageReceipt());
            }
        }

        engine2.stop();
        app2.waitForEngineStopped();

        // restart the engine - test should see reschedule here unless policy is to cancel on start
        app1 = new AepEngineScheduleTestApp();
        // Restarting from m1 must reactivate the schedule unless the restarted app cancels it when
        // messaging starts.
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = 30000;
        app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        app1.cancelOnMessagingStarted = cancelOnMessagingStarted;
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // The same two outcomes as on the takeover, now checked against the restarted app1.
        if (cancelOnMessagingStarted) {
            Assert.assertEquals(AepScheduleEvent.State.Cancelled, app1.lastScheduleEvent.getState());
        } else {
            Thread.currentThread().sleep(1000);
            Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
            // make sure that second level reactivation works
            app1.receiptTimeout = 30000;
            if (scheduleObject) {
                Assert.assertTrue(app1.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app1.waitForMessageReceipt());
            }
        }
    }

    /**
     * Reactivate takeover for a delayed message under EventSourcing.
     */
    @Test
    public void testReactivateHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, false);
    }

    /**
     * Reactivate takeover for a repeating object under EventSourcing.
     */
    @Test
    public void testReactivateHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, false);
    }

    /**
     * Reactivate takeover for a delayed message with cancelOnMessagingStarted, which must leave
     * the event Cancelled.
     */
    @Test
    public void testReactivateHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerCancelFromMessagingStartedEventSourcingProto()
            throws Exception {
        this.testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, true);
    }

    /**
     * Reactivate takeover for a repeating object with cancelOnMessagingStarted.
     */
    @Test
    public void testReactivateHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerCancelFromMessagingStartedEEventSourcingProto()
            throws Exception {
        this.testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, true);
    }

    /**
     * Each app cancels the schedule while handling its dispatch (cancelOnDispatch) under
     * HAPolicy.Reactivate. After one delivery, the event must be Cancelled on app1 and, under
     * EventSourcing, on app2 too. A restart from m1 must not revive it: EventSourcing shows the
     * cancelled event again, and StateReplication shows no delivery.
     */
    private void testCancelFromDispatch(HAPolicy haPolicy,
                                        EncodingType encodingType,
                                        boolean scheduleObject,
                                        int scheduleDelay) throws Exception {

        AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.engine = engine1;
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        app1.cancelOnDispatch = true;
        app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        // The receipt timeout is twice the delay: 5000 becomes 10000, and 0 becomes 0 in the
        // immediate cases.
        app1.receiptTimeout = scheduleDelay * 2;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();

        AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();
        AepEngine engine2 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m2",
                        1,
                        1,
                        app2,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app2.engine = engine2;
        app2.scheduleObject = scheduleObject;
        app2.scheduleDelay = scheduleDelay;
        app2.cancelOnDispatch = true;
        app2.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        // App2 gets the same doubled timeout, so its wait, which must fail under StateReplication,
        // is bounded in the same way.
        app2.receiptTimeout = scheduleDelay * 2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // trigger schedule
        IRogMessage message = this.createScheduleTriggerMessage(encodingType).getMessage();
        // A single schedule trigger on engine1 while engine2 is running.
        engine1.multiplexMessage(message);

        // with event sourcing both apps receive the dispatch, otherwise only app1 does
        if (haPolicy == HAPolicy.EventSourcing) {
            // Both apps must receive the one dispatch before either event is checked.
            if (scheduleObject) {
                Assert.assertTrue(app1.waitForObjectReceipt());
                Assert.assertTrue(app2.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app1.waitForMessageReceipt());
                Assert.assertTrue(app2.waitForMessageReceipt());
            }
        } else {
            // Under StateReplication only app1 receives; app2's wait must give up and return
            // false.
            if (scheduleObject) {
                Assert.assertTrue(app1.waitForObjectReceipt());
                Assert.assertFalse(app2.waitForObjectReceipt());
            } else {
                Assert.assertTrue(app1.waitForMessageReceipt());
                Assert.assertFalse(app2.waitForMessageReceipt());
            }
        }

        // After a one-second sleep, the cancel made during dispatch must have taken effect:
        // Cancelled, with the original delay. For objects, repeating follows delay > 0; for
        // messages it is always false.
        Thread.currentThread().sleep(1000);
        if (scheduleObject) {
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       null,
                                       app1.lastScheduledObject,
                                       (scheduleDelay > 0),
                                       scheduleDelay);
            // App2's event is checked only under EventSourcing, the only policy in which app2
            // handled the dispatch.
            if (haPolicy == HAPolicy.EventSourcing) {
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app2.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            }
        } else {
            this.validateScheduleEvent(app1.lastScheduleEvent,
                                       AepScheduleEvent.State.Cancelled,
                                       app1.lastScheduledMessage,
                                       null,
                                       false,
                                       scheduleDelay);
            // The same EventSourcing-only check for app2's message event.
            if (haPolicy == HAPolicy.EventSourcing) {
                this.validateScheduleEvent(app2.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app2.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
        }

        // stop both engines
        engine2.stop();
        // Both engines are stopped and awaited before the restart.
        app2.waitForEngineStopped();
        engine1.stop();
        app1.waitForEngineStopped();

        // restart the engine - NONE should see a reschedule here since they all canceled themselves on dispatch
        // and should be getting *replayed* schedules instead
        app1 = new AepEngineScheduleTestApp();
        // Restart from m1 with the same cancelOnDispatch and Reactivate settings, so a revived
        // schedule would be handled the same way as the original.
        engine1 =
                createEngine(
                        app1Name,
                        haPolicy,
                        null,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        XRuntime.getDataDirectory() + File.separator + "m1",
                        1,
                        1,
                        app1,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false);
        app1.scheduleObject = scheduleObject;
        app1.scheduleDelay = scheduleDelay;
        app1.engine = engine1;
        // receiptTimeout is not set on this app instance, so the wait below uses the app's own
        // default timeout.
        app1.cancelOnDispatch = true;
        app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // EventSourcing expects the replayed event on the fresh app to be Cancelled with the
        // original delay. StateReplication expects the object wait to return false.
        if (haPolicy == HAPolicy.EventSourcing) {
            if (scheduleObject) {
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           null,
                                           app1.lastScheduledObject,
                                           (scheduleDelay > 0),
                                           scheduleDelay);
            } else {
                this.validateScheduleEvent(app1.lastScheduleEvent,
                                           AepScheduleEvent.State.Cancelled,
                                           app1.lastScheduledMessage,
                                           null,
                                           false,
                                           scheduleDelay);
            }
        } else {
            Assert.assertFalse(app1.waitForObjectReceipt());
        }
    }

    /**
     * Cancel-on-dispatch for an immediate message (delay 0) under EventSourcing.
     */
    @Test
    public void testCancelFromDispatchMessageImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
    }

    /**
     * Cancel-on-dispatch for an immediate message (delay 0) under StateReplication.
     */
    @Test
    public void testCancelFromDispatchMessageImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
    }

    /**
     * Cancel-on-dispatch for a message with delay 5000 under EventSourcing; the waits allow 10000.
     */
    @Test
    public void testCancelFromDispatchMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, false, 5000);
    }

    /**
     * Cancel-on-dispatch for a message with delay 5000 under StateReplication.
     */
    @Test
    public void testCancelFromDispatchMessageDelayedDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, false, 5000);
    }

    /**
     * Cancel-on-dispatch for an immediate object under EventSourcing; its cancelled event must
     * report repeating false.
     */
    @Test
    public void testCancelFromDispatchObjectImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
    }

    /**
     * Cancel-on-dispatch for an immediate object under StateReplication.
     */
    @Test
    public void testCancelFromDispatchObjectImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
    }

    /**
     * Cancel-on-dispatch for a repeating object with delay 5000 under EventSourcing; the cancelled
     * event must report repeating true.
     */
    @Test
    public void testCancelFromDispatchObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, true, 5000);
    }

    /**
     * Cancel-on-dispatch for a repeating object with delay 5000 under StateReplication.
     */
    @Test
    public void testCancelFromDispatchObjectPeriodicDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {
        this.testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, true, 5000);
    }

}
