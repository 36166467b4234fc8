/*
 * Moves packets from a two-slice outbound queue into a peer endpoint in batches, and turns queued
 * null markers into peer flushes. Callers add packets with enque and request delivery with flush,
 * which starts a write cycle either inline or through a user event posted to a dispatcher chosen
 * by the flush policy. Each cycle slices the queue and writes until the slice is empty or an
 * asynchronous flush is pending, then joins the leftovers back and schedules the next cycle. Flush
 * completions resume the cycle. In threaded mode the handler's monitor guards queue state, but
 * writing itself runs outside the lock.
 */
package com.prilavia.router.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.link.ELnkFlushInProgressException;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkNotJoinedException;
import com.prilavia.link.ELnkNotOwnerException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;

import java.util.Random;

final class RtrLnkEndpointOutboundHandler implements IEmxEventHandler {

	private final RtrLnkEndpoint slep;
	private final RtrLnkEndpoint.Params params;
	private final ILnkPeerEndpoint pep;
	private final IEmxDispatcher owner;
	private final IRtrLnkEndpointOutboundQueue outboundQueue;
	private final RtrLnkEndpointStats stats;
	private final Tracer tracer;
	private final boolean threaded;
	private final Random random;
	private final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;

	/**
	 * Volatile so isCongested can read it without taking the monitor in threaded mode.
	 */
	private volatile boolean flgCongested;

	/**
	 * Set when a write cycle is scheduled and cleared only when a scheduling pass finds the queue
	 * empty; flush starts a new cycle only while it is false.
	 */
	private boolean flgFlushInProgress;
	/**
	 * Bytes the peer reported as still enqueued after the last slice write, counted toward
	 * congestion.
	 */
	private int pepEnqueuedSize;

	RtrLnkEndpointOutboundHandler(RtrLnkEndpoint slep, RtrLnkEndpoint.Params params, ILnkPeerEndpoint pep, IEmxDispatcher owner, IRtrLnkEndpointOutboundQueue outboundQueue, RtrLnkEndpointStats stats, Tracer tracer, boolean threaded)
			throws ERtrLnkException {
		this.slep = slep;
		this.params = params;
		this.pep = pep;
		this.owner = owner;
		this.outboundQueue = outboundQueue;
		this.stats = stats;
		this.tracer = tracer;
		this.threaded = threaded;
		this.random = new Random(System.currentTimeMillis());
		// Starts bound to the owner; scheduleNextSliceWrite rebinds it each cycle, and the same
		// instance must come back in every flush completion.
		this.asyncFlushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(this.owner);
	}

	/**
	 * Hysteresis over local queue size plus peer backlog: with HWM 1000 and LWM 500, a total of
	 * 1200 sets the flag, 700 leaves it unchanged, and 400 clears it. A non-positive HWM disables
	 * tracking.
	 */
	private final void updateCongestionState() {
		if (params.outboundQueueHWM > 0) {
			long currentSize = outboundQueue.size() + pepEnqueuedSize;
			if (currentSize > params.outboundQueueHWM) {
				flgCongested = true;
			} else if (currentSize < params.outboundQueueLWM) {
				flgCongested = false;
			}
		}
	}

	/**
	 * Records the chosen dispatcher in the flush context. Returns true only when that dispatcher
	 * is the caller's own and deferral is not forced, which tells the caller to write inline.
	 * Otherwise it posts a priority 31 user event whose onEvent does the write. An empty queue
	 * ends the cycle.
	 */
	private final boolean scheduleNextSliceWrite(IEmxDispatcher currentDispatcher, boolean forceDeferred) {
		if (outboundQueue.count() > 0) {
			flgFlushInProgress = true;
			IEmxDispatcher selectedDispatcher;
			switch (params.flushPolicy) {
			case ALWAYS_OWNER:
				selectedDispatcher = owner;
				break;
			case ALWAYS_WRITER:
				selectedDispatcher = currentDispatcher;
				break;
			case OWNER_WRITER_BLEND:
				// With ownerFlushSchedulingPct 30, draws 0 to 29 out of 0 to 99 pick the owner, so
				// about 30 percent of writes go to the owner.
				if (random.nextInt(100) < params.ownerFlushSchedulingPct) {
					selectedDispatcher = owner;
				} else {
					selectedDispatcher = currentDispatcher;
				}
				break;
			default:
				throw new InternalError("Unsupported flush policy!");
			}

			asyncFlushContext.setDispatcher(selectedDispatcher);

			// Update stats
			++stats.numWriteContextSwitches;
			if (currentDispatcher == owner) {
				if (selectedDispatcher == owner) {
					++stats.numWriteContextSwitchesOwnerOwner;
				} else {
					++stats.numWriteContextSwitchesOwnerOther;
				}
			} else {
				if (selectedDispatcher == owner) {
					++stats.numWriteContextSwitchesOtherOwner;
				} else {
					++stats.numWriteContextSwitchesOtherOther;
				}
			}

			if (currentDispatcher == asyncFlushContext.dispatcher && !forceDeferred) {
				return true;
			} else {
				asyncFlushContext.dispatcher.schedUserEv((IEmxUserEvent) EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this).setPriority(31));
			}
		} else {
			flgFlushInProgress = false;
		}
		return false;
	}

	/**
	 * A null packet is the marker queued by flush and becomes a peer flush. Other packets are
	 * enqueued on the peer with the shared flush context, so a flush triggered there can complete
	 * asynchronously.
	 */
	private final void writePacket(PktPacket packet, boolean direct)
			throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
		if (packet != null) {
			pep.enque((short) -1, packet, asyncFlushContext, 8);
			++stats.numPacketsWritten;
			if (direct) {
				++stats.numPacketsWrittenDirect;
			} else {
				++stats.numPacketsWrittenDeferred;
			}
			if (asyncFlushContext.dispatcher == owner) {
				++stats.numPacketsWrittenOwner;
			} else {
				++stats.numPacketsWrittenOther;
			}
		} else {
			++stats.numFlushes;
			pep.flush((short) -1, asyncFlushContext);
		}
	}

	/**
	 * Requires a scheduled cycle and no outstanding asynchronous flush. Stops early when a flush
	 * goes asynchronous or the peer reports closed, not joined or failed; the unwritten remainder
	 * stays in the slice for join.
	 */
	private final void writeSlice(IRtrLnkEndpointOutboundQueue.Slice slice, boolean direct) {
		if (!flgFlushInProgress) {
			throw new InternalError("'flush in progress' is true in write packet list");
		}
		if (asyncFlushContext.inProgress) {
			throw new InternalError("Flush already in progress in write packet list");
		}

		if (tracer.debug) {
			tracer.log("Writing slice (direct=" + direct + ") " + slice, Tracer.Level.DEBUG);
		}

		++stats.numSlicesWritten;

		try {
			while (slice.count() > 0) {
				try {
					PktPacket packet = slice.deque();
					writePacket(packet, direct);

					// Later packets must wait behind this flush; its completion callback schedules
					// the next cycle.
					if (asyncFlushContext.inProgress) {
						// Flush submitted. Completion will come through onEventFlushComplete()
						// callback.
						return;
					}
				} catch (ELnkInvalidStateException e) {
					// Endpoint has closed. Give up send.
					return;
				} catch (ELnkNotOwnerException e) {
					throw new InternalError("Received 'not owner' exception when flushing underlying pep");
				} catch (ELnkNotJoinedException e) {
					// Link not connected. Give up send.
					return;
				} catch (ELnkFlushInProgressException e) {
					throw new InternalError("Received 'flush in progress' exception when flushing from flush completion");
				} catch (ELnkOpFailedException e) {
					// Enqueue or flush failed. Give up send.
					return;
				}
			}
		} finally {
			// Refreshed even on early return so congestion reflects the peer backlog; if the
			// endpoint is closed the old value is kept.
			try {
				pepEnqueuedSize = pep.getEnqueuedSize();
			} catch (ELnkInvalidStateException e) {
			}
		}
	}

	/**
	 * Puts unwritten elements back and restarts the cycle deferred, unless a pending flush will
	 * restart it from its completion.
	 */
	private final void postSliceWrite(final IEmxDispatcher dispatcher, IRtrLnkEndpointOutboundQueue.Slice slice) {
		outboundQueue.join(slice);
		updateCongestionState();
		stats.outboundPacketQSize = outboundQueue.size();
		stats.outboundPacketQCount = outboundQueue.count();

		if (!asyncFlushContext.inProgress) {
			// Completed successfully. Schedule next slice write
			scheduleNextSliceWrite(dispatcher, true);
		} else {
			// Flush submitted. Next slice will get scheduled from flush
			// completion
			if (tracer.debug) {
				tracer.log("Slice write caused flush but pending completion...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Only slicing and rejoining hold the monitor, so other threads can keep enqueuing into the
	 * other slice while packets are written.
	 */
	private final void sliceNWrite(final IEmxDispatcher dispatcher, boolean direct) {
		final IRtrLnkEndpointOutboundQueue.Slice slice;
		if (threaded) {
			synchronized (this) {
				slice = outboundQueue.slice();
			}
		} else {
			slice = outboundQueue.slice();
		}

		writeSlice(slice.flip(), direct);

		if (threaded) {
			synchronized (this) {
				postSliceWrite(dispatcher, slice);
			}
		} else {
			postSliceWrite(dispatcher, slice);
		}
	}

	private final void enqueUnprotected(PktPacket packet) {
		outboundQueue.enque(packet);
		updateCongestionState();
		++stats.numPacketsEnqueued;
		stats.outboundPacketQSize = outboundQueue.size();
		stats.outboundPacketQCount = outboundQueue.count();
	}

	/**
	 * The null marker makes the peer flush after everything queued before it.
	 */
	private final void flushUnprotected(final IEmxDispatcher dispatcher) {
		outboundQueue.enque(null);

		if (!flgFlushInProgress) {
			// If no write in progress, start a new write
			if (asyncFlushContext.inProgress) {
				throw new InternalError("Async flush marked as in progress when link state indicates otherwise! " + asyncFlushContext);
			}
			// Writes the first slice inline when the policy picks the caller's dispatcher;
			// otherwise the posted event writes it.
			if (scheduleNextSliceWrite(dispatcher, false)) {
				sliceNWrite(dispatcher, true);
			}
		}
	}

	final void enque(PktPacket packet) {
		if (threaded) {
			synchronized (this) {
				enqueUnprotected(packet);
			}
		} else {
			enqueUnprotected(packet);
		}
	}

	final void flush(final IEmxDispatcher dispatcher) {
		if (threaded) {
			synchronized (this) {
				flushUnprotected(dispatcher);
			}
		} else {
			flushUnprotected(dispatcher);
		}
	}

	final boolean isCongested() {
		return flgCongested;
	}

	/**
	 * On success the next write is always deferred to the context's dispatcher. On failure nothing
	 * is scheduled.
	 */
	final void onEventFlushComplete(IEmxDispatcher dispatcher, ILnkEndpoint ep, Object data) {
		if (asyncFlushContext != data) {
			throw new InternalError("Async flush context received in flush completion event is different from the one submitted to flush!");
		}
		if (asyncFlushContext.status == null) {
			if (tracer.debug) {
				tracer.log("Slice write flush completed successfully. Scheduling next write...", Tracer.Level.DEBUG);
			}
			if (threaded) {
				synchronized (this) {
					scheduleNextSliceWrite(asyncFlushContext.dispatcher, true);
				}
			} else {
				scheduleNextSliceWrite(asyncFlushContext.dispatcher, true);
			}
		} else {
			// Nothing to do
			if (tracer.debug) {
				tracer.log("Async flush failed. [" + asyncFlushContext.status + "]. Ignoring.", Tracer.Level.DEBUG);
			}
		}
	}

	@Override
	public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
		if (tracer.debug) {
			tracer.log("Received DPC event. Slicing and writing...", Tracer.Level.DEBUG);
		}

		// Writes on the dispatcher that delivered the event, which is the one
		// scheduleNextSliceWrite chose.
		sliceNWrite(event.getDispatcher(), false);

		return false;
	}

}
