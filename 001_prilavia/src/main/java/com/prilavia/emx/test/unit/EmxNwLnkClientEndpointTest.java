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

import org.junit.Assume;
import org.junit.Test;

/**
 * Unit tests for {@link IEmxNwLnkClientEndpoint}
 */
public final class EmxNwLnkClientEndpointTest extends EmxNwLnkEndpointTest {
    // ========================================================================================
    //
    // Utility methods.
    //
    // ========================================================================================

    // Retries the connect until a peer endpoint is returned.
    static IEmxNwLnkPeerEndpoint connect(
        IEmxNwLnkClientEndpoint cep, EmxNwLnkOpWaitCond waitCond
    ) throws Exception {
        // There is no retry limit. The loop ends only when connect returns a peer or throws, so a
        // connect that keeps returning null never ends.
        IEmxNwLnkPeerEndpoint pep = null;
        do {
            // The same wait condition is passed on every retry, so anything reported during
            // retries that returned null stays in it for the caller to inspect.
            pep = cep.connect(waitCond);
        } while (pep == null);
        return pep;
    }

    // Issues a connect that is expected not to complete right away and returns
    // the connect ready event reported through the wait condition.
    static IEmxNwConnectReadyEvent prepareNwConnectReadyEvent(
        IEmxNwLnkClientEndpoint cep
    ) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        IEmxNwLnkPeerEndpoint pep;
        // A peer returned at once means the connect completed synchronously, so no ready event
        // exists. The peer is closed before the failure is reported so it is not left open.
        if ((pep = cep.connect(waitCond)) != null) {
            pep.close();
            testFailure("Unable to prepare a network connect ready event!");
        }
        // This assumes the connect left at least one entry in the wait condition and that the
        // first one is a connect ready event. An empty list throws IndexOutOfBoundsException here.
        return (IEmxNwConnectReadyEvent) waitCond.list().get(0);
    }

    // ========================================================================================
    //
    /**
     * Connects the passed client endpoint. If there is a mismatch between the
     * connect result and what is expected, appropriate failure events are
     * posted to the system.
     *
     * @param cep
     *           connect cep
     * @param desc
     *           endpoint description
     * @param exp
     *           expected exception, may be null
     * @throws Exception
     *            on failure
     * @see IEmxNwLnkClientEndpoint#connect(EmxNwLnkOpWaitCond)
     */
    //
    // ========================================================================================
    static void testConnect(
        IEmxNwLnkClientEndpoint cep, String desc, Exception exp
    ) throws Exception {
        IEmxNwLnkPeerEndpoint pep = null;
        try {
            EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            // When exp is non-null, a peer coming back is itself the failure, reported below.
            pep = connect(cep, waitCond);
            if (exp == null) {
                // A successful connect must leave the wait condition empty. Because the retries in
                // connect share this wait condition, an entry left by any earlier null return also
                // fails here.
                if (waitCond.list().size() > 0) {
                    testFailure("Connect returned successfully but a wait condition was still reported!");
                }
                testSuccess("Client endpoint connected successfully [desc=" + desc + "]");
            } else {
                testFailure(
                    "Client endpoint connect [desc=" + desc + "] reported 'connect success' "
                        + "when it should have failed! [exp=" + exp.getClass().getName() + "]");
            }
        } catch (Exception e) {
            // isInstance also accepts subclasses of the expected type. For example, passing a
            // RuntimeException accepts any unchecked exception.
            if (exp != null && exp.getClass().isInstance(e)) {
                testSuccess("Client endpoint connect [desc=" + desc + "] successfully threw exception [" + e.toString()
                    + "]");
                // The finally block still runs after this return.
                return;
            } else {
                testFailure("Client endpoint connect [desc=" + desc + "] threw incorrect exception [exp="
                    + (exp != null ? exp.getClass().getName() : "null") + " actual=" + e.toString() + "]");
            }
        } finally {
            // pep is still null whenever connect threw, so testClose receives null in that case.
            testClose(pep, null);
        }
    }

    // ========================================================================================
    //
    /**
     * Tests creation of two client endpoints using different local addresses.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc1
     *            the first endpoint description
     * @param desc2
     *            the second endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testCreateDiffLocalAddr(
        EmxFactory.EmxImpl impl, String desc1, String desc2
    ) throws Exception {
        // The first call in testCreateDiffLocalAddr passes two identical descriptors with no
        // localport. Both creations are expected to succeed.
        IEmxNwLnkClientEndpoint cep1 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc1, null);
        IEmxNwLnkClientEndpoint cep2 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc2, null);
        testClose(cep1, null);
        testClose(cep2, null);
    }

    // ========================================================================================
    //
    /**
     * Tests creation of a second client endpoint using a local address that is
     * already assigned to the first one.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc1
     *            the first endpoint description
     * @param desc2
     *            the second endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testCreateSameLocalAddr(
        EmxFactory.EmxImpl impl, String desc1, String desc2
    ) throws Exception {
        IEmxNwLnkClientEndpoint cep1 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc1, null);
        IEmxNwLnkClientEndpoint cep2 = null;
        try {
            // Only an EEmxException counts as the expected outcome here. Any other exception
            // propagates to the caller.
            cep2 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc2, null);
        } catch (EEmxException e) {
            testSuccess("Client endpoint creation with already assigned local address "
                + "successfully threw exception [" + e.toString() + "]");
        }
        testClose(cep1, null);
        if (cep2 != null) {
            testClose(cep2, null);
        }
    }

    // ========================================================================================
    //
    /**
     * Tests client connect.
     *
     * @param impl
     *           the EMX implementation type
     * @param desc
     *           the endpoint description
     * @param exp
     *           exception to expect (for negative tests)
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testConnect(EmxFactory.EmxImpl impl, String desc, Exception exp) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        try {
            // Test
            testConnect(cep, desc, exp);
            // A failed connect is repeated to check that the endpoint reports the same failure
            // again. A successful connect is not repeated, because a second connect on a connected
            // endpoint is expected to throw an invalid state exception.
            if (exp != null) {
                testConnect(cep, desc, exp);
            }
        } finally {
            // Close down
            testClose(cep, null);
        }
    }

    // ========================================================================================
    //
    /**
     * Tests successful client connect against a server endpoint.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testConnectSuccess(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create and connect client endpoint.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        // The server uses the same descriptor so it listens where the client connects. It must
        // exist before the connect, otherwise the connect fails as in testConnectNoServer.
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        testConnect(cep, desc, null);

        // Unsuccessful close because it's no longer valid
        testClose(cep, new EEmxInvalidStateException("", ""));
        testClose(sep, null);
    }

    // ========================================================================================
    //
    /**
     * Tests client connect after a successful connect. This connect call
     * is expected to fail with an invalid state exception.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testConnectAfterSuccessfulConnect(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create and connect client endpoint.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testConnect(cep, desc, null);
        // A second connect on an already connected endpoint must be rejected with an invalid state
        // exception.
        testConnect(cep, desc, new EEmxInvalidStateException("", ""));

        // Unsuccessful close because it's no longer valid
        testClose(cep, new EEmxInvalidStateException("", ""));
        testClose(sep, null);
    }

    // ========================================================================================
    //
    /**
     * Tests client connect following a series of unsuccessful connects.
     *
     * @param numUnsuccessfulConnects
     *            how many unsuccessful connects should be done before the successful one.
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testConnectAfterUnsuccessfulConnects(
        int numUnsuccessfulConnects, EmxFactory.EmxImpl impl, String desc
    ) throws Exception {
        // Create client
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        // The server is created only after the failing connects, so those connects find nothing
        // listening on the target port.
        IEmxNwLnkServerEndpoint sep = null;

        // Run unsuccessful connects
        for (int i = 0; i < numUnsuccessfulConnects; i++) {
            // Each attempt must fail with EEmxNwLnkOpFailedException and leave the endpoint usable
            // for a later connect.
            testConnect(cep, desc, new EEmxNwLnkOpFailedException(""));
        }

        // Now do a successful connect
        sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        // This connect must succeed on the same endpoint despite the earlier failures.
        testConnect(cep, desc, null);

        // Unsuccessful close because it's no longer valid
        testClose(cep, new EEmxInvalidStateException("", ""));
        testClose(sep, null);
    }

    // ========================================================================================
    //
    /**
     * Tests connect after endpoint close.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testConnectAfterClose(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create and close client endpoint.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        // Connecting a closed endpoint must throw an invalid state exception rather than attempt a
        // connection.
        testClose(cep, null);
        testConnect(cep, desc, new EEmxInvalidStateException("", ""));
    }

    // ========================================================================================
    //
    /**
     * Tests close following unsuccessful connect.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testCloseAfterUnsuccessfulConnect(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create client endpoint, fail to connect it and close it.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        // No server is created, so this connect fails.
        testConnect(cep, desc, new EEmxNwLnkOpFailedException(""));
        // Unlike after a successful connect, closing here is expected to succeed.
        testClose(cep, null);
    }

    // ========================================================================================
    //
    /**
     * Tests close after a successful connect.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testCloseAfterSuccessfulConnect(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create and connect client endpoint.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
        testConnect(cep, desc, null);

        // Unsuccessful close because it's no longer valid
        testClose(cep, new EEmxInvalidStateException("", ""));
        testClose(sep, null);
    }

    // ========================================================================================
    //
    /**
     * Tests close after close, expecting a no-op when it happens.
     *
     * @param impl
     *            the EMX implementation type
     * @param desc
     *            the endpoint description
     * @throws Exception
     *            on failure
     */
    //
    // ========================================================================================
    private void testCloseAfterClose(EmxFactory.EmxImpl impl, String desc) throws Exception {
        // Create and close client endpoint.
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        testClose(cep, null);
        // A second close must not throw.
        testClose(cep, null);
    }

    // ========================================================================================
    //
    // Tests
    //
    // ========================================================================================

    /**
     * Tests creation of client endpoints with invalid descriptor content.
     */
    @Test
    public void testCreateInvalidDescContent() {
        // Any exception not handled by the helpers is turned into a failure report here rather
        // than propagating to JUnit. Every test method below follows the same pattern.
        try {
            testCreateInvalidDescContent(0, EmxImpl.NIO, "tcp://localhost:44000&localifaddr=1.0.0.0");
            if (!XRuntime.getValue("nv.ec2.skipincompatibletests", false)) {
                testCreateInvalidDescContent(0, EmxImpl.NIO, "tcp://localhost:44000&localifaddr=127.0.0.0");
            }
            // A negative localport must be rejected at creation.
            testCreateInvalidDescContent(0, EmxImpl.NIO, "tcp://localhost:44000&localport=-1");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests creation of client endpoints using different local addresses.
     */
    @Test
    public void testCreateDiffLocalAddr() {
        try {
            testCreateDiffLocalAddr(
                EmxImpl.NIO, "tcp://localhost:44000",
                "tcp://localhost:44000");
            testCreateDiffLocalAddr(
                EmxImpl.NIO, "tcp://localhost:44000&localport=44000",
                "tcp://localhost:44000&localport=44001");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests creation of client endpoints using the same local address.
     */
    @Test
    public void testCreateSameLocalAddr() {
        try {
            // Both descriptors fix localport=44000, so the second creation competes for a local
            // address already held by cep1.
            testCreateSameLocalAddr(
                EmxImpl.NIO, "tcp://localhost:44000&localport=44000&localport=44000",
                "tcp://localhost:44000&localport=44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests TCP and socket property settings on the endpoint.
     * This test is skipped on MS Windows.
     */
    @Test
    public void testPropsSet() {
        // Assume marks the test as skipped rather than failed. A missing os.name defaults to "",
        // so the test runs in that case.
        Assume.assumeFalse(System.getProperty("os.name", "").toLowerCase().indexOf("win") >= 0);
        try {
            testTCPAndSocketPropsOnEndpoint(0, EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests client connect to an invalid address.
     *
     * @see #testConnect(IEmxNwLnkClientEndpoint, String, Exception)
     */
    @Test
    public void testConnectInvalidAddress() {
        try {
            // The invalid address case runs only when nv.ec2.skipincompatibletests is false or
            // unset.
            if (!XRuntime.getValue("nv.ec2.skipincompatibletests", false)) {
                // Any unchecked exception satisfies this expectation, because testConnect matches
                // with isInstance.
                testConnect(EmxImpl.NIO, "tcp://invalidaddr:44000", new RuntimeException());
            }
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests the scenario where the client tries to connect to a
     * server endpoint but the server is not there.
     */
    @Test
    public void testConnectNoServer() {
        try {
            // Nothing listens on port 44000, so the connect must fail with
            // EEmxNwLnkOpFailedException.
            testConnect(EmxImpl.NIO, "tcp://localhost:44000", new EEmxNwLnkOpFailedException(""));
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests successful client connect against a server endpoint.
     */
    @Test
    public void testConnectSuccess() {
        try {
            // Every test targets port 44000, so each helper closes its endpoints before returning
            // to leave the port free for the next test.
            testConnectSuccess(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests client connect after a successful connect. This connect call
     * is expected to fail with an invalid state exception.
     */
    @Test
    public void testConnectAfterSuccessfulConnect() {
        try {
            testConnectAfterSuccessfulConnect(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests client connect following a single unsuccessful connect.
     */
    @Test
    public void testConnectAfterUnsuccessfulConnect() {
        try {
            testConnectAfterUnsuccessfulConnects(1, EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests client connect following 2 unsuccessful connects.
     */
    @Test
    public void testConnectAfter2UnsuccessfulConnects() {
        try {
            testConnectAfterUnsuccessfulConnects(2, EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests client connect following 3 unsuccessful connects.
     */
    @Test
    public void testConnectAfter3UnsuccessfulConnects() {
        try {
            testConnectAfterUnsuccessfulConnects(3, EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests connect after endpoint close.
     */
    @Test
    public void testConnectAfterClose() {
        try {
            testConnectAfterClose(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests close following unsuccessful connect.
     */
    @Test
    public void testCloseAfterUnsuccessfulConnect() {
        try {
            testCloseAfterUnsuccessfulConnect(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests close after a successful connect.
     */
    @Test
    public void testCloseAfterSuccessfulConnect() {
        try {
            testCloseAfterSuccessfulConnect(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    /**
     * Tests close after close, expecting a no-op when it happens.
     */
    @Test
    public void testCloseAfterClose() {
        try {
            testCloseAfterClose(EmxImpl.NIO, "tcp://localhost:44000");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
