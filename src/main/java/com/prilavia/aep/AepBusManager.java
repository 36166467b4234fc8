/*
 * Manages one engine's connection to one message bus. It opens the binding, first on the caller's
 * thread and then through a background opener thread that retries after a fixed delay. It
 * registers the configured channels and routes binding events into the engine's event multiplexer.
 * Outbound messages collect in an uncommitted Slice of the OutboundQueue, and a commit sends them
 * either inline or through a ring buffer drained by a writer thread. Stability acknowledgements
 * come back through onEvent and are matched to queued elements through a message tag; once every
 * element of a slice is stable, its commit-completion event is dispatched. The lifecycle runs
 * CREATED, then OPENING, OPEN and STARTED, with FAILED and CLOSED as end states; open() must
 * precede start(), and close() stops the opener, the binding and the queue.
 */
package com.prilavia.aep;

import com.lmax.disruptor.BatchEventProcessor;
import com.prilavia.aep.event.AepEventTypes;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Message bus management manager.
 * 
 */
public final class AepBusManager extends UtlListElement implements IEventHandler {
	
	/**
	 * Manager lifecycle state
	 */
	static public enum State {
		/**
		 * Set by the constructor; open() accepts only this state.
		 */
		CREATED,
		/**
		 * Set by open() and scheduleOpen(). While in this state onPassThroughEvent takes the
		 * manager's monitor, so events wait while openCore is registering channels.
		 */
		OPENING,
		/**
		 * The binding exists and its channels are registered, but binding.start() has not run yet.
		 */
		OPEN,
		/**
		 * Reached only through startCore, after binding.start() succeeds.
		 */
		STARTED,
		/**
		 * Entered on a permanent open failure, a failure to schedule an open, or a binding
		 * failure; start() ignores this state.
		 */
		FAILED,
		/**
		 * Terminal state: close() does nothing once it is reached.
		 */
		CLOSED
	}
	
	/**
	 * Thread that owns a private event dispatcher and performs deferred opens on it. Each attempt
	 * calls openCore(true); a failed attempt arms an alarm that retries after openRetryInterval
	 * seconds. The dispatch loop ends once isDone() reports true.
	 */
	private final class BindingOpener extends Thread implements IEmxDispatcherRunCompletionChecker {
		
		private final class ShutdownEventHandler implements IEmxEventHandler {
			/**
			 * Does no work itself. shutdown() schedules it after setting done, so the dispatcher
			 * wakes up and rechecks isDone().
			 */
			@Override
			public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
				return false;
			}
		}
		
		private final class OpenStartEventHandler implements IEmxEventHandler {
			@Override
			public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
				// openCore returns null on success. A non-null result arms the retry alarm with a
				// delay of 5 * 1000 = 5000 ms and records it in openRetryAlarmEvent so that run()
				// can unschedule it at shutdown.
				if (null != openCore(true)) {
					dispatcher.schedAlarmEv(
							openRetryAlarmEvent = EmxFactory.getInstance().createAlarmEvent(
									EmxFactory.EmxImpl.DEFAULT, 
									openRetryEventHandler, 
									openRetryInterval * 1000 /* ms */
							)
					);
				}
				return false;
			}
		}
		
	    private final class OpenRetryEventHandler implements IEmxEventHandler {
			@Override
			public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
				// On success the recorded alarm is cleared so run() does not try to unschedule it,
				// and false is returned. While the open keeps failing, true is returned and the
				// alarm stays recorded.
				if (null == openCore(true)) {
					openRetryAlarmEvent = null;
					return false;
				}
				return true;
			}
		}
		
		private final ShutdownEventHandler shutdownEventHandler;
		private final OpenStartEventHandler openStartEventHandler;
		private final OpenRetryEventHandler openRetryEventHandler;
		private final IEmxDispatcher dispatcher;
		/**
		 * Non-null only while a retry alarm is outstanding.
		 */
		private IEmxAlarmEvent openRetryAlarmEvent;
		/**
		 * done is set by shutdown() and read by the dispatcher through isDone(). ready is the
		 * start/run handshake flag, guarded by this thread object's monitor.
		 */
		private boolean done, ready;

		BindingOpener() throws Exception {
			setName("X-AEP-BusManager-BindingOpener-" + name);
			shutdownEventHandler = new ShutdownEventHandler();
			openStartEventHandler = new OpenStartEventHandler();
			openRetryEventHandler = new OpenRetryEventHandler();
			// Timed events are enabled so the retry alarm can be scheduled on this dispatcher.
			dispatcher = EmxFactory.getInstance().createDispatcher(
                    EmxFactory.EmxImpl.DEFAULT,
                    getName(), 
                    IEmxDispatcher.Params.create(
                            false,      // isPublic
                            true        // supportTimedEvents
                    )
			);
		}
		
		final void scheduleOpen() throws EEmxException {
			// Only queues the open; openCore runs later on the opener thread, not on the caller's
			// thread.
			dispatcher.schedUserEv(
					EmxFactory.getInstance().createUserEvent(
							EmxFactory.EmxImpl.DEFAULT,
							openStartEventHandler
					)
			);
		}
		
		public final void start() {
			// Blocks until run() has set up affinity, taken ownership of the dispatcher and set
			// ready, so events scheduled right after start() reach an owned dispatcher. Interrupts
			// are swallowed and the wait resumes.
			super.start();
			synchronized(this) {
				while(!ready) {
					try {
						this.wait();
					} catch (InterruptedException e) {}
				}
			}
		}
		
		@Override
		public final void run() {
			UtlThread.setDefaultCPUAffinityMask();
			// Ownership is taken before ready is signalled; start() returns only after this step.
			dispatcher.setOwner();
			synchronized(this) {
				ready = true;
				this.notifyAll();
			}
			
			try {
				// The -1 timeout means the loop ends only through this opener's isDone() or an
				// exception. A timeout exception is therefore treated as impossible and turned
				// into an InternalError.
				dispatcher.run(-1/*timeoutMillis*/, BindingOpener.this);
			} catch (EEmxTimeoutException e) {
				throw new InternalError("Received a timeout exception from dispatcher when timeout was specified as -1!");
			} catch (Exception e) {
				// Any other dispatch failure is logged, and the code falls through to the cleanup
				// below.
				tracer.log(tracePrefix + " Failure encountered in binding opener thread dispatch loop [" + e.toString() + "]. Shutting down thread.", Tracer.Level.SEVERE);
			}
			
			
			// A retry still pending at shutdown is withdrawn before the dispatcher closes.
			if (openRetryAlarmEvent != null) {
				dispatcher.unschedAlarmEv(openRetryAlarmEvent);
			}
			
			try {
				// A non-immediate close; a failure here is logged as a warning and ignored.
				dispatcher.close(false/*immediate*/);
			} catch (EEmxException e) {
				tracer.log(tracePrefix + " Failure encountered while closing the binding opener dispatcher [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
			}
		}
		
		@Override
		public final boolean isDone() {
			return done;
		}
		
		@Override
		public final Object getCompletion() {
			// No completion value is reported to the dispatcher.
			return null;
		}
		
		final void shutdown() {
			// done must be set before the wake-up event is queued, so that after handling it the
			// dispatcher sees isDone() as true and leaves its loop. join() then waits for run()'s
			// cleanup; an interrupt ends that wait early.
			done = true;
			dispatcher.schedUserEv(
					EmxFactory.getInstance().createUserEvent(
							EmxFactory.EmxImpl.DEFAULT,
							shutdownEventHandler
					)
			);
			try { join(); } catch (InterruptedException e) {}
		}
	}
	
	/**
	 * Buffers outbound messages per transaction. enque adds elements to the current uncommitted
	 * Slice. commit swaps in a fresh slice and hands the finished one either to the private commit
	 * inline or through the ring buffer to the writer thread, which appends it to the committed
	 * list and sends. Sending pauses while an asynchronous flush is outstanding and resumes when
	 * onFlushCompletion schedules this queue as an event.
	 */
	final class OutboundQueue implements IEmxEventHandler {

		/**
		 * One queued message with a reference count. init holds a reference to the message that is
		 * released, and the element returned to its pool, when the count reaches zero. For a
		 * guaranteed message the count goes from 1 to 2 during send, back to 1 in send's finally,
		 * and to 0 when the stability event arrives.
		 */
		final class SliceElement extends UtlListElement implements UtlPool.Item<SliceElement> {
			private UtlPool<SliceElement> pool;
			private int refcount;
			Slice slice;
			MessageChannel channel;
			IRogMessage message;
			
			final SliceElement init(Slice slice, MessageChannel channel, IRogMessage message) {
				this.slice = slice;
				this.channel = channel;
				this.message = message;
				// A reference to the message is held for the element's lifetime and released in
				// dispose when the count reaches zero.
				if (message != null)
					message.acquire();
				// This initial reference belongs to the slice; onStability or clear() releases it.
				refcount = 1;
				return this;
			}
			
			final void acquire() {
				++refcount;
			}
			
			final void dispose() {
				// Disposing an element whose count is already zero throws an InternalError rather
				// than returning it to the pool twice.
				if (refcount == 0) {
					throw new InternalError("attempt to dispose an already disposed slice element!");
				}
				if (--refcount == 0) {
					if (message != null) {
						message.dispose();
						message = null;
					}
					if (pool != null) {
						pool.put(this);
					}
				}
			}
			
			@Override
			public final SliceElement init() {
				// Pool reset hook. Once it has run, slice is null, which onEvent treats as a
				// stability event for an orphan element.
				slice = null;
				channel = null;
				return this;
			}
			
			@Override
			public final SliceElement setPool(UtlPool<SliceElement> pool) {
				this.pool = pool;
				return this;
			}
			
			@Override
			public final UtlPool<SliceElement> getPool() {
				return pool;
			}
		}
		
		final class SliceElementFactory implements UtlPool.Factory<SliceElement> {
			@Override
			public final SliceElement createItem(Object createContext) {
				// Elements are created bare; init(slice, channel, message) fills them before use.
				return new SliceElement();
			}
			
			@Override
			public final SliceElement[] createItemArray(int size) {
				return new SliceElement[size];
			}
		}
		
	    /**
	     * The ordered messages of one commit. numPendingStability counts elements that are not yet
	     * stable. The slice is disposed only when that count is zero and the slice is no longer
	     * linked into the committed list. Priority messages go ahead of normal ones but keep
	     * arrival order among themselves.
	     */
	    final class Slice extends UtlListElement implements UtlPool.Item<Slice> {
			private final UtlList elements = UtlList.create();
			/**
			 * The last priority element; later priority elements are inserted after it. Example:
			 * enqueuing A, P1, B, P2 gives [P1, A], then [P1, A, B], then [P1, P2, A, B].
			 */
			private SliceElement priorityTail;
			private UtlPool<Slice> pool;
			/**
			 * Incremented by each add, and decremented in onStability under the slice's monitor
			 * because acknowledgements can arrive on another thread.
			 */
			private int numPendingStability;
			/**
			 * Stamped onto messages that have no send timestamp, but only when it is greater than
			 * zero.
			 */
			private long sendTs;
			private AepSendCommitCompletionEvent commitCompletionEvent;
			/**
			 * Lets checkAndDispose, reachable from both the send path and the stability path,
			 * complete and recycle the slice at most once.
			 */
			private AtomicBoolean disposed = new AtomicBoolean();
			
			final Slice reset() {
				// sendTs and the element list are not cleared here. commit always sets sendTs
				// before sending, and the pool's init() requires the list to be empty.
				priorityTail = null;
				numPendingStability = 0;
				commitCompletionEvent = null;
				disposed.set(false);
				return this;
			}
			
			final void append(SliceElement el) {
				elements.append(el);
				++numPendingStability;
			}
			
			final void priorityAppend(SliceElement el) {
				if (priorityTail == null) {
					// The first priority element goes to the head and becomes the anchor for later
					// priority inserts.
					elements.prepend(el);
					priorityTail = el;
				} else {
					priorityTail.insertAfter(el);
					priorityTail = el;
				}
				++numPendingStability;
			}
			
			final void prepend(SliceElement el) {
				// Goes ahead of everything, including priority elements, and leaves priorityTail
				// unchanged.
				elements.prepend(el);
				++numPendingStability;
			}
			
			final UtlList elements() {
				return elements;
			}
			
			/**
			 * Drains elements from the head, unlinking each one before its send. Returns false as
			 * soon as a send leaves an asynchronous flush pending, keeping the remaining elements
			 * for a later call, and true once the list is empty. A failed send does not stop the
			 * loop: it is logged and turned into a stability outcome so the slice can still
			 * complete.
			 */
			final boolean send(final MessageBusBinding.AsynchronousFlushContext flushContext) throws SmaException {
			
				SliceElement el = null;
				while ((el = (SliceElement)elements.first()) != null) {
					el.unlink();
					// Keeps priorityTail pointing only at an element that is still in the list.
					if (el == priorityTail) {
						priorityTail = null;
					}

					final MessageChannel channel = el.channel;
					final IRogMessage message = el.message;
					
					try {
						// This extra reference stops onStability, whether run inline below or from
						// an acknowledgement on another thread, from recycling the element while
						// this iteration still uses it. The finally block releases it.
						el.acquire();
						try {
							// If its internal we can dispose it directly
							if (message.getIsInternal()) {
								// Internal messages never reach the wire; they count as stable at
								// once with no stability event, and the finally block still runs
								// on continue.
								onStability(el, null /*stabilityEvent*/);
								continue;
							}
                        
							// Set send time if not already set
							if (sendTs > 0 && message.getSendTs() == 0) {
								message.setSendTs(sendTs);
							}

							// Notify waypoint listeners
							MessageWaypointListenerRegistry.dispatch(
									MessageWaypointListener.Waypoint.o, 
									MessageWaypointListener.MessagingDirection.Outbound, 
									message /*view*/
							);

							// Store a ref to tie the message queue slot
							message.setTag(
									2,
									el);

							// Send the message

							// use sync flush if not on a dispatcher thread
							MessageBusBinding.FlushContext usedFlushContext =
								(EmxThread.dispatcher.get() != null ?
									flushContext.reset() : null);

							// base send flags, full sync added if the reflector needs it
							int flags = 28;
							
							if (message.getMessageReflector().needsSync()) {
								flags |= 2;
							}
							
							// The return value tells whether this send triggered a flush of the
							// binding.
							boolean flushed = channel.sendMessage(
								message, 
								usedFlushContext, 
								flags
							);

							// Trace the message
							if (msgTracer.debug) {
								if (msgTracerJson) {
                                    RogLogUtil.traceObjectJson(
                                        "[MSG-OUT]",
                                        message,
                                        msgTracerMetadataDisplay,
                                        msgTracerFilterUnsetFields,
                                        msgTracerJsonStyle,
                                        msgTracer,
                                        Tracer.Level.DEBUG);
								} else {
									if (msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Off)
                                    {
                                        msgTracer.log(tracePrefix + " " + message.metadataToString(), Tracer.Level.DEBUG);
                                    }
                                    if (msgTracerMetadataDisplay != RogLogUtil.MetadataDisplayPolicy.Only)
									{
										msgTracer.log(tracePrefix + " " + message.toString(), Tracer.Level.DEBUG);
									}
								}
							}

							if (flushed && usedFlushContext == null) {
								// With no context the flush finished inline, so it is marked
								// complete for the checks below.
								flushContext.syncComplete = true;
							}
							
							// Notify surrogate completion handler
							if (commitCompletionEvent != null) {
								// The commit-completion event sees every message as it is sent,
								// before its stability.
								commitCompletionEvent.onMessageSend(message);
							}
							
							// Update stats
							++stats.numMsgsSent;
							// Messages accumulate here until a flush, then move to the sync or
							// async totals. Example: three sends without a flush, then a send that
							// flushes synchronously, add 1 to numFlushesSync and 4 to
							// numMsgsFlushedSync.
							++msgsSentSinceLastFlush;
							if (flushed) {
								if (flushContext.syncComplete) {
									++stats.numFlushesSync;
									stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
									msgsSentSinceLastFlush = 0;
								} else {
									++stats.numFlushesAsync;
									stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
									msgsSentSinceLastFlush = 0;
								}
							}
							
							// Send the message stability event for BE messages directly
							if (channel.getQos() == MessageChannel.Qos.BestEffort) {
								// A best-effort send counts as stable immediately; this drops the
								// slice's reference, while the acquired one keeps the element
								// alive until the finally block.
								onStability(
								    el,
									null //stabilityEvent
								);
							}
							
							// If we didn't flush or the flush completed synchronously, keep sending.
							if (!flushed || flushContext.syncComplete)
								continue;
							
							// An async flush is pending, so don't send any more
							// messages
							return false;
						} finally {
							// Dispose our acquired reference
							el.dispose();
						}
					} catch (Throwable t) {
						// The inner finally has already released the extra reference. The
						// onStability calls below release the slice's reference, and the loop then
						// moves on to the next element.
						StringBuilder sb = new StringBuilder();
						sb.append("Failed to send message through channel '" + channel.getName() + "' [" + t.toString() + "].\n");
						sb.append("Stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(t));
						try {
                            sb.append("Message:\n");
                            sb.append(message.metadataToString()).append("\n");
							sb.append(message.toString()).append("\n");
							if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
							    // If a guaranteed QoS delivery channel then we simulate a stability failure feedback event.
			                    // This mechanism allows user code to handle failures to ensure at-least-once delivery
								Exception stabilityException = null;
								// Only guaranteed channels reach this policy switch.
								// LogExceptionAndContinue raises an AepSendExceptionEvent and
								// reports a stability event with no exception.
								// TreatAsStabilityFailure passes the cause along, wrapping an
								// Error in an Exception. Any other policy reports no exception.
								switch (engine.getMessageSendExceptionHandlingPolicy()) {
								case LogExceptionAndContinue:
		                            sb.append("Logging exception and continuing...\n");
		                            try {
		                                AepBusManager.this.onEvent(AepSendExceptionEvent.create(t, message));
		                            } catch (Throwable st) {
		                                // exception handling failed!!
		                            }
		                            break;
								case TreatAsStabilityFailure:
									sb.append("Converting to stability failure...\n");
									stabilityException = t instanceof Error ? new Exception(t) : (Exception)t;
									break;
								default:
									break;
								}
								onStability(
				                    el,
									MessageStabilityEvent.create(getBusBinding(), channel, message, stabilityException)
								);
							} else {
                                sb.append("Logging exception and continuing (channel is BestEffort)...\n");
								// Best-effort failures are logged and counted as stable without a
								// stability event.
								onStability(
				                    el,
									null //stabilityEvent
								);
							}							
						} finally {
							tracer.log(sb.toString(), Tracer.Level.SEVERE);
						}
					} 
				}
				// Every element has been sent and none left an asynchronous flush pending.
				return true;
			}
			
			final Slice setSendTs(long sendTs) {
				this.sendTs = sendTs;
				return this;
			}
			
			final Slice setCommitCompletionEvent(AepSendCommitCompletionEvent commitCompletionEvent) {
				this.commitCompletionEvent = commitCompletionEvent;
				return this;
			}
			
			/**
			 * Reports each outcome to the commit-completion event (null for internal, best-effort
			 * and some failure cases) and decrements the pending count under the slice's monitor.
			 * It then releases the slice's reference to the element. When the count reaches zero
			 * it tries to dispose the slice, which succeeds only if sendCommitted has already
			 * unlinked it.
			 */
			final void onStability(SliceElement el, MessageStabilityEvent stabilityEvent) {
				boolean shouldDispose = false;
				synchronized (Slice.this) {
					// Notify the surrogate completion event
					if (commitCompletionEvent != null)
						commitCompletionEvent.onMessageStability(stabilityEvent);
					
					shouldDispose = 0 == --numPendingStability;
				}
				
				// dispose message queue slot
				el.dispose();

				// Try disposing the slice if we're done
				if (shouldDispose)
					checkAndDispose();
			}
			
			final void clear() {
				// Used by rollback: releases the slice's reference on every element and resets the
				// counters, so the same slice stays the uncommitted one.
				SliceElement el = null;
				while ((el = (SliceElement)elements.first()) != null) {
					el.unlink();
					el.dispose();
				}
				elements.clear();
				numPendingStability = 0;
				priorityTail = null;
			}
			
			/**
			 * Whichever of onStability and sendCommitted sees the last condition met performs the
			 * disposal. Example: an empty committed slice has a pending count of 0, so after
			 * send() returns true and sendCommitted unlinks it, the completion event fires at
			 * once. With two guaranteed messages, disposal waits for the second acknowledgement.
			 */
			final void checkAndDispose() {
				if (!disposed.get() && numPendingStability == 0 && !isLinked()) {
					if (disposed.compareAndSet(false,true)) {
						if (commitCompletionEvent != null) {
							// The completion event goes to the multiplexer before the slice
							// returns to its pool.
							dispatchToMultiplexer(commitCompletionEvent);
						}
						if (pool != null)
							pool.put(this);
					}
				}
			}
			
			@Override
			public final Slice init() {
				// A slice must come back empty; otherwise an InternalError is thrown.
				if (this.elements.count() != 0)
					throw new InternalError("slice element count is non-zero on dispose!");
				return this;
			}
			
			@Override
			public final Slice setPool(UtlPool<Slice> pool) {
				this.pool = pool;
				return this;
			}
			
			@Override
			public final UtlPool<Slice> getPool() {
				return pool;
			}
		}
		
		final class SliceFactory implements UtlPool.Factory<Slice> {
			@Override
			public final Slice createItem(Object createContext) {
				// Slices are created bare; reset() prepares them when they are taken from the
				// pool.
				return new Slice();
			}
			
			@Override
			public final Slice[] createItemArray(int size) {
				return new Slice[size];
			}
		}
		
		private final class CarrierEvent {
		    /**
		     * A reused ring-buffer slot. COMMIT is the only type acted on, and publishTs feeds the
		     * publish-to-process latency statistic.
		     */
		    static final int COMMIT = 1;
		    long publishTs;
		    int type;
		    Slice completed;		    
		}
		
		private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {
            @Override
            public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
                // Runs on the writer thread and records the delay since commit published the slot
                // in stats.o2p.
                stats.o2p.add(UtlTime.now() - event.publishTs);
                switch(event.type) {
                case CarrierEvent.COMMIT: 
                    // Calls the private commit, so committed-list handling and sending happen on
                    // the writer thread.
                    commit(event.completed);
                    break;
                }
            }
		}
		
		private final class WriterThread extends Thread {
		    /**
		     * A daemon thread whose body is the batch processor.
		     */
		    WriterThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor) {
		        super(batchProcessor);
		        this.setDaemon(true);
		        this.setName(name);
		    }
		    
		    @Override
		    public final void run() {
		        // A non-zero configured mask pins the writer; the default "0" falls back to the
		        // default affinity.
		        if (writerCpuAffinityMask != 0) {
	                UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
	            } else {
	                UtlThread.setDefaultCPUAffinityMask();
	            }
		        super.run();
		    }
		}
		
		private final UtlPool<Slice> slicePool;
		private final UtlPool<SliceElement> sliceElementPool;
		/**
		 * Slices awaiting send, in commit order; the head may be partly sent.
		 */
		private final UtlList committed;
		private final MessageBusBinding.AsynchronousFlushContext asyncFlushContext;
		private final String claimStrategyStr, waitStrategyStr;
	    private final RingBuffer<CarrierEvent> ringBuffer;
	    private final SequenceBarrier sequenceBarrier;
	    private final CarrierEventProcessor processor;
	    private final BatchEventProcessor<CarrierEvent> batchProcessor;
		private final boolean detachedCommit;
		private final long writerCpuAffinityMask;
		private WriterThread writerThread; 
	    /**
	     * The slice that enque currently fills; complete() replaces it.
	     */
	    private Slice uncommitted;
		/**
		 * True while an asynchronous flush is outstanding; no send starts from commit or onEvent
		 * while it is set.
		 */
		private volatile boolean flushPendingCompletion;
		private int msgsSentSinceLastFlush;
		
		@SuppressWarnings("unchecked")
        OutboundQueue(Properties props) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Creating outbound queue for bus manager '" + name + "...", Tracer.Level.DEBUG);
            }
	        // Both pools are created threaded; slices and elements are returned from whichever
	        // thread completes stability or sending.
	        this.slicePool = UtlPool.create(
	                "aep.busmgr.slice",
	                name, 
	                new SliceFactory(),
	                UtlPool.Params.create().setThreaded(true));
	        this.sliceElementPool =  UtlPool.create(
	                "aep.busmgr.sliceelement",
	                name, 
	                new SliceElementFactory(),
	                UtlPool.Params.create().setThreaded(true));
	        this.committed = UtlList.create();
	        this.uncommitted = slicePool.get(null /*createContext*/).reset();
			this.asyncFlushContext = new MessageBusBinding.AsynchronousFlushContext();
			this.flushPendingCompletion = false;
			
			
			// detached commit is on by default when optimizing for latency or throughput
			// (unless administrative), otherwise it is taken from the properties.
			this.detachedCommit = 
			        UtlProps.getValue(props, "detachedCommit", UtlProps.getValue(props, "detachedSend", null)) == null &&
			        (XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) &&
			        !administrative ? true : UtlProps.getValue(props, "detachedCommit", UtlProps.getValue(props, "detachedSend", false));
	        if (detachedCommit) {
	            // Configure the queue.
	            int queueDepth = (int)UtlProps.getValue(props, "queueDepth",1024d);
	            // Optimized runtimes always use SingleThreaded. Otherwise publisherClaimStrategy,
	            // then queueOfferStrategy, applies. An unknown name throws, which fails
	            // construction of the whole manager.
	            claimStrategyStr = XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput() ? "SingleThreaded" : 
	                UtlProps.getValue(props, "publisherClaimStrategy", UtlProps.getValue(props, "queueOfferStrategy","SingleThreaded"));
	            ClaimStrategy claimStrategy;
	            if (claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
	                claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
	            } else if (claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
	                claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
	            } else if (claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
	                claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
	            } else {
	                throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
	            }
	            // Latency optimization forces BusySpin, and throughput optimization forces
	            // Yielding for non-administrative managers. Otherwise senderWaitStrategy, then
	            // queueWaitStrategy, applies, with Blocking as the default.
	            waitStrategyStr = XRuntime.optimizeForLatency() ? "BusySpin" : 
	                XRuntime.optimizeForThroughput() && !administrative ? "Yielding" :UtlProps.getValue(props, "senderWaitStrategy", UtlProps.getValue(props, "queueWaitStrategy", "Blocking"));
	            WaitStrategy waitStrategy;
	            if (waitStrategyStr.equalsIgnoreCase("Blocking")) {
                    waitStrategy = new BlockingWaitStrategy();
                } else if (waitStrategyStr.equalsIgnoreCase("Sleeping")) {
                    waitStrategy = new SleepingWaitStrategy();
                } else if (waitStrategyStr.equalsIgnoreCase("Yielding")) {
                    waitStrategy = new YieldingWaitStrategy();
                } else if (waitStrategyStr.equalsIgnoreCase("BusySpin")) {
                    waitStrategy = new BusySpinWaitStrategy();
                } else {
                    throw new IllegalArgumentException("invalid sender wait strategy '" + waitStrategyStr + "'");
                }
	    
	            writerCpuAffinityMask = UtlThread.parseAffinityMask(
	                    UtlProps.getValue(props, "cpuAffinityMask", UtlProps.getValue(props, "queueDrainerCpuAffinityMask", "0")));
	            
	            if (tracer.debug) {
	                tracer.log(tracePrefix + " ...operating in detached mode (background sends)...", Tracer.Level.DEBUG);
	                tracer.log(tracePrefix + " ......queue depth=" + queueDepth + ".", Tracer.Level.DEBUG);
	                tracer.log(tracePrefix + " ......queue offer strategy=" + claimStrategyStr + ".", Tracer.Level.DEBUG);
	                tracer.log(tracePrefix + " ......queue wait strategy=" + waitStrategyStr + ".", Tracer.Level.DEBUG);
	                tracer.log(tracePrefix + " ......queue drainer cpu affinity=" + writerCpuAffinityMask + ".", Tracer.Level.DEBUG);
	            }
	            
	            // Setup the disruptor processor
	            processor = new CarrierEventProcessor();
	    
	            // Configure the disruptor
	            ringBuffer = new RingBuffer<CarrierEvent>(
	                    new EventFactory<CarrierEvent>() {
	                        public CarrierEvent newInstance() { 
	                            return new CarrierEvent();
	                        }
	                    },
	                    claimStrategy,
	                    waitStrategy
	            );
	            
	            // Configure dependencies, barriers and batch processors.
	            sequenceBarrier = ringBuffer.newBarrier();
	            batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer,sequenceBarrier,processor);
	            ringBuffer.setGatingSequences(batchProcessor.getSequence());
	        } else {
	            if (tracer.debug) {
	                tracer.log(tracePrefix + " ...operating in attached mode (foreground sends)...", Tracer.Level.DEBUG);
	            }
	            
	            // Attached mode: commits send on the committing thread, and the disruptor getters
	            // report 0 and "N/A".
	            writerCpuAffinityMask = 0L;
	            
	            // set stuff to null
	            claimStrategyStr = "N/A";
	            waitStrategyStr = "N/A";
	            processor = null;
	            ringBuffer = null;
	            sequenceBarrier = null;
	            batchProcessor = null;
	        }
	        
		}
		
		/**
		 * Callers hold the asyncFlushContext lock. Slices are sent from the head of the committed
		 * list. The loop condition stores the inverse of send() into flushPendingCompletion, so a
		 * slice that leaves a flush pending stays at the head to resume later. Fully sent slices
		 * are unlinked and offered for disposal. Once the list is empty the binding is flushed,
		 * and an asynchronous result sets flushPendingCompletion.
		 */
		private final void sendCommitted() {
			if (committed.count() > 0) {
				try {
					Slice slice = null;
					while ((slice = (Slice)committed.first()) != null && !(flushPendingCompletion = !slice.send(asyncFlushContext))) {
						slice.unlink();
						slice.checkAndDispose();
					}
					
					if (committed.count() == 0) {
						try {
							MessageBusBinding.FlushContext usedFlushContext =
								(EmxThread.dispatcher.get() != null ?
									asyncFlushContext.reset() : null);
							binding.flush(usedFlushContext);
							if (usedFlushContext == null) {
								asyncFlushContext.syncComplete = true;
							}
							if (asyncFlushContext.syncComplete) {
								++stats.numFlushesSync;
								stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
								msgsSentSinceLastFlush = 0;
							} else {
								++stats.numFlushesAsync;
								stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
								msgsSentSinceLastFlush = 0;
								flushPendingCompletion = true;
							}
						} catch (SmaException e) {
							tracer.log(
								tracePrefix + " " + Thread.currentThread().getId() +
								": Failed to flush binding '" + binding.getName() + "'" +
								" (sync flush failure)" +
								" [" + e.toString() + "]",
								Tracer.Level.WARNING);
							// The rethrown exception lands in the outer catch, so sendCommitted
							// returns normally after the warning.
							throw e;
						}
					}
				} catch (SmaException e) {}
			}
		}
		
		private final void commit(Slice allMsgs) {
			// Shares the lock with onEvent, so appending and sending cannot interleave with the
			// resume after a flush completes.
			synchronized(asyncFlushContext) {
				committed.append(allMsgs);
				if (!flushPendingCompletion) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Sending committed...", Tracer.Level.DEBUG);
                    }
					sendCommitted();
				} else {
	                if (tracer.debug) {
	                    tracer.log(tracePrefix + " Send of committed delayed since flush is pending completion.", Tracer.Level.DEBUG);
	                }
				}
			}
		}
		
		/*
		 * Starts the writer thread when commits are detached.
		 */
		final void open() {
		    // Until the writer thread runs, commits published to the ring buffer are not
		    // processed. The sleep gives it time to start; an interrupt cuts the sleep short.
		    if (detachedCommit) {
		        // Start the drainer.
		        writerThread = new WriterThread(
	                    "X-AEP-BusManager-IO-" + name,
	                    batchProcessor);
		        writerThread.start();
		        
		        // wait for at least 100 ms
		        try {
		            Thread.sleep(100);
                } catch (InterruptedException e) {}
		    }
		}
		
		final void enque(MessageChannel channel, IRogMessage message) {
			// Bus and channel names are stamped only when the message lacks them.
			if (message.getMessageBusAsRaw() == null) { 
				message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
			}
			if (message.getMessageChannelAsRaw() == null) {
				message.setMessageChannelAsRaw(channel.getNameAsRaw());
			}
			// Each element records the slice it belongs to, which onEvent later uses to route
			// stability.
			SliceElement el = sliceElementPool.get(null /*createContext*/).init(uncommitted,channel,message);
			if (message.getIsPriority()) {
				uncommitted.priorityAppend(el);	
			} else {
				uncommitted.append(el);
			}
		}
		
		final Slice complete() {
			Slice completed = uncommitted;
			// Later enqueues go to the fresh slice, while the returned one can be committed
			// separately.
			uncommitted = slicePool.get(null /*createContext*/).reset();
			return completed;
		}
		
		final void commit(Slice slice, AepSendCommitCompletionEvent commitCompletionEvent, long sendTs) {
			++stats.numCommits;
			// A null slice commits the current uncommitted slice, which complete() swaps out
			// first.
			Slice completed = (slice != null ? slice : complete()).setCommitCompletionEvent(commitCompletionEvent).setSendTs(sendTs);
            if (tracer.debug) {
                if (slice == null) {
                    tracer.log(tracePrefix + " Committing uncommitted queue (size=" + completed.elements.count() + ")...", Tracer.Level.DEBUG);
                } else {
                    tracer.log(tracePrefix + " Committing completed queue (size=" + completed.elements.count() + ")...", Tracer.Level.DEBUG);
                }
            }
			
			// only use the queue if we are set up
			if (detachedCommit) {
                // Claims the next slot; publish() then hands the slice to the writer thread.
                long sequence = ringBuffer.next();
                CarrierEvent event = ringBuffer.get(sequence);
                event.type = CarrierEvent.COMMIT;
                event.completed = completed;
                event.publishTs = UtlTime.now();
                ringBuffer.publish(sequence);
			} else {
			    commit(completed);
			}
		}
		
		/**
		 * Discards only the current uncommitted slice; a slice already taken with complete() is
		 * unaffected.
		 */
		final void rollback() {
			++stats.numRollbacks;
			uncommitted.clear();
		}
		
		final boolean isDetachedCommit() {
            return detachedCommit;
        }
		
		final int getDisruptorCapacity() {
            return detachedCommit ? ringBuffer.getBufferSize() : 0;
		}
		
		final int getDisruptorRemaining() {
			return detachedCommit ? (int) ringBuffer.remainingCapacity() : 0;
        }
		
		final String getDisruptorClaimStrategy() {
			return claimStrategyStr;
        }
		
		final String getDisruptorWaitStrategy() {
			return waitStrategyStr;
        }
		
		/**
		 * Reached from onEvent for a flush-completion event. On success it clears the pending flag
		 * and schedules this queue on the current thread's dispatcher, whose onEvent resumes
		 * sending the backlog. On failure it only logs, and flushPendingCompletion keeps its
		 * value.
		 */
		final void onFlushCompletion(MessageBusBinding.AsynchronousFlushContext flushContext) {
			++stats.numAsyncFlushCompletions;
			if (flushContext.status == null) {
				flushPendingCompletion = false;
				final IEmxDispatcher dispatcher = EmxThread.dispatcher.get();
				dispatcher.schedUserEv(
						EmxFactory.getInstance().createUserEvent(
								EmxFactory.EmxImpl.DEFAULT,
								OutboundQueue.this
						)
				);
			} else {
				tracer.log(
					tracePrefix + 
					" Failed to flush binding '" + binding.getName() + "'" +
					" (async flush failure)" +
					" [" + flushContext.status.toString() + "]",
					Tracer.Level.WARNING);
			}
		}
		
		final void close() {
		    if (detachedCommit) {
                // The writer thread is halted and joined before the pools close, retrying the join
                // across interrupts.
                batchProcessor.halt();
                if (writerThread != null) {
                    while(true) {
                        try {
                            writerThread.join();
                            break;
                        } catch (InterruptedException e) {}
                    }
                }
		    }
			slicePool.close();
			sliceElementPool.close();
		}

		@Override
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			// The flag is rechecked under the lock because another flush may have begun after this
			// event was scheduled.
			synchronized(asyncFlushContext) {
				if (!flushPendingCompletion) {
					sendCommitted();
				}
			}
			return false;
		}
	}
	
	private final String name;
	private final int id;
	private final AepEngine engine;
	private final MessageBusDescriptor busDescriptor;
	private final IEventMultiplexer multiplexer;
	/**
	 * Insertion-ordered; holds only channels obtained successfully, in the order the channel UP
	 * and DOWN events are sent.
	 */
	private final Map<String,MessageChannel> channels;
	private final OutboundQueue oq;
	private final BindingOpener bindingOpener;
	private final AepBusManagerStats stats;
	private final boolean administrative, scheduleSendCommitCompletionEvents, nonBlockingInboundMessageDispatch;
	private final int sendCommitCompletionEventPriority, inboundMessageEventPriority;
	private final Tracer tracer, msgTracer;
	private final boolean msgTracerJson;
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    private final boolean msgTracerFilterUnsetFields;
    private final String tracePrefix;
	private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
	/**
	 * Seconds between open retries; the opener converts it to milliseconds.
	 */
	private final int openRetryInterval = 5 /*secs*/;
	/**
	 * Null until openCore creates a binding.
	 */
	private MessageBusBinding binding;
	/**
	 * Copied from the binding on each successful open.
	 */
	private boolean acksRequireFlush;
	/**
	 * Volatile because the opener thread, the writer thread and callers all read it;
	 * onPassThroughEvent reads it without a lock.
	 */
	private volatile State state;
	
	AepBusManager(
        AepEngine engine,
        int id,
        MessageBusDescriptor busDescriptor,
        IEventMultiplexer multiplexer, 
        Properties props,
        boolean administrative, 
        Tracer tracer,
        Tracer msgTracer,
        RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay,
        boolean msgTracerJson,
        RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle,
        boolean msgTracerFilterUnsetFields,
        String tracePrefix
	) throws Exception {
		// The name is formed as engine name, a dot, then bus name.
		this.name = engine.getDescriptor().getName() + "." + busDescriptor.getName();
		this.engine = engine;
		this.id = id;
		this.busDescriptor = busDescriptor;
		this.multiplexer = multiplexer;
		this.channels = new LinkedHashMap<String,MessageChannel>();
		this.administrative = administrative;
		
		// Numeric properties are read as doubles and truncated, so a priority of 2.7 becomes 2.
		this.scheduleSendCommitCompletionEvents = UtlProps.getValue(props, "scheduleSendCommitCompletionEvents", false);
		this.sendCommitCompletionEventPriority = (int)UtlProps.getValue(props, "sendCommitCompletionEventPriority", 0.0);
		
		this.nonBlockingInboundMessageDispatch = UtlProps.getValue(props, "nonBlockingInboundMessageDispatch", false);
		this.inboundMessageEventPriority = (int)UtlProps.getValue(props, "inboundMessageEventPriority", 0.0);
		
		this.tracer = tracer;
		
		this.msgTracer = msgTracer;
		this.msgTracerMetadataDisplay = msgTracerMetadataDisplay;
		this.msgTracerJson = msgTracerJson;
        this.msgTracerJsonStyle = msgTracerJsonStyle;
        this.msgTracerFilterUnsetFields = msgTracerFilterUnsetFields;
		
		this.tracePrefix = tracePrefix;
		
		// oq reads administrative and the tracing fields, and BindingOpener reads name, so they
		// must be assigned before these lines.
		oq = new OutboundQueue(props);
		bindingOpener = new BindingOpener();
		bindingOpener.setDaemon(true);
		
		this.stats = new AepBusManagerStats(
			this,
			name,
			"nv.aep.busmanager." + name + ".stats.interval"
		);
		
		// Moving from the initial null to CREATED emits no event, since CREATED has no case in
		// setState.
		setState(State.CREATED, null /*attachment*/);
	}
	
	private final void setState(State state, Object attachment) {
		// The state is updated before the event is dispatched, so onPassThroughEvent already sees
		// the new state. A failure while dispatching is printed and swallowed, and the state
		// change stands.
		if (this.state != state) {
			final State previousState = this.state;
			this.state = state;
			try {
				switch(state) {
				case OPENING:
					this.onPassThroughEvent(AepBusBindingOpeningEvent.create(busDescriptor.getName()));
					break;
				case OPEN:
					this.onPassThroughEvent(AepBusBindingOpenedEvent.create(busDescriptor.getName()));
					break;
				case FAILED:
					final Exception bindingException = (Exception)attachment;
					// An open-failed event with isAutoRetry false is emitted only when the failure
					// comes straight out of OPENING.
					if (previousState == State.OPENING) {
						this.onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), bindingException, false /*isAutoRetry*/));	
					}
					break;
				}
			} catch(Throwable t) {
				t.printStackTrace();
			}
		}
	}
	
	private final void scheduleOpen() {
		try {
			// When already OPENING, for example from start(), this emits nothing. A scheduling
			// failure then moves OPENING to FAILED and raises the non-retry open-failed event.
			setState(State.OPENING, null /*attachment*/);
			bindingOpener.scheduleOpen();
			if (tracer.debug) {
				tracer.log(tracePrefix + " Scheduled '" + busDescriptor.getName() + "' bus open.", Tracer.Level.DEBUG);
			}
		} catch (Exception e) {
			String error = e.getMessage() == null ? e.toString() : e.getMessage();
			tracer.log(tracePrefix + " Failed to scheduled '" + busDescriptor.getName() + "' bus open [" + error + "] Aborting binding open....", Tracer.Level.WARNING);
			setState(State.FAILED, e);
		}
	}
	
	private final void startCore() {
        try {
			// A SmaException becomes a RuntimeException, which openCore treats as a permanent
			// failure.
			binding.start();
			setState(State.STARTED, null /*attachment*/);
		} catch (SmaException e) {
			throw new RuntimeException(e);
		}
    }
	
	/**
	 * Global channels are added first unless the bus is internal to the engine; bus-specific
	 * entries then overwrite them by name. Example: a global "orders" with join=false and a bus
	 * "orders" with join=true result in join=true.
	 */
	private final Map<String,AepEngineDescriptor.ChannelConfig> prepareChannelSet() {
		Map<String,AepEngineDescriptor.ChannelConfig> channels = new HashMap<String,AepEngineDescriptor.ChannelConfig>();
		if (!engine.isBusBindingInternal(busDescriptor.getName())) {
			final Map<String,AepEngineDescriptor.ChannelConfig> globalChannels = engine.getDescriptor().getChannels("$global$");
			if (globalChannels != null) {
				final Iterator<String> channelNameIterator = globalChannels.keySet().iterator();
				while (channelNameIterator.hasNext()) {
					final String channelName = channelNameIterator.next();
					channels.put(channelName,globalChannels.get(channelName));
				}
			}			
		}
		final Map<String,AepEngineDescriptor.ChannelConfig> busChannels = engine.getDescriptor().getChannels(busDescriptor.getName());
		if (busChannels != null) {
			final Iterator<String> channelNameIterator = busChannels.keySet().iterator();
			while (channelNameIterator.hasNext()) {
				final String channelName = channelNameIterator.next();
				channels.put(channelName,busChannels.get(channelName));
			}
		}
		return channels;
	}
	
	/**
	 * Returns null on success or an EAepException. A SmaException is treated as temporary: it
	 * raises an open-failed event with isAutoRetry true and leaves the state unchanged. A
	 * RuntimeException, including a failed start, is permanent and sets FAILED. The caller is
	 * open() on its own thread with doStart false, or the opener thread with doStart true.
	 */
	private final EAepException openCore(boolean doStart) {
		try {
			binding = MessageBusBindingFactory.getInstance().createBinding(
				engine.getDescriptor().getName(),
				busDescriptor,
				this
			);
			if (tracer.debug) {
				tracer.log(
					tracePrefix + " " + 
					"Opened bus '" + busDescriptor.getName() + "' " +
					"(provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "')",
					Tracer.Level.DEBUG /*logLevel*/
				);		
			}

			// Cache if acks require flush
			this.acksRequireFlush = binding.acksRequireFlush();
			
			// Set bus binding attachment to this to optimize event dispatch 
			binding.setAttachment(this);
					
			// The manager's monitor covers channel setup, the state change and the UP events, so
			// pass-through events during OPENING wait until these steps finish.
			synchronized(this) {

				// Get bus binding channels
				final Map<String,AepEngineDescriptor.ChannelConfig> busChannels = prepareChannelSet();
				if (busChannels.size() > 0) {
					Iterator<String> channelNameIterator = busChannels.keySet().iterator();
					while (channelNameIterator.hasNext()) {
						String channelName = channelNameIterator.next();
						boolean shouldJoin = busChannels.get(channelName).getShouldJoin();
						String channelStatus = "...channel '" + channelName + "' (join=" + shouldJoin +")...";
						try {
							// A channel that cannot be obtained or joined is logged and left out
							// of channels; the open continues.
							MessageChannel channel = binding.getMessageChannel(channelName);
							if (shouldJoin) {
								channel.join(0 /*flags*/);
							}
							channels.put(channelName, channel);
							channelStatus += "ok.";
							if (tracer.debug) {
								tracer.log(
									tracePrefix + " " + 
									channelStatus,
									Tracer.Level.DEBUG /*logLevel*/
								);	
							}
						} catch (SmaException e) {
							final String error = e.getMessage() == null ? e.toString() : e.getMessage();
							if (tracer.debug) {
								channelStatus += "failed [" + error + "].";
								tracer.log(
									tracePrefix + " " + 
									channelStatus,
									Tracer.Level.DEBUG /*logLevel*/
								);
							} else {
								tracer.log(
									tracePrefix + " " + 
									"Failed to get channel '" + channelName + "' from bus '" + busDescriptor.getName() + "' [" + error + "]",
									Tracer.Level.WARNING /*logLevel*/
								);	
							}
						}
					}
				} else {
					if (tracer.debug) {
						tracer.log(
								tracePrefix + " " + 
							 	"...no channels configured.",
								Tracer.Level.DEBUG /*logLevel*/
						);
					}
				}
				
				// set state to opened
				setState(State.OPEN, null /*attachment*/);

				// Start (if appropriate, if not caller manages that)
				if (doStart) {
	                // A start failure is logged and rethrown to the outer catch, which sets
	                // FAILED.
	                try {
	                	startCore();
	        			if (tracer.debug) {
	        				tracer.log(
	        					tracePrefix + " " + 
	        				 	"Started bus '" + busDescriptor.getName() + "' binding.",
	        					Tracer.Level.DEBUG /*logLevel*/
	        				);		
	        			}
	                } catch(RuntimeException e) {
	            		final String error = e.getMessage() == null ? e.toString() : e.getMessage();
	                    tracer.log(
	                        tracePrefix + " " + 
	                        "Failed to start bus '" + busDescriptor.getName() + "' binding [" + error + "]",
	                        Tracer.Level.SEVERE /*logLevel*/
	                    );
	                    throw e;
	                }
				}
				
				// Deliver events for all channels
				for (MessageChannel channel:channels.values()) {				
					try {
						onEvent(AepChannelUpEvent.create(binding, channel));
					} catch(Throwable t) {
						StringBuilder sb = new StringBuilder();
						sb.append("Channel UP event processing faulted with error [" + t.toString() + "] with the following stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(t));
						sb.append("Ignoring...");
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}
				
				// Notify engine of binding up
				try {
					onEvent(AepBusBindingUpEvent.create(binding));
				} catch(Throwable t) {
					StringBuilder sb = new StringBuilder();
					sb.append("Bus binding UP event processing faulted with error [" + t.toString() + "] with the following stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(t));
					sb.append("Ignoring...");
					tracer.log(sb.toString(), Tracer.Level.WARNING);
				}
			}
		} catch (SmaException e) {
			// Bus binding open failure. This may be temporary.
			// This is analogous to creating a database connection.
			// The binding opener retries it after a fixed interval.
			final String error = e.getMessage() == null ? e.toString() : e.getMessage();
			tracer.log(
					tracePrefix + " " + 
				 	"Failed (temporary) to open bus '" + busDescriptor.getName() + "' (provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + error + "]",
					Tracer.Level.WARNING /*logLevel*/
			);
			// After a temporary failure from open(), the state remains OPENING, so a later start()
			// hands the retry to the opener thread.
			this.onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), e, true /*isAutoRetry*/));
			return new EAepException(e);
		} catch (RuntimeException e) {
			tracer.log(
					tracePrefix + " " + 
					"Failed (permanent) to open bus '" + busDescriptor.getName() + "' (provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + e.toString() + "]",
					Tracer.Level.WARNING /*logLevel*/
			);
			setState(State.FAILED, e);
			return new EAepException(e);
		}
		return null;
	}
	
	private final void dispatchToMultiplexer(Event event) {
		// Per event type this decides the immediate-dispatch flag (passed as 1 or 0), sets a delay
		// where configured and updates statistics. A send-commit-completion event is scheduled
		// rather than multiplexed when scheduleSendCommitCompletionEvents is set. Unlisted types
		// are multiplexed non-immediately with no statistics.
		boolean isImmediateDispatch = false, scheduleEvent = false;
		switch(event.getType()) {
		case 103:
			isImmediateDispatch = true;
			break;
		case 104: // message stability
			isImmediateDispatch = true;
			break;
		case 105: // inbound message
			isImmediateDispatch = nonBlockingInboundMessageDispatch;
			event.setDelay(inboundMessageEventPriority);
			++stats.numMsgsRcvd;
			break;
		case 106: // inbound message batch
			isImmediateDispatch = nonBlockingInboundMessageDispatch;
			event.setDelay(inboundMessageEventPriority);
			// Example: a batch of 10 adds 1 to numMsgBatchesRcvd and 10 to both numMsgsRcvd and
			// numMsgsInBatchesRcvd.
			final int batchCount = ((MessageBatchEvent)event).getEventBatch().count();
			++stats.numMsgBatchesRcvd;
			stats.numMsgsRcvd += batchCount;
			stats.numMsgsInBatchesRcvd += batchCount;
			break;
		case 107: // message stability batch
			isImmediateDispatch = true;
			break;
        case AepEventTypes.CLIENT_CONNECTED:
            ++stats.numClients;
            break;
        case AepEventTypes.CLIENT_DISCONNECTED:
            --stats.numClients;
            break;
		case AepEventTypes.CLIENT_PACKET:
			++stats.numPacketsRcvd;
			break;
		case AepEventTypes.CHANNEL_UP:
		    ++stats.numChannelsUp;
            break;
		case AepEventTypes.CHANNEL_DOWN:
			--stats.numChannelsUp;
			break;
		case AepEventTypes.SEND_COMMIT_COMPLETION:
			isImmediateDispatch = true;
			scheduleEvent = scheduleSendCommitCompletionEvents;
			event.setDelay(sendCommitCompletionEventPriority);
			break;
		}
		if (scheduleEvent) {
			multiplexer.scheduleEvent(event);
		} else {
			multiplexer.multiplexEvent(event, isImmediateDispatch ? 1 : 0);
		}	
	}
	
	/**
	 * Closes the failed binding, ignoring close errors, and sends DOWN events for every registered
	 * channel and for the binding straight to the multiplexer. It then sets FAILED, which emits an
	 * open-failed event only if the state was OPENING, and, under the Reconnect policy, schedules
	 * a fresh open with doStart true on the opener thread.
	 */
	private final void onBindingFailure(Exception cause) {

		String error = cause.getMessage() == null ? cause.toString() : cause.getMessage();

		tracer.log(
			tracePrefix + " " + 
			 "Binding to bus '" + busDescriptor.getName() + "' has failed [cause=" + error + "].",
			Tracer.Level.SEVERE
		);

		try {
			binding.close();
		} catch (Exception e) {
			tracer.log(
				tracePrefix + " " + 
				 "Failed to close binding in cleaning up after binding failure [" + e.toString() + "].",
				Tracer.Level.WARNING
			);
		}

		// Failure handling
		++stats.numBindingFailures;
		
		// Deliver events for all channels
		final Iterator<MessageChannel> channelIterator = channels.values().iterator();
		while (channelIterator.hasNext()) {
			final MessageChannel channel = channelIterator.next();				
			try {
				dispatchToMultiplexer(AepChannelDownEvent.create(binding, channel));
			} catch(Throwable t) {
				StringBuilder sb = new StringBuilder();
				sb.append("Channel DOWN event processing faulted with error [" + t.toString() + "] with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(t));
				sb.append("Ignoring...");
				tracer.log(sb.toString(), Tracer.Level.WARNING);
			}
		}
		
		// Notify engine of binding down
		try {
			dispatchToMultiplexer(AepBusBindingDownEvent.create(binding, cause));
		} catch(Throwable t) {
			StringBuilder sb = new StringBuilder();
			sb.append("Bus binding DOWN event processing faulted with error [" + t.toString() + "] with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(t));
			sb.append("Ignoring...");
			tracer.log(sb.toString(), Tracer.Level.WARNING);
		}

		setState(State.FAILED, cause);
		
		// Reopen the binding if policy says so
		if (engine.getMessageBusBindingFailPolicy() == AepEngine.MessageBusBindingFailPolicy.Reconnect) {
			if (tracer.debug) {
				tracer.log(
					tracePrefix + " " + 
					"Scheduling binding reopen.",
					Tracer.Level.DEBUG
				);
			}
			scheduleOpen();
		} else {
			if (tracer.debug) {
				tracer.log(
					tracePrefix + " " + 
					"Not reopening binding." +
					" Message bus binding fail policy is '" + engine.getMessageBusBindingFailPolicy() + "'.",
					Tracer.Level.DEBUG
				);
			}			
		}
	}
	
	private final void onPassThroughEvent(Event event) {
		// During OPENING the dispatch takes the monitor that openCore holds during channel setup,
		// so these events are not delivered in the middle of an open.
		if (state == State.OPENING) {
			synchronized(this) {
				dispatchToMultiplexer(event);
			}
		} else {
			dispatchToMultiplexer(event);
		}
	}
	
	final int id() {
		return id;
	}
	
	final boolean acksRequireFlush() {
		return acksRequireFlush;
	}
	
	final EAepException open() {		
		// Only from CREATED: the opener thread and the queue's writer start before the first,
		// synchronous open attempt, which does not start the binding. Any other state throws
		// IllegalStateException.
		if (state == State.CREATED) {
			bindingOpener.start();		
			oq.open();
			
			setState(State.OPENING,null);
			return openCore(false /*doStart*/);
		}
		throw new IllegalStateException("invalid state '" + state + "'");
	}
	
	final void start() {
		// OPENING here means the first open failed temporarily, so a retry with start goes to the
		// opener thread. OPEN starts now, and FAILED is ignored. CREATED, STARTED and CLOSED
		// throw.
		switch(state) {
		case OPENING:
			scheduleOpen();
			break;
		case OPEN:
			startCore();
			break;
		case FAILED:
			break;
		default:
			throw new IllegalStateException("invalid state '" + state + "'");
		}
	}
	
	final String getName() {
		return name;
	}
	
	final State getState() {
		return state;
	}
	
	final boolean isDetachedCommit() {
	    return oq.isDetachedCommit();
    }
	
	final int getDisruptorCapacity() {
	    return oq.getDisruptorCapacity();
	}
	
	final int getDisruptorRemaining() {
        return oq.getDisruptorRemaining();
    }
	
	final String getDisruptorClaimStrategy() {
	    return oq.getDisruptorClaimStrategy();
    }
	
	final String getDisruptorWaitStrategy() {
		return oq.getDisruptorWaitStrategy();
    }
	
    final void enque(final MessageChannel channel, final IRogMessage message) {
		oq.enque(channel, message);
		++stats.numMsgsEnqueued;
	}

	final  OutboundQueue.Slice complete() {
		return oq.complete();
	}

	final void commit(OutboundQueue.Slice completed, AepSendCommitCompletionEvent commitCompletionEvent, long sendTs) {
		oq.commit(completed, commitCompletionEvent, sendTs);
	}
	
	/**
	 * Commits the current uncommitted slice.
	 */
	final void commit(AepSendCommitCompletionEvent commitCompletionEvent, long sendTs) {
		commit(null /*completed*/, commitCompletionEvent, sendTs);
	}
	
	final void rollback() {
		oq.rollback();
	}
	
	final void close(Exception exception) {
		// The opener is shut down first so that no retry reopens the binding during close. The
		// binding is closed or failed only from OPEN or STARTED, and it is failed without blocking
		// only when an exception is supplied and binding.canFail() allows it. CLOSED is set in the
		// finally block even if a step throws.
		if (state != State.CLOSED) {
			try {
				bindingOpener.shutdown();
				if (state != State.FAILED && (state == State.OPEN || state == State.STARTED)) {
					try {
						if (exception != null && binding.canFail()) {
							binding.fail(exception, false /*blocking*/);
						} else {
							binding.close();
						}
						if (tracer.debug) {
							tracer.log(
								tracePrefix + " " + 
								"Closed bus '" + busDescriptor.getName() + "'.",
								Tracer.Level.DEBUG
							);
						}
					} catch (SmaException e) {
						String error = e.getMessage() == null ? e.toString() : e.getMessage(); 
						tracer.log(
							tracePrefix + " " + 
							"Failed to close bus '" + busDescriptor.getName() + "' [" + error + "]",
							Tracer.Level.WARNING
						);
					}
				}
				oq.close();
				stats.close();
			} finally {
				setState(State.CLOSED, null /*attachment*/);
			}
		}
	}
	
	/**
	 * Returns whether the engine treats this bus binding as internal.
	 * 
	 * @return true if this bus binding is internal to the engine
	 */
	public final boolean isInternal() {
	    return engine.isBusBindingInternal(busDescriptor.getName());
	}
	
	/**
	 * @return The bus descriptor for this manager
	 */
	public final MessageBusDescriptor getBusDescriptor() {
	    return busDescriptor;
	}
	
	/**
     * Get the bus manager stats
     * 
     * @return the bus manager stats
     */
    public final AepBusManagerStats getStats() {
        return stats;
    }
    
	/**
	 * @return The MessageBusBinding instance created by the bus provider.
	 */
	public final MessageBusBinding getBusBinding() {
		return binding;
	}
	
	/**
	 * Retrieves opened MessageChannel from binding
	 * @param channelName the channel name
	 * @return opened MessageChannel from binding
	 */
	public final MessageChannel getChannel(String channelName) {
		// Null for channels that are not configured, could not be obtained, or before a successful
		// open.
		return channels.get(channelName);
	}
	
	/**
	 * onEvent implementation
	 * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
	 */
	@Override
	public final void onEvent(Event event) {
		switch(event.getType()) {
	    // Each event in the batch is unlinked and handled as a single stability event.
	    case 107: // message stability batch
	    	final MessageStabilityBatchEvent stabilityBatchEvent = (MessageStabilityBatchEvent)event;
			final UtlList eventBatch = stabilityBatchEvent.getEventBatch();
			final int stabilityMsgsInBatch = eventBatch.count();
			++stats.numStabilityBatchesRcvd;
			stats.numStabilityInBatchesRcvd += stabilityMsgsInBatch;
			MessageStabilityEvent stabilityEvent = null;
			while ((stabilityEvent = (MessageStabilityEvent)eventBatch.first()) != null) {
				stabilityEvent.unlink();
				onEvent(stabilityEvent);
			}
	    	break;
		case 104: // message stability
	    	final MessageStabilityEvent stabilityMsgEvent = (MessageStabilityEvent)event;
			MessageView messageView = stabilityMsgEvent.getMessageView();
			// Tag slot 2 holds the element set by Slice.send. A stability event whose message has
			// no element there is passed through unchanged.
			final Object tag = messageView.getTag(2);
			if (tag == null || !(tag instanceof OutboundQueue.SliceElement)) {
				onPassThroughEvent(event);
			} else {
				++stats.numStabilityRcvd;
				final OutboundQueue.SliceElement el = (OutboundQueue.SliceElement)tag;
				// A null slice means the element was already recycled. The event is logged as an
				// orphan with a fresh stack trace, and an alert event is raised.
				if (el.slice != null) {
					el.slice.onStability(el,stabilityMsgEvent);
				} else {
					StringBuilder sb = new StringBuilder();
					sb.append("\nEncountered orphan slice element on stability (duplicate ack?)").append("\n"); 
					sb.append("Stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(new Exception()));
					sb.append("Logging exception and continuing...\n");
					
					try {
						// A reference to the message is taken before dumping it; a failure to take
						// it is noted in the log text instead.
						messageView.acquire();
						sb.append("Acknowledged message:\n");
						sb.append(messageView.toString()).append("\n");
					} catch(Throwable t) {
						sb.append("*** Failed to acquire a reference to the message to dump its contents [" + t.toString() + "] ***").append("\n");
					}
					tracer.log(sb.toString(), Tracer.Level.SEVERE);

					try {
						// The alert is routed through onEvent and reaches the multiplexer as a
						// pass-through event; failures are printed.
						onEvent(AepDuplicateAcknowledgementAlertEvent.create());
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
			}
			break;
		case 108: // binding flush completion
	    	final MessageBusBindingFlushCompletionEvent flushCompletionEvent = (MessageBusBindingFlushCompletionEvent)event;
			final MessageBusBinding.AsynchronousFlushContext flushContext = flushCompletionEvent.getFlushContext();
			// Lets the outbound queue clear its pending flag and resume sending.
			oq.onFlushCompletion(flushContext);
			break;
		case 102: // binding failed
	    	final MessageBusBindingFailedEvent bindingFailedEvent = (MessageBusBindingFailedEvent)event;
			// Starts failure handling: DOWN events, the FAILED state and an optional reopen.
			onBindingFailure(bindingFailedEvent.getCause());
			break;
		default:
			onPassThroughEvent(event);
			break;
		};
	}
	
	/**
	 * @return manager toString
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		return "AEPBusManager [app=" + engine.getDescriptor().getName() + ", bus=" + busDescriptor.getName() + ", state=" + state + "]";
	}

}
