/*
 * Records the operations of one store transaction as pooled entries, kept two ways at once: per
 * object, in a map from object UUID to a list of that object's entries, and globally, in one list
 * that keeps the order of all calls. Each record method takes an entry from its own pool and
 * appends it to the object's list through getLog. It then appends a pooled wrapper holding the
 * same entry to the ordered list. clear returns every list, wrapper and entry to its pool, and
 * close clears before closing the pools. A field update after a remove is refused, as is a send on
 * an object that already has entries.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.OdsObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;

import java.util.ListIterator;
import java.util.Map;

final class StoreTransactionLog extends OdsObject implements IStoreTransactionLog {
    
    // for tracking/fixing object id mutation issues
    private static final boolean enableObjectIDMutationProtection = XRuntime.getValue("nv.ods.enableObjectIDMutationProtection", false);
    static {
        if (enableObjectIDMutationProtection) {
            System.err.println("ODS OBJECT ID MUTATION PROTECTION IS ENABLED");
        }
    }

    /**
     * Holds the entries recorded for one object; id is the UUID the list is filed under, set by
     * getLog after the list is taken from the pool, and init resets both the id and the list
     * contents.
     */
    static class ObjectEntriesList extends UtlList implements UtlPool.Item<ObjectEntriesList> {
        public static final class Factory implements UtlPool.Factory<ObjectEntriesList> {
            @Override
            public final ObjectEntriesList createItem(final Object parameter) {
                // The pool parameter is cast to UUID and stored as the list's id; getLog sets id
                // itself after taking a list, so it does not depend on this value.
                return new ObjectEntriesList((UUID) parameter);
            }
            @Override
            public final ObjectEntriesList[] createItemArray(final int size) {
                return new ObjectEntriesList[size];
            }
        }

        UUID id;
        UtlPool<ObjectEntriesList> pool;
        
        ObjectEntriesList(final UUID id) {
            this.id = id;
        }
        
        @Override
        public final ObjectEntriesList init() {
            id = null;
            clear();
            return this;
        }
        
        @Override
        public final ObjectEntriesList setPool(final UtlPool<ObjectEntriesList> pool) {
            this.pool = pool;
            return this;
        }
        
        @Override
        public final UtlPool<ObjectEntriesList> getPool() {
            return pool;
        }
        
        /**
         * Hands this list back to the pool it came from; pool stays null until setPool is called,
         * so only pooled lists can be disposed.
         */
        public final void dispose() {
            pool.put(this);
        }
    }
    
    /**
     * Base of the four entry kinds; the self-type parameter T lets setPool and dispose hand the
     * pool the concrete subclass through asType without a cast. type is fixed per subclass and is
     * what recordFieldUpdate inspects on an object's last entry.
     */
    static abstract class Entry<T extends Entry<T>> extends UtlListElement implements UtlPool.Item<T> {
        enum Type {
            Put,
            FieldUpdate,
            Remove,
            Send
        }
        
        final Type type;
        private UtlPool<T> pool;
        
        protected Entry(final Type type) {
            this.type = type;
        }
        
        @Override
        public final T setPool(final UtlPool<T> pool) {
            this.pool = pool;
            return asType();
        }
        
        @Override
        public final UtlPool<T> getPool() {
            return pool;
        }
        
        protected abstract T asType();
        
        public final void dispose() {
            pool.put(asType());
        }
    }
    
    /**
     * Marks that an object was put in the store; it carries no data, so init has nothing to reset.
     */
    static final class PutEntry extends Entry<PutEntry> {
        public static final class Factory implements UtlPool.Factory<PutEntry> {
            @Override
            public final PutEntry createItem(final Object parameter) {
                return new PutEntry();
            }
            @Override
            public final PutEntry[] createItemArray(final int size) {
                return new PutEntry[size];
            }
        }

        PutEntry() {
            super(Entry.Type.Put);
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
    
    /**
     * Marks the removal of an object and keeps a reference to it until init clears it.
     */
    static final class RemoveEntry extends Entry<RemoveEntry> {
        public static final class Factory implements UtlPool.Factory<RemoveEntry> {
            @Override
            public final RemoveEntry createItem(final Object parameter) {
                return new RemoveEntry();
            }
            @Override
            public final RemoveEntry[] createItemArray(final int size) {
                return new RemoveEntry[size];
            }
        }

        IStoreObject object;
        
        RemoveEntry() {
            super(Entry.Type.Remove);
        }

        public final RemoveEntry initialize(final IStoreObject object) {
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
    }
    
    /**
     * Carries one field change as an id and a value; init resets the id to -1 and the value to
     * null, and initialize, unlike the other entries, returns nothing.
     */
    static final class FieldUpdateEntry extends Entry<FieldUpdateEntry> {
        public static final class Factory implements UtlPool.Factory<FieldUpdateEntry> {
            @Override
            public final FieldUpdateEntry createItem(final Object parameter) {
                return new FieldUpdateEntry();
            }
            @Override
            public final FieldUpdateEntry[] createItemArray(final int size) {
                return new FieldUpdateEntry[size];
            }
        }

        int fieldId;
        Object fieldVal;
        
        FieldUpdateEntry() {
            super(Entry.Type.FieldUpdate);
        }

        @Override
        public final FieldUpdateEntry init() {
            this.fieldId = -1;
            this.fieldVal = null;
            return this;
        }

        public final void initialize(final int fieldId, final Object fieldVal) {
            this.fieldId = fieldId;
            this.fieldVal = fieldVal;
        }
        
        @Override
        protected final FieldUpdateEntry asType() {
            return this;
        }
        
        @Override
        public final String toString() {
            return "{id=" + fieldId + ", val=" + fieldVal + "}";
        }
    }
    
    /**
     * Marks that an object was sent; recordObjectSend only accepts it as the first entry in that
     * object's list.
     */
    static final class SendEntry extends Entry<SendEntry> {
        public static final class Factory implements UtlPool.Factory<SendEntry> {
            @Override
            public final SendEntry createItem(final Object parameter) {
                return new SendEntry();
            }
            @Override
            public final SendEntry[] createItemArray(final int size) {
                return new SendEntry[size];
            }
        }

        IStoreObject object;
        
        SendEntry() {
            super(Entry.Type.Send);
        }
        
        @Override
        public final SendEntry init() {
            object = null;
            return this;
        }

        public final SendEntry initialize(final IStoreObject object) {
            this.object = object;
            return this;
        }
        
        @Override
        protected final SendEntry asType() {
            return this;
        }
    }
    
    /**
     * Wraps an entry so the same entry can sit in the ordered log while it is itself linked into
     * its object's list; the ordered log, not the per-object list, is what disposes entries.
     */
    static final class OrderedEntry extends UtlListElement implements UtlPool.Item<OrderedEntry> {
        public static final class Factory implements UtlPool.Factory<OrderedEntry> {
            @Override
            public final OrderedEntry createItem(final Object parameter) {
                return new OrderedEntry();
            }
            @Override
            public final OrderedEntry[] createItemArray(final int size) {
                return new OrderedEntry[size];
            }
        }

        Entry<?> entry;
        UtlPool<OrderedEntry> pool;
        
        @Override
        public final OrderedEntry init() {
            entry = null;
            return this;
        }
        
        @Override
        public final OrderedEntry setPool(final UtlPool<OrderedEntry> pool) {
            this.pool = pool;
            return this;
        }
        
        @Override
        public final UtlPool<OrderedEntry> getPool() {
            return pool;
        }
        
        public final OrderedEntry setEntry(final Entry<?> entry) {
            this.entry = entry;
            return this;
        }
        
        /**
         * Returns the wrapped entry to its pool before this wrapper, so each entry is released
         * once, through its wrapper, and never through its object's list.
         */
        public final void dispose() {
            entry.dispose();
            pool.put(this);
        }
    }
    
    private final UtlPool<PutEntry> putEntryPool;
    private final UtlPool<FieldUpdateEntry> updateEntryPool;
    private final UtlPool<RemoveEntry> removeEntryPool;
    private final UtlPool<SendEntry> sendEntryPool;
    private final UtlPool<OrderedEntry> orderedEntryPool;
    private final UtlPool<ObjectEntriesList> objectEntryListPool;
    /**
     * log maps object UUID to that object's entries; olog holds the wrappers in recording order;
     * uuidTemp is a reused scratch UUID, so getLog allocates none on the usual path.
     */
    private final UtlLinkedHashMap<UUID, ObjectEntriesList> log;
    private final UtlList olog;
    private final UUID uuidTemp = new UUID();
    
    StoreTransactionLog(final String name) {
        super(null);
        
        this.log = new UtlLinkedHashMap<UUID, ObjectEntriesList>();
        this.olog = UtlList.create();
        
        // Each pool is named by its entry kind plus the name passed in, and each is created with
        // threading turned off; this class adds no locking of its own.
        this.putEntryPool = UtlPool.create(
            "txnlog.pentry", 
            name, 
            new PutEntry.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );
        this.updateEntryPool = UtlPool.create(
            "txnlog.fuentry", 
            name, 
            new FieldUpdateEntry.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );
        this.removeEntryPool = UtlPool.create(
            "txnlog.rentry", 
            name, 
            new RemoveEntry.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );
        this.sendEntryPool = UtlPool.create(
            "txnlog.sentry", 
            name, 
            new SendEntry.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );        
        this.orderedEntryPool = UtlPool.create(
            "txnlog.oentry", 
            name, 
            new OrderedEntry.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );        
        this.objectEntryListPool = UtlPool.create(
            "txnlog.oentrylist", 
            name, 
            new ObjectEntriesList.Factory(), 
            UtlPool.Params.create().setThreaded(false)
        );        
    }
    
    /**
     * Finds or creates the entry list for an object. On a first lookup it takes an empty list from
     * the pool and files it under the object's id. For a remove on an object that already has a
     * list, the mapping is taken out and put back. With protection on, it is removed by the copied
     * id values in uuidTemp and re-filed under a fresh UUID built from them. Otherwise it is
     * removed and re-put under the object's current id, and a null result is traced as severe
     * along with the object's state.
     */
    private final ObjectEntriesList getLog(final IStoreObject object, final boolean forRemove) {
        final UUID objectId = object.getId();
        // Copies the id's two fields now, so the protected path and the trace below work from the
        // id values as they were on entry.
        uuidTemp.time = objectId.time;
        uuidTemp.clockSeqAndNode = objectId.clockSeqAndNode;
        
        ObjectEntriesList list = log.get(objectId);
        if (list == null) {
            log.put(object.getId(), list = objectEntryListPool.get(null));
            list.id = objectId;
        }
        else if (forRemove) {
            if (enableObjectIDMutationProtection) {
                log.remove(uuidTemp);
                log.put(new UUID(uuidTemp.time, uuidTemp.clockSeqAndNode), list);
            } else {
                list = log.remove(object.getId());
                log.put(object.getId(), list);
                if (list == null) {
                    tracer.log("Entry transaction log with id of '" + uuidTemp + "' removed during lookup for object with id '" + object.getId() + "' (ocount=" + object.getOwnershipCount() + ", txnId=" + object.getTransactionId() + ")!", Tracer.Level.SEVERE);
                    try {
                        // Turning the object into a string may itself throw; the stack trace is
                        // printed instead of letting that escape the lookup.
                        tracer.log(" Offending Object: " + object.toString(), Tracer.Level.SEVERE);
                    } catch (Throwable thrown) {
                        thrown.printStackTrace();
                    }
                }
            }
        }    
        return list;
    }
    
    final UtlLinkedHashMap<UUID, ObjectEntriesList> getLog() {
        return log;
    }
    
    final UtlList getOrderedLog() {
        return olog;
    }
    
    /**
     * A put is recorded with no checks, unlike the other record methods.
     */
    final void recordObjectPut(final IStoreObject object) {
        final PutEntry entry = putEntryPool.get(null);
        getLog(object, false).append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry));
    }
    
    /**
     * Looked up with forRemove set, so an existing list is re-filed as described in getLog before
     * the remove is appended.
     */
    final void recordObjectRemove(final IStoreObject object) {
        final RemoveEntry entry = removeEntryPool.get(null).initialize(object);
        getLog(object, true).append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry));
    }
    
    @Override
    public final void recordFieldUpdate(final IStoreObject object, final int fieldId, final Object fieldVal) {
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }

        if (object.getBinding() == null) {
            throw new IllegalStateException("object not in a store");
        }
        
        final UtlList log = getLog(object, false);
        
        // a field update cannot follow a remove of the same object
        if (log.count() > 0 && ((Entry<?>) log.last()).type == Entry.Type.Remove) {
            throw new IllegalStateException("it is illegal to add a field update operation to the trsnaction log after a remove");
        }
        
        final FieldUpdateEntry entry = updateEntryPool.get(null);
        entry.initialize(fieldId, fieldVal);
        
        log.append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry));
    }
    
    /**
     * The entry is taken from the pool before the check; a send is allowed only when the object
     * has no entries yet, so a second send, or a send after any put, update or remove, throws.
     */
    final void recordObjectSend(final IStoreObject object) {
        final SendEntry entry = sendEntryPool.get(null).initialize(object);
        
        final ObjectEntriesList list = getLog(object, false);
        if (list.count() > 0) {
            throw new IllegalStateException("an object send cannot be mixed with an object remove/updates in the same store transaction");
        }
        
        list.append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry));
    }
    
    /**
     * Disposes the per-object lists first, which returns only the lists, then walks the ordered
     * log, whose wrappers return both themselves and their entries; finally both containers are
     * emptied.
     */
    final void clear() {
        @SuppressWarnings({ "unchecked", "rawtypes" })
        final ListIterator<Map.Entry<UUID, ObjectEntriesList>> oeListIterator = (ListIterator<Map.Entry<UUID, ObjectEntriesList>>) (ListIterator) log.fastIterator().toFirst();
        while (oeListIterator.hasNext()) {
            oeListIterator.next().getValue().dispose();
        }
        log.clear();

        for(OrderedEntry oe = (OrderedEntry) olog.first(); oe != null; oe = (OrderedEntry) oe.next()) {
            oe.dispose();
        }
        olog.clear();
    }

    @Override
    public final boolean hasUncommitted() {
        // Counts objects, not entries: one object with many entries and many objects with one
        // entry each both give true.
        return log.size() > 0;
    }
    
    /**
     * Clears first so every borrowed list, wrapper and entry is back in its pool before the pools
     * are closed.
     */
    final void close() {
        clear();
        putEntryPool.close();
        updateEntryPool.close();
        removeEntryPool.close();
        sendEntryPool.close();
        orderedEntryPool.close();
        objectEntryListPool.close();
    }
}
