/*
 * Tests the connector: a null descriptor is rejected and connect fails when nothing listens on
 * port 6000. Three further cases connect to an acceptor run on its own thread with different
 * local-address descriptor options. In each, the client gets a link and the acceptor's callback
 * receives the matching server-side link, and both are closed.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnk;
import com.prilavia.emx.EmxNwLnkAcceptor;
import com.prilavia.emx.EmxNwLnkConnector;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class EmxNwLnkConnectorTest extends UnitTest 
{

    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullDescriptor() throws Exception
    {
        EmxNwLnkConnector.create(null);
    }


    @Test(expected = EEmxNwLnkOpFailedException.class)
    public void testCreateConnectServerAbsent() throws Exception
    {
        EmxNwLnkConnector.create("tcp://localhost:6000").connect();
    }


    /**
     * Order: start the acceptor thread, connect, close the client link, then wait up to 1 s for
     * the callback's link and close it. The finally block closes the acceptor so port 6000 is free
     * for the next case.
     */
    private void testCreateConnectServerPresent(String acceptDescriptor, String connectDescriptor) throws Exception
    {
        EmxNwLnkAcceptorTest.Callback cb = new EmxNwLnkAcceptorTest.Callback();

        EmxNwLnkAcceptor acceptor = EmxNwLnkAcceptor.create(acceptDescriptor, cb);

        Thread thread = new Thread(acceptor);

        try
        {
            thread.start();

            EmxNwLnkConnector connector = EmxNwLnkConnector.create(connectDescriptor);

            EmxNwLnk clink =  connector.connect();

            Assert.assertNotNull(clink);

            clink.close();

            cb.waitUntilAccept(1000);

            Assert.assertNotNull(cb.link);

            cb.link.close();
        }
        finally
        {
            acceptor.close();
        }
    }

    @Test
    public void testCreateConnectServerPresentNoLocalIfAddrOrPort() throws Exception
    {
        testCreateConnectServerPresent("tcp://localhost:6000", "tcp://localhost:6000");
    }

    @Test
    public void testCreateConnectServerPresentLocalIfAddrSpecifiedButNotLocalPort() throws Exception
    {
        // Sets only the local interface address, leaving the local port to the system.
        testCreateConnectServerPresent("tcp://localhost:6000", "tcp://localhost:6000&localIfAddr=127.0.0.1");
    }


    @Test
    public void testCreateConnectServerPresentLocalIfAddrAndPortSpecified() throws Exception
    {
        // Fixes both the local interface and local port 6001, so that port must also be free.
        testCreateConnectServerPresent("tcp://localhost:6000", "tcp://localhost:6000&localifaddr=127.0.0.1&localport=6001");
    }
}
