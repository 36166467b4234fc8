/*
 * Tests the acceptor's creation checks and its close behaviour, with close called before the run
 * loop starts and while it runs on a thread. The nested Callback records the accepted link and any
 * failure. waitUntilAccept blocks on the callback's monitor until handleAcceptedLink publishes a
 * link or the timeout runs out. EmxNwLnkConnectorTest reuses this Callback.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxNwLnk;
import com.prilavia.emx.EmxNwLnkAcceptor;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class EmxNwLnkAcceptorTest extends UnitTest
{

    /**
     * Package-visible so EmxNwLnkConnectorTest can pass it to an acceptor and later read link.
     */
    static final class Callback implements EmxNwLnkAcceptor.Callback
    {
        
        EmxNwLnk link;
        Throwable failureCause;


        /**
         * Returns silently on timeout, so callers must check link themselves. wait can return
         * early, so the loop recomputes what is left of the budget. Example: with 1000 ms, a
         * wake-up after 300 ms leaves 700 ms for the next wait.
         */
        final void waitUntilAccept(long timeoutMs) throws InterruptedException
        {
            synchronized (this)
            {
                long start = System.currentTimeMillis();
                long remaining = timeoutMs;
                while (remaining > 0 && this.link == null)
                {
                    wait(remaining);
                    remaining = timeoutMs - (System.currentTimeMillis() - start);
                }
            }
        }


        @Override
        public final void handleAcceptedLink(EmxNwLnk clink)
        {
            synchronized (this)
            {
                this.link = clink;
                // Same monitor as waitUntilAccept, so a waiter wakes and sees the new link.
                notifyAll();
            }
        }


        @Override
        public final void handleAcceptorFailure(Throwable t)
        {
            // Written without the lock; the tests read it only after the acceptor thread has been
            // stopped.
            this.failureCause = t;
        }

    }


    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullDescriptor() throws Exception
    {
        EmxNwLnkAcceptor.create(null, new Callback());
    }


    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullCallback() throws Exception
    {
        EmxNwLnkAcceptor.create("tcp://localhost:6000", null);
    }


    @Test
    public void testCreateClose() throws Exception
    {
        EmxNwLnkAcceptor acceptor = EmxNwLnkAcceptor.create("tcp://localhost:6000", new Callback());

        acceptor.close();
    }


    @Test
    public void testCreateCloseStart() throws Exception
    {
        // Port 0 asks TCP for any free port, so this case does not compete for 6000.
        EmxNwLnkAcceptor acceptor = EmxNwLnkAcceptor.create("tcp://localhost:0", new Callback());

        try
        {
            // Closing before run means run must return at once, otherwise join below never ends.
            acceptor.close();

            Thread thread = new Thread(acceptor);

            thread.start();

            thread.join();
        }
        finally
        {
            // A second close on the same acceptor must be tolerated.
            acceptor.close();
        }
    }


    @Test
    public void testCreateStartClose() throws Exception
    {
        Callback cb = new Callback();

        EmxNwLnkAcceptor acceptor = EmxNwLnkAcceptor.create("tcp://localhost:0", cb);

        Thread thread = new Thread(acceptor);

        thread.start();

        // Gives the run loop time to start; the isAlive check shows it blocks while open.
        Thread.sleep(1000);

        Assert.assertTrue(thread.isAlive());

        acceptor.close();

        // Checked right after close, so close must not return before the run thread has exited.
        Assert.assertFalse(thread.isAlive());

        Assert.assertNull(cb.failureCause);
    }

}
