/*
 * Test app that answers each received Proto message by sending a new one on the inherited channel4
 * field, and records whether a duplicate acknowledgement alert arrived. Channel up and down
 * handlers keep channel4 and channel5 pointing at the live channel or null. The two wait methods
 * let a test poll for the first handled message and for the alert.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;

public final class AepEngineDuplicateAcknowledgementTestApp extends AepEngineTestApp {

	AepEngine engine;
	boolean dupAckAlertReceived = false;
	int messageCount = 0;
	
	/**
	 * Polls for at least one handled message, up to 10 attempts one second apart, about 10 seconds
	 * in all.
	 */
	final boolean waitForMessageReceipt() {
		for (int i=0; i<10; i++) {
			if (messageCount >= 1) {
				return true;
			}			
			try { 
				Thread.currentThread().sleep(1000);		
			} catch (InterruptedException e) {
			}
		}
		return false;
	}
		
	
	/**
	 * Same ten one-second polls, watching the flag set by the alert handler.
	 */
	final boolean waitForDupAckAlert() {
		for (int i=0; i<10; i++) {
			if (dupAckAlertReceived) {
				return true;
			}
			
			try { 
				Thread.currentThread().sleep(1000);		
			} catch (InterruptedException e) {
			}
		}
		return false;
	}	
	
    @EventHandler
    public void onDuplicateAcknowledgementAlert(AepDuplicateAcknowledgementAlertEvent event) {
    	dupAckAlertReceived = true;
    }

    @EventHandler(source="channel4@aeptest1")	
    public void onChannel4UpEventHandler(final AepChannelUpEvent event) {		
        channel4 = event.getMessageChannel();
    }
    
    @EventHandler(source="channel4@aeptest1")	
    public void onChannel4DownEventHandler(final AepChannelDownEvent event) {		
        // Clearing the field on channel down keeps a stale channel from being reused after the
        // channel drops.
        channel4 = null;
    }
    
    
    @EventHandler(source="channel5@aeptest1")	
    public void onChannel5UpEventHandler(final AepChannelUpEvent event) {		
        channel5 = event.getMessageChannel();
    }
    
    @EventHandler(source="channel5@aeptest1")	
    public void onChannel5DownEventHandler(final AepChannelDownEvent event) {		
        channel5 = null;
    }
  
    @EventHandler
    public void onProtoMessageHandler(final Message message) {
    	   AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
           // The reply is addressed to channel4 on bus aeptest1, the same channel it is sent on.
           out.getMessage().setMessageBus("aeptest1");
           out.getMessage().setMessageChannel("channel4");
           engine.sendMessage(channel4, out.getMessage());  

           // Counted only after sendMessage returns, so a send that throws leaves
           // waitForMessageReceipt still waiting.
           messageCount++;
    }    
}
