/*
 * Counts store init-complete events, membership up and down changes and received messages, and
 * offers wait methods a test thread uses to check them. Messages in all three encodings go through
 * onMessage. It can throw on demand, increments messageCount, and echoes a new message of the same
 * encoding on channel2 once engine is set. It can then hold the dispatching thread until unblock
 * is called. Init and membership waits block on their lock objects for up to one second, while
 * message receipt is polled. The channel up and down handlers keep channel1 and channel2 current
 * for the echo.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

public final class AepEngineInitTestApp extends AepEngineTestApp
{
	// Members managed by runtime
	AepEngine engine;
	/**
	 * When true, every message handler throws before counting, so messageCount does not move.
	 */
	boolean failMessageReceipt;
	/**
	 * Message count at which onMessage parks its thread; 0 or less never blocks.
	 */
	int blockAfter;

	// Members managed by app
	int initCompleteEventCount, memberUpEventCount, memberDownEventCount, members, messageCount;
	Object initCompletionWaiter = new Object();
	Object membershipWaiter = new Object();
	Object messageReceiptWaiter = new Object();
	Object blocker = new Object();

	// Handlers
	private final void onMessage(final AepEngineTestObject.EncodingType encodingType)
	{
		// Force a failure?
		if(failMessageReceipt) {
			throw new RuntimeException("force failed by user (message receipt)");
		}

		// Handle messages
		synchronized(messageReceiptWaiter) {
			++messageCount;
			messageReceiptWaiter.notifyAll();
			// The echo is sent only once a test has assigned engine; until then messages are
			// counted only.
			if(engine != null) {
				AepEngineTestMessage out = new AepEngineTestMessage(encodingType);
				out.getMessage().setMessageBus("aeptest1");
				out.getMessage().setMessageChannel("channel2");
				engine.sendMessage(channel2, out.getMessage());
			}
		}

		// Blocks to simulate deadlock?
		synchronized(blocker) {
			// With blockAfter 3, the thread handling the third message waits here until unblock
			// sets blockAfter to 0.
			while(blockAfter > 0 && messageCount == blockAfter) {
				try { blocker.wait(); } catch(InterruptedException ie) {} 
			}
		}
	}

	// Wait for init complete
	final boolean waitForInitToComplete(int currentCount)
	{
		boolean result;
		synchronized(initCompletionWaiter) {
			long startTime = System.currentTimeMillis();	
			long remainingTime = 1000;
			// Waits until the count moves past currentCount or one second passes. The remaining
			// time is recomputed after each wake so spurious wakeups do not extend it; a wake
			// after 300 ms leaves 700 ms.
			while(initCompleteEventCount == currentCount && remainingTime > 0) {
				try { initCompletionWaiter.wait(remainingTime); } catch (InterruptedException ie) {};
				remainingTime = 1000 - (System.currentTimeMillis() - startTime);
			}
			// True only if at least one init-complete event arrived after currentCount was read.
			result = initCompleteEventCount > currentCount;
		}
		return result;
	}

	// Membership wait
	final boolean waitForMembershipToStabilize(int expectedCount)
	{
		boolean result;
		synchronized(membershipWaiter) {
			long startTime = System.currentTimeMillis();	
			long remainingTime = 1000;
			// members is up events minus down events; the result is true only if it equals
			// expectedCount exactly within one second.
			while(members != expectedCount && remainingTime > 0) {
				try { membershipWaiter.wait(remainingTime); } catch (InterruptedException ie) {};
				remainingTime = 1000 - (System.currentTimeMillis() - startTime);
			}
			result = members == expectedCount;
		}
		return result;
	}

	// Wait for expected message count
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount)
	{
		// Polls up to 10 times one second apart, about 10 seconds in all.
		for(int i=0; i < 10; i++) {
			System.out.println("received " + messageCount +"...");
			if(messageCount >= expectedMessageCount) return true;
			try	{ Thread.currentThread(); Thread.sleep(1000); } catch(InterruptedException ite) { }
		}
		return false;
	}

	// Unblock messaging thread
	final void unblock()
	{
		synchronized(blocker) {
			// With blockAfter at 0, the condition in onMessage is false for any count, releasing
			// the parked thread and every later one.
			blockAfter = 0;
			blocker.notifyAll();
		}
	}

	/* Handler methods */

	// Handle init complete
	@EventHandler
	public void onInitCompleteHandler(final StoreMemberInitCompleteEvent event) {
		synchronized(initCompletionWaiter) {
			++initCompleteEventCount;
			initCompletionWaiter.notifyAll();
		}
	}

	// Handle membership
	@EventHandler
	public void onMemberUpHandler(final StoreMemberUpEvent event) {
		synchronized(membershipWaiter) {
			++memberUpEventCount;
			++members;
			membershipWaiter.notifyAll();
		}
	}
	@EventHandler
	public void onMemberDownHandler(final StoreMemberDownEvent event) {
		synchronized(membershipWaiter) {
			++memberDownEventCount;
			--members;
			membershipWaiter.notifyAll();
		}
	}

	// Handle channel updates
	@EventHandler(source="channel1@aeptest1")
	public void onChannel1UpEventHandler(final AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
	}
	@EventHandler(source="channel1@aeptest1")
	public void onChannel1DownEventHandler(final AepChannelDownEvent event) {
		channel1 = null;
	}
	@EventHandler(source="channel2@aeptest1")
	public void onChannel2UpEventHandler(final AepChannelUpEvent event) {
		channel2 = event.getMessageChannel();
	}
	@EventHandler(source="channel2@aeptest1")
	public void onChannel2DownEventHandler(final AepChannelDownEvent event) {
		channel2 = null;
	}
	
	// Handle messages
	@EventHandler
	public void onProtoMessageHandler(final Message message) {
		onMessage(AepEngineTestObject.EncodingType.Proto);
	}
	@EventHandler
	public void onXbufMessageHandler(final com.prilavia.aep.test.unit.generated.xbuf.Message message) {
		onMessage(AepEngineTestObject.EncodingType.Xbuf);
	}
	@EventHandler
	public void onJsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message) {
		onMessage(AepEngineTestObject.EncodingType.Json);
	}	
}
