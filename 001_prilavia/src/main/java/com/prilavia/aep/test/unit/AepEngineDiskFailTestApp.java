/*
 * Test app that counts store member up and down events, flags an engine stop that has a cause, and
 * can fail its own engine's persister from the message handler once a set number of messages has
 * arrived. Tests read its counters and channel directly and must set engine before start when
 * using failPersisterOn.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;

public final class AepEngineDiskFailTestApp {
    
	AepEngine engine;
	
	MessageChannel channel;
    boolean receivedEngineStoppedEvent;
	boolean sendDone;
	int memberUpEventCount;
	int memberDownEventCount;
	int messageCount;
	int failPersisterOn;

	final void failPersisterOn(int count) {
	    this.failPersisterOn = count;
	}
	
	/**
	 * Polls the flag up to 20 times, one second apart, so it gives up after about 20 seconds;
	 * interrupts are ignored.
	 */
	final boolean waitForEngineStoppedEvent() {
		for (int i=0; i<20; i++) {
			System.out.println("engine stopped event still not received...nook");
			if (receivedEngineStoppedEvent) {
				System.out.println("received engine stopped event...ok");
				return true;
			}

			try {
				Thread.currentThread().sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		return false;
	}	
	
    @EventHandler(source="channel1@aeptest1")	
    public void onChannel4UpEventHandler(final AepChannelUpEvent event) {		
        // The stored channel is what the test's SenderThread sends on.
        channel = event.getMessageChannel();
    }    

    @EventHandler
    public void onProtoMessageHandler(final Message message) {
    	messageCount++;
    	
    	// Zero disables the failure; the equality check fires once, on exactly the count-th
    	// message, e.g. failPersisterOn(10) fails on message 10 only.
    	if (failPersisterOn > 0) {
    	    if (failPersisterOn == messageCount) {
    	        if (engine != null) {
    	            ((RogLog)engine.getStore().getPersister()).fail();
    	        }
    	    }
    	}
    }
    
    @EventHandler
    public void onMemberUpEvent(final StoreMemberUpEvent event) {
    	memberUpEventCount++;
    }
    
    @EventHandler
    public void onMemberDownEvent(final StoreMemberDownEvent event) {
    	memberDownEventCount++;
    }
    
	@EventHandler
	public void onEngineStoppedEvent(AepEngineStoppedEvent event) {
	    // Set from the event's cause, so a later stop without a cause resets the flag to false.
	    receivedEngineStoppedEvent = event.getCause() != null; 
	}
}
