/*
 * Ends an engine on a chosen message by marking it as the last transaction, and records what
 * happens when that mark is tried from elsewhere. The prestart handler first tries the mark
 * outside a message handler and keeps the throwable. It then holds startup until
 * releaseFromPrestart is called. When inMessageCount reaches stopCount1 or stopCount2, the message
 * handler tries the mark from a separate thread and sends one message on channel4. It then marks
 * the transaction with lastTransactionCause and waits on sendLatch for onMessagesSent.
 * onEngineStopped records the stop and its cause for waitForEngineStopped.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AepEngineLastTransactionTestApp extends AepEngineTestApp
{
	// Members managed by runtime
	AepEngine engine;
	
	// Members managed by app
	String name;	
	Throwable setAsLastTransactionFromNonMessageHandlerStatus;
	Throwable setAsLastTransactionFromNonTransactionThreadStatus;
	Exception lastTransactionCause = new Exception("intentional stop on last transaction");
	/**
	 * A stop count of -1 never matches, since inMessageCount starts at 0 and only grows.
	 */
	int stopCount1;
	int stopCount2;
	int inMessageCount;
	boolean engineStopped;
	Exception engineStoppedCause;
	Object waitOnPrestartObject = new Object();
	boolean releaseFromPrestart, clusterShutdown;
	/**
	 * Counted down by onMessagesSent and replaced after each stop point, so the next stop waits
	 * for its own call.
	 */
	CountDownLatch sendLatch = new CountDownLatch(1);

	// Wait for engine to stop
	final boolean waitForEngineStopped()
	{
		// Polls up to 10 times one second apart for the flag set by onEngineStopped.
		for(int i=0; i < 10;i++) {
			if(engineStopped) return true;
			System.out.println("Engine not stopped");
			try	{ Thread.currentThread(); Thread.sleep(1000); } catch(InterruptedException ite) { }
		}
		return false;
	}
	final void releaseFromPrestart()
	{
		synchronized(waitOnPrestartObject) {
			releaseFromPrestart = true;
			waitOnPrestartObject.notifyAll();
		}
	}

	// Handle prestarts
	@EventHandler
	public void onMessagingPrestart(AepMessagingPrestartEvent event)
	{
		// Check ability to set last transaction upfront
		try {
			engine.setAsLastTransaction(null, false);
		}
		catch(Throwable e) {
			setAsLastTransactionFromNonMessageHandlerStatus = e;
		}

		// Block until released
		synchronized(waitOnPrestartObject) {
			// Holds the prestart dispatch until releaseFromPrestart sets the flag; interrupts are
			// ignored.
			while(releaseFromPrestart == false) {
				try {
					waitOnPrestartObject.wait();
				} 
				catch(InterruptedException ite) {
				}
			}
		}		
	}

	// Handle channel updates
	@EventHandler(source="channel5@aeptest1")
	public void onChannel5UpEventHandler(final AepChannelUpEvent event) {
		channel5 = event.getMessageChannel();
	}
	@EventHandler(source="channel5@aeptest1")
	public void onChannel5DownEventHandler(final AepChannelDownEvent event) {
		channel5 = null;
	}
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(final AepChannelUpEvent event) {
		channel4 = event.getMessageChannel();
	}
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4DownEventHandler(final AepChannelDownEvent event) {
		channel4 = null;
	}

	// Handle messages
	@EventHandler
	public void onProtoMessageHandler(Message message) 
	{
		++inMessageCount;
		if (this.inMessageCount == this.stopCount1 || this.inMessageCount == this.stopCount2) {
			// The attempt runs on a new thread so it is made off the transaction thread; any
			// throwable goes to setAsLastTransactionFromNonTransactionThreadStatus.
			Thread thread = new Thread(){
				@Override
				public final void run()
				{
					try {
						engine.setAsLastTransaction(null, true, clusterShutdown);
					}
					catch(Throwable t) {
						setAsLastTransactionFromNonTransactionThreadStatus = t;
					}
				}
			};
			thread.start();
			// The join is retried after an interrupt, so the handler never goes on while that
			// thread still runs.
			while (true) {
				try {
					thread.join();
					break;
				}
				catch (InterruptedException e) {					
				}
			}
			AepEngineTestMessage message2 = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
			message2.getMessage().setMessageBus("aeptest1");
			message2.getMessage().setMessageChannel("channel4");
			engine.sendMessage(channel4, message2.getMessage());
			// The stop cause is lastTransactionCause, so a test can compare engineStoppedCause
			// with it by identity.
			engine.setAsLastTransaction(lastTransactionCause, true, clusterShutdown);
			try {
				// Waits at most 60 seconds; if onMessagesSent was already called, the count is
				// zero and the await returns at once.
				sendLatch.await(60, TimeUnit.SECONDS);
				sendLatch = new CountDownLatch(1);
			}
			catch (InterruptedException e) {
				System.err.println("Timed out waiting for messages to be sent");
			}
		}
	}

	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event)
	{
		engineStopped = true;
		engineStoppedCause = event.getCause();
	}

	public void onMessagesSent()
	{
		this.sendLatch.countDown();
	}
}
