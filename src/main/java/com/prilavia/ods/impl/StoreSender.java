/*
 * Sending end of inter-cluster replication for one store. create marks the descriptor as shared
 * before construction, and the constructor registers a stats object. doWrite wraps each packet as
 * a raw message, sends it on the channel and disposes it after the send. doFlush flushes the
 * binding. Both do nothing once a failure is recorded, and onMessage throws because a sender never
 * receives.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.RawMessageViewFactory;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

public final class StoreSender extends StoreSenderReceiver implements IStoreSender {
	private static final AtomicInteger counter = new AtomicInteger();
	private final StoreSenderStats stats;
	private final RawMessageViewFactory rawMessageViewFactory = RawMessageViewFactory.create(null);

	private StoreSender(String storeName, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException {
		super("ICR-Sender-"+storeName+"-"+counter.incrementAndGet(), storeName, descriptor);
		// Stats are built with this sender, the store name and the property
		// nv.ods.sender.<store>.stats.interval, then registered with the superclass.
		super.setStats(this.stats = new StoreSenderStats(this, storeName, "nv.ods.sender."+storeName+".stats.interval"));
	}

	public static final StoreSender create(String storeName, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException {
		if(storeName == null) throw new IllegalArgumentException("store name cannot be null");
		if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		// The caller's descriptor is modified in place before it is passed to the superclass.
		descriptor.setProperty("shared", "true");
		return new StoreSender(storeName, descriptor);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doWritePersisterMetadata(com.prilavia.pkt.PktBuffer)
	 */
	@Override
	protected final void doWritePersisterMetadata(PktBuffer metadata) throws Exception {
		// Empty metadata is accepted as a no-op; any non-empty metadata throws.
		if(metadata.getLength() > 0) throw new UnsupportedOperationException("replication of persister metadata over ICR is not currently supported");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doWrite(com.prilavia.pkt.PktPacket)
	 */
	@Override
	protected final void doWrite(PktPacket packet) throws Exception {
		// After a failure is recorded, writes are skipped without sending anything.
		if(failure == null) {
			if(tracer.debug) tracer.log(tracePrefix()+"Sending packet "+packet+"...",  Tracer.Level.DEBUG);
			try {
				channel.sendMessage(rawMessageViewFactory.wrap((short)0, 1, packet), null, 30);
				// The packet is disposed only after sendMessage returns normally.
				packet.dispose();
			}
			catch(SmaException se) {
				se.printStackTrace();
				// SMA errors are printed and rethrown wrapped in an OdsException.
				throw new OdsException(se);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#doFlush(boolean)
	 */
	@Override
	protected final void doFlush(boolean metadata) throws Exception {
		if(failure == null) {
			try {
				// The metadata flag is not used; every flush flushes the whole binding.
				binding.flush(null);
			}
			catch(SmaException se) {
				throw new OdsException(se);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#onMessage(com.prilavia.pkt.PktPacket)
	 */
	@Override
	protected final boolean onMessage(PktPacket packet) {
		throw new InternalError("onMessage() called for an ICR sender");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreSender#getStats()
	 */
	@Override
	public final IStoreSenderStats getStats() {
		return stats;
	}
}
