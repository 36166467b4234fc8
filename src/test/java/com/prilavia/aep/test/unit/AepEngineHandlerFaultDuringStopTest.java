/*
 * Starts a sender engine and a receiver engine and sends one message. The receiver's handler
 * signals the latch, then waits until its engine reports Stopping before it throws. The main
 * thread stops the receiver only after the latch opens, so the fault is raised while the handler
 * is inside the message and the engine is stopping.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.event.Event;
import com.prilavia.sma.event.MessageEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

/**
 * A message handler that throws while another thread stops its engine: the fault goes back to the
 * dispatcher and the stop completes (before, applying the exception policy in the Stopping state
 * threw "invalid state 'Stopping'" and the process exited).
 */
public class AepEngineHandlerFaultDuringStopTest extends AepEngineTest {

    private final class FaultingReceiver extends AepEngineTestAppDefaultHandler {
        final CountDownLatch received = new CountDownLatch(1);
        /**
         * Volatile because it is written by the test thread and read by the thread that dispatches
         * the message.
         */
        volatile AepEngine engine;

        @Override
        public void onEvent(Event event) {
            super.onEvent(event);
            if (event instanceof MessageEvent) {
                received.countDown();
                // Waits at most 10 seconds for Stopping and throws either way, so the handler
                // cannot hang the test.
                final long deadline = System.currentTimeMillis() + 10000;
                while (engine.getState() != AepEngine.State.Stopping && System.currentTimeMillis() < deadline) {
                    Thread.yield();
                }
                throw new RuntimeException("handler fault while the engine stops");
            }
        }
    }

    @Test
    public void testHandlerFaultWhileStopping() throws Exception {
        final AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
        final FaultingReceiver receiver = new FaultingReceiver();
        startSenderStandaloneReceiverStandalone(senderHandlers, null, null, null, receiver, 15, 15, 15, 0,
            AepEngine.HAPolicy.EventSourcing, false, false);
        // Set before the send below, so the handler never reads a null engine.
        receiver.engine = engines.get(1);
        engines.get(0).sendMessage(senderHandlers.channel4, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
        Assert.assertTrue(receiver.received.await(10, TimeUnit.SECONDS));
        receiver.engine.stop();
        // stop returns with the engine Stopped even though its handler threw during the stop.
        Assert.assertEquals(AepEngine.State.Stopped, receiver.engine.getState());
    }
}
