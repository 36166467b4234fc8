/*
 * Drives engines through simulated disk failures by casting an engine's store persister to RogLog
 * and calling fail(), either from the test thread during steady-state traffic or from a receiver's
 * message handler while a backup is starting. Each test starts a sender engine and one or more
 * receiver engines sharing a receiver name, then runs SenderThread to push Proto test messages
 * over the sender app's channel. The test thread stops that sender before asserting. Results come
 * from AepEngineDiskFailTestApp counters and flags and from each engine's state, messaging state
 * and store role.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineDiskFailTest extends AepEngineTest {
    
    /**
     * Sends test messages in a tight loop on one engine and channel until done is set or a send
     * throws; a thrown error is kept in e and ends the loop, so a test can assert the sender never
     * failed.
     */
    private final class SenderThread extends Thread {
        private final AepEngine engine;
        private final MessageChannel channel;
        /**
         * Written only on the sender thread; callers read it after shutdown, whose join makes the
         * write visible to them.
         */
        Throwable e;
        /**
         * Counts sendMessage calls that returned normally; like e, it is read only after join.
         */
        int messageCount;
        /**
         * Volatile because shutdown sets it from the test thread while run polls it on each pass.
         */
        volatile boolean done;
        
        SenderThread(AepEngine engine, MessageChannel channel) {
            this.engine = engine;
            this.channel = channel;
        }
        
        /**
         * Rechecks done so no new message is built once a stop has been requested; the count rises
         * only after sendMessage returns without throwing.
         */
        private final void send() {
            if (!done) {
                IRogMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage();
                engine.sendMessage(channel, message);
                messageCount++;
            }
        }
        
        /**
         * Requests a stop, then blocks until run has exited; interrupts are swallowed and the join
         * retried, so this returns only after the thread has ended.
         */
        final void shutdown() {
            this.done = true;
            while (true) {
                try {
                    this.join();
                    break;
                } catch (InterruptedException e) {
                }
            }
            
            System.out.println("Total Sent..." + messageCount) ;
        }
        
        @Override
        public final void run() {
            // Progress prints at most once per second: last moves to now whenever 1000 ms or more
            // have passed, e.g. sends at 0 ms and 1000 ms print, one at 999 ms does not.
            long last = System.currentTimeMillis();
            
            while (!done) {
                try {
                    send();
                    
                    long now = System.currentTimeMillis();
                    if (now-last >= 1000) {
                        last = now;
                        System.out.println("Sent..." + messageCount);
                    } 
                } catch (Throwable e) {
                    e.printStackTrace();
                    this.e = e;
                    done = true;
                }                
            }            
        }
    }

    @Test
    public void testStandaloneDiskFailDuringInitRead() throws Exception {
    }
    
    @Test
    public void testStandaloneDiskFailDuringSteadyStateWrite() throws Exception {
        // create sender
        AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();

        // Appending the current time and an incremented counter keeps receiver names apart between
        // tests, even two started in the same millisecond.
        String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
        
        // create receiver
        AepEngineDiskFailTestApp receiver = new AepEngineDiskFailTestApp();
        startSenderStandaloneReceiverStandalone(
                sender, 
                null, 
                receiverName,
                receiver, 
                null, 
                1, 
                1, 
                1,
                0,
                AepEngine.HAPolicy.EventSourcing, 
                true,
                true);
              
        // Index 0 is driven as the sending engine, paired with whatever channel the sender app's
        // channel-up handler stored.
        final SenderThread senderThread = new SenderThread(engines.get(0),sender.channel);
        senderThread.start(); // start sender
        
        // run for a bit
        Thread.currentThread().sleep(1000);
        
        // simulate persister failure
        RogLog log = (RogLog) engines.get(1).getStore().getPersister();
        // Fails the persister of the engine at index 1, the receiver, while the sender thread is
        // still sending.
        log.fail();
                
        // make sure sender thread has shutdown
        senderThread.shutdown();
        // Null means no send on the sender side threw, even after the receiver's disk failed.
        Assert.assertNull(senderThread.e);
        // Passes only if the receiver saw an engine stopped event carrying a cause within the
        // app's 20 polling attempts.
        Assert.assertTrue(receiver.waitForEngineStoppedEvent());
    }
    
    @Test
    public void testRedundantPrimaryDiskFailDuringInitRead() throws Exception {
    }
    
    @Test
    public void testRedundantPrimaryDiskFailDuringSteadyStateWrite() throws Exception {
        // create sender
        AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();

        String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
        
        // create primary and backup receivers
        AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
        AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
        startSenderStandaloneReceiverRedundant(
                sender, 
                null, 
                receiverName,
                receiver1, 
                null,
                receiver2, 
                null,
                1, 
                1, 
                1,
                0,
                AepEngine.HAPolicy.EventSourcing, 
                true,
                false,
                0);
        
        final SenderThread senderThread = new SenderThread(engines.get(0),sender.channel);  
        senderThread.start(); // start sender
        
        // run for a bit
        Thread.currentThread().sleep(1000);
        
        // simulate persister failure
        ((RogLog)engines.get(1).getStore().getPersister()).fail();
        
        // The primary should stop and the backup take over.
                
        // validate
        senderThread.shutdown();
        Assert.assertNull(senderThread.e);
        // The primary receiver, whose persister was failed, must report a stop with a cause.
        Assert.assertTrue(receiver1.waitForEngineStoppedEvent());

        //
        // The backup should now be primary and started.
        //
        engines.get(2).waitForMessagingToStart();
        // The backup must have seen exactly one StoreMemberUpEvent and one StoreMemberDownEvent,
        // so the failed primary left exactly once.
        Assert.assertEquals(1L, receiver2.memberUpEventCount);
        Assert.assertEquals(1L, receiver2.memberDownEventCount);
        // After failover the engine at index 2 must hold the Primary store role with both engine
        // and messaging started.
        Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(2).getStore().getRole());
        Assert.assertEquals(AepEngine.State.Started, engines.get(2).getState());
        Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(2).getMessagingState());
    }

    @Test
    public void testRedundantBackupDiskFailDuringInitWrite() throws Exception {
        // create sender
        AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();

        String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
        
        // create receivers
        AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
        AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
        
        // start sender
        AepEngine engine1 = createEngine(
        		"engine1", 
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
        		1, 
        		0,
        		sender, 
        		null, 
        		null, 
        		0, 
        		false, 
        		false, 
        		null, 
        		null, 
        		null,
        		false,
        		false);        
        // The sender engine is started and its messaging confirmed before any receiver exists.
        engine1.start();
        engine1.waitForMessagingToStart();
        Assert.assertEquals(engine1.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine1.getMessagingState(), AepEngine.MessagingState.Started);       

        // start first receiver
        AepEngine engine2 = createEngine(
        		receiverName, 
        		AepEngine.HAPolicy.EventSourcing, 
        		null,
        		null,
        		null,
        		null,
        		true,
        		true,
        		false,
        		false,  
        		XRuntime.getDataDirectory()+File.separator+"m1",
        		1, 
        		1, 
        		receiver1, 
        		null, 
        		null, 
        		0, 
        		false, 
        		false, 
        		null, 
        		null, 
                null,
                false,
                false);        
        // The Proto factory is registered before start so the receiver can handle the test
        // messages it is sent.
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        engine2.waitForMessagingToStart();
        Assert.assertEquals(engine2.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine2.getMessagingState(), AepEngine.MessagingState.Started);
        
        // now run sender
        final SenderThread senderThread = new SenderThread(engines.get(0),sender.channel);  
        senderThread.start(); // start sender

        // run for a bit
        Thread.currentThread().sleep(5000);    
        
        // Sending ends before the second receiver is created, so no new traffic arrives while it
        // starts.
        senderThread.shutdown();
        Assert.assertNull(senderThread.e);
        
        // start second receiver, failing its persister on the 10th message
        // we wait for this receiver to go down
        AepEngine engine3 = createEngine(
        		receiverName, 
        		AepEngine.HAPolicy.EventSourcing, 
        		null,
        		null,
        		null,
        		null,
        		true,
        		true,
        		false,
        		false,  
        		XRuntime.getDataDirectory()+File.separator+"m2",
        		1, 
        		1, 
        		receiver2, 
        		null, 
        		null, 
        		0, 
        		false, 
        		false, 
        		null, 
        		null, 
                null,
                false,
                false);        
        // engine3 shares receiverName with engine2 but uses data directory m2 instead of m1,
        // keeping the two receivers' files apart; its factory is registered before start, as for
        // engine2.
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        // The app needs its engine before start because the persister is failed from inside the
        // message handler, which does nothing while engine is null.
        receiver2.engine = engine3;
        // Fails the persister when the 10th message reaches this app's handler, which the
        // following try expects to happen before messaging start completes.
        receiver2.failPersisterOn(10);
        // Start or the wait is expected to throw; Assert.fail raises AssertionError, which neither
        // catch clause handles, so the test fails if messaging does start. Both catch paths then
        // require a stopped event with a cause.
        try {
            engine3.start();
            engine3.waitForMessagingToStart();
            Assert.fail("messaging started on backup successfully!");
        } catch (EAepException e) {
        	Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
        } catch (RuntimeException e) {
        	Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
        }
        
        // validate
        Assert.assertEquals(1L, receiver1.memberUpEventCount);
        // The primary must have seen exactly one member come up and one go down, the backup that
        // failed during startup.
        Assert.assertEquals(1L, receiver1.memberDownEventCount);

        //
        // The first receiver should still be primary and started.
        //
        Assert.assertEquals(IStoreBinding.Role.Primary, engine2.getStore().getRole());
        // The primary keeps running despite the backup's failure.
        Assert.assertEquals(AepEngine.State.Started, engine2.getState());
        Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
    }
    
    @Test
    public void testRedundantBackupDiskFailDuringSteadyStateWrite() throws Exception {
        // create sender
        AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();

        String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
        
        // create primary and backup receivers
        AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
        AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
        startSenderStandaloneReceiverRedundant(
                sender, 
                null, 
                receiverName,
                receiver1, 
                null,
                receiver2, 
                null,
                1, 
                1, 
                1,
                0,
                AepEngine.HAPolicy.EventSourcing, 
                true,
                false,
                0);
        
        final SenderThread senderThread = new SenderThread(engines.get(0),sender.channel);  
        senderThread.start(); // start sender
        
        // run for a bit
        Thread.currentThread().sleep(1000);
        
        // simulate persister failure
        ((RogLog)engines.get(2).getStore().getPersister()).fail();
                
        // validate
        senderThread.shutdown();
        Assert.assertNull(senderThread.e);
        // Here the engine at index 2, the backup, is the one whose persister failed, so receiver2
        // must report the stop.
        Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
        
        // Gives the primary time to handle the member down event before its counters are read.
        Thread.currentThread().sleep(1000);

        //
        // Primary should have seen the backup go down and still be Primary and up.
        //        
        Assert.assertEquals(1L, receiver1.memberUpEventCount);
        Assert.assertEquals(1L, receiver1.memberDownEventCount);
        // The primary still holds the Primary role with engine and messaging started.
        Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(1).getStore().getRole());
        Assert.assertEquals(AepEngine.State.Started, engines.get(1).getState());
        Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(1).getMessagingState());
    }
    
}
