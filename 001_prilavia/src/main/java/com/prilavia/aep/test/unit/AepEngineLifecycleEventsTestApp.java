/*
 * Records the lifecycle events an engine raises so that tests can check their order, and lets a
 * test block until the engine stops. Each typed handler takes one event class, calls acquire on it
 * and appends it to events, so that list holds typed events in arrival order. Two more handlers
 * take the general LifecycleEvent and ILifecycleEvent types and append to their own lists. The
 * stopped-event handler also sets stopReceived under the object's monitor and wakes any thread
 * waiting in waitForEngineToStop.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

import java.util.ArrayList;
import java.util.List;

public final class AepEngineLifecycleEventsTestApp {

	/**
	 * Package-private so the test can read and clear the lists directly. These are plain
	 * ArrayLists with no locking of their own.
	 */
	final List<Object> events = new ArrayList<Object>();
	final List<Object> eventsFromLifecycleEvent = new ArrayList<Object>();
	final List<Object> eventsFromILifecycleEvent = new ArrayList<Object>();
	
	/**
	 * Set only by the stopped handler and never reset, so once a stop has been seen, later waits
	 * on the same object return at once.
	 */
	boolean stopReceived;
		
	/**
	 * Waits only when no stop has been seen yet, for at most 30000 ms. It returns the flag, not
	 * whether the wait timed out, so true means a stopped event arrived in time.
	 */
	boolean waitForEngineToStop() throws Exception {
		synchronized(this) {
			if (!stopReceived) {
				// wait releases the monitor, which lets onEngineStoppedEventHandler enter its
				// synchronized block to set the flag and call notifyAll.
				wait(30000);
			}
		}
		return stopReceived;
	}
	
	@EventHandler
	public void onBindingCreatedEventHandler(AepBusBindingCreatedEvent event) {
		// acquire is called before the event is kept past the handler's return, and every typed
		// handler below follows the same two steps.
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingCreateFailedEventHandler(AepBusBindingCreateFailedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onEngineCreatedEventHandler(AepEngineCreatedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onStoreMemberUpEventHandler(StoreMemberUpEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onStoreBindingRoleChangedEventHandler(StoreBindingRoleChangedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onStoreMemberInitCompleteEventHandler(StoreMemberInitCompleteEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onEngineStartedEventHandler(AepEngineStartedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingOpeningEventHandler(AepBusBindingOpeningEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingOpenedEventHandler(AepBusBindingOpenedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingOpenFailedEventHandler(AepBusBindingOpenFailedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onChannelUpEventHandler(AepChannelUpEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingUpEventHandler(AepBusBindingUpEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onMessagingPrestartEventHandler(AepMessagingPrestartEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onMessagingStartedEventHandler(AepMessagingStartedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onMessagingStartFailedEventHandler(AepMessagingStartFailedEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onEngineActiveEventHandler(AepEngineActiveEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onStoreMemberDownEventHandler(StoreMemberDownEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onChannelDownEventHandler(AepChannelDownEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
		event.acquire();
		events.add(event);
	}
	@EventHandler
	public void onBindingDestroyedEventHandler(AepBusBindingDestroyedEvent event) {
		event.acquire();
		events.add(event);
	}
	
	@EventHandler
	public void onEngineStoppedEventHandler(AepEngineStoppedEvent event) {
		event.acquire();
		events.add(event);
		// The event is appended before the flag is set, so a waiter woken by notifyAll already
		// finds it in the list.
		synchronized (this) {
			stopReceived = true;
			notifyAll();
		}
	}
	
	@EventHandler
	public void onLifecycleEvent(LifecycleEvent event) {
		event.acquire();
		eventsFromLifecycleEvent.add(event);		
	}
	
	@EventHandler
	public void onLifecycleEvent(ILifecycleEvent event) {
		event.acquire();
		eventsFromILifecycleEvent.add(event);		
	}
	
}
