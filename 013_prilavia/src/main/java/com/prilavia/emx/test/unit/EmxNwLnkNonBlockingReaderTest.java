/*
 * Unit tests for the non-blocking link reader's lifecycle and data path. Each test creates a
 * reader with a callback, runs it on its own thread, waits for it to start, registers links, and
 * calls stop in a finally block. The tests check that null arguments are rejected and that addLink
 * throws IllegalStateException before the reader runs or after it stops. They also check that a
 * close or bytes written on a peer link reach the callback. The link pair used comes from the
 * inherited clink and slink fields.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxNwLnk;
import com.prilavia.emx.EmxNwLnkNonBlockingReader;

import org.junit.Assert;
import org.junit.Test;

/**
 * Link setup and the Callback and Writer helpers are inherited, so only the reader behaviour is
 * exercised here.
 */
public final class EmxNwLnkNonBlockingReaderTest extends EmxNwLnkReaderTest
{

  // //////////////////////////////////////////////////////////////////////////////////////
  // Non-Blocking Tests
  // //////////////////////////////////////////////////////////////////////////////////////

  @Test(expected = IllegalArgumentException.class)
  public void testCreateWithNullCallback() throws Exception
  {
    EmxNwLnkNonBlockingReader.create(null);
  }

  @Test(expected = IllegalArgumentException.class)
  public void testCreateAddNullLink() throws Exception
  {
    EmxNwLnkNonBlockingReader.create(null).addLink(null);
  }

  /**
   * A reader that was created but never run refuses links with IllegalStateException, so callers
   * must start its thread and wait for it first.
   */
  @Test(expected = IllegalStateException.class)
  public void testCreateAddLink() throws Exception
  {
    EmxNwLnkNonBlockingReader.create(new Callback()).addLink(clink);
  }

  @Test
  public void testCreateStop() throws Exception
  {
    EmxNwLnkNonBlockingReader.create(new Callback()).stop();
  }

  /**
   * Stopping an unstarted reader is tolerated, but afterwards the reader refuses links in the same
   * way as one that never ran.
   */
  @Test(expected = IllegalStateException.class)
  public void testCreateStopAddLink() throws Exception
  {
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(new Callback());

    // Should be OK (no-op)
    creader.stop();
    creader.addLink(clink);
  }

  /**
   * After stop, running the reader on a thread must return at once, otherwise join would hang the
   * test.
   */
  @Test
  public void testCreateStopStart() throws Exception
  {
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(new Callback());

    // Should be OK (no-op)
    creader.stop();

    // Should be OK (no-op)
    Thread thread = new Thread(creader);
    thread.start();
    thread.join();
  }

  @Test
  public void testCreateStartStop() throws Exception
  {
    Callback cb = new Callback();
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(cb);
    try
    {
      Thread thread = new Thread(creader);
      thread.start();

      // Give the io thread time to start (output not relevant)
      Thread.sleep(1000L);

      // Thread alive?
      Assert.assertTrue(thread.isAlive());

      // Stop
      creader.stop();

      // Thread dead?
      Assert.assertFalse(thread.isAlive());

      // No failure?
      Assert.assertNull(cb.failureCause);
    }
    finally
    {
      // The second stop must be harmless, because the finally block runs even after the stop above
      // succeeded.
      creader.stop();
    }
  }
  
  @Test(expected = IllegalStateException.class)
  public void testCreateStartStopAddLink() throws Exception
  {
    Callback cb = new Callback();
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(cb);
    try
    {
      Thread thread = new Thread(creader);
      thread.start();

      // Give the io thread time to start (output not relevant)
      Thread.sleep(1000L);

      // Thread alive?
      Assert.assertTrue(thread.isAlive());

      // Stop
      creader.stop();

      // Thread dead?
      Assert.assertFalse(thread.isAlive());

      // No failure?
      Assert.assertNull(cb.failureCause);
    }
    finally
    {
      creader.stop();
    }

    // Illegal state
    creader.addLink(clink);
  }
  
  @Test 
  public void testCreateStartAddLinkServerSideClose() throws Exception
  {
    Callback cb = new Callback();
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(cb);
    try
    {
      Thread thread = new Thread(creader);
      thread.start();
      // waitForStart comes before addLink, since adding a link to a reader that is not yet running
      // throws IllegalStateException.
      creader.waitForStart();
      creader.addLink(clink);

      // Close the server side and wait for the reader to see it
      slink.close();
      cb.waitUntilClose(1000);

      // A close from the far end is reported through receivedClose rather than as a failure.
      Assert.assertTrue(cb.receivedClose);
      Assert.assertNull(cb.failureCause);
    }
    finally
    {
      creader.stop();
    }
  }  

  @Test
  public void testCreateStartAddLinkClientSideClose() throws Exception
  {
    Callback cb = new Callback();
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(cb);
    try
    {
      Thread thread = new Thread(creader);
      thread.start();
      creader.waitForStart();
      creader.addLink(clink);

      // Close the client side and wait for the reader to react
      clink.close();
      // Closing our own side must neither report a remote close nor record a failure, so this
      // bounded wait only gives the reader time to react.
      cb.waitUntilFail(1000);

      Assert.assertFalse(cb.receivedClose);
      Assert.assertNull("Unexpected reader failure: " + cb.failureCause, cb.failureCause);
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
    EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(ccb);
    try
    {
      Thread cthread = new Thread(creader);
      cthread.start();
      creader.waitForStart();
      creader.addLink(clink);

      Callback scb = new Callback();
      EmxNwLnkNonBlockingReader sreader = EmxNwLnkNonBlockingReader.create(scb);
      try
      {
        Thread sthread = new Thread(sreader);
        sthread.start();
        sreader.waitForStart();
        sreader.addLink(slink);

        // Start some write threads
        clink.configureBlockingWrite(true);
        slink.configureBlockingWrite(true);
        Writer cwriter = new Writer(clink);
        Writer swriter = new Writer(slink);
        cwriter.start();
        swriter.start();

        // Wait for writing to finish
        cwriter.join();
        swriter.join();

        // Writers have been joined, so bytesSent is final. For example, if cwriter sent 5000
        // bytes, scb must count exactly 5000, with no loss or duplication.
        scb.waitUntilBytesReceived(cwriter.bytesSent, 10000);
        Assert.assertEquals(cwriter.bytesSent, scb.bytesReceived);

        ccb.waitUntilBytesReceived(swriter.bytesSent, 10000);
        Assert.assertEquals(swriter.bytesSent, ccb.bytesReceived);
      }
      finally
      {
        sreader.stop();
      }
    }
    finally
    {
      creader.stop();
    }
  }

  @Test
  public void testCreateStartFaninPublish() throws Exception
  {
    // New client-server link pair per link
    EmxNwLnk clink1 = clink;
    EmxNwLnk slink1 = slink;
    // before() replaces clink and slink with a fresh pair, so the first pair is captured
    // beforehand.
    before();
    EmxNwLnk clink2 = clink;
    EmxNwLnk slink2 = slink;

    try
    {

      Callback ccb = new Callback();
      EmxNwLnkNonBlockingReader creader = EmxNwLnkNonBlockingReader.create(ccb);
      try
      {
        Thread cthread = new Thread(creader);
        cthread.start();
        creader.waitForStart();
        creader.addLink(clink1);
        creader.addLink(clink2);

        // Start some write threads
        slink1.configureBlockingWrite(true);
        slink2.configureBlockingWrite(true);
        Writer swriter1 = new Writer(slink1);
        Writer swriter2 = new Writer(slink2);
        swriter1.start();
        swriter2.start();

        // Wait for writing to finish
        swriter1.join();
        swriter2.join();

        // Fan-in: one reader serves both client links, so the callback total must equal the sum of
        // both writers' counts.
        ccb.waitUntilBytesReceived(swriter1.bytesSent + swriter2.bytesSent, 10000);
        Assert.assertEquals(swriter1.bytesSent + swriter2.bytesSent, ccb.bytesReceived);
      }
      finally
      {
        creader.stop();
      }
    }
    finally
    {
      // The fields now refer to the second pair, so the first pair is closed here explicitly.
      clink1.close();
      slink1.close();
    }

  }

}
