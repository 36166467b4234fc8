package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;
import org.junit.Test;

public final class EmxDispatcherTest extends UnitTest {

    /**
     * Handler that unschedules the given events when it is invoked.
     */
    private final class UnscheduleEventHandler implements IEmxEventHandler
	{
    	/**
    	 * Must be assigned before the dispatcher invokes this handler. If it is still null,
    	 * onEvent throws NullPointerException at the loop.
    	 */
    	IEmxEvent[] events;
    	
		/**
		 * Unschedules every listed event through the dispatcher that is running it. This lets a
		 * test remove events from inside a dispatch, while they may already be ready.
		 */
		@Override
		public final boolean onEvent(
			final IEmxDispatcher dispatcher, 
			final IEmxEvent ev
		) {
			for(int i=0; i < events.length; i++) {
				dispatcher.unschedEv(events[i]);
			}
			
			return false;
		}
	}
	
    /**
     * Records every event it receives, in order. Then it throws the configured Error, else the
     * configured RuntimeException, else returns retval.
     */
    private final class EventHandler implements IEmxEventHandler
	{
    	boolean retval;
    	RuntimeException exception;
    	Error error;
    	ObjectArrayList events  = new ObjectArrayList();
    	
    	EventHandler() {
    		this(false);
    	}
    	
    	EventHandler(final boolean retval) {
    		this.retval = retval;
    	}  
    	
    	EventHandler(final RuntimeException exception) {
    		this.exception = exception;
    	}
    	
    	EventHandler(final Error error) {
    		this.error = error;
    	}
    	
    	/**
    	 * Clears the configured return value, Error and exception as well as the recorded events.
    	 * After this the handler returns false and throws nothing.
    	 */
    	final void reset() {
    		retval = false;
    		exception = null;
    		error = null;
    		events.clear();
    	}
    	
		@Override
		public final boolean onEvent(
			final IEmxDispatcher dispatcher, 
			final IEmxEvent ev
		) {
			// Recorded before any throw, so an event whose handler throws still appears in the
			// list.
			events.add(ev);
			
			// Checked before the exception, so when both are set the Error is thrown.
			if(error != null) {
				throw error;
			}
				
			if(exception != null) {
				throw exception;
			}
			
			return retval;
		}
	}
    
    /**
     * Tests unscheduling events from dispatched events.
     * @param impl
     * @throws Exception
     */
	private void testUnscheduleEventsFromDispatchQueue(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatchers, handler and listening endpoints
    	final IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        // Only uevent1 keeps this handler. Every other scheduled event is switched to handler1.
        final EventHandler handler = new EventHandler(false);
        final UnscheduleEventHandler handler1 = new UnscheduleEventHandler();
        // Three port pairs keep the scenarios apart. 4400 serves the accept event, 4401 the
        // connect event, and 4402 a connected link whose client side carries the read and write
        // events.
        final IEmxNwLnkClientEndpoint cep1 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        final IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        final IEmxNwLnkClientEndpoint cep2 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4401", null);
        final IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4401", null);
        final IEmxNwLnkClientEndpoint cep3 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4402", null);
        final IEmxNwLnkServerEndpoint sep3 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4402", null);
        // pep1 is the client end and pep2 the server end of the 4402 link. pep2 is later used to
        // make pep1 readable and writable.
        final IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep3, new EmxNwLnkOpWaitCond());
        final IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep3, new EmxNwLnkOpWaitCond());
        
        // Create events that will be scheduled
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // Above the 15 that the other events are checked with below, so uevent1 is dispatched
        // ahead of uevent2.
        uevent1.setPriority(31);
        
        // The alarm also uses handler1 and is in handler1's list. Whichever of them runs, the
        // alarm ends up unscheduled.
        final IEmxAlarmEvent aevent = EmxFactory.getInstance().createAlarmEvent(impl, handler1, 0);
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler1);
        
        
        // Each network event must be waiting on a would-block condition so that it is scheduled
        // but not yet ready.
        final IEmxNwAcceptReadyEvent arevent = getToAcceptWouldBlockState(sep1);
        
        final IEmxNwConnectReadyEvent crevent = getToConnectWouldBlockState(cep2);        
        
        final IEmxNwReadReadyEvent rrevent = getToReadWouldBlockState(pep1);
        
        final IEmxNwWriteReadyEvent wrevent = getToWriteWouldBlockState(pep1);
        
        // These must change before scheduling, because the scheduled-state checks below expect
        // handler1 on every network event.
        arevent.setHandler(handler1); // note changed to handler 1
        crevent.setHandler(handler1); // note changed to handler 1
        rrevent.setHandler(handler1); // note changed to handler 1
        wrevent.setHandler(handler1); // note changed to handler 1
    
        // The checks below pass true as their last argument for these four events, matching this
        // setting.
        arevent.setCritical(true);
        crevent.setCritical(true);
        rrevent.setCritical(true);
        wrevent.setCritical(true);
        
        // handler1 removes exactly these five. It leaves out both user events: they are the only
        // events expected to run.
        handler1.events = new IEmxEvent[] {
        	arevent,
        	crevent,
        	rrevent,
        	wrevent,
        	aevent
        };
        
        try {
        	// Test scheduling of events
        	scheduleUserEvent(uevent1, dispatcher);
        	scheduleUserEvent(uevent2, dispatcher);
            scheduleAlarmEvent(aevent, dispatcher);
            scheduleNwReadReadyEvent(rrevent, dispatcher);
            scheduleNwWriteReadyEvent(wrevent, dispatcher);
            scheduleNwAcceptReadyEvent(arevent, dispatcher);
            scheduleNwConnectReadyEvent(crevent, dispatcher);
        	// Counts 5 and 2 split the alarm plus four network events from the two user events.
        	// The flush test's 0 and 3 for three user events fits the same split.
        	checkValues(dispatcher, null, null, null, null, 5, 2);
        	
        	// Check elements of each of the scheduled events
        	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
        	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 15, handler1, dispatcher);
            EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler1, dispatcher, 0);        	
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, rrevent, 15, handler1, dispatcher, true);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wrevent, 15, handler1, dispatcher, true);
            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, arevent, 15, handler1, dispatcher, true);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, crevent, 15, handler1, dispatcher, true);
        	
            // Make sure accept/connect/read/write are all ready
        	Thread.sleep(100);
            // Makes the accept, read and write events ready. Their removal therefore shows that
            // unscheduling from a handler also drops events that could otherwise be dispatched.
            triggerAcceptReady(cep1);
            triggerReadReady(pep2);
            triggerWriteReady(pep2);
            
            // Create list of events to dispatch
            dispatch(dispatcher, new IEmxEvent[] { uevent1, uevent2 }, null, 0);
          
            // Checking counters are setCorrect
        	checkValues(dispatcher, null, null, null, null, 0, 0);
        	
        	// Check elements of each of the scheduled events
        	EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
        	EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 15, handler1, null);
            EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler1, null, 0);        	
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, rrevent, 15, handler1, null, true);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wrevent, 15, handler1, null, true);
            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, arevent, 15, handler1, null, true);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, crevent, 15, handler1, null, true);
                	 
        } finally {
	        // The dispatcher is closed before the endpoints whose events were scheduled on it.
	        dispatcher.close(true);
        	sep1.close();
	        cep2.close();
	        sep2.close();
	        sep3.close();
	        pep1.close();
	        pep2.close();
        }      	
    }
        
    /**
     * Tests dispatchers flushing of ready events.
     * @param impl
     * @throws Exception
     */
    private void testFlushDispatchesReadyEvents(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatcher, handler and events that will be scheduled
    	final IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        // The handler returns false and throws nothing, so all three events are dispatched and
        // recorded.
        final EventHandler handler = new EventHandler(false);
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // Priorities 31, 30 and 29 give the dispatch order listed in events below.
        uevent1.setPriority(31);
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        final IEmxUserEvent uevent3 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent3.setPriority(29);

        // Test scheduling of events
        scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	// Three ready user events and nothing waiting.
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
        
    	// Expected dispatch order
    	final IEmxEvent[] events = new IEmxEvent[] { uevent1, uevent2, uevent3 };
    	    	
    	// Flush the dispatchers
    	dispatcher.flush();
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 0);  
    	
    	// Compares by identity, so each recorded event must be the same instance, in the expected
    	// order.
    	for(int i=0; i < events.length; i++) {
    		if(events[i] != handler.events.get(i)) {
    			testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
    		}
    	}
    }

    
    /**
     * Tests dispatchers closing of ready events using the flush and close methods.
     * @param impl
     * @throws Exception
     */
    private void testCloseDispatchesReadyEvents(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatcher, handler and events that will be scheduled
    	IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        final EventHandler handler = new EventHandler(false);
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        final IEmxUserEvent uevent3 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent3.setPriority(29);

        // Test scheduling of events
        scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
        
    	// Expected dispatch order
    	final IEmxEvent[] events = new IEmxEvent[] { uevent1, uevent2, uevent3 };
    	
    	// Close the dispatcher with flush
    	dispatcher.close(true);
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 0); 
    	
    	for(int i=0; i < events.length; i++) {
    		if(events[i] != handler.events.get(i)) {
    			testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
    		}
    	}
    	
    	// Test just closing
    	dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
    	scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
    	    	
    	// Drops the events recorded by the first close, so the check below sees only this close.
    	handler.reset();
    	// Passing false closes without dispatching.
    	dispatcher.close(false);
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 3); 
    	if(handler.events.size() > 0) {
    		testFailure("Close dispatched events when flush was not requested!"); 
    	}
    }

  /**
   * Same wrapper pattern as every test below: delegate to the scenario and report any exception
   * through testFailure.
   */
  @Test
  public void testCreateAndElementsSetNIOImpl() {
      try {
          testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }
  }  

  @Test
  public void testGetWaitEvCountByNonOwnerThreadNIOImpl() {
  	try {
  		testGetWaitEvCountByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }  

  @Test
  public void testGetReadyEvCountByNonOwnerThreadNIOImpl() {
  	try {
  		testGetReadyEvCountByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }    

  @Test
  public void testRunByNonOwnerThreadNIOImpl() {
  	try {
  		testRunByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }  

  @Test
  public void testScheduleNullUserEventNIOImpl() {
      try {
          testScheduleNullUserEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  } 

  @Test
  public void testScheduleUserEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleUserEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleUserEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleUserEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleNullAlarmEventNIOImpl() {
      try {
          testScheduleNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleAlarmEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleAlarmEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleAlarmEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleAlarmEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   

  @Test
  public void testScheduleAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   

  @Test
  public void testUnscheduleNullAlarmEventNIOImpl() {
      try {
          testUnscheduleNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testUnscheduleAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testUnscheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testUnscheduleNonScheduledAlarmEvNIOImpl() {
      try {
          testUnscheduleNonScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testUnscheduleAnotherDispatcherScheduledAlarmEvNIOImpl() {
      try {
          testUnscheduleAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  } 

  @Test
  public void testResetNullAlarmEventNIOImpl() {
      try {
          testResetNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   

  @Test
  public void testResetAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testResetAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testResetNonScheduledAlarmEvNIOImpl() {
      try {
          testResetNonScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testResetAnotherDispatcherScheduledAlarmEvNIOImpl() {
      try {
          testResetAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  @Test
  public void testScheduleNullNwAcceptReadyEventNIOImpl() {
      try {
          testScheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleNwAcceptReadyEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleNwAcceptReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
          // Also prints the stack trace, since the failure message carries only the exception
          // text.
          e.printStackTrace();
    	  testFailure("Unhandled exception [" + e + "]");
      }		
  }  

  @Test
  public void testScheduleNwAcceptReadyEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleNwAcceptReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testScheduleNwAcceptReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   

  @Test
  public void testUnscheduleNullNwAcceptReadyEventNIOImpl() {
      try {
          testUnscheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  @Test
  public void testUnscheduleNwAcceptReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testUnscheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  @Test
  public void testUnscheduleNonScheduledNwAcceptReadyEvNIOImpl() {
      try {
          testUnscheduleNonScheduledNwAcceptReadyEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }  

  @Test
  public void testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEvNIOImpl() {
      try {
          testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  @Test
  public void testScheduleNullNwConnectReadyEventNIOImpl() {
      try {
          testScheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Declared to throw, yet any Exception from the scenario is caught and reported through
   * testFailure like the other tests.
   */
  @Test
  public final void testScheduledNwAcceptReadyEvServerLinkCloseNIO() throws Exception {
      try {
          testScheduledNwAcceptReadyEvServerLinkClose(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   

  @Test
  public void testScheduleNwConnectReadyEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleNwConnectReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
          // Prints the stack trace before reporting, as the accept-twice test does.
          e.printStackTrace();
    	  testFailure("Unhandled exception [" + e + "]");
      }		
  }

  @Test
  public void testScheduleNwConnectReadyEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleNwConnectReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  } 
  
  @Test
  public void testScheduleNwConnectReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }   
}
