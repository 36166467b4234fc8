/*
 * Application handler for the restart tests that runs a scripted sequence of state changes keyed
 * by the running count of received proto messages. Channel up and down events keep channel1 and
 * channel2 in step with the engine. onProtoMessageHandler reads the repository for each message
 * and acts on counts 1 to 7. The test must set the engine field before the engine starts, since
 * every message handler call uses it.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.generated.proto.Child4;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.Repository;

public final class AepEngineLogRestartTestApp  extends AepEngineTestApp
{
	AepEngine engine;
	volatile int inMessageCount;
    volatile int outMessageCount;
    volatile int primaryOutMessageCount;
    volatile int primaryInMessageCount;
    volatile int numPuts;
    volatile int numUpdates;
    volatile int numRemoves;
    volatile int txnCount;
    volatile int numGaps;
    
    /**
     * Checks inMessageCount up to ten times, a second apart, and returns true as soon as it
     * reaches the expected count; an interrupted sleep is ignored. Example: with 3 received and 5
     * expected and nothing more arriving, it returns false after about ten seconds.
     */
    final boolean waitForExpectedMessageReceipt(int expectedMessageCount)
    {
        for(int i = 0 ; i < 10 ; i++)
        {
        	System.out.println("received " + inMessageCount + "...");
            if(inMessageCount >= expectedMessageCount)
            {
                return true;
            }
            try
            {
                Thread.currentThread().sleep(1000);
            }
            catch(InterruptedException ex)
            {
            }
        }
        return false;
    }

    
	public AepEngineLogRestartTestApp()
	{
	}
	
	@EventHandler(source = "channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event)
    {
        this.channel1 = event.getMessageChannel();
    }
    
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1DownEventHandler(AepChannelDownEvent event)
    {
        this.channel1 = null;
    }

    
    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2UpEventHandler(AepChannelUpEvent event)
    {
        this.channel2 = event.getMessageChannel();
    }
    
    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2DownEventHandler(AepChannelDownEvent event)
    {
        this.channel2 = null;
    }

    /**
     * True when the previous message counted as a transaction; it starts true so the first
     * uncounted message opens a gap.
     */
    private boolean lastMessageCounted = true;

    @EventHandler
    public void onProtoMessageHandler(Message message)
    {
        boolean countAsTxn = false;
        // Messages handled while the engine is Starting do not advance the counters, but the
        // script below still runs using the unchanged count.
        if(engine.getState() != AepEngine.State.Starting)
        {
	        ++inMessageCount;
	        if(engine.isPrimary()) ++primaryInMessageCount;
	        countAsTxn |= engine.getHAPolicy() == AepEngine.HAPolicy.EventSourcing;
        }

        boolean sendMessage = false;
        Repository state = (Repository)engine.getApplicationState(message);
        // Script by count: 1 creates the long map, 2 and 3 do nothing, 4 puts key 1, 5 removes it
        // and marks the last transaction, 6 puts key 1 again, 7 removes it and marks last again;
        // counts past 7 change nothing.
        if(inMessageCount==1) {
            // create long map
        	System.out.println("Creating LongMap in tx " + message.getTransactionId());
        	state.getLongMapField();
        	sendMessage = true;
        } else if(inMessageCount==2) {
            // do nothing
            System.out.println("Doing nothing in tx " + message.getTransactionId());
        } else if(inMessageCount==3) {
            // do nothing
            System.out.println("Doing nothing in tx " + message.getTransactionId());
        } else if(inMessageCount==4) {
            // put an item in the map
            System.out.println("Adding child to map in tx " + message.getTransactionId());
	    	state.getLongMapField().put(1L, Child4.create());
	    } else if(inMessageCount==5) {
			// remove our child from the map and mark engine to stop
	        System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
			state.getLongMapField().remove(1L);
        	// Marking the last transaction is what lets the test's waitForEngineToStop return
        	// after the fifth message.
        	engine.setAsLastTransaction(null, true);
        } else if(inMessageCount==6) {
        	System.out.println("Adding child to map in tx " + message.getTransactionId());
        	state.getLongMapField().put(1L,  Child4.create());
		} else if(inMessageCount==7) {
        	// delete and stop
	        System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
        	Child4 child = state.getLongMapField().remove(1L);
        	System.out.println("Removed child: " + child.getId());
        	
        	if(engine.getState() != AepEngine.State.Starting)
        	{
        		System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
        	}
        	engine.setAsLastTransaction(null, true);
        }

        // gaps in eventsourcing only
        if(countAsTxn) {
            ++txnCount;
            lastMessageCounted = true;
        } else {
            // numGaps counts runs of uncounted messages: counted, uncounted, uncounted, counted,
            // uncounted gives 2. Only EventSourcing counts here, so under StateReplication every
            // message is uncounted and numGaps stops at 1.
            if(lastMessageCounted) { numGaps++; }
            lastMessageCounted = false;
        }
    }
}
