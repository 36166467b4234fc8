/*
 * Exercises network-link server endpoints built by EmxFactory, mostly with the NIO implementation.
 * It covers creation from valid and invalid tcp descriptors, two endpoints on different or
 * identical local addresses, socket properties, and sequences of accept calls mixed with client
 * connects. Each public test method calls a private helper inside a try block and turns any
 * escaping exception into a test failure. The helpers create endpoints, run them through the
 * shared endpoint-level testAccept checker, and close them with the inherited testClose. Most
 * tests bind localhost:44000, and testCreateSameLocalAddr expects a second bind there to fail, so
 * every helper has to release that address before the next test runs.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;

import org.junit.Assume;
import org.junit.Test;

public final class EmxNwLnkServerEndpointTest extends EmxNwLnkEndpointTest 
{
    /**
     * Static wrapper around the endpoint's accept. It returns a peer endpoint when a connection is
     * ready, or null when the accept is left pending; testAccept expects a pending call to have
     * filled the wait condition.
     */
    static IEmxNwLnkPeerEndpoint accept(IEmxNwLnkServerEndpoint sep, EmxNwLnkOpWaitCond waitCond) throws Exception 
    {
         return sep.accept(waitCond);
    }

    /**
     * Obtains the accept-ready event a server endpoint leaves when it has to wait. It keeps
     * accepting and closing any peers that are already queued, because only an accept that returns
     * null puts an event in the wait condition. The first list entry is then cast, so index 0 must
     * hold an IEmxNwAcceptReadyEvent.
     */
    static IEmxNwAcceptReadyEvent prepareNwAcceptReadyEvent(IEmxNwLnkServerEndpoint sep) throws Exception
    {
        // One wait condition is reused on every pass, so the list read after the loop is the one
        // the final, null-returning accept wrote to.
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        IEmxNwLnkPeerEndpoint pep;

        do {
            // A non-null peer is an already queued connection and is closed at once, since only
            // the pending state is wanted. Example: with two clients queued, the loop runs three
            // times, closes two peers and stops on the third call, which returns null.
            if ((pep = accept(sep, waitCond)) != null)
                pep.close();
        } while (pep != null);
        
        return (IEmxNwAcceptReadyEvent) waitCond.list().get(0);
    }
    
    /**
     * Checks one accept on an existing endpoint. exppep true means a peer must come back, false
     * means the call must pend, and a non-null exp means the call must throw an exception of exp's
     * class. Only exp's class is used, never its message.
     */
    private void testAccept(
        IEmxNwLnkServerEndpoint sep, 
        String desc,
        boolean exppep,
        Exception exp
    ) throws Exception {
        IEmxNwLnkPeerEndpoint pep = null;
        
        try {
            // Do the accept.
            EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            pep = accept(sep, waitCond);

            // Check results.
            boolean gotpep = pep != null;
            // Takes the failure branch when the peer-or-pending outcome differs from exppep, or
            // when an exception was expected but accept returned normally. A result therefore
            // counts as success only when it matches exppep and no exception was expected.
            if (gotpep != exppep || exp != null) {
                if (exp != null) {
                    if (exppep) {
                        // InternalError is an Error rather than an Exception, so it escapes the
                        // catch below and aborts the run instead of being reported as an accept
                        // failure. It rejects a call that expects both a peer and an exception.
                        throw new InternalError("Cannot expect to accept a PEP and have accept throw an exception!");
                    }

                    // Tells whether the call that should have thrown returned a peer or pended, so
                    // the failure message names the actual outcome.
                    if (gotpep) {
                        testFailure(
                            "Server endpoint accept [desc=" + desc + "] reported 'accept success' " + 
                            "when it should have failed! [exp=" + exp.getClass().getName() + "]"
                        );
                    }
                    else {
                        testFailure(
                            "Server endpoint accept [desc=" + desc + "] reported 'accept pending' " + 
                            "when it should have failed! [exp=" + exp.getClass().getName() + "]"
                        );
                    }
                }
                else if (exp == null) {
                    // Here exp is null and gotpep differs from exppep, so gotpep alone shows which
                    // way the outcome was wrong.
                    if (!gotpep) {
                        testFailure(
                            "Server endpoint accept [desc=" + desc + "] reported 'accept pending' " + 
                            "when it should have reported 'accept success'!"
                        );
                    }
                    else {
                        testFailure(
                            "Server endpoint accept [desc=" + desc + "] reported 'accept success' " + 
                            "when it should have reported 'accept pending'!"
                        );
                    }
                }
            }
            else {
                // A pending accept must leave at least one entry in the wait condition, or the
                // caller has nothing to wait on. For example, accept returning null with an empty
                // list is reported as a failure.
                if (pep == null && waitCond.list().size() == 0) {
                    testFailure("Accept returned 'accept pending' but has not set any wait condition!");
                }
                testSuccess("Successfully accepted through server endpoint [desc=" + desc + "]");
            }
        } 
        catch (Exception e) {
            // isInstance also accepts subclasses of exp's class, so a more specific exception
            // still passes.
            if (exp != null && exp.getClass().isInstance(e)) {
                testSuccess(
                    "Server endpoint accept [desc=" + desc + "] successfully threw exception [" + 
                    e.toString() + "]"
                );
            }
            else {
                testFailure(
                    "Server endpoint accept [desc=" + desc + "] threw incorrect exception [exp=" + 
                    (exp != null ? exp.getClass().getName() : "null") + 
                    " actual=" + e.toString() + "]"
                );
            }
        }
        finally {
            // Runs on every path, so a peer accepted before a later failure is still closed. pep
            // is still null when accept pended or threw.
            testClose(pep, null);
        }
    }

    /**
     * Two server endpoints on distinct local addresses must coexist. If either creation throws,
     * the exception propagates to the calling test's catch and is reported as unhandled.
     */
    private void testCreateDiffLocalAddr(
        EmxFactory.EmxImpl impl, 
        String desc1, 
        String desc2
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc1, null);
        IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc2, null);        
        testClose(sep1, null);
        testClose(sep2, null);
    }

    /**
     * Binds desc1, then expects creating a second endpoint on desc2 to throw EEmxException because
     * that address is already held. If the second creation succeeds, that endpoint is closed
     * before the failure is recorded.
     */
    private void testCreateSameLocalAddr(
        EmxFactory.EmxImpl impl, 
        String desc1, 
        String desc2
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc1, null);
        try {
            IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc2, null);
            testClose(sep2, null);
            testFailure(
                "Server endpoint creation with already assigned local address " +
                "succeeded when it should have thrown an exception!"
            );
        }
        catch (EEmxException e) {
            testSuccess(
                "Server endpoint creation with already assigned local address " +
                "successfully threw exception [" + e.toString() + "]"
            );
        }        
        // The first endpoint is closed only after the second creation attempt, so the address is
        // still bound while that attempt runs.
        testClose(sep1, null);
    }
    
    /**
     * Creates an endpoint for desc and runs one accept check. When an exception is expected, the
     * check runs a second time on the same endpoint to confirm the failure repeats. The endpoint
     * is closed in finally even if a check throws.
     */
    private void testAccept(
        EmxFactory.EmxImpl impl, 
        String desc, 
        boolean exppep,
        Exception exp
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        try {
            testAccept(sep, desc, exppep, exp);
            if (exp != null) {
                testAccept(sep, desc, exppep, exp);
            }
        }
        finally {
            testClose(sep, null);
        }
    }

    /**
     * No client ever connects, so each of the three accepts must pend. In these sequence helpers,
     * "fail" means a pending accept with no peer, not an exception.
     */
    private void testAcceptFailFailFail(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null); // fail
        testAccept(sep, desc, false, null); // fail
        testAccept(sep, desc, false, null); // fail
        testClose(sep, null);
    }

    private void testAcceptFailFailSuccess(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        // testConnect is called only once the server endpoint exists. The two pending accepts
        // before it show that nothing is queued, and the accept after it must return a peer.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null); // fail
        testAccept(sep, desc, false, null); // fail
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testClose(sep, null);
    }

    private void testAcceptFailSuccessFail(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null); // fail
        // After this single connection is accepted, nothing is left queued, so the next accept
        // must pend again.
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testAccept(sep, desc, false, null); // fail
        testClose(sep, null);
    }
    
    private void testAcceptFailSuccessSuccess(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null); // fail
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        // A new client endpoint is created for each further connection, so each successful accept
        // has its own client and testConnect call before it.
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testClose(sep, null);
    }

    private void testAcceptSuccessFailFail(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testAccept(sep, desc, false, null); // fail
        testAccept(sep, desc, false, null); // fail
        testClose(sep, null);
    }

    private void testAcceptSuccessFailSuccess(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        // This pending accept between two connections shows that the endpoint goes on accepting
        // after it has pended.
        testAccept(sep, desc, false, null); // fail
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testClose(sep, null);
    }
    
    private void testAcceptSuccessSuccessFail(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        // Both connections were accepted one at a time, so nothing is queued and the third accept
        // must pend.
        testAccept(sep, desc, false, null); // fail
        testClose(sep, null);
    }
    
    private void testAcceptSuccessSuccessSuccess(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        // A third client, so all three accepts find a connection waiting.
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null); // success
        testClose(sep, null);
    }
    
    /**
     * Accept on an already closed endpoint must throw EEmxInvalidStateException. The constructed
     * exception only supplies the class to match. The endpoint-level testAccept is called
     * directly, so the check runs once and sep is not closed a second time.
     */
    private void testAcceptAfterClose(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testClose(sep, null);
        testAccept(sep, desc, false, new EEmxInvalidStateException("", ""));
    }
    
    /**
     * Closing must work after a peer was accepted. The peer itself has already been closed in
     * testAccept's finally block.
     */
    private void testCloseAfterSuccessfulAccept(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }
    
    /**
     * Closing must work while an accept has left a wait condition pending.
     */
    private void testCloseAfterUnsuccessfulAccept(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null);
        testClose(sep, null);
    }
    
    /**
     * The same endpoint goes through testClose twice, both times with null as the second argument.
     */
    private void testCloseAfterClose(
        EmxFactory.EmxImpl impl, 
        String desc
    ) throws Exception {
        IEmxNwLnkServerEndpoint cep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testClose(cep, null);
        testClose(cep, null);
    }

    @Test
    public void testCreateInvalidDescContent()
    {
        try {
            testCreateInvalidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "1.0.0.0:44000");
            // A port of -1 lies outside the TCP port range of 0 to 65535.
            testCreateInvalidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:-1");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateValidDescContent() 
    {
        try {
            testCreateValidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "0.0.0.0:0");
            testCreateValidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "0.0.0.0:44000");
            testCreateValidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:0");
            testCreateValidDescContent(1, EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCreateDiffLocalAddr() 
    {
        try {
            // The ports 44000 and 44001 differ, so both endpoints must bind.
            testCreateDiffLocalAddr(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000", "tcp://" + "localhost:44001");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateSameLocalAddr() 
    {
        try {
            // The two descriptors are identical, so the second bind must be refused.
            testCreateSameLocalAddr(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000", "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testPropsSet() 
    {
        // assumeFalse makes JUnit skip this test, rather than fail it, when the lowercased os.name
        // contains "win". If the property is absent it reads as empty and the test is not skipped.
        Assume.assumeFalse(System.getProperty("os.name", "").toLowerCase().indexOf("win") >= 0);
        try {
            testTCPAndSocketPropsOnEndpoint(1, EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptNoClient() 
    {
        try {
            // No client connects, so the single accept must pend. Because exp is null, the check
            // runs only once.
            testAccept(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000", false, null);
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailFailFail() 
    {
        try {
            testAcceptFailFailFail(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailFailSuccess() 
    {
        try {
            testAcceptFailFailSuccess(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailSuccessFail() 
    {
        try {
            testAcceptFailSuccessFail(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptFailSuccessSuccess() 
    {
        try {
            testAcceptFailSuccessSuccess(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptSuccessFailFail() 
    {
        try {
            testAcceptSuccessFailFail(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptSuccessFailSuccess() 
    {
        try {
            testAcceptSuccessFailSuccess(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptSuccessSuccessFail() 
    {
        try {
            testAcceptSuccessSuccessFail(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptSuccessSuccessSuccess() 
    {
        try {
            testAcceptSuccessSuccessSuccess(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptAfterClose() 
    {
        try {
            testAcceptAfterClose(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCloseAfterSuccessfulAccept()
    {
        try {
            testCloseAfterSuccessfulAccept(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCloseAfterUnsuccessfulAccept()
    {
        try {
            testCloseAfterUnsuccessfulAccept(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCloseAfterClose()
    {
        try {
            testCloseAfterClose(EmxFactory.EmxImpl.NIO, "tcp://" + "localhost:44000");
        }
        catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
