/*
 * Keeps ROG map elements in a HashMap keyed by the string each element also stores as its own key,
 * and keeps three things in step on every change: the backing map, each element's key and parent
 * link, and store membership through joinStore and leaveStore. put and remove are the only paths
 * that do all three. addChild and removeChild route into them, while add and the rollback handlers
 * touch only the backing map. keySet, values and entrySet are the HashMap's own live views, not
 * copies.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogStringMap;
import com.prilavia.rog.IRogStringMapElement;
import com.prilavia.rog.IRogNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A ROG map where the key is of type java.lang.String
 *
 * @see IRogStringMap
 */
public abstract class RogStringMap<T extends IRogStringMapElement> extends RogCollectionNode<T> implements IRogStringMap<T> {

    // ======================================================================
    // Data members
    // ======================================================================

    private final HashMap<String, T> map = new HashMap<>();

    // ======================================================================
    // Constructors
    // ======================================================================

    protected RogStringMap(final short ofid, final short vfid, final short type, final UUID id, final boolean transactional) {
        // Each element also stores its own key, read by getStringKey.
        super(ofid, vfid, type, id, transactional);
    }

    // ======================================================================
    // Private methods
    // ======================================================================

    /**
     * Adds an element to the backing map under its string key
     *
     * @param element the element to add.
     * @return The element previously mapped to the same key, if any.
     */
    private final T add(final T element) {
        // Touches only the backing map; parent links and the element's key are left unchanged.
        return map.put(element.getStringKey(), element);
    }

    // ======================================================================
    // Public methods
    // ======================================================================

    @Override
    public final void clear() {
        // A fresh iterator is taken on each pass because remove changes the key set and would
        // invalidate the previous one.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); iterator = map.keySet().iterator()) {
            // remove clears the element's key and parent and calls leaveStore, so each element is
            // detached rather than just dropped; the map.clear below then finds the map already
            // empty.
            remove(iterator.next());
        }
        map.clear();
    }

    @Override
    public final boolean containsKey(final Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(final Object val) {
        return map.containsValue(val);
    }

    @Override
    public final Set<java.util.Map.Entry<String, T>> entrySet() {
        return map.entrySet();
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality and hash follow the backing map's contents, not the node's identity.
        return map.equals(o);
    }

    @Override
    public final T get(final Object key) {
        return map.get(key);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public final T put(final String key, final T value) {
        // no-op
        if (value.getParent() == this && (key == null ? value.getStringKey() == null : key.equals(value.getStringKey()))) {
            // Already held by this map under the same key, so the element is returned without
            // changes.
            return value;
        }

        // an element already held by this map under another key is first removed from that key
        if (value.getParent() == this) {
            // remove clears the element's key and parent, so the steps below treat it like a new
            // element; for example, moving an element from "a" to "b" first removes the "a" entry
            // and then stores it under "b".
            remove(value.getStringKey());
        }

        // if the nested element's key differs from the key passed in, set the key
        if (key == null ? value.getStringKey() != null : !key.equals(value.getStringKey())) {
            // The key is written into the element before add, because add reads the key back from
            // the element, not from the argument.
            value.setStringKey(key);
        }

        // add it to the map first
        T rc = add(value);
        // recordEntryChange gets the element previously under this key, or null when the key was
        // new; it is skipped only when the very same element object came back.
        if (rc != value) {
            recordEntryChange(key, rc);
        }
        // An element displaced under the same key is detached from this map.
        if (rc != null && rc != value) {
            ((RogNode)rc).setParent(null);
            leaveStore((RogNode)rc);
        }
        // The parent is set first, so the addChild below finds the element in place.
        ((RogNode)value).setParent(this);
        // addChild routes back into put with the element's own key; parent and key now match, so
        // that call returns at the first check and the recursion stops after one step.
        addChild(value);
        joinStore((RogNode)value);
        // As with Map.put, returns the displaced element, or null when the key was free.
        return rc;
    }

    @Override
    public final void putAll(final Map<? extends String, ? extends T> m) {
        // Bulk insertion is not offered, so each element has to go through put to get its key,
        // parent and store membership.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T remove(final Object key) {
        final T element = map.remove(key);
        if (element != null) {
            // The change is recorded with the removed element before its key is cleared; a key
            // with no entry returns null and records nothing.
            recordEntryChange(key, element);
            // clear the element's key before detaching it from this map
            element.setStringKey(null);
            ((RogNode)element).setParent(null);
            leaveStore((RogNode)element);
        }
        return element;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Collection<T> values() {
        return map.values();
    }

    @Override
    protected final Collection<?> heldNodes() {
        // Returns the backing map's live values view, not a copy, so it reflects later puts and
        // removes.
        return map.values();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected final Map<Object, Object> entries() {
        // The raw cast hands out the backing map itself, typed as an Object map.
        return (Map)map;
    }

    @Override
    public final void onChildAddRollback(final RogNode element) {
        // Rolling back an add only drops the element from the backing map, without further child
        // handling.
        map.remove(((IRogStringMapElement)element).getStringKey());
    }

    @Override
    public final void onChildRemoveRollback(final RogNode element) {
        // Rolling back a remove reinserts the element under its current key, without further child
        // handling.
        add((T)element);
    }

    @Override
    public final void addChild(final IRogNode element) {
        final T mapElement = (T)element;
        // Uses the key the element already holds, so an element that is already a child here under
        // that key returns at put's first check.
        put(mapElement.getStringKey(), mapElement);
    }

    @Override
    public final void removeChild(final IRogNode element) {
        final T mapElement = (T)element;
        // Goes through remove by the element's current key, so the element is detached, its key
        // cleared and the change recorded just as in a direct remove.
        remove(mapElement.getStringKey());
    }

    @Override
    public int dispose() {
        final int count = super.dispose();
        // The backing map is cleared only when super.dispose returns 0.
        if (count == 0) {
            this.map.clear();
        }
        return count;
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        int i = 0;
        for (Map.Entry<String, T> entry : entrySet()) {
            // Labels follow HashMap iteration order, which is unspecified, so "Key 0" can name
            // different entries between visits.
            visitField(visitor, "Key " + i, entry.getKey());
            visitField(visitor, "Value " + i, (RogNode)entry.getValue());
            i++;
        }
    }

    @Override
    public String toString() {
        // For example, a map holding three elements ends its text with ", elements=3".
        return super.toString() + ", elements=" + size();
    }
}
