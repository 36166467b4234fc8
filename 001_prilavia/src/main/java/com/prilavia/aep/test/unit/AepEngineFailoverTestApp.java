/*
 * Collects received test messages, checks their sequence numbers, and gives a sending thread flow
 * control and blocking waits on engine events. Each message handler passes the message to
 * onMessage, which stores and checks it and then calls onReceive on the sender instance; onSend on
 * that instance reads the same counters to throttle sending. The binding-down, messaging-failed
 * and engine-stopped handlers each set a flag under their own lock object and wake the matching
 * waitFor method. The receipt and stability waits instead poll their counters once a second.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

import java.util.ArrayList;

public final class AepEngineFailoverTestApp
{
	// Members managed by app
	AepEngineFailoverTestApp sender;
	/**
	 * Lock and monitor for numSent, numReceived and sendDone; onSend waits on it, and sendDone and
	 * onReceive notify it.
	 */
	Object sendFlowControlObject = new Object();
	Object bindingFailedObject = new Object();
	Object messagingFailedObject = new Object();
	Object engineStoppedObject = new Object();
	boolean sendDone, bindingFailed, stopReceived, messagingFailed;
	int numSent, numReceived;
	int bindingUpEventCount, bindingDownEventCount, messagingFailedEventCount, stabilityCount;

	// Channel info
	MessageChannel channel4;

	// Messages received
	ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();

	// Ctor
	AepEngineFailoverTestApp(AepEngineFailoverTestApp sender)
	{
		this.sender = sender;
	}
	AepEngineFailoverTestApp()
	{
		this(null);
	}

	// Handler utility
	private final void onMessage(IRogMessage message)
	{
		// The message is acquired before it is stored in messages, which keeps it past this
		// handler call for counting and dumpMessages.
		message.acquire();
		messages.add(message);
		long sno = message.getMessageSequenceNumber();
		if (sno < nextSno) {
			System.out.println("Dup [sno=" + sno + "]");
		} else if (sno > nextSno) {
			System.out.println("Gap [exp=" + nextSno + ", actual=" + sno + "]");
		}
		// Taking the max stops nextSno from moving backwards on a duplicate: with nextSno 5, sno 3
		// prints Dup and leaves it at 5, while sno 8 prints Gap and sets it to 9.
		nextSno = Math.max(nextSno, sno + 1);
		// Counts the receipt on the sender instance, which can release a thread waiting in its
		// onSend.
		sender.onReceive();
	}

	// Send flow control and orchestration
	final void onSend() 
	{
		synchronized(sendFlowControlObject) {
			++numSent;
			// Holds the sending thread while more than 1000 sent messages are unreceived; with
			// numSent 1001 and numReceived 0 it waits until one receipt arrives. sendDone releases
			// it at once, and an interrupt ends the wait.
			while (!sendDone && numSent - numReceived > 1000) {
				try {
					sendFlowControlObject.wait();
				} catch (InterruptedException e) {
					break;
				}
			}
		}		
	}
	final void sendDone() 
	{
		synchronized(sendFlowControlObject) {
			sendDone = true;
			sendFlowControlObject.notifyAll();
		}
	}	
	final void onReceive() 
	{
		synchronized(sendFlowControlObject) {
			++numReceived;
			sendFlowControlObject.notifyAll();
		}
	}
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount)
	{
		// Polls up to 20 times one second apart, so it returns false after about 20 seconds and
		// returns true as soon as the list reaches the count.
		for(int i=0; i < 20; i++) {
			System.out.println(Thread.currentThread().getId() + ": received " + messages.size() +"...");
			if(messages.size() >= expectedMessageCount) return true;
			try	{ Thread.currentThread(); Thread.sleep(1000); } catch(InterruptedException ite) { }
		}
		return false;
	}
	final boolean waitForExpectedMessageStability(int expectedStabilityCount)
	{
		for(int i=0; i < 20; i++) {
			System.out.println(Thread.currentThread().getId() + ": stable " + stabilityCount +"...");
			// Same polling as the receipt wait, but on the count that onStability increments.
			if (stabilityCount >= expectedStabilityCount) return true;
			try	{ Thread.currentThread(); Thread.sleep(1000); } catch(InterruptedException ite) { }
		}
		return false;
	}
	final boolean waitForBindingToFail()
	{
		synchronized(bindingFailedObject) {
			// Waits with no timeout until onBindingDownEventHandler sets the flag; interrupts are
			// swallowed and the loop checks again, so it can only return true.
			while(bindingFailed == false) {
				try { bindingFailedObject.wait(); } catch(InterruptedException ie) {}
			}		
		}
		return true;
	}
	final boolean waitForMessagingToFail()
	{
		synchronized(messagingFailedObject) {
			// Same pattern, woken only by onMessagingFailed.
			while(messagingFailed == false) {
				try { messagingFailedObject.wait(); } catch(InterruptedException ie) {}
			}		
		}
		return true;
	}
	final boolean waitForEngineToStop()
	{
		synchronized(engineStoppedObject) {
			// Same pattern, woken only by onEngineStopped.
			while(stopReceived == false) {
				try { engineStoppedObject.wait(); } catch(InterruptedException ie) {}
			}		
		}
		return true;
	}


	// Validation
	final void dumpMessages()
	{
		System.out.println("Messages {");
		for(IRogMessage message : messages) {
			System.out.println("...sno="+message.getMessageSequenceNumber());
		}
		System.out.println("}");
	}

	/* Handler methods */

	// Handle channel ups
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(final AepChannelUpEvent event) 
	{
		// Only channel4 on bus aeptest1 reaches this handler, as the annotation's source sets.
		channel4 = event.getMessageChannel();
	}

	// Handle messages
	long nextSno = 1;
	@EventHandler
	public void onXbufMessageHandler(final com.prilavia.aep.test.unit.generated.xbuf.Message message) 
	{
		onMessage(message);
	}
	@EventHandler
	public void onProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message) 
	{
		onMessage(message);
	}
	@EventHandler
	public void onJsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message) 
	{
		onMessage(message);
	}

	// Handle stability
	@EventHandler
	public void onStability(final MessageStabilityEvent event) 
	{
		// Incremented without a lock; waitForExpectedMessageStability only polls it.
		stabilityCount++;
	}

	// Handle binding down
	@EventHandler
	public void onBindingDownEventHandler(final AepBusBindingDownEvent event) 
	{
		// The count is kept outside the lock; only the flag set under bindingFailedObject drives
		// waitForBindingToFail.
		++bindingDownEventCount;
		synchronized(bindingFailedObject) {
			bindingFailed = true;
			bindingFailedObject.notifyAll();
		}
	}
	@EventHandler
	public void onMessagingFailed(AepMessagingFailedEvent event){
		++messagingFailedEventCount;
		synchronized(messagingFailedObject) {
			messagingFailed = true;
			messagingFailedObject.notifyAll();
		}		
	}
	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event)
	{
		synchronized(engineStoppedObject) {
			stopReceived = true;
			engineStoppedObject.notifyAll();
		}			
	}
}
