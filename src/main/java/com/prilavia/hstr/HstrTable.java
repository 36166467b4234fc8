/*
 * Stores objects under hierarchical keys in a map keyed by each key's normalized form, so
 * differently written forms of one key share an entry. Each Node keeps the split elements next to
 * its key, letting matches and Node.getMatchingNodes scan every entry with Hstr.matches without
 * re-parsing stored keys. get swallows a malformed key and returns null, while put, remove and
 * matches propagate EHstrFormatException.
 */
package com.prilavia.hstr;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.util.UtlLinkedHashMap;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

/**
 * A table of objects keyed by hierarchical strings ({@link Hstr}), in insertion order. A key may
 * itself be a pattern; two keys match when some string matches both.
 */
public final class HstrTable<T> extends RootObject {
    /**
     * An entry of the table.
     */
    public final class Node {
        /**
         * Normalized form, the same string the map is keyed by.
         */
        private final String key;
        /**
         * Split once at put time; Hstr.matches reads these on every scan.
         */
        private final String[] elements;
        private T object;

        Node(String key, String[] elements, T object) {
            this.key = key;
            this.elements = elements;
            this.object = object;
        }

        public final String getKey() {
            return key;
        }

        public final T getObject() {
            return object;
        }

        /**
         * @return the other nodes of the table whose keys match this one's.
         */
        public final LinkedHashSet<Node> getMatchingNodes() {
            final LinkedHashSet<Node> nodes = new LinkedHashSet<Node>();
            // Scans the whole table, so the cost grows with its size; a node never appears in its
            // own result.
            for (Node node : map.values()) {
                if (node != this && Hstr.matches(elements, node.elements)) {
                    nodes.add(node);
                }
            }
            return nodes;
        }

        @Override
        public final String toString() {
            return key + "=" + object;
        }
    }

    /**
     * Keyed by the normalized string, so 'a/b' and ' /a/b/ ' land on the same node.
     */
    private final UtlLinkedHashMap<String, Node> map = new UtlLinkedHashMap<String, Node>();

    /**
     * @param flags
     *            reserved.
     */
    public HstrTable(RootConfig.ObjectConfig config, int flags) {
        super(config);
    }

    /**
     * @return the node of the key, null if there is none.
     */
    public final Node get(String key) {
        // A malformed key cannot be in the table, so it is reported as absent instead of thrown.
        try {
            return map.get(Hstr.normalize(key));
        } catch (EHstrFormatException e) {
            return null;
        }
    }

    /**
     * Puts the object under the key, replacing the node already there.
     *
     * @return the new node.
     */
    public final Node put(String key, T object) throws EHstrFormatException {
        // Both calls throw on a malformed key before the map is touched, so a failed put leaves
        // the table unchanged.
        final String[] elements = Hstr.split(key);
        final String normalized = Hstr.normalize(key);
        // A new node replaces any existing one instead of updating it, so a node obtained earlier
        // still holds the old object.
        final Node node = new Node(normalized, elements, object);
        map.put(normalized, node);
        return node;
    }

    /**
     * @return the removed object, null if the key had none.
     */
    public final T remove(String key) throws EHstrFormatException {
        final Node old = map.remove(Hstr.normalize(key));
        return old != null ? old.object : null;
    }

    /**
     * @return the nodes (by key, in table order) whose keys match the given key or pattern, the
     *         node of the key itself included.
     */
    public final LinkedHashMap<String, Node> matches(String key) throws EHstrFormatException {
        // The key may be a pattern; it is split once and compared against every stored node, so
        // '/a/...' returns the nodes of '/a', '/a/b' and so on.
        final String[] elements = Hstr.split(key);
        final LinkedHashMap<String, Node> nodes = new LinkedHashMap<String, Node>();
        for (Map.Entry<String, Node> entry : map.entrySet()) {
            final Node node = entry.getValue();
            if (Hstr.matches(elements, node.elements)) {
                nodes.put(entry.getKey(), node);
            }
        }
        return nodes;
    }

    public final int size() {
        return map.size();
    }

    public final Collection<Node> values() {
        return map.values();
    }

    /**
     * @return an iterator over a snapshot of the entries (key to node); removing through it
     *         removes from the table.
     */
    @SuppressWarnings("rawtypes")
    public final ListIterator fastValueIterator() {
        return map.fastIterator().toFirst();
    }

    public final void dump(PrintStream out) {
        for (Node node : map.values()) {
            out.println(node.toString());
        }
    }
}
