package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs one last-transaction scenario under both EventSourcing and StateReplication.
 */
public class AepEngineLastTransactionTest extends AepEngineTest
{
	private final List<AepEngineLastTransactionTestApp> apps = new ArrayList<>();
	
	private final List<AepEngineTestMessage> createMessagesToSend(AepEngineTestObject.EncodingType encodingType)
	{
		ArrayList<AepEngineTestMessage> messages = new ArrayList<>();
		for(int i=0; i < 20; i++) {
			messages.add(new AepEngineTestMessage(encodingType));
		}
		return messages;
	}

	// Testing last transaction
	private final void testLastTransaction(AepEngine.HAPolicy haPolicy) throws Exception
	{
		try {
			// Create member 1
			AepEngineLastTransactionTestApp app1 = new AepEngineLastTransactionTestApp();
			this.apps.add(app1);
			app1.name =  "app11";
			// app1 stops itself on its 10th message. A stop count of -1 never matches, because the
			// count is at least 1 when compared.
			app1.stopCount1 = 10;
			app1.stopCount2 = -1;
			// Members 1, 2 and 3 share this node name; member 4 gets a different one.
			String nodeName = "engine-" + System.currentTimeMillis();
			AepEngine engine = createEngine(
				nodeName,  // node name
				haPolicy,  // type
				null,  // cluster 
				null,  // role 
				null,  // network interface 
				null,  // binding address
				true, // storageServer, 
				true, // storageEnabled, 
				false, // memberShouldWait,
				false, // async disk 
				XRuntime.getDataDirectory() + File.separator + "m1", // data dir
				31, 16,
				app1, 
				null, null, 0,
				false, false, null, null, null, false, false
			);
			app1.engine = engine;
			engine.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
			engine.start();
			// The prestart handler blocks until released, so waiting for messaging before this
			// call would hang.
			app1.releaseFromPrestart();
			engine.waitForMessagingToStart();

			// Make sure we can't call setAsLastTransaction outside of a message handler
			Assert.assertNotNull(app1.setAsLastTransactionFromNonMessageHandlerStatus);
			Assert.assertTrue(app1.setAsLastTransactionFromNonMessageHandlerStatus instanceof IllegalStateException);
			try {
				engine.setAsLastTransaction(null, false);
				Assert.fail("setAsLastTransaction() did not fail when invoked outside of a transaction");
			} catch(IllegalStateException ise) {
				// should throw
			}

			// Create member 2
			AepEngineLastTransactionTestApp app2_1 = new AepEngineLastTransactionTestApp();
			this.apps.add(app2_1);
			app2_1.name =  "app12";
			// EventSourcing: 10 replayed from member 1, then 10 more, then 10 of the second batch
			// gives 30. StateReplication: 0, then 10, then 10 gives 20.
			app2_1.stopCount1 = haPolicy == AepEngine.HAPolicy.EventSourcing ? 10 : -1;
			app2_1.stopCount2 = haPolicy == AepEngine.HAPolicy.EventSourcing ? 30 : 20;
			AepEngine engine2 = createEngine(
				nodeName,  // node name
				haPolicy,  // type
				null,  // cluster 
				null,  // role 
				null,  // network interface 
				null,  // binding address
				true, // storageServer, 
				true, // storageEnabled, 
				false, // memberShouldWait,
				false, // async disk 
				XRuntime.getDataDirectory() + File.separator + "m2", // data dir
				31, 16,
				app2_1, 
				null, null, 0,
				false, false, null, null, null, false, false
			);
			app2_1.engine = engine2;
			engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
			engine2.start();

			// Create member 3
			AepEngineLastTransactionTestApp app3 = new AepEngineLastTransactionTestApp();
			this.apps.add(app3);
			app3.name =  "app13";
			app3.stopCount1 = haPolicy == AepEngine.HAPolicy.EventSourcing ? 10 : -1;
			app3.stopCount2 = haPolicy == AepEngine.HAPolicy.EventSourcing ? 30 : -1;
			AepEngine engine3 = createEngine(
				nodeName,  // node name
				haPolicy,  // type
				null,  // cluster 
				null,  // role 
				null,  // network interface 
				null,  // binding address
				true, // storageServer, 
				false, // storageEnabled, 
				false, // memberShouldWait,
				false, // async disk 
				null, // data dir
				31, 16,
				app3, 
				null, null, 0,
				false, false, null, null, null, false, false
			);
			app3.engine = engine3;
			engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));

			// Create member 4
			AepEngineLastTransactionTestApp app4 = new AepEngineLastTransactionTestApp();
			this.apps.add(app4);
			app4.name =  "app2";
			// The suffix keeps this name distinct even if it is built in the same millisecond as
			// nodeName.
			String server = "engine-" + System.currentTimeMillis() + "-100";
			AepEngine engine4 = createEngine(
				server,  // node name
				haPolicy,  // type
				null, // cluster 
				null, // role 
				null, // network interface
				null, // binding address
				false, // storageServer
				false, // storageEnabled
				false, // memberShouldWait
				false, // async disk 
				null, // data dir
				15, 8,
				app4, 
				null, null, 0,
				false, false, 
				null, null, null, false, false
			);
			app4.engine = engine4;
			engine4.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
			engine4.start();
			app4.releaseFromPrestart();
			engine4.waitForMessagingToStart();

			// Send some messages to member 1
			List<AepEngineTestMessage> messages = this.createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
			for(AepEngineTestMessage message : messages) {
				message.getMessage().setMessageBus("aeptest1");
				message.getMessage().setMessageChannel("channel1");
				engine.sendMessage(app1.channel5, message.getMessage());
			}
			// Handlers that hit a stop count wait on this latch, for up to 60 seconds, until the
			// whole batch is sent.
			app1.onMessagesSent();
			app2_1.onMessagesSent();
			app3.onMessagesSent();

			// Wait for member 1 to commit 10 records
			app1.waitForEngineStopped();
			Assert.assertSame(app1.lastTransactionCause, app1.engineStoppedCause);
			Assert.assertEquals(app1.stopCount1, app1.inMessageCount);

			// Wait for replication/event sourcing to catch up on member 2_1
			try
			{
				Thread.currentThread();
				Thread.sleep(1000);
			} 
			catch(InterruptedException ite) {
			}

			// Ensure member 2_1 has committed 10 (ES) or zero (SR) records
			int upToSlave = haPolicy == AepEngine.HAPolicy.EventSourcing ? app1.stopCount1 : 0;
			Assert.assertEquals(AepEngine.State.Started, engine2.getState());
			Assert.assertEquals(upToSlave, app2_1.inMessageCount);
			// Member 2 is held in prestart until here, so it processes the rest of the first batch
			// only after member 1 has stopped.
			app2_1.releaseFromPrestart();

			// Wait for member 2_1 to catch up
			try
			{
				Thread.currentThread();
				Thread.sleep(1000);
			} 
			catch(InterruptedException ite) {
			}

			// Ensure member 2_1 has caught up
			Assert.assertEquals(upToSlave + 10, app2_1.inMessageCount);
			Assert.assertEquals(2, app4.inMessageCount);

			// Start member 3 to keep things interesting
			engine3.start();
			Assert.assertFalse(engine3.isPrimary());

			// Send some messages to member 2_1 which should trigger a shutdown
			app2_1.clusterShutdown = true;
			app3.clusterShutdown = true;
			messages = this.createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
			for(AepEngineTestMessage message : messages) {
				message.getMessage().setMessageBus("aeptest1");
				message.getMessage().setMessageChannel("channel1");
				engine2.sendMessage(app2_1.channel5, message.getMessage());
			}
			app2_1.onMessagesSent();
			app3.onMessagesSent();

			// Wait for memeber 2_1 to commit 30 (ES) or 20 (SR) records
			app2_1.waitForEngineStopped();
			Assert.assertSame(app2_1.lastTransactionCause, app2_1.engineStoppedCause);
			Assert.assertEquals(app2_1.stopCount2, app2_1.inMessageCount);

			// Wait for member 3 to catch up
			app3.waitForEngineStopped();
			if (haPolicy == AepEngine.HAPolicy.EventSourcing) {
				Assert.assertSame(app3.lastTransactionCause, app3.engineStoppedCause);
				Assert.assertEquals(app3.stopCount2, app3.inMessageCount);
			} 
			else {
				// Under StateReplication member 3 processed nothing and stops with the cause set
				// by member 2.
				Assert.assertEquals(app2_1.lastTransactionCause.getMessage(), app3.engineStoppedCause.getMessage());
				Assert.assertEquals(0, app3.inMessageCount);
			}

			// Ensure member 4 has caught up
			Assert.assertEquals(3, app4.inMessageCount);

			// Create member 2_2
			app2_1 = new AepEngineLastTransactionTestApp();
			app2_1.name =  "app12";
			app2_1.stopCount1=  -1;
			app2_1.stopCount2 = -1;
			apps.add(app2_1);
			engine2 = createEngine(
				nodeName,  // node name
				haPolicy,  // type
				null,  // cluster 
				null,  // role 
				null,  // network interface 
				null,  // binding address
				true, // storageServer, 
				true, // storageEnabled, 
				false, // memberShouldWait,
				false, // async disk 
				XRuntime.getDataDirectory() + File.separator + "m2", // data dir
				31, 16,
				app2_1, 
				null, null, 0,
				false, false, null, null, null, false, false
			);
			app2_1.engine = engine2;			
			engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
			engine2.start();
			// The release sits in a finally block, so a failed assertion never leaves the engine
			// blocked in prestart.
			try {
				Assert.assertTrue(engine2.isPrimary());
			}
			finally {
				app2_1.releaseFromPrestart();
			}
			engine2.waitForMessagingToStart();

			// Ensure member 2_2 has caught up
			Thread.currentThread();
			Thread.sleep(1000);
			if (haPolicy == AepEngine.HAPolicy.EventSourcing)
				Assert.assertEquals(40, app2_1.inMessageCount);
			else
				Assert.assertEquals(10, app2_1.inMessageCount);
			Assert.assertEquals(AepEngine.State.Started, engine2.getState());

			// Start member 3 to ensure it resyncs
			app3 = new AepEngineLastTransactionTestApp();
			app3.name = "app13";
			app3.stopCount1 = -1;
			app3.stopCount2 = -1;
			apps.add(app3);
			engine3 = createEngine(
				nodeName,  // node name
				haPolicy,  // type
				null,  // cluster 
				null,  // role 
				null,  // network interface 
				null,  // binding address
				true, // storageServer, 
				false, // storageEnabled, 
				false, // memberShouldWait,
				false, // async disk 
				null, // data dir
				31, 16,
				app3, 
				null, null, 0,
				false, false, null, null, null, false, false
			);
			app3.engine = engine3;			 
			engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
			engine3.start();
			Assert.assertFalse(engine3.isPrimary());

			// Wait for member 3 to catch up
			if (haPolicy == AepEngine.HAPolicy.EventSourcing)
				Assert.assertEquals(40, app3.inMessageCount);
			else
				Assert.assertEquals(0, app3.inMessageCount);
			Thread.currentThread();
			Thread.sleep(1000);
			Assert.assertEquals(AepEngine.State.Started, engine3.getState());
		}
		finally {
			// Releases every app, including earlier instances, so no engine thread stays blocked
			// in prestart after a failure.
			for(AepEngineLastTransactionTestApp app : this.apps) {
				app.releaseFromPrestart();
			}
		}
	}

	@Test public void testLastTransactionEventSourcing() throws Exception
	{
		testLastTransaction(AepEngine.HAPolicy.EventSourcing);
	}

	@Test public void testLastTransactionStateReplication() throws Exception
	{
		testLastTransaction(AepEngine.HAPolicy.StateReplication);
	}
}
