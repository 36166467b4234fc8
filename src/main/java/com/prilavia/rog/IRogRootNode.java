/*
 * Root container node that keeps a reference to the graph collection it belongs to.
 */
package com.prilavia.rog;

/**
 * The root of an object graph; its graph id names the graph in its collection.
 */
public interface IRogRootNode extends IRogContainerNode {
    public IRogGraphCollection getGraphCollection();

    public void setGraphCollection(IRogGraphCollection collection);
}
