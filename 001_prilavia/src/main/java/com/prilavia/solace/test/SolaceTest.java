/*
 * Integration tests that open a Solace message bus binding or an AEP engine against a broker whose
 * URL comes from the solaceurl system property, with a built-in default. Each test first calls the
 * inherited testInitialize with a URL, then createBinding, or createEngine followed by start and
 * waitForMessagingToStart, and only then asserts on state. The message tests also open a separate
 * JCSMP session through SolaceHelper and publish one crafted message to the channel6 topic. They
 * pass only if the latch given to the helper reaches zero within 60 seconds.
 */
package com.prilavia.solace.test;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.event.Event;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.solacesystems.jcsmp.BytesMessage;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SolaceTest extends Common {

    public SolaceTest() {
        super();
        // A supplied solaceurl replaces the whole default, including its session open retry
        // settings, and tests append extra options to it with &, so the value must already be in
        // that form.
        providerUrl = System.getProperty("solaceurl", "solace://203.0.113.10:22234&vpn=test&username=test&session_open_retry_count=10&session_open_retry_interval=2");
    }

    /**
     * Discards every event, so the tests judge outcomes by engine state and by the helper's latch
     * even though the message tests pass this object into createEngine.
     */
    @Override
    public final void onEvent(Event event) {
        // ignore
    }

    @Test
    public void testSolaceConnection() throws Exception
    {
        MessageBusDescriptor descriptor = testInitialize(providerUrl);

        createBinding(descriptor);
        Assert.assertEquals(binding.getState(), MessageBusBinding.State.Open);
    }

    @Test
    public void testAepEngineWithSolace() throws Exception
    {
        testInitialize(providerUrl);
        // waitForMessagingToStart must return before the state checks, or the messaging state may
        // not yet be Started.
        AepEngine engine = createEngine(null, null, null, null, null, false, false, false, false, null, 1, 0, null, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
    }

    @Test
    public void testCreateDetachedSenderThread() throws Exception
    {
        MessageBusDescriptor md = testInitialize(providerUrl + "&detached_sends=true");

        createBinding(md);
        boolean found = false;
        // Scans every live thread for a name containing the sender prefix plus the binding name, a
        // thread the test expects only because detached_sends=true was appended to the URL.
        for (Iterator<?> it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext();) {
            Thread t = (Thread)it.next();
            log("THREAD ==  > " + t.getName());
            if (t.getName().contains("X-SMA-Solace-Sender-" + binding.getName())) {
                found = true;
                break;
            }
        }
        Assert.assertEquals(found, true);
    }

    @Test
    public void testSolaceConnectionWithJNIParameter() throws Exception
    {
        // Uses an uppercase SESSION_USERNAME option and none of the default's vpn or retry
        // options, and checks that a binding still opens with this form of parameter.
        MessageBusDescriptor descriptor = testInitialize("solace://203.0.113.10:22234&SESSION_USERNAME=test");

        createBinding(descriptor);
        Assert.assertEquals(binding.getState(), MessageBusBinding.State.Open);
    }

    @Test
    public void testMessageWithChannelNotJoinedSolace() throws Exception
    {
        MessageBusDescriptor md = testInitialize(providerUrl);
        AepEngine engine = createEngine(null, null, null, null,	null, false, false, false, false, null, 255, 255, this, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        
        // Leaves channel6 only if it exists and is joined, so the message below targets a channel
        // the engine has not joined.
        if (null != channel6 && channel6.isJoined()) {
        	leaveChannel(channel6);
        	log("Checking "+channel6+" isJoined after leave ..." + channel6.isJoined());
        }

        CountDownLatch quarantineLatch = new CountDownLatch(1);
        SolaceHelper solHelper = new SolaceHelper(quarantineLatch);
        try {
        	solHelper.createJCSMPSession(md);
        	String messageChannel = "channel6";
        	
        	// Adds the subscription on the helper's session before publishing, so it is in place
        	// when the message is sent to channel6.
        	solHelper.addSubscription("X-SMA-aeptest1-aeptest1",messageChannel);
        	// The first two flags are true and false here. The null-channel test uses the same
        	// pair with a null channel, while the unknown-encoding and corrupt-metadata tests pass
        	// false,false and false,true.
        	BytesMessage msg = solHelper.createSolaceMessage(true, false,  AepEngineTestObject.EncodingType.Json, messageChannel);
        	solHelper.sendMessage(msg,solHelper.createTopic(messageChannel));
        	// await returns false after 60 seconds without a countdown, so the test then fails
        	// instead of hanging.
        	Assert.assertEquals(Boolean.TRUE, quarantineLatch.await(60,TimeUnit.SECONDS));
        }finally {
        	// Runs in finally so the helper session is released even when sending or the latch
        	// assertion fails.
        	solHelper.cleanup();
        }
    }
    
    /**
     * Passes only if EAepException escapes; if setup and start succeed, the state assertions run
     * and the test fails because no exception was thrown.
     */
    @Test(expected=EAepException.class)
    public void testSolaceBindingWithRaiseExceptionValidator() throws Exception
    {
    	// The validator class name is given both as a system property and as a URL option.
    	System.setProperty("subscription_validator", RaiseExceptionValidator.class.getName());
        testInitialize(providerUrl+"&subscription_validator="+RaiseExceptionValidator.class.getName());
        AepEngine engine = createEngine(null, null, null, null,	null, false, false, false, false, null, 255, 255, null, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
    }
    
    @Test
    public void testNullSolaceMessageChannel() throws Exception
    {
        MessageBusDescriptor md = testInitialize(providerUrl);
        AepEngine engine = createEngine(null, null, null, null,	null, false, false, false, false, null, 255, 255, this, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        
        CountDownLatch quarantineLatch = new CountDownLatch(1);
        SolaceHelper solHelper = new SolaceHelper(quarantineLatch);
        try {
        	
        	solHelper.createJCSMPSession(md);
        	// The message is built with a null channel but is still published to the channel6
        	// topic below.
        	BytesMessage msg = solHelper.createSolaceMessage(true, false, AepEngineTestObject.EncodingType.Json, null);
        	String messageChannel = "channel6";
        	solHelper.sendMessage(msg,solHelper.createTopic(messageChannel));
        	Assert.assertEquals(Boolean.TRUE, quarantineLatch.await(60,TimeUnit.SECONDS));
        }finally {
        	solHelper.cleanup();
        }
    }
    
    @Test
    public void testUnknownEncodingTypeSolaceMessage() throws Exception
    {
        MessageBusDescriptor md = testInitialize(providerUrl);
        AepEngine engine = createEngine(null, null, null, null,	null, false, false, false, false, null, 255, 255, this, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        
        CountDownLatch quarantineLatch = new CountDownLatch(1);
        SolaceHelper solHelper = new SolaceHelper(quarantineLatch);
        try {        	
        	solHelper.createJCSMPSession(md);
        	String messageChannel = "channel6";
        	BytesMessage msg = solHelper.createSolaceMessage(false, false, AepEngineTestObject.EncodingType.Json, messageChannel);
        	        	
        	solHelper.sendMessage(msg,solHelper.createTopic(messageChannel));
        	Assert.assertEquals(Boolean.TRUE, quarantineLatch.await(60,TimeUnit.SECONDS));
        }finally {
        	solHelper.cleanup();
        }
    }
    
    @Test
    public void testCorruptMetadataSolaceMessage() throws Exception{
    	MessageBusDescriptor md = testInitialize(providerUrl);
    	
    	CountDownLatch quarantineLatch = new CountDownLatch(1);
    	SolaceHelper solHelper = new SolaceHelper(quarantineLatch);
    	try {
    		// Unlike the other message tests, this one opens the helper session before the engine
    		// is created and started.
    		solHelper.createJCSMPSession(md);
    		
    		AepEngine engine = createEngine(null, null, null, null,	null, false, false, false, false, null, 255, 255, this, null, null, 0, false, false, null, null, null, false, false);
    		engine.start();
    		engine.waitForMessagingToStart();
    		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
    		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
    		
    		String messageChannel = "channel6";
    		BytesMessage msg = solHelper.createSolaceMessage(false, true, AepEngineTestObject.EncodingType.Json, messageChannel);
    		
    		solHelper.sendMessage(msg,solHelper.createTopic(messageChannel));

    		Assert.assertEquals(Boolean.TRUE, quarantineLatch.await(60,TimeUnit.SECONDS));
    		
    		// The engine is stopped before cleanupMessages runs for channel6. If the latch
    		// assertion fails, both steps are skipped and only the cleanup in finally runs.
    		engine.stop();
    		
    		solHelper.cleanupMessages(messageChannel);
    		
    	}finally {
    		solHelper.cleanup();	
        }
        
    }

    /**
     * Runs four of the tests in order on one instance outside JUnit, and the first failed
     * assertion or exception stops the rest.
     */
    public static void main(String [] args) throws Exception
    {
        SolaceTest test = new SolaceTest();
        test.testSolaceConnection();
        test.testSolaceConnectionWithJNIParameter();
        test.testCreateDetachedSenderThread();
        test.testAepEngineWithSolace();
    }
}
