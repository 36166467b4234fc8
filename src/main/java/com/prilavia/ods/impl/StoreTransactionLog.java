/*
 * Records a store transaction's uncommitted operations (put, field update, remove, send) in two
 * pooled structures: an insertion-ordered map from object id to that object's entry list, and an
 * ordered log of wrappers that point to the same entries in call order. When the map is empty, the
 * next record increments the binding's active transaction count, and clearUnprotected decrements
 * it, so each transaction must be cleared to keep the count balanced. Entries and lists come from
 * non-threaded pools and go back to them on clear. Public methods take the binding's lock when it
 * is threaded, but package methods do not. close closes the commit queue and every pool.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.OdsObject;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;

import java.util.ListIterator;
import java.util.Map;

@SuppressWarnings("javadoc")
final class StoreTransactionLog extends OdsObject implements IStoreTransactionLog {
    
    /**
     * The type parameter is the concrete subclass, so asType lets dispose return the entry to its
     * own typed pool.
     */
    static abstract class Entry<T extends Entry<T>> extends UtlListElement  implements UtlPool.Item<T>  {
        enum Type { Put, FieldUpdate, Remove, Send }
        protected Entry(Type type) {
           this.type = type;
        }
        
        @Override
        public final T setPool(UtlPool<T> pool) {
            this.pool = pool;
            return this.asType();
        }
        @Override
        public final UtlPool<T> getPool() {
            return this.pool;
        }
        protected abstract T asType();
        public final void dispose() {
            this.pool.put(this.asType());
        }
        final Type type;
        private UtlPool<T> pool;
    }

    /**
     * An entry is linked into its object's list, so the ordered log refers to it through this
     * separate list element.
     */
    static final class OrderedEntry extends UtlListElement implements UtlPool.Item<OrderedEntry> {
        public static final class Factory implements UtlPool.Factory<OrderedEntry> {
            @Override @SuppressWarnings("unchecked")
            public final OrderedEntry createItem(Object arg0) { return new OrderedEntry();}
            @Override
            public final OrderedEntry[] createItemArray(int size) { return new OrderedEntry[size];}
            
        }

        @Override
        public final OrderedEntry init() {
            this.entry = null;
            return this;
        }
        
        @Override
        public final OrderedEntry setPool(UtlPool<OrderedEntry> pool) {
            this.pool = pool;
            return this;
        }
        @Override
        public final UtlPool<OrderedEntry> getPool() {
            return this.pool;
        }
        public final OrderedEntry setEntry(Entry<?> entry) {
            this.entry = entry;
            return this;
        }
        
        @SuppressWarnings("unchecked")
        public final void dispose() {
            this.entry.dispose();
            this.pool.put(this);
        }
        
        Entry<?> entry;
        UtlPool<OrderedEntry> pool;
     }

    /**
     * A put records only that the object was put and carries no data.
     */
    static final class PutEntry extends Entry<PutEntry> {
        public static final class Factory implements UtlPool.Factory<PutEntry> {
            @Override @SuppressWarnings("unchecked")
            public final PutEntry createItem(Object arg0) { return new PutEntry();}
            @Override
            public final PutEntry[] createItemArray(int size) { return new PutEntry[size];}
            
        }
        PutEntry() {
            super(Type.Put);
        }

        @Override
        public final PutEntry init() {
            return this;
        }

        @Override
        protected final PutEntry asType() {
            return this;
        }
    }
    
    static final class FieldUpdateEntry extends Entry<FieldUpdateEntry> {
        public static final class Factory implements UtlPool.Factory<FieldUpdateEntry> {
            @Override @SuppressWarnings("unchecked")
            public final FieldUpdateEntry createItem(Object arg0) { return new FieldUpdateEntry();}
            @Override
            public final FieldUpdateEntry[] createItemArray(int size) { return new FieldUpdateEntry[size];}
            
        }
        FieldUpdateEntry() {
            super(Type.FieldUpdate);
        }
        
        @Override
        public final FieldUpdateEntry init() {
            // Resets to id -1 and a null value until initialize sets the field.
            this.fieldId = -1;
            this.fieldVal = null;
            return this;
        }
        public final void initialize(int fieldId, Object fieldVal) {
            this.fieldId = fieldId;
            this.fieldVal = fieldVal;
        }
        @Override
        protected final FieldUpdateEntry asType() {
            return this;
        }
        
        @Override
        public final String toString() {
            return "{id=" + this.fieldId + ", val=" + this.fieldVal + "}";
        }
        int fieldId;
        Object fieldVal;
    }

    static final class RemoveEntry extends Entry<RemoveEntry> {
        public static final class Factory implements UtlPool.Factory<RemoveEntry> {
            @Override @SuppressWarnings("unchecked")
            public final RemoveEntry createItem(Object arg0) { return new RemoveEntry();}
            @Override
            public final RemoveEntry[] createItemArray(int size) { return new RemoveEntry[size];}
        }

        RemoveEntry() {
            super(Type.Remove);
        }
        public final RemoveEntry initialize(IStoreObject object) {
            this.object = object;
            return this;
        }
        @Override
        public final RemoveEntry init() {
            this.object = null;
            return this;
        }
        
        @Override
        protected final RemoveEntry asType() {
            return this;
        }
        /**
         * Holds the removed object, and init resets it to null.
         */
        IStoreObject object;
    }

    static final class SendEntry extends Entry<SendEntry> {
        public static final class Factory implements UtlPool.Factory<SendEntry> {
            @Override @SuppressWarnings("unchecked")
            public final SendEntry createItem(Object arg0) { return new SendEntry();}
            @Override
            public final SendEntry[] createItemArray(int size) { return new SendEntry[size];}
        }

        SendEntry() {
            super(Type.Send);
        }
        @Override
        public final SendEntry init() {
            this.object = null;
            return this;
        }

        public final SendEntry initialize(IStoreObject object) {
            this.object = object;
            return this;
        }
        
        @Override
        protected final SendEntry asType() {
            return this;
        }
        IStoreObject object;
    }
    
    /**
     * The per-object entry list, keyed by the object's UUID. The factory takes that UUID as the
     * creation argument.
     */
    static class ObjectEntriesList extends UtlList implements UtlPool.Item<ObjectEntriesList>  {
        public static final class Factory implements UtlPool.Factory<ObjectEntriesList> {
            @Override @SuppressWarnings("unchecked")
            public final ObjectEntriesList createItem(Object id) { return new ObjectEntriesList((UUID) id);}
            @Override
            public final ObjectEntriesList[] createItemArray(int size) { return new ObjectEntriesList[size];}
        }
        
        ObjectEntriesList(UUID id) {
            this.id = id;
        }
        
        @Override
        public final ObjectEntriesList init() {
            // Drops the id and unlinks its entries, but does not dispose them; the ordered log's
            // wrappers do that.
            this.id = null;
            this.clear();
            return this;
        }
        
        @Override
        public final ObjectEntriesList setPool(UtlPool<ObjectEntriesList> pool) {
            this.pool = pool;
            return this;
        }    
        @Override
        public final UtlPool<ObjectEntriesList> getPool() {
            return this.pool;
        }

        /**
         * Returns only the list to the pool. Its entries are returned through the ordered log.
         */
        public final void dispose() {
            this.pool.put(this);
        }
        UUID id;
        UtlPool<ObjectEntriesList> pool;
    }
    
    StoreTransactionLog(String storeName, StoreBindingBase binding) {
        super(null);
        this.binding             = binding;
        // The map keeps insertion order, which gives the per-object log its order.
        this.log                 = new UtlLinkedHashMap<UUID, ObjectEntriesList>();
        this.olog                = UtlList.create();
        this.cq                  = new StoreCommitQueue("ods.txnlog.cq", storeName);
        this.putEntryPool        = UtlPool.create("txnlog.pentry",     storeName, new PutEntry.Factory(),             UtlPool.Params.create().setThreaded(false));
        this.updateEntryPool     = UtlPool.create("txnlog.fuentry",    storeName, new FieldUpdateEntry.Factory(),     UtlPool.Params.create().setThreaded(false));
        this.removeEntryPool     = UtlPool.create("txnlog.rentry",     storeName, new RemoveEntry.Factory(),          UtlPool.Params.create().setThreaded(false));
        this.sendEntryPool       = UtlPool.create("txnlog.sentry",     storeName, new SendEntry.Factory(),            UtlPool.Params.create().setThreaded(false));
        this.orderedEntryPool    = UtlPool.create("txnlog.oentry",     storeName, new OrderedEntry.Factory(),         UtlPool.Params.create().setThreaded(false));
        this.objectEntryListPool = UtlPool.create("txnlog.oentrylist", storeName, new ObjectEntriesList.Factory(),   UtlPool.Params.create().setThreaded(false));
    }

    private final ObjectEntriesList getLog(IStoreObject object, boolean forRemove) {
        UUID objId = object.getId();
        ObjectEntriesList rtn = this.log.get(objId);
        if (rtn == null) {
            // A pooled list is obtained with a null argument, so its id is set here explicitly.
            this.log.put(object.getId(), rtn = this.objectEntryListPool.get(null));
            rtn.id = objId;
        } else if (forRemove) {
            // move the object's entries to the end of the log
            rtn = this.log.remove(object.getId());
            this.log.put(object.getId(), rtn);
        }
        return rtn;
    }

    final UtlLinkedHashMap<UUID, ObjectEntriesList> getLog() { return this.log; }
    final UtlList getOrderedLog() { return this.olog; }
    final StoreCommitQueue getCommitQueue() { return this.cq; }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    final void clearUnprotected() {
        // Only a non-empty log counted as an active transaction, so only then is the count
        // decremented.
        if (this.log.size() > 0) this.binding.decrementActiveTxnCount();
        ListIterator<Map.Entry<UUID, ObjectEntriesList>> oeListIterator = (ListIterator<Map.Entry<UUID, ObjectEntriesList>>) (ListIterator) this.log.fastIterator().toFirst();
        while(oeListIterator.hasNext()) {
            // Returns each per-object list to its pool. The entries inside are freed by the
            // ordered-log loop below.
            oeListIterator.next().getValue().dispose();
        }            
        this.log.clear();
        for (OrderedEntry oe = (OrderedEntry) this.olog.first(); oe != null; oe = (OrderedEntry) oe.next()) {
            oe.dispose();
        }
        this.olog.clear();
        this.cq.clear();
    }

    final void recordObjectPut(IStoreObject object) {
        // The first record into an empty log marks a new active transaction on the binding.
        if (this.log.size() == 0) this.binding.incrementActiveTxnCount();
        PutEntry putEntry = this.putEntryPool.get(null);
        this.getLog(object, false).append(putEntry);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(putEntry));
    }

    final void recordObjectRemove(IStoreObject object) {
        if (this.log.size() == 0) this.binding.incrementActiveTxnCount();
        RemoveEntry removeEntry = this.removeEntryPool.get(null).initialize(object);
        // forRemove moves the object's list to the end of the map, so the removal follows other
        // objects' entries.
        this.getLog(object, true).append(removeEntry);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(removeEntry));
    }

    @Override
    public final void recordFieldUpdate(IStoreObject object, int fieldId, Object fieldVal) {
        // Locking happens only when the binding is threaded, and the lock is released in the
        // finally block.
        if (this.binding.getThreaded()) this.binding.acquireLock();
        try {
            if (object == null) throw new IllegalArgumentException("object cannot be null");
            if (object.getBinding() == null) throw new IllegalStateException("object not in a store");
            if (this.log.size() == 0) this.binding.incrementActiveTxnCount();
            UtlList list =  this.getLog(object, false);
            // A field update cannot follow a remove of the same object within the transaction.
            if (list.count() > 0 && ((Entry<?>) list.last()).type == Entry.Type.Remove) 
                throw new IllegalStateException("it is illegal to add a field update operation to the trsnaction log after a remove");
            FieldUpdateEntry fuEntry = this.updateEntryPool.get(null);
            fuEntry.initialize(fieldId, fieldVal);
            list.append(fuEntry);
            this.olog.append(this.orderedEntryPool.get(null).setEntry(fuEntry));
        } finally {
            if (this.binding.getThreaded()) this.binding.releaseLock();
        }
    }

    final void recordObjectSend(IStoreObject object) {
        if (this.log.size() == 0) this.binding.incrementActiveTxnCount();
        SendEntry sendEntry = this.sendEntryPool.get(null).initialize(object);
        ObjectEntriesList list = this.getLog(object, false);
        // A send must be the object's only entry, so any earlier put, update, remove or send of it
        // throws here.
        if (list.count() > 0) throw new IllegalStateException("an object send cannot be mixed with an object remove/updates in the same store transaction");
        list.append(sendEntry);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(sendEntry));
    }

    @Override
    public final boolean hasUncommitted() {
        if (this.binding.getThreaded()) this.binding.acquireLock();
        try {
            // Uncommitted work means at least one object has entries in the map.
            return this.log.size() > 0;
        } finally {
            if (this.binding.getThreaded()) this.binding.releaseLock();
        }
    }

    @Override
    public final void clear() {
        if (this.binding.getThreaded()) this.binding.acquireLock();
        try {
            // Runs clearUnprotected under the binding lock when the binding is threaded.
            this.clearUnprotected();
        } finally {
            if (this.binding.getThreaded()) this.binding.releaseLock();
        }
    }
    
    /**
     * Closes the commit queue and the pools without clearing the log first.
     */
    final void close() {
        this.cq.close();
        this.putEntryPool.close();
        this.updateEntryPool.close();
        this.removeEntryPool.close();
        this.sendEntryPool.close();
        this.orderedEntryPool.close();
        this.objectEntryListPool.close();
    }
    
    private final StoreBindingBase binding;
    private final UtlLinkedHashMap<UUID, ObjectEntriesList>  log;
    private final UtlList olog;
    private final StoreCommitQueue cq;
    private final UtlPool<PutEntry> putEntryPool;
    private final UtlPool<FieldUpdateEntry> updateEntryPool;
    private final UtlPool<RemoveEntry> removeEntryPool;
    private final UtlPool<SendEntry> sendEntryPool;
    private final UtlPool<OrderedEntry> orderedEntryPool;
    private final UtlPool<ObjectEntriesList> objectEntryListPool;
}
