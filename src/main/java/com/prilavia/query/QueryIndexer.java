/*
 * Maintains name-keyed non-unique indexes for one repository. It uses the repository to get each
 * record's key and, when an index is added or rolled back, to read every record. The indexes and
 * fields maps share keys and insertion order, so each index's field is found by the same name when
 * a record is indexed. All public methods are synchronized on the indexer, so updates and lookups
 * don't interleave.
 */
package com.prilavia.query;

import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxNonUniqueIndex;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the indexes of a repository up to date as its records are put, updated and removed. Each
 * index remembers the value it holds for each record, so a record changed in place is re-indexed
 * by putting it again.
 * 
 * @param <K>
 *            the record key type
 * @param <R>
 *            the record type
 */
public class QueryIndexer<K, R> {

    private final QueryIndexableRepository<K, R> repository;
    private final Map<String, IdxNonUniqueIndex<Object, K>> indexes = new LinkedHashMap<String, IdxNonUniqueIndex<Object, K>>();
    private final Map<String, IdxField<R, Object>> fields = new LinkedHashMap<String, IdxField<R, Object>>();
    /**
     * Only commit writes this; rollback leaves it at the last committed value.
     */
    private long lastCommitSequence;

    public QueryIndexer(QueryIndexableRepository<K, R> repository) {
        this.repository = repository;
    }

    /**
     * Adds an index on a field, filled from the repository's records. An index that exists is
     * returned as it stands.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <V> IdxNonUniqueIndex<V, K> addIndex(IdxField<R, V> field) {
        // Looked up by field name, so a different field object with an equal name gets the
        // existing index and is not stored.
        IdxNonUniqueIndex<Object, K> index = indexes.get(field.getName());
        if (index == null) {
            index = new IdxNonUniqueIndex<Object, K>((IdxField<?, Object>) field);
            indexes.put(field.getName(), index);
            fields.put(field.getName(), (IdxField<R, Object>) field);
            // Null records are skipped while filling, as put does later.
            for (R record : repository.retrieveAll()) {
                if (record != null) {
                    index.put(field.apply(record), repository.getRecordId(record));
                }
            }
        }
        return (IdxNonUniqueIndex<V, K>) (IdxNonUniqueIndex<?, K>) index;
    }

    /**
     * Gets the index on a field, null if there is none.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <V> IdxNonUniqueIndex<V, K> getIndex(IdxField<R, V> field) {
        return (IdxNonUniqueIndex<V, K>) (IdxNonUniqueIndex<?, K>) indexes.get(field.getName());
    }

    /**
     * Gets the index on a field path, null if there is none.
     */
    public final synchronized IdxNonUniqueIndex<Object, K> getIndex(String fieldName) {
        return indexes.get(fieldName);
    }

    /**
     * Indexes a record, replacing what was indexed for it before.
     */
    public final synchronized void put(R record) {
        if (record == null) {
            return;
        }
        // The key is found once and every index is written under it.
        final K key = repository.getRecordId(record);
        for (Iterator<Map.Entry<String, IdxNonUniqueIndex<Object, K>>> i = indexes.entrySet().iterator(); i.hasNext();) {
            final Map.Entry<String, IdxNonUniqueIndex<Object, K>> e = i.next();
            e.getValue().put(fields.get(e.getKey()).apply(record), key);
        }
    }

    /**
     * Re-indexes an updated record.
     */
    public final synchronized void update(R before, R after) {
        // When the key changed, the old key's entries are removed first; otherwise put alone
        // replaces them. A null before skips the removal, and a null after indexes nothing.
        if (before != null && after != null && !repository.getRecordId(before).equals(repository.getRecordId(after))) {
            remove(before);
        }
        put(after);
    }

    /**
     * Re-indexes a record one of whose fields changes. The change is recorded before the record
     * holds the new value, so an index on that field (one that still reads the old value from
     * the record) takes the new value; the other indexes take the record's values.
     */
    public final synchronized <T> void updateField(R record, IdxField<R, T> field, T oldValue, T newValue) {
        if (record == null) {
            return;
        }
        final K key = repository.getRecordId(record);
        for (Iterator<Map.Entry<String, IdxNonUniqueIndex<Object, K>>> i = indexes.entrySet().iterator(); i.hasNext();) {
            final Map.Entry<String, IdxNonUniqueIndex<Object, K>> e = i.next();
            final IdxField<R, Object> indexed = fields.get(e.getKey());
            final Object value = indexed.apply(record);
            // The new value is used only when this index reads the changed field and the record
            // still holds oldValue; if the record already holds something else, that value is
            // indexed as it is.
            final boolean changed = reads(indexed, field) && (value == null ? oldValue == null : value.equals(oldValue));
            // Example: an index on "Parent.fixlenField", with the record still at 3, oldValue 3
            // and newValue 7, gets 7; an index on another field gets the record's value.
            e.getValue().put(changed ? newValue : value, key);
        }
    }

    /**
     * Whether an indexed field is the field a change names: the same field, or a path of that one
     * field, after a class name or not (e.g. "Parent.fixlenField" for "fixlenField").
     */
    private static boolean reads(IdxField<?, ?> indexed, IdxField<?, ?> field) {
        final String name = indexed.getName();
        final int dot = name.indexOf('.');
        // Accepts a name with exactly one dot whose tail is the field's name; "A.B.fixlenField"
        // has two dots and matches only by equality.
        return indexed.equals(field) || name.equals(field.getName()) || (dot > 0 && dot == name.lastIndexOf('.') && name.substring(dot + 1).equals(field.getName()));
    }

    /**
     * Removes a record from the indexes.
     */
    public final synchronized void remove(R record) {
        if (record == null) {
            return;
        }
        final K key = repository.getRecordId(record);
        for (IdxNonUniqueIndex<Object, K> index : indexes.values()) {
            // Removes the key from every index, whatever value it was held under.
            index.remove(key);
        }
    }

    /**
     * Marks the indexed changes as committed.
     */
    public final synchronized void commit(long commitSequence) {
        lastCommitSequence = commitSequence;
    }

    /**
     * Drops uncommitted index changes by indexing the repository's records again.
     */
    public final synchronized void rollback() {
        for (IdxNonUniqueIndex<Object, K> index : indexes.values()) {
            // Cleared first, so entries for records the repository no longer returns are gone
            // after the refill.
            index.clear();
        }
        for (R record : repository.retrieveAll()) {
            put(record);
        }
    }

    /**
     * Gets the commit sequence of the last commit.
     */
    public final synchronized long getLastCommitSequence() {
        return lastCommitSequence;
    }
}
