/*
 * Starts a single engine named engine1 with no HA policy, waits for messaging, then stops it
 * either with stop() or with stop(Exception), and checks the result through the app's counters and
 * the inherited messagingController. Both paths must end with engine and messaging state Stopped,
 * the agent disconnected from bus aeptest1, one binding-up event and no binding-down or
 * messaging-failed events. They differ only in subscriptions: a plain stop is expected to remove
 * them, while a stop with a cause is expected to leave them registered.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineStopTest extends AepEngineTest {

    @Test
    public void testStopGraceful() throws Exception {
        AepEngineStopTestApp app = new AepEngineStopTestApp();
        AepEngine engine = createEngine(
            "engine1",
            null,
            null, null, null, null,
            false,
            false,
            false,
            false,
            null,
            1,
            1,
            app,
            null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        // The agent must be connected with subscriptions before the stop, so the checks after it
        // show a change made by stop.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        engine.stop();
        // The state checks come after waitForEngineToStop, and the test requires that call to
        // return true.
        Assert.assertTrue(app.waitForEngineToStop());
        Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
        Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
        Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertFalse(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        // only first binding event should occur
        Assert.assertEquals(1, app.bindingUpEventCount);
        Assert.assertEquals(0, app.bindingDownEventCount);
        Assert.assertEquals(0, app.messagingFailedEventCount);
    }

    @Test
    public void testStopUngraceful() throws Exception {
        AepEngineStopTestApp app = new AepEngineStopTestApp();
        AepEngine engine = createEngine(
            "engine1",
            null,
            null, null, null, null,
            false,
            false,
            false,
            false,
            null, 1,
            1,
            app,
            null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        engine.stop(new Exception("stop with cause"));
        Assert.assertTrue(app.waitForEngineToStop());
        Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
        Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
        Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
        // Unlike the graceful test, subscriptions are expected to remain after a stop given an
        // exception.
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        // only first binding event should occur
        Assert.assertEquals(1, app.bindingUpEventCount);
        Assert.assertEquals(0, app.bindingDownEventCount);
        Assert.assertEquals(0, app.messagingFailedEventCount);
    }
}
