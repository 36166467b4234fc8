/*
 * Tests how an engine reacts when the messaging controller forces one of its bus bindings to fail,
 * under the FailIfAnyBindingFails and Reconnect policies, in standalone and two-member clustered
 * setups. Each test builds engines through the inherited createEngine and starts them. It then
 * calls messagingController.failBinding for one agent and engine name and blocks on the test app's
 * wait methods. Finally it asserts engine state, messaging state, agent connection and
 * subscriptions, and the app's event counters. Under FailIfAnyBindingFails the engine is expected
 * to stop with one messaging-failed event; under Reconnect it stays started and sees an extra
 * binding-up event.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.MessageBusBindingFailPolicy;
import com.prilavia.aep.AepEngine.MessagingState;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.ci.XRuntime;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineMessageBusBindingFailTest extends AepEngineTest
{
	/**
	 * Appended to each clustered engine name, so two names built in the same millisecond on this
	 * instance still differ.
	 */
	private int engineCounter = 0;
	
	/**
	 * Creates two members under one generated name, which is returned because every controller
	 * query in the clustered tests is keyed by it. Each member gets its own data directory, m1 and
	 * m2 under XRuntime.getDataDirectory(), and its own handler object; the policy and channel
	 * mask are shared. Neither engine is started here, and callers read both back from the
	 * inherited engines list.
	 */
	private final String createEnginesForClusteredTest(Object instance1, Object instance2, MessageBusBindingFailPolicy messageBusBindingFailPolicy, int channelMask) throws Exception
	{
		String engineName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;

		createEngine(engineName, null, null, messageBusBindingFailPolicy, null, null, true, false, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 
				channelMask, channelMask, instance1, null, null, 0, false, false, null, null, null, false, false);

		createEngine(engineName, null, null, messageBusBindingFailPolicy, null, null, true, false, false, false, XRuntime.getDataDirectory() + File.separator + "m2",
				channelMask, channelMask, instance2, null, null, 0, false, false, null, null, null, false, false);

		return engineName;
	}
	
	@Test
	public void testStandaloneFailIfAnyBindingFailsOneBindingFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		// With mask 1 the test checks a single agent, aeptest1.
		AepEngine engine = createEngine("engine1", null, null, MessageBusBindingFailPolicy.FailIfAnyBindingFails, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		// The failure is forced only after messaging has started, so the initial binding-up event
		// has already been counted; that is why the up count below is 1 and not 0.
		messagingController.failBinding("aeptest1", "engine1");
		
		// Under FailIfAnyBindingFails the test expects binding down, then messaging failed, then
		// engine stopped. Each wait blocks without a timeout, so a missing event hangs the test
		// instead of failing an assertion.
		Assert.assertTrue(app.waitForBindingToFail());
		Assert.assertTrue(app.waitForMessagingToFail());
		Assert.assertTrue(app.waitForEngineToStop());

		Assert.assertEquals(State.Stopped, engine.getState());
		Assert.assertEquals(MessagingState.Stopped, engine.getMessagingState());
		
		// The stop disconnects the agent, yet the controller still reports its subscriptions, so
		// these two checks expect opposite results.
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		
		// One up event from the initial start and one down event from the forced failure; this
		// policy produces no second up event.
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		
		Assert.assertEquals(1, app.messagingFailedEventCount);
	}
	
	/**
	 * The down event of a user channel reaches the application when its binding fails.
	 */
	@Test
	public void testStandaloneBindingFailDispatchesChannelDown() throws Exception
	{
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		// Uses a different handler class and the name engine3; its per-channel counters let the
		// test check channel events rather than binding events.
		AepEngine engine = createEngine("engine3", null, null, MessageBusBindingFailPolicy.FailIfAnyBindingFails, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(1, app.channel1UpEventCount);
		messagingController.failBinding("aeptest1", "engine3");
		// Polls the engine state every 100 ms for at most 100 rounds, about 10 seconds. If the
		// engine has not stopped by then, the assertion below fails rather than the test hanging.
		for (int i = 0; i < 100 && engine.getState() != State.Stopped; i++) {
			Thread.sleep(100);
		}
		Assert.assertEquals(State.Stopped, engine.getState());
		Assert.assertEquals(1, app.channel1DownEventCount);
	}

	@Test
	public void testClusteredFailIfAnyBindingFailsOneBindingFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app1 = new AepEngineMessageBusBindingFailTestApp();
		AepEngineMessageBusBindingFailTestApp app2 = new AepEngineMessageBusBindingFailTestApp();
		// Set before the engines start, so the second member's onMemberDown handler blocks until
		// releaseFromMemberDown is called. This holds that member back while the first member's
		// failure is checked.
		app2.waitInMemberDown = true;
		
		String engineName = createEnginesForClusteredTest(app1, app2, MessageBusBindingFailPolicy.FailIfAnyBindingFails, 1);
		
		// Index 0 is treated as the m1 member paired with app1, and index 1 as the m2 member
		// paired with app2.
		AepEngine engine1 = engines.get(0);
		AepEngine engine2 = engines.get(1);
		
		engine1.start();
		engine1.waitForMessagingToStart();
		Assert.assertEquals(State.Started, engine1.getState());
		Assert.assertEquals(MessagingState.Started, engine1.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));

		// The second member is started only after the first has messaging up. Its state reads
		// Started straight after start, but its messaging is checked only after it has been
		// released.
		engine2.start();
		Assert.assertEquals(State.Started, engine2.getState());
		
		// Fails the binding under the shared cluster name. Only app1 is expected to see the
		// effect: app2's down and messaging-failed counts stay at zero.
		messagingController.failBinding("aeptest1", engineName);

		try
		{
			Assert.assertTrue(app1.waitForBindingToFail());
			Assert.assertTrue(app1.waitForMessagingToFail());
			Assert.assertTrue(app1.waitForEngineToStop());
	
			Assert.assertEquals(State.Stopped, engine1.getState());
			Assert.assertEquals(MessagingState.Stopped, engine1.getMessagingState());
			
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			
			Assert.assertEquals(1, app1.bindingUpEventCount);
			Assert.assertEquals(1, app1.bindingDownEventCount);
			
			Assert.assertEquals(1, app1.messagingFailedEventCount);
		}
		finally
		{
			// Releasing in finally keeps a failed assertion above from leaving the second member's
			// handler blocked forever.
			app2.releaseFromMemberDown();
		}
		
		// Once released, the second member's messaging starts and the agent is connected with
		// subscriptions under the same name. Its single up event and zero failures show it never
		// saw the forced failure.
		engine2.waitForMessagingToStart();
		Assert.assertEquals(State.Started, engine2.getState());
		Assert.assertEquals(MessagingState.Started, engine2.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
		
		Assert.assertEquals(1, app2.bindingUpEventCount);
		Assert.assertEquals(0, app2.bindingDownEventCount);
		
		Assert.assertEquals(0, app2.messagingFailedEventCount);
	}
	
	@Test
	public void testStandaloneFailIfAnyBindingFailsTwoBindingsOneFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		// Mask 67 is checked against two agents, aeptest1 and aeptest2. Failing only aeptest1
		// under FailIfAnyBindingFails still stops the engine, and both agents end up disconnected.
		AepEngine engine = createEngine("engine1", null, null, MessageBusBindingFailPolicy.FailIfAnyBindingFails, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));

		messagingController.failBinding("aeptest1", "engine1");

		Assert.assertTrue(app.waitForBindingToFail());
		Assert.assertTrue(app.waitForMessagingToFail());
		Assert.assertTrue(app.waitForEngineToStop());

		Assert.assertEquals(MessagingState.Stopped, engine.getMessagingState());
		Assert.assertEquals(State.Stopped, engine.getState());

		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		
		Assert.assertEquals(1, app.bindingDownEventCount);
		
		Assert.assertEquals(1, app.messagingFailedEventCount);
	}

	@Test
	public void testClusteredFailIfAnyBindingFailsTwoBindingsOneFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app1 = new AepEngineMessageBusBindingFailTestApp();
		AepEngineMessageBusBindingFailTestApp app2 = new AepEngineMessageBusBindingFailTestApp();
		app2.waitInMemberDown = true;

		// Same flow as the one-binding clustered test, but with mask 67 and both agents checked at
		// each step.
		String engineName = createEnginesForClusteredTest(app1, app2, MessageBusBindingFailPolicy.FailIfAnyBindingFails, 67);

		AepEngine engine1 = engines.get(0);
		AepEngine engine2 = engines.get(1);

		engine1.start();
		engine1.waitForMessagingToStart();
		Assert.assertEquals(State.Started, engine1.getState());
		Assert.assertEquals(MessagingState.Started, engine1.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));

		engine2.start();
		Assert.assertEquals(State.Started, engine2.getState());

		messagingController.failBinding("aeptest1", engineName);

		try
		{
			Assert.assertTrue(app1.waitForBindingToFail());
			Assert.assertTrue(app1.waitForMessagingToFail());
			Assert.assertTrue(app1.waitForEngineToStop());

			Assert.assertEquals(State.Stopped, engine1.getState());
			Assert.assertEquals(MessagingState.Stopped, engine1.getMessagingState());

			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));

			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));

			// Two bindings came up at start and only the failed one adds to the down count. The
			// second binding ends up disconnected by the stop without raising that count.
			Assert.assertEquals(2, app1.bindingUpEventCount);
			Assert.assertEquals(1, app1.bindingDownEventCount);

			Assert.assertEquals(1, app1.messagingFailedEventCount);
		}
		finally
		{
			app2.releaseFromMemberDown();
		}

		engine2.waitForMessagingToStart();
		Assert.assertEquals(State.Started, engine2.getState());
		Assert.assertEquals(MessagingState.Started, engine2.getMessagingState());	
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
		
		// One up event per agent, and no down or failure events for the member that was held back.
		Assert.assertEquals(2, app2.bindingUpEventCount);
		Assert.assertEquals(0, app2.bindingDownEventCount);
		
		Assert.assertEquals(0, app2.messagingFailedEventCount);
	}

	@Test
	public void testStandaloneReconnectOneBindingFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		// Under Reconnect the engine is expected to keep both its state and its messaging state at
		// Started through the failure.
		AepEngine engine = createEngine("engine1", null, null, MessageBusBindingFailPolicy.Reconnect, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		messagingController.failBinding("aeptest1", "engine1");
		
		// Wait for reconnect and renewal
		Assert.assertTrue(app.waitForBindingToFail());
		// The app counted one up event before the failure, so waiting for a count above 1 waits
		// for the binding to come back. The result is 2 up, 1 down and no messaging failure.
		Assert.assertTrue(app.waitForBindingToEstablish(1));

		Assert.assertEquals(State.Started, engine.getState());
		Assert.assertEquals(MessagingState.Started, engine.getMessagingState());
		
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		Assert.assertEquals(2, app.bindingUpEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		
		Assert.assertEquals(0, app.messagingFailedEventCount);
	}
	
	@Test
	public void testStandaloneReconnectTwoBindingsOneFail() throws Exception
	{
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		AepEngine engine = createEngine("engine1", null, null, MessageBusBindingFailPolicy.Reconnect, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));

		messagingController.failBinding("aeptest1", "engine1");
		
		// Wait for reconnect and renewal
		Assert.assertTrue(app.waitForBindingToFail());
		// Two up events arrive at start, so waiting for a count above 2 waits for the failed
		// binding's reconnect. That gives 3 up and 1 down, since only the failed binding reports
		// down.
		Assert.assertTrue(app.waitForBindingToEstablish(2));
		
		Assert.assertEquals(MessagingState.Started, engine.getMessagingState());
		Assert.assertEquals(State.Started, engine.getState());

		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));

		Assert.assertEquals(3, app.bindingUpEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		
		Assert.assertEquals(0, app.messagingFailedEventCount);
	}
}
