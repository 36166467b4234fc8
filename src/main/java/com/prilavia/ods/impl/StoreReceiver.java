/*
 * Receiving end of inter-cluster replication for one store. Packets arriving in onMessage are
 * depacketized into a single reused commit queue. When a packet completes a transaction, the
 * handler is called with that queue and with whether the channel's QoS is Guaranteed; the queue is
 * then cleared. The write and flush hooks throw InternalError because a receiver never writes.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

public final class StoreReceiver extends StoreSenderReceiver {
	/**
	 * Gives each receiver a distinct name suffix, for example the first receiver for store s is
	 * named ICR-Receiver-s-1.
	 */
	private static final AtomicInteger counter = new AtomicInteger();

	/**
	 * Defines the contract for processing received transactions
	 */
	public interface TransactionHandler {
		/**
		 * guaranteed is true exactly when the receiving channel's QoS is Guaranteed.
		 */
		public abstract void onTransaction(StoreCommitQueue commitQueue, boolean guaranteed);
	}

	private final StoreCommitQueue commitQueue;
	private final TransactionHandler txnHandler;

	private StoreReceiver(String storeName, StoreInterClusterReplicatorDescriptor descriptor, TransactionHandler txnHandler) throws OdsException {
		super("ICR-Receiver-"+storeName+"-"+counter.incrementAndGet(), storeName, descriptor);
		this.txnHandler = txnHandler;
		// One queue accumulates entries across packets until a transaction completes, and it is
		// reused for every transaction.
		this.commitQueue = new StoreCommitQueue("ods.icr.rcv.cq", null);
	}

	public static final StoreReceiver create(String storeName, StoreInterClusterReplicatorDescriptor descriptor, TransactionHandler txnHandler)
			throws OdsException {
		if(storeName == null) throw new IllegalArgumentException("store name cannot be null");
		if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		if(txnHandler == null) throw new IllegalArgumentException("transaction handler cannot be null");
		return new StoreReceiver(storeName, descriptor, txnHandler);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doWritePersisterMetadata(com.prilavia.pkt.PktBuffer)
	 */
	@Override
	protected final void doWritePersisterMetadata(PktBuffer metadata) throws Exception {
		throw new InternalError("doWritePersisterMetadata() called for an ICR receiver");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doWrite(com.prilavia.pkt.PktPacket)
	 */
	@Override
	protected final void doWrite(PktPacket packet) {
		throw new InternalError("doWrite() called for an ICR receiver");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doFlush(boolean)
	 */
	@Override
	protected final void doFlush(boolean metadata) {
		throw new InternalError("doFlush() called for an ICR receiver");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#onMessage(com.prilavia.pkt.PktPacket)
	 */
	@Override
	protected final boolean onMessage(PktPacket packet) throws Exception {
		if(tracer.debug) tracer.log(tracePrefix()+"Received packet "+packet+"...", Tracer.Level.DEBUG);
		// The packet is acquired before depacketize; a transaction may span several packets, and
		// only the last one makes depacketize return true.
		packet.acquire();
		if(depacketize(packet, commitQueue)) {
			if(tracer.debug) tracer.log(tracePrefix()+"Received packet completes transaction. Dispatching for processing...", Tracer.Level.DEBUG);
			try {
				// The handler sees the queue only during this call, because the finally block
				// clears it afterwards.
				txnHandler.onTransaction(commitQueue, channel.getQos() == MessageChannel.Qos.Guaranteed);
				return true;
			}
			finally {
				// Clearing in finally leaves the queue empty for the next transaction even if the
				// handler throws.
				commitQueue.clear();
			}
		}
		else {
			if(tracer.debug) tracer.log(tracePrefix()+"Received packet does not complete transaction", Tracer.Level.DEBUG);
			// Returns false while the transaction is still partial; its entries stay in the commit
			// queue.
			return false;
		}
	}
}
