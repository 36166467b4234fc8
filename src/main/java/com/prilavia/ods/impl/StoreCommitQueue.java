/*
 * Holds the ordered put, update, send and remove entries of one commit, and recycles entry objects
 * through four non-threaded pools, one per entry type. The addX methods append to the entries
 * array at index size, reusing a leftover entry in that slot when they can. The createX methods
 * hand out pool entries that are never placed in the array. Each entry has a reference count that
 * starts at one; dispose returns the entry to its pool when the count reaches zero, and the
 * entry's no-arg init clears its slot in the owning queue's array. clear only resets the size,
 * while close disposes every slot and then closes the pools.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlPool;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements a commit queue for an IStore implementation.
 *
 * NOT INTENDED TO BE THREAD SAFE
 *
 */
public final class StoreCommitQueue implements IStoreCommitQueue {

    /**
     * Walks entries from 0 up to size of the enclosing queue; one instance is shared by every call
     * to iterator(), so two walks running at once share the same position.
     */
    private final class IteratorImpl implements Iterator<Entry<?>> {

        /**
         * Index of the next entry to return; reset to zero by reset().
         */
        private int current;

        IteratorImpl reset() {
            this.current = 0;
            return this;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#hasNext()
         */
        @Override
        public final boolean hasNext() {
            // Reads the queue's size on each call, so entries added during a walk are visited and
            // a clear() ends the walk at once.
            return current < size;
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#next()
         */
        @Override
        public final Entry<?> next() {
            // Returns the slot and then advances without checking bounds, so hasNext must be
            // checked before each call.
            return entries[current++];
        }

        /*
         * (non-Javadoc)
         * @see java.util.Iterator#remove()
         */
        @Override
        public final void remove() {
            // Removal is refused because each entry's position is tied to the index it stores for
            // its slot in the array.
            throw new UnsupportedOperationException("entries cannot be removed from a commit queue");
        }
    }

    /**
     * Base class of all commit queue entries.
     */
    public static abstract class Entry<T extends Entry<T>> implements IEntry, UtlPool.Item<T> {

        /**
         * Queue whose entries array holds this entry's slot; the no-arg init nulls that slot when
         * the entry is reset while indexed.
         */
        private final StoreCommitQueue commitQueue;
        /**
         * Starts at one for whoever obtains the entry; acquire adds one, dispose subtracts one,
         * and the entry goes back to its pool when the count reaches zero.
         */
        private final AtomicInteger refcount;
        /**
         * Pool this entry returns to on its last dispose; it is set through setPool, and while it
         * is null dispose never hands the entry back anywhere.
         */
        private UtlPool<T> pool;
        /**
         * Slot of this entry in the queue's entries array, or -1 when it is not in the array, as
         * for entries from the createX methods.
         */
        private int index;

        /**
         * Fixed by the subclass constructor; addX compares it to decide whether a leftover entry
         * in a slot can be reused as it is.
         */
        public final IEntry.Type type;

        /**
         * The id of the object being committed
         */
        public UUID id;

        /**
         * The ofid of the object being committed
         */
        public short ofid;

        /**
         * The object type id of the object being committed
         */
        public short otype;

        /**
         * The entry transactionId
         */
        public long transactionId;

        /**
         * The entry stableTransactionId
         */
        public long stableTransactionId;

        /**
         * The entry checkpointVersion
         */
        public long checkpointVersion;

        /**
         * The pojo object being committed
         */
        public IStoreObject object;

        /**
         * The serialized object being committed
         */
        public PktPacket serializedObject;

        /**
         * The metadata associated with the commit
         */
        public PktBuffer serializedMetadata;

        /**
         * Constructs an entry
         */
        protected Entry(StoreCommitQueue commitQueue, IEntry.Type type) {
            this.commitQueue = commitQueue;
            this.type = type;
            this.index = -1;
            // The creator of a new entry holds its one initial reference.
            this.refcount = new AtomicInteger(1);
        }

        /**
         * Subclass hook run at the end of the no-arg init to reset the fields that only the
         * subclass declares.
         */
        protected abstract void clear();

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getType()
         */
        @Override
        public final IEntry.Type getType() {
            return type;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getId()
         */
        @Override
        public final UUID getId() {
            return id;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getOfid()
         */
        @Override
        public final short getOfid() {
            return ofid;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getOType()
         */
        @Override
        public final short getOType() {
            return otype;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getTransactionId()
         */
        @Override
        public long getTransactionId() {
           return transactionId;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getStableTransactionId()
         */
        @Override
        public long getStableTransactionId() {
            return stableTransactionId;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getCheckpointVersion()
         */
        @Override
        public long getCheckpointVersion() {
            return checkpointVersion;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#setObject(com.prilavia.ods.IStoreObject)
         */
        @Override
        public final void setObject(IStoreObject object) {
            // Releases the reference held on the previous object before taking one on the new
            // object, so the entry keeps one reference to whichever object it currently holds.
            if (this.object != null) {
                this.object.dispose();
            }
            this.object = object;
            if (this.object != null) {
                this.object.acquire();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getObject()
         */
        @Override
        public final IStoreObject getObject() {
            return this.object;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#setSerializedObject(com.prilavia.pkt.PktPacket)
         */
        @Override
        public final void setSerializedObject(PktPacket serializedObject) {
            // Same reference handling as setObject: dispose the old packet, store the new one,
            // then acquire it when it is non-null.
            if (this.serializedObject != null) {
                this.serializedObject.dispose();
            }
            this.serializedObject = serializedObject;
            if (this.serializedObject != null) {
                this.serializedObject.acquire();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getSerializedObject()
         */
        @Override
        public final PktPacket getSerializedObject() {
            return serializedObject;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#getSerializedMetadata()
         */
        @Override
        public final PktBuffer getSerializedMetadata() {
            return serializedMetadata;
        }

        /**
         * Initializes the entry
         */
        public final T init(int index, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, PktBuffer serializedMetadata) {
            // Sets the count back to one because addX can reinitialize a leftover entry without a
            // pool round trip, and it only does so when the count is already one.
            this.refcount.set(1);
            this.index = index;
            this.id = id;
            this.ofid = ofid;
            this.otype = otype;
            this.transactionId = transactionId;
            this.stableTransactionId = stableTransactionId;
            this.checkpointVersion = checkpointVersion;
            // These setters release any object and packet a reused entry still holds and acquire
            // the new ones; serializedMetadata below is stored with no reference counting.
            setObject(object);
            setSerializedObject(serializedObject);
            this.serializedMetadata = serializedMetadata;
            return asType();
        }

        /**
         * Initializes and resets the entry.
         */
        @Override
        public final T init() {
            // Clear entry from commit queue (if needed)
            if(index >= 0) {
                // Nulls the queue slot so addX and close no longer find this entry there; when
                // index is -1 the array is not touched. Example: an entry at index 5 leaves
                // entries[5] null.
                this.commitQueue.entries[index] = null;
                this.index = -1;
            }

            // Clears entry
            this.id = null;
            // Only the identity, object, packet and metadata fields are cleared here;
            // transactionId, stableTransactionId and checkpointVersion keep their values until the
            // next init with arguments sets them.
            this.ofid = 0;
            this.otype = 0;
            // Releases the references taken by setObject and setSerializedObject.
            if(this.object != null) {
                this.object.dispose();
                this.object = null;
            }
            if(this.serializedObject != null) {
                this.serializedObject.dispose();
                this.serializedObject = null;
            }
            this.serializedMetadata = null;

            clear();
            return asType();
        }

        /* (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public final T setPool(UtlPool<T> pool) {
            // Stores the pool that dispose hands this entry back to.
            this.pool = pool;
            return asType();
        }

        /* (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#getPool()
         */
        @Override
        public final UtlPool<T> getPool() {
            return pool;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#acquire()
         */
        @Override
        public final IEntry acquire() {
            // Adds a holder; each acquire needs a matching dispose before the entry can go back to
            // its pool.
            this.refcount.incrementAndGet();
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IEntry#dispose()
         */
        @Override
        public final void dispose() {
            // Hands the entry back only when this call drops the last reference and a pool is set;
            // otherwise it just decrements. Example: after one acquire the count is 2, the first
            // dispose leaves 1, and the second reaches 0 and puts the entry back.
            if(this.refcount.decrementAndGet() == 0 && this.pool != null) {
                this.pool.put(asType());
            }
        }

        /**
         * Returns this entry as its concrete type.
         */
        protected abstract T asType();
    }

    /**
     * Put entry that adds a content encoding type to the base fields; the Update and Send entries
     * below share this layout and differ in their type tag and toString label.
     */
    public static final class PutEntry extends Entry<PutEntry> implements IPutEntry {

        /**
         * Builds entries for the put pool; createItem casts the context to StoreCommitQueue, so
         * any other context throws ClassCastException.
         */
        public static final class Factory implements UtlPool.Factory<PutEntry> {

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
             */
            @Override
            public final PutEntry createItem(Object context) {
                return new PutEntry((StoreCommitQueue)context);
            }

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
             */
            @Override
            public final PutEntry[] createItemArray(int size) {
                return new PutEntry[size];
            }
        }

        /**
         * Constructs the put entry
         */
        public PutEntry(StoreCommitQueue commitQueue) {
            super(commitQueue, IEntry.Type.Put);
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#clear()
         */
        @Override
        protected final void clear() {
            // Drops the encoding type, so a pooled entry carries none until its next init.
            this.contentEncodingType = null;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#asType()
         */
        @Override
        protected final PutEntry asType() {
            return this;
        }

        /**
         * The contentEncodingType to use when committing this object
         */
        public IStoreObject.EncodingType contentEncodingType;

        /**
         * Initializes and overrides default entry.
         */
        public final PutEntry init(int index, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
            // The base init sets the index, the reference count and the shared fields, and manages
            // the object and packet references; the encoding type is set afterwards.
            super.init(index, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, serializedMetadata);
            this.contentEncodingType = contentEncodingType;
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IPutEntry#getContentEncodingType()
         */
        @Override
        public final IStoreObject.EncodingType getContentEncodingType(){
            return contentEncodingType;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public final String toString() {
            // Needs id to be set; after the no-arg init has cleared it, id.toString() throws
            // NullPointerException.
            return "[PUT, id=" + this.id.toString()
                    + ", ofid=" + this.ofid
                    + ", otype=" + this.otype
                    + ", contentEncodingType=" + this.contentEncodingType + "]";
        }
    }

    /**
     * Update entry whose fields and lifecycle match PutEntry, with type Update and label UPD.
     */
    public static final class UpdateEntry extends Entry<UpdateEntry> implements IUpdateEntry {

        /**
         * Builds entries for the update pool; the context must be the owning StoreCommitQueue for
         * the cast in createItem to succeed.
         */
        public static final class Factory implements UtlPool.Factory<UpdateEntry> {

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
             */
            @Override
            public final UpdateEntry createItem(Object context) {
                return new UpdateEntry((StoreCommitQueue)context);
            }

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
             */
            @Override
            public final UpdateEntry[] createItemArray(int size) {
                return new UpdateEntry[size];
            }
        }

        /**
         * Constructs the update entry
         */
        public UpdateEntry(StoreCommitQueue commitQueue) {
            super(commitQueue, IEntry.Type.Update);
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#clear()
         */
        @Override
        protected final void clear() {
            this.contentEncodingType = null;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#asType()
         */
        @Override
        protected final UpdateEntry asType() {
            return this;
        }

        /**
         * The contentEncodingType to use when committing this object
         */
        public IStoreObject.EncodingType contentEncodingType;

        /**
         * Initializes and overrides default entry.
         */
        public final UpdateEntry init(int index, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
            super.init(index, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, serializedMetadata);
            this.contentEncodingType = contentEncodingType;
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.IUpdateEntry#getContentEncodingType()
         */
        @Override
        public IStoreObject.EncodingType getContentEncodingType() {
            return contentEncodingType;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public final String toString() {
            return "[UPD, id=" + this.id.toString()
                    + ", ofid=" + this.ofid
                    + ", otype=" + this.otype
                    + ", contentEncodingType=" + this.contentEncodingType + "]";
        }
    }

    /**
     * Send entry whose fields and lifecycle match PutEntry, with type Send and label SND.
     */
    public static final class SendEntry extends Entry<SendEntry> implements ISendEntry {

        public static final class Factory implements UtlPool.Factory<SendEntry> {

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
             */
            @Override
            public final SendEntry createItem(Object context) {
                return new SendEntry((StoreCommitQueue)context);
            }

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
             */
            @Override
            public final SendEntry[] createItemArray(int size) {
                return new SendEntry[size];
            }
        }

        /**
         * Constructs the send entry
         */
        public SendEntry(StoreCommitQueue commitQueue) {
            super(commitQueue, IEntry.Type.Send);
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#clear()
         */
        @Override
        protected final void clear() {
            this.contentEncodingType = null;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#asType()
         */
        @Override
        protected final SendEntry asType() {
            return this;
        }

        /**
         * The contentEncodingType to use when committing this object
         */
        public IStoreObject.EncodingType contentEncodingType;

        /**
         * Initializes and overrides default entry.
         */
        public final SendEntry init(int index, UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
            super.init(index, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, serializedMetadata);
            this.contentEncodingType = contentEncodingType;
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreCommitQueue.ISendEntry#getContentEncodingType()
         */
        @Override
        public final IStoreObject.EncodingType getContentEncodingType(){
            return contentEncodingType;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public final String toString() {
            return "[SND, id=" + this.id.toString()
                    + ", ofid=" + this.ofid
                    + ", otype=" + this.otype
                    + ", contentEncodingType=" + this.contentEncodingType + "]";
        }
    }

    /**
     * Remove entry with no encoding type; addRemove and createRemove pass null as the packet, so
     * it holds no serialized object.
     */
    public static final class RemoveEntry extends Entry<RemoveEntry> implements IRemoveEntry {

        public static final class Factory implements UtlPool.Factory<RemoveEntry> {

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
             */
            @Override
            public final RemoveEntry createItem(Object context) {
                return new RemoveEntry((StoreCommitQueue)context);
            }

            /* (non-Javadoc)
             * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
             */
            @Override
            public final RemoveEntry[] createItemArray(int size) {
                return new RemoveEntry[size];
            }
        }

        /**
         * Constructs the remove entry
         */
        public RemoveEntry(StoreCommitQueue commitQueue) {
            super(commitQueue, IEntry.Type.Remove);
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#clear()
         */
        @Override
        protected final void clear() {
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.impl.StoreCommitQueue.Entry#asType()
         */
        @Override
        protected final RemoveEntry asType() {
            return this;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public final String toString() {
            // Labels the entry REM; like the other entry types it needs a non-null id.
            return "[REM, id=" + this.id.toString()
                    + ", ofid=" + this.ofid
                    + ", otype=" + this.otype
                    + ", encodingType=" + "]";
        }
    }

    /**
     * One pool per entry type, each created with threading turned off to match the queue's
     * single-threaded use.
     */
    private final UtlPool<PutEntry> putEntryPool;
    private final UtlPool<UpdateEntry> updateEntryPool;
    private final UtlPool<RemoveEntry> removeEntryPool;
    private final UtlPool<SendEntry> sendEntryPool;

    /**
     * Single iterator that every iterator() call resets and returns.
     */
    private final IteratorImpl iteratorImpl;
    /**
     * Slots from 0 to size-1 are the queued entries; slots from size onwards may still hold
     * entries left there by clear, for reuse by the next add at that slot.
     */
    private Entry<?> entries[];
    /**
     * Number of queued entries and the index where the next addX writes.
     */
    private int size;
    /**
     * Buffer for persister metadata; clear sets its length to zero and close resets it.
     */
    private final PktBuffer serializedPersisterMetadata;

    /**
     * Constructs the commit queue
     */
    public StoreCommitQueue(String storeEImplId, String storeName) {
        // Each pool is named from storeEImplId with a per-type suffix, together with storeName.
        this.putEntryPool = UtlPool.create(storeEImplId + ".pentry", storeName, new PutEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.updateEntryPool = UtlPool.create(storeEImplId + ".uentry", storeName, new UpdateEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.removeEntryPool = UtlPool.create(storeEImplId + ".rentry", storeName, new RemoveEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.sendEntryPool = UtlPool.create(storeEImplId + ".sentry", storeName, new SendEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.iteratorImpl = this.new IteratorImpl();
        this.serializedPersisterMetadata = PktBuffer.create(null, 1, true);
        // Starts with 256 slots and grows by doubling in ensureRoom.
        this.entries = new Entry<?>[256];
    }

    private final void ensureRoom() {
        // Grows only when every slot is in use, so the slot at size always exists afterwards.
        // Example: with 256 entries queued the array becomes 512 long and slot 256 is null.
        if(this.size == this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, this.entries.length * 2);
        }
    }

    /**
     * Gets the serialized persister metadata buffer
     */
    public final PktBuffer getSerializedPersisterMetadata() {
        return this.serializedPersisterMetadata;
    }

    /**
     * Returns a fresh pool entry with index -1 that is not added to the queue; the caller holds
     * its single reference and releases it with dispose.
     */
    public final PutEntry createPut(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        return this.putEntryPool.get(this).init(-1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
    }

    public final PutEntry addPut(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        // Makes sure entries[size] exists before it is read.
        ensureRoom();
        Entry<?> entry = this.entries[this.size];
        // A leftover entry of the same type, held by no one else, is reused without a pool round
        // trip. Any other leftover is released and a fresh entry is taken from the pool.
        if(entry == null || entry.type != IEntry.Type.Put || entry.refcount.get() != 1) {
            // Setting index to -1 first keeps the entry's no-arg init from nulling this slot,
            // which is about to receive the new entry; dispose then drops the queue's reference,
            // and an entry still held elsewhere stays with its other holders.
            if(entry != null) {
                entry.index = -1;
                entry.dispose();
            }
            entry = this.putEntryPool.get(this);
        }
        // Java evaluates the array index before the right side, so size++ picks the slot and size
        // - 1 then equals that same slot. Example: at size 3 the entry goes into entries[3], size
        // becomes 4, and init receives index 3.
        this.entries[this.size++] = ((PutEntry)entry).init(this.size - 1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
        return (PutEntry)entry;
    }

    /**
     * Same as createPut, but takes the entry from the update pool.
     */
    public final UpdateEntry createUpdate(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        return this.updateEntryPool.get(this).init(-1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
    }

    public final UpdateEntry addUpdate(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        ensureRoom();
        Entry<?> entry = this.entries[this.size];
        // Same reuse rule as addPut: only an Update leftover with a count of one is reinitialized
        // in place.
        if(entry == null || entry.type != IEntry.Type.Update || entry.refcount.get() != 1) {
            if(entry != null) {
                entry.index = -1;
                entry.dispose();
            }
            entry = this.updateEntryPool.get(this);
        }
        this.entries[this.size++] = ((UpdateEntry)entry).init(this.size - 1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
        return (UpdateEntry)entry;
    }

    /**
     * Same as createPut, but takes the entry from the send pool.
     */
    public final SendEntry createSend(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        return this.sendEntryPool.get(this).init(-1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
    }

    public final SendEntry addSend(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer serializedMetadata) {
        ensureRoom();
        Entry<?> entry = this.entries[this.size];
        // Same reuse rule as addPut: only a Send leftover with a count of one is reinitialized in
        // place.
        if(entry == null || entry.type != IEntry.Type.Send || entry.refcount.get() != 1) {
            if(entry != null) {
                entry.index = -1;
                entry.dispose();
            }
            entry = this.sendEntryPool.get(this);
        }
        this.entries[this.size++] = ((SendEntry)entry).init(this.size - 1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, serializedObject, contentEncodingType, serializedMetadata);
        return (SendEntry)entry;
    }

    /**
     * Passes null as the packet, so a remove entry holds no serialized object.
     */
    public final RemoveEntry createRemove(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktBuffer serializedMetadata) {
        return this.removeEntryPool.get(this).init(-1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, null, serializedMetadata);
    }

    public final RemoveEntry addRemove(UUID id, short ofid, short otype, long transactionId, long stableTransactionId, long checkpointVersion, IStoreObject object, PktBuffer serializedMetadata) {
        ensureRoom();
        Entry<?> entry = this.entries[this.size];
        // Same reuse rule as addPut: only a Remove leftover with a count of one is reinitialized
        // in place.
        if(entry == null || entry.type != IEntry.Type.Remove || entry.refcount.get() != 1) {
            if(entry != null) {
                entry.index = -1;
                entry.dispose();
            }
            entry = this.removeEntryPool.get(this);
        }
        this.entries[this.size++] = ((RemoveEntry)entry).init(this.size - 1, id, ofid, otype, transactionId, stableTransactionId, checkpointVersion, object, null, serializedMetadata);
        return (RemoveEntry)entry;
    }

    /**
     * Gets the first entry in this queue
     */
    @Override
    public final Entry<?> first() {
        // Returns null on an empty queue rather than throwing.
        return size > 0 ? this.entries[0] : null;
    }

    /* (non-Javadoc)
     * @see java.lang.Iterable#iterator()
     */
    @Override
    public final Iterator<Entry<?>> iterator() {
        // Resets and returns the single shared iterator, so starting a new walk restarts any walk
        // already in progress.
        return this.iteratorImpl.reset();
    }

    /**
     * Gets the last entry in this queue
     */
    @Override
    public final Entry<?> last() {
        // Null when empty; otherwise the most recently added entry.
        return this.size > 0 ? this.entries[this.size - 1] : null;
    }

    /**
     * Gets the queue size
     */
    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Empties the queue and the persister metadata
     */
    public final void clear() {
        // Only resets the count; entries stay in their slots with their references and are
        // disposed or reused later by addX or close.
        this.size = 0;
        this.serializedPersisterMetadata.setLength(0);
    }

    public final void close() {
        // Visits the whole array rather than only the first size slots, so leftovers kept by clear
        // are released as well.
        for(int i=0; i < this.entries.length; i++) {
            Entry<?> entry = this.entries[i];
            if(entry != null) {
                // Drops the queue's reference; the entry goes back to its pool only if no other
                // holder has acquired it.
                entry.dispose();
            }
        }
        this.size = 0;
        this.serializedPersisterMetadata.reset();
        // The pools are closed after the loop, so entries are disposed while their pools are still
        // open.
        this.putEntryPool.close();
        this.updateEntryPool.close();
        this.removeEntryPool.close();
        this.sendEntryPool.close();
    }
}
