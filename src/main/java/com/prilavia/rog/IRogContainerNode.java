/*
 * Node contract for adding and removing child nodes one at a time.
 */
package com.prilavia.rog;

/**
 * A node that holds child nodes.
 */
public interface IRogContainerNode extends IRogNode {
    public void addChild(IRogNode child);

    public void removeChild(IRogNode child);
}
