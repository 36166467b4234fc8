/*
 * Tracks child nodes held in fields by field id and keeps the store in step with them. Store work
 * happens only when the node is transactional and bound to an open primary store. joinStore and
 * leaveStore recurse through heldNodes, so a whole subtree moves together. A rollback hands the
 * old child back through setFieldValue, which relinks it without recording anything or touching
 * the store.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogContainerNode;

import java.util.Collection;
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
        // putChild runs first and always, so parent links stay right even when no store is
        // writable.
        final RogNode old = putChild(fid, child);
        // A store that is opening (recovery) or a backup links the children it holds itself,
        // without a change of its own.
        if (old != child && isWritable(getBinding())) {
            recordFieldUpdate(fid, old);
            leaveStore(old);
            joinStore(child);
        }
    }

    /**
     * The nodes this node holds: the nodes in its child fields (a collection holds its elements).
     */
    protected Collection<?> heldNodes() {
        return children.values();
    }

    private static boolean isWritable(IStoreBinding binding) {
        // Only an open binding in the primary role counts; a null, closed or backup binding turns
        // off recording and store changes.
        return binding != null && binding.getState() == IStoreBinding.State.Open && binding.getRole() == IStoreBinding.Role.Primary;
    }

    /**
     * Records a change of this node for rollback, when its store is an open primary.
     */
    protected final void recordChange(int fid, Object oldValue) {
        if (isWritable(getBinding())) {
            recordFieldUpdate(fid, oldValue);
        }
    }

    /**
     * A node set into a field of this (transactional) node, or added to it as a collection element,
     * is put into the store this node is in (an open primary store), with the nodes it holds.
     */
    protected final void joinStore(RogNode node) {
        final IStoreBinding binding = getBinding();
        // A node already bound to a store is not put again, which also stops the recursion at
        // nodes that are already in.
        if (node != null && node.getBinding() == null && isTransactional() && isWritable(binding)) {
            // A node joins the graph of its parent.
            node.setGraphId(getGraphId());
            binding.put(node);
            if (node instanceof RogContainerNode) {
                // The recursion calls joinStore on node itself, so each held node is checked
                // against node's binding and transactional flag, not this node's.
                for (Object held : ((RogContainerNode)node).heldNodes()) {
                    ((RogContainerNode)node).joinStore((RogNode)held);
                }
            }
        }
    }

    /**
     * A node taken out of this node leaves the store this node is in, with the nodes it holds.
     */
    protected final void leaveStore(RogNode node) {
        final IStoreBinding binding = getBinding();
        // Only a node bound to this node's own store is removed.
        if (node != null && node.getBinding() == binding && isTransactional() && isWritable(binding)) {
            if (node instanceof RogContainerNode) {
                // Held nodes leave before their holder, the reverse of the order in joinStore.
                for (Object held : ((RogContainerNode)node).heldNodes()) {
                    ((RogContainerNode)node).leaveStore((RogNode)held);
                }
            }
            binding.remove(node);
        }
    }

    private RogNode putChild(int fid, RogNode child) {
        // A null child clears the field instead of storing a null mapping.
        final RogNode old = child != null ? children.put(fid, child) : children.remove(fid);
        // Setting the same child again changes no parent links.
        if (old == child) {
            return old;
        }
        // The old child is detached only if it still names this node as its parent.
        if (old != null && old.getParent() == this) {
            old.setParent(null);
        }
        if (child != null) {
            child.setParent(this);
        }
        return old;
    }

    /**
     * Puts back the child a field held (a rollback of setChild hands it here), without recording
     * the change; values of other fields go to the subclass's fields as before.
     */
    @Override
    public IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        // A field already holding a child takes null too. After setChild(5, a) on an empty field
        // the recorded old value is null, so the rollback passes (5, null), which removes a.
        if (fieldValue instanceof RogNode || children.containsKey(fieldId)) {
            putChild(fieldId, (RogNode)fieldValue);
            return this;
        }
        return super.setFieldValue(fieldId, fieldValue);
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
