/*
 * Checks the order and exact type of lifecycle events that an engine reports to its application
 * object. Engines are built with the inherited createEngine helper and driven through start and
 * stop, and the recorded event classes are asserted one at a time. After each check the recording
 * list is cleared, so each block of assertions sees only the events raised since the last clear.
 * The single-engine cases cover create, start and stop. The two-engine cases start one engine,
 * bring a second up under the same name, stop and recreate the second, then stop the first and
 * expect the second to take over messaging.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

import java.io.File;
import java.util.Iterator;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test builds fresh recorder objects, so lists never carry over from one test to the next.
 */
public class AepEngineLifecycleEventsTest extends AepEngineTest {
	

	@Test
	public final void testCommonLifecycleEventDispatch() throws Exception {
		AepEngineLifecycleEventsTestApp app = new AepEngineLifecycleEventsTestApp();
		createEngine("engine", null, null, null, null, null, false, false,  false,  false, null, 1, 1, app, null, null, 0, false, false,  null, null, null, false, false);
		Iterator<Object> iterator = app.eventsFromLifecycleEvent.iterator();
		// assertSame on the class demands the exact runtime type, so a subclass of the expected
		// event would fail here.
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		
		// Clearing this list leaves the other two untouched, and both are checked next against the
		// same sequence.
		app.eventsFromLifecycleEvent.clear();
		iterator = app.eventsFromILifecycleEvent.iterator();
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		
		iterator = app.events.iterator();
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
	}
	
	/**
	 * Runs a single engine through create, start and stop and checks each phase in order.
	 */
	private final void testLifecycleEvents_NonHA(final AepEngine.HAPolicy haPolicy) throws Exception {
		final AepEngineLifecycleEventsTestApp app = new AepEngineLifecycleEventsTestApp();
		final AepEngine engine = createEngine("engine", null, null, null, null, null, false, false,  false, false, null, 1, 1, app, null, null, 0, false, false,  null, null, null, false, false);
		Iterator<Object> iterator = app.events.iterator();
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());

		// Cleared so the start assertions see only events raised from start onwards.
		app.events.clear();
		engine.start();
		// The assertions below expect the full sequence through AepEngineActiveEvent to be
		// recorded once this wait returns.
		engine.waitForMessagingToStart();
		iterator = app.events.iterator();
		// Expected start order: engine started, then the one binding's opening, opened, channel up
		// and binding up, then messaging prestart, messaging started and finally engine active.
		Assert.assertSame(AepEngineStartedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpeningEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpenedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingPrestartEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingStartedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineActiveEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		
		app.events.clear();
		engine.stop();
		// The app waits at most 30 seconds for the stopped event, and assertTrue fails the test if
		// it has not arrived by then.
		Assert.assertTrue(app.waitForEngineToStop());
		iterator = app.events.iterator();
		// On stop only the binding destroyed and engine stopped events are expected, with no
		// binding down or channel down events.
		Assert.assertSame(AepBusBindingDestroyedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStoppedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
	}
	
	@Test
	public final void testLifecycleEvents_NonHA_EventSourcing() throws Exception {
		testLifecycleEvents_NonHA(AepEngine.HAPolicy.EventSourcing);
	}
	
	@Test
	public final void testLifecycleEvents_NonHA_StateReplication()  throws Exception {
		testLifecycleEvents_NonHA(AepEngine.HAPolicy.StateReplication);
	}
	
	/**
	 * Runs two engines that share one name, each with its own data directory (m1 or m2 under the
	 * runtime data directory) and its own recorder. It checks the events on both sides as members
	 * join, leave and take over.
	 */
	private final void testLifecycleEvents_HA(final AepEngine.HAPolicy haPolicy, boolean hasStorePersister) throws Exception {
		// The inherited counter increments on each call, so every run of this helper gets a
		// different name, while both engines within one run share it.
		final String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;

		final AepEngineLifecycleEventsTestApp receiver1 = new AepEngineLifecycleEventsTestApp();
		final AepEngineLifecycleEventsTestApp receiver2 = new AepEngineLifecycleEventsTestApp();
		
		AepEngine engine1 = createEngine(receiverName, haPolicy, null, null, null, null, true,  hasStorePersister, false, false, XRuntime.getDataDirectory()+File.separator+"m1", 67, 67, receiver1, null, null, 0, false, false, null, null, null, false, false);

		Iterator<Object> iterator = receiver1.events.iterator();
		// Two binding created events appear here, against one in the single-engine case, and both
		// come before the engine created event.
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver1.events.clear();

		engine1.start();
		engine1.waitForMessagingToStart();

		iterator = receiver1.events.iterator();
		// On the first engine, store init complete comes before engine started. The first binding
		// then reports two channel up events before its binding up, and the second binding reports
		// one.
		Assert.assertSame(StoreMemberInitCompleteEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStartedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpeningEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpenedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpeningEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpenedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingPrestartEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingStartedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineActiveEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver1.events.clear();
		
		// Same name as engine1 but a separate m2 directory and a separate recorder, so each side's
		// events can be checked on their own.
		AepEngine engine2 = createEngine(receiverName, haPolicy, null, null, null, null, true,   hasStorePersister, false, false, XRuntime.getDataDirectory()+File.separator+"m2", 67, 67, receiver2, null, null, 0, false, false, null, null, null, false, false);
		
		iterator = receiver2.events.iterator();
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver2.events.clear();
		
		//engine2 has joined the group
		engine2.start();
		
		// These are read right after start with no wait, so the events must already be recorded
		// when start returns. The list ends at engine started: no binding-open or messaging events
		// are expected for the second engine while the first is running.
		iterator = receiver2.events.iterator();
		Assert.assertSame(StoreMemberUpEvent.class, iterator.next().getClass());
		Assert.assertSame(StoreMemberInitCompleteEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStartedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver2.events.clear();

		// The first engine sees the join as its own member up and init complete pair.
		iterator = receiver1.events.iterator();
		Assert.assertSame(StoreMemberUpEvent.class, iterator.next().getClass());
		Assert.assertSame(StoreMemberInitCompleteEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver1.events.clear();

		//stop engine2
		engine2.stop();
		receiver2.waitForEngineToStop();
		
		// Stopping the second engine destroys both of its bindings before the engine stopped
		// event.
		iterator = receiver2.events.iterator();
		Assert.assertSame(AepBusBindingDestroyedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingDestroyedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStoppedEvent.class, iterator.next().getClass());
		receiver2.events.clear();

		iterator = receiver1.events.iterator();
		// The first engine records only a member down for the departed peer.
		Assert.assertSame(StoreMemberDownEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver1.events.clear();

		//restart engine2
		engine2 = createEngine(receiverName, haPolicy, null, null, null, null, true,   hasStorePersister, false, false, XRuntime.getDataDirectory()+File.separator+"m2", 67, 67, receiver2, null, null, 0, false, false, null, null, null, false, false);
		iterator = receiver2.events.iterator();
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingCreatedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineCreatedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver2.events.clear();
		engine2.start();
		
		iterator = receiver2.events.iterator();
		Assert.assertSame(StoreMemberUpEvent.class, iterator.next().getClass());
		Assert.assertSame(StoreMemberInitCompleteEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStartedEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver2.events.clear();

		iterator = receiver1.events.iterator();
		Assert.assertSame(StoreMemberUpEvent.class, iterator.next().getClass());
		Assert.assertSame(StoreMemberInitCompleteEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver1.events.clear();

		//stop engine1
		engine1.stop();
		receiver1.waitForEngineToStop();

		// Stopping the first engine gives the same destroyed, destroyed, stopped sequence the
		// second engine produced.
		iterator = receiver1.events.iterator();
		Assert.assertSame(AepBusBindingDestroyedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingDestroyedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineStoppedEvent.class, iterator.next().getClass());
		receiver1.events.clear();

		// After the first engine stops, the second is expected to start messaging on its own, and
		// this call waits until it has.
		engine2.waitForMessagingToStart();

		iterator = receiver2.events.iterator();
		// Takeover order on the second engine: member down for the stopped peer, a store role
		// change, then the same binding-open and messaging sequence the first engine produced at
		// its own start.
		Assert.assertSame(StoreMemberDownEvent.class, iterator.next().getClass());
		Assert.assertSame(StoreBindingRoleChangedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpeningEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpenedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpeningEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingOpenedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepChannelUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepBusBindingUpEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingPrestartEvent.class, iterator.next().getClass());
		Assert.assertSame(AepMessagingStartedEvent.class, iterator.next().getClass());
		Assert.assertSame(AepEngineActiveEvent.class, iterator.next().getClass());
		Assert.assertFalse(iterator.hasNext());
		receiver2.events.clear();
	}
	
	/**
	 * The four HA cases cover both policies, each with the store persister flag off and on.
	 */
	@Test
	public final void testLifecycleEvents_HA_NonPersistent_EventSourcing() throws Exception {
		testLifecycleEvents_HA(AepEngine.HAPolicy.EventSourcing, false);
	}
	
	@Test
	public final void testLifecycleEvents_HA_Persistent_EventSourcing() throws Exception {
		testLifecycleEvents_HA(AepEngine.HAPolicy.EventSourcing, true);
	}	
	
	@Test
	public final void testLifecycleEvents_HA_NonPersistent_StateReplication() throws Exception {
		testLifecycleEvents_HA(AepEngine.HAPolicy.StateReplication, false);
	}
	
	@Test
	public final void testLifecycleEvents_HA_Persistent_StateReplication() throws Exception {
		testLifecycleEvents_HA(AepEngine.HAPolicy.StateReplication, true);
	}
}
