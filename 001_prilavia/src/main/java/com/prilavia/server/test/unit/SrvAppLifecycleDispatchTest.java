/*
 * Starts a server controller on its own thread with one auto-started app and checks that lifecycle
 * events reach the app's event handler. ServerRunner registers itself as the controller's event
 * handler, and the test thread blocks until the init-end event arrives with no error. The test
 * then fetches the app object through the controller's app manager and waits for the engine to
 * start messaging and to become active. It expects exactly ten lifecycle events, each with a
 * backing message.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.daemon.controller.DmnControllerEvents;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SrvAppLifecycleDispatchTest {
    
	/**
	 * Runs controller.start() on this thread while the test thread waits on this object's monitor
	 * for the init-end event.
	 */
	private static final class ServerRunner extends Thread implements IDmnControllerEventHandler {

		final SrvController controller;
		private boolean startComplete;
		private Throwable startResult;
	
		ServerRunner(SrvConfigDescriptor descriptor) {
			controller = SrvController.getInstance(descriptor);
			controller.setEventHandler(this);
		}
		
		/**
		 * Loops until the flag is set, waking at least every 30 seconds to recheck it; the
		 * assertions run under the same lock onEvent uses to set the fields.
		 */
		final void waitForServerToStart() throws Exception {
			synchronized(this) {
				while(!startComplete) {
					wait(30000);
				}
				Assert.assertTrue(startComplete);
				Assert.assertNull(startResult);				
			}
		}
		
		final void shutdown() {
			controller.stop();
		}

		public void run() {
			controller.start();
		}

		@Override
		public void onEvent(int type, Object data) {
			// Other controller events are ignored; the data of init-end is taken as the start
			// error, null on success.
			if (type == DmnControllerEvents.EVENT_INIT_END) {
				synchronized(this) {
					this.startComplete = true;
					this.startResult = (Throwable)data;
					notifyAll();
				}
			}
		}
		
	}

	
    public static final class LifecycleDispatchTestApp {

        AepEngine engine;
        /**
         * volatile because the test reads it from a different thread than the one dispatching
         * events.
         */
        volatile int lifecycleCount;
        CountDownLatch engineActiveLatch = new CountDownLatch(1);
        
        /**
         * The injected engine is used by the test to wait for messaging to start.
         */
        @AppInjectionPoint
        public final void engineInjectionPoint(AepEngine engine) {
            this.engine = engine;
        }
       
        @SuppressWarnings("deprecation")
        @EventHandler
        public final void onLifecycle(ILifecycleEvent event) {                
            // Fails the handler for any lifecycle event that arrives without a backing message.
            Assert.assertNotNull(event.getBackingMessage());                
            lifecycleCount++;
            if (event instanceof AepEngineActiveEvent)
            	engineActiveLatch.countDown();
        }        
    }
    
    
    @Test
    public void testLifecycleDispatch() throws Exception {
    	SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("lifecycleDispatchTestServer");
    	descriptor.setDiscoveryDescriptor(null);
    	descriptor.save();
    	SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("lifecycleDispatchTestApp");
    	appDescriptor.setMainClass(LifecycleDispatchTestApp.class.getName());
    	appDescriptor.setAutoStart(true);
    	// The app descriptor is saved under the server's name and added to it before the server
    	// descriptor is saved again, so the controller sees the app.
    	appDescriptor.save(descriptor.getName());
    	descriptor.addApp(appDescriptor);
    	descriptor.save();
    	
    	ServerRunner runner = new ServerRunner(descriptor);
    	runner.start();
    	try {
    		runner.waitForServerToStart();
        	LifecycleDispatchTestApp app = (LifecycleDispatchTestApp) (runner.controller.getAppManager().getAppLoader("lifecycleDispatchTestApp").getAppMain()); 
        	app.engine.waitForMessagingToStart();
        	app.engineActiveLatch.await(10, TimeUnit.SECONDS);
        	// Counts every lifecycle event delivered up to this point, not only the active event.
        	Assert.assertEquals(10, app.lifecycleCount);
    	} finally {
    		// Stops the controller even when an assertion fails, so the server does not outlive
    		// the test.
    		runner.shutdown();    		
    	}    	
    }
    
 
}
