/*
 * Exercises NIO client endpoints made by EmxFactory: creation with bad or clashing local
 * addresses, connect with no server, connect to a live server endpoint, repeated connects, and
 * close in each state. Static helpers drive a connect to completion through a wait condition and
 * compare the outcome with an expected exception type. A match is logged as success; anything else
 * throws an Error. Private scenario methods create endpoints, call the helpers in a set order and
 * close everything. Public tests wrap each scenario and turn unexpected exceptions into failures.
 * Most scenarios reuse port 4400, so each must close its server endpoint before the next runs.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;

import org.junit.Ignore;
import org.junit.Test;

public final class EmxNwLnkClientEndpointTest extends EmxNwLnkEndpointTest
{

    /**
     * Retries on the same wait condition until connect returns a peer endpoint; an exception ends
     * the loop by propagating.
     */
    static IEmxNwLnkPeerEndpoint connect(IEmxNwLnkClientEndpoint cep, EmxNwLnkOpWaitCond waitCond)
            throws Exception
    {
        IEmxNwLnkPeerEndpoint pep = null;
        do
        {
            pep = cep.connect(waitCond);
        } 
        while (pep == null);

        return pep;
    }


    /**
     * Expects the first connect not to complete at once. If it does, the peer is closed and the
     * test fails. Otherwise the first entry in the wait list is taken as the connect-ready event;
     * an empty list would throw IndexOutOfBoundsException.
     */
    static IEmxNwConnectReadyEvent prepareNwConnectReadyEvent(IEmxNwLnkClientEndpoint cep) throws Exception
    {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();

        IEmxNwLnkPeerEndpoint pep = null;
        if ((pep = cep.connect(waitCond)) != null)
        {
            pep.close();

            testFailure("Unable to prepare a network connect ready event!");
        }

        return (IEmxNwConnectReadyEvent) waitCond.list().get(0);
    }


    /**
     * exp is used only as a type. null means success is expected, and a success that still left
     * entries in the wait list also counts as failure. The finally block closes the peer, which is
     * null if connect threw.
     */
    static void testConnect(IEmxNwLnkClientEndpoint cep, String desc, Exception exp) 
            throws Exception
    {
        IEmxNwLnkPeerEndpoint pep = null;

        try
        {
            EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();

            pep = connect(cep, waitCond);

            if (exp == null)
            {
                if (waitCond.list().size() > 0)
                {
                    testFailure(
                            "Connect returned successfully but a wait condition was still reported!");
                }

                testSuccess("Client endpoint connected successfully [desc=" + desc + "]");
            }
            else
            {
                testFailure("Client endpoint connect [desc=" + desc + "] "
                    + "reported 'connect success' when it should have failed! [exp="
                    + exp.getClass().getName() + "]");
            }
        }
        catch (Exception e)
        {
            // isInstance lets subclasses match. For example, expecting EEmxNwLnkOpFailedException
            // passes when that type or a subtype is thrown and fails on anything else.
            if (exp != null && exp.getClass().isInstance(e))
            {
                testSuccess("Client endpoint connect [desc=" + desc + "] "
                    + "successfully threw exception [" + e.toString() + "]");
            }
            else
            {
                testFailure("Client endpoint connect [desc=" + desc + "] "
                    + "threw incorrect exception [exp="
                    + (exp != null ? exp.getClass().getName() : "null")
                    + " actual=" + e.toString() + "]");
            }
        }
        finally
        {
            testClose(pep, null);
        }
    }


    /**
     * Throws Error rather than Exception, so the catch (Exception) blocks in the tests below let
     * it through. The cause is kept for the stack trace.
     */
    private static void testFailure(String s, Throwable e)
    {
        System.out.println("FAIL [" + s + ": " + e + "]");
        throw new Error(s, e);
    }


    // -------------------------------------------------------------------------
    // create test cases
    // -------------------------------------------------------------------------
    private void testCreateDiffLocalAddr(
            EmxFactory.EmxImpl impl, String desc1, String desc2) throws Exception
    {
        // Both creations must succeed. The first test call shows that two identical descriptors
        // without localport may coexist.
        IEmxNwLnkClientEndpoint cep1 =
            EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc1, null);

        IEmxNwLnkClientEndpoint cep2 =
            EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc2, null);

        testClose(cep1, null);
        testClose(cep2, null);
    }
    
    
    /**
     * A second endpoint bound to the same local port is expected to throw EEmxException, which is
     * logged as success.
     */
    private void testCreateSameLocalAddr(
            EmxFactory.EmxImpl impl, String desc1, String desc2) throws Exception
    {
        IEmxNwLnkClientEndpoint cep1 =
            EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc1, null);

        try
        {
            IEmxNwLnkClientEndpoint cep2 =
                EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc2, null);

            cep2.close();
        }
        catch (EEmxException e)
        {
            testSuccess("Client endpoint creation with already assigned local address successfully "
                + "threw exception [" + e.toString() + "]");
        }

        testClose(cep1, null);
    }

    
    // -------------------------------------------------------------------------
    // connect test cases
    // -------------------------------------------------------------------------
    private void testConnect(EmxFactory.EmxImpl impl, String desc, Exception exp) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);

        try
        {
            testConnect(cep, desc, exp);
            
            if (exp != null)
            {
                testConnect(cep, desc, exp);
            }
        }
        finally
        {
            testClose(cep, null);
        }
    }

    
    private void testConnectSuccess(EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);

        // A server endpoint on the same descriptor gives the client something to reach. Following
        // testConnect's convention, closing a connected client is expected to raise
        // EEmxInvalidStateException.
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testConnect(cep, desc, null);
        testClose(cep, new EEmxInvalidStateException("",""));
        testClose(sep, null);
    }

    
    private void testConnectAfterSuccessfulConnect(
            EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        testConnect(cep, desc, null);
        // A second connect on an already connected endpoint must raise EEmxInvalidStateException.
        testConnect(cep, desc, new EEmxInvalidStateException("",""));
        testClose(cep, new EEmxInvalidStateException("",""));
        testClose(sep, null);
    }

    
    private void testConnectAfterUnsuccessfulConnects(
            int numUnsuccessfulConnects, EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = null;

        // Each attempt with no server must fail with EEmxNwLnkOpFailedException and leave the
        // endpoint reusable. The server is created only afterwards, so the final connect can
        // succeed.
        for (int i=0; i<numUnsuccessfulConnects; i++)
        {
            testConnect(cep, desc, new EEmxNwLnkOpFailedException(""));
        }

        sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        try
        {
            // Nested finally blocks close the server even if the client connect or close check
            // throws, which frees port 4400.
            try
            {
                testConnect(cep, desc, null);
            }
            finally
            {
                testClose(cep, new EEmxInvalidStateException("",""));
            }
        }
        finally
        {
            testClose(sep, null);
        }
    }

    
    private void testConnectAfterClose(EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);

        // A closed endpoint must reject connect with EEmxInvalidStateException.
        testClose(cep, null);
        testConnect(cep, desc, new EEmxInvalidStateException("",""));
    }

    
    // -------------------------------------------------------------------------
    // close test cases
    // -------------------------------------------------------------------------
    private void testCloseAfterUnsuccessfulConnect(EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);

        // After a failed connect, close is expected to succeed with no exception.
        testConnect(cep, desc, new EEmxNwLnkOpFailedException(""));
        testClose(cep, null);
    }

    
    private void testCloseAfterSuccessfulConnect(EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testConnect(cep, desc, null);
        testClose(cep, new EEmxInvalidStateException("", ""));
        testClose(sep, null);
    }

    
    private void testCloseAfterClose(EmxFactory.EmxImpl impl, String desc) throws Exception
    {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);

        // A second close must also complete without an exception.
        testClose(cep, null);
        testClose(cep, null);
    }

    
    // ---------------------------------------------------------------------------
    //    Tests
    // ---------------------------------------------------------------------------
    @Test
    public void testCreateInvalidDescContent()
    {
        try
        {
            // Each descriptor carries bad content, an unusable local interface address or a
            // negative local port, and is passed to the superclass helper.
            testCreateInvalidDescContent(0, EmxImpl.NIO, "tcp://localhost:4400&localifaddr=1.0.0.0");
            testCreateInvalidDescContent(0, EmxImpl.NIO, "tcp://localhost:4400&localport=-1");
        }
        catch (Exception e)
        {
            // Only Exception is caught here; an Error from a helper fails the test directly.
            testFailure("Unhandled exception", e);
        }
    }


    @Test
    public void testCreateDiffLocalAddr()
    {
        try
        {
            testCreateDiffLocalAddr(EmxImpl.NIO, "tcp://localhost:4405", "tcp://localhost:4405");
            // Different remote ports and distinct local ports, 4407 and 4408, so the two creations
            // never clash.
            testCreateDiffLocalAddr(EmxImpl.NIO, "tcp://localhost:4406&localport=4407", "tcp://localhost:44060&localport=4408");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception", e);
        }
    }
    

    @Test
    public void testCreateSameLocalAddr()
    {
        try
        {
            testCreateSameLocalAddr(EmxImpl.NIO, "tcp://localhost:4402&localport=4403", "tcp://localhost:4402&localport=4403");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testPropsSet()
    {
        try
        {
             testTCPAndSocketPropsOnEndpoint(0, EmxImpl.NIO, "tcp://localhost:4402");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    @Ignore("Ingoring as it causes problems in subsequent tests and is inconsistent across platforms")
    public void testConnectInvalidAddress()
    {
        try
        {
            // Runs only when the runtime setting skipincompatibletests is false; the octet 800 is
            // outside the valid IPv4 range.
            if (!XRuntime.getValue("nv.ec2.skipincompatibletests", false))
            {
                testConnect(EmxImpl.NIO, "tcp://192.100.100.800:4400", new RuntimeException());
            }
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectNoServer()
    {
        try
        {
            // Nothing listens on 4400 here, so connect must fail with EEmxNwLnkOpFailedException.
            testConnect(EmxImpl.NIO, "tcp://localhost:4400", new EEmxNwLnkOpFailedException(""));
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectSuccess()
    {
        try
        {
            testConnectSuccess(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectAfterSuccessfulConnect()
    {
        try
        {
            testConnectAfterSuccessfulConnect(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectAfterUnsuccessfulConnect()
    {
        try
        {
            // The count is how many failed attempts precede the server start; the next two tests
            // use 2 and 3.
            testConnectAfterUnsuccessfulConnects(1, EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectAfter2UnsuccessfulConnects()
    {
        try
        {
            testConnectAfterUnsuccessfulConnects(2, EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectAfter3UnsuccessfulConnects()
    {
        try
        {
            testConnectAfterUnsuccessfulConnects(3, EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testConnectAfterClose()
    {
        try
        {
            testConnectAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testCloseAfterUnsuccessfulConnect()
    {
        try
        {
            testCloseAfterUnsuccessfulConnect(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testCloseAfterSuccessfulConnect()
    {
        try
        {
            testCloseAfterSuccessfulConnect(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    

    @Test
    public void testCloseAfterClose()
    {
        try
        {
            testCloseAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        }
        catch (Exception e)
        {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

}
