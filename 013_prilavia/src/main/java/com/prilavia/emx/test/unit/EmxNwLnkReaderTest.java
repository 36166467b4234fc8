/*
 * Sets up a connected pair of links for reader tests: before() runs an acceptor on its own thread,
 * connects a client link to localhost port 6000, waits up to one second for the accepted server
 * link and then closes the acceptor, while after() closes both links. Callback counts received
 * bytes and records closure or failure under its own monitor, waking the wait methods. Writer
 * sends random-length buffers from a separate thread.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxNwLnk;
import com.prilavia.emx.EmxNwLnkAcceptor;
import com.prilavia.emx.EmxNwLnkConnector;
import com.prilavia.emx.EmxNwLnkReader;
import com.prilavia.io.IOBuffer;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;

public abstract class EmxNwLnkReaderTest extends UnitTest {

	protected EmxNwLnk clink;
	protected EmxNwLnk slink;

	protected static final class Callback implements EmxNwLnkReader.Callback {

		boolean receivedClose;
		Throwable failureCause;
		int bytesReceived;

		/**
		 * Waits on this monitor until closure is seen or the timeout in milliseconds runs out;
		 * remaining is recomputed from the start time after each wakeup, so repeated notifications
		 * never stretch the total wait. A timeout returns silently, so callers must check
		 * receivedClose themselves.
		 */
		final void waitUntilClose(long timeout) throws InterruptedException {
			synchronized (this) {
				long start = System.currentTimeMillis();
				for (long remaining = timeout; 
						remaining > 0L 	 && !receivedClose;		
						remaining = (timeout - (System.currentTimeMillis() - start)))
					wait(remaining);				
			}
		}

		final void waitUntilFail(long timeout) throws InterruptedException {
			synchronized (this) {
				long start = System.currentTimeMillis();
				for (long remaining = timeout; 
						remaining > 0L 	 && failureCause == null;		
						remaining = (timeout - (System.currentTimeMillis() - start)))
					wait(remaining);				
			}
		}

		/**
		 * Ends once the running total reaches count, e.g. count 500 with reports of 300 and 300
		 * ends after the second report at 600.
		 */
		final void waitUntilBytesReceived(int count, long timeout) throws InterruptedException {
			synchronized (this) {
				long start = System.currentTimeMillis();
				for (long remaining = timeout; 
						remaining > 0L 	 && bytesReceived < count;		
						remaining = (timeout - (System.currentTimeMillis() - start)))
					wait(remaining);				
			}
		}

		@Override
		public final int handleReadData(EmxNwLnk lnk, IOBuffer iobuf,
				int length) {
			synchronized (this) {
				bytesReceived += length;
				notifyAll();
			}
			return length;
		}

		@Override
		public final void handleLinkClosure(EmxNwLnk lnk) {
			synchronized (this) {
				receivedClose = true;
				notifyAll();
			}
		}

		@Override
		public final void handleLinkFailure(EmxNwLnk lnk, Throwable cause) {
			synchronized (this) {
				failureCause = cause;
				notifyAll();
			}
		}		
	}

	protected static final class Writer extends Thread {

		private final Random random = new Random(System.currentTimeMillis());
		private final EmxNwLnk link;
		int bytesSent;

		Writer(EmxNwLnk link) {
			this.link = link;
		}

		@Override
		public final void run() {
			ByteBuffer bytebufs[] = new ByteBuffer[] { ByteBuffer.allocate(8192) };
			for (int i=0; i < 100; i++) {
				bytebufs[0].clear();
				// nextInt(8192) yields 0 to 8191, so a write may carry zero bytes; bytesSent adds
				// each limit before writing, so a write that throws is still counted.
				bytebufs[0].limit(random.nextInt(8192));
				bytesSent += bytebufs[0].limit();
				try {
					link.write(bytebufs, 1);
				} catch (Throwable t) {
					t.printStackTrace();
					break;
				}
			}
		}
	}

	@Before
	public void before() throws Exception {
		EmxNwLnkAcceptorTest.Callback cb = new EmxNwLnkAcceptorTest.Callback();
		EmxNwLnkAcceptor acceptor = EmxNwLnkAcceptor.create("tcp://localhost:6000", cb);
		Thread t = new Thread(acceptor);
		try {
			t.start();
			clink = EmxNwLnkConnector.create("tcp://localhost:6000").connect();
			cb.waitUntilAccept(1000);
			Assert.assertNotNull(slink = cb.link);
		} finally {
			acceptor.close();
		}
	}


	@After
	public void after() throws Exception {
		if (clink != null) {
			clink.close();
			clink = null;
		}
		if (slink != null) {
			slink.close();
			slink = null;
		}
	}
}
