package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;

/**
 * A node that holds a collection of child nodes of type T.
 */
public abstract class RogCollectionNode<T> extends RogContainerNode {

    protected RogCollectionNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }
}
