package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogContainerNode;

import java.util.HashMap;

/**
 * A node that holds child nodes. The subclass keeps the children; it is told when adding or
 * removing a child is rolled back so it can undo its own bookkeeping.
 */
public abstract class RogContainerNode extends RogNode implements IRogContainerNode {

    /**
     * The child nodes held in fields of this node, by field id.
     */
    private final HashMap<Integer, RogNode> children = new HashMap<Integer, RogNode>();

    protected RogContainerNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    /**
     * Sets the child held in the field with the given id (null clears it): the child this field
     * held before loses this node as its parent, the new one gets it.
     */
    protected final void setChild(int fid, RogNode child) {
        final RogNode old = child != null ? children.put(fid, child) : children.remove(fid);
        if (old == child) {
            return;
        }
        if (old != null && old.getParent() == this) {
            old.setParent(null);
        }
        if (child != null) {
            child.setParent(this);
        }
        recordFieldUpdate(fid, old);
    }

    /**
     * @return The child held in the field with the given id, or null.
     */
    protected final RogNode getChild(int fid) {
        return children.get(fid);
    }

    /**
     * Undoes the addition of element after the transaction that added it rolled back.
     */
    protected abstract void onChildAddRollback(RogNode element);

    /**
     * Undoes the removal of element after the transaction that removed it rolled back.
     */
    protected abstract void onChildRemoveRollback(RogNode element);
}
