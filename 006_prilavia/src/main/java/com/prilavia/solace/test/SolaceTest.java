/*
 * JUnit tests that open a Solace message-bus binding from a provider URL and check either that it
 * is open or how its detached send and dispatch settings were applied. Each test appends
 * query-style parameters to the base URL and passes the result of the inherited testInitialize to
 * createBinding. It then reads the shared binding field, casting it to SolaceMessageBusBinding for
 * the Solace-specific getters. Most tests close the binding in a finally block so later tests
 * start without it open. main runs the same tests one after another on a single instance, outside
 * a JUnit runner.
 */
package com.prilavia.solace.test;

import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.event.Event;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.SmaException;
import com.prilavia.solace.SolaceMessageBusBinding;

import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class SolaceTest extends Common {
	
	public SolaceTest() {
		// The solaceurl system property overrides the built-in URL; tests add further parameters
		// by appending "&name=value" to this string.
		providerUrl = System.getProperty("solaceurl", "solace://203.0.113.10:22234&vpn=test&username=test&session_open_retry_count=10&session_open_retry_interval=2");
	}

    @Override
    public final void onEvent(Event event) {}

    @Test
    public void testSolaceConnection() throws Exception {
        // The binding is expected to reach the Open state by the time createBinding returns, so no
        // wait or retry comes before the assertion.
        createBinding(testInitialize(providerUrl));
        Assert.assertEquals(binding.getState(), MessageBusBinding.State.Open);
    }

  @Test
  public void testCreateDetachedSenderThread() throws Exception {
      // With detached_sends=true the binding should report detached sends and start a sender
      // thread, which the loop below looks for by name.
      createBinding(testInitialize(providerUrl + "&detached_sends=true"));
      Assert.assertTrue(((SolaceMessageBusBinding)binding).detachedSends());
      try {
    	  boolean found = false;
    	  // Takes a snapshot of every live thread, so only a sender thread that is already running
    	  // by this point can be found.
    	  final Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
    	  for (final Thread thread : threads.keySet()) {
    		  log("THREAD ==  > " + thread.getName());
    		  // The match is on a name containing the fixed prefix followed by this binding's
    		  // name, which ties the thread to this binding rather than to any other binding in
    		  // the process.
    		  if (thread.getName().contains("X-SMA-Solace-Sender-" + binding.getName())) {
    			  found = true;
    			  break;
    		  }
    	  }
    	  Assert.assertEquals(found, true);
      } finally {
    	  binding.close();
      }
 }

  @Test
  public void testCreateDetachedSendQueueDepth() throws Exception {
      // The configured depth of 100 should come back unchanged from the binding's getter.
      createBinding(testInitialize(providerUrl + "&detached_sends_queue_depth=100"));
      try {
    	  Assert.assertEquals(100, ((SolaceMessageBusBinding)binding).getDetachedSendsQueueDepth());
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateDefaultDetachedSendQueueWaitStrategy() throws Exception {
      // No wait-strategy parameter is given, so this checks that the default is the blocking
      // strategy.
      createBinding(testInitialize(providerUrl));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedSendsQueueWaitStrategy() instanceof BlockingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateBlockingDetachedSendQueueWaitStrategy() throws Exception {
      // The strategy name is written in mixed case, so passing here shows the parameter is matched
      // regardless of case; the sleeping, yielding and busy-spin tests below use the same
      // technique.
      createBinding(testInitialize(providerUrl + "&detached_sends_queue_wait_strategy=bloCKing"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedSendsQueueWaitStrategy() instanceof BlockingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateSleepingDetachedSendQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_sends_queue_wait_strategy=SlEePinG"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedSendsQueueWaitStrategy() instanceof SleepingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateYieldingDetachedSendQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_sends_queue_wait_strategy=yiElDinG"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedSendsQueueWaitStrategy() instanceof YieldingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateBusySpinDetachedSendQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_sends_queue_wait_strategy=busyspiN"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedSendsQueueWaitStrategy() instanceof BusySpinWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateInvalidDetachedSendQueueWaitStrategy() throws Exception {
	  try {
		  // An unknown strategy name must make binding creation throw; reaching Assert.fail means
		  // it was accepted.
		  createBinding(testInitialize(providerUrl + "&detached_sends_queue_wait_strategy=invalid"));
		  Assert.fail();
	  } catch (Throwable e) {
		  // Throwable is caught, so the AssertionError from Assert.fail lands here too and fails
		  // this check, since it is not an SmaException.
		  Assert.assertTrue(e instanceof SmaException);
	  } finally {
		  // The null check covers the case where creation threw before a binding was assigned.
		  if (binding != null) {
			  binding.close();
		  }
	  }
 }
  
  @Test
    public void testSolaceConnectionWithJNIParameter() throws Exception {
        // Uses a fixed URL rather than the solaceurl property and passes an upper-case session
        // parameter, which the test name treats as a JNI parameter, alongside the host.
        createBinding(testInitialize("solace://203.0.113.10:22234&SESSION_USERNAME=test"));
        try {
        	Assert.assertEquals(binding.getState(), MessageBusBinding.State.Open);
        } finally {
    	  binding.close();
        }
    }

  /**
   * The test passes only if an EAepException escapes somewhere between testInitialize and the end
   * of the method.
   */
  @Test(expected=EAepException.class)
  public void testSolaceBindingWithRaiseExceptionValidator() throws Exception {
	// The validator class name is set both as a system property and as a URL parameter, so either
	// route can reach the binding.
	System.setProperty("subscription_validator", RaiseExceptionValidator.class.getName());
	testInitialize(providerUrl + "&subscription_validator="+RaiseExceptionValidator.class.getName());
    // The engine is built mostly from null and false arguments; only the two 255 values and the
    // single 0 are non-default.
    final AepEngine engine = createEngine(
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            false,
            null,
            255,
            255,
            null,
            null,
            null,
            0,
            false,
            false,
            null,
            null,
            null,
            false,
            false
    );
    // The generated JSON message factory is registered before start so the engine can create its
    // message types once messaging begins.
    engine.registerFactory(new Factory());
    engine.start();
    // The expected exception should come out of start or this wait; if it does not, the two state
    // assertions run and the test fails for lack of the exception.
    engine.waitForMessagingToStart();
    Assert.assertEquals(engine.getState(), AepEngine.State.Started);
    Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
  }
  
  @Test
  public void testCreateDetachedDispatcherThread() throws Exception {
      // Mirrors the sender-thread test: detached_dispatch=true should start a dispatcher thread
      // named with this binding's name.
      createBinding(testInitialize(providerUrl + "&detached_dispatch=true"));
      Assert.assertTrue(((SolaceMessageBusBinding)binding).detachedDispatch());
      try {
    	  boolean found = false;
    	  final Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
    	  for (final Thread thread : threads.keySet()) {
    		  log("THREAD ==  > " + thread.getName());
    		  if (thread.getName().contains("X-SMA-Solace-Dispatcher-" + binding.getName())) {
    			  found = true;
    			  break;
    		  }
    	  }
    	  Assert.assertEquals(found, true);
      } finally {
    	  binding.close();
      }
 }

  @Test
  public void testCreateDetachedDispatchQueueDepth() throws Exception {
      // The configured dispatch queue depth of 100 should come back unchanged from the binding's
      // getter.
      createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_depth=100"));
      try {
    	  Assert.assertEquals(100, ((SolaceMessageBusBinding)binding).getDetachedDispatchQueueDepth());
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateDefaultDetachedDispatchQueueWaitStrategy() throws Exception {
      // With no dispatch wait-strategy parameter, the default is expected to be the blocking
      // strategy, as it is for sends.
      createBinding(testInitialize(providerUrl));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedDispatchQueueWaitStrategy() instanceof BlockingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateBlockingDetachedDispatchQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_wait_strategy=bloCKing"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedDispatchQueueWaitStrategy() instanceof BlockingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateSleepingDetachedDispatchQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_wait_strategy=SlEePinG"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedDispatchQueueWaitStrategy() instanceof SleepingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateYieldingDetachedDispatchQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_wait_strategy=yiElDinG"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedDispatchQueueWaitStrategy() instanceof YieldingWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateBusySpinDetachedDispatchQueueWaitStrategy() throws Exception {
      createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_wait_strategy=busyspiN"));
      try {
          Assert.assertTrue(((SolaceMessageBusBinding)binding).getDetachedDispatchQueueWaitStrategy() instanceof BusySpinWaitStrategy);
      } finally {
    	  binding.close();
      }
 }
  
  @Test
  public void testCreateInvalidDetachedDispatchQueueWaitStrategy() throws Exception {
	  try {
		  // An unknown dispatch strategy name must make binding creation fail with an
		  // SmaException, as in the send-side test.
		  createBinding(testInitialize(providerUrl + "&detached_dispatch_queue_wait_strategy=invalid"));
		  Assert.fail();
	  } catch (Throwable e) {
		  Assert.assertTrue(e instanceof SmaException);
	  } finally {
		  if (binding != null) {
			  binding.close();
		  }
	  }
 }
  
  
    /**
     * Calls the tests in a fixed order on one instance, so the binding field carries over from one
     * call to the next; the first failure stops the run.
     */
    public static void main(String[] args) throws Exception {
    	SolaceTest instance = new SolaceTest();
        instance.testSolaceConnection();
        instance.testSolaceConnectionWithJNIParameter();
        instance.testCreateDetachedSenderThread();
        instance.testCreateDetachedSendQueueDepth();
        instance.testCreateDefaultDetachedSendQueueWaitStrategy();
        instance.testCreateBlockingDetachedSendQueueWaitStrategy();
        instance.testCreateSleepingDetachedSendQueueWaitStrategy();
        instance.testCreateYieldingDetachedSendQueueWaitStrategy();
        instance.testCreateBusySpinDetachedSendQueueWaitStrategy();
        instance.testCreateInvalidDetachedSendQueueWaitStrategy();
        instance.testCreateDetachedDispatcherThread();
        instance.testCreateDetachedDispatchQueueDepth();
        instance.testCreateDefaultDetachedDispatchQueueWaitStrategy();
        instance.testCreateBlockingDetachedDispatchQueueWaitStrategy();
        instance.testCreateSleepingDetachedDispatchQueueWaitStrategy();
        instance.testCreateYieldingDetachedDispatchQueueWaitStrategy();
        instance.testCreateBusySpinDetachedDispatchQueueWaitStrategy();
        instance.testCreateInvalidDetachedDispatchQueueWaitStrategy();
    }
}
