/*
 * Two slices let one be written while new packets collect in the other; join puts leftovers back
 * ahead of newer packets, so order is kept. Count includes null flush markers; size sums only
 * packet lengths.
 */
package com.prilavia.router.link;

import com.prilavia.pkt.PktPacket;

public final class RtrLnkEndpointOutboundQueueSimple extends RtrLnkObject implements IRtrLnkEndpointOutboundQueue {

	private Slice slice1 = new Slice();
	private Slice slice2 = new Slice();
	private long size;
	private int count;

	private RtrLnkEndpointOutboundQueueSimple() {
	}

	/**
	 * Creates a simple handler outbound queue.
	 * 
	 * @return The created queue.
	 */
	public static IRtrLnkEndpointOutboundQueue create() {
		return new RtrLnkEndpointOutboundQueueSimple();
	}

	@Override
	public final void enque(PktPacket packet) {
		// Newer packets go to slice2 when it already holds some, behind the leftovers in slice1.
		Slice currentSlice = slice2 != null && slice2.count() > 0 ? slice2 : slice1;
		if (currentSlice.enque(new SliceElement(packet))) {
			++count;
			if (packet != null) {
				this.size += packet.getSerializedLength();
			}
		}
	}

	@Override
	public final Slice slice() {
		// slice2 is null while a slice is handed out, so a second slice call before join is
		// rejected.
		if (slice2 != null) {
			Slice flippedSlice = slice1;
			slice1 = slice2;
			slice2 = null;
			return flippedSlice;
		}

		throw new InternalError("Double slice without join!");
	}

	@Override
	public final void join(Slice slice) {
		if (slice1 == null || slice2 != null) {
			throw new InternalError("Join without slice!");
		}
		// Leftovers become slice1 so they are written first; an empty slice becomes the spare
		// slice2.
		if (slice.count() > 0) {
			slice2 = slice1;
			slice1 = slice;
		} else {
			slice2 = slice;
		}
		count -= slice.getCountReduction();
		size -= slice.getSizeReduction();
	}

	@Override
	public final int count() {
		return count;
	}

	@Override
	public final long size() {
		return size;
	}
}
