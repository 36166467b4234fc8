/*
 * Keeps an ordered list of pooled commit queues, each tagged with a sequence number, where the
 * last queue is the current one that receives puts, updates, sends, removes and persister
 * metadata. Each add must name the current sequence number or it throws. prepForNext appends a
 * fresh queue numbered one past the current, so numbers rise along the list, and prune releases
 * queues from the front up to a given number back to the pool. Running counters track entries
 * held, entries pruned, prune calls and time spent pruning, and close prunes everything before
 * closing every pooled queue.
 */
package com.prilavia.ods.impl.nvx;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlTime;

final class NvxStoreInboundCommitQueue extends OdsObject {

    /**
     * List element and pool item that pairs a StoreCommitQueue with its sequence number and the
     * post-wire timestamp from its first add; items are recycled through the pool rather than
     * discarded.
     */
    final class Queue extends UtlListElement implements UtlPool.Item<Queue> {

        final int id;
        final StoreCommitQueue queue;
        private UtlPool<Queue> pool;
        long sno;
        private long postWireTs;

        private Queue(final int id) {
            this.id = id;
            // Each item's StoreCommitQueue is named by its id, which QueueFactory takes from a
            // counter, so each created item gets a distinct id starting at 1.
            this.queue = new StoreCommitQueue("ods.nvx.icq", String.valueOf(id));
        }

        /**
         * Only sets the sequence number, leaving entries and timestamp as they are; callers chain
         * it onto an item just taken from the pool.
         */
        final Queue init(final long sno) {
            this.sno = sno;
            return this;
        }

        @Override
        public final Queue init() {
            // Resets the item for reuse so a recycled queue carries no entries, number or
            // timestamp from its previous use.
            this.queue.clear();
            this.sno = 0;
            this.postWireTs = 0;
            return this;
        }

        @Override
        public final Queue setPool(final UtlPool<Queue> pool) {
            this.pool = pool;
            return this;
        }

        @Override
        public final UtlPool<Queue> getPool() {
            return this.pool;
        }

        /**
         * Hands the item back to its pool; an item with no pool is simply dropped.
         */
        final void dispose() {
            if (this.pool != null) {
                this.pool.put(this);
            }
        }

        /**
         * Closes the underlying StoreCommitQueue; called from the flush receiver in the outer
         * close.
         */
        final void close() {
            this.queue.close();
        }

    }

    final class QueueFactory implements UtlPool.Factory<Queue> {

        @Override
        public final Queue createItem(final Object arg) {
            // Increments the shared qcount before use, so the first item gets id 1, the second 2,
            // and so on.
            return new Queue(++qcount);
        }

        @Override
        public final Queue[] createItemArray(final int size) {
            return new Queue[size];
        }

    }

    private final UtlList queues;
    private final UtlPool<Queue> queuePool;
    private volatile int qcount;
    /**
     * Entries currently held across all queues: raised by each add and lowered by prune and
     * clearCurrent.
     */
    private volatile int numEntries;
    private volatile int numPrunes;
    /**
     * Running total of entries released by prune; entries dropped by clearCurrent are not added
     * here.
     */
    private volatile int numEntriesPruned;
    /**
     * Sum of the UtlTime.now() differences measured across all prune calls.
     */
    private volatile long totalPruneTime;

    NvxStoreInboundCommitQueue(final String namespace) {
        super(null);

        // Inits
        this.queuePool = UtlPool.create("ods_nvx_icq", namespace, new QueueFactory(), UtlPool.Params.create().setThreaded(false));
        this.queues = UtlList.create(); //create the queue and start it off with a initial queue with a sequence number of 1
        // Gives the list a current queue from construction on, so the last() lookups in the other
        // methods have an element to read.
        this.queues.append(this.queuePool.get(null).init(1));
    }

    /**
     * Renumbers the current queue, allowed only while it holds no entries. Lowering the number is
     * allowed only when the current queue is the only one in the list: with queues 5 and 6,
     * setting 4 on an empty queue 6 throws, while a lone queue 6 may be set to 4. Raising is
     * allowed whenever the queue is empty.
     */
    final void setCurrentSno(final long sno) {
        final Queue current = (Queue) this.queues.last();
        if (current.queue.size() > 0) {
            throw new InternalError("attempt to set sequence number of current inbound commit queue when current is active!");
        }
        if (sno < current.sno && current.previous() != null) {
            throw new InternalError("attempt to set sequence number of current inbound queue to less than existing!");
        }
        current.sno = sno;
    }

    final long getCurrentSno() {
        return ((Queue) this.queues.last()).sno;
    }

    final StoreCommitQueue getCurrent() {
        return ((Queue) this.queues.last()).queue;
    }

    final long getCurrentPostWireTs() {
        return ((Queue) this.queues.last()).postWireTs;
    }

    /**
     * Copies the whole of the given buffer into the current queue's persister metadata buffer at
     * offset 0; unlike the add methods it does not change numEntries.
     */
    final void addPersisterMetadata(final long sno, final PktBuffer serializedPersisterMetadata) {
        final Queue current = (Queue) this.queues.last();
        if (sno != current.sno) {
            throw new InternalError("attempt to add a put to a non-current inbound comnmit queue [current=" + current.sno
                    + ", specified=" + sno + "]");
        }
        current.queue.getSerializedPersisterMetadata().putFrom(0, serializedPersisterMetadata, 0, serializedPersisterMetadata.getLength());
    }

    /**
     * Appends a put to the current queue after checking that the caller's sequence number matches
     * it, then counts it in numEntries; addUpdate, addSend and addRemove follow the same steps.
     */
    final void addPut(final long sno, final UUID objId, final short ofid, final short otype, final long transactionId,
            final long stableTransactionId, final long checkpointVersion, final IStoreObject.EncodingType contentEncodingType, final PktPacket serializedObject, final PktBuffer metadata,
            final long postWireTs) {
        final Queue current = (Queue) this.queues.last();
        if (sno != current.sno) {
            throw new InternalError("attempt to add a put to a non-current inbound comnmit queue [current=" + current.sno + ", specified=" + sno + "]");
        }
        current.queue.addPut(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, serializedObject, contentEncodingType, metadata);
        // Keeps the first nonzero timestamp passed to any add on this queue; later adds leave it
        // unchanged, so getCurrentPostWireTs reports that first value.
        if (current.postWireTs == 0) {
            current.postWireTs = postWireTs;
        }
        numEntries++;
    }

    final void addUpdate(final long sno, final UUID objId, final short ofid, final short otype, final long transactionId,
            final long stableTransactionId, final long checkpointVersion, final IStoreObject.EncodingType contentEncodingType, final PktPacket serializedObject, final PktBuffer metadata,
            final long postWireTs) {
        final Queue current = (Queue) this.queues.last();
        if (sno != current.sno) {
            throw new InternalError("attempt to add an update to a non-current inbound comnmit queue [current=" + current.sno + ", specified=" + sno + "]");
        }
        current.queue.addUpdate(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, serializedObject, contentEncodingType, metadata);
        if (current.postWireTs == 0) {
            current.postWireTs = postWireTs;
        }
        numEntries++;
    }

    final void addSend(final long sno, final UUID objId, final short ofid, final short otype, final long transactionId,
            final long stableTransactionId, final long checkpointVersion, final IStoreObject.EncodingType contentEncodingType, final PktPacket serializedObject, final PktBuffer metadata,
            final long postWireTs) {
        final Queue current = (Queue) this.queues.last();
        if (sno != current.sno) {
            throw new InternalError("attempt to add a send to a non-current inbound comnmit queue [current=" + current.sno + ", specified=" + sno + "]");
        }
        current.queue.addSend(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, serializedObject, contentEncodingType, metadata);
        if (current.postWireTs == 0) {
            current.postWireTs = postWireTs;
        }
        numEntries++;
    }

    final void addRemove(final long sno, final UUID objId, final short ofid, final short otype, final long transactionId, final long stableTransactionId, final long checkpointVersion,
            final PktBuffer metadata, final long postWireTs) {
        final Queue current = (Queue) this.queues.last();
        if (sno != current.sno) {
            throw new InternalError("attempt to add a remove to a non-current inbound comnmit queue [current=" + current.sno + ", specified=" + sno + "]");
        }
        current.queue.addRemove(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, metadata);
        if (current.postWireTs == 0) {
            current.postWireTs = postWireTs;
        }
        numEntries++;
    }

    /**
     * Opens a new current queue numbered one past the old current, which stays in the list until
     * pruned; later adds must use the new number. Example: a current queue 7 gets a successor 8.
     */
    final void prepForNext() {
        final Queue current = (Queue) this.queues.last();
        this.queues.append(this.queuePool.get(null).init(current.sno + 1));
    }

    /**
     * Releases queues from the front while their number is at most sno, which relies on numbers
     * rising along the list. Example: with queues 3, 4 and 5, prune(4) releases 3 and 4 and keeps
     * 5. A value at or above the current queue's number also releases the current one, leaving the
     * list empty.
     */
    final void prune(final long sno) {

        // Trace
        final long ts = UtlTime.now();

        // Release all queues up to and including the given sequence number
        Queue element = (Queue) this.queues.first();
        while (element != null && element.sno <= sno) {
            // Sizes are read before dispose hands the item back to the pool.
            this.numEntries -= element.queue.size();
            this.numEntriesPruned += element.queue.size();
            element.unlink();
            element.dispose();
            element = (Queue) this.queues.first();
        }

        // Tracing
        this.numPrunes++;
        this.totalPruneTime += UtlTime.now() - ts;
    }

    /**
     * Linear search from the oldest queue; returns null when no queue carries that number, which
     * includes numbers already pruned.
     */
    final Queue find(final long sno) {
        Queue element = (Queue) this.queues.first();
        while (element != null) {
            if (element.sno == sno) {
                return element;
            }
            element = (Queue) element.next();
        }
        return null;
    }

    final int getNumQueues() {
        return this.queues.count();
    }

    final int getNumEntries() {
        return this.numEntries;
    }

    final int getNumPrunes() {
        return this.numPrunes;
    }

    final int getNumEntriesPruned() {
        return this.numEntriesPruned;
    }

    final long getTotalPruneTime() {
        return this.totalPruneTime;
    }

    /**
     * Drops the current queue's entries while keeping the queue and its number; numEntries is
     * lowered by the same size first so the count stays in step, and postWireTs is not reset.
     */
    final void clearCurrent() {
        final StoreCommitQueue current = getCurrent();
        if (current.size() > 0) {
            this.numEntries -= current.size();
            current.clear();
        }
    }

    /**
     * Prunes with Long.MAX_VALUE so every queue, the current one included, goes back to the pool,
     * then checks that the entry count reached zero before closing each item the pool flushes and
     * the pool itself.
     */
    final void close() {
        prune(Long.MAX_VALUE);
        if (this.numEntries != 0) {
            throw new InternalError("queue list did not empty out even after a full prune!");
        }
        this.queuePool.flush(new UtlPool.FlushedItemReceiver<NvxStoreInboundCommitQueue.Queue>() {
            @Override
            public final void process(final Queue queue) {
                queue.close();
            }
        });
        this.queuePool.close();
    }
}
