/*
 * Holds the root nodes of object graphs keyed by graph id and keeps them in step with an ODS store
 * binding. A backed collection gets its binding in create and keeps it in initialStore; an
 * unbacked one borrows store from the first root added and drops it once the collection is empty
 * again. add and remove handle root nodes here and hand other nodes to their parent container.
 * onEvent replays store events into add and remove only while the binding is a backup or still
 * opening, then forwards each event it handled without error to the caller's handler.
 */
package com.prilavia.rog.impl;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;

final public class RogGraphCollection extends RogObject implements IRogGraphCollection, IStoreEventHandler {
    /**
     * Graph id to root node; only add puts into it, and only RogRootNode values.
     */
    private final OpenIntObjectHashMap roots;
    /**
     * Receives each store event after this collection has handled it; may be null.
     */
    private final IStoreEventHandler storeEventHandler;
    /**
     * Binding made by create, null for an unbacked collection; when set it pins store, so add and
     * remove never reset it.
     */
    private IStoreBinding initialStore;
    /**
     * The binding that nodes must share; equals initialStore when backed, otherwise follows the
     * first root added and returns to null when the collection empties.
     */
    private IStoreBinding store;

    private RogGraphCollection(final IStoreEventHandler storeEventHandler, final int estimatedCount) {
        // With an estimate the colt map starts at twice that capacity with load factors 0.1 and
        // 0.5, so roughly the estimated number of roots fit before it grows; an estimate of 50
        // gives capacity 100. Zero keeps the map's defaults.
        this.roots = estimatedCount == 0 ? new OpenIntObjectHashMap() : new OpenIntObjectHashMap(2 * estimatedCount, 0.1, 0.5);
        this.storeEventHandler = storeEventHandler;
    }

    public static final IRogGraphCollection createUnbackedCollection(final int estimatedGraphCount) {
        try {
            // With no descriptor no binding is created, so create cannot throw OdsException here.
            return create(null, null, null, 0, estimatedGraphCount);
        }
        catch (OdsException e) {
            throw new IllegalStateException();
        }
    }

    public static final IRogGraphCollection create(final String storeMemberName,
        final StoreDescriptor descriptor, final IStoreEventHandler storeEventHandler) throws OdsException {
        return create(storeMemberName, descriptor, storeEventHandler, 0, 0);
    }

    public static final IRogGraphCollection create(final String storeMemberName, final StoreDescriptor descriptor,
        final IStoreEventHandler storeEventHandler, int storeFlags, final int estimatedGraphCount) throws OdsException {
        final RogGraphCollection collection = new RogGraphCollection(storeEventHandler, estimatedGraphCount);
        if (descriptor != null) {
            // flag 2 suppresses automatic opening of the binding; the store is opened here once bound
            final boolean autoOpen = (storeFlags & 2) == 0;
            // The binding is always created unopened; the caller's own flag 2, captured in
            // autoOpen, only decides whether it is opened here.
            storeFlags |= 2;
            collection.store = StoreBindingFactory.getInstance().createBinding(storeMemberName, descriptor, collection, storeFlags);
            // Both fields are set before open, so any event delivered during open finds store for
            // onEvent and sees the collection as backed in add.
            collection.initialStore = collection.store;
            if (autoOpen) {
                collection.store.open();
            }
        }
        return collection;
    }

    @Override
    public final IStoreBinding getInitialStore() {
        return this.initialStore;
    }

    @Override
    public final IStoreBinding getStore() {
        return this.store;
    }

    @Override
    public final void add(final IRogNode node) {
        if (node == null) {
            throw new IllegalArgumentException("node cannot be null");
        }
        final IStoreBinding nodeStore = node.getBinding();
        if (node instanceof RogRootNode) {
            // An unbacked, empty collection takes the root's binding, possibly null, as its store,
            // so the store check below passes for the first root.
            if (this.roots.size() == 0 && this.initialStore == null)
                this.store = nodeStore;
            try {
                final RogRootNode root = (RogRootNode)node;
                if (root.getGraphCollection() != null) {
                    throw new OdsReferentialIntegrityException("node " + root + " is already in a graph collection (" +
                        root.getGraphCollection() + ")");
                }
                // The duplicate id check runs only when the inherited checked flag is set;
                // otherwise the put below replaces the earlier root with that id.
                if (this.checked && this.roots.get(root.getGraphId()) != null) {
                    throw new OdsReferentialIntegrityException(
                        "an object graph with the same id is already in the collection");
                }
                // A root bound to another store is refused; a root with no binding is accepted and
                // put into the collection's store below.
                if (nodeStore != this.store && nodeStore != null) {
                    throw new OdsReferentialIntegrityException(
                        "node is in a store different from the store bound to the collection");
                }
                root.setGraphCollection((IRogGraphCollection)this);
                this.roots.put(root.getGraphId(), (Object)root);
                if (this.store != null && nodeStore == null) {
                    this.store.put(node);
                }
            }
            finally {
                // Undoes the borrowed store if a check threw on the first root: an unbacked empty
                // collection given a root already held elsewhere ends empty with store null again.
                if (this.roots.size() == 0 && this.initialStore == null) {
                    this.store = null;
                }
            }
        }
        else {
            // Non-root nodes are not held here; they must already be in this collection's store so
            // their parent can be looked up there by id.
            if (nodeStore == null) {
                throw new OdsReferentialIntegrityException("node is not in an ODS store");
            }
            if (nodeStore != this.store) {
                throw new OdsReferentialIntegrityException(
                    "node is in a different store than the one bound to the graph collection");
            }
            final IStoreObject parent = nodeStore.get(node.getParentId());
            if (parent == null || !(parent instanceof IRogContainerNode)) {
                if (parent != null) {
                    throw new OdsReferentialIntegrityException("parent of added node is not a node container!");
                }
                throw new OdsReferentialIntegrityException("parent of added node is not in the node's ODS store", false);
            }
            ((IRogContainerNode)parent).addChild(node);
        }
    }

    @Override
    public final IRogRootNode get(final int grid) {
        // Null when no graph with this id is held.
        return (IRogRootNode)this.roots.get(grid);
    }

    @Override
    public final void remove(final IRogNode node) {
        if (node == null) {
            throw new IllegalArgumentException("node cannot be null");
        }
        if (node instanceof IRogRootNode) {
            final RogRootNode root = (RogRootNode)node;
            // Also refuses a root in no collection, since its graph collection is then null.
            if (root.getGraphCollection() != this) {
                throw new OdsReferentialIntegrityException("node is not in this graph collection", false);
            }
            try {
                root.setGraphCollection((IRogGraphCollection)null);
                this.roots.removeKey(root.getGraphId());
                // The root leaves both the map and the binding, the latter only when a store is
                // set.
                if (this.store != null) {
                    this.store.remove(root);
                }
            }
            finally {
                // Same reset as in add: an unbacked collection that becomes empty drops the
                // borrowed store.
                if (this.roots.size() == 0 && this.initialStore == null) {
                    this.store = null;
                }
            }
        }
        else {
            // A non-root node is detached through its parent container, which does the removal.
            if (node.getParent() == null) {
                throw new OdsReferentialIntegrityException("node's parent is null but is not a graph root");
            }
            node.getParent().removeChild(node);
        }
    }

    public void dump(final BufferedWriter bw) {
        // Writes each graph under an "Object Graph id:" header using ToStringVisitor; an
        // IOException is printed and apply returns true, so the remaining graphs are still
        // written.
        this.roots.forEachPair(new IntObjectProcedure() {
            @SuppressWarnings("synthetic-access")
            public boolean apply(final int graphId, final Object root) {
                try {
                    bw.newLine();
                    bw.newLine();
                    bw.write("Object Graph ");
                    bw.write(Integer.toString(graphId));
                    bw.write(": ");
                    bw.newLine();
                    final StringBuilder sb = new StringBuilder();
                    final ToStringVisitor visitor = new ToStringVisitor(sb, false, "", "--");
                    ((RogNode)root).accept(visitor);
                    bw.write(sb.toString());
                    bw.newLine();
                }
                catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                return true;
            }
        });
    }

    @Override
    public void onEvent(final IStoreEvent event) {
        try {
            // Events change the collection only while the binding is a backup or still opening; at
            // other times they are just forwarded.
            if (this.store.getRole() == IStoreBinding.Role.Backup || this.store.getState() == IStoreBinding.State.Opening) {
                if (event instanceof IStoreObjectAddedEvent) {
                    final IStoreObject object = ((IStoreObjectAddedEvent)event).getObject();
                    if (object instanceof RogNode) {
                        final RogNode node = (RogNode)object;
                        add((IRogNode)node);
                        // With memory optimisation on, each node added or updated by an event has
                        // saveMemory called on it.
                        if (XRuntime.optimizeMemoryUsage())
                            node.saveMemory();
                    }
                }
                else if (event instanceof IStoreObjectUpdatedEvent) {
                    if (XRuntime.optimizeMemoryUsage()) {
                        final IStoreObject object = ((IStoreObjectUpdatedEvent)event).getObject();
                        if (object instanceof RogNode) {
                            final RogNode node = (RogNode)object;
                            node.saveMemory();
                        }
                    }
                }
                else if (event instanceof IStoreObjectRemovedEvent) {
                    final IStoreObject object = ((IStoreObjectRemovedEvent)event).getObject();
                    // For a root, remove also removes it from the binding when a store is set.
                    if (object instanceof IRogNode)
                        remove((IRogNode)object);
                }
            }
        }
        catch (Exception e) {
            // Failures are logged and rethrown unchecked, so the outer handler below is skipped
            // for that event.
            this.tracer.log("Error processing node event: " + event.getClass().getSimpleName() + ": " + e.getMessage(), Tracer.Level.SEVERE);
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e.getMessage(), e);
        }
        // Runs for every event type, role and state, after the collection's own handling.
        if (this.storeEventHandler != null) {
            this.storeEventHandler.onEvent(event);
        }
    }

    public Collection<Integer> roots() {
        // Ids of the graphs currently held, in the map's iteration order.
        return (Collection<Integer>)this.roots.keys().toList();
    }
}
