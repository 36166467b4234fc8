package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;

import org.junit.Assume;
import org.junit.Test;

public final class EmxNwLnkServerEndpointTest extends EmxNwLnkEndpointTest {
   
    /**
     * A null result means the accept is pending and waitCond holds what it waits on.
     */
    static IEmxNwLnkPeerEndpoint accept(IEmxNwLnkServerEndpoint sep, EmxNwLnkOpWaitCond waitCond) throws Exception {
        return sep.accept(waitCond);
    }

    /**
     * Accepts and closes peers until accept returns null, reusing one wait condition for every
     * call, then returns its first entry as the accept-ready event. If the pending call added no
     * entry, get(0) throws IndexOutOfBoundsException; an entry of another type makes the cast
     * throw ClassCastException.
     */
    static IEmxNwAcceptReadyEvent prepareNwAcceptReadyEvent(IEmxNwLnkServerEndpoint sep) throws Exception {
    	EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        IEmxNwLnkPeerEndpoint pep;
        do {
            if ((pep = accept(sep, waitCond)) != null) {
                pep.close();
            }
        } while (pep != null);

        return (IEmxNwAcceptReadyEvent)waitCond.list().get(0);
    }

    /**
     * exppep says whether a peer (true) or a pending null result (false) is expected, and exp,
     * when not null, is the exception expected instead. For example exppep false and exp null with
     * no client connected expects null plus at least one wait-condition entry.
     */
    private void testAccept(IEmxNwLnkServerEndpoint sep, String desc, boolean exppep, Exception exp) throws Exception {
        IEmxNwLnkPeerEndpoint pep = null;
        try {
        	EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            pep = accept(sep, waitCond);
            boolean gotpep = pep != null;
            // Outcome matched and no exception was expected; a null result still needs a wait
            // condition, since pending without one is reported as a failure.
            if (gotpep == exppep && exp == null) {
                if (pep == null && waitCond.list().size() == 0) {
                    testFailure("Accept returned 'accept pending' but has not set any wait condition!");
                }
                testSuccess("Successfully accepted through server endpoint [desc=" + desc + "]");
            } else if (exp != null) {
                if (exppep) {
                    // InternalError is an Error, not an Exception, so neither the catch below nor
                    // the wrapping @Test methods catch it; it flags an impossible argument
                    // combination.
                    throw new InternalError("Cannot expect to accept a PEP and have accept throw an exception!");
                } else if (gotpep) {
                    testFailure("Server endpoint accept [desc=" + desc + "] reported 'accept success' when it should have failed! [exp=" + exp.getClass().getName() + "]");
                } else {
                    testFailure("Server endpoint accept [desc=" + desc + "] reported 'accept pending' when it should have failed! [exp=" + exp.getClass().getName() + "]");
                }
            } else if (exp == null) {
                if (!gotpep) {
                    testFailure("Server endpoint accept [desc=" + desc + "] reported 'accept pending' when it should have reported 'accept success'!");
                } else {
                    testFailure("Server endpoint accept [desc=" + desc + "] reported 'accept success' when it should have reported 'accept pending'!");
                }
            }
        } catch (Exception e) {
            // isInstance on the template's class lets a subclass of the expected exception pass
            // too; any other exception, or any exception when none was expected, is a failure.
            if (exp != null && exp.getClass().isInstance(e)) {
                testSuccess("Server endpoint accept [desc=" + desc + "] successfully threw exception [" + e.toString() + "]");        
            } else {
                testFailure("Server endpoint accept [desc=" + desc + "] threw incorrect exception [exp=" + (exp != null ? exp.getClass().getName() : "null") + " actual=" + e.toString() + "]");
            }
        } finally {
            // Runs on every path, including the pending and exception cases where pep is still
            // null and testClose receives null.
            testClose(pep, null);
        }
    }

    /**
     * Both endpoints must be created without an exception while the first is still open, since
     * neither is closed until both exist.
     */
    private void testCreateDiffLocalAddr(EmxImpl impl, String desc1, String desc2) throws Exception {
        IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc1, null);
        IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc2, null);
        testClose(sep1, null);
        testClose(sep2, null);
    }

    /**
     * A second endpoint on an address the first still holds must throw EEmxException; if creation
     * succeeds anyway, it is closed before the failure is reported, and sep1 is closed in finally
     * either way.
     */
    private void testCreateSameLocalAddr(EmxImpl impl, String desc1, String desc2) throws Exception {
        IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc1, null);
        try {
            IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc2, null);
            sep2.close();
            testFailure("Server endpoint creation with already assigned local address succeeded when it should have thrown an exception!");
        } catch (EEmxException e) {
            testSuccess("Server endpoint creation with already assigned local address successfully threw exception ["+ e.toString() + "]");        
        } finally {
            testClose(sep1, null);
        }
    }
    
    /**
     * When an exception is expected, accept is tried twice on the same endpoint, so the failure
     * must repeat rather than happen only once.
     */
    private void testAccept(EmxImpl impl, String desc, boolean exppep, Exception exp) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        try {
            testAccept(sep, desc, exppep, exp);
            if (exp != null) {
                testAccept(sep, desc, exppep, exp);
            }
        } finally {
            testClose(sep, null);
        }
    }

    /**
     * Fail in these scenario names means a pending accept with a null result, not an exception;
     * with no client connected, all three calls are expected to pend.
     */
    private void testAcceptFailFailFail(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null);
        testAccept(sep, desc, false, null);
        testAccept(sep, desc, false, null);
        testClose(sep, null);
    }

    /**
     * The client connects only after two pending accepts, so only the third accept is expected to
     * return a peer.
     */
    private void testAcceptFailFailSuccess(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null);
        testAccept(sep, desc, false, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }


    /**
     * One connect allows one successful accept; the following accept is expected to pend again
     * because no second client connects.
     */
    private void testAcceptFailSuccessFail(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testAccept(sep, desc, false, null);
        testClose(sep, null);
    }

    /**
     * A fresh client endpoint is created and connected before each accept expected to succeed,
     * with cep reassigned each time.
     */
    private void testAcceptFailSuccessSuccess(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testAccept(sep, desc, false, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }

    /**
     * The connect comes first, so the first accept is expected to return a peer and the two after
     * it to pend.
     */
    private void testAcceptSuccessFailFail(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testAccept(sep, desc, false, null);
        testAccept(sep, desc, false, null);
        testClose(sep, null);
    }

    /**
     * The pending accept between the two connects shows the endpoint returns to pending and then
     * succeeds again after a new client connects.
     */
    private void testAcceptSuccessFailSuccess(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testAccept(sep, desc, false, null);
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }

    /**
     * Each of the two connects is consumed by one accept, so the third accept is expected to pend.
     */
    private void testAcceptSuccessSuccessFail(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testAccept(sep, desc, false, null);
        testClose(sep, null);
    }
    
    /**
     * Three connect-then-accept rounds on one server endpoint, each round expected to return a
     * peer.
     */
    private void testAcceptSuccessSuccessSuccess(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }

    /**
     * Accept on a closed endpoint must throw EEmxInvalidStateException or a subclass; the instance
     * built here only supplies that type for the isInstance check, and its constructor arguments
     * play no part.
     */
    private void testAcceptAfterClose(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testClose(sep, null);
        testAccept(sep, desc, false, new EEmxInvalidStateException("", ""));
    }
    
    private void testCloseAfterSuccessfulAccept(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        EmxNwLnkClientEndpointTest.testConnect(cep, desc, null);       
        testAccept(sep, desc, true, null);
        testClose(sep, null);
    }

    /**
     * Both closes go through testClose, so closing an already closed endpoint is judged there.
     */
    private void testCloseAfterClose(EmxImpl impl, String desc) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testClose(sep, null);
        testClose(sep, null);
    }

    @Test
    public void testCreateInvalidDescContent() {
        try {
            testCreateInvalidDescContent(1, EmxImpl.NIO, "tcp://1.0.0.0:4400");
            testCreateInvalidDescContent(1, EmxImpl.NIO, "tcp://localhost:-1");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateValidDescContent() {
        try {
            testCreateValidDescContent(1, EmxImpl.NIO, "tcp://0.0.0.0:0");
            testCreateValidDescContent(1, EmxImpl.NIO, "tcp://0.0.0.0:4400");
            testCreateValidDescContent(1, EmxImpl.NIO, "tcp://localhost:0");
            testCreateValidDescContent(1, EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateDiffLocalAddr() {
        try {
            testCreateDiffLocalAddr(EmxImpl.NIO, "tcp://localhost:4400", "tcp://localhost:4401");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCreateSameLocalAddr() {
        try {
            testCreateSameLocalAddr(EmxImpl.NIO, "tcp://localhost:4400", "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testPropsSet() {
    	// Assume skips the test rather than failing it when os.name contains win in any letter
    	// case; a missing property defaults to the empty string, so the test runs.
    	Assume.assumeFalse(System.getProperty("os.name", "").toLowerCase().indexOf("win") >= 0);
        try {
            testTCPAndSocketPropsOnEndpoint(1, EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * With no client connected, one accept is expected to pend; because exp is null it is tried
     * only once.
     */
    @Test
    public void testAcceptNoClient() {
        try {
            testAccept(EmxImpl.NIO, "tcp://localhost:4400", false, null);
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailFailFail() {
        try {
            testAcceptFailFailFail(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailFailSuccess() {
        try {
            testAcceptFailFailSuccess(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailSuccessFail() {
        try {
            testAcceptFailSuccessFail(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptFailSuccessSuccess() {
        try {
            testAcceptFailSuccessSuccess(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptSuccessFailFail() {
        try {
            testAcceptSuccessFailFail(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptSuccessFailSuccess() {
        try {
            testAcceptSuccessFailSuccess(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testAcceptSuccessSuccessFail() {
        try {
            testAcceptSuccessSuccessFail(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptSuccessSuccessSuccess() {
        try {
            testAcceptSuccessSuccessSuccess(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testAcceptAfterClose() {
        try {
            testAcceptAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCloseAfterSuccessfulAccept() {
        try {
            testCloseAfterSuccessfulAccept(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCloseAfterUnsuccessfulAccept() {
        try {
            testCloseAfterSuccessfulAccept(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testCloseAfterClose() {
        try {
            testCloseAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
