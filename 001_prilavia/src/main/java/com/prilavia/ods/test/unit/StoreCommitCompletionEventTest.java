/*
 * Tests the flags, completion state and pooling of commit completion events, all taken from one
 * binding that is opened before the tests and closed after them. Each test creates an event, may
 * set notify and dispatch, may complete it synchronously or asynchronously, and then passes
 * expected values to validate. The pooling tests dispose an event and create another one,
 * expecting the same object back with every flag reset; they are skipped when event type 303 is
 * not pooled. The notification tests block a helper thread in waitForCompletion, complete the
 * event on the test thread, and then join. An ignored performance test sends freshly created
 * events through a ring buffer to a consumer that records latency and disposes each event.
 */
package com.prilavia.ods.test.unit;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreCommitCompletionEvent;
import com.prilavia.stats.Stats;
import com.prilavia.test.ConditionalIgnoreRule;
import com.prilavia.test.ConditionalIgnoreRule.ConditionalIgnore;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlTime;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;

/**
 * <p>
 * Unit test for {@link StoreCommitCompletionEvent}.
 * </p>
 *
 */
public final class StoreCommitCompletionEventTest extends UnitTest {

    /**
     * Ring buffer slot: publishTs is stamped by the producer just before publishing, and event
     * holds the completion event the consumer will dispose. The factory at 377 preallocates slots,
     * so each slot object is reused once the ring buffer wraps.
     */
    private final class CarrierEvent {
	long publishTs;
	StoreCommitCompletionEvent event;
    }

    private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
	final Stats.LatencyManager stats = new Stats.LatencyManager("test", 1000000);

	@Override
	public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
	    // Latency is consume time minus publish time, both from UtlTime.now, so the two values
	    // share units.
	    this.stats.add(UtlTime.now() - event.publishTs);
	    // Disposing here lets a pooled event be handed out again by a later create on the producer
	    // thread, as the dispose-then-create tests show.
	    event.event.dispose();
	}
    }

    /**
     * Runs the batch processor on a daemon thread, so the JVM can exit while the processor is
     * still running; the performance test never halts it.
     */
    private final class WriterThread extends Thread {
	WriterThread(BatchEventProcessor<CarrierEvent> batchProcessor) {
	    super(batchProcessor);
	    setDaemon(true);
	}

	@Override
	public final void run() {
	    // Thread.run invokes the Runnable given to the constructor, which here is the
	    // BatchEventProcessor loop.
	    super.run();
	}
    }

    /**
     * Helper thread that blocks until the event it holds is completed.
     */
    private final class NotificationWaiter extends Thread {

	private IStoreCommitCompletionEvent event;

	NotificationWaiter(IStoreCommitCompletionEvent event) {
	    this.event = event;
	}

	@Override
	public final void run() {
	    // Handshake with testCompletionNotification: the starter holds this monitor from start
	    // until its wait releases it, so this notify can only happen after that wait, and the
	    // starter resumes only once this thread is running.
	    synchronized (this) {
		notify();
	    }

	    // An interrupt is swallowed and the wait is retried, so the thread ends only when
	    // waitForCompletion returns normally.
	    while (true) {
		try {
		    this.event.waitForCompletion();
		    break;
		} catch (InterruptedException e) {
		    // Ignore and retry
		}
	    }
	}
    }

    /**
     * Skips pooling dependent tests when commit completion events are not pooled.
     */
    public final class PoolingDisabled implements ConditionalIgnoreRule.IgnoreCondition {
	@Override
	public final boolean isSatisfied() {
	    // Returning true means the annotated test is skipped, which happens when event type 303 is
	    // reported as not pooled.
	    return !com.prilavia.event.EventFactory.getInstance().getEventType((short) 303).isPooled();
	}
    }

    @Rule
    public ConditionalIgnoreRule rule = new ConditionalIgnoreRule();

    /**
     * Set once in init and closed in fin; every test draws its events from this binding.
     */
    private static IStoreBinding binding;

    /**
     * Shared body of the two notification tests: sync chooses complete(true) or complete(false),
     * and dispatch is set together with notify. Afterwards notify and complete must be true,
     * dispatch must be as passed, and the status must be non-null.
     */
    private final void testCompletionNotification(boolean sync, boolean dispatch) throws Exception {
	IStoreCommitCompletionEvent event = binding.createCommitCompletionEvent();
	NotificationWaiter waiter = new NotificationWaiter(event);
	synchronized (waiter) {
	    waiter.start();
	    waiter.wait();
	}
	// The flags are set before complete, because complete is the step that releases the waiter.
	event.setNotify(true).setDispatch(dispatch).complete(sync);
	// join returns only after the waiter's waitForCompletion has returned; if completion never
	// wakes it, the test hangs instead of failing.
	waiter.join();
	validate(event, true, dispatch, true, sync, true);
    }

    /**
     * Asserts the notify, dispatch and complete getters against the given values. When
     * completionStatus is true, a non-null completion status is expected; when it is false, a null
     * one is.
     */
    private final void validate(IStoreCommitCompletionEvent event,
	    boolean notify,
	    boolean dispatch,
	    boolean complete,
	    boolean syncComplete,
	    boolean completionStatus) {
	Assert.assertEquals(event.getNotify(), notify);
	Assert.assertEquals(event.getDispatch(), dispatch);
	Assert.assertEquals(event.isComplete(), complete);
	if (completionStatus) {
	    Assert.assertNotNull(event.getCompletionStatus());
	} else {
	    Assert.assertNull(event.getCompletionStatus());
	}
    }

    /**
     * Initializes pre test conditions
     * 
     * @throws Exception
     */
    @BeforeClass
    public static void init() throws Exception {
	// Member "m" binds to store "test" on the native provider with a null handler, which the
	// factory tests show is allowed.
	binding = StoreBindingFactory.getInstance().createBinding("m", StoreDescriptor.create("test").setProviderConfig("native://."), null);
    }

    /**
     * Cleans up post test conditions.
     */
    @AfterClass
    public static void fin() {
	// Releases the shared binding after the last test.
	binding.close(0);
    }

    @Test
    public void testFreshCreate() throws Exception {
	// A new event has every flag false and a null completion status.
	validate(binding.createCommitCompletionEvent(), false, false, false, false, false);
    }

    @Test
    public void testSetNotify() throws Exception {
	validate(binding.createCommitCompletionEvent().setNotify(true), true, false, false, false, false);
    }

    @Test
    public void testSetDispatch() throws Exception {
	validate(binding.createCommitCompletionEvent().setDispatch(true), false, true, false, false, false);
    }

    @Test
    public void testSyncComplete() throws Exception {
	// Completing an event, whether sync or async, sets the complete flag and a non-null completion
	// status, as this test and the next show.
	validate(binding.createCommitCompletionEvent().complete(true), false, false, true, true, true);
    }

    @Test
    public void testAsyncComplete() throws Exception {
	validate(binding.createCommitCompletionEvent().complete(false), false, false, true, false, true);
    }

    @Test
    public void testSetNotifySyncComplete() throws Exception {
	validate(binding.createCommitCompletionEvent().setNotify(true).complete(true), true, false, true, true, true);
    }

    @Test
    public void testSetNotifyAsyncComplete() throws Exception {
	validate(binding.createCommitCompletionEvent().setNotify(true).complete(false), true, false, true, false, true);
    }

    @Test
    public void testSetDispatchSyncComplete() throws Exception {
	validate(binding.createCommitCompletionEvent().setDispatch(true).complete(true), false, true, true, true, true);
    }

    @Test
    public void testSetDispatchAsyncComplete() throws Exception {
	validate(binding.createCommitCompletionEvent().setDispatch(true).complete(false), false, true, true, false, true);
    }

    @Test
    public void testNotifyCausesNotification() throws Exception {
	// Notify is on, dispatch is off, and completion is asynchronous; the waiter must be released.
	testCompletionNotification(false, false);
    }

    @Test
    public void testNotifyOverridesDispatch() throws Exception {
	// Dispatch is on as well; the waiter must still be released.
	testCompletionNotification(false, true);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	// With pooling, dispose returns the instance and the next create hands it back, and validate
	// then expects a fully reset state.
	Assert.assertSame(event1, event2);
	validate(event1, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifyDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setNotify(true).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setDispatch(true).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifySyncCompleteDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setNotify(true).complete(true).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	// Example: after notify, a sync complete and dispose, the reused event reports notify,
	// dispatch and complete all false and a null status.
	validate(event2, false, false, false, true, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetNotifyAsyncCompleteDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setNotify(true).complete(false).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	validate(event2, false, false, false, false, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchSyncCompleteDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setDispatch(true).complete(true).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	validate(event2, false, false, false, true, false);
    }

    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreateSetDispatchAsyncCompleteDisposeCreate() throws Exception {
	IStoreCommitCompletionEvent event1 = binding.createCommitCompletionEvent();
	event1.setDispatch(true).complete(false).dispose();
	IStoreCommitCompletionEvent event2 = binding.createCommitCompletionEvent();
	Assert.assertSame(event1, event2);
	validate(event2, false, false, false, false, false);
    }

    @Ignore
    @Test
    @ConditionalIgnore(condition = PoolingDisabled.class)
    public void testCreatePerf() throws Exception {

	CarrierEventProcessor processor = new CarrierEventProcessor();
	// The 1024 slots are preallocated through this factory. A single-threaded claim fits because
	// only the test thread publishes, and a busy-spin wait keeps the consumer polling without
	// sleeping.
	RingBuffer<CarrierEvent> ringBuffer = new RingBuffer<CarrierEvent>(new EventFactory<CarrierEvent>() {
	    @Override
	    public CarrierEvent newInstance() {
		return new CarrierEvent();
	    }
	}, new SingleThreadedClaimStrategy(1024), new BusySpinWaitStrategy());
	// Barrier with no dependent sequences, so the consumer follows only the publisher's cursor.
	SequenceBarrier sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);
	BatchEventProcessor<CarrierEvent> batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
	// Gating on the consumer's sequence makes next() wait when the producer is 1024 slots ahead,
	// so unconsumed slots are not overwritten.
	ringBuffer.setGatingSequences(new Sequence[] { batchProcessor.getSequence() });
	WriterThread t = new WriterThread(batchProcessor);
	t.start();

	// Progress is printed every 100,000 events, which gives 1,000 lines over this run.
	int size = 100000000;
	UtlTime.now();

	for (int i = 0; i < size; ++i) {
	    long sequenceNum = ringBuffer.next();
	    CarrierEvent carrierEvent = ringBuffer.get(sequenceNum);
	    carrierEvent.event = StoreCommitCompletionEvent.create((IStoreBinding) null);
	    carrierEvent.publishTs = UtlTime.now();
	    // Publishing makes the filled slot visible to the batch processor.
	    ringBuffer.publish(sequenceNum);
	    if (i % 100000 == 0) {
		// remainingCapacity reports how many slots are free, which shows how far the consumer
		// lags.
		System.out.println("..." + i + "(size=" + ringBuffer.remainingCapacity() + ")");
	    }
	}

	StringBuilder sb = new StringBuilder();
	// compute is called before get, so the summary written into the builder reflects every
	// recorded sample.
	processor.stats.compute();
	processor.stats.get(sb);
	System.out.println(sb.toString());
    }
}
