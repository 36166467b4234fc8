/*
 * Registry of object graphs keyed by int graph id, each reached through its root node. add, remove
 * and get work on nodes and roots, getInitialStore and getStore expose store bindings, and dump
 * writes to a BufferedWriter.
 */
package com.prilavia.rog;

import com.prilavia.ods.IStoreBinding;

import java.io.BufferedWriter;
import java.util.Collection;

/**
 * The object graphs of an application, each reached through its root node by graph id, and the
 * store they are kept in.
 */
public interface IRogGraphCollection {
    public IStoreBinding getInitialStore();

    public IStoreBinding getStore();

    /**
     * Adds node: a root starts a graph, any other node joins its parent's.
     */
    public void add(IRogNode node);

    public IRogRootNode get(int grid);

    public void remove(IRogNode node);

    public Collection<Integer> roots();

    public void dump(BufferedWriter bw);
}
