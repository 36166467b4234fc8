package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogContainerNode;

/**
 * A node that holds child nodes. The subclass keeps the children; it is told when adding or
 * removing a child is rolled back so it can undo its own bookkeeping.
 */
public abstract class RogContainerNode extends RogNode implements IRogContainerNode {

    protected RogContainerNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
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
