/*
 * Callback contract for a depth-first walk of ROG nodes; visitChild's result lets the
 * implementation skip a child's subtree, and visitNodeEnd closes each node.
 */
package com.prilavia.rog.impl;

/**
 * Walks a graph of ROG nodes: a node is entered, each of its fields is visited (a field holding a
 * node is visited as a child, which is entered in turn), and the node is left.
 */
public interface RogGraphVisitor {
    public void visitNodeStart(RogNode node);

    public void visitField(RogNode node, String name, Object value);

    /**
     * Returns whether the child should be walked.
     */
    public boolean visitChild(RogNode node, String name, RogNode child);

    public void visitNodeEnd(RogNode node);
}
