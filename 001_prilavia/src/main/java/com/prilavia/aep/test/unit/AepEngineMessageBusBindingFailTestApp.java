/*
 * Records the engine events that the binding-fail tests count and wait on: binding up and down,
 * messaging failed, engine stopped, and store member down. Each handler updates its counter or
 * flag and calls notifyAll on a monitor kept for that one condition, so only the matching wait
 * method wakes. None of the waits has a timeout, and a swallowed interrupt just resumes waiting.
 * onMemberDown can hold the dispatching thread until the test calls releaseFromMemberDown.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;

public final class AepEngineMessageBusBindingFailTestApp {

	Object bindingEstablishedObject = new Object();
	Object bindingFailedObject = new Object();
	Object messagingFailedObject = new Object();
	Object engineStoppedObject = new Object();
	Object waitOnMemberDownObject = new Object();
	
    boolean waitInMemberDown;
    boolean releaseFromMemberDown;
    int bindingUpEventCount;
    int bindingDownEventCount;
    int messagingFailedEventCount;
    boolean bindingFailed;
    boolean messagingFailed;
    boolean stopReceived;
		
	final void releaseFromMemberDown() {
		synchronized(waitOnMemberDownObject) {
			releaseFromMemberDown = true;
			waitOnMemberDownObject.notifyAll();
		}
	}
    
    /**
     * Returns only once more binding-up events than current have been counted, so callers pass the
     * count they have already seen. For example, current 1 after one start waits for a second up
     * event. The returned comparison is therefore true whenever the method returns.
     */
    boolean waitForBindingToEstablish(int current) {
    	synchronized(bindingEstablishedObject) {
    		while(bindingUpEventCount <= current) {
    			try {
    				bindingEstablishedObject.wait();
    			}
    			catch (InterruptedException ignore) {}
    		}
    	}
    	return bindingUpEventCount > current;
    }
    
    boolean waitForBindingToFail() {
    	synchronized(bindingFailedObject) {
    		while(!bindingFailed) {
    			try {
    				bindingFailedObject.wait();
    			}
    			catch (InterruptedException ignore) {}
    		}
    	}
    	return true;
    }
    
    boolean waitForMessagingToFail() {
    	synchronized(messagingFailedObject) {
    		while(!messagingFailed) {
    			try {
    				messagingFailedObject.wait();
    			}
    			catch (InterruptedException ignore) {}
    		}
    	}
    	return true;
    }
    
    boolean waitForEngineToStop() {
    	synchronized(engineStoppedObject) {
    		while(!stopReceived) {
    			try {
    				engineStoppedObject.wait();
    			}
    			catch (InterruptedException ignore) {}
    		}
    	}
    	return true;
    }
    
    @EventHandler 
    public void onMemberDown(StoreMemberDownEvent evt) {
    	// waitInMemberDown is read without the lock, so it must be set before the engine can
    	// deliver a member-down event.
    	if(waitInMemberDown) {
    		synchronized(waitOnMemberDownObject) {
    			while(!releaseFromMemberDown) {
	    			try {
	    				waitOnMemberDownObject.wait();
	    			}
	    			catch (InterruptedException ignore) {}
    			}
    		}
    	}
    }
    
    @EventHandler
    public void onBindingUpEventHandler(AepBusBindingUpEvent ev) {
    	synchronized(bindingEstablishedObject) {
    		bindingUpEventCount++;
    		bindingEstablishedObject.notifyAll();
    	}
    }
    
    @EventHandler
    public void onBindingDownEventHandler(AepBusBindingDownEvent ev) {
    	// The count is raised before the synchronized block that sets the flag. A waiter woken
    	// through the same monitor therefore also sees the new count; onMessagingFailed follows
    	// the same order.
    	bindingDownEventCount++;
    	synchronized(bindingFailedObject) {
    		bindingFailed = true;
    		bindingFailedObject.notifyAll();
    	}
    }
    
    @EventHandler
    public void onMessagingFailed(AepMessagingFailedEvent ev) {
    	messagingFailedEventCount++;
    	synchronized(messagingFailedObject) {
    		messagingFailed = true;
    		messagingFailedObject.notifyAll();
    	}
    }
    
    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent ev) {
    	synchronized(engineStoppedObject) {
	    	stopReceived = true;
	    	engineStoppedObject.notifyAll();
    	}
    }

}
