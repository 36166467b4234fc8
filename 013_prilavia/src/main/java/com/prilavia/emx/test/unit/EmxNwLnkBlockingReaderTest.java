/*
 * Tests the blocking reader's lifecycle: argument checks on create, stop before and after its run
 * loop starts, and how it reports a peer close versus a local close. A final case runs full-duplex
 * traffic with a reader on each end. clink, slink, Callback and Writer come from the superclass
 * EmxNwLnkReaderTest. Each reader runs as a Runnable on its own thread and stop ends that thread.
 * The callback's close flag, failure cause and byte count are what the tests wait on and assert.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxNwLnkBlockingReader;

import org.junit.Assert;
import org.junit.Test;

public final class EmxNwLnkBlockingReaderTest extends EmxNwLnkReaderTest
{

    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullLink() throws Exception
    {
        EmxNwLnkBlockingReader.create(null, new Callback());
    }


    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullCallback() throws Exception
    {
        EmxNwLnkBlockingReader.create(clink, null);
    }


    @Test
    public void testCreateStop() throws Exception
    {
        // Stopping a reader that never ran must not throw.
        EmxNwLnkBlockingReader.create(clink, new Callback()).stop();
    }


    @Test
    public void testCreateStopStart() throws Exception
    {
        EmxNwLnkBlockingReader creader = EmxNwLnkBlockingReader.create(clink, new Callback());

        // Stopped before running, so run must return at once or join hangs.
        creader.stop();

        Thread thread = new Thread(creader);

        thread.start();

        thread.join();
    }


    @Test
    public void testCreateStartStop() throws Exception
    {
        Callback cb = new Callback();

        // stop runs both in the body and in finally, so a repeated stop must be harmless.
        EmxNwLnkBlockingReader creader = EmxNwLnkBlockingReader.create(clink, cb); try
        {
            Thread thread = new Thread(creader);

            thread.start();

            Thread.sleep(1000);

            Assert.assertTrue(thread.isAlive());

            creader.stop();

            // Asserted immediately after stop, so stop must wait until the reader thread has
            // ended.
            Assert.assertFalse(thread.isAlive());

            Assert.assertNull(cb.failureCause);
        }
        finally
        {
            creader.stop();
        }
    }


    @Test
    public void testCreateStartServerSideClose() throws Exception
    {
        Callback cb = new Callback();
        
        EmxNwLnkBlockingReader creader = EmxNwLnkBlockingReader.create(clink, cb); try
        {
            Thread thread = new Thread(creader);
            
            thread.start();
            
            // Closing the server end gives the client reader end-of-stream. This must be reported
            // as receivedClose with failureCause left null.
            slink.close();
            
            cb.waitUntilClose(1000);
            
            Assert.assertTrue(cb.receivedClose);
            
            // The reader thread is expected to finish by itself after reporting the close.
            thread.join(1000);
            
            Assert.assertFalse(thread.isAlive());
            
            Assert.assertNull(cb.failureCause);
        }
        finally
        {
            creader.stop();
        }
    }


    @Test
    public void testCreateStartClientSideClose() throws Exception
    {
        Callback cb = new Callback();
        
        EmxNwLnkBlockingReader creader = EmxNwLnkBlockingReader.create(clink, cb); try
        {
            Thread thread = new Thread(creader);
            
            thread.start();
            
            // Lets the reader block in its read first. A local close while reading must then
            // surface as a failure, not a close.
            Thread.sleep(1000);

            clink.close();
            
            cb.waitUntilFail(1000);
            
            Assert.assertNotNull(cb.failureCause);
            
            thread.join(1000);
            
            Assert.assertFalse(thread.isAlive());
        }
        finally
        {
            creader.stop();
        }
    }


    @Test
    public void testCreateStartBidirectionalDataExchange() throws Exception
    {
        Callback ccb = new Callback();
        
        EmxNwLnkBlockingReader creader = EmxNwLnkBlockingReader.create(clink, ccb); try
        {
            Thread cthread = new Thread(creader);
            
            cthread.start();
            
            Callback scb = new Callback();
            
            EmxNwLnkBlockingReader sreader = EmxNwLnkBlockingReader.create(slink, scb); try 
            {
                Thread sthread = new Thread(sreader);
                
                sthread.start();
                
                // Both ends write at once while both readers drain, in blocking-write mode.
                clink.configureBlockingWrite(true);
                
                slink.configureBlockingWrite(true);
                
                Writer cwriter = new Writer(clink);
                Writer swriter = new Writer(slink);                

                cwriter.start();
                swriter.start();
                
                cwriter.join();
                swriter.join();
                
                // bytesSent is final once the writer has been joined. Each side's received count
                // must equal exactly what the other side sent, within 10 seconds.
                scb.waitUntilBytesReceived(cwriter.bytesSent, 10000);
                
                Assert.assertEquals(cwriter.bytesSent, scb.bytesReceived);
                
                ccb.waitUntilBytesReceived(swriter.bytesSent, 10000);
                
                Assert.assertEquals(swriter.bytesSent, ccb.bytesReceived);
            }
            finally
            {
                // Inner finally stops the server-side reader before the outer one stops the
                // client-side reader.
                sreader.stop();
            }
        }
        finally
        {
            creader.stop();
        }
    }

}
