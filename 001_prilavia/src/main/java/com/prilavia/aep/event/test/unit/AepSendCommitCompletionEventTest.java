/*
 * Measures the latency of handing pooled send-commit-completion events from the test thread to a
 * consumer thread through a single-producer disruptor ring buffer. The test thread creates each
 * event from the pool, stamps the publish time and publishes it. The batch processor, running on a
 * daemon thread, records how long each event waited and disposes it back to the pool. Both threads
 * reach the pool, so each create and dispose is done under one shared lock. The test is annotated
 * to be ignored when the event type is not pooled.
 */
package com.prilavia.aep.event.test.unit;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.prilavia.aep.AepSendCommitCompletionEvent;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.stats.Stats;
import com.prilavia.test.ConditionalIgnoreRule;
import com.prilavia.util.UtlTime;

import org.junit.Rule;
import org.junit.Test;

public class AepSendCommitCompletionEventTest {

	/**
	 * Serialises pool access between the producer and consumer threads; this is needed because the
	 * pool is switched to single-threaded mode before the loop.
	 */
	private final Object poolLock = new Object();

	private final class CarrierEvent {
		long publishTs;
		AepSendCommitCompletionEvent event;
	}

	private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
		
		final Stats.LatencyManager stats = new Stats.LatencyManager("test", 1000000);

		/* (non-Javadoc)
		 * @see com.lmax.disruptor.EventHandler#onEvent(java.lang.Object, long, boolean)
		 */
		@Override
		public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
			// publishTs is written by the producer just before publish, so this is queueing plus
			// hand-off latency.
			stats.add(UtlTime.now() - event.publishTs);
			synchronized (poolLock) {
				event.event.dispose();
			}
		}
	}

	private final class WriterThread extends Thread {

		WriterThread(BatchEventProcessor<CarrierEvent> batchProcessor) {
			super(batchProcessor);
			// The batch processor loops until halted, and this test never halts it, so a daemon
			// thread keeps it from holding the JVM open.
			setDaemon(true);
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Thread#run()
		 */
		@Override
		public final void run() {
			super.run();	
		}
		
	}

	public final class PoolingDisabled implements ConditionalIgnoreRule.IgnoreCondition {
		 
		/* (non-Javadoc)
		 * @see com.prilavia.test.ConditionalIgnoreRule.IgnoreCondition#isSatisfied()
		 */
		@Override
		public final boolean isSatisfied() {
			// Satisfied exactly when the send-commit-completion type is not pooled.
			return !com.prilavia.event.EventFactory.getInstance().getEventType(AepEventTypes.SEND_COMMIT_COMPLETION).isPooled();
		}
	}
	
	@Rule
    public ConditionalIgnoreRule rule = new ConditionalIgnoreRule();	

	@Test @ConditionalIgnoreRule.ConditionalIgnore(condition = PoolingDisabled.class)
	public void testCreatePerf() throws Exception {
		CarrierEventProcessor processor = new CarrierEventProcessor();
		RingBuffer<CarrierEvent> ringBuffer = new RingBuffer<CarrierEvent>(new EventFactory<CarrierEvent>() {
			@Override
			public CarrierEvent newInstance() {
				return new CarrierEvent();
			}
		}, new SingleThreadedClaimStrategy(1024), new BusySpinWaitStrategy());
		SequenceBarrier sequenceBarrier = ringBuffer.newBarrier();
		BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
		// Gating on the consumer's sequence stops next() from reusing a slot the consumer has not
		// processed yet; with 1024 slots the producer waits once it is 1024 events ahead.
		ringBuffer.setGatingSequences(batchProcessor.getSequence());
		(new WriterThread(batchProcessor)).start();

		com.prilavia.event.EventFactory.getInstance().getEventType(AepEventTypes.SEND_COMMIT_COMPLETION).getPool().setSingleThreaded();
		
		UtlTime.now();
		
		for (int ii = 0; ii < 100000000; ii++) {		
			long index = ringBuffer.next();
			CarrierEvent carrierEvent = ringBuffer.get(index);
			synchronized (poolLock) {
				carrierEvent.event = AepSendCommitCompletionEvent.create(null, false);
			}
			carrierEvent.publishTs = UtlTime.now();
			ringBuffer.publish(index);			
			// Every 100000 events, remaining capacity shows how far the consumer lags; for
			// example, a size of 0 means the buffer is full.
			if (ii % 100000 == 0) {
				System.out.println("..." + ii + "(size=" + ringBuffer.remainingCapacity() + ")");
			}
		}
		StringBuilder s = new StringBuilder();
		// compute() must run before get() so the statistics are up to date.
		processor.stats.compute();
		processor.stats.get(s);
		System.out.println(s.toString());
	}
}
