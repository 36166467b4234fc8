/*
 * Counts the bus binding, channel, engine-active and messaging-start events an engine delivers, so
 * a test can compare how many of each it saw when a messaging start succeeds or fails. Every
 * handler only increments its own counter. The one synchronized path is the stop: onEngineStopped
 * sets stopReceived and notifies on the app object itself. waitForEngineToStop waits on that same
 * monitor, so a test can block until the engine has stopped before reading the counters.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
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
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;

public final class AepEngineMessagingStartFailTestApp {
	
	/**
	 * Plain int counters, each raised by one handler without a lock and read by the test.
	 */
	int bindingCreatedEventCount;
	int bindingOpeningEventCount;
	int bindingOpenedEventCount;
	int bindingOpenFailedEventCount;
	int channelUpEventCount;
    int bindingUpEventCount;
	int channelDownEventCount;
    int bindingDownEventCount;
    int bindingDestroyedEventCount;
    int messagingStartSuccessCount;
    int messagingStartFailCount;
    int engineActiveEventCount;

    boolean stopReceived;

    /**
     * Waits without a timeout and swallows interrupts, so it returns only after onEngineStopped
     * has run, and then always returns true.
     */
    boolean waitForEngineToStop() {
    	synchronized(this) {
    		while(!stopReceived) {
    			try {
    				this.wait();
    			}
    			catch (InterruptedException ignore) {}
    		}
    	}
    	return true;
    }
    
    @EventHandler
    public void onBindingCreatedEventHandler(AepBusBindingCreatedEvent ev) {
    	bindingCreatedEventCount++;
    }
    
    @EventHandler
    public void onBindingOpeningEventHandler(AepBusBindingOpeningEvent ev) {
    	bindingOpeningEventCount++;
    }

    @EventHandler
    public void onBindingOpenedEventHandler(AepBusBindingOpenedEvent ev) {
    	bindingOpenedEventCount++;
    }
    
    @EventHandler
    public void onBindingOpenFailedEventHandler(AepBusBindingOpenFailedEvent ev) {
    	bindingOpenFailedEventCount++;
    }
    
    @EventHandler
    public void onChannelUpEventHandler(AepChannelUpEvent ev) {
    	channelUpEventCount++;
    }

    @EventHandler
    public void onBindingUpEventHandler(AepBusBindingUpEvent ev) {
    	bindingUpEventCount++;
    }
    
    @EventHandler
    public void onEngineActiveEventHandler(AepEngineActiveEvent ev) {
    	engineActiveEventCount++;
    }
    
    @EventHandler
    public void onChannelDownEventHandler(AepChannelDownEvent ev) {
    	channelDownEventCount++;
    }

    @EventHandler
    public void onBindingDownEventHandler(AepBusBindingDownEvent ev) {
    	bindingDownEventCount++;
    }
    
    @EventHandler
    public void onBindingDestroyedEventHandler(AepBusBindingDestroyedEvent ev) {
    	bindingDestroyedEventCount++;
    }
    
    @EventHandler
    public void onMessagingStart(AepMessagingStartedEvent ev) {
   		// A started event with a null status is counted as a success; one carrying a status is not
   		// counted here. Failures are counted separately by onMessagingStartFailed.
   		if(ev.getStatus() == null) {
   			messagingStartSuccessCount++;
   		}
    }
    
    @EventHandler
    public void onMessagingStartFailed(AepMessagingStartFailedEvent ev) {
    	messagingStartFailCount++;
    }

    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent ev) {
        synchronized(this) {
        	stopReceived = true;
        	this.notifyAll();
        }
    }
}
