/*
 * Base for the node at the root of a graph: the constructor passes the node fields to the
 * container node and records the graph id, and final accessors hold the graph collection the root
 * belongs to, as set by whoever places it there.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogRootNode;

/**
 * The root node of an object graph, identified in its graph collection by its graph id.
 */
public abstract class RogRootNode extends RogContainerNode implements IRogRootNode {
    private IRogGraphCollection graphCollection;

    protected RogRootNode(short ofid, short vfid, short type, UUID id, boolean transactional, int graphId) {
        super(ofid, vfid, type, id, transactional);
        setGraphId(graphId);
    }

    @Override
    public final IRogGraphCollection getGraphCollection() {
        return graphCollection;
    }

    @Override
    public final void setGraphCollection(IRogGraphCollection collection) {
        this.graphCollection = collection;
    }
}
