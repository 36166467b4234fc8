/*
 * Application handler for the log and CDC tests that turns each received proto message into a
 * repeatable mix of map puts, updates and removes, outbound sends and control signals, while
 * counting what it did. The count is copied into a local, advanced only outside the Starting
 * state, used for every decision, and written back at the end of the handler. passCountsToBackup
 * adds the counters into another app instance under state replication.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.generated.proto.Child1;
import com.prilavia.aep.test.unit.generated.proto.Child4;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.Repository;
import com.prilavia.ods.impl.nvx.NvxStoreBinding;

import java.util.Map;

public final class AepEngineLogTestApp  extends AepEngineTestApp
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
                Thread.sleep(1000);
            }
            catch(InterruptedException ex)
            {
            }
        }
        return false;
    }

    
	public AepEngineLogTestApp()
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

    private boolean lastMessageCounted = true;

    @EventHandler
    public void onProtoMessageHandler(Message message)
    {
        boolean countAsTxn = false;
        // Working copy of the count; it is stored back into inMessageCount only at the end, so the
        // modulo checks below see the advanced value, while a message handled during Starting
        // reuses the previous count.
        int currentCount = inMessageCount;
        if(engine.getState() != AepEngine.State.Starting)
        {
	        ++currentCount;
	        if(engine.isPrimary()) ++primaryInMessageCount;
	        countAsTxn |= engine.getHAPolicy() == AepEngine.HAPolicy.EventSourcing;
        }
        
        // special signals
		if(message.getStringField() != null) {
			// DOLAST marks the current transaction as last; FORCEFAIL fails the store, only on the
			// primary, by casting the store to NvxStoreBinding.
			if(message.getStringField().equals("DOLAST")) {
		        if(engine.getState() != AepEngine.State.Starting)
		        {
		        	System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
		        }
				engine.setAsLastTransaction(null, true);
			} else if(engine.isPrimary() && message.getStringField().equals("FORCEFAIL")) {
				((NvxStoreBinding)engine.getStore()).fail(new Exception("Intentional failure by test"));
			}
		}

		
        // only put something every 2 messages
        if((currentCount % 2) == 0)
        {
	        // Even counts change state: fixlen starts at 1 and grows by one per even message, a
	        // Child4 is put at that key, the child one key back gets its long field set, and the
	        // child two keys back is removed. Example: counts 2, 4, 6 and 8 give fixlen 1 to 4 and
	        // leave keys 1, 3 and 4 in the map.
	        final Repository state = (Repository)engine.getApplicationState(message);
			Child1 child = Child1.create();
			state.setEntityField(child);
        	Map<Long, Child4> childMap = state.getLongMapField();
        	// The first even message adds 3 to numPuts; each later one adds a put, a remove and an
        	// update before the map work below is counted.
        	if(numPuts == 0) {
        		state.setFixlenField(1);
        		numPuts += 3;
        	} else {
        		state.setFixlenField(state.getFixlenField() + 1);
        		numPuts++;
        		numRemoves++;
        		numUpdates++;
        	}
			childMap.put((long)state.getFixlenField(), Child4.create());
			numPuts++;
			numUpdates++;
			if(state.getFixlenField() > 2) {
				final Child4 lastChild = childMap.get(state.getFixlenField() - 1L);
				lastChild.setLongField(state.getFixlenField());
				numUpdates++;
			}
			if(state.getFixlenField() > 3) {
				Child4 lastChild = childMap.get(state.getFixlenField() - 2L);
				// The remove is skipped when the key is absent, but numRemoves still advances.
				if(lastChild != null) {
					childMap.remove(state.getFixlenField() - 2L);
				}
				numRemoves++;
			}
			countAsTxn |= engine.getHAPolicy() == AepEngine.HAPolicy.StateReplication;
        }
        // Every 3rd message, send one out
        if((currentCount % 3) == 0)
        {
	        // Every third count sends a proto message on channel2 through the handle set by its up
	        // event; only sends made outside Starting are counted.
	        final AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
	        out.getMessage().setMessageBus("aeptest1");
	        out.getMessage().setMessageChannel("channel2");
	        engine.sendMessage(this.channel2, out.getMessage());
	        if(engine.getState() != AepEngine.State.Starting)
	        {
	    		++outMessageCount;
	    		if (engine.isPrimary()) ++primaryOutMessageCount;
	        }
	        countAsTxn |= engine.getHAPolicy() == AepEngine.HAPolicy.StateReplication;
        }
        
        // Under StateReplication a message counts as a transaction if its count is 1, even or a
        // multiple of 3, so counts 5, 7 and 11 are the first uncounted ones, each opening its own
        // gap.
        if(currentCount == 1 && engine.getHAPolicy() == AepEngine.HAPolicy.StateReplication) countAsTxn = true;
        
        // for state replication only
        if(countAsTxn) {
            ++txnCount;
            lastMessageCounted = true;
        } else if(engine.getHAPolicy() == AepEngine.HAPolicy.StateReplication) {
            if(lastMessageCounted) { numGaps++; }
            lastMessageCounted = false;
        }
        
        // Written back last, so every decision in this call used the same count.
        inMessageCount = currentCount;
    }
    
    
    /**
     * Adds this instance's counters into the given app only under state replication; the
     * primary-only counters are not passed on.
     */
    public void passCountsToBackup(AepEngineLogTestApp app)
    {
    	if(engine.getHAPolicy() == AepEngine.HAPolicy.StateReplication)
    	{
    		app.inMessageCount += this.inMessageCount;
    		app.outMessageCount += this.outMessageCount;
    		app.txnCount += this.txnCount;
    		app.numPuts += this.numPuts;
    		app.numUpdates += this.numUpdates;
    		app.numRemoves += this.numRemoves;
    		app.numGaps += this.numGaps;
    	}
    }
}
