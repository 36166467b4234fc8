/*
 * Exercises the messaging controller's quiescence controls on the bus named aeptest1. Each test
 * starts sender and receiver engines, sends messages, and asserts whether waits for quiescence and
 * pending acks succeed. The receiver handler can be made to block on message receipt, which keeps
 * the bus busy, so timed waits are expected to fail until the block is released. Each public test
 * sets one or more qosoverride system properties, runs a shared private helper, and removes the
 * properties in a finally block because System properties are shared by the whole JVM. The stress
 * helper sends randomly sized blocks of messages and, after every quiescence wait, checks the
 * receiver's channel4 count against a running total.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.Config;

import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * The engines list, messagingController and the start and create helpers used below are not
 * declared in this class and come through AepEngineTest.
 */
public class AepEngineQuiescenceTest extends AepEngineTest {

    /**
     * Seeded from the clock, so stress block sizes differ between runs; the printed block lines
     * record the sizes actually used.
     */
    private final Random random = new Random(System.currentTimeMillis());
    
    @Before
    public final void resetConfig()
    {
        // JUnit runs this before every test, so each test starts from Config.resetEnvironment
        // rather than from whatever an earlier test left behind.
        Config.resetEnvironment();
    }
    
    /**
     * Passes only if an IllegalStateException escapes. The inner finally still releases the
     * receiver, and the outer finally still clears the property, before JUnit checks the exception
     * type.
     */
    @Test(expected=IllegalStateException.class)
    public final void testEnableWaitForQuiescenceOnNonQuiescentBus() throws Exception {
        
        // Set before the engines start so their channels see the override. The finally removes the
        // key rather than restoring any earlier value.
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            
            // Instantiate default handlers
            AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
            // Typed as the quiescence handler because that type exposes the receipt-blocking
            // methods used below.
            AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
            
            // Start sender and receiver engines
            startSenderStandaloneReceiverStandalone(
                    senderHandlers, 
                    null, 
                    null,
                    null,
                    receiverHandlers,
                    15,
                    15,
                    15,
                    0,
                    AepEngine.HAPolicy.EventSourcing,
                    false,
                    false
            );
        
            // Block the receiver on message receipt
            receiverHandlers.setBlockOnMessageReceipt();
            // From here on the receiver is held inside its handler, so the sent message stays
            // unfinished and the bus cannot become quiescent.
            try {

                // Send message and wait for it to be received by the handler
                engines.get(0).sendMessage(
                        senderHandlers.channel4,
                        new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage()
                );
                // Confirms the message has reached the blocked handler before quiescence waiting
                // is toggled, so the expected exception comes from a busy bus.
                Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
                
                // Expecting exception since the bus isn't quiescent
                messagingController.enableWaitForQuiescence("aeptest1", true);
                
            } finally {
                // Released whether or not the expected exception was thrown, so the receiver is
                // not left blocked.
                receiverHandlers.releaseMessageReceiptBlock();
            }
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * Same setup as the test above, but here waiting is enabled before the engines start. The call
     * expected to throw is the disable made while the receiver is blocked.
     */
    @Test(expected=IllegalStateException.class)
    public final void testDisableWaitForQuiescenceOnNonQuiescentBus() throws Exception {
        
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {

            // Ensure that auto-quiescense wait is enabled
            messagingController.enableWaitForQuiescence("aeptest1", true);
            
            // Instantiate default handlers
            AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
            AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
            
            // Start sender and receiver engines
            startSenderStandaloneReceiverStandalone(
                    senderHandlers, 
                    null, 
                    null,
                    null,
                    receiverHandlers,
                    15,
                    15,
                    15,
                    0,
                    AepEngine.HAPolicy.EventSourcing,
                    false,
                    false
            );
        
            // Block the receiver on message receipt
            receiverHandlers.setBlockOnMessageReceipt();
            try {

                // Send message and wait for it to be received by the handler
                engines.get(0).sendMessage(
                        senderHandlers.channel4,
                        new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage()
                );
                Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
                
                // Expecting exception since the bus isn't quiescent
                messagingController.enableWaitForQuiescence("aeptest1", false);
                
            } finally {
                receiverHandlers.releaseMessageReceiptBlock();
            }
            
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * Shared body of the non-stress tests. Quiescence is checked while idle, while a blocked
     * receiver holds two messages, after release, and again after one more blocked-then-released
     * message. Each step relies on the block state left by the one before, so reordering the set
     * and release calls changes which asserts can hold.
     */
    private final void testWaitForQuiescence(AepEngineTestObject.EncodingType encoding) throws Exception 
    {
        // Ensure that auto-quiescense wait is enabled
        messagingController.enableWaitForQuiescence("aeptest1", true);

        // Instantiate default handlers
        AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
        AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();

        // Start sender and receiver engines
        startSenderStandaloneReceiverStandalone(
                senderHandlers, 
                null, 
                null,
                null,
                receiverHandlers,
                1,
                1,
                1,
                0,
                AepEngine.HAPolicy.EventSourcing,
                false,
                false,
                encoding
        );
        // Setting the block before anything is sent leaves the idle checks below unaffected,
        // because no message reaches the handler until the sends that follow.
        receiverHandlers.setBlockOnMessageReceipt();
        
        // Wait for quiescence and assert no pending ack
        Assert.assertTrue(messagingController.waitForQuiescence("aeptest1", 5000, TimeUnit.MILLISECONDS));
        Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1", 5000, TimeUnit.MILLISECONDS));
        // Only dumps state for the log; its result is not asserted.
        messagingController.dumpPendingAck("aeptest1");
                
        // Wait for quiescence without timeout
        messagingController.waitForQuiescence("aeptest1");

        // Send two messages to the blocked receiver
        engines.get(0).sendMessage(
                senderHandlers.channel1,
                new AepEngineTestMessage(encoding).getMessage()
        );
        // Both messages go on channel1, the channel named by the channel-specific override keys in
        // the tests below.
        engines.get(0).sendMessage(
                senderHandlers.channel1,
                new AepEngineTestMessage(encoding).getMessage()
        );
        
        // Expecting receivers to be busy processing messages
        try {
            long ts = System.currentTimeMillis();
            System.out.println("Testing waitForQuiescence=false");
            // Both timed waits must return false while the handler is blocked. If each runs to its
            // timeout, the printed time is about 5000 + 1000 = 6000 ms.
            Assert.assertFalse(messagingController.waitForQuiescence("aeptest1", 5000, TimeUnit.MILLISECONDS));
            Assert.assertFalse(messagingController.waitForQuiescence("aeptest1", 1000, TimeUnit.MILLISECONDS));
            messagingController.dumpPendingAck("aeptest1");
            System.out.println("...quiescence wait time=" + (System.currentTimeMillis() - ts) + "ms");
            // Confirms the first message did reach the blocked handler, so the false results above
            // came from a held message.
            Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
        } finally {
            receiverHandlers.releaseMessageReceiptBlock();
        }
        // After the release, the held work must drain within one second for this assert to pass.
        Assert.assertTrue(messagingController.waitForQuiescence("aeptest1", 1000, TimeUnit.MILLISECONDS));
        Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1", 5000, TimeUnit.MILLISECONDS));
        
        // Re-set the block
        receiverHandlers.setBlockOnMessageReceipt();

        // Send another message and wait for it to be received
        engines.get(0).sendMessage(
                senderHandlers.channel1,
                new AepEngineTestMessage(encoding).getMessage()
        );
        // Waits until the new message is held in the handler, so the release below always follows
        // an actual receipt.
        Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
        
        // Release the block
        receiverHandlers.releaseMessageReceiptBlock();
        
        // Wait for quiescence and then acks
        messagingController.waitForQuiescence("aeptest1");
        // Runs only after the untimed quiescence wait has returned, so acks are checked on an idle
        // bus.
        Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1", 0, TimeUnit.MILLISECONDS));
    }
    
    @Test
    public void testWaitForQuiescence_GlobalChannelQosOverride() throws Exception {
        // Only the global key is set here; the tests that follow add narrower keys.
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescence(AepEngineTestObject.EncodingType.Proto);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }

    @Test
    public void testWaitForQuiescence_BusSpecificQosOverride() throws Exception {
        // Global BestEffort with the aeptest1 key set to Guaranteed. The helper's asserts are the
        // same as in the global Guaranteed case.
        System.getProperties().setProperty("nv.sma.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescence(AepEngineTestObject.EncodingType.Proto);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.qosoverride");
        }
    }

    @Test
    public void testWaitForQuiescence_ChannelSpecificQosOverrideProto() throws Exception {
        // Global and bus keys are BestEffort; only channel1, the channel the helper sends on, is
        // set to Guaranteed.
        System.getProperties().setProperty("nv.sma.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescence(AepEngineTestObject.EncodingType.Proto);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.channel1.qosoverride");
        }
    }

    @Test
    public void testWaitForQuiescence_ChannelSpecificQosOverrideXbuf() throws Exception {
        // Same override keys as the Proto case; only the encoding passed to the helper changes.
        System.getProperties().setProperty("nv.sma.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescence(AepEngineTestObject.EncodingType.Xbuf);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.channel1.qosoverride");
        }
    }

    @Test
    public void testWaitForQuiescence_ChannelSpecificQosOverrideJson() throws Exception {
        // Third encoding run with the same three override keys.
        System.getProperties().setProperty("nv.sma.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
        System.getProperties().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescence(AepEngineTestObject.EncodingType.Json);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.qosoverride");
            System.getProperties().remove("nv.sma.aeptest1.channel1.qosoverride");
        }
    }
    
    /**
     * Runs two phases of numBlocks blocks each: the first uses a 20-second timed wait after every
     * block, the second an untimed wait. senderReceiverSameAgent chooses between one engine whose
     * single handler both sends and receives, and the standalone sender and receiver pair.
     */
    private final void testWaitForQuiescenceStress(
            int minBlockSize,
            int maxBlockSize,
            int numBlocks,
            boolean senderReceiverSameAgent
    ) throws Exception {
        
        // Ensure that auto-quiescense wait is enabled
        messagingController.enableWaitForQuiescence("aeptest1", true);

        AepEngineTestApp senderHandlers;
        AepEngineQuiescenceTestAppDefaultHandler receiverHandlers;

        if(senderReceiverSameAgent) {
            
            // Use default handler to handle all messages
            senderHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
            // One object plays both roles, so channel4 counts are read from the same handler that
            // sends. The cast holds because the object was created as that type just above.
            receiverHandlers = (AepEngineQuiescenceTestAppDefaultHandler)senderHandlers;
        
            // Start the engine
            AepEngine engine = createEngine(
                    "engine", 
                    AepEngine.HAPolicy.EventSourcing, 
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false, 
                    XRuntime.getDataDirectory() + File.separator + "m1",
                    15,
                    15,
                    null,
                    receiverHandlers,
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
            // Registered before start because every stress message is built with the Proto
            // encoding.
            engine.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
            engine.start();
            engine.waitForMessagingToStart();
            
        } else {
            
            // Use separate sender and receiver handlers
            senderHandlers = new AepEngineTestAppAnnotatedHandlers();
            receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
            
            // Start sender standalone and receiver standalone engines
            startSenderStandaloneReceiverStandalone(
                    senderHandlers, 
                    null, 
                    null,
                    null,
                    receiverHandlers,
                    15,
                    15,
                    15,
                    0,
                    AepEngine.HAPolicy.EventSourcing,
                    false,
                    false
            );
        }

        // Wait for the bus to be quiescent
        Assert.assertTrue(messagingController.waitForQuiescence("aeptest1", 5000, TimeUnit.MILLISECONDS));
        // The untimed wait follows the timed one, so both forms run on an idle bus before any
        // load.
        messagingController.waitForQuiescence("aeptest1");

        // Stress test with blocks fired with time-out
        System.out.println("Timed wait...");
        
        // A running total across both phases that is never reset, so each count check compares
        // against every message sent so far.
        int expected = 0;
        for(int i=0; i < numBlocks; i++) {
            // nextInt excludes its bound, so sizes run from min to max-1: (8000, 12000) gives 8000
            // to 11999, and (5, 10) gives 5 to 9. When min equals max, as in (1, 1), the guard
            // skips nextInt, which would throw on a zero bound, and every block has exactly min
            // messages.
            int blockSize = minBlockSize + (maxBlockSize-minBlockSize > 0  ? random.nextInt(maxBlockSize-minBlockSize) : 0);
            System.out.println("Block " + (i+1) + " (size=" + blockSize + ")...");
            for(int j=0; j < blockSize; j++) {
                AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
                // Bus and channel are set on the message itself to match the channel4 it is sent
                // on.
                message.getMessage().setMessageBus("aeptest1");
                message.getMessage().setMessageChannel("channel4");
                engines.get(0).sendMessage(
                        senderHandlers.channel4, 
                        message.getMessage()
                );
                expected++;
            }
            long ts = System.currentTimeMillis();
            // Each block must drain within 20 seconds before its count is checked, so the count is
            // read from a quiescent bus.
            Assert.assertTrue(messagingController.waitForQuiescence("aeptest1", 20000, TimeUnit.MILLISECONDS));
            System.out.println("...quiescence wait time=" + (System.currentTimeMillis()-ts) + "ms");
            // Compared with the handler's channel4 count; with (1, 1, n) the checks read 1, 2, 3
            // and so on.
            Assert.assertEquals(expected, receiverHandlers.channel4MessageCount);
        }
        
        // Stress test with blocks fired without time-out
        System.out.println("Non-timed wait...");

        // The second phase repeats the same send pattern, and expected carries on from the first
        // phase, so with (1, 1, 30000) the final check expects 60000.
        for(int i=0; i < numBlocks; i++) {
            int blockSize = minBlockSize + (maxBlockSize-minBlockSize > 0  ? random.nextInt(maxBlockSize-minBlockSize) : 0);
            System.out.println("Block " + (i+1) + " (size=" + blockSize + ")...");
            for(int j=0; j < blockSize; j++) {
                AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
                message.getMessage().setMessageBus("aeptest1");
                message.getMessage().setMessageChannel("channel4");
                engines.get(0).sendMessage(
                        senderHandlers.channel4, 
                        message.getMessage()
                );
                expected++;
            }
            long ts = System.currentTimeMillis();
            // No timeout here: a bus that never quiesces hangs the test instead of failing an
            // assert.
            messagingController.waitForQuiescence("aeptest1");
            System.out.println("...quiescence wait time=" + (System.currentTimeMillis()-ts) + "ms");
            Assert.assertEquals(expected, receiverHandlers.channel4MessageCount);
        }

    }

    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_LargeBlockSize_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(8000, 12000, 10, true);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * 30000 blocks of 5 to 9 messages per phase, giving many short quiescence waits rather than a
     * few long drains.
     */
    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_SmallBlockSize_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(5, 10, 30000, true);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * One message per block, so each wait covers a single send; 60000 messages in total across
     * both phases.
     */
    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_SingleMessageBlock_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(1, 1, 30000, true);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    

    /**
     * Same large-block load as the single-engine case, sent across the separate sender and
     * receiver engines.
     */
    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_LargeBlockSize_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(8000, 12000, 10, false);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * Small-block load of 5 to 9 messages per block across separate sender and receiver engines.
     */
    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_SmallBlockSize_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(5, 10, 30000, false);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }
    
    /**
     * Single-message blocks across separate engines, ending with an expected count of 60000.
     */
    @Ignore
    @Test
    public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_SingleMessageBlock_GlobalChannelQosOverride() throws Exception {
        System.getProperties().setProperty("nv.sma.qosoverride", "Guaranteed");
        try {
            testWaitForQuiescenceStress(1, 1, 30000, false);
        } finally {
            System.getProperties().remove("nv.sma.qosoverride");
        }
    }

}
