/*
 * Checks the network read-ready event that a connected peer endpoint produces, under both the
 * DEFAULT and the NIO implementation. The static checkers add the read-ready event type on top of
 * the generic network-event checks in EmxNwEventTest. The private helper sets up a server, a
 * client and a peer over localhost:44000 to obtain the event, then compares its priority, handler,
 * dispatcher and critical flag with the expected values.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxNwReadReadyEventTest extends UnitTest 
{
    /**
     * Sets the expected event type to NW_READ_READY and leaves the remaining comparisons to the
     * generic checker.
     */
    static void checkValues(
        IEmxNwReadReadyEvent event, 
        int priority, 
        IEmxEventHandler handler,
        IEmxDispatcher dispatcher, 
        boolean critical
    ) {
        EmxNwEventTest.checkValues(
            event, IEmxEvent.EventType.NW_READ_READY, 
            priority, handler, dispatcher, critical
        );
    }
        
    /**
     * Runs the generic checks for an event that is not yet scheduled, then checks the values again
     * with the read-ready type set. The generic call receives no event type, so this second check
     * is what catches a wrong type.
     */
    static void unscheduledEventCheckValuesAndTestElementsSet(
        EmxFactory.EmxImpl impl,
        IEmxNwReadReadyEvent event, 
        int priority,
        IEmxEventHandler handler, 
        IEmxDispatcher dispatcher, 
        boolean critical
    ) throws Exception {
        EmxNwEventTest.unscheduledEventCheckValuesAndTestElementsSet(
            impl, event, 
            priority, handler, dispatcher, critical
        );
        checkValues(event, priority, handler, dispatcher, critical);
    }
    
    /**
     * Same as the unscheduled variant, but uses the generic checks for an event that has already
     * been scheduled.
     */
    static void scheduledEventCheckValuesAndTestElementsSet(
        EmxFactory.EmxImpl impl,
        IEmxNwReadReadyEvent event, 
        int priority,
        IEmxEventHandler handler, 
        IEmxDispatcher dispatcher, 
        boolean critical
    ) throws Exception {
        EmxNwEventTest.scheduledEventCheckValuesAndTestElementsSet(
            impl, event, 
            priority, handler, dispatcher, critical
        );
        checkValues(event, priority, handler, dispatcher, critical);
    }

    private void testCreateAndElementsSet(EmxFactory.EmxImpl impl) 
        throws Exception 
    {
        // The server endpoint is bound to the port first, so the client's connect has something to
        // reach.
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://" + "localhost:44000", null);    
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://" + "localhost:44000", null);
        // connect returns the peer endpoint used below. The fresh wait condition passed to it is
        // never inspected.
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());       

        try {
            // A freshly prepared read-ready event is expected to have priority 15, no handler, no
            // dispatcher and the critical flag off.
            unscheduledEventCheckValuesAndTestElementsSet(
                impl, EmxNwLnkPeerEndpointTest.prepareNwReadReadyEvent(pep), 
                15, // priority
                null, // handler
                null, // dispatcher
                false // critical
            );
        }
        finally {
            // Both endpoints are closed even if a check throws, which frees port 44000 for the
            // next test.
            sep.close();
            pep.close();
        }
    }

    @Test
    public void testCreateAndElementsSetDefaultImpl() {
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.DEFAULT);
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCreateAndElementsSetNIOImpl() {
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
