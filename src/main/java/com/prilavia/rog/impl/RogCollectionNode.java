/*
 * Adds per-entry rollback to container nodes. A subclass records an entry's prior element through
 * recordEntryChange. On rollback the record comes back through setFieldValue, which puts the
 * element back into the entries() map and fixes the parent links.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;

import java.util.Map;

/**
 * A node that holds a collection of child nodes of type T.
 */
public abstract class RogCollectionNode<T> extends RogContainerNode {

    /**
     * A change of one entry, recorded for rollback: the key and the element it held before (null
     * when it held none).
     */
    private static final class EntryChange {
        private final Object key;
        private final RogNode element;

        private EntryChange(Object key, RogNode element) {
            this.key = key;
            this.element = element;
        }
    }

    protected RogCollectionNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    /**
     * Records, for rollback, that the entry under key held element (null: none) before a change.
     */
    protected final void recordEntryChange(Object key, Object element) {
        // The change is logged under LAST_ROG_FID; element must be a RogNode or null, or the cast
        // throws ClassCastException.
        recordChange(LAST_ROG_FID, new EntryChange(key, (RogNode)element));
    }

    /**
     * The map that holds this collection's elements by key; null for a collection without keys.
     */
    protected Map<Object, Object> entries() {
        // restoreEntry writes to the map returned here.
        return null;
    }

    /**
     * Puts element back under key (null: takes the key's element out), as it was before a change
     * that is rolled back.
     */
    private void restoreEntry(Object key, RogNode element) {
        final Object current = element != null ? entries().put(key, element) : entries().remove(key);
        // The replaced element loses its parent only while it still points here, so a node already
        // moved to another parent is left alone.
        if (current != null && current != element && ((RogNode)current).getParent() == this) {
            ((RogNode)current).setParent(null);
        }
        if (element != null) {
            element.setParent(this);
        }
    }

    @Override
    public IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        // Handled before super, so an entry record never reaches RogContainerNode's child-field
        // handling.
        if (fieldValue instanceof EntryChange) {
            restoreEntry(((EntryChange)fieldValue).key, ((EntryChange)fieldValue).element);
            return this;
        }
        return super.setFieldValue(fieldId, fieldValue);
    }
}
